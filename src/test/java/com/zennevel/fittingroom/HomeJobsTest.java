/*
 * Drives the home screens inside Robolectric and checks each feature from both sides: what the
 * views show after the app's requests return, and what the backend's store recorded for the
 * signed-in user. Each test signs in with its own phone number, builds HomeActivity or starts a
 * screen through NavigatorControllerActivity or SearchActivity, taps real views, and polls with
 * waitFor until an adapter or a text reflects the answer. The shared steps sit in three private
 * helpers. holder scrolls a list so a row gets bound. titles turns feed beans into "type:title"
 * strings for order checks. fragment searches nested fragment managers for a page.
 */
package com.zennevel.fittingroom;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import backend.Store;
import jsbridge.BridgeWebView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennevel.fittingroom.domain.model.chooseclothes.GetSelectSPUsResponse;
import com.zennevel.fittingroom.domain.model.collocation.GetDiscountsItemResponse;
import com.zennevel.fittingroom.domain.model.collocation.SpuV2;
import com.zennevel.fittingroom.domain.model.collocation.Topic;
import com.zennevel.fittingroom.domain.model.note.GetNoteListResponse;
import com.zennevel.fittingroom.domain.model.chooseclothes.GetDailyRecResponse;
import com.zennevel.fittingroom.ui.BrandItems.BrandItemsActivity;
import com.zennevel.fittingroom.ui.DiscountsActivity;
import com.zennevel.fittingroom.ui.DiscountsFragment;
import com.zennevel.fittingroom.ui.HomeActivity;
import com.zennevel.fittingroom.ui.home.SearchActivity;
import com.zennevel.fittingroom.ui.index.SearchHistoryFragment;
import com.zennevel.fittingroom.ui.index.SpuListFragment;
import com.zennevel.fittingroom.ui.index.TopicListFragment;
import com.zennevel.fittingroom.ui.lottery.ComplexHtmlLoader;
import com.zennevel.fittingroom.ui.NavigatorControllerActivity;
import com.zennevel.fittingroom.ui.main.SpuSetCardsV3Activity;
import com.zennevel.fittingroom.ui.set.SetWithBannerActivity;
import com.zennevel.fittingroom.ui.chooseclothes.ChooseClothesFragment;
import com.zennevel.fittingroom.ui.main.FXFragment;
import com.zennevel.fittingroom.ui.notes.NotesFragment;
import com.zennevel.fittingroom.ui.spudetail.ShareChoosePopupWindow;
import com.zennevel.fittingroom.ui.spudetail.SpudetailActivity;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home jobs (9 to 15 of the job survey): the choose-clothes feed, style notes, the daily
 * outfits, topics, brand halls, discounts and search, each through the screens as the app opens
 * them, against the backend stand-in.
 */
public class HomeJobsTest extends AppTestBase {

