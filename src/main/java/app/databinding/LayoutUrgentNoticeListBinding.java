/*
 * Concrete data binding for the urgent-notice list layout. It wires three clickable views to an
 * UrgentNoticeViewModel. The constructor has mapBindings collect eight views into an indexed array
 * and passes seven of them to the superclass. It then creates one ClickCallback per clickable view
 * and calls invalidateAll, which sets dirty bit 0x2 and requests a rebind. executeBindings
 * attaches the callbacks, and _internalCallbackOnClick routes each click by source id to a
 * view-model method. All reads and writes of mDirtyFlags synchronize on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickCallback;
import callback.ClickCallbackOwner;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dradalia.talsaro.urgentnotice.UrgentNoticeViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public final class  LayoutUrgentNoticeListBinding extends UrgentNoticeListBinding implements ClickCallbackOwner {

    /**
     * Maps view ids to their slots in the bindings array. Slots 0 to 3, the root and the three
     * clickable views, are not listed here; the constructor clears their tags after mapping.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final FrameLayout rootView;

    /**
     * The value -1 has every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    public long mDirtyFlags = -1;

    static {
        viewIdMap.put(com.dradalia.talsaro.ViewIds.lblUrgentTip, 4);
        viewIdMap.put(com.dradalia.talsaro.ViewIds.layoutSwipe, 5);
        viewIdMap.put(com.dradalia.talsaro.ViewIds.recyclerview, 6);
        viewIdMap.put(com.dradalia.talsaro.ViewIds.layoutGuide, 7);
    }

    public LayoutUrgentNoticeListBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 8 slots because indices 0 to 7 are all read by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private LayoutUrgentNoticeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast depends on which view mapBindings placed at that index. If an index holds a
        // view of another type, construction fails here with ClassCastException.
        super(bindingComponent, root, (FloatingActionButton) bindings[3], (ImageView) bindings[2],
                (FrameLayout) bindings[7], (CustomSwipeRefreshLayout) bindings[5], (LinearLayout) bindings[1],
                (TextView) bindings[4], (RecyclerView) bindings[6]);

        this.fltWrite.setTag(null);
        this.imgClose.setTag(null);
        this.layoutTip.setTag(null);

        this.rootView = (FrameLayout)bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallback(this, 2);
        // Each callback's number is the source id that _internalCallbackOnClick switches on.
        mCallback3 = new ClickCallback(this, 3);
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending 0x1 from setViewModel is dropped. Nothing
            // is lost, because executeBindings acts only on 0x2.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 21 is the only variable id this binding accepts. Any other id returns false, which tells
        // the caller the variable was not set.
        if (21 == variableId) {
            setViewModel((UrgentNoticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(UrgentNoticeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while
            // bindings run then sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners attach only when bit 0x2 is set. A new viewModel (0x1) needs no rebind because
        // the handlers read this.mViewModel when the click fires.
        if ((dirtyFlags & 0x2L) != 0) {
                    this.fltWrite.setOnClickListener(mCallback3);
                    this.imgClose.setOnClickListener(mCallback2);
                    this.layoutTip.setOnClickListener(mCallback1);
        }
    }
    public final ClickCallback mCallback2;
    public final ClickCallback mCallback3;
    public final ClickCallback mCallback1;
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source ids 1 to 3 match the ClickCallbacks created in the constructor. Any other id does
        // nothing.
        switch(sourceId) {
            case 2: {
                // viewModel
                UrgentNoticeViewModel viewModel = this.mViewModel;
                if(viewModel != null) {
                    // viewModel.closeToolTip()
                    viewModel.closeToolTip();
                }
                break;
            }
            case 3: {
                // viewModel
                UrgentNoticeViewModel viewModel = this.mViewModel;
                if(viewModel != null) {
                    // viewModel.goUrgentNoticeWrite()
                    viewModel.goUrgentNoticeWrite();
                }
                break;
            }
            case 1: {
                // viewModel
                UrgentNoticeViewModel viewModel = this.mViewModel;
                if(viewModel != null) {
                    // viewModel.selectToolTip()
                    viewModel.selectToolTip();
                }
                break;
            }
        }
    }
}
