/*
 * Emits the most recently added image in the device's external MediaStore as one
 * LocalFaceMaterial. buildObservable wraps getNewestPicture in an Observable run on the executor
 * and thread passed to the Interactor base class. getNewestPicture queries through the injected
 * Context's content resolver.
 */
package com.zennevel.fittingroom.interactor;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.interactor.Interactor;
import com.zennevel.fittingroom.model.LocalFaceMaterial;

import io.reactivex.Observable;

import javax.inject.Inject;

public class RequestLatestLocalFaceMaterial extends Interactor<LocalFaceMaterial> {

    private Context context;

    @Inject
    public RequestLatestLocalFaceMaterial(Context context,
                                          InteractorExecutor interactorExecutor,
                                          PostInteractionThread postInteractionThread) {
        super(interactorExecutor, postInteractionThread);
        this.context = context;
    }

    @Override
    protected Observable<LocalFaceMaterial> buildObservable() {
        // Emits exactly one item, then completes. getNewestPicture catches its own failures, so
        // onError is reached only by exceptions thrown outside it.
        return Observable.create(subscriber -> {
            try {
                subscriber.onNext(getNewestPicture());
                subscriber.onComplete();
            } catch (Exception e) {
                e.printStackTrace();
                subscriber.onError(e);
            }
        });
    }

    private LocalFaceMaterial getNewestPicture() {
        LocalFaceMaterial result = null;
        Cursor c = null;
        String[] projection = new String[]{
                MediaStore.Images.Media._ID,
                MediaStore.MediaColumns.DATA,
        };
        try {
            // Sorting by date_added descending puts the newest image in the first row, so only
            // that row is read.
            c = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, "date_added desc");
            assert c != null;
            int indexId = c.getColumnIndex(MediaStore.Images.Media._ID);
            int indexData = c.getColumnIndex(MediaStore.MediaColumns.DATA);
            // On an empty result moveToFirst returns false and the getInt below throws; the catch
            // then leaves result null.
            c.moveToFirst();
            int id = c.getInt(indexId);
            String path = c.getString(indexData);
            result = new LocalFaceMaterial(id, null, "file://" + path);
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }


        return result;
    }
}
