/*
 * Asks the user to confirm sending the box, in a full-screen, title-less dialog whose text is set
 * in code. Cancel logs an event and closes. Confirm records the cart size and syncs the cart off
 * the main thread; back on the main thread it logs a result label, calls onConfirmClick and
 * dismisses. The subscription is kept in cartSync so that onDestroyView can dispose it. Callers
 * pass source and sourceid through the constructor and may set onConfirmClick at any point before
 * the user taps confirm.
 */
package com.zennevel.fittingroom.ui.dressingbox.widget;

import android.annotation.SuppressLint;
import android.app.DialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.util.CartManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

@SuppressLint("ValidFragment")
public class SendBoxConfirmDialog extends DialogFragment {

    TextView close;
    TextView confirm;
    TextView title;
    String source;
    /**
     * The constructor overwrites this value. A positive value adds sourceid to some of the logged
     * events; zero or below leaves it out, except for the vipalbum source.
     */
    public int sourceid = -1;
    public View.OnClickListener onConfirmClick;
    Disposable cartSync;

    public SendBoxConfirmDialog(String source, int sourceid) {
        this.source = source;
        this.sourceid = sourceid;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // requestFeature has to run before the dialog gets its content view, which
        // super.onActivityCreated sets, or the window rejects the request; so this line stays
        // above the super call.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        //去除dialog的white background
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        //dialog和屏幕同等宽度
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View popup = LayoutInflater.from(getActivity()).inflate(R.layout.layout_v2_popup_window_normal, null);
        close = (TextView) popup.findViewById(R.id.cancel);
        confirm = (TextView) popup.findViewById(R.id.confirm);
        title = (TextView) popup.findViewById(R.id.title);
        // These fixed strings replace whatever text the layout defines for the title and both
        // buttons.
        title.setText("最多能选五件\n不再挑挑嘛");
        close.setText("去挑满五件");
        confirm.setText("寄盒子");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsUtil.trackLegacy("app", "cancel_confirm_box", "source", source);
                dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onClick(View v) {
                // Size of the local cart before syncing, compared below with the size of the
                // synced list to choose the label.
                int old = CartManager.getInstance().getCartInfoList().size();
                // The sync work runs on io, and the callbacks run on the main thread, where
                // dismiss and the listener must run. The state may be saved by then, so the
                // dismiss allows state loss; closing the dialog disposes the sync.
                cartSync = CartManager.getInstance().syncCart().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                        .subscribe(new Consumer<Boolean>() {
                                       @Override
                                       public void accept(Boolean aBoolean) throws Exception {
                                           int size = CartManager.getInstance().getSyncedCartList().size();
                                           int label;
                                           // The label is 0 when the synced count equals the
                                           // earlier count; otherwise it is 2 when fewer than two
                                           // items remain and 1 for two or more. For example, old
                                           // 3 and synced 3 gives 0, old 3 and synced 1 gives 2,
                                           // and old 1 and synced 4 gives 1.
                                           if (size == old) {
                                               label = 0;
                                           } else if (size < 2) {
                                               label = 2;
                                           } else {
                                               label = 1;
                                           }
                                           // For vipalbum, sourceid is sent twice, also as refid.
                                           // Otherwise a positive sourceid is sent except when the
                                           // label is 1, and in all remaining cases only source
                                           // and label are sent.
                                           if ("vipalbum".equals(source)) {
                                               AnalyticsUtil.trackLegacy("hd_confirm_want", "", "source", source, "sourceid", sourceid, "label", label, "refid", sourceid);
                                           } else if (sourceid > 0) {
                                               if (label == 1) {
                                                   AnalyticsUtil.trackLegacy("hd_confirm_want", "", "source", source, "label", label);
                                               } else {
                                                   AnalyticsUtil.trackLegacy("hd_confirm_want", "", "source", source, "sourceid", sourceid, "label", label);
                                               }
                                           } else {
                                               AnalyticsUtil.trackLegacy("hd_confirm_want", "", "source", source, "label", label);
                                           }
                                           // v is the confirm button, which is passed on to the
                                           // caller's listener.
                                           if (onConfirmClick != null)
                                               onConfirmClick.onClick(v);
                                           dismissAllowingStateLoss();
                                       }
                                   }, new Consumer<Throwable>() {
                                       @Override
                                       public void accept(Throwable throwable) throws Exception {
                                           // A failed sync logs nothing to analytics but still
                                           // calls onConfirmClick and closes the dialog, so the
                                           // caller goes on either way.
                                           throwable.printStackTrace();
                                           if (onConfirmClick != null)
                                               onConfirmClick.onClick(v);
                                           dismissAllowingStateLoss();
                                       }
                                   }
                        );
            }
        });
        return popup;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing keeps both callbacks from running once the view is gone, so onConfirmClick is
        // not called for a tap whose sync was still pending.
        if (cartSync != null) {
            cartSync.dispose();
        }
    }

}
