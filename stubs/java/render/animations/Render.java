// Stand-in for the unavailable render-animations library (render.animations): a small working replacement with only the members this project calls.
package render.animations;

import android.animation.AnimatorSet;
import android.content.Context;

/** Runs a prepared {@link AnimatorSet} with a configurable duration. */
public class Render {
    private final Context context;
    private long duration = 1000;
    private AnimatorSet animation;

    public Render(Context context) {
        this.context = context;
    }

    /** Duration in ms applied to every animation started afterwards. */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    /** Replaces the animation that the next {@link #start()} runs. */
    public void setAnimation(AnimatorSet animation) {
        this.animation = animation;
    }

    /** Starts the current animation (if any) with the configured duration. */
    public void start() {
        if (animation == null) {
            return;
        }
        animation.setDuration(duration);
        animation.start();
    }
}
