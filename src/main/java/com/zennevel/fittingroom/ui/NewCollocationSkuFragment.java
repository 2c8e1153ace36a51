/*
 * Reuses the parent's filterable collocation list with its own layout, no title bar and no
 * sorting. After every load it writes the current month and day into a header label.
 */
package com.zennevel.fittingroom.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zennevel.fittingroom.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class NewCollocationSkuFragment extends FilterCollocationsFragment {

    @BindView(R.id.history_number)
    TextView historyNumber;

    public NewCollocationSkuFragment() {
    }


    @Override
    protected boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected int getTitleResId() {
        return R.string.new_collocation_skus;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_new_collocation;
    }


    @Override
    protected boolean isSortable() {
        return false;
    }

    @Override
    protected void notifyLoadComplete() {
        super.notifyLoadComplete();
        // Rebuilt from the system clock after each load, so the label shows the day of the latest
        // load, framed by bullets.
        SimpleDateFormat formatter = new SimpleDateFormat("MM月dd日", Locale.CANADA);
        Date curDate = new Date(System.currentTimeMillis());
        String str = formatter.format(curDate);
        historyNumber.setText(" •  " + str + "  • ");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        // Preselects ordering entry 2 before the parent's view setup runs, and the check skips
        // this while the picker field is still null.
        if (orderingStrategyPicker != null) {
            orderingStrategyPicker.setSelected(2);
        }
        super.onViewCreated(view, savedInstanceState);
    }



}
