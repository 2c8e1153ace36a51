/*
 * Shows short toasts with a custom layout near the top of the screen, reusing one Toast object.
 * show posts its work to the main looper, so it can be called from any thread. showResource looks
 * up a string resource and passes it to show.
 */
package com.zennevel.base.util;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;

public class CustomToast {

    /**
     * Shared across calls. It is created once with its gravity and duration, and after that only
     * its view is swapped.
     */
    private static Toast currentToast;


    static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void show(String msg) {

        // The post moves inflation and display onto the UI thread even when the caller is on a
        // background thread.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                LinearLayout layout = (LinearLayout) LayoutInflater.from(AppApplication.getInstance()).inflate(R.layout.toast, null);
                TextView textView = (TextView) layout.findViewById(R.id.tv_toast);
                textView.setText(msg);
                if (currentToast == null) {
                    currentToast = new Toast(AppApplication.getInstance());
                    //设置位置
                    currentToast.setGravity(Gravity.TOP, 0, DensityUtil2.dpToPx(AppApplication.getContext(), 174.0F));
                    //设置样式
                    currentToast.setDuration(Toast.LENGTH_SHORT);
                    currentToast.setView(layout);
                } else {
                    // Each new message gets a freshly inflated view, while the position and
                    // duration set on first creation are kept.
                    currentToast.setView(layout);
                }
                //展示
                currentToast.show();
            }
        });
    }

    /**
     * An instance method that acts on the static toast, so an object is needed to call it.
     */
    public void cancel() {
        if (currentToast != null) {
            currentToast.cancel();
        }
    }


    public static void showResource(int resource) {
        show(AppApplication.getInstance().getResources().getString(resource));
    }
}
