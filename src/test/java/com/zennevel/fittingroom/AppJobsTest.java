package com.zennevel.fittingroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.Button;
import android.widget.TextView;

import backend.Store;

import com.zennevel.fittingroom.ui.HomeActivity;
import com.zennevel.fittingroom.ui.IntroductionActivity;
import com.zennevel.fittingroom.ui.LoginActivity;
import com.zennevel.fittingroom.ui.MainActivity;
import com.zennevel.fittingroom.ui.main.FXFragment;
import com.zennevel.fittingroom.ui.welcome.NameWelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start (job 1) and the phone login (job 2), each through the screens as the app opens them,
 * against the backend stand-in.
 */
public class AppJobsTest extends AppTestBase {
    private static final String PHONE = "13800001234";

    @Test
    public void theFirstStartSignsInAnonymouslyAndARefusedSessionOpensOneLoginWhoseSkipGoesHome() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Activity introduction = open(IntroductionActivity.class, splash);
        Button start = introduction.findViewById(R.id.btn_start);
        assertEquals(context.getString(R.string.intro_start), start.getText().toString());

        tap(start);
        Activity main = open(MainActivity.class, introduction);

        FragmentActivity home = open(HomeActivity.class, main);
        Store.User user = backend.store().userByKey(savedSession().accessToken.key);
        assertEquals(savedSession().account.getId(), user.id);
        assertNull(user.phone);
        Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(shown instanceof FXFragment);
        assertTrue(shown.isVisible());
        TextView everyday = home.findViewById(R.id.text_everyday);
        assertEquals(context.getResources().getColor(R.color.black), everyday.getCurrentTextColor());

        // re-login on expiry: the backend forgets the session and refuses (401) each request of
        // the profile tab; one login screen opens for them all, and the app runs on
        user.key = null;
        tap(home.findViewById(R.id.btn_mine));
        Activity login = open(LoginActivity.class, home);
        Intent[] again = new Intent[1];
        waitFor(() -> (again[0] = shadowOf(home).getNextStartedActivity()) != null);
        assertNull(again[0]);

        // "随便看看" on that login signs in anonymously and goes on browsing at home
        tap(login.findViewById(R.id.btn_skip));
        open(HomeActivity.class, login);
        assertNull(backend.store().userByKey(savedSession().accessToken.key).phone);
    }

    @Test
    public void aPhoneLogsInWithTheCodeTheBackendSentAWrongCodeIsRefusedAndALoginCanBeLeft() {
        Activity login = requestCode(PHONE);
        String sent = backend.store().verifyCode(PHONE);

        enterCode(login, sent.equals("000000") ? "111111" : "000000");
        String refused = login.getString(R.string.login_fail);
        waitFor(() -> refused.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(refused, ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertNull(backend.store().userByPhone(PHONE));

        enterCode(login, sent);
        assertEquals(NameWelcomeActivity.class.getName(), next(login).getComponent().getClassName());
        Store.User user = backend.store().userByPhone(PHONE);
        assertEquals(user.key, savedSession().accessToken.key);
        assertEquals(PHONE, savedSession().account.getPhonenumber());

        // a login left while it runs: the backend (whose requests wait for its store) holds its
        // answer until the screen has closed, and the app runs on
        Activity left = requestCode(PHONE);
        String key = user.key;
        synchronized (backend.store()) {
            enterCode(left, backend.store().verifyCode(PHONE));
            long until = System.currentTimeMillis() + 500;
            waitFor(() -> System.currentTimeMillis() > until);
            close(left);
        }
        waitFor(() -> !key.equals(user.key));
        assertFalse(key.equals(user.key));
    }
}
