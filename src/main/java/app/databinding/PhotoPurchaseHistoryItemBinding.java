/*
 * Data binding for an expired photo purchase history item that forwards clicks on
 * layoutExpiredItem to a PhotoPurchaseHistoryViewModel. The constructor maps the layout's views
 * into six slots, clears their tags, creates one click callback and forces an initial rebind.
 * executeBindings installs that callback when bit 0x2 is set. setViewModel, directly or through
 * setVariable, stores the view model, which the click handler reads only when a click arrives,
 * passing along the clicked view's tag.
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
import androidx.databinding.ViewDataBinding;

import callback.ClickCallbackOwner;

import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseHistoryViewModel;
import callback.ClickCallback;

public final class PhotoPurchaseHistoryItemBinding extends ItemPhotoPurchaseHistoryExpiredBinding implements ClickCallbackOwner {

    /**
     * Slots 2 to 5 come from these ids; slots 0 and 1 are not listed, and mapBindings fills them
     * from the views' binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ClickCallback mExpiredItemClickListener;

    // bit 0x1: view model changed, bit 0x2: click listener still to be installed
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(ViewIds.imgKidPhoto, 2);
        sViewsWithIds.put(ViewIds.lblChildName, 3);
        sViewsWithIds.put(ViewIds.lblDetail, 4);
        sViewsWithIds.put(ViewIds.lblTerm, 5);
    }

    public PhotoPurchaseHistoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 through 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Receives the layout's tagged views, mapped once by the public constructor.
    private PhotoPurchaseHistoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            Object[] bindings) {
        super(bindingComponent, root,
                ImageView.class.cast(bindings[2]),
                LinearLayout.class.cast(bindings[1]),
                TextView.class.cast(bindings[3]),
                TextView.class.cast(bindings[4]),
                TextView.class.cast(bindings[5]));
        // Both tags are cleared because mapBindings has already read them and the views are now
        // held in fields.
        this.layoutExpiredItem.setTag(null);
        LinearLayout.class.cast(bindings[0]).setTag(null);
        setRootTag(root);
        // Source id 1 reaches _internalCallbackOnClick, which handles every click the same way
        // regardless of the id.
        mExpiredItemClickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 is set, so the next executeBindings installs the click listener. For
            // example, after construction -1 becomes 2 and the pending rebind sets the listener.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 21 is the id of the viewModel variable
        if (21 == variableId) {
            setViewModel((PhotoPurchaseHistoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PhotoPurchaseHistoryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 alone changes no view in executeBindings, because the view model is read at
            // click time; the rebind only clears the flag.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The same callback object is installed each time, so a repeated invalidateAll just
            // sets it again.
            this.layoutExpiredItem.setOnClickListener(mExpiredItemClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        final PhotoPurchaseHistoryViewModel viewModel = this.mViewModel;

        // A click before any view model is set, or with a null view, is ignored.
        if (viewModel != null && callbackArg_0 != null) {
            viewModel.onClickExpiredItem(callbackArg_0.getTag());
        }
    }
}