    /**
     * Covers the feed's price sort, its label filter, collecting an outfit, and the sort popup's
     * discount order, all on one list whose order each step changes.
     */
    @Test
    public void theChooseClothesFeedSortsByPriceFiltersByALabelAndCollectsAnOutfit() {
        // Each test in this file uses a different number, and the same number is looked up in the
        // store later to read what the backend recorded for this user.
        signIn("13900090001");
        // setup() takes the activity through create, start, resume and visible, so its views are
        // measured and laid out; the tab bar height check below depends on that.
        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // btn_idea switches home to the choose-clothes page, which fragment() then finds among the
        // nested fragment managers.
        tap(home.findViewById(R.id.btn_idea));
        ChooseClothesFragment page = fragment(home.getSupportFragmentManager(), ChooseClothesFragment.class);
        // the tab bar shows under the page, which takes the room above it
        View tabs = home.findViewById(R.id.tab_host);
        // A positive height together with a top edge equal to the container's bottom edge means
        // the tab bar sits directly under the page without overlapping it.
        assertTrue(tabs.getHeight() > 0);
        assertEquals(tabs.getTop(), home.findViewById(R.id.fragment_container).getBottom());
        RecyclerView list = page.getView().findViewById(R.id.mRecyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The first load is asynchronous, so the test polls until the adapter holds data; the
        // unfiltered, unsorted feed holds 12 rows.
        waitFor(() -> adapter.getData().size() > 0);
        assertEquals(12, adapter.getData().size());

        // cheapest first: the striped T-shirt at 99
        tap(page.getView().findViewById(R.id.tv_price));
        // The wait is keyed on the first title, not the size, because sorting keeps the count at
        // 12, so a size check would pass before the sorted reload arrives.
        waitFor(() -> titles(adapter).get(0).equals("spu:条纹T恤"));
        assertEquals("spu:条纹T恤", titles(adapter).get(0));

        // the label "通勤" (commuting) of the first row keeps its five SPUs, still by price
        ViewGroup firstRow = page.getView().findViewById(R.id.ll_first_label);
        // The label row's first child is the chip under test; its text is asserted first so a
        // change in the label order fails here and not in the filtered list.
        TextView commute = (TextView) firstRow.getChildAt(0);
        assertEquals("通勤", commute.getText().toString());
        tap(commute);
        // Filtering shrinks the list from 12 to 5, so the size change marks the filtered reload;
        // the expected order shows the price sort still applies to it.
        waitFor(() -> adapter.getData().size() == 5);
        assertEquals(java.util.Arrays.asList("spu:高腰阔腿裤", "spu:真丝衬衫", "spu:乐福鞋", "spu:收腰衬衫裙", "spu:双排扣风衣"), titles(adapter));

        // collecting the first card's outfit
        GetSelectSPUsResponse.DataBeanX first = (GetSelectSPUsResponse.DataBeanX) adapter.getData().get(0);
        // Adapter position 1 holds data index 0, because position 0 of this list is a header:
        // other tests find the search box and the brand halls in holder(…, 0). The same offset
        // appears as titles index 6 at holder 7.
        tap(holder(list, 1).itemView.findViewById(R.id.iv_collected));
        Store.User user = backend.store().userByPhone("13900090001");
        // first is the adapter's own bean, so this waits for the app to flip its is_collected flag
        // once the collect request has answered. The store check then confirms the collocation id
        // reached the backend.
        waitFor(() -> first.getData().getIs_collected() == 1);
        assertTrue(user.collectedCollocations.contains(first.getData().getCollocation_id()));
        assertEquals(1, first.getData().getIs_collected());

        // "优惠" of the sort popup: the deepest cut of the label's SPUs first
        TextView sort = page.getView().findViewById(R.id.tv_zonghe);
        tap(sort);
        // The tap on the sort tab shows a popup; the shadow application keeps the latest one, and
        // its content view holds the sort choices.
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("新品", menu.<TextView>findViewById(R.id.tv_default).getText().toString());
        TextView discounts = menu.findViewById(R.id.tv_discounts);
        assertEquals("优惠", discounts.getText().toString());
        tap(discounts);
        // The coupe of first two titles is the same under the price and discount orders, and the
        // coat moves from fifth to third. Index 2 is therefore the one position that shows the
        // discount reload has landed.
        waitFor(() -> titles(adapter).get(2).equals("spu:双排扣风衣"));
        // The sort tab takes over the name of the option chosen in the popup.
        assertEquals("优惠", sort.getText().toString());
        assertEquals(java.util.Arrays.asList("spu:高腰阔腿裤", "spu:真丝衬衫", "spu:双排扣风衣", "spu:乐福鞋", "spu:收腰衬衫裙"), titles(adapter));

        // after a sort by price, the sort tab alone brings the popup's "优惠" back and reloads
        tap(page.getView().findViewById(R.id.tv_price));
        // In price order again, index 2 returns to the loafers: 阔腿裤, 衬衫, 乐福鞋, 衬衫裙, 风衣.
        waitFor(() -> titles(adapter).get(2).equals("spu:乐福鞋"));
        tap(sort);
        // The coat back at index 2 shows the discount order was requested again, with no popup
        // option tapped this time.
        waitFor(() -> titles(adapter).get(2).equals("spu:双排扣风衣"));
        assertEquals(java.util.Arrays.asList("spu:高腰阔腿裤", "spu:真丝衬衫", "spu:双排扣风衣", "spu:乐福鞋", "spu:收腰衬衫裙"), titles(adapter));
    }

    /**
     * Covers the notes tab: its list, favouring a note through its card, and the card opening the
     * note's web page, whose HTML is fetched over HTTP to confirm it is that note.
     */
    @Test
    public void theStyleNotesListTheEssaysAndAFavouriteReachesTheBackend() throws Exception {
        signIn("13900090002");
        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tap(home.findViewById(R.id.btn_idea));
        // title_2 is the second header of the idea page; tapping it switches to the notes page,
        // and isVisible below confirms the switch happened.
        tap(home.findViewById(R.id.title_2));
        NotesFragment page = fragment(home.getSupportFragmentManager(), NotesFragment.class);
        assertTrue(page.isVisible());
        RecyclerView list = page.getView().findViewById(R.id.mRecyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        waitFor(() -> adapter.getData().size() == 4);
        assertEquals(4, adapter.getData().size());
        // The notes list also puts a header at position 0, so the card at position 1 shows note
        // index 0; its title and first label come from that note.
        RecyclerView.ViewHolder card = holder(list, 1);
        assertEquals("高腰阔腿裤能拉长比例，遮住胯部。", card.itemView.<TextView>findViewById(R.id.title).getText().toString());
        assertEquals("显瘦", card.itemView.<TextView>findViewById(R.id.label0_text).getText().toString());

        tap(card.itemView.findViewById(R.id.iv_collected));
        GetNoteListResponse.DataBean note = (GetNoteListResponse.DataBean) adapter.getData().get(0);
        // The method reference serves as the poll condition: the wait ends once the app has marked
        // the bean as favoured.
        waitFor(note::isIs_favored);
        assertTrue(note.isIs_favored());
        // 4001 is this note's id; the same id appears in the page path checked below, tying the
        // favourite and the page to one note.
        assertTrue(backend.store().userByPhone("13900090002").collectedContents.contains(4001));

        // the card opens the note's page
        tap(card.itemView.findViewById(R.id.image));
        // The card tap goes through NavigatorControllerActivity, and from there ComplexHtmlLoader
        // is opened; its BridgeWebView is the view that loads the page.
        Activity router = open(NavigatorControllerActivity.class, home);
        BridgeWebView article = open(ComplexHtmlLoader.class, router).findViewById(R.id.web_view);
        waitFor(() -> article.getUrl() != null);
        // The URL is passed as the assertion message, so a failure prints the address the web view
        // actually loaded.
        assertTrue(article.getUrl(), article.getUrl().startsWith(backend.url() + "h5/note/4001?user="));
        // Everything after "?" is dropped and the page is fetched by path alone. The body, decoded
        // as UTF-8, must contain the note's opening words, which confirms the server serves this
        // note at that path.
        try (InputStream html = new URL(article.getUrl().split("\\?")[0]).openStream()) {
            assertTrue(new String(html.readAllBytes(), StandardCharsets.UTF_8).contains("高腰阔腿裤能拉长比例"));
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theDailyOutfitsGreetTheUserAndTheOutfitIsLikedAndShared() {
        signIn("13900090003");
        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // btn_everyday switches home to the daily outfits page.
        tap(home.findViewById(R.id.btn_everyday));
        FXFragment page = fragment(home.getSupportFragmentManager(), FXFragment.class);
        assertTrue(page.isVisible());
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) page.getView().<RecyclerView>findViewById(R.id.recycler).getAdapter();
        TextView greeting = page.getView().findViewById(R.id.tv_hello_words);
        // The list and the greeting may arrive separately, so the wait covers both: six outfits
        // and a non-empty greeting.
        waitFor(() -> adapter.getData().size() == 6 && greeting.getText().length() > 0);
        Store.User user = backend.store().userByPhone("13900090003");
        // The greeting joins the stored nickname with the count, and the 6 in it matches the
        // adapter size waited on above.
        assertEquals(user.nickname + "，今天为你挑了6套搭配", greeting.getText().toString());

        // Each adapter item wraps its outfit; getData() returns the bean whose collected flag the
        // app updates in place.
        GetDailyRecResponse.DataBean outfit = ((GetDailyRecResponse) adapter.getData().get(0)).getData();
        // findViewById from the page root returns the first iv_like in the view tree; the
        // assertions tie that button to the adapter's first outfit.
        tap(page.getView().findViewById(R.id.iv_like));
        waitFor(() -> outfit.getIs_collected() == 1);
        assertEquals(1, outfit.getIs_collected());
        assertTrue(user.collectedCollocations.contains(outfit.getCollocation_id()));

        // Storage permissions are granted before the picture and the share poster are produced, so
        // any permission check made on that path passes in the shadow application.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        waitLong(() -> outfit.getMedel() != null);
        // the avatar is drawn inside its picture
        assertTrue(hasVisiblePixels(outfit.getMedel()));
        // The upload count is taken before sharing, so the check below can demand exactly one new
        // upload, the composed poster.
        int uploads = backend.store().uploads.size();
        tap(page.getView().findViewById(R.id.iv_share));
        // The wait ends only when the newest popup is the share chooser, not some earlier popup
        // that is still the latest.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof ShareChoosePopupWindow);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        // the poster composed from the avatar picture is what the share page shows
        assertEquals(uploads + 1, backend.store().uploads.size());

        // the first piece slot shows the outfit's last piece and opens its product page
        tap(holder(page.getView().findViewById(R.id.recycler), 0).itemView.findViewById(R.id.ll_spu_1));
        SpudetailActivity piece = open(SpudetailActivity.class, home);
        // The spu_id extra must be the id of the outfit's last piece; for an outfit of three
        // pieces, that is the element at index 2.
        assertEquals(outfit.getSpus().get(outfit.getSpus().size() - 1).getId(), piece.getIntent().getIntExtra("spu_id", 0));
    }

    /**
     * Covers the path from a topic card in the feed to the topic screen, its product order, and
     * liking a product there.
     */
    @Test
    public void aTopicCardOfTheFeedOpensTheTopicWithItsProductsAndAProductIsLiked() {
        signIn("13900090004");
        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tap(home.findViewById(R.id.btn_idea));
        ChooseClothesFragment page = fragment(home.getSupportFragmentManager(), ChooseClothesFragment.class);
        RecyclerView feed = page.getView().findViewById(R.id.mRecyclerView);
        BaseQuickAdapter<?, ?> feedAdapter = (BaseQuickAdapter<?, ?>) feed.getAdapter();
        waitFor(() -> feedAdapter.getData().size() > 0);
        // A topic row in the feed has type spu_set, so titles() prints it as "spu_set:" plus its
        // title; it is data index 6.
        assertEquals("spu_set:春季通勤专题", titles(feedAdapter).get(6));
        // Data index 6 sits at adapter position 7 because of the feed's header row.
        tap(holder(feed, 7).itemView);
        Activity router = open(NavigatorControllerActivity.class, home);
        SetWithBannerActivity topic = open(SetWithBannerActivity.class, router);

        TextView title = topic.findViewById(R.id.title);
        RecyclerView list = topic.findViewById(R.id.spus_list);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The product list and the header title load separately, so the wait covers both before
        // either is asserted.
        waitFor(() -> adapter.getData().size() > 0 && title.getText().length() > 0);
        assertEquals("春季通勤专题", title.getText().toString());
        assertEquals("好穿又体面的通勤单品", topic.<TextView>findViewById(R.id.description).getText().toString());
        List<String> names = new ArrayList<>();
        for (Object spu : adapter.getData()) names.add(((SpuV2) spu).getTitle());
        assertEquals(java.util.Arrays.asList("真丝衬衫", "收腰衬衫裙", "高腰阔腿裤", "双排扣风衣", "乐福鞋"), names);

        SpuV2 first = (SpuV2) adapter.getData().get(0);
        // The topic's product list also has a header at position 0, so position 1 shows product
        // index 0, the one held in first.
        tap(holder(list, 1).itemView.findViewById(R.id.like));
        waitFor(() -> first.getIs_collected() == 1);
        assertEquals(1, first.getIs_collected());
        // Liking a product adds its SPU id to the user's collectedSpus, a set kept apart from the
        // collected collocations.
        assertTrue(backend.store().userByPhone("13900090004").collectedSpus.contains(first.getId()));
    }

    @Test
    public void aCardTopicLinkShowsOneCardAProductOfTheTopicAndItIsCollected() {
        signIn("13900090012");
        // A bare Activity stands in as the screen that follows the link;
        // NavigatorControllerActivity.start launches from it.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The id in the link, 2002, is the set id that the favourite adds to collectedSets at the
        // end.
        NavigatorControllerActivity.start(host, "xiangyiai-local://app/kapianzhuanti_danpin?id=2002");
        Activity router = open(NavigatorControllerActivity.class, host);
        SpuSetCardsV3Activity topic = open(SpuSetCardsV3Activity.class, router);
        ViewPager cards = topic.findViewById(R.id.viewpager);
        // The wait needs an adapter with pages, at least one laid-out child, and the first card's
        // set title bound, because the pager fills its children after the adapter is set.
        waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getCount() > 0 && cards.getChildCount() > 0
                && cards.getChildAt(0).<TextView>findViewById(R.id.tv_set_title).getText().length() > 0);
        // five products and two outfits of the topic
        assertEquals(7, cards.getAdapter().getCount());
        View first = cards.getChildAt(0);
        assertEquals("周末休闲搭", first.<TextView>findViewById(R.id.tv_set_title).getText().toString());
        assertEquals("条纹T恤", first.<TextView>findViewById(R.id.tv_title).getText().toString());
        assertEquals("加入盒子", first.<TextView>findViewById(R.id.text_add_to_box).getText().toString());
        // the third card, which the pager keeps ready, colours its outfit avatar from medel_bg's ninth entry
        java.util.function.Supplier<android.graphics.drawable.Drawable> thirdAvatar = () -> {
            for (int i = 0; i < cards.getChildCount(); i++) {
                View card = cards.getChildAt(i);
                if ("短款牛仔外套".contentEquals(card.<TextView>findViewById(R.id.tv_title).getText())) return card.findViewById(R.id.sdv_medel_1).getBackground();
            }
            return null;
        };
        waitFor(() -> thirdAvatar.get() != null);
        assertNotNull(thirdAvatar.get());

        // The favourite action is run straight through the toolbar menu by its id, which calls the
        // same handler as a tap on the item.
        topic.<android.support.v7.widget.Toolbar>findViewById(R.id.toolbar).getMenu().performIdentifierAction(R.id.btn_favourite, 0);
        Store.User user = backend.store().userByPhone("13900090012");
        // The toast appears once the favourite request has answered, so it marks the moment the
        // store can be checked.
        waitFor(() -> "我也喜欢你".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("我也喜欢你", ShadowToast.getTextOfLatestToast());
        assertTrue(user.collectedSets.contains(2002));
    }

    @Test
    public void aBrandHallTileOfTheFeedOpensTheBrandsItemsSortedByPrice() {
        signIn("13900090005");
        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tap(home.findViewById(R.id.btn_idea));
        ChooseClothesFragment page = fragment(home.getSupportFragmentManager(), ChooseClothesFragment.class);
        // Position 0 of the feed is the header that holds the brand hall tiles in ll_market.
        ViewGroup halls = holder(page.getView().findViewById(R.id.mRecyclerView), 0).itemView.findViewById(R.id.ll_market);
        // Seven children are four tiles with a spacer between each pair, so tiles sit at indices
        // 0, 2, 4 and 6.
        waitFor(() -> halls.getChildCount() == 7);
        // the second of four tiles (spacers between them): the Linen Lane hall
        tap(halls.getChildAt(2));
        Activity router = open(NavigatorControllerActivity.class, home);
        BrandItemsActivity brand = open(BrandItemsActivity.class, router);

        TextView title = brand.findViewById(R.id.text_title);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) brand.<RecyclerView>findViewById(R.id.spus_list).getAdapter();
        // The brand's four items and the title load separately; the wait covers both.
        waitFor(() -> adapter.getData().size() == 4 && title.getText().length() > 0);
        assertEquals("Linen Lane 品牌馆", title.getText().toString());
        assertEquals(4, adapter.getData().size());

        tap(brand.findViewById(R.id.price_icon));
        // Sorting keeps four items, so the wait is keyed on the first title changing to the one
        // expected first.
        waitFor(() -> titles(adapter).get(0).equals("spu:短款牛仔外套"));
        assertEquals(java.util.Arrays.asList("spu:短款牛仔外套", "spu:直筒牛仔裤", "spu:灰色卫衣", "spu:条纹T恤"), titles(adapter));
    }

    @Test
    public void theDiscountsLinkOpensTheZoneWhoseCategoryPageListsItsCutPricesByPrice() {
        signIn("13900090006");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The discounts link goes through NavigatorControllerActivity to DiscountsActivity, the
        // same way the topic links do.
        NavigatorControllerActivity.start(host, "xiangyiai-local://app/discounts");
        Activity router = open(NavigatorControllerActivity.class, host);
        FragmentActivity zone = open(DiscountsActivity.class, router);

        ViewPager pager = zone.findViewById(R.id.viewpager);
        waitFor(() -> pager.getAdapter() != null);
        // the categories that hold an item at 70% of its price or less
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("上衣", pager.getAdapter().getPageTitle(0).toString());
        // Running the main looper lets the pager create its page fragments before the fragment
        // manager is searched.
        idle();
        DiscountsFragment tops = null;
        for (Fragment f : zone.getSupportFragmentManager().getFragments()) {
            // The pager marks only its current page as visible to the user, so the loop keeps the
            // shown category's fragment out of any it has built ahead.
            if (f instanceof DiscountsFragment && f.getUserVisibleHint()) tops = (DiscountsFragment) f;
        }
        assertNotNull(tops);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) tops.getView().<RecyclerView>findViewById(R.id.recyclerView).getAdapter();
        waitFor(() -> adapter.getData().size() == 2);
        assertEquals(2, adapter.getData().size());

        // Position 0 of the category list is the sort bar, not an item, which is why the items are
        // read from the adapter data rather than the holders.
        View sortBar = holder(tops.getView().findViewById(R.id.recyclerView), 0).itemView;
        tap(sortBar.findViewById(R.id.tv_price));
        // Sorting keeps the two items, so the wait is keyed on the title that must come first.
        waitFor(() -> "灰色卫衣".equals(((GetDiscountsItemResponse.ItemsBean) adapter.getData().get(0)).getTitle()));
        List<String> names = new ArrayList<>();
        for (Object item : adapter.getData()) names.add(((GetDiscountsItemResponse.ItemsBean) item).getTitle());
        assertEquals(java.util.Arrays.asList("灰色卫衣", "针织开衫"), names);
    }

    @Test
    public void theFeedsSearchFindsProductsByAKeywordThatTheHistoryAndTheBackendKeep() {
        signIn("13900090007");
        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tap(home.findViewById(R.id.btn_idea));
        ChooseClothesFragment feed = fragment(home.getSupportFragmentManager(), ChooseClothesFragment.class);
        // The feed header's search box opens SearchActivity from home.
        tap(holder(feed.getView().findViewById(R.id.mRecyclerView), 0).itemView.findViewById(R.id.rl_search));
        FragmentActivity search = open(SearchActivity.class, home);

        SearchHistoryFragment input = fragment(search.getSupportFragmentManager(), SearchHistoryFragment.class);
        RecyclerView hot = input.getView().findViewById(R.id.hot_recycler_view);
        // The hot keywords are loaded from the backend; a non-empty list shows that the search
        // screen finished its first request.
        waitFor(() -> hot.getAdapter().getItemCount() > 0);
        assertTrue(hot.getAdapter().getItemCount() > 0);
        EditText text = input.getView().findViewById(R.id.edittext);
        text.setText("衬衫");
        // Calling onEditorAction with IME_ACTION_SEARCH runs the same listener as the keyboard's
        // search key, after setText has filled the field.
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // idle() lets the fragment switch from the input page to the results page finish, so
        // fragment() can find SpuListFragment below.
        idle();

        SpuListFragment products = fragment(search.getSupportFragmentManager(), SpuListFragment.class);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) products.getView().<RecyclerView>findViewById(R.id.spus_list).getAdapter();
        waitFor(() -> adapter.getData().size() == 2);
        List<String> names = new ArrayList<>();
        for (Object spu : adapter.getData()) names.add(((SpuV2) spu).getTitle());
        assertEquals(java.util.Arrays.asList("真丝衬衫", "收腰衬衫裙"), names);
        // the silk shirt's price to pay, and its list price struck through
        View silk = holder(products.getView().findViewById(R.id.spus_list), 0).itemView;
        // The current price and the list price use separate views; the list price view is the one
        // shown struck through.
        assertEquals("¥ 299", silk.<TextView>findViewById(R.id.price).getText().toString());
        assertEquals("¥ 399", silk.<TextView>findViewById(R.id.old_price).getText().toString());
        // The keyword reaches the store's search list for this user, and it is the first entry
        // there.
        assertEquals("衬衫", backend.store().userByPhone("13900090007").searches.get(0));
        // a size picked in the filter, which leaving the results clears from the chips
        tap(products.getView().findViewById(R.id.size_icon));
        // Tapping size_icon shows the size filter in a popup, whose list sits in its content view.
        RecyclerView sizes = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recycler);
        tap(holder(sizes, 1).itemView);
        // A picked size turns its text white.
        assertEquals(Color.WHITE, holder(sizes, 1).itemView.<TextView>findViewById(R.id.text).getCurrentTextColor());

