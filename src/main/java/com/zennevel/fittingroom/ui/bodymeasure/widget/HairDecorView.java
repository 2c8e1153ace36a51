/*
 * Builds a face-decor editing panel. A row of tab buttons covers hair style, hair color, makeup,
 * glasses and skin color, and each tab opens a list fed by an injected head-image source. A tab
 * click, whether tapped or triggered through setHairDecorIndex, hides every list, cancels all
 * loads and marks that tab selected. requestHeadImage then loads the list for whichever tab is
 * selected, preselecting the value stored in the shared BodyDecor. Item clicks write the choice
 * into that BodyDecor and report it to the OnActionListener, or post an EventBus event for face
 * shape and skin color. Makeup changes re-render the cached face bitmap on an io thread and
 * deliver the result on the main thread.
 */
package com.zennevel.fittingroom.ui.bodymeasure.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennevel.base.util.StringUtils;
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
import com.zennevel.fittingroom.widget.flow.FlowView;
import com.zennevel.fittingroom.widget.flow.FlowViewStateListener;
import com.zennevel.fittingroom.widget.AsyncRecyclerView;
import com.zennevel.fittingroom.widget.DecorView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * The FlowView callbacks are empty; all setup runs in the constructor through init.
 */
public class HairDecorView extends RelativeLayout implements FlowView {


    /**
     * Tab indices accepted by setHairDecorIndex. updateHairDecorIndex handles HAIR_STYLE through
     * GLASSES only, so FACE_SHAPE, which is 0 and the default index, clicks no tab, and neither
     * does any unknown value.
     */
    public static final int FACE_SHAPE = 0;
    public static final int HAIR_STYLE = 1;
    public static final int HAIR_COLOR = 2;
    public static final int MAKE_UP = 3;
    public static final int SKIN_COLOR = 4;
    public static final int GLASSES = 5;
    /**
     * True only while attached; setBodyDecor starts a load only when it is true.
     */
    private boolean isViewCreated = false;
    private BodyDecor bodyDecor;
    private DecorView mHairStyle;
    private DecorView mHairColor;
    private DecorView mMakeupView;
    private GlassCatesView mGlassView;
    private GlassItemsView glassItemsView;
    /**
     * True while the glasses of one category replace the category list; requestHeadImage then
     * skips reloading the categories.
     */
    private boolean isShowGlassItemsView;
    private DecorView mFaceShape;
    private DecorView mSkinColor;
    private SeekBar seekbarMakeup;
    private TextView textMakeupInfo;
    private View imageShadowLeft;
    private View imageShadowRight;
    private View viewFirstDivider;
    private View viewLastDivider;
    private HorizontalScrollView scrollViewTabs;
    private View layoutCamera;
    /**
     * Makes the makeup list load only on the first visit to the makeup tab; later visits only
     * reset its default item.
     */
    private boolean isMakeUpViewLoaded;
    /**
     * Chooses which analytics label group each tracked choice is sent to.
     */
    private boolean isEditMode;
    private OnActionListener mOnActionListener;
    private DecorHolder hairStyleHolder;
    private DecorHolder hairColorHolder;
    private DecorHolder makeUpHolder;
    private DecorHolder glassesHolder;
    private DecorHolder skinColorHolder;

    public HairDecorView(Context context) {
        this(context, null);
    }

    public HairDecorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HairDecorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflates into this layout with attach set to true, so every findViewById below searches
        // the inflated children.
        LayoutInflater.from(getContext()).inflate(R.layout.view_hair_decor, this, true);
        hairStyleHolder = new DecorHolder(getContext(), findViewById(R.id.btn_hair_style));
        hairColorHolder = new DecorHolder(getContext(), findViewById(R.id.btn_hair_color));
        makeUpHolder = new DecorHolder(getContext(), findViewById(R.id.btn_makeup));
        glassesHolder = new DecorHolder(getContext(), findViewById(R.id.btn_glass));
        skinColorHolder = new DecorHolder(getContext(), findViewById(R.id.btn_skin_color));

