/*
 * Sends the share request and reports the outcome to the NetworkView through onResponseApi, always
 * tagged share_link. postShareLink reads stored user JSON, gets the API from RetrofitService,
 * builds the body, and enqueues the call asynchronously. The data argument depends on the outcome:
 * a ShareLinkObject on HTTP 200, the Integer status code on another response, an exception
 * message, or null.
 */
package com.lanvotia.tarot.network.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.network.sdk.user.Run;
import com.network.sdk.user.manager.SharedPre;
import com.network.sdk.user.manager.UtilsUser;
import com.network.sdk.user.user.model.UserObject;
import com.lanvotia.tarot.network.RetrofitService;
import com.lanvotia.tarot.network.object.BodyShareObject;
import com.lanvotia.tarot.network.object.ShareLinkObject;
import com.lanvotia.tarot.network.view.NetworkApi;
import com.lanvotia.tarot.network.view.NetworkView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NetworkPresenter {
    public static final String TAG = "NetworkPresenter";
    public static final String TAG_SHARE = "share_link";

    public static final int TYPE_SUCCESS = 0;
    public static final int TYPE_ERROR = 1;

    /**
     * May be null; every report checks it first.
     */
    private NetworkView networkView;

    public NetworkPresenter(NetworkView networkView) {
        this.networkView = networkView;
    }

    private NetworkApi getApiNetwork(Context context) {
        // The base URL comes from the system property "share.base.url" or the default. Both
        // failure callbacks send TYPE_ERROR with null data, so the view cannot tell a missing app
        // id from a build error.
        return RetrofitService.create(context, Run.getInstance().getAppId(context), System.getProperty("share.base.url", "https://api.share-service.example/"), NetworkApi.class, new RetrofitService.OnEventRetrofitService() {
            @Override
            public void onAppIdNull() {
                if (networkView != null) {
                    networkView.onResponseApi(TAG_SHARE, TYPE_ERROR, null);
                }
            }

            @Override
            public void onError(String error) {
                if (networkView != null) {
                    networkView.onResponseApi(TAG_SHARE, TYPE_ERROR, null);
                }
            }
        });
    }

    /**
     * When no user info is stored, it returns without any callback, so the view hears nothing.
     */
    public void postShareLink(Context context, String type, String pick) {
        String json = SharedPre.getInstance().set(context).getString("sp_user_info");
        if (!TextUtils.isEmpty(json)) {
            try {
                NetworkApi networkApi = getApiNetwork(context);
                // A null API has already been reported through the RetrofitService callback.
                if (networkApi != null) {
                    UserObject userObject = new Gson().fromJson(json, UserObject.class);
                    if (userObject != null) {
                        // If getToken returns null, string concatenation yields "Bearer null".
                        String token = "Bearer " + Run.getInstance().getToken(context);
                        // A null user from getUser() would throw here; the catch below reports it
                        // with the exception message.
                        String userId = userObject.getUser().getUserId();
                        String appId = userObject.getUser().getAppId();
                        String appVersion = UtilsUser.getVersionName(context);
                        String bundleId = userObject.getUser().getBundleId();
                        String os = "ANDROID";
                        // Today's date as four-digit year, month and day joined by dashes, in the
                        // default locale.
                        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                                .format(new Date());
                        BodyShareObject bodyShareObject = new BodyShareObject(type, pick, date, userId, appId, appVersion, os, bundleId);

                        // Logs the full body, user id included, at debug level.
                        Log.d(TAG, "bodyShareObject: " + new Gson().toJson(bodyShareObject));
                        networkApi.postShareLink(token, bodyShareObject).enqueue(new Callback<ShareLinkObject>() {
                            @Override
                            public void onResponse(Call<ShareLinkObject> call, Response<ShareLinkObject> response) {
                                // isSuccessful covers 200–299; the extra check sends 201 to the
                                // error branch with data 201.
                                if (response.isSuccessful() && response.code() == 200) {
                                    ShareLinkObject shareLinkObject = response.body();
                                    if (networkView != null) {
                                        networkView.onResponseApi(TAG_SHARE, TYPE_SUCCESS, shareLinkObject);
                                    }
                                } else {
                                    if (networkView != null) {
                                        // The status code is autoboxed, so data arrives as an
                                        // Integer.
                                        networkView.onResponseApi(TAG_SHARE, TYPE_ERROR, response.code());
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<ShareLinkObject> call, Throwable t) {
                                // Network failures end here with null data.
                                if (networkView != null) {
                                    networkView.onResponseApi(TAG_SHARE, TYPE_ERROR, null);
                                }
                            }
                        });
                    }
                }
            } catch (Exception e) {
                // Catches only synchronous errors, such as bad stored JSON; the enqueue callbacks
                // run later, outside this try.
                if (networkView != null) {
                    networkView.onResponseApi(TAG_SHARE, TYPE_ERROR, e.getMessage());
                }
            }
        }
    }
}