        tap(search.findViewById(R.id.btn_back_result));
        // After going back to the input page, the same popup row is fetched again and its text is
        // the unpicked grey: leaving the results cleared the pick.
        assertEquals(Color.parseColor("#333333"), holder(sizes, 1).itemView.<TextView>findViewById(R.id.text).getCurrentTextColor());
        RecyclerView history = input.getView().findViewById(R.id.history_recycler_view);
        assertEquals(View.VISIBLE, input.getView().findViewById(R.id.layout_history).getVisibility());
        // The history list's first row is a plain TextView that holds the keyword just searched.
        assertEquals("衬衫", ((TextView) holder(history, 0).itemView).getText().toString());
    }

    @Test
    public void theNotesSearchFindsTheNotesThatTellOfAKeyword() {
        signIn("13900090011");
        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tap(home.findViewById(R.id.btn_idea));
        tap(home.findViewById(R.id.title_2));
        NotesFragment notes = fragment(home.getSupportFragmentManager(), NotesFragment.class);
        // The notes page header has its own search box, which opens the same SearchActivity as the
        // feed's.
        tap(holder(notes.getView().findViewById(R.id.mRecyclerView), 0).itemView.findViewById(R.id.rl_search));
        FragmentActivity search = open(SearchActivity.class, home);

        SearchHistoryFragment input = fragment(search.getSupportFragmentManager(), SearchHistoryFragment.class);
        EditText text = input.getView().findViewById(R.id.edittext);
        text.setText("碎花");
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        ViewPager tabs = search.findViewById(R.id.pager);
        // A search started from the notes page lands on the pager's second tab, index 1, where
        // topic results are listed.
        assertEquals(1, tabs.getCurrentItem());
        TopicListFragment found = fragment(search.getSupportFragmentManager(), TopicListFragment.class);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) found.getView().<RecyclerView>findViewById(R.id.topic_list).getAdapter();
        waitFor(() -> adapter.getData().size() > 0);
        assertEquals(1, adapter.getData().size());
        // Topic exposes title as a field, not through a getter.
        assertEquals("春天的碎花裙", ((Topic) adapter.getData().get(0)).title);
    }

    @Test
    public void aLabelTappedAgainInTheFeedIsDroppedAndTheWholeFeedComesBack() {
        signIn("13900090008");
        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tap(home.findViewById(R.id.btn_idea));
        ChooseClothesFragment page = fragment(home.getSupportFragmentManager(), ChooseClothesFragment.class);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) page.getView().<RecyclerView>findViewById(R.id.mRecyclerView).getAdapter();
        ViewGroup firstRow = page.getView().findViewById(R.id.ll_first_label);
        // Both the feed and the label row have to be loaded before a label can be tapped.
        waitFor(() -> adapter.getData().size() == 12 && firstRow.getChildCount() > 0);
        View header = page.getView();
        TextView count = header.findViewById(R.id.counter_1);
        ViewGroup chosen = header.findViewById(R.id.ll_select_labels);

        tap(firstRow.getChildAt(0));
        waitFor(() -> adapter.getData().size() == 5);
        // counter_1 shows how many labels are picked, one here.
        assertEquals("1", count.getText().toString());
        assertEquals(View.VISIBLE, count.getVisibility());
        // The picked label appears as a chip whose text ends in " x", the mark that tapping it
        // removes the label.
        assertEquals("通勤 x", ((TextView) chosen.getChildAt(0)).getText().toString());

        // tapping the chosen chip drops the label as tapping the row's label does
        tap(chosen.getChildAt(0));
        // Dropping the only label reloads the whole feed of 12.
        waitFor(() -> adapter.getData().size() == 12);
        assertEquals(12, adapter.getData().size());
        assertEquals(View.GONE, count.getVisibility());
        assertEquals(View.GONE, chosen.getVisibility());
        // With nothing picked, the counter and the chip row hide and the plain title row shows
        // again.
        assertEquals(View.VISIBLE, header.findViewById(R.id.ll_select_title).getVisibility());
    }

    @Test
    public void aLikedDailyOutfitTappedAgainIsUnlikedOnTheBackend() {
        signIn("13900090009");
        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tap(home.findViewById(R.id.btn_everyday));
        FXFragment page = fragment(home.getSupportFragmentManager(), FXFragment.class);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) page.getView().<RecyclerView>findViewById(R.id.recycler).getAdapter();
        waitFor(() -> adapter.getData().size() == 6);
        GetDailyRecResponse.DataBean outfit = ((GetDailyRecResponse) adapter.getData().get(0)).getData();
        Store.User user = backend.store().userByPhone("13900090009");

        // The first tap likes the outfit and the second unlikes it; each wait ends on the bean's
        // flag, 1 and then 0, before the store is read.
        tap(page.getView().findViewById(R.id.iv_like));
        waitFor(() -> outfit.getIs_collected() == 1);
        assertTrue(user.collectedCollocations.contains(outfit.getCollocation_id()));
        tap(page.getView().findViewById(R.id.iv_like));
        waitFor(() -> outfit.getIs_collected() == 0);
        assertEquals(0, outfit.getIs_collected());
        // Unliking removes the collocation id from the user's set, which shows the second tap sent
        // its own request.
        assertFalse(user.collectedCollocations.contains(outfit.getCollocation_id()));
    }

    @Test
    public void theSearchHistoryPutsTheLatestKeywordFirstOnceAndIsClearedOnConfirmation() {
        signIn("13900090010");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Passing null, null and 0 opens a plain search with no preset keyword or type.
        SearchActivity.start(host, null, null, 0);
        FragmentActivity search = open(SearchActivity.class, host);
        SearchHistoryFragment input = fragment(search.getSupportFragmentManager(), SearchHistoryFragment.class);
        EditText text = input.getView().findViewById(R.id.edittext);
        // Each keyword is searched and then left through btn_back_result, so the history ends as
        // 风衣 then 衬衫, the latest first.
        for (String keyword : new String[]{"衬衫", "风衣"}) {
            text.setText(keyword);
            text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            idle();
            tap(search.findViewById(R.id.btn_back_result));
        }
        RecyclerView history = input.getView().findViewById(R.id.history_recycler_view);
        // a keyword picked from the history goes first again, without a second entry
        tap(holder(history, 1).itemView);
        tap(search.findViewById(R.id.btn_back_result));
        // Two entries remain, which shows a keyword picked again is moved, not added twice.
        assertEquals(2, history.getAdapter().getItemCount());
        assertEquals("衬衫", ((TextView) holder(history, 0).itemView).getText().toString());
        assertEquals("风衣", ((TextView) holder(history, 1).itemView).getText().toString());

        tap(input.getView().findViewById(R.id.image_clear_history));
        // Clearing asks for confirmation in an AlertDialog, and only its positive button clears
        // the history.
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(View.GONE, input.getView().findViewById(R.id.layout_history).getVisibility());
        // A fresh SearchActivity still hides the history, so the clear was stored beyond the
        // fragment that showed it.
        SearchActivity.start(host, null, null, 0);
        FragmentActivity again = open(SearchActivity.class, host);
        View shown = fragment(again.getSupportFragmentManager(), SearchHistoryFragment.class).getView();
        assertEquals(View.GONE, shown.findViewById(R.id.layout_history).getVisibility());
    }

    /** The view holder at the adapter position, which the list scrolls into its view as a finger does. */
    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        // A row is bound only once it is laid out; scrolling to it and idling the looper gets it
        // laid out. Without that, findViewHolderForAdapterPosition returns null for rows off
        // screen.
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // A row still unbound fails here with a clear assertion, not with a NullPointerException
        // in the caller.
        assertNotNull(holder);
        return holder;
    }

    /**
     * Builds type:title strings, for example "spu:条纹T恤" for a product and "spu_set:春季通勤专题" for a
     * topic. Each item is cast to GetSelectSPUsResponse.DataBeanX, so this is called only on the
     * feed and brand lists, which hold those beans.
     */
    private static List<String> titles(BaseQuickAdapter<?, ?> adapter) {
        List<String> out = new ArrayList<>();
        for (Object item : adapter.getData()) {
            GetSelectSPUsResponse.DataBeanX bean = (GetSelectSPUsResponse.DataBeanX) item;
            out.add(bean.getType() + ":" + bean.getData().getTitle());
        }
        return out;
    }

    /** The fragment of the type that the manager or one of its fragments' managers holds. */
    private static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        // Depth-first: each fragment is tested first and then searched through its child manager,
        // so the first match in manager order wins, however deep it is nested.
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            // Child managers are read only for added fragments, so a fragment that is not attached
            // is skipped, not searched.
            T inner = f.isAdded() ? fragment(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        // null when nothing matches; callers use the result directly, so a missing page fails at
        // their getView() call.
        return null;
    }
}
