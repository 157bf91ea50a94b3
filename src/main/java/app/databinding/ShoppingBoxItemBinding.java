/*
 * Wraps a shopping-box item layout: an option container, a card, an image and five text views, all
 * held in final fields. Both inflate overloads end in bind, which looks up each required child in
 * a fixed order and builds the binding only when every one is found. Otherwise it throws a
 * NullPointerException naming the first ID that was missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class ShoppingBoxItemBinding implements ViewBinding {
    public final ConstraintLayout clOption;
    public final CardView cvShoppingBoxView;
    public final ImageView imgShoppingBoxView;
    /**
     * Holds the same ConstraintLayout as root, since bind passes the bound view for both.
     */
    public final ConstraintLayout layoutShoppingBox;
    public final TextView tvDiscountRate;
    public final TextView tvExternalStore;
    public final TextView tvPrice;
    public final TextView tvTag;
    public final TextView tvTitle;
    public final ConstraintLayout root;

    public ShoppingBoxItemBinding(ConstraintLayout root, ConstraintLayout clOption,
            CardView cvShoppingBoxView, ImageView imgShoppingBoxView,
            ConstraintLayout layoutShoppingBox, TextView tvDiscountRate, TextView tvExternalStore,
            TextView tvPrice, TextView tvTag, TextView tvTitle) {
        this.root = root;
        this.clOption = clOption;
        this.cvShoppingBoxView = cvShoppingBoxView;
        this.imgShoppingBoxView = imgShoppingBoxView;
        this.layoutShoppingBox = layoutShoppingBox;
        this.tvDiscountRate = tvDiscountRate;
        this.tvExternalStore = tvExternalStore;
        this.tvPrice = tvPrice;
        this.tvTag = tvTag;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ShoppingBoxItemBinding bind(View view) {
        // id always names the lookup in progress, so after a failed check it names the first
        // missing view; if tv_price is absent the chain stops there and the message names
        // tv_price, never tv_tag or tv_title.
        int id;
        id = ViewIds.cl_option;
        ConstraintLayout clOption = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (clOption != null) {
            id = ViewIds.cv_shopping_box_view;
            CardView cvShoppingBoxView = (CardView) ViewBindings.findChildViewById(view, id);
            if (cvShoppingBoxView != null) {
                id = ViewIds.img_shopping_box_view;
                ImageView imgShoppingBoxView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imgShoppingBoxView != null) {
                    // The outer layout is the bound view itself, not a child, so it needs no
                    // lookup or null check, but the cast throws ClassCastException if the view is
                    // not a ConstraintLayout.
                    ConstraintLayout layoutShoppingBox = (ConstraintLayout) view;
                    id = ViewIds.tv_discount_rate;
                    TextView tvDiscountRate = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvDiscountRate != null) {
                        id = ViewIds.tv_external_store;
                        TextView tvExternalStore = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvExternalStore != null) {
                            id = ViewIds.tv_price;
                            TextView tvPrice = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tvPrice != null) {
                                id = ViewIds.tv_tag;
                                TextView tvTag = (TextView) ViewBindings.findChildViewById(view, id);
                                if (tvTag != null) {
                                    id = ViewIds.tv_title;
                                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (tvTitle != null) {
                                        // layoutShoppingBox is passed twice: once as root,
                                        // returned by getRoot, and once as its own field.
                                        return new ShoppingBoxItemBinding(layoutShoppingBox, clOption, cvShoppingBoxView,
                                                imgShoppingBoxView, layoutShoppingBox, tvDiscountRate, tvExternalStore,
                                                tvPrice, tvTag, tvTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; getResourceName turns the numeric ID into
        // a readable name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ShoppingBoxItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShoppingBoxItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        final int layoutId = LayoutResourceIds.item_shopping_box;
        // Inflates without attaching and adds the view to parent only on request, so
        // attachToParent true with a null parent fails at addView; the one-argument overload
        // passes null and false.
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so a missing child still throws even though the view is
        // already in parent.
        return bind(root);
    }
}
