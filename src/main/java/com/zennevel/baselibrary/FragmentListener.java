/*
 * Callbacks for when a BaseDialogFragment is pushed, pushed at an int position, removed or
 * resumed.
 */
package com.zennevel.baselibrary;

public interface FragmentListener {
    void onFragmentPushed(BaseDialogFragment baseDialogFragment);

    void onFragmentRemoved(BaseDialogFragment baseDialogFragment);

    void onFragmentResumed(BaseDialogFragment baseDialogFragment);

    void onFragmentPushedAt(BaseDialogFragment baseDialogFragment, int i);
}
