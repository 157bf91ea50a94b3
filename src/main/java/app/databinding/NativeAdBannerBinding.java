/*
 * Concrete binding for a banner layout whose content is an included layout_native_ad, handled
 * through a nested IncludedLayoutBinding. Each lifecycle step is mirrored onto that child.
 * invalidateAll also invalidates it, hasPendingBindings also asks it, and setLifecycleOwner passes
 * the owner down. executeBindings runs the child's bindings after clearing this binding's own
 * flags. A change in the child, reported under local field 0, sets dirty bit 0x1.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradalia.talsaro.LayoutResourceIds;

public final class NativeAdBannerBinding extends NativeAdLayoutBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public long mDirtyFlags = -1;

  static {
    // Two slots: 0 is the banner root and 1 the included view, declared as layout_native_ad placed
    // at slot 1 inside root slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
        new String[] {"layout_native_ad"},
        new int[] {1},
        new int[] {LayoutResourceIds.layout_native_ad});
  }

  public NativeAdBannerBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, null));
  }

  private NativeAdBannerBinding(DataBindingComponent bindingComponent, View root,
      Object[] boundingLayouts) {
    super(bindingComponent, root, (IncludedLayoutBinding) boundingLayouts[1],
        (ConstraintLayout) boundingLayouts[0]);
    // Registers the child as contained, so the child's rebind requests are routed through this
    // binding.
    setContainedBinding(this.includedLayout);
    this.layoutBanner.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated as well, so it refreshes its own views even though this binding
    // sets none.
    includedLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includedLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludedLayout((IncludedLayoutBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 sets the dirty bit and returns true; any other id returns false and leaves the
   * flags unchanged.
   */
  private boolean onChangeIncludedLayout(IncludedLayoutBinding includedLayout, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs after the flags are reset, so a change raised during the child's pass sets a bit that
    // this reset cannot wipe.
    ViewDataBinding.executeBindingsOn(includedLayout);
  }
}
