package com.zennevel.fittingroom.di;

import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.AppApplication_MembersInjector;
import com.zennevel.fittingroom.ui.AppBaseActivity_MembersInjector;
import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;
import com.zennevel.fittingroom.ui.ArticleListFactory;
import com.zennevel.fittingroom.ui.ArticleListFactory_MembersInjector;
import com.zennevel.fittingroom.ui.ArticleListFragment;
import com.zennevel.fittingroom.ui.ArticleListFragment_MembersInjector;
import com.zennevel.fittingroom.ui.CollocationFragment;
import com.zennevel.fittingroom.ui.CollocationFragment_MembersInjector;
import com.zennevel.fittingroom.ui.CommentListFactory;
import com.zennevel.fittingroom.ui.CommentListFactory_MembersInjector;
import com.zennevel.fittingroom.ui.CommentListFragment;
import com.zennevel.fittingroom.ui.CommentListFragment_MembersInjector;
import com.zennevel.fittingroom.ui.DebugFragment;
import com.zennevel.fittingroom.ui.DebugFragment_MembersInjector;
import com.zennevel.fittingroom.ui.ShareActivity;
import com.zennevel.fittingroom.ui.ShareActivity_MembersInjector;
import com.zennevel.fittingroom.ui.TaggedCollocationsFragment;
import com.zennevel.fittingroom.ui.WebViewFragment;
import com.zennevel.fittingroom.ui.WebViewFragment_MembersInjector;
import com.zennevel.fittingroom.ui.discovery.presenter.DiscoveryPresenter;
import com.zennevel.fittingroom.ui.discovery.presenter.DiscoveryPresenter_MembersInjector;
import com.zennevel.fittingroom.ui.diy.DressCollocationsFragment;
import com.zennevel.fittingroom.ui.diy.DressCollocationsFragment_MembersInjector;
import com.zennevel.fittingroom.ui.index.IndexBrandFragment;
import com.zennevel.fittingroom.ui.index.IndexBrandFragment_MembersInjector;
import com.zennevel.fittingroom.ui.index.IndexNewFragment;
import com.zennevel.fittingroom.ui.index.IndexNewFragment_MembersInjector;
import com.zennevel.fittingroom.ui.index.IndexTopicFragment;
import com.zennevel.fittingroom.ui.index.IndexTopicFragment_MembersInjector;
import com.zennevel.fittingroom.ui.index.PopularPersonListFragment;
import com.zennevel.fittingroom.ui.index.PopularPersonListFragment_MembersInjector;
import com.zennevel.fittingroom.ui.index.RecommendTestFragment;
import com.zennevel.fittingroom.ui.index.RecommendTestFragment_MembersInjector;
import com.zennevel.fittingroom.ui.index.Top3HistoryFragment;
import com.zennevel.fittingroom.ui.index.Top3HistoryFragment_MembersInjector;
import com.zennevel.fittingroom.ui.mine.EditUserNameFragment;
import com.zennevel.fittingroom.ui.mine.EditUserNameFragment_MembersInjector;
import com.zennevel.fittingroom.ui.mine.MessageSettingFragment;
import com.zennevel.fittingroom.ui.mine.MessageSettingFragment_MembersInjector;
import com.zennevel.fittingroom.ui.mine.MyProfileDetailFragment;
import com.zennevel.fittingroom.ui.mine.MyProfileDetailFragment_MembersInjector;
import com.zennevel.fittingroom.ui.mine.presenter.MessagePresenter;
import com.zennevel.fittingroom.ui.mine.presenter.MessagePresenter_MembersInjector;
import com.zennevel.fittingroom.ui.topic.ArticleH5Fragment;
import com.zennevel.fittingroom.ui.topic.ArticleH5Fragment_MembersInjector;
import com.zennevel.fittingroom.ui.topic.ExpertDetailFragment;
import com.zennevel.fittingroom.ui.topic.ExpertDetailFragment_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Member injection for fragments, activities, presenters and factories.
 */
public final class DaggerFittingRoomComponent implements AppComponent2 {

