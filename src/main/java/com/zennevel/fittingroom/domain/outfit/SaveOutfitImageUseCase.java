/*
 * Saves an outfit cover bitmap together with its filter values through
 * OutfitApi.saveOutfitCover(). Callers fill the seven fields with chained setters, and the fields
 * are read only when the base class calls buildObservable(). Any field left unset is therefore
 * passed as null. copy() yields a second instance with the same dependencies for a separate
 * request.
 */
package com.zennevel.fittingroom.domain.outfit;

import android.graphics.Bitmap;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OutfitApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class SaveOutfitImageUseCase extends FitoutUseCase<Boolean> {

    /**
     * All request fields are boxed types, so an unset value reaches the repository as null rather
     * than 0.
     */
    private Integer sex;
    private Integer ownerId;
    private Integer styleId;
    private Integer size;
    private Bitmap bitmap;
    private Integer categoryId;
    private List<Integer> ids;

    @Inject
    SaveOutfitImageUseCase(OutfitApi repository, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(repository, interactorExecutor, postInteractionThread, viewHelper);
    }

    /**
     * Each setter stores its value and returns this, so calls can be chained.
     */
    public SaveOutfitImageUseCase setSex(Integer sex) {
        this.sex = sex;
        return this;
    }

    public SaveOutfitImageUseCase setOwnerId(Integer ownerId) {
        this.ownerId = ownerId;
        return this;
    }

    public SaveOutfitImageUseCase setStyleId(Integer styleId) {
        this.styleId = styleId;
        return this;
    }

    public SaveOutfitImageUseCase setSize(Integer size) {
        this.size = size;
        return this;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public SaveOutfitImageUseCase setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        return this;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public SaveOutfitImageUseCase setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    public List<Integer> getIds() {
        return ids;
    }

    public SaveOutfitImageUseCase setIds(List<Integer> ids) {
        this.ids = ids;
        return this;
    }

    @Override
    protected Observable<Boolean> buildObservable() {
        // The repository receives bitmap, categoryId, ids, size, sex, ownerId and styleId in that
        // order, which differs from the order the fields are declared in.
        return repository.saveOutfitCover(bitmap, categoryId, ids, size, sex, ownerId, styleId);
    }

    /**
     * Only the four dependencies carry over. None of the request fields are copied, so they must
     * be set again on the new instance.
     */
    public SaveOutfitImageUseCase copy() {
        return new SaveOutfitImageUseCase(repository, interactorExecutor, postInteractionThread, viewHelper);
    }
}
