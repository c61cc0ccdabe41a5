/*
 * The constructor inflates the views once and routes both buttons' clicks to a single
 * OnClickButton. Title, message and button texts are applied afterwards through setContent and
 * setButton. A click does not dismiss the dialog itself, so closing it is up to the listener.
 */
package com.network.sdk.user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.network.sdk.user.R;

/**
 * Update prompt on layout fancyalertdialog: title, message, a left (negative) and a right
 * (positive) button. A button given no text is hidden.
 */
public class UpdateDialog extends Dialog {
    private final TextView tvTitle;
    private final TextView tvMessage;
    private final TextView btnNegative;
    private final TextView btnPositive;
    private OnClickButton onClickButton;

    public UpdateDialog(Context context) {
        super(context);
        // This must come before setContentView, because a window feature requested after content
        // is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.fancyalertdialog);
        tvTitle = findViewById(R.id.title);
        tvMessage = findViewById(R.id.message);
        btnNegative = findViewById(R.id.negativeBtn);
        btnPositive = findViewById(R.id.positiveBtn);
        // Both handlers read onClickButton at click time, so a listener set after construction
        // still gets clicks, and a click with none set does nothing.
        btnNegative.setOnClickListener(v -> {
            if (onClickButton != null) {
                onClickButton.onClickButtonLeft();
            }
        });
        btnPositive.setOnClickListener(v -> {
            if (onClickButton != null) {
                onClickButton.onClickButtonRight();
            }
        });
    }

    public void setContent(String title, String message) {
        tvTitle.setText(title);
        tvMessage.setText(message);
    }

    public void setButton(String textNegative, String textPositive) {
        setButton(btnNegative, textNegative);
        setButton(btnPositive, textPositive);
    }

    /**
     * TextUtils.isEmpty treats null and empty alike, so either one hides the button, and a later
     * non-empty text shows it again.
     */
    private static void setButton(TextView button, String text) {
        button.setText(text);
        button.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /**
     * Passing null stops clicks from being reported.
     */
    public void setOnClickButton(OnClickButton onClickButton) {
        this.onClickButton = onClickButton;
    }

    public interface OnClickButton {
        void onClickButtonLeft();

        void onClickButtonRight();
    }
}
