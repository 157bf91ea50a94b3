/*
 * Keeps the views of a medication request card in step with a MedicationRequestState item whose
 * fields are MutableStateFlows: class name, child name, request description, scheduled date, its
 * visibility and a thumbnail URL. Setters and flow change callbacks only OR bits into mDirtyFlags
 * under the object's lock and ask for a rebind. executeBindings later takes and clears those bits,
 * re-registers the six flows under local slots 0 to 5, reads their current values and updates only
 * the views whose bits changed. The thumbnail is loaded through the supplied Glide RequestManager.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdaptersKt;
import app.binding.GlideBindingAdaptersKt;
import util.ImageOptions;

import com.bumptech.glide.RequestManager;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.presentation.medication.MedicationRequestState;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ItemBoardMedicationChildInfoBinding extends ItemBoardMedicationChildInfoBinding2 {

    /**
     * Maps views that take part in no binding expression to their slot in the bindings array; here
     * the divider goes to slot 6.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.vDivider, 6);
    }

    /* flag mapping
        flag 0 (0x1L): item.className
        flag 1 (0x2L): item.childName
        flag 2 (0x4L): item.requestDesc
        flag 3 (0x8L): item.scheduledDateVisible
        flag 4 (0x10L): item.thumbnailUrl
        flag 5 (0x20L): item.scheduledDate
        flag 7 (0x80L): item
        flag 8 (0x100L): requestManager
        flag 9 (0x200L): null
    flag mapping end*/
    public long mDirtyFlags = -1L;

    public ItemBoardMedicationChildInfoBinding(DataBindingComponent component, View rootView) {
        // Collects the root and six further views into a seven-slot array, which the private
        // constructor then hands to the superclass.
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 7, null, viewIds));
    }

    private ItemBoardMedicationChildInfoBinding(DataBindingComponent component, View rootView, Object[] bindings) {
        super(component, rootView, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[5],
                (View) bindings[6]);
        // Clearing the tags removes the markers used to find these views, now that their
        // references are captured.
        ivKidPhoto.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        tvClassName.setTag(null);
        tvMedicationRequestDesc.setTag(null);
        tvName.setTag(null);
        tvScheduledDate.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is the catch-all bit, and every view mask in executeBindings includes it.
            // Setting it forces each view to refresh on the next pass and replaces whatever bits
            // were set before.
            mDirtyFlags = 512L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids 7, 9 and 17 select the image option, the item and the request manager. Any
        // other id leaves the binding unchanged and returns false, so the caller knows it was not
        // accepted.
        if (7 == variableId) {
            setImageOption((ImageOptions) variable);
        } else if (9 == variableId) {
            setItem((MedicationRequestState) variable);
        } else if (17 == variableId) {
            setRequestManager((RequestManager) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImageOption(ImageOptions ImageOption) {
        // Only stores the option; unlike the other setters it sets no dirty bit and requests no
        // rebind.
        this.mImageOption = ImageOption;
    }

    @Override
    public void setItem(MedicationRequestState MedicationRequestState) {
        this.mItem = MedicationRequestState;
        synchronized (this) {
            // Bit 0x80 is part of every item mask in executeBindings. A new item therefore rereads
            // all six flows, moves each observation over to the new item's flows and refreshes
            // every view.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setRequestManager(RequestManager RequestManager) {
        this.mRequestManager = RequestManager;
        synchronized (this) {
            // Bit 0x100 appears only in the thumbnail mask 0x390, so changing the manager reloads
            // the photo and leaves the text views untouched: 0x100 & 0x390 is nonzero while 0x100
            // & 0x281 is zero.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a flow was registered under in executeBindings, from 0 for
        // class name up to 5 for scheduled date; an unknown slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeItemClassName((MutableStateFlow) object, fieldId);
            case 1:
                return onChangeItemChildName((MutableStateFlow) object, fieldId);
            case 2:
                return onChangeItemRequestDesc((MutableStateFlow) object, fieldId);
            case 3:
                return onChangeItemScheduledDateVisible((MutableStateFlow) object, fieldId);
            case 4:
                return onChangeItemThumbnailUrl((MutableStateFlow) object, fieldId);
            case 5:
                return onChangeItemScheduledDate((MutableStateFlow) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemClassName(MutableStateFlow flow, int fieldId) {
        // Only fieldId 0 counts as a change. Returning true lets the base class schedule a rebind,
        // which then refreshes just tvClassName because bit 0x1 appears only in mask 0x281.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemChildName(MutableStateFlow flow, int fieldId) {
        // Follows the same pattern with bit 0x2, which only mask 0x282 contains, so only tvName is
        // refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemRequestDesc(MutableStateFlow flow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemScheduledDateVisible(MutableStateFlow flow, int fieldId) {
        // Bit 0x8 sits only in mask 0x288, so a visibility change re-runs just setVisibleIf on
        // tvScheduledDate and leaves its text alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemThumbnailUrl(MutableStateFlow flow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemScheduledDate(MutableStateFlow flow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change that arrives while views
            // are being set marks fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String itemClassNameGetValue = null;
        String itemChildNameGetValue = null;
        String itemRequestDescGetValue = null;
        boolean itemScheduledDateVisibleGetValue = false;
        String itemThumbnailUrlGetValue = null;
        String itemScheduledDateGetValue = null;
        MedicationRequestState item = this.mItem;
        RequestManager requestManager = this.mRequestManager;

        // 0x3bf is the union of all six view masks, so the reads are skipped when no relevant bit
        // is set. Example: a child name emission sets 0x2; 0x2 & 0x3bf is nonzero, and of the
        // inner masks only 0x282 matches, so only the child name flow is reread.
        if ((dirtyFlags & 0x3bfL) != 0) {
            if ((dirtyFlags & 0x281L) != 0) {
                MutableStateFlow itemClassName = null;
                if (item != null) {
                    // read item.className
                    itemClassName = item.getClassName();
                }
                // Re-registering even when the item is null moves or drops the observation on slot
                // 0, so emissions from a replaced item's flow no longer mark this binding dirty.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemClassName);
                if (itemClassName != null) {
                    // read item.className.value
                    itemClassNameGetValue = (String) itemClassName.getValue();
                }
            }
            if ((dirtyFlags & 0x282L) != 0) {
                MutableStateFlow itemChildName = null;
                if (item != null) {
                    // read item.childName
                    itemChildName = item.getChildName();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, itemChildName);
                if (itemChildName != null) {
                    // read item.childName.value
                    itemChildNameGetValue = (String) itemChildName.getValue();
                }
            }
            if ((dirtyFlags & 0x284L) != 0) {
                MutableStateFlow itemRequestDesc = null;
                if (item != null) {
                    // read item.requestDesc
                    itemRequestDesc = item.getRequestDesc();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, itemRequestDesc);
                if (itemRequestDesc != null) {
                    // read item.requestDesc.value
                    itemRequestDescGetValue = (String) itemRequestDesc.getValue();
                }
            }
            if ((dirtyFlags & 0x288L) != 0) {
                MutableStateFlow itemScheduledDateVisible = null;
                if (item != null) {
                    // read item.scheduledDateVisible
                    itemScheduledDateVisible = item.getScheduledDateVisible();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, itemScheduledDateVisible);
                // safeUnbox turns a missing item, a null flow or a null value into false.
                itemScheduledDateVisibleGetValue = ViewDataBinding.safeUnbox(itemScheduledDateVisible != null
                        ? (Boolean) itemScheduledDateVisible.getValue() : null);
            }
            // Mask 0x390 also includes the request manager bit, so the URL is reread whenever the
            // manager changes.
            if ((dirtyFlags & 0x390L) != 0) {
                MutableStateFlow itemThumbnailUrl = null;
                if (item != null) {
                    // read item.thumbnailUrl
                    itemThumbnailUrl = item.getThumbnailUrl();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, itemThumbnailUrl);
                if (itemThumbnailUrl != null) {
                    // read item.thumbnailUrl.value
                    itemThumbnailUrlGetValue = (String) itemThumbnailUrl.getValue();
                }
            }
            if ((dirtyFlags & 0x2a0L) != 0) {
                MutableStateFlow itemScheduledDate = null;
                if (item != null) {
                    // read item.scheduledDate
                    itemScheduledDate = item.getScheduledDate();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, itemScheduledDate);
                if (itemScheduledDate != null) {
                    // read item.scheduledDate.value
                    itemScheduledDateGetValue = (String) itemScheduledDate.getValue();
                }
            }
        }

        if ((dirtyFlags & 0x390L) != 0) {
            // Runs for an item change, a URL emission or a new request manager; the manager and
            // the URL may be null here when either is unset.
            GlideBindingAdaptersKt.setGlideImage(this.ivKidPhoto, requestManager, 3, itemThumbnailUrlGetValue);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            // With no item, the default null values are written, which clears the text.
            TextViewBindingAdapter.setText(this.tvClassName, itemClassNameGetValue);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            TextViewBindingAdapter.setText(this.tvMedicationRequestDesc, itemRequestDescGetValue);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, itemChildNameGetValue);
        }
        // The text and the visibility of tvScheduledDate follow separate bits, 0x20 and 0x8, so
        // either can update without the other.
        if ((dirtyFlags & 0x2a0L) != 0) {
            TextViewBindingAdapter.setText(this.tvScheduledDate, itemScheduledDateGetValue);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            BindingAdaptersKt.setVisibleIf(this.tvScheduledDate, itemScheduledDateVisibleGetValue);
        }
    }
}
