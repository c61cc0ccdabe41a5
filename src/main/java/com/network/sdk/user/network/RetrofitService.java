/*
 * Builds a Retrofit service whose OkHttp client stamps every request with the device's WebView
 * user agent, the appId and the package name as headers. The Retrofit instance lives in a static
 * field and is built only on the first successful call. Later calls therefore reuse its base URL
 * and client, even when they pass different values. Failures come back as null and are reported
 * through the optional callback.
 */
package com.network.sdk.user.network;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitService {

    private static Retrofit retrofit;

    public static <T> T create(Context context, String appId, String baseUrl,
                               Class<T> serviceClass, OnEventRetrofitService event) {
        // The WebView is created before the appId check, so this runs even when the call returns
        // early.
        String userAgent = new WebView(context).getSettings().getUserAgentString();
        String bundleId = context.getPackageName();
        if (TextUtils.isEmpty(appId)){
            if (event != null){
                event.onAppIdNull();
            }
            return null;
        }

        try {
            OkHttpClient okClient = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request original = chain.request();

                        Request request = original.newBuilder()
                                .header("User-Agent", userAgent)
                                .header("appId", appId)
                                .header("bundleId", bundleId)
                                .method(original.method(), original.body())
                                .build();

                        return chain.proceed(request);
                    }).build();
            if (retrofit == null) {
                retrofit = new Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .addConverterFactory(GsonConverterFactory.create())
                        .client(okClient)
                        .build();
            }
            return retrofit.create(serviceClass);
        } catch (Exception e) {
            if (event != null) {
                event.onError(e.toString());
            }
        }
        return null;
    }

    /**
     * Callback for the two null outcomes: onAppIdNull when appId is null or empty, and onError
     * with the exception text when building fails.
     */
    public interface OnEventRetrofitService {
        void onAppIdNull();

        void onError(String err);
    }

}
