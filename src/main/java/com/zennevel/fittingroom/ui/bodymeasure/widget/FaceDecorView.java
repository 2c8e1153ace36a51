/*
 * A panel for choosing the face shape and skin color of a BodyDecor. Two tab buttons switch
 * between two DecorView lists. A tab click hides both lists, marks only that tab selected, and has
 * requestHeadImage show and load the matching list with the current value as its default. Picking
 * an item writes into the shared BodyDecor, logs an event, and passes the changed decor to the
 * OnActionListener. setInteractors must run before setBodyDecor, and onCreateView opens the
 * face-shape tab.
 */
package com.zennevel.fittingroom.ui.bodymeasure.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.interactor.headimage.GetFaceShapes;
import com.zennevel.fittingroom.domain.interactor.headimage.GetSkinColors;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyDecor;
import com.zennevel.fittingroom.domain.model.bodymeasure.HeadImage;
import com.zennevel.fittingroom.util.Sensors;
import com.zennevel.fittingroom.widget.AsyncRecyclerView;
import com.zennevel.fittingroom.widget.DecorView;
import com.zennevel.fittingroom.widget.flow.FlowView;
import com.zennevel.fittingroom.widget.flow.FlowViewStateListener;

public class FaceDecorView extends RelativeLayout implements FlowView {

    private DecorView mFaceShape;
    private DecorView mSkinColor;
    private View mViewFaceShape;
    private View mViewSkinColor;
    private View mBtnTakePicture;
    private TextView textFaceShape;
    private TextView textSkinColor;
    private ImageView imageFaceShape;
    private ImageView imageSkinColor;

    private GetFaceShapes getFaceShapes;
    private GetSkinColors getSkinColors;

    private boolean isEditMode;
    private OnActionListener mOnActionListener;

    public interface OnActionListener {

        void onBodyDecorChanged(BodyDecor bodyDecor);

        void onTakePictureClicked();
    }

    private BodyDecor bodyDecor;
    /**
     * An item of type FACE_SHAPE sets the face shape, and any other type sets the skin color. The
     * event category is "medelimage" in edit mode and "setupimage" otherwise. mOnActionListener
     * must be set before the user picks an item.
     */
    private AsyncRecyclerView.OnItemClickListener<HeadImage> mOnItemClickListener = new AsyncRecyclerView.OnItemClickListener<HeadImage>() {
        @Override
        public void onItemClicked(HeadImage item) {
            if (item.getType() == HeadImage.Type.FACE_SHAPE) {
                bodyDecor.setFaceShape(item.getValue());
                if (isEditMode) {
                    Sensors.trackEvent("medelimage", "face");
                } else {
                    Sensors.trackEvent("setupimage", "face");
                }
            } else {
                bodyDecor.setSkinColor(item.getValue());
                if (isEditMode) {
                    Sensors.trackEvent("medelimage", "skin");
                } else {
                    Sensors.trackEvent("setupimage", "skin");
                }
            }
            mOnActionListener.onBodyDecorChanged(bodyDecor);
        }
    };

    /**
     * Both interactors are dereferenced here, so setInteractors must come first. A load happens
     * right away only after onCreateView; before that, the click in onCreateView does the load.
     */
    public void setBodyDecor(BodyDecor bodyDecor) {
        this.bodyDecor = bodyDecor;
        getSkinColors.setBodyDecor(bodyDecor);
        getFaceShapes.setBodyDecor(bodyDecor);
        if (isViewCreated) {
            requestHeadImage();
        }
    }

    public FaceDecorView(Context context) {
        this(context, null);
    }

