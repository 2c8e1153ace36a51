package com.zennevel.fittingroom.interactor;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.BaseUseCase;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.model.LocalFaceMaterial;

import io.reactivex.Observable;

import javax.inject.Inject;

public class LatestLocalFaceInteractor extends BaseUseCase<LocalFaceMaterial> {

    private Context context;

    @Inject
    public LatestLocalFaceInteractor(Context context, BackgroundExecutor workExecutor, ThreadScheduler postThread, ViewHelper viewCallback) {
        super(workExecutor, postThread, viewCallback);
        this.context = context;
    }

    @Override
    protected Observable<LocalFaceMaterial> buildObservable() {
        return Observable.create(emitter -> {
            try {
                // A null from queryLatestImage is passed to onNext, and RxJava 2's create emitter
                // turns a null value into onError with a NullPointerException.
                emitter.onNext(queryLatestImage());
                emitter.onComplete();
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onError(e);
            }
        });
    }

    /**
     * Sorts by DATE_ADDED descending and reads only the first row, giving that row's id and data
     * path and no thumbnail path.
     */
    private LocalFaceMaterial queryLatestImage() {
        String[] projections = {MediaStore.Images.Media._ID
                , MediaStore.Images.Media.DATA
        };
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projections, null, null, MediaStore.Images.Media.DATE_ADDED + " desc");
            // Assertions are normally off on Android, so a null cursor reaches getColumnIndex,
            // throws, and is caught below.
            assert cursor != null;
            final int idColumnIndex = cursor.getColumnIndex(MediaStore.Images.Media._ID);
            final int dataColumnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            // On an empty result moveToFirst returns false, and the getInt that follows throws,
            // which also ends in the catch.
            cursor.moveToFirst();
            return new LocalFaceMaterial(cursor.getInt(idColumnIndex), null, "file://" + cursor.getString(dataColumnIndex));
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            // Runs on both the success and failure paths, so the cursor is closed before the
            // result or null is returned.
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
