package com.zennevel.fittingroom;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.zennevel.fittingroom.ui.HomeActivity;
import com.zennevel.fittingroom.ui.IntroductionActivity;
import com.zennevel.fittingroom.ui.MainActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The walk from the start on a phone of 360 by 740 dp, by touch: the introduction, the daily
 * outfit's share sheet, the three home tabs and the screens that the profile tab's entries open.
 * On each it fails on a shown control that is 0 px or lies outside its window with no scrolling
 * parent to bring it in.
 */
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneScreenWalkTest extends AppTestBase {
    private static final int[] PROFILE_ENTRIES = {R.id.text_name, R.id.wish_list, R.id.layout_style_manage, R.id.layout_fitting_record,
            R.id.tv_virtual_style, R.id.layout_feedback, R.id.layout_suggestion, R.id.settings};

    @Test
    public void eachControlWithinThreeTouchesOfTheStartHasASizeInsideThePhonesWindow() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Activity introduction = open(IntroductionActivity.class, splash);
        assertReachable();
        tap(introduction.findViewById(R.id.btn_start));
        Activity home = open(HomeActivity.class, open(MainActivity.class, introduction));
        waitFor(() -> home.findViewById(R.id.ll_spu_1) != null && home.findViewById(R.id.ll_spu_1).isShown());
        assertReachable();
        // the share sheet opens once the outfit's avatar is composed and storage is allowed
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        waitLong(() -> home.findViewById(R.id.iv_medel).isShown());
        tap(home.findViewById(R.id.iv_share));
        waitFor(() -> shown(R.id.text_cancel) != null);
        assertReachable();
        tap(shown(R.id.text_cancel));

        tap(home.findViewById(R.id.btn_idea));
        waitFor(() -> home.findViewById(R.id.title_2) != null);
        assertReachable();
        tap(home.findViewById(R.id.title_2));
        assertReachable();

        tap(home.findViewById(R.id.btn_mine));
        for (int entry : PROFILE_ENTRIES) {
            waitFor(() -> home.findViewById(entry) != null && home.findViewById(entry).isShown());
            assertReachable();
            tap(home.findViewById(entry));
            Intent next = next(home);
            Activity screen = Robolectric.buildActivity(typeOf(next), next).setup().get();
            assertReachable();
            close(screen);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> typeOf(Intent intent) {
        assertNotNull(intent.getComponent());
        return (Class<? extends Activity>) ReflectionHelpers.loadClass(PhoneScreenWalkTest.class.getClassLoader(),
                intent.getComponent().getClassName());
    }

    /**
     * Each control of each open window (screen, popup, dialog) can be touched, once what the
     * screen loads has come in (up to ten seconds).
     */
    private static void assertReachable() {
        String[] fault = new String[1];
        waitFor(() -> (fault[0] = unreachable()) == null);
        assertNull(fault[0]);
    }

    /** The shown view of the given id in any open window (a popup's, say), or null. */
    private static View shown(int id) {
        for (View window : windows()) {
            View view = window.findViewById(id);
            if (view != null && view.isShown()) {
                return view;
            }
        }
        return null;
    }

    private static View[] windows() {
        List<View> windows = ReflectionHelpers.getField(ReflectionHelpers.callStaticMethod(
                android.view.WindowManagerGlobal.class, "getInstance"), "mViews");
        return windows.toArray(new View[0]);
    }

    /** The first shown control that is 0 px or outside its window with no scrolling parent. */
    private static String unreachable() {
        for (View window : windows()) {
            String fault = window.getWidth() > 0 || window.getHeight() > 0 ? firstUnreachable(window) : null;
            if (fault != null) {
                return fault;
            }
        }
        return null;
    }

    private static String firstUnreachable(View view) {
        if (!view.isShown()) {
            return null;
        }
        String fault = view.hasOnClickListeners() ? unreachable(view) : null;
        if (fault != null) {
            return view + fault;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            fault = firstUnreachable(((ViewGroup) view).getChildAt(i));
            if (fault != null) {
                return fault;
            }
        }
        return null;
    }
}
