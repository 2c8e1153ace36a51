/*
 * Welcome screen with an endlessly scrolling banner strip, a background image, and buttons to
 * create a body model or log in. Each resume cancels any earlier banner request and fetches
 * WelcomeBanners. The result fills BannersAdapter, starts auto-scroll, loads the background into
 * frontSurface and stores the login collocation id in a static field. Each resume also runs a
 * version check. The next button loads the account, then saves an initial body behind a progress
 * HUD and opens FaceAct. Back needs two presses within three seconds.
 */
package com.zennevel.fittingroom.ui.welcome;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zennevel.base.update2.Logger;
import com.zennevel.base.util.RxTransformers;
import com.zennevel.base.util.ToastUtils;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.interactor.BodyMakeUpSaver;
import com.zennevel.fittingroom.domain.usecase2.WelcomeBannersUseCase;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.model.account.Account;
import com.zennevel.fittingroom.domain.model.welcome.WelcomeBanners;
import com.zennevel.fittingroom.ui.ActivityBase;
import com.zennevel.fittingroom.ui.LoginActivity;
import com.zennevel.fittingroom.ui.set.StatusBarUtil;
import com.zennevel.fittingroom.ui.welcome.step1.FaceAct;
import com.zennevel.fittingroom.versionupdate.VersionUpdateChecker;
import com.zennevel.fittingroom.view.AutoScrollRecyclerView;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@SuppressLint("CheckResult")
public class NameWelcomeActivity extends ActivityBase {

    /**
     * Milliseconds of the last back press that showed the exit toast; it is 0 until then.
     */
    private long prevBackTime;
    public static final String EXTRA_ENABLE_LOGIN = "EXTRA_ENABLE_LOGIN";
    @Inject
    BodyMakeUpSaver initMedel;
    @Inject
    AccountUseCase2 getCurrentAccount;
    @Inject
    WelcomeBannersUseCase fetchWelcomeBanners;
    @BindView(R.id.login)
    TextView login;
    @BindView(R.id.login_underline)
    View loginUnderLine;
    private BannersAdapter mAdapter;
    private AutoScrollRecyclerView mBannerList;
    private Disposable bannerDisposable;
    /**
     * Shared static value that each successful banner fetch overwrites with the response's login
     * page collocation id; it stays -1 until one succeeds.
     */
    public static int LOGIN_COLLOCATIION = -1;
    /**
     * Created on the first resume and reused on later ones.
     */
    VersionUpdateChecker versionChecker;

    @BindView(R.id.front_surface)
    ImageView frontSurface;

    public static void start(Activity activity, boolean enableLogin) {
        Intent intent = new Intent(activity, NameWelcomeActivity.class);
        intent.putExtra(EXTRA_ENABLE_LOGIN, enableLogin);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppApplication.getInstance().getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name_welcome);
        ButterKnife.bind(this);

        StatusBarUtil.setTranslucentForImageView(this, null);

        // start always sends this extra, so the default of true applies only when the activity is
        // opened some other way.
        boolean enableLogin = getIntent().getBooleanExtra(EXTRA_ENABLE_LOGIN, true);
        login.setVisibility(enableLogin ? View.VISIBLE : View.GONE);
        // refParams is replaced on each create with a single reftype entry set to "welcome".
        refParams = new HashMap<>();
        refParams.put("reftype", "welcome");

