/*
 * Turns Firebase data messages into local notifications and stores refreshed device tokens in
 * shared preferences. An incoming message is shown only when the stored key_open_app flag is
 * false. If the message has a mediaUrl, Glide first fetches it as a bitmap, and the notification
 * is posted from the load callback with or without the image. Subclasses supply the small icon
 * through iconApp, where 0 selects the library's default drawable.
 */
package com.network.sdk.user.service;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.network.sdk.user.R;
import com.network.sdk.user.manager.LogUser;
import com.network.sdk.user.manager.SharedPre;
import com.network.sdk.user.manager.UtilsUser;

import java.util.Map;

public abstract class FcmService extends FirebaseMessagingService {
    public static final String TAG = FcmService.class.getSimpleName();

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Map<String, String> data = remoteMessage.getData();
        // Messages with an empty data map, such as notification-only payloads, post nothing here.
        if (data.size() > 0) {
            // A missing title or body key yields null, which is passed on unchanged.
            String title = data.get("title");
            String body = data.get("body");
            String mediaUrl = data.get("mediaUrl");
            // The default of false means a device that never stored the flag still gets
            // notifications.
            boolean isOpenApp = SharedPre.getInstance().set(this).getBoolean("key_open_app", false);
            if (!isOpenApp) {
                LogUser.LogI(TAG, "dev.iconApp: " + iconApp());
                if (!TextUtils.isEmpty(mediaUrl)) {
                    // With a media URL, the notification is posted from the Glide callback once
                    // the bitmap has loaded or failed to load.
                    Glide.with(this)
                            .asBitmap()
                            .load(mediaUrl)
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    UtilsUser.pushNotificationImage(FcmService.this, title, body, resource, iconApp() == 0 ? R.drawable.ic_icon : iconApp());
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    // Without the image the message is posted as plain text.
                                    UtilsUser.pushNotificationImage(FcmService.this, title, body, null, iconApp() == 0 ? R.drawable.ic_icon : iconApp());
                                }

                                // Nothing to release: the bitmap is only used inside
                                // onResourceReady.
                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                }
                            });
                } else {
                    UtilsUser.pushNotificationImage(this, title, body, null, iconApp() == 0 ? R.drawable.ic_icon : iconApp());
                }
            }

        }
    }

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        LogUser.LogI(TAG, "Token received");
        // A null or empty token is not written, so the previously stored value stays.
        if (!TextUtils.isEmpty(token)) {
            SharedPre.getInstance().set(this).setString("sp_device_token", token);
        }
    }

    /**
     * Returns a drawable resource id for the notification icon; returning 0 falls back to
     * R.drawable.ic_icon.
     */
    public abstract int iconApp();
}
