/*
 * Shows a synthesized outfit image on one of three backgrounds and renders a 750×1200 share
 * picture for saving to the album or passing to the Weibo and WeChat share helpers. onCreate reads
 * a collocation id or a serialized LayerImage from the intent. loadData fetches the collocation
 * first when the id is positive, and loadLayerImage then turns the layers into imageBitmap for
 * display. Each action runs drawShareBitmap on a new thread: it paints the background, the model
 * and a channel badge onto the single shareBitmap, then delivers the result on the main thread.
 * drawMedel reads imageBitmap, so sharing depends on a successful load.
 */
package com.zennevel.fittingroom.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennevel.base.image.ImageConfig;
import com.zennevel.base.util.ToastUtils;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.ActivityComponent;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationById;
import com.zennevel.fittingroom.domain.text.ImageUtils;
import com.zennevel.fittingroom.domain.text.Logger;
import com.zennevel.fittingroom.domain.model.common.LayerImage;
import com.zennevel.fittingroom.view.MyImageView;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Random;

import javax.inject.Inject;

public class ShareActivity extends AppBaseActivity {

  public static final String EXTRA_COLLOCAITON_ID = "EXTRA.collocation_id";
  public static final String EXTRA_LAYER_IMAGE = "EXTRA.layer_image";

  /**
   * Channel codes passed to drawQrcode to choose the corner badge; SHARE_SAVE and any other
   * unmatched value fall to the default save badge.
   */
  private static final int SHARE_WEIBO = 0;
  private static final int SHARE_WECHAT_FRIEND = 1;
  private static final int SHARE_WECHAT_CIRCLE = 2;
  private static final int SHARE_SAVE = 3;

  /**
   * Index-aligned arrays: currentBackground picks the on-screen background from the first array
   * and the matching share background from the second.
   */
  private int[] backgroundIdList = {R.drawable.bg_share_blue, R.drawable.bg_share_grey, R.drawable.bg_share_pink};
  private int[] shareBackgroundIdList = {R.drawable.image_share_blue, R.drawable.image_share_grey, R.drawable.image_share_pink};

  @BindView(R.id.layout_change_bg) View layoutChangeBg;
  @BindView(R.id.layout_content) View layoutContent;
  @BindView(R.id.layout_wechat_friend_container) View layoutWechatFriendContainer;
  @BindView(R.id.layout_wechat_circle_container) View layoutWechatCircleContainer;

  @BindView(R.id.image)  MyImageView mImageview;

  private int mCollocationId;
  private LayerImage layerImage;
  private Bitmap imageBitmap;
  /**
   * Always 0, 1 or 2, because it is set by nextInt(3) and only ever advanced modulo 3.
   */
  private int currentBackground;

  /**
   * One bitmap and canvas are reused by every share; each render first paints a background scaled
   * to the full 750×1200 size.
   */
  private Bitmap shareBitmap;
  private Canvas shareCanvas;
  private int SHARE_BITMAP_WIDTH = 750, SHARE_BITMAP_HEIGHT = 1200;

