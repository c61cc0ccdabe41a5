/*
 * Builds a Retrofit service proxy whose requests carry User-Agent, appId and bundleId headers. A
 * blank app id or a build exception is reported through the callback, and null is returned. The
 * Retrofit instance lives in a static field and is built on the first successful call. Later calls
 * reuse that first base URL and client, even when they pass different values.
 */
package com.lanvotia.tarot.network;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitService {
    /**
     * Shared by every caller and never reset, so it keeps the first base URL and client for the
     * life of the process.
     */
    private static Retrofit retrofit;

    public interface OnEventRetrofitService {
        void onAppIdNull();

        void onError(String error);
    }

    /**
     * Creates a WebView to read the default user agent, so call it on the main thread. An empty or
     * null appId skips building and yields null after onAppIdNull.
     */
    public static <T> T create(Context context, String appId, String baseUrl, final Class<T> service, OnEventRetrofitService onEventRetrofitService) {
        final String userAgent = new WebView(context).getSettings().getUserAgentString();
        final String bundleId = context.getPackageName();
        if (!TextUtils.isEmpty(appId)) {
            try {
                // The interceptor copies each outgoing request and replaces these three headers.
                // header() overwrites any existing value of the same name.
                OkHttpClient okHttpClient = new OkHttpClient.Builder().addInterceptor(chain -> {
                    Request original = chain.request();
                    Request request = original.newBuilder().header("User-Agent", userAgent)
                            .header("appId", appId)
                            .header("bundleId", bundleId)
                            .method(original.method(), original.body())
                            .build();
                    return chain.proceed(request);
                }).build();
                // The Retrofit instance is built once and reused for later calls
                if (retrofit == null) {
                    // On later calls the client built above is not attached; requests keep the
                    // headers captured on the first call.
                    retrofit = new Retrofit.Builder().baseUrl(baseUrl)
                            .addConverterFactory(GsonConverterFactory.create())
                            .client(okHttpClient)
                            .build();
                }
                return retrofit.create(service);
            } catch (Exception e) {
                // Retrofit throws IllegalArgumentException for a malformed base URL or one not
                // ending in "/". That exception lands here and is passed on as its string.
                if (onEventRetrofitService != null) {
                    onEventRetrofitService.onError(e.toString());
                }
            }
        } else {
            if (onEventRetrofitService != null) {
                onEventRetrofitService.onAppIdNull();
            }
        }
        // Both failure paths end here, so callers must null-check the result.
        return null;
    }
}
