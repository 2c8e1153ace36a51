/*
 * Shows a small preview of the cart: up to five item images, or a hint view when the cart is
 * empty. The preview is refreshed from CartManager at construction and on each BoxUpdatedEvent.
 * Taps on an image, on the hint or on the order history view go through
 * LoginManager.loginAndProceed, which then opens order confirmation, the home screen or order
 * history. Every constructor calls init, which registers for events, inflates and binds the
 * layout, injects dependencies and fills the preview; onDetachedFromWindow unregisters.
 */
package com.zennevel.fittingroom.ui.dressingbox.widget;

import android.app.Activity;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.base.util.LoginManager;
import com.zennevel.baselibrary.event.BoxUpdatedEvent;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.model.order.CartInfo;
import com.zennevel.fittingroom.domain.model.order.CartInfoList;
import com.zennevel.fittingroom.ui.HomeActivity;
import com.zennevel.fittingroom.ui.dressingbox.OrderHistoryListActivity;
import com.zennevel.fittingroom.ui.dressingbox.orderconfirm.OrderConfirmActivity;
import com.zennevel.fittingroom.util.CartManager;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SimpleBoxView extends ConstraintLayout {

    @BindView(R.id.text)
    View hint;
    @BindView(R.id.images)
    View images;

    @BindViews({R.id.image_1, R.id.image_2, R.id.image_3, R.id.image_4, R.id.image_5})
    List<SimpleDraweeView> imageList;

    private int imgWidth;
    /**
     * Holds the last list passed to setCartInfoList, which setImage and order read; order still
     * builds the next screen's list from CartManager afresh.
     */
    private List<CartInfo> cartInfoList;

    private Context context;

    @Inject
    AccountUseCase2 getCurrentAccount;

    public SimpleBoxView(Context context) {
        super(context);
        init(context);
    }

    public SimpleBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SimpleBoxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Registered once per instance here and unregistered in onDetachedFromWindow; without
        // that, the bus would keep delivering events to a detached view.
        EventBus.getDefault().register(this);
        // Inflating with attachToRoot true makes the layout's views children of this view.
        // ButterKnife.bind(this) can only find them after this line, and setCartInfoList must
        // follow bind because it touches hint and images.
        LayoutInflater.from(context).inflate(R.layout.view_simple_box, this, true);
        // 45 dp converted to pixels, used as the target size for each Fresco image load.
        imgWidth = dp2px(context, 45);
        AppApplication.getInstance().getUserComponent().inject(this);
        AppApplication.getInstance().getAppComponent().inject(this);
        this.context = context;
        ButterKnife.bind(this);
        setCartInfoList(CartManager.getInstance().getCartInfoList());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, where the view updates below must
     * happen. The event itself is ignored and the cart is read again from CartManager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBoxUpdated(BoxUpdatedEvent e) {
        setCartInfoList(CartManager.getInstance().getCartInfoList());
    }

    public SimpleBoxView setCartInfoList(List<CartInfo> cartInfoList) {
        this.cartInfoList = cartInfoList;
        // Null and empty lists are treated alike: the hint is shown, the image row is hidden and
        // no images are loaded.
        if (cartInfoList == null || cartInfoList.size() == 0) {
            hint.setVisibility(VISIBLE);
            images.setVisibility(GONE);
        } else {
            hint.setVisibility(GONE);
            images.setVisibility(VISIBLE);
            setImage();
        }
        return this;
    }

    private int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel. At density 3.0, 45 dp gives
        // 135.5, which truncates to 135; at density 1.5, 67.5 plus 0.5 gives 68.
        return (int) (dpValue * scale + 0.5f);
    }

    private void setImage() {
        // Fills all five slots on every call. Cart items past the fifth are not shown, and a slot
        // with no item or no image URL gets the placeholder, which replaces any image it showed
        // before.
        for (int i = 0; i < 5; ++i) {
            SimpleDraweeView iv = imageList.get(i);
            if (cartInfoList != null && i < cartInfoList.size()
                    && cartInfoList.get(i) != null
                    && cartInfoList.get(i).spu_detail_image != null
                    && cartInfoList.get(i).spu_detail_image.getImage_url() != null) {
                ImageLoader.loadFrescoSized(iv, cartInfoList.get(i).spu_detail_image.getImage_url(), imgWidth);
            } else {
                iv.setActualImageResource(R.mipmap.ic_box_placeholder);
            }
        }
    }

    @OnClick({R.id.image_1, R.id.image_2, R.id.image_3, R.id.image_4, R.id.image_5})
    void order(View view) {
        // An empty cart does nothing here. Any of the five images starts the same flow, because
        // the tapped view is not used.
        if (cartInfoList.size() == 0) return;
        if (context instanceof Activity) {
            LoginManager.getInstance().loginAndProceed((Activity) context, null, new LoginManager.LoginProceedCallback() {
                @Override
                public void onProceed() {
                    OrderConfirmActivity.start((Activity) context, new CartInfoList(CartManager.getInstance().getCartInfoList()));
                }

                // When login has to happen first, the confirmation screen is started from the
                // activity that the login flow hands back, and that activity is then finished.
                @Override
                public void onLoginAndProceed(int type, Activity activity) {
                    OrderConfirmActivity.start(activity, new CartInfoList(CartManager.getInstance().getCartInfoList()));
                    activity.finish();
                }
            });
        }
    }

    @OnClick(R.id.order_history)
    void toOrderHistory() {
        // The event is logged before login is checked, so it is recorded even if the user never
        // logs in.
        AnalyticsUtil.trackLegacy("mine", "box_history");
        LoginManager.getInstance().loginAndProceed((Activity) getContext(), null, new LoginManager.LoginProceedCallback() {
            @Override
            public void onProceed() {
                OrderHistoryListActivity.start((Activity) getContext());
            }

            @Override
            public void onLoginAndProceed(int type, Activity activity) {
                OrderHistoryListActivity.start(activity);
                activity.finish();
            }
        });
    }

    @OnClick(R.id.text)
    void checkLogin() {
        if (context instanceof Activity) {
            LoginManager.getInstance().loginAndProceed((Activity) context, null, new LoginManager.LoginProceedCallback() {
                @Override
                public void onProceed() {
                    HomeActivity.start((Activity) context);
                }

                @Override
                public void onLoginAndProceed(int type, Activity activity) {
                    HomeActivity.start(activity);
                    activity.finish();
                }
            });
        }
    }

}
