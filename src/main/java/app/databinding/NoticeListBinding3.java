/*
 * Concrete binding for the notice list screen. It maps the inflated view tree into a 37-slot array
 * and hands each slot to the NoticeListBinding2 constructor. It then forwards lifecycle,
 * invalidation and execution to three included child bindings: the list filter, the pinned notice
 * item and the upload-failed popup. A 4-bit dirty mask records changes: invalidateAll sets the
 * full-refresh bit, each onChange handler sets one bit for its child, and executeBindings clears
 * the mask and runs every child's pending bindings. setVariable accepts any id without storing
 * anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dradalia.talsaro.ads.views.container.TopBannerContainer;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;
import com.dradalia.talsaro.widget.layout.EtiquetteModeLayout;

public final class NoticeListBinding3 extends NoticeListBinding2 {
    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to 0x8.
     */
    public long dirtyFlags = -1L;
    /**
     * Describes includes for 37 binding slots: each setIncludes entry says the view in one slot
     * hosts an included layout whose binding goes into another slot.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(37);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The view in slot 1 includes the list filter layout, whose binding lands in slot 7; slot
        // 2 hosts the upload-failed popup (slot 9) and slot 3 the pinned notice item (slot 8) in
        // the same way.
        sIncludes.setIncludes(1, new String[]{"layout_list_data_filter"}, new int[]{7},
                new int[]{com.dradalia.talsaro.LayoutResourceIds.layout_list_data_filter});
        sIncludes.setIncludes(2, new String[]{"layout_upload_failed_floating_poup"}, new int[]{9},
                new int[]{com.dradalia.talsaro.LayoutResourceIds.layout_upload_failed_floating_poup});
        sIncludes.setIncludes(3, new String[]{"item_pin_notice"}, new int[]{8},
                new int[]{com.dradalia.talsaro.LayoutResourceIds.item_pin_notice});
        // Views with ids but no expressions are mapped to fixed slots 5 to 36; the private
        // constructor reads each back from the same index, so a slot number here and the index
        // used there must change together.
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.included_toolbar, 5);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.layoutListFolder, 6);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.etiquetteLayout, 10);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.layoutGuide, 11);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.imgGuideNoArticle, 12);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.tvNoArticle, 13);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.layoutAppbar, 14);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.banner_container, 15);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.startGuideline, 16);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.endGuideline, 17);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.layoutOpenPinNotice, 18);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.tvOpenPinNotice, 19);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.tvOpenPinNoticeCount, 20);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.btnPinArrow, 21);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.pinNoticeList, 22);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.emptyView, 23);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.folder_margin, 24);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.SwipeRefresh, 25);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.listView, 26);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.unReadList, 27);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.showUnReadList, 28);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.closeUnReadList, 29);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.fltWrite, 30);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.layoutFloatingWrite, 31);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.tvWriteVote, 32);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.fltWriteVote, 33);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.tvWriteNotice, 34);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.fltWriteNotice, 35);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.fltClose, 36);
    }

    public NoticeListBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root once and fills a 37-element array according
        // to both slot tables; the array goes to the private constructor so the super call can
        // read it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private NoticeListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot the layout lacks stays null and the casts pass null through. The toolbar (slot 5)
        // and folder list (slot 6) are wrapped in bindings here, only when their view exists,
        // while the included bindings in slots 7 to 9 arrive already built from mapBindings.
        super(bindingComponent, root, (CustomSwipeRefreshLayout) bindings[25], (TopBannerContainer) bindings[15],
                (AppCompatImageButton) bindings[21], (ImageView) bindings[29], (View) bindings[23],
                (Guideline) bindings[17], (EtiquetteModeLayout) bindings[10], (FloatingActionButton) bindings[36],
                (FloatingActionButton) bindings[30], (FloatingActionButton) bindings[35],
                (FloatingActionButton) bindings[33], (View) bindings[24], (ImageView) bindings[12],
                bindings[5] != null ? ToolbarBinding.bind((View) bindings[5]) : null,
                (NoticeItemBindingBase) bindings[8], (AppBarLayout) bindings[14], (ConstraintLayout) bindings[31],
                (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[1],
                (ListDataFilterBinding) bindings[7],
                bindings[6] != null ? FolderListBinding2.bind((View) bindings[6]) : null,
                (ConstraintLayout) bindings[18], (UploadFailedPopupBinding) bindings[9],
                (RecyclerView) bindings[26], (CoordinatorLayout) bindings[2], (ConstraintLayout) bindings[3],
                (RecyclerView) bindings[22], (TextView) bindings[28], (Guideline) bindings[16],
                (TextView) bindings[13], (TextView) bindings[19], (TextView) bindings[20],
                (TextView) bindings[34], (TextView) bindings[32], (CardView) bindings[27]);
        // setContainedBinding links each included binding to this one as its container, so the
        // three children are driven together with this parent.
        setContainedBinding(this.latestPinNotice);
        // Clearing the tags removes the binding markers the layout placed on these views, which
        // mapBindings has already consumed.
        this.layoutFolder.setTag(null);
        this.layoutHeader.setTag(null);
        setContainedBinding(this.layoutListFilter);
        setContainedBinding(this.layoutUploadFailedList);

        ((ConstraintLayout)bindings[0]).setTag(null);
        this.noticeCoordinatorLayout.setTag(null);
        this.pinNotice.setTag(null);
        // setRootTag stores this binding on the root view so a later bind on the same view can
        // find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x8 instead of OR-ing drops any child bits, since bit 3 already stands for
            // a full refresh; the children are invalidated separately below.
            dirtyFlags = 0x8L;
        }
        layoutListFilter.invalidateAll();
        latestPinNotice.invalidateAll();
        layoutUploadFailedList.invalidateAll();
        // requestRebind schedules executeBindings instead of running it immediately.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // The own mask is checked first under the lock, then each child in turn; any child with
        // pending work makes this binding report pending too.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (layoutListFilter.hasPendingBindings()) {
            return true;
        }
        if (latestPinNotice.hasPendingBindings()) {
            return true;
        }
        if (layoutUploadFailedList.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the three children, so their observations follow the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutListFilter.setLifecycleOwner(lifecycleOwner);
        latestPinNotice.setLifecycleOwner(lifecycleOwner);
        layoutUploadFailedList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId tells which child raised the change: 0 is the upload-failed popup, 1 the
        // list filter, 2 the pinned notice; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutUploadFailedList((app.databinding.UploadFailedPopupBinding) object, fieldId);
            case 1 :
                return onChangeLayoutListFilter((app.databinding.ListDataFilterBinding) object, fieldId);
            case 2 :
                return onChangeLatestPinNotice((app.databinding.NoticeItemBindingBase) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of all properties
    private boolean onChangeLayoutUploadFailedList(app.databinding.UploadFailedPopupBinding LayoutUploadFailedList, int fieldId) {
        // Other field ids return false and leave the mask untouched, so they do not mark this
        // binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutListFilter(app.databinding.ListDataFilterBinding LayoutListFilter, int fieldId) {
        // Same rule as the popup handler, using bit 1 (0x2).
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLatestPinNotice(app.databinding.NoticeItemBindingBase LatestPinNotice, int fieldId) {
        // Sets bit 2 (0x4); for example, from a clean mask of 0 this leaves dirtyFlags at 0x4, and
        // hasPendingBindings reports true until the next executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The mask is cleared without examining any bit, because this binding has no expressions
        // of its own and only the children need executing.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // executeBindingsOn runs a child's pending bindings within this pass, in the fixed order
        // filter, pinned notice, popup.
        executeBindingsOn(layoutListFilter);
        executeBindingsOn(latestPinNotice);
        executeBindingsOn(layoutUploadFailedList);
    }
    /* flag mapping
        flag 0 (0x1L): layoutUploadFailedList
        flag 1 (0x2L): layoutListFilter
        flag 2 (0x4L): latestPinNotice
        flag 3 (0x8L): null
    flag mapping end*/
}
