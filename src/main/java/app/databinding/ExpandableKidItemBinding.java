/*
 * Declares the abstract data-binding holder for the item_expandablelist_kid layout. It exposes a
 * LinearLayout group row, two images, a FrameLayout and a name label. Its static factories inflate
 * that layout or bind an existing view through ViewDataBinding, then cast the result to this type.
 * The overloads without a component argument use DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ExpandableKidItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout groupItem;
    @NonNull
    public final ImageView imgCheck;
    @NonNull
    public final ImageView imgKidPhoto;
    @NonNull
    public final FrameLayout layoutDelivered;
    @NonNull
    public final TextView lblName;

    /**
     * Passes 0 as the local field count, so no observable fields are tracked. groupItem is a
     * separate argument from the root view passed to super.
     */
    public ExpandableKidItemBinding(DataBindingComponent component, View view, LinearLayout groupItem, ImageView imgCheck, ImageView imgKidPhoto, FrameLayout layoutDelivered, TextView lblName) {
        super((Object) component, view, 0);
        this.groupItem = groupItem;
        this.imgCheck = imgCheck;
        this.imgKidPhoto = imgKidPhoto;
        this.layoutDelivered = layoutDelivered;
        this.lblName = lblName;
    }

    @NonNull
    public static ExpandableKidItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // z is forwarded as the attach-to-parent flag, together with the default component.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExpandableKidItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The cast throws ClassCastException if inflateInternal yields a binding that is not an
        // ExpandableKidItemBinding.
        return (ExpandableKidItemBinding) ViewDataBinding.inflateInternal(layoutInflater, com.dradalia.talsaro.LayoutResourceIds.item_expandablelist_kid, viewGroup, z, obj);
    }

    @NonNull
    public static ExpandableKidItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExpandableKidItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // The view is inflated with no parent and is never attached.
        return (ExpandableKidItemBinding) ViewDataBinding.inflateInternal(layoutInflater, com.dradalia.talsaro.LayoutResourceIds.item_expandablelist_kid, null, false, obj);
    }

    @NonNull
    public static ExpandableKidItemBinding bind(@NonNull View view) {
        // Uses the default component for a view that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ExpandableKidItemBinding bind(@NonNull View view, @Nullable Object obj) {
        // Resolves the binding through the layout id item_expandablelist_kid. obj may be null.
        return (ExpandableKidItemBinding) bind(obj, view, com.dradalia.talsaro.LayoutResourceIds.item_expandablelist_kid);
    }
}
