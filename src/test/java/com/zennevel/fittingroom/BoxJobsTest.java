/*
 * Drives the dressing-box screens under Robolectric against a local HTTP backend whose in-memory
 * Store the tests read and change directly. Each test seeds the account through api() calls, such
 * as a default address, box pieces, a sent box or a receipt. It then opens a screen the way the
 * app reaches it (link router, home profile tab or an opener activity) and taps through popups and
 * fragments. It finishes by asserting both the UI text and the Store's JSON records. Helpers that
 * return true (frame, draw) exist to be chained with && inside waitFor conditions, so the clock
 * advances or the view redraws before each check is evaluated.
 */
package com.zennevel.fittingroom;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.content.Intent;
import android.os.Bundle;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.Store;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zennevel.fittingroom.ui.HomeActivity;
import com.zennevel.fittingroom.ui.NavigatorControllerActivity;
import com.zennevel.fittingroom.ui.set.SetWithBannerActivity;
import com.zennevel.fittingroom.widget.LabelInputView;
import com.fittingroom.library.numberpicker.NumberPicker;
import com.zennevel.fittingroom.ui.dressingbox.BoxNewAddressFragment;
import com.zennevel.fittingroom.ui.dressingbox.BoxOrderSuccessFragment;
import com.zennevel.fittingroom.ui.dressingbox.MyAddressActivity;
import com.zennevel.fittingroom.ui.dressingbox.OrderHistoryDetailFragment;
import com.zennevel.fittingroom.ui.dressingbox.OrderHistoryListActivity;
import com.zennevel.fittingroom.ui.dressingbox.orderconfirm.OrderConfirmActivity;
import com.zennevel.fittingroom.ui.dressingbox.orderdetail.OrderDetailActivity;
import com.zennevel.fittingroom.ui.dressingbox.orderdetail.OrderDetailFragment;
import com.zennevel.fittingroom.ui.dressingbox.orderdetail.OrderDetailPreReturnFragment;
import com.zennevel.fittingroom.ui.dressingbox.orderrefund.OrderRefundFragment;
import com.zennevel.fittingroom.ui.dressingbox.orderrefund.OrderRefundReasonFragment;
import com.zennevel.fittingroom.ui.dressingbox.orderrefund.OrderRefundReasonSuccessFragment;
import com.zennevel.fittingroom.ui.dressingbox.orderpay.OrderPayFragment;
import com.zennevel.fittingroom.ui.mine.InviteActivity;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;
import java.util.Scanner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The dressing box jobs (25 to 32), each through the screens as the app opens them, against the
 * backend stand-in.
 */
public class BoxJobsTest extends AppTestBase {

    @Test
    public void theSetPageShowsTheDressingBoxAndAPieceTakenOutLeavesIt() {
        // Two pieces go in, so the box popup's send button is enabled while both are there.
        Store.User user = boxUser("13900250026");
        putInBox(user, 100202, 100701);
        Activity set = openSet(2001);
        View box = popup();
        View send = box.findViewById(R.id.image_send_box);
        waitFor(send::isEnabled);
        assertTrue(send.isEnabled());
        // The box popup is laid out edge to edge: its root view's width must equal the screen
        // width in pixels.
        assertEquals(set.getResources().getDisplayMetrics().widthPixels, box.getRootView().getWidth());
        // Tapping the second thumbnail opens its detail, whose title names that piece, so the
        // delete below acts on sku 100701.
        tap(box.findViewById(R.id.image_2));
        TextView title = box.findViewById(R.id.title);
        assertEquals("直筒牛仔裤", title.getText().toString());
        tap(box.findViewById(R.id.delete));
        // With only one piece left the send button turns off; waiting on that also lets the cart
        // update reach the Store.
        waitFor(() -> !send.isEnabled());
        assertEquals(1, user.cart.size());
        assertEquals(100202, user.cart.get(0).get("sku_id").getAsInt());
        assertFalse(send.isEnabled());
        // Tapping the emptied second slot no longer opens a detail panel.
        tap(box.findViewById(R.id.image_2));
        assertEquals(View.GONE, box.findViewById(R.id.detail).getVisibility());

        // the piece left (米色 M) turns 粉色 M in the size sheet
        tap(box.findViewById(R.id.image_1));
        // The size button opens a second popup, so the wait below lasts until the latest popup is
        // no longer the box.
        tap(box.findViewById(R.id.mod_size));
        waitFor(() -> popup() != box);
        View sheet = popup();
        ViewGroup colors = sheet.findViewById(R.id.tag_group_color);
        // The colour tags load asynchronously; two colours are expected before picking.
        waitFor(() -> colors.getChildCount() == 2);
        tap(tag(colors, "粉色"));
        tap(tag(sheet.findViewById(R.id.tag_group_size), "M"));
        tap(sheet.findViewById(R.id.text_confirm));
        // The swap is done at the backend: the single cart entry changes sku from 100202 to 100203
        // instead of a second entry being added.
        waitFor(() -> user.cart.get(0).get("sku_id").getAsInt() == 100203);
        assertEquals(1, user.cart.size());
        assertEquals(100203, user.cart.get(0).get("sku_id").getAsInt());
    }

