/*
 * Binds a notice item's poll details and a translation state to the views of a poll detail layout,
 * including a child binding for an included translate view. Each shown value comes from a
 * MutableStateFlow on the item or on the translation state. executeBindings reads the flows whose
 * dirty bits are set, registers this binding as an observer of them and writes their values to the
 * views. Flow emissions come in through onFieldChange, and the item and translateItem setters set
 * their own bits and request a rebind, so the next pass touches only the affected views. After
 * construction, every access to mDirtyFlags holds this binding's own monitor.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.binding.AutoLinkBindingAdapter;
import app.binding.BindingAdaptersKt;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.presentation.notice.NoticeItemViewState;
import com.dradalia.talsaro.presentation.widget.TranslationState;

/**
 * Extends NoticeCommentBinding, from which the view fields (ivMore, tvSubject and the rest) and
 * the item, translateItem and linkify variables are inherited; this class supplies the view
 * mapping and the update logic.
 */
public final class PollDetailInfoBindingImpl extends NoticeCommentBinding {

    /**
     * Records that the view at binding index 1 hosts the included translate layout, whose binding
     * goes in slot 15, so mapBindings creates a child binding for it.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions; mapBindings finds them by id and puts them
     * in slots 16 to 18.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // 19 is the total slot count, indexes 0 to 18, and must equal the count the public
        // constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(
                1, new String[]{"layout_translate_view"}, new int[]{15},
                new int[]{LayoutResourceIds.layout_translate_view}
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.layout_title_tag, 16);
        sViewsWithIds.put(ViewIds.layout_class_type, 17);
        sViewsWithIds.put(ViewIds.barrier, 18);
    }

    // Dirty bits: 0-26 observed fields (16 is the included layout), 27 item, 29 translateItem, 30 invalidate all.
    public long mDirtyFlags = -1L;

    public PollDetailInfoBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // mapBindings walks the view tree under root and fills 19 slots: tagged views by their tag
        // index, the include through sIncludes, and the plain id views through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private PollDetailInfoBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Each cast must match the view type at that index in the layout, or it throws
        // ClassCastException here. Slot 1, the LinearLayout that holds the include, is not passed
        // on and is only cleared below.
        super(bindingComponent, root, (Barrier) bindings[18], (AppCompatImageView) bindings[10], (ImageView) bindings[5],
                (AppCompatImageView) bindings[12], (LinearLayout) bindings[0], (LinearLayout) bindings[17],
                (ConstraintLayout) bindings[7], (LinearLayout) bindings[16], (LayoutTranslateViewBinding) bindings[15],
                (TextView) bindings[4], (TextView) bindings[9], (TextView) bindings[13], (TextView) bindings[8],
                (TextView) bindings[2], (TextView) bindings[14], (TextView) bindings[11], (TextView) bindings[6],
                (TextView) bindings[3]);

        // Clearing the tags removes the markers mapBindings used to find each view, so the views'
        // tags are free again.
        ivCompletedCountMore.setTag(null);
        ivMore.setTag(null);
        ivNotCompletedCountMore.setTag(null);
        layoutBoard.setTag(null);
        layoutPollDetailInfo.setTag(null);
        // Makes the translate binding a child of this one, so its rebind requests go through this
        // binding.
        setContainedBinding(layoutTranslate);
        ((LinearLayout) bindings[1]).setTag(null);

        tvClassName.setTag(null);
        tvCompletedCount.setTag(null);
        tvContent.setTag(null);
        tvExpireTime.setTag(null);
        tvImportant.setTag(null);
        tvMultipleSelectionMsg.setTag(null);
        tvNotCompletedCount.setTag(null);
        tvSubject.setTag(null);
        tvVoting.setTag(null);

        // Links root back to this binding, so the binding can later be looked up from the view.
        setRootTag(root);
        // Replaces the -1 start value with only the invalidate-all bit and schedules the first
        // pass, which then fills every view.
        invalidateAll();
    }

    /**
     * Runs when a rebind scheduled by requestRebind comes due. It first reads each dirty value
     * into a local, then writes only to views whose bits are dirty, then runs the included
     * binding's pending work.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshots the bits and clears them under the lock. A flow that emits while views are
        // being updated sets a fresh bit and causes another pass, instead of being wiped out by
        // this one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Reads both variables once, so the whole pass works on one item and one translation state
        // even if a setter runs meanwhile.
        NoticeItemViewState item = this.item;
        TranslationState translateItem = this.translateItem;

        // Every local starts null and is filled only under the same mask that later guards its
        // view update, so a view is written only in a pass where its value was read. Keep a
        // value's read mask and write mask identical when changing either one.
        Boolean layoutRootVisible = null;
        Integer itemExpireTimeStyle = null;
        String itemExpireTime = null;
        Integer itemExpireTimeColor = null;
        String itemVoting = null;
        Integer itemVotingBackground = null;
        Integer itemVotingColor = null;
        String itemNotCompletedCount = null;
        Integer itemNotCompletedCountColor = null;
        Integer itemCompletedCountMoreVisibility = null;
        String itemCompletedCount = null;
        String itemContent = null;
        Boolean itemVisible = null;
        String itemClassName = null;
        Boolean itemImportantVisible = null;
        Boolean itemMultipleSelectVisible = null;
        Boolean itemExpireTimeVisible = null;
        Integer itemNotCompletedCountLeftRes = null;
        Boolean itemVotingVisible = null;
        Integer itemNotCompletedCountVisibility = null;
        Boolean itemPollDetailInfoVisible = null;
        Integer itemNotCompletedCountMoreRes = null;
        Integer itemCompletedCountRes = null;
        String itemSubject = null;
        Integer itemCompletedCountVisibility = null;
        Integer itemNotCompletedCountMoreVisibility = null;

        // The union of the item-related bits: 0 to 15, 17 to 24, 26, 27 (item) and 30 (invalidate
        // all). Bits 16, 25 and 29 are left out, so a change only to the included layout or the
        // translation state skips the whole item block.
        long dirtyFlagsAllOn = 0x4dfeffffL;

        if ((dirtyFlagsAllOn & dirtyFlags) != 0) {

            // Each item mask is the field's own bit ORed with 0x48000000, which is bits 27 and 30,
            // so a new item or a full invalidate re-reads every item flow. Example: the subject
            // flow emits, bit 13 (0x2000) is set, and only the 0x48002000 checks match, so only
            // tvSubject is re-read and re-set.
            if ((dirtyFlags & 0x48000001L) != 0) {
                MutableStateFlow pollDetailInfoVisibleFlow = null;
                // With a null item the flow stays null, and registering null drops any earlier
                // observer in slot 0 and leaves the value null.
                if (item != null) pollDetailInfoVisibleFlow = item.getPollDetailInfoVisible();
                // Observes this flow under local field id 0, replacing whatever was registered in
                // that slot; its emissions then reach onFieldChange with localFieldId 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, pollDetailInfoVisibleFlow);
                // Takes the flow's current value; the cast expects the flow to hold a Boolean.
                itemPollDetailInfoVisible = (pollDetailInfoVisibleFlow != null ? (Boolean) pollDetailInfoVisibleFlow.getValue() : null);
            }

            if ((dirtyFlags & 0x48000002L) != 0) {
                MutableStateFlow notCompletedCountFlow = null;
                if (item != null) notCompletedCountFlow = item.getNotCompletedCount();
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, notCompletedCountFlow);
                itemNotCompletedCount = (notCompletedCountFlow != null ? (String) notCompletedCountFlow.getValue() : null);
            }

            if ((dirtyFlags & 0x48000004L) != 0) {
                MutableStateFlow expireTimeStyleFlow = null;
                if (item != null) expireTimeStyleFlow = item.getExpireTimeStyle();
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, expireTimeStyleFlow);
                itemExpireTimeStyle = (expireTimeStyleFlow != null ? (Integer) expireTimeStyleFlow.getValue() : null);
            }

            if ((dirtyFlags & 0x48000008L) != 0) {
                MutableStateFlow notCompletedCountColorFlow = null;
                if (item != null) notCompletedCountColorFlow = item.getNotCompletedCountColor();
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, notCompletedCountColorFlow);
                itemNotCompletedCountColor = (notCompletedCountColorFlow != null ? (Integer) notCompletedCountColorFlow.getValue() : null);
            }

            if ((dirtyFlags & 0x48000010L) != 0) {
                MutableStateFlow completedCountMoreVisibilityFlow = null;
                if (item != null) completedCountMoreVisibilityFlow = item.getCompletedCountMoreVisibility();
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, completedCountMoreVisibilityFlow);
                itemCompletedCountMoreVisibility = (completedCountMoreVisibilityFlow != null ? (Integer) completedCountMoreVisibilityFlow.getValue() : null);
            }

            if ((dirtyFlags & 0x48000020L) != 0) {
                MutableStateFlow notCompletedCountMoreVisibilityFlow = null;
                if (item != null) notCompletedCountMoreVisibilityFlow = item.getNotCompletedCountMoreVisibility();
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, notCompletedCountMoreVisibilityFlow);
                itemNotCompletedCountMoreVisibility = (notCompletedCountMoreVisibilityFlow != null ? (Integer) notCompletedCountMoreVisibilityFlow.getValue() : null);
            }

            if ((dirtyFlags & 0x48000040L) != 0) {
                MutableStateFlow votingVisibleFlow = null;
                if (item != null) votingVisibleFlow = item.getVotingVisible();
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, votingVisibleFlow);
                itemVotingVisible = (votingVisibleFlow != null ? (Boolean) votingVisibleFlow.getValue() : null);
            }

            if ((dirtyFlags & 0x48000080L) != 0) {
                MutableStateFlow expireTimeFlow = null;
                if (item != null) expireTimeFlow = item.getExpireTime();
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, expireTimeFlow);
                itemExpireTime = (expireTimeFlow != null ? (String) expireTimeFlow.getValue() : null);
            }

            if ((dirtyFlags & 0x48000100L) != 0) {
                MutableStateFlow multipleSelectVisibleFlow = null;
                if (item != null) multipleSelectVisibleFlow = item.getMultipleSelectVisible();
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, multipleSelectVisibleFlow);
                itemMultipleSelectVisible = (multipleSelectVisibleFlow != null ? (Boolean) multipleSelectVisibleFlow.getValue() : null);
            }

            if ((dirtyFlags & 0x48000200L) != 0) {
                MutableStateFlow completedCountFlow = null;
                if (item != null) completedCountFlow = item.getCompletedCount();
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, completedCountFlow);
                itemCompletedCount = (completedCountFlow != null ? (String) completedCountFlow.getValue() : null);
            }

            if ((dirtyFlags & 0x48000400L) != 0) {
                MutableStateFlow notCompletedCountMoreResFlow = null;
                if (item != null) notCompletedCountMoreResFlow = item.getNotCompletedCountMoreRes();
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, notCompletedCountMoreResFlow);
                itemNotCompletedCountMoreRes = (notCompletedCountMoreResFlow != null ? (Integer) notCompletedCountMoreResFlow.getValue() : null);
            }

            if ((dirtyFlags & 0x48000800L) != 0) {
                MutableStateFlow contentFlow = null;
                if (item != null) contentFlow = item.getContent();
                ViewDataBindingKtx.updateStateFlowRegistration(this, 11, contentFlow);
                itemContent = (contentFlow != null ? (String) contentFlow.getValue() : null);
            }

            if ((dirtyFlags & 0x48001000L) != 0) {
                MutableStateFlow moreVisibleFlow = null;
                if (item != null) moreVisibleFlow = item.getMoreVisible();
                ViewDataBindingKtx.updateStateFlowRegistration(this, 12, moreVisibleFlow);
                itemVisible = (moreVisibleFlow != null ? (Boolean) moreVisibleFlow.getValue() : null);
            }

            if ((dirtyFlags & 0x48002000L) != 0) {
                MutableStateFlow subjectFlow = null;
                if (item != null) subjectFlow = item.getSubject();
                ViewDataBindingKtx.updateStateFlowRegistration(this, 13, subjectFlow);
                itemSubject = (subjectFlow != null ? (String) subjectFlow.getValue() : null);
            }

            if ((dirtyFlags & 0x48004000L) != 0) {
                MutableStateFlow votingBackgroundFlow = null;
                if (item != null) votingBackgroundFlow = item.getVotingBackground();
                ViewDataBindingKtx.updateStateFlowRegistration(this, 14, votingBackgroundFlow);
                itemVotingBackground = (votingBackgroundFlow != null ? (Integer) votingBackgroundFlow.getValue() : null);
            }

            if ((dirtyFlags & 0x48008000L) != 0) {
                MutableStateFlow importantVisibleFlow = null;
                if (item != null) importantVisibleFlow = item.getImportantVisible();
                ViewDataBindingKtx.updateStateFlowRegistration(this, 15, importantVisibleFlow);
                itemImportantVisible = (importantVisibleFlow != null ? (Boolean) importantVisibleFlow.getValue() : null);
            }

            // Slot 16 is taken by the included layout, so the expire time color uses slot 17 and
            // bit 0x20000.
            if ((dirtyFlags & 0x48020000L) != 0) {
                MutableStateFlow expireTimeColorFlow = null;
                if (item != null) expireTimeColorFlow = item.getExpireTimeColor();
                ViewDataBindingKtx.updateStateFlowRegistration(this, 17, expireTimeColorFlow);
                itemExpireTimeColor = (expireTimeColorFlow != null ? (Integer) expireTimeColorFlow.getValue() : null);
            }

            if ((dirtyFlags & 0x48040000L) != 0) {
                MutableStateFlow classNameFlow = null;
                if (item != null) classNameFlow = item.getClassName();
                ViewDataBindingKtx.updateStateFlowRegistration(this, 18, classNameFlow);
                itemClassName = (classNameFlow != null ? (String) classNameFlow.getValue() : null);
            }

            if ((dirtyFlags & 0x48080000L) != 0) {
                MutableStateFlow votingFlow = null;
                if (item != null) votingFlow = item.getVoting();
                ViewDataBindingKtx.updateStateFlowRegistration(this, 19, votingFlow);
                itemVoting = (votingFlow != null ? (String) votingFlow.getValue() : null);
            }

            if ((dirtyFlags & 0x48100000L) != 0) {
                MutableStateFlow completedCountVisibilityFlow = null;
                if (item != null) completedCountVisibilityFlow = item.getCompletedCountVisibility();
                ViewDataBindingKtx.updateStateFlowRegistration(this, 20, completedCountVisibilityFlow);
                itemCompletedCountVisibility = (completedCountVisibilityFlow != null ? (Integer) completedCountVisibilityFlow.getValue() : null);
            }

            if ((dirtyFlags & 0x48200000L) != 0) {
                MutableStateFlow expireTimeVisibleFlow = null;
                if (item != null) expireTimeVisibleFlow = item.getExpireTimeVisible();
                ViewDataBindingKtx.updateStateFlowRegistration(this, 21, expireTimeVisibleFlow);
                itemExpireTimeVisible = (expireTimeVisibleFlow != null ? (Boolean) expireTimeVisibleFlow.getValue() : null);
            }

            if ((dirtyFlags & 0x48400000L) != 0) {
                MutableStateFlow notCompletedCountLeftResFlow = null;
                if (item != null) notCompletedCountLeftResFlow = item.getNotCompletedCountLeftRes();
                ViewDataBindingKtx.updateStateFlowRegistration(this, 22, notCompletedCountLeftResFlow);
                itemNotCompletedCountLeftRes = (notCompletedCountLeftResFlow != null ? (Integer) notCompletedCountLeftResFlow.getValue() : null);
            }

            if ((dirtyFlags & 0x48800000L) != 0) {
                MutableStateFlow notCompletedCountVisibilityFlow = null;
                if (item != null) notCompletedCountVisibilityFlow = item.getNotCompletedCountVisibility();
                ViewDataBindingKtx.updateStateFlowRegistration(this, 23, notCompletedCountVisibilityFlow);
                itemNotCompletedCountVisibility = (notCompletedCountVisibilityFlow != null ? (Integer) notCompletedCountVisibilityFlow.getValue() : null);
            }

            // Bit 25 belongs to the translation state, so the voting color uses bit 24 and the
            // completed count resource uses bit 26 (mask 0x4c000000 is bit 26 plus bits 27 and
            // 30).
            if ((dirtyFlags & 0x49000000L) != 0) {
                MutableStateFlow votingColorFlow = null;
                if (item != null) votingColorFlow = item.getVotingColor();
                ViewDataBindingKtx.updateStateFlowRegistration(this, 24, votingColorFlow);
                itemVotingColor = (votingColorFlow != null ? (Integer) votingColorFlow.getValue() : null);
            }

            if ((dirtyFlags & 0x4c000000L) != 0) {
                MutableStateFlow completedCountResFlow = null;
                if (item != null) completedCountResFlow = item.getCompletedCountRes();
                ViewDataBindingKtx.updateStateFlowRegistration(this, 26, completedCountResFlow);
                itemCompletedCountRes = (completedCountResFlow != null ? (Integer) completedCountResFlow.getValue() : null);
            }
        }

        // This sits outside the item block because its bits (25 from its own flow, 29 from
        // setTranslateItem, 30) are not in the item union mask. This flow comes from
        // translateItem, not from item.
        if ((dirtyFlags & 0x62000000L) != 0) {
            MutableStateFlow layoutRootVisibleFlow = null;
            if (translateItem != null) layoutRootVisibleFlow = translateItem.getLayoutRootVisible();
            ViewDataBindingKtx.updateStateFlowRegistration(this, 25, layoutRootVisibleFlow);
            layoutRootVisible = (layoutRootVisibleFlow != null ? (Boolean) layoutRootVisibleFlow.getValue() : null);
        }

        // safeUnbox turns a null Integer into 0, so with no item or no flow value the visibility
        // is set to 0, which Android treats as View.VISIBLE.
        if ((dirtyFlags & 0x48000010L) != 0) {
            ivCompletedCountMore.setVisibility(ViewDataBinding.safeUnbox(itemCompletedCountMoreVisibility));
        }

        if ((dirtyFlags & 0x48001000L) != 0) {
            // A null Boolean unboxes to false before it reaches setVisibleIf.
            BindingAdaptersKt.setVisibleIf(this.ivMore, ViewDataBinding.safeUnbox(itemVisible));
        }

        if ((dirtyFlags & 0x48000400L) != 0) {
            BindingAdaptersKt.setImageResource(this.ivNotCompletedCountMore, ViewDataBinding.safeUnbox(itemNotCompletedCountMoreRes));
        }

        if ((dirtyFlags & 0x48000020L) != 0) {
            ivNotCompletedCountMore.setVisibility(ViewDataBinding.safeUnbox(itemNotCompletedCountMoreVisibility));
        }

        if ((dirtyFlags & 0x48000001L) != 0) {
            BindingAdaptersKt.setVisibleIf(this.layoutPollDetailInfo, ViewDataBinding.safeUnbox(itemPollDetailInfoVisible));
        }

        if ((dirtyFlags & 0x62000000L) != 0) {
            // The included layout's root visibility is driven from here by the translation state,
            // apart from the values the child binding shows inside it.
            BindingAdaptersKt.setVisibleIf(this.layoutTranslate.getRoot(), ViewDataBinding.safeUnbox(layoutRootVisible));
        }

        // Only a new translateItem or a full invalidate passes it down; an emission of the
        // layoutRootVisible flow alone, bit 25, does not re-set the child's item.
        if ((dirtyFlags & 0x60000000L) != 0) {
            this.layoutTranslate.setItem(translateItem);
        }

        if ((dirtyFlags & 0x48040000L) != 0) {
            // TextViewBindingAdapter.setText skips the call when the text is unchanged, so a full
            // re-run leaves equal text on the view as it is.
            TextViewBindingAdapter.setText(this.tvClassName, itemClassName);
        }

        if ((dirtyFlags & 0x48000200L) != 0) {
            TextViewBindingAdapter.setText(this.tvCompletedCount, itemCompletedCount);
        }

        if ((dirtyFlags & 0x48100000L) != 0) {
            tvCompletedCount.setVisibility(ViewDataBinding.safeUnbox(itemCompletedCountVisibility));
        }

        if ((dirtyFlags & 0x4c000000L) != 0) {
            BindingAdaptersKt.setDrawableLeftResource(tvCompletedCount, ViewDataBinding.safeUnbox(itemCompletedCountRes));
        }

        if ((dirtyFlags & 0x48000800L) != 0) {
            TextViewBindingAdapter.setText(this.tvContent, itemContent);
        }

        // Only bit 30 is checked, so the auto link mask is applied on a full invalidate and not
        // each time the content text changes.
        if ((dirtyFlags & 0x40000000L) != 0) {
            AutoLinkBindingAdapter.setAutoLinkMaskOnContent(this.tvContent, 15);
        }

        if ((dirtyFlags & 0x48000080L) != 0) {
            TextViewBindingAdapter.setText(this.tvExpireTime, itemExpireTime);
        }

        // setTextAppearance(int) exists from API 23; on older devices the expire time style is
        // skipped while its text, color and visibility are still set.
        if ((dirtyFlags & 0x48000004L) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 23) {
                this.tvExpireTime.setTextAppearance(ViewDataBinding.safeUnbox(itemExpireTimeStyle));
            }
        }

        // This runs after setTextAppearance in the same pass; moving it before would let the
        // style's attributes be applied last.
        if ((dirtyFlags & 0x48020000L) != 0) {
            BindingAdaptersKt.setTextColorRes(tvExpireTime, ViewDataBinding.safeUnbox(itemExpireTimeColor));
        }

        if ((dirtyFlags & 0x48200000L) != 0) {
            BindingAdaptersKt.setVisibleIf(this.tvExpireTime, ViewDataBinding.safeUnbox(itemExpireTimeVisible));
        }

        if ((dirtyFlags & 0x48008000L) != 0) {
            BindingAdaptersKt.setVisibleIf(this.tvImportant, ViewDataBinding.safeUnbox(itemImportantVisible));
        }

        if ((dirtyFlags & 0x48000100L) != 0) {
            BindingAdaptersKt.setVisibleIf(this.tvMultipleSelectionMsg, ViewDataBinding.safeUnbox(itemMultipleSelectVisible));
        }

        if ((dirtyFlags & 0x48000008L) != 0) {
            BindingAdaptersKt.setTextColorRes(tvNotCompletedCount, ViewDataBinding.safeUnbox(itemNotCompletedCountColor));
        }

        if ((dirtyFlags & 0x48400000L) != 0) {
            BindingAdaptersKt.setDrawableLeftResource(tvNotCompletedCount, ViewDataBinding.safeUnbox(itemNotCompletedCountLeftRes));
        }

        if ((dirtyFlags & 0x48000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvNotCompletedCount, itemNotCompletedCount);
        }

        if ((dirtyFlags & 0x48800000L) != 0) {
            tvNotCompletedCount.setVisibility(ViewDataBinding.safeUnbox(itemNotCompletedCountVisibility));
        }

        if ((dirtyFlags & 0x48002000L) != 0) {
            TextViewBindingAdapter.setText(this.tvSubject, itemSubject);
        }

        if ((dirtyFlags & 0x48080000L) != 0) {
            TextViewBindingAdapter.setText(this.tvVoting, itemVoting);
        }

        if ((dirtyFlags & 0x49000000L) != 0) {
            BindingAdaptersKt.setTextColorRes(tvVoting, ViewDataBinding.safeUnbox(itemVotingColor));
        }

        if ((dirtyFlags & 0x48004000L) != 0) {
            BindingAdaptersKt.setBackgroundResource(tvVoting, ViewDataBinding.safeUnbox(itemVotingBackground));
        }

        if ((dirtyFlags & 0x48000040L) != 0) {
            BindingAdaptersKt.setVisibleIf(this.tvVoting, ViewDataBinding.safeUnbox(itemVotingVisible));
        }

        // Runs the child binding's pending work after this binding's own, so a translateItem
        // handed over above is drawn in this same pass.
        ViewDataBinding.executeBindingsOn(layoutTranslate);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists when this binding has any dirty bit or when the included translate
        // binding has pending bindings of its own.
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }

        if (layoutTranslate.hasPendingBindings()) return true;

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, because every guarded block in executeBindings includes
            // bit 30, so older partial bits add nothing.
            mDirtyFlags = 0x40000000L;
        }

        // The child keeps its own dirty bits, so it has to be invalidated separately.
        layoutTranslate.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        // localFieldId is the slot given to updateStateFlowRegistration, or 16 for the included
        // layout, and fieldId 0 means the whole value changed. Each case sets bit 1 <<
        // localFieldId; returning true makes the framework schedule a rebind, and false ignores
        // the change. Example: the expire time flow in slot 7 emits, bit 0x80 is set, and the next
        // pass re-sets only tvExpireTime's text.
        switch (localFieldId) {
            case 0: {
                MutableStateFlow type = (MutableStateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                MutableStateFlow type = (MutableStateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                MutableStateFlow type = (MutableStateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                MutableStateFlow type = (MutableStateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                MutableStateFlow type = (MutableStateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                MutableStateFlow type = (MutableStateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                MutableStateFlow type = (MutableStateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                MutableStateFlow type = (MutableStateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            }
            case 8: {
                MutableStateFlow type = (MutableStateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            }
            case 9: {
                MutableStateFlow type = (MutableStateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            }
            case 10: {
                MutableStateFlow type = (MutableStateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            }
            case 11: {
                MutableStateFlow type = (MutableStateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
            }
            case 12: {
                MutableStateFlow type = (MutableStateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                return false;
            }
            case 13: {
                MutableStateFlow type = (MutableStateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2000L;
                    }
                    return true;
                }
                return false;
            }
            case 14: {
                MutableStateFlow type = (MutableStateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4000L;
                    }
                    return true;
                }
                return false;
            }
            case 15: {
                MutableStateFlow type = (MutableStateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8000L;
                    }
                    return true;
                }
                return false;
            }
            // No mask in executeBindings contains bit 16, so this bit only triggers a pass whose
            // sole effect is running the child's pending work at its end.
            case 16: {
                LayoutTranslateViewBinding type = (LayoutTranslateViewBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10000L;
                    }
                    return true;
                }
                return false;
            }
            case 17: {
                MutableStateFlow type = (MutableStateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20000L;
                    }
                    return true;
                }
                return false;
            }
            case 18: {
                MutableStateFlow type = (MutableStateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40000L;
                    }
                    return true;
                }
                return false;
            }
            case 19: {
                MutableStateFlow type = (MutableStateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80000L;
                    }
                    return true;
                }
                return false;
            }
            case 20: {
                MutableStateFlow type = (MutableStateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100000L;
                    }
                    return true;
                }
                return false;
            }
            case 21: {
                MutableStateFlow type = (MutableStateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200000L;
                    }
                    return true;
                }
                return false;
            }
            case 22: {
                MutableStateFlow type = (MutableStateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x400000L;
                    }
                    return true;
                }
                return false;
            }
            case 23: {
                MutableStateFlow type = (MutableStateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x800000L;
                    }
                    return true;
                }
                return false;
            }
            case 24: {
                MutableStateFlow type = (MutableStateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1000000L;
                    }
                    return true;
                }
                return false;
            }
            // Slot 25 is the translation state's layoutRootVisible flow; its bit drives the
            // 0x62000000 checks.
            case 25: {
                MutableStateFlow type = (MutableStateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2000000L;
                    }
                    return true;
                }
                return false;
            }
            case 26: {
                MutableStateFlow type = (MutableStateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4000000L;
                    }
                    return true;
                }
                return false;
            }
        }

        // Slots with no case fall through here and report no change.
        return false;
    }

    @Override
    public void setItem(@Nullable NoticeItemViewState item) {
        // Sets bit 27, which is part of every item mask, so the next pass re-registers all item
        // flows against this item and re-sets each item-driven view.
        this.item = item;

        synchronized (this) {
            mDirtyFlags |= 0x8000000L;
        }

        // Tells observers of this binding that variable id 9 changed, the same id setVariable
        // routes to setItem.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        // The child gets the same owner, so its observations follow this binding's lifecycle.
        layoutTranslate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setLinkify(@Nullable Linkify linkify) {
        this.linkify = linkify;
    }

    @Override
    public void setTranslateItem(@Nullable TranslationState translateItem) {
        this.translateItem = translateItem;

        synchronized (this) {
            // Bit 29 matches only the 0x62000000 and 0x60000000 checks, so the pass refreshes the
            // translate root visibility and the child's item and leaves the item views alone.
            mDirtyFlags |= 0x20000000L;
        }

        // Id 20 is the one setVariable routes to setTranslateItem.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(
            int variableId,
            @Nullable Object variable
    ) {
        // Routes a variable id to its setter and returns whether the id belongs to this layout; an
        // unknown id changes nothing and returns false. The cast throws ClassCastException when
        // the value has the wrong type for its id.
        boolean variableSet = true;

        if (9 == variableId) {
            setItem((NoticeItemViewState) variable);
        } else if (11 == variableId) {
            setLinkify((Linkify) variable);
        } else if (20 == variableId) {
            setTranslateItem((TranslationState) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }
}
