/*
 * Fills the empty-state view of a body temperature record page with a message chosen by the page's
 * view type. setPageViewType sets a dirty bit and requests a rebind. executeBindings then picks
 * the empty-child message for the children body temperature type and the no-teacher message for
 * any other type, including null. The view model is accepted through setVariable and setViewModel,
 * but no binding pass reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dradalia.talsaro.StringResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel;

public final class ViewEmptyTargetBinding extends EmptyTargetBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the image is found by id, in slot 2. Slot 1 (the message text) and slot 0 (the root)
    // are not listed here, and 3 slots are mapped in total.
    sViewsWithIds.put(ViewIds.has_no_any_target_image_view, 2);
  }

  public ViewEmptyTargetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ViewEmptyTargetBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(root, (ImageView) bindings[2], (TextView) bindings[1],
        (ConstraintLayout) bindings[0], bindingComponent);
    // Only the root and the message text, slots 0 and 1, have their tags cleared. executeBindings
    // never touches the image.
    this.emptyTargetConstraintLayout.setTag(null);
    this.hasNoAnyTargetTextView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit. The 0x6 check in executeBindings covers both this bit and
        // the 0x2 set by setPageViewType.
        mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (21 == variableId) {
      setViewModel((BodyTemperatureRecordViewModel) variable);
    }
    else if (12 == variableId) {
      setPageViewType((BodyTemperatureRecordViewModel.PagerItem.ViewType) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BodyTemperatureRecordViewModel viewModel) {
    // This only stores the model: no dirty bit is set and no rebind is requested.
    this.mViewModel = viewModel;
  }

  @Override
  public void setPageViewType(
      @Nullable BodyTemperatureRecordViewModel.PagerItem.ViewType pageViewType) {
    this.mPageViewType = pageViewType;
    synchronized(this) {
        // Bit 0x2 marks the view type as changed, which is enough to rerun the message choice.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(12);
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
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    BodyTemperatureRecordViewModel.PagerItem.ViewType childrenBodyTemperaturePageViewType = BodyTemperatureRecordViewModel.PagerItem.ViewType.CHILDREN_BODY_TEMPERATURE;
    BodyTemperatureRecordViewModel.PagerItem.ViewType pageViewType = mPageViewType;
    String hasNoAnyTargetText = null;
    boolean pageViewTypeIsChildrenBodyTemperature = false;

    // Example: a pageViewType of CHILDREN_BODY_TEMPERATURE gives the empty-child string. Null or
    // any other type gives the no-teacher string.
    if ((dirtyFlags & 0x6L) != 0) {
        // read pageViewType == ViewType.CHILDREN_BODY_TEMPERATURE
        pageViewTypeIsChildrenBodyTemperature = pageViewType == childrenBodyTemperaturePageViewType;
        if((dirtyFlags & 0x6L) != 0) {
          if(pageViewTypeIsChildrenBodyTemperature) {
                  dirtyFlags |= 0x10L;
          }
          else {
                  dirtyFlags |= 0x8L;
          }
        }

        // The strings come from the text view's own resources, so they follow its current
        // configuration.
        hasNoAnyTargetText = ((pageViewTypeIsChildrenBodyTemperature) ? (hasNoAnyTargetTextView.getResources().getString(StringResourceIds.body_temperature_record_empty_child)) : (hasNoAnyTargetTextView.getResources().getString(StringResourceIds.no_teacher)));
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.hasNoAnyTargetTextView, hasNoAnyTargetText);
    }
  }

  /**
   * This starts as all ones, but the constructor's invalidateAll replaces it with 0x4.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
