/*
 * Runs an SDK's start-up against a backend: it loads client settings from an app asset or a
 * preferences cache, registers the device as a user, fetches app info and version details, and
 * shows an update dialog. setView must run first, since every method uses the activity and the
 * SharedPre instance it stores. When no token is stored, onFirstSetup fetches one and, once a
 * non-empty token arrives, calls onCreateUser, which either reads the asset through
 * readAssetsClient or reuses the cached JSON before calling loadCreateUser. Each request result
 * goes back through the single View.getResponseCreateUser callback, keyed by a tag string and an
 * int status. Update state saved by networkDetailVersion is read again by checkUpdateActive.
 */
package com.network.sdk.user.user.presenter;

import android.app.Activity;
import android.os.AsyncTask;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.network.sdk.user.R;
import com.network.sdk.user.ads.Banner;
import com.network.sdk.user.asyntask.ReadAssets;
import com.network.sdk.user.dialog.UpdateDialog;
import com.network.sdk.user.manager.LogUser;
import com.network.sdk.user.manager.SharedPre;
import com.network.sdk.user.manager.UtilsUser;
import com.network.sdk.user.network.RetrofitService;
import com.network.sdk.user.object.ClientObject;
import com.network.sdk.user.user.model.AppInfoObject;
import com.network.sdk.user.user.model.CreateUserObject;
import com.network.sdk.user.user.model.DetailVersionObject;
import com.network.sdk.user.user.model.UserObject;
import com.network.sdk.user.user.model.VersionNewestObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserPresenter implements UserListener.Presenter {
    private static final String TAG = UserPresenter.class.getSimpleName();
    /**
     * Used for preferences, package info, the dialog and finish(); set only by setView.
     */
    private Activity context;
    private UserListener.View view;
    private SharedPre sharedPre;
    private ReadAssets readAssets;
    /**
     * True while a create-user request is in flight; loadCreateUser sets it before enqueueing and
     * both callbacks clear it, so an overlapping call gets status 3 instead of sending a second
     * request.
     */
    private boolean isLoadCreateUser;

    public void setView(Activity context, UserListener.View view) {
        this.context = context;
        this.view = view;
        this.sharedPre = SharedPre.getInstance().set(context);
    }

    public void readAssetsClient(String assetName) {
        // Starts a new read only when none exists or the previous task has finished; a call made
        // while a read is still running is dropped and produces no callback.
        if (readAssets == null || readAssets.getStatus() == AsyncTask.Status.FINISHED) {
            readAssets = new ReadAssets(context, new ReadAssets.OnReadAssetsListener() {
                @Override
                public void onPreExecute() {
                }

                @Override
                public void onPostExecute(String data) {
                    if (!TextUtils.isEmpty(data)) {
                        // The raw JSON is cached before parsing, so onCreateUser can reuse it
                        // later without reading the asset again.
                        sharedPre.setString("sp_client_data", data);
                        try {
                            Gson gson = new Gson();
                            ClientObject clientObject = gson.fromJson(data, ClientObject.class);
                            if (clientObject != null) {
                                // Storing -1 makes onCreateUser's versionCode < -1 test fail, so
                                // the next call reuses this cache.
                                sharedPre.setInt("sp_version_code", -1);
                                sharedPre.setString("sp_app_id", clientObject.getAppId());
                                sharedPre.setString("id_banner_adMob", clientObject.getBanner());
                                sharedPre.setString("id_interstitial_adMob", clientObject.getInterstitial());
                                sharedPre.setString("id_rewarded_adMob", clientObject.getRewarded());
                                loadCreateUser(clientObject);
                            }
                        } catch (Exception e) {
                            // A parse failure here is only logged; the view gets no callback.
                            LogUser.LogI(TAG, e.toString());
                        }
                    }
                }
            });
            readAssets.execute(assetName);
        }
    }

    @Override
    public void onCreateUser(String assetName) {
        String data = sharedPre.getString("sp_client_data");
        int versionCode = sharedPre.getInt("sp_version_code");

        // Reads the asset again when nothing is cached or the stored version code is below -1;
        // otherwise the cached JSON is parsed right here, with no asynchronous read.
        if (TextUtils.isEmpty(data) || versionCode < -1) {
            readAssetsClient(assetName);
        } else {
            try {
                Gson gson = new Gson();
                ClientObject clientObject = gson.fromJson(data, ClientObject.class);
                if (clientObject != null) {
                    loadCreateUser(clientObject);
                } else {
                    // Clearing the cache on a null parse or an exception sends the next call back
                    // to readAssetsClient; the view gets tag_assets with status 1.
                    sharedPre.setString("sp_client_data", null);
                    if (view != null) {
                        view.getResponseCreateUser("tag_assets", 1, null);
                    }
                }
            } catch (Exception e) {
                sharedPre.setString("sp_client_data", null);
                if (view != null) {
                    view.getResponseCreateUser("tag_assets", 1, null);
                }
            }
        }
    }

    private ApiUserNetwork getApiUserNetwork(String appId) {
        // The base URL comes from the sdk.base.url system property, with a fixed default; both
        // RetrofitService callbacks are empty, so callers only check the returned service for
        // null.
        return RetrofitService.create(context, appId, System.getProperty("sdk.base.url", "https://api.sdk-backend.example/"), ApiUserNetwork.class, new RetrofitService.OnEventRetrofitService() {
            @Override
            public void onAppIdNull() {

            }

            @Override
            public void onError(String error) {

            }
        });
    }

    private CreateUserObject getCreateUserObject(String appId) {
        // Color depth and screen resolution are read back from what onFirstSetup stored, and the
        // token from its token callback, so calling this earlier sends whatever SharedPre returns
        // for missing keys.
        String packageName = context.getPackageName();
        String deviceToken = sharedPre.getString("sp_device_token");
        String deviceID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String osVersion = UtilsUser.getOsVersion(context);
        String deviceType = UtilsUser.isTablet(context) ? "tablet" : "phone";
        String colorDepth = sharedPre.getString("key_color_depth");
        String screenResolution = sharedPre.getString("key_screen_resolution");
        String model = UtilsUser.getDevice(context);

        // The platform field is always the literal ANDROID.
        return new CreateUserObject(deviceID, appId, packageName, "ANDROID",
                deviceToken, osVersion, deviceType, colorDepth, screenResolution, model);
    }

    private void loadCreateUser(ClientObject clientObject) {
        LogUser.LogI(TAG, "loadCreateUser - dev");
        if (clientObject != null) {
            String appId = clientObject.getAppId();
            CreateUserObject createUserObject = getCreateUserObject(appId);
            ApiUserNetwork apiUserNetwork = getApiUserNetwork(appId);

            LogUser.LogI(TAG, "loadCreateUser - dev: " + isLoadCreateUser);
            // A null service and a request already in flight both report status 3, and no request
            // is sent.
            if (apiUserNetwork != null && !isLoadCreateUser) {
                isLoadCreateUser = true;
                Call<UserObject> call = apiUserNetwork.postCreateUser(createUserObject);
                call.enqueue(new Callback<UserObject>() {
                    @Override
                    public void onResponse(Call<UserObject> call, Response<UserObject> response) {
                        int code = response.code();
                        // Only HTTP 200 counts as success; any other code is reported as status 3
                        // with text such as "code: 201" for a 201 response.
                        if (response.isSuccessful() && code == 200) {
                            UserObject data = response.body();

                            if (view != null) {
                                view.getResponseCreateUser("tag_user", 0, data);
                            }
                        } else {
                            if (view != null) {
                                view.getResponseCreateUser("tag_user", 3, "code: " + code);
                            }
                        }
                        // The flag is cleared after the view is notified, so a view that calls
                        // onCreateUser from inside this callback still sees it set and gets status
                        // 3.
                        isLoadCreateUser = false;
                    }

                    @Override
                    public void onFailure(Call<UserObject> call, Throwable t) {
                        // A transport failure reports status 2 when the device is offline and
                        // status 3 otherwise.
                        if (UtilsUser.isNetworkConnected(context)) {
                            if (view != null) {
                                view.getResponseCreateUser("tag_user", 3, null);
                            }
                        } else {
                            if (view != null) {
                                view.getResponseCreateUser("tag_user", 2, null);
                            }
                        }
                        isLoadCreateUser = false;
                    }
                });
            } else {
                if (view != null) {
                    view.getResponseCreateUser("tag_user", 3, null);
                }
            }
        }
    }

    public void createAppInfo() {
        // No callback fires at all when no client JSON is cached or it parses to null.
        String clientData = sharedPre.getString("sp_client_data");

        if (!TextUtils.isEmpty(clientData)) {
            Gson gson = new Gson();
            ClientObject clientObject = gson.fromJson(clientData, ClientObject.class);

            if (clientObject != null) {
                String versionName = UtilsUser.getVersionName(context);
                ApiUserNetwork apiUserNetwork = getApiUserNetwork(clientObject.getAppId());

                if (apiUserNetwork != null) {
                    Call<AppInfoObject> call = apiUserNetwork.getDetailAppInfos(versionName);

                    call.enqueue(new Callback<AppInfoObject>() {
                        @Override
                        public void onResponse(Call<AppInfoObject> call, Response<AppInfoObject> response) {
                            int code = response.code();
                            if (response.isSuccessful() && code == 200) {
                                AppInfoObject data = response.body();

                                if (view != null) {
                                    view.getResponseCreateUser("tag_app_info", 0, data);
                                }
                            } else {
                                if (view != null) {
                                    view.getResponseCreateUser("tag_app_info", 3, "code: " + code);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<AppInfoObject> call, Throwable t) {
                            if (UtilsUser.isNetworkConnected(context)) {
                                if (view != null) {
                                    view.getResponseCreateUser("tag_app_info", 3, null);
                                }
                            } else {
                                if (view != null) {
                                    view.getResponseCreateUser("tag_app_info", 2, null);
                                }
                            }
                        }
                    });
                } else {
                    // Unlike loadCreateUser, a null service here is reported as status 2.
                    if (view != null) {
                        view.getResponseCreateUser("tag_app_info", 2, null);
                    }
                }
            }
        }
    }

    public void detailVersion() {
        // Uses the app id that readAssetsClient stored, not the cached client JSON.
        String appId = sharedPre.getString("sp_app_id");
        // Connectivity is checked before the service is built: offline reports status 2 at once,
        // and onFailure then always reports 3 without checking again.
        boolean isNetworkActive = UtilsUser.isNetworkConnected(context);

        if (isNetworkActive) {
            ApiUserNetwork apiUserNetwork = getApiUserNetwork(appId);
            if (apiUserNetwork != null) {
                String versionName = UtilsUser.getVersionName(context);
                apiUserNetwork.getDetailVersion(versionName).enqueue(new Callback<DetailVersionObject>() {
                    @Override
                    public void onResponse(Call<DetailVersionObject> call, Response<DetailVersionObject> response) {
                        int code = response.code();
                        if (response.isSuccessful() && code == 200) {
                            DetailVersionObject data = response.body();

                            if (view != null) {
                                view.getResponseCreateUser("detail_version", 0, data);
                            }
                        } else {
                            if (view != null) {
                                view.getResponseCreateUser("detail_version", 3, "code: " + code);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<DetailVersionObject> call, Throwable t) {
                        if (view != null) {
                            view.getResponseCreateUser("detail_version", 3, null);
                        }
                    }
                });
            }
        } else {
            if (view != null) {
                view.getResponseCreateUser("detail_version", 2, null);
            }
        }
    }

    public void networkAppInfo(AppInfoObject appInfoObject) {
        // The ads flag is stored only when both the response and its data are present; otherwise
        // the earlier key_enable_ads value stays.
        if (appInfoObject != null && appInfoObject.getData() != null) {
            boolean isEnableAds = appInfoObject.getData().isIsEnableAds();
            sharedPre.setBoolean("key_enable_ads", isEnableAds);
        }
    }

    public void onFirstSetup() {
        // Screen values are saved here because getCreateUserObject reads them back from
        // preferences.
        String screenResolution = UtilsUser.getScreenResolution(context);
        String colorDepth = UtilsUser.getColorDepth(context);

        sharedPre.setString("key_screen_resolution", screenResolution);
        sharedPre.setString("key_color_depth", colorDepth);

        String token = sharedPre.getString("sp_device_token");
        // A token is fetched only when none is stored; once a non-empty one arrives it is saved
        // and onCreateUser runs with asset name client_id, so with a stored token this method
        // starts no user creation.
        if (TextUtils.isEmpty(token)) {
            UtilsUser.getTokenFcm(context, newToken -> {
                if (!TextUtils.isEmpty(newToken)) {
                    LogUser.LogI(TAG, "token received");
                    sharedPre.setString("sp_device_token", newToken);
                    LogUser.LogI(TAG, "onCreateUser.onFirstSetup NAME_ASSETS_DEFAULT");
                    onCreateUser("client_id");
                }
            });
        }

        try {
            Gson gson = new Gson();
            // The banner ad size is cached as JSON; any serialization error is printed and
            // ignored.
            String adData = gson.toJson(Banner.getAdSize(context));
            sharedPre.setString("ad_size_banner", adData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void checkUpdateActive() {
        // Works from cached state and queries the network only when nothing is cached or the cache
        // can't be used.
        boolean forceUpdate = sharedPre.getBoolean("force_update");
        String dataUpdate = sharedPre.getString("key_data_update");

        if (!TextUtils.isEmpty(dataUpdate)) {
            try {
                Gson gson = new Gson();
                VersionNewestObject versionNewest = gson.fromJson(dataUpdate, VersionNewestObject.class);
                if (versionNewest != null) {
                    // When the cached update is not forced nothing happens: no dialog and no call
                    // to detailVersion.
                    if (forceUpdate) {
                        String versionName = versionNewest.getVersion();
                        String versionNameCurrent = UtilsUser.getVersionName(context);
                        // A differing version name shows the non-cancelable dialog, e.g. cached
                        // 2.0 against installed 1.9; a matching name clears the cached state.
                        if (!versionName.equals(versionNameCurrent)) {
                            showDialogUpdate(versionNewest, true);
                        } else {
                            sharedPre.setBoolean("force_update", false);
                            sharedPre.setString("key_data_update", null);
                        }
                    }
                }
            } catch (Exception e) {
                sharedPre.setBoolean("force_update", false);
                sharedPre.setString("key_data_update", null);
                detailVersion();
            }
        } else {
            detailVersion();
        }
    }

    public void networkDetailVersion(DetailVersionObject.DataDTO data) {
        if (data != null) {
            boolean forceUpdate = data.getForceUpdate();
            VersionNewestObject versionNewestObject = data.getVersionNewest();
            if (versionNewestObject != null) {
                // Saving the force flag and the version as JSON lets checkUpdateActive show a
                // forced dialog again on later calls without a network request.
                sharedPre.setBoolean("force_update", forceUpdate);
                // convert data to json
                Gson gson = new Gson();
                String versionNewestJson = gson.toJson(versionNewestObject);
                sharedPre.setString("key_data_update", versionNewestJson);

                // The dialog appears on every successful response that carries a newest version,
                // forced or not.
                showDialogUpdate(versionNewestObject, forceUpdate);
            } else {
                // A response without a newest version clears any cached update state.
                sharedPre.setBoolean("force_update", false);
                sharedPre.setString("key_data_update", null);
            }
        }
    }

    private void showDialogUpdate(VersionNewestObject versionNewestObject, boolean isForceUpdate) {
        UpdateDialog updateDialog = new UpdateDialog(context);
        updateDialog.setContent(versionNewestObject.getTitle(), versionNewestObject.getDescription());
        // A forced update has no left button and can't be cancelled, which leaves only the update
        // action.
        if (isForceUpdate) {
            updateDialog.setCancelable(false);
            updateDialog.setButton(null, context.getString(R.string.update));
        } else {
            updateDialog.setButton(context.getString(R.string.cancel), context.getString(R.string.update));
        }
        updateDialog.setOnClickButton(new UpdateDialog.OnClickButton() {
            @Override
            public void onClickButtonLeft() {
                // The left button, present only for an optional update, dismisses the dialog and
                // finishes the activity.
                updateDialog.dismiss();
                context.finish();
            }

            @Override
            public void onClickButtonRight() {
                updateDialog.dismiss();
                // A forced update finishes the activity before rateApp is called; an optional one
                // only dismisses the dialog first.
                if (isForceUpdate) {
                    context.finish();
                }
                UtilsUser.rateApp(context);
            }
        });
        updateDialog.show();
    }
}
