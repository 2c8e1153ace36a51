/*
 * Builds the app's two Retrofit services when it is constructed. The main service's client uses
 * 30-second timeouts and runs three interceptors in the order they are added. The first adds
 * App-Version, PUSH-ENV, Device-Id, cookie and x-platform headers. It keeps a JSON copy of those
 * headers in a static string, and saves each response's Set-Cookie value for the next request.
 * AuthInterceptor runs next, then body logging in dev builds only. The update service points at
 * the upload URL with a bare client that has none of these interceptors. Both services share one
 * Gson with custom deserializers.
 */
package com.zennevel.fittingroom.data.internal.api;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.zennevel.fittingroom.data.internal.model.collocation.SizeSuggestionWrapper;
import com.zennevel.fittingroom.data.internal.model.jarvis.DailyRecommendsWrapper;
import com.zennevel.fittingroom.data.internal.model.userbody.BodyFeatureWrapper;
import com.zennevel.fittingroom.data.internal.model.userbody.UserBodyWrapper;
import com.zennevel.fittingroom.data.server.ApiHostConfig;
import com.zennevel.fittingroom.data.server.EnvironmentConfig;
import com.zennevel.fittingroom.data.server.ServerConfig;
import com.zennevel.fittingroom.domain.model.fitout.WardrobeSkuListWrapper;
import com.zennevel.fittingroom.domain.model.home.GetHomePageCollocationsResponse;
import com.zennevel.fittingroom.domain.model.home.HomePageDeserializer;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

@Singleton
public class ApiClient {
    private ApiService apiService;
    public UpdateService updateService;
    /**
     * Static and null until the first request passes through the header interceptor; each request
     * from any instance overwrites it.
     */
    private static String headersJson;
    /**
     * Starts as the value saved in preferences and is replaced by the Set-Cookie header of every
     * response, so each request echoes the previous response's cookie.
     */
    private String cookie;

    public static String getHeadersJson() {
        return headersJson;
    }

    @Inject
    ApiClient(ServerConfig serverConfig,
              EnvironmentConfig environmentConfig,
              AuthInterceptor authInterceptor,
              ApiHostConfig apiHostConfig,
              Context context) {
        // Defaults to an empty string when no cookie has been saved yet.
        SharedPreferences sharedPreferences = context.getSharedPreferences("global", Context.MODE_PRIVATE);
        cookie = sharedPreferences.getString("cookie","");
        OkHttpClient.Builder builder = new OkHttpClient
                .Builder()

                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    JsonObject jsonObject = new JsonObject();
                    // A version name of "1.2" and a version code of 5 give "1.2.5".
                    String App_Version = encodeHeaderValue(environmentConfig.getVersionName() + "." + environmentConfig.getVersionCode());
                    jsonObject.addProperty("App-Version", App_Version);
                    String PUSH_ENV = encodeHeaderValue(environmentConfig.isDevEnvironment()?"DEV":"PRODUCT");
                    jsonObject.addProperty("PUSH-ENV", PUSH_ENV);
                    String Device_Id = encodeHeaderValue(apiHostConfig.getDeviceId());
                    jsonObject.addProperty("Device-Id", Device_Id);
                    // Read when the request is sent, not when the client is built, so it picks up
                    // the cookie stored after the last response.
                    String c = encodeHeaderValue(cookie);
                    jsonObject.addProperty("cookie", c);
                    jsonObject.addProperty("x-platform","android");
                    // Written before the request proceeds, so getHeadersJson reflects the latest
                    // request even if it later fails.
                    headersJson = jsonObject.toString();
                    Response proceed = chain.proceed(chain.request().newBuilder()
                            .addHeader("App-Version", App_Version)
                            .addHeader("PUSH-ENV", PUSH_ENV)
                            .addHeader("Device-Id", Device_Id)
                            .addHeader("cookie", c)
                                    .addHeader("x-platform","android")
                            .build());
                    // apply() writes asynchronously, so the field is also updated below for the
                    // next request in this process to use.
                    context.getSharedPreferences("global", Context.MODE_PRIVATE).edit().putString("cookie",proceed.header("Set-Cookie")).apply();
                    cookie = proceed.header("Set-Cookie");
                    return proceed;
                })
                .addInterceptor(authInterceptor)
                .addInterceptor(new HttpLoggingInterceptor().setLevel(environmentConfig.isDevEnvironment()
                        ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE));

        // Both Retrofit instances use this Gson, so these wrapper types are parsed by their own
        // deserializers on either service.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(SizeSuggestionWrapper.ChartWrapper.class, new SizeSuggestionWrapper.ChartWrapper.Deserializer())
                .registerTypeAdapter(UserBodyWrapper.class, new UserBodyWrapper.Deserializer())
                .registerTypeAdapter(BodyFeatureWrapper.class, new BodyFeatureWrapper.Deserializer())
                .registerTypeAdapter(DailyRecommendsWrapper.class, new DailyRecommendsWrapper.Deserializer())
                .registerTypeAdapter(WardrobeSkuListWrapper.class, new WardrobeSkuListWrapper.Deserializer())
                .registerTypeAdapter(GetHomePageCollocationsResponse.class, new HomePageDeserializer())
                .create();

        Retrofit retrofit = new Retrofit
                .Builder()
                .baseUrl(serverConfig.getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(builder.build())
                .build();

        apiService = retrofit.create(ApiService.class);

        // Default OkHttp timeouts, with no headers, auth parameters or logging, so update calls
        // skip the cookie exchange.
        OkHttpClient build = new OkHttpClient.Builder().build();
        Retrofit updateRetrofit = new Retrofit.Builder()
                .baseUrl(serverConfig.getUploadUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(build)
                .build();
        updateService = updateRetrofit.create(UpdateService.class);
    }

    /**
     * Header值只能包含0x20-0x7e之间的字符
     */
    private static String encodeHeaderValue(String value) {
        // Newlines are removed first. If any remaining character is outside 0x20–0x7e, the whole
        // value is URL-encoded as UTF-8; "a é" becomes "a+%C3%A9", while "Pixel 7" is returned
        // unchanged. A null value becomes the text "null".
        if (value != null) {
            value = value.replace("\n", "");
            for (int i = 0, length = value.length(); i < length; i++) {
                char c = value.charAt(i);
                if (c <= '\u001f' || c >= '\u007f') {
                    try {
                        return URLEncoder.encode(value, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                        return "exception";
                    }
                }
            }
            return value;
        }else {
            return "null";
        }
    }

    public ApiService getApiService() {
        return apiService;
    }
}
