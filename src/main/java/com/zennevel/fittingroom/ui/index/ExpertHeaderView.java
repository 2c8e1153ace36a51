/*
 * Builds a vertical header with a feedback button, an auto-scrolling banner pager and its circle
 * indicator, sized to the screen width. setData hands a banner list to the inner adapter, which
 * shows one page per banner with author name, avatar, background image and like state. Taps on a
 * page, on the feedback image and on a page's like area go to the optional click listener; a like
 * tap first asks getCurrentAccount for the account. Anonymous users are sent to login, while
 * others get a locally flipped like state and count, reported to the listener and redrawn on every
 * page. setGetCurrentAccount must be called before any like tap.
 */
package com.zennevel.fittingroom.ui.index;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.interactor.account.GetCurrentAccount;
import com.zennevel.fittingroom.domain.model.account.AnonymousAccount;
import com.zennevel.fittingroom.domain.model.banner.ArticleBanner;
import com.zennevel.fittingroom.util.CommonUtils;
import com.zennevel.fittingroom.util.DisplayImage;
import com.zennevel.fittingroom.util.Navigator;
import com.zennevel.fittingroom.view.AutoScrollViewPager;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class ExpertHeaderView extends LinearLayout {

    private ImageView imageFeedback;

    private AutoScrollViewPager viewPager;
    private CircleIndicator flowIndicator;

    private int screenWidth;
    /**
     * Height factor applied to the screen width in init: at 1080 px wide, (int)(1080 × 0.5706666…)
     * = (int)616.32 = 616 px.
     */
    private double ratio = 0.5706666666666667;
    private ViewAdapter adapter;
    private HeadViewClickListenerManager headViewClickListenerManager;

    public void setGetCurrentAccount(GetCurrentAccount getCurrentAccount) {
        this.getCurrentAccount = getCurrentAccount;
    }

    /**
     * Used only by sendLike; it is dereferenced without a null check, so it must be set before a
     * like is tapped.
     */
    private GetCurrentAccount getCurrentAccount;

    public ExpertHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setHeadViewClickListenerManager
            (HeadViewClickListenerManager headViewClickListenerManager) {
        this.headViewClickListenerManager = headViewClickListenerManager;
    }

    public ExpertHeaderView(Context context) {
        this(context, null);
    }

    private void init() {
        this.screenWidth = CommonUtils.getScreenWidth(getContext());
        setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.header_banner_view, this, true);
        imageFeedback = (ImageView) findViewById(R.id.image_feedback);

        viewPager = (AutoScrollViewPager) findViewById(R.id.view_pager);
        adapter = new ViewAdapter();
        viewPager.setAdapter(adapter);
        flowIndicator = (CircleIndicator) findViewById(R.id.flow_indicator);

        // The header replaces its own layout params with a fixed width and height computed once
        // here, so a later change of screen width is not picked up.
        int viewHeight = (int) (screenWidth * ratio);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(screenWidth, viewHeight);
        setLayoutParams(params);
        // Feedback taps are dropped while no listener is set.
        imageFeedback.setOnClickListener(v ->{
            if (headViewClickListenerManager != null){
                headViewClickListenerManager.onFeedBackClick(v);
            }
        });

    }

    public void setData(List<ArticleBanner> articleBannerList) {
        adapter.setArticleBannerList(articleBannerList);
        // Re-attaching after the list changes lets the indicator read the new page count from the
        // pager's adapter.
        flowIndicator.setViewPager(viewPager);
    }

    public void updateLikeStatus(OnArticleLikeChangeEvent onArticleLikeChangeEvent){
        adapter.updateLikeStatus(onArticleLikeChangeEvent);
    }

    class ViewAdapter extends PagerAdapter {
        private List<ArticleBanner> articleBannerList;
        SparseArray<View> cache = new SparseArray<>();

        /**
         * Stores the caller's list itself, so later like updates change the caller's banner
         * objects in place.
         */
        public void setArticleBannerList(List<ArticleBanner> articleBannerList) {
            this.articleBannerList = articleBannerList;
            notifyDataSetChanged();
        }

        /**
         * Updates only the first banner whose id equals the event's id (compared with ==) and
         * stops there. An unknown id changes nothing but still triggers a redraw. The list must
         * already be set by setData, since size() is called on it directly.
         */
        public void updateLikeStatus(OnArticleLikeChangeEvent onArticleLikeChangeEvent){
            for (int i = 0 ; i <articleBannerList.size() ; i ++){
                ArticleBanner articleBanner = articleBannerList.get(i);
                if (articleBanner.getId() == onArticleLikeChangeEvent.getArticleId()){
                    articleBanner.setLike(onArticleLikeChangeEvent.isLike());
                    articleBanner.setLikeCount(onArticleLikeChangeEvent.getLikeCount());
                    break;
                }
            }
            notifyDataSetChanged();
        }


        /**
         * Returning POSITION_NONE makes every notifyDataSetChanged destroy and re-create all live
         * pages, which is how changed like data reaches the screen.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            // Until setData is called, or when it is given null, the pager has no pages.
            return articleBannerList == null ? 0 : articleBannerList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page object returned by instantiateItem is the page view itself.
            return view == object;
        }


        public Object getItem(int position) {
            return articleBannerList.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A view cached for this position is reused with its tagged holder; otherwise a new
            // page is inflated and its holder stored as the view's tag.
            View view = cache.get(position);
            if (view == null) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.header_expert_banner, container,false);
                ViewHolder viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
            }
            ViewHolder holder = (ViewHolder) view.getTag();
            // The banner captured here is used by both click listeners below. Pages are rebuilt on
            // each change, so those listeners always see the current banner object.
            ArticleBanner articleBanner = articleBannerList.get(position);
            holder.textName.setText(articleBanner.getAuthorName());
            holder.textLikeCount.setText(String.valueOf(articleBanner.getTotalLikes()));
            holder.imageBg.setImageURI(articleBanner.getTitleImage());
            DisplayImage.loadSquareThumbnail(getResources().getDimensionPixelSize(R.dimen.d20),
                    holder.imageAvatar, articleBanner.getAuthorAvatar(), R.drawable.img_comment_head_default);
            holder.imageLike.setVisibility(VISIBLE);
            holder.textLikeCount.setVisibility(VISIBLE);
            // The like icon has two drawables, chosen by the banner's current like flag.
            holder.imageLike.setImageResource(articleBanner.isLike() ? R.drawable.btn_home_banner_like_selected : R.drawable.btn_home_banner_like_normal);
            view.setOnClickListener(v -> {
                if (headViewClickListenerManager != null){
                    headViewClickListenerManager.onBannerClick(articleBanner);
                }
            });
            // Like taps go through sendLike rather than straight to the listener, because login
            // must be checked first.
            holder.layoutLike.setOnClickListener(v -> sendLike(articleBanner));
            container.addView(view);
            return view;
        }

        /**
         * Toggles the like state. If the banner is liked with 12 likes, it sends an event with 11
         * and false; if not liked with 12, it sends 13 and true. The listener hears the event
         * before the local redraw. An error while getting the account also leads to login. The
         * cast needs the view to have an Activity as its context.
         */
        private void sendLike(ArticleBanner articleBanner) {
            getCurrentAccount.execute(account -> {
                if (account instanceof AnonymousAccount) {
                    Navigator.toLoginCancelable((Activity) getContext());
                } else {
                    boolean like = articleBanner.isLike();
                    int likeCount = articleBanner.getTotalLikes();
                    if (like){
                        likeCount --;
                    }else {
                        likeCount ++ ;

                    }
                    like = !like;
                    OnArticleLikeChangeEvent onArticleLikeChangeEvent = new OnArticleLikeChangeEvent(articleBanner.getId(), likeCount, like);
                    if (headViewClickListenerManager != null){
                        headViewClickListenerManager.onHeadArticleLikeClick(onArticleLikeChangeEvent);
                    }
                    updateLikeStatus(onArticleLikeChangeEvent);

                }
            }, throwable -> Navigator.toLoginCancelable((Activity) getContext()));
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the page view; the view is not added to the cache.
            container.removeView((View) object);
        }
    }

    /**
     * Holds one banner page's views, filled by ButterKnife through the generated binding class;
     * the returned unbinder is not kept.
     */
    static class ViewHolder {
        @BindView(R.id.image_bg)
        SimpleDraweeView imageBg;
        @BindView(R.id.image_avatar)
        RoundedImageView imageAvatar;
        @BindView(R.id.text_name)
        TextView textName;
        @BindView(R.id.text_like_count)
        TextView textLikeCount;
        @BindView(R.id.image_like)
        ImageView imageLike;
        @BindView(R.id.layout_like)
        View layoutLike;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Forwards to the pager; stopAutoScroll undoes it.
     */
    public void startAutoScroll() {
        viewPager.startAutoScroll();
    }

    public void stopAutoScroll() {
        viewPager.stopAutoScroll();
    }

    /**
     * Callbacks for the header; every call site checks for a null listener first.
     */
    interface HeadViewClickListenerManager{
        void onBannerClick(ArticleBanner articleBanner);
        void onFeedBackClick(View view);
        void onHeadArticleLikeClick(OnArticleLikeChangeEvent onArticleLikeChangeEvent);
    }
}
