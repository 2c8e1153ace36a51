/*
 * Stand-in for the camera renderer's beautify filter, which is not rebuilt (the renderer itself,
 * jp.co.cyberagent.android.gpuimage.MyGPUImage, is a stand-in in stubs/): it keeps the preview
 * size and the beautify level that the renderer would smooth the skin with, and draws nothing.
 */
package com.zennevel.fittingroom.ui.takephoto.util;

public class GPUImageBeautifyFilter {
    private final int width;
    private final int height;
    private final int level;

    public GPUImageBeautifyFilter(int width, int height, int level) {
        this.width = width;
        this.height = height;
        this.level = level;
    }
}
