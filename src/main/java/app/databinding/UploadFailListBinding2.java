/*
 * Data binding base for the upload failure list layout, exposing its RecyclerView. The static
 * inflate and bind overloads all resolve to ViewDataBinding with layout_upload_fail_list, and
 * those without a component argument pass the default DataBindingComponent. Being abstract, the
 * class is instantiated only as the concrete binding that ViewDataBinding returns for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutResourceIds;

public abstract class UploadFailListBinding2 extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public UploadFailListBinding2(@Nullable DataBindingComponent component, @NonNull View root_,
      RecyclerView recyclerView) {
    // Zero observable local fields, so no variable changes are tracked.
    super((Object) component, root_, 0);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static UploadFailListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UploadFailListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UploadFailListBinding2>inflateInternal(inflater, LayoutResourceIds.layout_upload_fail_list, root, attachToRoot, component);
  }

  @NonNull
  public static UploadFailListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UploadFailListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a container, so the returned root has no parent and is not attached
    // anywhere.
    return ViewDataBinding.<UploadFailListBinding2>inflateInternal(inflater, LayoutResourceIds.layout_upload_fail_list, null, false, component);
  }

  @NonNull
  public static UploadFailListBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UploadFailListBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the binding found for this layout on the view to be an
    // UploadFailListBinding2.
    return (UploadFailListBinding2) ViewDataBinding.bind(component, view, LayoutResourceIds.layout_upload_fail_list);
  }
}
