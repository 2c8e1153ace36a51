/*
 * Static helpers that open app screens. Each builds an Intent for the target class, puts the
 * arguments in under string keys, and starts it: fragment screens through
 * BaseActivity.startFragment, activities through startActivity. Some also record the page entry
 * with Sensors.entryPage. Many later methods only forward to PageNavigator or to another method
 * here under a different name. Those that take a Context cast it to BaseActivity and throw
 * ClassCastException for any other Context.
 */
package com.zennevel.fittingroom.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zennevel.fittingroom.domain.model.collocation.ShopInfo;
import com.zennevel.fittingroom.ui.HomeActivity;
import com.zennevel.fittingroom.ui.bodyrecommend.BodyRecommendActivity;
import java.util.ArrayList;
import com.zennevel.baselibrary.BaseActivity;
import com.zennevel.baselibrary.BaseFragment;
import com.zennevel.fittingroom.domain.model.banner.Article;
import com.zennevel.fittingroom.domain.model.banner.ArticleBanner;
import com.zennevel.fittingroom.domain.model.collocation.Shop;
import com.zennevel.fittingroom.ui.BrandFragment;
import com.zennevel.fittingroom.ui.CollocationSkuDetailFragment;
import com.zennevel.fittingroom.ui.CollocationZoomActivity;
import com.zennevel.fittingroom.ui.LoginActivity;
import com.zennevel.fittingroom.ui.ShareActivity;
import com.zennevel.fittingroom.ui.WebViewFragment;
import com.zennevel.fittingroom.ui.WechatGroupDialogActivity;
import com.zennevel.fittingroom.ui.bodymeasure.BodyMeasureFragment;
import com.zennevel.fittingroom.ui.collocationarticle.CollocationArticleDetailFragment;
import com.zennevel.fittingroom.ui.bodymeasure.FaceRebuildFailureFragment;
import com.zennevel.fittingroom.ui.diy.DiyFragment;
import com.zennevel.fittingroom.ui.index.RecommendTestReportFragment;
import com.zennevel.fittingroom.ui.mine.PopularPersonFragment;
import com.zennevel.fittingroom.ui.skudetail.CollocationDetailFragment;
import com.zennevel.fittingroom.ui.index.ArticalCommentFragment;
import com.zennevel.fittingroom.ui.topic.ArticleH5Fragment;
import com.zennevel.fittingroom.ui.topic.ExpertDetailFragment;

public class Navigator {

    /**
     * Checks the classes in the order given and reopens only the first one found on the fragment
     * stack, using BaseFragment.FLAG_CLEAR_TOP. When none is found, nothing happens, so pass the
     * most wanted screen first.
     */
    public static void popTask(BaseActivity baseActivity, Class... clazz) {
        for (Class aClass : clazz) {
            if (baseActivity.isFragmentInStack(aClass)) {
                Intent intent = new Intent(baseActivity, aClass);
                intent.addFlags(BaseFragment.FLAG_CLEAR_TOP);
                baseActivity.startFragment(intent);
                break;
            }
        }
    }

    /**
     * Finishes the calling activity after starting login, so Back does not return to it.
     */
    public static void toLogin(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.finish();
    }

    /**
     * Keeps the caller open and passes "cancelable" true to the login screen.
     */
    public static void toLoginCancelable(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("cancelable", true);
        activity.startActivity(intent);
    }

    /**
     * The "detail" page entry is recorded after the start call.
     */
    public static void toCollocationSkuDetail(BaseActivity activity, int collocation_sku_id) {
        Intent intent = new Intent(activity, CollocationSkuDetailFragment.class);
        intent.putExtra("EXTRA_COLLOCATION_SKU_ID", collocation_sku_id);
        activity.startFragment(intent);
        Sensors.entryPage("detail");
    }

    /**
     * Uses the same "EXTRA.collocation_id" key as toShare.
     */
    public static void toCollocationZoom(BaseActivity activity, int collocationId) {
        Intent intent = new Intent(activity, CollocationZoomActivity.class);
        intent.putExtra("EXTRA.collocation_id", collocationId);
        activity.startActivity(intent);
    }

    /**
     * Always opens in edit mode; the caller chooses only the flow value.
     */
    public static void toBodyMeasure(BaseActivity baseActivity, int bodyMeasureFlow) {
        Intent intent = new Intent(baseActivity, BodyMeasureFragment.class);
        intent.putExtra("Extra.EDIT_MODE", true);
        intent.putExtra("Extra.FLOW", bodyMeasureFlow);
        baseActivity.startFragment(intent);
    }

    /**
     * Records "newitems" or "allitems" before opening. The Shop goes in as an object extra, so it
     * must remain Parcelable or Serializable for putExtra to accept it.
     */
    public static void toBrand(BaseActivity baseActivity, Shop shop, boolean show_new) {
        if (!show_new){
            Sensors.entryPage("allitems");
        }
        else
        {
            Sensors.entryPage("newitems");
        }
        Intent intent = new Intent(baseActivity, BrandFragment.class);
        intent.putExtra("EXTRA.show_new", show_new);
        intent.putExtra("EXTRA.shop", shop);
        baseActivity.startFragment(intent);
    }

