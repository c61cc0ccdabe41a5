/*
 * On any broadcast, without checking its action, clears the open-app flag held by the Run
 * singleton for this context.
 */
package com.network.sdk.user.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.network.sdk.user.Run;

public class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Run.getInstance().setOpenApp(context, false);
    }
}
