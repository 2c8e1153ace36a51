/*
 * Loads one collocation's image, composes it into a layered bitmap and shows a cropped preview
 * over one of three preview backgrounds. Saving or picking a share target calls drawShareBitmap,
 * which paints three layers onto one 750x1200 bitmap on a new thread: the matching large
 * background, the composed image and a target-specific 84x84 badge. The result is then saved to
 * the album or passed to the hosting activity's WeChat or Weibo share calls. The bitmap and its
 * canvas are made once in onCreate and reused by every share, so each draw paints over the last
 * one. drawMedel reads imageBitmap, which loadData sets only when loading succeeds.
 */
package com.zennevel.fittingroom.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennevel.baselibrary.BaseActivity;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.UserComponent;
import com.zennevel.fittingroom.domain.interactor.collocation.GetCollocationImage;
import com.zennevel.fittingroom.domain.text.ImageUtils;
import com.orhanobut.logger.Logger;
import com.zennevel.fittingroom.interactor.SynthesizeBitmap;
import com.zennevel.fittingroom.ui.AppBaseFragment;
import com.zennevel.fittingroom.util.CommonUtils;
import com.zennevel.fittingroom.util.ImageSynthesizer;
import com.zennevel.fittingroom.util.Sensors;
import com.zennevel.fittingroom.view.MyImageView;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Random;

import javax.inject.Inject;

public class ShareFragment extends AppBaseFragment {

    private static final String PAGE_EVENT= "share";
    /**
     * These constants choose the badge in drawQrcode; SHARE_SAVE matches no case and reaches the
     * default branch.
     */
    private static final int SHARE_WEIBO = 0;
    private static final int SHARE_WECHAT_FRIEND = 1;
    private static final int SHARE_WECHAT_CIRCLE = 2;
    private static final int SHARE_SAVE = 3;

    @BindView(R.id.layout_change_bg)
    View layoutChangeBg;

    @BindView(R.id.layout_content)
    View layoutContent;

    @BindView(R.id.layout_wechat_friend_container)
    View layoutWechatFriendContainer;
    @BindView(R.id.layout_wechat_circle_container)
    View layoutWechatCircleContainer;

    @BindView(R.id.image)
    MyImageView mImageview;

    @Inject
    GetCollocationImage getCollocationImage;
    @Inject
    SynthesizeBitmap synthesizeBitmap;

    /**
     * Both arrays are indexed by currentBackground, so the same index pairs a preview background
     * with its share background; the random picks assume three entries each.
     */
    private int[] backgroundIdList = new int[]{R.drawable.bg_share_blue, R.drawable.bg_share_grey, R.drawable.bg_share_pink};
    private int[] shareBackgroundIdList = new int[]{R.drawable.image_share_blue, R.drawable.image_share_grey, R.drawable.image_share_pink};

    private int mCollocationId;
    /**
     * These are the share canvas size; the badge position in drawQrcode and the 1070 image height
     * in drawMedel are fixed numbers that fit inside it.
     */
    private int SHARE_BITMAP_WIDTH = 750;
    private int SHARE_BITMAP_HEIGHT = 1200;
    /**
     * Holds the full composed bitmap, not the cropped preview, for drawMedel.
     */
    private Bitmap imageBitmap;
    private int currentBackground;

    private Bitmap shareBitmap;
    private Canvas shareCanvas;

