package com.zennevel.baselibrary;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.trello.rxlifecycle2.components.support.RxDialogFragment;

/**
 * Dialog shown by a BaseFragment or BaseActivity under a request code. A button click is handed
 * to the fragment that showed it as onActivityResult(requestCode, which, null).
 */
public class BaseDialogFragment extends RxDialogFragment {

    public void setTarget(Fragment fragment, int requestCode) {
        setTargetFragment(fragment, requestCode);
    }

    public void setDialogArguments(Bundle arguments) {
        setArguments(arguments);
    }

    protected void onDialogClick(int which) {
        Fragment target = getTargetFragment();
        if (target != null) {
            target.onActivityResult(getTargetRequestCode(), which, null);
        }
    }
}
