/*
 * Binds a layout whose root ConstraintLayout holds an included schedule-edit layout, a content
 * list, a comment bar and an emoticon sheet to an OpenBoardReadViewModel. The only bound value is
 * the view model's layoutScheduleEditVisible flow, which shows or hides both the included layout's
 * root and a shadow view. The included binding is kept in step with this one: invalidation,
 * pending checks, the lifecycle owner and executeBindings are all forwarded to it, and it binds
 * after this binding has set its visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdaptersKt;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.presentation.openboard.OpenBoardReadViewModel;
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseViewModel;
import com.dradalia.talsaro.widget.comment.CommentWriteLayout;
import com.dradalia.talsaro.widget.comment.emoticon.EmoticonBottomSheet;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FragmentOpenBoardReadBinding extends OpenBoardReadFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 the shadow view, 2 the included layout, and 3 to 6 the
        // views found by id. setIncludes(0, ...) records that the root directly contains the
        // include, whose binding mapBindings places in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_bottom_buttons"},
            new int[] {2},
            new int[] {LayoutResourceIds.layout_bottom_buttons});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.rv_content, 3);
        sViewsWithIds.put(ViewIds.barrier_bottom_views, 4);
        sViewsWithIds.put(ViewIds.layout_comment_write, 5);
        sViewsWithIds.put(ViewIds.layout_emoticon_bottom_sheet, 6);
    }

    public FragmentOpenBoardReadBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOpenBoardReadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Barrier) bindings[4]
            , (CommentWriteLayout) bindings[5]
            , (EmoticonBottomSheet) bindings[6]
            , (app.databinding.LayoutScheduleEditBinding) bindings[2]
            , (RecyclerView) bindings[3]
            , (android.view.View) bindings[1]
            );
        // Marks the included binding as contained in this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.layoutScheduleEdit);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.viewEditLayoutShadow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 is the full-rebind bit and is part of mask 0xe. The included binding is
                // invalidated as well, so both redraw everything.
                mDirtyFlags = 0x8L;
        }
        layoutScheduleEdit.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because this binding runs
        // it at the end of executeBindings.
        if (layoutScheduleEdit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 21 is the viewModel variable id. Any other id returns false.
        if (21 == variableId) {
            setViewModel((OpenBoardReadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(OpenBoardReadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) is part of mask 0xe, so a new view model makes the visibility flow be
            // fetched and registered again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout's own observations use the same lifecycle owner.
        layoutScheduleEdit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding and 1 is the visibility flow. Flag 0x1 from the
        // included binding lies outside mask 0xe, so it only leads to a pass that reaches
        // executeBindingsOn.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutScheduleEdit((app.databinding.LayoutScheduleEditBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSfLayoutScheduleEditVisible((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutScheduleEdit(app.databinding.LayoutScheduleEditBinding LayoutScheduleEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSfLayoutScheduleEditVisible(kotlinx.coroutines.flow.MutableStateFlow ViewModelSfLayoutScheduleEditVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewModelSfLayoutScheduleEditVisibleGet = null;
        boolean viewModelSfLayoutScheduleEditVisibleBoolean = false;
        kotlinx.coroutines.flow.MutableStateFlow viewModelSfLayoutScheduleEditVisible = null;
        ReadViewPagerBaseViewModel viewModel = mViewModel;

        // 0xe is flags 1 to 3: the flow re-emitted, the view model changed, or everything was
        // invalidated. A null view model, flow or value unboxes to false. For example, before
        // setViewModel is called, both views receive false.
        if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.layoutScheduleEditVisible
                        viewModelSfLayoutScheduleEditVisible = viewModel.getLayoutScheduleEditVisible();
                    }
                    // Re-registered on every such pass, so slot 1 observes the current view
                    // model's flow, or nothing when that flow is null.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelSfLayoutScheduleEditVisible);


                    if (viewModelSfLayoutScheduleEditVisible != null) {
                        // read viewModel.layoutScheduleEditVisible.value
                        viewModelSfLayoutScheduleEditVisibleGet = (Boolean) viewModelSfLayoutScheduleEditVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.layoutScheduleEditVisible.value)
                    viewModelSfLayoutScheduleEditVisibleBoolean = ViewDataBinding.safeUnbox(viewModelSfLayoutScheduleEditVisibleGet);
        }
        // One value drives both the included root and the shadow view, so both always receive the
        // same visibility.
        if ((dirtyFlags & 0xeL) != 0) {

            BindingAdaptersKt.setVisibleIf(this.layoutScheduleEdit.getRoot(), viewModelSfLayoutScheduleEditVisibleBoolean);
            BindingAdaptersKt.setVisibleIf(this.viewEditLayoutShadow, viewModelSfLayoutScheduleEditVisibleBoolean);
        }
        // Runs on every pass, after the visibility update, so the included binding applies its own
        // pending changes even when this binding had only flag 0 set.
        executeBindingsOn(layoutScheduleEdit);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutScheduleEdit
        flag 1 (0x2L): viewModel.layoutScheduleEditVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag mapping end*/
}
