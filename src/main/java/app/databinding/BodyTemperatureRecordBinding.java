/*
 * Connects the body-temperature record screen's layout to BodyTemperatureRecordViewModel. The
 * constructor maps four binding slots, builds one refresh callback and one click callback, and
 * schedules a first pass. State lives in mDirtyFlags, guarded by synchronizing on this:
 * invalidateAll sets bit 0x2 and setViewModel sets bit 0x1. executeBindings clears every bit but
 * acts only on 0x2, when it wires the listeners onto the filter view and the refresh layout. The
 * callbacks read mViewModel when the event fires, so a view model set later is still reached
 * without wiring the listeners again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickCallback;
import callback.ClickCallbackOwner;
import callback.RefreshCallback;

import com.dradalia.talsaro.body.temperature.custom.FilterIndicatorView;
import com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;
import callback.RefreshCallbackOwner;

public final class BodyTemperatureRecordBinding extends NonChildrenBodyTemperatureBinding implements RefreshCallbackOwner, ClickCallbackOwner {
    /**
     * Maps view ids to slots in the array that mapBindings returns; the two ids here land in slots
     * 2 and 3, which the private constructor casts to the scroll view and the recycler view.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.nested_scroll_view, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.non_children_body_temperature_recycler_view, 3);
    }

    public long mDirtyFlags = -1L;

    @NonNull
    public final RefreshCallback refreshListener;

    @NonNull
    public final ClickCallback roundCountClickListener;

    public BodyTemperatureRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 4 covers indices 0 to 3, which are the indices the private constructor
        // reads from the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private BodyTemperatureRecordBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(root, (NestedScrollView) views[2], bindingComponent, (RecyclerView) views[3], (FilterIndicatorView) views[1],
                (CustomSwipeRefreshLayout) views[0]);

        classAndRoundCountFilterView.setTag(null);

        refreshLayout.setTag(null);

        setRootTag(root);

        // Source ids 1 and 2 go to the two callbacks; both handlers below ignore the id they
        // receive.
        refreshListener = new RefreshCallback(this, 1);
        roundCountClickListener = new ClickCallback(this, 2);

        // Replaces the initial all-bits -1 with 0x2 and requests a rebind, so the listeners are
        // attached on the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a bit that another thread sets after this
            // point survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Only the 0x2 bit from invalidateAll leads here; a setViewModel call on its own sets 0x1
        // and changes nothing in this pass.
        if ((dirtyFlags & 0x2L) != 0L) {
            classAndRoundCountFilterView.setOnRoundCountIndicatorClickListener(roundCountClickListener);
            classAndRoundCountFilterView.setRoundCount(null);
            refreshLayout.setOnRefreshListener(refreshListener);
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
        // Only id 21, the same id that setViewModel passes to notifyPropertyChanged, is accepted;
        // a value of the wrong type throws ClassCastException, and any other id returns false.
        if (21 == variableId) {
            setViewModel((BodyTemperatureRecordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BodyTemperatureRecordViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        BodyTemperatureRecordViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.refresh(true);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        BodyTemperatureRecordViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onRoundCountIndicatorClicked();
        }
    }
}
