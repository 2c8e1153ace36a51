/*
 * Stand-in for the camera filter renderer (MyGPUImage, on GPUImage), which no registry serves
 * (README: "Stand-ins"). The renderer is not rebuilt: it draws no preview, and a photo comes back
 * without the filter.
 */
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;

public class MyGPUImage {
    public MyGPUImage(Context context) {
    }

    public void setGLSurfaceView(GLSurfaceView view) {
    }

    /** The filter (the app's beautify filter) that the preview and photos would pass through. */
    public void setFilter(Object filter) {
    }

    public void setUpCamera(Camera camera, int degrees, boolean flipHorizontal, boolean flipVertical) {
    }

    public void setCancelDraw(boolean cancelDraw) {
    }

    /** The photo as taken: no filter is applied. */
    public Bitmap getBitmapWithFilterApplied(Bitmap bitmap) {
        return bitmap;
    }
}
