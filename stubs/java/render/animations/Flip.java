// Stand-in for the unavailable render-animations library (render.animations): a small working replacement with only the members this project calls.
package render.animations;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/** Flip animations. */
public final class Flip {
    private Flip() {
    }

    /**
     * Flips {@code view} in around its vertical (Y) axis: rotationY goes from 90 degrees (edge-on,
     * invisible) to 0 while alpha goes from 0 to 1. The set is not started; hand it to
     * {@link Render}.
     */
    public static AnimatorSet InY(View view) {
        view.setCameraDistance(8000 * view.getResources().getDisplayMetrics().density);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(view, View.ROTATION_Y, 90f, 0f),
                ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f));
        return set;
    }
}
