/*
 * Gives typed access to the views of one optional-font setting item (item_setting_optional_font):
 * a status frame, a download image, a container, a selection radio button, a name image, a divider
 * and a circular progress indicator. The binding declares no variables and reserves no
 * observable-field slots. Instances come from the static inflate methods through ViewDataBinding's
 * inflateInternal, or from bind for a view already inflated from that layout. The overloads
 * without a component use the default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dradalia.talsaro.R;

public abstract class SettingOptionalFontBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFontStatus;

  @NonNull
  public final ImageView ivFontDownload;

  @NonNull
  public final ConstraintLayout layoutOptionalFont;

  @NonNull
  public final RadioButton rbSelected;

  /**
   * This field is an ImageView, not a TextView. It takes drawables, and TextView methods are not
   * available on it.
   */
  @NonNull
  public final ImageView tvFontName;

  @NonNull
  public final View viewDiv;

  /**
   * Material CircularProgressIndicator. Its visibility and progress mode are not set anywhere in
   * this binding.
   */
  @NonNull
  public final CircularProgressIndicator viewProgress;

  public SettingOptionalFontBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout flFontStatus, ImageView ivFontDownload, ConstraintLayout layoutOptionalFont,
      RadioButton rbSelected, ImageView tvFontName, View viewDiv,
      CircularProgressIndicator viewProgress) {
    // Zero observable-field slots, since nothing here observes data fields.
    super((Object) _bindingComponent, _root, 0);
    this.flFontStatus = flFontStatus;
    this.ivFontDownload = ivFontDownload;
    this.layoutOptionalFont = layoutOptionalFont;
    this.rbSelected = rbSelected;
    this.tvFontName = tvFontName;
    this.viewDiv = viewDiv;
    this.viewProgress = viewProgress;
  }

  @NonNull
  public static SettingOptionalFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through with the default component. A non-null root with
    // attachToRoot false supplies layout parameters only.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingOptionalFontBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingOptionalFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingOptionalFontBinding>inflateInternal(inflater, R.layout.item_setting_optional_font, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SettingOptionalFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingOptionalFontBinding>inflateInternal(inflater, R.layout.item_setting_optional_font, null, false, component);
  }

  public static SettingOptionalFontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingOptionalFontBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_setting_optional_font. The ViewDataBinding result of the
    // base bind is cast to this type.
    return (SettingOptionalFontBinding)bind(component, view, R.layout.item_setting_optional_font);
  }
}
