/*
 * Abstract data-binding base for the child-guide view: it holds the image, text and container
 * views and the view model field, and leaves setViewModel to a concrete subclass. The static
 * inflate and bind overloads supply the layout resource and hand the work to ViewDataBinding. The
 * overloads without a component fill in DataBindingUtil's default component and delegate to the
 * deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.autoattd.connection.KidConnectionManagementViewModel;

public abstract class CenterSupportChildGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView centerSupportSystemChildrenGuideImageView;

  @NonNull
  public final TextView centerSupportSystemChildrenGuideTextView;

  @NonNull
  public final ConstraintLayout layoutItem;

  /**
   * Read by getViewModel; nothing in this class assigns it, so it stays null until a subclass's
   * setViewModel runs.
   */
  public KidConnectionManagementViewModel mViewModel;

  public CenterSupportChildGuideBinding(View _root, ImageView centerSupportSystemChildrenGuideImageView,
      TextView centerSupportSystemChildrenGuideTextView, ConstraintLayout layoutItem,
      DataBindingComponent _bindingComponent) {
    // The 0 tells ViewDataBinding that this binding observes no local fields.
    super((Object) _bindingComponent, _root, 0);
    this.centerSupportSystemChildrenGuideImageView = centerSupportSystemChildrenGuideImageView;
    this.centerSupportSystemChildrenGuideTextView = centerSupportSystemChildrenGuideTextView;
    this.layoutItem = layoutItem;
  }

  public abstract void setViewModel(@Nullable KidConnectionManagementViewModel viewModel);

  @Nullable
  public KidConnectionManagementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CenterSupportChildGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // This path inflates with a null root and attachToRoot false, so the caller must add getRoot()
    // to a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CenterSupportChildGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CenterSupportChildGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CenterSupportChildGuideBinding>inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.view_center_support_system_child_guide, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CenterSupportChildGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CenterSupportChildGuideBinding>inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.view_center_support_system_child_guide, null, false, component);
  }

  public static CenterSupportChildGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CenterSupportChildGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class by the layout id given here, so the cast holds
    // only for a view inflated from view_center_support_system_child_guide.
    return (CenterSupportChildGuideBinding) ViewDataBinding.bind(component, view, com.dradalia.talsaro.LayoutResourceIds.view_center_support_system_child_guide);
  }
}
