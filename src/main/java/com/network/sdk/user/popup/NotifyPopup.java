/*
 * Shows a full-screen PopupWindow over an activity in one of two styles: a loading spinner, or a
 * sponsor screen whose listener fires after three seconds. The style and optional font are set
 * first. Then showPopup inflates the matching layout and anchors it to the activity's content
 * view. Closing the window, through dismissPopup or otherwise, cancels the pending timer via the
 * dismiss listener. One handler and one runnable are shared across shows.
 */
package com.network.sdk.user.popup;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.network.sdk.user.R;

public class NotifyPopup {
    private PopupWindow popupWindow;
    /**
     * 0 selects the loading layout and 1 the sponsor layout; showPopup inflates a view only for
     * these two values.
     */
    private int typePopup = 0;
    /**
     * Font resource id for the sponsor text; 0 keeps the layout's own typeface.
     */
    private int font = 0;
    /**
     * Built with the no-argument constructor, so it posts to the Looper of the thread that creates
     * this object, which therefore needs one.
     */
    private Handler handler = new Handler();

    public void setFont(int font) {
        this.font = font;
    }

    public interface OnTimePopupListener {
        void onDoneTime();
    }

    private OnTimePopupListener onTimePopupListener;

    public void showPopup(Activity activity) {
        // A second call while the window is showing is ignored, so the timer is not posted twice.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A fresh window is made on every show; any previous one was already dismissed or is no
        // longer showing.
        popupWindow = new PopupWindow();
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        if (inflater != null) {
            View popupView = null;
            if (typePopup == 0) {
                popupView = inflater
                        .inflate(R.layout.view_loaded, activity.findViewById(R.id.rl_popup), false);
                ImageView ivIcon = popupView.findViewById(R.id.iv_image);
                Glide.with(activity).load(R.drawable.ic_loading_2).centerInside().into(ivIcon);
            } else if (typePopup == 1) {
                popupView = inflater
                        .inflate(R.layout.view_loaded_ads, activity.findViewById(R.id.rl_popup), false);
                ImageView ivImage = popupView.findViewById(R.id.iv_image);
                TextView tvSponsor = popupView.findViewById(R.id.tv_ads);
                if (font != 0) {
                    tvSponsor.setTypeface(ResourcesCompat.getFont(activity, font));
                }
                Glide.with(activity).load(R.drawable.rainbow_ring).centerInside().into(ivImage);
                // notify the listener after the ad popup has been shown for 3 seconds
                handler.postDelayed(runnable, 3000);
            }
            popupWindow.setContentView(popupView);
            // Because the runnable is removed here, closing the sponsor popup before three seconds
            // means onDoneTime never fires.
            popupWindow.setOnDismissListener(() -> handler.removeCallbacks(runnable));
            View view = activity.findViewById(android.R.id.content);
            if (view == null) {
                view = activity.getWindow().getDecorView().findViewById(android.R.id.content);
            }
            popupView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
            popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        }
    }

    public void dismissPopup(){
        try {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
                // Clearing the field lets isPopup report false and lets the next showPopup build a
                // new window.
                popupWindow = null;
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public void setTypePopup(int typePopup) {
        this.typePopup = typePopup;
    }

    public void setOnTimePopupListener(OnTimePopupListener onTimePopupListener) {
        this.onTimePopupListener = onTimePopupListener;
    }

    public boolean isPopup() {
        return popupWindow != null && popupWindow.isShowing();
    }

    /**
     * Reads the listener when it runs, not when it is posted, so a listener set after showPopup
     * still receives the call.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (onTimePopupListener != null) {
                onTimePopupListener.onDoneTime();
            }
        }
    };
}
