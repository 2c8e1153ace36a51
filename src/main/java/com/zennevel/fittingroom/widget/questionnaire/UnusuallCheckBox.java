/*
 * A three-state toggle label built on CompoundButton. It keeps a boolean checked flag and an int
 * checkStatus (0, 1 or 2) in step, and uses checkStatus to choose the text color, the background
 * and a label suffix. A tap moves the view to status 1, while setStatus maps an external answer
 * onto an extra status and status 2. setCheckStatus refreshes the look and tells the listeners on
 * each real change. setChecked and setCheckStatus call each other, and their equality checks stop
 * that recursion after one hop.
 */
package com.zennevel.fittingroom.widget.questionnaire;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Checkable;
import android.widget.CompoundButton;

import java.util.HashMap;
import java.util.Map;

public class UnusuallCheckBox extends CompoundButton implements Checkable {
    public static final int STATUS_NORMAL = 0;
    public static final int STATUS_FIRST = 1;
    public static final int STATUS_SECOND = 2;
    /**
     * Coordinates of the last ACTION_DOWN, compared on ACTION_UP to decide whether the gesture was
     * a tap.
     */
    float downX;
    float downY;
    private boolean checked = false;
    private int checkStatus = STATUS_NORMAL;
    /**
     * Chooses the appended text: 0 means none, 1 means the left text and 2 means the right text
     * given to setLabel.
     */
    private int extraStatus = 0;

    private String label;
    private Map<Integer, String> extraTexts;

    private OnStatusChangeListener statusChangeListener;
    public OnTurnSecondListener turnSecondListener;
    /**
     * True while listeners are being called, so a listener that changes the status again updates
     * the view but starts no nested notifications.
     */
    private boolean notifying;

    private int[] textColors;
    private int[] backgroundResources;

    public UnusuallCheckBox(Context context) {
        super(context);
    }

    public UnusuallCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UnusuallCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnStatusChangeListener(OnStatusChangeListener statusChangeListener) {
        this.statusChangeListener = statusChangeListener;
    }

    public void setOnStatusTurnSecondListener(OnTurnSecondListener listener) {
        this.turnSecondListener = listener;
    }

    @SuppressLint("UseSparseArrays")
    public void setLabel(String label, String leftExtraText, String rightExtraText) {
        this.label = label;
        extraTexts = new HashMap<>();
        extraTexts.put(1, leftExtraText);
        extraTexts.put(2, rightExtraText);
        if (getExtraStatus() == 0) {
            setText(this.label);
        } else {
            setText(this.label + extraTexts.get(getExtraStatus()));
        }
    }

    @Nullable
    public void setStatus(@Nullable Integer status) {
        if (status == null) {
            setExtraStatus(STATUS_NORMAL);
            setCheckStatus(STATUS_NORMAL);
        } else if (status == 0) {
            setExtraStatus(STATUS_FIRST);
            setCheckStatus(STATUS_SECOND);
        } else if (status == 1) {
            setExtraStatus(STATUS_SECOND);
            setCheckStatus(STATUS_SECOND);
        }
    }


    @Override
    public void setBackgroundResource(@DrawableRes int resid) {
        super.setBackgroundResource(resid);
    }

    public int getExtraStatus() {
        return extraStatus;
    }

    public void setExtraStatus(int extraStatus) {
        this.extraStatus = extraStatus;
    }

    /**
     * The arguments are stored at indexes 0, 1 and 2, and the one for the current checkStatus is
     * applied at once; later changes are applied by setCheckStatus.
     */
    public void setBackgroundResources(int normal, int first, int second) {
        backgroundResources = new int[3];
        backgroundResources[0] = normal;
        backgroundResources[1] = first;
        backgroundResources[2] = second;
        setBackgroundResource(backgroundResources[getCheckStatus()]);
    }

    public void setTextColors(int normal, int first, int second) {
        textColors = new int[3];
        textColors[0] = normal;
        textColors[1] = first;
        textColors[2] = second;
        setTextColor(textColors[getCheckStatus()]);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        // Runs only on a real change: checking from status 0 goes to status 1, and unchecking from
        // any other status goes to 0, both through setCheckStatus so listeners are told.
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
            if (checked) {
                if (checkStatus == STATUS_NORMAL) {
                    setCheckStatus(STATUS_FIRST);
                }
            } else if (checkStatus != STATUS_NORMAL) {
                setCheckStatus(STATUS_NORMAL);
            }
        }
    }

    @Override
    public void toggle() {
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    /**
     * Trace from 0 to 1 with checked false: checkStatus becomes 1, and setChecked(true) flips
     * checked and stops because the status is no longer 0. Then color, background and text follow
     * index 1.
     */
    public void setCheckStatus(int checkStatus) {
        if (this.checkStatus != checkStatus) {
            this.checkStatus = checkStatus;
            if (checkStatus == STATUS_NORMAL) {
                if (checked) {
                    setChecked(false);
                }
            } else {
                if (!checked) {
                    setChecked(true);
                }
            }
            if (textColors != null) setTextColor(textColors[getCheckStatus()]);
            if (backgroundResources != null) setBackgroundResource(backgroundResources[getCheckStatus()]);
            if (extraTexts != null) {
                if (label != null) {
                    // The suffix appears only when an extra status is set and checkStatus is not
                    // 1. For example, extra status 1 with checkStatus 2 shows label plus
                    // leftExtraText, while checkStatus 1 shows the bare label.
                    if (getExtraStatus() == 0) {
                        setText(this.label);
                    } else {
                        if (getCheckStatus() == 1) {
                            setText(this.label);
                        } else {
                            setText(this.label + extraTexts.get(getExtraStatus()));
                        }
                    }
                }
            }

            if (!notifying) {
                notifying = true;
                if (statusChangeListener != null) {
                    // The listener receives extraStatus, not the new checkStatus.
                    statusChangeListener.onChange(extraStatus);
                }

                // Called only when the new status is 1, and passes that value.
                if (turnSecondListener != null && getCheckStatus() == STATUS_FIRST) {
                    turnSecondListener.onTurnSecond(checkStatus);
                }
                notifying = false;
            }
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean ret = true;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                ret = true;
                break;

            case MotionEvent.ACTION_UP:
                float x = event.getX();
                float y = event.getY();
                // A movement under 20 pixels on both axes counts as a tap. Status 0 and status 2
                // both go to 1, and status 1 stays as it is, so a tap never clears the view.
                if (Math.abs(x - downX) < 20 && Math.abs(y - downY) < 20) {
                    switch (getCheckStatus()) {
                        case STATUS_NORMAL:
                            setCheckStatus(STATUS_FIRST);
                            break;
                        case STATUS_SECOND:
                            setCheckStatus(STATUS_FIRST);
                            break;
                        default:
                            break;
                    }
                }
                break;

            default:
                ret = super.onTouchEvent(event);
                break;
        }
        return ret;
    }

    public interface OnStatusChangeListener {
        void onChange(int status);
    }

    public interface OnTurnSecondListener {
        void onTurnSecond(int status);
    }

}
