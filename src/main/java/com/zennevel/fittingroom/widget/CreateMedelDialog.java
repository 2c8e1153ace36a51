/*
 * A frameless dialog fragment offering a create button and a skip button under a title. Title and
 * skip text come as string resource ids in the arguments. Listeners and flags are stored in fields
 * and applied only when the view or dialog is built, so they should be set before it shows. Both
 * cancelling and dismissing report the entry page setupheight through Sensors.
 */
package com.zennevel.fittingroom.widget;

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
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.util.Sensors;

public class CreateMedelDialog extends BaseDialogFragment {
    private Unbinder unbinder;
    @BindView(R.id.button_create_medel)
    Button button_create_medel;
    @BindView(R.id.button_skip)
    Button button_skip;
    @BindView(R.id.text_title)
    TextView tvTitle;
    private View.OnClickListener createMedelListener;
    private View.OnClickListener skipListener;
    private boolean touchOutsideCancelable = true;
    private boolean isShowSkip = true;
    String textTitle;
    String textSkip;


    /**
     * Only positive ids are stored; zero or a negative id leaves the key out so onCreateView uses
     * its default, for example newInstance(0, id) keeps the default title with a custom skip text.
     */
    public static CreateMedelDialog newInstance(int textTitleId, int textSkipId) {
        CreateMedelDialog createMedelDialog = new CreateMedelDialog();
        Bundle bundle = new Bundle();
        if (textTitleId > 0) {
            bundle.putInt("title", textTitleId);
        }
        if (textSkipId > 0) {
            bundle.putInt("skip", textSkipId);
        }
        createMedelDialog.setArguments(bundle);
        return createMedelDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.Theme_Dialog_NoTitleBar);
    }

    @Override
    public View
    onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_create_medel, container);
        unbinder = ButterKnife.bind(this, view);
        // The listeners are read here once, so setters called after the view exists do not reach
        // the buttons.
        button_create_medel.setOnClickListener(createMedelListener);
        button_skip.setOnClickListener(skipListener);
        // The skip button follows whatever setSkipVisibility recorded earlier; it is visible by
        // default.
        button_skip.setVisibility(isShowSkip ? View.VISIBLE : View.GONE);
        // Missing keys fall back to the default title and skip strings.
        textTitle = getString(getArguments().getInt("title", R.string.create_body_dialog_title));
        textSkip = getString(getArguments().getInt("skip", R.string.visit));
        tvTitle.setText(textTitle);
        button_skip.setText(textSkip);

        return view;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound views, which is why setSkipVisibility checks the button for
        // null after the view is gone as well as before it exists.
        unbinder.unbind();
    }

    public void setSkipVisibility(boolean isShow) {
        // The flag is stored so a view created later picks it up, and applied at once when the
        // button already exists.
        isShowSkip = isShow;
        if (button_skip != null) {
            if (isShow) {
                button_skip.setVisibility(View.VISIBLE);
            } else {
                button_skip.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        Sensors.entryPage("setupheight");


    }

    @Override
    public void dismiss() {
        super.dismiss();
        Sensors.entryPage("setupheight");
    }

    public void setCreateMedelListener(View.OnClickListener createMedelListener) {
        this.createMedelListener = createMedelListener;
    }

    public void setSkipListener(View.OnClickListener skipListener) {
        this.skipListener = skipListener;
    }

    /**
     * Alternative names for the two listener setters: confirm is the create button and refuse is
     * the skip button.
     */
    public void setOnConfirmListener(View.OnClickListener confirmListener) {
        setCreateMedelListener(confirmListener);
    }

    public void setOnRefuseListener(View.OnClickListener refuseListener) {
        setSkipListener(refuseListener);
    }

    /**
     * Whether a touch outside the dialog closes it; applied when the dialog shows.
     */
    public void setTouchOutsideCancelable(boolean touchOutsideCancelable) {
        this.touchOutsideCancelable = touchOutsideCancelable;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The setting is reapplied on every start; getDialog is null when the fragment is not
        // shown as a dialog.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(touchOutsideCancelable);
        }
    }
}
