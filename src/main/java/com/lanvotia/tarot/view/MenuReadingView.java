/*
 * A menu tile inflated from view_menu_reading that combines a text label, an optional footer, an
 * overlay image and a blurred background picture. The MenuReadingView styleable attributes are
 * applied once in initView, and only when the two-argument constructor supplies them. The
 * background picture is set separately through setDrawable. Colour attributes act as switches
 * rather than values: any non-zero colour just selects a fixed white or black.
 */
package com.lanvotia.tarot.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanvotia.tarot.R;
import com.lanvotia.tarot.base.TextViewTarot;

import jp.wasabeef.blurry.Blurry;

public class MenuReadingView extends LinearLayout {
    private AttributeSet attrs;
    private Context context;
    private ImageView ivIcon;
    private TextViewTarot tvContent;
    private ImageView viewTransition;
    private RoundedImageView rivImage;
    private TextViewTarot tvFooter;

    public MenuReadingView(Context context) {
        super(context);
        this.context = context;
        this.initView();
    }

    public MenuReadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.attrs = attrs;
        this.initView();
    }

    private void initView() {
        inflate(this.getContext(), R.layout.view_menu_reading, this);
        this.ivIcon = findViewById(R.id.iv_icon);
        this.tvContent = findViewById(R.id.tv_content);
        this.viewTransition = findViewById(R.id.view_transition);
        this.rivImage = findViewById(R.id.riv_image);
        this.tvFooter = findViewById(R.id.tv_footer);
        // With the one-argument constructor attrs is null, so all of the text, footer, icon and
        // overlay setup below is skipped and the layout defaults remain.
        if (this.attrs != null) {
            TypedArray array = this.context.obtainStyledAttributes(this.attrs, R.styleable.MenuReadingView);

            try {
                array.getDrawable(R.styleable.MenuReadingView_img_bgr);
                Drawable icon = array.getDrawable(R.styleable.MenuReadingView_img);
                // Zero is the default for a missing colour, so a colour explicitly set to the
                // fully transparent #00000000 is treated as if it were absent.
                int contentColor = array.getColor(R.styleable.MenuReadingView_text_color, 0);
                String content = array.getString(R.styleable.MenuReadingView_text);
                int iconColor = array.getColor(R.styleable.MenuReadingView_img_color, 0);
                String footer = array.getString(R.styleable.MenuReadingView_txt_footer);
                // The footer is shown in white when text is given and removed from the layout
                // otherwise.
                if (!TextUtils.isEmpty(footer)) {
                    this.tvFooter.setText(footer);
                    this.tvFooter.setTextColor(Color.WHITE);
                } else {
                    this.tvFooter.setVisibility(GONE);
                }

                if (icon != null) {
                    this.ivIcon.setImageDrawable(icon);
                }
                // The icon is hidden whether or not img supplied a drawable, so the drawable and
                // the tint below have no visible effect unless ivIcon is made visible later.
                this.ivIcon.setVisibility(GONE);
                if (!TextUtils.isEmpty(content)) {
                    this.tvContent.setText(content);
                }

                // Whatever colour text_color holds, the label becomes white; for example, #ff0000
                // still gives white text.
                if (contentColor != 0) {
                    this.tvContent.setTextColor(Color.WHITE);
                }

                // Likewise, any non-zero img_color tints the icon black using SRC_ATOP.
                if (iconColor != 0) {
                    this.ivIcon.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP);
                }
                this.viewTransition.setImageResource(R.drawable.bgr_image_list_view);
                // The overlay drawable gets a fixed filter of black at alpha 0x66 in ARGB, which
                // is partly transparent.
                this.viewTransition.setColorFilter(Color.parseColor("#66000000"));

            } finally {
                array.recycle();
            }
        }

    }

    public void setDrawable(int resDrawable) {
        // Decodes the whole resource to a bitmap, blurs it with radius 5 through Blurry and places
        // the result in rivImage. The scale type is then set to CENTER_CROP so the blurred image
        // fills the rounded view.
        final Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resDrawable);
        Blurry.with(context)
                .radius(5)
                .from(bitmap)
                .into(rivImage);
        rivImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

}