  /**
   * Parent component that supplies the event bus and the application context. Each injector
   * fetches them again on every call and passes them through Dagger's checkNotNull, so a null from
   * either method throws NullPointerException with the given message instead of leaving the field
   * unset.
   */
  private AppComponent appComponent2;

  /**
   * Fills the fragment's fields in place and returns the same instance. The AppBaseFragment event
   * bus is set first, then the fragment's own fields. Every fragment and activity injector below
   * keeps this base-class-first order.
   */
  private DressCollocationsFragment injectDressCollocationsFragment(DressCollocationsFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    DressCollocationsFragment_MembersInjector.injectOutfitGetUserFitInteractor(instance, getGetUserFit());
    return instance;
  }

  /**
   * The null check on the event bus runs before any setter. A null bus therefore throws before
   * anything is written, and the fragment is left untouched rather than half filled.
   */
  private MyProfileDetailFragment injectMyProfileDetailFragment(MyProfileDetailFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    MyProfileDetailFragment_MembersInjector.injectGetCurrentAccount(instance, getGetCurrentAccount());
    MyProfileDetailFragment_MembersInjector.injectUploadAvatar(instance, getUploadAvatar());
    MyProfileDetailFragment_MembersInjector.injectUpdateAccountInfo(instance, getUpdateAccountInfo());
    MyProfileDetailFragment_MembersInjector.injectBindByWechat(instance, getBindByWechat());
    MyProfileDetailFragment_MembersInjector.injectSetCurrentAccount(instance, getSetCurrentAccount());
    MyProfileDetailFragment_MembersInjector.injectGetAccountInfo(instance, getGetAccountInfo());
    return instance;
  }

  private EditUserNameFragment injectEditUserNameFragment(EditUserNameFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    EditUserNameFragment_MembersInjector.injectGetAccountInfo(instance, getGetAccountInfo());
    EditUserNameFragment_MembersInjector.injectUpdateAccountInfo(instance, getUpdateAccountInfo());
    EditUserNameFragment_MembersInjector.injectMGetCurrentAccount(instance, getGetCurrentAccount());
    EditUserNameFragment_MembersInjector.injectCheckNickName(instance, getCheckNickName());
    return instance;
  }

