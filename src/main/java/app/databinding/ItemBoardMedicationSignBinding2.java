/*
 * Concrete data binding for a medication-signature list item. It pushes the item's request-date
 * text into a TextView and its sign URL into an ImageView through a Glide adapter. The
 * request-manager and item setters mark dirty bits and request a rebind. The item's two StateFlows
 * are observed through local field slots 0 and 1, and their emissions set further bits via
 * onFieldChange. executeBindings reads and clears the mask, then reruns only the parts whose bits
 * are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.dradalia.talsaro.ViewIds;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ItemBoardMedicationSignBinding2 extends ItemBoardMedicationSignBinding {

    /**
     * Maps ids of views that carry no binding tag to their slot in the bindings array; slots 0 to
     * 2 are filled by mapBindings from the views' binding tags.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Dirty bits are 0x1 and 0x2 for the two StateFlows, 0x8 for the request manager, 0x10 for the
     * item and 0x20 for everything. Starting at -1 sets every bit until the first executeBindings
     * clears the mask.
     */
    public long pendingFlags = -1L;

    static {
        viewIndexes.put(ViewIds.content_start_guideline, 3);
        viewIndexes.put(ViewIds.content_top_guideline, 4);
        viewIndexes.put(ViewIds.content_end_guideline, 5);
        viewIndexes.put(ViewIds.tv_responsibility_warning, 6);
    }

    public ItemBoardMedicationSignBinding2(
            final DataBindingComponent componentLem, final View viewLem) {
        this(componentLem, viewLem, ViewDataBinding.mapBindings(componentLem, viewLem, 7, null, viewIndexes));
    }

    private ItemBoardMedicationSignBinding2(DataBindingComponent componentLem, View viewLem, Object[] bindings) {
        super(componentLem, viewLem
                , (Guideline) bindings[5]
                , (Guideline) bindings[3]
                , (Guideline) bindings[4]
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[6]);

        // Binding tags are cleared once mapBindings has used them; setRootTag then tags the root
        // with this binding so it can be retrieved from the view.
        ivPhoto.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        tvRequestDateAndName.setTag(null);
        setRootTag(viewLem);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing, because 0x20 is part of every mask tested in
            // executeBindings and so forces both the text and the image branch.
            pendingFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids are matched against the same numbers the setters pass to
        // notifyPropertyChanged; an unknown id returns false and nothing is stored.
        if (7 == variableId) {
            setImageOption((util.ImageOptions) variable);
        } else if (17 == variableId) {
            setRequestManager((com.bumptech.glide.RequestManager) variable);
        } else if (9 == variableId) {
            setItem((com.dradalia.talsaro.presentation.medication.MedicationSignatureState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImageOption(util.ImageOptions imageOption) {
        // Only stores the option: no dirty bit is set and no rebind is requested.
        this.mImageOption = imageOption;
    }

    @Override
    public void setRequestManager(com.bumptech.glide.RequestManager requestManager) {
        this.mRequestManager = requestManager;
        synchronized (this) {
            // 0x8 lies in mask 0x3a but not in 0x31, so a new request manager reloads only the
            // image.
            pendingFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setItem(com.dradalia.talsaro.presentation.medication.MedicationSignatureState item) {
        this.mItem = item;
        synchronized (this) {
            pendingFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 are the ones registered in executeBindings for the request-date flow and
        // the sign-URL flow; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItemRequestDateAndName((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 1 :
                return onChangeItemSignUrl((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemRequestDateAndName(kotlinx.coroutines.flow.MutableStateFlow ItemRequestDateAndName, int fieldId) {
        // Only fieldId 0 counts as a change; returning true tells the base class to schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    pendingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSignUrl(kotlinx.coroutines.flow.MutableStateFlow ItemSignUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    pendingFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask under the lock means a change that arrives while views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        java.lang.String itemRequestDateAndNameGet = null;
        com.bumptech.glide.RequestManager requestManager = this.mRequestManager;
        java.lang.String itemSignUrlGet = null;
        com.dradalia.talsaro.presentation.medication.MedicationSignatureState item = this.mItem;
        kotlinx.coroutines.flow.MutableStateFlow itemRequestDateAndName = null;
        kotlinx.coroutines.flow.MutableStateFlow itemSignUrl = null;

        if ((dirtyFlags & 0x3bL) != 0) {
            // 0x31 covers the item, the request-date flow and a full refresh. Example: with only
            // 0x1 set (the flow emitted), 0x1 & 0x31 = 0x1, so the text is updated, while 0x1 &
            // 0x3a = 0 skips the image.
            if ((dirtyFlags & 0x31L) != 0) {

                if (item != null) {
                    // read item.requestDateAndName
                    itemRequestDateAndName = item.getRequestDateAndName();
                }
                // Re-registers slot 0 on the current flow and drops any listener on a previous
                // item's flow; passing null only unregisters, so a null item leaves nothing
                // observed.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemRequestDateAndName);


                if (itemRequestDateAndName != null) {
                    // read item.requestDateAndName.getValue()
                    itemRequestDateAndNameGet = (String) itemRequestDateAndName.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x3aL) != 0) {



                if (item != null) {
                    // read item.signUrl
                    itemSignUrl = item.getSignUrl();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, itemSignUrl);


                if (itemSignUrl != null) {
                    // read item.signUrl.getValue()
                    itemSignUrlGet = (String) itemSignUrl.getValue();
                }
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            app.binding.GlideBindingAdaptersKt.setGlideImage(this.ivPhoto, requestManager, 2, itemSignUrlGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRequestDateAndName, itemRequestDateAndNameGet);
        }
    }
}
