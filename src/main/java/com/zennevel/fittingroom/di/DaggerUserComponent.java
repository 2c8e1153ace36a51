/*
 * Wires the app's fragments, presenters, a heartbeat service and the application object to their
 * use cases, from an AppComponent that must be set on the Builder before build(). A small Provider
 * adapter wraps each AppComponent method and asks the AppComponent again on every get(). The
 * constructor runs two passes that turn those adapters into use-case factories and then into one
 * MembersInjector per target type. Later wiring reads fields set earlier, so the order of
 * assignments matters. Each inject overload hands its target to the stored injector. Several
 * injectors, and two overloads, instead forward to the UserComponent that BaseApplicationLike
 * holds when the call is made.
 */
package com.zennevel.fittingroom.di;

import android.content.Context;

import com.zennevel.fittingroom.BaseApplicationLike;
import com.zennevel.fittingroom.BaseApplicationLike_MembersInjector;
import com.zennevel.fittingroom.ImageSource;
import com.zennevel.fittingroom.data.OtherService;
import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.interactor.account.CheckNickName;
import com.zennevel.fittingroom.domain.interactor.account.CheckNickName_Factory;
import com.zennevel.fittingroom.domain.interactor.account.GetAccountInfo;
import com.zennevel.fittingroom.domain.interactor.account.GetAccountInfo_Factory;
import com.zennevel.fittingroom.domain.interactor.account.GetCurrentAccount;
import com.zennevel.fittingroom.domain.interactor.account.GetCurrentAccount_Factory;
import com.zennevel.fittingroom.domain.interactor.account.GetNotificationEnable;
import com.zennevel.fittingroom.domain.interactor.account.GetNotificationEnable_Factory;
import com.zennevel.fittingroom.domain.interactor.account.GetUnreadCount;
import com.zennevel.fittingroom.domain.interactor.account.GetUnreadCount_Factory;
import com.zennevel.fittingroom.domain.interactor.account.GetUserDetailInfo;
import com.zennevel.fittingroom.domain.interactor.account.GetUserDetailInfo_Factory;
import com.zennevel.fittingroom.domain.interactor.account.Logout;
import com.zennevel.fittingroom.domain.interactor.account.Logout_Factory;
import com.zennevel.fittingroom.domain.interactor.account.RegisterDevice;
import com.zennevel.fittingroom.domain.interactor.account.RegisterDevice_Factory;
import com.zennevel.fittingroom.domain.interactor.account.SetBodyFeatureInitStatus;
import com.zennevel.fittingroom.domain.interactor.account.SetBodyFeatureInitStatus_Factory;
import com.zennevel.fittingroom.domain.interactor.account.SetBodyInitStatus;
import com.zennevel.fittingroom.domain.interactor.account.SetBodyInitStatus_Factory;
import com.zennevel.fittingroom.domain.interactor.account.SetNotificationEnable;
import com.zennevel.fittingroom.domain.interactor.account.SetNotificationEnable_Factory;
import com.zennevel.fittingroom.domain.interactor.account.UpdateAccountInfo;
import com.zennevel.fittingroom.domain.interactor.account.UpdateAccountInfo_Factory;
import com.zennevel.fittingroom.domain.interactor.account.UploadAvatar;
import com.zennevel.fittingroom.domain.interactor.account.UploadAvatar_Factory;
import com.zennevel.fittingroom.domain.interactor.collocation.AddFavoriteCollocation;
import com.zennevel.fittingroom.domain.interactor.collocation.AddFavoriteCollocation_Factory;
import com.zennevel.fittingroom.domain.interactor.collocation.GetArticleBannerDetail;
import com.zennevel.fittingroom.domain.interactor.collocation.GetArticleBannerDetail_Factory;
import com.zennevel.fittingroom.domain.interactor.collocation.GetAssociatedCollocationSpu;
import com.zennevel.fittingroom.domain.interactor.collocation.GetAssociatedCollocationSpu_Factory;
import com.zennevel.fittingroom.domain.interactor.collocation.GetBrandCategories;
import com.zennevel.fittingroom.domain.interactor.collocation.GetBrandCategories_Factory;
import com.zennevel.fittingroom.domain.interactor.collocation.GetBrandRecommends;
import com.zennevel.fittingroom.domain.interactor.collocation.GetBrandRecommends_Factory;
import com.zennevel.fittingroom.domain.interactor.collocation.GetCollocation;
import com.zennevel.fittingroom.domain.interactor.collocation.GetCollocationImage;
import com.zennevel.fittingroom.domain.interactor.collocation.GetCollocationImage_Factory;
import com.zennevel.fittingroom.domain.interactor.collocation.GetCollocationShoes;
import com.zennevel.fittingroom.domain.interactor.collocation.GetCollocationShoes_Factory;
import com.zennevel.fittingroom.domain.interactor.collocation.GetCollocationSku;
import com.zennevel.fittingroom.domain.interactor.collocation.GetCollocationSkuCategories;
import com.zennevel.fittingroom.domain.interactor.collocation.GetCollocationSkuCategories_Factory;
import com.zennevel.fittingroom.domain.interactor.collocation.GetCollocationSkuIds;
import com.zennevel.fittingroom.domain.interactor.collocation.GetCollocationSkuIds_Factory;
import com.zennevel.fittingroom.domain.interactor.collocation.GetCollocationSku_Factory;
import com.zennevel.fittingroom.domain.interactor.collocation.GetCollocation_Factory;
import com.zennevel.fittingroom.domain.interactor.collocation.GetExpertHistory;
import com.zennevel.fittingroom.domain.interactor.collocation.GetExpertHistory_Factory;
import com.zennevel.fittingroom.domain.interactor.collocation.GetFavoriteCollocationSkus;
import com.zennevel.fittingroom.domain.interactor.collocation.GetFavoriteCollocationSkus_Factory;
import com.zennevel.fittingroom.domain.interactor.collocation.GetFavoriteCollocations;
import com.zennevel.fittingroom.domain.interactor.collocation.GetFavoriteCollocations_Factory;
import com.zennevel.fittingroom.domain.interactor.collocation.GetHistoryTopicArticle;
import com.zennevel.fittingroom.domain.interactor.collocation.GetHistoryTopicArticle_Factory;
import com.zennevel.fittingroom.domain.interactor.collocation.GetIndexSkuIds;
import com.zennevel.fittingroom.domain.interactor.collocation.GetIndexSkuIds_Factory;
import com.zennevel.fittingroom.domain.interactor.collocation.GetNewCollocationSku;
import com.zennevel.fittingroom.domain.interactor.collocation.GetNewCollocationSku_Factory;
import com.zennevel.fittingroom.domain.interactor.collocation.GetPinPaiArticle;
import com.zennevel.fittingroom.domain.interactor.collocation.GetPinPaiArticle_Factory;
import com.zennevel.fittingroom.domain.interactor.collocation.GetRelatedCollocationIds;
import com.zennevel.fittingroom.domain.interactor.collocation.GetRelatedCollocationIds_Factory;
import com.zennevel.fittingroom.domain.interactor.collocation.GetRelatedCollocationSkus;
import com.zennevel.fittingroom.domain.interactor.collocation.GetRelatedCollocationSkus_Factory;
import com.zennevel.fittingroom.domain.interactor.collocation.GetShops;
import com.zennevel.fittingroom.domain.interactor.collocation.GetShops_Factory;
import com.zennevel.fittingroom.domain.interactor.collocation.GetSuprestarSku;
import com.zennevel.fittingroom.domain.interactor.collocation.GetSuprestarSku_Factory;
import com.zennevel.fittingroom.domain.interactor.collocation.GetZhuanTiArticle;
import com.zennevel.fittingroom.domain.interactor.collocation.GetZhuanTiArticle_Factory;
import com.zennevel.fittingroom.domain.interactor.collocation.PickCollocationDecor;
import com.zennevel.fittingroom.domain.interactor.collocation.PickCollocationDecor_Factory;
import com.zennevel.fittingroom.domain.interactor.collocation.RemoveFavoriteCollocation;
import com.zennevel.fittingroom.domain.interactor.collocation.RemoveFavoriteCollocation_Factory;
import com.zennevel.fittingroom.domain.interactor.facerebuild.ApplyFaceRebuild;
import com.zennevel.fittingroom.domain.interactor.facerebuild.ApplyFaceRebuild_Factory;
import com.zennevel.fittingroom.domain.interactor.facerebuild.GetFaceMaterials;
import com.zennevel.fittingroom.domain.interactor.facerebuild.GetFaceMaterials_Factory;
import com.zennevel.fittingroom.domain.interactor.facerebuild.GetFaceRebuildStatus;
import com.zennevel.fittingroom.domain.interactor.facerebuild.GetFaceRebuildStatus_Factory;
import com.zennevel.fittingroom.domain.interactor.facerebuild.ResetFace;
import com.zennevel.fittingroom.domain.interactor.facerebuild.ResetFace_Factory;
import com.zennevel.fittingroom.domain.interactor.facerebuild.StartFaceRebuild;
import com.zennevel.fittingroom.domain.interactor.facerebuild.StartFaceRebuild_Factory;
import com.zennevel.fittingroom.domain.interactor.headimage.GetFaceShapes;
import com.zennevel.fittingroom.domain.interactor.headimage.GetFaceShapes_Factory;
import com.zennevel.fittingroom.domain.interactor.headimage.GetHairColors;
import com.zennevel.fittingroom.domain.interactor.headimage.GetHairColors_Factory;
import com.zennevel.fittingroom.domain.interactor.headimage.GetHairStyles;
import com.zennevel.fittingroom.domain.interactor.headimage.GetHairStyles_Factory;
import com.zennevel.fittingroom.domain.interactor.headimage.GetSkinColors;
import com.zennevel.fittingroom.domain.interactor.headimage.GetSkinColors_Factory;
import com.zennevel.fittingroom.domain.interactor.jarvis.GetCollocationPreference;
import com.zennevel.fittingroom.domain.interactor.jarvis.GetCollocationPreference_Factory;
import com.zennevel.fittingroom.domain.interactor.jarvis.GetDailyRecommends;
import com.zennevel.fittingroom.domain.interactor.jarvis.GetDailyRecommends_Factory;
import com.zennevel.fittingroom.domain.interactor.jarvis.GetJiaoDianArticle;
import com.zennevel.fittingroom.domain.interactor.jarvis.GetJiaoDianArticle_Factory;
import com.zennevel.fittingroom.domain.interactor.jarvis.GetMessage;
import com.zennevel.fittingroom.domain.interactor.jarvis.GetMessageIds;
import com.zennevel.fittingroom.domain.interactor.jarvis.GetMessageIds_Factory;
import com.zennevel.fittingroom.domain.interactor.jarvis.GetMessage_Factory;
import com.zennevel.fittingroom.domain.interactor.jarvis.GetReplyByPage;
import com.zennevel.fittingroom.domain.interactor.jarvis.GetReplyByPage_Factory;
import com.zennevel.fittingroom.domain.interactor.jarvis.GetUserFitParams;
import com.zennevel.fittingroom.domain.interactor.jarvis.GetUserFitParams_Factory;
import com.zennevel.fittingroom.domain.interactor.jarvis.LikeArticle;
import com.zennevel.fittingroom.domain.interactor.jarvis.LikeArticle_Factory;
import com.zennevel.fittingroom.domain.interactor.jarvis.RemoveLikeArticle;
import com.zennevel.fittingroom.domain.interactor.jarvis.RemoveLikeArticle_Factory;
import com.zennevel.fittingroom.domain.interactor.jarvis.SendFeedback;
import com.zennevel.fittingroom.domain.interactor.jarvis.SendFeedback_Factory;
import com.zennevel.fittingroom.domain.interactor.jarvis.SendReply;
import com.zennevel.fittingroom.domain.interactor.jarvis.SendReply_Factory;
import com.zennevel.fittingroom.domain.interactor.jarvis.UpdateCollocationPreference;
import com.zennevel.fittingroom.domain.interactor.jarvis.UpdateCollocationPreference_Factory;
import com.zennevel.fittingroom.domain.interactor.jarvis.UpdateUserFitParams;
import com.zennevel.fittingroom.domain.interactor.jarvis.UpdateUserFitParams_Factory;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitAddSPUInteractor;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitAddSPUInteractor_Factory;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitCategoryInteractor;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitCategoryInteractor_Factory;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitDeleteSPUInteractor;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitDeleteSPUInteractor_Factory;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitDeleteUserOutfitInteractor;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitDeleteUserOutfitInteractor_Factory;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitGetBodyImageInteractor;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitGetBodyImageInteractor_Factory;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitGetChangeWearMethodInteractor;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitGetChangeWearMethodInteractor_Factory;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitGetClothByCategoryInteractor;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitGetClothByCategoryInteractor_Factory;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitGetClothStyleInteractor;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitGetClothStyleInteractor_Factory;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitGetCover;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitGetCover_Factory;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitGetImageByCollocationIdInteractor;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitGetImageByCollocationIdInteractor_Factory;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitGetImageFromOutFitInteractor;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitGetImageFromOutFitInteractor_Factory;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitGetImageWhenChangeClothInteractor;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitGetImageWhenChangeClothInteractor_Factory;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitGetSKUInteractor;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitGetSKUInteractor_Factory;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitGetSPUInteractor;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitGetSPUInteractor_Factory;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitGetShoesInteractor;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitGetShoesInteractor_Factory;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitGetUserFitInteractor;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitGetUserFitInteractor_Factory;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitPostBpInteractor;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitPostBpInteractor_Factory;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitPostCoverInteractor;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitPostCoverInteractor_Factory;
import com.zennevel.fittingroom.domain.interactor.userbody.GetDefaultBodyDesc;
import com.zennevel.fittingroom.domain.interactor.userbody.GetDefaultBodyDesc_Factory;
import com.zennevel.fittingroom.domain.interactor.userbody.GetUserBody;
import com.zennevel.fittingroom.domain.interactor.userbody.GetUserBody_Factory;
import com.zennevel.fittingroom.domain.interactor.userbody.PredictUserBody;
import com.zennevel.fittingroom.domain.interactor.userbody.PredictUserBody_Factory;
import com.zennevel.fittingroom.domain.interactor.userbody.ResetBodyData;
import com.zennevel.fittingroom.domain.interactor.userbody.ResetBodyData_Factory;
import com.zennevel.fittingroom.domain.interactor.userbody.SaveUserBody;
import com.zennevel.fittingroom.domain.interactor.userbody.SaveUserBody_Factory;
import com.zennevel.fittingroom.domain.service.AccountService;
import com.zennevel.fittingroom.domain.service.CollocationService;
import com.zennevel.fittingroom.domain.service.FaceRebuildService;
import com.zennevel.fittingroom.domain.service.HeadImageRepo;
import com.zennevel.fittingroom.domain.service.Jarvis;
import com.zennevel.fittingroom.domain.service.OutfitService;
import com.zennevel.fittingroom.domain.service.UserBodyService;
import com.zennevel.fittingroom.interactor.GetCollocationShoeByCategory;
import com.zennevel.fittingroom.interactor.GetCollocationShoeByCategory_Factory;
import com.zennevel.fittingroom.interactor.GetSameSpuCollocationShoe;
import com.zennevel.fittingroom.interactor.GetSameSpuCollocationShoe_Factory;
import com.zennevel.fittingroom.interactor.RequestLatestLocalFaceMaterial;
import com.zennevel.fittingroom.interactor.RequestLatestLocalFaceMaterial_Factory;
import com.zennevel.fittingroom.interactor.SynthesizeBitmap;
import com.zennevel.fittingroom.interactor.SynthesizeBitmap_Factory;
import com.zennevel.fittingroom.service.HeartBeatService;
import com.zennevel.fittingroom.service.HeartBeatService_MembersInjector;
import com.zennevel.fittingroom.ui.BindPhoneFragment;
import com.zennevel.fittingroom.ui.BrandFragment;
import com.zennevel.fittingroom.ui.BrandsFragment;
import com.zennevel.fittingroom.ui.BrandsFragment_MembersInjector;
import com.zennevel.fittingroom.ui.CollocationSkuCategoriesFragment;
import com.zennevel.fittingroom.ui.CollocationSkuCategoriesFragment_MembersInjector;
import com.zennevel.fittingroom.ui.CollocationSkuDetailFragment;
import com.zennevel.fittingroom.ui.CollocationSkuDetailFragment_MembersInjector;
import com.zennevel.fittingroom.ui.CollocationSkusFragment;
import com.zennevel.fittingroom.ui.CollocationSkusFragment_MembersInjector;
import com.zennevel.fittingroom.ui.CollocationZoomFragment;
import com.zennevel.fittingroom.ui.CollocationZoomFragment_MembersInjector;
import com.zennevel.fittingroom.ui.FeedbackFragment;
import com.zennevel.fittingroom.ui.FeedbackFragment_MembersInjector;
import com.zennevel.fittingroom.ui.MainFragment;
import com.zennevel.fittingroom.ui.MainFragment_MembersInjector;
import com.zennevel.fittingroom.ui.MedelFragment;
import com.zennevel.fittingroom.ui.MedelFragment_MembersInjector;
import com.zennevel.fittingroom.ui.MedelNewFragment;
import com.zennevel.fittingroom.ui.MedelNewFragment_MembersInjector;
import com.zennevel.fittingroom.ui.MyFavoriteCollocation;
import com.zennevel.fittingroom.ui.MyFavoriteCollocation_MembersInjector;
import com.zennevel.fittingroom.ui.MyModelFragment;
import com.zennevel.fittingroom.ui.MyModelFragment_MembersInjector;
import com.zennevel.fittingroom.ui.NickNameFragment;
import com.zennevel.fittingroom.ui.NickNameFragment_MembersInjector;
import com.zennevel.fittingroom.ui.OutFitAddSPUFragment;
import com.zennevel.fittingroom.ui.OutFitAddSPUFragment_MembersInjector;
import com.zennevel.fittingroom.ui.OutfitBuyFragment;
import com.zennevel.fittingroom.ui.OutfitBuyFragment_MembersInjector;
import com.zennevel.fittingroom.ui.OutfitCollocationFragment;
import com.zennevel.fittingroom.ui.OutfitCollocationFragment_MembersInjector;
import com.zennevel.fittingroom.ui.OutfitCollocationNewFragment;
import com.zennevel.fittingroom.ui.OutfitCollocationNewFragment_MembersInjector;
import com.zennevel.fittingroom.ui.PicturePreviewFragment;
import com.zennevel.fittingroom.ui.PicturePreviewFragmentBackUp;
import com.zennevel.fittingroom.ui.PicturePreviewFragmentBackUp_MembersInjector;
import com.zennevel.fittingroom.ui.PicturePreviewFragment_MembersInjector;
import com.zennevel.fittingroom.ui.bodyfitparams.BodyFitParamsFragment;
import com.zennevel.fittingroom.ui.bodyfitparams.BodyFitParamsFragmentBodyFit;
import com.zennevel.fittingroom.ui.bodyfitparams.BodyFitParamsFragmentBodyFit_MembersInjector;
import com.zennevel.fittingroom.ui.bodyfitparams.BodyFitParamsFragment_MembersInjector;
import com.zennevel.fittingroom.ui.bodyfitparams.QuestionFirstFragment;
import com.zennevel.fittingroom.ui.bodyfitparams.QuestionFirstFragment_MembersInjector;
import com.zennevel.fittingroom.ui.bodymeasure.BodyDataFragment;
import com.zennevel.fittingroom.ui.bodymeasure.BodyDataFragment_MembersInjector;
import com.zennevel.fittingroom.ui.bodymeasure.BodyMeasureFragment;
import com.zennevel.fittingroom.ui.bodymeasure.BodyMeasureFragment_MembersInjector;
import com.zennevel.fittingroom.ui.bodymeasure.BodyMeasurePresenter;
import com.zennevel.fittingroom.ui.bodymeasure.BodyMeasurePresenter_Factory;
import com.zennevel.fittingroom.ui.bodymeasure.BodyMeasurePresenter_MembersInjector;
import com.zennevel.fittingroom.ui.bodymeasure.FaceBuildFragment;
import com.zennevel.fittingroom.ui.bodymeasure.FaceBuildFragment_MembersInjector;
import com.zennevel.fittingroom.ui.bodymeasure.FaceMaterialFragment;
import com.zennevel.fittingroom.ui.bodymeasure.FaceMaterialFragment_MembersInjector;
import com.zennevel.fittingroom.ui.bodymeasure.FaceRebuildFragment;
import com.zennevel.fittingroom.ui.bodymeasure.FaceRebuildFragment_MembersInjector;
import com.zennevel.fittingroom.ui.bodymeasure.FaceRebuildHistoryFragment;
import com.zennevel.fittingroom.ui.bodymeasure.FaceRebuildHistoryFragment_MembersInjector;
import com.zennevel.fittingroom.ui.bodymeasure.FaceRebuildSuccessFragment;
import com.zennevel.fittingroom.ui.bodymeasure.FaceRebuildSuccessFragment_MembersInjector;
import com.zennevel.fittingroom.ui.index.ArticalCommentFragment;
import com.zennevel.fittingroom.ui.index.ArticalCommentFragment_MembersInjector;
import com.zennevel.fittingroom.ui.index.presenter.IndexPresenter;
import com.zennevel.fittingroom.ui.index.presenter.IndexPresenter_MembersInjector;
import com.zennevel.fittingroom.ui.mine.EditUserNameFragment;
import com.zennevel.fittingroom.ui.mine.EditUserNameFragment_MembersInjector;
import com.zennevel.fittingroom.ui.mine.MessageSettingFragment;
import com.zennevel.fittingroom.ui.mine.MessageSettingFragment_MembersInjector;
import com.zennevel.fittingroom.ui.mine.MyProfileDetailFragment;
import com.zennevel.fittingroom.ui.mine.MyProfileDetailFragment_MembersInjector;
import com.zennevel.fittingroom.ui.mine.MyProfileFragment;
import com.zennevel.fittingroom.ui.mine.MyProfileFragment_MembersInjector;
import com.zennevel.fittingroom.ui.mine.presenter.MessagePresenter;
import com.zennevel.fittingroom.ui.mine.presenter.MessagePresenter_MembersInjector;
import com.zennevel.fittingroom.ui.outfithouse.ClothTypeDetailFragment;
import com.zennevel.fittingroom.ui.outfithouse.ClothTypeDetailFragment_MembersInjector;
import com.zennevel.fittingroom.ui.outfithouse.ClothingTypeListFragment;
import com.zennevel.fittingroom.ui.outfithouse.ClothingTypeListFragment_MembersInjector;
import com.zennevel.fittingroom.ui.outfithouse.DressCollocationsFragment;
import com.zennevel.fittingroom.ui.outfithouse.DressCollocationsFragment_MembersInjector;
import com.zennevel.fittingroom.ui.outfithouse.FreeCollocationFragment;
import com.zennevel.fittingroom.ui.outfithouse.FreeCollocationFragment_MembersInjector;
import com.zennevel.fittingroom.ui.outfithouse.HadDressFragment;
import com.zennevel.fittingroom.ui.outfithouse.HadDressFragment_MembersInjector;
import com.zennevel.fittingroom.ui.outfithouse.PowerCollocationFragment;
import com.zennevel.fittingroom.ui.outfithouse.PowerCollocationFragment_MembersInjector;
import com.zennevel.fittingroom.ui.recommend.RecommendFragment;
import com.zennevel.fittingroom.ui.recommend.RecommendFragment_MembersInjector;
import com.zennevel.fittingroom.ui.topic.ArticleH5Fragment;
import com.zennevel.fittingroom.ui.topic.ArticleH5Fragment_MembersInjector;
import com.zennevel.fittingroom.ui.topic.ExpertDetailFragment;
import com.zennevel.fittingroom.ui.topic.ExpertDetailFragment_MembersInjector;
import com.zennevel.fittingroom.ui.topic.HistoryTopicFragment;
import com.zennevel.fittingroom.ui.topic.HistoryTopicFragment_MembersInjector;
import com.zennevel.fittingroom.ui.topic.MultiSkuPresenter;
import com.zennevel.fittingroom.util.BitmapStore_Factory;
import com.zennevel.fittingroom.widget.ShareFragment;
import com.zennevel.fittingroom.widget.ShareFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements UserComponent by keeping one Provider per dependency and one MembersInjector per
 * injectable type. These fields are written only by the two initialize passes inside the
 * constructor, so an instance returned by Builder.build() is fully wired before any inject call
 * can reach it.
 */