  @Inject GetCollocationById getCollocationImage;
  @Inject LayeredImageInteractor synthesizeBitmap;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_share);
    ButterKnife.bind(this);
    // Defaults to -1 when absent; loadData treats any non-positive id the same way and uses the
    // intent's LayerImage instead.
    mCollocationId = getIntent().getIntExtra(EXTRA_COLLOCAITON_ID, -1);
    layerImage = ((LayerImage) getIntent().getSerializableExtra(EXTRA_LAYER_IMAGE));
    // ARGB_4444 takes two bytes per pixel, so 750×1200 needs 1,800,000 bytes.
    shareBitmap = Bitmap.createBitmap(SHARE_BITMAP_WIDTH, SHARE_BITMAP_HEIGHT, Bitmap.Config.ARGB_4444);
    shareCanvas = new Canvas(shareBitmap);
    synthesizeBitmap.setMakeupOptions(new ImageConfig().setHideBodyShadow(true));
    getCollocationImage.setCollocationId(mCollocationId);
    currentBackground = new Random().nextInt(3);
    mImageview.setBackgroundResource(backgroundIdList[currentBackground]);
    layoutChangeBg.setOnClickListener(view -> {
      trackEvent("background");
      // Adding 1 or 2 before taking modulo 3 always yields a different background: from 2, adding
      // 1 gives 0 and adding 2 gives 1.
      currentBackground = (currentBackground + new Random().nextInt(2) + 1) % 3;
      mImageview.setBackgroundResource(backgroundIdList[currentBackground]);
    });
    loadData();
    // Only the two WeChat containers are hidden; their click handlers remain bound.
    if (!getWechatApi().isWXAppInstalled()) {
      layoutWechatFriendContainer.setVisibility(View.GONE);
      layoutWechatCircleContainer.setVisibility(View.GONE);
    }
  }

  @Override
  protected void doInject(AppComponent appComponent, ActivityComponent activityComponent) {
    activityComponent.inject(this);
  }

  private void loadData() {
    // The image stays hidden until a bitmap arrives, so the error callbacks only keep it hidden.
    mImageview.setVisibility(View.GONE);
    if (mCollocationId > 0){
      getCollocationImage.execute(collocation -> {
        // The fetched collocation's image replaces whatever LayerImage came in the intent.
        layerImage = collocation.image;
        loadLayerImage();
      }, throwable -> mImageview.setVisibility(View.GONE));
    } else {
      loadLayerImage();
    }

  }

  private void loadLayerImage() {
    synthesizeBitmap.setLayerImage(layerImage).execute(bitmap -> {
      // imageBitmap keeps the full synthesized bitmap for sharing; only the cropped copy is
      // displayed.
      imageBitmap = bitmap;
      mImageview.setImageBitmap(getDisplayBitmap(bitmap));
      mImageview.setVisibility(View.VISIBLE);
    }, throwable -> mImageview.setVisibility(View.GONE));
  }

  // Crops the horizontal centre of the upper three quarters and scales it up to the full height.
  private Bitmap getDisplayBitmap(Bitmap bitmap) {
    int width = bitmap.getWidth();
    int height = bitmap.getHeight();
    // Example: a 600×1000 bitmap is cropped to 300×750 starting at x=150, then scaled to 400×1000,
    // since 300×1000/750 = 400.
    int newWidth = width / 2;
    int newHeight = height * 3 / 4;
    Bitmap cropBitmap = Bitmap.createBitmap(bitmap, newWidth / 2, 0, newWidth, newHeight);
    // Multiplying before dividing keeps the crop's aspect ratio under integer arithmetic.
    newWidth = newWidth * height / newHeight;
    newHeight = height;
    Logger.debug(newWidth + " " + newHeight);
    return ImageUtils.scaleBitmap(cropBitmap, newWidth, newHeight);
  }

  @Override protected void onDestroy() {
    getCollocationImage.cancel();
    synthesizeBitmap.cancel();
    super.onDestroy();
  }

  @OnClick({R.id.btn_back, R.id.text_back}) void onBackClick() {
    finish();
    trackEvent("back");
  }

  @OnClick({R.id.image_save, R.id.text_save}) void onSave() {
    trackEvent("save");
    // drawShareBitmap shows the progress dialog, so every subscriber path hides it. saveToAlbum
    // runs on the worker thread before the result moves to the main thread.
    drawShareBitmap(SHARE_SAVE)
        .map(bitmap -> ImageUtils.saveToAlbum(this, bitmap))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new io.reactivex.Observer<Boolean>() {

          @Override public void onSubscribe(@NonNull Disposable d) {

          }

          @Override public void onNext(@NonNull Boolean aBoolean) {
            hideProgressDialog();
            if (aBoolean) {
              ToastUtils.makeToast(ShareActivity.this, "已保存到相册", Toast.LENGTH_SHORT).show();
            } else {
              ToastUtils.makeToast(ShareActivity.this, "保存相册失败，请重试", Toast.LENGTH_SHORT).show();
            }
          }

          @Override public void onError(@NonNull Throwable e) {
            hideProgressDialog();
            ToastUtils.makeToast(ShareActivity.this, "保存相册失败，请重试", Toast.LENGTH_SHORT).show();
          }

          @Override public void onComplete() {

          }
        });
  }

  /**
   * Both WeChat handlers differ only in the badge type and the final boolean passed to
   * shareWechatBitmap.
   */
  @OnClick(R.id.layout_share_wechat_friend) void onShareWechatFriend() {
    trackEvent("channel", "label", "微信好友");
    drawShareBitmap(SHARE_WECHAT_FRIEND)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new io.reactivex.Observer<Bitmap>() {

          @Override public void onSubscribe(@NonNull Disposable d) {

          }

          @Override public void onNext(@NonNull Bitmap bitmap) {
            hideProgressDialog();
            shareWechatBitmap(bitmap, 0, false);
          }

          @Override public void onError(@NonNull Throwable e) {
            hideProgressDialog();
          }

          @Override public void onComplete() {

          }
        });
  }

  @OnClick(R.id.layout_share_wechat_circle) void onShareWechatCircle() {
    trackEvent("channel", "label", "朋友圈");
    drawShareBitmap(SHARE_WECHAT_CIRCLE)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new io.reactivex.Observer<Bitmap>() {

          @Override public void onSubscribe(@NonNull Disposable d) {

          }

          @Override public void onNext(@NonNull Bitmap bitmap) {
            hideProgressDialog();
            shareWechatBitmap(bitmap, 0, true);
          }

          @Override public void onError(@NonNull Throwable e) {
            hideProgressDialog();
          }

          @Override public void onComplete() {

          }
        });
  }

  @OnClick(R.id.layout_share_weibo) void onShareWeibo() {
    trackEvent("channel", "label", "微博");
    drawShareBitmap(SHARE_WEIBO)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new io.reactivex.Observer<Bitmap>() {

          @Override public void onSubscribe(@NonNull Disposable d) {

          }

          @Override public void onNext(@NonNull Bitmap bitmap) {
            hideProgressDialog();
            // The Weibo text comes from a string resource; getWeiboText receives empty strings for
            // its other two arguments.
            String text = getResources().getString(R.string.share_weibo_text);
            TextObject textObject = getWeiboText("", text, "");
            ImageObject imageObject = getWeiboImage(bitmap);
            shareWeibo(textObject, imageObject);
          }

          @Override public void onError(@NonNull Throwable e) {
            hideProgressDialog();
            ToastUtils.makeToast(ShareActivity.this, "保存相册失败，请重试", Toast.LENGTH_SHORT).show();
          }

          @Override public void onComplete() {

          }
        });
  }

  @OnClick(R.id.layout_main) void onMainClick() {
    finish();
  }

  @Override
  public String getSensorEvent() {
    return "share";
  }


  private Observable<Bitmap> drawShareBitmap(int type) {
    // Shown on the calling thread before the chain is built; each subscriber hides it.
    showProgressDialog();
    // The background index is read now, so a later background change does not affect this render.
    // Each map ignores its input and returns the same shareBitmap; the result depends only on the
    // order of background, model and badge.
    return Observable.just(shareBackgroundIdList[currentBackground])
        .compose(bindToLifecycle())
        .observeOn(Schedulers.newThread())
        .map(this::drawBackground)
        .map(bitmap -> drawMedel())
        .map(bitmap -> drawQrcode(type));
  }

  private Bitmap drawBackground(int backgroundResourceId) {
    // The drawable is stretched to exactly 750×1200, whatever its own aspect ratio.
    Bitmap background = AppUtils.drawableToBitmap(getResources().getDrawable(backgroundResourceId));
    Bitmap scaledBitmap = ImageUtils.scaleBitmap(background, SHARE_BITMAP_WIDTH, SHARE_BITMAP_HEIGHT);
    shareCanvas.drawBitmap(scaledBitmap, 0, 0, null);
    return shareBitmap;
  }

  private Bitmap drawMedel() {
    // The model is scaled to 1070 px high with its width in proportion: 600×1000 becomes 642×1070,
    // drawn at the top-left corner.
    int height = 1070;
    Bitmap medelBitmap = this.imageBitmap;
    int width = medelBitmap.getWidth() * height / medelBitmap.getHeight();
    Bitmap scaledBitmap = ImageUtils.scaleBitmap(medelBitmap, width, height);
    shareCanvas.drawBitmap(scaledBitmap, 0, 0, null);
    return shareBitmap;
  }

  private Bitmap drawQrcode(int type) {
    // The 84×84 badge sits at (634, 924) and ends at x=718, y=1008, inside the 750×1200 canvas.
    int left = 634, top = 924;
    Bitmap qrcodeBitmap;
    switch (type) {
      case SHARE_WEIBO:
        qrcodeBitmap = AppUtils.drawableToBitmap(getResources().getDrawable(R.drawable.image_weibo));
        break;
      case SHARE_WECHAT_FRIEND:
        qrcodeBitmap = AppUtils.drawableToBitmap(getResources().getDrawable(R.drawable.image_wechat_friend));
        break;
      case SHARE_WECHAT_CIRCLE:
        qrcodeBitmap = AppUtils.drawableToBitmap(getResources().getDrawable(R.drawable.image_wechat_moments));
        break;
      default:
        qrcodeBitmap = AppUtils.drawableToBitmap(getResources().getDrawable(R.drawable.image_qrcode_saveimage));
        break;
    }
    Bitmap scaledBitmap = ImageUtils.scaleBitmap(qrcodeBitmap, 84, 84);
    shareCanvas.drawBitmap(scaledBitmap, left, top, null);
    return shareBitmap;
  }

  @Override protected void onResume() {
    super.onResume();
    AnalyticsUtil.trackPageView(getSensorEvent());
  }
}
