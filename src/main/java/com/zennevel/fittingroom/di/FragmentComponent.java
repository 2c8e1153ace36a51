/*
 * Lists the fragments that a reference typed only as FragmentComponent can fill, one overload per
 * fragment class. A fragment hands itself to the matching inject method, Dagger writes its
 * injected fields from the user graph, and only after that may the fragment use them.
 */
package com.zennevel.fittingroom.di;

import com.zennevel.fittingroom.ui.AllCollocationArticleFragment;
import com.zennevel.fittingroom.ui.CollocationArticleListFragment;
import com.zennevel.fittingroom.ui.NickNameFragment;
import com.zennevel.fittingroom.ui.OutfitBuyFragment;
import com.zennevel.fittingroom.ui.OutfitCollocationFragment;
import com.zennevel.fittingroom.ui.OutfitCollocationNewFragment;
import com.zennevel.fittingroom.ui.PicturePreviewFragmentBackUp;
import com.zennevel.fittingroom.ui.WebViewFragment;
import com.zennevel.fittingroom.ui.bodyfitparams.BodyFitParamsFragment;
import com.zennevel.fittingroom.ui.bodyfitparams.BodyFitParamsFragmentBodyFit;
import com.zennevel.fittingroom.ui.bodymeasure.BodyFeatureFragment;
import com.zennevel.fittingroom.ui.bodyrecommend.BodyCustomChangeFragment;
import com.zennevel.fittingroom.ui.bodyrecommend.BodyEvaluationFragment;
import com.zennevel.fittingroom.ui.collocationarticle.CollocationArticleDetailFragment;
import com.zennevel.fittingroom.ui.outfithouse.ClothTypeDetailFragment;
import com.zennevel.fittingroom.ui.outfithouse.FreeCollocationFragment;
import com.zennevel.fittingroom.ui.outfithouse.HadDressFragment;
import com.zennevel.fittingroom.ui.outfithouse.PowerCollocationFragment;
import com.zennevel.fittingroom.ui.index.IndexFragment;
import com.zennevel.fittingroom.ui.index.IndexTopicFragment;
import com.zennevel.fittingroom.ui.index.NewBrandsFragment;
import com.zennevel.fittingroom.ui.index.RecommendChooseFragment;
import com.zennevel.fittingroom.ui.index.RecommendChooseReportFragment;
import com.zennevel.fittingroom.ui.index.RecommendChooseResultFragment;
import com.zennevel.fittingroom.ui.index.RecommendTestReportFragment;
import com.zennevel.fittingroom.ui.index.SearchResultFragment;
import com.zennevel.fittingroom.ui.mine.FittingHistoryCollocationFragment;
import com.zennevel.fittingroom.ui.mine.MyFollowAuthorFragment;
import com.zennevel.fittingroom.ui.mine.MyFollowBrandFragment;
import com.zennevel.fittingroom.ui.mine.MyProfileFragment;
import com.zennevel.fittingroom.ui.mine.PopularPersonFragment;
import com.zennevel.fittingroom.ui.skudetail.CollocationDetailFragment;
import com.zennevel.fittingroom.ui.bodyrecommend.BodyTodayReportFragment;
import com.zennevel.fittingroom.ui.skudetail.SkuDetailFragment;
import com.zennevel.fittingroom.ui.wardrobe.WardrobeFavouriteFragment;
import com.zennevel.fittingroom.ui.wardrobe.WardrobeFragment;

/**
 * Member injection for the fragments whose inject hook takes a FragmentComponent. The user component
 * (see FittingRoomComponent) implements it.
 */
public interface FragmentComponent {
    /**
     * Java picks the overload from the argument's compile-time type, so each fragment should be
     * passed as its own class; if the static type is a supertype that also has an overload here,
     * that overload runs and fields declared only in the subclass stay unset.
     */
    void inject(AllCollocationArticleFragment allCollocationArticleFragment);

    void inject(CollocationArticleListFragment collocationArticleListFragment);

    void inject(NickNameFragment nickNameFragment);

    void inject(OutfitBuyFragment outfitBuyFragment);

    void inject(OutfitCollocationFragment outfitCollocationFragment);

    void inject(OutfitCollocationNewFragment outfitCollocationNewFragment);

    void inject(PicturePreviewFragmentBackUp picturePreviewFragmentBackUp);

    void inject(WebViewFragment webViewFragment);

    /**
     * BodyFitParamsFragment and BodyFitParamsFragmentBodyFit have separate overloads; the one
     * matching the argument's static type is the one run, so a caller must hold the exact type it
     * intends to fill.
     */
    void inject(BodyFitParamsFragment bodyFitParamsFragment);

    void inject(BodyFitParamsFragmentBodyFit bodyFitParamsFragmentBodyFit);

    void inject(BodyFeatureFragment bodyFeatureFragment);

    void inject(BodyCustomChangeFragment bodyCustomChangeFragment);

    void inject(BodyEvaluationFragment bodyEvaluationFragment);

    void inject(CollocationArticleDetailFragment collocationArticleDetailFragment);

    void inject(ClothTypeDetailFragment clothTypeDetailFragment);

    void inject(FreeCollocationFragment freeCollocationFragment);

    void inject(HadDressFragment hadDressFragment);

    void inject(PowerCollocationFragment powerCollocationFragment);

    /**
     * Eight fragments from the index package follow, from IndexFragment through
     * SearchResultFragment; each one still needs its own call to be filled.
     */
    void inject(IndexFragment indexFragment);

    void inject(IndexTopicFragment indexTopicFragment);

    void inject(NewBrandsFragment newBrandsFragment);

    void inject(RecommendChooseFragment recommendChooseFragment);

    void inject(RecommendChooseReportFragment recommendChooseReportFragment);

    void inject(RecommendChooseResultFragment recommendChooseResultFragment);

    void inject(RecommendTestReportFragment recommendTestReportFragment);

    void inject(SearchResultFragment searchResultFragment);

    /**
     * The mine package fragments follow; that package's MessageFragment is not among them and is
     * filled through FittingRoomComponent's own overload instead.
     */
    void inject(FittingHistoryCollocationFragment fittingHistoryCollocationFragment);

    void inject(MyFollowAuthorFragment myFollowAuthorFragment);

    void inject(MyFollowBrandFragment myFollowBrandFragment);

    void inject(MyProfileFragment myProfileFragment);

    void inject(PopularPersonFragment popularPersonFragment);

    /**
     * The order of these methods has no effect on behavior: the last overload, for
     * BodyTodayReportFragment, belongs to bodyrecommend even though it sits after the wardrobe
     * entries.
     */
    void inject(CollocationDetailFragment collocationDetailFragment);

    void inject(SkuDetailFragment skuDetailFragment);

    void inject(WardrobeFavouriteFragment wardrobeFavouriteFragment);

    void inject(WardrobeFragment wardrobeFragment);

    /**
     * ExpertDetailFragment is not declared in this interface; it is filled through
     * ActivityComponent, so a reference typed only as FragmentComponent cannot inject it.
     */
    void inject(BodyTodayReportFragment bodyTodayReportFragment);
}
