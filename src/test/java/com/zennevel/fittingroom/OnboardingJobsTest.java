/*
 * Drives the app's onboarding screens under Robolectric, building each activity from the intent
 * the previous screen launched, then checking on-screen text, toasts and the user record the
 * backend store keeps. A phone sign-in chooses the first screen from the stored user: a new user
 * gets the welcome page, one with a model update time but no styles gets the style page, and one
 * with both goes home. Loads and saves finish asynchronously, so taps that depend on them come
 * after a waitFor condition or an idle call. WeChat is not installed in these runs, so its answer
 * reaches the app as a hand-built intent to the callback screen.
 */
package com.zennevel.fittingroom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import backend.Store;


import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zennevel.base.ui.StartBaseFragmentActivity;
import com.zennevel.fittingroom.ui.BindPhoneActivity;
import com.zennevel.fittingroom.ui.HomeActivity;
import com.zennevel.fittingroom.ui.LoginActivity;
import com.zennevel.fittingroom.ui.bodymeasure.FaceMaterialActivity;
import com.zennevel.fittingroom.ui.mine.MyProfileDetailFragment;
import com.zennevel.fittingroom.ui.welcome.NameWelcomeActivity;
import com.zennevel.fittingroom.ui.welcome.choosestyle2.ChooseStyleStep2Activity;
import com.zennevel.fittingroom.ui.welcome.step1.FaceAct;
import com.zennevel.fittingroom.ui.welcome.step2.FaceDiyActivity;
import com.zennevel.fittingroom.ui.welcome.step3.BodyActivity;
import com.zennevel.fittingroom.util.PageNavigator;
import com.zennevel.fittingroom.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Onboarding (jobs 3 to 8): WeChat login, binding the phone and WeChat, the welcome page, the
 * avatar's face, body basics and style preferences, through the screens as the app opens them,
 * against the backend stand-in.
 */
public class OnboardingJobsTest extends AppTestBase {

    /**
     * A fresh phone number signs in to the welcome page, and pressing next must both open the face
     * page and leave a non-null body on the stored user.
     */
    @Test
    public void theWelcomePageSavesTheDefaultBodyAndOpensTheFacePage() {
        Intent welcomeIntent = signIn("13900030005");
        assertEquals(NameWelcomeActivity.class.getName(), welcomeIntent.getComponent().getClassName());
        Activity welcome = Robolectric.buildActivity(NameWelcomeActivity.class, welcomeIntent).setup().get();
        tap(welcome.findViewById(R.id.next));
        open(FaceAct.class, welcome);
        Store.User user = backend.store().userByPhone("13900030005");
        assertNotNull(user.body);
    }

    @Test
    public void theStylePageAsksForEnoughLikesThenSavesTheLikedAndDislikedStyles() {
        // The first sign-in creates the user; setting a model update time before the second
        // sign-in is what sends it to the style page instead of the welcome page.
        String phone = "13900030008";
        signIn(phone);
        backend.store().userByPhone(phone).medelUpdateTime = "2026-12-15 08:00:00";
        Intent intent = signIn(phone);
        assertEquals(ChooseStyleStep2Activity.class.getName(), intent.getComponent().getClassName());
        ChooseStyleStep2Activity styles = Robolectric.buildActivity(ChooseStyleStep2Activity.class, intent).setup().get();
        ViewPager pager = styles.findViewById(R.id.vp_choose_style);
        // Style pages arrive asynchronously, so the pager is empty until the adapter reports a
        // count, and findViewWithTag below needs the pages laid out.
        waitFor(() -> pager.getAdapter().getCount() > 0);
        idle();
        tap(pager.findViewWithTag(0).findViewById(R.id.iv_like));
        tap(pager.findViewWithTag(1).findViewById(R.id.iv_like));
        tap(styles.findViewById(R.id.ll_go));
        // Only two likes so far, so the go button must refuse with a toast instead of navigating.
        assertEquals("至少选择3款风格搭配", ShadowToast.getTextOfLatestToast());
        tap(pager.findViewWithTag(2).findViewById(R.id.iv_like));
        tap(pager.findViewWithTag(3).findViewById(R.id.iv_dislike));
        // The count shows 3 after three likes and one dislike, so dislikes are not counted towards
        // the minimum.
        assertEquals("3", styles.<TextView>findViewById(R.id.tv_select_count).getText().toString());
        idle();
        tap(styles.findViewById(R.id.ll_go));
        assertEquals(HomeActivity.class.getName(), next(styles).getComponent().getClassName());
        assertEquals("风格保存成功", ShadowToast.getTextOfLatestToast());
        Store.User user = backend.store().userByPhone(phone);
        // The store keeps likes and dislikes apart: three liked styles and one disliked.
        assertEquals(3, user.styles.size());
        assertEquals(1, user.dislikedStyles.size());
    }