    public FaceDecorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FaceDecorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // attachToRoot is true, so the layout's views become children of this view and the
        // findViewById calls below can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.view_face_decor, this, true);
        mViewFaceShape = findViewById(R.id.btn_face_shape);
        mViewSkinColor = findViewById(R.id.btn_skin_color);
        mFaceShape = findViewById(R.id.face_shape);
        mSkinColor = findViewById(R.id.skin_color);
        mBtnTakePicture = findViewById(R.id.btn_take_picture);
        imageFaceShape = findViewById(R.id.image_face_shape);
        imageSkinColor = findViewById(R.id.image_skin_color);
        textFaceShape = findViewById(R.id.text_face_shape);
        textSkinColor = findViewById(R.id.text_skin_color);
        setClickListener();
    }

    /**
     * Shared by both tabs. Both lists are hidden and both tabs deselected before v is selected, so
     * requestHeadImage sees exactly one selected tab and shows only its list.
     */
    private final View.OnClickListener mOnClickListener = (v) -> {
        hideAllFaceItemsView();
        selectNone();
        v.setSelected(true);
        requestHeadImage();
    };

    private void setClickListener() {
        mViewSkinColor.setOnClickListener(mOnClickListener);
        mViewFaceShape.setOnClickListener(mOnClickListener);
        mFaceShape.setOnItemClickListener(mOnItemClickListener);
        mSkinColor.setOnItemClickListener(mOnItemClickListener);
        // mOnActionListener is read when the click happens, so setOnActionListener may be called
        // after construction.
        mBtnTakePicture.setOnClickListener((v) -> mOnActionListener.onTakePictureClicked());
    }

    /**
     * Set and cleared by the flow view callbacks; setBodyDecor uses it to avoid loading while no
     * view is created.
     */
    private boolean isViewCreated = false;

    @Override
    public void onCreateView() {
        isViewCreated = true;
        // Acts as a tap on the face-shape tab, so each view creation starts on face shape and
        // loads it if a BodyDecor is already set.
        mViewFaceShape.callOnClick();
    }

    @Override
    public void onDestroyView() {
        isViewCreated = false;
    }

    @Override
    public void setFlowViewStateListener(FlowViewStateListener flowViewStateListener) {

    }

    /**
     * Skin colors come first and face shapes second in the parameter list; each interactor goes to
     * its own field and to its own DecorView.
     */
    public void setInteractors(
            GetSkinColors getSkinColors,
            GetFaceShapes getFaceShapes) {
        this.getFaceShapes = getFaceShapes;
        this.getSkinColors = getSkinColors;
        mSkinColor.setInteractor(getSkinColors);
        mFaceShape.setInteractor(getFaceShapes);
    }

    /**
     * Read only when an item is picked, to choose the event category.
     */
    public void setEditMode(boolean isEditMode) {
        this.isEditMode = isEditMode;
    }

    public void setOnActionListener(OnActionListener onActionListener) {
        this.mOnActionListener = onActionListener;
    }

    private void selectNone() {
        mViewFaceShape.setSelected(false);
        mViewSkinColor.setSelected(false);
    }

    private void hideAllFaceItemsView() {
        mSkinColor.setVisibility(View.GONE);
        mFaceShape.setVisibility(View.GONE);
    }

    /**
     * Does nothing without a BodyDecor, or when neither tab is selected. The selected tab gets its
     * active icon and the main text color, and the other tab gets its disabled icon and the
     * secondary color.
     */
    private void requestHeadImage() {
        if (bodyDecor == null) {
            return;
        }
        if (mViewFaceShape.isSelected()) {
            imageFaceShape.setImageResource(R.drawable.ic_face_shape);
            imageSkinColor.setImageResource(R.drawable.ic_skin_color_disabled);
            textFaceShape.setTextColor(getResources().getColor(R.color.medel_main_color));
            textSkinColor.setTextColor(getResources().getColor(R.color.medel_text_second));
            mFaceShape.setVisibility(View.VISIBLE);
            // The default item carries the decor's current face shape, so the list starts from the
            // value already chosen; load then fetches the items through the interactor.
            mFaceShape.setDefaultItem(new HeadImage(HeadImage.Type.FACE_SHAPE, null, null, bodyDecor.getFaceShape(), false));
            mFaceShape.load();
        } else if (mViewSkinColor.isSelected()) {
            imageFaceShape.setImageResource(R.drawable.ic_face_shape_disabled);
            imageSkinColor.setImageResource(R.drawable.ic_skin_color);
            textFaceShape.setTextColor(getResources().getColor(R.color.medel_text_second));
            textSkinColor.setTextColor(getResources().getColor(R.color.medel_main_color));
            mSkinColor.setVisibility(View.VISIBLE);
            mSkinColor.setDefaultItem(new HeadImage(HeadImage.Type.SKIN_COLOR, null, null, bodyDecor.getSkinColor(), false));
            mSkinColor.load();
        }
    }
}
