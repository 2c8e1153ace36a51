/*
 * Drives the profile, settings, service, sharing, campaign, push and message flows through the
 * app's own screens, then checks what they show, the toasts, the intents they started and the
 * backend store's state. Screens open either from home's profile tab through profileTab or
 * directly, by building StartBaseFragmentActivity with a fragment's class name in FRAGMENT_NAME.
 * Web pages are driven by pageCalls, which hands a bridge message to the page's WebViewClient as
 * if the page had sent it. Popups and dialogs are found as the application's latest ones, so each
 * step reads latestPopup or ShadowDialog's latest dialog right after the tap that opened it.
 */
package com.zennevel.fittingroom;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import backend.Store;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.tencent.smtt.sdk.WebView;
import com.zennevel.base.ui.StartBaseFragmentActivity;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.baselibrary.analytics.RouteConstants;
import com.zennevel.fittingroom.ui.DebugActivity;
import com.zennevel.fittingroom.ui.HMSNavigatorControllerActivity;
import com.zennevel.fittingroom.ui.HomeActivity;
import com.zennevel.fittingroom.ui.HumanServiceActivity;
import com.zennevel.fittingroom.ui.NavigatorControllerActivity;
import com.zennevel.fittingroom.ui.PopupPushActivity;
import com.zennevel.fittingroom.ui.WebViewFragment;
import com.zennevel.fittingroom.ui.UserAgreementActivity;
import com.zennevel.fittingroom.ui.lottery.ComplexHtmlLoader;
import com.zennevel.fittingroom.ui.mine.AddCharmingActivity;
import com.zennevel.fittingroom.ui.mine.EditUserNameActivity;
import com.zennevel.fittingroom.ui.mine.MessageFragment;
import com.zennevel.fittingroom.ui.mine.MyProfileDetailFragment;
import com.zennevel.fittingroom.ui.mine.MyProfileFragmentV2;
import com.zennevel.fittingroom.ui.mine.SettingFragment;
import com.zennevel.fittingroom.ui.spudetail.SpudetailActivity;
import com.zennevel.fittingroom.ui.welcome.NameWelcomeActivity;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.Map;

import jsbridge.BridgeWebView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The profile jobs (38 to 45): the profile tab, editing the profile, settings, customer service and
 * feedback, sharing, campaign pages, push targets and the Taobao deep link, and the older community
 * job's messages, each through the app's own screens against the backend stand-in.
 */
public class ProfileJobsTest extends AppTestBase {

