/*
 * A vertical index strip of single-character labels, A to Z and # by default, that maps a touch's
 * screen position to the label under it and highlights a chosen label. Each label is a 15dp square
 * TextView whose tag is its string. getCharacterAt tests the children in order and returns the tag
 * of the first one hit. The hit area is widened only to the left.
 */
package com.zennevel.fittingroom.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;

import java.util.Arrays;
import java.util.List;

public class CharactersView extends LinearLayout {
    /**
     * Default labels. setCharactersList replaces this list and rebuilds the children from it.
     */
    private List<String> characters = Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#");
    private int hitSlop;

    public CharactersView(Context context) {
        super(context);
        init();
    }

    public CharactersView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CharactersView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = AppUtils.dpToPx(getContext(), 5f);
        setPadding(0, padding, 0, padding);
        // Used only on the left edge in isTouchInside, so a touch up to 15dp left of a label still
        // counts as a hit.
        hitSlop = AppUtils.dpToPx(getContext(), 15f);
        setBackgroundResource(R.drawable.bg_characters_view);

        for (String character : characters) {
            addView(createCharacterView(character));
        }
    }

    public void setCharactersList(List<String> characters) {
        this.characters = characters;
        // Every old child is removed before rebuilding, so the child order always matches the new
        // list; the list is stored as given.
        removeAllViews();

        for (String character : characters) {
            addView(createCharacterView(character));
        }
    }

    private TextView createCharacterView(String character) {
        TextView textView = new TextView(getContext());
        textView.setLayoutParams(new ViewGroup.LayoutParams(
                AppUtils.dpToPx(getContext(), 15f),
                AppUtils.dpToPx(getContext(), 15f)));
        textView.setGravity(Gravity.CENTER);
        textView.setText(character);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        textView.setTextColor(getResources().getColor(R.color.medel_text_first));
        textView.setTag(character);
        return textView;
    }

    public String getCharacterAt(MotionEvent event) {
        for (int index = 0; index < getChildCount(); index++) {
            // Every child is cast to TextView, so only views made by createCharacterView can be in
            // this layout.
            TextView textView = (TextView) getChildAt(index);
            if (isTouchInside(textView, event.getRawX(), event.getRawY())) {
                return (String) textView.getTag();
            }
        }
        return null;
    }

    private boolean isTouchInside(View view, float rawX, float rawY) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Maps raw screen coordinates into the parent's space: rawX minus the label's screen x is
        // the offset inside the label, and adding getLeft() puts it beside getLeft and getRight.
        // For example, a label with left 0 and right 40 at screen x 100: rawX 120 gives x = 20, a
        // hit, and rawX 70 gives x = -30, a hit only if hitSlop is at least 30.
        float x = view.getLeft() + rawX - location[0];
        float y = view.getTop() + rawY - location[1];
        return x >= view.getLeft() - hitSlop && x <= view.getRight() &&
                y >= view.getTop() && y <= view.getBottom();
    }

    public void setSelectedCharacter(String character) {
        for (int index = 0; index < getChildCount(); index++) {
            TextView textView = (TextView) getChildAt(index);
            // Each label equal to the given string is highlighted and all others are reset;
            // passing null resets every label.
            if (textView.getText().equals(character)) {
                textView.setBackgroundResource(R.drawable.shape_round_button_normal);
                textView.setTextColor(getResources().getColor(android.R.color.white));
            } else {
                textView.setBackground(null);
                textView.setTextColor(getResources().getColor(R.color.medel_text_first));
            }
        }
    }
}
