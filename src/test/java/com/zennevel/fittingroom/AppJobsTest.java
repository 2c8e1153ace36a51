package com.zennevel.fittingroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import backend.BackendServer;
import backend.Store;

import com.facebook.soloader.SoLoader;
import com.zennevel.fittingroom.data.DiskCache;
import com.zennevel.fittingroom.data.ExpiringCache;
import com.zennevel.fittingroom.data.internal.AccountManager;
import com.zennevel.fittingroom.data.internal.model.account.AccountWrapper;
import com.zennevel.fittingroom.data.server.ServerConfig;
import com.zennevel.fittingroom.ui.HomeActivity;
import com.zennevel.fittingroom.ui.IntroductionActivity;
import com.zennevel.fittingroom.ui.LoginActivity;
import com.zennevel.fittingroom.ui.MainActivity;
import com.zennevel.fittingroom.ui.welcome.NameWelcomeActivity;
import com.zennevel.fittingroom.util.PageNavigator;

import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start (job 1) and the phone login (job 2), each through the screens as the app opens them,
 * against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {
    private static final String PHONE = "13800001234";
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start(0);
        System.setProperty(ServerConfig.SERVER_URL_PROPERTY, backend.url());
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", String.valueOf(backend.port()));
        // Fresco loads native code through SoLoader, which finds none on the JVM
        SoLoader.setInTestMode();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    @Test
    public void theFirstStartShowsTheIntroductionThenSignsInAnonymouslyAndOpensHome() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Activity introduction = open(IntroductionActivity.class, splash);
        Button start = introduction.findViewById(R.id.btn_start);
        assertEquals(context.getString(R.string.intro_start), start.getText().toString());

        start.performClick();
        Activity main = open(MainActivity.class, introduction);

        assertEquals(HomeActivity.class.getName(), next(main).getComponent().getClassName());
        Store.User user = backend.store().userByKey(savedSession().accessToken.key);
        assertEquals(savedSession().account.getId(), user.id);
        assertNull(user.phone);
    }

    @Test
    public void aPhoneLogsInWithTheCodeTheBackendSentAndAWrongCodeIsRefused() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PageNavigator.openLogin(host);
        Activity login = open(LoginActivity.class, host);
        EditText phone = login.findViewById(R.id.txt_phone_number);
        EditText code = login.findViewById(R.id.txt_identifying_code);
        phone.setText(PHONE);
        idle();
        login.findViewById(R.id.btn_get_identifying_code).performClick();
        waitFor(() -> backend.store().verifyCode(PHONE) != null);
        String sent = backend.store().verifyCode(PHONE);

        code.setText(sent.equals("000000") ? "111111" : "000000");
        idle();
        login.findViewById(R.id.btn_login).performClick();
        String refused = login.getString(R.string.login_fail);
        waitFor(() -> refused.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(refused, ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertNull(backend.store().userByPhone(PHONE));

        code.setText(sent);
        idle();
        login.findViewById(R.id.btn_login).performClick();
        assertEquals(NameWelcomeActivity.class.getName(), next(login).getComponent().getClassName());
        Store.User user = backend.store().userByPhone(PHONE);
        assertEquals(user.key, savedSession().accessToken.key);
        assertEquals(PHONE, savedSession().account.getPhonenumber());
    }

    /** The session that the app saved, read the way the app reads it on its next start. */
    private static AccountWrapper savedSession() {
        Context context = RuntimeEnvironment.getApplication();
        return new AccountManager(context, new DiskCache(context), new ExpiringCache()).getCurrentAccount();
    }

    /** The screen that the activity asked for next. */
    private static Intent next(Activity from) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertNotNull(next[0]);
        return next[0];
    }

    /** Builds the screen that the activity opened next. */
    private static Activity open(Class<? extends Activity> type, Activity from) {
        Intent intent = next(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper while the app's requests are under way, up to ten seconds. */
    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