        initBanners();
        // Hides the underline together with the link so no stray line remains.
        if (!enableLogin) {
            login.setVisibility(View.GONE);
            loginUnderLine.setVisibility(View.GONE);
        }
    }

    private void initBanners() {
        mBannerList = (AutoScrollRecyclerView) this.findViewById(R.id.gallery);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mBannerList.setLayoutManager(layoutManager);
        // It starts with null urls, so getItemCount reports 0 until the first banner response
        // arrives.
        mAdapter = new BannersAdapter(null);
        mBannerList.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Disposing the previous subscription keeps at most one banner request alive across
        // repeated resumes.
        if (bannerDisposable != null) {
            bannerDisposable.dispose();
        }
        // Errors pass through the shared error-handling transformer and are then only logged,
        // leaving the strip as it was.
        bannerDisposable = fetchWelcomeBanners.getObservable()
                .compose(RxTransformers.transformerWithErrorHandling())
                .subscribe(new Consumer<WelcomeBanners>() {
                    @Override
                    public void accept(WelcomeBanners welcomeBanners) throws Exception {
                        LOGIN_COLLOCATIION = welcomeBanners.getLogin_page_collocation_id();
                        mAdapter.urls = welcomeBanners.getGuide_banners();
                        mAdapter.notifyDataSetChanged();
                        mBannerList.startAutoScroll();
                        Logger.i("bg" + welcomeBanners.getGuide_bg_image());
                        Glide.with(NameWelcomeActivity.this)
                                .load(welcomeBanners.getGuide_bg_image())
                                .into(frontSurface);
                    }
                }, throwable -> Logger.i("banners failed: " + throwable));

        if (versionChecker == null) {
            versionChecker = new VersionUpdateChecker(this, "引导页第一页");
        }
        // The check runs on every resume with false passed; what false selects is up to
        // VersionUpdateChecker.
        versionChecker.checkVersion(false);
    }

    @OnClick(R.id.next)
    public void onNextClicked() {
        trackEvent("hd_click_setmedel", "source", "welcome");
        KProgressHUD hud = KProgressHUD.create(this);
        hud.show();
        // The account is loaded first, and body saving starts only once it is delivered. The HUD
        // is dismissed on both save outcomes.
        getCurrentAccount.execute(new Consumer<Account>() {
            @Override
            public void accept(Account account) throws Exception {
                initMedel.saveUserBody(new BodyMakeUpSaver.Callback() {
                    @Override
                    public void onComplete() {
                        hud.dismiss();
                        getSensors().setSource("welcome");
                        FaceAct.start(NameWelcomeActivity.this);
                    }

                    @Override
                    public void onError(String errorMessage) {
                        hud.dismiss();
                        ToastUtils.showShort("初始化脸型失败, 请检查网络后重试");
                    }
                });
            }
        });
    }

    @OnClick(R.id.login)
    public void onLoginClicked() {
        trackEvent("hd_click_login", "source",  "welcome");
        getSensors().setSource("welcome");
        LoginActivity.startForLoginUse(this);
    }

    @Override
    public String getSensorPv() {
        return "hd_pv_welcome";
    }

    @Override
    protected void onDestroy() {
        // Disposing here stops a late banner response from reaching the views of a destroyed
        // activity.
        if (bannerDisposable != null) {
            bannerDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Adapter over banner image URLs that fakes an endless strip: the item count is huge and
     * positions wrap onto the real list.
     */
    class BannersAdapter extends RecyclerView.Adapter<BannerView> {
        private List<String> urls;

        public BannersAdapter(List<String> urls) {
            this.urls = urls;
        }

        @Override
        @NonNull
        public BannerView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater from = LayoutInflater.from(parent.getContext());
            return new BannerView(from.inflate(R.layout.item_welcome_banner, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BannerView holder, int position) {
            try {
                // The modulo maps the large position back into the list: with 3 urls, position 7
                // loads index 1. Any exception while loading is printed, and the item is left
                // without an image.
                Glide.with(NameWelcomeActivity.this)
                        .load(urls.get(position % urls.size()))
                        .into(holder.image);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            // Returns Integer.MAX_VALUE when there is at least one URL, so scrolling practically
            // never reaches an end. Null or empty gives 0, which also keeps the modulo above from
            // dividing by zero.
            return urls == null || urls.size() == 0 ? 0 : Integer.MAX_VALUE;
        }
    }

    class BannerView extends RecyclerView.ViewHolder {

        ImageView image;

        public BannerView(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
        }
    }

    @Override
    public void onBackPressed() {
        long curTime = System.currentTimeMillis();
        // Because of integer division, only gaps under 3000 ms exit. A 2999 ms gap gives 2 and
        // exits; a 3000 ms gap gives 3, so the toast shows again and the new time is recorded.
        if ((curTime - prevBackTime) / 1000 < 3) {
            super.onBackPressed();
        } else {
            prevBackTime = curTime;
            Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
        }
    }
}
