/*
 * Sets up a per-app user session. loadCreateUser initializes Firebase, mobile ads and shared
 * preferences, then drives UserPresenter, which reports results back through
 * getResponseCreateUser. A successful user call stores the token and user info and calls the
 * presenter's createAppInfo; a successful app-info call applies the ads flag, stores the app info
 * and may notify the first-load listener. The shared instance keeps the context and presenter from
 * loadCreateUser, so the preference setters, onStart and onDestroy need that call first.
 */
package com.network.sdk.user;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.network.sdk.user.event.OnFirstLoadDataListener;
import com.network.sdk.user.manager.LogUser;
import com.network.sdk.user.manager.SharedPre;
import com.network.sdk.user.receiver.NetworkChangeReceiver;
import com.network.sdk.user.user.model.AppInfoObject;
import com.network.sdk.user.user.model.DetailVersionObject;
import com.network.sdk.user.user.model.UserObject;
import com.network.sdk.user.user.presenter.UserListener;
import com.network.sdk.user.user.presenter.UserPresenter;

public class Run implements UserListener.View {
    public static final String TAG = "Run";

    private static Run run;

    /**
     * Lazily creates the shared instance; synchronized so that concurrent first calls build one
     * object.
     */
    public static synchronized Run getInstance() {
        if (run == null) {
            run = new Run();
        }
        return run;
    }

    private SharedPreferences sharedpreferences;
    private UserPresenter userPresenter;
    private FirebaseAnalytics firebaseAnalytics;
    private NetworkChangeReceiver networkChangeReceiver;
    private Context context;

    private OnFirstLoadDataListener onFirstLoadData;
    /**
     * True only when a token was already saved at loadCreateUser time. It then suppresses the
     * first-load listener callbacks, so they fire only in a session that started without a token.
     */
    public boolean isToken = false;
    /**
     * Version number parsed from the app info, or 0 when it is not an integer.
     */
    public int versionCurrent;

    public Run loadCreateUser(Activity activity) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        FirebaseApp.initializeApp(activity);
        // Kept for the later preference calls and for unregistering the receiver, so it holds on
        // to this activity.
        context = activity;

        MobileAds.initialize(activity, initializationStatus -> {
        });
        SharedPre sharedPre = SharedPre.getInstance().set(activity);
        userPresenter = new UserPresenter();
        userPresenter.setView(activity, this);
        userPresenter.onFirstSetup();
        // Read after onFirstSetup and before checkUpdateActive, so isToken reflects the token
        // stored before this call.
        String token = getToken(activity);
        if (!TextUtils.isEmpty(token)) {
            isToken = true;
        }
        userPresenter.checkUpdateActive();
        setOpenApp(activity, true);

        // On each connectivity change, the user call is repeated only when the device is connected
        // and a device token is stored.
        networkChangeReceiver = new NetworkChangeReceiver(isConnected -> {
            String deviceToken = sharedPre.getString("sp_device_token");
            if (!TextUtils.isEmpty(deviceToken)) {
                if (isConnected) {
                    LogUser.LogI(TAG, "onCreateUser.NetworkChangeReceiver NAME_ASSETS_DEFAULT");
                    reloadTokenNetwork();
                }
            }
        });
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        activity.registerReceiver(networkChangeReceiver, intentFilter);

