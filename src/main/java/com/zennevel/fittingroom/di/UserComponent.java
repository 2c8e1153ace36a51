/*
 * Declares the user-scoped injector: it installs UserModule, takes AppComponent as a dependency,
 * and offers one members-injection method for each screen, service or presenter that needs
 * user-level objects. Callers create the target object themselves and then pass it to the matching
 * inject method, which fills its @Inject fields and methods. Objects marked @UserScope in
 * UserModule, the current Account and the two named UserCacheRepo instances, are created lazily
 * and then shared by every object injected through the same component instance.
 */
package com.zennevel.fittingroom.di;

import com.zennevel.fittingroom.BaseApplicationLike;
import com.zennevel.fittingroom.service.HeartBeatService;
import com.zennevel.fittingroom.ui.BindPhoneFragment;
import com.zennevel.fittingroom.ui.BrandFragment;
import com.zennevel.fittingroom.ui.BrandsFragment;
import com.zennevel.fittingroom.ui.CollocationSkuCategoriesFragment;
import com.zennevel.fittingroom.ui.CollocationSkuDetailFragment;
import com.zennevel.fittingroom.ui.CollocationSkusFragment;
import com.zennevel.fittingroom.ui.CollocationZoomFragment;
import com.zennevel.fittingroom.ui.FeedbackFragment;
import com.zennevel.fittingroom.ui.MainFragment;
import com.zennevel.fittingroom.ui.MedelFragment;
import com.zennevel.fittingroom.ui.MedelNewFragment;
import com.zennevel.fittingroom.ui.MyFavoriteCollocation;
import com.zennevel.fittingroom.ui.MyModelFragment;
import com.zennevel.fittingroom.ui.NickNameFragment;
import com.zennevel.fittingroom.ui.OutFitAddSPUFragment;
import com.zennevel.fittingroom.ui.OutfitBuyFragment;
import com.zennevel.fittingroom.ui.OutfitCollocationFragment;
import com.zennevel.fittingroom.ui.OutfitCollocationNewFragment;
import com.zennevel.fittingroom.ui.PicturePreviewFragment;
import com.zennevel.fittingroom.ui.PicturePreviewFragmentBackUp;
import com.zennevel.fittingroom.ui.bodyfitparams.BodyFitParamsFragment;
import com.zennevel.fittingroom.ui.bodyfitparams.BodyFitParamsFragmentBodyFit;
import com.zennevel.fittingroom.ui.bodyfitparams.QuestionFirstFragment;
import com.zennevel.fittingroom.ui.bodymeasure.BodyDataFragment;
import com.zennevel.fittingroom.ui.bodymeasure.BodyMeasureFragment;
import com.zennevel.fittingroom.ui.bodymeasure.FaceBuildFragment;
import com.zennevel.fittingroom.ui.bodymeasure.FaceMaterialFragment;
import com.zennevel.fittingroom.ui.bodymeasure.FaceRebuildFragment;
import com.zennevel.fittingroom.ui.bodymeasure.FaceRebuildHistoryFragment;
import com.zennevel.fittingroom.ui.bodymeasure.FaceRebuildSuccessFragment;
import com.zennevel.fittingroom.ui.index.ArticalCommentFragment;
import com.zennevel.fittingroom.ui.index.presenter.IndexPresenter;
import com.zennevel.fittingroom.ui.mine.EditUserNameFragment;
import com.zennevel.fittingroom.ui.mine.MessageSettingFragment;
import com.zennevel.fittingroom.ui.mine.MyProfileDetailFragment;
import com.zennevel.fittingroom.ui.mine.MyProfileFragment;
import com.zennevel.fittingroom.ui.mine.presenter.MessagePresenter;
import com.zennevel.fittingroom.ui.outfithouse.ClothTypeDetailFragment;
import com.zennevel.fittingroom.ui.outfithouse.ClothingTypeListFragment;
import com.zennevel.fittingroom.ui.outfithouse.DressCollocationsFragment;
import com.zennevel.fittingroom.ui.outfithouse.FreeCollocationFragment;
import com.zennevel.fittingroom.ui.outfithouse.HadDressFragment;
import com.zennevel.fittingroom.ui.outfithouse.PowerCollocationFragment;
import com.zennevel.fittingroom.ui.recommend.RecommendFragment;
import com.zennevel.fittingroom.ui.topic.ArticleH5Fragment;
import com.zennevel.fittingroom.ui.topic.ExpertDetailFragment;
import com.zennevel.fittingroom.ui.topic.HistoryTopicFragment;
import com.zennevel.fittingroom.ui.topic.MultiSkuPresenter;
import com.zennevel.fittingroom.widget.ShareFragment;

