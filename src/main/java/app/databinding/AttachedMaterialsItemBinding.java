/*
 * Binds the item_board_attached_materials layout: a root ConstraintLayout, a RecyclerView and a
 * title text view, plus one data variable of type MediaItemList. The factories resolve the default
 * component, then call ViewDataBinding.inflateInternal or bind with this layout's id and cast the
 * result. Subclasses write the variable through the abstract setFile, and getFile reads it back
 * from the mFile field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.presentation.widget.MediaItemList;

public abstract class AttachedMaterialsItemBinding extends ViewDataBinding {
    @NonNull
    public static AttachedMaterialsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AttachedMaterialsItemBinding inflate(@NonNull LayoutInflater inflater,
                                                       ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AttachedMaterialsItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AttachedMaterialsItemBinding bind(@NonNull View view, Object component) {
        // Throws ClassCastException if the binding registered for this layout id is not an
        // AttachedMaterialsItemBinding.
        return (AttachedMaterialsItemBinding) bind(component, view, LayoutResourceIds.item_board_attached_materials);
    }

    @Deprecated
    @NonNull
    public static AttachedMaterialsItemBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AttachedMaterialsItemBinding) inflateInternal(inflater, LayoutResourceIds.item_board_attached_materials, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AttachedMaterialsItemBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        return (AttachedMaterialsItemBinding) inflateInternal(inflater, LayoutResourceIds.item_board_attached_materials, null, false, component);
    }

    public final ConstraintLayout layoutRoot;

    public final RecyclerView rvPreviewFiles;

    public final AppCompatTextView tvMaterialTitle;

    /**
     * Backs the variable and stays null until something stores into it. Because it is public and
     * not final, it can also be written directly, which skips setFile.
     */
    public MediaItemList mFile;

    public AttachedMaterialsItemBinding(DataBindingComponent _bindingComponent, View _root,
            ConstraintLayout layoutRoot, RecyclerView rvPreviewFiles,
            AppCompatTextView tvMaterialTitle) {
        // A local field count of 0, so this class itself tracks no observable fields and does not
        // react to changes inside a MediaItemList.
        super((Object) _bindingComponent, _root, 0);
        this.layoutRoot = layoutRoot;
        this.rvPreviewFiles = rvPreviewFiles;
        this.tvMaterialTitle = tvMaterialTitle;
    }

    /**
     * This class gives no body, so storing into mFile and refreshing the views after a new value
     * are left entirely to the subclass.
     */
    public abstract void setFile(@Nullable MediaItemList File);

    @Nullable
    public MediaItemList getFile() {
        // Returns the field as it is, null if nothing has been stored yet.
        return mFile;
    }
}
