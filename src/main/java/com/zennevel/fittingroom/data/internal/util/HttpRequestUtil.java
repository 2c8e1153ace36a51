/*
 * Adds access-token parameters to an outgoing OkHttp request by building a new request.
 * rebuildWithAccessToken fills a map with user_id, key and channel and hands it to
 * rebuildWithExtras. That method chooses where the extras go by HTTP method. GET requests and JSON
 * POST requests get them in the query string. PUT, DELETE and other POST requests get them as form
 * fields after the original body, through ExtendedRequestBody.
 */
package com.zennevel.fittingroom.data.internal.util;

import com.zennevel.fittingroom.data.internal.model.account.AccessToken;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class HttpRequestUtil {

    private static final String KEY_ACCESS_TOKEN_USER_ID = "user_id";
    private static final String KEY_ACCESS_TOKEN_KEY = "key";

    /**
     * 为请求添加token的参数（user_id,key）
     *
     * @param request 要构建的原始请求
     */
    public static Request rebuildWithAccessToken(Request request, AccessToken accessToken) {
        // With a null token the map stays empty, yet the request is still rebuilt. PUT, DELETE and
        // form POST bodies are then wrapped with an empty form.
        Map<String, String> params = new HashMap<>();
        if (accessToken != null) {
            params.put(KEY_ACCESS_TOKEN_USER_ID, String.valueOf(accessToken.user_id));
            params.put(KEY_ACCESS_TOKEN_KEY, accessToken.key);
            params.put("channel", "ews");
        }
        return rebuildWithExtras(request, params);
    }

    /**
     * 构建通用请求参数
     *
     * @param request 要构建的原始请求
     */
    private static Request rebuildWithExtras(Request request, Map<String, String> extras) {
        Request excRequest = null;
        HttpUrl url = request.url();
        // The method is uppercased so that a lowercase "get" still matches.
        String method = request.method().toUpperCase(Locale.getDefault());
        if (method.equals("GET")) {
            HttpUrl.Builder gB = url.newBuilder();
            if (extras != null) {
                for (Map.Entry<String, String> entry : extras.entrySet()) {
                    // addQueryParameter encodes the value and appends it. An existing parameter
                    // with the same name is kept, not replaced.
                    gB.addQueryParameter(entry.getKey(), entry.getValue());
                }
            }
            url = gB.build();
            excRequest = request.newBuilder()
                    .url(url)
                    .build();
        } else if (method.equals("PUT")) {
            excRequest = request.newBuilder()
                    .url(url)
                    .put(new ExtendedRequestBody(request.body(), extras))
                    .build();
        } else if (method.equals("DELETE")) {
            excRequest = request.newBuilder()
                    .url(url)
                    .delete(new ExtendedRequestBody(request.body(), extras))
                    .build();
        } else if (method.equals("POST") && request.body().contentType() != null
                && "application/json".equals(request.body().contentType().type() + "/" + request.body().contentType().subtype())) {
            // Form fields can't be appended to a JSON body, so here the extras go into the query
            // string and the body is sent unchanged. Parameters such as "; charset=utf-8" are
            // ignored in the match.
            HttpUrl.Builder gB = url.newBuilder();
            if (extras != null) {
                for (Map.Entry<String, String> entry : extras.entrySet()) {
                    gB.addQueryParameter(entry.getKey(), entry.getValue());
                }
            }
            url = gB.build();
            excRequest = request.newBuilder()
                    .url(url)
                    .post(request.body())
                    .build();
        } else if (method.equals("POST")) {
            excRequest = request.newBuilder()
                    .url(url)
                    .post(new ExtendedRequestBody(request.body(), extras))
                    .build();
        }
        // Any other method, such as HEAD or PATCH, leaves excRequest null, and null is returned.
        return excRequest;
    }

    /**
     * 用于通过{@link #rebuildWithAccessToken(Request, AccessToken)}将token添加到原请求中<br/>
     * 将原始请求体的内容传递给重建请求，并将token数据添加进重建请求中
     */
    private static class ExtendedRequestBody extends RequestBody {
        /**
         * Original request body; null when the request had none.
         */
        private RequestBody mSrc;
        /**
         * The extras encoded as "k1=v1&k2=v2".
         */
        private RequestBody mExtend;

        /**
         * 将原始请求体的内容传递给重建请求，并将token数据添加进重建请求中
         */
        ExtendedRequestBody(RequestBody src, Map<String, String> extend) {
            this.mSrc = src;
            FormBody.Builder builder = new FormBody.Builder();
            if (extend != null) {
                for (Map.Entry<String, String> entry : extend.entrySet()) {
                    builder.add(entry.getKey(), entry.getValue());
                }
            }
            this.mExtend = builder.build();
        }

        @Override
        public MediaType contentType() {
            // The content type is always form-urlencoded, whatever type the original body had.
            return MediaType.parse("application/x-www-form-urlencoded");
        }

        @Override
        public long contentLength() throws IOException {
            // Total is the source length plus the extras length, plus 1 for the joining "&" when
            // both are non-empty. For source "a=1" (3 bytes) and extras "key=k" (5 bytes) it is 9,
            // matching "a=1&key=k". This rule must stay in step with writeTo.
            long s = 0;
            if (mSrc != null) {
                long length;
                length = mSrc.contentLength();
                s += length;
                if (mExtend.contentLength() != 0) {
                    s += mExtend.contentLength() + (mSrc.contentLength() == 0 ? 0 : 1);
                }
            } else {
                s = mExtend.contentLength();
            }
            return s;
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            if (mSrc != null) {
                mSrc.writeTo(sink);
                // "&" is written only when both parts are non-empty. This is the same condition
                // contentLength uses for its extra byte.
                if (mExtend.contentLength() != 0 && mSrc.contentLength() != 0) {
                    sink.writeUtf8("&");
                }
            }
            mExtend.writeTo(sink);
        }
    }
}
