package com.zennevel.fittingroom.interactor;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.interactor.Interactor;
import com.zennevel.fittingroom.model.LocalFaceMaterial;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

public class RequestLocalFaceMaterial extends Interactor<List<LocalFaceMaterial>> {

    private Context context;

    @Inject
    public RequestLocalFaceMaterial(Context context,
                                    InteractorExecutor interactorExecutor,
                                    PostInteractionThread postInteractionThread) {
        super(interactorExecutor, postInteractionThread);
        this.context = context;
    }

    @Override
    protected Observable<List<LocalFaceMaterial>> buildObservable() {
        // Any exception from either query propagates out of getAllLocalFaceMaterial and is turned
        // into onError here.
        return Observable.create(subscriber -> {
            try {
                subscriber.onNext(getAllLocalFaceMaterial());
                subscriber.onComplete();
            } catch (Exception e) {
                e.printStackTrace();
                subscriber.onError(e);
            }
        });
    }

    private List<LocalFaceMaterial> getAllLocalFaceMaterial() {
        Map<Integer, String> mapThumbnail = getLocalImageThumbnails();
        Map<Integer, String> mapSrc = getLocalRawImages();
        List<LocalFaceMaterial> localFaceMaterials = new ArrayList<>();
        // Both maps are TreeMaps, so this walks ids in ascending order. Inserting each entry at
        // index 0 leaves the list in descending id order: ids 3, 7, 9 become 9, 7, 3. An image
        // with no thumbnail row gets a null thumbnail.
        for (Map.Entry<Integer, String> iter : mapSrc.entrySet()) {
            localFaceMaterials.add(0, new LocalFaceMaterial(iter.getKey(), mapThumbnail.get(iter.getKey()), iter.getValue()));
        }
        return localFaceMaterials;
    }

    private Map<Integer, String> getLocalRawImages() {
        // The date_added ordering has no effect on the final order, because the TreeMap in
        // getLocalImages re-sorts by id.
        return getLocalImages(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media._ID, MediaStore.MediaColumns.DATA, MediaStore.Images.ImageColumns.DATE_ADDED);
    }

    private Map<Integer, String> getLocalImageThumbnails() {
        // Keyed by IMAGE_ID rather than the thumbnail's own id, so an image's _ID can look up its
        // thumbnail.
        return getLocalImages(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, MediaStore.Images.Thumbnails.IMAGE_ID, MediaStore.MediaColumns.DATA, null);
    }

    private Map<Integer, String> getLocalImages(Uri uri, String projectionId, String projectionData, String orderByClause) {
        Cursor c = null;
        // If two rows share an id, the later row's path replaces the earlier one.
        Map<Integer, String> id2path = new TreeMap<>();
        String[] projection = new String[]{
                projectionId,
                projectionData,
        };
        try {
            c = context.getContentResolver().query(uri, projection, null, null, orderByClause);
            assert c != null;
            int indexId = c.getColumnIndex(projectionId);
            int indexData = c.getColumnIndex(projectionData);
            for (int i = 0; i < c.getCount(); i++) {
                c.moveToPosition(i);
                int id = c.getInt(indexId);
                String path = c.getString(indexData);
                id2path.put(id, "file://" + path);
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return id2path;
    }
}
