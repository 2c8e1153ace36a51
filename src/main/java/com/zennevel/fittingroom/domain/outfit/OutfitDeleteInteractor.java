/*
 * Deletes outfits by sending their ids to the repository as one comma-separated string. setIds has
 * to run before execution for anything other than the empty default to be sent.
 */
package com.zennevel.fittingroom.domain.outfit;

import com.zennevel.fittingroom.domain.executor.OutfitApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class OutfitDeleteInteractor extends FitoutUseCase<Void> {


    /**
     * Starts empty, so building without setIds sends "".
     */
    private String ids="";

    @Inject
    OutfitDeleteInteractor(OutfitApi sceneApi, BackgroundExecutor backgroundExecutor, ThreadScheduler uiThread, ViewHelper viewHelper) {
        super(sceneApi, backgroundExecutor, uiThread,viewHelper);
    }

    @Override
    protected Observable<Void> buildObservable() {
        return repository.deleteOutfit(ids);
    }

    /**
     * Resets the string before appending, so a second call replaces the first instead of adding to
     * it. A comma goes between ids but not after the last, for example [3, 7, 9] gives "3,7,9". An
     * empty list leaves "".
     */
    public OutfitDeleteInteractor setIds(List<Integer> ids) {
        this.ids="";
        for (int i=0;i<ids.size();i++){
            this.ids+=String.valueOf(ids.get(i));
            if (i!=(ids.size()-1)){
                this.ids+=",";
            }
        }
        return this;
    }
}
