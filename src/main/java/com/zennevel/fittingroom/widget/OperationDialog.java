/*
 * Full-screen dialog around a layout the caller supplies. The window is stretched to the display
 * size over a half-transparent background, and the content plays an enter animation. Tapping the
 * outer operation container plays an exit animation, and the dialog is cancelled when it ends. The
 * close button runs only the listener passed to setCloseListener. The layout must contain every id
 * looked up in initView, because those views are used without null checks.
 */
package com.zennevel.fittingroom.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.annotation.LayoutRes;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennevel.fittingroom.R;

public class OperationDialog implements View.OnClickListener {
    private Dialog dialog;
    private LinearLayout operationView;
    private LinearLayout contentView;
    private ImageView closeButton;
    private TextView rmbCountView;
    private TextView introView;

    private Window window = null;
    private Activity activity;

    public OperationDialog(Activity activity, @LayoutRes int layoutId) {
        this.activity = activity;
        initView(layoutId);
    }

    private void initView(@LayoutRes int layoutId) {
        dialog = new Dialog(activity, R.style.TagDialogAnim);
        dialog.setContentView(layoutId);

        window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.color.bg_half_transparent_black);
        WindowManager m = activity.getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        // Display.getWidth and getHeight give pixel sizes, so the window covers the whole default
        // display.
        p.width = d.getWidth();
        p.height = d.getHeight();
        dialog.getWindow().setAttributes(p);
        operationView = dialog.findViewById(R.id.ll_show_operation);
        operationView.setOnClickListener(this);
        contentView = dialog.findViewById(R.id.ll_show_operation_content);
        Animation animIn = AnimationUtils.loadAnimation(activity, R.anim.dialog_for_tag_enter);
        // The enter animation is started here, during construction, not in show().
        contentView.startAnimation(animIn);
        closeButton = dialog.findViewById(R.id.iv_close_operation);
        rmbCountView = dialog.findViewById(R.id.tv_rmb_count);
        introView = dialog.findViewById(R.id.tv_intro_first_line);
    }

    public void setIntro(String rmbCount, String firstLine, String secondLine) {
        rmbCountView.setText(rmbCount);
        // Both lines go into one text view, joined by a newline.
        introView.setText(firstLine + "\n" + secondLine);
    }

    public void setDismissListener(DialogInterface.OnDismissListener dismissListener){
        dialog.setOnDismissListener(dismissListener);
    }

    public void show() {
        dialog.show();
    }

    public void setCloseListener(View.OnClickListener clickListener) {
        // This is the only listener on the close button, so closing the dialog is up to it, for
        // example by calling dismiss().
        closeButton.setOnClickListener(clickListener);
    }

    @Override
    public void onClick(View view) {
        // Only the outer container is registered with this class as its listener, which is why
        // there is a single case.
        switch (view.getId()) {
            case R.id.ll_show_operation:
                playExitAnimation();
                break;
        }
    }

    public void dismiss() {
        // Closes at once, without the exit animation.
        dialog.dismiss();
    }

    private void playExitAnimation() {
        Animation animOut = AnimationUtils.loadAnimation(activity, R.anim.dialog_for_tag_exit);
        contentView.startAnimation(animOut);
        animOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // cancel, not dismiss: an OnCancelListener would also run, and the dismiss
                // listener runs either way.
                dialog.cancel();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

}
