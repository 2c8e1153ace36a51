/*
 * Exercises the profile-side features: wish lists and the footprint, membership payment, the
 * deposit and the credit check that replaces it, the deposit refund, coupons at redemption and at
 * checkout, and invitations. Each test signs in and looks up the user record in backend.store() by
 * the saved session key. It often seeds that record directly, then opens a screen through the
 * profile tab, a RouteConstants call or a host activity. Outcomes are read from views, from toasts
 * and from stored state. Order numbers and popups held in fragment fields are read through
 * ReflectionHelpers. Helpers open the profile tab, swipe a row, and send HTTP requests to the
 * backend the way a second phone would.
 */
package com.zennevel.fittingroom;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import backend.Store;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennevel.base.ui.StartBaseFragmentActivity;
import com.zennevel.baselibrary.analytics.RouteConstants;
import com.zennevel.boxvip.CreditVerifyActivity;
import com.zennevel.boxvip.CreditVerifyFragment;
import com.zennevel.boxvip.MemberVerifyActivity;
import com.zennevel.boxvip.MemberVerifyFragment;
import com.zennevel.boxvip.VipPayFragment;
import com.zennevel.boxvip.ZMPhoneConfirmActivity;
import com.zennevel.boxvip.widget.ReturnDepositPopup;
import com.zennevel.fittingroom.domain.model.collocation.NewSpu;
import com.zennevel.fittingroom.domain.model.order.GetAliPrePayResponse;
import com.zennevel.fittingroom.ui.HomeActivity;
import com.zennevel.fittingroom.ui.coupon.MyCouponActivity;
import com.zennevel.fittingroom.ui.coupon.MyCouponFragment;
import com.zennevel.fittingroom.ui.dressingbox.orderdetail.OrderDetailActivity;
import com.zennevel.fittingroom.ui.dressingbox.orderdetail.OrderDetailFragment;
import com.zennevel.fittingroom.ui.dressingbox.orderpay.OrderPayFragment;
import com.zennevel.fittingroom.ui.dressingbox.view.CouponStatusView;
import com.zennevel.fittingroom.ui.home.CollectionActivity;
import com.zennevel.fittingroom.ui.home.CollectionSpuFragment;
import com.zennevel.fittingroom.ui.home.CollectionTopicFragment;
import com.zennevel.fittingroom.ui.mine.FootprintFragment;
import com.zennevel.fittingroom.ui.mine.InviteActivity;
import com.zennevel.fittingroom.ui.mine.InviteDetailActivity;
import com.zennevel.fittingroom.ui.spudetail.SpudetailActivity;
import com.zennevel.fittingroom.ui.wishlist.SetWishListFragment;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Collections and the footprint (jobs 23, 24), the box membership, its deposit and the credit
 * that replaces it (jobs 33 to 35), coupons (job 36) and invitations (job 37), through the screens
 * as the app opens them, against the backend stand-in. Payments and the credit authorisation go
 * through their stand-ins, which answer unpaid.
 */
public class MemberJobsTest extends AppTestBase {

    /**
     * ButterKnife's click listeners take no click until the main looper has run the task that
     * enables them again; a test that ended right after such a click leaves them shut for the next.
     */
    /** Signs in and opens home on the profile tab. */
    private static HomeActivity profile(String phone) {
        // signIn comes first so that HomeActivity opens for this user's session.
        signIn(phone);
        return profileTab();
    }

    /** Opens home on the profile tab, as HomeActivity.start(activity, 2) does. */
    private static HomeActivity profileTab() {
        // A bare Activity acts as the launcher, so HomeActivity is started through its own start
        // method with tab index 2.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        HomeActivity.start(host, 2);
        HomeActivity home = open(HomeActivity.class, host);
        // Running the main looper lets the switch to the profile tab finish before the caller taps
        // views on it.
        idle();
        return home;
    }

