/*
 * Declares the face-rebuild operations as RxJava Observables: fetching face materials, downloading
 * a face model into a caller-given File, submitting named face data, starting a rebuild, and
 * reading its result, status or stream.
 */
package com.zennevel.fittingroom.domain.executor;

import com.zennevel.fittingroom.domain.model.bodymeasure.FaceRebuildStatusInfo;
import com.zennevel.fittingroom.domain.model.facerebuild.FaceMaterial;
import com.zennevel.fittingroom.domain.model.facerebuild.RebuildingResult;
import com.zennevel.fittingroom.domain.rebuild.task.DownloadFaceModel.DownloadParams;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import okhttp3.ResponseBody;

public interface FaceRebuildApi {
    Observable<List<FaceMaterial>> getFaceMaterials();

    Observable<ResponseBody> downloadFaceModel(DownloadParams params, File modelFile);

    Observable<Void> submitFaceInfo(String name, String data);

    Observable<RebuildingResult> getRebuildingResult();

    /**
     * Raw Observable, so items are untyped, subscribers must cast them, and the compiler checks
     * none of it.
     */
    Observable getRebuildStream();

    Observable<Void> startRebuild();

    Observable<FaceRebuildStatusInfo> getFaceRebuildStatus();
}
