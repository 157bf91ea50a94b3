/*
 * Binds a child row of the call list. The root ConstraintLayout forwards clicks, together with the
 * current position, to the child view model, and the vCall view is drawn as a circle in a resource
 * color. Three dirty bits are kept: 0x1 for position, 0x2 for the view model and 0x4 for the setup
 * that invalidateAll requests. executeBindings attaches the listener and draws the circle only
 * when 0x4 is set, so setting position or view model alone schedules a rebind that changes no
 * view. The click callback reads both fields when the click happens.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import callback.ClickCallback;
import callback.ClickCallbackOwner;

public final class ViewCallListChildBinding extends CallListChildBinding2 implements ClickCallbackOwner {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 2 to 4 (photo, name, birthday); slots 0 and 1 hold the root layout
        // and the remaining view passed to the superclass.
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.imgKidPhoto, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.tvName, 3);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.tvBirthDay, 4);
    }
    /**
     * Every bit set initially, so bindings count as pending before the first executeBindings.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public final ClickCallback clickListener;

    public ViewCallListChildBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ViewCallListChildBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        // Slot 0 is the row's root; it is kept in this class and receives the click listener in
        // executeBindings.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vCall.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickCallback(this, 1);
        // Must follow the listener's creation, because the rebind it schedules attaches
        // clickListener to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending 0x1 or 0x2 bits; executeBindings
                // acts only on 0x4.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            // A null variable stays null and is later passed as is to onClickChild.
            setPosition((Integer) variable);
        }
        else if (21 == variableId) {
            setViewModel((com.dradalia.talsaro.datacall.call.child.CallListChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Marks position dirty; the stored value is read only by the click callback, not by
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dradalia.talsaro.datacall.call.child.CallListChildViewModel ViewModel) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x4, so the setup runs. A later setPosition
        // leaves 0x1, and 0x1 & 0x4 is 0, so nothing is redone.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(this.clickListener);
            // Resolves the color resource through the vCall view and passes the color int to
            // drawCircleWithColorInt.
            app.binding.BindingAdaptersKt.drawCircleWithColorInt(this.vCall, androidx.databinding.ViewDataBinding.getColorFromResource(this.vCall, com.dradalia.talsaro.ResourceIds2.n20));
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // position
        java.lang.Integer position = this.mPosition;
        // viewModel
        com.dradalia.talsaro.datacall.call.child.CallListChildViewModel viewModel = this.mViewModel;



        // With no view model the click is ignored; a null position is passed on unchanged.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickChild(position);
        }
    }
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