    @Override
    protected int getTitleResId() {
        return 0;
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_share;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getInt returns 0 if the key is missing.
        mCollocationId = getArguments().getInt("EXTRA.collocation_id");
        // At 4 bytes per ARGB_8888 pixel this is 750*1200*4 = 3,600,000 bytes, allocated once per
        // fragment.
        shareBitmap = Bitmap.createBitmap(SHARE_BITMAP_WIDTH, SHARE_BITMAP_HEIGHT, Bitmap.Config.ARGB_8888);
        shareCanvas = new Canvas(shareBitmap);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both interactors are configured here, before loadData runs them.
        synthesizeBitmap.setConfig(new ImageSynthesizer.Config().setHideBodyShadow(true));
        getCollocationImage.setCollocationId(mCollocationId);
        // A tap anywhere outside layoutContent closes the page.
        mContentContainer.setOnClickListener(v->{
            finish();
        });
        // nextInt(3) yields 0, 1 or 2, one index into both background arrays.
        currentBackground = new Random().nextInt(3);
        mImageview.setBackgroundResource(backgroundIdList[currentBackground]);

        layoutChangeBg.setOnClickListener(v->{
            Sensors.trackEvent(PAGE_EVENT, "background");
            int next = currentBackground;
            // Adding 1 or 2 and then taking the result mod 3 always gives a different index, e.g.
            // 2 becomes 3%3=0 or 4%3=1.
            next += new Random().nextInt(2) + 1;
            next %=  3;
            currentBackground = next;
            mImageview.setBackgroundResource(backgroundIdList[currentBackground]);
        });

        // swallows clicks so they don't reach the container, which closes the page
        layoutContent.setOnClickListener(v->{});
        loadData();

        // Both WeChat entries are hidden when the WeChat app is not installed, which leaves save
        // and Weibo.
        if (!mBaseActivity.getWechatApi().isWXAppInstalled()) {
            layoutWechatFriendContainer.setVisibility(View.GONE);
            layoutWechatCircleContainer.setVisibility(View.GONE);
        }
    }

    @Override
    protected void doInject(AppComponent appComponent, UserComponent userComponent) {
        userComponent.inject(this);
    }

    private void loadData(){
        // The preview stays hidden until the synthesized bitmap arrives, and it stays hidden if
        // either step fails.
        mImageview.setVisibility(View.GONE);
        getCollocationImage.execute((collocation) -> {
            // The collocation's image becomes the layer to synthesize; only after that second step
            // succeeds is imageBitmap set.
            synthesizeBitmap
                    .setLayerImage(collocation.image)
                    .execute(bitmap -> {
                        imageBitmap = bitmap;
                        mImageview.setImageBitmap(getDisplayBitmap(bitmap));
                        mImageview.setVisibility(View.VISIBLE);
                    }, throwable -> {
                        mImageview.setVisibility(View.GONE);
                    });
        }, throwable -> {
            mImageview.setVisibility(View.GONE);
        });
    }

    // crops the middle half of the width and the top three quarters, then scales back to the original height
    private Bitmap getDisplayBitmap(Bitmap bitmap){
        // Example: for a 1000x1600 bitmap, height=1200 and width=500, so the crop starts at x=250
        // and is 500x1200.
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int height = h * 3 / 4;
        int width = w / 2;
        Bitmap result = Bitmap.createBitmap(bitmap, width/ 2, 0, width, height);
        h = h;
        // This keeps the crop's aspect ratio at the original height: 500*1600/1200 = 666 with
        // integer division, so the result is 666x1600.
        w = width * h  / height;
        Logger.d(w + " "+ h);
        result = ImageUtils.scaleBitmap(result, w, h);
        return result;
    }

    @Override
    public void onDestroyView() {
        // Both interactors are cancelled before the view goes away, because their callbacks update
        // mImageview.
        getCollocationImage.cancel();
        synthesizeBitmap.cancel();
        super.onDestroyView();
    }

    @OnClick({R.id.title_bar_back, R.id.tv_cancel})
    void onBackClick() {
        finish();
        Sensors.trackEvent(PAGE_EVENT, "back");
    }

