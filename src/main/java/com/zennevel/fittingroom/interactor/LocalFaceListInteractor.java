package com.zennevel.fittingroom.interactor;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.BaseUseCase;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.model.LocalFaceMaterial;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

public class LocalFaceListInteractor extends BaseUseCase<List<LocalFaceMaterial>> {

    private Context context;

    @Inject
    public LocalFaceListInteractor(Context context, BackgroundExecutor workExecutor, ThreadScheduler postThread, ViewHelper viewCallback) {
        super(workExecutor, postThread, viewCallback);
        this.context = context;
    }

    @Override
    protected Observable<List<LocalFaceMaterial>> buildObservable() {
        return Observable.create(emitter -> {
            try {
                emitter.onNext(buildFaceList());
                emitter.onComplete();
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onError(e);
            }
        });
    }

    private List<LocalFaceMaterial> buildFaceList() {
        // Both maps are complete before the list is built, so an image without a thumbnail simply
        // gets null from get.
        Map<Integer, String> thumbnailMap = queryThumbnails();
        Map<Integer, String> mediaImageMap = queryMediaImages();
        List<LocalFaceMaterial> faceList = new ArrayList<>();
        // The map is sorted by ascending id; inserting at the front puts the newest image first.
        for (Map.Entry<Integer, String> entry : mediaImageMap.entrySet()) {
            // Example: image ids 3, 7 and 9, with a thumbnail only for 7, give items 9, 7 and 3,
            // and only 7 has a thumbnail path.
            faceList.add(0, new LocalFaceMaterial(entry.getKey(), thumbnailMap.get(entry.getKey()), entry.getValue()));
        }
        return faceList;
    }

    private Map<Integer, String> queryMediaImages() {
        // A sort by DATE_ADDED is requested, but the TreeMap reorders entries by id, so the list
        // order follows ids, not dates.
        return queryIdPathMap(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED);
    }

    private Map<Integer, String> queryThumbnails() {
        // Thumbnail rows are keyed by IMAGE_ID so they line up with the image _ID keys; when
        // several rows share an image id, the last row read replaces the others.
        return queryIdPathMap(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, MediaStore.Images.Thumbnails.IMAGE_ID, MediaStore.Images.Thumbnails.DATA, null);
    }

    private Map<Integer, String> queryIdPathMap(Uri uri, String idColumnName, String dataColumnName, String orderBy) {
        // Keeps keys in ascending order regardless of the cursor order.
        Map<Integer, String> map = new TreeMap<>();
        String[] projections = {idColumnName
                , dataColumnName
        };
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projections, null, null, orderBy);
            // With assertions off, a null cursor throws at getColumnIndex; finally still runs, and
            // the exception propagates to buildObservable, which reports it through onError.
            assert cursor != null;
            final int idColumnIndex = cursor.getColumnIndex(idColumnName);
            final int dataColumnIndex = cursor.getColumnIndex(dataColumnName);
            // Walks every row by position; an empty cursor leaves the map empty.
            for (int i = 0; i < cursor.getCount(); i++) {
                cursor.moveToPosition(i);
                // A duplicate id overwrites the earlier path, since put replaces the existing
                // value.
                map.put(cursor.getInt(idColumnIndex), "file://" + cursor.getString(dataColumnIndex));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return map;
    }
}