    @Test
    public void aVisitorBindsAPhoneFromTheProfileAndTheBackendAndProfileKeepIt() {
        String phone = "13900030004";
        // A bare Activity serves only as the launcher for the cancelable login, so the next intent
        // can be read from it.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PageNavigator.openCancelableLogin(host);
        Activity login = open(LoginActivity.class, host);
        // Skipping login creates a visitor session; its id is kept so that the bind at the end can
        // be shown to reuse this same account rather than create a new one.
        tap(login.findViewById(R.id.btn_skip));
        next(login);
        int visitor = savedSession().account.getId();

        Intent profileIntent = new Intent(host, StartBaseFragmentActivity.class);
        profileIntent.putExtra(StartBaseFragmentActivity.FRAGMENT_NAME, MyProfileDetailFragment.class.getName());
        Activity profile = Robolectric.buildActivity(StartBaseFragmentActivity.class, profileIntent).setup().get();
        TextView phoneRow = profile.findViewById(R.id.text_phone);
        // The phone row shows the bind-phone label only once the profile has loaded and found no
        // phone on the visitor.
        waitFor(() -> "绑定手机".equals(phoneRow.getText().toString()));
        assertEquals("绑定手机", phoneRow.getText().toString());
        tap(profile.findViewById(R.id.text_wechat));
        // With no WeChat client present, tapping the WeChat row must fail with a toast and leave
        // the page in place.
        assertEquals("没有检测到微信客户端", ShadowToast.getTextOfLatestToast());
        idle();
        tap(phoneRow);
        Activity bind = open(BindPhoneActivity.class, profile);
        bind.<EditText>findViewById(R.id.txt_phone_number).setText(phone);
        idle();
        tap(bind.findViewById(R.id.btn_get_identifying_code));
        String sent = bind.getString(R.string.verify_code_sent);
        // The request for a code is answered asynchronously, so the test waits for the code-sent
        // toast before reading the code from the store.
        waitFor(() -> sent.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(sent, ShadowToast.getTextOfLatestToast());
        String code = backend.store().verifyCode(phone);
        // Picks a code that surely differs from the real one: if the store sent 000000 the test
        // types 111111, otherwise it types 000000.
        bind.<EditText>findViewById(R.id.txt_identifying_code).setText(code.equals("000000") ? "111111" : "000000");
        idle();
        tap(bind.findViewById(R.id.btn_login));
        // The failure is detected as the latest toast changing away from the code-sent message.
        waitFor(() -> !sent.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(bind.isFinishing());
        // A wrong code must bind nothing, so no user is found by this phone yet.
        assertNull(backend.store().userByPhone(phone));

        bind.<EditText>findViewById(R.id.txt_identifying_code).setText(code);
        idle();
        tap(bind.findViewById(R.id.btn_login));
        waitFor(bind::isFinishing);
        assertTrue(bind.isFinishing());
        // The correct code binds the phone to the visitor's existing id, and the saved session
        // takes the new phone number too.
        assertEquals(visitor, backend.store().userByPhone(phone).id);
        assertEquals(phone, savedSession().account.getPhonenumber());
    }

    @Test
    public void theWechatLoginFindsNoWechatAndAnAuthorisationCancelledInWechatIsShownAsCancelled() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PageNavigator.openLogin(host);
        // The controller is kept, not just the activity, so the test can pause and resume the
        // login around WeChat's answer.
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class, next(host)).setup();
        tap(login.get().findViewById(R.id.btn_wechat));
        assertEquals("没有检测到微信客户端", ShadowToast.getTextOfLatestToast());

        // WeChat hands its answer to the app's callback screen, which the login reads on its return.
        SendAuth.Resp cancelled = new SendAuth.Resp();
        // A user-cancel error code is what the login must report as a cancelled WeChat login.
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // Pausing, delivering the response to WXEntryActivity and then resuming reproduces the
        // order in which the answer arrives while the login is in the background.
        login.pause();
        Robolectric.buildActivity(WXEntryActivity.class, fromWechat(cancelled)).setup();
        login.resume();
        assertEquals("微信登录已取消", ShadowToast.getTextOfLatestToast());
        // A cancelled login keeps the login page open and saves no session.
        assertFalse(login.get().isFinishing());
        assertNull(savedSession());
    }

