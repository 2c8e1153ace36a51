/*
 * Use case that streams a ResponseBody from FaceRebuildApi.downloadFaceModel, using two settings
 * held on the instance: a target File and a DownloadParams of six integers. Callers chain
 * setOptions and setOutputFile before running it, and buildObservable reads both fields when the
 * stream is built. DownloadParams offers plain per-field setters and getters plus index-based
 * access that checks its arguments.
 */
package com.zennevel.fittingroom.domain.rebuild.task;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.FaceRebuildApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import java.io.File;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class DownloadFaceModel extends BaseFaceTask<ResponseBody> {

    /**
     * Stays null until setOutputFile is called, and is passed to the source unchanged.
     */
    private File outputFile;
    /**
     * Starts as a fresh DownloadParams, so value5 is 1 and the other five are 0 unless setOptions
     * replaces it.
     */
    private DownloadParams options = new DownloadParams();

    @Inject
    protected DownloadFaceModel(FaceRebuildApi source, BackgroundExecutor backgroundExecutor,
            ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(source, backgroundExecutor, threadScheduler, viewHelper);
    }

    /**
     * Keeps the given object itself, not a copy, so later changes the caller makes to it show up
     * in the next build. Pass DownloadParams.copyOf(params) to detach it.
     */
    public DownloadFaceModel setOptions(DownloadParams options) {
        this.options = options;
        return this;
    }

    public DownloadFaceModel setOutputFile(File file) {
        outputFile = file;
        return this;
    }

    /**
     * Reads options and outputFile at build time, so setters called after a build affect only
     * later builds.
     */
    @Override
    protected Observable<ResponseBody> buildObservable() {
        return source.downloadFaceModel(options, outputFile);
    }

    public static class DownloadParams {
        int value0;
        int value1;
        int value2;
        int value3;
        int value4;
        /**
         * This is the only field with a non-zero initial value.
         */
        int value5 = 1;

        public DownloadParams setValue0(int value) {
            value0 = value;
            return this;
        }

        public DownloadParams setValue1(int value) {
            value1 = value;
            return this;
        }

        public DownloadParams setValue2(int value) {
            value2 = value;
            return this;
        }

        public DownloadParams setValue3(int value) {
            value3 = value;
            return this;
        }

        public DownloadParams setValue4(int value) {
            value4 = value;
            return this;
        }

        public DownloadParams setValue5(int value) {
            value5 = value;
            return this;
        }

        public int getValue0() {
            return value0;
        }

        public int getValue1() {
            return value1;
        }

        public int getValue2() {
            return value2;
        }

        public int getValue3() {
            return value3;
        }

        public int getValue4() {
            return value4;
        }

        public int getValue5() {
            return value5;
        }

        /**
         * Indexes 0 to 5 map to value0 through value5; any other index throws
         * IllegalArgumentException.
         */
        public int getValue(int index) {
            if(index < 0 || index > 5) throw new IllegalArgumentException();
            int value;
            switch (index) {
                case 0:
                    value= value0;
                    break;
                case 1:
                    value= value1;
                    break;
                case 2:
                    value= value2;
                    break;
                case 3:
                    value= value3;
                    break;
                case 4:
                    value= value4;
                    break;
                case 5:
                    value= value5;
                    break;
                default:
                    value= value0;
                    break;
            }
            return value;
        }

        /**
         * Both the value (0 to 100 inclusive) and the index (0 to 5) are checked before anything
         * is written, so a rejected call leaves the object unchanged. The per-field setters do no
         * such check.
         */
        public void setValue(int index, int value) {
            if(0 > value || value > 100) throw new IllegalArgumentException();
            if(index < 0 || index > 5) throw new IllegalArgumentException();
            switch (index) {
                case 0:
                    value0 = value;
                    break;
                case 1:
                    value1 = value;
                    break;
                case 2:
                    value2 = value;
                    break;
                case 3:
                    value3 = value;
                    break;
                case 4:
                    value4 = value;
                    break;
                case 5:
                    value5 = value;
                    break;
            }
        }

        /**
         * Copies through getValue and setValue, so it throws IllegalArgumentException if any field
         * of params lies outside 0..100, for example after setValue3(150). On success the result
         * is a separate object.
         */
        public static DownloadParams copyOf(DownloadParams params) {
            DownloadParams result = new DownloadParams();
            for(int i=0 ; i<6 ; i++) {
                result.setValue(i, params.getValue(i));
            }
            return result;
        }

        /**
         * Gives value0=8, value1=0, value2=10, value3=50, value4=36 and value5=2. The order of the
         * setter calls does not matter because each one writes a different field.
         */
        public static DownloadParams defaults() {
            return new DownloadParams().setValue0(8)
                    .setValue4(36)
                    .setValue1(0)
                    .setValue2(10)
                    .setValue5(2)
                    .setValue3(50);
        }
    }
}
