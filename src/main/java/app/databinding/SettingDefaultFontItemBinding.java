/*
 * Data binding for a default font list row with a radio button, two labels, a divider view and its
 * container, all held in final fields that the constructor sets once. The inflate and bind
 * overloads add the library's default component when none is given and pass the
 * item_setting_default_font layout id to the data binding library, returning the row typed as this
 * class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;

public abstract class SettingDefaultFontItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutDefaultFont;

  @NonNull
  public final RadioButton rbSelected;

  @NonNull
  public final TextView tvFontBasic;

  @NonNull
  public final TextView tvFontBasicSub;

  @NonNull
  public final View viewDiv;

  public SettingDefaultFontItemBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout layoutDefaultFont, RadioButton rbSelected,
      TextView tvFontBasic, TextView tvFontBasicSub, View viewDiv) {
    // Passes zero as the observable field count, so the library watches no observable fields for
    // this row.
    super((Object) _bindingComponent, _root, 0);
    this.layoutDefaultFont = layoutDefaultFont;
    this.rbSelected = rbSelected;
    this.tvFontBasic = tvFontBasic;
    this.tvFontBasicSub = tvFontBasicSub;
    this.viewDiv = viewDiv;
  }

  @NonNull
  public static SettingDefaultFontItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both short forms reach the deprecated overloads below with the default component, so all
    // inflation paths end in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingDefaultFontItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static SettingDefaultFontItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when non-null, supplies layout parameters for the row, and attachToRoot decides
    // whether the row is also added to it.
    return ViewDataBinding.<SettingDefaultFontItemBinding>inflateInternal(inflater, LayoutResourceIds.item_setting_default_font, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static SettingDefaultFontItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates standalone with no parent and no attaching.
    return ViewDataBinding.<SettingDefaultFontItemBinding>inflateInternal(inflater, LayoutResourceIds.item_setting_default_font, null, false, component);
  }

  public static SettingDefaultFontItemBinding bind(@NonNull View view) {
    // Binds an already inflated row view using the library's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingDefaultFontItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library binds the view for this layout id and returns a general binding, which the cast
    // narrows to this type.
    return (SettingDefaultFontItemBinding)bind(component, view, LayoutResourceIds.item_setting_default_font);
  }
}
