/*
 * Shows a dialog with a title, a message and an image, plus a done button that reports
 * BUTTON_POSITIVE through onDialogClick and then dismisses. Builder collects those values in a
 * Bundle and create() passes it to setDialogArguments. onViewCreated reads them back from
 * getArguments() to fill the views.
 */
package com.zennevel.fittingroom.ui.bodymeasure.widget;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennevel.fittingroom.R;
import com.zennevel.baselibrary.BaseDialogFragment;

public class BodyDataItemCommentDialog extends BaseDialogFragment {
    private static final String ARGUMENT_TITLE = "title";
    private static final String ARGUMENT_MESSAGE = "message";
    private static final String ARGUMENT_IMAGE_ID = "image_id";

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; the
     * content travels in the argument Bundle.
     */
    public BodyDataItemCommentDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied in onCreate, before the dialog is built, so the title bar is already gone when
        // it appears.
        setStyle(STYLE_NORMAL, R.style.Theme_Dialog_NoTitleBar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dlg_body_data_item_comment, container);
    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener(){
        @Override
        public void onClick(View view) {
            BodyDataItemCommentDialog.this.onDialogClick(DialogInterface.BUTTON_POSITIVE);
            BodyDataItemCommentDialog.this.dismiss();
        }
    };

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The argument Bundle is read on every view creation, so a recreated dialog shows the same
        // title, message and image.
        Bundle bundle = getArguments();
        ((TextView) view.findViewById(R.id.title)).setText(bundle.getString(ARGUMENT_TITLE));
        ((TextView) view.findViewById(R.id.desc)).setText(bundle.getString(ARGUMENT_MESSAGE));
        ((ImageView) view.findViewById(R.id.image)).setImageResource(bundle.getInt(ARGUMENT_IMAGE_ID));
        // The same listener instance is reused; it reports the positive button before dismissing.
        view.findViewById(R.id.done).setOnClickListener(mOnClickListener);
    }

    /**
     * Each setter writes one key into the Bundle and returns this for chaining; a key that is
     * never set is simply absent.
     */
    public static class Builder {
        Bundle mArguments = new Bundle();

        /**
         * Kept separate from create() so the Bundle can be applied to a dialog made elsewhere.
         */
        void apply(BodyDataItemCommentDialog dlg) {
            dlg.setDialogArguments(mArguments);
        }

        public BodyDataItemCommentDialog create() {
            BodyDataItemCommentDialog dlg = new BodyDataItemCommentDialog();
            apply(dlg);
            return dlg;
        }

        public Builder setTitle(CharSequence title) {
            mArguments.putCharSequence(ARGUMENT_TITLE, title);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            mArguments.putCharSequence(ARGUMENT_MESSAGE, message);
            return this;
        }

        public Builder setImageId(int imageId){
            mArguments.putInt(ARGUMENT_IMAGE_ID, imageId);
            return this;
        }
    }
}
