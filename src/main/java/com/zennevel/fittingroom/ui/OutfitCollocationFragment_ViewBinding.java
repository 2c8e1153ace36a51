/*
 * Butter Knife Unbinder for OutfitCollocationFragment. The constructor finds required views in the
 * inflated layout and assigns the carousel and count label onto the fragment. It also wires the
 * DIY, set-cover and buy buttons to the fragment's handlers through debouncing listeners. unbind
 * reverses all of this, and it may run only once.
 */
package com.zennevel.fittingroom.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class OutfitCollocationFragment_ViewBinding implements Unbinder {
    private OutfitCollocationFragment target;

    /**
     * The button views are kept so unbind can detach their listeners.
     */
    private View toDiyButton;
    private View setCoverButton;
    private View buyButton;

    @UiThread
    public OutfitCollocationFragment_ViewBinding(OutfitCollocationFragment target, View view) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // description string names the field in that error.
        target.collocationList = Utils.findRequiredViewAsType(view, R.id.collocations, "field 'collocationList'", RecyclerView.class);
        target.collocationNumberTextView = Utils.findRequiredViewAsType(view, R.id.number_picker, "field 'collocationNumberTextView'", TextView.class);

        this.toDiyButton = Utils.findRequiredView(view, R.id.btn_to_diy, "method 'toDiy'");
        // A DebouncingOnClickListener drops rapid repeat taps, so one quick double tap does not
        // open two screens.
        toDiyButton.setOnClickListener(new DebouncingOnClickListener() {
                                           @Override
                                           public void doClick(View p0) {
                                               target.toDiy();
                                           }
                                       }
        );
        this.setCoverButton = Utils.findRequiredView(view, R.id.btn_set_cover, "method 'setCover'");
        setCoverButton.setOnClickListener(new DebouncingOnClickListener() {
                                              @Override
                                              public void doClick(View p0) {
                                                  target.setCover();
                                              }
                                          }
        );
        this.buyButton = Utils.findRequiredView(view, R.id.btn_buy, "method 'toBuy'");
        buyButton.setOnClickListener(new DebouncingOnClickListener() {
                                         @Override
                                         public void doClick(View p0) {
                                             target.toBuy();
                                         }
                                     }
        );
    }

    @Override
    @CallSuper
    public void unbind() {
        OutfitCollocationFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment's view fields are nulled, and listeners are detached below, so the views
        // hold no path back to the fragment.
        target.collocationList = null;
        target.collocationNumberTextView = null;
        this.toDiyButton.setOnClickListener(null);
        this.toDiyButton = null;
        this.setCoverButton.setOnClickListener(null);
        this.setCoverButton = null;
        this.buyButton.setOnClickListener(null);
        this.buyButton = null;
    }
}
