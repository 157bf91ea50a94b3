/*
 * Binds the memo list screen's layout. At construction it walks the view tree once, collecting 30
 * slots of views and two included sub-layout bindings into an array, and hands them to the
 * superclass. The two included bindings, the date filter and the upload-failed popup, are nested:
 * invalidation, pending-binding checks, the lifecycle owner and execution are all forwarded to
 * them. Dirty state lives in the mDirtyFlags bit mask, guarded by synchronizing on this.
 * Field-change callbacks from the nested bindings set their bit, and executeBindings clears the
 * whole mask before running the nested bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class ActivityMemoListBinding extends MemoListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Sized 30 to match the slot count passed to mapBindings. Slots 1 and 2 are the parents of the
    // includes, and slots 4 and 5 receive the included bindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(30);
    // Under slot 1, the include tagged "layout_list_data_filter" goes to slot 4, which the
    // constructor casts to ListDataFilterBinding.
    sIncludes.setIncludes(1, 
            new String[] {"layout_list_data_filter"},
            new int[] {4},
            new int[] {LayoutResourceIds.layout_list_data_filter});
    // Under slot 2, the popup include lands in slot 5, which is cast to UploadFailedPopupBinding.
    sIncludes.setIncludes(2, 
            new String[] {"layout_upload_failed_floating_poup"},
            new int[] {5},
            new int[] {LayoutResourceIds.layout_upload_failed_floating_poup});
    // Maps view ids to slot indexes for views found by id. Slots 0, 1 and 2 are not listed, so
    // they are found by their binding tags, which the constructor later clears.
    sViewsWithIds = new SparseIntArray();
    // Slot 3 holds a plain included view rather than a binding, so the constructor wraps it with
    // ToolbarBinding.bind, leaving null when the view is absent.
    sViewsWithIds.put(ViewIds.included_toolbar, 3);
    sViewsWithIds.put(ViewIds.layout_etiquette, 6);
    sViewsWithIds.put(ViewIds.layout_appbar, 7);
    sViewsWithIds.put(ViewIds.banner_container, 8);
    sViewsWithIds.put(ViewIds.swipe_refresh, 9);
    sViewsWithIds.put(ViewIds.recyclerview, 10);
    sViewsWithIds.put(ViewIds.tv_all_view, 11);
    sViewsWithIds.put(ViewIds.layout_empty, 12);
    sViewsWithIds.put(ViewIds.iv_empty_no_article, 13);
    sViewsWithIds.put(ViewIds.tv_empty_no_article_title, 14);
    sViewsWithIds.put(ViewIds.group_memories, 15);
    sViewsWithIds.put(ViewIds.tv_memories_contents, 16);
    sViewsWithIds.put(ViewIds.tv_go_memories, 17);
    sViewsWithIds.put(ViewIds.layout_date_month, 18);
    sViewsWithIds.put(ViewIds.tv_empty_date_month, 19);
    sViewsWithIds.put(ViewIds.tv_empty_all_view, 20);
    sViewsWithIds.put(ViewIds.layoutFloating, 21);
    sViewsWithIds.put(ViewIds.layoutBanner, 22);
    sViewsWithIds.put(ViewIds.layoutControlMonth, 23);
    sViewsWithIds.put(ViewIds.layoutPrevMonth, 24);
    sViewsWithIds.put(ViewIds.lblPrevMonth, 25);
    sViewsWithIds.put(ViewIds.layoutNextMonth, 26);
    sViewsWithIds.put(ViewIds.lblNextMonth, 27);
    sViewsWithIds.put(ViewIds.layoutScrollUp, 28);
    sViewsWithIds.put(ViewIds.fltWrite, 29);
  }

  public ActivityMemoListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an Object[30]; any view that is not found leaves its slot null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }
  private ActivityMemoListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each index must match the superclass constructor's parameter order. For example, bindings[8]
    // is the top banner container and bindings[29] is the floating write button.
    super(bindingComponent, root
        , (com.dradalia.talsaro.ads.views.container.TopBannerContainer) bindings[8]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[29]
        , (androidx.constraintlayout.widget.Group) bindings[15]
        , bindings[3] != null ? ToolbarBinding.bind((android.view.View) bindings[3]) : null
        , (android.widget.ImageView) bindings[13]
        , (com.google.android.material.appbar.AppBarLayout) bindings[7]
        , (com.dradalia.talsaro.widget.BannerScrollLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[23]
        , (ListDataFilterBinding) bindings[4]
        , (android.widget.LinearLayout) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (com.dradalia.talsaro.widget.layout.EtiquetteModeLayout) bindings[6]
        , (com.dradalia.talsaro.widget.BannerScrollLayout) bindings[21]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.LinearLayout) bindings[28]
        , (UploadFailedPopupBinding) bindings[5]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[25]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
        , (com.dradalia.talsaro.widget.CustomSwipeRefreshLayout) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[16]
        );
    // Registers the included binding as a child of this one. It runs after super because only then
    // is the field assigned.
    setContainedBinding(this.layoutDateFilter);
    // Clearing the tag removes the binding marker that mapBindings used to locate slot 1.
    this.layoutHeader.setTag(null);
    setContainedBinding(this.layoutUploadFailedList);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.reportCoordinatorLayout.setTag(null);
    // Tags the root with this binding so the binding can later be looked up from the view.
    setRootTag(root);
    // Leaves a full rebind pending from the start.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x4 is the full-rebind bit, and it replaces the initial
        // all-ones value.
        mDirtyFlags = 0x4L;
    }
    // The nested bindings are invalidated too, so the whole tree rebinds.
    layoutDateFilter.invalidateAll();
    layoutUploadFailedList.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Checks this binding's flags under the lock first, then each nested binding, so a change
        // pending anywhere returns true.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutDateFilter.hasPendingBindings()) {
        return true;
    }
    if (layoutUploadFailedList.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports true for any variableId and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is the upload-failed popup and 1 is the date filter. Any other id returns
    // false, meaning the change was not taken.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutUploadFailedList((UploadFailedPopupBinding) object, fieldId);
      case 1 :
        return onChangeLayoutDateFilter((ListDataFilterBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutUploadFailedList(UploadFailedPopupBinding LayoutUploadFailedList, int fieldId) {
    // 0 is the id for "all fields changed"
    if (fieldId == 0) {
      synchronized(this) {
          // Flag 0 records the change. Any fieldId other than 0 falls through and returns false.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutDateFilter(ListDataFilterBinding LayoutDateFilter, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Forwarded to both nested bindings so their observers follow the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    this.layoutDateFilter.setLifecycleOwner(lifecycleOwner);
    this.layoutUploadFailedList.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // All flags are cleared without being read, since a rebind here consists only of running
        // the two nested bindings below.
        mDirtyFlags = 0;
    }
    executeBindingsOn(layoutDateFilter);
    executeBindingsOn(layoutUploadFailedList);
  }
  /**
   * Starts as all ones, every bit dirty. The constructor's invalidateAll then replaces it with
   * 0x4.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutUploadFailedList
      flag 1 (0x2L): layoutDateFilter
      flag 2 (0x4L): full rebind
    flag mapping end*/
}
