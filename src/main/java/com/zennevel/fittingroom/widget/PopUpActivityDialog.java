/*
 * Frameless dialog that shows a bitmap 277 dp wide, with its height scaled to keep the aspect
 * ratio. It places a close area and an open area over the image at positions given as fractions of
 * the image in a PopUpActivity. The bitmap and the PopUpActivity may be handed in before or after
 * the view exists: the setters store the value, and the update methods apply it only once the
 * bound views are non-null, with onCreateView applying whatever was stored. Tapping the open area
 * runs the caller's listener and then dismisses the dialog; tapping the close area only dismisses
 * it.
 */
package com.zennevel.fittingroom.widget;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zennevel.baselibrary.BaseDialogFragment;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.model.PopUpActivity;

public class PopUpActivityDialog extends BaseDialogFragment {

    private PopUpActivity popUpActivity;
    private Bitmap bitmap;
    private View.OnClickListener openClickListener;

    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.view_close)
    View viewClose;
    @BindView(R.id.view_open)
    View viewOpen;
    @BindView(R.id.layout_main)
    View layoutMain;

    private Unbinder unbinder;
    private int imageWidth;
    private int imageHeight;

    public static PopUpActivityDialog newInstance() {
        PopUpActivityDialog fragment = new PopUpActivityDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, com.zennevel.fittingroom.R.style.Theme_Dialog_NoTitleBar_Trans);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_pop_up_activity, container);
        unbinder = ButterKnife.bind(this, rootView);

        // The bitmap must already be set here, because its size is read whenever a context exists.
        // Example: at 3 px per dp the width is 831 px, and a 600 x 900 bitmap gives 900 * 831 /
        // 600 = 1246 px after integer division.
        if (getContext() != null) {
            imageWidth = AppUtils.dpToPx(getContext(), 277.0F);
            imageHeight = bitmap.getHeight() * imageWidth / bitmap.getWidth();
        }

        updateImage();
        updateButtons();

        viewOpen.setOnClickListener(v -> {
            if (openClickListener != null) {
                openClickListener.onClick(v);
            }
            dismiss();
        });

        viewClose.setOnClickListener(v -> dismiss());

        return rootView;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        if (getContext() != null) {
            imageWidth = AppUtils.dpToPx(getContext(), 277.0F);
            imageHeight = bitmap.getHeight() * imageWidth / bitmap.getWidth();
        }
        // Only the image and its frame are resized here; the buttons keep positions computed from
        // the old size until setPopUpActivity or onCreateView runs updateButtons again.
        updateImage();
    }

    public void setPopUpActivity(PopUpActivity popUpActivity) {
        this.popUpActivity = popUpActivity;
        updateButtons();
    }

    private void updateImage() {
        if (bitmap != null && image != null && layoutMain != null) {
            setViewSize(image, imageWidth, imageHeight);
            setViewSize(layoutMain, imageWidth, imageHeight);
            image.setImageBitmap(bitmap);
        }
    }

    private void updateButtons() {
        if (popUpActivity != null && viewClose != null && viewOpen != null) {
            // Each rect holds x, y, width and height as fractions of the image size, truncated to
            // whole pixels. For example, cancelRect 0.1, 0.8, 0.3, 0.1 on an 831 x 1246 image
            // gives x 83, y 996, width 249 and height 124.
            int leftX = (int) (imageWidth * popUpActivity.cancelRect.get(0));
            int leftY = (int) (imageHeight * popUpActivity.cancelRect.get(1));
            int leftWidth = (int) (imageWidth * popUpActivity.cancelRect.get(2));
            int leftHeight = (int) (imageHeight * popUpActivity.cancelRect.get(3));
            setViewSize(viewClose, leftWidth, leftHeight);
            viewClose.setX(leftX);
            viewClose.setY(leftY);

            int rightX = (int) (imageWidth * popUpActivity.submitRect.get(0));
            int rightY = (int) (imageHeight * popUpActivity.submitRect.get(1));
            int rightWidth = (int) (imageWidth * popUpActivity.submitRect.get(2));
            int rightHeight = (int) (imageHeight * popUpActivity.submitRect.get(3));
            setViewSize(viewOpen, rightWidth, rightHeight);
            viewOpen.setX(rightX);
            viewOpen.setY(rightY);
        }
    }

    private void setViewSize(View view, int width, int height) {
        // The cast requires each of these views to sit directly inside a FrameLayout in the dialog
        // layout.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, so later setter calls only store their values until a
        // new view is created.
        unbinder.unbind();
    }

    public void setOnOpenClickListener(View.OnClickListener openClickListener) {
        this.openClickListener = openClickListener;
    }
}
