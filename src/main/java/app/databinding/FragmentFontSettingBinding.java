/*
 * Gives typed references to the views of one inflated layout: two images, a list and three text
 * views, plus a bindable slot for a FontSettingViewModel. The inflate overloads all reach
 * ViewDataBinding.inflateInternal and the bind overloads reach the base bind, each with the same
 * layout id. The default component is used when none is passed, and a subclass supplies
 * setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.presentation.miscsub.FontSettingViewModel;

public abstract class FragmentFontSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final ImageView ivWriterThumb;

  @NonNull
  public final RecyclerView rvFontList;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFontPreview;

  @NonNull
  public final TextView tvWriterName;

  /**
   * Holds what the setViewModel implementation stores; getViewModel returns it unchanged, and it
   * is null before any assignment.
   */
  @Bindable
  public FontSettingViewModel mViewModel;

  public FragmentFontSettingBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivWeather, ImageView ivWriterThumb, RecyclerView rvFontList, TextView tvDate,
      TextView tvFontPreview, TextView tvWriterName) {
    // Passes 1 as the local field count, so the subclass has one slot for an observed field, where
    // the other bindings in this package pass 0.
    super((Object) _bindingComponent, _root, 1);
    this.ivWeather = ivWeather;
    this.ivWriterThumb = ivWriterThumb;
    this.rvFontList = rvFontList;
    this.tvDate = tvDate;
    this.tvFontPreview = tvFontPreview;
    this.tvWriterName = tvWriterName;
  }

  public abstract void setViewModel(@Nullable FontSettingViewModel viewModel);

  @Nullable
  public FontSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFontSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFontSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the inflated root gets no layout
    // parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFontSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFontSettingBinding>inflateInternal(inflater, LayoutResourceIds.fragment_font_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFontSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag leave the new view detached; the caller must add it to
    // a container itself.
    return ViewDataBinding.<FragmentFontSettingBinding>inflateInternal(inflater, LayoutResourceIds.fragment_font_setting, null, false, component);
  }

  public static FragmentFontSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFontSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning the binding class for this layout id.
    return (FragmentFontSettingBinding)bind(component, view, LayoutResourceIds.fragment_font_setting);
  }
}