    @Test
    public void theProfileTabShowsTheAccountAndTheCurrentBox() {
        signIn("13900380001");
        Store.User user = backend.store().userByPhone("13900380001");
        // A current box with status 0 and empty item and logistics lists; the tab shows that
        // status as 分拣中 and makes the box and history rows visible.
        JsonObject box = new JsonObject();
        box.addProperty("id", 900001);
        box.addProperty("box_no", "BX900001");
        box.addProperty("status", 0);
        box.add("box_items", new JsonArray());
        box.add("send_logistics_detail", new JsonArray());
        user.boxes.add(box);

        FragmentActivity home = profileTab();
        TextView name = home.findViewById(R.id.text_name);
        // The name is filled only after the profile loads, so the wait has to come before the
        // assertion.
        waitFor(() -> user.nickname.equals(name.getText().toString()));
        assertEquals(user.nickname, name.getText().toString());
        TextView state = home.findViewById(R.id.order_state);
        waitFor(() -> "分拣中".equals(state.getText().toString()));
        assertEquals("分拣中", state.getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.order_box_container).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.layout_box_history).getVisibility());
    }

    @Test
    public void theProfileDetailRenamesTheAccountAfterTheBackendAcceptsTheName() {
        signIn("13900380002");
        Store.User user = backend.store().userByPhone("13900380002");
        FragmentActivity home = profileTab();
        // Waits for the stored nickname on the tab before tapping it, so the tap reaches a loaded
        // row.
        waitFor(() -> user.nickname.equals(home.<TextView>findViewById(R.id.text_name).getText().toString()));
        tap(home.findViewById(R.id.text_name));
        // The name row opens the profile detail inside StartBaseFragmentActivity.
        FragmentActivity detail = open(StartBaseFragmentActivity.class, home);
        TextView name = detail.findViewById(R.id.text_name);
        waitFor(() -> user.nickname.equals(name.getText().toString()));
        assertEquals("13900380002", detail.<TextView>findViewById(R.id.text_phone).getText().toString());

        tap(name);
        FragmentActivity edit = open(EditUserNameActivity.class, detail);
        EditText field = edit.findViewById(R.id.edittext);
        // The editor starts with the current nickname as its hint, which shows it has loaded.
        waitFor(() -> user.nickname.equals(String.valueOf(field.getHint())));
        View confirm = edit.findViewById(R.id.txt_right);
        field.setText("试衣间JF");
        // The confirm button turns on only for a name it accepts; waiting for it keeps the tap off
        // a disabled view.
        waitFor(confirm::isEnabled);
        tap(confirm);
        // The editor closes once the name is saved, and the store must then hold the new nickname.
        waitFor(edit::isFinishing);
        assertTrue(edit.isFinishing());
        assertEquals("试衣间JF", user.nickname);
    }

    @Test
    public void theNicknameEditorBlocksSavingANameTheBackendRefuses() {
        signIn("13900380011");
        Store.User user = backend.store().userByPhone("13900380011");
        String before = user.nickname;
        // Opens the profile detail directly by fragment name, without going through home.
        Activity detail = Robolectric.buildActivity(StartBaseFragmentActivity.class, new Intent()
                .putExtra(StartBaseFragmentActivity.FRAGMENT_NAME, MyProfileDetailFragment.class.getName())).setup().get();
        waitFor(() -> before.equals(detail.<TextView>findViewById(R.id.text_name).getText().toString()));
        tap(detail.findViewById(R.id.text_name));
        FragmentActivity edit = open(EditUserNameActivity.class, detail);
        TextView info = edit.findViewById(R.id.tv_info);
        // Thirteen characters, one more than the 12 the message names; the editor checks the text
        // as it changes.
        edit.<EditText>findViewById(R.id.edittext).setText("一二三四五六七八九十一二三");
        waitFor(() -> "昵称不能超过12个字".equals(info.getText().toString()));
        assertEquals(View.VISIBLE, info.getVisibility());
        assertEquals("昵称不能超过12个字", info.getText().toString());
        // Confirm stays off, and the stored nickname keeps its old value.
        assertFalse(edit.findViewById(R.id.txt_right).isEnabled());
        assertEquals(before, user.nickname);
    }

    @Test
    public void theProfileDetailUploadsTheCroppedPhotoAsTheAvatar() throws Exception {
        signIn("13900380010");
        Store.User user = backend.store().userByPhone("13900380010");
        String before = user.avatar;
        FragmentActivity home = profileTab();
        waitFor(() -> user.nickname.equals(home.<TextView>findViewById(R.id.text_name).getText().toString()));
        tap(home.findViewById(R.id.text_name));
        FragmentActivity detail = open(StartBaseFragmentActivity.class, home);
        waitFor(() -> user.nickname.equals(detail.<TextView>findViewById(R.id.text_name).getText().toString()));
        // Camera and storage permissions are granted before the avatar is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The avatar opens a popup whose take-photo entry starts the camera for a result.
        tap(detail.findViewById(R.id.image_avatar));
        tap(latestPopup().getContentView().findViewById(R.id.text_take_photo));
        Intent camera = shadowOf(detail).getNextStartedActivityForResult().intent;
        // Answers the camera with RESULT_OK and no data; the page then asks for a crop.
        shadowOf(detail).receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop result goes to the EXTRA_OUTPUT uri, so a 192 by 192 JPEG is written to that
        // path before the crop is answered, giving the page a real file to upload.
        Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = new FileOutputStream(output.getPath())) {
            Bitmap.createBitmap(192, 192, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(detail).receiveResult(crop, Activity.RESULT_OK, null);
        // A change of the stored avatar marks the upload; the new value must be a .jpg under head/
        // named by 32 hex digits.
        waitFor(() -> user.avatar != null && !user.avatar.equals(before));
        assertTrue(user.avatar, user.avatar.matches("http://media-bucket\\.oss\\.example/head/[0-9a-f]{32}\\.jpg"));
    }

    @Test
    public void theSettingsOfferTheNewerVersionAndLogOutToAnAnonymousAccountBeforeTheNextLogin() {
        signIn("13900380003");
        Store.User user = backend.store().userByPhone("13900380003");
        FragmentActivity home = profileTab();
        // home offers it first (a must, without 取消)
        waitFor(() -> latestPopup() != null && latestPopup().isShowing());
        // Kept so that the popup the settings' version row opens can be told apart from home's.
        PopupWindow homeOffer = latestPopup();
        tap(home.findViewById(R.id.settings));
        FragmentActivity settings = open(StartBaseFragmentActivity.class, home);
        View versionRow = settings.findViewById(R.id.setting_version_check);
        // The version row's hint shows once a newer version is known.
        waitFor(() -> versionRow.findViewById(R.id.hint).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, versionRow.findViewById(R.id.hint).getVisibility());
        tap(versionRow);
        // A new popup, not home's, must open from the row.
        waitFor(() -> latestPopup() != homeOffer && latestPopup().isShowing());
        assertTrue(latestPopup() != homeOffer && latestPopup().isShowing());
        latestPopup().dismiss();

        // 确定 downloads the package: without room on the storage (Robolectric's has none) it says so
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // confirmUpdate taps the row again and 确定 on the popup that opens.
        confirmUpdate(versionRow);
        waitFor(() -> "抱歉，您的存储空间已不足，请手动去应用商店更新".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("抱歉，您的存储空间已不足，请手动去应用商店更新", ShadowToast.getTextOfLatestToast());
        // and offers 重新下载, which with room downloads the package and asks to install it, and
        // again from 立即安装
        TextView progress = latestPopup().getContentView().findViewById(R.id.text);
        // The popup's text line carries the download state and doubles as its button.
        waitFor(() -> "重新下载 >>".equals(progress.getText().toString()));
        assertEquals("重新下载 >>", progress.getText().toString());
        // Registers room on the data directory, 100000 blocks that are all free and available, so
        // the retry can store the package.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100000, 100000, 100000);
        tap(progress);
        waitFor(() -> "立即安装 >>".equals(progress.getText().toString()));
        // Each install request is an intent typed as an Android package archive; tapping 立即安装
        // again must ask once more.
        assertEquals("application/vnd.android.package-archive", next(settings).getType());
        tap(progress);
        assertEquals("application/vnd.android.package-archive", next(settings).getType());
        // with a card, the package goes into the app's own folder on it
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // A mounted card with room makes the app keep the package in its own folder there.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
        confirmUpdate(versionRow);
        TextView onCard = latestPopup().getContentView().findViewById(R.id.text);
        waitFor(() -> "立即安装 >>".equals(onCard.getText().toString()));
        // The install intent's data is then a FileProvider uri for that file on the card.
        assertEquals("content://com.zennevel.fittingroom.fileProvider/external_files/haodaupdateApk_1.apk",
                next(settings).getData().toString());

        // Logging out asks in a popup, and text_delete confirms it.
        tap(settings.findViewById(R.id.btn_logout));
        tap(latestPopup().getContentView().findViewById(R.id.text_delete));
        // The app goes to the name welcome page, shows a toast and finishes settings.
        assertEquals(NameWelcomeActivity.class.getName(), next(settings).getComponent().getClassName());
        assertEquals("已退出登录", ShadowToast.getTextOfLatestToast());
        assertTrue(settings.isFinishing());
        // The logged-out user's key is cleared in the store, and the saved session now belongs to
        // another user, with a different id and no phone.
        assertNull(user.key);
        Store.User now = backend.store().userByKey(savedSession().accessToken.key);
        assertNull(now.phone);
        assertNotEquals(user.id, now.id);

        // switching to another account: the login that the logout leaves open
        signIn("13900380014");
        // Signing in with another number after the logout must replace the saved session's account
        // and key.
        assertEquals("13900380014", savedSession().account.getPhonenumber());
        assertEquals(backend.store().userByPhone("13900380014").key, savedSession().accessToken.key);
    }

    @Test
    public void theSettingsClearTheCacheAndOpenTheDebugPageOnlyWithItsPassword() {
        signIn("13900380012");
        Store.User user = backend.store().userByPhone("13900380012");
        FragmentActivity settings = Robolectric.buildActivity(StartBaseFragmentActivity.class, new Intent()
                .putExtra(StartBaseFragmentActivity.FRAGMENT_NAME, SettingFragment.class.getName())).setup().get();
        // Clearing the cache reports with a toast once it is done.
        tap(settings.findViewById(R.id.setting_clear_cache));
        waitFor(() -> "清除完毕!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("清除完毕!", ShadowToast.getTextOfLatestToast());

        // A wrong password opens nothing, so the helper returns null.
        assertNull(debugPageAfterPassword(settings, "debug"));
        // The right one starts DebugActivity, which is then built from that intent.
        Intent debug = debugPageAfterPassword(settings, "haodadebug");
        assertEquals(DebugActivity.class.getName(), debug.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(DebugActivity.class, debug).setup().get();
        TextView userId = page.findViewById(R.id.text_user_id);
        // The debug page shows the signed-in user's id once loaded.
        waitFor(() -> String.valueOf(user.id).equals(userId.getText().toString()));
        assertEquals(String.valueOf(user.id), userId.getText().toString());

        // the web address opens a page, whose share window shares to 微博
        tap(page.findViewById(R.id.layout_web));
        // The web row asks for an address in an AlertDialog whose field has no id, so findEditText
        // looks it up.
        AlertDialog address = (AlertDialog) ShadowDialog.getLatestDialog();
        findEditText(address.getWindow().getDecorView()).setText(backend.url() + "h5/note/4001");
        tap(address.getButton(DialogInterface.BUTTON_POSITIVE));
        // The address opens a WebViewFragment inside the debug page, which fragment finds.
        WebViewFragment web = fragment((FragmentActivity) page, WebViewFragment.class);
        // A share call of type link with the note's address opens the share popup.
        pageCalls(web.getView().findViewById(R.id.web_view), "share",
                "{\"type\":\"link\",\"trackDict\":{},\"shareDict\":{\"global\":{\"title\":\"笔记\",\"url\":\"" + backend.url() + "h5/note/4001\"}}}");
        PopupWindow share = latestPopup();
        assertTrue(share.isShowing());
        // Toasts are counted before the Weibo tap, as the popup must close without showing a new
        // one.
        int toasts = ShadowToast.shownToastCount();
        tap(share.getContentView().findViewById(R.id.btn_weibo));
        assertFalse(share.isShowing());
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void customerServiceOpensTheServicePageFeedbackNeedsAValidPhoneAndTheHelperLinkCopiesItsWechatId() {
        signIn("13900380004");
        FragmentActivity home = profileTab();
        // The feedback row opens the service page, which loads a chat address into its web view.
        tap(home.findViewById(R.id.layout_feedback));
        FragmentActivity service = open(HumanServiceActivity.class, home);
        WebView page = service.findViewById(R.id.web_view);
        waitFor(() -> page.getUrl() != null);
        assertTrue(page.getUrl().startsWith("https://ziker-talk.yun.pingan.com/appIm/"));

        tap(home.findViewById(R.id.layout_suggestion));
        FragmentActivity feedback = open(StartBaseFragmentActivity.class, home);
        View send = feedback.findViewById(R.id.push);
        // Text in the content field alone is enough to enable send.
        feedback.<EditText>findViewById(R.id.content).setText("尺码表再详细些");
        assertTrue(send.isEnabled());
        // A 5-digit phone is refused with a toast, and the page stays open.
        feedback.<EditText>findViewById(R.id.phone).setText("12345");
        tap(send);
        assertEquals("请输入正确号码", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        feedback.<EditText>findViewById(R.id.phone).setText("13900380004");
        // idle lets the new phone number settle before the second tap.
        idle();
        tap(send);
        assertEquals("谢谢亲的宝贵意见", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());

        // The helper route, opened through the navigator, starts AddCharmingActivity, which puts
        // its id on the clipboard as it opens.
        Activity navigator = Robolectric.buildActivity(NavigatorControllerActivity.class,
                new Intent().putExtra("uri", "xiangyiai-local://app/xiaozhushou")).setup().get();
        Activity helper = open(AddCharmingActivity.class, navigator);
        ClipboardManager clipboard = (ClipboardManager) helper.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("demo_assistant", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The add button checks for WeChat and, finding none installed, shows a toast.
        tap(helper.findViewById(R.id.add_charming));
        assertEquals("检查到您手机没有安装微信，请安装后使用该功能", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aProductSavesToTheAlbumAndSharesToWechatTheTimelineAndWeiboFromItsShareSheet() {
        signIn("13900380013");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SpudetailActivity.start(host, 1001);
        Activity product = open(SpudetailActivity.class, host);
        idle();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // 保存到相册 writes the picture as a JPEG into the gallery's media store
        ShadowContentResolver media = shadowOf(product.getContentResolver());
        // The shadow resolver adds one to this before each insert, so the first insert's uri ends
        // in /1, the uri the output stream is registered under.
        media.setNextDatabaseIdForInserts(0);
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // Whatever the app writes to that uri lands in saved.
        media.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), saved);
        tap(product.findViewById(R.id.btn_share));
        waitFor(() -> latestPopup() != null && latestPopup().isShowing());
        PopupWindow share = latestPopup();
        View sheet = share.getContentView();
        assertEquals("保存到相册", sheet.<TextView>findViewById(R.id.local).getText().toString());
        tap(sheet.findViewById(R.id.local));
        waitFor(() -> "已保存至相册".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已保存至相册", ShadowToast.getTextOfLatestToast());
        // The insert went to external images, and the bytes start with 0xFF 0xD8, the JPEG
        // start-of-image marker.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, media.getInsertStatements().get(0).getUri());
        assertEquals((byte) 0xFF, saved.toByteArray()[0]);
        assertEquals((byte) 0xD8, saved.toByteArray()[1]);
        assertFalse(share.isShowing());

        // 微信好友 sends the product's mini program card, which finds no WeChat
        tap(product.findViewById(R.id.btn_share));
        // Each tap on a share entry closes the sheet, so it is opened again; the same popup object
        // comes back each time.
        waitFor(share::isShowing);
        assertEquals("微信好友", sheet.<TextView>findViewById(R.id.wx).getText().toString());
        tap(sheet.findViewById(R.id.wx));
        waitFor(() -> "微信未安装".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("微信未安装", ShadowToast.getTextOfLatestToast());
        assertFalse(share.isShowing());

        // 朋友圈 sends the picture to the timeline, which finds no WeChat either
        tap(product.findViewById(R.id.btn_share));
        waitFor(share::isShowing);
        assertEquals("朋友圈", sheet.<TextView>findViewById(R.id.wx_friend).getText().toString());
        tap(sheet.findViewById(R.id.wx_friend));
        String notInstalled = product.getString(R.string.wechat_not_install);
        waitFor(() -> notInstalled.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(notInstalled, ShadowToast.getTextOfLatestToast());
        assertFalse(share.isShowing());

        // 微博 hands the same picture, saved above, to Weibo's share handler as JPEG bytes and
        // closes the sheet, with no failure shown
        tap(product.findViewById(R.id.btn_share));
        waitFor(share::isShowing);
        assertEquals("微博", sheet.<TextView>findViewById(R.id.wb).getText().toString());
        // Toasts are counted before the Weibo tap, so a failure message would show up as a new
        // one.
        int toasts = ShadowToast.shownToastCount();
        tap(sheet.findViewById(R.id.wb));
        waitFor(() -> !share.isShowing());
        assertFalse(share.isShowing());
        assertEquals(toasts, ShadowToast.shownToastCount());
        // Reads the sheet's private Weibo handler to see the image bytes it was given.
        WbShareHandler weibo = ReflectionHelpers.getField(share, "shareWeiboHandler");
        byte[] picture = weibo.message.imageObject.imageData;
        assertEquals((byte) 0xFF, picture[0]);
        assertEquals((byte) 0xD8, picture[1]);
    }

    @Test
    public void theLotteryIconOpensTheCampaignPageWhichOpensAProductThroughTheBridge() {
        signIn("13900380005");
        Store.User user = backend.store().userByPhone("13900380005");
        // Home is built directly, as after the login.
        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // the icon sits on the daily outfits tab
        tap(home.findViewById(R.id.btn_everyday));
        ImageView lottery = home.findViewById(R.id.iv_choujiang);
        // shown once its cover picture has come
        waitFor(() -> lottery.getVisibility() == View.VISIBLE && lottery.getDrawable() != null);
        assertNotNull(lottery.getDrawable());
        tap(lottery);
        FragmentActivity campaign = open(ComplexHtmlLoader.class, home);
        BridgeWebView page = campaign.findViewById(R.id.web_view);
        waitFor(() -> page.getUrl() != null);
        // The campaign address carries the signed-in user's key in its user parameter.
        assertTrue(page.getUrl().startsWith(backend.url() + "h5/lottery?user="));
        assertTrue(page.getUrl().contains("\"key\":\"" + user.key + "\""));

        // The page's goSpuDetail call must start the product page with spu_id 1001.
        pageCalls(page, "goSpuDetail", "{\"spuId\":1001}");
        Intent product = next(campaign);
        assertEquals(SpudetailActivity.class.getName(), product.getComponent().getClassName());
        assertEquals(1001, product.getIntExtra("spu_id", 0));
    }

    @Test
    public void theAgreementRouteOpensTheAgreementPageOfTheAppsServer() {
        signIn("13900380015");
        // the route's page, built here: ARouter keeps the context of the first application it saw
        Postcard route = ARouter.getInstance().build(RouteConstants.USER_AGREEMENT);
        // completion fills the postcard's destination from ARouter's route table, checking the
        // route's target without starting it.
        LogisticsCenter.completion(route);
        assertEquals(UserAgreementActivity.class, route.getDestination());
        Activity agreement = Robolectric.buildActivity(UserAgreementActivity.class).setup().get();
        WebView page = agreement.findViewById(R.id.web_view);
        waitFor(() -> page.getUrl() != null);
        // The page loads the address ending in /app/deal from the backend the app talks to.
        assertTrue(page.getUrl(), page.getUrl().startsWith(backend.url()) && page.getUrl().endsWith("/app/deal"));
    }

    @Test
    public void theCampaignPageSharesToWechatWhichTheAppFindsNotInstalled() {
        signIn("13900380006");
        // Opens the campaign page directly with the lottery address in its url extra.
        FragmentActivity campaign = Robolectric.buildActivity(ComplexHtmlLoader.class,
                new Intent().putExtra("url", backend.url() + "h5/lottery")).setup().get();
        BridgeWebView page = campaign.findViewById(R.id.web_view);
        waitFor(() -> page.getUrl() != null);
        // A share of type 1 with a picture address opens the share popup.
        pageCalls(page, "share", "{\"type\":1,\"ecData\":{\"event\":\"share\",\"params\":[]},\"shareData\":{\"share_pic_url\":\""
                + backend.url() + "images/share_lottery.png\"}}");
        PopupWindow share = latestPopup();
        assertTrue(share.isShowing());
        // Storage permission is granted before the WeChat tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(share.getContentView().findViewById(R.id.wx));
        String notInstalled = campaign.getString(R.string.wechat_not_install);
        waitFor(() -> notInstalled.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(notInstalled, ShadowToast.getTextOfLatestToast());
        assertFalse(share.isShowing());
    }

    @Test
    public void aPushOpensItsProductThroughHomeWhenTheAppIsClosedAndStraightWhileHomeRuns() {
        signIn("13900380007");
        // intro_version is stored as 6 before any screen is opened.
        AppUtils.saveInt(RuntimeEnvironment.getApplication(), "intro_version", 6);
        // Cleared so that the app treats home as not running; the push then goes through splash
        // and home before the navigator.
        HomeActivity.IS_INSTANCE = false;
        String target = "xiangyiai-local://app/spu?id=1001&msg_id=77&msg_type=stock";
        // The push link carries the in-app target, encoded, in its url parameter.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("xiangyiai://push?url=" + Uri.encode(target)));
        Activity push = Robolectric.buildActivity(HMSNavigatorControllerActivity.class, link).setup().get();
        // The push activity hands the link on and finishes at once.
        assertTrue(push.isFinishing());
        Activity splash = open(SplashActivity.class, push);
        Activity home = open(HomeActivity.class, splash);
        assertProductOpened(open(NavigatorControllerActivity.class, home), target);

        // This second push comes after home was opened above, and starts the navigator itself.
        push = Robolectric.buildActivity(HMSNavigatorControllerActivity.class, link).setup().get();
        assertProductOpened(open(NavigatorControllerActivity.class, push), target);

        // the Alibaba push's notification opens its url the same way, once
        Activity popup = Robolectric.buildActivity(PopupPushActivity.class).setup().get();
        // Calls the popup's private notice handler with a title, a text and an extras map holding
        // the url, as an opened notification would.
        ReflectionHelpers.callInstanceMethod(popup, "onSysNoticeOpened", ClassParameter.from(String.class, "到货"),
                ClassParameter.from(String.class, "你关注的商品到货了"), ClassParameter.from(Map.class, Collections.singletonMap("url", target)));
        assertProductOpened(open(NavigatorControllerActivity.class, popup), target);
        // After idle the popup has started nothing more, so the url is opened only once.
        idle();
        assertNull(shadowOf(popup).getNextStartedActivity());
    }

    @Test
    public void theTaobaoLinkGoesToTheShoppingStandInWhichOpensNothing() {
        signIn("13900380008");
        // The taobao route's target is encoded in its url parameter.
        Activity taobao = Robolectric.buildActivity(NavigatorControllerActivity.class, new Intent().putExtra("uri",
                "xiangyiai-local://app/taobao?url=" + Uri.encode("https://item.taobao.com/item.htm?id=1001"))).setup().get();
        // The navigator finishes without starting any screen.
        assertTrue(taobao.isFinishing());
        assertNull(shadowOf(taobao).getNextStartedActivity());
    }

    @Test
    public void theMessagePageRepliesToACommentOnTheUsersNote() {
        signIn("13900380009");
        Store.User user = backend.store().userByPhone("13900380009");
        // A comment from another reader on note 4001, kept in the store's comments under its id,
        // plus an unread article_comment message that carries it as its detail.
        JsonObject reader = new JsonObject();
        reader.addProperty("nick_name", "读者JF");
        JsonObject comment = new JsonObject();
        comment.addProperty("id", "900009");
        comment.addProperty("article_id", 4001);
        comment.addProperty("content", "这条裤子怎么搭鞋");
        comment.add("from_customer", reader);
        comment.add("my_comment_children", new JsonArray());
        backend.store().comments.put(900009, comment);
        JsonObject message = new JsonObject();
        message.addProperty("id", "900010");
        message.addProperty("msg_type", "article_comment");
        message.addProperty("is_read", false);
        message.add("detail", comment);
        user.messages.add(message);

        FragmentActivity page = Robolectric.buildActivity(StartBaseFragmentActivity.class, new Intent()
                .putExtra(StartBaseFragmentActivity.FRAGMENT_NAME, MessageFragment.class.getName())).setup().get();
        RecyclerView list = page.findViewById(R.id.message_view);
        // Waits for a second row and taps its top part, which opens a popup with a reply button.
        waitFor(() -> list.getChildCount() > 1);
        tap(list.getChildAt(1).findViewById(R.id.layout_top));
        tap(latestPopup().getContentView().findViewById(R.id.btn_reply));
        page.<EditText>findViewById(R.id.edittext).setText("配小白鞋");
        tap(page.findViewById(R.id.button_send));
        String replied = page.getString(R.string.reply_success);
        waitFor(() -> replied.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(replied, ShadowToast.getTextOfLatestToast());
        // Finds the reply by its text among all stored comments; it must point at the comment it
        // answers and come from the signed-in user.
        JsonObject reply = null;
        for (JsonObject c : backend.store().comments.values()) {
            if ("配小白鞋".equals(c.get("content").getAsString())) reply = c;
        }
        assertEquals(900009, reply.get("comment_parent_id").getAsInt());
        assertEquals(user.id, reply.get("from_customer_id").getAsInt());
    }

    /** Taps the settings title four times, enters the password and confirms; the page that opened, if any. */
    private static Intent debugPageAfterPassword(Activity settings, String password) {
        // The dialog shown before the taps, so the wait can tell when a new one opens.
        Dialog before = ShadowDialog.getLatestDialog();
        // Four taps on the title open the password dialog.
        for (int i = 0; i < 4; i++) tap(settings.findViewById(R.id.txt_title));
        waitFor(() -> ShadowDialog.getLatestDialog() != before);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        findEditText(dialog.getWindow().getDecorView()).setText(password);
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // getNextStartedActivity takes the next started intent off the queue, or gives null when
        // the password opened nothing.
        return shadowOf(settings).getNextStartedActivity();
    }

    /** Taps the version row and 确定 on the update popup that it shows. */
    private static void confirmUpdate(View versionRow) {
        // Remembering the latest popup lets the wait notice the one that the row's tap opens.
        PopupWindow before = latestPopup();
        tap(versionRow);
        waitFor(() -> latestPopup() != before);
        tap(latestPopup().getContentView().findViewById(R.id.confirm));
    }

    /** The field that a dialog builds in code, without an id. */
    private static EditText findEditText(View view) {
        // Searches depth first, so the first EditText in child order wins; null if the tree holds
        // none.
        if (view instanceof EditText) return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = findEditText(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static void assertProductOpened(Activity navigator, String target) {
        // The navigator must have been given exactly the target link, then started the product
        // page with spu_id 1001 and finished.
        assertEquals(target, navigator.getIntent().getStringExtra("uri"));
        Intent product = next(navigator);
        assertEquals(SpudetailActivity.class.getName(), product.getComponent().getClassName());
        assertEquals(1001, product.getIntExtra("spu_id", 0));
        assertTrue(navigator.isFinishing());
    }

    /** Opens home as the app does after the login and taps the "me" tab. */
    private static FragmentActivity profileTab() {
        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tap(home.findViewById(R.id.btn_mine));
        // Starts from the container's fragment, then lets any MyProfileFragmentV2 among the
        // manager's fragments replace it, the last one listed winning; that fragment must be
        // visible.
        Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyProfileFragmentV2) shown = f;
        }
        assertTrue(shown instanceof MyProfileFragmentV2 && shown.isVisible());
        return home;
    }

    /** Sends a message from the loaded page to the app's bridge handler of that name. */
    private static void pageCalls(BridgeWebView page, String handler, String data) {
        // The data goes in as a JSON string, quoted by JSONObject.quote, not as an object; for
        // example {"spuId":1001} becomes "{\"spuId\":1001}" inside the message.
        String message = "{\"handlerName\":\"" + handler + "\",\"data\":" + JSONObject.quote(data) + "}";
        page.getWebViewClient().shouldOverrideUrlLoading(page, "jsbridge://message/" + Uri.encode(message));
        idle();
    }

    private static PopupWindow latestPopup() {
        // The application's latest popup window, or null if none has shown yet.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
