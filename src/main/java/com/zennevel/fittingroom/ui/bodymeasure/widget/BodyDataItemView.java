/*
 * Shows one body measurement as a row with its name and a centimetre value, and lets the user
 * change that value from a bottom picker window. setItem binds an Item and goes through setValue,
 * which also colours the value, swaps the arrow icon, toggles the out-of-range warning and reports
 * the change to the OnItemChangeListener. The first tap on the value builds the picker from the
 * item's min to max range and subscribes, debounced, to its scroll events; each settled picker
 * index is turned back into a value and passed through setValue again. Both listeners must be set
 * before setItem or a tap, because they are called without a null check.
 */
package com.zennevel.fittingroom.ui.bodymeasure.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fittingroom.library.numberpicker.NumberPicker;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.widget.SingleItemPickerWindow;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class BodyDataItemView extends RelativeLayout {

    /**
     * The bound item; setValue writes each new value back into this same object, so the owner's
     * list sees the change.
     */
    private Item item;
    private TextView txtName;
    private TextView txtValue;
    /**
     * Warning shown when the value is more than item.deviation away from item.defaultValue.
     */
    private TextView textTooLarge;
    private OnItemChangeListener listener;
    private OnCommentClickListener onCommentClickListener;
    /**
     * Created on the first tap and reused afterwards, so its range and subscription come from the
     * item bound at that time.
     */
    private SingleItemPickerWindow itemPickerWindow;
    private ImageView imageArrow;

    public BodyDataItemView(Context context) {
        this(context, null);
    }

    public BodyDataItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setBackgroundResource(R.color.bg_foreground_light);
        // Inflates item_body_data as children of this view, so the findViewById calls below
        // resolve against it.
        LayoutInflater.from(getContext()).inflate(R.layout.item_body_data, this, true);
        // The comment tap passes whichever item is bound at click time, not the one present during
        // init.
        findViewById(R.id.comment).setOnClickListener(v -> onCommentClickListener.onCommentClicked(item));
        txtName = (TextView) findViewById(R.id.name);
        txtValue = (TextView) findViewById(R.id.value);
        textTooLarge = (TextView) findViewById(R.id.text_too_large);
        txtValue.setOnClickListener(v -> showItemPickerWindow());
        // Default row height of 85dp; owners such as a grid can override it through setHeight.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(getContext(), 85.0F)));
        imageArrow = (ImageView) findViewById(R.id.image_arrow);
    }

    /**
     * Relies on the layout params assigned in init; only the height changes, and the width stays
     * MATCH_PARENT.
     */
    public void setHeight(int height) {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = height;
        setLayoutParams(layoutParams);
    }

    private void showItemPickerWindow() {
        // The window and its subscription are built only once, so repeated taps reuse the same
        // picker and do not add extra listeners.
        if (itemPickerWindow == null) {
            itemPickerWindow = new SingleItemPickerWindow(getContext());
            int defaultValue = item.value;
            String[] numbers = getNumbers(item.min, item.max);
            // The picker works in indices, so the current value is shifted by min: with min 60 and
            // value 62 the wheel opens on index 2, the label "62".
            itemPickerWindow.showValues(numbers, defaultValue - item.min);
            // Debounce keeps only the last index after 800 ms without scrolling, so a fling
            // triggers one setValue; debounce emits on a background scheduler, hence observeOn the
            // main thread before views are touched.
            getValueChangeObservable().debounce(800, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onValueChanged);
        }
        itemPickerWindow.showAtLocation(getRootView(), Gravity.BOTTOM, 0, 0);
    }

    private Observable<Integer> getValueChangeObservable() {
        // The listener is installed on the picker when the stream is subscribed, right after
        // creation in showItemPickerWindow, so itemPickerWindow must already exist at that point.
        return Observable.create(emitter -> {
            try {
                NumberPicker.OnValueChangeListener listener = (picker, oldVal, newVal) -> {
                    try {
                        // Emits the picker index, not the measurement; onValueChanged adds min
                        // back.
                        emitter.onNext(newVal);
                    } catch (Exception e) {
                        e.printStackTrace();
                        emitter.onError(e);
                    }
                };
                itemPickerWindow.setOnValueChangeListener(listener);
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onError(e);
            }
        });
    }

    void setOnItemChangeListener(OnItemChangeListener listener) {
        this.listener = listener;
    }

    void setOnCommentClickListener(OnCommentClickListener onCommentClickListener) {
        this.onCommentClickListener = onCommentClickListener;
    }

    public void setItem(Item item) {
        this.item = item;
        txtName.setText(item.name);
        setValue(item.value);
    }

    /**
     * Shared update path for setItem and picker changes; each call notifies the listener, even
     * when the value is unchanged.
     */
    private void setValue(int value) {
        item.value = value;
        txtValue.setText(AppUtils.getFormattedHtml(getContext(), R.string.fmt_cm, item.value));
        // An unedited value uses the normal colour and an edited one the highlight colour; the
        // arrow icon below follows the same test.
        int color = item.value == item.defaultValue ? R.color.bright_foreground_dark : R.color.butterscotch;
        txtValue.setTextColor(getResources().getColor(color));
        listener.onItemChanged(item.key, item.value);
        int id = item.value == item.defaultValue ? R.drawable.ic_arrow_down : R.drawable.btn_more;
        imageArrow.setImageResource(id);
        // Example: with default 70 and deviation 5, value 76 gives 6 > 5 and shows the warning,
        // while 75 gives 5 and hides it; INVISIBLE keeps the row layout steady.
        if (Math.abs(item.value - item.defaultValue) > item.deviation) {
            textTooLarge.setVisibility(VISIBLE);
        } else {
            textTooLarge.setVisibility(INVISIBLE);
        }
    }

    private void onValueChanged(int newVal) {
        // Maps the index back to a value: min 60 and index 3 give 63.
        int value = item.min + newVal;
        setValue(value);
    }

    /**
     * Builds inclusive labels: min 60 and max 63 give the four strings "60" to "63"; max equal to
     * min - 1 gives an empty array, and anything lower makes the length negative and throws.
     */
    private String[] getNumbers(int min, int max) {
        String[] numbers = new String[max - min + 1];
        for (int i = 0; i < numbers.length; i++) {
            numbers[i] = String.valueOf(min + i);
        }
        return numbers;
    }

    public interface OnItemChangeListener {
        void onItemChanged(String key, int value);
    }

    public interface OnCommentClickListener {
        void onCommentClicked(Item item);
    }

    /**
     * Plain data holder for one measurement; value stays -1 until an owner assigns it.
     */
    public static class Item {
        public String key;
        public int commentImageId;
        public String name;
        public int value = -1;
        public int defaultValue;
        /**
         * Allowed distance from defaultValue before the warning appears.
         */
        public int deviation;
        /**
         * min and max are the inclusive bounds of the picker range.
         */
        public int min;
        public int max;
        public String desc;

        @Override
        public String toString() {
            return "Item{" +
                    "key='" + key + '\'' +
                    ", commentImageId=" + commentImageId +
                    ", name='" + name + '\'' +
                    ", value=" + value +
                    ", defaultValue=" + defaultValue +
                    ", deviation=" + deviation +
                    ", min=" + min +
                    ", max=" + max +
                    ", desc='" + desc + '\'' +
                    '}';
        }
    }
}
