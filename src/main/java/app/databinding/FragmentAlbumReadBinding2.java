/*
 * Binds an album reading screen layout to a view model, with one included layout bound as a child
 * binding and one flow controlling visibility. mapBindings fills seven slots: the root, the shadow
 * view, the included layout at slot 2, and four ID-mapped views at slots 3 to 6. A single
 * StateFlow of Boolean from the view model sets the visibility of both the included layout's root
 * and the shadow view, and every binding pass also runs the child binding's pending work. Dirty
 * bits 0x1 to 0x8 record what changed, and the lifecycle owner, invalidation and pending checks
 * are forwarded to the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import app.binding.BindingAdaptersKt;

import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseViewModel;

public final class FragmentAlbumReadBinding2 extends FragmentAlbumReadBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @NonNull
    public static final SparseIntArray viewsWithIds;

    static {
        // Slot 0 (the root) includes layout_bottom_buttons at slot 2. That slot's child binding is
        // passed to the parent constructor as the LayoutScheduleEditBinding field.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(0, new String[]{"layout_bottom_buttons"}, new int[]{2}, new int[]{com.dradalia.talsaro.LayoutResourceIds.layout_bottom_buttons});
        // Views reached by ID only, at slots 3 to 6. Slot 1, whose tag is cleared in the
        // constructor, is not listed here.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.dradalia.talsaro.ViewIds.rv_content, 3);
        viewsWithIds.put(com.dradalia.talsaro.ViewIds.barrier_bottom_views, 4);
        viewsWithIds.put(com.dradalia.talsaro.ViewIds.layout_comment_write, 5);
        viewsWithIds.put(com.dradalia.talsaro.ViewIds.layout_emoticon_bottom_sheet, 6);
    }

    /**
     * Starts at -1 (all bits set) until the constructor's invalidateAll sets 0x8. Beyond the flag
     * mapping below, 0x4 comes from setViewModel and 0x8 from invalidateAll.
     */
    public long dirtyFlags = -1L;
    public FragmentAlbumReadBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private FragmentAlbumReadBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (androidx.constraintlayout.widget.Barrier) bindings[4],
                (com.dradalia.talsaro.widget.comment.CommentWriteLayout) bindings[5], (com.dradalia.talsaro.widget.comment.emoticon.EmoticonBottomSheet) bindings[6], (LayoutScheduleEditBinding) bindings[2],
                (androidx.recyclerview.widget.RecyclerView) bindings[3], (android.view.View) bindings[1]
        );
        // Marks the included binding as contained by this one. Its bindings then run from the
        // executeBindingsOn call at the end of executeBindings.
        setContainedBinding(this.layoutScheduleEdit);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.viewEditLayoutShadow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x8 over any pending bits. Because 0x8 is inside the 0xe mask, the visibility
        // flow is reread, and the child binding is invalidated too, so a full refresh covers both
        // layouts.
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        layoutScheduleEdit.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any bit set or the included binding has its own pending
        // work.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (layoutScheduleEdit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the accepted view-model variable ID. Any other ID returns false.
        if (21 == variableId) {
            setViewModel((com.dradalia.talsaro.presentation.album.AlbumReadViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dradalia.talsaro.presentation.album.AlbumReadViewModel viewModel) {
        this.mViewModel = viewModel;
        // Bit 0x4 makes the next pass fetch the layoutScheduleEditVisible flow from the new model
        // and re-register on it.
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutScheduleEdit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding and 1 is the visibility flow. A true result from
        // either handler asks the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutScheduleEdit((LayoutScheduleEditBinding) object, fieldId);
            case 1 :
                return onChangeViewModelLayoutScheduleEditVisible((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutScheduleEdit(LayoutScheduleEditBinding layoutScheduleEdit, int fieldId) {
        // field id 0 means any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the included-layout handler: only field ID 0 marks bit 0x2 and reports a
     * change.
     */
    private boolean onChangeViewModelLayoutScheduleEditVisible(kotlinx.coroutines.flow.MutableStateFlow viewModelLayoutScheduleEditVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Bits are copied and cleared under the lock, so changes arriving during this pass set
        // fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelLayoutScheduleEditVisibleIsVisible = false;
        kotlinx.coroutines.flow.MutableStateFlow viewModelLayoutScheduleEditVisibleFlow = null;
        ReadViewPagerBaseViewModel viewModel = this.mViewModel;

        // 0xe covers a flow emission (0x2), a new view model (0x4) and invalidateAll (0x8), but
        // not 0x1. A change inside the included binding alone skips the visibility work and is
        // handled by executeBindingsOn below.
        if ((dirtyFlags & 0xeL) != 0) {



            if (viewModel != null) {
                // read viewModel.layoutScheduleEditVisible
                viewModelLayoutScheduleEditVisibleFlow = viewModel.getLayoutScheduleEditVisible();
            }
            // Keeps local field 1 subscribed to the current model's flow. With no model the flow
            // is null and the earlier registration is dropped.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelLayoutScheduleEditVisibleFlow);


            // safeUnbox maps a null Boolean to false. With no model or no flow, the default false
            // is used.
            if (viewModelLayoutScheduleEditVisibleFlow != null) {
                // read viewModel.layoutScheduleEditVisible.getValue()
                viewModelLayoutScheduleEditVisibleIsVisible = androidx.databinding.ViewDataBinding.safeUnbox(((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) viewModelLayoutScheduleEditVisibleFlow).getValue());
            }
        }
        // Both views get the same value. For example, a flow emitting true sets 0x2, passes 0xe,
        // and calls setVisibleIf with true for both the included root and the shadow view.
        if ((dirtyFlags & 0xeL) != 0) {

            BindingAdaptersKt.setVisibleIf(this.layoutScheduleEdit.getRoot(), viewModelLayoutScheduleEditVisibleIsVisible);
            BindingAdaptersKt.setVisibleIf(this.viewEditLayoutShadow, viewModelLayoutScheduleEditVisibleIsVisible);
        }
        // Runs on every pass, whatever the flags, so the included binding's own pending bindings
        // execute after this binding's visibility update.
        executeBindingsOn(layoutScheduleEdit);
    }

    /* flag mapping
        flag 0 (0x1L): layoutScheduleEdit
        flag 1 (0x2L): viewModel.layoutScheduleEditVisible
    flag mapping end*/
}
