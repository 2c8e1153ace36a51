package com.zennevel.fittingroom;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import backend.BackendServer;

import androidx.test.platform.app.InstrumentationRegistry;

import butterknife.internal.DebouncingOnClickListener;

import com.bumptech.glide.Glide;
import com.facebook.soloader.SoLoader;
import com.zennevel.base.util.LoginManager;
import com.zennevel.baselibrary.AppSessionGuard;
import com.zennevel.fittingroom.data.DiskCache;
import com.zennevel.fittingroom.data.ExpiringCache;
import com.zennevel.fittingroom.data.internal.AccountManager;
import com.zennevel.fittingroom.data.internal.model.account.AccountWrapper;
import com.zennevel.fittingroom.data.server.ServerConfig;
import com.zennevel.fittingroom.data.util.AppState;
import com.zennevel.fittingroom.ui.LoginActivity;
import com.zennevel.fittingroom.util.CartManager;
import com.zennevel.fittingroom.util.PageNavigator;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests, which run the app's screens under Robolectric against the backend
 * stand-in. A job test extends it and:
 * - finds the stand-in in {@link #backend} (started once, the app pointed at it); seed
 *   or read its data through backend.store();
 * - starts behind the login with {@link #signIn(String)} (the phone login of the login screen),
 *   then builds its first screen, e.g. Robolectric.buildActivity(HomeActivity.class).setup();
 * - taps through the app's views with {@link #tap(View)}, as a finger can, and follows each screen the app opens with
 *   {@link #open(Class, Activity)} ({@link #next(Activity)} when only the intent counts);
 * - after a tap that loads from the backend, runs the main looper with {@link #waitFor} until
 *   the result shows ({@link #idle()} for work already queued), then asserts what the screen shows.
 * Each test method gets a new application with empty storage, so each signs in again.
 * HomeActivity's tab bar (a GIF view) opens because robolectric.properties lets Robolectric
 * instrument the GIF library (no native code) and ShadowGifInfoHandle has it fail to decode, so
 * the view falls back to a plain image as on a decoding error.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static BackendServer backend;

    /**
     * Starts the stand-in once for all the job tests and leaves it running: the screens of a test
     * that has ended still load pictures in the background, and a refused download would reach
     * the crash reporter, which ends the test VM.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        if (backend == null) {
            backend = BackendServer.start(0);
        }
        System.setProperty(ServerConfig.SERVER_URL_PROPERTY, backend.url());
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", String.valueOf(backend.port()));
        // Fresco loads native code through SoLoader, which finds none on the JVM
        SoLoader.setInTestMode();
    }

    /** The activities of this test that are not destroyed yet: 0 created, 1 started, 2 resumed. */
    private final Map<Activity, Integer> live = new LinkedHashMap<>();

    /**
     * Each test has a new application, as a new process would: what the app keeps in static
     * fields (its singletons, ARouter's application, ButterKnife's click switch, the hand-over
     * flags, the file provider's roots, which name the test's folders) starts again as in a new
     * process.
     */
    @Before
    public void startAsANewProcess() {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(getClass().getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext", RuntimeEnvironment.getApplication());
        ReflectionHelpers.setStaticField(LoginManager.class, "instance", null);
        ReflectionHelpers.setStaticField(CartManager.class, "instance", null);
        AppSessionGuard.loginShown = false;
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        AppState.counter = 0;
        AppState.enabled = false;
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Tracker());
    }

    /**
     * Closes the screens that the test left open, as leaving the app does, so that their timers
     * and requests end with them instead of running on into the next test.
     */
    @After
    public void closeTheScreens() {
        for (Activity activity : live.keySet().toArray(new Activity[0])) {
            close(activity);
        }
        // The picture loads under way hand their results over on the main looper, whose messages
        // end with the test: let them land first, or their threads would wait on them for good
        // and hold the app's shared pools in the later tests.
        Map<?, ?> pictureJobs = ReflectionHelpers.getField(
                ReflectionHelpers.getField(Glide.get(RuntimeEnvironment.getApplication()), "engine"), "jobs");
        for (int i = 0, quiet = 0; i < 200 && quiet < 6; i++) {
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle() || !pictureJobs.isEmpty();
            idle();
            sleep();
            quiet = busy ? 0 : quiet + 1;
        }
        AppState.counter = 0;
        AppState.enabled = false;
    }

    /** Closes the screen as leaving it does: paused, stopped and destroyed, as far as it got. */
    protected void close(Activity activity) {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        Integer state = live.get(activity);
        if (state == null) {
            return;
        }
        if (state == 2) {
            instrumentation.callActivityOnPause(activity);
        }
        if (state >= 1) {
            instrumentation.callActivityOnStop(activity);
        }
        instrumentation.callActivityOnDestroy(activity);
    }

    private class Tracker implements Application.ActivityLifecycleCallbacks {
        @Override public void onActivityCreated(Activity activity, Bundle state) { live.put(activity, 0); }
        @Override public void onActivityStarted(Activity activity) { live.replace(activity, 1); }
        @Override public void onActivityResumed(Activity activity) { live.replace(activity, 2); }
        @Override public void onActivityPaused(Activity activity) { live.replace(activity, 1); }
        @Override public void onActivityStopped(Activity activity) { live.replace(activity, 0); }
        @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
        @Override public void onActivityDestroyed(Activity activity) { live.remove(activity); }
    }

    /** Opens the login screen the way the app does and asks the backend for a code for the phone. */
    protected static Activity requestCode(String phone) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PageNavigator.openLogin(host);
        Activity login = open(LoginActivity.class, host);
        login.<EditText>findViewById(R.id.txt_phone_number).setText(phone);
        idle();
        tap(login.findViewById(R.id.btn_get_identifying_code));
        waitFor(() -> backend.store().verifyCode(phone) != null);
        waitFor(() -> login.getString(R.string.verify_code_sent).equals(ShadowToast.getTextOfLatestToast()));
        return login;
    }

    /** Types the code on the login screen and taps login. */
    protected static void enterCode(Activity login, String code) {
        login.<EditText>findViewById(R.id.txt_identifying_code).setText(code);
        idle();
        tap(login.findViewById(R.id.btn_login));
    }

    /** Signs in by phone through the login screen; returns the screen that the login opened next. */
    protected static Intent signIn(String phone) {
        Activity login = requestCode(phone);
        enterCode(login, backend.store().verifyCode(phone));
        return next(login);
    }

    /** The session that the app saved, read the way the app reads it on its next start. */
    protected static AccountWrapper savedSession() {
        Context context = RuntimeEnvironment.getApplication();
        return new AccountManager(context, new DiskCache(context), new ExpiringCache()).getCurrentAccount();
    }

    /** The screen that the activity asked for next, waiting for it up to ten seconds. */
    protected static Intent next(Activity from) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertNotNull(next[0]);
        return next[0];
    }

    /** Builds (created, started, resumed) the screen that the activity opened next. */
    protected static <T extends Activity> T open(Class<T> type, Activity from) {
        Intent intent = next(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the app's own navigation to an ARouter route and builds the screen that it started. */
    protected static <T extends Activity> T route(Class<T> type, Runnable navigate) {
        navigate.run();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    /** The page of the given type that the activity shows, once its view is made. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        T[] found = (T[]) new Fragment[1];
        waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) found[0] = (T) f;
            }
            return found[0] != null;
        });
        assertNotNull(type.getName(), found[0]);
        return found[0];
    }

    /**
     * Taps the view as a finger does: it fails unless the view is shown, has a width and a height,
     * and lies inside its window or inside a scrolling parent that can bring it in; then clicks it
     * unless it is disabled, as a finger's touch does nothing there, and runs what the tap queued
     * (ButterKnife takes one click per looper turn).
     */
    protected static void tap(View view) {
        idle();
        String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : view.toString();
        assertTrue(name + " is not shown", view.isShown());
        String unreachable = unreachable(view);
        assertNull(name + unreachable, unreachable);
        if (view.isEnabled()) {
            view.performClick();
        }
        idle();
    }

    /**
     * Why no finger can touch the view: it has no width or height, or it lies outside its window
     * with no scrolling parent that can bring it in; null when it can be touched.
     */
    static String unreachable(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return " is " + view.getWidth() + " x " + view.getHeight();
        }
        if (!scrolls(view) && (at[0] >= window.getWidth() || at[1] >= window.getHeight()
                || at[0] + view.getWidth() <= 0 || at[1] + view.getHeight() <= 0)) {
            return " lies outside the window, at " + at[0] + ", " + at[1];
        }
        return null;
    }

    private static boolean scrolls(View view) {
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            if (parent instanceof ScrollView || parent instanceof HorizontalScrollView || parent instanceof AbsListView
                    || parent instanceof NestedScrollView || parent instanceof RecyclerView || parent instanceof ViewPager) {
                return true;
            }
        }
        return false;
    }

    /** Runs what is queued on the main looper. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper while the app's background work is under way, up to ten seconds. */
    protected static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            idle();
            sleep();
        }
    }

    /**
     * Waits up to thirty seconds: composing an avatar downloads each of its layers, which takes
     * longer than waitFor's ten seconds on a loaded machine.
     */
    protected static void waitLong(BooleanSupplier condition) {
        for (int i = 0; i < 3 && !condition.getAsBoolean(); i++) {
            waitFor(condition);
        }
    }

    /**
     * Whether the picture has a pixel that is not fully transparent; a composed avatar has its
     * layers drawn only under native graphics, which the avatar tests ask for.
     */
    protected static boolean hasVisiblePixels(Bitmap picture) {
        int[] pixels = new int[picture.getWidth() * picture.getHeight()];
        picture.getPixels(pixels, 0, picture.getWidth(), 0, 0, picture.getWidth(), picture.getHeight());
        for (int pixel : pixels) {
            if (pixel >>> 24 != 0) return true;
        }
        return false;
    }

    private static void sleep() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
