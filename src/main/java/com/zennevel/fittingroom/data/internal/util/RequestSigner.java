/*
 * Adds authentication and client parameters to an OkHttp Request, choosing where they go by HTTP
 * method. addAuthParams collects user_id and key from the token plus fixed api_version and channel
 * values, then hands them to applyParams, which rebuilds the request. GET, PUT, DELETE and JSON
 * POST requests get the parameters as URL query parameters; other POST requests get a
 * JsonParamBody that writes the original body followed by the parameters as JSON. Any other method
 * yields null.
 */
package com.zennevel.fittingroom.data.internal.util;

import com.google.gson.Gson;
import com.zennevel.fittingroom.data.internal.model.account.AccessToken;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class RequestSigner {

    private static final String USER_ID_PARAM = "user_id";
    private static final String KEY_PARAM = "key";

    /**
     * Without a token only api_version and channel are added; the returned request is null for
     * methods other than GET, PUT, DELETE and POST.
     */
    public static Request addAuthParams(Request request, AccessToken token) {
        Map<String, String> params = new HashMap<>();
        if (token != null) {
            params.put(USER_ID_PARAM, String.valueOf(token.user_id));
            params.put(KEY_PARAM, token.key);
        }
        params.put("api_version", "1.1");
        params.put("channel", "oss");
        return applyParams(request, params);
    }

    /**
     * @param request 需要新增目标参数的请求
     * @param params  目标参数
     * @return null if unsupported type.
     */
    private static Request applyParams(Request request, Map<String, String> params) {
        HttpUrl httpUrl = request.url();
        String method = request.method().toUpperCase(Locale.getDefault());


        Request newRequest;
        if (method.equals("GET")) {
            HttpUrl.Builder httpBuild = httpUrl.newBuilder();
            if (params != null) {
                for (Map.Entry<String, String> e : params.entrySet()) {
                    // addQueryParameter appends rather than replaces, so a key already in the URL
                    // ends up present twice.
                    httpBuild.addQueryParameter(e.getKey(), e.getValue());
                }
            }
            httpUrl = httpBuild.build();
            newRequest = request.newBuilder().url(httpUrl).build();
        } else if (method.equals("PUT")) {
            HttpUrl.Builder httpBuild = httpUrl.newBuilder();
            //PUT方法，参数名和值都放在URL
            if (params != null) {
                for (Map.Entry<String, String> e : params.entrySet()) {
                    httpBuild.addQueryParameter(e.getKey(), e.getValue());
                }
            }
            httpUrl = httpBuild.build();

            // PUT keeps its original body and only gains query parameters.
            newRequest = request.newBuilder()
                    .url(httpUrl)
                    .put(request.body())
                    .build();
        } else if (method.equals("DELETE")) {  //DELETE请求和GET类似，参数放在URL上
            HttpUrl.Builder httpBuild = httpUrl.newBuilder();
            if (params != null) {
                for (Map.Entry<String, String> e : params.entrySet()) {
                    httpBuild.addQueryParameter(e.getKey(), e.getValue());
                }
            }
            httpUrl = httpBuild.build();
            newRequest = request.newBuilder().url(httpUrl).build();
        } else if (method.equals("POST") && (request.body().contentType() != null && "application/json".equals(request.body().contentType().type() + "/" + request.body().contentType().subtype()))) {  //JSON格式的POST请求，参数放在URL上
            HttpUrl.Builder httpBuild = httpUrl.newBuilder();
            if (params != null) {
                for (Map.Entry<String, String> e : params.entrySet()) {
                    httpBuild.addQueryParameter(e.getKey(), e.getValue());
                }
            }
            httpUrl = httpBuild.build();  //URL的封装
            newRequest = request.newBuilder().url(httpUrl).post(request.body()).build();
        } else if (method.equals("POST")) //其他POST请求，参数以JSON追加到请求体
        {
            // Non-JSON POST bodies such as form bodies are wrapped, and the wrapped request always
            // declares application/json.
            newRequest = request.newBuilder().url(httpUrl).post(new JsonParamBody(request.body(), params)).build();
        } else {

            newRequest = null;
        }
        return newRequest;
    }

    /**
     * Sends the original body followed by the parameters as a JSON object, with a comma between
     * them when both are non-empty; e.g. body a=1 with {key=k} is sent as a=1,{"key":"k"}.
     */
    private static class JsonParamBody extends RequestBody {

        private RequestBody original;
        private RequestBody paramsBody;

        JsonParamBody(RequestBody body, Map<String, String> params) {
            this.original = body;
            if (params != null) {
                String json = new Gson().toJson(params);
                this.paramsBody = RequestBody.create(MediaType.parse("application/json"), json);
            }
        }

        @Override
        public MediaType contentType() {
            return MediaType.parse("application/json");
        }

        @Override
        public long contentLength() throws IOException {
            // With an original body, the length is its length plus, when the parameter JSON is
            // non-empty, that JSON length and one byte for the comma; e.g. 3 + 11 + 1 = 15.
            long l = 0;
            if (original != null) {
                l += original.contentLength();
                if (paramsBody.contentLength() != 0) {
                    l += paramsBody.contentLength() + (original.contentLength() == 0 ? 0 : 1);
                }
            }
            return l;
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            if (original != null) {
                original.writeTo(sink);
                // The comma is written only when both parts are non-empty, which matches the extra
                // byte counted in contentLength.
                if (paramsBody != null && paramsBody.contentLength() != 0 && original.contentLength() != 0) {
                    sink.writeUtf8(",");
                }
            }
            if (paramsBody != null) {
                paramsBody.writeTo(sink);
            }
        }
    }
}
