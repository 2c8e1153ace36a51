/*
 * Lets the user enter a minimum and a maximum price in two EditTexts. setPrice fills the fields
 * from a "min,max" string. getPriceRange reads the fields back into the same format, swapping them
 * when the minimum exceeds the maximum. Pressing send, done or Enter in either field passes the
 * current range to Callback.
 */
package com.zennevel.fittingroom.ui.discount;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennevel.fittingroom.R;

public class DiscountNavigatorItemPriceView extends ConstraintLayout {


    @BindView(R.id.edit_max_price)
    EditText editMaxPrice;
    @BindView(R.id.edit_min_price)
    EditText editMinPrice;
    /**
     * -1 means no bound is set on that side.
     */
    private int minPrice = -1, maxPrice = -1; //价格
    private View rootView; //根部view
    private Callback callback;

    /**
     * setPrice runs after init because it writes to the views that init binds.
     */
    public DiscountNavigatorItemPriceView(Context context, String priceRange, Callback callback) {
        super(context);
        this.callback = callback;
        init(context);
        setPrice(priceRange);
    }

    /**
     * String.split drops trailing empty strings, so "50," gives one part (min only) and ",200"
     * gives two parts with an empty min. "," gives zero parts and clears both fields. Values of 0
     * or below leave the field empty, and non-numeric parts throw NumberFormatException from
     * Integer.valueOf.
     */
    public void setPrice(String priceRange) {
        String[] priceRangeArray = priceRange.split(",");
        if (priceRangeArray.length == 2) {
            minPrice = priceRangeArray[0] == null || priceRangeArray[0].length() == 0 ? -1 : Integer.valueOf(priceRangeArray[0]);
            maxPrice = priceRangeArray[1] == null || priceRangeArray[1].length() == 0 ? -1 : Integer.valueOf(priceRangeArray[1]);
            if (minPrice > 0) {
                editMinPrice.setText(String.valueOf(minPrice));
            } else {
                editMinPrice.setText(null);
            }
            if (maxPrice > 0) {
                editMaxPrice.setText(String.valueOf(maxPrice));
            } else {
                editMaxPrice.setText(null);
            }
        } else if (priceRangeArray.length == 1) {
            minPrice = priceRangeArray[0] == null || priceRangeArray[0].length() == 0 ? -1 : Integer.valueOf(priceRangeArray[0]);
            if (minPrice > 0) {
                editMinPrice.setText(String.valueOf(minPrice));
            } else {
                editMinPrice.setText(null);
            }
            maxPrice = -1;
            editMaxPrice.setText(null);
        } else {
            minPrice = -1;
            maxPrice = -1;
            editMaxPrice.setText(null);
            editMinPrice.setText(null);
        }

    }

    private void init(Context context) {
        rootView = inflate(context, R.layout.discount_navigator_select_item_view_price, this);
        // Binding must come before initEditText, which uses the bound fields.
        ButterKnife.bind(this, rootView);

        initEditText(editMinPrice, false);
        initEditText(editMaxPrice, true);
    }

    private void initEditText(EditText edit, boolean isMax) {

        edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires on a send or done action, or on an Enter key-down. Returning false leaves
                // the event unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                    //处理事件
                    callback.onPriceConfirm(getPriceRange());
                }
                return false;
            }
        });
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Stores the last text that parses. Clearing the field throws, so the previous
                // value stays until getPriceRange re-reads the field.
                if (isMax) {
                    try {

                        maxPrice = Integer.valueOf(edit.getText().toString());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                } else {
                    try {

                        minPrice = Integer.valueOf(edit.getText().toString());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();

                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The hint is hidden while the field has focus and restored when focus leaves.
        edit.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    edit.setHint(isMax ? "最高价" : "最低价");
                } else
                    edit.setHint("");
            }
        });

    }


    /**
     * Re-parses both fields, treating empty or invalid text as -1. The result is "min,",
     * "min,max", ",max" or ",", and a minimum of 0 counts as set here. Example: min 300 and max
     * 100 return "100,300" and rewrite the fields swapped.
     */
    public String getPriceRange() {

        try {

            maxPrice = Integer.valueOf(editMaxPrice.getText().toString());
        } catch (Exception e) {
            maxPrice = -1;
        }
        try {

            minPrice = Integer.valueOf(editMinPrice.getText().toString());
        } catch (Exception e) {
            minPrice = -1;
        }

        String result;
        if (minPrice >= 0) {
            if (maxPrice < 0) {
                result = String.valueOf(minPrice) + ",";
            } else {
                // A reversed pair is swapped both in the returned string and on screen, so the
                // fields match what was sent.
                if (minPrice > maxPrice) {
                    result = String.valueOf(maxPrice) + "," + String.valueOf(minPrice);
                    int temp = minPrice;
                    minPrice = maxPrice;
                    maxPrice = temp;
                    editMinPrice.setText(String.valueOf(minPrice));
                    editMaxPrice.setText(String.valueOf(maxPrice));
                } else {
                    result = String.valueOf(minPrice) + "," + String.valueOf(maxPrice);
                }
            }

        } else {
            if (maxPrice < 0) {
                result = ",";
            } else {
                result = "," + String.valueOf(maxPrice);
            }
        }
        return result;
    }

    /**
     * Receives the range string built by getPriceRange.
     */
    public interface Callback {
        void onPriceConfirm(String price);
    }


}
