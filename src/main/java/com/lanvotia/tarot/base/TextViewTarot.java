/*
 * Text view that switches to the bundled comfortaa font when it is built. It picks bold when its
 * typeface is Typeface.DEFAULT_BOLD and regular otherwise, and it drops the extra font padding.
 */
package com.lanvotia.tarot.base;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.lanvotia.tarot.R;

public class TextViewTarot extends TextView{
    //each constructor serves a different purpose
    public TextViewTarot(Context context) {
        super(context);
        initView();
    }

    public TextViewTarot(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TextViewTarot(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // A reference comparison, so only the shared DEFAULT_BOLD instance selects the bold file.
        Typeface typeface = this.getTypeface() == Typeface.DEFAULT_BOLD ?
                ResourcesCompat.getFont(getContext(),R.font.comfortaa_bold) :
                ResourcesCompat.getFont(getContext(),R.font.comfortaa_regular);
        // Removes the extra top and bottom space TextView reserves for the font's ascent and
        // descent, so the text sits tighter.
        this.setIncludeFontPadding(false);
        this.setTypeface(typeface);
    }
}
