/*
 * An ImageView checkbox with a fixed normal-state background, over which the selected image is
 * drawn only while checked.
 */
package com.igaworks.ssp.common.dialog;

import android.content.Context;
import android.widget.ImageView;

import com.igaworks.ssp.R;

public class CheckBoxView extends ImageView {

    public CheckBoxView(Context context) {
        super(context);
        this.setBackgroundResource(R.mipmap.igaw_ssp_checkbox_normal_btn);
    }

    public void setChecked(boolean isChecked){
        if(isChecked)
            setImageResource(R.mipmap.igaw_ssp_checkbox_select_btn);
        else
            this.setImageBitmap(null);
    }

}
