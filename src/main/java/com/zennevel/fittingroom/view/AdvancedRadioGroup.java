/*
 * A LinearLayout that tracks one checked RadioButton id, even when the buttons sit inside nested
 * ViewGroups rather than being direct children. addView records a button that is already checked,
 * check and clearCheck set the id from code, and a shared CheckedChangeHandler reacts to taps by
 * unchecking the previously recorded button. suppressCheckCallback is raised around unchecks made
 * inside the group so that the handler skips them. A hierarchy delegate installs the handler on
 * added buttons and then passes the event on to any listener set by a caller.
 */
package com.zennevel.fittingroom.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * 可嵌套子RadioButton的RadioGroup
 */
public class AdvancedRadioGroup extends LinearLayout {

    /**
     * NO_ID equals -1, the literal the methods below compare against.
     */
    private int checkedId = NO_ID;
    /**
     * While this is true, CheckedChangeHandler ignores changes, so unchecking the old button from
     * inside the group does not re-enter the handler and overwrite checkedId.
     */
    private boolean suppressCheckCallback = false;
    private OnCheckedIdChangeListener checkedIdListener;
    private CompoundButton.OnCheckedChangeListener checkedChangeListener;
    private HierarchyChangeDelegate hierarchyDelegate;

    public AdvancedRadioGroup(Context context) {
        super(context);
        // Only this constructor forces vertical; the XML constructor takes the orientation from
        // attributes, which is LinearLayout's horizontal by default.
        setOrientation(VERTICAL);
        initListeners();
    }

