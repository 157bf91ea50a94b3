/*
 * Binds one NoticeItem to a row: writer thumbnail, writer name, date text and colour, and a
 * delivered-count area with its "more" icon. setItem and setRequestManager store their values and
 * mark dirty bits. During executeBindings each of the item's eight MutableStateFlow properties is
 * registered in its own slot, and an emission reaches onFieldChange, which sets that property's
 * bit. executeBindings takes and clears mDirtyFlags under the object lock, reads only the flows
 * whose bits are set, then pushes each value to its view. Bits 0 to 7 are the flows, bit 8 the
 * item, bit 9 the request manager and bit 10 a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.RequestManager;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.presentation.notice.NoticeItem;

import app.binding.BindingAdaptersKt;
import app.binding.GlideBindingAdaptersKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Fills the superclass fields (ivDeliveredMore, tvDate and others) and the variables mItem and
 * mRequestManager; after construction, every change to mDirtyFlags happens inside
 * synchronized(this).
 */
public final class NoticeItemBindingImpl extends BoardNoticeHeaderBinding  {

    /**
     * Views found by id rather than by tag; here that is only the delivered-count label, placed in
     * slot 6 of the bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_delivered_count, 6);
    }

    public NoticeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-entry array: slot 0 a LinearLayout, slots 1 to 5 the tagged views,
        // and slot 6 the label mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private NoticeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , bindingComponent
            );
        // Clears the tags on the views that were located through them; the slot-6 label was found
        // by id and is left alone.
        this.ivDeliveredMore.setTag(null);
        this.ivWriterThumb.setTag(null);
        this.layoutDeliveredCount.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.tvDate.setTag(null);
        this.tvWriterName.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the constructor ends with every binding marked dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the refresh bit 0x400 rather than ORing it in; every mask in
                // executeBindings contains that bit, so the next pass runs all seven view updates.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a flow emission, means executeBindings has work
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9 and 17 match the ones passed to notifyPropertyChanged by setItem and
        // setRequestManager; an unknown id returns false and changes nothing.
        if (9 == variableId) {
            setItem((NoticeItem) variable);
        }
        else if (17 == variableId) {
            setRequestManager((RequestManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable NoticeItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x100 appears in every read mask, so a new item causes all eight flows to be
            // re-read and re-registered.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setRequestManager(@Nullable RequestManager RequestManager) {
        this.mRequestManager = RequestManager;
        synchronized(this) {
            // Bit 0x200 appears only in mask 0x70a, so changing the request manager reloads just
            // the thumbnail; dirty 0x200 skips the date, name and visibility updates.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot used with updateStateFlowRegistration, 0 to 7, in
        // the same order as bits 0x1 to 0x80; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemDeliveredCountClickable((MutableStateFlow) object, fieldId);
            case 1 :
                return onChangeItemWriterThumbUrl((MutableStateFlow) object, fieldId);
            case 2 :
                return onChangeItemImgDeliveredMoreVisible((MutableStateFlow) object, fieldId);
            case 3 :
                return onChangeItemThumbImageOption((MutableStateFlow) object, fieldId);
            case 4 :
                return onChangeItemDate((MutableStateFlow) object, fieldId);
            case 5 :
                return onChangeItemDateColor((MutableStateFlow) object, fieldId);
            case 6 :
                return onChangeItemDeliveredCountVisible((MutableStateFlow) object, fieldId);
            case 7 :
                return onChangeItemWriterName((MutableStateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemDeliveredCountClickable(MutableStateFlow ItemDeliveredCountClickable, int fieldId) {
        // As in each handler below, only fieldId 0 sets the bit; any other fieldId is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemWriterThumbUrl(MutableStateFlow ItemWriterThumbUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemImgDeliveredMoreVisible(MutableStateFlow ItemImgDeliveredMoreVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemThumbImageOption(MutableStateFlow ItemThumbImageOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDate(MutableStateFlow ItemDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDateColor(MutableStateFlow ItemDateColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDeliveredCountVisible(MutableStateFlow ItemDeliveredCountVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemWriterName(MutableStateFlow ItemWriterName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copies and zeroes the flags under the lock, so an emission that arrives during the pass
        // sets a fresh bit for the following pass instead of being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NoticeItem item = mItem;
        RequestManager requestManager = mRequestManager;
        MutableStateFlow itemDeliveredCountClickable = null;
        boolean androidXDatabindingSafeUnboxItemDeliveredCountClickableGetValue = false;
        MutableStateFlow itemWriterThumbUrl = null;
        String itemWriterThumbUrlGetValue = null;
        MutableStateFlow itemThumbImageOption = null;
        int androidXDatabindingSafeUnboxItemThumbImageOptionGetValue = 0;
        MutableStateFlow itemImgDeliveredMoreVisible = null;
        boolean androidXDatabindingSafeUnboxItemImgDeliveredMoreVisibleGetValue = false;
        MutableStateFlow itemDate = null;
        String itemDateGetValue = null;
        MutableStateFlow itemDateColor = null;
        int androidXDatabindingSafeUnboxItemDateColorGetValue = 0;
        MutableStateFlow itemDeliveredCountVisible = null;
        boolean androidXDatabindingSafeUnboxItemDeliveredCountVisibleGetValue = false;
        MutableStateFlow itemWriterName = null;
        String itemWriterNameGetValue = null;

        // 0x7ff covers bits 0 to 10; when none of them is set, every read is skipped and the
        // defaults false, 0 and null stay in place.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x501 means the clickable flow, the item, or a full refresh; dirty 0x1 from an
            // emission re-reads only this flow and runs only setClickable, and safeUnbox turns a
            // missing value into false.
            if ((dirtyFlags & 0x501L) != 0) {

                    if (item != null) {
                        // read item.deliveredCountClickable
                        itemDeliveredCountClickable = item.getDeliveredCountClickable();
                    }
                    // Re-points slot 0 at the current flow, which is null when there is no item,
                    // so the slot tracks the current item's flow.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemDeliveredCountClickable);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(item.deliveredCountClickable.value)
                    androidXDatabindingSafeUnboxItemDeliveredCountClickableGetValue = ViewDataBinding.safeUnbox(itemDeliveredCountClickable != null
                            ? (Boolean) itemDeliveredCountClickable.getValue() : null);
            }
            // The thumbnail URL and the image option share mask 0x70a with the request manager
            // bit, because all three feed one setGlideImage call.
            if ((dirtyFlags & 0x70aL) != 0) {


                if (item != null) {
                    // read item.writerThumbUrl
                    itemWriterThumbUrl = item.getWriterThumbUrl();
                    // read item.thumbImageOption
                    itemThumbImageOption = item.getThumbImageOption();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, itemWriterThumbUrl);
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, itemThumbImageOption);



                    // A null flow leaves the URL null, and safeUnbox makes the option 0, before
                    // both go to setGlideImage.
                    if (itemWriterThumbUrl != null) {
                        // read item.writerThumbUrl.value
                        itemWriterThumbUrlGetValue = (String) itemWriterThumbUrl.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(item.thumbImageOption.value)
                    androidXDatabindingSafeUnboxItemThumbImageOptionGetValue = ViewDataBinding.safeUnbox(itemThumbImageOption != null
                            ? (Integer) itemThumbImageOption.getValue() : null);
            }
            if ((dirtyFlags & 0x504L) != 0) {


                if (item != null) {
                    // read item.imgDeliveredMoreVisible
                    itemImgDeliveredMoreVisible = item.getImgDeliveredMoreVisible();
                }
                // Same pattern for the "more" icon: the value is unboxed to false when absent, and
                // that is what setVisibleIf receives.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, itemImgDeliveredMoreVisible);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(item.imgDeliveredMoreVisible.value)
                    androidXDatabindingSafeUnboxItemImgDeliveredMoreVisibleGetValue = ViewDataBinding.safeUnbox(itemImgDeliveredMoreVisible != null
                            ? (Boolean) itemImgDeliveredMoreVisible.getValue() : null);
            }
            // The date text stays null when the flow is absent, and setText then receives null.
            if ((dirtyFlags & 0x510L) != 0) {


                if (item != null) {
                    // read item.date
                    itemDate = item.getDate();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, itemDate);



                    if (itemDate != null) {
                        // read item.date.value
                        itemDateGetValue = (String) itemDate.getValue();
                    }
            }
            // The colour is unboxed to 0 when absent, and 0 is then what setTextColorRes receives.
            if ((dirtyFlags & 0x520L) != 0) {


                if (item != null) {
                    // read item.dateColor
                    itemDateColor = item.getDateColor();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, itemDateColor);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(item.dateColor.value)
                    androidXDatabindingSafeUnboxItemDateColorGetValue = ViewDataBinding.safeUnbox(itemDateColor != null
                            ? (Integer) itemDateColor.getValue() : null);
            }
            if ((dirtyFlags & 0x540L) != 0) {


                if (item != null) {
                    // read item.deliveredCountVisible
                    itemDeliveredCountVisible = item.getDeliveredCountVisible();
                }
                // Delivered-count visibility unboxes to false when the item or the flow is absent.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, itemDeliveredCountVisible);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(item.deliveredCountVisible.value)
                    androidXDatabindingSafeUnboxItemDeliveredCountVisibleGetValue = ViewDataBinding.safeUnbox(itemDeliveredCountVisible != null
                            ? (Boolean) itemDeliveredCountVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x580L) != 0) {


                if (item != null) {
                    // read item.writerName
                    itemWriterName = item.getWriterName();
                }
                // The writer name stays null without the flow, and setText then receives null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, itemWriterName);



                    if (itemWriterName != null) {
                        // read item.writerName.value
                        itemWriterNameGetValue = (String) itemWriterName.getValue();
                    }
            }
        }
        // The apply phase tests the same masks as the read phase, so a view is touched only when
        // the values it shows were read in this pass.
        if ((dirtyFlags & 0x504L) != 0) {

            BindingAdaptersKt.setVisibleIf(this.ivDeliveredMore, androidXDatabindingSafeUnboxItemImgDeliveredMoreVisibleGetValue);
        }
        if ((dirtyFlags & 0x70aL) != 0) {

            // Runs whenever the URL, the option or the request manager changed, and always passes
            // all three current values.
            GlideBindingAdaptersKt.setGlideImage(this.ivWriterThumb, requestManager, androidXDatabindingSafeUnboxItemThumbImageOptionGetValue, itemWriterThumbUrlGetValue);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            // Clickability and visibility of layoutDeliveredCount come from two flows with
            // separate bits, so either one can change alone.
            this.layoutDeliveredCount.setClickable(androidXDatabindingSafeUnboxItemDeliveredCountClickableGetValue);
        }
        if ((dirtyFlags & 0x540L) != 0) {

            BindingAdaptersKt.setVisibleIf(this.layoutDeliveredCount, androidXDatabindingSafeUnboxItemDeliveredCountVisibleGetValue);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            TextViewBindingAdapter.setText(this.tvDate, itemDateGetValue);
        }
        // tvDate gets its text and its colour from different flows; bit 0x10 updates only the text
        // and bit 0x20 only the colour.
        if ((dirtyFlags & 0x520L) != 0) {

            BindingAdaptersKt.setTextColorRes(this.tvDate, androidXDatabindingSafeUnboxItemDateColorGetValue);
        }
        if ((dirtyFlags & 0x580L) != 0) {

            TextViewBindingAdapter.setText(this.tvWriterName, itemWriterNameGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.deliveredCountClickable
        flag 1 (0x2L): item.writerThumbUrl
        flag 2 (0x4L): item.imgDeliveredMoreVisible
        flag 3 (0x8L): item.thumbImageOption
        flag 4 (0x10L): item.date
        flag 5 (0x20L): item.dateColor
        flag 6 (0x40L): item.deliveredCountVisible
        flag 7 (0x80L): item.writerName
        flag 8 (0x100L): item
        flag 9 (0x200L): requestManager
        flag 10 (0x400L): null
    flag mapping end*/
}
