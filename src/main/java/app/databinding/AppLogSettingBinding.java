/*
 * Connects a logging settings layout to an AppLoggingViewModel and turns taps on ivLoggingState
 * into a logging toggle. The constructor maps the views, creates the click callback and calls
 * invalidateAll, so the first executeBindings attaches that callback. setViewModel and
 * invalidateAll record work in mDirtyFlags under a lock on this, and executeBindings reads and
 * clears those bits in one step. The click handler reads the model at tap time, so swapping models
 * needs no listener rebinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;
import callback.ClickCallbackOwner;

import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.presentation.miscsub.AppLoggingViewModel;

public final class AppLogSettingBinding extends FragmentAppIssueCheckBinding implements ClickCallbackOwner {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 of the bindings array receive these two layouts; slots 0 and 1 are not
        // listed here.
        sViewsWithIds.put(ViewIds.layoutLogging, 2);
        sViewsWithIds.put(ViewIds.layout_send_app_log, 3);
    }
    public final ClickCallback mCallback1;

    public AppLogSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the bindings array length (slots 0 to 3); null means the layout has no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private AppLogSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (LinearLayout) bindings[2],
                (LinearLayout) bindings[3]);
        this.ivLoggingState.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((AppLoggingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AppLoggingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 marks a model change. It makes hasPendingBindings return true, though
            // executeBindings only acts on 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so any earlier bits, including the all-ones start
                // value, collapse to 0x2.
                mDirtyFlags = 0x2L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change made during binding sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivLoggingState.setOnClickListener(mCallback1);
        }
    }

    // Toggles app logging on the bound view model.
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        boolean viewModelJavaLangObjectNull = false;
        AppLoggingViewModel viewModel = mViewModel;

        // A null model makes the tap do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            boolean viewModelGetAppLoggingViewModelGetAppLogging0 = false;

            viewModelGetAppLoggingViewModelGetAppLogging0 = viewModel.getAppLogging();

            // Example: getAppLogging() returns true, so enableLogging(false) is called.
            viewModel.enableLogging(!(viewModelGetAppLoggingViewModelGetAppLogging0));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