    @OnClick({R.id.tv_save, R.id.iv_save})
    void onSave() {
        Sensors.trackEvent(PAGE_EVENT, "save");
        // saveToAlbum runs in map on the drawing thread, and only its Boolean reaches the main
        // thread; the progress dialog that drawShareBitmap shows is hidden in both onNext and
        // onError.
        drawShareBitmap(SHARE_SAVE)
                .map(bitmap -> ImageUtils.saveToAlbum(getContext(), bitmap))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean isSave) {
                        hideProgressDialog();
                        if(isSave){
                            Toast.makeText(getContext(), "已保存到相册" ,Toast.LENGTH_SHORT).show();
                        }else{
                            Toast.makeText(getContext(), "保存相册失败，请重试" ,Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideProgressDialog();
                        Toast.makeText(getContext(), "保存相册失败，请重试" ,Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @OnClick(R.id.layout_wechat_friend)
    void onShareWechatFriend() {
        Sensors.trackEvent(PAGE_EVENT, "friend");
        drawShareBitmap(SHARE_WECHAT_FRIEND)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        hideProgressDialog();
                        // The two WeChat handlers differ only in this last argument: false here,
                        // true for moments.
                        mBaseActivity.shareWechatBitmap(bitmap, 0, false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideProgressDialog();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @OnClick(R.id.layout_wechat_circle)
    void onShareWechatCircle() {
        Sensors.trackEvent(PAGE_EVENT, "pyq");
        drawShareBitmap(SHARE_WECHAT_CIRCLE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        hideProgressDialog();
                        mBaseActivity.shareWechatBitmap(bitmap, 0, true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideProgressDialog();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @OnClick(R.id.layout_weibo)
    void onShareWeibo() {
        Sensors.trackEvent(PAGE_EVENT, "weibo");
        drawShareBitmap(SHARE_WEIBO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        hideProgressDialog();
                        // The Weibo text comes from a string resource; getWeiboText gets empty
                        // strings for its other two arguments.
                        String shareText = getResources().getString(R.string.share_weibo_text);;
                        TextObject textObject = mBaseActivity.getWeiboText("", shareText, "");
                        ImageObject imageObject = mBaseActivity.getWeiboImage(bitmap);
                        mBaseActivity.shareWeibo(textObject, imageObject);
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideProgressDialog();
                        Toast.makeText(getContext(), "保存相册失败，请重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Each map step ignores its input and returns the same shareBitmap, so the order sets the
     * layering: background, then image, then badge on top.
     */
    private Observable<Bitmap> drawShareBitmap(int shareType){
        // This runs on the calling thread, the main thread for click handlers, before the stream
        // is subscribed.
        showProgressDialog();
        return Observable.just(shareBackgroundIdList[currentBackground])
                .compose(((BaseActivity) getActivity()).bindToLifecycle())
                .observeOn(Schedulers.newThread())
                .map((currentBgId)-> drawBackground(currentBgId))
                .map((bitmap -> drawMedel()))
                .map((bitmap -> drawQrcode(shareType)));
    }

    private Bitmap drawBackground(int currentBgId){
        Bitmap backgroundBitmap = CommonUtils.drawable2Bitmap(this.getResources().getDrawable(currentBgId));
        // Scaling to the full 750x1200 makes the background cover every pixel, erasing the
        // previous share's layers.
        backgroundBitmap = ImageUtils.scaleBitmap(backgroundBitmap, SHARE_BITMAP_WIDTH, SHARE_BITMAP_HEIGHT);
        shareCanvas.drawBitmap(backgroundBitmap, 0, 0 , null);
        return shareBitmap;
    }

    private Bitmap drawMedel(){
        Bitmap bitmap = imageBitmap;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // The image is drawn 1070 pixels tall with its aspect ratio kept, e.g. 1000x1600 gives
        // width 1000*1070/1600 = 668, anchored at the top-left.
        int height = 1070;
        int width = w * height / h;
        bitmap = ImageUtils.scaleBitmap(bitmap, width, height);
        shareCanvas.drawBitmap(bitmap, 0, 0, null);
        return shareBitmap;
    }

    private Bitmap drawQrcode(int shareType){
        Bitmap bitmap;
        switch (shareType){
            case SHARE_WEIBO:
                bitmap = CommonUtils.drawable2Bitmap(this.getResources().getDrawable(R.drawable.image_weibo));
                break;
            case SHARE_WECHAT_FRIEND:
                bitmap = CommonUtils.drawable2Bitmap(this.getResources().getDrawable(R.drawable.image_wechat_friend));
                break;
            case SHARE_WECHAT_CIRCLE:
                bitmap = CommonUtils.drawable2Bitmap(this.getResources().getDrawable(R.drawable.image_wechat_moments));
                break;
            default:
                bitmap = CommonUtils.drawable2Bitmap(this.getResources().getDrawable(R.drawable.image_qrcode_saveimage));
                break;

        }
        // The badge is 84x84 and placed at (634, 924), so it spans to (718, 1008), inside the
        // 750x1200 canvas.
        bitmap = ImageUtils.scaleBitmap(bitmap, 84, 84);
        shareCanvas.drawBitmap(bitmap, 634, 924 ,null);
        return shareBitmap;
    }
}
