/*
 * Runs the parent application's startup, then initializes shared preferences with this application
 * context.
 */
package com.lanvotia.tarot;

import com.network.sdk.user.UserApplication;
import com.lanvotia.tarot.base.BasePreferences;

public class TarotApplication extends UserApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        BasePreferences.init(this);
    }
}
