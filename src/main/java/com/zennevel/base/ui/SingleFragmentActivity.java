/*
 * Base activity that holds one fragment in R.id.container, supplied by a subclass through
 * createFragment. After recreation, the FragmentManager has already restored the fragment, so
 * findFragmentById returns it and no second copy is added.
 */
package com.zennevel.base.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.zennevel.fittingroom.R;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public abstract class SingleFragmentActivity extends RxAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_fragment);
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.container);
        if (fragment == null) {
            fragment = createFragment();
            fm.beginTransaction()
                    .add(R.id.container, fragment)
                    .commit();
        }
    }

    /**
     * Called only when the container is empty; it must return a new, non-null fragment.
     */
    public abstract Fragment createFragment();

}
