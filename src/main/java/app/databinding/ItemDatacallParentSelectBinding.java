/*
 * Abstract data-binding class for the item_datacall_parent_select layout that exposes its
 * recent-call and title text views. It declares no bindable variables, so a binding only gives
 * typed access to those two views. Instances come from the static inflate and bind methods, which
 * delegate to ViewDataBinding with this layout id and with the default binding component unless
 * one is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;

public abstract class ItemDatacallParentSelectBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvRecentCall;

    @NonNull
    public final AppCompatTextView tvTitle;

    public ItemDatacallParentSelectBinding(DataBindingComponent _bindingComponent, View _root,
            AppCompatTextView tvRecentCall, AppCompatTextView tvTitle) {
        // Zero observable local fields are registered, so nothing in this binding is watched for
        // changes.
        super((Object) _bindingComponent, _root, 0);
        this.tvRecentCall = tvRecentCall;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemDatacallParentSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; false leaves it detached but still
        // sized by root's layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDatacallParentSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container layout params apply and the view is left
        // unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDatacallParentSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDatacallParentSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutResourceIds.item_datacall_parent_select, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemDatacallParentSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutResourceIds.item_datacall_parent_select, null, false, component);
    }

    @Deprecated
    public static ItemDatacallParentSelectBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view belongs to item_datacall_parent_select; a view from another
        // layout makes it throw ClassCastException.
        return (ItemDatacallParentSelectBinding) ViewDataBinding.bind(component, view, LayoutResourceIds.item_datacall_parent_select);
    }
}
