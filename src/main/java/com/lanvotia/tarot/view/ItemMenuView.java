/*
 * A menu entry that inflates view_item_menu into itself and fills its icon, label and optional
 * font-icon text from MenuItemHome XML attributes. setAlphaView switches the colour of all three
 * child views together. setIconView can later replace the icon with a font-based drawable.
 * Construction always ends in the #7d839b state, so a caller that wants the #bc9669 state must
 * call setAlphaView(false) after building the view.
 */
package com.lanvotia.tarot.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lanvotia.tarot.R;
import com.lanvotia.tarot.base.TextViewTarot;

import info.androidhive.fontawesome.FontDrawable;
import info.androidhive.fontawesome.FontTextView;

public class ItemMenuView extends LinearLayout {
    /**
     * Stays null when the one-argument constructor is used, which makes initView skip the whole
     * attribute block.
     */
    private AttributeSet attrs;
    private Context context;
    private ImageView ivIcon;
    private TextViewTarot tvText;

    private FontTextView ftvText;

    public ItemMenuView(Context context) {
        super(context);
        this.context = context;
        this.initView();
    }

    public ItemMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.attrs = attrs;
        this.initView();
    }

    public ItemMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.attrs = attrs;
        this.initView();
    }

    private void initView() {
        inflate(this.getContext(), R.layout.view_item_menu, this);
        this.ivIcon = findViewById(R.id.iv_icon);
        this.tvText = findViewById(R.id.tv_text);
        this.ftvText = findViewById(R.id.ftv_text);
        if (this.attrs != null) {
            // A missing icon or an empty string keeps whatever the layout defines, so only the
            // attributes actually supplied override it.
            TypedArray array = this.context.obtainStyledAttributes(this.attrs, R.styleable.MenuItemHome);

            try {
                Drawable icon = array.getDrawable(R.styleable.MenuItemHome_img_home);
                String text = array.getString(R.styleable.MenuItemHome_text_home);
                String textFont = array.getString(R.styleable.MenuItemHome_text_home_font);
                if (icon != null) {
                    this.ivIcon.setImageDrawable(icon);
                }

                if (!TextUtils.isEmpty(text)) {
                    this.tvText.setText(text);
                }
                // The font text view is made visible only when text_home_font is given; otherwise
                // it keeps the visibility set in the layout.
                if (!TextUtils.isEmpty(textFont)) {
                    this.ftvText.setText(textFont);
                    this.ftvText.setVisibility(VISIBLE);
                }
                // This tint is overridden straight away by the unconditional setAlphaView(true)
                // below, so attributes never change the starting colour.
                setAlphaView(false);
            } finally {
                // Recycling in finally releases the TypedArray even if reading an attribute
                // throws.
                array.recycle();
            }
        }
        setAlphaView(true);
    }

    /**
     * true tints the icon and both texts #7d839b and false tints them #bc9669. No other colours
     * are reachable, and the chosen state is not stored anywhere in the view.
     */
    public void setAlphaView(boolean isAlpha) {
        if (isAlpha) {
            this.ivIcon.setColorFilter(Color.parseColor("#7d839b"));
            this.tvText.setTextColor(Color.parseColor("#7d839b"));
            this.ftvText.setTextColor(Color.parseColor("#7d839b"));
        } else {
            this.ivIcon.setColorFilter(Color.parseColor("#bc9669"));
            this.tvText.setTextColor(Color.parseColor("#bc9669"));
            this.ftvText.setTextColor(Color.parseColor("#bc9669"));
        }
    }

    public void setIconView(int resIdIcon) {
        // Builds a FontDrawable from the given resource id with the two flags true and false,
        // replacing any drawable set from the XML attribute.
        ivIcon.setImageDrawable(new FontDrawable(context, resIdIcon, true, false));
    }
}
