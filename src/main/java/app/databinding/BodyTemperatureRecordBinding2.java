/*
 * Wires a layout holding a swipe-to-refresh container, a class and round-count filter view and a
 * recycler to a BodyTemperatureRecordViewModel. The constructor maps the views into a four-slot
 * array, creates three callback objects and marks the binding dirty. executeBindings then hands
 * those callbacks to the filter view and the refresh layout. Clicks and refreshes come back
 * through the two _internal callback methods, which read mViewModel at that moment and forward the
 * event only when a model is set. mDirtyFlags is the state shared between the setters and
 * executeBindings, and it is guarded by synchronizing on this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickCallback;
import callback.ClickCallbackOwner;
import callback.RefreshCallbackOwner;

import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.body.temperature.custom.FilterIndicatorView;
import com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;
import callback.RefreshCallback;

public final class BodyTemperatureRecordBinding2 extends ChildrenBodyTemperatureBinding implements ClickCallbackOwner, RefreshCallbackOwner {
  /**
   * Gives array slots to the views found by id, here slots 2 and 3. Slots 0 and 1 are not listed,
   * so mapBindings fills them from the layout's tagged views.
   */
  public static final SparseIntArray sViewsWithIds;

  public final ClickCallback mBindingSchedulingClassFilterIndicatorsOnClassIndicatorClickedAndroidViewViewOnClickListener;

  public final ClickCallback mBindingRoundCountFilterIndicatorsOnRoundCountIndicatorClickedAndroidViewViewOnClickListener;

  public final RefreshCallback mBindingRewardHistoryRefreshListener;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.nested_scroll_view, 2);
    sViewsWithIds.put(ViewIds.children_body_temperature_recycler_view, 3);
  }

  public BodyTemperatureRecordBinding2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 4 is the array size and must cover the highest slot used, 3. The casts in the private
    // constructor depend on this slot layout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private BodyTemperatureRecordBinding2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    super(root
      , (NestedScrollView) bindings[2]
      , bindingComponent
      , (RecyclerView) bindings[3]
      , (FilterIndicatorView) bindings[1]
      , (CustomSwipeRefreshLayout) bindings[0]
      );
    // The filter view and the refresh layout came from slots 1 and 0 by tag, and their tags are
    // reset to null once they are mapped.
    this.classAndRoundCountFilterView.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    // listeners
    mBindingSchedulingClassFilterIndicatorsOnClassIndicatorClickedAndroidViewViewOnClickListener = new ClickCallback(this, 2);
    mBindingRoundCountFilterIndicatorsOnRoundCountIndicatorClickedAndroidViewViewOnClickListener = new ClickCallback(this, 3);
    mBindingRewardHistoryRefreshListener = new RefreshCallback(this, 1);
    // Sets flag 0x2, so the first executeBindings attaches the listeners even if no view model is
    // ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, which drops any pending 0x1 bit. This does no harm because
        // executeBindings acts only on 0x2.
        mDirtyFlags = 0x2L;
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
    // Any id other than 21 leaves the binding untouched and returns false, which tells the caller
    // the variable was not accepted.
    if (21 == variableId) {
      setViewModel((BodyTemperatureRecordViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BodyTemperatureRecordViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Flag 0x1 marks the model dirty, but executeBindings reads no model data. The new model is
      // used only when a later click or refresh reads mViewModel.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so a setter that runs during binding sets
      // fresh bits for the next pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only the 0x2 bit triggers any work. After the first pass the listeners stay attached until
    // invalidateAll runs again.
    if ((dirtyFlags & 0x2L) != 0) {
      this.classAndRoundCountFilterView.setClass(null);
      this.classAndRoundCountFilterView.setOnClassIndicatorClickListener(mBindingSchedulingClassFilterIndicatorsOnClassIndicatorClickedAndroidViewViewOnClickListener);
      this.classAndRoundCountFilterView.setOnRoundCountIndicatorClickListener(mBindingRoundCountFilterIndicatorsOnRoundCountIndicatorClickedAndroidViewViewOnClickListener);
      this.classAndRoundCountFilterView.setRoundCount(null);
      this.refreshLayout.setOnRefreshListener(mBindingRewardHistoryRefreshListener);
    }
  }
  // Listener Stub Implementations

  @Override
  public final void _internalCallbackOnRefresh(int sourceId) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    // viewModel
    BodyTemperatureRecordViewModel viewModel = mViewModel;



    // With no view model yet, a refresh does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      viewModel.refresh(true);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // viewModel
    BodyTemperatureRecordViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // An unknown sourceId matches no case, so nothing happens.
    switch(sourceId) {
      case 2: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.onClassIndicatorClicked();
        }
        break;
      }
      case 3: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.onRoundCountIndicatorClicked();
        }
        break;
      }
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