    /**
     * Opens the brand page of a shop owner by id, the key the brand page reads.
     */
    public static void toBrand(BaseActivity baseActivity, int shopowner, boolean show_new) {
        // Unlike the Shop overload, this one records no page entry.
        Intent intent = new Intent(baseActivity, BrandFragment.class);
        intent.putExtra("EXTRA.show_new", show_new);
        intent.putExtra("EXTRA.shopowner", shopowner);
        baseActivity.startFragment(intent);
    }


    /**
     * Key strings are case-sensitive, so "Url" and "TITEL" must stay exactly as written to match
     * the receiving screen.
     */
    public static void toWebView(BaseActivity baseActivity, String url, String title) {
        Intent intent = new Intent(baseActivity, WebViewFragment.class);
        intent.putExtra("Url", url);
        intent.putExtra("TITEL", title);
        baseActivity.startFragment(intent);
    }

    /**
     * Started from the given fragment rather than the activity; the activity serves only as the
     * Intent's Context.
     */
    public static void toFaceRebuildFailure(BaseActivity mBaseActivity, BaseFragment baseFragment, int errorCode) {
        Sensors.entryPage("faceerror");
        Intent intent = new Intent(mBaseActivity, FaceRebuildFailureFragment.class);
        intent.putExtra("EXTRA.error_code", errorCode);
        baseFragment.startFragment(intent);
    }

    /**
     * Adds the picture URI and whether it came from the album to the error code.
     */
    public static void toFaceRebuildFailure(BaseActivity mBaseActivity, BaseFragment baseFragment, int errorCode, String picture_uri, boolean from_album) {
        Sensors.entryPage("faceerror");
        Intent intent = new Intent(mBaseActivity, FaceRebuildFailureFragment.class);
        intent.putExtra("EXTRA.error_code", errorCode);
        intent.putExtra("EXTRA.picture_uri", picture_uri);
        intent.putExtra("EXTRA.from_album", from_album);
        baseFragment.startFragment(intent);
    }

    /**
     * Passes the banner under "article", the same key the comment and expert pages use.
     */
    public static void toArticleH5Fragment(BaseActivity activity, ArticleBanner articleBanner) {
        Intent intent = new Intent(activity, ArticleH5Fragment.class);
        intent.putExtra("article", articleBanner);
        activity.startFragment(intent);
    }

    /**
     * Started from the fragment with request code 0, so the result arrives in that fragment's
     * onActivityResult.
     */
    public static void toShare(BaseFragment baseFragment, int collocationId) {
        Intent intent = new Intent(baseFragment.getActivity(), ShareActivity.class);
        intent.putExtra("EXTRA.collocation_id", collocationId);
        baseFragment.startActivityForResult(intent, 0);
    }

    public static void toArticalCommentFragment(BaseActivity baseActivity, ArticleBanner articleBanner) {
        Intent intent = new Intent(baseActivity, ArticalCommentFragment.class);
        intent.putExtra("article", articleBanner);
        baseActivity.startFragment(intent);
    }

    public static void toExpertDetail(BaseActivity mBaseActivity, ArticleBanner articleBanner) {
        Intent intent = new Intent(mBaseActivity, ExpertDetailFragment.class);
        intent.putExtra("article", articleBanner);
        mBaseActivity.startFragment(intent);
    }

