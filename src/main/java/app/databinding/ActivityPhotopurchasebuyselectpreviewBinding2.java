/*
 * Binds the photo purchase preview screen to its view model. It maps the layout's views, shows or
 * hides the body according to the view model's bodyVisible state flow, and sends clicks on the
 * price area and the confirm label to the view model. Setters and the flow observer only set bits
 * in dirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock and applies only the parts they cover. Clicks pass through two ClickCallback objects, and
 * each one's id selects the view model method to call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import callback.ClickCallback;
import callback.ClickCallbackOwner;

import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseBuySelectPreviewViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ActivityPhotopurchasebuyselectpreviewBinding2 extends ActivityPhotopurchasebuyselectpreviewBinding implements ClickCallbackOwner {

    /**
     * Bit 1 marks a new bodyVisible value, bit 2 a new view model and bit 4 a full refresh. The
     * starting -1 sets every bit, and the constructor's invalidateAll replaces it with 4.
     */
    public long dirtyFlags = -1L;
    public final ClickCallback priceClickListener;
    public final ClickCallback confirmClickListener;

    /**
     * Maps the two views found by id to slots 4 and 5 of the six-slot bindings array; slots 0 to 3
     * are filled from the layout's tagged views.
     */
    public static final SparseIntArray viewIds = new SparseIntArray(); static {
    viewIds.put(ViewIds.includedMonthLayout, 4);
    viewIds.put(ViewIds.listView,            5);
}

    public ActivityPhotopurchasebuyselectpreviewBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private ActivityPhotopurchasebuyselectpreviewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 holds the included layout's root, so it is wrapped with IncludedItemBinding.bind,
        // or passed as null when that view is absent.
        super(bindingComponent, root,
                bindings[4] != null ? IncludedItemBinding.bind((View) bindings[4]) : null,
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[1],
                (TextView) bindings[3],
                (ListView) bindings[5]);

        // The mapping tags are cleared now that the views are held in fields, and setRootTag links
        // the root view to this binding.
        this.layoutBody.setTag(null);
        this.layoutPrice.setTag(null);
        this.lblConfirm.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);

        setRootTag(root);

        // The ids 1 and 2 are the sourceId values that _internalCallbackOnClick switches on: 1 for
        // price, 2 for confirm.
        priceClickListener = new ClickCallback(this, 1);
        confirmClickListener = new ClickCallback(this, 2);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by bit 4, which the masks
            // in executeBindings treat as a full refresh of visibility and listeners.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 21 is handled. A value of the wrong type fails the cast, and any other
        // id returns false to show nothing was set.
        if (21 == variableId) {
            setViewModel((PhotoPurchaseBuySelectPreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PhotoPurchaseBuySelectPreviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 makes the next executeBindings re-read bodyVisible from the new model, or
            // treat it as false when the model is null.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the bodyVisible flow registered in executeBindings. A value
                // change there sets bit 1 and returns true so a rebind follows.
                return onChangeViewModelBodyVisible((MutableStateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBodyVisible(MutableStateFlow viewModelBodyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes that arrive while binding
        // runs set fresh bits and lead to another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
            PhotoPurchaseBuySelectPreviewViewModel viewModel = this.mViewModel;
        int viewModelBodyVisibleViewVISIBLEViewINVISIBLE = 0;
        MutableStateFlow viewModelBodyVisible = null;
        boolean viewModelBodyVisibleBoolean = false;

        // Mask 7 covers all three bits, so any change, including a swapped view model, re-reads
        // the flow.
        if ((dirtyFlags & 7) != 0) {



                    // read viewModel.bodyVisible
                    viewModelBodyVisible = (viewModel != null) ? viewModel.getBodyVisible() : null;
                    // Registration is redone on each pass so the binding follows the current
                    // model's flow rather than one from a replaced model.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelBodyVisible);


                    // read viewModel.bodyVisible's value, a missing value counts as false
                    viewModelBodyVisibleBoolean = ViewDataBinding.safeUnbox(viewModelBodyVisible != null
                            ? (Boolean) viewModelBodyVisible.getValue() : null);
            if((dirtyFlags & 7) != 0) {
                if(viewModelBodyVisibleBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                    // read viewModel.bodyVisible ? View.VISIBLE : View.INVISIBLE
                    viewModelBodyVisibleViewVISIBLEViewINVISIBLE = ((viewModelBodyVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 7) != 0) {
            this.layoutBody.setVisibility(viewModelBodyVisibleViewVISIBLEViewINVISIBLE);
        }
        // The listeners are final and read mViewModel only at click time, so they are attached
        // only on a full refresh, not on every view model change.
        if ((dirtyFlags & 4) != 0) {
            this.layoutPrice.setOnClickListener(priceClickListener);
            this.lblConfirm.setOnClickListener(confirmClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // A click while no view model is set does nothing.
                PhotoPurchaseBuySelectPreviewViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onClickPrice();
                }
                break;
            }
            case 2: {
                PhotoPurchaseBuySelectPreviewViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onClickConfirm();
                }
                break;
            }
        }
    }
}
