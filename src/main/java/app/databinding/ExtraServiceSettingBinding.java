/*
 * Connects a swipe-to-refresh layout and a text field to an ExtraServiceSettingViewModel, sending
 * refresh gestures to its reload method and text edits to its onEditTextChanged method. The
 * constructor maps the inflated hierarchy into a nine-slot array, passes the typed views to the
 * superclass, creates two callback objects with source ids 1 and 2, and marks the binding dirty.
 * Pending work is kept in mDirtyFlags under a lock on the binding: setters and invalidateAll set
 * bits, and executeBindings takes and clears them before attaching the listeners. The callbacks
 * read mViewModel only when an event fires, so they do nothing while no view model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.presentation.miscsub.extraservice.ExtraServiceSettingViewModel;
import callback.RefreshCallback;
import callback.RefreshCallbackOwner;
import callback.TextChangedCallback;

public final class ExtraServiceSettingBinding extends FragmentExtraServiceBinding implements RefreshCallbackOwner, callback.TextChangedCallbackOwner {

    /**
     * Maps the id of each view that has no binding expression to its slot in the bindings array.
     * Slots 0 to 2 are not listed here; they are the three views whose tags the constructor
     * clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.layout_root, 3);
        sViewsWithIds.put(ViewIds.rv_said_listView, 4);
        sViewsWithIds.put(ViewIds.view_shadow, 5);
        sViewsWithIds.put(ViewIds.layout_bottom_sheet, 6);
        sViewsWithIds.put(ViewIds.lbl_iptv_said, 7);
        sViewsWithIds.put(ViewIds.btn_confirm, 8);
    }
    // listeners
    public final RefreshCallback refreshListener;
    public final TextChangedCallback textWatcher;

    public ExtraServiceSettingBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: indices 0 to 8, one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ExtraServiceSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Each array slot is cast to the view type the superclass expects. For example, slot 8 is
        // btn_confirm according to sViewsWithIds.
        super(bindingComponent, root, ((com.dradalia.talsaro.widget.CustomSwipeRefreshLayout) bindings[1])
            , ((android.widget.TextView) bindings[8])
            , ((android.widget.EditText) bindings[2])
            , ((com.dradalia.talsaro.widget.layout.CommonBottomSheetLinearLayout) bindings[6])
            , ((android.widget.LinearLayout) bindings[3])
            , ((android.widget.TextView) bindings[7])
            , ((androidx.recyclerview.widget.RecyclerView) bindings[4])
            , ((android.view.View) bindings[5])
            );
        this.SwipeRefresh.setTag(null);
        this.edtIptvSaid.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        refreshListener = new RefreshCallback(this, 1);
        textWatcher = new TextChangedCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is dropped; executeBindings
                // never reads 0x1, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any flag is set; no nested bindings are checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows the variable was not accepted. A value
        // of the wrong type throws ClassCastException at the cast.
        if (21 == variableId) {
            setViewModel((ExtraServiceSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ExtraServiceSettingViewModel ViewModel) {
        // executeBindings binds no view-model values; only the callbacks read this field, at event
        // time, so a new model takes effect without a rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes reported by observed objects never
        // trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when 0x2 is set, which happens after construction or
        // invalidateAll. A setViewModel call alone (0x1) does not reattach them.
        if ((dirtyFlags & 0x2L) != 0) {

                this.SwipeRefresh.setOnRefreshListener(refreshListener);
            // Only the OnTextChanged slot is filled; the before, after and inverse-binding slots
            // are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtIptvSaid, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)textWatcher, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnRefresh(int sourceId){
        // The field is read into a local once, so the null check and the call use the same
        // reference even if setViewModel runs at the same time.
        com.dradalia.talsaro.presentation.miscsub.extraservice.ExtraServiceSettingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.reload();
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3){
        com.dradalia.talsaro.presentation.miscsub.extraservice.ExtraServiceSettingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Only the new text is forwarded; the start, before and count arguments are dropped.
            viewModel.onEditTextChanged(callbackArg_0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): listener setup, set by invalidateAll
    flag mapping end*/
}
