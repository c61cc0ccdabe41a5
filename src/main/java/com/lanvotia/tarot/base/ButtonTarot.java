/*
 * Button that replaces its typeface with a bundled comfortaa font when it is built. It picks the
 * bold file when the current typeface is Typeface.DEFAULT_BOLD and the regular file otherwise.
 */
package com.lanvotia.tarot.base;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

import androidx.core.content.res.ResourcesCompat;

import com.lanvotia.tarot.R;

public class ButtonTarot extends Button {

    //each constructor serves a different purpose
    public ButtonTarot(Context context) {
        super(context);
        // Every constructor ends here, so the font swap applies however the button is created.
        initView();
    }

    public ButtonTarot(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ButtonTarot(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // This is a reference comparison, so only that exact shared instance selects the bold
        // file.
        Typeface typeface = this.getTypeface() == Typeface.DEFAULT_BOLD ?
                ResourcesCompat.getFont(getContext(),R.font.comfortaa_bold) :
                ResourcesCompat.getFont(getContext(),R.font.comfortaa_regular);
        this.setTypeface(typeface);
    }
}
