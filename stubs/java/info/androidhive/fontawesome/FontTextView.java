// Stand-in for the unavailable info.androidhive:fontawesome library: a small working replacement with only the members this project calls.
package info.androidhive.fontawesome;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView showing font-awesome glyphs: its text (usually a glyph string resource) is drawn in
 * the solid font-awesome typeface, falling back to the default bold typeface when the app ships no
 * font-awesome font in its assets.
 */
public class FontTextView extends TextView {
    public FontTextView(Context context) {
        this(context, null);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(FontDrawable.typeface(context, true, false));
    }
}