    @Test
    public void anOutOfStockPieceOnTheOrderConfirmationSubscribesToItsRestockNotice() {
        Store.User user = boxUser("13900250025");
        putInBox(user, 100304, 100302, 100901);
        // Three skus go in, and exactly one of them is expected to show the restock-subscribe
        // control on the confirmation page.
        FragmentActivity confirm = sendFromSet(2002);
        ViewGroup rows = confirm.findViewById(R.id.container_box);
        waitFor(() -> rows.getChildCount() == 3);
        View outOfStock = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            // assertNull fails the test if a second row also shows the subscribe control, so the
            // loop proves there is exactly one.
            if (rows.getChildAt(i).findViewById(R.id.notification_subscribe).getVisibility() == View.VISIBLE) {
                assertNull(outOfStock);
                outOfStock = rows.getChildAt(i);
            }
        }
        assertEquals("条纹T恤", outOfStock.<TextView>findViewById(R.id.text_name).getText().toString());
        tap(outOfStock.findViewById(R.id.notification_subscribe));
        View ask = popup();
        assertEquals("商品到货后，您将收到手机推送消息，\n确定订阅吗？", ask.<TextView>findViewById(R.id.title).getText().toString());
        tap(ask.findViewById(R.id.confirm));
        // The toast is set only after the subscribe request returns, so the test waits for it
        // before checking the Store.
        waitFor(() -> "订阅成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("订阅成功", ShadowToast.getTextOfLatestToast());
        // Only the out-of-stock sku is subscribed, and it appears once.
        assertEquals(Collections.singleton(100304), user.subscribedSkus);
    }

    @Test
    public void theDressingBoxIsSentFromTheSetPageThroughTheOrderConfirmation() {
        Store.User user = boxUser("13900250027");
        // a new user: no deposit, membership or credit for the first box
        user.deposit = 0;
        // A deposit of 0 changes the send button's label on the confirmation page to the first-box
        // wording checked below.
        putInBox(user, 100203, 100701);
        FragmentActivity confirm = sendFromSet(2002);
        TextView send = confirm.findViewById(R.id.text_confirm);
        waitFor(() -> "首次免押金，寄盒子".contentEquals(send.getText()));
        assertEquals("首次免押金，寄盒子", send.getText().toString());
        tap(send);
        tap(popup().findViewById(R.id.confirm));
        // Sending both creates a box and clears the cart; the test waits for both because they may
        // land in separate steps.
        waitFor(() -> user.boxes.size() == 1 && user.cart.isEmpty());
        // A freshly sent box starts at status 0 and holds one item per cart piece.
        assertEquals(0, user.boxes.get(0).get("status").getAsInt());
        assertEquals(2, user.boxes.get(0).getAsJsonArray("box_items").size());
        assertTrue(user.cart.isEmpty());
        // the whole invite row, around its text too, asks friends in
        tap(top(confirm, BoxOrderSuccessFragment.class).findViewById(R.id.to_invite));
        assertEquals(InviteActivity.class.getName(), next(confirm).getComponent().getClassName());
    }

