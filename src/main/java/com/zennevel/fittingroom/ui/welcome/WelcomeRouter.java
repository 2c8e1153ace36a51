/*
 * Chooses the next screen from an Account and from the activity asking. Checks run in priority
 * order: an unbound account first, then a missing body model time, then an empty style list, and
 * otherwise the home screen. Each branch only starts an activity and leaves the caller's own
 * lifecycle alone.
 */
package com.zennevel.fittingroom.ui.welcome;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.zennevel.base.update2.Logger;
import com.zennevel.fittingroom.SplashActivity;
import com.zennevel.fittingroom.domain.model.account.Account;
import com.zennevel.fittingroom.domain.model.account.AnonymousAccount;
import com.zennevel.fittingroom.ui.HomeActivity;
import com.zennevel.fittingroom.ui.LoginActivity;
import com.zennevel.fittingroom.ui.welcome.choosestyle2.ChooseStyleStep2Activity;
import com.zennevel.fittingroom.ui.welcome.step1.FaceAct;

public class WelcomeRouter {

    public static void route(Activity act, Account account) {
        Logger.info(">>ROUTER: " + account);
        // An account counts as unbound when it is anonymous, or when it has neither a phone number
        // nor a WeChat binding. account must be non-null, because the second test reads its
        // fields.
        if (account instanceof AnonymousAccount || (TextUtils.isEmpty(account.phonenumber) && !account.isIs_bind_wechat())) {
            if (act instanceof SplashActivity) {
                Logger.verbose("route to name for anonymous" + act);
                NameWelcomeActivity.start(act, true);
                // Passing 0,0 turns off the transition animation when leaving the splash screen.
                act.overridePendingTransition(0,0);
            } else if (act instanceof NameWelcomeActivity) {
                Logger.verbose("route to [name step2] for anonymous" + act);
                FaceAct.start(act);
            } else {
                Logger.verbose("route to login " + act);
                LoginActivity.start(act);
            }
        } else if (TextUtils.isEmpty(account.medel_update_time) && !(act instanceof NameWelcomeStep2Activity)) {
            Logger.verbose("route to Medel");
            NameWelcomeActivity.start(act,false);
        } else if (account.my_style == null || account.my_style.isEmpty()) {
            Logger.verbose("route to choose style");
            Intent intent = new Intent(act, ChooseStyleStep2Activity.class);
            // NEW_TASK together with CLEAR_TASK empties the back stack before the style screen
            // opens.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("com.zennevel.fittingroom.ui.welcome.choosestyle2.EXTRA_NO_BACK", true);
            act.startActivity(intent);
        } else {
            Logger.verbose("user info complete, route to MainActivity");
            HomeActivity.start(act, 1);
        }
    }

}
