/*
 * Binds an education topic reading screen to its view model through one MutableStateFlow,
 * layoutScheduleEditVisible, which shows or hides both the included schedule-edit layout and the
 * shadow view. The included layout is a child binding kept in step with this one: invalidation,
 * pending checks and the lifecycle owner are forwarded to it. Its change notices set bit 0 here,
 * and executeBindings runs it at the end of every pass. Flag updates are synchronized, and
 * executeBindings clears them before applying values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.presentation.education.EducationTopicReadViewModel;
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseViewModel;
import com.dradalia.talsaro.widget.comment.CommentWriteLayout;

import app.binding.BindingAdaptersKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FragmentEducationTopicReadBinding extends EducationTopicReadBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public FragmentEducationTopicReadBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root in 0, the shadow view in 1 and the include in 2, with 3 to 5 taken from
    // the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentEducationTopicReadBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (Barrier) bindings[4], (CommentWriteLayout) bindings[5], (LayoutScheduleEditBinding) bindings[2], (RecyclerView) bindings[3], (View) bindings[1]);
    // Registers the included binding as a child so its notices reach onFieldChange as localFieldId
    // 0.
    setContainedBinding(this.layoutScheduleEdit);
    ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
    mboundView0.setTag(null);
    this.viewEditLayoutShadow.setTag(null);
    setRootTag(root);
    invalidateAll();
  }


  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child counts too, so a caller waiting on this binding also waits for the
    // include.
    if(layoutScheduleEdit.hasPendingBindings()) {
            return true;
        }

    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 3 (8) is in the 0xe mask, so the next pass re-reads the flow. The child keeps its
        // own flags and is invalidated separately.
        mDirtyFlags = 8L;
    }
    layoutScheduleEdit.invalidateAll();
    requestRebind();

  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same owner so its observed values follow the same lifecycle.
    layoutScheduleEdit.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = false;
    if (21 == variableId) {
      setViewModel(((EducationTopicReadViewModel) variable));
      variableSet = true;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable EducationTopicReadViewModel mainViewModel) {
    this.mViewModel = mainViewModel;
    synchronized(this) {
      // Bit 2 (4) makes the next pass fetch the flow from the new view model.
      mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutScheduleEdit((LayoutScheduleEditBinding) object, fieldId);
      case 1 :
        return onChangeMViewModelLayoutScheduleEditVisible((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
    }
    return false;
  }

  private boolean onChangeLayoutScheduleEdit(LayoutScheduleEditBinding layoutScheduleEdit,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMViewModelLayoutScheduleEditVisible(
      kotlinx.coroutines.flow.MutableStateFlow MViewModelLayoutScheduleEditVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ReadViewPagerBaseViewModel viewModel = this.mViewModel;
    kotlinx.coroutines.flow.MutableStateFlow mViewModelLayoutScheduleEditVisibleGet = null;
    boolean mViewModelLayoutScheduleEditVisibleSafeUnboxBoolean = false;
    java.lang.Boolean mViewModelLayoutScheduleEditVisibleValue = null;

    // 0xe covers bits 1 to 3: flow value, new view model, full rebind. Bit 0 is left out, so when
    // only the include changed, dirtyFlags 1 & 0xe is 0 and only executeBindingsOn below does
    // work.
    if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
          // read mViewModel.layoutScheduleEditVisible
          mViewModelLayoutScheduleEditVisibleGet = viewModel.getLayoutScheduleEditVisible();
        }
        // Registers the flow in slot 1, or passes null when there is no view model.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, mViewModelLayoutScheduleEditVisibleGet);


        if (mViewModelLayoutScheduleEditVisibleGet != null) {
          mViewModelLayoutScheduleEditVisibleValue = (Boolean) mViewModelLayoutScheduleEditVisibleGet.getValue();
        }

        // A null value or a missing view model unboxes to false.
        mViewModelLayoutScheduleEditVisibleSafeUnboxBoolean = ViewDataBinding.safeUnbox(mViewModelLayoutScheduleEditVisibleValue);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      BindingAdaptersKt.setVisibleIf(this.layoutScheduleEdit.getRoot(), mViewModelLayoutScheduleEditVisibleSafeUnboxBoolean);
      BindingAdaptersKt.setVisibleIf(this.viewEditLayoutShadow, mViewModelLayoutScheduleEditVisibleSafeUnboxBoolean);
    }
    // Runs on every pass, even with none of this binding's bits set, so the child applies its own
    // pending changes after the parent's views.
    ViewDataBinding.executeBindingsOn(layoutScheduleEdit);
  }
  // dirtyFlags: bit 0 the included layout, bit 1 the visibility flow, bit 2 the view model, bit 3 a full rebind
  public long mDirtyFlags = -1L;

  static {

    sIncludes = new ViewDataBinding.IncludedLayouts(6);
      // The include sits in the root view (index 0), fills slot 2 and uses the
      // layout_bottom_buttons resource.
      sIncludes.setIncludes(0, new String[] {"layout_bottom_buttons"}, new int[] {2}, new int[] {LayoutResourceIds.layout_bottom_buttons});

    SparseIntArray sIncludesViewsWithIds = new SparseIntArray();
      // Slot numbers must match the constructor casts: RecyclerView at 3, Barrier at 4,
      // CommentWriteLayout at 5.
      sIncludesViewsWithIds.put(ViewIds.rv_content,3);
      sIncludesViewsWithIds.put(ViewIds.barrier_bottom_views,4);
      sIncludesViewsWithIds.put(ViewIds.layout_comment_write,5);
    sViewsWithIds = sIncludesViewsWithIds;

  }
}
