/*
 * Binds the item_board_attached_files layout, giving access to its title text and its preview
 * RecyclerView. It also holds one AttachedFileList binding variable. Instances come from the
 * static inflate and bind overloads, keyed to one layout id. The item is set through an abstract
 * setter and read back from the public field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.presentation.widget.AttachedFileList;

public abstract class ItemBoardAttachedFilesBinding extends ViewDataBinding {

    /**
     * Null until assigned. getItem returns this field as it is.
     */
    public AttachedFileList mItem;

    public final RecyclerView rvPreviewFiles;

    public final TextView tvFileTitle;

    /**
     * Arguments come in the order root, title view, component, then the list, which differs from
     * the base class's order, so callers must follow this signature. The component is still what
     * is handed to the base class first.
     */
    public ItemBoardAttachedFilesBinding(View _root, TextView tvFileTitle,
            DataBindingComponent _bindingComponent, RecyclerView rvPreviewFiles) {
        // A local field count of 0 means no observed-field slots are reserved for this binding.
        super((Object) _bindingComponent, _root, 0);
        this.rvPreviewFiles = rvPreviewFiles;
        this.tvFileTitle = tvFileTitle;
    }

    /**
     * Null is accepted. How the value is stored and applied to the views is left to the
     * implementing subclass.
     */
    public abstract void setItem(@Nullable AttachedFileList item);

    @Nullable
    public AttachedFileList getItem() {
        return mItem;
    }

    @NonNull
    public static ItemBoardAttachedFilesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBoardAttachedFilesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBoardAttachedFilesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBoardAttachedFilesBinding>inflateInternal(inflater, LayoutResourceIds.item_board_attached_files, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemBoardAttachedFilesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemBoardAttachedFilesBinding>inflateInternal(inflater, LayoutResourceIds.item_board_attached_files, null, false, component);
    }

    public static ItemBoardAttachedFilesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBoardAttachedFilesBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on view being the root of item_board_attached_files.
        return (ItemBoardAttachedFilesBinding) ViewDataBinding.bind(component, view, LayoutResourceIds.item_board_attached_files);
    }
}