    public AdvancedRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        initListeners();
    }

    private void initListeners() {
        checkedChangeListener = new CheckedChangeHandler();
        hierarchyDelegate = new HierarchyChangeDelegate();
        // Calls super directly, because the override below stores a caller's listener in the
        // delegate instead of replacing the delegate.
        super.setOnHierarchyChangeListener(hierarchyDelegate);
    }

    @Override
    public void setOnHierarchyChangeListener(ViewGroup.OnHierarchyChangeListener listener) {
        // The delegate calls this listener after its own work, so the group keeps tracking added
        // and removed buttons.
        hierarchyDelegate.userListener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // addView may have recorded a checked id during inflation. Once every child exists, the
        // button is checked again with callbacks suppressed, and setCheckedId then reports the id
        // to the listener.
        if (checkedId != -1) {
            suppressCheckCallback = true;
            setButtonChecked(checkedId, true);
            suppressCheckCallback = false;
            setCheckedId(checkedId);
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // This runs before super.addView and therefore before the delegate hooks the new button.
        // For example, if buttons 1 and then 2 are both checked in XML, adding 2 unchecks 1 and
        // makes 2 the checked id.
        if (child instanceof RadioButton) {
            final RadioButton button = (RadioButton) child;
            if (button.isChecked()) {
                suppressCheckCallback = true;
                if (checkedId != -1) {
                    setButtonChecked(checkedId, false);
                }
                suppressCheckCallback = false;
                setCheckedId(button.getId());
            }
        } else if (child instanceof ViewGroup) {
            // For a wrapper group, the button returned by findCheckedButton counts only if that
            // particular button is checked.
            final RadioButton button = findCheckedButton((ViewGroup) child);
            if (button != null && button.isChecked()) {
                suppressCheckCallback = true;
                if (checkedId != -1) {
                    setButtonChecked(checkedId, false);
                }
                suppressCheckCallback = false;
                setCheckedId(button.getId());
            }
        }
        super.addView(child, index, params);
    }

    /**
     * Depth-first scan in which each later RadioButton overwrites an earlier one. The result is
     * the last RadioButton in child order, whether checked or not, or null if the subtree has
     * none.
     */
    public RadioButton findCheckedButton(ViewGroup group) {
        RadioButton button = null;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            if (group.getChildAt(i) instanceof RadioButton) {
                button = (RadioButton) group.getChildAt(i);
            } else if (group.getChildAt(i) instanceof ViewGroup) {
                RadioButton nested = findCheckedButton((ViewGroup) group.getChildAt(i));
                if (nested != null) {
                    button = nested;
                }
            }
        }
        return button;
    }

    public void check(int id) {
        // Checking the current id again does nothing, while -1 always passes so that clearCheck
        // unchecks the current button and reports NO_ID. For example, with 3 checked, check(5)
        // unchecks 3, checks 5 and records 5.
        if (id == -1 || (id != checkedId)) {
            if (checkedId != -1) {
                setButtonChecked(checkedId, false);
            }
            if (id != -1) {
                setButtonChecked(id, true);
            }
            setCheckedId(id);
        }
    }

    /**
     * Each change of the recorded id passes through here so the listener hears of it.
     * onFinishInflate also calls it when the id has not changed.
     */
    private void setCheckedId(int id) {
        checkedId = id;
        if (checkedIdListener != null) {
            checkedIdListener.onCheckedIdChanged(this, checkedId);
        }
    }

    /**
     * findViewById searches the whole subtree, so nested buttons are reached; an id that is not
     * found, or that is not a RadioButton, is ignored.
     */
    private void setButtonChecked(int id, boolean checked) {
        View checkedView = findViewById(id);
        if (checkedView != null && checkedView instanceof RadioButton) {
            ((RadioButton) checkedView).setChecked(checked);
        }
    }

    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    public void clearCheck() {
        check(-1);
    }

    public void setOnCheckedChangeListener(OnCheckedIdChangeListener listener) {
        checkedIdListener = listener;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LinearLayout.LayoutParams generateDefaultLayoutParams() {
        // Children added without params get wrap_content in both directions.
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    public interface OnCheckedIdChangeListener {

        /**
         * Called when the checked radio button has changed. When the
         * selection is cleared, checkedId is {@value View#NO_ID}.
         *
         * @param group     the group in which the checked radio button has changed
         * @param checkedId the unique identifier of the newly checked radio button
         */
        void onCheckedIdChanged(AdvancedRadioGroup group, int checkedId);
    }

    private class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Unchecks the previously recorded button with suppression on, so that change does not
            // come back here, and then records the id of the button that sent the event.
            if (!suppressCheckCallback) {
                suppressCheckCallback = true;
                if (checkedId != -1) {
                    setButtonChecked(checkedId, false);
                }
                suppressCheckCallback = false;

                int id = buttonView.getId();
                setCheckedId(id);
            }
        }
    }

    private class HierarchyChangeDelegate implements ViewGroup.OnHierarchyChangeListener {
        private ViewGroup.OnHierarchyChangeListener userListener;

        @Override
        public void onChildViewAdded(View parent, View child) {
            if (parent == AdvancedRadioGroup.this && child instanceof RadioButton) {
                // A button without an id gets its hashCode as its id, so that findViewById and
                // checkedId can refer to it.
                if (child.getId() == View.NO_ID) {
                    child.setId(child.hashCode());
                }
                ((RadioButton) child).setOnCheckedChangeListener(checkedChangeListener);
            } else if (parent == AdvancedRadioGroup.this && child instanceof ViewGroup) {
                // In a wrapper, only the button returned by findCheckedButton (the last one in the
                // subtree) receives the handler.
                RadioButton button = findCheckedButton((ViewGroup) child);
                if (button != null) {
                    if (button.getId() == View.NO_ID) {
                        button.setId(button.hashCode());
                    }
                    button.setOnCheckedChangeListener(checkedChangeListener);
                }
            }
            if (userListener != null) {
                userListener.onChildViewAdded(parent, child);
            }
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
            // With the handler removed, a detached button no longer changes this group's checked
            // id.
            if (parent == AdvancedRadioGroup.this && child instanceof RadioButton) {
                ((RadioButton) child).setOnCheckedChangeListener(null);
            } else if (parent == AdvancedRadioGroup.this && child instanceof ViewGroup) {
                RadioButton button = findCheckedButton((ViewGroup) child);
                if (button != null) {
                    button.setOnCheckedChangeListener(null);
                }
            }
            if (userListener != null) {
                userListener.onChildViewRemoved(parent, child);
            }
        }
    }

    public static class LayoutParams extends LinearLayout.LayoutParams {

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(int width, int height, float weight) {
            super(width, height, weight);
        }

        public LayoutParams(ViewGroup.LayoutParams p) {
            super(p);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        @Override
        protected void setBaseAttributes(TypedArray a, int widthAttr, int heightAttr) {
            // A missing layout_width or layout_height defaults to wrap_content instead of failing,
            // as getLayoutDimension does when the attribute is absent.
            if (a.hasValue(widthAttr)) {
                width = a.getLayoutDimension(widthAttr, "layout_width");
            } else {
                width = LayoutParams.WRAP_CONTENT;
            }

            if (a.hasValue(heightAttr)) {
                height = a.getLayoutDimension(heightAttr, "layout_height");
            } else {
                height = LayoutParams.WRAP_CONTENT;
            }
        }
    }
}
