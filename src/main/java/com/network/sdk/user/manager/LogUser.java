package com.network.sdk.user.manager;

import android.util.Log;

public class LogUser {
    /**
     * Info log; a null message is logged as "null" instead of throwing.
     */
    public static void LogI(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }
}
