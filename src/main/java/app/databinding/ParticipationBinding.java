/*
 * Connects a ParticipationViewModel to the participation list layout. It hides or shows
 * lblSendNotification based on the view model's isExpired LiveData and sends clicks on that label
 * to apiSendPushAll. Changes are tracked as bits in mDirtyFlags: setViewModel, invalidateAll and
 * LiveData notifications set bits and request a rebind, and executeBindings later reads and clears
 * them under the object lock before it touches any view. The LiveData is registered as observed
 * field 0, and that is how its changes reach onFieldChange.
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
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.presentation.notice.participation.ParticipationViewModel;

public final class ParticipationBinding extends FragmentNonParticipationListBinding 
    implements ClickCallbackOwner {

    /**
     * Maps view ids to slots in the nine-entry array built by mapBindings; slots 0 and 1 are not
     * listed here, and the private constructor casts each slot to its widget type.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.lblUnCompletedCount, 2);
        sViewsWithIds.put(ViewIds.layoutChooseAll, 3);
        sViewsWithIds.put(ViewIds.imgCheck, 4);
        sViewsWithIds.put(ViewIds.lblChooseAll, 5);
        sViewsWithIds.put(ViewIds.recyclerView, 6);
        sViewsWithIds.put(ViewIds.layoutWarning, 7);
        sViewsWithIds.put(ViewIds.lblGuide, 8);
    }
    // views
    public final FrameLayout mboundView0;
    // listeners
    public final ClickCallback mCallback;

    public ParticipationBinding(DataBindingComponent bindingComponent, View root) {
        // The 9 is the slot count and must be larger than every index used in sViewsWithIds and in
        // the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ParticipationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[6]
            );
        this.lblSendNotification.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickCallback(this, 1);
        // Sets the initial-binding bit and schedules the first executeBindings, which attaches the
        // click listener.
        invalidateAll();
    }

    /**
     * callbacks
     * @param sourceId callback id(not View id).
     * @param view View instance.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ParticipationViewModel viewModel = mViewModel;

        // mViewModel is read once into a local so the check and the call see the same object; a
        // click before any view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.apiSendPushAll();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so bits raised during this pass are kept for the
            // next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // boolean modelSafeUnboxApiDateExpiredAnd8
        boolean modelSafeUnboxApiDateExpiredAnd8 = false;
        // viewModel.isExpired().getValue()
        java.lang.Boolean modelApiDateExpiredGetValue = null;
        // viewModel
        ParticipationViewModel viewModel = mViewModel;
        // modelSafeUnboxApiDateExpired ? View.GONE : View.VISIBLE
        int modelSafeUnboxApiDateExpiredViewGONEViewVISIBLE = 0;
        // viewModel.isExpired()
        androidx.lifecycle.MutableLiveData viewModelIsExpired = null;

        // Any of the isExpired, viewModel or initial-binding bits forces isExpired to be read
        // again. For example, after setViewModel alone dirtyFlags is 0x2, so this block runs but
        // the listener step below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isExpired()
                    viewModelIsExpired = viewModel.isExpired();
                }
                // Keeps observed field 0 pointing at the current isExpired instance; onFieldChange
                // relies on this slot number.
                updateLiveDataRegistration(0, viewModelIsExpired);

                if (viewModelIsExpired != null) {
                    // read viewModel.isExpired().getValue()
                    modelApiDateExpiredGetValue = (java.lang.Boolean) viewModelIsExpired.getValue();
                }

                // read safeUnbox(viewModel.isExpired().getValue())
                modelSafeUnboxApiDateExpiredAnd8 = ViewDataBinding.safeUnbox(modelApiDateExpiredGetValue);
            // safeUnbox maps null to false, so a missing view model or an unset LiveData value
            // leaves the label VISIBLE, while true gives GONE.
            if((dirtyFlags & 0x7L) != 0) {
                if(modelSafeUnboxApiDateExpiredAnd8) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read safeUnbox(viewModel.isExpired().getValue()) ? View.GONE : View.VISIBLE
            modelSafeUnboxApiDateExpiredViewGONEViewVISIBLE = ((modelSafeUnboxApiDateExpiredAnd8) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on initial binding; the callback reads mViewModel when clicked, so it
            // does not need rebinding when the view model changes.
            this.lblSendNotification.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.lblSendNotification.setVisibility(modelSafeUnboxApiDateExpiredViewGONEViewVISIBLE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones starting value, reports pending work.
            if (mDirtyFlags != 0) {
                return false == false;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment replaces any pending bits, and the 0x4 bit alone satisfies the 0x7 test,
            // so executeBindings still re-reads isExpired and also re-attaches the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only observed field 0, the isExpired LiveData, is handled here; any other slot reports
        // no change.
        if (localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.LiveData viewModelIsExpired = (androidx.lifecycle.LiveData) object;
        // fieldId 0 signals a change in the LiveData's value; bit 0x1 makes the next
        // executeBindings recompute visibility.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Variable id 21 is the only one accepted; any other id returns false, so the caller can
        // tell that the variable was not set here.
        if (21 == variableId) {
            setViewModel((ParticipationViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ParticipationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces the change under the same id 21 that setVariable accepts, then schedules
        // executeBindings to apply bit 0x2.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isExpired()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): initial binding
        flag 3 (0x8L): safeUnbox(viewModel.isExpired().getValue()) is false
        flag 4 (0x10L): safeUnbox(viewModel.isExpired().getValue()) is true
    flag mapping end*/
}
