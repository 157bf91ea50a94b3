/*
 * A Toast subclass that shows a message in a custom view: a padded text label on a dark, partly
 * transparent background, wrapped in a vertical LinearLayout and centered on screen. showMessage
 * builds the view on each call and passes it, with the duration, to showToast, which configures
 * and shows this same toast instance.
 */
package com.igaworks.ssp.common.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.igaworks.ssp.common.util.DensityUtil;
import com.igaworks.ssp.common.util.TextStyler;

public class Toaster extends Toast {
    /**
     * Kept from the constructor and used to build the views in showMessage.
     */
    private Context context;

    private void showToast(Toast toast, View view, int duration, int gravity) {
        toast.setGravity(gravity, 0, 0);
        toast.setDuration(duration);
        toast.setView(view);
        toast.show();
    }

    public void showMessage(String message, final int duration) {
        // Any exception while building or showing the toast is swallowed, so a failure shows
        // nothing and the caller gets no error.
        try {
            LinearLayout pageRoot = new LinearLayout(context);
            LinearLayout.LayoutParams rootParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            );
            pageRoot.setLayoutParams(rootParams);
            pageRoot.setOrientation(LinearLayout.VERTICAL);

            TextView tv = new TextView(context);
            LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            );
            tv.setLayoutParams(tvParams);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(DensityUtil.dpToPx(context, 10), DensityUtil.dpToPx(context, 10), DensityUtil.dpToPx(context, 10), DensityUtil.dpToPx(context, 10));
            tv.setBackgroundColor(Color.parseColor("#d9000000"));
            TextStyler.applyText(tv, message, 12, Color.parseColor("#ffffff"), null, 0, 0, TextUtils.TruncateAt.END, false);
            pageRoot.addView(tv);

            // Passing this means repeated calls reuse one Toast object and replace its view each
            // time.
            showToast(this, pageRoot, duration, Gravity.CENTER);
        } catch (Exception ignored) {

        }
    }

    public Toaster(Context context) {
        super(context);
        this.context = context;
    }
}
