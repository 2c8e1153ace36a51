/*
 * A horizontal label row whose value is typed into an EditText and then shown as plain text in
 * rightText. Losing focus, or calling confirmInput, copies non-empty input to rightText and hides
 * the field. Tapping rightText brings the field back with the keyboard, until showText makes the
 * row read-only.
 */
package com.zennevel.fittingroom.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;

public class LabelInputView extends LinearLayout {

    public TextView titleView, rightText;
    public EditText editText;
    public ImageView arrowImage;

    public LabelInputView(Context context) {
        super(context);
        initView(context);
    }

    public LabelInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        setGravity(Gravity.CENTER_VERTICAL);
        setOrientation(HORIZONTAL);
        setPadding(AppUtils.dpToPx(context, 20.0F),
                0,
                AppUtils.dpToPx(context, 20.0F),
                0);
        LayoutInflater.from(context).inflate(R.layout.view_input_label, this, true);
        titleView = (TextView) findViewById(R.id.textview);
        editText = (EditText) findViewById(R.id.edittext);
        arrowImage = (ImageView) findViewById(R.id.image_arrow);
        rightText = (TextView) findViewById(R.id.text_right);
        // Leaving the field commits the input, so tapping elsewhere acts like confirmInput except
        // that the keyboard is not hidden.
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                updateTextFromInput();
            }
        });
        // Returns true only for Enter key events, which consumes them. IME actions that arrive
        // without a key event stay unhandled and keep their default behaviour.
        editText.setOnEditorActionListener((v, actionId, event) -> (event != null &&
                (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)));
        rightText.setOnClickListener((v) -> {
            editText.setVisibility(VISIBLE);
            AppUtils.showKeyboard(context, editText);
            rightText.setVisibility(View.GONE);
        });
    }

    public void showText() {
        rightText.setVisibility(VISIBLE);
        editText.setVisibility(GONE);
        // This no-op listener replaces the one set in initView, so tapping the text no longer
        // reopens editing.
        rightText.setOnClickListener((v) -> {
            return;
        });
    }

    public void confirmInput() {
        AppUtils.hideKeyboard(getContext(), editText);
        updateTextFromInput();
    }

    private void updateTextFromInput() {
        // Empty input leaves the field visible and rightText unchanged.
        if (editText.getText().length() > 0) {
            rightText.setText(editText.getText().toString());
            rightText.setVisibility(VISIBLE);
            editText.setVisibility(GONE);
        }
    }

    public void setHint(String hint) {
        editText.setHint(hint);
    }
}
