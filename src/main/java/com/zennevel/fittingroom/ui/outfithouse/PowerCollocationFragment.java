/*
 * Shows a body image dressed in a set of garment styles, together with a vertical list of the
 * styles worn now, three tabbed child fragments and save, buy, cover and fullscreen controls. A
 * look arrives through the fragment arguments, through the event bus or through the magic button.
 * Each path asks an interactor for an OutfitImage, and solveOutfitImage or solveOutfitImage2 then
 * rebuilds the shared state: skuStylesIdMap, skuStyleBeanList, outfitExtraValue, collocationId and
 * the case list with its index. The new layers are then drawn by setImageBodyBp, and
 * EventChangeDressSuccess refreshes the list. The map, the list and the extra values are handed by
 * reference to the child fragments, so they are always cleared and refilled in place. The
 * fullscreen toggles move views to and from positions cached in view tags by a post queued in
 * onViewCreated.
 */
package com.zennevel.fittingroom.ui.outfithouse;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zennevel.fittingroom.BaseApplicationLike;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.data.internal.util.Converter;
import com.zennevel.fittingroom.data.internal.util.Mapper;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.FragmentComponent;
import com.zennevel.fittingroom.domain.interactor.collocation.GetCollocation;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitAddSPUInteractor;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitGetBodyImageInteractor;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitGetChangeWearMethodInteractor;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitGetClothStyleInteractor;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitGetImageByCollocationIdInteractor;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitGetImageFromOutFitInteractor;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitGetImageWhenChangeClothInteractor;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitGetSKUInteractor;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitGetShoesInteractor;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitPostBpInteractor;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitPostCoverInteractor;
import com.zennevel.fittingroom.domain.model.collocation.Collocation;
import com.zennevel.fittingroom.domain.model.collocation.CollocationSku;
import com.zennevel.fittingroom.domain.model.common.LayerImage;
import com.zennevel.fittingroom.domain.model.fitout.OutfitImage;
import com.zennevel.fittingroom.domain.model.fitout.SkuStyleBean;
import com.zennevel.fittingroom.domain.util.StringUtils;
import com.zennevel.fittingroom.interactor.SynthesizeBitmap;
import com.zennevel.fittingroom.model.OutfitExtraValue;
import com.zennevel.fittingroom.ui.OutfitBuyFragment;
import com.zennevel.fittingroom.ui.OutfitCollocationFragment;
import com.zennevel.fittingroom.ui.TabHostFragment;
import com.zennevel.fittingroom.util.AnimationUtil;
import com.zennevel.fittingroom.util.CommonUtils;
import com.zennevel.fittingroom.util.ScreenUtils;
import com.zennevel.fittingroom.widget.ToastUtils;
import com.zennevel.fittingroom.widget.outfit.CommonOutfitDialog;
import com.oguzdev.circularfloatingactionmenu.library.FloatingActionMenu;
import com.orhanobut.logger.Logger;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * 力荐搭配
 */
public class PowerCollocationFragment extends TabHostFragment {

    /**
     * Argument key for an int collocation id, which wearDefaultClothes checks before any other
     * argument.
     */
    public static final String DEFAULT_COLLOCATION_ID = "collocation_id";
    /**
     * Argument key for an int outfit id, read only when the collocation id argument is absent.
     */
    public static final String DEFAULT_OUTFIT_ID = "outfit_id";