    @Test
    public void theWishListShowsTheCollectedItemsAndDeletingOneUncollectsIt() {
        HomeActivity home = profile("13900330001");
        // The user is found by the saved session's key, which makes the seeded data below belong
        // to the account the app is using.
        Store.User user = backend.store().userByKey(savedSession().accessToken.key);
        // The collections are seeded straight into the store before the wish list opens, so each
        // tab loads them on its first request: two products, one outfit and one note.
        user.collectedSpus.add(1004);
        user.collectedSpus.add(1006);
        user.collectedCollocations.add(3001);
        user.collectedContents.add(4001);

        tap(home.findViewById(R.id.wish_list));
        CollectionActivity collection = open(CollectionActivity.class, home);
        // the 单品 tab slides its page in while the window draws its frames
        ArrayList<View> tab = new ArrayList<>();
        // The tab strip is searched for its 单品 label, not by index, to reach the products tab.
        collection.findViewById(R.id.stl_tag).findViewsWithText(tab, "单品", View.FIND_VIEWS_WITH_TEXT);
        tap(tab.get(0));
        ViewPager pager = collection.findViewById(R.id.viewpager);
        View window = collection.getWindow().getDecorView();
        // An off-screen bitmap the size of the window gives draw() a target, so the frames of the
        // page slide can be drawn.
        Canvas screen = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        waitFor(() -> {
            // Each poll advances the main looper by 100 ms and draws a frame, which moves the
            // slide along. A scroll equal to one pager width means page index 1 has settled.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            window.draw(screen);
            return pager.getScrollX() == pager.getWidth();
        });
        RecyclerView spuList = fragment(collection, CollectionSpuFragment.class).getView().findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> outfits = (BaseQuickAdapter<?, ?>) fragment(collection, SetWishListFragment.class).getView().<RecyclerView>findViewById(R.id.recyclerView).getAdapter();
        BaseQuickAdapter<?, ?> contents = (BaseQuickAdapter<?, ?>) fragment(collection, CollectionTopicFragment.class).getView().<RecyclerView>findViewById(R.id.recyclerView).getAdapter();
        // The outfits and notes tabs load as well, one item each, from the seeded collocation and
        // content.
        waitFor(() -> outfits.getData().size() == 1 && contents.getData().size() == 1);
        assertEquals(3001, ((NewSpu.Collocation) outfits.getData().get(0)).getCollocation_id());
        assertEquals(1, contents.getData().size());
        // Both the adapter count and the laid-out children must reach 2, because the rows are read
        // through getChildAt below.
        waitFor(() -> spuList.getAdapter().getItemCount() == 2 && spuList.getChildCount() == 2);
        assertEquals(2, spuList.getChildCount());
        TextView name = spuList.getChildAt(0).findViewById(R.id.name);
        assertEquals("高腰阔腿裤", name.getText().toString());

        // a swipe to the left slides the row aside and brings its delete button in
        View row = spuList.getChildAt(0).findViewById(R.id.swipe);
        swipeLeft(collection, row);
        TextView delete = spuList.getChildAt(0).findViewById(R.id.delete);
        assertEquals("删除", delete.getText().toString());
        // The row has scrolled by exactly the delete button's width, which means the button is
        // fully shown.
        assertEquals(delete.getWidth(), row.getScrollX());
        tap(delete);
        // The item leaving the store's set is the sign that the delete request has finished.
        waitFor(() -> !user.collectedSpus.contains(1006));
        assertFalse(user.collectedSpus.contains(1006));
        // the list reloads from the backend
        waitFor(() -> spuList.getAdapter().getItemCount() == 1 && spuList.getChildAt(0).findViewById(R.id.name) != null);
        assertEquals("碎花连衣裙", spuList.getChildAt(0).<TextView>findViewById(R.id.name).getText().toString());
    }

