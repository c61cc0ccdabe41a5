// Stand-in for the unavailable info.androidhive:fontawesome library: a small working replacement with only the members this project calls.
package info.androidhive.fontawesome;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView showing font-awesome glyphs: its text (usually a glyph string resource) is drawn in
 * the solid font-awesome typeface, or the brand one when the layout sets app:brand_icon="true"
 * (regular when app:solid_icon="false"). Falls back to the default typeface when the app ships no
 * font-awesome font in its assets.
 */
public class FontTextView extends TextView {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    public FontTextView(Context context) {
        this(context, null);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        boolean solid = attrs == null || attrs.getAttributeBooleanValue(APP_NS, "solid_icon", true);
        boolean brand = attrs != null && attrs.getAttributeBooleanValue(APP_NS, "brand_icon", false);
        setTypeface(FontDrawable.typeface(context, solid, brand));
    }
}
