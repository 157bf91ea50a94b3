/*
 * Holds references to the image, the two text views and the ConstraintLayout container of the
 * item_folder_list_empty layout. It exposes static inflate and bind overloads that all resolve
 * against that layout id. The overloads without a component delegate to those with one, passing
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;

public abstract class ItemFolderListEmptyBinding extends ViewDataBinding {

    public final ImageView imgEmptyFolderList;

    public final ConstraintLayout layoutEmptyFolder;

    public final TextView tvEmptyFolderListDesc;

    public final TextView tvEmptyFolderListTitle;

    /**
     * Parameter order differs from field order: the description text comes before the title, and
     * the container comes after both. Positional callers must match this signature.
     */
    public ItemFolderListEmptyBinding(View _root, ImageView imgEmptyFolderList,
            TextView tvEmptyFolderListDesc, TextView tvEmptyFolderListTitle,
            ConstraintLayout layoutEmptyFolder, DataBindingComponent _bindingComponent) {
        // No observed-field slots are reserved, since this class declares no binding variables.
        super((Object) _bindingComponent, _root, 0);
        this.imgEmptyFolderList = imgEmptyFolderList;
        this.layoutEmptyFolder = layoutEmptyFolder;
        this.tvEmptyFolderListDesc = tvEmptyFolderListDesc;
        this.tvEmptyFolderListTitle = tvEmptyFolderListTitle;
    }

    public static ItemFolderListEmptyBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFolderListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFolderListEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFolderListEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of item_folder_list_empty.
        return (ItemFolderListEmptyBinding) ViewDataBinding.bind(component, view, LayoutResourceIds.item_folder_list_empty);
    }

    @NonNull
    @Deprecated
    public static ItemFolderListEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the inflated root gets no parent layout params and must be attached by
        // the caller.
        return ViewDataBinding.<ItemFolderListEmptyBinding>inflateInternal(inflater, LayoutResourceIds.item_folder_list_empty, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ItemFolderListEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFolderListEmptyBinding>inflateInternal(inflater, LayoutResourceIds.item_folder_list_empty, root, attachToRoot, component);
    }
}
