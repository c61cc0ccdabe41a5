/*
 * Shows a single card image in a centered popup laid out from view_image_popup, with the image
 * loaded by Glide from the URL passed to the constructor. BaseWindowPopup drives the popup through
 * the overridden hooks, and initViewPopup fills in the image. Tapping the popup view dismisses it,
 * and onDismissPopupWindow passes the dismissal on to the optional listener.
 */
package com.lanvotia.tarot.view.popup;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.lanvotia.tarot.R;
import com.lanvotia.tarot.base.BaseWindowPopup;

public class ImageCardPopup extends BaseWindowPopup {
    private RelativeLayout rlContent;
    private ImageView ivBigImageCard;
    private String imageCard;
    private onEventImageCardPopup onEventImageCardPopup;

    public ImageCardPopup(Activity context, String imageCard, onEventImageCardPopup onEventImageCardPopup) {
        // Both fields are assigned before initPopupWindow runs, so they are already set for any
        // hook it invokes, such as initViewPopup.
        this.imageCard = imageCard;
        this.onEventImageCardPopup = onEventImageCardPopup;
        initPopupWindow(context);
    }

    @Override
    public void onDismissPopupWindow() {
        // The listener may be null, in which case the dismissal is not reported to anyone.
        if (onEventImageCardPopup != null)
            onEventImageCardPopup.onDismissPopupWindow();
    }

    @Override
    public void initViewPopup() {
        initView();
    }

    private void initView() {
        rlContent = getPopupView().findViewById(R.id.rl_content);
        ivBigImageCard = getPopupView().findViewById(R.id.iv_big_image_card);
        // A null or empty URL skips the load, leaving the image view as the layout defines it.
        if (!TextUtils.isEmpty(imageCard)) {
            Glide.with(context).load(imageCard)
                    .centerInside()
                    .into(ivBigImageCard);
        }

        // The click listener sits on the popup's root view, so any tap that no clickable child
        // consumes closes the popup.
        getPopupView().setOnClickListener(v -> dismissPopupWindow());
    }

    @Override
    public int getInflateLayout() {
        return R.layout.view_image_popup;
    }

    @Override
    public int idViewGroup() {
        return R.id.rl_content;
    }

    @Override
    public int viewGravity() {
        // Centered, with zero x and y offsets from viewX and viewY.
        return Gravity.CENTER;
    }

    @Override
    public int viewX() {
        return 0;
    }

    @Override
    public int viewY() {
        return 0;
    }

    /**
     * Implemented by the caller to learn when the popup has been dismissed.
     */
    public interface onEventImageCardPopup {
        void onDismissPopupWindow();
    }
}