  /**
   * This presenter does not go through the AppBaseFragment injector, so its event bus comes from
   * its own injector and is set after the five use cases. If eventBus() or appContext() returns
   * null, those use-case fields are already assigned when the exception is thrown.
   */
  private MessagePresenter injectMessagePresenter(MessagePresenter instance) {
    MessagePresenter_MembersInjector.injectGetMessage(instance, getGetMessage());
    MessagePresenter_MembersInjector.injectGetMessageIds(instance, getGetMessageIds());
    MessagePresenter_MembersInjector.injectSendReply(instance, getSendReply());
    MessagePresenter_MembersInjector.injectRemoveReply(instance, getRemoveReply());
    MessagePresenter_MembersInjector.injectUpdateUserBadgeInfo(instance, getUpdateUserBadgeInfo());
    MessagePresenter_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    MessagePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(appComponent2.appContext(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Activities take the event bus through AppBaseActivity's injector instead of AppBaseFragment's.
   * The order is otherwise the same: the base field first, then the activity's own.
   */
  private ShareActivity injectShareActivity(ShareActivity instance) {
    AppBaseActivity_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    ShareActivity_MembersInjector.injectGetCollocationImage(instance, getGetCollocationImage());
    ShareActivity_MembersInjector.injectSynthesizeBitmap(instance, getSynthesizeBitmap());
    return instance;
  }

  /**
   * No event bus or context is injected here. All ten fields come from this component's own
   * getters, so this method never reads appComponent2.
   */
  private DiscoveryPresenter injectDiscoveryPresenter(DiscoveryPresenter instance) {
    DiscoveryPresenter_MembersInjector.injectGetCurrentAccount(instance, getGetCurrentAccount());
    DiscoveryPresenter_MembersInjector.injectLikeArticle(instance, getLikeArticle());
    DiscoveryPresenter_MembersInjector.injectRemoveLikeArticle(instance, getRemoveLikeArticle());
    DiscoveryPresenter_MembersInjector.injectGetHotShop(instance, getGetHotShop());
    DiscoveryPresenter_MembersInjector.injectGetMarketCategory(instance, getGetMarketCategory());
    DiscoveryPresenter_MembersInjector.injectGetDiscoveryRecommendDatas(instance, getGetDiscoveryRecommendDatas());
    DiscoveryPresenter_MembersInjector.injectGetMetaInfos(instance, getGetMetaInfos());
    DiscoveryPresenter_MembersInjector.injectGetHotSearchWord(instance, getGetHotSearchWord());
    DiscoveryPresenter_MembersInjector.injectGetDiscoveryAdvertisement(instance, getGetDiscoveryAdvertisement());
    DiscoveryPresenter_MembersInjector.injectGetPopularElements(instance, getGetPopularElements());
    return instance;
  }

  /**
   * Nine of these use cases are the same getters that ExpertDetailFragment uses. A change to any
   * of those getters reaches both fragments.
   */
  private ArticleH5Fragment injectArticleH5Fragment(ArticleH5Fragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    ArticleH5Fragment_MembersInjector.injectGetArticle(instance, getGetArticle());
    ArticleH5Fragment_MembersInjector.injectGetReply(instance, getGetReply());
    ArticleH5Fragment_MembersInjector.injectSendReply(instance, getSendReply());
    ArticleH5Fragment_MembersInjector.injectLikeArticle(instance, getLikeArticle());
    ArticleH5Fragment_MembersInjector.injectRemoveLikeArticle(instance, getRemoveLikeArticle());
    ArticleH5Fragment_MembersInjector.injectGetCurrentAccount(instance, getGetCurrentAccount());
    ArticleH5Fragment_MembersInjector.injectRemoveReply(instance, getRemoveReply());
    ArticleH5Fragment_MembersInjector.injectGetCommentEncourageWords(instance, getGetCommentEncourageWords());
    ArticleH5Fragment_MembersInjector.injectGetExpertHistoryPage(instance, getGetExpertHistoryPage());
    ArticleH5Fragment_MembersInjector.injectPostFollow(instance, getPostFollow());
    ArticleH5Fragment_MembersInjector.injectPostUnFollow(instance, getPostUnFollow());
    return instance;
  }

  /**
   * The factory gets no event bus. The context is checked for null only after the three reply use
   * cases are set, so a null context throws on an object that already holds them.
   */
  private CommentListFactory injectCommentListFactory(CommentListFactory instance) {
    CommentListFactory_MembersInjector.injectGetReply(instance, getGetReply());
    CommentListFactory_MembersInjector.injectSendReply(instance, getSendReply());
    CommentListFactory_MembersInjector.injectRemoveReply(instance, getRemoveReply());
    CommentListFactory_MembersInjector.injectContext(instance, Preconditions.checkNotNull(appComponent2.appContext(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private CommentListFragment injectCommentListFragment(CommentListFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    CommentListFragment_MembersInjector.injectGetCurrentAccount(instance, getGetCurrentAccount());
    CommentListFragment_MembersInjector.injectCommentListFactory(instance, getCommentListFactory());
    CommentListFragment_MembersInjector.injectGetCommentEncourageWords(instance, getGetCommentEncourageWords());
    return instance;
  }

  /**
   * Shares the reply, like, follow, comment-encouragement and expert-history getters with
   * ArticleH5Fragment. Collocation SKU lookup and bitmap synthesis are added on top.
   */
  private ExpertDetailFragment injectExpertDetailFragment(ExpertDetailFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    ExpertDetailFragment_MembersInjector.injectGetCurrentAccount(instance, getGetCurrentAccount());
    ExpertDetailFragment_MembersInjector.injectGetCollocationSku(instance, getGetCollocationSku());
    ExpertDetailFragment_MembersInjector.injectSynthesizeBitmap(instance, getSynthesizeBitmap());
    ExpertDetailFragment_MembersInjector.injectGetArticle(instance, getGetArticle());
    ExpertDetailFragment_MembersInjector.injectGetReply(instance, getGetReply());
    ExpertDetailFragment_MembersInjector.injectSendReply(instance, getSendReply());
    ExpertDetailFragment_MembersInjector.injectLikeArticle(instance, getLikeArticle());
    ExpertDetailFragment_MembersInjector.injectRemoveLikeArticle(instance, getRemoveLikeArticle());
    ExpertDetailFragment_MembersInjector.injectRemoveReply(instance, getRemoveReply());
    ExpertDetailFragment_MembersInjector.injectGetCommentEncourageWords(instance, getGetCommentEncourageWords());
    ExpertDetailFragment_MembersInjector.injectGetExpertHistoryPage(instance, getGetExpertHistoryPage());
    ExpertDetailFragment_MembersInjector.injectPostFollow(instance, getPostFollow());
    ExpertDetailFragment_MembersInjector.injectPostUnFollow(instance, getPostUnFollow());
    return instance;
  }

  private MessageSettingFragment injectMessageSettingFragment(MessageSettingFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    MessageSettingFragment_MembersInjector.injectGetNotificationEnable(instance, getGetNotificationEnable());
    MessageSettingFragment_MembersInjector.injectSetNotificationEnable(instance, getSetNotificationEnable());
    return instance;
  }

  /**
   * The application receives neither the event bus nor the context from appComponent2. It gets
   * only device registration, the device-ID post and the current-account use case. As a result,
   * this injector cannot fail on the parent component's null checks.
   */
  private AppApplication injectAppApplication(AppApplication instance) {
    AppApplication_MembersInjector.injectRegisterDevice(instance, getRegisterDevice());
    AppApplication_MembersInjector.injectPostMsgDeviceID(instance, getPostMsgDeviceID());
    AppApplication_MembersInjector.injectGetCurrentAccount(instance, getGetCurrentAccount());
    return instance;
  }

  private Top3HistoryFragment injectTop3HistoryFragment(Top3HistoryFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    Top3HistoryFragment_MembersInjector.injectGetCollocation(instance, getGetCollocation());
    Top3HistoryFragment_MembersInjector.injectSynthesizeBitmap(instance, getSynthesizeBitmap());
    Top3HistoryFragment_MembersInjector.injectGetSuperStarCollocationByPage(instance, getGetSuperStarCollocationByPage());
    return instance;
  }

  private RecommendTestFragment injectRecommendTestFragment(RecommendTestFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    RecommendTestFragment_MembersInjector.injectGetUserPreferenceCollocationIds(instance, getGetUserPreferenceCollocationIds());
    RecommendTestFragment_MembersInjector.injectPostPreferenceInitTest(instance, getPostPreferenceInitTest());
    RecommendTestFragment_MembersInjector.injectGetCurrentAccount(instance, getGetCurrentAccount());
    return instance;
  }

  /**
   * Besides the base event bus, this fragment only gets the current-account use case.
   */
  private DebugFragment injectDebugFragment(DebugFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    DebugFragment_MembersInjector.injectGetCurrentAccount(instance, getGetCurrentAccount());
    return instance;
  }

  private IndexNewFragment injectIndexNewFragment(IndexNewFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    IndexNewFragment_MembersInjector.injectGetCollocation(instance, getGetCollocation());
    IndexNewFragment_MembersInjector.injectSynthesizeBitmap(instance, getSynthesizeBitmap());
    // The Sku-named setters receive the same getAddFavoriteCollocation and
    // getRemoveFavoriteCollocation values that CollocationFragment receives under its non-Sku
    // setters.
    IndexNewFragment_MembersInjector.injectAddFavoriteCollocationSku(instance, getAddFavoriteCollocation());
    IndexNewFragment_MembersInjector.injectRemoveFavoriteCollocationSku(instance, getRemoveFavoriteCollocation());
    IndexNewFragment_MembersInjector.injectPostActionCollect(instance, getPostActionCollect());
    IndexNewFragment_MembersInjector.injectGetThisWeekCollocationIds(instance, getGetThisWeekCollocationIds());
    return instance;
  }

  private IndexTopicFragment injectIndexTopicFragment(IndexTopicFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    IndexTopicFragment_MembersInjector.injectGetHistoryTopicArticle(instance, getGetHistoryTopicArticle());
    IndexTopicFragment_MembersInjector.injectGetCollocation(instance, getGetCollocation());
    IndexTopicFragment_MembersInjector.injectSynthesizeBitmap(instance, getSynthesizeBitmap());
    IndexTopicFragment_MembersInjector.injectPostFollow(instance, getPostFollow());
    IndexTopicFragment_MembersInjector.injectPostUnFollow(instance, getPostUnFollow());
    IndexTopicFragment_MembersInjector.injectGetCurrentAccount(instance, getGetCurrentAccount());
    return instance;
  }

  private IndexBrandFragment injectIndexBrandFragment(IndexBrandFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    IndexBrandFragment_MembersInjector.injectGetNewShop(instance, getGetNewShop());
    IndexBrandFragment_MembersInjector.injectGetHasNewCollocationShopByPage(instance, getGetHasNewCollocationShopByPage());
    IndexBrandFragment_MembersInjector.injectGetCollocation(instance, getGetCollocation());
    IndexBrandFragment_MembersInjector.injectSynthesizeBitmap(instance, getSynthesizeBitmap());
    IndexBrandFragment_MembersInjector.injectGetAllShop(instance, getGetAllShop());
    return instance;
  }

  /**
   * Factories are not AppBaseFragment subclasses, so no event bus is injected. Only the two
   * article queries are set.
   */
  private ArticleListFactory injectArticleListFactory(ArticleListFactory instance) {
    ArticleListFactory_MembersInjector.injectGetCollocationRelatedArticle(instance, getGetCollocationRelatedArticle());
    ArticleListFactory_MembersInjector.injectSearchArticleByPage(instance, getSearchArticleByPage());
    return instance;
  }

  /**
   * The article list factory is supplied by getArticleListFactory() alongside the collocation and
   * follow use cases. The event bus is still set first.
   */
  private ArticleListFragment injectArticleListFragment(ArticleListFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    ArticleListFragment_MembersInjector.injectGetCollocation(instance, getGetCollocation());
    ArticleListFragment_MembersInjector.injectSynthesizeBitmap(instance, getSynthesizeBitmap());
    ArticleListFragment_MembersInjector.injectArticleListFactory(instance, getArticleListFactory());
    ArticleListFragment_MembersInjector.injectPostFollow(instance, getPostFollow());
    ArticleListFragment_MembersInjector.injectPostUnFollow(instance, getPostUnFollow());
    ArticleListFragment_MembersInjector.injectGetCurrentAccount(instance, getGetCurrentAccount());
    return instance;
  }

  private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    WebViewFragment_MembersInjector.injectGetCurrentAccount(instance, getGetCurrentAccount());
    return instance;
  }

  /**
   * Only the base-class event bus is injected. No TaggedCollocationsFragment-specific setter is
   * called, so the bus null check is the only way this method can fail.
   */
  private TaggedCollocationsFragment injectTaggedCollocationsFragment(TaggedCollocationsFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private PopularPersonListFragment injectPopularPersonListFragment(PopularPersonListFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    PopularPersonListFragment_MembersInjector.injectGetPopularPersonByPage(instance, getGetPopularPersonByPage());
    return instance;
  }

  /**
   * Takes the favorite add and remove use cases from the same getters as IndexNewFragment.
   * Changing either getter affects both fragments.
   */
  private CollocationFragment injectCollocationFragment(CollocationFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    CollocationFragment_MembersInjector.injectGetBrandAndCategoryCollocationIds(instance, getGetBrandAndCategoryCollocationIds());
    CollocationFragment_MembersInjector.injectGetCollocation(instance, getGetCollocation());
    CollocationFragment_MembersInjector.injectSynthesizeBitmap(instance, getSynthesizeBitmap());
    CollocationFragment_MembersInjector.injectAddFavoriteCollocation(instance, getAddFavoriteCollocation());
    CollocationFragment_MembersInjector.injectRemoveFavoriteCollocation(instance, getRemoveFavoriteCollocation());
    CollocationFragment_MembersInjector.injectPostActionCollect(instance, getPostActionCollect());
    return instance;
  }
}
