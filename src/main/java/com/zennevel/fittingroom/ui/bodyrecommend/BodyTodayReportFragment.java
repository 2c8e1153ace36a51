package com.zennevel.fittingroom.ui.bodyrecommend;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.FragmentComponent;
import com.zennevel.fittingroom.domain.interactor.collocation.AddFavoriteCollocation;
import com.zennevel.fittingroom.domain.interactor.collocation.ArticleListUseCase;
import com.zennevel.fittingroom.domain.interactor.collocation.RemoveFavoriteCollocation;
import com.zennevel.fittingroom.domain.model.collocation.Collocation;
import com.zennevel.fittingroom.domain.model.jarvis.GetTodayMustTry;
import com.zennevel.fittingroom.interactor.SynthesizeBitmap;
import com.zennevel.fittingroom.ui.AppBaseFragment;
import com.zennevel.fittingroom.util.Navigator;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Today's collocations for the user's body, on the card carousel. A tap on the centred card opens
 * the collocation, the heart adds it to or removes it from the favourites, and a dislike moves on
 * to the next card.
 */
public class BodyTodayReportFragment extends AppBaseFragment implements BodyTodayRecommendRecyclerView.OnBodyTodayItemClickListener {

    @BindView(R.id.recycler_view)
    BodyTodayRecommendRecyclerView recyclerView;

    @Inject
    GetTodayMustTry getTodayMustTry;
    @Inject
    ArticleListUseCase getCollocation;
    @Inject
    SynthesizeBitmap synthesizeBitmap;
    @Inject
    AddFavoriteCollocation addFavoriteCollocation;
    @Inject
    RemoveFavoriteCollocation removeFavoriteCollocation;

    @Override
    protected int getTitleResId() {
        return R.string.title_body_today_report;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_body_today_report;
    }

    @Override
    protected void doInject(AppComponent appComponent, FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cards take the use cases when they are created, so these are set before any data.
        recyclerView.setUseCases(getCollocation, synthesizeBitmap);
        recyclerView.setOnBodyTodayItemClickManager(this);
    }

    @Override
    protected void loadDataDelay() {
        getTodayMustTry.execute(collocations -> recyclerView.setCollocationHadSeens(new ArrayList<>(collocations)),
                Throwable::printStackTrace);
    }

    @Override
    public void onCollocationClick(int collocationId) {
        Navigator.openCollocation(mBaseActivity, collocationId);
    }

    /**
     * The card has already flipped the collocation's favourite flag, so the flag says what to
     * save.
     */
    @Override
    public void onLikeClick(Collocation collocation, View button) {
        if (collocation.isFavorite) {
            addFavoriteCollocation.setCollocationId(collocation.id).execute(result -> {
            }, Throwable::printStackTrace);
        } else {
            removeFavoriteCollocation.setCollocationId(collocation.id).execute(result -> {
            }, Throwable::printStackTrace);
        }
    }

    @Override
    public void onDislikeClick(int collocationId) {
        recyclerView.scrollToNextItem();
    }

    @Override
    public void onNextItemClick() {
    }

    @Override
    public void onPreviousItemClick() {
    }
}