    @Test
    public void aBoxConfirmedAsTheUserLeavesTheAppGoesOnToTheOrderConfirmation() {
        Store.User user = boxUser("13900250033");
        putInBox(user, 100301, 100702);
        Activity set = openSet(2002);
        View send = popup().findViewById(R.id.image_send_box);
        waitFor(send::isEnabled);
        tap(send);
        // The confirm dialog is a platform android.app.DialogFragment found by the tag "tag" in
        // the activity's platform fragment manager, not the support one.
        android.app.DialogFragment ask = (android.app.DialogFragment) set.getFragmentManager().findFragmentByTag("tag");
        tap(ask.getView().findViewById(R.id.confirm));
        // the user leaves while the cart syncs: the page saves its state before the answer comes
        ReflectionHelpers.callInstanceMethod(Activity.class, set, "performSaveInstanceState", ClassParameter.from(Bundle.class, new Bundle()));
        // Even with state already saved, the confirmation screen must still be started and the
        // dialog removed.
        assertEquals(OrderConfirmActivity.class.getName(), next(set).getComponent().getClassName());
        assertFalse(ask.isAdded());
    }

    @Test
    public void anotherAddressIsMadeTheDefaultTheOldOneDeletedAndTheRestPicked() {
        Store.User user = boxUser("13900250028");
        // A second address is added beside the default one that boxUser created, giving a list of
        // two.
        api(user, "POST", "/api/user/" + user.id + "/addresses", "{\"receiver_name\":\"李四\",\"receiver_mobile\":\"13900250099\",\"province_name\":\"上海市\",\"city_name\":\"上海市\",\"district_name\":\"徐汇区\",\"detail\":\"漕溪北路2号\"}");
        // A bare activity acts as the opener, so the address page is started from it and can later
        // finish back to it.
        Activity confirm = Robolectric.buildActivity(Activity.class).setup().get();
        MyAddressActivity.start(confirm, true);
        FragmentActivity addresses = open(MyAddressActivity.class, confirm);
        RecyclerView list = addresses.findViewById(R.id.recycler_view);
        // frame() runs first on each poll so the RecyclerView lays out before its children are
        // counted; row 0, the default address, starts out selected.
        waitFor(() -> frame() && list.getChildCount() == 2 && list.getChildAt(0).findViewById(R.id.image_selected).isSelected());
        // the page also asks for the default address; its answer comes after the list's
        long asked = System.currentTimeMillis();
        // Waits half a second of wall time so the later default-address answer arrives, then
        // checks that it did not move the selection.
        waitFor(() -> System.currentTimeMillis() - asked > 500);
        View second = list.getChildAt(1);
        assertEquals("李四 13900250099", second.<TextView>findViewById(R.id.text_user_info).getText().toString());
        assertEquals("上海市 上海市 徐汇区 漕溪北路2号", second.<TextView>findViewById(R.id.text_address).getText().toString());
        assertTrue(list.getChildAt(0).findViewById(R.id.image_selected).isSelected());

        // Selecting the second row makes it the default at the backend: is_default becomes 1 on it
        // and 0 on the first.
        tap(second.findViewById(R.id.click_area_select));
        waitFor(() -> frame() && list.getChildAt(1).findViewById(R.id.image_selected).isSelected());
        assertTrue(list.getChildAt(1).findViewById(R.id.image_selected).isSelected());
        assertEquals(0, user.addresses.get(0).get("is_default").getAsInt());
        assertEquals(1, user.addresses.get(1).get("is_default").getAsInt());

        // Deleting the old default leaves only the added address, both in the Store and on the
        // list.
        tap(list.getChildAt(0).findViewById(R.id.click_area_delete));
        waitFor(() -> frame() && user.addresses.size() == 1 && list.getChildCount() == 1);
        assertEquals("漕溪北路2号", user.addresses.get(0).get("detail").getAsString());
        assertEquals(1, list.getChildCount());
        // Tapping the remaining row picks it and finishes the page, handing the address back to
        // the opener.
        tap(list.getChildAt(0));
        assertTrue(addresses.isFinishing());
    }

