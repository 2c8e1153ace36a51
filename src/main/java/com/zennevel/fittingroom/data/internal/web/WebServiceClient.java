/*
 * Builds the single Retrofit-backed WebService that the app's data layer uses to call its HTTP
 * API. The constructor assembles one OkHttp client, with fixed timeouts, a header interceptor, the
 * access-token interceptor and a logging interceptor, then a Gson with custom deserializers for
 * four wrapper models. It joins them in a Retrofit instance rooted at the configured host. Every
 * request goes through the interceptors in the order they were added, so the logger sees the
 * headers the earlier two have added. The finished proxy is kept in a field and returned by
 * getService.
 */
package com.zennevel.fittingroom.data.internal.web;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zennevel.fittingroom.common.httpmock.MockerPool;
import com.zennevel.fittingroom.data.config.AppConfig;
import com.zennevel.fittingroom.data.config.WebConfig;
import com.zennevel.fittingroom.data.internal.model.collocation.SizeSuggestionWrapper;
import com.zennevel.fittingroom.data.internal.model.jarvis.DailyRecommendsWrapper;
import com.zennevel.fittingroom.data.internal.model.userbody.BodyFeatureWrapper;
import com.zennevel.fittingroom.data.internal.model.userbody.UserBodyWrapper;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Singleton
public class WebServiceClient {
    private WebService webService;

    @Inject
    WebServiceClient(WebConfig config, final AppConfig ac, EmbedAccessTokenInterceptor embedAccessTokenInterceptor,
                     MockerPool mockerPool) {
        // Connect, write and read each get their own 30-second limit. A slow response therefore
        // fails after 30 seconds of read inactivity, not after 30 seconds in total.
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder()
                .connectTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    // AppConfig is read on every request, so these headers always carry its
                    // current values. addHeader appends rather than replaces, so a request that
                    // already has one of these names sends both values. When isBuildVersion is
                    // false, PUSH-ENV is "PRODUCT" and the logger below is set to NONE.
                    Request request = chain.request().newBuilder()
                            .addHeader("App", ac.getName())
                            .addHeader("App-Version", ac.getVersion())
                            .addHeader("PUSH-ENV",ac.isBuildVersion() ? "DEV" : "PRODUCT")
                            .build();
                    // Passing the rebuilt request on means the token interceptor and the logger
                    // both see these added headers.
                    return chain.proceed(request);
                })
                .addInterceptor(embedAccessTokenInterceptor)
                .addInterceptor(new HttpLoggingInterceptor().setLevel(ac.isBuildVersion()
                        ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE));
        // Responses typed as these four wrapper classes are parsed by their own Deserializer;
        // every other type uses Gson's default reflection mapping.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(SizeSuggestionWrapper.ChartWrapper.class, new SizeSuggestionWrapper.ChartWrapper.Deserializer())
                .registerTypeAdapter(UserBodyWrapper.class, new UserBodyWrapper.Deserializer())
                .registerTypeAdapter(BodyFeatureWrapper.class, new BodyFeatureWrapper.Deserializer())
                .registerTypeAdapter(DailyRecommendsWrapper.class, new DailyRecommendsWrapper.Deserializer())
                .create();
        // Retrofit resolves relative endpoint paths against the host from WebConfig. If that URL
        // has a path, it must end in "/", or Retrofit's baseUrl throws IllegalArgumentException.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(config.getHost())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpClientBuilder.build())
                .build();
        // The proxy is created once here, and every later getService call returns this same
        // object.
        webService = retrofit.create(WebService.class);
    }

    public WebService getService() {
        return webService;
    }
}
