/*
 * Static helpers that open the app's screens and keep no state of their own. Most build an
 * explicit Intent, put extras under the keys the target reads, and either start it as an activity
 * or pass it to BaseActivity.startFragment, where the Intent's component is a fragment class
 * instead of an activity. Other helpers build ARouter paths, either to open a page or to return a
 * fragment instance, and a few forward to Navigator. The extra keys are plain strings that the
 * target screens must read under exactly the same names, so renaming one breaks only at run time.
 */
package com.zennevel.fittingroom.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zennevel.baselibrary.BaseActivity;
import com.zennevel.baselibrary.BaseFragment;
import com.zennevel.baselibrary.b.Score;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.boxvip.ZMPhoneConfirmActivity;
import com.zennevel.fittingroom.domain.model.banner.Article;
import com.zennevel.fittingroom.domain.model.collocation.Category;
import com.zennevel.fittingroom.domain.model.collocation.Shop;
import com.zennevel.fittingroom.domain.model.collocation.ShopInfo;
import com.zennevel.fittingroom.domain.model.common.LayerImage;
import com.zennevel.fittingroom.ui.AboutFragment;
import com.zennevel.fittingroom.ui.ArticleListFragment;
import com.zennevel.fittingroom.ui.BrandFragment;
import com.zennevel.fittingroom.ui.BrandsFragment;
import com.zennevel.fittingroom.ui.CollocationArticleListFragment;
import com.zennevel.fittingroom.ui.CommentListFactory;
import com.zennevel.fittingroom.ui.CommentListFragment;
import com.zennevel.fittingroom.ui.HumanServiceActivity;
import com.zennevel.fittingroom.ui.LoginActivity;
import com.zennevel.fittingroom.ui.MainActivity;
import com.zennevel.fittingroom.ui.NewCategoryFragment;
import com.zennevel.fittingroom.ui.ScreenShotShareActivity;
import com.zennevel.fittingroom.ui.ShareActivity;
import com.zennevel.fittingroom.ui.ShopCategoryFragment;
import com.zennevel.fittingroom.ui.TaggedCollocationsFragment;
import com.zennevel.fittingroom.ui.WebViewFragment;
import com.zennevel.fittingroom.ui.bodymeasure.BodyBasicActivity;
import com.zennevel.fittingroom.ui.bodymeasure.BodyFeatureFragment;
import com.zennevel.fittingroom.ui.bodymeasure.FaceRebuildFailureFragment;
import com.zennevel.fittingroom.ui.bodyrecommend.BodyCustomChangeActivity;
import com.zennevel.fittingroom.ui.bodyrecommend.BodyEvaluationActivity;
import com.zennevel.fittingroom.ui.concern.RecommendConcernFragment;
import com.zennevel.fittingroom.ui.index.RecommendTestFragment;
import com.zennevel.fittingroom.ui.index.SearchFragment;
import com.zennevel.fittingroom.ui.index.SearchMoreShopFragment;
import com.zennevel.fittingroom.ui.index.SearchResultCollocationFragment;
import com.zennevel.fittingroom.ui.spudetail.SpudetailActivity;
import com.zennevel.fittingroom.ui.topic.ArticleH5Fragment;
import com.zennevel.fittingroom.ui.topic.ExpertDetailFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class PageNavigator {

    // Brings the first page of the list that is already in the fragment stack back to the front.
    @SuppressLint("WrongConstant")
    public static boolean navigateToFirstInStack(BaseActivity baseActivity, Class... pages) {
        // Stays false when no listed page is in the stack, and also when no pages are passed, so
        // the caller can open a fresh page instead.
        boolean fragmentInStack = false;
        // The argument order is the priority. The loop breaks at the first match, so at most one
        // fragment is started.
        for (Class page : pages) {
            if (baseActivity.isFragmentInStack(page)) {
                // The component is the fragment class found in the stack, not an activity.
                Intent intent = new Intent(baseActivity, page);
                // The flag value goes to startFragment unchanged, and the lint suppression
                // above is for this flag.
                intent.addFlags(BaseFragment.FLAG_CLEAR_TOP);
                baseActivity.startFragment(intent);
                fragmentInStack = true;
                break;
            }
        }
        return fragmentInStack;
    }

    public static void openLogin(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    public static void openBodyEvaluation(Activity activity) {
        Intent intent = new Intent(activity, BodyEvaluationActivity.class);
        // setFlags replaces any existing flags. With CLEAR_TOP, an existing BodyEvaluationActivity
        // in the task has the activities above it finished, so no second copy is stacked on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    public static void openCancelableLogin(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        // openLogin sends no "cancelable" extra, so LoginActivity falls back to its own default
        // there.
        intent.putExtra("cancelable", true);
        activity.startActivity(intent);
    }

    public static void openBodyCustomChange(Activity activity) {
        activity.startActivity(new Intent(activity, BodyCustomChangeActivity.class));
    }


    public static void openSpudetail(BaseActivity activity, int campaignId) {
        // The campaign id is handed to SpudetailActivity, which builds its own Intent.
        SpudetailActivity.start(activity, campaignId);
    }

    public static void openSpudetailWithExtras(BaseActivity activity, int campaignId, String campaignShareTitle, String campaignShareDesc) {
        SpudetailActivity.start(activity, campaignId);
    }

    public static void reservedRouteOne(BaseActivity activity, int id) {
    }

    public static void reservedRouteTwo(BaseActivity activity, int id) {
    }

    public static void reservedRouteThree(BaseActivity activity, int id) {
    }

    public static void reservedRouteNoArgs(BaseActivity activity) {
    }

    public static void openBodyBasic(BaseActivity activity, boolean editMode, boolean isBodyRecommend) {
        // Both body-basic helpers write the same two keys. This one needs a BaseActivity, and
        // openBodyBasicFromActivity accepts any Activity.
        Intent intent = new Intent(activity, BodyBasicActivity.class);
        intent.putExtra("Extra.EDIT_MODE", editMode);
        intent.putExtra("Extra.BODY_RECOMMEND", isBodyRecommend);
        activity.startActivity(intent);
    }

    public static void openBodyBasicFromActivity(Activity activity, boolean editMode, boolean isBodyRecommend) {
        Intent intent = new Intent(activity, BodyBasicActivity.class);
        intent.putExtra("Extra.EDIT_MODE", editMode);
        intent.putExtra("Extra.BODY_RECOMMEND", isBodyRecommend);
        activity.startActivity(intent);
    }

    public static void openBodyFeature(BaseActivity baseActivity, boolean isBodyRecommend) {
        // Started as a fragment, with only the recommend flag. The edit mode used by the basic
        // page is not sent here.
        Intent intent = new Intent(baseActivity, BodyFeatureFragment.class);
        intent.putExtra("Extra.BODY_RECOMMEND", isBodyRecommend);
        baseActivity.startFragment(intent);
    }

    public static void openBodyDecor(BaseActivity activity, int flag, boolean isEditMode, boolean isUpdateFace) {
        // The values are written under "index", "isEditMode" and "isUpdateFace", which the page
        // registered at this route must read under the same names.
        ARouter.getInstance()
                .build("/bodymeasure/decor")
                .withInt("index", flag)
                .withBoolean("isEditMode", isEditMode)
                .withBoolean("isUpdateFace", isUpdateFace)
                .navigation();
    }

    public static void openBodyDecorFromRoute(int flag, boolean isEditMode, boolean isUpdateFace) {
        // Same route and extras as openBodyDecor, for callers that have no activity at hand.
        ARouter.getInstance()
                .build("/bodymeasure/decor")
                .withInt("index", flag)
                .withBoolean("isEditMode", isEditMode)
                .withBoolean("isUpdateFace", isUpdateFace)
                .navigation();
    }

    public static BaseFragment getBodyDecorFragment(int flag, boolean isEditMode, boolean isUpdateFace) {
        // A fragment route returns the built object instead of starting a page. The cast throws if
        // the object registered there is not a BaseFragment.
        return (BaseFragment) ARouter.getInstance()
                .build("/bodymeasure/decor/fragment")
                .withInt("index", flag)
                .withBoolean("isEditMode", isEditMode)
                .withBoolean("isUpdateFace", isUpdateFace)
                .navigation();
    }

    public static void openBodyDecorNewTask(BaseActivity activity, int flag, boolean isEditMode, boolean isUpdateFace) {
        // Unlike the other decor helpers, this one navigates from the given activity and adds
        // CLEAR_TOP, so an existing decor page has the pages above it cleared.
        ARouter.getInstance()
                .build("/bodymeasure/decor")
                .withInt("index", flag)
                .withBoolean("isEditMode", isEditMode)
                .withBoolean("isUpdateFace", isUpdateFace)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(activity);
    }

    public static void openBrand(BaseActivity activity, int shopId, boolean newBrand) {
        Intent intent = new Intent(activity, BrandFragment.class);
        // The shop id travels under the "EXTRA.shopowner" key.
        intent.putExtra("EXTRA.show_new", newBrand);
        intent.putExtra("EXTRA.shopowner", shopId);
        activity.startFragment(intent);
    }

    public static void openNewCategory(BaseActivity baseActivity, int categoryId, String topicTitle) {
        Intent intent = new Intent(baseActivity, NewCategoryFragment.class);
        intent.putExtra("EXTRA.categoryId", categoryId);
        intent.putExtra("EXTRA.name", topicTitle);
        baseActivity.startFragment(intent);
    }

    public static void showFaceRebuildFailure(BaseActivity activity, BaseFragment fragment, int errorCode) {
        // The "faceerror" page view is recorded before the page opens. The fragment starts the new
        // page, and the activity only serves as the Intent's context.
        AnalyticsUtil.trackPageView(new String[]{"faceerror"});
        Intent intent = new Intent(activity, FaceRebuildFailureFragment.class);
        intent.putExtra("EXTRA.error_code", errorCode);
        fragment.startFragment(intent);
    }

    public static void openFaceBuild(BaseActivity activity, boolean isShowTopBar, boolean isShowSkip, boolean isShowHistory, boolean isEditMode) {
        // Four display switches are sent under the names the face-build route reads.
        ARouter.getInstance()
                .build("/bodymeasure/facebuild")
                .withBoolean("isShowTopBar", isShowTopBar)
                .withBoolean("isShowSkip", isShowSkip)
                .withBoolean("isShowHistory", isShowHistory)
                .withBoolean("isEditMode", isEditMode)
                .navigation();
    }

    public static void openFaceBuildFromRoute(boolean isShowTopBar, boolean isShowSkip, boolean isShowHistory, boolean isEditMode) {
        // Same route and extras as openFaceBuild, without an activity.
        ARouter.getInstance()
                .build("/bodymeasure/facebuild")
                .withBoolean("isShowTopBar", isShowTopBar)
                .withBoolean("isShowSkip", isShowSkip)
                .withBoolean("isShowHistory", isShowHistory)
                .withBoolean("isEditMode", isEditMode)
                .navigation();
    }

    public static BaseFragment getFaceBuildFragment(boolean isShowTopBar, boolean isShowSkip, boolean isShowHistory, boolean isEditMode) {
        // Returns the fragment registered at the facebuild fragment route. The cast fails if that
        // object is not a BaseFragment.
        return (BaseFragment) ARouter.getInstance()
                .build("/bodymeasure/facebuild/fragment")
                .withBoolean("isShowTopBar", isShowTopBar)
                .withBoolean("isShowSkip", isShowSkip)
                .withBoolean("isShowHistory", isShowHistory)
                .withBoolean("isEditMode", isEditMode)
                .navigation();
    }

    public static void showFaceRebuildFailureFromPicture(BaseActivity activity, BaseFragment fragment, int errorCode, String pictureUri, boolean fromAlbum) {
        // Same as showFaceRebuildFailure, plus the picture's URI string and whether it came from
        // the album.
        AnalyticsUtil.trackPageView(new String[]{"faceerror"});
        Intent intent = new Intent(activity, FaceRebuildFailureFragment.class);
        intent.putExtra("EXTRA.error_code", errorCode);
        intent.putExtra("EXTRA.picture_uri", pictureUri);
        intent.putExtra("EXTRA.from_album", fromAlbum);
        fragment.startFragment(intent);
    }

    public static void openExpertDetail(BaseActivity activity, int articleId) {
        Intent intent = new Intent(activity, ExpertDetailFragment.class);
        // The expert page and the H5 page both read the id under "articleId".
        intent.putExtra("articleId", articleId);
        activity.startFragment(intent);
    }

    public static void openArticleH5(BaseActivity activity, int articleId) {
        Intent intent = new Intent(activity, ArticleH5Fragment.class);
        intent.putExtra("articleId", articleId);
        activity.startFragment(intent);
    }

    // Type 1 opens the expert detail page, types 2 and 4 the H5 article page.
    public static void openArticleByType(BaseActivity activity, int articleId, int articleType) {
        // Any other type, such as 0 or 3, opens nothing.
        if (articleType == 1) {
            PageNavigator.openExpertDetail(activity, articleId);
        } else if (articleType == 2 || articleType == 4) {
            PageNavigator.openArticleH5(activity, articleId);
        }
    }

    // Type 5 articles are shown as a plain web page.
    public static void openArticle(BaseActivity activity, Article article) {
        if (article.getArticleType() == 5) {
            // For example, an article of type 2 skips this branch, goes to openArticleByType and
            // opens the H5 page with its id.
            PageNavigator.openWebView(activity, article.getTitle(), article.getHtmlPageUrl(), article.getId());
        } else {
            PageNavigator.openArticleByType(activity, article.getId(), article.getArticleType());
        }
    }

    public static void shareCollocation(BaseFragment fragment, int collocationId) {
        Intent intent = new Intent(fragment.getActivity(), ShareActivity.class);
        intent.putExtra("EXTRA.collocation_id", collocationId);
        // Started from the fragment with request code 0, so the result is delivered to that
        // fragment's onActivityResult.
        fragment.startActivityForResult(intent, 0);
    }

    public static void shareLayerImage(BaseFragment fragment, LayerImage layerImage) {
        Intent intent = new Intent(fragment.getActivity(), ShareActivity.class);
        // The putExtra overload is chosen by LayerImage's type, so it must be Parcelable or
        // Serializable.
        intent.putExtra("EXTRA.layer_image", layerImage);
        fragment.startActivityForResult(intent, 0);
    }

    public static void openArticleComments(BaseActivity baseActivity, Article article) {
        Intent intent = new Intent(baseActivity, CommentListFragment.class);
        intent.putExtra("article", article);
        // Reply type 0 marks article comments. The whole Article object travels with the request,
        // along with a page id derived from its id.
        intent.putExtra("reply_type", 0);
        intent.putExtra("reply_page_id", CommentListFactory.getArticlePageId(article.getId()));
        baseActivity.startFragment(intent);
    }

    public static void openCollocationComments(BaseActivity activity,int collocationId) {
        Intent intent = new Intent(activity, CommentListFragment.class);
        // Reply type 1 marks collocation comments. Only the id is sent, and the page id comes from
        // CommentListFactory's collocation variant.
        intent.putExtra("reply_type", 1);
        intent.putExtra("collocation_id", collocationId);
        intent.putExtra("reply_page_id", CommentListFactory.getCollocationPageId(collocationId));
        activity.startFragment(intent);
    }

    public static void reservedRouteFour(BaseActivity activity, int id) {

    }

    public static void openMain(BaseActivity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        // CLEAR_TOP brings an existing MainActivity forward and finishes the activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    public static void notifyBodyChangedAndOpenMain(BaseActivity activity, int resId) {
        // The event is posted to the default EventBus before main is brought forward, so
        // subscribers receive it on this thread first.
        EventBus.getDefault().post(new Score(resId));
        openMain(activity);
    }

    public static void reservedRouteFive(BaseActivity activity, int id) {

    }

    public static void reservedRouteWithExtras(BaseActivity activity, int id, String extraOne, String extraTwo) {
    }

    public static void openScreenShot(BaseActivity activity, String imageUrl) {
        Intent intent = new Intent(activity, ScreenShotShareActivity.class);
        intent.putExtra("imageUrl", imageUrl);
        activity.startActivity(intent);
    }

    public static void openSearchMoreShop(BaseActivity activity, ArrayList<ShopInfo> shops) {
        Intent intent = new Intent(activity, SearchMoreShopFragment.class);
        // An ArrayList goes in through the Serializable overload, so every ShopInfo must be
        // serializable whenever the Intent is parceled.
        intent.putExtra("shopInfoList", shops);
        activity.startFragment(intent);
    }

    public static void openWebView(BaseActivity activity, String title, String url, int articleId) {
        Intent intent = new Intent(activity, WebViewFragment.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        // openArticle fills this with the article's id when it shows a type-5 article as a web
        // page.
        intent.putExtra("articleId", articleId);
        activity.startFragment(intent);
    }

    public static void openAbout(BaseActivity activity) {
        Intent intent = new Intent(activity, AboutFragment.class);
        // The page title is a fixed Chinese label meaning "About".
        intent.putExtra("title", "关于");
        activity.startFragment(intent);
    }

    public static void openArticleList(BaseActivity activity, int collocationId) {
        Intent intent = new Intent(activity, ArticleListFragment.class);
        intent.putExtra("collocation_id", collocationId);
        // An article_type of 0 lists the articles of one collocation. The search variants use 1
        // for expert articles and 2 otherwise.
        intent.putExtra("article_type", 0);
        activity.startFragment(intent);
    }

    public static void openArticleSearch(BaseActivity activity, String searchWord, boolean isExpert) {
        Intent intent = new Intent(activity, ArticleListFragment.class);
        intent.putExtra("searchWord", searchWord);
        intent.putExtra("article_type", isExpert ? 1 : 2);
        activity.startFragment(intent);
    }

    /**
     * The brand lists search the articles of a shop by its owner's id.
     */
    public static void openArticleSearch(BaseActivity activity, int shopownerId, boolean isExpert) {
        // The id is sent as its decimal text, for example 42 becomes the search word "42".
        openArticleSearch(activity, String.valueOf(shopownerId), isExpert);
    }

    public static void openCollocationArticleList(BaseActivity activity, int collocationId) {
        Intent intent = new Intent(activity, CollocationArticleListFragment.class);
        intent.putExtra("collocation_id", collocationId);
        // The same 0, 1 and 2 scheme as the article list, but under the "collocation_article_type"
        // key.
        intent.putExtra("collocation_article_type", 0);
        activity.startFragment(intent);
    }

    public static void openCollocationArticleSearch(BaseActivity activity, String searchWord, boolean isExpert) {
        Intent intent = new Intent(activity, CollocationArticleListFragment.class);
        intent.putExtra("searchWord", searchWord);
        intent.putExtra("collocation_article_type", isExpert ? 1 : 2);
        activity.startFragment(intent);
    }

    public static void openBrands(BaseActivity activity, boolean needTitleBar) {
        Intent intent = new Intent(activity, BrandsFragment.class);
        // The flag tells the brands fragment whether to show its own title bar.
        intent.putExtra("EXTRA.title_bar", needTitleBar);
        activity.startFragment(intent);
    }

    public static void openTaggedCollocations(BaseActivity activity, String topicTitle, int resId) {
        Intent intent = new Intent(activity, TaggedCollocationsFragment.class);
        intent.putExtra("title", topicTitle);
        // resId travels as the "tag_id" extra.
        intent.putExtra("tag_id", resId);
        activity.startFragment(intent);
    }

    public static void openShopCategory(BaseActivity activity, Category category, Shop shop) {
        Intent intent = new Intent(activity, ShopCategoryFragment.class);
        intent.putExtra("EXTRA.category", category);
        intent.putExtra("EXTRA.shop", shop);
        activity.startFragment(intent);
    }

    public static void openSearchDefault(BaseActivity activity, String placeholder) {
        // Opens the search page with an empty keyword.
        openSearch(activity, placeholder, true, "");
    }

    public static void openSearch(BaseActivity activity, String placeholder, boolean withHint, String keyword) {
        Intent intent = new Intent(activity, SearchFragment.class);
        // The key comes from SearchFragment's own constant, so writer and reader stay in step.
        intent.putExtra(SearchFragment.EXTRA_KEYWORD, keyword);
        activity.startFragment(intent);
    }

    public static void openSearchResultCollocation(BaseActivity activity, String keyword) {
        Intent intent = new Intent(activity, SearchResultCollocationFragment.class);
        // The keyword travels under "search_content".
        intent.putExtra("search_content", keyword);
        activity.startFragment(intent);
    }

    public static void openRecommendTest(BaseActivity activity, boolean retest) {
        Intent intent = new Intent(activity, RecommendTestFragment.class);
        intent.putExtra("isRetest", retest);
        activity.startFragment(intent);
    }

    public static void openRecommendConcern(BaseActivity activity, boolean hasNextStep) {
        Intent intent = new Intent(activity, RecommendConcernFragment.class);
        intent.putExtra("hasNextStep", hasNextStep);
        activity.startFragment(intent);
    }

    public static void openActivityClass(Activity activity, Class gotoClass) {
        // The class must be an activity declared in the manifest, or startActivity throws
        // ActivityNotFoundException.
        activity.startActivity(new Intent(activity, gotoClass));
    }

    public static void openHumanService(Activity activity) {
        activity.startActivity(new Intent(activity, HumanServiceActivity.class));
    }

    @Deprecated
    public static void openPhoneConfirm(Activity activity, String phone, int status) {
        Intent intent = new Intent(activity, ZMPhoneConfirmActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("status", status);
        activity.startActivity(intent);
    }

    public static void openWechatGroupDialog() {
        // No context is given, and Android requires NEW_TASK to start an activity from outside an
        // activity context.
        ARouter.getInstance()
                .build("/share/wechatGroupDialog")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
    }

    public static void openCollocation(BaseActivity activity, int collocationId) {
        // Forwards the id unchanged to Navigator.openCollocation.
        Navigator.openCollocation(activity, collocationId);
    }

    /**
     * A person's page (author, expert, popular person).
     */
    public static void openUserHome(BaseActivity activity, int userId) {
        // The user id is forwarded to Navigator.openDesigner. openAuthorPage and openUserProfile
        // do exactly the same.
        Navigator.openDesigner(activity, userId);
    }

    public static void openCollocationDetail(BaseActivity activity, int collocationId) {
        // Identical to openCollocation.
        openCollocation(activity, collocationId);
    }

    public static void openAuthorPage(BaseActivity activity, int authorId) {
        Navigator.openDesigner(activity, authorId);
    }

    public static void openUserProfile(BaseActivity activity, int authorId) {
        Navigator.openDesigner(activity, authorId);
    }
}
