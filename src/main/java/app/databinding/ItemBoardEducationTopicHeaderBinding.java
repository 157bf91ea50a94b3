/*
 * Concrete data binding for the education topic header, showing a writer thumbnail, name and write
 * date taken from three MutableStateFlows on a WriterInfoState. Setting the item or the request
 * manager, or any flow emitting, sets bits in dirtyFlags and asks for a rebind. executeBindings
 * then reads and clears the bits under the lock and updates only the views whose bits were set.
 * Each flow is registered in a local field slot (0 date, 1 thumbnail, 2 name), so its emissions
 * come back through onFieldChange with that slot number.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.RequestManager;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.binding.GlideBindingAdaptersKt;
import util.ImageOptions;
import com.dradalia.talsaro.presentation.education.WriterInfoState;

public final class ItemBoardEducationTopicHeaderBinding extends EducationTopicHeaderBinding {

    /**
     * Bit meanings: 0x1 date flow, 0x2 thumbnail flow, 0x4 name flow, 0x10 request manager, 0x20
     * item, 0x40 full invalidation. Starting at -1 sets every bit until the constructor's
     * invalidateAll replaces it.
     */
    public long dirtyFlags = -1L;

    public ItemBoardEducationTopicHeaderBinding(DataBindingComponent component, View root) {
        // mapBindings fills a 4-slot array from the layout's binding tags: slot 0 is the root
        // LinearLayout, and slots 1 to 3 hold the thumbnail, name and date views.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, (ViewDataBinding.IncludedLayouts)null, (SparseIntArray)null));
    }

    private ItemBoardEducationTopicHeaderBinding(DataBindingComponent component, View root, Object[] obj) {
        super(component, root
                , (ImageView) obj[1] //ivWriterThumb
                , (TextView) obj[3] //tvDate
                , (TextView) obj[2] //tvWriterName
        );
        // Removes the binding tag strings that mapBindings used to locate these views.
        this.ivWriterThumb.setTag(null);
        this.tvDate.setTag(null);
        this.tvWriterName.setTag(null);
        ((LinearLayout) obj[0]).setTag(null);

        setRootTag(root);

        invalidateAll();
    }


    /**
     * Binds all of the variable resources to the layout.
     * This must be run on the UI thread because it is bound to the Views.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlagsOld;
        synchronized (this) {
            dirtyFlagsOld = dirtyFlags;
            dirtyFlags = 0;
        }
        RequestManager _requestManager = mRequestManager;

        WriterInfoState viewModelItemView = mItem;

        String vmWriteDate = null;
        String vmWriterName = null;
        String vmWriterThumbUrl = null;
        // 0x77 is the union of all bits read below. Each inner mask combines its own flow bit with
        // the item bit 0x20 and the invalidation bit 0x40, and the thumbnail mask 0x72 also
        // includes the request manager bit 0x10.
        if ((dirtyFlagsOld & 0x77) != 0) {
            if ((dirtyFlagsOld & 0x61) != 0) {
                MutableStateFlow writeDate = null;
                if (viewModelItemView != null) {
                    writeDate = viewModelItemView.getWriteDate();
                }
                // Re-registering with the current flow moves the listener to a new item's flow, or
                // removes it when the item is null; in that case the string stays null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, writeDate);
                if (writeDate != null) {
                    vmWriteDate = (String) writeDate.getValue();
                }
            }
            if ((dirtyFlagsOld & 0x72) != 0) {
                MutableStateFlow writerThumbUrl = null;
                if (viewModelItemView != null) {
                    writerThumbUrl = viewModelItemView.getWriterThumbUrl();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, writerThumbUrl);
                if (writerThumbUrl != null) {
                    vmWriterThumbUrl = (String) writerThumbUrl.getValue();
                }
            }
            if ((dirtyFlagsOld & 0x64) != 0) {
                MutableStateFlow writerName = null;
                if (viewModelItemView != null) {
                    writerName = viewModelItemView.getWriterName();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, writerName);
                if (writerName != null) {
                    vmWriterName = (String) writerName.getValue();
                }
            }
        }

        // Example: when only the name flow emits, dirtyFlags becomes 0x4, which misses 0x72 and
        // 0x61, so only tvWriterName is updated. Setting a new request manager gives 0x10, which
        // matches only 0x72 and reloads the thumbnail.
        if ((dirtyFlagsOld & 0x72) != 0) {
            GlideBindingAdaptersKt.setGlideImage(this.ivWriterThumb, _requestManager, 4, vmWriterThumbUrl);
        }
        if ((dirtyFlagsOld & 0x61) != 0) {
            TextViewBindingAdapter.setText(this.tvDate, vmWriteDate);
        }
        if ((dirtyFlagsOld & 0x64) != 0) {
            TextViewBindingAdapter.setText(this.tvWriterName, vmWriterName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x40 is enough because 0x40 is in every mask, so the next pass updates all
            // three views.
            this.dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than the three handled; a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (7 == variableId) {
            setImageOption((ImageOptions) variable);
        } else if (17 == variableId) {
            setRequestManager((RequestManager) variable);
        } else if (9 == variableId) {
            setItem((WriterInfoState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImageOption(@Nullable ImageOptions imageOption) {
        this.mImageOption = imageOption;
    }
    @Override
    public void setRequestManager(@Nullable RequestManager requestManager) {
        this.mRequestManager = requestManager;
        synchronized(this) {
            // Only the thumbnail depends on the request manager, so this bit triggers just the
            // Glide load.
            dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable WriterInfoState item) {
        this.mItem = item;
        synchronized(this) {
            // The item bit is in every view's mask, so a new item refreshes all three views and
            // re-registers all three flows.
            dirtyFlags |= 0x20;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration; returning true makes
        // ViewDataBinding schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeItemWriteDate((MutableStateFlow) object, fieldId);
            case 1:
                return onChangeItemWriterThumbUrl((MutableStateFlow) object, fieldId);
            case 2:
                return onChangeItemWriterName((MutableStateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemWriteDate(MutableStateFlow ItemWriteDate, int fieldId) {
        // Only fieldId 0 sets the date bit; any other id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemWriterThumbUrl(MutableStateFlow ItemWriterThumbUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x02L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemWriterName(MutableStateFlow ItemWriterName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x04L;
            }
            return true;
        }
        return false;
    }
}
