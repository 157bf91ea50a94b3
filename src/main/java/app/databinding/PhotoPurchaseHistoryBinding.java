/*
 * Binds the photo purchase history layout to PhotoPurchaseHistoryViewModel, with one click
 * callback on the start label. The constructor maps three views, clears the tags on the empty
 * layout and the start label, and calls invalidateAll, which sets dirty bit 0x2. executeBindings
 * then attaches startClickListener to lblStart when that bit is present. setViewModel stores the
 * model and sets bit 0x1, which executeBindings does not act on, because the click handler reads
 * mViewModel only at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;
import callback.ClickCallbackOwner;

import com.dradalia.talsaro.photopurchase.PhotoPurchaseHistoryViewModel;

public final class PhotoPurchaseHistoryBinding extends PhotoPurchaseHistoryBindingBase implements ClickCallbackOwner {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only lblMessage is placed through this table, at slot 2; mapBindings fills the other
        // slots that the constructor reads without it.
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.lblMessage, 2);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ClickCallback startClickListener;

    public PhotoPurchaseHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private PhotoPurchaseHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (LinearLayout) views[0], (TextView) views[2], (TextView) views[1]);

        layoutEmpty.setTag(null);

        lblStart.setTag(null);

        setRootTag(root);

        startClickListener = new ClickCallback(this, 1);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Swapping the flags out under the lock keeps a bit raised during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        if ((dirtyFlags & 0x2L) != 0L) {
            lblStart.setOnClickListener(startClickListener);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The id must match the 21 passed to notifyPropertyChanged in setViewModel; other ids
        // return false and leave the binding untouched.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        PhotoPurchaseHistoryViewModel viewModel = mViewModel;
        // With no view model set, a tap on the start label does nothing.
        if (viewModel != null) {
            viewModel.onClickStart();
        }
    }
}
