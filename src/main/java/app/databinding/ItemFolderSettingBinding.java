/*
 * Binds one folder-setting row to a FolderSettingViewModel and its list position. The row's title,
 * hidden marker and selected state are computed in executeBindings, and a click on the row writes
 * the position back as the selection. setPosition and setViewModel each store their value, OR in a
 * dirty bit (0x1 and 0x2) and request a rebind, while invalidateAll sets 0x4. executeBindings
 * snapshots and clears the bits under the instance lock, recomputes every value when any of the
 * three bits is set, and reattaches the click callback only on 0x4.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdaptersKt;
import callback.ClickCallback;
import callback.ClickCallbackOwner;

public final class ItemFolderSettingBinding extends app.databinding.FolderSettingItemBinding implements ClickCallbackOwner {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the drag button is found by id, in slot 3. The root, title and hidden icon fill
        // slots 0 to 2 by tag, hence array size 4.
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.btnDrag, 3);
    }
    /**
     * Created once with source id 1 and reused as layoutContent's click listener.
     */
    public final ClickCallback mCallback12;
    public long mDirtyFlags = -1L;

    public ItemFolderSettingBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemFolderSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
        );
        this.imgHiddenFolder.setTag(null);
        this.layoutContent.setTag(null);
        this.tvFolderName.setTag(null);

        setRootTag(root);
        // Built before invalidateAll, so the first pass, which sees bit 0x4, attaches a non-null
        // listener.
        mCallback12 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidation and is the only bit that reattaches the click
                // listener.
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
        // Unknown ids return false. A value of the wrong type for id 21 or 16 fails its cast with
        // ClassCastException.
        boolean variableSet = true;
        // 21 is the id of the "viewModel" variable, 16 that of "position"
        if (21 == variableId) {
            setViewModel((com.dradalia.talsaro.folder.setting.FolderSettingViewModel) variable);
        }
        else if (16 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dradalia.talsaro.folder.setting.FolderSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps bits already pending: setting both variables before a pass leaves 0x3,
            // and the next pass recomputes from both.
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding learn that the viewModel variable changed.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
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
            // Copying and then clearing inside the lock means a setter that runs during this pass
            // sets fresh bits and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        boolean viewModelIsHiddenTypeInt = false;
        com.dradalia.talsaro.folder.setting.FolderSettingViewModel viewModel = mViewModel;
        java.lang.String viewModelGetItemTitleInt = null;
        boolean positionIntViewModelGetSelectedPosition = false;
        int javaLangObjectNull = 0;
        int viewModelGetSelectedPosition = 0;

        // Any of 0x1, 0x2 or 0x4 recomputes all values. safeUnbox turns a null position into 0,
        // and a null viewModel yields selected position 0, hidden false and title null. For
        // example, position 3 with getSelectedPosition() 3 gives selected true, while position 2
        // gives false. A null position with a null viewModel compares 0 == 0 and gives true.
        if ((dirtyFlags & 0x7L) != 0) {
                    // read safeUnbox(position)
                    javaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(position);
                    // read viewModel.getSelectedPosition()
                    viewModelGetSelectedPosition = (viewModel != null) ? viewModel.getSelectedPosition() : 0;
                    // read viewModel.isHiddenType(safeUnbox(position))
                    viewModelIsHiddenTypeInt = (viewModel != null) ? viewModel.isHiddenType(androidx.databinding.ViewDataBinding.safeUnbox(position)) : false;
                    // read viewModel.getItemTitle(safeUnbox(position))
                    viewModelGetItemTitleInt = (viewModel != null) ? viewModel.getItemTitle(androidx.databinding.ViewDataBinding.safeUnbox(position)) : null;
                    // read (safeUnbox(position) == viewModel.getSelectedPosition())
                    positionIntViewModelGetSelectedPosition = (javaLangObjectNull == viewModelGetSelectedPosition);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Variable changes leave the existing listener in place; it reads the current fields
            // when clicked.
            this.layoutContent.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The three values come from one snapshot, so icon visibility, selection and title
            // always reflect the same position and viewModel.
            BindingAdaptersKt.setVisibleIf(this.imgHiddenFolder, viewModelIsHiddenTypeInt);
            BindingAdaptersKt.onSelectedSet(this.layoutContent, positionIntViewModelGetSelectedPosition);
            TextViewBindingAdapter.setText(this.tvFolderName, viewModelGetItemTitleInt);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        java.lang.Integer position = mPosition;
        // sourceId is not examined because mCallback12 is the only callback. Copying both fields
        // fixes the pair for this click. A null viewModel makes the click do nothing, and a null
        // position is passed unchanged to setSelectedPosition.
        com.dradalia.talsaro.folder.setting.FolderSettingViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.setSelectedPosition(position);
        }
    }
}
