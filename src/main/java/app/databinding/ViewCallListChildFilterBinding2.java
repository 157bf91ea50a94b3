/*
 * Concrete data binding for the call-list class filter view, driven by one CallListChildViewModel
 * variable with ID 21. The constructor maps four view slots, clears their tags, creates a
 * ClickCallback with source ID 1 and calls invalidateAll. That makes the first executeBindings
 * pass run the one-time setup: the callback is attached to layoutClassFilter and its rounded
 * background is drawn. Clicks come back through _internalCallbackOnClick, which calls
 * onClickClassList on the view model when one is set. Setting the view model only raises bit 0,
 * which executeBindings does not act on.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;
import callback.ClickCallbackOwner;
import app.binding.BindingAdaptersKt;

import com.dradalia.talsaro.ResourceIds2;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.datacall.call.child.CallListChildViewModel;

public final class ViewCallListChildFilterBinding2 extends ViewCallListChildFilterBinding implements ClickCallbackOwner {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.tvClassName, 2);
        sViewsWithIds.put(ViewIds.ivClassNameArrow, 3);
    }
    // bit 0: viewModel changed, bit 1: one-time listener and background setup
    public long mDirtyFlags = -1L;

    public ViewCallListChildFilterBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, layoutClassFilter 1, tvClassName 2, ivClassNameArrow 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ViewCallListChildFilterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (AppCompatTextView) bindings[2]
        );
        this.layoutClassFilter.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the listener exists when the first binding pass
        // attaches it; source ID 1 is what _internalCallbackOnClick receives.
        mClassFilterClickCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bit 0 is dropped and only the one-time
                // setup (0x2) is queued again.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the ID for viewModel; any other ID leaves the binding unchanged and returns false.
        if (21 == variableId) {
            setViewModel((CallListChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CallListChildViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 21 and schedules a rebind; since executeBindings checks
        // only 0x2, a new view model changes no views and only shows up as a pending binding.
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
            // Flags are copied and cleared together under the lock, so bits set while this pass
            // runs are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.layoutClassFilter.setOnClickListener(mClassFilterClickCallback);
            // Resolves the n20 color from the view's resources and passes it with 8.0F to
            // drawRoundWithColorInt.
            BindingAdaptersKt.drawRoundWithColorInt(this.layoutClassFilter, ViewDataBinding.getColorFromResource(layoutClassFilter, ResourceIds2.n20), 8.0F);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time, so one set after binding is still used; with none
        // set, the click does nothing.
        CallListChildViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onClickClassList();
        }
    }

    public final ClickCallback mClassFilterClickCallback;
}
