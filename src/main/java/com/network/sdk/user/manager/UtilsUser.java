/*
 * Static helpers for device facts, network state, the store page and notifications, sharing no
 * state between them. The device helpers read Build, resources and display values. getTokenFcm
 * returns nothing itself and hands the token to a callback later. rateApp tries the store scheme
 * first and falls back to the web page. pushNotificationImage registers its channel and posts a
 * notification with a new id on each call.
 */
package com.network.sdk.user.manager;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessaging;

public class UtilsUser {
    private static final String TAG = "UtilsUser";
    public static final String CHANNEL_ID = "sdk_user_notification";

    /**
     * The context is not read; the value is the platform's release string.
     */
    public static String getOsVersion(Context context) {
        return Build.VERSION.RELEASE;
    }

    public static boolean isTablet(Context context) {
        // Masks out the size bits of screenLayout; LARGE and XLARGE both count as a tablet,
        // because the size constants rise with screen size.
        int size = context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Model name, led by the manufacturer unless the model already names it.
     */
    public static String getDevice(Context context) {
        String model = Build.MODEL;
        // Lower-casing both sides makes the prefix test case-insensitive. A model that already
        // starts with the maker's name is returned as is; otherwise the maker goes in front with a
        // space.
        return model.toLowerCase().startsWith(Build.MANUFACTURER.toLowerCase()) ? model : Build.MANUFACTURER + " " + model;
    }

    /**
     * The installed versionName, or "" when it cannot be read.
     */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            // Any failure, an unknown package included, gives the same empty result as a missing
            // versionName.
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both count as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    private static Display getDisplay(Context context) {
        return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    }

    /**
     * Full display size in pixels, "widthxheight".
     */
    public static String getScreenResolution(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        // getRealMetrics counts the areas that system bars cover, so the size is the whole display
        // rather than the app's usable area.
        getDisplay(context).getRealMetrics(metrics);
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }

    /**
     * Bits per pixel of the display's pixel format.
     */
    public static String getColorDepth(Context context) {
        PixelFormat info = new PixelFormat();
        // Fills info from the display's format constant; bitsPerPixel comes from that lookup.
        PixelFormat.getPixelFormatInfo(getDisplay(context).getPixelFormat(), info);
        return String.valueOf(info.bitsPerPixel);
    }

    /**
     * Hands the device's messaging token to the listener (on the main thread); nothing on failure.
     */
    public static void getTokenFcm(Context context, OnTokenListener listener) {
        // The callback runs once, when the token task completes. The listener is called without a
        // null check, so it must be non-null.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                listener.onToken(task.getResult());
            } else {
                LogUser.LogI(TAG, "getTokenFcm failed: " + task.getException());
            }
        });
    }

    /**
     * Opens this app's store page, or its Play web page when no store app is there.
     */
    public static void rateApp(Context context) {
        String packageName = context.getPackageName();
        try {
            // When no app handles the market scheme, startActivity throws
            // ActivityNotFoundException, and that opens the web URL instead.
            openUrl(context, "market://details?id=" + packageName);
        } catch (ActivityNotFoundException e) {
            openUrl(context, "https://play.google.com/store/apps/details?id=" + packageName);
        }
    }

    private static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // An activity started from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Posts a notification (channel CHANNEL_ID on API 26+) that opens the app; with an image it
     * uses the big-picture style.
     */
    public static void pushNotificationImage(Context context, String title, String body, Bitmap image, int icon) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = context.getApplicationInfo().loadLabel(context.getPackageManager());
            // Creating a channel whose id already exists updates that channel rather than adding
            // another, so this can run on every post.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            // Request code 0 with FLAG_UPDATE_CURRENT makes every post reuse one PendingIntent.
            // FLAG_IMMUTABLE states its mutability, as the platform requires.
            builder.setContentIntent(PendingIntent.getActivity(context, 0, launch,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        if (image != null) {
            builder.setLargeIcon(image)
                    .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(image).setSummaryText(body));
        }
        // The current time cast to int is the id, so posts made in different milliseconds show as
        // separate notifications instead of replacing each other. The cast can wrap to a negative
        // id.
        manager.notify((int) System.currentTimeMillis(), builder.build());
    }

    /**
     * Receives the token that getTokenFcm obtains, on success only.
     */
    public interface OnTokenListener {
        void onToken(String token);
    }
}
