/*
 * Fetches face configuration data. The download goes through WebService and is parsed from the
 * response stream into a Gson JsonArray. Both the download and the parse run on the RxJava io
 * scheduler, and results are delivered on the scheduler supplied by PostInteractionThread.
 */
package com.zennevel.fittingroom.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.zennevel.fittingroom.data.internal.CurrentAccountInfo;
import com.zennevel.fittingroom.data.internal.web.WebService;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class OtherService {

    private WebService webService;
    private CurrentAccountInfo currentAccountInfo;
    private File baseFile;
    private PostInteractionThread post;

    @Inject
    OtherService(WebService webService,
                             File baseFile,
                             CurrentAccountInfo currentAccountInfo,
                             PostInteractionThread post) {
        this.webService = webService;
        this.currentAccountInfo = currentAccountInfo;
        this.baseFile = baseFile;
        this.post = post;
    }

    public Observable<JsonArray> getFaceConfigs(){
      // subscribeOn places the download and the mapping on Schedulers.io(); observeOn then hands
      // emissions to post's scheduler, so subscribers receive the array there.
      return  webService.downloadFaceConfig().map(new Function<ResponseBody, JsonArray>() {
            @Override
            public JsonArray apply(@NonNull ResponseBody responseBody) throws Exception {
                // If parsing fails, getJsonByAssets returns null and this call throws, so the
                // Observable emits an error. A parsed value that is not an array also throws here.
                return getJsonByAssets(responseBody.byteStream()).getAsJsonArray();
            }
        }).subscribeOn(Schedulers.io()).observeOn(post.getScheduler());
    }

    /**
     * Parse errors are printed and swallowed, and the method then returns null. The reader decodes
     * with the platform default charset because InputStreamReader is given none.
     */
    private JsonElement getJsonByAssets(InputStream open) {
        Reader reader = null;
        JsonElement as = null;
        try {
             reader = new InputStreamReader(open);
            JsonParser parser = new JsonParser();
           as = parser.parse(reader);
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            try {
                // Closing the reader also closes the wrapped response stream.
                reader.close();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return as;
    }

}
