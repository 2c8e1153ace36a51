/*
 * Butter Knife Unbinder for OutfitCollocationNewFragment. The constructor looks up seven required
 * views by id and assigns them onto the fragment's fields. It also wires the wardrobe and grid
 * buttons so both call changeType through debouncing listeners. The buy, set-cover and DIY buttons
 * are bound only as fields here and get no click handlers. unbind nulls every assigned field and
 * detaches both listeners, and it throws if called twice.
 */
package com.zennevel.fittingroom.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class OutfitCollocationNewFragment_ViewBinding implements Unbinder {
    private OutfitCollocationNewFragment target;

    /**
     * The two type buttons are kept so unbind can remove their listeners.
     */
    private View wardrobeTypeButton;
    private View gridTypeButton;

    @UiThread
    public OutfitCollocationNewFragment_ViewBinding(OutfitCollocationNewFragment target, View view) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or has another view type. The
        // string names the field in that message.
        target.collocationList = Utils.findRequiredViewAsType(view, R.id.collocations, "field 'collocationList'", RecyclerView.class);
        target.collocationNumberTextView = Utils.findRequiredViewAsType(view, R.id.number_picker, "field 'collocationNumberTextView'", TextView.class);
        target.llSkusParent = Utils.findRequiredViewAsType(view, R.id.ll_skus_parent, "field 'llSkusParent'", LinearLayout.class);
        target.llEmpty = Utils.findRequiredViewAsType(view, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        // The buttons are only assigned. Any behaviour for them must be set up elsewhere.
        target.btnBuy = Utils.findRequiredViewAsType(view, R.id.btn_buy, "field 'btnBuy'", AppCompatButton.class);
        target.btnSetCover = Utils.findRequiredViewAsType(view, R.id.btn_set_cover, "field 'btnSetCover'", AppCompatButton.class);
        target.btnToDiy = Utils.findRequiredViewAsType(view, R.id.btn_to_diy, "field 'btnToDiy'", AppCompatButton.class);

        // Two distinct views trigger the same handler. Each gets its own debouncing listener, so
        // their repeat-tap suppression is independent.
        this.wardrobeTypeButton = Utils.findRequiredView(view, R.id.btn_left_wardrobe, "method 'changeType'");
        wardrobeTypeButton.setOnClickListener(new DebouncingOnClickListener() {
                                                  @Override
                                                  public void doClick(View p0) {
                                                      target.changeType();
                                                  }
                                              }
        );
        this.gridTypeButton = Utils.findRequiredView(view, R.id.btn_left_grid, "method 'changeType'");
        gridTypeButton.setOnClickListener(new DebouncingOnClickListener() {
                                              @Override
                                              public void doClick(View p0) {
                                                  target.changeType();
                                              }
                                          }
        );
    }

    @Override
    @CallSuper
    public void unbind() {
        OutfitCollocationNewFragment target = this.target;
        // Guards against a second unbind, because target is nulled below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All seven fields assigned in the constructor are cleared so the fragment keeps no stale
        // views.
        target.collocationList = null;
        target.collocationNumberTextView = null;
        target.llSkusParent = null;
        target.llEmpty = null;
        target.btnBuy = null;
        target.btnSetCover = null;
        target.btnToDiy = null;

        // Listeners are detached before the references are dropped, so the views stop pointing at
        // the fragment.
        this.wardrobeTypeButton.setOnClickListener(null);
        this.wardrobeTypeButton = null;
        this.gridTypeButton.setOnClickListener(null);
        this.gridTypeButton = null;
    }
}