    /**
     * Type 1 opens the expert page and type 2 the H5 page. Any other type opens nothing.
     */
    public static void toTopicDetail(BaseActivity baseActivity, ArticleBanner articleBanner) {
       int article_type = articleBanner.getArticleType();
       if (article_type == 1){
           toExpertDetail(baseActivity, articleBanner);
       }
       else if (article_type == 2){
           toArticleH5Fragment(baseActivity, articleBanner);
       }

    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed because the Context may not be an Activity, such as the
     * application context.
     */
    public static void toWechatGroupActivity(Context context) {
        Intent intent = new Intent(context, WechatGroupDialogActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The key comes from the fragment's own constant, so sender and receiver cannot drift apart.
     */
    public static void openCollocation(BaseActivity activity, int collocationId) {
        Intent intent = new Intent(activity, CollocationDetailFragment.class);
        intent.putExtra(CollocationDetailFragment.EXTRA_COLLOCATION_ID_KEY, collocationId);
        activity.startFragment(intent);
    }

    public static void openDesigner(BaseActivity activity, int authorId) {
        Intent intent = new Intent(activity, PopularPersonFragment.class);
        intent.putExtra("authorId", authorId);
        activity.startFragment(intent);
    }

    /**
     * The DIY screen starts dressed in the given sku; 0 starts it empty.
     */
    public static void openDiy(BaseActivity activity, int skuId) {
        Intent intent = new Intent(activity, DiyFragment.class);
        intent.putExtra(DiyFragment.DEFAULT_SKU_ID, skuId);
        activity.startFragment(intent);
    }

    /**
     * Opens the same DIY fragment as openDiy, seeded with a collocation id under a different key.
     */
    public static void openZijida(BaseActivity activity, int collocationId) {
        Intent intent = new Intent(activity, DiyFragment.class);
        intent.putExtra(DiyFragment.DEFAULT_COLLOCATION_ID, collocationId);
        activity.startFragment(intent);
    }

    /**
     * Both flags are passed as given to the report screen.
     */
    public static void toStyleReport(BaseActivity activity, boolean fromRecommendTest, boolean fromWardrobe) {
        Intent intent = new Intent(activity, RecommendTestReportFragment.class);
        intent.putExtra("fromRecommendTest", fromRecommendTest);
        intent.putExtra("fromWardrobe", fromWardrobe);
        activity.startFragment(intent);
    }

    /**
     * This method and the openShop, openArticle and toAboutUs methods only forward to
     * PageNavigator with the same arguments.
     */
    public static void openTag(BaseActivity activity, String tagName, int tagId) {
        PageNavigator.openTaggedCollocations(activity, tagName, tagId);
    }

    public static void openShop(BaseActivity activity, int shopId, boolean newBrand) {
        PageNavigator.openBrand(activity, shopId, newBrand);
    }

    public static void openArticle(BaseActivity activity, Article article) {
        PageNavigator.openArticle(activity, article);
    }

    public static void openCollocationArticle(BaseActivity activity, int collocationArticleId) {
        Intent intent = new Intent(activity, CollocationArticleDetailFragment.class);
        intent.putExtra(CollocationArticleDetailFragment.ARG_ARTICLE_ID, collocationArticleId);
        activity.startFragment(intent);
    }

    public static void toAboutUs(BaseActivity activity) {
        PageNavigator.openAbout(activity);
    }

    /*
     * The older screens' names for the pages above. They are given a Context, which is the
     * BaseActivity the screens run in.
     */
    public static void openCollocationDetail(Context context, int collocationId) {
        openCollocation((BaseActivity) context, collocationId);
    }

    public static void toCollocation(Context context, int collocationId) {
        openCollocation((BaseActivity) context, collocationId);
    }

    public static void toCollocationArticle(Context context, int collocationArticleId) {
        openCollocationArticle((BaseActivity) context, collocationArticleId);
    }

    public static void toArticle(Context context, Article article) {
        openArticle((BaseActivity) context, article);
    }

    /**
     * Goes through toCollocationSkuDetail, so it records the "detail" page entry too.
     */
    public static void openItemDetail(Context context, int collocationSkuId) {
        toCollocationSkuDetail((BaseActivity) context, collocationSkuId);
    }

    /**
     * Both this method and the two user-home and designer methods below it open the same
     * PopularPersonFragment.
     */
    public static void toUserHome(Context context, int authorId) {
        openDesigner((BaseActivity) context, authorId);
    }

    public static void openUserHome(Context context, int authorId, boolean isExpert) {
        openDesigner((BaseActivity) context, authorId);
    }

    public static void toDesigner(Context context, int authorId, boolean isExpert) {
        openDesigner((BaseActivity) context, authorId);
    }

    /**
     * Older name for toStyleReport, and toTestReport below is another; all three build the same
     * Intent.
     */
    public static void openReport(Context context, boolean fromRecommendTest, boolean fromWardrobe) {
        toStyleReport((BaseActivity) context, fromRecommendTest, fromWardrobe);
    }

    public static void toTestReport(BaseActivity activity, boolean fromRecommendTest, boolean fromWardrobe) {
        toStyleReport(activity, fromRecommendTest, fromWardrobe);
    }

    public static void toRecommendTest(BaseActivity activity, boolean retest) {
        PageNavigator.openRecommendTest(activity, retest);
    }

    /**
     * The search, shop-list and web-page helpers below cast the Context and forward to
     * PageNavigator.
     */
    public static void openArticleSearch(Context context, String searchWord, boolean isExpert) {
        PageNavigator.openArticleSearch((BaseActivity) context, searchWord, isExpert);
    }

    public static void openCollocationArticleSearch(Context context, String searchWord, boolean isExpert) {
        PageNavigator.openCollocationArticleSearch((BaseActivity) context, searchWord, isExpert);
    }

    public static void openShopList(Context context, ArrayList<ShopInfo> shops) {
        PageNavigator.openSearchMoreShop((BaseActivity) context, shops);
    }

    public static void toSearch(Context context, String placeholder) {
        PageNavigator.openSearchDefault((BaseActivity) context, placeholder);
    }

    public static void toWebPage(Context context, String title, String url, int articleId) {
        PageNavigator.openWebView((BaseActivity) context, title, url, articleId);
    }

    /**
     * Back to the home screen on the given tab.
     */
    public static void toMainTab(BaseActivity activity, int tab) {
        // Restarts HomeActivity on the given tab index.
        HomeActivity.start(activity, tab);
    }

    public static void toBodyRecommend(Context context, boolean isEditMode) {
        context.startActivity(new Intent(context, BodyRecommendActivity.class));
    }

    /**
     * Passes the Activity straight through, with no cast, unlike the Context helpers above.
     */
    public static void toBodyRecommendGuide(Activity activity) {
        PageNavigator.openBodyEvaluation(activity);
    }
}
