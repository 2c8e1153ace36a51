/*
 * Abstract fragment that reads a picture URI from its arguments and clears that URI from Fresco's
 * caches. It then loads the picture into the bound SimpleDraweeView through a postprocessor that
 * rotates the decoded bitmap by the `rotate` value. The rotated bitmap is kept in pictureBitmap,
 * and onBitmapInit is called so subclasses can react once the picture exists. The progress dialog
 * shown before loading is hidden from the postprocessor. loadPicture relies on pictureUri being
 * set and mImageView already bound, so subclasses that reload after changing `rotate` must call it
 * only after onViewCreated.
 */
package com.zennevel.fittingroom.ui;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.facebook.common.references.CloseableReference;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.request.BasePostprocessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.text.ImageUtils;

public abstract class PictureViewerFragment extends AppBaseFragment {

    /**
     * Argument key read in onViewCreated; a missing or empty value means nothing is loaded and no
     * dialog is shown.
     */
    public final static String EXTRA_PICTURE_URI = "EXTRA.picture_uri";
    @BindView(R.id.image_view)
    public SimpleDraweeView mImageView;
    /**
     * Points into the bitmap owned by the pipeline's result reference; it is assigned inside the
     * postprocessor, which Fresco runs on a background executor.
     */
    protected Bitmap pictureBitmap;
    protected String pictureUri;
    /**
     * Applied by ImageUtils.rotateBitmap on every load, so a new value takes effect only on the
     * next loadPicture call.
     */
    protected int rotate;

    @Override
    protected int getTitleResId() {
        return R.string.title_face_rebuild;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pictureUri = getArguments().getString(EXTRA_PICTURE_URI);
        if (!TextUtils.isEmpty(pictureUri)) {
            ImagePipeline imagePipeline = Fresco.getImagePipeline();
            // Evicting the URI and clearing all caches makes the pipeline decode the source again
            // and run it through the postprocessor, rather than serving an earlier result.
            imagePipeline.evictFromCache(Uri.parse(pictureUri));
            imagePipeline.clearCaches();
            showProgressDialog();
            loadPicture();
        }
    }

    protected void loadPicture() {
        BasePostprocessor dataSource = new BasePostprocessor() {

            @Override
            public String getName() {
                return "getBitmapPostprocessor";
            }

            @Override
            public void process(Bitmap bitmap) {
                pictureBitmap = bitmap;
                onBitmapInit();
                hideProgressDialog();
            }

            @Override
            public CloseableReference<Bitmap> process(Bitmap bitmap, PlatformBitmapFactory bitmapFactory) {
                // The rotated bitmap is wrapped in a reference from the pipeline's bitmap factory,
                // and pictureBitmap keeps the plain Bitmap behind that reference.
                CloseableReference<Bitmap> resultBitmapRef = bitmapFactory.createBitmap(ImageUtils.rotateBitmap(bitmap, rotate));
                pictureBitmap = resultBitmapRef.get();
                try {
                    onBitmapInit();
                    hideProgressDialog();
                    // The clone goes to Fresco as the displayed image, and the finally block
                    // closes this method's own reference. The bitmap therefore lives only as long
                    // as the pipeline holds the clone.
                    return CloseableReference.cloneOrNull(resultBitmapRef);
                } finally {
                    CloseableReference.closeSafely(resultBitmapRef);
                }
            }
        };

        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(pictureUri))
                .setPostprocessor(dataSource)
                .build();
        // Passing the current controller lets the drawee reuse it when loadPicture runs again on
        // the same view.
        PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest)
                .setOldController(mImageView.getController())
                .build();
        mImageView.setController(controller);
    }

    /**
     * Subclass hook called from the postprocessor once pictureBitmap is set; synchronized on the
     * fragment, so overrides that touch shared state are serialized against each other.
     */
    protected synchronized void onBitmapInit() {
        hideProgressDialog();
    }
}
