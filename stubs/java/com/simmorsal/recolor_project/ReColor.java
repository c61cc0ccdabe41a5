// Stand-in for the unavailable com.simmorsal:recolor library: a small working replacement with only the members this project calls.
package com.simmorsal.recolor_project;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

/** Animates a view's background colour from one colour to another. */
public class ReColor {
    /** Called once the colour animation has ended. */
    public interface OnReColorFinish {
        void onFinish();
    }

    private final Context context;
    private OnReColorFinish onFinish;
    private boolean finished;

    public ReColor(Context context) {
        this.context = context;
    }

    /**
     * Starts animating {@code view}'s background from {@code startColor} to {@code endColor}
     * (hex strings such as "09203f" or "ff09203f"; a leading '#' is optional) over
     * {@code duration} ms. Returns this, so a finish callback can be attached.
     */
    public ReColor setViewBackgroundColor(final View view, String startColor, String endColor, int duration) {
        ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), parse(startColor), parse(endColor));
        animator.setDuration(Math.max(0, duration));
        animator.addUpdateListener(a -> view.setBackgroundColor((Integer) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                finished = true;
                if (onFinish != null) {
                    onFinish.onFinish();
                }
            }
        });
        view.setBackgroundColor(parse(startColor));
        animator.start();
        return this;
    }

    /** Sets the callback run when the animation ends (immediately if it already has). */
    public void setOnReColorFinish(OnReColorFinish onFinish) {
        this.onFinish = onFinish;
        if (finished && onFinish != null) {
            onFinish.onFinish();
        }
    }

    private static int parse(String hex) {
        return Color.parseColor(hex.startsWith("#") ? hex : "#" + hex);
    }
}
