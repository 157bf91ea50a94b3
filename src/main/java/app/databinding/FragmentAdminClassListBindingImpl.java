/*
 * Binds an AdminClassListViewModel to an admin class list screen. The screen includes a
 * view_admin_add_class layout bound as includeEdit, and a toolbar bound through
 * ToolbarBinding.bind. Two state flows, swipe loading and isBeforeMain, are observed as fields 1
 * and 2. Field 0 is the included binding. executeBindings updates the refresh spinner and the
 * title group's visibility, then always runs includeEdit's bindings. A full rebind installs three
 * callbacks: a refresh callback and two click callbacks. Those callbacks return through
 * _internalCallbackOnRefresh and _internalCallbackOnClick to the view model. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also act on includeEdit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdaptersKt;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.presentation.admin.classlist.AdminClassListViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;
import com.dradalia.talsaro.widget.layout.CommonBottomSheetLinearLayout;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import callback.ClickCallback;
import callback.ClickCallbackOwner;
import callback.RefreshCallback;
import callback.RefreshCallbackOwner;

public final class FragmentAdminClassListBindingImpl extends FragmentAdminClassListBinding
    implements ClickCallbackOwner, RefreshCallbackOwner {
  /**
   * Sized for the 14 binding slots. The static block records that slot 5, the bottom sheet, holds
   * the included view_admin_add_class layout, whose binding lands in slot 7.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);

  /**
   * Maps view ids found by id to slots 6 and 8–13. Slot 7 is the include and slots 0–5 are the
   * bound views.
   */
  public static final SparseIntArray sViewsWithIds;

  /** Pending rebind bits: 0x1 includeEdit, 0x2 swipe loading, 0x4 before main, 0x8 view model, 0x10 full rebind. */
  public long mDirtyFlags = -1L;

  /**
   * Click callback with source id 3. It is attached to the bottom sheet.
   */
  public final ClickCallback mCallback3;

  /**
   * Refresh callback with source id 1. It is attached to swipeRefresh.
   */
  public final RefreshCallback mCallback1;

  /**
   * Click callback with source id 2. It is attached to vAdd.
   */
  public final ClickCallback mCallback2;

  static {
    sIncludes.setIncludes(5, new String[] {"view_admin_add_class"}, new int[] {7},
        new int[] {R.layout.view_admin_add_class});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.included_toolbar, 6);
    sViewsWithIds.put(R.id.tvTopTitle, 8);
    sViewsWithIds.put(R.id.tvInviteMsg, 9);
    sViewsWithIds.put(R.id.recyclerView, 10);
    sViewsWithIds.put(R.id.vDivider, 11);
    sViewsWithIds.put(R.id.tvAdd, 12);
    sViewsWithIds.put(R.id.view_shadow, 13);
  }

  public FragmentAdminClassListBindingImpl(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private FragmentAdminClassListBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The toolbar in slot 6 is bound with ToolbarBinding.bind only when that view is present;
    // otherwise the field receives null.
    super(bindingComponent, root, (Group) bindings[2], (ViewAdminAddClassBinding) bindings[7],
        bindings[6] != null ? ToolbarBinding.bind((View) bindings[6]) : null,
        (CommonBottomSheetLinearLayout) bindings[5], (ConstraintLayout) bindings[1], (RecyclerView) bindings[10],
        (CustomSwipeRefreshLayout) bindings[3], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[9],
        (AppCompatTextView) bindings[8], (View) bindings[4], (View) bindings[11], (View) bindings[13]);
    groupTopTitle.setTag(null);
    // Links includeEdit to this parent binding.
    setContainedBinding(includeEdit);
    layoutBottomSheet.setTag(null);
    layoutRoot.setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    swipeRefresh.setTag(null);
    vAdd.setTag(null);
    setRootTag(root);
    mCallback3 = new ClickCallback(this, 3);
    mCallback1 = new RefreshCallback(this, 1);
    mCallback2 = new ClickCallback(this, 2);
    // invalidateAll sets only the full-rebind bit 0x10, also invalidates includeEdit, and then
    // schedules the first pass.
    invalidateAll();
  }

  @Override
  public final void _internalCallbackOnClick(final int sourceId, final View callbackArg) {
    // sourceId selects the action: 2 (vAdd) calls doClickAddClass, and 3 (bottom sheet) calls
    // onClickEmpty. Any other id does nothing, and a missing view model drops the click.
    if (sourceId != 2) {
      if (sourceId == 3) {
        AdminClassListViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
          viewModel.onClickEmpty();
        }
      }
    } else {
      AdminClassListViewModel viewModel = this.mViewModel;
      if (viewModel != null) {
        viewModel.doClickAddClass();
      }
    }
  }

  @Override
  public final void _internalCallbackOnRefresh(final int sourceId) {
    AdminClassListViewModel viewModel = this.mViewModel;
    if (viewModel != null) {
      viewModel.swipeRefresh();
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    AdminClassListViewModel viewModel = this.mViewModel;
    int topTitleVisibility = View.VISIBLE;
    boolean swipeLoadingValue;
    // 0x1e covers every bit read in this block. Bit 0x1 (includeEdit) is in no mask here, so a
    // change in the include alone skips to executeBindingsOn at the end.
    if ((0x1eL & dirtyFlags) != 0L) {
      if ((dirtyFlags & 0x1aL) != 0L) {
        MutableStateFlow swipeLoading;
        if (viewModel != null) {
          swipeLoading = viewModel.getSwipeLoading();
        } else {
          swipeLoading = null;
        }
        // Registers the flow as observed field 1, which matches the swipe-loading branch of
        // onFieldChange.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, swipeLoading);
        swipeLoadingValue = ViewDataBinding.safeUnbox(swipeLoading != null
            ? (Boolean) swipeLoading.getValue() : null);
      } else {
        swipeLoadingValue = false;
      }
      long beforeMainDirty = dirtyFlags & 0x1cL;
      if (beforeMainDirty != 0L) {
        MutableStateFlow beforeMain;
        if (viewModel != null) {
          beforeMain = viewModel.isBeforeMain();
        } else {
          beforeMain = null;
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, beforeMain);
        boolean beforeMainValue = ViewDataBinding.safeUnbox(beforeMain != null
            ? (Boolean) beforeMain.getValue() : null);
        if (beforeMainDirty != 0L) {
          dirtyFlags |= beforeMainValue ? 64L : 32L;
        }
        // The title group is gone while before main is false and visible otherwise.
        if (!beforeMainValue) {
          topTitleVisibility = View.GONE;
        }
      }
    } else {
      swipeLoadingValue = false;
    }
    if ((0x1cL & dirtyFlags) != 0L) {
      groupTopTitle.setVisibility(topTitleVisibility);
    }
    // Runs only on full rebind: it installs the three callbacks and passes vAdd's background to
    // drawRoundWithColorInt with color b600 resolved from resources.
    if ((0x10L & dirtyFlags) != 0L) {
      layoutBottomSheet.setOnClickListener(this.mCallback3);
      swipeRefresh.setOnRefreshListener(mCallback1);
      this.vAdd.setOnClickListener(mCallback2);
      View vAdd = this.vAdd;
      BindingAdaptersKt.drawRoundWithColorInt(vAdd,
          ViewDataBinding.getColorFromResource(vAdd, R.color.b600), 16.0F);
    }
    if ((dirtyFlags & 0x1aL) != 0L) {
      // A missing flow or a null value unboxes to false, so setRefreshing(false) is applied.
      swipeRefresh.setRefreshing(swipeLoadingValue);
    }
    // Runs on every pass, whatever the flags, so includeEdit flushes its own pending changes
    // together with the parent.
    ViewDataBinding.executeBindingsOn(includeEdit);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // Pending work in either this binding or the included one counts.
    if (includeEdit.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 16L;
    }
    includeEdit.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    boolean changed = false;
    if (localFieldId != 0) {
      if (localFieldId != 1) {
        if (localFieldId != 2) {
          return false;
        }
        MutableStateFlow beforeMain = (MutableStateFlow) object;
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 4L;
            changed = true;
          }
        }
        return changed;
      }
      MutableStateFlow swipeLoading = (MutableStateFlow) object;
      if (fieldId == 0) {
        synchronized (this) {
          mDirtyFlags |= 2L;
          changed = true;
        }
      }
      return changed;
    }
    // Field 0 is the included binding. A change with fieldId 0 sets bit 0x1.
    ViewAdminAddClassBinding includeEditBinding = (ViewAdminAddClassBinding) object;
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public void setLifecycleOwner(final LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    // Forwarded so the included binding observes with the same lifecycle owner as its parent.
    includeEdit.setLifecycleOwner(owner);
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable) {
    boolean handled;
    // Only variable id 21 is accepted. Any other id returns false.
    if (21 == variableId) {
      setViewModel((AdminClassListViewModel) variable);
      handled = true;
    } else {
      handled = false;
    }
    return handled;
  }

  @Override
  public void setViewModel(final AdminClassListViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // Bit 0x8 lies in the swipe-loading and isBeforeMain masks, so both flows are re-read from
      // the new view model.
      mDirtyFlags |= 8L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }
}
