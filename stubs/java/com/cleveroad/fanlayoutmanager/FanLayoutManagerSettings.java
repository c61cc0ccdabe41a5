// Stand-in for the unavailable com.cleveroad:fan-layout-manager library: a small working replacement with only the members this project calls.
package com.cleveroad.fanlayoutmanager;

import android.content.Context;

/** Immutable settings for {@link FanLayoutManager}; sizes are kept in pixels. */
public class FanLayoutManagerSettings {
    final float viewWidthPx;
    final float viewHeightPx;
    final boolean fanRadius;
    final float angleItemBounce;

    private FanLayoutManagerSettings(Builder b) {
        viewWidthPx = b.widthDp * b.density;
        viewHeightPx = b.heightDp * b.density;
        fanRadius = b.fanRadius;
        angleItemBounce = b.angleItemBounce;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final float density;
        private float widthDp = 120, heightDp = 160, angleItemBounce;
        private boolean fanRadius;

        private Builder(Context context) {
            density = context.getResources().getDisplayMetrics().density;
        }

        /** true: cards sit on an arc, each tilted by its distance from the centre; false: a flat row. */
        public Builder withFanRadius(boolean fanRadius) {
            this.fanRadius = fanRadius;
            return this;
        }

        /** Extra tilt in degrees (0..angle) added per card, a fixed pseudo-random share for each position. */
        public Builder withAngleItemBounce(float angleItemBounce) {
            this.angleItemBounce = Math.max(0f, angleItemBounce);
            return this;
        }

        public Builder withViewWidthDp(float widthDp) {
            this.widthDp = widthDp;
            return this;
        }

        public Builder withViewHeightDp(float heightDp) {
            this.heightDp = heightDp;
            return this;
        }

        public FanLayoutManagerSettings build() {
            return new FanLayoutManagerSettings(this);
        }
    }
}
