/*
 * Checks a picture file for a face on an io thread and emits one FaceDetectResult. setPicturePath
 * must be called before subscribing, because buildObservable reads the field when the work runs.
 * The file is read twice: first for its size only, then decoded downsampled as RGB_565, the format
 * Android's FaceDetector requires. The decoded bitmap goes to a detector limited to one face.
 */
package com.zennevel.fittingroom.interactor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.FaceDetector;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.interactor.Interactor;
import com.zennevel.fittingroom.model.FaceDetectResult;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class DetectFace extends Interactor<FaceDetectResult> {

    private String picturePath;

    @Inject
    public DetectFace(InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(interactorExecutor, postInteractionThread);
    }

    public DetectFace setPicturePath(String picturePath) {
        this.picturePath = picturePath;
        return this;
    }

    @Override
    protected Observable<FaceDetectResult> buildObservable() {
        return Observable.<FaceDetectResult>create(e -> {
            FaceDetectResult result = new FaceDetectResult();
            try {
                BitmapFactory.Options newOpts = new BitmapFactory.Options();
                // Reads only the dimensions here and allocates no pixels.
                newOpts.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(picturePath, newOpts);
                int targetW = newOpts.outWidth;
                int be = 1;
                // Wider pictures are sampled down. A 3000-pixel-wide image gets inSampleSize 4 and
                // decodes at about 750 wide. A 1000-wide image gets 2, giving 500. Anything under
                // 480 stays at full size.
                if (targetW >= 480 && targetW < 2048) {
                    be = 2;
                } else if (targetW >= 2048) {
                    be = 4;
                }
                newOpts.inSampleSize = be;
                newOpts.inJustDecodeBounds = false;
                newOpts.inPreferredConfig = Bitmap.Config.RGB_565;

                Bitmap bitmap = BitmapFactory.decodeFile(picturePath, newOpts);
                // FaceDetector requires an even width, so drop the last column when it is odd.
                if (bitmap.getWidth() % 2 != 0) {
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth() - 1, bitmap.getHeight());
                }

                FaceDetector faceDetector = new FaceDetector(bitmap.getWidth(), bitmap.getHeight(), 1);
                FaceDetector.Face[] faceArray = new FaceDetector.Face[1];

                final int countedNumberFaces = faceDetector.findFaces(bitmap, faceArray);

                // Both flags are set together, and only when a face was found with confidence of
                // at least 0.4. Otherwise they keep the values FaceDetectResult gives them.
                if (countedNumberFaces != 0 && faceArray[0].confidence() - 0.4f >= 0) {
                    result.isFaceExist = true;
                    result.isFaceAngleCorrect = true;
                }

                e.onNext(result);
                e.onComplete();
            } catch (Exception ex) {
                e.onError(ex);
                ex.printStackTrace();
            }
        }).subscribeOn(Schedulers.io());
    }
}