public final class DaggerUserComponent implements UserComponent {
  /**
   * Event-bus supplier handed to most fragment injectors; through its adapter it reads the bus
   * from the AppComponent on every get() instead of keeping one copy here.
   */
  private Provider<EventBus> provideEventBusProvider;
  /**
   * Executor passed into each use-case factory built below, next to the post-interaction thread;
   * the same Provider object is shared by all of them.
   */
  private Provider<InteractorExecutor> interactorExecutorProvider;
  /**
   * Supplies the value of AppComponent.PostInteractionThread(); it is the third shared argument of
   * each use-case factory, after the executor.
   */
  private Provider<PostInteractionThread> PostInteractionThreadProvider;
  /**
   * Image source, consumed only by the bitmap synthesizer factory.
   */
  private Provider<ImageSource> provideImageSourceProvider;
  /**
   * Bitmap synthesizer; the most widely shared use case here, handed to the model, SKU-detail,
   * body-measure, power-collocation, medel-new, outfit-collocation-new, share and index injectors,
   * and to the body-measure presenter.
   */
  private Provider<SynthesizeBitmap> synthesizeBitmapProvider;
  private Provider<FaceRebuildService> provideFaceRebuildServiceProvider;
  private Provider<ApplyFaceRebuild> applyFaceRebuildProvider;
  private MembersInjector<FaceRebuildSuccessFragment> faceRebuildSuccessFragmentMembersInjector;
  private Provider<StartFaceRebuild> startFaceRebuildProvider;
  private MembersInjector<PicturePreviewFragment> picturePreviewFragmentMembersInjector;
  private MembersInjector<PicturePreviewFragmentBackUp> picturePreviewFragmentBackUpMembersInjector;
  private Provider<UserBodyService> provideUserBodyServiceProvider;
  private Provider<GetUserBody> getUserBodyProvider;
  private MembersInjector<MyModelFragment> myModelFragmentMembersInjector;
  private Provider<CollocationService> provideCollocationServiceProvider;
  private Provider<GetCollocationSkuIds> getCollocationSkuIdsProvider;
  private Provider<GetCollocationSku> getCollocationSkuProvider;
  private Provider<GetFavoriteCollocationSkus> getFavoriteCollocationSkusProvider;
  private MembersInjector<CollocationSkusFragment> collocationSkusFragmentMembersInjector;
  private Provider<Jarvis> provideJarvisProvider;
  private Provider<UpdateUserFitParams> updateUserFitParamsProvider;
  private Provider<GetUserFitParams> getUserFitParamsProvider;
  private Provider<GetAssociatedCollocationSpu> getAssociatedCollocationSpuProvider;
  private Provider<GetRelatedCollocationIds> getRelatedCollocationIdsProvider;
  private Provider<GetCollocationImage> getCollocationImageProvider;
  private Provider<GetRelatedCollocationSkus> getRelatedCollocationSkusProvider;
  private Provider<HeadImageRepo> provideHeadImageRepoProvider;
  private Provider<GetHairStyles> getHairStylesProvider;
  private Provider<GetHairColors> getHairColorsProvider;
  private Provider<GetCollocationShoes> getCollocationShoesProvider;
  private Provider<GetCollocationShoeByCategory> getCollocationShoeByCategoryProvider;
  private Provider<GetSameSpuCollocationShoe> getSameSpuCollocationShoeProvider;
  private Provider<SaveUserBody> saveUserBodyProvider;
  private Provider<PickCollocationDecor> pickCollocationDecorProvider;
  private Provider<AddFavoriteCollocation> addFavoriteCollocationProvider;
  private Provider<RemoveFavoriteCollocation> removeFavoriteCollocationProvider;
  private Provider<OutfitService> provideOutfitServiceProvider;
  private Provider<OutfitPostBpInteractor> outfitPostBpInteractorProvider;
  private MembersInjector<CollocationSkuDetailFragment> collocationSkuDetailFragmentMembersInjector;
  private MembersInjector<CollocationZoomFragment> collocationZoomFragmentMembersInjector;
  /**
   * Android Context taken from the AppComponent; only the local face-material request factory
   * receives it.
   */
  private Provider<Context> provideContextProvider;
  private Provider<RequestLatestLocalFaceMaterial> requestLatestLocalFaceMaterialProvider;
  private MembersInjector<FaceRebuildFragment> faceRebuildFragmentMembersInjector;
  private Provider<GetCollocationSkuCategories> getCollocationSkuCategoriesProvider;
  private MembersInjector<CollocationSkuCategoriesFragment> collocationSkuCategoriesFragmentMembersInjector;
  private Provider<GetBrandCategories> getBrandCategoriesProvider;
  private MembersInjector<BrandsFragment> brandsFragmentMembersInjector;
  private Provider<AccountService> provideAccountServiceProvider;
  private Provider<GetCurrentAccount> getCurrentAccountProvider;
  private Provider<GetAccountInfo> getAccountInfoProvider;
  private Provider<Logout> logoutProvider;
  private Provider<GetUnreadCount> getUnreadCountProvider;
  private MembersInjector<MyProfileFragment> myProfileFragmentMembersInjector;
  private Provider<GetDefaultBodyDesc> getDefaultBodyDescProvider;
  private Provider<GetSkinColors> getSkinColorsProvider;
  private Provider<GetFaceShapes> getFaceShapesProvider;
  private Provider<PredictUserBody> predictUserBodyProvider;
  private Provider<SetBodyInitStatus> setBodyInitStatusProvider;
  private Provider<GetFaceRebuildStatus> getFaceRebuildStatusProvider;
  private Provider<GetUserDetailInfo> getUserDetailInfoProvider;
  private Provider<SetBodyFeatureInitStatus> setBodyFeatureInitStatusProvider;
  /**
   * Injector for BodyMeasurePresenter objects. It must be assigned before the presenter factory is
   * created, because that factory takes it as its first argument.
   */
  private MembersInjector<BodyMeasurePresenter> bodyMeasurePresenterMembersInjector;
  /**
   * Hands out BodyMeasurePresenter objects rather than holding one. BodyMeasureFragment's injector
   * receives this Provider itself.
   */
  private Provider<BodyMeasurePresenter> bodyMeasurePresenterProvider;
  private MembersInjector<BodyMeasureFragment> bodyMeasureFragmentMembersInjector;
  private Provider<ResetBodyData> resetBodyDataProvider;
  private MembersInjector<BodyDataFragment> bodyDataFragmentMembersInjector;
  private Provider<GetFaceMaterials> getFaceMaterialsProvider;
  private Provider<OtherService> provideOtherServiceProvider;
  private MembersInjector<FaceMaterialFragment> faceMaterialFragmentMembersInjector;
  private Provider<UpdateCollocationPreference> updateCollocationPreferenceProvider;
  private Provider<GetCollocationPreference> getCollocationPreferenceProvider;
  private MembersInjector<MedelFragment> medelFragmentMembersInjector;
  private Provider<GetBrandRecommends> getBrandRecommendsProvider;
  private Provider<GetDailyRecommends> getDailyRecommendsProvider;
  private Provider<GetCollocation> getCollocationProvider;
  private MembersInjector<RecommendFragment> recommendFragmentMembersInjector;
  private Provider<SendFeedback> sendFeedbackProvider;
  private MembersInjector<FeedbackFragment> feedbackFragmentMembersInjector;
  private Provider<GetFavoriteCollocations> getFavoriteCollocationsProvider;
  private MembersInjector<MyFavoriteCollocation> myFavoriteCollocationMembersInjector;
  private MembersInjector<BodyFitParamsFragmentBodyFit> bodyFitParamsFragmentBodyFitMembersInjector;
  private MembersInjector<BodyFitParamsFragment> bodyFitParamsFragmentMembersInjector;
  private MembersInjector<QuestionFirstFragment> questionFirstFragmentMembersInjector;
  private Provider<OutfitCategoryInteractor> outfitCategoryInteractorProvider;
  private MembersInjector<FreeCollocationFragment> freeCollocationFragmentMembersInjector;
  private MembersInjector<ClothingTypeListFragment> clothingTypeListFragmentMembersInjector;
  private Provider<OutfitGetClothByCategoryInteractor> outfitGetClothByCategoryInteractorProvider;
  private Provider<OutfitGetSPUInteractor> outfitGetSPUInteractorProvider;
  private Provider<OutfitGetShoesInteractor> outfitGetShoesInteractorProvider;
  private MembersInjector<ClothTypeDetailFragment> clothTypeDetailFragmentMembersInjector;
  private Provider<OutfitAddSPUInteractor> outfitAddSPUInteractorProvider;
  private Provider<OutfitDeleteSPUInteractor> outfitDeleteSPUInteractorProvider;
  private Provider<GetShops> getShopsProvider;
  private MembersInjector<OutFitAddSPUFragment> outFitAddSPUFragmentMembersInjector;
  private Provider<OutfitGetSKUInteractor> outfitGetSKUInteractorProvider;
  private MembersInjector<OutfitBuyFragment> outfitBuyFragmentMembersInjector;
  private Provider<ResetFace> resetFaceProvider;
  private MembersInjector<FaceBuildFragment> faceBuildFragmentMembersInjector;
  private MembersInjector<FaceRebuildHistoryFragment> faceRebuildHistoryFragmentMembersInjector;
  private MembersInjector<MainFragment> mainFragmentMembersInjector;
  private Provider<OutfitPostCoverInteractor> outfitPostCoverInteractorProvider;
  private Provider<OutfitGetBodyImageInteractor> outfitGetBodyImageInteractorProvider;
  private Provider<OutfitGetImageFromOutFitInteractor> outfitGetImageFromOutFitInteractorProvider;
  private Provider<OutfitGetImageWhenChangeClothInteractor> outfitGetImageWhenChangeClothInteractorProvider;
  private Provider<OutfitGetImageByCollocationIdInteractor> outfitGetImageByCollocationIdInteractorProvider;
  private Provider<OutfitGetClothStyleInteractor> outfitGetClothStyleInteractorProvider;
  private Provider<OutfitGetChangeWearMethodInteractor> outfitGetChangeWearMethodInteractorProvider;
  private MembersInjector<PowerCollocationFragment> powerCollocationFragmentMembersInjector;
  private MembersInjector<HadDressFragment> hadDressFragmentMembersInjector;
  private Provider<OutfitGetUserFitInteractor> outfitGetUserFitInteractorProvider;
  private MembersInjector<DressCollocationsFragment> dressCollocationsFragmentMembersInjector;
  private MembersInjector<OutfitCollocationFragment> outfitCollocationFragmentMembersInjector;
  private Provider<OutfitGetCover> outfitGetCoverProvider;
  private MembersInjector<MedelNewFragment> medelNewFragmentMembersInjector;
  private Provider<UploadAvatar> uploadAvatarProvider;
  private Provider<UpdateAccountInfo> updateAccountInfoProvider;
  private MembersInjector<MyProfileDetailFragment> myProfileDetailFragmentMembersInjector;
  private Provider<CheckNickName> checkNickNameProvider;
  private MembersInjector<EditUserNameFragment> editUserNameFragmentMembersInjector;
  private Provider<GetMessage> getMessageProvider;
  private Provider<GetMessageIds> getMessageIdsProvider;
  private Provider<SendReply> sendReplyProvider;
  private MembersInjector<MessagePresenter> messagePresenterMembersInjector;
  private MembersInjector<ShareFragment> shareFragmentMembersInjector;
  private Provider<GetNewCollocationSku> getNewCollocationSkuProvider;
  private Provider<LikeArticle> likeArticleProvider;
  private Provider<RemoveLikeArticle> removeLikeArticleProvider;
  private Provider<GetJiaoDianArticle> getJiaoDianArticleProvider;
  private Provider<GetSuprestarSku> getSuprestarSkuProvider;
  private Provider<GetIndexSkuIds> getIndexSkuIdsProvider;
  private Provider<GetZhuanTiArticle> getZhuanTiArticleProvider;
  private Provider<GetPinPaiArticle> getPinPaiArticleProvider;
  private MembersInjector<IndexPresenter> indexPresenterMembersInjector;
  private MembersInjector<NickNameFragment> nickNameFragmentMembersInjector;
  private Provider<OutfitDeleteUserOutfitInteractor> outfitDeleteUserOutfitInteractorProvider;
  private MembersInjector<OutfitCollocationNewFragment> outfitCollocationNewFragmentMembersInjector;
  private Provider<GetArticleBannerDetail> getArticleBannerDetailProvider;
  private Provider<GetReplyByPage> getReplyByPageProvider;
  private MembersInjector<ArticleH5Fragment> articleH5FragmentMembersInjector;
  private MembersInjector<ArticalCommentFragment> articalCommentFragmentMembersInjector;
  private Provider<GetHistoryTopicArticle> getHistoryTopicArticleProvider;
  private MembersInjector<HistoryTopicFragment> historyTopicFragmentMembersInjector;
  private Provider<GetExpertHistory> getExpertHistoryProvider;
  private MembersInjector<ExpertDetailFragment> expertDetailFragmentMembersInjector;
  private Provider<GetNotificationEnable> getNotificationEnableProvider;
  private Provider<SetNotificationEnable> setNotificationEnableProvider;
  private MembersInjector<MessageSettingFragment> messageSettingFragmentMembersInjector;
  private MembersInjector<HeartBeatService> heartBeatServiceMembersInjector;
  private Provider<RegisterDevice> registerDeviceProvider;
  /**
   * Injector for the application object; the device-registration use case is its only input.
   */
  private MembersInjector<BaseApplicationLike> baseApplicationLikeMembersInjector;

