/*
 * Shows a horizontally paged, auto-scrolling strip of article banners with a dot indicator. Its
 * height is the screen width times a fixed ratio. setData hands the list to the inner ViewAdapter,
 * which builds one page per banner, fills in the author name, like count and both images, and
 * routes clicks to a HeadViewClickListenerManager. A like tap asks the AccountUseCase2 for the
 * current account. Anonymous accounts and lookup errors open the login page; otherwise the like is
 * toggled locally, reported to the listener and redrawn. setGetCurrentAccount must run before any
 * like tap, because sendLike calls the use case directly.
 */
package com.zennevel.fittingroom.ui.discovery;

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
import com.zennevel.base.image.ImageLoader;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.account.AnonymousAccount;
import com.zennevel.fittingroom.domain.model.banner.Article;
import com.zennevel.fittingroom.domain.model.banner.ArticleBanner;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.event.OnArticleLikeChangeEvent;
import com.zennevel.fittingroom.util.PageNavigator;
import com.zennevel.fittingroom.view.AutoScrollViewPager;

import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class DiscoveryHeaderView extends LinearLayout {
    private AutoScrollViewPager viewPager;
    private CircleIndicator flowIndicator;
    private ViewAdapter adapter;
    /**
     * Height-to-width factor for the whole header. init multiplies the screen width by it and the
     * int cast truncates, so a width of 1000 px gives a height of 533 px.
     */
    private double ratio = 0.5333333333333333;
    private int screenWidth;
    private HeadViewClickListenerManager headViewClickListenerManager;
    private AccountUseCase2 getCurrentAccount;

    public DiscoveryHeaderView(Context context) {
        this(context, null);
    }

    public DiscoveryHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setGetCurrentAccount(AccountUseCase2 getCurrentAccount) {
        this.getCurrentAccount = getCurrentAccount;
    }

    public void setHeadViewClickListenerManager(HeadViewClickListenerManager headViewClickListenerManager) {
        this.headViewClickListenerManager = headViewClickListenerManager;
    }

    private void init() {
        screenWidth = AppUtils.getDisplayWidth(getContext());
        setOrientation(VERTICAL);
        // attachToRoot is true, so the layout's views become children of this LinearLayout and the
        // findViewById calls below can reach them.
        LayoutInflater.from(getContext()).inflate(R.layout.header_banner_view, this, true);
        viewPager = (AutoScrollViewPager) findViewById(R.id.view_pager);
        adapter = new ViewAdapter();
        viewPager.setAdapter(adapter);
        flowIndicator = (CircleIndicator) findViewById(R.id.indicator_top_cloth);
        int height = (int) (screenWidth * ratio);
        // The width is the full display width and the height is the value derived from ratio.
        setLayoutParams(new ViewGroup.LayoutParams(screenWidth, height));

    }

    public void setData(List<ArticleBanner> data) {
        adapter.setArticleList(data);
        // The indicator is attached after the adapter has its new list, so it reads the current
        // page count.
        flowIndicator.setViewPager(viewPager);
    }


    public void updateLikeStatus(OnArticleLikeChangeEvent event) {
        adapter.updateLikeStatus(event);
    }

    class ViewAdapter extends PagerAdapter {
        /**
         * instantiateItem checks this by position. A view found here is reused together with the
         * ViewHolder stored in its tag, instead of inflating a new page.
         */
        SparseArray<View> cache = new SparseArray<>();
        private List<ArticleBanner> articleList;

        public void setArticleList(List<ArticleBanner> articleList) {
            this.articleList = articleList;
            notifyDataSetChanged();
        }

        /**
         * Finds the first banner whose article id equals the event's id, copies the like flag and
         * count into that article, and then redraws all pages. setArticleList must already have
         * been given a non-null list.
         */
        public void updateLikeStatus(OnArticleLikeChangeEvent event) {
            for (int i = 0; i < articleList.size(); i++) {
                Article article = articleList.get(i).article;
                if (article.getId() == event.getArticleId()) {
                    article.setLike(event.isLike());
                    article.setLikeCount(event.getLikeCount());
                    break;
                }
            }
            notifyDataSetChanged();
        }


        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE for every page makes the pager destroy and re-create all
            // pages on notifyDataSetChanged, which is how like changes reach the screen.
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            if (articleList == null) return 0;
            return articleList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The object returned from instantiateItem is the page view itself, so identity is the
            // match.
            return view == object;
        }

        public Object getItem(int position) {
            return articleList.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = cache.get(position);
            if (view == null) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.header_expert_banner, container, false);
                ViewHolder viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
            }
            // The holder is read from the tag in both cases: a cached view or a freshly inflated
            // one.
            ViewHolder viewHolder = (ViewHolder) view.getTag();
            ArticleBanner articleBanner = articleList.get(position);
            viewHolder.textName.setText(articleBanner.article.getAuthorName());
            viewHolder.textLikeCount.setText(String.valueOf(articleBanner.article.getTotalLikes()));
            ImageLoader.loadFresco(viewHolder.imageBg, articleBanner.image);
            ImageLoader.loadFresco(viewHolder.imageAvatar, articleBanner.article.getAuthorAvatar());
            // The like state sets both the count color and the heart icon, so liked and unliked
            // banners look different.
            viewHolder.textLikeCount.setTextColor(
                    getResources().getColor(articleBanner.article.isLike() ? R.color.medel_main_color : R.color.medel_text_second));
            viewHolder.imageLike.setImageResource(
                    articleBanner.article.isLike() ? R.drawable.btn_index_head_like_selected : R.drawable.btn_index_head_like_normal);
            // Each listener captures this position's banner. A banner click is ignored while no
            // manager is set.
            view.setOnClickListener(v -> {
                if (headViewClickListenerManager != null) {
                    headViewClickListenerManager.onBannerClick(articleBanner.article);
                }
            });
            viewHolder.layoutLike.setOnClickListener(v -> {
                sendLike(articleBanner.article);
            });
            viewHolder.layoutAuthor.setOnClickListener(v -> {
                // Passes the author's user id to the manager.
                headViewClickListenerManager.onArticleAuthorClick(articleBanner.article.getAuthor().getUserId());
            });
            // The page has to be added to the container before it is returned, as PagerAdapter
            // requires.
            container.addView(view);
            return view;
        }

        /**
         * The account callback decides between login and a local toggle. The error callback always
         * opens login.
         */
        private void sendLike(Article article) {
            getCurrentAccount.execute(account ->{
                if (account instanceof AnonymousAccount) {
                    // Requires the view's context to be an Activity, because it is cast for
                    // opening the login page.
                    PageNavigator.openCancelableLogin((Activity) (getContext()));
                } else {
                    boolean isLike = article.isLike();
                    int likeCount = article.getTotalLikes();
                    // Toggle example: a liked article with 12 likes becomes unliked with 11, and
                    // an unliked one with 12 becomes liked with 13.
                    if (isLike)
                        likeCount--;
                    else
                        likeCount++;
                    isLike = !isLike;
                    OnArticleLikeChangeEvent onArticleLikeChangeEvent = new OnArticleLikeChangeEvent(article.getId(),
                            likeCount, isLike, 0);
                    if (headViewClickListenerManager != null) {
                        headViewClickListenerManager.onHeadArticleLikeClick(onArticleLikeChangeEvent, article);
                    }
                    // Applied locally right after notifying the listener, so the banner redraws
                    // without waiting for any other response.
                    updateLikeStatus(onArticleLikeChangeEvent);
                }
            }, throwable ->{
                // Any failure of the account lookup is handled like an anonymous account.
                PageNavigator.openCancelableLogin((Activity) (getContext()));
            });
        }

        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            // Only detaches the view from the pager. No other state is cleared.
            container.removeView((View) object);
        }
    }

    static class ViewHolder {
        @BindView(R.id.image_bg)
        SimpleDraweeView imageBg;
        @BindView(R.id.image_avatar)
        SimpleDraweeView imageAvatar;
        @BindView(R.id.text_name)
        TextView textName;
        @BindView(R.id.text_like_count)
        TextView textLikeCount;
        @BindView(R.id.image_like)
        ImageView imageLike;
        @BindView(R.id.layout_like)
        View layoutLike;
        @BindView(R.id.layout_author)
        View layoutAuthor;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callbacks for banner taps, like toggles (with the event that was built and the article) and
     * author taps.
     */
    interface HeadViewClickListenerManager {

        void onBannerClick(Article article);

        void onHeadArticleLikeClick(OnArticleLikeChangeEvent event, Article article);

        void onArticleAuthorClick(int userId);
    }

    /**
     * Both scroll methods delegate to the pager, so they are safe to call only after init has
     * found it.
     */
    public void startAutoScroll() {
        viewPager.startAutoScroll();
    }

    public void stopAutoScroll() {
        viewPager.stopAutoScroll();
    }
}
