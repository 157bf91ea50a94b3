/*
 * Connects a screen with a toolbar, a refresh layout, a list and a class filter row to a
 * CallListChildViewModel. The constructor collects the views through mapBindings, creates the one
 * ClickCallback and calls invalidateAll. The next executeBindings then attaches that callback to
 * the filter row and draws the row's rounded background. A click comes back through
 * _internalCallbackOnClick, which reads the view model only at that moment, so setViewModel just
 * stores it and raises a flag.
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
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdaptersKt;
import callback.ClickCallback;
import callback.ClickCallbackOwner;

import com.dradalia.talsaro.ResourceIds2;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.datacall.call.child.CallListChildViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public final class CallListChildBinding extends CallListChildBinding3 implements ClickCallbackOwner {

    /**
     * Maps each layout id to its slot in the 8-slot array built by mapBindings. Slots 0 and 1 are
     * missing here because those views are found by their tags, which the constructor later
     * clears.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Bit 1 marks a new view model and bit 2 a full invalidation. The starting value -1 sets every
     * bit, and the constructor's invalidateAll then replaces it with 2.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ClickCallback classFilterClickListener;

    static {
        viewIds.put(ViewIds.included_toolbar, 2);
        viewIds.put(ViewIds.refreshLayout, 3);
        viewIds.put(ViewIds.recyclerView, 4);
        viewIds.put(ViewIds.layoutFilterContainer, 5);
        viewIds.put(ViewIds.tvClassName, 6);
        viewIds.put(ViewIds.ivClassNameArrow, 7);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the same lock, so a bit set by another thread
            // after this point is kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Only bit 2 leads to any work. A new view model (bit 1) binds nothing, because the
        // listener looks up the view model when it is clicked.
        if ((dirtyFlags & 2L) != 0L) {
            this.layoutClassFilter.setOnClickListener(classFilterClickListener);
            final ConstraintLayout layoutClassFilter = this.layoutClassFilter;
            final int rippleColor = getColorFromResource(layoutClassFilter, ResourceIds2.n20);
            final float radiusDp = 8.0f;
            BindingAdaptersKt.drawRoundWithColorInt(layoutClassFilter, rippleColor, radiusDp);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) { return false; }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int dirtyFlag, @Nullable Object obj, int dirtyFlags) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        // 21 is the only variable id this layout accepts. Any other id returns false, which tells
        // the caller the value was not applied.
        if (21 == variableId) {

            setViewModel((CallListChildViewModel)variable);

        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CallListChildViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    public CallListChildBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private CallListChildBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                bindings[2] != null ? ToolbarBinding.bind((View) bindings[2]) : null,
                (ImageView) bindings[7],
                (ConstraintLayout) bindings[1],
                (LinearLayout) bindings[5],
                (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[4],
                (CustomSwipeRefreshLayout) bindings[3],
                (AppCompatTextView) bindings[6]
        );

        this.layoutClassFilter.setTag(null);
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back as sourceId, but the handler does not check it because this
        // is the only callback. It is created before invalidateAll, so the pass that call requests
        // finds the callback already set.
        classFilterClickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        CallListChildViewModel vm = this.viewModel;
        // If no view model is set, the click is dropped.
        if (vm != null) {
            vm.onClickClassList();
        }
    }
}