    @Test
    public void theFootprintListsTheViewedItemAndItsLikeCollectsIt() {
        HomeActivity home = profile("13900330002");
        Store.User user = backend.store().userByKey(savedSession().accessToken.key);
        // Opening the product page for 1002 records a view, and the store's viewedSpus set gaining
        // it shows the request went through.
        SpudetailActivity.start(home, 1002);
        open(SpudetailActivity.class, home);
        waitFor(() -> user.viewedSpus.contains(1002));

        // layout_fitting_record opens the footprint in a StartBaseFragmentActivity, inside which
        // FootprintFragment is found.
        tap(home.findViewById(R.id.layout_fitting_record));
        StartBaseFragmentActivity page = open(StartBaseFragmentActivity.class, home);
        FootprintFragment footprint = fragment(page, FootprintFragment.class);
        RecyclerView list = footprint.getView().findViewById(R.id.footprints);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals(2, list.getChildCount());
        assertEquals("针织开衫", list.getChildAt(1).<TextView>findViewById(R.id.name).getText().toString());

        // The like on the viewed item's row adds that SPU to the user's collected set.
        tap(list.getChildAt(1).findViewById(R.id.like));
        waitFor(() -> user.collectedSpus.contains(1002));
        assertTrue(user.collectedSpus.contains(1002));
    }

