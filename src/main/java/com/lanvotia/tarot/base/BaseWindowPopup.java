/*
 * Full-screen popup base. initPopupWindow inflates the subclass layout, lets the subclass wire it
 * up in initViewPopup, and builds a PopupWindow with an upward animation. showPopupWindow places
 * it using the subclass gravity and offsets. On dismiss the subclass hook runs and both the popup
 * and its view are cleared, so initPopupWindow must run again before the next show.
 */
package com.lanvotia.tarot.base;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.lanvotia.tarot.R;

public abstract class BaseWindowPopup {

    public Context context;
    private View popupView;
    private PopupWindow popupWindow;


    public abstract void onDismissPopupWindow();

    public abstract int getInflateLayout();

    public abstract void initViewPopup();

    public abstract int viewGravity();

    public abstract int viewX();

    public abstract int viewY();

    public abstract int idViewGroup();

    public void initPopupWindow(Activity context) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // If the inflater is missing, nothing is built, and later show calls do nothing.
        if (inflater != null) {
            // Inflate the custom layout/view
            popupView = inflater.inflate(getInflateLayout(), context.findViewById(idViewGroup()), false);
            // Runs after popupView is assigned, so getPopupView() already works inside it.
            initViewPopup();

            // Initialize a new instance of popup window
            popupWindow = new PopupWindow();
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

            popupWindow.setContentView(popupView);

            popupWindow.setAnimationStyle(R.style.AnimationUpPopup);

            popupWindow.setOnDismissListener(() -> {
                onDismissPopupWindow();
                popupWindow = null;
                popupView = null;
            });
        }
    }

    public View getPopupView() {
        return popupView;
    }

    public void showPopupWindow() {
        // Skipped without error when initPopupWindow was never called, found no inflater, or the
        // popup has already been dismissed.
        if (popupWindow != null && popupView != null)
            popupWindow.showAtLocation(popupView, viewGravity(), viewX(), viewY());
    }

    public void dismissPopupWindow() {
        if (isShowing())
            popupWindow.dismiss();
    }

    public boolean isShowing() {
        // Any exception here is printed and treated as not showing.
        try {
            if (popupWindow != null && popupWindow.isShowing())
                return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
