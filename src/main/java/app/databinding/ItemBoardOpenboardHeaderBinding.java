/*
 * Concrete binding for an article header row. It shows the writer's thumbnail through the Glide
 * adapter, the date text and color, and the writer name, all taken from an ArticleHeaderState
 * whose properties are MutableStateFlows. executeBindings registers each flow under local field
 * slots 0–4 with updateStateFlowRegistration. Emissions come back through onFieldChange, which
 * sets that flow's dirty bit, so the next pass updates only the views that depend on it. setItem
 * (0x80) and setRequestManager (0x40) set their own bits, and invalidateAll sets 0x100. Each view
 * block checks a mask that combines its flow bits with these.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ItemBoardOpenboardHeaderBinding extends OpenBoardHeaderBinding {

    /**
     * All bits set at first; the constructor's invalidateAll replaces this with 0x100.
     */
    public long mDirtyFlags = -1L;

    public ItemBoardOpenboardHeaderBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes null for the id map, so all four slots are filled from binding tags; no view is
        // found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemBoardOpenboardHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivWriterThumb.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.tvDate.setTag(null);
        this.tvWriterName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
    	synchronized(this) {
            // 0x100 is in every mask that executeBindings checks (0x1df, 0x181, 0x182, 0x1cc,
            // 0x190), so an invalidate rebinds every view.
            mDirtyFlags = 0x100L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 9, 17 and 7 select item, requestManager and imageOption; any other id
        // returns false.
        if (9 == variableId) {
            setItem((com.dradalia.talsaro.presentation.openboard.ArticleHeaderState) variable);
        }
        else if (17 == variableId) {
            setRequestManager((com.bumptech.glide.RequestManager) variable);
        }
        else if (7 == variableId) {
            setImageOption((util.ImageOptions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageOption(@Nullable util.ImageOptions ImageOption) {
        this.mImageOption = ImageOption;
    }
    @Override
    public void setItem(@Nullable com.dradalia.talsaro.presentation.openboard.ArticleHeaderState Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x80 is in all four view masks, so a new item rereads and re-registers every flow.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setRequestManager(@Nullable com.bumptech.glide.RequestManager RequestManager) {
        this.mRequestManager = RequestManager;
        synchronized(this) {
            // 0x40 appears only in mask 0x1cc, so a new request manager reruns only the thumbnail
            // image binding.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration in executeBindings: 0
        // date, 1 dateColor, 2 writerThumbUrl, 3 thumbImageOption, 4 writerName.
        switch (localFieldId) {
            case 0 :
                return onChangeItemDate((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 1 :
                return onChangeItemDateColor((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 2 :
                return onChangeItemWriterThumbUrl((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 3 :
                return onChangeItemThumbImageOption((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 4 :
                return onChangeItemWriterName((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemDate(kotlinx.coroutines.flow.MutableStateFlow ItemDate, int fieldId) {
        // Only fieldId 0, the whole value changing, marks the binding dirty. Returning true makes
        // ViewDataBinding schedule a rebind, and returning false leaves it alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDateColor(kotlinx.coroutines.flow.MutableStateFlow ItemDateColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemWriterThumbUrl(kotlinx.coroutines.flow.MutableStateFlow ItemWriterThumbUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemThumbImageOption(kotlinx.coroutines.flow.MutableStateFlow ItemThumbImageOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Shares mask 0x1cc with writerThumbUrl's 0x4, so a change to either one
                    // reloads the image with both current values.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemWriterName(kotlinx.coroutines.flow.MutableStateFlow ItemWriterName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; bits set while the pass runs trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bumptech.glide.RequestManager requestManager = mRequestManager;
        com.dradalia.talsaro.presentation.openboard.ArticleHeaderState item = mItem;
        java.lang.String itemDateGetValue = null;
        java.lang.String itemWriterThumbUrlGetValue = null;
        java.lang.String itemWriterNameGetValue = null;
        int itemThumbImageOptionGetValueSafeUnbox = 0;
        kotlinx.coroutines.flow.MutableStateFlow itemDate = null;
        kotlinx.coroutines.flow.MutableStateFlow itemDateColor = null;
        java.lang.Integer itemDateColorGetValue = null;
        int itemDateColorGetValueSafeUnbox = 0;
        kotlinx.coroutines.flow.MutableStateFlow itemThumbImageOption = null;
        java.lang.Integer itemThumbImageOptionGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow itemWriterThumbUrl = null;
        kotlinx.coroutines.flow.MutableStateFlow itemWriterName = null;

        // 0x1df is the union of the four masks below. Bit 0x20 is not assigned in the flag
        // mapping.
        if ((dirtyFlags & 0x1dfL) != 0) {


            // 0x181 combines the date flow (0x1), item (0x80) and invalidateAll (0x100).
            if ((dirtyFlags & 0x181L) != 0) {

                    if (item != null) {
                        // read item.date
                        itemDate = item.getDate();
                    }
                    // Runs even when itemDate is null, so a missing item or date releases whatever
                    // flow was registered in slot 0 before.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemDate);
                if((dirtyFlags & 0x181L) != 0) {
                    if(itemDate != null) { 
                            itemDateGetValue = (java.lang.String) itemDate.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (item != null) {
                        // read item.dateColor
                        itemDateColor = item.getDateColor();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, itemDateColor);


                if((dirtyFlags & 0x182L) != 0) {
                    if(itemDateColor != null) { 
                            itemDateColorGetValue = (java.lang.Integer) itemDateColor.getValue();
                    }


                        // safeUnbox turns a null Integer into 0, so a missing item, flow or value
                        // passes 0 to the color adapter.
                        itemDateColorGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(itemDateColorGetValue);
                }
            }
            // 0x1cc combines thumbUrl (0x4), thumbImageOption (0x8), requestManager (0x40), item
            // and invalidateAll. Both flows are read together because the image adapter takes both
            // values.
            if ((dirtyFlags & 0x1ccL) != 0) {

                    if (item != null) {
                        // read item.writerThumbUrl
                        itemWriterThumbUrl = item.getWriterThumbUrl();
                        // read item.thumbImageOption
                        itemThumbImageOption = item.getThumbImageOption();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, itemWriterThumbUrl);
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, itemThumbImageOption);


                        if (itemWriterThumbUrl != null) {
                            // read item.writerThumbUrl.getValue()
                            itemWriterThumbUrlGetValue = (java.lang.String) itemWriterThumbUrl.getValue();
                        }
                        if (itemThumbImageOption != null) {
                            // read item.thumbImageOption.getValue()
                            itemThumbImageOptionGetValue = (java.lang.Integer) itemThumbImageOption.getValue();
                        }
                        // A null option unboxes to 0.
                        itemThumbImageOptionGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(itemThumbImageOptionGetValue);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (item != null) {
                        // read item.writerName
                        itemWriterName = item.getWriterName();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, itemWriterName);
                if((dirtyFlags & 0x190L) != 0) {
                    if(itemWriterName != null) { 
                            itemWriterNameGetValue = (java.lang.String) itemWriterName.getValue();
                    }
                }
            }
        }
        if ((dirtyFlags & 0x1ccL) != 0) {

            // requestManager is passed as it stands and can be null if setRequestManager was never
            // called.
            app.binding.GlideBindingAdaptersKt.setGlideImage(this.ivWriterThumb, requestManager, itemThumbImageOptionGetValueSafeUnbox, itemWriterThumbUrlGetValue);
        }
        // For example, a dateColor emission sets only 0x2. 0x2 & 0x181 is 0, so the date text is
        // not rewritten and only the color block below runs.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, itemDateGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            app.binding.BindingAdaptersKt.setTextColorRes(this.tvDate, itemDateColorGetValueSafeUnbox);
        }
        // 0x190 combines writerName (0x10) with item and invalidateAll. A null name leaves the
        // text null.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWriterName, itemWriterNameGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item.date
        flag 1 (0x2L): item.dateColor
        flag 2 (0x4L): item.writerThumbUrl
        flag 3 (0x8L): item.thumbImageOption
        flag 4 (0x10L): item.writerName
        flag 6 (0x40L): requestManager
        flag 7 (0x80L): item
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
