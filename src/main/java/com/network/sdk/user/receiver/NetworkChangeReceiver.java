/*
 * Broadcast receiver that, on each connectivity-change broadcast, asks UtilsUser whether the
 * device is connected and passes the answer to the listener given at construction.
 */
package com.network.sdk.user.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.network.sdk.user.manager.UtilsUser;

/**
 * Reports the current connectivity to its listener on each CONNECTIVITY_ACTION broadcast.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {
    private final OnNetworkChangeListener listener;

    public NetworkChangeReceiver(OnNetworkChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null listener or any other action is ignored. The state is read from UtilsUser at
        // delivery time, not from the intent's extras.
        if (listener != null && ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            listener.onNetworkChange(UtilsUser.isNetworkConnected(context));
        }
    }

    public interface OnNetworkChangeListener {
        void onNetworkChange(boolean isConnected);
    }
}
