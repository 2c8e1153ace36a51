/*
 * Shows a four-page walkthrough in a swiping ViewFlow and keeps the fragment title in step with
 * the current page as progress text. StepAdapter fills one shared page layout with strings and
 * drawables looked up by names that embed the 1-based step number. Each page's button either moves
 * the flow to the next page or, on the last page, sets an OK result and leaves. The title is set
 * in three places: at start for step 1, in the view-switch listener, and just before a
 * button-driven snap.
 */
package com.zennevel.fittingroom.ui.bodymeasure;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fittingroom.library.viewflow.ViewFlow;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.ui.AppBaseFragment;

public class FaceRebuildGuideFragment extends AppBaseFragment {
    public static final String EXTRA_HANDLE_ACTION = "EXTRA.handle_action";
    @BindView(R.id.view_flow)
    ViewFlow mViewFlow;

    @Override
    protected int getTitleResId() {
        return R.string.title_face_rebuild;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_face_rebuild_guide;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewFlow.setAdapter(new StepAdapter(getContext()));
        // The listener gets a 0-based position, so adding 1 makes the title count from 1; position
        // 2 shows step 3.
        mViewFlow.setOnViewSwitchListener((view1, position) -> setTitle(getString(R.string.guide_progress, position + 1)));
        // Starts the title at step 1 to match the first page.
        setTitle(getString(R.string.guide_progress, 1));
    }

    @Override
    public void onDestroyView() {
        // The listener calls setTitle and getString on this fragment, so it is detached before the
        // view goes away.
        mViewFlow.setOnViewSwitchListener(null);
        super.onDestroyView();
    }

    /**
     * Serves a fixed number of pages with no backing data: getItem has no object to return and the
     * item id is just the position.
     */
    private class StepAdapter extends BaseAdapter {
        private LayoutInflater mInflater;

        StepAdapter(Context context) {
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // Must agree with the "== 4" check in getView and with the resources named for steps 1
            // to 4.
            return 4;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses convertView when one is given, otherwise inflates a new page; attachToRoot is
            // false because the parent adds the returned view itself.
            View contentView = null;
            if (convertView == null) {
                contentView = mInflater.inflate(R.layout.face_rebuild_guide_step, parent, false);
            } else {
                contentView = convertView;
            }

            Button btnOk = (Button) contentView.findViewById(R.id.btn_ok);
            TextView tvOk = (TextView) contentView.findViewById(R.id.tv_ok);
            ImageView imgOk = (ImageView) contentView.findViewById(R.id.img_ok);
            TextView textTips = (TextView) contentView.findViewById(R.id.txt_tips);
            TextView textStep = (TextView) contentView.findViewById(R.id.txt_step);
            ImageView image = (ImageView) contentView.findViewById(R.id.image);
            TextView errorText1 = (TextView) contentView.findViewById(R.id.error_text_1);
            TextView errorText2 = (TextView) contentView.findViewById(R.id.error_text_2);
            ImageView errorImage1 = (ImageView) contentView.findViewById(R.id.error_image_1);
            ImageView errorImage2 = (ImageView) contentView.findViewById(R.id.error_image_2);


            // Resource names are built from position + 1, so page 0 asks for
            // "tips_face_rebuild_guide_step_1". AppUtils resolves each name to an id at runtime,
            // so every step from 1 to 4 needs strings and drawables under these exact names.
            textTips.setText(AppUtils.getStringId(getContext(), "tips_face_rebuild_guide_step_" + (position + 1)));
            textStep.setText(String.valueOf(position + 1));
            tvOk.setText(AppUtils.getStringId(getContext(), "tips_face_rebuild_guide_step_button_" + (position + 1)));
            // Only the fourth page (position 3) hides the button's image.
            if (position + 1 == 4) {
                imgOk.setVisibility(View.GONE);
            } else {
                imgOk.setVisibility(View.VISIBLE);
            }
            image.setImageResource(AppUtils.getDrawableId(getContext(), "img_face_rebuild_guide_step_" + (position + 1)));
            errorText1.setText(AppUtils.getStringId(getContext(), "tips_face_rebuild_guide_step_" + (position + 1) + "_1"));
            errorText2.setText(AppUtils.getStringId(getContext(), "tips_face_rebuild_guide_step_" + (position + 1) + "_2"));
            // These drawable names put the number straight after "error", as in
            // "image_guide_error1_1".
            errorImage1.setImageResource(AppUtils.getDrawableId(getContext(), "image_guide_error" + (position + 1) + "_1"));
            errorImage2.setImageResource(AppUtils.getDrawableId(getContext(), "image_guide_error" + (position + 1) + "_2"));

            // The listener is set again on every call, so a reused page view always captures the
            // position it now shows.
            btnOk.setOnClickListener(v -> {
                // Position 3 equals getCount() - 1, so it sets RESULT_OK and pops back. Otherwise
                // the title shows position + 2, the next page's 1-based number, before the flow
                // snaps to index position + 1; from position 1 the title reads step 3 and the flow
                // moves to index 2.
                if (position == getCount() - 1) {
                    setResult(Activity.RESULT_OK);
                    popBack();
                } else {
                    setTitle(getString(R.string.guide_progress, position + 2));
                    mViewFlow.snapToScreen(position + 1);
                }
            });
            return contentView;
        }
    }
}
