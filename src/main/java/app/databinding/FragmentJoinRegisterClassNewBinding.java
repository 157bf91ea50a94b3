/*
 * Binds a fragment layout to a JoinRegisterClassNewViewModel, wiring two click listeners and one
 * included sub-binding. The constructor maps the inflated view tree into a slot array, passes the
 * slots to the superclass, clears tags, creates the callbacks and calls invalidateAll. Changes are
 * recorded as bits in mDirtyFlags under the object's lock. executeBindings later snapshots and
 * clears them and does only the work for the bits that are set. The view model is read only when a
 * click arrives, so clicks before setViewModel do nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ResourceIds2;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.presentation.join.JoinRegisterClassNewViewModel;
import com.dradalia.talsaro.widget.layout.CommonBottomSheetLinearLayout;
import callback.ClickCallback;
import callback.ClickCallbackOwner;

public final class FragmentJoinRegisterClassNewBinding extends JoinRegisterClassNewBinding implements ClickCallbackOwner {

    /**
     * Slot 3, the bottom sheet container, includes the add-class layout whose binding lands in
     * slot 5; mapBindings fills ten slots in all.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(3, 
            new String[] {"view_admin_add_class"},
            new int[] {5},
            new int[] {LayoutResourceIds.view_admin_add_class});
        // Views that carry an id but no binding expression are mapped by id to their slot numbers
        // here, so mapBindings can place them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.included_toolbar, 4);
        sViewsWithIds.put(ViewIds.rv_join_class, 6);
        sViewsWithIds.put(ViewIds.divider, 7);
        sViewsWithIds.put(ViewIds.tv_add, 8);
        sViewsWithIds.put(ViewIds.view_shadow, 9);
    }
    // listeners
    public final ClickCallback mCallback1;
    public final ClickCallback mCallback2;

    public FragmentJoinRegisterClassNewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentJoinRegisterClassNewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the type it is cast to. Slot 4 is wrapped with ToolbarBinding.bind
        // only when the toolbar view was found; otherwise null is passed.
        super(bindingComponent, root
            , (View) bindings[7]
            , (ViewAdminAddClassBinding) bindings[5]
            , (bindings[4] != null) ? ToolbarBinding.bind((View) bindings[4]) : null
            , (CommonBottomSheetLinearLayout) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (RecyclerView) bindings[6]
            , (AppCompatTextView) bindings[8]
            , (View) bindings[2]
            , (View) bindings[9]
            );
        setContainedBinding(this.includeEdit);
        // Clears the tags that mapBindings read, so the views keep no leftover tag values.
        this.layoutBottomSheet.setTag(null);
        this.layoutRoot.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.vAdd.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with 0x4 alone, the bit
                // that executeBindings uses to install listeners and the rounded background.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, so it also rebinds on the next pass.
        includeEdit.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here even when this binding's own
        // flags are clear.
        if (includeEdit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 21 is accepted and routed to setViewModel; any other id leaves state
        // untouched and returns false.
        if (21 == variableId) {
            setViewModel((com.dradalia.talsaro.presentation.join.JoinRegisterClassNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dradalia.talsaro.presentation.join.JoinRegisterClassNewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed, but executeBindings tests only 0x4. The new
            // model therefore takes effect through the click handlers, which read mViewModel when
            // they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeEdit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included add-class binding; any other id is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeEdit((ViewAdminAddClassBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeEdit(ViewAdminAddClassBinding IncludeEdit, int fieldId) {
        // Only field id 0 marks the include dirty with 0x1; other field ids return false, so no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock keeps changes that arrive during this pass
        // for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.layoutBottomSheet.setOnClickListener(mCallback2);
            this.vAdd.setOnClickListener(mCallback1);
                // Paints vAdd with a rounded shape of radius 8, filled with the color resource
                // b600.
                app.binding.BindingAdaptersKt.drawRoundWithColorInt(this.vAdd, androidx.databinding.ViewDataBinding.getColorFromResource(vAdd, ResourceIds2.b600), 8.0F);
        }
        // Runs the included binding's pending work after this binding's own.
        executeBindingsOn(includeEdit);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local and calls it only when it is non-null, so a
        // click before setViewModel is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                JoinRegisterClassNewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickAddClass();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                JoinRegisterClassNewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickEmpty();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