    @Test
    public void theVipPayButtonOrdersTheMembershipAndTheUnpaidAlipayAnswerLeavesItUnbought() {
        signIn("13900330003");
        Store.User user = backend.store().userByKey(savedSession().accessToken.key);
        // The VIP pay page is opened through its route method, which starts a
        // StartBaseFragmentActivity that holds VipPayFragment.
        StartBaseFragmentActivity page = route(StartBaseFragmentActivity.class, RouteConstants::navigateToBoxVipPay);
        VipPayFragment pay = fragment(page, VipPayFragment.class);
        TextView total = pay.getView().findViewById(R.id.text_total_price);
        // The total price is filled in once the page's data has arrived, so its text marks that
        // the page has loaded.
        waitFor(() -> total.getText().length() > 0);
        assertEquals(View.VISIBLE, pay.getView().findViewById(R.id.vip_pay_container).getVisibility());
        // The phone state permission is granted before paying so any check made on the payment
        // path passes in the shadow application.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);

        tap(pay.getView().findViewById(R.id.button_pay));
        String unpaid = "支付失败 : 支付宝服务不可用";
        waitFor(() -> unpaid.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(unpaid, ShadowToast.getTextOfLatestToast());
        // orderNo is a private field of the fragment, set when the app created the order; it is
        // read by reflection to ask the store whether that order was paid.
        String orderNo = ReflectionHelpers.getField(pay, "orderNo");
        assertNotNull(orderNo);
        assertFalse(backend.store().isPaid(orderNo));
        // With the payment unpaid, the user stays a non-member.
        assertFalse(user.member);
    }

    @Test
    public void theDepositPageOrdersTheDepositAndNeitherTheUnpaidAlipayAnswerNorAMissingWechatPaysIt() {
        signIn("13900330011");
        Store.User user = backend.store().userByKey(savedSession().accessToken.key);
        CreditVerifyActivity page = route(CreditVerifyActivity.class, () -> RouteConstants.navigate(RouteConstants.BOXVIP_CREDIT_VERIFY));
        CreditVerifyFragment deposit = fragment(page, CreditVerifyFragment.class);
        TextView pay = deposit.getView().findViewById(R.id.pay);
        // The pay button names the method and the amount, 300 yuan by Alipay.
        assertEquals("支付宝支付300元", pay.getText().toString());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);

        tap(pay);
        String unpaid = "支付失败 : 支付宝服务不可用";
        waitFor(() -> unpaid.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(unpaid, ShadowToast.getTextOfLatestToast());
        assertFalse(backend.store().isPaid(ReflectionHelpers.getField(deposit, "orderNo")));
        assertEquals(0, user.deposit);
        // The first payment record for this user holds the 300 ordered; a delta of 0 demands exact
        // equality.
        assertEquals(300, backend.store().paymentsOf(user).get(0).get("amount").getAsDouble(), 0);

        // Choosing WeChat relabels the same button with the same amount.
        tap(deposit.getView().findViewById(R.id.select_wechat));
        assertEquals("微信支付300元", pay.getText().toString());
        idle();
        tap(pay);
        // The toast is checked right after the tap, without waiting, since it appears during the
        // tap itself.
        assertEquals("没有检测到微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theCreditCheckOfTheVipPageAsksAlipayAndTheRefusedAuthorisationLeavesNoCredit() {
        signIn("13900330004");
        Store.User user = backend.store().userByKey(savedSession().accessToken.key);
        StartBaseFragmentActivity page = route(StartBaseFragmentActivity.class, RouteConstants::navigateToBoxVipPay);
        VipPayFragment pay = fragment(page, VipPayFragment.class);
        TextView credit = pay.getView().findViewById(R.id.credit_status);
        TextView total = pay.getView().findViewById(R.id.text_total_price);
        waitFor(() -> total.getText().length() > 0);
        // 去认证 is the status shown while the user has no credit authorisation.
        assertEquals("去认证", credit.getText().toString());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);

        tap(credit);
        // Tapping the credit status starts ZMPhoneConfirmActivity from the pay page.
        ZMPhoneConfirmActivity confirm = open(ZMPhoneConfirmActivity.class, page);
        // The confirm screen finishes after the refused authorisation, and the toast carries the
        // code and the message.
        waitFor(confirm::isFinishing);
        assertTrue(confirm.isFinishing());
        assertEquals("6001 : 授权失败", ShadowToast.getTextOfLatestToast());
        // prePayResponse is read by reflection to get the order number of the pre-authorisation,
        // which must stay unpaid.
        GetAliPrePayResponse preAuthorisation = ReflectionHelpers.getField(confirm, "prePayResponse");
        assertFalse(backend.store().isPaid(preAuthorisation.getOrder_no()));
        // The pre-authorisation was created as a 300 payment record, the first one for this user.
        assertEquals(300, backend.store().paymentsOf(user).get(0).get("amount").getAsDouble(), 0);
        assertFalse(user.zhimaAuthorized);
    }

    @Test
    public void theMemberPageShowsTheDepositAndRefundsIt() {
        signIn("13900330005");
        Store.User user = backend.store().userByKey(savedSession().accessToken.key);
        // Seeding a 300 deposit before the page opens makes it show the deposit layout, not the
        // verified one.
        user.deposit = 300;
        MemberVerifyActivity page = route(MemberVerifyActivity.class, () -> RouteConstants.navigate(RouteConstants.BOXVIP_MEMBER_VERIFY));
        MemberVerifyFragment member = fragment(page, MemberVerifyFragment.class);
        View deposit = member.getView().findViewById(R.id.layout_have_deposit);
        waitFor(() -> deposit.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, member.getView().findViewById(R.id.layout_verified).getVisibility());

        tap(member.getView().findViewById(R.id.text_return_deposit));
        // The refund confirmation is a popup held in the fragment's refundDialog field, read by
        // reflection to reach its confirm button.
        ReturnDepositPopup popup = ReflectionHelpers.getField(member, "refundDialog");
        tap(popup.getContentView().findViewById(R.id.text_confirm));
        // A successful refund both zeroes the stored deposit and finishes the page, so the wait
        // needs both.
        waitFor(() -> user.deposit == 0 && page.isFinishing());
        assertEquals(0, user.deposit);
        assertTrue(page.isFinishing());
    }

    @Test
    public void aRedeemedCodeAddsItsCouponToTheList() {
        signIn("13900330006");
        Store.User user = backend.store().userByKey(savedSession().accessToken.key);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MyCouponActivity.start(host);
        MyCouponActivity page = open(MyCouponActivity.class, host);
        View empty = page.findViewById(R.id.group_no_coupon);
        // The empty state showing marks that the first coupon load is done, so the count asserted
        // later starts from nothing.
        waitFor(() -> empty.getVisibility() == View.VISIBLE);

        page.<EditText>findViewById(R.id.edittext_coupon).setText("free10");
        // idle() lets the text change reach the page before the exchange button reads the field.
        idle();
        tap(page.findViewById(R.id.text_exchange));
        LinearLayout coupons = page.findViewById(R.id.container_coupon);
        // One coupon view in the container marks the reload after the redemption.
        waitFor(() -> coupons.getChildCount() == 1);
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, user.coupons.size());
        CouponStatusView coupon = (CouponStatusView) coupons.getChildAt(0);
        // The coupon view shows its value, 10 for this code.
        assertEquals("10", coupon.<TextView>findViewById(R.id.text_money).getText().toString());
    }