        // Returns the static instance, so chaining works on the object obtained from getInstance.
        return run;
    }

    public Run isSetHideAds(boolean isHideAds) {
        SharedPre sharedPre = SharedPre.getInstance().set(context);
        sharedPre.setBoolean("is_hide_ads", isHideAds);
        return run;
    }

    public Run testAds() {
        SharedPre sharedPre = SharedPre.getInstance().set(context);
        sharedPre.setBoolean("key_test_ads", true);
        return run;
    }

    public Run removeTest() {
        SharedPre sharedPre = SharedPre.getInstance().set(context);
        sharedPre.setBoolean("key_test_ads", false);
        return run;
    }

    /**
     * The key_open_app flag is set true here and in onStart, and false in onDestroy.
     */
    public void setOpenApp(Context context, boolean open) {
        SharedPre sharedPre = SharedPre.getInstance().set(context);
        sharedPre.setBoolean("key_open_app", open);
    }

    private void createAppInfo(Context context) {
        if (userPresenter != null) {
            userPresenter.createAppInfo();
        }
    }

    public void onStart() {
        SharedPre sharedPre = SharedPre.getInstance().set(context);
        sharedPre.setBoolean("key_open_app", true);
    }

    public void onDestroy() {
        SharedPre sharedPre = SharedPre.getInstance().set(context);
        sharedPre.setBoolean("key_open_app", false);
        try {
            // Unregistering a receiver that is not registered throws, so a second onDestroy is
            // caught here rather than crashing.
            if (networkChangeReceiver != null && context != null) {
                context.unregisterReceiver(networkChangeReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void checkUpdateApp(AppInfoObject appInfoObject) {
        if (appInfoObject != null && appInfoObject.getData() != null) {
            AppInfoObject.DataDTO data = appInfoObject.getData();
            // The server flag enables ads, so the stored hide flag is its inverse.
            boolean isHideAds = !data.isIsEnableAds();
            isSetHideAds(isHideAds);

            int versionPref = SharedPre.getInstance().getInt("key_version", 0);
            String currentVersionStr = data.getVersion();
            try {
                // A version such as "12" becomes 12. Null or non-numeric text falls back to 0,
                // which against the default stored 0 counts as no newer version.
                versionCurrent = Integer.parseInt(currentVersionStr);
            } catch (NumberFormatException e) {
                versionCurrent = 0;
            }
            if (versionCurrent > versionPref) {
                SharedPre.getInstance().getBoolean("KEY_SHOW_UPDATE", false);
            }

        }
    }

    /**
     * Kiểm tra user đã đăng nhập thành công hay chưa
     */
    public boolean isDataSuccess(Context context) {
        SharedPre sharedPre = SharedPre.getInstance().set(context);
        String token = sharedPre.getString("key_token");
        String appId = sharedPre.getString("sp_app_id");
        if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(appId)) {
            return true;
        }
        return false;
    }

    /**
     * Tra về Token đã user đã tạo thành công o máy
     */
    public String getToken(Context context) {
        SharedPre sharedPre = SharedPre.getInstance().set(context);
        return sharedPre.getString("key_token");
    }

    public void setToken(Context context, String token) {
        SharedPre sharedPre = SharedPre.getInstance().set(context);
        sharedPre.setString("key_token", token);
    }

    /**
     * Hàm này dùng khi kết nối mạng lại user sẻ gọi api để đăng nhập
     */
    public void reloadTokenNetwork() {
        // Does nothing until loadCreateUser has created the presenter.
        if (userPresenter != null)
            userPresenter.onCreateUser("client_id");
    }

    /**
     * Trả về app id đã lưu
     */
    public String getAppId(Context context) {
        SharedPre sharedPre = SharedPre.getInstance().set(context);
        return sharedPre.getString("sp_app_id");
    }

    /**
     * Trả về bundle_id app installed
     */
    public String getBundleId(Context context) {
        return context.getPackageName();
    }

    /**
     * Tra về sự kiện khi Create user call Api lần đầu tiên
     */
    public void setFirstLoadDataListener(OnFirstLoadDataListener onFirstLoadData) {
        this.onFirstLoadData = onFirstLoadData;
    }


    @Override
    public void getResponseCreateUser(String tag, int status, Object data) {
        // Every response is logged with its tag, its status and its data as JSON before dispatch.
        LogUser.LogI(TAG, tag + " - " + status + "\n" + new Gson().toJson(data));
        if (tag.equals("tag_user")) {
            switch (status) {
                // Status 0 on the user tag carries a UserObject. Its token becomes the one
                // getToken and isDataSuccess read, and then the presenter's createAppInfo is
                // called.
                case 0:
                    UserObject userObject = (UserObject) data;
                    SharedPre sharedPre = SharedPre.getInstance().set(context);
                    sharedPre.setString("key_token", userObject.getToken());
                    sharedPre.setString("sp_user_info", new Gson().toJson(userObject));
                    createAppInfo(context);
                    break;
                // Statuses 2 and 3 go to onErrorNetwork and onErrorLoadData; other statuses are
                // ignored.
                case 2:
                    if (onFirstLoadData != null && !isToken) {
                        onFirstLoadData.onErrorNetwork();
                    }
                    break;
                case 3:
                    if (onFirstLoadData != null && !isToken) {
                        onFirstLoadData.onErrorLoadData();
                    }
                    break;
            }
        } else if (tag.equals("tag_app_info")) {
            switch (status) {
                case 0:
                    AppInfoObject appInfoObject = (AppInfoObject) data;
                    if (userPresenter != null) {
                        userPresenter.networkAppInfo(appInfoObject);
                    }
                    // The app info is passed to the presenter, applied to the ads flag and stored
                    // before the listener hears of success.
                    checkUpdateApp(appInfoObject);
                    SharedPre sharedPre = SharedPre.getInstance().set(context);
                    sharedPre.setString("sp_app_info", new Gson().toJson(appInfoObject));

                    if (onFirstLoadData != null && !isToken) {
                        onFirstLoadData.onSuccessListener();
                    }
                    break;
            }
        } else if (tag.equals("detail_version")) {
            switch (status) {
                case 0:
                    // The cast sits inside the try, so a wrong data type is logged instead of
                    // thrown.
                    try {
                        DetailVersionObject detailVersionObject = (DetailVersionObject) data;
                        if (detailVersionObject != null && detailVersionObject.getData() != null) {
                            this.userPresenter.networkDetailVersion(detailVersionObject.getData());
                        }
                    } catch (Exception e) {
                        LogUser.LogI(TAG, e.toString());
                    }
                    break;
            }
        } else if (tag.equals("tag_assets")) {
            // Any status on the assets tag repeats the user call.
            reloadTokenNetwork();
        }
    }
}
