/*
 * Binds a photo purchase pager page, an image and three text labels inside a LinearLayout root.
 * bind looks up the image, the upper and bottom extra message labels and the lblNCut label in a
 * fixed order, and throws naming the first id not found. The inflate overloads inflate the page
 * layout and delegate to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class PhotoPurchaseNcutBinding implements ViewBinding {
    public final ImageView imgNCut;
    public final TextView lblExtMessage;
    public final TextView lblExtMessageBottom;
    public final TextView lblNCut;
    public final LinearLayout root;

    public PhotoPurchaseNcutBinding(LinearLayout linearLayout, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        this.root = linearLayout;
        this.imgNCut = imageView;
        this.lblExtMessage = textView;
        this.lblExtMessageBottom = textView2;
        this.lblNCut = textView3;
    }

    public static PhotoPurchaseNcutBinding bind(View view) {
        // The lookup order is imgNCut, lblExtMessage, lblExtMessageBottom, lblNCut, and i is
        // updated before each search; for example, a layout lacking only lblExtMessageBottom
        // reports that id, and lblNCut is never searched.
        int i = ViewIds.imgNCut;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = ViewIds.lblExtMessage;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = ViewIds.lblExtMessageBottom;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = ViewIds.lblNCut;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView3 != null) {
                        // The four found views go to the constructor in the order image, upper
                        // message, bottom message, lblNCut.
                        return new PhotoPurchaseNcutBinding((LinearLayout) view, imageView, textView, textView2, textView3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static PhotoPurchaseNcutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static PhotoPurchaseNcutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The layout is inflated unattached so that bind receives the page root itself; attaching
        // happens only when z is true.
        View inflate = layoutInflater.inflate(LayoutResourceIds.pager_photopurchase_ncut, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.root;
    }
}
