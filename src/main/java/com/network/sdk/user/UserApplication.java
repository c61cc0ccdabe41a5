package com.network.sdk.user;

import android.app.Application;

import com.google.firebase.FirebaseApp;
import com.network.sdk.user.manager.SharedPre;

/**
 * Base Application of apps using the SDK: Firebase and the SDK preferences are ready before any
 * activity or service starts.
 */
public class UserApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
        SharedPre.getInstance().set(this);
    }
}