    /**
     * Preference key under which saveSKU stores outfitExtraValue as JSON and from which getShoeId
     * reads it back.
     */
    private static final String SHOE_ID = "shoe_id";
    /**
     * Preference key under which saveSKU stores the worn style beans as a JSON list and from which
     * getSKU reads them back.
     */
    private static final String SKU_SAVE_NAME = "power_collocation_sku";
    @BindView(R.id.exit_fullscreen)
    AppCompatImageButton exitFullScreen;
    /**
     * Not bound by ButterKnife; onCreateView builds it around btnMenu, and onPauseView closes it.
     */
    FloatingActionMenu actionMenu;
    @BindView(R.id.rl_main_go_back)
    RelativeLayout rlMainGoBack;
    @BindView(R.id.tv_outfit_collocation)
    TextView outfitCollocation;
    @BindView(R.id.imgBtn_fullscreen)
    AppCompatImageButton imgBtnFullscreen;
    @BindView(R.id.btn_menu)
    ImageView btnMenu;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Gif loading dialog that showProgressDialog() creates on first use and reuses for every later
     * request.
     */
    Dialog loadingDialog;
    @BindView(R.id.image_body)
    ImageView imageBody;
    @BindView(R.id.rbtn_freedom)
    AppCompatRadioButton rbtnFreedom;
    @BindView(R.id.rbtn_clothes_has)
    AppCompatRadioButton rbtnClothesHas;
    @BindView(R.id.rbtn_collocation_bind)
    AppCompatRadioButton rbtnCollocationBind;
    @BindView(R.id.rl_rdogp_rv)
    RelativeLayout rlRdogpRv;
    @BindView(R.id.btn_magic)
    AppCompatButton btnMagic;
    @BindView(R.id.btn_save)
    AppCompatButton btnSave;
    @BindView(R.id.btn_buy)
    AppCompatButton btnBuy;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.rl_parent)
    RelativeLayout rlParent;
    @BindView(R.id.img_btn_menu)
    ImageView imgBtnMenu;
    /**
     * Stays true until the first image request ends either way; only while it is still true does a
     * failed toGetImageWhenChangeCloth fall back to the bare body image.
     */
    Boolean isFirst = true;
    /**
     * Last bitmap that setImageBodyBp drew into imageBody.
     */
    Bitmap bp;
    /**
     * Put on imageBody while a detail page of the first tab is open; a tap slides the tab panel
     * off to the right, posts EventBackToList and springs the panel back to where it started.
     */
    public View.OnClickListener onClickBtnBack = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (viewPager.getCurrentItem() == 0) {
                // The starting x is kept so that both the error path and the completion path can
                // return the panel to it.
                final float xb = rlRdogpRv.getX();
                // The 2 ms timer is resubscribed 100 times, and each tick moves the panel by 1.2%
                // of its width, so it travels 1.2 widths in total; with a width of 500 px each
                // step is 6 px and the whole slide is 600 px.
                Observable.timer(2, TimeUnit.MILLISECONDS).repeat(100)
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Long aLong) throws Exception {
                        rlRdogpRv.setX(rlRdogpRv.getX() + (float) (rlRdogpRv.getWidth() * 1.2 / 100));

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        // On an error the panel snaps straight back to its saved x.
                        rlRdogpRv.setX(xb);

                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs after the hundredth tick; this fragment's own EventBackToList
                        // handler clears the body click listener and the detail flag.
                        mEventBus.post(new EventBackToList(1));
                        // Springs the panel from its off-screen x back to the saved start.
                        AnimationUtil.moveLikeSpring(rlRdogpRv, rlRdogpRv.getX(), xb, false);
                    }
                });
            }
        }
    };
    /**
     * True between EventToAddCloth and EventBackToList; the tab listener reads it to decide
     * whether a tap on the body should go back.
     */
    public Boolean isInDetailPage = false;
    /**
     * Saving dialog used by the Integer overloads of show and hide, kept apart from loadingDialog.
     */
    ProgressDialog pd = null;
    /**
     * Maps sku id to bean, as filled in solveOutfitImage2; FreeCollocationFragment holds this same
     * map, so it must be cleared and refilled rather than replaced.
     */
    Map<Integer, SkuStyleBean> skuStylesIdMap = new HashMap<>();
    /**
     * Worn style beans, shared with HadDressFragment and backing the RecyclerView adapter; it is
     * changed only in place, and with two or more cases it follows the order of the current case.
     */
    List<SkuStyleBean> skuStyleBeanList = new ArrayList<>();
    /**
     * Shoe, hair, hair color and glass values sent with each change request;
     * FreeCollocationFragment receives this same object.
     */
    OutfitExtraValue outfitExtraValue = new OutfitExtraValue();
    /**
     * Layers of the outfit shown now; setBtnSave renders its saved picture from these.
     */
    LayerImage layers;
    /**
     * Layers of the bare body image, loaded when there is no outfit to show.
     */
    LayerImage baseLayerImage;
    /**
     * Outfit cases from the last fresh load; stringI is the case the magic button shows now, and
     * it fixes the display order.
     */
    private List<String> strings;
    private int stringI = 0;
    /*--------------------------------for inject------------------------------*/
    @Inject
    EventBus mEventBus;
    @Inject
    GetCollocation getCollocation;
    @Inject
    OutfitAddSPUInteractor outfitAddSPUInteractor;
    @Inject
    OutfitGetBodyImageInteractor outfitGetBodyImageInteractor;
    @Inject
    OutfitGetChangeWearMethodInteractor outfitGetChangeWearMethodInteractor;
    @Inject
    OutfitGetClothStyleInteractor outfitGetClothStyleInteractor;
    @Inject
    OutfitGetImageByCollocationIdInteractor outfitGetImageByCollocationIdInteractor;
    @Inject
    OutfitGetImageFromOutFitInteractor outfitGetImageFromOutFitInteractor;
    @Inject
    OutfitGetImageWhenChangeClothInteractor outfitGetImageWhenChangeClothInteractor;
    @Inject
    OutfitGetSKUInteractor outfitGetSKUInteractor;
    @Inject
    OutfitGetShoesInteractor outfitGetShoesInteractor;
    @Inject
    OutfitPostBpInteractor outfitPostBpInteractor;
    @Inject
    OutfitPostCoverInteractor outfitPostCoverInteractor;

    @Inject
    SynthesizeBitmap synthesizeBitmap;
    /**
     * Collocation id of the look shown now, copied from each OutfitImage; null means a free-form
     * look, which enables list taps, selects the buy path and keeps save and buy enabled only
     * while styles are worn.
     */
    Integer collocationId;

    @Override
    protected int getTitleResId() {
        return R.string.title_power_collocation;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_power_collocation;
    }

    @Override
    protected int getTabLayoutRes() {
        return 0;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Three tabs, each row giving a title resource, a 0, a key string and the fragment class to
     * host; the second and third rows use the same title resource.
     */
    @Override
    protected Object[][] getTabConfigs() {
        return new Object[][]{
                new Object[]{R.string.title_ziyouda, 0, "brands", FreeCollocationFragment.class},
                new Object[]{R.string.title_chuandaji, 0, "garment_categories", DressCollocationsFragment.class},
                new Object[]{R.string.title_chuandaji, 0, "garment", HadDressFragment.class},
        };
    }

    @Override
    protected void inject(AppComponent appComponent, FragmentComponent userComponent) {
        super.inject(appComponent, userComponent);
        userComponent.inject(this);
    }

    @Override
    protected boolean isVertical() {
        return super.isVertical();
    }

    public void setEmbed(boolean isEmbed) {
    }

    /**
     * Passes the shared collections to the children by reference, so later in-place edits here
     * reach them without further calls; FreeCollocationFragment gets the map and extra values,
     * HadDressFragment gets the list.
     */
    @Override
    public void onFragmentsCreated() {
        for (Fragment fragment : getFragments()) {
            if (fragment instanceof FreeCollocationFragment) {
                ((FreeCollocationFragment) fragment).setSkuStylesIdMap(skuStylesIdMap);
                ((FreeCollocationFragment) fragment).setShoeIds(outfitExtraValue);
            } else if (fragment instanceof HadDressFragment) {
                ((HadDressFragment) fragment).setSkuStylesIdList(skuStyleBeanList);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rlParent.setBackgroundResource(R.drawable.bg);
        // Deferred with post so that loading starts once the view is attached.
        view.post(this::loadDataDelay);

        // Runs after layout so that getX and getY return real positions; fullScreen and
        // exitFullScreen cast these tags back to float and int, so they depend on this post having
        // run first.
        view.post(new Runnable() {
            @Override
            public void run() {
                imgBtnFullscreen.setTag(imgBtnFullscreen.getX());
                outfitCollocation.setTag(outfitCollocation.getX());

                float y = exitFullScreen.getY();
                View[] downViews = {btnSave, btnBuy, btnMagic};

                for (View v : downViews) {
                    v.setTag(v.getY());
                }
                exitFullScreen.setTag(y);
                // Parks the exit button below the screen, at BaseApplicationLike.y plus 1.2 times
                // its height, while its laid-out y stays in the tag for fullScreen.
                exitFullScreen.setY(exitFullScreen.getHeight() * 1.2f + BaseApplicationLike.y);

                viewPager.setTag(viewPager.getX());
                tabLayout.setTag(tabLayout.getX());
                recyclerView.setTag(recyclerView.getX());

                // Caches the original right margin of rlMainGoBack as an int; the fullscreen
                // animators run between this value and 0.
                rlMainGoBack.setTag(((RelativeLayout.LayoutParams) rlMainGoBack.getLayoutParams()).rightMargin);
            }
        });

        ((RadioGroup) tabLayout).setOnCheckedChangeListener(new RadioTabCheckListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                super.onCheckedChanged(group, checkedId);
                if (group.getChildAt(0).getId() == checkedId && isInDetailPage) {
                    imageBody.setOnClickListener(onClickBtnBack);
                } else {
                    imageBody.setOnClickListener(null);
                }
            }
        });
        viewPager.setClipChildren(false);
        viewPager.setClipToPadding(false);
        initDressedRV();
    }

    /**
     * Sets up a vertical list of worn style pictures over skuStyleBeanList; the adapter keeps a
     * reference to that list, so callers refresh it with notifyDataSetChanged after changing the
     * list in place.
     */
    private void initDressedRV() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(new CommonAdapter<SkuStyleBean>(getContext(), R.layout.item_out_fit_main_dressed, skuStyleBeanList) {
            @Override
            protected void convert(ViewHolder viewHolder, SkuStyleBean item, int position) {
                ImageView imageView = viewHolder.getView(R.id.img_bg_cloth);
                Glide.with(mContext).load(item.getSku_style_pic()).into(imageView);
                viewHolder.setOnClickListener(R.id.img_bg_cloth, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only in free-form mode does tapping a picture post EventChangeDressType;
                        // this fragment's handler for that event then requests the look without
                        // that style.
                        if (collocationId == null) {
                            mEventBus.post(new EventChangeDressType(item.getSku_style_id(), 0));
                        }
                    }
                });

            }
        });
    }

    /**
     * Posted at the end of solveOutfitImage2, after the list has been refilled, so the adapter
     * redraws the new contents.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventChangeDressSuccess eventChangeDressSuccess) {
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Passing true makes a tap on the body leave fullscreen; passing false removes any body
     * listener, including onClickBtnBack.
     */
    void setImageBodyExitFullScreen(boolean b) {
        if (b) {
            imageBody.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitFullScreen();
                }
            });
        } else {
            imageBody.setOnClickListener(null);
        }
    }

    /**
     * Chooses the first look to show. With no arguments it shows the bare body. Otherwise it
     * tries, in order, a collocation id, then an outfit id, then a redraw of styles already in the
     * list, and falls back to the bare body.
     */
    private void wearDefaultClothes() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            // Stores and draws the bare body layers, then sets the buttons from the map size; with
            // an empty map and a null collocationId, save and buy are disabled.
            outfitGetBodyImageInteractor.execute(new Consumer<OutfitImage>() {
                @Override
                public void accept(@io.reactivex.annotations.NonNull OutfitImage outfitImage) throws Exception {
                    isFirst = false;
                    baseLayerImage = Mapper.ImageInfoBeanToLayerImage(outfitImage.getImage_info());
                    setImageBodyBp(baseLayerImage);
                    setBtnEnabled(skuStylesIdMap.size());
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                    isFirst = false;
                }
            });
        } else {
            // -10086 is the default handed to getInt, so only a stored value other than it counts
            // as a real id.
            int collocationId = arguments.getInt(DEFAULT_COLLOCATION_ID, -10086);
            if (collocationId != -10086) {
                // The supportDiy argument, false when missing, picks which interactor loads the
                // collocation.
                toGetImageByCollocationId(collocationId, arguments.getBoolean("supportDiy", false));
            } else if (-10086 != arguments.getInt(DEFAULT_OUTFIT_ID, -10086)) {
                // Calls the handler directly rather than posting, so the outfit load starts at
                // once.
                onEventMainThread(new EventFromOutfit(arguments.getInt(DEFAULT_OUTFIT_ID, -10086)));
            } else if (!skuStyleBeanList.isEmpty()) {
                // When the list already holds styles, the doNothing flag makes the strip handler
                // request an image for the current list unchanged.
                mEventBus.post(new EventStripSKUOrChangeShoe().setDoNothing(true));
            } else {
                outfitGetBodyImageInteractor.execute(new Consumer<OutfitImage>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull OutfitImage outfitImage) throws Exception {
                        isFirst = false;
                        baseLayerImage = Mapper.ImageInfoBeanToLayerImage(outfitImage.getImage_info());
                        setImageBodyBp(baseLayerImage);
                        setBtnEnabled(skuStylesIdMap.size());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        isFirst = false;
                    }
                });
            }
        }
    }

    private void setBtnsEnabled() {

    }

    /**
     * Runs from the post queued in onViewCreated; it is the point where the first load starts.
     */
    protected void loadDataDelay() {
        wearDefaultClothes();
    }


    /**
     * Sets the shared synthesizer to hide the body shadow, merges the layers into one bitmap,
     * shows it and keeps it in bp; setBtnSave works on a clone so that its own settings never
     * reach this shared one.
     */
    private void setImageBodyBp(LayerImage layerImage) {
        synthesizeBitmap.getConfig().setHideBodyShadow(true);
        synthesizeBitmap.setLayerImage(layerImage).execute(new Consumer<Bitmap>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Bitmap bitmap) throws Exception {
                Logger.e("setImageBodyBp:bitmap!!!!!!!" + bitmap.getWidth() + bitmap.getHeight());
                imageBody.setImageBitmap(bitmap);
                PowerCollocationFragment.this.bp = bitmap;
            }
        });
    }

    /**
     * Leaving the detail page: a tap on the body no longer goes back.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBackToList eventBackToList) {
        imageBody.setOnClickListener(null);
        isInDetailPage = false;
    }

    /**
     * Entering a detail page: a tap on the body now runs the slide-back handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventToAddCloth eventToAddCloth) {
        Logger.d("EventToAddCloth  in PowerCollocationFragment");
        imageBody.setOnClickListener(onClickBtnBack);
        isInDetailPage = true;
    }

    private void refreshRbtnClothesHas(int sum) {
        // Formats the worn-count label with sum, which callers take from the response's style
        // count.
        rbtnClothesHas.setText(getString(R.string.cloths_had_dressed, sum));
    }

    /**
     * Builds the style id list for the new look. With no explicit list, the event's single style
     * id, if any, is appended to the ids worn now; for example, worn [3,7] plus 9 gives [3,7,9].
     * An explicit list is used as it stands. A shoe id in the event replaces the current one, and
     * the target sku id is passed through.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventWearSKU eventWearSKU) {
        Logger.d("EventWearSKU  in PowerCollocationFragment");
        List<Integer> skuStylesIds = new ArrayList<>();
        if (eventWearSKU.getSkuStyleIds() == null) {
            for (SkuStyleBean a : skuStyleBeanList) {
                skuStylesIds.add(a.getSku_style_id());
            }
            Log.e("已穿", "" + Converter.toIdSeq(skuStylesIds));
            if (eventWearSKU.getSkuStyleId() != null) {
                skuStylesIds.add(eventWearSKU.getSkuStyleId());
            }
        } else {
            skuStylesIds = eventWearSKU.getSkuStyleIds();
        }

        if (eventWearSKU.getShoeId() != null) {
            outfitExtraValue.setShoeId(eventWearSKU.getShoeId());
        }
        toGetImageWhenChangeCloth(eventWearSKU.getTargetSkuId(), skuStylesIds);
    }

    /**
     * With doNothing set, the ids worn now are requested again unchanged. Otherwise one style is
     * dropped, or none if the event gives no id. The event's non-null extra values are then merged
     * into outfitExtraValue, and null ones leave the old values in place.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventStripSKUOrChangeShoe eventStripSKUOrChangeShoe) {
        Logger.d("EventStripSKUOrChangeShoe  in PowerCollocationFragment");
        List<Integer> skuStylesIds = new ArrayList<>();

        if (!eventStripSKUOrChangeShoe.getDoNothing()) {
            if (eventStripSKUOrChangeShoe.getSkuStyleId() != null) {
                // Looks up the bean by the event's id in the map, which must hold that key; the
                // bean's style id is the one left out, so with worn [3,7,9] and a removed id of 7
                // the result is [3,9].
                Integer removeId = skuStylesIdMap.get(eventStripSKUOrChangeShoe.getSkuStyleId()).getSku_style_id();
                for (SkuStyleBean a : skuStyleBeanList) {
                    if (removeId != a.getSku_style_id()) {
                        skuStylesIds.add(a.getSku_style_id());
                    }
                }
            } else {
                for (SkuStyleBean a : skuStyleBeanList) {
                    skuStylesIds.add(a.getSku_style_id());
                }
            }
            if (eventStripSKUOrChangeShoe.getOutfitExtraValue() != null) {
                if (eventStripSKUOrChangeShoe.getOutfitExtraValue().getShoeId() != null) {
                    outfitExtraValue.setShoeId(eventStripSKUOrChangeShoe.getOutfitExtraValue().getShoeId());
                }
                if (eventStripSKUOrChangeShoe.getOutfitExtraValue().getHairColorValue() != null) {
                    outfitExtraValue.setHairColorValue(eventStripSKUOrChangeShoe.getOutfitExtraValue().getHairColorValue());
                }
                if (eventStripSKUOrChangeShoe.getOutfitExtraValue().getHairValue() != null) {
                    outfitExtraValue.setHairValue(eventStripSKUOrChangeShoe.getOutfitExtraValue().getHairValue());
                }
                if (eventStripSKUOrChangeShoe.getOutfitExtraValue().getGlassValue() != null) {
                    outfitExtraValue.setGlassValue(eventStripSKUOrChangeShoe.getOutfitExtraValue().getGlassValue());
                }
            }
        } else {
            for (SkuStyleBean a : skuStyleBeanList) {
                skuStylesIds.add(a.getSku_style_id());
            }
        }
        Log.e("已穿", "" + Converter.toIdSeq(skuStylesIds));
        toGetImageWhenChangeCloth(null, skuStylesIds);
    }

    /**
     * Requests the look with every worn style except targetStyle; for example, worn [3,7,9] with a
     * target of 7 requests [3,9].
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventChangeDressType eventChangeDressType) {
        showProgressDialog();
        List<Integer> ids = new ArrayList<>();
        for (SkuStyleBean skuStyleBean : skuStyleBeanList) {
            if (skuStyleBean.getSku_style_id() != eventChangeDressType.targetStyle) {
                ids.add(skuStyleBean.getSku_style_id());
            }
        }
        toGetImageWhenChangeCloth(null, ids);

    }

    /**
     * Loads a look by outfit id with the interactor's collocation id cleared; the result goes
     * through solveOutfitImage, which resets the case list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventFromOutfit eventFromOutfit) {
        showProgressDialog();
        outfitGetImageFromOutFitInteractor.setCollocationId(null).setOutFit(eventFromOutfit.id).execute(new Consumer<OutfitImage>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull OutfitImage outfitImage) throws Exception {
                isFirst = false;
                solveOutfitImage(outfitImage);
                hideProgressDialog();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                isFirst = false;
                throwable.printStackTrace();
                hideProgressDialog();
            }
        });
    }

    /**
     * Cycles through the outfit cases, wrapping to 0 past the last one; with three cases, index 2
     * moves to 0. It requests the chosen case's style string with the current shoe. The result
     * goes to solveOutfitImage2, which keeps the case list and index, so sorting follows the
     * chosen case. With a null list or a single case, nothing happens.
     */
    @OnClick(R.id.btn_magic)
    public void clickMagic() {
        if (strings != null && strings.size() > 1) {
            Logger.e("ifwocao:" + (stringI + 1) + "\n" + strings.size() + "\n" + (((stringI + 1) < strings.size()) ? true : false));


            if ((stringI + 1) < strings.size()) {
                stringI++;
            } else {
                stringI = 0;
            }
            Logger.e("after stringi:" + stringI);

            showProgressDialog();
            outfitGetChangeWearMethodInteractor.setShoeId(outfitExtraValue.getShoeId()).setStyles(strings.get(stringI)).execute(new Consumer<OutfitImage>() {
                @Override
                public void accept(@io.reactivex.annotations.NonNull OutfitImage outfitImage) throws Exception {
                    solveOutfitImage2(outfitImage);
                    hideProgressDialog();
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                    hideProgressDialog();
                }
            });
        }
    }

    /**
     * With supportDiy set, the by-collocation-id interactor is used; otherwise the from-outfit
     * interactor is given the collocation id. Both paths end in solveOutfitImage and close the
     * loading dialog.
     */
    private void toGetImageByCollocationId(Integer collocationId, Boolean supportDiy) {
        showProgressDialog();
        if (supportDiy) {
            outfitGetImageByCollocationIdInteractor.setCollocationId(collocationId)
                    .execute(new Consumer<OutfitImage>() {
                        @Override
                        public void accept(@io.reactivex.annotations.NonNull OutfitImage outfitImage) throws Exception {
                            isFirst = false;
                            solveOutfitImage(outfitImage);
                            hideProgressDialog();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                            isFirst = false;
                            hideProgressDialog();
                            throwable.printStackTrace();
                        }
                    });
        } else {
            outfitGetImageFromOutFitInteractor.setCollocationId(collocationId)
                    .execute(new Consumer<OutfitImage>() {
                        @Override
                        public void accept(@io.reactivex.annotations.NonNull OutfitImage outfitImage) throws Exception {
                            isFirst = false;
                            solveOutfitImage(outfitImage);
                            hideProgressDialog();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                            isFirst = false;
                            hideProgressDialog();
                            throwable.printStackTrace();
                        }
                    });
        }

    }

    /**
     * Sends the collocation id, the style ids, the target and all of outfitExtraValue, and applies
     * the response through solveOutfitImage, which resets the cases. A failure during the first
     * load clears the list passed in, which may be the event's own list, and shows the bare body
     * instead; a later failure only closes the dialog.
     */
    private void toGetImageWhenChangeCloth(Integer targetSkuStyleId, List<Integer> skuStylesIds) {
        showProgressDialog();
        outfitGetImageWhenChangeClothInteractor.setCollocationId(collocationId).setSKUStypeId(skuStylesIds)
                .setTargetSkuStyleId(targetSkuStyleId).setShoeId(outfitExtraValue.getShoeId())
                .setHairColorValue(outfitExtraValue.getHairColorValue()).setHairValue(outfitExtraValue.getHairValue())
                .setGlassValue(outfitExtraValue.getGlassValue()).execute(new Consumer<OutfitImage>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull OutfitImage outfitImage) throws Exception {
                if (isFirst) {
                    isFirst = false;
                }
                solveOutfitImage(outfitImage);
                hideProgressDialog();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                hideProgressDialog();
                if (isFirst) {
                    isFirst = false;
                    skuStylesIds.clear();
                    outfitGetBodyImageInteractor.execute(new Consumer<OutfitImage>() {
                        @Override
                        public void accept(@io.reactivex.annotations.NonNull OutfitImage outfitImage) throws Exception {
                            isFirst = false;
                            baseLayerImage = Mapper.ImageInfoBeanToLayerImage(outfitImage.getImage_info());
                            setImageBodyBp(baseLayerImage);
                            setBtnEnabled(skuStylesIdMap.size());
                        }
                    });
                }
                throwable.printStackTrace();
            }
        });
    }

    /**
     * Returns a new list of the worn style ids in list order; toSetCover sends it.
     */
    public List<Integer> getskuStyleIds() {
        List<Integer> a = new ArrayList<Integer>();
        for (SkuStyleBean item : skuStyleBeanList) {
            a.add(item.getSku_style_id());
        }
        return a;
    }

    /**
     * Applies a response while keeping the case list and its index. It refills the map and the
     * list in place, copies the collocation id and the hair and glass values, reorders the list by
     * the current case, replaces the linked shoes, persists, and then draws the layers. The list
     * must be complete before saveSKU and the success event so that both see the new contents.
     */
    private void solveOutfitImage2(@io.reactivex.annotations.NonNull OutfitImage outfitImage) {
        skuStylesIdMap.clear();
        Logger.e("" + skuStyleBeanList);
        skuStyleBeanList.clear();
        collocationId = outfitImage.getCollocation_id();
        outfitExtraValue.setGlassValue(outfitImage.getGlass_value());
        outfitExtraValue.setHairColorValue(outfitImage.getHaircolor_value());
        outfitExtraValue.setHairValue(outfitImage.getHair_value());
        for (SkuStyleBean skuStyleBean : outfitImage.getSku_styles()) {
            // The map is keyed by sku id, so two beans with the same sku id leave only the last
            // one in the map while the list keeps both.
            skuStylesIdMap.put(skuStyleBean.getSku_id(), skuStyleBean);
            skuStyleBeanList.add(skuStyleBean);
        }
        sortSkuStyleBeanList(outfitImage);
        // Cleared and refilled in place, so any holder of the shoe id list sees the new ids.
        outfitExtraValue.getShoesId().clear();
        outfitExtraValue.getShoesId().addAll(outfitImage.getLinked_shoe_ids());
        outfitExtraValue.setShoeId(outfitImage.getShoe_id());
        // Gives the linked shoe ids to the shoes interactor for its next query.
        outfitGetShoesInteractor.setIds(outfitImage.getLinked_shoe_ids());
        refreshRbtnClothesHas(outfitImage.getSku_styles().size());
        saveSKU();
        hideProgressDialog();

        // Kept in layers so that a later save renders exactly what is shown.
        layers = Mapper.ImageInfoBeanToLayerImage(outfitImage.getImage_info());
        setImageBodyBp(layers);
        // Button states come from the refilled map's size and the collocation id just copied.
        setBtnEnabled(skuStylesIdMap.size());
        mEventBus.post(new EventChangeDressSuccess());
    }

    /**
     * Runs only when there are two or more outfit cases. It rebuilds the list in the id order of
     * the case shown now (stringI). Beans whose style id is absent from that case are not re-added, and an id
     * listed twice adds its bean twice. skuStylesIdMap is not touched.
     */
    private void sortSkuStyleBeanList(@io.reactivex.annotations.NonNull OutfitImage outfitImage) {
        if (strings != null && strings.size() > 1) {
            List<Integer> ids = new ArrayList<>();
            StringUtils.splitIds(strings.get(stringI), ids);
            skuStyleBeanList.clear();
            for (Integer id : ids) {
                for (SkuStyleBean skuStyleBean : outfitImage.getSku_styles()) {
                    if (skuStyleBean.getSku_style_id() == id) {
                        skuStyleBeanList.add(skuStyleBean);
                    }
                }

            }
        }
    }

    /**
     * For a fresh load, the magic button is enabled only with two or more cases. The cases are
     * stored and the index reset to 0 before solveOutfitImage2, so sorting uses the first case.
     */
    private void solveOutfitImage(@io.reactivex.annotations.NonNull OutfitImage outfitImage) {

        if (outfitImage.getOutfit_cases() != null && outfitImage.getOutfit_cases().size() > 1) {
            btnMagic.setEnabled(true);
        } else {
            btnMagic.setEnabled(false);
        }
        this.strings = outfitImage.getOutfit_cases();
        stringI = 0;
        solveOutfitImage2(outfitImage);
    }

    /**
     * Writes the list and the extra values as JSON to the default shared preferences, through two
     * separate edits each committed with apply. An empty list writes nothing, so the last saved
     * look stays.
     */
    private void saveSKU() {
        if (!skuStyleBeanList.isEmpty()) {
            PreferenceManager.getDefaultSharedPreferences(getContext()).edit()
                    .putString(SKU_SAVE_NAME, new Gson().toJson(skuStyleBeanList)).apply();
            PreferenceManager.getDefaultSharedPreferences(getContext()).edit()
                    .putString(SHOE_ID, new Gson().toJson(outfitExtraValue)).apply();
        }
    }

    /**
     * Closes the floating menu without animation when the view pauses.
     */
    @Override
    public void onPauseView() {
        super.onPauseView();
        actionMenu.close(false);
    }

    @Override
    public void onResumeView() {
        super.onResumeView();
    }

    /**
     * Reads the saved JSON list back; the "[]" default yields an empty list when nothing has been
     * saved.
     */
    private List<SkuStyleBean> getSKU() {
        return new Gson().fromJson(PreferenceManager.getDefaultSharedPreferences(getContext())
                .getString(SKU_SAVE_NAME, "[]"), new TypeToken<List<SkuStyleBean>>() {
        }.getType());
    }

    /**
     * Reads the saved extra values back; the default is the JSON of a new OutfitExtraValue, so an
     * object with that class's defaults comes back when nothing has been saved.
     */
    private OutfitExtraValue getShoeId() {
        return new Gson().fromJson(PreferenceManager.getDefaultSharedPreferences(getContext())
                        .getString(SHOE_ID, new Gson().toJson(new OutfitExtraValue())),
                new TypeToken<OutfitExtraValue>() {
                }.getType());
    }

    /**
     * Save and buy are disabled only when no style is worn and there is no collocation; a size of
     * 0 with a collocationId of 12 still enables both. Magic needs two or more cases.
     */
    private void setBtnEnabled(int collocationSize) {
        if ((collocationSize <= 0) && (collocationId == null)) {
            btnBuy.setEnabled(false);
            btnSave.setEnabled(false);
        } else {
            btnBuy.setEnabled(true);
            btnSave.setEnabled(true);
        }
        if (strings != null && strings.size() > 1) {
            btnMagic.setEnabled(true);
        } else {
            btnMagic.setEnabled(false);
        }
    }

    /**
     * Saves the current look as a picture. It renders layers through a clone of the synthesizer,
     * then posts the bitmap with the worn style ids, the shoe and the collocation id. On success
     * it shows a star toast and posts EventSaveSuccess; each failure only hides the saving dialog.
     */
    @OnClick(R.id.btn_save)
    public void setBtnSave() {
        final long x = System.currentTimeMillis();
        Logger.d(System.currentTimeMillis() + "time:" + 0);
        showProgressDialog(null);

        // The clone takes the settings for the saved picture: shadow shown, black_ground
        // background, no bottom padding and a height of 290 dp; the shared synthesizer keeps
        // hiding the shadow for on-screen drawing.
        SynthesizeBitmap clone = synthesizeBitmap.clone();
        clone
                .getConfig()
                .setHideBodyShadow(false)
                .setBackground(getResources().getColor(R.color.black_ground))
                .setPaddingBottom(null)
                .setHeight(ScreenUtils.dpToPx(getContext(), 290));
        clone.setLayerImage(layers).execute(new Consumer<Bitmap>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull final Bitmap bitmap) throws Exception {
                        List<Integer> skuStyleIds = new ArrayList<Integer>();
                        for (SkuStyleBean skuStyleBean : skuStyleBeanList) {
                            skuStyleIds.add(skuStyleBean.getSku_style_id());
                        }
                        Logger.d(System.currentTimeMillis() + "time:" + (System.currentTimeMillis() - x));

                        outfitPostBpInteractor.setShoeId(outfitExtraValue.getShoeId()).setBp(bitmap)
                                .setSkuStyleIds(skuStyleIds).setCollocation_id(collocationId)
                                .execute(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(@io.reactivex.annotations.NonNull Boolean aBoolean) throws Exception {
                                        hideProgressDialog(null);
                                        // The toast is placed at half the body width across, and
                                        // 56 dp plus half the body height down.
                                        Toast toast = ToastUtils.makeStarToast(getContext(), "已保存到★形象册", 2000, R.drawable.btn_power_col_buy_drawable,
                                                imageBody.getWidth() / 2, CommonUtils.dp2px(getActivity(), 56) + imageBody.getHeight() / 2, 0);
                                        toast.show();
                                        Logger.d(System.currentTimeMillis() + "time:" + (System.currentTimeMillis() - x));
                                        mEventBus.post(new EventSaveSuccess());
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                                        hideProgressDialog(null);
                                    }
                                });
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        hideProgressDialog(null);
                    }
                });

    }

    /**
     * Builds an array of the worn sku ids in list order and opens the buy screen with it under
     * "skuids", as the free-form branch of clickBuy does.
     */
    public void setBtnBuy() {
        final Intent intent = new Intent(getActivity(), OutfitBuyFragment.class);
        Integer[] a = new Integer[skuStyleBeanList.size()];
        int i = 0;
        for (SkuStyleBean skuStyleBean : skuStyleBeanList) {
            a[i] = skuStyleBean.getSku_id();
            i++;
        }
        intent.putExtra("skuids", a);
        startFragment(intent);
    }

    @OnClick(R.id.fragment_collection_cloth_biv)
    public void clicktest(){

    }

    /**
     * Asks for confirmation first; confirming posts the current look as the cover and closes the
     * dialog, while cancelling only closes it.
     */
    public void clickSaveToCover() {

        final CommonOutfitDialog dialog = new CommonOutfitDialog();
        dialog.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toSetCover();
                dialog.dismiss();
            }
        }).setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        showDialog(dialog, -1);
    }

    /**
     * Sends the collocation id, the worn style ids and every extra value; the returned Boolean is
     * not examined.
     */
    private void toSetCover() {
        outfitPostCoverInteractor
                .setCollocationId(collocationId)
                .setSkuStyleIds(getskuStyleIds())
                .setGlassValue(outfitExtraValue.getGlassValue())
                .setHairValue(outfitExtraValue.getHairValue())
                .setHairColorValue(outfitExtraValue.getHairColorValue())
                .setShoeId(outfitExtraValue.getShoeId())
                .execute(new Consumer<Boolean>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Boolean aBoolean) throws Exception {

                    }
                });
    }


    /**
     * In free-form mode the sku ids come from the worn list. For a collocation, the collocation is
     * fetched and its sku item ids are used, and the buy screen opens inside that callback. Both
     * paths put an Integer[] under "skuids".
     */
    @OnClick(R.id.btn_buy)
    public void clickBuy() {

        final Intent intent = new Intent(getActivity(), OutfitBuyFragment.class);
        if (this.collocationId == null) {
            Integer[] a = new Integer[skuStyleBeanList.size()];
            int i = 0;
            for (SkuStyleBean skuStyleBean : skuStyleBeanList) {
                a[i] = skuStyleBean.getSku_id();
                i++;
            }
            intent.putExtra("skuids", a);
            startFragment(intent);
        } else {
            getCollocation.setCollocationId(collocationId).execute(new Consumer<Collocation>() {
                @Override
                public void accept(@io.reactivex.annotations.NonNull Collocation collocation) throws Exception {
                    Logger.e(new Gson().toJson(collocation));
                    Integer[] a = new Integer[collocation.collocationSkus.getItems().size()];
                    int i = 0;
                    for (CollocationSku collocationSku : collocation.collocationSkus.getItems()) {
                        a[i] = collocationSku.id;
                        i++;
                    }
                    intent.putExtra("skuids", a);
                    startFragment(intent);
                }
            });
        }
    }

    /**
     * Moves the top controls off to the left, to 1.2 widths left of 0, so a 100 px wide button
     * ends at -120. The pager, tabs and list go past the right edge of the screen, and the bottom
     * buttons drop below it. The exit button rises to its cached y, and afterwards a tap on the
     * body leaves fullscreen.
     */
    @OnClick(R.id.imgBtn_fullscreen)
    public void fullScreen() {
        AnimationUtil.moveLikeSpring(imgBtnFullscreen, imgBtnFullscreen.getX(), -imgBtnFullscreen.getWidth() * 1.2f, false);
        AnimationUtil.moveLikeSpring(outfitCollocation, outfitCollocation.getX(), -outfitCollocation.getWidth() * 1.2f, false);

        AnimationUtil.moveLikeSpring(viewPager, viewPager.getX(), BaseApplicationLike.x + viewPager.getWidth() * 1.2f, false);
        AnimationUtil.moveLikeSpring(tabLayout, tabLayout.getX(), BaseApplicationLike.x + tabLayout.getWidth() * 1.2f, false);
        AnimationUtil.moveLikeSpring(recyclerView, recyclerView.getX(), BaseApplicationLike.x + recyclerView.getWidth() * 1.2f, false);

        View[] downViews = {btnSave, btnBuy, btnMagic};

        for (View v : downViews) {
            // The last argument is true wherever y positions are passed and false for x positions.
            AnimationUtil.moveLikeSpring(v, v.getY(), BaseApplicationLike.y + v.getHeight() * 1.2f, true);
        }
        AnimationUtil.moveLikeSpring(exitFullScreen, exitFullScreen.getY(), (float) exitFullScreen.getTag(), true);

        // The right margin of rlMainGoBack runs from its cached value down to 0, speeding up as it
        // goes.
        final ValueAnimator imageBodyAnimator = ValueAnimator.ofInt((int) rlMainGoBack.getTag(), 0);
        imageBodyAnimator.setInterpolator(new AccelerateInterpolator());
        imageBodyAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                System.out.println("PowerCollocationFragment.fullScreen" + animation.getAnimatedValue());
                int val = (Integer) animation.getAnimatedValue();
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlMainGoBack.getLayoutParams();
                layoutParams.rightMargin = val;
                rlMainGoBack.setLayoutParams(layoutParams);
            }
        });
        imageBodyAnimator.start();
        setImageBodyExitFullScreen(true);
    }

    /**
     * Reverses fullScreen: each view springs back to the position cached in its tag, and the exit
     * button drops back below the screen. The margin then grows from 0 back to its cached value,
     * slowing down, and the body tap is cleared.
     */
    @OnClick(R.id.exit_fullscreen)
    public void exitFullScreen() {
        AnimationUtil.moveLikeSpring(imgBtnFullscreen, imgBtnFullscreen.getX(), (float) imgBtnFullscreen.getTag(), false);
        AnimationUtil.moveLikeSpring(outfitCollocation, outfitCollocation.getX(), (float) outfitCollocation.getTag(), false);

        AnimationUtil.moveLikeSpring(viewPager, viewPager.getX(), (float) viewPager.getTag(), false);
        AnimationUtil.moveLikeSpring(tabLayout, tabLayout.getX(), (float) tabLayout.getTag(), false);
        AnimationUtil.moveLikeSpring(recyclerView, recyclerView.getX(), (float) recyclerView.getTag(), false);

        View[] downViews = {btnSave, btnBuy, btnMagic};

        for (View v : downViews) {
            AnimationUtil.moveLikeSpring(v, v.getY(), ((float) v.getTag()), true);
        }
        AnimationUtil.moveLikeSpring(exitFullScreen, exitFullScreen.getY(), BaseApplicationLike.y + exitFullScreen.getHeight() * 1.2f, true);
        ValueAnimator imageBodyAnimator = ValueAnimator.ofInt(0, (int) rlMainGoBack.getTag());
        imageBodyAnimator.setInterpolator(new DecelerateInterpolator());
        imageBodyAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                System.out.println("PowerCollocationFragment.fullScreen" + animation.getAnimatedValue());
                int val = (Integer) animation.getAnimatedValue();
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlMainGoBack.getLayoutParams();
                layoutParams.rightMargin = val;
                rlMainGoBack.setLayoutParams(layoutParams);
            }
        });
        imageBodyAnimator.start();
        setImageBodyExitFullScreen(false);


    }

    /**
     * Builds the gif loading dialog once and shows it on every call: it cannot be cancelled and
     * has a transparent, undimmed window. Any exception while building or showing it is printed
     * and swallowed, so the caller's request still proceeds.
     */
    @Override
    public void showProgressDialog() {
        Logger.e("showProgressDialog()");
        try {
            if (loadingDialog == null) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.gifimg_progress, null);
                GifImageView gifImageView = (GifImageView) view.findViewById(R.id.gif_image);
                ((GifDrawable) gifImageView.getDrawable()).setLoopCount(0);
                loadingDialog = new AppCompatDialog(getActivity());
                loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                loadingDialog.setContentView(view);
                loadingDialog.setCancelable(false);
                loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                loadingDialog.getWindow().setDimAmount(0f);//设置dialog背景透明
            }
            loadingDialog.show();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideProgressDialog() {
        // Dismisses the gif dialog, which showProgressDialog() must have created first.
        loadingDialog.dismiss();
    }

    /**
     * The Integer argument only selects this overload; callers pass null to get the saving dialog
     * instead of the loading one.
     */
    public void showProgressDialog(Integer i) {
        if (pd == null) {
            // The first call creates and shows the dialog; hide keeps it, so later calls show the
            // same one again.
            pd = ProgressDialog.show(getContext(), null, "正在保存");
        } else {
            pd.show();
        }
    }

    public void hideProgressDialog(Integer i) {
        if (pd != null) {
            pd.hide();
        }
    }

    /**
     * Binds the views, then builds a three-item floating menu on btnMenu: index 0 buys, index 1
     * sets the cover and index 2 opens the outfit collocation screen. Items are 52 dp, laid out
     * from -90 to 5 degrees at a 60 dp radius, and opening or closing the menu swaps the
     * imgBtnMenu icon.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Must come first, because the menu builder below attaches to the bound btnMenu.
        unbinder = ButterKnife.bind(this, view);

        int[] imgRes = {R.drawable.icon_gouwuche, R.drawable.icon_fengmian, R.drawable.icon_xingxiangce};
        FloatingActionMenu.Builder builder = new FloatingActionMenu.Builder(getActivity());
        for (int i = 0; i < 3; i++) {
            View item = LayoutInflater.from(getContext()).inflate(R.layout.item_outfit_menu, null, false);
            Logger.e("" + item);
            ((ImageView) item.findViewById(R.id.icon)).setImageResource(imgRes[i]);
            // Only the cover icon gets margins of 8 dp on top, 18 dp below and 13 dp on each side.
            if (imgRes[i] == R.drawable.icon_fengmian) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ((ImageView) item.findViewById(R.id.icon)).getLayoutParams();
                layoutParams.topMargin = ScreenUtils.dpToPx(getContext(), 8);
                layoutParams.bottomMargin = ScreenUtils.dpToPx(getContext(), 18);
                layoutParams.leftMargin = ScreenUtils.dpToPx(getContext(), 13);
                layoutParams.rightMargin = ScreenUtils.dpToPx(getContext(), 13);
                ((ImageView) item.findViewById(R.id.icon)).setLayoutParams(layoutParams);
            }
            builder.addSubActionView(item, ScreenUtils.dpToPx(getContext(), 52), ScreenUtils.dpToPx(getContext(), 52));
            // Copied into a final local so that each listener keeps its own index, which matches
            // imgRes[i] and the switch cases.
            final int finalI = i;
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (finalI) {
                        case 0:
                            clickBuy();
                            break;
                        case 1:
                            clickSaveToCover();
                            break;
                        case 2:
                            gotoOutfitCollocation();
                            break;
                    }

                }
            });
        }
        actionMenu = builder.attachTo(btnMenu).setStartAngle(-90).setEndAngle(5).setStateChangeListener(new FloatingActionMenu.MenuStateChangeListener() {
            @Override
            public void onMenuOpened(FloatingActionMenu menu) {
                // ButterKnife sets bound fields to null on unbind, so the icon is changed only
                // while the view is bound.
                if (imgBtnMenu != null) {
                    imgBtnMenu.setImageResource(R.drawable.icon_guanbi);
                }
            }

            @Override
            public void onMenuClosed(FloatingActionMenu menu) {
                if (imgBtnMenu != null) {
                    imgBtnMenu.setImageResource(R.drawable.icon_gengduo);
                }
            }
        }).setRadius(ScreenUtils.dpToPx(getContext(), 60)).build();

        return view;
    }

    @OnClick(R.id.tv_outfit_collocation)
    public void gotoOutfitCollocation() {
        // Opens the outfit collocation screen through startFragment with read and write URI grant
        // flags.
        final Intent intent = new Intent(getActivity(), OutfitCollocationFragment.class);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startFragment(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView.
        unbinder.unbind();
    }
}
