/*
 * Binds the main menus layout to a MainMenusView controller, wiring click handling and the
 * visibility of two views. setController stores the controller, marks flag 0x1 and schedules a
 * rebind. executeBindings then asks the controller whether facility admin is enabled and shows or
 * hides the app-setting text and the divider to match. Clicks on the edit and app-setting texts go
 * through two ClickCallback objects into _internalCallbackOnClick, which forwards them to the
 * current controller when one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.BindingAdaptersKt;
import callback.ClickCallbackOwner;

import com.dradalia.talsaro.ViewIds;
import callback.ClickCallback;
import callback.ClickCallbackOwner;

public final class MainMenusBinding extends MainMenusBindingBase implements ClickCallbackOwner {
  /**
   * Only views that have no binding expression are listed here (slots 4 through 7). Slots 0
   * through 3 are bound views whose tags the constructor clears.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.tooltip_tutorial, 4);
    sViewsWithIds.put(ViewIds.tv_header_title, 5);
    sViewsWithIds.put(ViewIds.vp_menus, 6);
    sViewsWithIds.put(ViewIds.indicator, 7);
  }
  /**
   * Created with source id 1, so clicks on it reach the edit branch of _internalCallbackOnClick.
   * mCallback9 uses id 2 for the settings branch.
   */
  public final ClickCallback mCallback8;
  public final ClickCallback mCallback9;

  public MainMenusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private MainMenusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (com.dradalia.talsaro.presentation.widget.indicator.CircularIndicator) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (bindings[4] != null) ? MainMenuTutorialTooltipBinding.bind((android.view.View) bindings[4]) : null
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (android.view.View) bindings[2]
        , (androidx.viewpager2.widget.ViewPager2) bindings[6]
        );
    this.layoutMenus.setTag(null);
    this.tvAppSetting.setTag(null);
    this.tvEdit.setTag(null);
    this.viewDivider.setTag(null);
    setRootTag(root);
    // The callbacks are created before invalidateAll so that the first executeBindings has
    // non-null listeners to attach.
    mCallback8 = new ClickCallback(this, 1);
    mCallback9 = new ClickCallback(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only flag 1, but both later blocks test masks that include it. A full invalidate
        // therefore attaches the listeners and also recomputes visibility.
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
    // 3 is the binding variable id of the controller
    if (3 == variableId) {
      setController((com.dradalia.talsaro.presentation.main.menuiconview.MainMenusView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setController(@Nullable com.dradalia.talsaro.presentation.main.menuiconview.MainMenusView Controller) {
    this.mController = Controller;
    synchronized(this) {
        // ORs the controller bit in so that a full-invalidate bit still pending is kept.
        mDirtyFlags |= 0x1L;
    }
    // Uses the same id that setVariable matches, so observers of property 3 learn the controller
    // changed.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The flags are snapshotted and cleared under the lock, so a setController arriving mid-bind
    // sets fresh bits for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean controllerIsEnabledFacilityAdmin = false;
    com.dradalia.talsaro.presentation.main.menuiconview.MainMenusView controller = this.mController;

    // With a null controller the flag stays false, and both views are hidden.
    if ((dirtyFlags & 0x3L) != 0) {

        if ((dirtyFlags & 0x3L) != 0) {
            if (controller != null) {
                controllerIsEnabledFacilityAdmin = controller.isEnabledFacilityAdmin();
            }
        }
    }
    // Runs only on a full invalidate, so listeners are attached once rather than on every
    // controller change.
    if ((dirtyFlags & 0x2L) != 0) {

        this.tvAppSetting.setOnClickListener(mCallback9);
        this.tvEdit.setOnClickListener(mCallback8);
    }
    // For example, a later setController with admin enabled leaves the flags at 0x1: this block
    // shows both views while the listener block is skipped.
    if ((dirtyFlags & 0x3L) != 0) {

        BindingAdaptersKt.setVisibleIf(this.tvAppSetting, controllerIsEnabledFacilityAdmin);
        BindingAdaptersKt.setVisibleIf(this.viewDivider, controllerIsEnabledFacilityAdmin);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
    // sourceId is the id given to each ClickCallback. Both branches read mController at click time
    // and ignore the click when it is null.
    switch(sourceId) {
      case 1: {
        com.dradalia.talsaro.presentation.main.menuiconview.MainMenusView controller = this.mController;
        boolean controllerIsNotNull = false;

        controllerIsNotNull = (controller) != (null);
        if (controllerIsNotNull) {

            controller.onEditClick();
        }
        break;
      }
      case 2: {
        com.dradalia.talsaro.presentation.main.menuiconview.MainMenusView controller = this.mController;
        boolean controllerIsNotNull = false;

        controllerIsNotNull = (controller) != (null);
        if (controllerIsNotNull) {

            controller.onSettingClick();
        }
        break;
      }
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): controller
      flag 1 (0x2L): null
    flag mapping end*/
}