    @Test
    public void aMemberWithCreditSeesTheMembershipEndAndNoDepositToRefund() {
        signIn("13900330009");
        Store.User user = backend.store().userByKey(savedSession().accessToken.key);
        // Membership, its end time and the credit authorisation are seeded before the page opens,
        // so it loads in the paid and verified state.
        user.member = true;
        user.memberEnd = "2099-03-15 10:00:00";
        user.zhimaAuthorized = true;
        StartBaseFragmentActivity page = route(StartBaseFragmentActivity.class, RouteConstants::navigateToBoxVipPay);
        VipPayFragment pay = fragment(page, VipPayFragment.class);
        TextView end = pay.getView().findViewById(R.id.vip_payed_end_at);
        waitFor(() -> end.getText().length() > 0);
        // Only the date part of memberEnd is shown, with 到期 after it; the time of day is dropped.
        assertEquals("2099-03-15 到期", end.getText().toString());
        assertEquals(View.GONE, pay.getView().findViewById(R.id.vip_pay_container).getVisibility());
        // For a member, both the price area and the pay button area are hidden.
        assertEquals(View.GONE, pay.getView().findViewById(R.id.vip_pay_btn_container).getVisibility());
        assertEquals("已认证", pay.getView().<TextView>findViewById(R.id.credit_status).getText().toString());

        // The member status page, for a credited member with no deposit, shows the verified layout
        // in place of the deposit layout.
        MemberVerifyActivity status = route(MemberVerifyActivity.class, () -> RouteConstants.navigate(RouteConstants.BOXVIP_MEMBER_VERIFY));
        View verified = fragment(status, MemberVerifyFragment.class).getView().findViewById(R.id.layout_verified);
        waitFor(() -> verified.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, fragment(status, MemberVerifyFragment.class).getView().findViewById(R.id.layout_have_deposit).getVisibility());
    }

