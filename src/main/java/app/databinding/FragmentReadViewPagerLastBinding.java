/*
 * Abstract data-binding base for the pager_loading_prev_post layout, exposing only its progress
 * bar. The inflate and bind overloads without a component fill in DataBindingUtil's default
 * component and delegate to the overloads that take one. Those pass the layout id to
 * ViewDataBinding's inflateInternal or bind and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.R;

public abstract class FragmentReadViewPagerLastBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBarImage;

  public FragmentReadViewPagerLastBinding(DataBindingComponent _bindingComponent, View _root,
      ProgressBar progressBarImage) {
    // Zero observable local fields, so this binding registers no field listeners.
    super((Object) _bindingComponent, _root, 0);
    this.progressBarImage = progressBarImage;
  }

  @NonNull
  public static FragmentReadViewPagerLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReadViewPagerLastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReadViewPagerLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload never attaches: it always inflates with no parent.
    return (FragmentReadViewPagerLastBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pager_loading_prev_post,
        null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentReadViewPagerLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the overload above, this one passes root and attachToRoot through unchanged.
    return (FragmentReadViewPagerLastBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pager_loading_prev_post,
        root, attachToRoot, component);
  }

  public static FragmentReadViewPagerLastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReadViewPagerLastBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id lets the library check that view was inflated from
    // pager_loading_prev_post before casting the result.
    return (FragmentReadViewPagerLastBinding)bind(component, view, R.layout.pager_loading_prev_post);
  }
}
