/*
 * Concrete binding for the notice read fragment layout that keeps an included schedule-edit
 * binding's visibility, and a shadow view's, in step with the view model's
 * layoutScheduleEditVisible state flow. setViewModel, onFieldChange and invalidateAll OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, re-reads and re-registers the flow, applies setVisibleIf to both views and then runs the
 * included binding's own pending work. The included binding is invalidated, queried for pending
 * work and given the lifecycle owner alongside this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FragmentNoticeReadBinding2 extends FragmentNoticeReadBinding {

  /**
   * Describes the single include: slot 0, the root, holds layout_bottom_buttons, whose binding is
   * stored at index 2 of the bindings array.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Views that carry ids but no binding expressions, mapped to array slots 3 to 6 so mapBindings
   * can place them.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Pending-change bits as listed in the flag mapping below; it starts at -1, all bits set, until
   * the constructor's invalidateAll narrows it to 8.
   */
  public long mDirtyFlags = -1L;

  static {
    // 7 is the total slot count: root 0, shadow view 1, included binding 2 and the four id-only
    // views 3 to 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
      new String[] {"layout_bottom_buttons"}, new int[] {2}, new int[] {LayoutResourceIds.layout_bottom_buttons});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.rv_content, 3);
    sViewsWithIds.put(ViewIds.barrier_bottom_views, 4);
    sViewsWithIds.put(ViewIds.layout_comment_write, 5);
    sViewsWithIds.put(ViewIds.layout_emoticon_bottom_sheet, 6);
  }

  public FragmentNoticeReadBinding2(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root's view tree once and fills a 7-slot array; the private
    // constructor then unpacks that array into the base class fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentNoticeReadBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (androidx.constraintlayout.widget.Barrier) bindings[4]
        , (com.dradalia.talsaro.widget.comment.CommentWriteLayout) bindings[5]
        , (com.dradalia.talsaro.widget.comment.emoticon.EmoticonBottomSheet) bindings[6]
        , (app.databinding.LayoutScheduleEditBinding) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.view.View) bindings[1]
        );
    // Makes this binding the container of the included one, so the included binding's rebind
    // requests are routed through this binding.
    setContainedBinding(this.layoutScheduleEdit);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.viewEditLayoutShadow.setTag(null);
    // Stores this binding on the root view so it can later be looked up from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 8 is flag 3, which lies inside the 0xe mask in executeBindings, so the next pass
        // refreshes the visibility of both views.
        mDirtyFlags = 8L;
    }
    // The included binding has its own dirty flags; without this call its bindings would not be
    // refreshed as a whole.
    layoutScheduleEdit.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work still pending in the included binding counts as pending for this one too.
    if (layoutScheduleEdit.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the included binding observes its sources with the same lifecycle.
    layoutScheduleEdit.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 21 is the viewModel variable id, the same one passed to notifyPropertyChanged in
    // setViewModel; any other id returns false as not handled.
    if (21 == variableId) {
      setViewModel((com.dradalia.talsaro.presentation.notice.NoticeReadViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.dradalia.talsaro.presentation.notice.NoticeReadViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // Flag 2 (0x4) marks the view model itself as replaced, which falls inside the 0xe mask in
        // executeBindings.
        mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot a source was registered under: 0 for the included binding, 1 for
    // the visibility flow registered in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutScheduleEdit((app.databinding.LayoutScheduleEditBinding) object, fieldId);
      case 1 :
        return onChangeViewModelLayoutScheduleEditVisible((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutScheduleEdit(app.databinding.LayoutScheduleEditBinding LayoutScheduleEdit, int fieldId) {
    // Field id 0 stands for any change in the whole object. Bit 0x1 lies outside the 0xe mask, so
    // it triggers no visibility update here. It still keeps hasPendingBindings true until the next
    // pass, and returning true asks for that rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLayoutScheduleEditVisible(kotlinx.coroutines.flow.MutableStateFlow ViewModelLayoutScheduleEditVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change arriving during this pass sets fresh
      // bits for the next one instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ReadViewPagerBaseViewModel viewModel = this.viewModel;
    boolean viewModelLayoutScheduleEditVisibleGetValue = false;
    kotlinx.coroutines.flow.MutableStateFlow viewModelLayoutScheduleEditVisible = null;

    // 0xe covers flags 1 to 3. After setViewModel alone, dirtyFlags is 0x4, and 0x4 & 0xe is
    // nonzero, so the flow is fetched from the new view model.
    if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.layoutScheduleEditVisible
                    viewModelLayoutScheduleEditVisible = viewModel.getLayoutScheduleEditVisible();
                }
        // Registering under local id 1 replaces any earlier flow, so only the current view model's
        // flow reaches onFieldChange; a null flow leaves nothing registered.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelLayoutScheduleEditVisible);


                // safeUnbox turns a null Boolean into false, so a missing view model, flow or
                // value hides both views.
                if (viewModelLayoutScheduleEditVisible != null) {
                    // read viewModel.layoutScheduleEditVisible.value
                    viewModelLayoutScheduleEditVisibleGetValue = ViewDataBinding.safeUnbox((Boolean) viewModelLayoutScheduleEditVisible.getValue());
                }
    }
    if ((dirtyFlags & 0xeL) != 0) {


            app.binding.BindingAdaptersKt.setVisibleIf(this.layoutScheduleEdit.getRoot(), viewModelLayoutScheduleEditVisibleGetValue);
            app.binding.BindingAdaptersKt.setVisibleIf(this.viewEditLayoutShadow, viewModelLayoutScheduleEditVisibleGetValue);
    }
    // Called outside the flag checks so that the included binding applies its own pending changes
    // on every pass.
    executeBindingsOn(layoutScheduleEdit);
  }
  /* flag mapping
      flag 0 (0x1L): layoutScheduleEdit
      flag 1 (0x2L): viewModel.layoutScheduleEditVisible
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
