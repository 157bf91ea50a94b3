/*
 * Binds the urgent notice read layout to an UrgentNoticeViewModel and routes clicks on the
 * send-notice layout to it. setViewModel and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings only attaches mCallback1 as the click listener, and only on a full
 * refresh. At click time, _internalCallbackOnClick reads the current view model and the title and
 * content labels, then calls goWriteNotice with their text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.urgentnotice.UrgentNoticeViewModel;
import callback.ClickCallback;
import callback.ClickCallbackOwner;

public final class UrgentNoticeBinding3 extends UrgentNoticeReadBinding implements ClickCallbackOwner {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 7 are views found by id; slots 0 and 1 hold the root and a tagged layout,
        // whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.layoutScroll, 2);
        sViewsWithIds.put(ViewIds.lblTitle, 3);
        sViewsWithIds.put(ViewIds.lblDate, 4);
        sViewsWithIds.put(ViewIds.view_guideline1, 5);
        sViewsWithIds.put(ViewIds.view_guideline2, 6);
        sViewsWithIds.put(ViewIds.lblContent, 7);
    }
    // listeners
    @Nullable
    public final ClickCallback mCallback1;
    /**
     * Bit 0x1 marks a new view model and 0x2 a full refresh; -1 keeps all bits set until
     * invalidateAll sets 0x2.
     */
    public long mDirtyFlags = -1L;

    public UrgentNoticeBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private UrgentNoticeBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ScrollView) bindings[2], (LinearLayout) bindings[1],
                (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[3], (View) bindings[5],
                (View) bindings[6]);
        this.layoutSendNotice.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // Sets the full-refresh bit, so the first executeBindings attaches the click listener.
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 21 is the id of the viewModel variable
        if (21 == variableId) {
            setViewModel((UrgentNoticeViewModel) variable);
            return true;
        } else {
            variableSet = false;
            return variableSet;
        }
    }

    @Override
    public void setViewModel(@Nullable UrgentNoticeViewModel viewModel) {
        // Stores into the base class's viewModel field, which the click handler reads when a click
        // happens.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-refresh bit matters here: a new view model alone (0x1) changes no view,
        // because clicks look up the view model when they occur.
        if ((dirtyFlags & 0x2L) != 0) {
            this.layoutSendNotice.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        UrgentNoticeViewModel viewModel = this.viewModel;
        // lblTitle != null && lblContent != null
        boolean viewModelGoWriteNoticeJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click that comes before any view model is set does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModelGoWriteNoticeJavaLangObjectNull = ((lblTitle) != (null)) && ((lblContent) != (null));
            if (viewModelGoWriteNoticeJavaLangObjectNull) {


                // Passes the labels' current text as CharSequence values, read at click time
                // rather than at bind time.
                viewModel.goWriteNotice(lblTitle.getText(), lblContent.getText());
            }
        }
    }

}