    @Test
    public void anEmptyOrUnknownCodeAddsNoCoupon() {
        signIn("13900330010");
        Store.User user = backend.store().userByKey(savedSession().accessToken.key);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MyCouponActivity.start(host);
        MyCouponActivity page = open(MyCouponActivity.class, host);
        waitFor(() -> page.findViewById(R.id.group_no_coupon).getVisibility() == View.VISIBLE);

        // With the field empty, the page asks for a code at once, without a request, so the toast
        // is checked without waiting.
        tap(page.findViewById(R.id.text_exchange));
        assertEquals("请输入兑换码", ShadowToast.getTextOfLatestToast());
        page.<EditText>findViewById(R.id.edittext_coupon).setText("NOSUCHCODE");
        idle();
        tap(page.findViewById(R.id.text_exchange));
        // An unknown code reaches the backend, which refuses it, and the toast is awaited.
        waitFor(() -> "领取失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("领取失败", ShadowToast.getTextOfLatestToast());
        assertTrue(user.coupons.isEmpty());
        // After the failure the list still shows its empty state.
        assertEquals(View.VISIBLE, page.findViewById(R.id.group_no_coupon).getVisibility());
    }

    /** Drags a finger across the view from its right end to its left end, through the screen's window. */
    private static void swipeLeft(Activity screen, View view) {
        int[] at = new int[2];
        // Coordinates are taken in the window, because the events are dispatched to the decor
        // view, which uses window coordinates.
        view.getLocationInWindow(at);
        // The finger moves along the row's vertical middle.
        float y = at[1] + view.getHeight() / 2f;
        View window = screen.getWindow().getDecorView();
        // A row partly outside the window would put the gesture's ends off the row, so the swipe
        // is refused with its x position in the message.
        assertTrue("the row lies outside the window, at " + at[0], at[0] >= 0 && at[0] + view.getWidth() <= window.getWidth());
        // The down event starts one pixel inside the right edge so it lands on the row and not
        // beside it.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + view.getWidth() - 1, y, 0));
        // The move at 50 ms and the up at 100 ms give the gesture a duration, so any speed worked
        // out from these events is finite.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, at[0] + 1, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, at[0] + 1, y, 0));
        // idle() lets the swipe's settling scroll run, so the row's final scroll position can be
        // read right after.
        idle();
    }

    /** A friend who signs up on another phone and redeems the invitation code there. */
    private static Store.User inviteeOf(Store.User inviter, String phone) {
        // Requests a verify code for the new phone, then logs in with the code the store holds for
        // it, which creates the invitee's account.
        api(null, "POST", "proxy/mobile_devices/send_verify_code/?phone=" + phone, null);
        api(null, "POST", "api/login/by_phone?phone=" + phone + "&code=" + backend.store().verifyCode(phone), null);
        Store.User invitee = backend.store().userByPhone(phone);
        // The invitation code is INV followed by the inviter's id, for example INV42 for user 42,
        // and it is redeemed as the invitee.
        api(invitee, "POST", "api/user/coupons/exchange_by_code?sign_code=INV" + inviter.id, null);
        return invitee;
    }

    /** A request to the backend stand-in, as the user where one is given, as another phone would send it. */
    private static void api(Store.User user, String method, String pathAndQuery, String json) {
        try {
            // The user's key and id are appended to the query. A path that has a query already
            // gets them after "&", for example
            // "exchange_by_code?sign_code=FREE10&key=…&user_id=…"; any other path gets them after
            // "?".
            String query = user == null ? "" : (pathAndQuery.contains("?") ? "&" : "?") + "key=" + user.key + "&user_id=" + user.id;
            // NO_PROXY sends the request straight to the backend's URL, ignoring any proxy
            // configured for the JVM.
            HttpURLConnection connection = (HttpURLConnection) new URL(backend.url() + pathAndQuery + query).openConnection(Proxy.NO_PROXY);
            connection.setRequestMethod(method);
            // A body is sent only when JSON is given; setDoOutput must be called before
            // getOutputStream.
            if (json != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                connection.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
            }
            // Any status other than 200 fails the test, with the path as the message.
            assertEquals(pathAndQuery, 200, connection.getResponseCode());
            connection.disconnect();
        } catch (IOException e) {
            // IOException is rethrown unchecked so that callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void theCheckoutTakesTheFirstCouponThatAppliesAndThePickerTakesItOff() {
        signIn("13900330012");
        Store.User user = backend.store().userByKey(savedSession().accessToken.key);
        // A 300 deposit lets the user order a box, and it is seeded before any requests are sent.
        user.deposit = 300;
        api(user, "POST", "api/user/" + user.id + "/addresses", "{\"receiver_name\":\"李四\",\"receiver_mobile\":\"13900330012\","
                + "\"province_name\":\"浙江省\",\"city_name\":\"杭州市\",\"district_name\":\"西湖区\",\"detail\":\"文三路2号\"}");
        // A box of two SKUs is created, then marked received, so it reaches the stage where kept
        // pieces are paid for.
        api(user, "POST", "api/user/" + user.id + "/fitting_boxes", "{\"skus\":[{\"sku_id\":100302,\"sku_count\":1},{\"sku_id\":100702,\"sku_count\":1}]}");
        // The new box is the first one in the store's list for this user, and its id is used in
        // the received call.
        int boxId = user.boxes.get(0).get("id").getAsInt();
        api(user, "POST", "api/fitting_box/" + boxId + "/recieved", "{}");
        // The coupon is redeemed before the profile tab opens, so the checkout can offer it.
        api(user, "POST", "api/user/coupons/exchange_by_code?sign_code=FREE10", null);
        HomeActivity home = profileTab();
        TextView state = home.findViewById(R.id.order_state);
        // The order state is shown and filled once the profile has loaded the box.
        waitFor(() -> state.isShown() && state.getText().length() > 0);
        tap(home.findViewById(R.id.order_box_desc));
        OrderDetailActivity detail = open(OrderDetailActivity.class, home);
        View box = fragment(detail, OrderDetailFragment.class).getView();
        ViewGroup pieces = box.findViewById(R.id.container_product);
        waitFor(() -> pieces.getChildCount() == 2);
        // Only the first piece is picked in the order detail before confirming.
        tap(pieces.getChildAt(0).findViewById(R.id.layout_select));
        tap(box.findViewById(R.id.text_confirm));
        View pay = fragment(detail, OrderPayFragment.class).getView();
        TextView total = pay.findViewById(R.id.text_confirm);
        // The pay text is longer than four characters only once an amount follows 确认支付, which
        // marks that the price has loaded.
        waitFor(() -> total.getText().length() > 4);
        TextView coupon = pay.findViewById(R.id.text_coupon_content);
        assertEquals("一张立减10", coupon.getText().toString());
        // The coupon is applied without being chosen: 10 off 99 gives 89.
        assertEquals("确认支付¥ 89", total.getText().toString());

        tap(pay.findViewById(R.id.coupon_click_area));
        View picker = fragment(detail, MyCouponFragment.class).getView();
        LinearLayout coupons = picker.findViewById(R.id.container_coupon);
        waitFor(() -> coupons.getChildCount() == 1);
        CouponStatusView applied = (CouponStatusView) coupons.getChildAt(0);
        // The coupon already applied opens as selected in the picker.
        assertTrue(applied.isSelected());
        tap(applied);
        assertFalse(applied.isSelected());
        tap(picker.findViewById(R.id.text_confirm));
        // With the coupon taken off and the picker confirmed, the total returns to the full 99.
        waitFor(() -> "确认支付¥ 99".equals(total.getText().toString()));
        assertEquals("确认支付¥ 99", total.getText().toString());
        // Confirming the picker hides it.
        assertFalse(picker.isShown());
    }

    @Test
    public void theInviteSharesTheCodeOnlyWithWechatAndItsDetailListsTheFriendWhoRedeemedIt() {
        signIn("13900330007");
        Store.User inviter = backend.store().userByKey(savedSession().accessToken.key);
        // The friend signs up on another phone and redeems the code before the invite screen
        // opens, so the detail list already includes them.
        Store.User invitee = inviteeOf(inviter, "13900330008");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        host.startActivity(new Intent(host, InviteActivity.class));
        InviteActivity invite = open(InviteActivity.class, host);
        TextView value = invite.findViewById(R.id.tv_coupons_value);
        // The wait is on the text's prefix because the coupon amount is filled in only once the
        // invite data has loaded.
        waitFor(() -> value.getText().toString().startsWith("邀请好友下单"));
        assertEquals("邀请好友下单\n你将获得50元优惠券", value.getText().toString());
        tap(invite.findViewById(R.id.tv_share_wechat));
        waitFor(() -> "微信未安装".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("微信未安装", ShadowToast.getTextOfLatestToast());
        // the gallery refuses the poster's folder, as the media store of Android 10 on does
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return new MatrixCursor(projection); }
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues values) { throw new IllegalArgumentException("Primary directory haoda not allowed for " + uri); }
            @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
            @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        });
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(invite.findViewById(R.id.tv_share_time_line));
        waitFor(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        // The failed save leaves the invite screen open.
        assertFalse(invite.isFinishing());

        tap(invite.findViewById(R.id.tv_invite_detail));
        InviteDetailActivity detail = open(InviteDetailActivity.class, invite);
        RecyclerView list = detail.findViewById(R.id.recyclerView);
        // One row, for the one friend who redeemed the code.
        waitFor(() -> list.getChildCount() == 1);
        assertEquals(invitee.nickname, list.getChildAt(0).<TextView>findViewById(R.id.tv_name).getText().toString());
        assertEquals("未购买", list.getChildAt(0).<TextView>findViewById(R.id.tv_status).getText().toString());
        // The inviter holds exactly one coupon once the friend has redeemed the code.
        assertEquals(1, inviter.coupons.size());
    }
}