    @Test
    public void aNewAddressWithAnAreaFromTheCityPickerIsSavedAndListed() {
        Store.User user = boxUser("13900280001");
        Activity confirm = Robolectric.buildActivity(Activity.class).setup().get();
        MyAddressActivity.start(confirm, true);
        FragmentActivity addresses = open(MyAddressActivity.class, confirm);
        RecyclerView list = addresses.findViewById(R.id.recycler_view);
        // boxUser's default address is the only row at first.
        waitFor(() -> frame() && list.getChildCount() == 1);
        tap(addresses.findViewById(R.id.text_add_new_address));
        View form = top(addresses, BoxNewAddressFragment.class);
        ((LabelInputView) form.findViewById(R.id.layout_user)).editText.setText("王五");
        ((LabelInputView) form.findViewById(R.id.layout_phone)).editText.setText("13900280002");
        ((LabelInputView) form.findViewById(R.id.layout_address)).editText.setText("中山东一路1号");
        // Tapping the city field's right text opens the area picker as the latest popup.
        tap(((LabelInputView) form.findViewById(R.id.layout_city)).rightText);
        View picker = popup();
        NumberPicker provinces = picker.findViewById(R.id.picker_left);
        // A DPAD-down press and release moves the province wheel by one step, from value 0 to 1.
        provinces.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        provinces.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN));
        // the wheel turns while it is drawn, which the popup's window doesn't do here
        Canvas screen = new Canvas(Bitmap.createBitmap(picker.getWidth(), picker.getHeight(), Bitmap.Config.ARGB_8888));
        // Each poll passes a frame and redraws the picker onto the off-screen canvas, because the
        // wheel only scrolls while drawn; it stops once the value reaches 1.
        waitFor(() -> frame() && draw(picker, screen) && provinces.getValue() == 1);
        // Confirming the picker fills the city field with the province plus the other wheels'
        // current city and district.
        tap(picker.findViewById(R.id.text_confirm));
        assertEquals("上海市 上海市 徐汇区", ((LabelInputView) form.findViewById(R.id.layout_city)).rightText.getText().toString());
        // Saving posts the new address, and the page reloads the list and then finishes.
        tap(form.findViewById(R.id.text_confirm));
        // the list reloads under the form, and the page closes to hand the address to its opener
        RecyclerView.Adapter rows = list.getAdapter();
        waitFor(() -> user.addresses.size() == 2 && rows.getItemCount() == 2);
        // A fresh view holder bound to position 1 shows what the list would display for the new
        // address, without relying on layout.
        RecyclerView.ViewHolder row = rows.createViewHolder(list, rows.getItemViewType(1));
        rows.bindViewHolder(row, 1);
        assertEquals("王五 13900280002", row.itemView.<TextView>findViewById(R.id.text_user_info).getText().toString());
        assertEquals("上海市 上海市 徐汇区 中山东一路1号", row.itemView.<TextView>findViewById(R.id.text_address).getText().toString());
        JsonObject added = user.addresses.get(1);
        assertEquals("王五", added.get("receiver_name").getAsString());
        assertEquals("上海市", added.get("city_name").getAsString());
        assertEquals("徐汇区", added.get("district_name").getAsString());
        // zip_code was never typed into the form; the saved record still carries one alongside the
        // picked area.
        assertEquals("200030", added.get("zip_code").getAsString());
        assertTrue(addresses.isFinishing());
    }

    @Test
    public void theCurrentBoxIsCancelledFromItsDetailPage() {
        Store.User user = boxUser("13900250001");
        // The box is created through the API, so it starts at status 0, which the detail page
        // shows as 分拣.
        JsonObject box = sendBox(user, 100101, 100302);
        FragmentActivity detail = openCurrentBox(user);
        TextView status = detail.findViewById(R.id.text_status);
        // The status label is empty until the box detail loads.
        waitFor(() -> status.getText().length() > 0);
        assertEquals("分拣", status.getText().toString());
        TextView cancel = detail.findViewById(R.id.text_top_button);
        assertEquals("取消订单", cancel.getText().toString());
        tap(cancel);
        View sheet = popup();
        // confirm is greyed until a reason is picked, and a tap on it does nothing
        assertFalse(sheet.findViewById(R.id.confirm).isEnabled());
        tap(sheet.findViewById(R.id.confirm));
        long tapped = System.currentTimeMillis();
        // Half a second passes after the ignored tap; the sheet stays open and the Store's status
        // stays 0.
        waitFor(() -> System.currentTimeMillis() - tapped > 500);
        assertTrue(sheet.isShown());
        assertEquals(0, user.boxes.get(0).get("status").getAsInt());
        // t4 is the reason row whose text is checked next and then picked.
        TextView other = sheet.findViewById(R.id.t4);
        assertEquals("其它原因", other.getText().toString());
        tap(other);
        tap(sheet.findViewById(R.id.confirm));
        // A successful cancel returns to home with a toast, and the Store records status -1 with
        // the chosen reason text.
        assertEquals(HomeActivity.class.getName(), next(detail).getComponent().getClassName());
        assertEquals("已经收到小可爱的反馈, 我们会再接再厉!", ShadowToast.getTextOfLatestToast());
        assertEquals(-1, user.boxes.get(0).get("status").getAsInt());
        assertEquals("其它原因", user.boxes.get(0).get("cancel_reason").getAsString());
    }

    @Test
    public void aBoxOnItsWayShowsItsLogisticsAndReturningAllConfirmsItsReceipt() {
        Store.User user = boxUser("13900250029");
        JsonObject box = sendBox(user, 100202, 100702);
        // user.boxes holds the Store's own object, unlike the parsed copy box, so edits here are
        // what the app loads next.
        JsonObject sent = user.boxes.get(0);
        // Status 20 and one logistics step make the detail page show 在途 and give the logistics
        // popup a line to list.
        sent.addProperty("status", 20);
        JsonObject step = new JsonObject();
        step.addProperty("time", "2019-03-20 10:00:00");
        step.addProperty("status", "运输中");
        step.addProperty("info", "快件已到达杭州转运中心");
        sent.getAsJsonArray("send_logistics_detail").add(step);
        FragmentActivity detail = openCurrentBox(user);
        View page = top(detail, OrderDetailFragment.class);
        TextView status = page.findViewById(R.id.text_status);
        waitFor(() -> status.getText().length() > 0);
        assertEquals("在途", status.getText().toString());
        // On this status the top button opens the logistics popup, which shows the waybill number
        // from the box record and the step's info.
        tap(page.findViewById(R.id.text_top_button));
        View logistics = popup();
        assertEquals("（运单编号：" + box.get("send_logistics_no").getAsString() + "）", logistics.<TextView>findViewById(R.id.text_express_number).getText().toString());
        assertEquals("快件已到达杭州转运中心", logistics.<TextView>findViewById(R.id.logistic_detail).getText().toString());

        // Starting a return first asks for confirmation, because it also counts the box as
        // received.
        tap(page.findViewById(R.id.text_confirm));
        View ask = popup();
        assertEquals("发起退货后，将默认您已收到货并进入逾期倒计时，确定现在发起退货吗？", ask.<TextView>findViewById(R.id.title).getText().toString());
        tap(ask.findViewById(R.id.confirm));
        top(detail, OrderDetailPreReturnFragment.class);
        // Confirming sets the Store's status to 30 by the time the pre-return page shows; the
        // status label then catches up to 已签收.
        assertEquals(30, sent.get("status").getAsInt());
        waitFor(() -> "已签收".contentEquals(status.getText()));
        assertEquals("已签收", status.getText().toString());
    }

    @Test
    public void payingForAKeptPieceGoesToAlipayWhichAnswersUnpaidAndTheBoxStaysUnbought() {
        Store.User user = boxUser("13900250030");
        JsonObject box = sendBox(user, 100105, 100303);
        // Marking the box received at the backend makes the detail page open in the 已签收 state with
        // selectable pieces.
        api(user, "POST", "/api/fitting_box/" + box.get("id").getAsInt() + "/recieved", "{}");
        FragmentActivity detail = openCurrentBox(user);
        View page = top(detail, OrderDetailFragment.class);
        TextView status = page.findViewById(R.id.text_status);
        waitFor(() -> status.getText().length() > 0);
        assertEquals("已签收", status.getText().toString());
        ViewGroup pieces = page.findViewById(R.id.container_product);
        // Selecting one piece changes the confirm button's label to keep that count, here 1.
        tap(pieces.getChildAt(0).findViewById(R.id.layout_select));
        TextView keep = page.findViewById(R.id.text_confirm);
        assertEquals("确认留下这1件", keep.getText().toString());

        tap(keep);
        View pay = top(detail, OrderPayFragment.class);
        TextView confirm = pay.findViewById(R.id.text_confirm);
        // The pay button's label gains its amount once the order loads, so a length over 4 is
        // taken as a sign that it is filled.
        waitFor(() -> confirm.getText().length() > 4);
        assertEquals("确认支付¥ 299", confirm.getText().toString());
        // the kept piece shows the price that the total charges
        assertEquals("¥ 299", pay.<ViewGroup>findViewById(R.id.layout_sku_list).getChildAt(0).<TextView>findViewById(R.id.text_spu_price).getText().toString());
        // The phone-state permission is granted before the pay tap, so the tap runs with it
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        tap(confirm);
        // String.valueOf guards the wait against a null toast text before the first toast appears.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("支付失败"));
        assertEquals("支付失败 : 支付宝服务不可用", ShadowToast.getTextOfLatestToast());
        // The backend records one payment of 299 for the kept piece, which stays unpaid because
        // the payment service reports failure, so the box stays at status 30.
        assertEquals(1, backend.store().paymentsOf(user).size());
        JsonObject payment = backend.store().paymentsOf(user).get(0);
        assertEquals(299, payment.get("amount").getAsDouble(), 0);
        assertFalse(backend.store().isPaid(payment.get("order_no").getAsString()));
        assertEquals(30, user.boxes.get(0).get("status").getAsInt());
    }

    @Test
    public void aReceivedBoxIsReturnedWholeWithAPickupTimeAndTheReasons() {
        Store.User user = boxUser("13900250031");
        JsonObject box = sendBox(user, 100201, 100601);
        api(user, "POST", "/api/fitting_box/" + box.get("id").getAsInt() + "/recieved", "{}");
        FragmentActivity detail = openCurrentBox(user);
        View page = top(detail, OrderDetailFragment.class);
        TextView keep = page.findViewById(R.id.text_confirm);
        // With no piece selected, the confirm button reads as returning everything.
        waitFor(() -> keep.isShown());
        assertEquals("一件不留全部退回", keep.getText().toString());
        tap(keep);
        View ask = popup();
        assertEquals("确定一件都不留吗？", ask.<TextView>findViewById(R.id.title).getText().toString());
        tap(ask.findViewById(R.id.confirm));
        // Confirming the return-all opens the pre-return page, titled for a box with nothing
        // bought.
        View preReturn = top(detail, OrderDetailPreReturnFragment.class);
        assertEquals("盒内商品一件未购买", preReturn.<TextView>findViewById(R.id.text_title).getText().toString());

        tap(preReturn.findViewById(R.id.text_confirm));
        View refund = top(detail, OrderRefundFragment.class);
        // The pickup-time picker confirms its initial choice unchanged.
        tap(refund.findViewById(R.id.reserve_time_click_area));
        tap(popup().findViewById(R.id.text_confirm));
        TextView time = refund.findViewById(R.id.text_reserve_time);
        // The label must read today or tomorrow, a parenthesised part, a space and comma, then an
        // hour range, for example 今天(x) ,14:00-15:00.
        assertTrue(time.getText().toString(), time.getText().toString().matches("(今天|明天)\\(.*\\) ,\\d\\d:00-\\d\\d:00"));
        // confirm asks for the default address, which the page looks up as it opens
        waitFor(() -> refund.<TextView>findViewById(R.id.text_name_phone).getText().length() > 0);
        tap(refund.findViewById(R.id.text_confirm));
        // Booking the pickup moves the box to status 50 and stores a non-null return_pickup_time.
        tap(popup().findViewById(R.id.btn_confirm_appointment));
        waitFor(() -> user.boxes.get(0).get("status").getAsInt() == 50);
        assertEquals(50, user.boxes.get(0).get("status").getAsInt());
        assertFalse(user.boxes.get(0).get("return_pickup_time").isJsonNull());

        View reasons = top(detail, OrderRefundReasonFragment.class);
        ViewGroup rows = reasons.findViewById(R.id.container);
        // The reasons page lists four rows here.
        assertEquals(4, rows.getChildCount());
        // Two reasons picked on row 1 are saved on box_items[1] joined by a comma; box_items[0],
        // with none picked, gets the app's no-reason text.
        tap(rows.getChildAt(1).findViewById(R.id.text_1));
        tap(rows.getChildAt(1).findViewById(R.id.text_3));
        tap(reasons.findViewById(R.id.text_confirm));
        // Submitting the reasons moves the box to status 90 and ends on the reasons success page.
        waitFor(() -> user.boxes.get(0).get("status").getAsInt() == 90);
        assertEquals(90, user.boxes.get(0).get("status").getAsInt());
        JsonObject last = user.boxes.get(0).getAsJsonArray("box_items").get(1).getAsJsonObject();
        JsonObject first = user.boxes.get(0).getAsJsonArray("box_items").get(0).getAsJsonObject();
        assertEquals("尺码大,质量差", last.get("return_reasons").getAsString());
        assertEquals("没有选理由哦", first.get("return_reasons").getAsString());
        top(detail, OrderRefundReasonSuccessFragment.class);
    }

    @Test
    public void theBoxHistoryListsAnEndedBoxAndOpensItsDetail() {
        Store.User user = boxUser("13900250032");
        JsonObject box = sendBox(user, 100102, 100301);
        // Cancelling through the API ends the box before the history list opens, so the list has
        // exactly one entry.
        api(user, "POST", "/api/fitting_box/" + box.get("id").getAsInt() + "/cancel", "{\"cancel_reason\":\"其它原因\"}");
        FragmentActivity home = profile();
        tap(home.findViewById(R.id.layout_box_history));
        FragmentActivity history = open(OrderHistoryListActivity.class, home);
        RecyclerView list = history.findViewById(R.id.recycler_view);
        // The history list loads asynchronously, so the test waits for its adapter to have items.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());

        tap(list.getChildAt(0));
        // Tapping the entry opens the history detail, which shows the box number after its label
        // prefix and the cancelled status.
        View detail = top(history, OrderHistoryDetailFragment.class);
        TextView number = detail.findViewById(R.id.text_order_number);
        assertEquals("订单编号: " + box.get("box_no").getAsString(), number.getText().toString());
        assertEquals("取消", detail.<TextView>findViewById(R.id.text_order_status).getText().toString());
    }

    /** The box manager is the process's; each test has a new app and account, so it forgets the last test's box. */
    /** Signs in, gives the account a default address, a deposit and the profile tab's box strip. */
    private static Store.User boxUser(String phone) {
        // Signs in and then fetches the Store record for that phone, so the test can read and edit
        // the account's state directly.
        signIn(phone);
        Store.User user = backend.store().userByPhone(phone);
        // A deposit of 99 is the default for these tests; the first-box test sets it back to 0
        // after this call.
        user.deposit = 99;
        // This first address becomes the account's default; the address tests rely on it as list
        // row 0.
        api(user, "POST", "/api/user/" + user.id + "/addresses",
                "{\"receiver_name\":\"张三\",\"receiver_mobile\":\"" + phone + "\",\"province_name\":\"浙江省\",\"city_name\":\"杭州市\",\"district_name\":\"西湖区\",\"detail\":\"文三路1号\"}");
        return user;
    }

    /** Puts one piece of each sku into the user's dressing box at the backend. */
    private static void putInBox(Store.User user, int... skuIds) {
        // Posts one request per sku, in argument order, each with count 1, so the cart keeps the
        // order the skus are given in.
        for (int skuId : skuIds) api(user, "POST", "/api/cart_box_items", "{\"sku_id\":" + skuId + ",\"sku_count\":1}");
    }

    /** Opens the set page through the app's link router, as a banner does, and waits for its box. */
    private static Activity openSet(int setId) {
        // The router activity receives the set's link as its uri extra, and the set page is the
        // activity the router then starts.
        Activity router = Robolectric.buildActivity(NavigatorControllerActivity.class,
                new Intent().putExtra("uri", "xiangyiai-local://app/shangpinheji?id=" + setId)).setup().get();
        Activity set = open(SetWithBannerActivity.class, router);
        // The set page shows its dressing box as a popup window, so the wait lasts until any popup
        // exists.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        return set;
    }

    /** Taps send in the dressing box of the set page and confirms; returns the order confirmation that opens. */
    private static FragmentActivity sendFromSet(int setId) {
        Activity set = openSet(setId);
        // The send button is tapped without waiting for it to enable; callers put at least two
        // pieces in the box.
        tap(popup().findViewById(R.id.image_send_box));
        android.app.DialogFragment ask = (android.app.DialogFragment) set.getFragmentManager().findFragmentByTag("tag");
        // Checks that the dialog is the send confirmation before confirming, so the next screen is
        // the order confirmation.
        assertEquals("寄盒子", ask.getView().<TextView>findViewById(R.id.confirm).getText().toString());
        tap(ask.getView().findViewById(R.id.confirm));
        return open(OrderConfirmActivity.class, set);
    }

    /** Orders a box of the given skus for the user at the backend, as a submitted order would. */
    private static JsonObject sendBox(Store.User user, int... skuIds) {
        StringBuilder skus = new StringBuilder();
        // Joins one JSON object per sku with commas; for 100101 and 100302 the array is
        // [{"sku_id":100101,"sku_count":1},{"sku_id":100302,"sku_count":1}].
        for (int skuId : skuIds) skus.append(skus.length() == 0 ? "" : ",").append("{\"sku_id\":").append(skuId).append(",\"sku_count\":1}");
        api(user, "POST", "/api/user/" + user.id + "/fitting_boxes", "{\"skus\":[" + skus + "]}");
        // Returns the current box as parsed from the GET response, a copy separate from the
        // Store's record; later Store edits do not appear in it.
        return new JsonParser().parse(api(user, "GET", "/api/current_fitting_box", null)).getAsJsonObject();
    }

    /** Opens home on its profile tab. */
    private static FragmentActivity profile() {
        // POSITION 2 opens home on its profile tab.
        return Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra(HomeActivity.POSITION, 2)).setup().get();
    }

    /** Opens the profile tab of home and taps its box strip; returns the screen that opens. */
    private static FragmentActivity openCurrentBox(Store.User user) {
        FragmentActivity home = profile();
        TextView state = home.findViewById(R.id.order_state);
        // The box strip's state text loads asynchronously; tapping before it is shown and filled
        // would hit an empty strip.
        waitFor(() -> state.isShown() && state.getText().length() > 0);
        tap(home.findViewById(R.id.order_box_desc));
        return open(OrderDetailActivity.class, home);
    }

    /** The view of the page (a fragment of the given type) that the activity shows on top, once it shows. */
    private static View top(FragmentActivity activity, Class<? extends Fragment> type) {
        return fragment(activity, type).getView();
    }

    /** Lets a frame pass on the main looper's clock, so lists lay out what changed; always true. */
    private static boolean frame() {
        // Advances the main looper's clock by 20 ms and runs what becomes due, which lets pending
        // layout and posted work run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return true;
    }

    /** Draws the view on the canvas as a frame would; always true. */
    private static boolean draw(View view, Canvas canvas) {
        // Calls draw directly because the popup's window never draws it here.
        view.draw(canvas);
        return true;
    }

    /** The tag of a colour or size group that shows the word. */
    private static View tag(ViewGroup group, String word) {
        for (int i = 0; i < group.getChildCount(); i++) {
            // Matches the tag's inner R.id.text view by content, so an exact word is required.
            if (word.contentEquals(group.getChildAt(i).<TextView>findViewById(R.id.text).getText())) return group.getChildAt(i);
        }
        // Fails the test, naming the word, when no tag in the group shows it.
        throw new AssertionError(word + " is not a tag");
    }

    /** The content of the popup window that shows last. */
    private static View popup() {
        // Idles the main looper first so a popup that was just requested has been shown.
        idle();
        // Only the most recently shown popup is returned; after one popup opens another, the
        // earlier one is no longer reachable here.
        android.widget.PopupWindow window = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(window);
        return window.getContentView();
    }

    /** A request to the backend stand-in as the user. */
    private static String api(Store.User user, String method, String path, String json) {
        try {
            // The path's leading slash is dropped before it is appended to the backend's base URL,
            // and the user's key and id are added as query parameters, for example
            // api/cart_box_items?key=...&user_id=....
            HttpURLConnection c = (HttpURLConnection) new URL(backend.url() + path.substring(1)
                    + "?key=" + user.key + "&user_id=" + user.id).openConnection(java.net.Proxy.NO_PROXY);
            c.setRequestMethod(method);
            // GET calls pass null and send no body; any other call writes the JSON as UTF-8 with a
            // JSON content type.
            if (json != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            // Responses of 400 or above are read from the error stream so the backend's message
            // can be quoted in the failure.
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                // The \A delimiter makes Scanner return the whole stream as one token; an empty
                // body makes next() throw.
                String body = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
                // Any error status fails the test with the path and the body.
                if (c.getResponseCode() >= 400) throw new AssertionError(path + ": " + body);
                return body;
            }
        } catch (IOException e) {
            // Network failures are rethrown unchecked so the helpers need no throws clause.
            throw new IllegalStateException(e);
        }
    }
}
