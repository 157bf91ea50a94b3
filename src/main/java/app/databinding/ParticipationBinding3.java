/*
 * Binds the participation notice layout, with a coordinator root, app bar, included toolbar, tab
 * layout and ViewPager2, plus a ParticipationViewModel variable. mapBindings fills 5 slots: slots
 * 2 to 4 come from the ID table, and slots 0 and 1 are the root and app bar. setVariable routes
 * the view-model ID to setViewModel, which only stores the model. executeBindings just clears
 * mDirtyFlags, so the stored model doesn't update any view in this class. The flag methods all
 * read and write mDirtyFlags under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.presentation.notice.participation.ParticipationViewModel;

public final class ParticipationBinding3 extends ParticipationBinding2 {

  public static final SparseIntArray sViewsWithIds;
  static {
    SparseIntArray views = new SparseIntArray();
    // Numbering starts at 2 because slot 0 is the CoordinatorLayout root and slot 1 the
    // AppBarLayout, which mapBindings finds through their binding tags.
    views.put(ViewIds.included_toolbar, 2);
    views.put(ViewIds.tabLayout, 3);
    views.put(ViewIds.viewPager, 4);
    sViewsWithIds = views;
  }

  public long mDirtyFlags = -1L;

  public ParticipationBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ParticipationBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, bindings[2] != null ? ToolbarBinding.bind((View) bindings[2]) : null,
        (AppBarLayout) bindings[1], (CoordinatorLayout) bindings[0], (TabLayout) bindings[3],
        (ViewPager2) bindings[4]);
    // Removes the binding tags that let mapBindings find these two views, once they are held in
    // fields.
    layoutAppbar.setTag(null);
    layoutRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only bit 0x2; setViewModel sets no bit, so storing a model alone does not make
      // hasPendingBindings return true after a binding pass.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 21 is the binding id of the viewModel variable
    if (21 == variableId) {
      setViewModel((ParticipationViewModel) variable);
    }
    else {
      // Returning false tells the caller this layout has no variable with that ID.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Sets the viewModel
   * @param ViewModel the viewModel
   */
  @Override
  public void setViewModel(@Nullable ParticipationViewModel ViewModel) {
    // Stores the reference only: no dirty bit is set and no rebind is requested, so views change
    // only if another pass reads mViewModel.
    this.mViewModel = ViewModel;
  }
}