  /**
   * Private, so the only way in is Builder.build(), which has already rejected a missing
   * AppComponent.
   */
  private DaggerUserComponent(Builder builder) {
    // Runs only when JVM assertions are enabled. Without them, a null builder fails with
    // NullPointerException on the first builder.appComponent read inside initialize.
    assert builder != null;
    // First pass: creates the AppComponent adapters and most of the use cases and injectors.
    initialize(builder);
    // Must come after initialize. This pass passes first-pass fields such as
    // provideOutfitServiceProvider, getCollocationProvider and synthesizeBitmapProvider into new
    // factories, and run earlier it would hand them over as null.
    initialize2(builder);
  }

  /**
   * Callers set the AppComponent on the returned Builder and then call build(); each call returns
   * a fresh Builder with nothing set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments here follow dependency order. Each create call receives the value a field holds at
   * that moment, so a provider must be assigned above the first line that passes it on, or the
   * consumer keeps a null.
   */
  private void initialize(final Builder builder) {
    // The AppComponent adapters come first because the factories below take them as arguments.
    // Each adapter keeps only the AppComponent reference from the builder.
    this.provideEventBusProvider = new com_zennevel_fittingroom_di_AppComponent_provideEventBus(builder.appComponent);
    this.interactorExecutorProvider = new com_zennevel_fittingroom_di_AppComponent_interactorExecutor(builder.appComponent);
    this.PostInteractionThreadProvider = new com_zennevel_fittingroom_di_AppComponent_PostInteractionThread(builder.appComponent);
    this.provideImageSourceProvider = new com_zennevel_fittingroom_di_AppComponent_provideImageSource(builder.appComponent);
    // Differs from the usual use-case shape. Besides the executor and thread, it takes a
    // BitmapStore factory, created inline here with no inputs, and the image source as its last
    // argument.
    this.synthesizeBitmapProvider =
        SynthesizeBitmap_Factory.create(
            MembersInjectors.<SynthesizeBitmap>noOp(),
            interactorExecutorProvider,
            PostInteractionThreadProvider,
            BitmapStore_Factory.create(),
            provideImageSourceProvider);
    // Face-rebuild service adapter; the apply, start and status face-rebuild use cases below read
    // from it.
    this.provideFaceRebuildServiceProvider =
        new com_zennevel_fittingroom_di_AppComponent_provideFaceRebuildService(builder.appComponent);
    // The common use-case shape used throughout: a no-op members injector, so nothing is set after
    // construction, then the domain source, the executor and the post-interaction thread, in that
    // order.
    this.applyFaceRebuildProvider =
        ApplyFaceRebuild_Factory.create(
            MembersInjectors.<ApplyFaceRebuild>noOp(),
            provideFaceRebuildServiceProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    // Its injector takes the newer use cases, which the fitting-room component builds.
    this.faceRebuildSuccessFragmentMembersInjector =
        instance -> BaseApplicationLike.getInstance().getUserComponent().inject(instance);
    // Counterpart of the apply use case; these two face-rebuild use cases feed only the backup
    // picture-preview injector.
    this.startFaceRebuildProvider =
        StartFaceRebuild_Factory.create(
            MembersInjectors.<StartFaceRebuild>noOp(),
            provideFaceRebuildServiceProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    // Its injector takes the newer use cases, which the fitting-room component builds.
    this.picturePreviewFragmentMembersInjector =
        instance -> BaseApplicationLike.getInstance().getUserComponent().inject(instance);
    // Unlike the forwarding preview injector above, the backup variant is wired locally. It
    // receives the bus, then the start use case, then the apply use case.
    this.picturePreviewFragmentBackUpMembersInjector =
        PicturePreviewFragmentBackUp_MembersInjector.create(
            provideEventBusProvider, startFaceRebuildProvider, applyFaceRebuildProvider);
    // User-body service adapter; the read, save, predict and default-description body use cases
    // take it as their source.
    this.provideUserBodyServiceProvider =
        new com_zennevel_fittingroom_di_AppComponent_provideUserBodyService(builder.appComponent);
    // GetUserBody is reused by the model, SKU-detail, body-measure and cloth-type-detail
    // injectors, which all share this single Provider.
    this.getUserBodyProvider =
        GetUserBody_Factory.create(
            MembersInjectors.<GetUserBody>noOp(),
            provideUserBodyServiceProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    // The model screen gets the bus, body data and the bitmap synthesizer. All three providers are
    // assigned above, and this line depends on that.
    this.myModelFragmentMembersInjector =
        MyModelFragment_MembersInjector.create(
            provideEventBusProvider, getUserBodyProvider, synthesizeBitmapProvider);
    // Collocation service adapter; the SKU, favourite, shoe, related-collocation and index use
    // cases below are built on it.
    this.provideCollocationServiceProvider =
        new com_zennevel_fittingroom_di_AppComponent_provideCollocationService(builder.appComponent);
    this.getCollocationSkuIdsProvider =
        GetCollocationSkuIds_Factory.create(
            MembersInjectors.<GetCollocationSkuIds>noOp(),
            provideCollocationServiceProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    // GetCollocationSku is shared by the SKU-detail injector and the index presenter injector.
    this.getCollocationSkuProvider =
        GetCollocationSku_Factory.create(
            MembersInjectors.<GetCollocationSku>noOp(),
            provideCollocationServiceProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    this.getFavoriteCollocationSkusProvider =
        GetFavoriteCollocationSkus_Factory.create(
            MembersInjectors.<GetFavoriteCollocationSkus>noOp(),
            provideCollocationServiceProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    // Its injector takes the newer use cases, which the fitting-room component builds.
    this.collocationSkusFragmentMembersInjector =
        instance -> BaseApplicationLike.getInstance().getUserComponent().inject(instance);
    this.provideJarvisProvider =
        new com_zennevel_fittingroom_di_AppComponent_provideJarvis(builder.appComponent);
    // The fit-parameter update and read use cases come from the Jarvis adapter. The SKU-detail
    // injector and both body-fit-params injectors share them.
    this.updateUserFitParamsProvider =
        UpdateUserFitParams_Factory.create(
            MembersInjectors.<UpdateUserFitParams>noOp(),
            provideJarvisProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    this.getUserFitParamsProvider =
        GetUserFitParams_Factory.create(
            MembersInjectors.<GetUserFitParams>noOp(),
            provideJarvisProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    // The associated-SPU use case feeds the SKU-detail injector and both body-fit-params
    // injectors.
    this.getAssociatedCollocationSpuProvider =
        GetAssociatedCollocationSpu_Factory.create(
            MembersInjectors.<GetAssociatedCollocationSpu>noOp(),
            provideCollocationServiceProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    this.getRelatedCollocationIdsProvider =
        GetRelatedCollocationIds_Factory.create(
            MembersInjectors.<GetRelatedCollocationIds>noOp(),
            provideCollocationServiceProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    // GetCollocationImage is shared by the SKU-detail, share and outfit-collocation-new injectors.
    this.getCollocationImageProvider =
        GetCollocationImage_Factory.create(
            MembersInjectors.<GetCollocationImage>noOp(),
            provideCollocationServiceProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    this.getRelatedCollocationSkusProvider =
        GetRelatedCollocationSkus_Factory.create(
            MembersInjectors.<GetRelatedCollocationSkus>noOp(),
            provideCollocationServiceProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    // Head-image repository adapter, the source of the hair style, hair colour, skin colour and
    // face shape use cases.
    this.provideHeadImageRepoProvider =
        new com_zennevel_fittingroom_di_AppComponent_provideHeadImageRepo(builder.appComponent);
    // Hair styles and hair colours are both consumed by the SKU-detail, body-measure and
    // cloth-type-detail injectors.
    this.getHairStylesProvider =
        GetHairStyles_Factory.create(
            MembersInjectors.<GetHairStyles>noOp(),
            provideHeadImageRepoProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    this.getHairColorsProvider =
        GetHairColors_Factory.create(
            MembersInjectors.<GetHairColors>noOp(),
            provideHeadImageRepoProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    // Must be assigned before the two shoe use cases that follow, because they take this Provider
    // as their source in place of a service.
    this.getCollocationShoesProvider =
        GetCollocationShoes_Factory.create(
            MembersInjectors.<GetCollocationShoes>noOp(),
            provideCollocationServiceProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    // Built on GetCollocationShoes rather than on a service, but it still takes the same shared
    // executor and thread as the other use cases.
    this.getCollocationShoeByCategoryProvider =
        GetCollocationShoeByCategory_Factory.create(
            MembersInjectors.<GetCollocationShoeByCategory>noOp(),
            getCollocationShoesProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    // Second consumer of GetCollocationShoes; both shoe lookups go only into the SKU-detail
    // injector.
    this.getSameSpuCollocationShoeProvider =
        GetSameSpuCollocationShoe_Factory.create(
            MembersInjectors.<GetSameSpuCollocationShoe>noOp(),
            getCollocationShoesProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    // SaveUserBody reaches the SKU-detail and cloth-type-detail injectors, and the body-measure
    // presenter through both its injector and its factory.
    this.saveUserBodyProvider =
        SaveUserBody_Factory.create(
            MembersInjectors.<SaveUserBody>noOp(),
            provideUserBodyServiceProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    this.pickCollocationDecorProvider =
        PickCollocationDecor_Factory.create(
            MembersInjectors.<PickCollocationDecor>noOp(),
            provideCollocationServiceProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    // Adding and removing favourites are used as a pair by the SKU-detail and
    // outfit-collocation-new injectors.
    this.addFavoriteCollocationProvider =
        AddFavoriteCollocation_Factory.create(
            MembersInjectors.<AddFavoriteCollocation>noOp(),
            provideCollocationServiceProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    this.removeFavoriteCollocationProvider =
        RemoveFavoriteCollocation_Factory.create(
            MembersInjectors.<RemoveFavoriteCollocation>noOp(),
            provideCollocationServiceProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    // Outfit service adapter; each Outfit* interactor in both passes uses it as its source.
    this.provideOutfitServiceProvider =
        new com_zennevel_fittingroom_di_AppComponent_provideOutfitService(builder.appComponent);
    // OutfitPostBp is shared by the SKU-detail injector and, in the second pass, by the
    // power-collocation injector.
    this.outfitPostBpInteractorProvider =
        OutfitPostBpInteractor_Factory.create(
            MembersInjectors.<OutfitPostBpInteractor>noOp(),
            provideOutfitServiceProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    // Nineteen providers, each assigned above and passed in the order
    // CollocationSkuDetailFragment_MembersInjector.create declares; this is the widest injector in
    // the component.
    this.collocationSkuDetailFragmentMembersInjector =
        CollocationSkuDetailFragment_MembersInjector.create(
            provideEventBusProvider,
            updateUserFitParamsProvider,
            getUserFitParamsProvider,
            getCollocationSkuProvider,
            getAssociatedCollocationSpuProvider,
            getRelatedCollocationIdsProvider,
            getCollocationImageProvider,
            getRelatedCollocationSkusProvider,
            synthesizeBitmapProvider,
            getHairStylesProvider,
            getHairColorsProvider,
            getUserBodyProvider,
            getCollocationShoeByCategoryProvider,
            getSameSpuCollocationShoeProvider,
            saveUserBodyProvider,
            pickCollocationDecorProvider,
            addFavoriteCollocationProvider,
            removeFavoriteCollocationProvider,
            outfitPostBpInteractorProvider);
    // Its injector takes the newer use cases, which the fitting-room component builds.
    this.collocationZoomFragmentMembersInjector =
        instance -> BaseApplicationLike.getInstance().getUserComponent().inject(instance);
    // Context adapter; the local face-material request below is its only consumer.
    this.provideContextProvider =
        new com_zennevel_fittingroom_di_AppComponent_provideContext(builder.appComponent);
    this.requestLatestLocalFaceMaterialProvider =
        RequestLatestLocalFaceMaterial_Factory.create(
            MembersInjectors.<RequestLatestLocalFaceMaterial>noOp(),
            provideContextProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    // Its injector takes the newer use cases, which the fitting-room component builds.
    this.faceRebuildFragmentMembersInjector =
        instance -> BaseApplicationLike.getInstance().getUserComponent().inject(instance);
    this.getCollocationSkuCategoriesProvider =
        GetCollocationSkuCategories_Factory.create(
            MembersInjectors.<GetCollocationSkuCategories>noOp(),
            provideCollocationServiceProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    // Its injector takes the newer use cases, which the fitting-room component builds.
    this.collocationSkuCategoriesFragmentMembersInjector =
        instance -> BaseApplicationLike.getInstance().getUserComponent().inject(instance);
    this.getBrandCategoriesProvider =
        GetBrandCategories_Factory.create(
            MembersInjectors.<GetBrandCategories>noOp(),
            provideCollocationServiceProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    // Its injector takes the newer use cases, which the fitting-room component builds.
    this.brandsFragmentMembersInjector =
        instance -> BaseApplicationLike.getInstance().getUserComponent().inject(instance);
    // Account service adapter, the source of the account, unread-count, body-status, profile,
    // nickname, notification and device-registration use cases.
    this.provideAccountServiceProvider =
        new com_zennevel_fittingroom_di_AppComponent_provideAccountService(builder.appComponent);
    // GetCurrentAccount feeds the profile, body-measure, nickname, index-presenter,
    // article-comment and history-topic injectors.
    this.getCurrentAccountProvider =
        GetCurrentAccount_Factory.create(
            MembersInjectors.<GetCurrentAccount>noOp(),
            provideAccountServiceProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    this.getAccountInfoProvider =
        GetAccountInfo_Factory.create(
            MembersInjectors.<GetAccountInfo>noOp(),
            provideAccountServiceProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    this.logoutProvider =
        Logout_Factory.create(
            MembersInjectors.<Logout>noOp(),
            provideAccountServiceProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    // The unread-count use case is shared by the profile injector and the heartbeat service
    // injector.
    this.getUnreadCountProvider =
        GetUnreadCount_Factory.create(
            MembersInjectors.<GetUnreadCount>noOp(),
            provideAccountServiceProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    // The profile screen gets the bus plus the current account, account info, logout and
    // unread-count use cases, all built just above.
    this.myProfileFragmentMembersInjector =
        MyProfileFragment_MembersInjector.create(
            provideEventBusProvider,
            getCurrentAccountProvider,
            getAccountInfoProvider,
            logoutProvider,
            getUnreadCountProvider);
    // The default body description feeds the body-measure, main and nickname injectors.
    this.getDefaultBodyDescProvider =
        GetDefaultBodyDesc_Factory.create(
            MembersInjectors.<GetDefaultBodyDesc>noOp(),
            provideUserBodyServiceProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    this.getSkinColorsProvider =
        GetSkinColors_Factory.create(
            MembersInjectors.<GetSkinColors>noOp(),
            provideHeadImageRepoProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    this.getFaceShapesProvider =
        GetFaceShapes_Factory.create(
            MembersInjectors.<GetFaceShapes>noOp(),
            provideHeadImageRepoProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    // Prediction is one of the eight body-measure presenter inputs gathered above the presenter's
    // injector.
    this.predictUserBodyProvider =
        PredictUserBody_Factory.create(
            MembersInjectors.<PredictUserBody>noOp(),
            provideUserBodyServiceProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    // Setting the body init status reads from the account service, not the user-body service.
    this.setBodyInitStatusProvider =
        SetBodyInitStatus_Factory.create(
            MembersInjectors.<SetBodyInitStatus>noOp(),
            provideAccountServiceProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    // The face-rebuild status use case is shared by the body-measure presenter and the main
    // fragment injector.
    this.getFaceRebuildStatusProvider =
        GetFaceRebuildStatus_Factory.create(
            MembersInjectors.<GetFaceRebuildStatus>noOp(),
            provideFaceRebuildServiceProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    this.getUserDetailInfoProvider =
        GetUserDetailInfo_Factory.create(
            MembersInjectors.<GetUserDetailInfo>noOp(),
            provideAccountServiceProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    this.setBodyFeatureInitStatusProvider =
        SetBodyFeatureInitStatus_Factory.create(
            MembersInjectors.<SetBodyFeatureInitStatus>noOp(),
            provideAccountServiceProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    // Takes eight providers in a fixed order. The presenter factory on the next assignment
    // receives this injector and then the same eight providers in the same order, so both lists
    // must change together.
    this.bodyMeasurePresenterMembersInjector =
        BodyMeasurePresenter_MembersInjector.create(
            predictUserBodyProvider,
            synthesizeBitmapProvider,
            saveUserBodyProvider,
            setBodyInitStatusProvider,
            provideEventBusProvider,
            getFaceRebuildStatusProvider,
            getUserDetailInfoProvider,
            setBodyFeatureInitStatusProvider);
    // A Provider of presenters, not a single instance. It becomes the last argument of the
    // body-measure fragment injector.
    this.bodyMeasurePresenterProvider =
        BodyMeasurePresenter_Factory.create(
            bodyMeasurePresenterMembersInjector,
            predictUserBodyProvider,
            synthesizeBitmapProvider,
            saveUserBodyProvider,
            setBodyInitStatusProvider,
            provideEventBusProvider,
            getFaceRebuildStatusProvider,
            getUserDetailInfoProvider,
            setBodyFeatureInitStatusProvider);
    // Ten providers, ending with the presenter Provider. That is why the presenter injector, the
    // presenter factory and this injector must stay in this order.
    this.bodyMeasureFragmentMembersInjector =
        BodyMeasureFragment_MembersInjector.create(
            provideEventBusProvider,
            getUserBodyProvider,
            getDefaultBodyDescProvider,
            getCurrentAccountProvider,
            synthesizeBitmapProvider,
            getSkinColorsProvider,
            getHairColorsProvider,
            getHairStylesProvider,
            getFaceShapesProvider,
            bodyMeasurePresenterProvider);
    this.resetBodyDataProvider =
        ResetBodyData_Factory.create(
            MembersInjectors.<ResetBodyData>noOp(),
            provideUserBodyServiceProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    // Its injector takes the newer use cases, which the fitting-room component builds.
    this.bodyDataFragmentMembersInjector =
        instance -> BaseApplicationLike.getInstance().getUserComponent().inject(instance);
    this.getFaceMaterialsProvider =
        GetFaceMaterials_Factory.create(
            MembersInjectors.<GetFaceMaterials>noOp(),
            provideFaceRebuildServiceProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    this.provideOtherServiceProvider =
        new com_zennevel_fittingroom_di_AppComponent_provideOtherService(builder.appComponent);
    // Its injector takes the newer use cases, which the fitting-room component builds.
    this.faceMaterialFragmentMembersInjector =
        instance -> BaseApplicationLike.getInstance().getUserComponent().inject(instance);
    this.updateCollocationPreferenceProvider =
        UpdateCollocationPreference_Factory.create(
            MembersInjectors.<UpdateCollocationPreference>noOp(),
            provideJarvisProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    this.getCollocationPreferenceProvider =
        GetCollocationPreference_Factory.create(
            MembersInjectors.<GetCollocationPreference>noOp(),
            provideJarvisProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    // Its injector takes the newer use cases, which the fitting-room component builds.
    this.medelFragmentMembersInjector =
        instance -> BaseApplicationLike.getInstance().getUserComponent().inject(instance);
    this.getBrandRecommendsProvider =
        GetBrandRecommends_Factory.create(
            MembersInjectors.<GetBrandRecommends>noOp(),
            provideCollocationServiceProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    this.getDailyRecommendsProvider =
        GetDailyRecommends_Factory.create(
            MembersInjectors.<GetDailyRecommends>noOp(),
            provideJarvisProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    // GetCollocation is shared by the power-collocation, outfit-collocation,
    // outfit-collocation-new and index-presenter injectors.
    this.getCollocationProvider =
        GetCollocation_Factory.create(
            MembersInjectors.<GetCollocation>noOp(),
            provideCollocationServiceProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    // Its injector takes the newer use cases, which the fitting-room component builds.
    this.recommendFragmentMembersInjector =
        instance -> BaseApplicationLike.getInstance().getUserComponent().inject(instance);
    this.sendFeedbackProvider =
        SendFeedback_Factory.create(
            MembersInjectors.<SendFeedback>noOp(),
            provideJarvisProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    // Its injector takes the newer use cases, which the fitting-room component builds.
    this.feedbackFragmentMembersInjector =
        instance -> BaseApplicationLike.getInstance().getUserComponent().inject(instance);
    // Favourite collocations are consumed by the outfit-collocation-new injector in the second
    // pass.
    this.getFavoriteCollocationsProvider =
        GetFavoriteCollocations_Factory.create(
            MembersInjectors.<GetFavoriteCollocations>noOp(),
            provideCollocationServiceProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    // Its injector takes the newer use cases, which the fitting-room component builds.
    this.myFavoriteCollocationMembersInjector =
        instance -> BaseApplicationLike.getInstance().getUserComponent().inject(instance);
    // The two body-fit-params injectors take the same four providers in the same order: bus, read
    // fit params, update fit params and associated SPU.
    this.bodyFitParamsFragmentBodyFitMembersInjector =
        BodyFitParamsFragmentBodyFit_MembersInjector.create(
            provideEventBusProvider,
            getUserFitParamsProvider,
            updateUserFitParamsProvider,
            getAssociatedCollocationSpuProvider);
    // Same inputs as the injector above; the two fragment types share those Provider objects.
    this.bodyFitParamsFragmentMembersInjector =
        BodyFitParamsFragment_MembersInjector.create(
            provideEventBusProvider,
            getUserFitParamsProvider,
            updateUserFitParamsProvider,
            getAssociatedCollocationSpuProvider);
    // The question screen needs only the event bus.
    this.questionFirstFragmentMembersInjector =
        QuestionFirstFragment_MembersInjector.create(provideEventBusProvider);
    // The outfit category use case is shared by the free-collocation and clothing-type-list
    // injectors.
    this.outfitCategoryInteractorProvider =
        OutfitCategoryInteractor_Factory.create(
            MembersInjectors.<OutfitCategoryInteractor>noOp(),
            provideOutfitServiceProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    // Bus plus categories. The clothing-type-list injector right after it takes the same two
    // providers.
    this.freeCollocationFragmentMembersInjector =
        FreeCollocationFragment_MembersInjector.create(
            provideEventBusProvider, outfitCategoryInteractorProvider);
    this.clothingTypeListFragmentMembersInjector =
        ClothingTypeListFragment_MembersInjector.create(
            provideEventBusProvider, outfitCategoryInteractorProvider);
    // Clothes by category, the SPU lookup and outfit shoes are the three outfit inputs of the
    // cloth-type-detail injector.
    this.outfitGetClothByCategoryInteractorProvider =
        OutfitGetClothByCategoryInteractor_Factory.create(
            MembersInjectors.<OutfitGetClothByCategoryInteractor>noOp(),
            provideOutfitServiceProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    this.outfitGetSPUInteractorProvider =
        OutfitGetSPUInteractor_Factory.create(
            MembersInjectors.<OutfitGetSPUInteractor>noOp(),
            provideOutfitServiceProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    // Outfit shoes are also reused by the power-collocation injector in the second pass.
    this.outfitGetShoesInteractorProvider =
        OutfitGetShoesInteractor_Factory.create(
            MembersInjectors.<OutfitGetShoesInteractor>noOp(),
            provideOutfitServiceProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    // Mixes outfit use cases with the head-image and body use cases built earlier, eight providers
    // in all.
    this.clothTypeDetailFragmentMembersInjector =
        ClothTypeDetailFragment_MembersInjector.create(
            provideEventBusProvider,
            outfitGetClothByCategoryInteractorProvider,
            outfitGetSPUInteractorProvider,
            outfitGetShoesInteractorProvider,
            getHairStylesProvider,
            getHairColorsProvider,
            getUserBodyProvider,
            saveUserBodyProvider);
    // Adding an SPU is consumed by the power-collocation injector in the second pass.
    this.outfitAddSPUInteractorProvider =
        OutfitAddSPUInteractor_Factory.create(
            MembersInjectors.<OutfitAddSPUInteractor>noOp(),
            provideOutfitServiceProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    this.outfitDeleteSPUInteractorProvider =
        OutfitDeleteSPUInteractor_Factory.create(
            MembersInjectors.<OutfitDeleteSPUInteractor>noOp(),
            provideOutfitServiceProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    this.getShopsProvider =
        GetShops_Factory.create(
            MembersInjectors.<GetShops>noOp(),
            provideCollocationServiceProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    // Its injector takes the newer use cases, which the fitting-room component builds.
    this.outFitAddSPUFragmentMembersInjector =
        instance -> BaseApplicationLike.getInstance().getUserComponent().inject(instance);
    // OutfitGetSKU is shared by the buy, power-collocation, had-dress and outfit-collocation-new
    // injectors.
    this.outfitGetSKUInteractorProvider =
        OutfitGetSKUInteractor_Factory.create(
            MembersInjectors.<OutfitGetSKUInteractor>noOp(),
            provideOutfitServiceProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    // The buy screen gets only the bus and the SKU lookup.
    this.outfitBuyFragmentMembersInjector =
        OutfitBuyFragment_MembersInjector.create(provideEventBusProvider, outfitGetSKUInteractorProvider);
    this.resetFaceProvider =
        ResetFace_Factory.create(
            MembersInjectors.<ResetFace>noOp(),
            provideFaceRebuildServiceProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    // Its injector takes the newer use cases, which the fitting-room component builds.
    this.faceBuildFragmentMembersInjector =
        instance -> BaseApplicationLike.getInstance().getUserComponent().inject(instance);
    // Its injector takes the newer use cases, which the fitting-room component builds.
    this.faceRebuildHistoryFragmentMembersInjector =
        instance -> BaseApplicationLike.getInstance().getUserComponent().inject(instance);
    // Last step of the first pass; its four inputs were all built earlier in this method.
    this.mainFragmentMembersInjector =
        MainFragment_MembersInjector.create(
            provideEventBusProvider,
            getFaceRebuildStatusProvider,
            getUserDetailInfoProvider,
            getDefaultBodyDescProvider);
  }

  /**
   * Second pass. It both creates new outfit and content use cases and reads first-pass fields, so
   * it relies on initialize having run to completion.
   */
  private void initialize2(final Builder builder) {
    // Posting a cover is shared by the power-collocation, outfit-collocation and
    // outfit-collocation-new injectors.
    this.outfitPostCoverInteractorProvider =
        OutfitPostCoverInteractor_Factory.create(
            MembersInjectors.<OutfitPostCoverInteractor>noOp(),
            provideOutfitServiceProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    // The body image, image-from-outfit, change-cloth image, image-by-collocation, cloth style and
    // change-wear-method interactors below all feed the power-collocation injector.
    this.outfitGetBodyImageInteractorProvider =
        OutfitGetBodyImageInteractor_Factory.create(
            MembersInjectors.<OutfitGetBodyImageInteractor>noOp(),
            provideOutfitServiceProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    // Image-from-outfit also reaches the outfit-collocation and outfit-collocation-new injectors.
    this.outfitGetImageFromOutFitInteractorProvider =
        OutfitGetImageFromOutFitInteractor_Factory.create(
            MembersInjectors.<OutfitGetImageFromOutFitInteractor>noOp(),
            provideOutfitServiceProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    this.outfitGetImageWhenChangeClothInteractorProvider =
        OutfitGetImageWhenChangeClothInteractor_Factory.create(
            MembersInjectors.<OutfitGetImageWhenChangeClothInteractor>noOp(),
            provideOutfitServiceProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    this.outfitGetImageByCollocationIdInteractorProvider =
        OutfitGetImageByCollocationIdInteractor_Factory.create(
            MembersInjectors.<OutfitGetImageByCollocationIdInteractor>noOp(),
            provideOutfitServiceProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    // Cloth style is shared by the power-collocation and had-dress injectors.
    this.outfitGetClothStyleInteractorProvider =
        OutfitGetClothStyleInteractor_Factory.create(
            MembersInjectors.<OutfitGetClothStyleInteractor>noOp(),
            provideOutfitServiceProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    this.outfitGetChangeWearMethodInteractorProvider =
        OutfitGetChangeWearMethodInteractor_Factory.create(
            MembersInjectors.<OutfitGetChangeWearMethodInteractor>noOp(),
            provideOutfitServiceProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    // Fourteen providers that mix first-pass fields (collocation, add SPU, shoes, post BP, SKU,
    // synthesizer) with the interactors created just above.
    this.powerCollocationFragmentMembersInjector =
        PowerCollocationFragment_MembersInjector.create(
            provideEventBusProvider,
            getCollocationProvider,
            outfitPostCoverInteractorProvider,
            outfitAddSPUInteractorProvider,
            outfitGetShoesInteractorProvider,
            outfitGetBodyImageInteractorProvider,
            outfitGetImageFromOutFitInteractorProvider,
            outfitPostBpInteractorProvider,
            outfitGetImageWhenChangeClothInteractorProvider,
            outfitGetImageByCollocationIdInteractorProvider,
            outfitGetSKUInteractorProvider,
            outfitGetClothStyleInteractorProvider,
            outfitGetChangeWearMethodInteractorProvider,
            synthesizeBitmapProvider);
    // The had-dress screen reuses the SKU lookup and the cloth-style interactor.
    this.hadDressFragmentMembersInjector =
        HadDressFragment_MembersInjector.create(
            provideEventBusProvider,
            outfitGetSKUInteractorProvider,
            outfitGetClothStyleInteractorProvider);
    // The user-fit interactor is shared by the dress-collocations, outfit-collocation and
    // outfit-collocation-new injectors.
    this.outfitGetUserFitInteractorProvider =
        OutfitGetUserFitInteractor_Factory.create(
            MembersInjectors.<OutfitGetUserFitInteractor>noOp(),
            provideOutfitServiceProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    // Bus plus user fit, and nothing else.
    this.dressCollocationsFragmentMembersInjector =
        DressCollocationsFragment_MembersInjector.create(
            provideEventBusProvider, outfitGetUserFitInteractorProvider);
    // Combines the first-pass GetCollocation with the second-pass fit, image and cover
    // interactors.
    this.outfitCollocationFragmentMembersInjector =
        OutfitCollocationFragment_MembersInjector.create(
            provideEventBusProvider,
            getCollocationProvider,
            outfitGetUserFitInteractorProvider,
            outfitGetImageFromOutFitInteractorProvider,
            outfitPostCoverInteractorProvider);
    // The outfit cover lookup is consumed only by the medel-new injector.
    this.outfitGetCoverProvider =
        OutfitGetCover_Factory.create(
            MembersInjectors.<OutfitGetCover>noOp(),
            provideOutfitServiceProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    // Bus, bitmap synthesizer and cover lookup, in that order.
    this.medelNewFragmentMembersInjector =
        MedelNewFragment_MembersInjector.create(
            provideEventBusProvider, synthesizeBitmapProvider, outfitGetCoverProvider);
    this.uploadAvatarProvider =
        UploadAvatar_Factory.create(
            MembersInjectors.<UploadAvatar>noOp(),
            provideAccountServiceProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    // Updating account info feeds the nickname injector further down.
    this.updateAccountInfoProvider =
        UpdateAccountInfo_Factory.create(
            MembersInjectors.<UpdateAccountInfo>noOp(),
            provideAccountServiceProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    // Its injector takes the newer use cases, which the fitting-room component builds.
    this.myProfileDetailFragmentMembersInjector =
        instance -> BaseApplicationLike.getInstance().getUserComponent().inject(instance);
    // The nickname check is also consumed by the nickname injector, as its last argument.
    this.checkNickNameProvider =
        CheckNickName_Factory.create(
            MembersInjectors.<CheckNickName>noOp(),
            provideAccountServiceProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    // Its injector takes the newer use cases, which the fitting-room component builds.
    this.editUserNameFragmentMembersInjector =
        instance -> BaseApplicationLike.getInstance().getUserComponent().inject(instance);
    // The message, message-id and reply use cases read from the Jarvis adapter and together make
    // up the message presenter's inputs.
    this.getMessageProvider =
        GetMessage_Factory.create(
            MembersInjectors.<GetMessage>noOp(),
            provideJarvisProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    this.getMessageIdsProvider =
        GetMessageIds_Factory.create(
            MembersInjectors.<GetMessageIds>noOp(),
            provideJarvisProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    // SendReply is shared by the message presenter and the article-comment injector.
    this.sendReplyProvider =
        SendReply_Factory.create(
            MembersInjectors.<SendReply>noOp(),
            provideJarvisProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    // Three providers, no event bus.
    this.messagePresenterMembersInjector =
        MessagePresenter_MembersInjector.create(
            getMessageProvider, getMessageIdsProvider, sendReplyProvider);
    // The share widget gets the bus, the collocation image lookup from the first pass and the
    // synthesizer.
    this.shareFragmentMembersInjector =
        ShareFragment_MembersInjector.create(
            provideEventBusProvider, getCollocationImageProvider, synthesizeBitmapProvider);
    this.getNewCollocationSkuProvider =
        GetNewCollocationSku_Factory.create(
            MembersInjectors.<GetNewCollocationSku>noOp(),
            provideCollocationServiceProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    // Liking and unliking articles are shared by the index presenter and history-topic injectors.
    this.likeArticleProvider =
        LikeArticle_Factory.create(
            MembersInjectors.<LikeArticle>noOp(),
            provideJarvisProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    this.removeLikeArticleProvider =
        RemoveLikeArticle_Factory.create(
            MembersInjectors.<RemoveLikeArticle>noOp(),
            provideJarvisProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    this.getJiaoDianArticleProvider =
        GetJiaoDianArticle_Factory.create(
            MembersInjectors.<GetJiaoDianArticle>noOp(),
            provideJarvisProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    this.getSuprestarSkuProvider =
        GetSuprestarSku_Factory.create(
            MembersInjectors.<GetSuprestarSku>noOp(),
            provideCollocationServiceProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    this.getIndexSkuIdsProvider =
        GetIndexSkuIds_Factory.create(
            MembersInjectors.<GetIndexSkuIds>noOp(),
            provideCollocationServiceProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    this.getZhuanTiArticleProvider =
        GetZhuanTiArticle_Factory.create(
            MembersInjectors.<GetZhuanTiArticle>noOp(),
            provideJarvisProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    this.getPinPaiArticleProvider =
        GetPinPaiArticle_Factory.create(
            MembersInjectors.<GetPinPaiArticle>noOp(),
            provideJarvisProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    // Twelve providers and no event bus. They mix account, collocation, SKU, article-like and
    // article-list use cases from both passes.
    this.indexPresenterMembersInjector =
        IndexPresenter_MembersInjector.create(
            getCurrentAccountProvider,
            getNewCollocationSkuProvider,
            getCollocationProvider,
            getCollocationSkuProvider,
            synthesizeBitmapProvider,
            likeArticleProvider,
            removeLikeArticleProvider,
            getJiaoDianArticleProvider,
            getSuprestarSkuProvider,
            getIndexSkuIdsProvider,
            getZhuanTiArticleProvider,
            getPinPaiArticleProvider);
    // Combines the account update and nickname check from this pass with the default body
    // description and current account from the first pass.
    this.nickNameFragmentMembersInjector =
        NickNameFragment_MembersInjector.create(
            provideEventBusProvider,
            updateAccountInfoProvider,
            getDefaultBodyDescProvider,
            getCurrentAccountProvider,
            checkNickNameProvider);
    // Deleting a user outfit feeds only the outfit-collocation-new injector.
    this.outfitDeleteUserOutfitInteractorProvider =
        OutfitDeleteUserOutfitInteractor_Factory.create(
            MembersInjectors.<OutfitDeleteUserOutfitInteractor>noOp(),
            provideOutfitServiceProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    // Twelve providers. The favourite add and remove providers come last, in reverse of the order
    // in which they were created.
    this.outfitCollocationNewFragmentMembersInjector =
        OutfitCollocationNewFragment_MembersInjector.create(
            provideEventBusProvider,
            getCollocationProvider,
            outfitGetUserFitInteractorProvider,
            synthesizeBitmapProvider,
            outfitGetImageFromOutFitInteractorProvider,
            outfitPostCoverInteractorProvider,
            outfitGetSKUInteractorProvider,
            outfitDeleteUserOutfitInteractorProvider,
            getFavoriteCollocationsProvider,
            getCollocationImageProvider,
            removeFavoriteCollocationProvider,
            addFavoriteCollocationProvider);
    this.getArticleBannerDetailProvider =
        GetArticleBannerDetail_Factory.create(
            MembersInjectors.<GetArticleBannerDetail>noOp(),
            provideJarvisProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    // Paged replies feed the article-comment injector with the shared SendReply and the current
    // account.
    this.getReplyByPageProvider =
        GetReplyByPage_Factory.create(
            MembersInjectors.<GetReplyByPage>noOp(),
            provideJarvisProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    // Its injector takes the newer use cases, which the fitting-room component builds.
    this.articleH5FragmentMembersInjector =
        instance -> BaseApplicationLike.getInstance().getUserComponent().inject(instance);
    // Bus, paged replies, reply sending and current account, in that order.
    this.articalCommentFragmentMembersInjector =
        ArticalCommentFragment_MembersInjector.create(
            provideEventBusProvider,
            getReplyByPageProvider,
            sendReplyProvider,
            getCurrentAccountProvider);
    this.getHistoryTopicArticleProvider =
        GetHistoryTopicArticle_Factory.create(
            MembersInjectors.<GetHistoryTopicArticle>noOp(),
            provideJarvisProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    // The history-topic screen reuses the like and unlike pair alongside the history article use
    // case.
    this.historyTopicFragmentMembersInjector =
        HistoryTopicFragment_MembersInjector.create(
            provideEventBusProvider,
            getCurrentAccountProvider,
            likeArticleProvider,
            removeLikeArticleProvider,
            getHistoryTopicArticleProvider);
    this.getExpertHistoryProvider =
        GetExpertHistory_Factory.create(
            MembersInjectors.<GetExpertHistory>noOp(),
            provideJarvisProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    // Its injector takes the newer use cases, which the fitting-room component builds.
    this.expertDetailFragmentMembersInjector =
        instance -> BaseApplicationLike.getInstance().getUserComponent().inject(instance);
    this.getNotificationEnableProvider =
        GetNotificationEnable_Factory.create(
            MembersInjectors.<GetNotificationEnable>noOp(),
            provideAccountServiceProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    this.setNotificationEnableProvider =
        SetNotificationEnable_Factory.create(
            MembersInjectors.<SetNotificationEnable>noOp(),
            provideAccountServiceProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    // Its injector takes the newer use cases, which the fitting-room component builds.
    this.messageSettingFragmentMembersInjector =
        instance -> BaseApplicationLike.getInstance().getUserComponent().inject(instance);
    // The heartbeat service takes the unread-count use case first, then the bus.
    this.heartBeatServiceMembersInjector =
        HeartBeatService_MembersInjector.create(getUnreadCountProvider, provideEventBusProvider);
    // Device registration, the only input of the application injector.
    this.registerDeviceProvider =
        RegisterDevice_Factory.create(
            MembersInjectors.<RegisterDevice>noOp(),
            provideAccountServiceProvider,
            interactorExecutorProvider,
            PostInteractionThreadProvider);
    // Last assignment of the constructor; once it runs, every inject method has a non-null
    // injector to call.
    this.baseApplicationLikeMembersInjector =
        BaseApplicationLike_MembersInjector.create(registerDeviceProvider);
  }

  /**
   * Goes through a forwarding injector that looks up the user component from BaseApplicationLike
   * on each call, so BaseApplicationLike.getInstance() must return a live instance by then.
   */
  @Override
  public void inject(FaceRebuildSuccessFragment fragment) {
    faceRebuildSuccessFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Forwarding injector as well; the lookup happens at injection time, not when this component is
   * built.
   */
  @Override
  public void inject(PicturePreviewFragment fragment) {
    picturePreviewFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Applies the locally wired injector: bus, start face rebuild and apply face rebuild.
   */
  @Override
  public void inject(PicturePreviewFragmentBackUp fragment) {
    picturePreviewFragmentBackUpMembersInjector.injectMembers(fragment);
  }

  /**
   * Sets the bus, body-data and synthesizer members from providers built in the first pass.
   */
  @Override
  public void inject(MyModelFragment fragment) {
    myModelFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Delegates to the application's user component through the forwarding injector; no provider of
   * this class reaches the fragment.
   */
  @Override
  public void inject(CollocationSkusFragment fragment) {
    collocationSkusFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Applies the nineteen-provider injector. Each injected field draws from the Provider objects
   * shared with other screens.
   */
  @Override
  public void inject(CollocationSkuDetailFragment fragment) {
    collocationSkuDetailFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Forwarding injector; a null result from BaseApplicationLike.getInstance() or
   * getUserComponent() would surface here as NullPointerException.
   */
  @Override
  public void inject(CollocationZoomFragment fragment) {
    collocationZoomFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Forwards to the application's user component at call time.
   */
  @Override
  public void inject(FaceRebuildFragment fragment) {
    faceRebuildFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Forwarding injector, resolved on each call.
   */
  @Override
  public void inject(CollocationSkuCategoriesFragment fragment) {
    collocationSkuCategoriesFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Forwarding injector, resolved on each call through BaseApplicationLike.
   */
  @Override
  public void inject(BrandsFragment fragment) {
    brandsFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Sets the bus and the four account use cases built just before the profile injector.
   */
  @Override
  public void inject(MyProfileFragment fragment) {
    myProfileFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Injects ten members, including a Provider of presenters, so the fragment can obtain a
   * presenter whose own members were set by the presenter injector.
   */
  @Override
  public void inject(BodyMeasureFragment fragment) {
    bodyMeasureFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Forwarding injector, resolved at call time.
   */
  @Override
  public void inject(BodyDataFragment fragment) {
    bodyDataFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Forwarding injector; the argument goes straight to the application's user component.
   */
  @Override
  public void inject(FaceMaterialFragment faceMaterialFragment) {
    faceMaterialFragmentMembersInjector.injectMembers(faceMaterialFragment);
  }

  /**
   * Forwarding injector, resolved through BaseApplicationLike on each call.
   */
  @Override
  public void inject(MedelFragment fragment) {
    medelFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Forwarding injector, resolved at call time.
   */
  @Override
  public void inject(RecommendFragment fragment) {
    recommendFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Forwarding injector, resolved at call time.
   */
  @Override
  public void inject(FeedbackFragment feedbackFragment) {
    feedbackFragmentMembersInjector.injectMembers(feedbackFragment);
  }

  /**
   * Forwarding injector, resolved at call time.
   */
  @Override
  public void inject(MyFavoriteCollocation fragment) {
    myFavoriteCollocationMembersInjector.injectMembers(fragment);
  }

  /**
   * Sets the bus, fit-parameter read and update, and associated SPU.
   */
  @Override
  public void inject(BodyFitParamsFragmentBodyFit fragment) {
    bodyFitParamsFragmentBodyFitMembersInjector.injectMembers(fragment);
  }

  /**
   * Same four members as the BodyFit variant, from the same Provider objects.
   */
  @Override
  public void inject(BodyFitParamsFragment fragment) {
    bodyFitParamsFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Sets only the event bus.
   */
  @Override
  public void inject(QuestionFirstFragment fragment) {
    questionFirstFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Sets the bus and the outfit category use case.
   */
  @Override
  public void inject(FreeCollocationFragment fragment) {
    freeCollocationFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Same two providers as the free-collocation screen.
   */
  @Override
  public void inject(ClothingTypeListFragment fragment) {
    clothingTypeListFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Sets the outfit, head-image and body members from the cloth-type-detail injector.
   */
  @Override
  public void inject(ClothTypeDetailFragment fragment) {
    clothTypeDetailFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Forwarding injector, resolved at call time.
   */
  @Override
  public void inject(OutFitAddSPUFragment fragment) {
    outFitAddSPUFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Sets the bus and the SKU lookup.
   */
  @Override
  public void inject(OutfitBuyFragment fragment) {
    outfitBuyFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Forwarding injector, resolved at call time.
   */
  @Override
  public void inject(FaceBuildFragment fragment) {
    faceBuildFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Forwarding injector, resolved at call time.
   */
  @Override
  public void inject(FaceRebuildHistoryFragment fragment) {
    faceRebuildHistoryFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Sets the bus, face-rebuild status, user detail info and default body description.
   */
  @Override
  public void inject(MainFragment fragment) {
    mainFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Applies the fourteen-provider power-collocation injector from the second pass.
   */
  @Override
  public void inject(PowerCollocationFragment fragment) {
    powerCollocationFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Sets the bus, SKU lookup and cloth style.
   */
  @Override
  public void inject(HadDressFragment fragment) {
    hadDressFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Sets the bus and user fit.
   */
  @Override
  public void inject(DressCollocationsFragment fragment) {
    dressCollocationsFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Sets the bus plus the collocation, user-fit, image-from-outfit and cover-posting use cases.
   */
  @Override
  public void inject(OutfitCollocationFragment fragment) {
    outfitCollocationFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Sets the bus, synthesizer and cover lookup.
   */
  @Override
  public void inject(MedelNewFragment fragment) {
    medelNewFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Forwarding injector, resolved at call time.
   */
  @Override
  public void inject(MyProfileDetailFragment fragment) {
    myProfileDetailFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Forwarding injector, resolved at call time.
   */
  @Override
  public void inject(EditUserNameFragment fragment) {
    editUserNameFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Sets the three message use cases on the presenter.
   */
  @Override
  public void inject(MessagePresenter presenter) {
    messagePresenterMembersInjector.injectMembers(presenter);
  }

  /**
   * Sets the bus, collocation image and synthesizer on the share widget.
   */
  @Override
  public void inject(ShareFragment fragment) {
    shareFragmentMembersInjector.injectMembers(fragment);
  }

  // Their members are use cases of the fitting-room component.
  @Override
  public void inject(BindPhoneFragment fragment) {
    // The call depends on BaseApplicationLike.getInstance() and its getUserComponent() returning
    // non-null values at that moment.
    BaseApplicationLike.getInstance().getUserComponent().inject(fragment);
  }

  /**
   * Calls straight into the application's user component, with no stored injector, the same way as
   * the bind-phone overload above.
   */
  @Override
  public void inject(BrandFragment fragment) {
    BaseApplicationLike.getInstance().getUserComponent().inject(fragment);
  }

  /**
   * Sets the twelve index members on the presenter.
   */
  @Override
  public void inject(IndexPresenter presenter) {
    indexPresenterMembersInjector.injectMembers(presenter);
  }

  /**
   * Sets the bus, account update, default body description, current account and nickname check.
   */
  @Override
  public void inject(NickNameFragment nickNameFragment) {
    nickNameFragmentMembersInjector.injectMembers(nickNameFragment);
  }

  /**
   * Applies the twelve-provider outfit-collocation-new injector.
   */
  @Override
  public void inject(OutfitCollocationNewFragment fragment) {
    outfitCollocationNewFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Forwarding injector, resolved at call time.
   */
  @Override
  public void inject(ArticleH5Fragment fragment) {
    articleH5FragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Sets the bus, paged replies, reply sending and current account.
   */
  @Override
  public void inject(ArticalCommentFragment fragment) {
    articalCommentFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Sets the bus, current account, like and unlike, and history articles.
   */
  @Override
  public void inject(HistoryTopicFragment fragment) {
    historyTopicFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Forwarding injector, resolved at call time.
   */
  @Override
  public void inject(ExpertDetailFragment fragment) {
    expertDetailFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Forwarding injector, resolved at call time.
   */
  @Override
  public void inject(MessageSettingFragment fragment) {
    messageSettingFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Sets the unread-count use case and the bus on the service.
   */
  @Override
  public void inject(HeartBeatService fragment) {
    heartBeatServiceMembersInjector.injectMembers(fragment);
  }

  /**
   * Sets only the device-registration use case on the application object.
   */
  @Override
  public void inject(BaseApplicationLike app) {
    baseApplicationLikeMembersInjector.injectMembers(app);
  }

  /**
   * MembersInjectors.noOp() leaves the presenter as it is, so nothing from this component is set
   * on it.
   */
  @Override
  public void inject(MultiSkuPresenter presenter) {
    MembersInjectors.<MultiSkuPresenter>noOp().injectMembers(presenter);
  }

  /**
   * Collects the single required input, the AppComponent, before a component can be built.
   */
  public static final class Builder {
    /**
     * Stays null until appComponent(...) is called, and build() refuses to proceed while it is
     * null.
     */
    private AppComponent appComponent;

    /**
     * Private; obtain a Builder through DaggerUserComponent.builder().
     */
    private Builder() {}

    /**
     * Example: builder().build() with no appComponent call throws IllegalStateException whose
     * message starts with AppComponent's canonical class name; after appComponent(a), build()
     * returns a new component wired to a. Calling build() twice yields two separate components.
     */
    public UserComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserComponent(this);
    }

    /**
     * The module is only null-checked, so null throws NullPointerException, but it is not stored
     * and leaves the wiring unchanged.
     */
    @Deprecated
    public Builder userModule(UserModule userModule) {
      Preconditions.checkNotNull(userModule);
      return this;
    }

    /**
     * Null is rejected at once with NullPointerException. A second call replaces the first value,
     * and the same Builder is returned so calls can be chained.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts one AppComponent method to javax.inject.Provider so factories can depend on it. It
   * keeps only the AppComponent reference and asks it again on each get().
   */
  private static class com_zennevel_fittingroom_di_AppComponent_provideEventBus implements Provider<EventBus> {
    private final AppComponent appComponent;

    com_zennevel_fittingroom_di_AppComponent_provideEventBus(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EventBus get() {
      // Preconditions.checkNotNull throws NullPointerException with this message if the
      // AppComponent returns null, so a missing bus fails at this lookup rather than later in a
      // fragment.
      return Preconditions.checkNotNull(
          appComponent.provideEventBus(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern, for the executor that each use-case factory receives.
   */
  private static class com_zennevel_fittingroom_di_AppComponent_interactorExecutor implements Provider<InteractorExecutor> {
    private final AppComponent appComponent;

    com_zennevel_fittingroom_di_AppComponent_interactorExecutor(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public InteractorExecutor get() {
      // A null executor from the AppComponent fails here with the stated message.
      return Preconditions.checkNotNull(
          appComponent.interactorExecutor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the post-interaction thread; it calls AppComponent.PostInteractionThread() on
   * every get().
   */
  private static class com_zennevel_fittingroom_di_AppComponent_PostInteractionThread implements Provider<PostInteractionThread> {
    private final AppComponent appComponent;

    com_zennevel_fittingroom_di_AppComponent_PostInteractionThread(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PostInteractionThread get() {
      // Null is rejected with the same message as the other adapters.
      return Preconditions.checkNotNull(
          appComponent.PostInteractionThread(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the image source, whose only consumer is the bitmap synthesizer factory.
   */
  private static class com_zennevel_fittingroom_di_AppComponent_provideImageSource implements Provider<ImageSource> {
    private final AppComponent appComponent;

    com_zennevel_fittingroom_di_AppComponent_provideImageSource(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageSource get() {
      // Whatever the AppComponent returns is passed through unchanged once the null check passes.
      return Preconditions.checkNotNull(
          appComponent.provideImageSource(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the face-rebuild service behind the face-rebuild use cases.
   */
  private static class com_zennevel_fittingroom_di_AppComponent_provideFaceRebuildService implements Provider<FaceRebuildService> {
    private final AppComponent appComponent;

    com_zennevel_fittingroom_di_AppComponent_provideFaceRebuildService(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FaceRebuildService get() {
      // Re-queries the AppComponent on every get(), so any caching is up to the AppComponent.
      return Preconditions.checkNotNull(
          appComponent.provideFaceRebuildService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the user-body service.
   */
  private static class com_zennevel_fittingroom_di_AppComponent_provideUserBodyService implements Provider<UserBodyService> {
    private final AppComponent appComponent;

    com_zennevel_fittingroom_di_AppComponent_provideUserBodyService(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserBodyService get() {
      // A null service from the AppComponent throws here instead of reaching a body use case.
      return Preconditions.checkNotNull(
          appComponent.provideUserBodyService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the collocation service, the source of many of the use cases above.
   */
  private static class com_zennevel_fittingroom_di_AppComponent_provideCollocationService implements Provider<CollocationService> {
    private final AppComponent appComponent;

    com_zennevel_fittingroom_di_AppComponent_provideCollocationService(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CollocationService get() {
      // Checked on each get(), not once at construction.
      return Preconditions.checkNotNull(
          appComponent.provideCollocationService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the Jarvis source behind the fit, preference, message and article use cases.
   */
  private static class com_zennevel_fittingroom_di_AppComponent_provideJarvis implements Provider<Jarvis> {
    private final AppComponent appComponent;

    com_zennevel_fittingroom_di_AppComponent_provideJarvis(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Jarvis get() {
      // A null value throws NullPointerException carrying this message.
      return Preconditions.checkNotNull(
          appComponent.provideJarvis(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the head-image repository.
   */
  private static class com_zennevel_fittingroom_di_AppComponent_provideHeadImageRepo implements Provider<HeadImageRepo> {
    private final AppComponent appComponent;

    com_zennevel_fittingroom_di_AppComponent_provideHeadImageRepo(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HeadImageRepo get() {
      // Checked on each get(), like the other adapters.
      return Preconditions.checkNotNull(
          appComponent.provideHeadImageRepo(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the outfit service used by each Outfit* interactor.
   */
  private static class com_zennevel_fittingroom_di_AppComponent_provideOutfitService implements Provider<OutfitService> {
    private final AppComponent appComponent;

    com_zennevel_fittingroom_di_AppComponent_provideOutfitService(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OutfitService get() {
      // A null value throws here with the standard message.
      return Preconditions.checkNotNull(
          appComponent.provideOutfitService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the Android Context.
   */
  private static class com_zennevel_fittingroom_di_AppComponent_provideContext implements Provider<Context> {
    private final AppComponent appComponent;

    com_zennevel_fittingroom_di_AppComponent_provideContext(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      // A null Context from the AppComponent throws here rather than inside the face-material
      // request.
      return Preconditions.checkNotNull(
          appComponent.provideContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the account service.
   */
  private static class com_zennevel_fittingroom_di_AppComponent_provideAccountService implements Provider<AccountService> {
    private final AppComponent appComponent;

    com_zennevel_fittingroom_di_AppComponent_provideAccountService(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AccountService get() {
      // Checked on each get(); a null value throws NullPointerException with this message.
      return Preconditions.checkNotNull(
          appComponent.provideAccountService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the other-service dependency.
   */
  private static class com_zennevel_fittingroom_di_AppComponent_provideOtherService implements Provider<OtherService> {
    private final AppComponent appComponent;

    com_zennevel_fittingroom_di_AppComponent_provideOtherService(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OtherService get() {
      // Same null check and message as the other adapters.
      return Preconditions.checkNotNull(
          appComponent.provideOtherService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
