/*
 * Both listener callbacks run on the main thread, as AsyncTask delivers them: onPreExecute before
 * the background read starts, and onPostExecute with the text or null once it ends.
 */
package com.network.sdk.user.asyntask;

import android.content.Context;
import android.os.AsyncTask;

import com.network.sdk.user.manager.LogUser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads the asset file named by the first parameter as UTF-8 text off the main thread. The
 * listener gets the text, or null when the file cannot be read.
 */
public class ReadAssets extends AsyncTask<String, Void, String> {
    private static final String TAG = "ReadAssets";
    private final Context context;
    private final OnReadAssetsListener listener;

    public ReadAssets(Context context, OnReadAssetsListener listener) {
        // Holding the application context means a running task keeps no reference to the caller's
        // activity.
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        if (listener != null) {
            listener.onPreExecute();
        }
    }

    @Override
    protected String doInBackground(String... names) {
        // Only the first name is read and any further names are ignored; try-with-resources closes
        // the stream on success and on failure.
        try (InputStream in = context.getAssets().open(names[0])) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies in 4 KB chunks until read returns -1 at end of stream; n is the byte count of
            // this chunk, so a short final chunk is written without stale bytes.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // Decoding once at the end, not per chunk, keeps a multi-byte UTF-8 character that
            // spans two chunks intact.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A missing asset or a read error is logged and reaches the listener as null.
            LogUser.LogI(TAG, e.toString());
            return null;
        }
    }

    @Override
    protected void onPostExecute(String data) {
        if (listener != null) {
            listener.onPostExecute(data);
        }
    }

    public interface OnReadAssetsListener {
        void onPreExecute();

        void onPostExecute(String data);
    }
}
