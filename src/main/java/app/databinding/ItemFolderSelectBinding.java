/*
 * Binds one row of a folder selection list to a view model and a position. Setting either variable
 * sets a dirty bit and requests a rebind. executeBindings then asks the view model, for that
 * position, whether the row is selected, whether it is a hidden type, and what its title is. It
 * pushes these results into the check button, the content background, the hidden-folder icon and
 * the title. A click on the content goes through one shared ClickCallback to
 * _internalCallbackOnClick, which reports the position as selected.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.BindingAdaptersKt;
import callback.ClickCallback;
import com.dradalia.talsaro.ViewIds;
import callback.ClickCallbackOwner;

public final class ItemFolderSelectBinding extends FolderSelectItemBinding implements ClickCallbackOwner {

    /**
     * Maps the check background's view id to slot 4 of the array that mapBindings fills.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.bgBtnCheck, 4);
    }
    public final ClickCallback mCallback5;

    public ItemFolderSelectBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 to 3 are tagged views passed to the superclass, and 4 is the check
        // background found by id. No included layouts are passed.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemFolderSelectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.btnCheck.setTag(null);
        this.imgHiddenFolder.setTag(null);
        this.layoutContent.setTag(null);
        this.tvFolderName.setTag(null);
        setRootTag(root);
        // Source id 1 routes clicks back to _internalCallbackOnClick on this binding. The callback
        // is created once and reused on every rebind.
        mCallback5 = new ClickCallback(this, 1);
        // Starts with only the full-rebind bit set, so the first executeBindings both reads the
        // view model and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than OR-ing it in. This drops the position and view-model
                // bits, but 0x4 falls inside the 0x7 mask, so every block in executeBindings still
                // runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 and 21 are the ids for position and viewModel. Any other id returns false to tell the
        // caller the variable was not accepted.
        if (16 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (21 == variableId) {
            setViewModel((com.dradalia.talsaro.folder.select.FolderSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners under the position's variable id, then only schedules the
        // rebind rather than running it here.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dradalia.talsaro.folder.select.FolderSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing the flags under the lock means a setter running during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        java.lang.String viewModelItemTitle = null;
        boolean viewModelIsHiddenTypePositionInt = false;
        boolean viewModelIsSelectedPositionInt = false;
        com.dradalia.talsaro.folder.select.FolderSelectViewModel viewModel = mViewModel;

        // With a null view model, the adapters receive false, false and null. safeUnbox turns a
        // null position into 0, so row 0's state is read.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isHiddenType(position)
                    viewModelIsHiddenTypePositionInt = viewModel.isHiddenType(androidx.databinding.ViewDataBinding.safeUnbox(position));
                    // read viewModel.isSelectedPosition(position)
                    viewModelIsSelectedPositionInt = viewModel.isSelectedPosition(androidx.databinding.ViewDataBinding.safeUnbox(position));
                    // read viewModel.getItemTitle(position)
                    viewModelItemTitle = viewModel.getItemTitle(androidx.databinding.ViewDataBinding.safeUnbox(position));
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdaptersKt.onSelectedSet(this.btnCheck, viewModelIsSelectedPositionInt);
            BindingAdaptersKt.setVisibleIf(this.imgHiddenFolder, viewModelIsHiddenTypePositionInt);
            BindingAdaptersKt.onSelectedSet(this.layoutContent, viewModelIsSelectedPositionInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFolderName, viewModelItemTitle);
        }
        // Only the full-rebind bit attaches the listener. It is set after invalidateAll and is not
        // reapplied when only position or view model change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.layoutContent.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        java.lang.Integer position = mPosition;
        com.dradalia.talsaro.folder.select.FolderSelectViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // Reads the fields at click time, not values captured at bind time, so the latest position
        // is reported. With no view model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.setSelectedPosition(position);
        }
    }
    // 0x1: position, 0x2: viewModel, 0x4: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