import dagger.Component;

@UserScope
@Component(modules = {UserModule.class}, dependencies = AppComponent.class)
public interface UserComponent {
    // Injecting the application object through this component gives it the user-scoped Account and
    // repos; the first inject that needs Account runs GetCurrentAccount.executeSync on the calling
    // thread.
    void inject(BaseApplicationLike applicationLike);

    // The service is built by the platform, so its fields are filled only when this method is
    // called, typically before the fields are first used.
    void inject(HeartBeatService heartBeatService);

    // Dagger injects the members declared on the parameter's static type and its supertypes, so a
    // subclass passed here gets none of its own @Inject fields filled.
    void inject(BrandsFragment brandsFragment);

    void inject(CollocationSkuCategoriesFragment collocationSkuCategoriesFragment);

    void inject(CollocationSkuDetailFragment collocationSkuDetailFragment);

    void inject(CollocationSkusFragment collocationSkusFragment);

    void inject(CollocationZoomFragment collocationZoomFragment);

    void inject(FeedbackFragment feedbackFragment);

    void inject(MainFragment mainFragment);

    void inject(MedelFragment medelFragment);

    void inject(MedelNewFragment medelNewFragment);

    void inject(MyFavoriteCollocation myFavoriteCollocation);

    void inject(MyModelFragment myModelFragment);

    void inject(NickNameFragment nickNameFragment);

    void inject(OutFitAddSPUFragment outFitAddSPUFragment);

    void inject(OutfitBuyFragment outfitBuyFragment);

    void inject(OutfitCollocationFragment outfitCollocationFragment);

    void inject(OutfitCollocationNewFragment outfitCollocationNewFragment);

    void inject(PicturePreviewFragment picturePreviewFragment);

    void inject(PicturePreviewFragmentBackUp picturePreviewFragmentBackUp);

    void inject(BodyFitParamsFragment bodyFitParamsFragment);

    void inject(BodyFitParamsFragmentBodyFit bodyFitParamsFragmentBodyFit);

    void inject(QuestionFirstFragment questionFirstFragment);

    void inject(BodyDataFragment bodyDataFragment);

    void inject(BodyMeasureFragment bodyMeasureFragment);

    void inject(FaceBuildFragment faceBuildFragment);

    void inject(FaceMaterialFragment faceMaterialFragment);

    void inject(FaceRebuildFragment faceRebuildFragment);

    void inject(FaceRebuildHistoryFragment faceRebuildHistoryFragment);

    void inject(FaceRebuildSuccessFragment faceRebuildSuccessFragment);

    void inject(ArticalCommentFragment articalDetailsFragment);

    // Presenters are injected into the same way as fragments: the instance must already exist,
    // since this method fills fields and never constructs anything.
    void inject(IndexPresenter indexPresenter);

    void inject(EditUserNameFragment editUserNameFragment);

    void inject(MessageSettingFragment messageSettingFragment);

    void inject(MyProfileDetailFragment myProfileDetailFragment);

    void inject(MyProfileFragment myProfileFragment);

    void inject(MessagePresenter messagePresenter);

    void inject(ClothTypeDetailFragment clothTypeDetailFragment);

    void inject(ClothingTypeListFragment clothingTypeListFragment);

    void inject(DressCollocationsFragment dressCollocationsFragment);

    void inject(FreeCollocationFragment freeCollocationFragment);

    void inject(HadDressFragment hadDressFragment);

    void inject(PowerCollocationFragment powerCollocationFragment);

    // Overloads are chosen by the argument's declared type at compile time, so a fragment held in
    // a variable of a supertype will not reach this method.
    void inject(RecommendFragment fragment);

    void inject(ArticleH5Fragment fragment);

    void inject(ExpertDetailFragment fragment);

    void inject(HistoryTopicFragment fragment);

    // Like the other presenter, it shares the user-scoped instances with the fragments injected
    // through the same component.
    void inject(MultiSkuPresenter multiSkuPresenter);

    void inject(ShareFragment shareFragment);

    void inject(BindPhoneFragment bindPhoneFragment);

    // Adding a new injectable class needs a new overload like this one; without it, that class's
    // @Inject fields stay null.
    void inject(BrandFragment brandFragment);
}
