/*
 * Holds the single full-size image view of the item_detail_media layout for a data-binding
 * subclass. The inflate and bind overloads all resolve to that layout resource, and overloads
 * without a component argument use the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;

public abstract class ItemMediaBinding extends ViewDataBinding {
    public final android.widget.ImageView ivFullImage;

    public ItemMediaBinding(DataBindingComponent _bindingComponent, View _root,
        android.widget.ImageView ivFullImage
    ) {
        // Zero local fields are reserved, so nothing in this layout is observed.
        super((Object) _bindingComponent, _root, 0);
        this.ivFullImage = ivFullImage;
    }
    public static ItemMediaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMediaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The layout used is item_detail_media, which is the resource this binding must match when
        // it is inflated or bound.
        return ViewDataBinding.<ItemMediaBinding>inflateInternal(inflater, LayoutResourceIds.item_detail_media, root, attachToRoot, bindingComponent);
    }
    public static ItemMediaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMediaBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<ItemMediaBinding>inflateInternal(inflater, LayoutResourceIds.item_detail_media, null, false, bindingComponent);
    }
    public static ItemMediaBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMediaBinding bind(View view, Object bindingComponent) {
        // The cast requires the view to have come from item_detail_media.
        return (ItemMediaBinding)bind(bindingComponent, view, LayoutResourceIds.item_detail_media);
    }
}
