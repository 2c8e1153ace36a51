/*
 * Lets the user toggle eight refund reasons and returns the chosen ones as one comma-separated
 * string. Each clickable text carries a string tag from "1" to "8". onTextClick flips the tapped
 * text's selected state and keeps selectList in step in tap order, and getSelectList maps each
 * stored number n to reasons[n - 1]. boxItemId is only stored and returned for the caller.
 */
package com.zennevel.fittingroom.ui.dressingbox.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zennevel.fittingroom.R;

import java.util.ArrayList;
import java.util.List;

public class RefundReasonView extends LinearLayout {

    /**
     * Holds 1-based reason numbers without duplicates, in the order they were selected.
     */
    private List<Integer> selectList = new ArrayList<>();
    private Unbinder unbinder;
    private String[] reasons = {"尺码大", "尺码小", "质量差", "价格贵", "材质偏薄", "材质偏厚", "版型差", "风格不喜欢"};
    private int boxItemId;

    public RefundReasonView(Context context) {
        super(context);
        init(context);
    }

    public RefundReasonView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RefundReasonView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_refund_reason, this, true);
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unbinder.unbind();
    }

    @OnClick({R.id.text_1, R.id.text_2, R.id.text_3, R.id.text_4, R.id.text_5, R.id.text_6, R.id.text_7, R.id.text_8})
    void onTextClick(View view) {
        if (view.getTag() instanceof String) {
            // Tags must be decimal strings from 1 to 8: a non-numeric tag throws here, and one
            // outside that range throws later in getSelectList.
            Integer index = Integer.valueOf((String) view.getTag());
            view.setSelected(!view.isSelected());
            if (view.isSelected() && !selectList.contains(index)) {
                selectList.add(index);
            } else if (!view.isSelected() && selectList.contains(index)) {
                // index is an Integer, so this calls remove(Object) and drops the value rather
                // than the element at that position; with selectList [3, 1], deselecting tag "1"
                // leaves [3].
                selectList.remove(index);
            }
        }
    }

    public String getSelectList() {
        StringBuilder stringBuilder = new StringBuilder();
        if (selectList != null && selectList.size() > 0) {
            for (int i = 0; i < selectList.size(); i++) {
                // A comma follows every entry except the last, so selecting 3 and then 1 gives
                // reasons[2] + "," + reasons[0].
                if (i != selectList.size() - 1) {
                    stringBuilder.append(reasons[selectList.get(i) - 1] + ",");
                } else {
                    stringBuilder.append(reasons[selectList.get(i) - 1]);
                }
            }
            return stringBuilder.toString();
        } else {
            // When nothing is selected a fixed message is returned, so callers get non-empty text
            // in both cases.
            return "没有选理由哦";
        }
    }

    public void setBoxItemId(int boxItemId) {
        this.boxItemId = boxItemId;
    }

    public int getBoxItemId() {
        return boxItemId;
    }
}
