// Stand-in for the unavailable info.androidhive:fontawesome library: a small working replacement with only the members this project calls.
package info.androidhive.fontawesome;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws one font-awesome glyph (the text of a string resource) centred in its bounds, sized to
 * fit them. Uses a font-awesome font from the app's assets when one is shipped, else the default
 * typeface (bold for solid icons).
 */
public class FontDrawable extends Drawable {
    private static final String[] DIRS = {"fonts/", "font/", ""};
    private static final Map<String, Typeface> CACHE = new HashMap<>();

    private final String text;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int intrinsicSize;

    public FontDrawable(Context context, int resId, boolean isSolid, boolean isBrand) {
        text = context.getString(resId);
        paint.setTypeface(typeface(context, isSolid, isBrand));
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        intrinsicSize = Math.round(24 * context.getResources().getDisplayMetrics().density);
    }

    /** Font-awesome typeface for the given style, loaded once from assets; default typeface if absent. */
    static synchronized Typeface typeface(Context context, boolean isSolid, boolean isBrand) {
        String file = isBrand ? "fa-brands-400.ttf" : isSolid ? "fa-solid-900.ttf" : "fa-regular-400.ttf";
        if (!CACHE.containsKey(file)) {
            Typeface found = null;
            for (String dir : DIRS) {
                try {
                    context.getAssets().open(dir + file).close();
                    found = Typeface.createFromAsset(context.getAssets(), dir + file);
                    break;
                } catch (Exception ignored) {
                    // not shipped under this folder
                }
            }
            CACHE.put(file, found);
        }
        Typeface t = CACHE.get(file);
        return t != null ? t : (isSolid ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        if (b.isEmpty() || text.isEmpty()) {
            return;
        }
        paint.setTextSize(Math.min(b.width(), b.height()));
        float w = paint.measureText(text);
        if (w > b.width()) {
            paint.setTextSize(paint.getTextSize() * b.width() / w);
        }
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseline = b.exactCenterY() - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(text, b.exactCenterX(), baseline, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return intrinsicSize;
    }

    @Override
    public int getIntrinsicHeight() {
        return intrinsicSize;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
