/*
 * Concrete data binding for a photo purchase history row that wires two clicks to a
 * PhotoPurchaseHistoryViewModel. The constructor maps the inflated views into an eight-slot array
 * and passes the typed views to PhotoPurchaseItemBinding. It then creates two click callbacks that
 * route back into _internalCallbackOnClick with source ids 1 and 2. Dirty flags, guarded by the
 * binding's own lock, record whether the view model changed or everything was invalidated.
 * executeBindings installs the listeners only on a full invalidation, and the view model is read
 * when a click happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import callback.ClickCallbackOwner;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseHistoryViewModel;
import callback.ClickCallback;

public final class ItemPhotoPurchaseHistoryBinding extends PhotoPurchaseItemBinding implements ClickCallbackOwner {
    

    /**
     * Maps view ids that carry no binding tag to their slots in the bindings array; slots 0 to 2
     * hold the tagged root, purchase item layout and resend label.
     */
    public static final  SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.imgKidPhoto, 3);
        sViewsWithIds.put(ViewIds.lblChildName, 4);
        sViewsWithIds.put(ViewIds.lblDetail, 5);
        sViewsWithIds.put(ViewIds.imgTerm, 6);
        sViewsWithIds.put(ViewIds.lblTerm, 7);
    }
    /**
     * Source id 1 marks the purchase item click and 2 the resend click; these numbers must match
     * the cases in _internalCallbackOnClick.
     */
    public final ClickCallback mCallback2;
    public final ClickCallback mCallback3;

    public ItemPhotoPurchaseHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 8 entries indexed as in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemPhotoPurchaseHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            );
        // Binding tags are cleared after mapping, and the click handler later passes each view's
        // tag to the view model, so whatever tag is set afterwards is what the view model
        // receives.
        this.layoutPurchaseItem.setTag(null);
        this.lblResend.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        mCallback2 = new ClickCallback(this, 1);
        mCallback3 = new ClickCallback(this, 2);
        // Sets flag 0x2 so the first executeBindings attaches both listeners; this overwrites the
        // all-ones value left by the field initializer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 21 is accepted; for any other id the call returns false and changes
        // nothing.
        if (21 == variableId) {
            setViewModel((PhotoPurchaseHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PhotoPurchaseHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets flag 0x1, but executeBindings acts only on 0x2, so a new view model needs no
            // listener rebinding because clicks read mViewModel when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change notification returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset inside the lock, so a change that arrives during binding
            // sets fresh flags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.layoutPurchaseItem.setOnClickListener(mCallback2);
            this.lblResend.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // With no view model set or no clicked view, the click is dropped.
        PhotoPurchaseHistoryViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull && callbackArg_0 != null) {




            // For example, a tap on lblResend arrives as source 2 and calls onClickResend with
            // that label's tag.
            switch(sourceId) {
                case 2: {
                    viewModel.onClickResend(callbackArg_0.getTag());
                    break;
                }
                case 1: {
                    viewModel.onClickPurchaseItem(callbackArg_0.getTag());
                    break;
                }
            }
        }
    }
    // dirty flags
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
