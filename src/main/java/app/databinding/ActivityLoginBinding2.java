/*
 * Binds the login screen layout. The logo image and a fragment container come from the mapped view
 * array, and the logo gets click and long-click listeners that forward to the login view model.
 * Two dirty bits are tracked: 0x1 when a view model is set and 0x2 for the listener setup
 * requested by invalidateAll. executeBindings snapshots and clears the flags under the lock, then
 * attaches the listeners only if 0x2 was set. The callbacks read the view model when the event
 * fires, so a view model set after binding is still used.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import callback.ClickCallback;
import callback.ClickCallbackOwner;
import callback.LongClickCallback;
import callback.LongClickCallbackOwner;

public final class ActivityLoginBinding2 extends ActivityLoginBinding implements ClickCallbackOwner, LongClickCallbackOwner {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the fragment container at slot 2 is listed here; slots 0 and 1 (the root linear
        // layout and the logo) are not in this id map.
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.loginContainer, 2);
    }
    /**
     * Starts with every bit set, so bindings are reported pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;
    // listeners
    public final ClickCallback clickListener;
    /**
     * Both listeners are created in the constructor with this binding as owner, using source ids 1
     * and 2.
     */
    public final LongClickCallback longClickListener;

    public ActivityLoginBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityLoginBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            );
        this.imgLogo.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickCallback(this, 1);
        longClickListener = new LongClickCallback(this, 2);
        // This must run after the listeners are created, because the rebind it schedules attaches
        // them to the logo.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; executeBindings acts
                // only on 0x2.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast throws ClassCastException if id 21 is paired with an object that is not a
        // LoginViewModel.
        if (21 == variableId) {
            setViewModel((com.dradalia.talsaro.presentation.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dradalia.talsaro.presentation.login.LoginViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 21 and schedules a rebind; that rebind sees only bit 0x1,
        // so the listeners are not attached again.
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
        // Example: after invalidateAll the flags are 0x2, so the listeners are set. A later
        // setViewModel leaves 0x1, and 0x1 & 0x2 is 0, so nothing happens.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imgLogo.setOnClickListener(this.clickListener);
            this.imgLogo.setOnLongClickListener(this.longClickListener);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.dradalia.talsaro.presentation.login.LoginViewModel viewModel = this.viewModel;
        // viewModel != null



        if (viewModel != null) {
            // read viewModel::clickLogo()
            viewModel.clickLogo();
        }
    }
    /**
     * Returns whether the long press is consumed. It returns true only when a view model is
     * present and its debugModeOn() returns true; with no view model it returns false.
     */
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.debugModeOn() == true
        boolean viewModelDebugModeOnCallbackArg0 = false;
        // viewModel
        com.dradalia.talsaro.presentation.login.LoginViewModel viewModel = this.viewModel;
        // viewModel.debugModeOn()
        boolean viewModelDebugModeOn = false;


        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // read viewModel::debugModeOn()
            viewModelDebugModeOn = viewModel.debugModeOn();
        }
        viewModelDebugModeOnCallbackArg0 = viewModelJavaLangObjectNull ? viewModelDebugModeOn : false;
        return viewModelDebugModeOnCallbackArg0;
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
