/*
 * Binds the single text view of the represent-parent layout on top of ViewDataBinding, with no
 * layout variables. inflate builds a tree from LayoutResourceIds.view_represent_parent, bind
 * attaches to an existing tree, and the overloads without a component forward to the deprecated
 * ones with DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;

public abstract class ViewRepresentParentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvRepresentParent;

  public ViewRepresentParentBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView tvRepresentParent) {
    // Zero local fields, since nothing in this layout is observed.
    super((Object) _bindingComponent, _root, 0);
    this.tvRepresentParent = tvRepresentParent;
  }

  @NonNull
  public static ViewRepresentParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The tree is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewRepresentParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewRepresentParentBinding bind(@NonNull View view) {
    // Binds an existing represent-parent tree instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRepresentParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here with the same layout id.
    return ViewDataBinding.<ViewRepresentParentBinding>inflateInternal(inflater, LayoutResourceIds.view_represent_parent, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewRepresentParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRepresentParentBinding>inflateInternal(inflater, LayoutResourceIds.view_represent_parent, null, false, component);
  }

  @Deprecated
  public static ViewRepresentParentBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the base bind returns a general ViewDataBinding.
    return (ViewRepresentParentBinding)bind(component, view, LayoutResourceIds.view_represent_parent);
  }
}
