/*
 * Holds the six views of the recent-call list item layout as final fields for a data-binding
 * subclass. The inflate and bind helpers all resolve to the same layout resource; overloads
 * without a component argument pass the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;

public abstract class ItemMainRecentCallBinding2 extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView imgKidPhoto;
    public final androidx.appcompat.widget.AppCompatImageView ivCallIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final androidx.appcompat.widget.AppCompatTextView tvCenterName;
    public final androidx.appcompat.widget.AppCompatTextView tvDate;
    public final androidx.appcompat.widget.AppCompatTextView tvName;

    public ItemMainRecentCallBinding2(DataBindingComponent _bindingComponent, View _root,
        androidx.appcompat.widget.AppCompatImageView imgKidPhoto,
        androidx.appcompat.widget.AppCompatImageView ivCallIcon,
        androidx.constraintlayout.widget.ConstraintLayout rootView,
        androidx.appcompat.widget.AppCompatTextView tvCenterName,
        androidx.appcompat.widget.AppCompatTextView tvDate,
        androidx.appcompat.widget.AppCompatTextView tvName
    ) {
        // Zero local fields are reserved, so this layout watches no observables.
        super((Object) _bindingComponent, _root, 0);
        this.imgKidPhoto = imgKidPhoto;
        this.ivCallIcon = ivCallIcon;
        this.rootView = rootView;
        this.tvCenterName = tvCenterName;
        this.tvDate = tvDate;
        this.tvName = tvName;
    }
    public static ItemMainRecentCallBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Forwards to the component overload using the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMainRecentCallBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates the recent-call layout through the data-binding inflater, which returns the
        // binding generated for that layout.
        return ViewDataBinding.<ItemMainRecentCallBinding2>inflateInternal(inflater, LayoutResourceIds.item_main_recent_call, root, attachToRoot, bindingComponent);
    }
    public static ItemMainRecentCallBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMainRecentCallBinding2 inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller adds the root view itself.
        return ViewDataBinding.<ItemMainRecentCallBinding2>inflateInternal(inflater, LayoutResourceIds.item_main_recent_call, null, false, bindingComponent);
    }
    public static ItemMainRecentCallBinding2 bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMainRecentCallBinding2 bind(View view, Object bindingComponent) {
        // Binds an already inflated view to the recent-call layout; the cast assumes the view was
        // inflated from that layout.
        return (ItemMainRecentCallBinding2)bind(bindingComponent, view, LayoutResourceIds.item_main_recent_call);
    }
}
