/*
 * Dialog fragment that offers to create a body model or skip, using a title, a confirm button and
 * either a bottom or a top-right skip control. Title and skip texts come from the arguments built
 * by newInstance. Click listeners, confirm text and skip placement are kept in fields and applied
 * when the view is created. Setters called later touch live views only where they null-check them.
 * Closing through dismiss or cancel records a page view for setupheight.
 */
package com.zennevel.fittingroom.ui.bodymeasure.widget;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zennevel.baselibrary.BaseDialogFragment;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.R;

public class CreateMedelDialog extends BaseDialogFragment {
    @BindView(R.id.button_create_medel)
    Button button_create_medel;
    @BindView(R.id.button_skip)
    Button button_skip;
    @BindView(R.id.text_title)
    TextView tvTitle;
    @BindView(R.id.button_top_right_skip)
    View buttonTopRightSkip;
    private View.OnClickListener createMedelListener;
    private View.OnClickListener skipListener;
    private Unbinder unbinder;
    private boolean isShowTopRightSkip;
    private int textConfirmId;

    /**
     * Ids of zero or below are left out of the arguments, so onCreateView falls back to
     * create_body_dialog_title and visit. For example, newInstance(0, 0) shows both defaults.
     */
    public static CreateMedelDialog newInstance(int titleId, int skipTextId) {
        CreateMedelDialog medelDialog = new CreateMedelDialog();
        Bundle args = new Bundle();
        if (titleId > 0) {
            args.putInt("title", titleId);
        }
        if (skipTextId > 0) {
            args.putInt("skip", skipTextId);
        }
        medelDialog.setArguments(args);
        return medelDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.Theme_Dialog_NoTitleBar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_create_medel, container);
        unbinder = ButterKnife.bind(this, view);
        // Listeners are read only here, so they must be set before the view is created. The same
        // skip listener serves both skip controls.
        button_create_medel.setOnClickListener(createMedelListener);
        button_skip.setOnClickListener(skipListener);
        buttonTopRightSkip.setOnClickListener(skipListener);
        // getArguments is used without a null check, so the dialog has to be built through
        // newInstance.
        int title = getArguments().getInt("title", R.string.create_body_dialog_title);
        tvTitle.setText(title);
        int skip = getArguments().getInt("skip", R.string.visit);
        button_skip.setText(getString(skip));
        // Zero means no confirm text was chosen, which leaves the layout's own text.
        if (textConfirmId > 0) {
            button_create_medel.setText(textConfirmId);
        }
        if (isShowTopRightSkip) {
            buttonTopRightSkip.setVisibility(View.VISIBLE);
            button_skip.setVisibility(View.GONE);
        } else {
            buttonTopRightSkip.setVisibility(View.GONE);
            button_skip.setVisibility(View.VISIBLE);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Does nothing before the view exists or after onDestroyView has cleared the bound fields.
     */
    public void setSkipVisibility(boolean visible) {
        if (button_skip != null)
            if (visible) {
                button_skip.setVisibility(View.VISIBLE);
            } else {
                button_skip.setVisibility(View.GONE);

            }
    }

    /**
     * Also picks the confirm text: i_know with the top-right skip, start_build otherwise. The two
     * skip controls only change visibility in onCreateView, so this must be called before then to
     * move the skip control.
     */
    public void setShowTopRightSkip(boolean showTopRightSkip) {
        isShowTopRightSkip = showTopRightSkip;
        if (isShowTopRightSkip) {
            setTextConfirmId(R.string.i_know);
        } else {
            setTextConfirmId(R.string.start_build);
        }
    }

    public void setTextConfirmId(int textConfirmId) {
        this.textConfirmId = textConfirmId;
        if (button_create_medel != null)
            button_create_medel.setText(textConfirmId);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        AnalyticsUtil.trackPageView(new String[]{"setupheight"});
    }

    @Override
    public void dismiss() {
        super.dismiss();
        AnalyticsUtil.trackPageView(new String[]{"setupheight"});
    }

    public void setCreateMedelListener(View.OnClickListener createMedelListener) {
        this.createMedelListener = createMedelListener;
    }

    public void setSkipListener(View.OnClickListener skipListener) {
        this.skipListener = skipListener;
    }
}
