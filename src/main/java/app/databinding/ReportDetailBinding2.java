/*
 * Connects a report-detail view model and a translation state to a report-detail layout by
 * observing their StateFlow properties and writing the values into text views, images,
 * clickability and visibility. Setters and flow-change callbacks only OR bits into dirtyFlags
 * under the instance lock and ask for a rebind. executeBindings later takes and clears those bits
 * in one step, re-reads only the flows whose own bit or owner bit is set, and writes only the
 * affected views. The included translate layout is a nested binding; invalidation, pending-state
 * checks, the lifecycle owner and execution are forwarded to it. Bit 0x80000 marks a full rebind
 * and is part of every mask executeBindings checks.
 */
package app.databinding;

import android.text.util.Linkify;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.presentation.album.ReportDetailViewModel;
import com.dradalia.talsaro.presentation.widget.TranslationState;

import app.binding.AutoLinkBindingAdapter;
import app.binding.BindingAdaptersKt;
import app.binding.GlideBindingAdaptersKt;
import util.ImageOptions;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ReportDetailBinding2 extends ReportDetailBindingBase {

    /**
     * Describes the single include: slot 8, the LinearLayout passed as the board layout, contains
     * the include stored in slot 11 and built from the translate-view layout.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps plain view ids to slots 12 to 14, so mapBindings can find the recycler view and both
     * barriers by id even though no expression binds to them.
     */
    public static final SparseIntArray viewIdIndexes;

    /**
     * Pending-change bits: 0x1 to 0x2000 are one per observed flow, bit 1 << n for local field id
     * n in onFieldChange; 0x4000 is item, 0x8000 the request manager, 0x40000 the translate item,
     * and 0x80000 a full rebind. Outside the constructor it is only touched inside
     * synchronized(this).
     */
    public long dirtyFlags;

    static {
        // 15 is the total number of binding slots and must equal the count given to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(15);
        includedLayouts.setIncludes(
                8, new String[] {"layout_translate_view"},
                new int[] {11},
                new int[] {LayoutResourceIds.layout_translate_view});

        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(ViewIds.rv_kids_photo, 12);
        viewIdIndexes.put(ViewIds.barrierTopViews, 13);
        viewIdIndexes.put(ViewIds.barrierBottomViews, 14);
    }

    public ReportDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 15-slot array from view tags and
        // viewIdIndexes, creating the included binding for slot 11; the private constructor then
        // casts each slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts, viewIdIndexes));

    }

    private ReportDetailBinding2(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Each index must match the slot mapBindings filled; for example, slot 12 is the
        // RecyclerView found through viewIdIndexes and slot 11 the included binding. A wrong index
        // fails with a ClassCastException here.
        super(bindingComponent, root,
                (Barrier) bindings[14], (Barrier) bindings[13], (ImageView) bindings[7]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[8]
                , (ConstraintLayout) bindings[4]
                , (LayoutTranslateViewBinding) bindings[11]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (TextView) bindings[10]
                , (TextView) bindings[3]
                , (TextView) bindings[9]
                , (TextView) bindings[2]
                );
        // Starts with every bit set; invalidateAll below replaces this with the full-rebind bit
        // alone.
        this.dirtyFlags = 0xffffffffffffffffL;
        // Clearing the tags removes the markers mapBindings used to locate these views, leaving
        // each view's tag free.
        this.imgSelectedKidsRes.setTag(null);
        this.ivWriterThumb.setTag(null);
        this.layoutBoard.setTag(null);
        this.layoutSelectedKids.setTag(null);
        // Makes this binding the container of the included translate binding, so rebind requests
        // from the child go through this binding.
        setContainedBinding(this.layoutTranslate);
        this.lblEctCount.setTag(null);
        this.lblSelectKid.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.tvContent.setTag(null);
        this.tvDate.setTag(null);
        this.tvSubject.setTag(null);
        this.tvWriterName.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits instead of adding to them; nothing is skipped because
                // 0x80000 appears in every mask executeBindings checks, so every flow is re-read
                // and every view is written.
                dirtyFlags = 0x80000L;
        }
        // The child keeps its own dirty bits, so it is invalidated separately.
        layoutTranslate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work when either this binding or the included translate binding has
            // bits waiting.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTranslate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 9, 17 and 20 match the ids the setters below pass to notifyPropertyChanged; an
        // unknown id returns false so the caller can tell that the variable does not belong to
        // this layout.
        boolean variableSet = true;
        if (9 == variableId) {
            setItem((ReportDetailViewModel) variable);
        }
        else if (17 == variableId) {
            setRequestManager((com.bumptech.glide.RequestManager) variable);
        }
        else if (11 == variableId) {
            setLinkify((android.text.util.Linkify) variable);
        }
        else if (7 == variableId) {
            setImageOption((ImageOptions) variable);
        }
        else if (20 == variableId) {
            setTranslateItem((TranslationState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ReportDetailViewModel Item) {
        // Sets 0x4000, which is in the mask of all twelve item flows, so a new view model re-reads
        // and re-registers each of them on the next pass.
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setRequestManager(@Nullable com.bumptech.glide.RequestManager RequestManager) {
        // 0x8000 occurs only in the outer item mask and the thumbnail mask 0x8c001, so a new
        // manager reloads the writer image and no other view.
        this.mRequestManager = RequestManager;
        synchronized(this) {
            dirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setLinkify(@Nullable android.text.util.Linkify Linkify) {
        this.mLinkify = Linkify;
    }
    @Override
    public void setImageOption(@Nullable ImageOptions ImageOption) {
        this.mImageOption = ImageOption;
    }
    @Override
    public void setTranslateItem(@Nullable TranslationState TranslateItem) {
        // 0x40000 is in masks 0xc0200 and 0xc0000, so a new state re-registers its root-visibility
        // flow and is handed to the included binding.
        this.mTranslateItem = TranslateItem;
        synchronized(this) {
            dirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included binding observes its own flows, which data binding collects only while a
        // lifecycle owner is set, so the owner is passed down as well.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTranslate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration in executeBindings, and
        // slot n sets bit 1 << n. Returning true tells ViewDataBinding that the change matters,
        // and a rebind is then scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeItemWriterThumbUrl((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 1 :
                return onChangeItemSelectKidsVisible((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 2 :
                return onChangeItemDate((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 3 :
                return onChangeItemDateColor((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 4 :
                return onChangeItemSelectKidsRes((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 5 :
                return onChangeItemContent((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 6 :
                return onChangeItemSubject((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 7 :
                return onChangeLayoutTranslate((LayoutTranslateViewBinding) object, fieldId);
            case 8 :
                return onChangeItemSelectKidsClickable((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 9 :
                return onChangeTranslateItemLayoutRootVisible((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 10 :
                return onChangeItemContentVisible((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 11 :
                return onChangeItemSelectKids((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 12 :
                return onChangeItemOtherSelectKids((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 13 :
                return onChangeItemWriterName((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemWriterThumbUrl(kotlinx.coroutines.flow.MutableStateFlow ItemWriterThumbUrl, int fieldId) {
        // Flow emissions arrive with fieldId 0, so only that id marks the bit; any other id
        // returns false and schedules nothing. For example, an emission on slot 0 sets 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSelectKidsVisible(kotlinx.coroutines.flow.MutableStateFlow ItemSelectKidsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDate(kotlinx.coroutines.flow.MutableStateFlow ItemDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDateColor(kotlinx.coroutines.flow.MutableStateFlow ItemDateColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSelectKidsRes(kotlinx.coroutines.flow.MutableStateFlow ItemSelectKidsRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemContent(kotlinx.coroutines.flow.MutableStateFlow ItemContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSubject(kotlinx.coroutines.flow.MutableStateFlow ItemSubject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTranslate(LayoutTranslateViewBinding LayoutTranslate, int fieldId) {
        // Sets 0x80. No mask below includes this bit, so the pass it triggers only reaches
        // executeBindingsOn for the included layout.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSelectKidsClickable(kotlinx.coroutines.flow.MutableStateFlow ItemSelectKidsClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTranslateItemLayoutRootVisible(kotlinx.coroutines.flow.MutableStateFlow TranslateItemLayoutRootVisible, int fieldId) {
        // Bit 0x200 belongs to the translation state, not to item, and is checked with 0xc0200
        // outside the item block.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemContentVisible(kotlinx.coroutines.flow.MutableStateFlow ItemContentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSelectKids(kotlinx.coroutines.flow.MutableStateFlow ItemSelectKids, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemOtherSelectKids(kotlinx.coroutines.flow.MutableStateFlow ItemOtherSelectKids, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemWriterName(kotlinx.coroutines.flow.MutableStateFlow ItemWriterName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the bits under the lock, so a change arriving while views are being
        // written sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults (null, false, 0) are what the views receive when item or a flow is null.
        java.lang.String itemWriterThumbUrlGet = null;
        boolean itemSelectKidsVisibleGet = false;
        java.lang.String itemDateGet = null;
        int itemDateColorGet = 0;
        int itemSelectKidsResGet = 0;
        java.lang.String itemContentGet = null;
        java.lang.String itemSubjectGet = null;
        boolean itemSelectKidsClickableGet = false;
        boolean translateItemLayoutRootVisibleGet = false;
        boolean itemContentVisibleGet = false;
        java.lang.String itemSelectKidsGet = null;
        java.lang.String itemOtherSelectKidsGet = null;
        java.lang.String itemWriterNameGet = null;
        // Reads each variable once into a local, so a setter running during the pass cannot mix
        // old and new values within it.
        ReportDetailViewModel item = this.mItem;
        com.bumptech.glide.RequestManager requestManager = this.mRequestManager;
        TranslationState translateItem = this.mTranslateItem;

        // 0x8fd7f is every item-flow bit plus 0x4000, 0x8000 and 0x80000; the block is skipped
        // when only the translation bits 0x200 or 0x40000, or 0x80, changed.
        if ((dirtyFlags & 0x8fd7fL) != 0) {


            // 0x8c001 = 0x80000 | 0x8000 | 0x4000 | 0x1; for example, setRequestManager sets
            // 0x8000, so the URL is read again even though item did not change.
            if ((dirtyFlags & 0x8c001L) != 0) {
                    kotlinx.coroutines.flow.MutableStateFlow itemWriterThumbUrl = (item != null) ? item.getWriterThumbUrl() : null;
                    // Points slot 0 at the current flow and drops the previous one; when item is
                    // null, null is passed and slot 0 stops observing.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemWriterThumbUrl);
                    itemWriterThumbUrlGet = (itemWriterThumbUrl != null) ? (java.lang.String) itemWriterThumbUrl.getValue() : null;
            }
            if ((dirtyFlags & 0x84002L) != 0) {
                    kotlinx.coroutines.flow.MutableStateFlow itemSelectKidsVisible = (item != null) ? item.getSelectKidsVisible() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, itemSelectKidsVisible);
                    // safeUnbox turns a null Boolean into false, so a missing item or value gives
                    // false.
                    itemSelectKidsVisibleGet = ViewDataBinding.safeUnbox((itemSelectKidsVisible != null) ? (java.lang.Boolean) itemSelectKidsVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x84004L) != 0) {
                    kotlinx.coroutines.flow.MutableStateFlow itemDate = (item != null) ? item.getDate() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, itemDate);
                    itemDateGet = (itemDate != null) ? (java.lang.String) itemDate.getValue() : null;
            }
            if ((dirtyFlags & 0x84008L) != 0) {
                    kotlinx.coroutines.flow.MutableStateFlow itemDateColor = (item != null) ? item.getDateColor() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, itemDateColor);
                    // A null Integer becomes 0 here, and that 0 is passed on as the color
                    // resource.
                    itemDateColorGet = ViewDataBinding.safeUnbox((itemDateColor != null) ? (java.lang.Integer) itemDateColor.getValue() : null);
            }
            if ((dirtyFlags & 0x84010L) != 0) {
                    kotlinx.coroutines.flow.MutableStateFlow itemSelectKidsRes = (item != null) ? item.getSelectKidsRes() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, itemSelectKidsRes);
                    itemSelectKidsResGet = ViewDataBinding.safeUnbox((itemSelectKidsRes != null) ? (java.lang.Integer) itemSelectKidsRes.getValue() : null);
            }
            if ((dirtyFlags & 0x84020L) != 0) {
                    kotlinx.coroutines.flow.MutableStateFlow itemContent = (item != null) ? item.getContent() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 5, itemContent);
                    itemContentGet = (itemContent != null) ? (java.lang.String) itemContent.getValue() : null;
            }
            if ((dirtyFlags & 0x84040L) != 0) {
                    kotlinx.coroutines.flow.MutableStateFlow itemSubject = (item != null) ? item.getSubject() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 6, itemSubject);
                    itemSubjectGet = (itemSubject != null) ? (java.lang.String) itemSubject.getValue() : null;
            }
            if ((dirtyFlags & 0x84100L) != 0) {
                    kotlinx.coroutines.flow.MutableStateFlow itemSelectKidsClickable = (item != null) ? item.getSelectKidsClickable() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 8, itemSelectKidsClickable);
                    itemSelectKidsClickableGet = ViewDataBinding.safeUnbox((itemSelectKidsClickable != null) ? (java.lang.Boolean) itemSelectKidsClickable.getValue() : null);
            }
            if ((dirtyFlags & 0x84400L) != 0) {
                    kotlinx.coroutines.flow.MutableStateFlow itemContentVisible = (item != null) ? item.getContentVisible() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 10, itemContentVisible);
                    itemContentVisibleGet = ViewDataBinding.safeUnbox((itemContentVisible != null) ? (java.lang.Boolean) itemContentVisible.getValue() : null);
            }
        // Bit 0x800 is slot 11, so this read runs on full rebind, on a new item or on an emission
        // of that flow.
        if ((dirtyFlags & 0x84800L) != 0) {
                    kotlinx.coroutines.flow.MutableStateFlow itemSelectKids = (item != null) ? item.getSelectKids() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 11, itemSelectKids);
                    itemSelectKidsGet = (itemSelectKids != null) ? (java.lang.String) itemSelectKids.getValue() : null;
            }
            if ((dirtyFlags & 0x85000L) != 0) {
                    kotlinx.coroutines.flow.MutableStateFlow itemOtherSelectKids = (item != null) ? item.getOtherSelectKids() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 12, itemOtherSelectKids);
                    itemOtherSelectKidsGet = (itemOtherSelectKids != null) ? (java.lang.String) itemOtherSelectKids.getValue() : null;
            }
            if ((dirtyFlags & 0x86000L) != 0) {
                    kotlinx.coroutines.flow.MutableStateFlow itemWriterName = (item != null) ? item.getWriterName() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 13, itemWriterName);
                    itemWriterNameGet = (itemWriterName != null) ? (java.lang.String) itemWriterName.getValue() : null;
            }
        }
        // 0xc0200 = 0x80000 | 0x40000 | 0x200: a full rebind, a new translation state or an
        // emission of its visibility flow.
        if ((dirtyFlags & 0xc0200L) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow translateItemLayoutRootVisible = (translateItem != null) ? translateItem.getLayoutRootVisible() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, translateItemLayoutRootVisible);
                translateItemLayoutRootVisibleGet = ViewDataBinding.safeUnbox((translateItemLayoutRootVisible != null) ? (java.lang.Boolean) translateItemLayoutRootVisible.getValue() : null);
        }
        // Each write uses the same mask as the read that filled its local. A wider mask would
        // write the default 0, false or null over the view.
        if ((dirtyFlags & 0x84010L) != 0) {

            BindingAdaptersKt.setImageResource(this.imgSelectedKidsRes, itemSelectKidsResGet);
        }
        if ((dirtyFlags & 0x8c001L) != 0) {

            // Depends on both the URL and the request manager, which is why this mask carries the
            // 0x8000 bit.
            GlideBindingAdaptersKt.setGlideImage(this.ivWriterThumb, requestManager, 4, itemWriterThumbUrlGet);
        }
        if ((dirtyFlags & 0x84100L) != 0) {

            // Clickability and visibility of the same layout come from two flows with separate
            // masks, so a change in one does not redo the other.
            this.layoutSelectedKids.setClickable(itemSelectKidsClickableGet);
        }
        if ((dirtyFlags & 0x84002L) != 0) {

            BindingAdaptersKt.setVisibleIf(this.layoutSelectedKids, itemSelectKidsVisibleGet);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {

            BindingAdaptersKt.setVisibleIf(this.layoutTranslate.getRoot(), translateItemLayoutRootVisibleGet);
        }
        if ((dirtyFlags & 0xc0000L) != 0) {

            // 0xc0000 holds no flow bit, so the state object is handed to the child only on a full
            // rebind or after setTranslateItem.
            this.layoutTranslate.setItem(translateItem);
        }
        if ((dirtyFlags & 0x85000L) != 0) {

            TextViewBindingAdapter.setText(this.lblEctCount, itemOtherSelectKidsGet);
        }
        if ((dirtyFlags & 0x84800L) != 0) {

            TextViewBindingAdapter.setText(this.lblSelectKid, itemSelectKidsGet);
        }
        if ((dirtyFlags & 0x84020L) != 0) {

            TextViewBindingAdapter.setText(this.tvContent, itemContentGet);
        }
        if ((dirtyFlags & 0x80000L) != 0) {

            // Depends on no variable, so it runs only on a full rebind, that is, after
            // invalidateAll or construction.
            AutoLinkBindingAdapter.setAutoLinkMaskOnContent(this.tvContent, 15);
        }
        if ((dirtyFlags & 0x84400L) != 0) {

            BindingAdaptersKt.setVisibleIf(this.tvContent, itemContentVisibleGet);
        }
        if ((dirtyFlags & 0x84004L) != 0) {

            TextViewBindingAdapter.setText(this.tvDate, itemDateGet);
        }
        if ((dirtyFlags & 0x84008L) != 0) {

            // The flow's Integer, or 0 when null, goes to the adapter as a color resource.
            BindingAdaptersKt.setTextColorRes(this.tvDate, itemDateColorGet);
        }
        if ((dirtyFlags & 0x84040L) != 0) {

            TextViewBindingAdapter.setText(this.tvSubject, itemSubjectGet);
        }
        if ((dirtyFlags & 0x86000L) != 0) {

            TextViewBindingAdapter.setText(this.tvWriterName, itemWriterNameGet);
        }
        // Runs the included binding's pending work on every pass after this binding's own writes,
        // whatever bits were set.
        executeBindingsOn(layoutTranslate);
    }
}
