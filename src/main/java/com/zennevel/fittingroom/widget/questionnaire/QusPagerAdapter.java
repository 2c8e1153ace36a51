/*
 * Supplies a two-page pager of size choices: page 0 holds letter sizes and page 1 numeric sizes,
 * each a radio group inflated from its own layout. Every radio button shares one click listener
 * that turns its label into a size code and forwards it to OnClickItemListener. getSelect reads
 * the checked label back in the same form, and setSelect checks the button for a given code and
 * reports which page it is on. Both read the stored radio groups, so they work only after the
 * pager has instantiated both pages.
 */
package com.zennevel.fittingroom.widget.questionnaire;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.widget.FlowRadioGroup;

import java.util.ArrayList;
import java.util.List;

public class QusPagerAdapter extends PagerAdapter {
    Activity mContext;
    /**
     * Collects every page view that instantiateItem creates.
     */
    List<View> views = new ArrayList<>();
    FlowRadioGroup flowRadioGroupNomal;
    FlowRadioGroup flowRadioGroupNum;
    /**
     * Codes for each page's buttons in child order; setSelect matches a code's position here to
     * the child at the same index, so these arrays must follow the layout order.
     */
    String[] nomalStrs = new String[]{"XS", "S", "M", "L", "XL", "None"};
    String[] numStrs = new String[]{"25", "26", "27", "28", "29", "30", "31", "None"};
    OnClickItemListener onClickItemListener;
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v instanceof RadioButton) {
                String str = ((RadioButton) v).getText().toString();
                // The label 不清楚 maps to the code None, and any other label has 码 removed, e.g. a
                // label 27码 gives 27.
                if ("不清楚".equals(str)) {
                    str = "None";
                } else {
                    str = str.replace("码", "");
                }
                if (onClickItemListener != null) {
                    onClickItemListener.onClickSize(str);
                }
            }
        }
    };
    String size;

    public QusPagerAdapter(Context context) {
        // The context is cast to Activity, so a non-Activity context throws ClassCastException
        // here.
        mContext = (Activity) context;
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public void setOnStartSelectedRdo(String size) {
        this.size = size;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so an identity check is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view;

        switch (position) {
            case 0:
                view = LayoutInflater.from(mContext).inflate(R.layout.pager_item_size_nomal, container, false);
                // The group is kept for getSelect/setSelect; a re-created page replaces the
                // reference.
                flowRadioGroupNomal = (FlowRadioGroup) view.findViewById(R.id.rdo_group);
                for (int i = 0; i < flowRadioGroupNomal.getChildCount(); i++) {
                    flowRadioGroupNomal.getChildAt(i).setOnClickListener(clickListener);
                }
                // Every page starts with no button checked, even when it is rebuilt.
                flowRadioGroupNomal.clearCheck();
                container.addView(view);
                views.add(view);
                return view;
            case 1:
                view = LayoutInflater.from(mContext).inflate(R.layout.pager_item_size_num, container, false);
                flowRadioGroupNum = (FlowRadioGroup) view.findViewById(R.id.rdo_group);
                for (int i = 0; i < flowRadioGroupNum.getChildCount(); i++) {
                    flowRadioGroupNum.getChildAt(i).setOnClickListener(clickListener);
                }
                flowRadioGroupNum.clearCheck();
                container.addView(view);
                views.add(view);
                return view;
            default:
                // Not reached while getCount stays at 2.
                return super.instantiateItem(container, position);
        }

    }

    public String getSelect(int position) {
        // Positions other than 0 and 1 return null.
        String result = null;
        switch (position) {
            case 0:
                // Same label-to-code conversion as the click listener, so callers see identical
                // codes.
                String str = flowRadioGroupNomal.getCheckedRadioButtonText();
                if ("不清楚".equals(str)) {
                    str = "None";
                } else {
                    str = str.replace("码", "");
                }
                result = str;
                break;
            case 1:
                String num = flowRadioGroupNum.getCheckedRadioButtonText();
                if ("不清楚".equals(num)) {
                    num = "None";
                } else {
                    num = num.replace("码", "");
                }
                result = num;
                break;
        }
        return result;
    }

    public int setSelect(String str) {
        // Letter codes are tried first, then numeric ones; the result is the page holding the
        // match, e.g. M returns 0 and 27 returns 1.
        if (!"None".equals(str)) {
            for (int i = 0; i < this.flowRadioGroupNomal.getChildCount(); i++) {
                if (str.equals(nomalStrs[i])) {
                    ((RadioButton) flowRadioGroupNomal.getChildAt(i)).setChecked(true);
                    return 0;
                }
            }
            for (int i = 0; i < this.flowRadioGroupNum.getChildCount(); i++) {
                if (str.equals(numStrs[i])) {
                    ((RadioButton) flowRadioGroupNum.getChildAt(i)).setChecked(true);
                    return 1;
                }
            }
        } else {
            //None
            ((RadioButton) flowRadioGroupNomal.getChildAt(5)).setChecked(true);
        }
        // None checks the letter page's sixth button, matching None at index 5 of nomalStrs; None
        // and codes with no match both report page 0.
        return 0;
    }

    public interface OnClickItemListener {
        void onClickSize(String sizeStr);
    }
}
