/*
 * Data binding for a guide item whose whole ConstraintLayout root is clickable. A click goes
 * through mCallback1 to _internalCallbackOnClick, which asks the KidConnectionManagementViewModel
 * to show the children guide dialog. The text and image views are only mapped by id and never
 * bound. Dirty flags record view-model changes (0x1) and the initial full pass (0x2), but
 * executeBindings acts only on 0x2, setting the click listener. Because the view model is read at
 * click time, replacing it takes effect without a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.autoattd.connection.KidConnectionManagementViewModel;
import callback.ClickCallback;
import callback.ClickCallbackOwner;

public final class TalsaroChildrenGuideBinding extends ChildrenGuideBindingBase implements ClickCallbackOwner {

    public static final SparseIntArray sViewsWithIds;
    static {
        // The text and image views have ids but no expressions, so they take slots 1 and 2; slot 0
        // is the tagged root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.talsaroChildrenGuideTextView, 1);
        sViewsWithIds.put(R.id.talsaroChildrenGuideImageView, 2);
    }
    // listeners
    public final ClickCallback mCallback1;

    public TalsaroChildrenGuideBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private TalsaroChildrenGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes its views in a different order than their slots: image from
        // slot 2, text from slot 1, then the root layout from slot 0.
        super(root
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , bindingComponent
            );
        this.layoutItem.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the listener exists for any pass that attaches it.
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the full pass and replaces the all-ones starting value of mDirtyFlags.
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
        // Only id 21 is handled; any other id returns false, and a value of another type fails the
        // cast.
        if (21 == variableId) {
            setViewModel((KidConnectionManagementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public void setViewModel(@Nullable KidConnectionManagementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is set and a rebind requested, but executeBindings never tests this bit, so that
            // pass only clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only 0x2, set by invalidateAll, attaches the listener. Example: after setViewModel alone
        // the flags are 0x1, this test fails and no view is touched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.layoutItem.setOnClickListener(mCallback1);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        KidConnectionManagementViewModel viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // A click before any view model is set does nothing.
            viewModel.showTalsaroChildrenGuideDialog();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