        mHairStyle = (DecorView) findViewById(R.id.hair_style);
        mHairColor = (DecorView) findViewById(R.id.hair_color);
        mMakeupView = (DecorView) findViewById(R.id.view_makeup);
        mGlassView = (GlassCatesView) findViewById(R.id.view_glass);
        glassItemsView = (GlassItemsView) findViewById(R.id.glass_list);
        seekbarMakeup = (SeekBar) findViewById(R.id.seekbar_makeup);
        textMakeupInfo = (TextView) findViewById(R.id.text_makeup_info);

        mFaceShape = (DecorView) findViewById(R.id.face_shape);
        mSkinColor = (DecorView) findViewById(R.id.skin_color);
        imageShadowLeft = findViewById(R.id.image_shadow_left);
        imageShadowRight = findViewById(R.id.image_shadow_right);
        viewFirstDivider = findViewById(R.id.view_first_divider);
        viewLastDivider = findViewById(R.id.view_last_divider);
        scrollViewTabs = (HorizontalScrollView) findViewById(R.id.scroll_view_tabs);
        layoutCamera = findViewById(R.id.layout_camera);
        // Tints the seek bar's track and thumb white.
        seekbarMakeup.getProgressDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        seekbarMakeup.getThumb().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        // The listener fields used here are initialized before the constructor body runs, so they
        // are already non-null.
        setClickListener();
        seekbarMakeup.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                textMakeupInfo.setText("浓淡 " + i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The opacity is written and the face re-rendered only when the drag ends, not on
                // every progress tick. Nothing is written while the makeup params are null.
                if (bodyDecor == null || bodyDecor.getMakeUpParams() == null)
                    return;
                bodyDecor.getMakeUpParams().ThemeMU.setOpacity_(seekBar.getProgress());
                updateThemeOpacity();
            }
        });
        initGlassView();
        // Each holder starts with its unselected icon; the selected icon id is stored for later
        // setSelected calls.
        hairStyleHolder.init(R.drawable.ic_createbody_hair_selected, R.drawable.ic_createbody_hair_normal, R.string.hairstyle);
        hairColorHolder.init(R.drawable.ic_createbody_haircolor_selected, R.drawable.ic_createbody_haircolor_normal, R.string.hair_color);
        makeUpHolder.init(R.drawable.ic_createbody_lipstack_selected, R.drawable.ic_createbody_lipstack_normal, R.string.makeup);
        glassesHolder.init(R.drawable.ic_createbody_glasses_selected, R.drawable.ic_createbody_glasses_normal, R.string.glasses);
        skinColorHolder.init(R.drawable.ic_createbody_skin_selected, R.drawable.ic_createbody_skin_normal, R.string.title_complexion);
        // Forwards the click to the action listener, which must be set before the user can tap.
        layoutCamera.setOnClickListener(v -> mOnActionListener.onTakePictureClicked());
        // Returns true for ACTION_DOWN. On ACTION_MOVE, a side's edge shadow is shown only while
        // that side's divider is entirely off screen, because getLocalVisibleRect returns false
        // only when no part of the divider is visible.
        scrollViewTabs.setOnTouchListener((v, event) -> {
            boolean result = false;
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                result = true;
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // toggle the edge shadows depending on whether the first/last tab divider is visible
                Rect actionRect = new Rect();
                scrollViewTabs.getHitRect(actionRect);
                if (viewFirstDivider.getLocalVisibleRect(actionRect)) {
                    imageShadowLeft.setVisibility(GONE);
                } else {
                    imageShadowLeft.setVisibility(VISIBLE);
                }
                if (viewLastDivider.getLocalVisibleRect(actionRect)) {
                    imageShadowRight.setVisibility(GONE);
                } else {
                    imageShadowRight.setVisibility(VISIBLE);
                }
            }
            return result;
        });

        // Fills the @Inject fields. The setInteractor lines and the getUserBody call below read
        // those fields, so injection must come first.
        AppApplication.getInstance().getAppComponent().inject(this);
        AppApplication.getInstance().getUserComponent().inject(this);
        mHairColor.setInteractor(getHairColors);
        mHairStyle.setInteractor(getHairStyles);
        mGlassView.setInteractor(getGlass);
        mMakeupView.setInteractor(getMakeUp);
        mSkinColor.setInteractor(getSkinColors);
        mFaceShape.setInteractor(getFaceShapes);
        // Refreshes the user body. A v2 algorithm version moves the default index 0 to HAIR_STYLE,
        // which clicks that tab. The first divider is shown only when the version is empty or v1.
        // Example: version v2 with index 0 selects hair style and hides the divider.
        getUserBody.setRefresh(true).execute(userBody -> {
            if (hairDecorIndex == 0 && !StringUtils.isEmpty(userBody.getFaceBuildStatus().getAlgorithm_version()) && "v2".equals(userBody.getFaceBuildStatus().getAlgorithm_version())) {
                setHairDecorIndex(HAIR_STYLE);
            }
            viewFirstDivider.setVisibility((StringUtils.isEmpty(userBody.getFaceBuildStatus().getAlgorithm_version()) || "v1".equals(userBody.getFaceBuildStatus().getAlgorithm_version())) ? VISIBLE : GONE);
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Replays the stored tab index on each attach, so the chosen tab is clicked once the view
        // is in a window.
        isViewCreated = true;
        updateHairDecorIndex();
    }

    private int hairDecorIndex;

    /**
     * Stores the index and clicks the matching tab right away; the same click is replayed on the
     * next attach.
     */
    public void setHairDecorIndex(int index) {
        hairDecorIndex = index;
        updateHairDecorIndex();
    }

    @Inject
    GetFlaggedUserBody getUserBody;

    /**
     * callOnClick runs mOnClickListener with the tab's item view, which is the same path a user
     * tap takes.
     */
    private void updateHairDecorIndex() {
        switch (hairDecorIndex) {
            case HAIR_STYLE:
                hairStyleHolder.itemView.callOnClick();
                break;
            case HAIR_COLOR:
                hairColorHolder.itemView.callOnClick();
                break;
            case MAKE_UP:
                makeUpHolder.itemView.callOnClick();
                break;
            case SKIN_COLOR:
                skinColorHolder.itemView.callOnClick();
                break;
            case GLASSES:
                glassesHolder.itemView.callOnClick();
                break;
        }
    }

    /**
     * Order matters here. cancelAll stops the previous tab's loads, and selectNone clears every
     * tab's selected flag, so the clicked view is marked after it. requestHeadImage then finds the
     * active tab by that flag.
     */
    private OnClickListener mOnClickListener = v -> {
        hideAllFaceItemsView();
        selectNone();
        cancelAll();
        v.setSelected(true);
        requestHeadImage();
    };

    private void setClickListener() {
        hairStyleHolder.itemView.setOnClickListener(mOnClickListener);
        hairColorHolder.itemView.setOnClickListener(mOnClickListener);
        glassesHolder.itemView.setOnClickListener(mOnClickListener);
        makeUpHolder.itemView.setOnClickListener(mOnClickListener);
        skinColorHolder.itemView.setOnClickListener(mOnClickListener);
        // All five lists share one item listener, which branches on the clicked item's type; the
        // glasses category list uses its own listeners from initGlassView.
        mHairStyle.setOnItemClickListener(mOnItemClickListener);
        mHairColor.setOnItemClickListener(mOnItemClickListener);
        mMakeupView.setOnItemClickListener(mOnItemClickListener);
        mFaceShape.setOnItemClickListener(mOnItemClickListener);
        mSkinColor.setOnItemClickListener(mOnItemClickListener);
    }

    @Inject
    EventBus mEventBus;

    /**
     * Replaces the injected bus; face shape and skin color choices are posted to whichever bus is
     * set last.
     */
    public void setEventBus(EventBus eventBus) {
        mEventBus = eventBus;
    }

    @Inject
    LeftHeadImageObservable getHairColors;
    @Inject
    RightHeadImageObservable getHairStyles;
    /**
     * Feeds the per-category glasses list; initGlassView points it at each category the user
     * clicks.
     */
    @Inject
    HeadImageUseCase getSameGlassCollocation;
    @Inject
    BackHeadImageObservable getGlass;
    @Inject
    TopHeadImageObservable getMakeUp;
    @Inject
    BottomHeadImageObservable getSkinColors;
    @Inject
    FrontHeadImageObservable getFaceShapes;

    /**
     * Stores the shared decor and hands it to four of the sources; the glass and makeup sources do
     * not receive it. A null decor is accepted, but requestHeadImage then loads nothing.
     */
    public void setBodyDecor(BodyDecor bodyDecor) {
        this.bodyDecor = bodyDecor;
        Logger.debug("bodyDecor : " + (bodyDecor == null));
        getHairColors.setBodyDecor(bodyDecor);
        getHairStyles.setBodyDecor(bodyDecor);
        getSkinColors.setBodyDecor(bodyDecor);
        getFaceShapes.setBodyDecor(bodyDecor);
        // Reloads the active tab only while attached; otherwise the next attach replays the tab
        // index, which reaches requestHeadImage.
        if (isViewCreated)
            requestHeadImage();

    }

    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
    }

    private void hideMakeUpBar(){
        seekbarMakeup.setVisibility(GONE);
        textMakeupInfo.setVisibility(GONE);
    }

    private void showMakeUpBar(){
        seekbarMakeup.setVisibility(VISIBLE);
        textMakeupInfo.setVisibility(VISIBLE);
    }

    /**
     * Requires the context to be a BaseActivity, whose lifecycle binding ends the chain together
     * with that activity. On an io thread it applies the current makeup params to the original
     * face from FaceBitmapCache and stores the result as the makeup face. It then reports the
     * decor on the main thread. On error, only the progress dialog is hidden.
     */
    private void themeMakeUp() {
        mOnActionListener.onShowProgressDialog();
        Observable.just("")
                .observeOn(Schedulers.io())
                .compose(((BaseActivity) getContext()).<String>bindToLifecycle())
                .map(s -> FaceBitmapCache.getInstance(getContext()).getOriFace())
                .map(bitmap -> MakeUpUtils.applyThemeMakeUp(bitmap, bodyDecor.getMakeUpParams()))
                .map(bitmap -> FaceBitmapCache.getInstance(getContext()).setMakeupFace(bitmap))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                    Logger.logJsonWithTag("bodyDecor", bodyDecor);
                    mOnActionListener.onBodyDecorChanged(bodyDecor);
                }, throwable -> {
                    mOnActionListener.onHideProgressDialog();
                    throwable.printStackTrace();
                });
    }

    /**
     * Uses the same pipeline as themeMakeUp but reapplies only the stored theme opacity to the
     * original face. It then takes the params MakeUpUtils now reports and writes them back into
     * the decor and the makeup list before reporting the change. bodyDecor and its makeup params
     * must be non-null; onStopTrackingTouch checks both.
     */
    private void updateThemeOpacity() {
        mOnActionListener.onShowProgressDialog();
        Observable.just("")
                .observeOn(Schedulers.io())
                .compose(((BaseActivity) getContext()).<String>bindToLifecycle())
                .map(s -> FaceBitmapCache.getInstance(getContext()).getOriFace())
                .map(bitmap -> MakeUpUtils.setThemeOpacity(bitmap, bodyDecor.getMakeUpParams().ThemeMU.getOpacity_()))
                .map(bitmap -> FaceBitmapCache.getInstance(getContext()).setMakeupFace(bitmap))
                .map(bitmap -> MakeUpUtils.getUserMakeUpParams())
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

    /**
     * Branches on the item type. FACE_SHAPE, and the final branch that treats any other type as
     * skin color, post an EventBus event instead of calling onBodyDecorChanged. bodyDecor must be
     * set before any list item is clicked. In edit mode every label goes to the first analytics
     * group, otherwise to the second.
     */
    private AsyncRecyclerView.OnItemClickListener<HeadImage> mOnItemClickListener = new AsyncRecyclerView.OnItemClickListener<HeadImage>() {
        @Override
        public void onItemClicked(HeadImage headImage) {
            if (headImage.getType() == HeadImage.Type.HAIR_COLOR) {
                bodyDecor.setHairColor(headImage.getValue());
                if (isEditMode)
                    AnalyticsUtil.trackLegacy("medeldiy", "haircolor");
                else
                    AnalyticsUtil.trackLegacy("setupdiy", "haircolor");
                mOnActionListener.onBodyDecorChanged(bodyDecor);
            } else if (headImage.getType() == HeadImage.Type.HAIR_STYLE) {
                bodyDecor.setHairStyle(headImage.getValue());
                if (isEditMode)
                    AnalyticsUtil.trackLegacy("medeldiy", "hair");
                else
                    AnalyticsUtil.trackLegacy("setupdiy", "hair");
                mOnActionListener.onBodyDecorChanged(bodyDecor);
            } else if (headImage.getType() == HeadImage.Type.MAKEUP) {
                if (isEditMode)
                    AnalyticsUtil.trackLegacy("medeldiy", "makeup");
                else
                    AnalyticsUtil.trackLegacy("setupdiy", "makeup");
                // The chosen makeup resets the params to that item's defaults before themeMakeUp
                // starts rendering in the background. The bar is toggled right away: value 1 hides
                // it and any other value shows it. Example: picking value 2 stores its default
                // params, starts the render and shows the bar.
                bodyDecor.setMakeUp(headImage.getValue());
                bodyDecor.setMakeUpParams(headImage.getDefaultParams());
                themeMakeUp();
                if (bodyDecor.getMakeUp() == 1) {
                    hideMakeUpBar();
                } else {
                    showMakeUpBar();
                }
            } else if (headImage.getType() == HeadImage.Type.FACE_SHAPE) {
                bodyDecor.setFaceShape(headImage.getValue());
                mEventBus.post(new OnFaceChangeEvent());
                if (isEditMode)
                    AnalyticsUtil.trackLegacy("medeldiy", "face");
                else
                    AnalyticsUtil.trackLegacy("setupdiy", "face");
            } else {
                bodyDecor.setSkinColor(headImage.getValue());
                mEventBus.post(new OnSkinColorChangeEvent());
                if (isEditMode)
                    AnalyticsUtil.trackLegacy("medeldiy", "skin");
                else
                    AnalyticsUtil.trackLegacy("setupdiy", "skin");
            }
        }
    };

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the flag stops setBodyDecor from loading while detached, and cancelAll is
        // called on every source.
        isViewCreated = false;
        cancelAll();
    }

    public void setOnActionListener(OnActionListener onActionListener) {
        mOnActionListener = onActionListener;
    }

    /**
     * Takes the face decor view's listener, which has no progress callbacks.
     */
    public void setOnActionListener(FaceDecorView.OnActionListener onActionListener) {
        // Each call replaces the current listener. The wrapper forwards decor changes and camera
        // clicks to the face decor listener.
        mOnActionListener = new OnActionListener() {
            @Override
            public void onBodyDecorChanged(BodyDecor bodyDecor) {
                onActionListener.onBodyDecorChanged(bodyDecor);
            }

            @Override
            public void onShowProgressDialog() {
            }

            @Override
            public void onHideProgressDialog() {
            }

            @Override
            public void onTakePictureClicked() {
                onActionListener.onTakePictureClicked();
            }
        };
    }

    /**
     * Finds the active tab by its item view's selected flag, then reapplies the selected look,
     * shows its list and preselects the decor's current value before loading. Does nothing while
     * bodyDecor is null.
     */
    private void requestHeadImage() {
        if (bodyDecor != null) {
            if (hairStyleHolder.itemView.isSelected()) {
                hairStyleHolder.setSelected(true);
                mHairStyle.setVisibility(VISIBLE);
                mHairStyle.setDefaultItem(new HeadImage(HeadImage.Type.HAIR_STYLE, null, null, bodyDecor.getHairStyle(), false));
                mHairStyle.load();
            } else if (hairColorHolder.itemView.isSelected()) {
                hairColorHolder.setSelected(true);
                mHairColor.setVisibility(VISIBLE);
                mHairColor.setDefaultItem(new HeadImage(HeadImage.Type.HAIR_COLOR, null, null, bodyDecor.getHairColor(), false));
                mHairColor.load();
            } else if (makeUpHolder.itemView.isSelected()) {
                makeUpHolder.setSelected(true);
                mMakeupView.setVisibility(VISIBLE);
                if (bodyDecor.getMakeUp() == 1) {
                    hideMakeUpBar();
                } else {
                    showMakeUpBar();
                }
                mMakeupView.setDefaultItem(new HeadImage(HeadImage.Type.MAKEUP, null, null, bodyDecor.getMakeUp(), false));
                // The makeup list loads once per view; later visits keep the loaded items and only
                // update the default item.
                if (!isMakeUpViewLoaded) {
                    isMakeUpViewLoaded = true;
                    mMakeupView.load();
                }
                // The bar shows the stored theme opacity; when no params exist, it keeps its last
                // position.
                if (bodyDecor.getMakeUpParams() != null)
                    seekbarMakeup.setProgress(bodyDecor.getMakeUpParams().ThemeMU.getOpacity_());
            } else if (glassesHolder.itemView.isSelected()) {
                glassesHolder.setSelected(true);
                // The glasses tab shows either the categories or one category's items, whichever
                // was open last. The categories reload only when they are the list being shown.
                mGlassView.setDefaultItem(new HeadImage(HeadImage.Type.GLASS, bodyDecor.getGlass()));
                updateGlassVisibility();
                if (!isShowGlassItemsView)
                    mGlassView.load();
            } else if (skinColorHolder.itemView.isSelected()) {
                skinColorHolder.setSelected(true);
                mSkinColor.setVisibility(VISIBLE);
                mSkinColor.setDefaultItem(new HeadImage(HeadImage.Type.SKIN_COLOR, null, null, bodyDecor.getSkinColor(), false));
                mSkinColor.load();
            }
        }
    }

    /**
     * Exactly one of the two glasses lists is visible, chosen by isShowGlassItemsView.
     */
    private void updateGlassVisibility() {
        if (isShowGlassItemsView) {
            mGlassView.setVisibility(GONE);
            glassItemsView.setVisibility(VISIBLE);
        } else {
            mGlassView.setVisibility(VISIBLE);
            glassItemsView.setVisibility(GONE);
        }
    }

    private void initGlassView() {

        // Checking a category writes its value directly as the glass.
        mGlassView.setOnCheckListener(headImage -> {
            if (isEditMode)
                AnalyticsUtil.trackLegacy("medeldiy", "glasses");
            else
                AnalyticsUtil.trackLegacy("setupdiy", "glasses");
            bodyDecor.setGlass(headImage.getValue());
            mOnActionListener.onBodyDecorChanged(bodyDecor);
        });
        // Clicking a category opens its items. The items list is pointed at that category through
        // getSameGlassCollocation, its listener is replaced on each open, and after loading it
        // preselects the current glass. An item value of -1 returns to the categories without
        // changing the decor.
        mGlassView.setOnItemClickListener(headImage -> {
            if (isEditMode)
                AnalyticsUtil.trackLegacy("medeldiy", "glassescolor");
            else
                AnalyticsUtil.trackLegacy("setupdiy", "glassescolor");
            isShowGlassItemsView = true;
            updateGlassVisibility();
            glassItemsView.setOnItemClickListener(headImage1 -> {
                if (headImage1.getValue() == -1) {
                    isShowGlassItemsView = false;
                    updateGlassVisibility();
                } else {
                    if (isEditMode)
                        AnalyticsUtil.trackLegacy("medeldiy", "glassescolors");
                    else
                        AnalyticsUtil.trackLegacy("setupdiy", "glassescolors");
                    bodyDecor.setGlass(headImage1.getValue());
                    mOnActionListener.onBodyDecorChanged(bodyDecor);
                }
            });
            glassItemsView.setInteractor(getSameGlassCollocation
                    .enableGlass().setHeadImage(headImage));
            glassItemsView.setPostLoadAction(() -> glassItemsView.setDefaultItem(new HeadImage(HeadImage.Type.GLASS, bodyDecor.getGlass())));
            glassItemsView.load();
        });
        // After each category load, the current glass is preselected.
        mGlassView.setPostLoadAction(() -> mGlassView.setDefaultItem(new HeadImage(HeadImage.Type.GLASS, bodyDecor.getGlass())));

    }

    /**
     * Resets every tab to its unselected look and flag. It also hides the skin color and face
     * shape lists, which hideAllFaceItemsView does not cover.
     */
    private void selectNone() {
        hairColorHolder.setSelected(false);
        hairStyleHolder.setSelected(false);
        makeUpHolder.setSelected(false);
        glassesHolder.setSelected(false);
        skinColorHolder.setSelected(false);
        mSkinColor.setVisibility(GONE);
        mFaceShape.setVisibility(GONE);
    }

    /**
     * Hides the remaining lists and the makeup bar; requestHeadImage shows the selected tab's list
     * again.
     */
    private void hideAllFaceItemsView() {
        mHairColor.setVisibility(GONE);
        mHairStyle.setVisibility(GONE);
        mGlassView.setVisibility(GONE);
        mMakeupView.setVisibility(GONE);
        hideMakeUpBar();
        glassItemsView.setVisibility(GONE);
    }


    /**
     * Calls cancel on all seven sources; this runs on every tab click and on detach.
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


    /**
     * Receives decor changes, progress dialog requests around makeup rendering, and camera clicks.
     */
    public interface OnActionListener {
        void onBodyDecorChanged(BodyDecor bodyDecor);

        void onShowProgressDialog();

        void onHideProgressDialog();

        void onTakePictureClicked();
    }

    /**
     * Wraps one tab button. Its item view's selected flag is what requestHeadImage checks, and
     * init must run before setSelected so the icon ids are set.
     */
    public static class DecorHolder {
        @BindView(R.id.image_decor)
        ImageView imageDecor;
        @BindView(R.id.text_decor)
        TextView textDecor;
        View itemView;
        private int selectedDrawableId;
        private int unselectedDrawableId;
        private Context context;

        public DecorHolder(Context context, View itemView) {
            this.itemView = itemView;
            this.context = context;
            ButterKnife.bind(this, itemView);
        }

        public void init(int selectedDrawableId, int unselectedDrawableId, int titleId) {
            this.selectedDrawableId = selectedDrawableId;
            this.unselectedDrawableId = unselectedDrawableId;
            imageDecor.setImageResource(unselectedDrawableId);
            textDecor.setText(titleId);
        }

        /**
         * Sets the view's flag and swaps the icon and text color together, keeping all three in
         * step.
         */
        public void setSelected(boolean selected) {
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

    /**
     * A step of the body measure flow: the flow shows and hides it, with nothing to prepare.
     */
    @Override
    public void setFlowViewStateListener(FlowViewStateListener flowViewStateListener) {
    }

    /**
     * Nothing to do here: setup runs in the constructor, and loads are cancelled on detach.
     */
    @Override
    public void onCreateView() {
    }

    @Override
    public void onDestroyView() {
    }
}
