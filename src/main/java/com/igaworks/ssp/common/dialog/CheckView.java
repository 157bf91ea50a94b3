/*
 * An ImageView that draws an on-image over a fixed off-background and keeps its own selected flag.
 */
package com.igaworks.ssp.common.dialog;

import android.content.Context;
import android.graphics.PorterDuff;
import android.widget.ImageView;

import com.igaworks.ssp.R;

public class CheckView extends ImageView {
    private boolean selected;

    public CheckView(Context context) {
        super(context);
        setBackgroundResource(R.mipmap.igaw_ssp_ic_checkbox_off);
        // ImageView's color filter tints the image drawable set in setSelected, not the
        // background.
        setColorFilter(-14829569, PorterDuff.Mode.MULTIPLY);
    }

    @Override
    public void setSelected(boolean b) {
        if (b) {
            setImageResource(R.mipmap.igaw_ssp_ic_checkbox_on);
        } else {
            setImageBitmap(null);
        }
        // The superclass is not called, so the view's built-in selected state stays unchanged and
        // only isSelected reports this flag.
        this.selected = b;
    }

    @Override
    public boolean isSelected() {
        return this.selected;
    }
}
