/*
 * Retrofit endpoints on the upload-URL client. checkUpdate posts UpdateParams as JSON and gets
 * back an HttpResult. downloadFile fetches any given URL with @Streaming, so the body is read as a
 * stream rather than buffered whole.
 */
package com.zennevel.fittingroom.data.internal.api;

import com.zennevel.fittingroom.data.internal.model.HttpResult;
import com.zennevel.fittingroom.data.internal.model.update.DataUnit;
import com.zennevel.fittingroom.data.internal.model.update.UpdateParams;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface UpdateService {
    /**
     * The leading slash resolves against the host root, replacing any path in the base URL.
     */
    @POST("/v1")
    Observable<HttpResult<DataUnit.Remote>> checkUpdate(@Body UpdateParams updateParams);

    @Streaming
    @GET
    Observable<Response<ResponseBody>> downloadFile(@Url String url);
}
