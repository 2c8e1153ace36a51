/*
 * Short-circuits OkHttp requests whose URL the mocker pool matches, returning a synthetic response
 * built from that mocker; unmatched requests continue down the chain unchanged.
 */
package com.zennevel.fittingroom.data.internal.web;

import com.zennevel.fittingroom.common.httpmock.Mocker;
import com.zennevel.fittingroom.common.httpmock.MockerPool;

import java.io.IOException;
import java.net.URL;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ApiMockInterceptor implements Interceptor {
    private MockerPool mockerPool;

    public ApiMockInterceptor(MockerPool mockerPool) {
        this.mockerPool = mockerPool;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        URL url = chain.request().url().url();
        Mocker mocker = mockerPool.getMocker(url);
        // A null mocker means no mock covers this URL, so the real call proceeds.
        if (mocker == null) {
            return chain.proceed(chain.request());
        }
        // The mock is returned without calling proceed, so later interceptors and the network are
        // skipped; the body bytes come from getBytes(), which uses the platform default charset.
        return new Response.Builder()
                .code(mocker.httpCode(url))
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .body(ResponseBody.create(MediaType.parse(mocker.contentType(url)), mocker.content(url).getBytes()))
                .addHeader("content-type", mocker.contentType(url))
                .build();
    }
}
