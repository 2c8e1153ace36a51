/*
 * Builds a tab strip for editing a body's head decor (hair style, hair color, makeup, glasses and
 * skin color), each tab with its own item list. A tab click hides every list, clears all tab
 * selection, cancels pending loads on the injected observables, marks the clicked tab and calls
 * requestHeadImage, which shows that tab's list and loads it with the current BodyDecor value
 * preselected. Item clicks write the chosen value into the shared BodyDecor and log an analytics
 * event whose category depends on isEditMode. They then notify the OnActionListener or post an
 * EventBus event. Makeup choices first re-render the cached face bitmap on an io thread.
 * setBodyDecor and setOnActionListener must be called before the user picks items, since the item
 * handlers use both without null checks.
 */
package com.zennevel.fittingroom.ui.bodymeasure.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zennevel.baselibrary.BaseActivity;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.headimage.BackHeadImageObservable;
import com.zennevel.fittingroom.domain.headimage.BottomHeadImageObservable;
import com.zennevel.fittingroom.domain.headimage.FrontHeadImageObservable;
import com.zennevel.fittingroom.domain.headimage.LeftHeadImageObservable;
import com.zennevel.fittingroom.domain.headimage.RightHeadImageObservable;
import com.zennevel.fittingroom.domain.headimage.TopHeadImageObservable;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyDecor;
import com.zennevel.fittingroom.domain.model.bodymeasure.HeadImage;
import com.zennevel.fittingroom.domain.text.Logger;
import com.zennevel.fittingroom.domain.usecase.body.GetFlaggedUserBody;
import com.zennevel.fittingroom.event.OnFaceChangeEvent;
import com.zennevel.fittingroom.event.OnSkinColorChangeEvent;
import com.zennevel.fittingroom.interactor.HeadImageUseCase;
import com.zennevel.fittingroom.util.FaceBitmapCache;
import com.zennevel.fittingroom.util.MakeUpUtils;
import com.zennevel.fittingroom.widget.AsyncRecyclerView;
import com.zennevel.fittingroom.widget.DecorView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class HairDecorViewV2 extends RelativeLayout {

    /**
     * Indices accepted by setHairDecorIndex. FACE_SHAPE has no case there, so passing it selects
     * no tab.
     */
    public static final int HAIR_STYLE = 0x01;
    public static final int HAIR_COLOR = 0x02;
    public static final int MAKE_UP = 0x03;
    public static final int SKIN_COLOR = 0x04;
    public static final int GLASSES = 0x05;
    public static final int FACE_SHAPE = 0x00;
    private static final String TAG = "ysz_HariDecorViewV2";
    /**
     * True only between onAttachedToWindow and onDetachedFromWindow. setBodyDecor uses it so that
     * it starts loading items only while the view is attached.
     */
    private boolean isViewCreated = false;
    /**
     * Shared by the hair style, hair color, makeup and skin color lists; glasses use their own
     * listeners in initGlassView. Any item type other than the four checked here falls into the
     * last branch and is stored as skin color.
     */
    private AsyncRecyclerView.OnItemClickListener<HeadImage> mOnItemClickListener = new AsyncRecyclerView.OnItemClickListener<HeadImage>() {
        @Override
        public void onItemClicked(HeadImage headImage) {
            if (headImage.getType() == HeadImage.Type.HAIR_COLOR) {
                bodyDecor.setHairColor(headImage.getValue());
                if (isEditMode) {
                    AnalyticsUtil.trackLegacy("medeldiy", "haircolor");
                } else {
                    AnalyticsUtil.trackLegacy("setupdiy", "haircolor");
                }

                // Hair changes need no local rendering, so the listener is told at once.
                mOnActionListener.onBodyDecorChanged(bodyDecor);
            } else if (headImage.getType() == HeadImage.Type.HAIR_STYLE) {
                bodyDecor.setHairStyle(headImage.getValue());
                if (isEditMode) {
                    AnalyticsUtil.trackLegacy("medeldiy", "hair");
                } else {
                    AnalyticsUtil.trackLegacy("setupdiy", "hair");
                }

                mOnActionListener.onBodyDecorChanged(bodyDecor);
            } else if (headImage.getType() == HeadImage.Type.MAKEUP) {
                if (isEditMode) {
                    AnalyticsUtil.trackLegacy("medeldiy", "makeup");
                } else {
                    AnalyticsUtil.trackLegacy("setupdiy", "makeup");
                }
                // Value and default params must be stored before themeMakeUp, because its
                // io-thread steps read bodyDecor.getMakeUpParams(). The listener is notified from
                // themeMakeUp's success callback rather than here.
                bodyDecor.setMakeUp(headImage.getValue());
                bodyDecor.setMakeUpParams(headImage.getDefaultParams());

                themeMakeUp();
                // A makeup value of 1 hides the opacity bar; any other value shows it.
                // requestHeadImage applies the same rule.
                if (bodyDecor.getMakeUp() == 1) {
                    hideMakeUpBar();
                } else {
                    showMakeUpBar();
                }
            } else if (headImage.getType() == HeadImage.Type.FACE_SHAPE) {
                bodyDecor.setFaceShape(headImage.getValue());
                // Face shape and skin color are broadcast on the EventBus instead of through
                // OnActionListener.
                mEventBus.post(new OnFaceChangeEvent());
                if (isEditMode) {
                    AnalyticsUtil.trackLegacy("medeldiy", "face");
                } else {
                    AnalyticsUtil.trackLegacy("setupdiy", "face");
                }
            } else {
                bodyDecor.setSkinColor(headImage.getValue());
                mEventBus.post(new OnSkinColorChangeEvent());
                if (isEditMode) {
                    AnalyticsUtil.trackLegacy("medeldiy", "skin");
                } else {
                    AnalyticsUtil.trackLegacy("setupdiy", "skin");
                }
            }
        }
    };
    /**
     * Set on the first visit to the makeup tab, so its list is loaded once per view instance.
     * Later visits only reset the preselected item.
     */
    private boolean isMakeUpViewLoaded;
    /**
     * Set to true after a glass color is clicked. That hides the glass category view and skips its
     * reload on later visits; nothing in this class sets it back to false.
     */
    private boolean isShowGlassItemsView;
    /**
     * the listener of tab click
     */
    private OnClickListener mOnClickListener = view -> {
        Log.i(TAG, "onClickListener" + view);
        hideAllFaceItemsView();
        selectNone();
        cancelAll();
        view.setSelected(true);
        requestHeadImage();
    };
    private boolean isEditMode;
    private BodyDecor bodyDecor;
    private HorizontalScrollView scrollViewTabs;
    private View viewFirstDivider;
    private View viewLastDivider;
    private DecorView mHairStyle;
    private DecorView mHairColor;
    private DecorView mMakeupView;
    private DecorView mSkinColor;
    private GlassCatesView mGlassView;
    private OnActionListener mOnActionListener;
    private View imageShadowLeft;
    private View imageShadowRight;
    private SeekBar seekbarMakeup;
    private TextView textMakeupInfo;
    private View layoutCamera;
    private DecorHolder hairStyleHolder;
    private DecorHolder hairColorHolder;
    private DecorHolder makeUpHolder;
    private DecorHolder skinColorHolder;
    private DecorHolder glassesHolder;
    /**
     * These fields stay null until the two inject calls near the end of init.
     */
    @Inject
    FrontHeadImageObservable getFaceShapes;
    @Inject
    LeftHeadImageObservable getHairColors;
    @Inject
    RightHeadImageObservable getHairStyles;
    @Inject
    BottomHeadImageObservable getSkinColors;
    @Inject
    TopHeadImageObservable getMakeUp;
    @Inject
    BackHeadImageObservable getGlass;
    @Inject
    HeadImageUseCase getSameGlassCollocation;
    @Inject
    GetFlaggedUserBody getUserBody;
    @Inject
    EventBus mEventBus;

    public HairDecorViewV2(Context context) {
        this(context, null);
    }

    public HairDecorViewV2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HairDecorViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void init() {
        // Inflated with attachToRoot true, so the findViewById calls below resolve children of
        // this layout.
        LayoutInflater.from(getContext()).inflate(R.layout.view_hair_decor_v2, this, true);
        hairStyleHolder = new DecorHolder(getContext(), findViewById(R.id.btn_hair_style));
        hairColorHolder = new DecorHolder(getContext(), findViewById(R.id.btn_hair_color));
        makeUpHolder = new DecorHolder(getContext(), findViewById(R.id.btn_makeup));
        skinColorHolder = new DecorHolder(getContext(), findViewById(R.id.btn_skin_color));
        glassesHolder = new DecorHolder(getContext(), findViewById(R.id.btn_glass));

        mHairStyle = (DecorView) findViewById(R.id.hair_style);
        mHairColor = (DecorView) findViewById(R.id.hair_color);
        mMakeupView = (DecorView) findViewById(R.id.view_makeup);
        mSkinColor = (DecorView) findViewById(R.id.skin_color);
        mGlassView = (GlassCatesView) findViewById(R.id.view_glass);
        seekbarMakeup = (SeekBar) findViewById(R.id.seekbar_makeup);
        textMakeupInfo = (TextView) findViewById(R.id.text_makeup_info);
        imageShadowLeft = findViewById(R.id.image_shadow_left);
        imageShadowRight = findViewById(R.id.image_shadow_right);
        viewFirstDivider = findViewById(R.id.view_first_divider);
        viewLastDivider = findViewById(R.id.view_last_divider);
        scrollViewTabs = (HorizontalScrollView) findViewById(R.id.scroll_view_tabs);
        layoutCamera = findViewById(R.id.layout_camera);
        // Tints both the bar and the thumb white with SRC_IN, keeping their shapes but replacing
        // their colors.
        seekbarMakeup.getProgressDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        seekbarMakeup.getThumb().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        setClickListener();
        seekbarMakeup.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The label follows every step, including programmatic setProgress calls from
                // requestHeadImage. Only onStopTrackingTouch commits the value.
                textMakeupInfo.setText("浓淡 " + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // Opacity is committed only when the thumb is released, so a drag causes one re-render
            // rather than one per step. Nothing is committed when the decor has no makeup params.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (bodyDecor.getMakeUpParams() == null) return;
                bodyDecor.getMakeUpParams().ThemeMU.setOpacity_(seekBar.getProgress());
                updateThemeOpacity();
            }
        });
        initGlassView();
        hairStyleHolder.init(R.drawable.ic_createbody_hair_selected, R.drawable.ic_createbody_hair_normal, R.string.hairstyle);
        hairColorHolder.init(R.drawable.ic_createbody_haircolor_selected, R.drawable.ic_createbody_haircolor_normal, R.string.hair_color);
        makeUpHolder.init(R.drawable.ic_createbody_lipstack_selected, R.drawable.ic_createbody_lipstack_normal, R.string.makeup);
        glassesHolder.init(R.drawable.ic_createbody_glasses_selected, R.drawable.ic_createbody_glasses_normal, R.string.glasses);
        skinColorHolder.init(R.drawable.ic_createbody_skin_selected, R.drawable.ic_createbody_skin_normal, R.string.title_complexion);
        layoutCamera.setOnClickListener(view -> mOnActionListener.onTakePictureClicked());
        // Consumes ACTION_DOWN and returns false for other actions. On each move it hides the left
        // or right edge shadow when the first or last divider is locally visible, meaning that end
        // of the tab strip is on screen.
        scrollViewTabs.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                return true;
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                Rect rect = new Rect();
                scrollViewTabs.getHitRect(rect);
                boolean getLocalVisibleRect = viewFirstDivider.getLocalVisibleRect(rect);
                if (getLocalVisibleRect) {
                    imageShadowLeft.setVisibility(View.GONE);
                } else {
                    imageShadowLeft.setVisibility(View.VISIBLE);
                }
                getLocalVisibleRect = viewLastDivider.getLocalVisibleRect(rect);
                if (getLocalVisibleRect) {
                    imageShadowRight.setVisibility(View.GONE);
                } else {
                    imageShadowRight.setVisibility(View.VISIBLE);
                }
            }
            return false;
        });
        // Injection has to precede setInteractor and setMedelAlgorithmVersion, because the
        // simulated tab click reaches cancelAll, which uses the injected observables.
        AppApplication.getInstance().getAppComponent().inject(this);
        AppApplication.getInstance().getUserComponent().inject(this);
        mHairColor.setInteractor(getHairColors);
        mHairStyle.setInteractor(getHairStyles);
        mGlassView.setInteractor(getGlass);
        mMakeupView.setInteractor(getMakeUp);
        mSkinColor.setInteractor(getSkinColors);
        // Simulates a click on the hair style tab. bodyDecor is still null here, so
        // requestHeadImage returns early and only the tab selection is set; items load when
        // setBodyDecor runs while attached.
        setMedelAlgorithmVersion("v2");
    }

    public void setMedelAlgorithmVersion(String version) {
        // "v1" and any unrecognized string leave the current tab unchanged. A null version throws
        // NullPointerException, as switch on a String does.
        switch (version) {
            case "v1":
                break;
            case "v2":
                setHairDecorIndex(HAIR_STYLE);
                break;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isViewCreated = true;
    }

    /**
     * callOnClick runs mOnClickListener synchronously, just as a tap on that tab would.
     */
    public void setHairDecorIndex(int index) {
        Log.i(TAG, "setHairDecorIndex" + index);
        switch (index) {
            case HAIR_STYLE:
                hairStyleHolder.itemView.callOnClick();
                break;
            case HAIR_COLOR:
                hairColorHolder.itemView.callOnClick();
                break;
            case MAKE_UP:
                makeUpHolder.itemView.callOnClick();
                break;
            case GLASSES:
                glassesHolder.itemView.callOnClick();
                break;
            case SKIN_COLOR:
                skinColorHolder.itemView.callOnClick();
                break;
        }
    }

    private void setClickListener() {
        hairStyleHolder.itemView.setOnClickListener(mOnClickListener);
        hairColorHolder.itemView.setOnClickListener(mOnClickListener);
        glassesHolder.itemView.setOnClickListener(mOnClickListener);
        makeUpHolder.itemView.setOnClickListener(mOnClickListener);
        skinColorHolder.itemView.setOnClickListener(mOnClickListener);
        mHairStyle.setOnItemClickListener(mOnItemClickListener);
        mHairColor.setOnItemClickListener(mOnItemClickListener);
        mMakeupView.setOnItemClickListener(mOnItemClickListener);
        mSkinColor.setOnItemClickListener(mOnItemClickListener);
    }

    public void setEventBus(EventBus mEventBus) {
        this.mEventBus = mEventBus;
    }

    /**
     * The hair color, hair style, skin color and face shape observables receive the decor; the
     * glass and makeup ones are not given it here. If the view is not yet attached, items load on
     * the next tab click instead.
     */
    public void setBodyDecor(BodyDecor bodyDecor) {
        this.bodyDecor = bodyDecor;
        Log.i("ysz_HariDecorViewV2", "setBodyDecor");
        getHairColors.setBodyDecor(bodyDecor);
        getHairStyles.setBodyDecor(bodyDecor);
        getSkinColors.setBodyDecor(bodyDecor);
        getFaceShapes.setBodyDecor(bodyDecor);
        if (isViewCreated) {
            requestHeadImage();
        }
    }

    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
    }

    private void hideMakeUpBar() {
        seekbarMakeup.setVisibility(GONE);
        textMakeupInfo.setVisibility(GONE);
    }

    private void showMakeUpBar() {
        seekbarMakeup.setVisibility(VISIBLE);
        textMakeupInfo.setVisibility(VISIBLE);
    }

    @SuppressLint("CheckResult")
    private void themeMakeUp() {
        mOnActionListener.onShowProgressDialog();
        Observable.just("")
                .observeOn(Schedulers.io())
                .compose(((BaseActivity) getContext()).bindToLifecycle())
                //获取美型图
                .map(it -> FaceBitmapCache.getInstance(getContext()).getOriFace())
                //应用模板化妆
                .map(input -> MakeUpUtils.applyThemeMakeUp(input, bodyDecor.getMakeUpParams()))
                .map(it -> FaceBitmapCache.getInstance(getContext()).setMakeupFace(it))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    Logger.logJsonWithTag("bodyDecor", bodyDecor);
                    mOnActionListener.onBodyDecorChanged(bodyDecor);
                }, throwable -> {
                    mOnActionListener.onHideProgressDialog();
                    throwable.printStackTrace();
                });
    }

    /**
     * Like themeMakeUp, but applies only the stored opacity to the original face. It then reads
     * the resulting user makeup params from MakeUpUtils, writes them into bodyDecor and the makeup
     * list on the main thread, and notifies the listener.
     */
    private void updateThemeOpacity() {
        mOnActionListener.onShowProgressDialog();
        Observable.just("")
                .observeOn(Schedulers.io())
                .compose(((BaseActivity) getContext()).bindToLifecycle())
                //获取美型图
                .map(it -> FaceBitmapCache.getInstance(getContext()).getOriFace())
                //应用模板化妆
                .map(input -> MakeUpUtils.setThemeOpacity(input, bodyDecor.getMakeUpParams().ThemeMU.getOpacity_()))
                .map(it -> FaceBitmapCache.getInstance(getContext()).setMakeupFace(it))
                .map(input -> MakeUpUtils.getUserMakeUpParams())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(makeUpParams -> {
                    bodyDecor.setMakeUpParams(makeUpParams);
                    mMakeupView.setMakeUpParams(bodyDecor.getMakeUp(), makeUpParams);
                    mOnActionListener.onBodyDecorChanged(bodyDecor);
                }, throwable -> {
                    mOnActionListener.onHideProgressDialog();
                    throwable.printStackTrace();
                });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isViewCreated = false;
        // Cancels every pending load so no results arrive for a detached view.
        cancelAll();
    }

    public void setOnActionListener(OnActionListener onActionListener) {
        this.mOnActionListener = onActionListener;
    }

    /**
     * Tabs are tested in a fixed order and the first selected one wins. For example, after a hair
     * color tab click only hairColorHolder is selected, so the second branch shows and loads
     * mHairColor. Nothing happens until a BodyDecor is set.
     */
    private void requestHeadImage() {
        if (bodyDecor == null) return;
        if (hairStyleHolder.itemView.isSelected()) {
            Log.i(TAG, "requestHeadImage->hairStyleHolder");
            // Calling the holder's setSelected again swaps the icon and text color; the tab click
            // listener only set the view's selected flag.
            hairStyleHolder.setSelected(true);
            mHairStyle.setVisibility(View.VISIBLE);
            // The default item carries the decor's current value so the list can preselect it.
            mHairStyle.setDefaultItem(new HeadImage(HeadImage.Type.HAIR_STYLE, null, null, bodyDecor.getHairStyle(), false));
            mHairStyle.load();
        } else if (hairColorHolder.itemView.isSelected()) {
            Log.i(TAG, "requestHeadImage->hairColorHolder");
            hairColorHolder.setSelected(true);
            mHairColor.setVisibility(View.VISIBLE);
            mHairColor.setDefaultItem(new HeadImage(HeadImage.Type.HAIR_COLOR, null, null, bodyDecor.getHairColor(), false));
            mHairColor.load();
        } else if (makeUpHolder.itemView.isSelected()) {
            Log.i(TAG, "requestHeadImage->makeUpHolder");
            makeUpHolder.setSelected(true);
            mMakeupView.setVisibility(View.VISIBLE);
            if (bodyDecor.getMakeUp() == 1) {
                hideMakeUpBar();
            } else {
                showMakeUpBar();
            }
            mMakeupView.setDefaultItem(new HeadImage(HeadImage.Type.MAKEUP, null, null, bodyDecor.getMakeUp(), false));
            if (!isMakeUpViewLoaded) {
                isMakeUpViewLoaded = true;
                mMakeupView.load();
            }
            if (bodyDecor.getMakeUpParams() != null) {
                // Restores the bar to the stored opacity. The progress listener then updates the
                // label text.
                seekbarMakeup.setProgress(bodyDecor.getMakeUpParams().ThemeMU.getOpacity_());
            }
        } else if (glassesHolder.itemView.isSelected()) {
            Log.i(TAG, "requestHeadImage->glassesHolder");
            glassesHolder.setSelected(true);
            mGlassView.setDefaultItem(new HeadImage(HeadImage.Type.GLASS, bodyDecor.getGlass()));
            updateGlassVisibility();
            // Once a glass color has been picked, the category list stays hidden and is not
            // reloaded.
            if (!isShowGlassItemsView) {
                mGlassView.load();
            }
        } else if (skinColorHolder.itemView.isSelected()) {
            Log.i(TAG, "requestHeadImage->skinColorHolder");
            skinColorHolder.setSelected(true);
            mSkinColor.setVisibility(View.VISIBLE);
            mSkinColor.setDefaultItem(new HeadImage(HeadImage.Type.SKIN_COLOR, null, null, bodyDecor.getSkinColor(), false));
            mSkinColor.load();
        }
    }

    /**
     * Shows the glass category view unless a glass color has been picked.
     */
    private void updateGlassVisibility() {
        if (isShowGlassItemsView) {
            mGlassView.setVisibility(View.GONE);
        } else {
            mGlassView.setVisibility(View.VISIBLE);
        }
    }

    private void initGlassView() {
        // Checking a glass category stores its value and notifies the listener. Clicking a glass
        // color only logs analytics and hides the category view.
        mGlassView.setOnCheckListener(glasses -> {
            if (isEditMode) {
                AnalyticsUtil.trackLegacy("medeldiy", "glasses");
            } else {
                AnalyticsUtil.trackLegacy("setupdiy", "glasses");
            }
            bodyDecor.setGlass(glasses.getValue());
            mOnActionListener.onBodyDecorChanged(bodyDecor);
        });
        mGlassView.setOnItemClickListener(glassesColor -> {
            if (isEditMode) {
                AnalyticsUtil.trackLegacy("medeldiy", "glassescolor");
            } else {
                AnalyticsUtil.trackLegacy("setupdiy", "glassescolor");
            }
            isShowGlassItemsView = true;
            updateGlassVisibility();
        });
        // Re-applies the current glasses as the default item after each glass load, so the
        // selection survives the reload.
        mGlassView.setPostLoadAction(() -> mGlassView.setDefaultItem(new HeadImage(HeadImage.Type.GLASS, bodyDecor.getGlass())));
    }

    /**
     * Clears the selected look on all five tabs. It also hides the skin color list, which
     * hideAllFaceItemsView leaves visible.
     */
    private void selectNone() {
        hairColorHolder.setSelected(false);
        hairStyleHolder.setSelected(false);
        makeUpHolder.setSelected(false);
        glassesHolder.setSelected(false);
        skinColorHolder.setSelected(false);
        mSkinColor.setVisibility(View.GONE);
    }

    private void hideAllFaceItemsView() {
        mHairColor.setVisibility(GONE);
        mHairStyle.setVisibility(GONE);
        mGlassView.setVisibility(GONE);
        mMakeupView.setVisibility(GONE);
        hideMakeUpBar();
    }

    /**
     * Cancels all seven injected sources, including face shapes and the glass collocation use
     * case, which no tab loads here.
     */
    private void cancelAll() {
        getSkinColors.cancel();
        getFaceShapes.cancel();
        getHairStyles.cancel();
        getHairColors.cancel();
        getSameGlassCollocation.cancel();
        getGlass.cancel();
        getMakeUp.cancel();
    }

    public interface OnActionListener {
        void onShowProgressDialog();

        void onHideProgressDialog();

        void onBodyDecorChanged(BodyDecor bodyDecor);

        void onTakePictureClicked();
    }

    /**
     * Wraps one tab button: it holds the button's icon and label and swaps icon and label color
     * with the selection state. init must run before setSelected, or the drawable ids are still 0.
     */
    public static class DecorHolder {
        View itemView;
        ImageView imageDecor;
        TextView textDecor;
        private Context context;
        private int selectedDrawableId;
        private int unselectedDrawableId;

        DecorHolder(Context context, View itemView) {
            this.context = context;
            this.itemView = itemView;
            imageDecor = (ImageView) itemView.findViewById(R.id.image_decor);
            textDecor = (TextView) itemView.findViewById(R.id.text_decor);
        }

        public void init(int selectedDrawableId, int unselectedDrawableId,
                         int textId) {
            this.selectedDrawableId = selectedDrawableId;
            this.unselectedDrawableId = unselectedDrawableId;
            // Every tab starts with the unselected icon until setSelected(true) is called.
            imageDecor.setImageResource(unselectedDrawableId);
            textDecor.setText(textId);
        }

        public void setSelected(boolean selected) {
            // Sets the view's own selected flag too, which requestHeadImage reads to pick the
            // active tab.
            itemView.setSelected(selected);
            if (selected) {
                imageDecor.setImageResource(selectedDrawableId);
                textDecor.setTextColor(context.getResources().getColor(R.color.black));
            } else {
                imageDecor.setImageResource(unselectedDrawableId);
                textDecor.setTextColor(context.getResources().getColor(R.color.medel_text_second));
            }
        }
    }
}
