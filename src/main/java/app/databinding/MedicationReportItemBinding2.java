/*
 * Data-binding implementation for a medication report list item. It takes one
 * MedicationReportState through setItem and mirrors seven of its StateFlows onto five views as
 * text and visibility. Three routes set bits in mDirtyFlags: invalidateAll sets bit 8, setItem
 * sets bit 7, and an emission on a watched StateFlow reaches onFieldChange and sets that flow's
 * bit, 0 to 6. executeBindings takes and clears those bits, rereads and reregisters only the flows
 * that are affected, and then updates only the views those flows feed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.library.baseAdapters.BR;

import com.dradalia.talsaro.ViewIds;

import app.binding.BindingAdaptersKt;

public final class MedicationReportItemBinding2 extends MedicationReportItemBinding {

    /**
     * Maps views found by id rather than by binding tag to their slots in the array built by
     * mapBindings. Slots 0 to 4 go to the five views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_medication_report_title, 5);
        sViewsWithIds.put(ViewIds.tv_medication_report_sub_description, 6);
        sViewsWithIds.put(ViewIds.tv_medication_report_description, 7);
        sViewsWithIds.put(ViewIds.medication_report_comment_background_view, 8);
        sViewsWithIds.put(ViewIds.tv_medication_report_comment_title, 9);
        sViewsWithIds.put(ViewIds.comment_title_bottom_barrier, 10);
        sViewsWithIds.put(ViewIds.empty_view, 11);
    }

    public MedicationReportItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indices 0 to 11. The private constructor receives the filled array,
        // so the view tree is walked only once.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private MedicationReportItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix which array slot becomes which superclass view. A view of a different type
        // in a slot throws ClassCastException here.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // These five views are the ones the bindings update. Their tags were needed only for
        // lookup and are cleared before the root is tagged with this binding.
        this.layoutRoot.setTag(null);
        this.tvConfirmDateAndName.setTag(null);
        this.tvModifiedDate.setTag(null);
        this.tvModify.setTag(null);
        this.tvReportComment.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit, and narrows the flags to bit 8
        // alone. Since 0x100 is part of every mask in executeBindings, the first pass reads all
        // seven flows and sets all five views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 9 is the id this class treats as the item variable; any other id is left unset and
        // reported with false. A value of another type throws ClassCastException at the cast.
        if (9 == variableId) {
            setItem((com.dradalia.talsaro.presentation.medication.MedicationReportState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dradalia.talsaro.presentation.medication.MedicationReportState Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 7 is in every mask used by executeBindings, so a new item, even null, makes the
            // next pass reread and reregister all seven flows.
            mDirtyFlags |= 0x80L;
        }
        // Reports the same id 9 to property listeners before the rebind is scheduled.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 6 are the slots passed to updateStateFlowRegistration in
        // executeBindings, so each case matches the flow registered in that slot. Returning true
        // lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemReportComment((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemReportConfirmDateAndName((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemModifiedDate((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemReportModifyVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeItemModifiedDateVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeItemReportCommentVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeItemRootVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemReportComment(kotlinx.coroutines.flow.StateFlow<java.lang.String> ItemReportComment, int fieldId) {
        switch (fieldId) {
            // Only a change reported for BR._all marks the flow dirty; any other field id returns
            // false and changes nothing. The six methods below follow the same rule for bits 1 to
            // 6.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemReportConfirmDateAndName(kotlinx.coroutines.flow.StateFlow<java.lang.String> ItemReportConfirmDateAndName, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemModifiedDate(kotlinx.coroutines.flow.StateFlow<java.lang.String> ItemModifiedDate, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemReportModifyVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ItemReportModifyVisible, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemModifiedDateVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ItemModifiedDateVisible, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemReportCommentVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ItemReportCommentVisible, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemRootVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ItemRootVisible, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while this pass
        // reads the flows sets fresh bits for another pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or false. With a null item, the texts are set to null and
        // setVisibleIf receives false for every view it drives.
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> itemReportModifyVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemModifiedDateVisibleGetValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> itemReportCommentVisible = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> itemRootVisible = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> itemReportComment = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> itemModifiedDate = null;
        java.lang.String itemReportCommentGetValue = null;
        com.dradalia.talsaro.presentation.medication.MedicationReportState item = mItem;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemReportCommentVisibleGetValue = false;
        java.lang.String itemModifiedDateGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> itemModifiedDateVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemReportModifyVisibleGetValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> itemReportConfirmDateAndName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemRootVisibleGetValue = false;
        java.lang.String itemReportConfirmDateAndNameGetValue = null;
        java.lang.Boolean itemReportModifyVisibleGetValue = null;
        java.lang.Boolean itemModifiedDateVisibleGetValue = null;
        java.lang.Boolean itemReportCommentVisibleGetValue = null;
        java.lang.Boolean itemRootVisibleGetValue = null;

        // 0x1ff covers bits 0 to 8, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is the flow's own bit plus 0x180, the item and invalidate bits: 0x181 =
            // 0x100 | 0x80 | 0x1. Flags of 0x1 from a reportComment emission run only this block
            // and the tvReportComment text update. Flags of 0x80 from setItem run all seven
            // blocks.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (item != null) {
                        // read item.reportComment
                        itemReportComment = item.getReportComment();
                    }
                    // Registering in slot 0 moves the listener to the current flow, or clears the
                    // slot when the flow is null. Later emissions then call onFieldChange with
                    // localFieldId 0.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemReportComment);


                    // Reads the flow's value as it is at this pass; with no flow, the text stays
                    // null.
                    if (itemReportComment != null) {
                        // read item.reportComment.getValue()
                        itemReportCommentGetValue = itemReportComment.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (item != null) {
                        // read item.reportConfirmDateAndName
                        itemReportConfirmDateAndName = item.getReportConfirmDateAndName();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, itemReportConfirmDateAndName);


                    if (itemReportConfirmDateAndName != null) {
                        // read item.reportConfirmDateAndName.getValue()
                        itemReportConfirmDateAndNameGetValue = itemReportConfirmDateAndName.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (item != null) {
                        // read item.modifiedDate
                        itemModifiedDate = item.getModifiedDate();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, itemModifiedDate);


                    if (itemModifiedDate != null) {
                        // read item.modifiedDate.getValue()
                        itemModifiedDateGetValue = itemModifiedDate.getValue();
                    }
            }
            // This works like the text flows, but the Boolean goes through safeUnbox, which turns
            // null into false. So a missing item, flow or value gives setVisibleIf false for
            // tvModify.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (item != null) {
                        // read item.reportModifyVisible
                        itemReportModifyVisible = item.getReportModifyVisible();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, itemReportModifyVisible);



                    if (itemReportModifyVisible != null) {
                        // read item.reportModifyVisible.getValue()
                        itemReportModifyVisibleGetValue = itemReportModifyVisible.getValue();
                    }
                    // read ViewDataBinding.safeUnbox(item.reportModifyVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxItemReportModifyVisibleGetValue = ViewDataBinding.safeUnbox(itemReportModifyVisibleGetValue);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (item != null) {
                        // read item.modifiedDateVisible
                        itemModifiedDateVisible = item.getModifiedDateVisible();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, itemModifiedDateVisible);



                    if (itemModifiedDateVisible != null) {
                        // read item.modifiedDateVisible.getValue()
                        itemModifiedDateVisibleGetValue = itemModifiedDateVisible.getValue();
                    }
                    // read ViewDataBinding.safeUnbox(item.modifiedDateVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxItemModifiedDateVisibleGetValue = ViewDataBinding.safeUnbox(itemModifiedDateVisibleGetValue);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (item != null) {
                        // read item.reportCommentVisible
                        itemReportCommentVisible = item.getReportCommentVisible();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 5, itemReportCommentVisible);



                    if (itemReportCommentVisible != null) {
                        // read item.reportCommentVisible.getValue()
                        itemReportCommentVisibleGetValue = itemReportCommentVisible.getValue();
                    }
                    // read ViewDataBinding.safeUnbox(item.reportCommentVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxItemReportCommentVisibleGetValue = ViewDataBinding.safeUnbox(itemReportCommentVisibleGetValue);
            }
            // rootVisible drives layoutRoot, the whole item, and is recomputed when bit 0x40, 0x80
            // or 0x100 is set.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (item != null) {
                        // read item.rootVisible
                        itemRootVisible = item.getRootVisible();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 6, itemRootVisible);



                    if (itemRootVisible != null) {
                        // read item.rootVisible.getValue()
                        itemRootVisibleGetValue = itemRootVisible.getValue();
                    }
                    // read ViewDataBinding.safeUnbox(item.rootVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxItemRootVisibleGetValue = ViewDataBinding.safeUnbox(itemRootVisibleGetValue);
            }
        }
        // View updates use the same masks as the reads above. Each view is therefore touched only
        // when its own flow, the item or a full invalidate is dirty, and always with a value
        // computed in this pass.
        if ((dirtyFlags & 0x1c0L) != 0) {

            BindingAdaptersKt.setVisibleIf(this.layoutRoot, androidxDatabindingViewDataBindingSafeUnboxItemRootVisibleGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // setText receives the String as read; a missing item or flow passes null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirmDateAndName, itemReportConfirmDateAndNameGetValue);
        }
        // tvModifiedDate takes its text from modifiedDate (mask 0x184) and its visibility from
        // modifiedDateVisible (mask 0x190), and the two are refreshed independently.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvModifiedDate, itemModifiedDateGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            BindingAdaptersKt.setVisibleIf(this.tvModifiedDate, androidxDatabindingViewDataBindingSafeUnboxItemModifiedDateVisibleGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            BindingAdaptersKt.setVisibleIf(this.tvModify, androidxDatabindingViewDataBindingSafeUnboxItemReportModifyVisibleGetValue);
        }
        // tvReportComment likewise splits its text (mask 0x181) from its visibility (mask 0x1a0),
        // so a comment change alone leaves its visibility untouched.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReportComment, itemReportCommentGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            BindingAdaptersKt.setVisibleIf(this.tvReportComment, androidxDatabindingViewDataBindingSafeUnboxItemReportCommentVisibleGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.reportComment
        flag 1 (0x2L): item.reportConfirmDateAndName
        flag 2 (0x4L): item.modifiedDate
        flag 3 (0x8L): item.reportModifyVisible
        flag 4 (0x10L): item.modifiedDateVisible
        flag 5 (0x20L): item.reportCommentVisible
        flag 6 (0x40L): item.rootVisible
        flag 7 (0x80L): item
        flag 8 (0x100L): null
    flag mapping end*/
}