    @Test
    public void aStarFaceBuildsTheAvatarsFaceAndOpensTheFaceEditor() {
        String phone = "13900030006";
        Activity welcome = Robolectric.buildActivity(NameWelcomeActivity.class, signIn(phone)).setup().get();
        tap(welcome.findViewById(R.id.next));
        Activity face = open(FaceAct.class, welcome);
        tap(face.findViewById(R.id.btn_face_material));
        Activity materials = open(FaceMaterialActivity.class, face);
        RecyclerView stars = materials.findViewById(R.id.recycler_view);
        // Star faces load asynchronously into the list; the first child exists only once loading
        // ends.
        waitFor(() -> stars.getChildCount() > 0);
        tap(stars.getChildAt(0));

        Intent editor = next(materials);
        assertEquals(FaceDiyActivity.class.getName(), editor.getComponent().getClassName());
        // Choosing a star face opens the editor and closes the material list, and the stored user
        // gets a face-applied flag and a model update time.
        assertTrue(materials.isFinishing());
        Store.User user = backend.store().userByPhone(phone);
        assertTrue(user.faceApplied);
        assertNotNull(user.medelUpdateTime);
    }

    @Test
    public void theBodyPageSavesTheChosenHeightAndGoesOnToTheStyles() {
        String phone = "13900030007";
        Activity welcome = Robolectric.buildActivity(NameWelcomeActivity.class, signIn(phone)).setup().get();
        tap(welcome.findViewById(R.id.next));
        Activity face = open(FaceAct.class, welcome);
        // as the face page opens the face editor once a face is built
        FaceDiyActivity.start(face, 0, false, true);
        Activity diy = open(FaceDiyActivity.class, face);
        ImageView model = diy.findViewById(R.id.image_body);
        // The editor's body image loads asynchronously; pressing next before it appears would run
        // ahead of the page's setup.
        waitFor(() -> model.getDrawable() != null);
        tap(diy.findViewById(R.id.btn_right_top_next));
        Activity body = open(BodyActivity.class, diy);

        tap(body.findViewById(R.id.btn_height));
        NumberPicker height = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.number_picker);
        int from = height.getValue();
        // setValue on a NumberPicker does not notify its listener, so the test calls the listener
        // itself with the old and new values.
        height.setValue(from + 5);
        shadowOf(height).getOnValueChangeListener().onValueChange(height, from, from + 5);
        TextView shown = body.findViewById(R.id.txt_height);
        // The page must show 170cm after a step of five, so the picker starts at 165 and 165 + 5
        // gives 170.
        assertEquals("170cm", shown.getText().toString());
        // the page saves the changed body once the picker rests
        Store.User user = backend.store().userByPhone(phone);
        // The save reaches the store only after the picker settles, so the test polls the stored
        // height rather than reading it at once.
        waitFor(() -> user.body.get("Height").getAsInt() == 170);
        assertEquals(170, user.body.get("Height").getAsInt());
        idle();
        tap(body.findViewById(R.id.save));

        // Saving the body goes on to the style page and records a model update time.
        assertEquals(ChooseStyleStep2Activity.class.getName(), next(body).getComponent().getClassName());
        assertNotNull(user.medelUpdateTime);
    }

    @Test
    public void aReturningUserWithAModelAndStylesGoesHomeAfterThePhoneLogin() {
        // A user with both a model update time and at least one liked style skips onboarding and
        // lands on HomeActivity after signing in again.
        String phone = "13900030009";
        signIn(phone);
        Store.User user = backend.store().userByPhone(phone);
        user.medelUpdateTime = "2026-12-15 08:00:00";
        user.styles.add(11);
        assertEquals(HomeActivity.class.getName(), signIn(phone).getComponent().getClassName());
    }

    /** The intent by which WeChat answers a request, as the WeChat SDK checks it. */
    private static Intent fromWechat(SendAuth.Resp resp) {
        // The response writes its fields into the bundle, which becomes the intent's extras that
        // WXEntryActivity reads.
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        // The same content string goes into the content extra and into the final call, so the two
        // must stay in step.
        String content = "weixin://sendresp";
        // The final call is given the content, SDK version and package that the extras above also
        // carry; changing one of these without the other breaks the match between them.
        return new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(answer)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_SENDAUTH)
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, "com.tencent.mm"));
    }
}
