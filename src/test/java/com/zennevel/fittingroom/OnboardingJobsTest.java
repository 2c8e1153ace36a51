package com.zennevel.fittingroom;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import backend.Store;

import com.zennevel.fittingroom.ui.HomeActivity;
import com.zennevel.fittingroom.ui.welcome.NameWelcomeActivity;
import com.zennevel.fittingroom.ui.welcome.choosestyle2.ChooseStyleStep2Activity;
import com.zennevel.fittingroom.ui.welcome.step1.FaceAct;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * Onboarding (jobs 3 to 8): WeChat login, binding the phone and WeChat, the welcome page, the
 * avatar's face, body basics and style preferences, through the screens as the app opens them,
 * against the backend stand-in.
 */
public class OnboardingJobsTest extends AppTestBase {

    @Test
    public void theWelcomePageSavesTheDefaultBodyAndOpensTheFacePage() {
        Intent welcomeIntent = signIn("13900030005");
        assertEquals(NameWelcomeActivity.class.getName(), welcomeIntent.getComponent().getClassName());
        Activity welcome = Robolectric.buildActivity(NameWelcomeActivity.class, welcomeIntent).setup().get();
        welcome.findViewById(R.id.next).performClick();
        open(FaceAct.class, welcome);
        Store.User user = backend.store().userByPhone("13900030005");
        assertNotNull(user.body);
    }

    @Test
    public void theStylePageAsksForEnoughLikesThenSavesTheLikedAndDislikedStyles() {
        String phone = "13900030008";
        signIn(phone);
        backend.store().userByPhone(phone).medelUpdateTime = "2026-12-15 08:00:00";
        Intent intent = signIn(phone);
        assertEquals(ChooseStyleStep2Activity.class.getName(), intent.getComponent().getClassName());
        ChooseStyleStep2Activity styles = Robolectric.buildActivity(ChooseStyleStep2Activity.class, intent).setup().get();
        ViewPager pager = styles.findViewById(R.id.vp_choose_style);
        waitFor(() -> pager.getAdapter().getCount() > 0);
        idle();
        pager.findViewWithTag(0).findViewById(R.id.iv_like).performClick();
        pager.findViewWithTag(1).findViewById(R.id.iv_like).performClick();
        styles.findViewById(R.id.ll_go).performClick();
        assertEquals("至少选择3款风格搭配", ShadowToast.getTextOfLatestToast());
        pager.findViewWithTag(2).findViewById(R.id.iv_like).performClick();
        pager.findViewWithTag(3).findViewById(R.id.iv_dislike).performClick();
        assertEquals("3", styles.<TextView>findViewById(R.id.tv_select_count).getText().toString());
        idle();
        styles.findViewById(R.id.ll_go).performClick();
        assertEquals(HomeActivity.class.getName(), next(styles).getComponent().getClassName());
        assertEquals("风格保存成功", ShadowToast.getTextOfLatestToast());
        Store.User user = backend.store().userByPhone(phone);
        assertEquals(3, user.styles.size());
        assertEquals(1, user.dislikedStyles.size());
    }
}
