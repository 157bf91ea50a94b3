/*
 * Holds typed references to the views of the activity_admin_feature layout, including the nested
 * binding of its included toolbar. Subclasses receive the views through the constructor, which
 * stores each one in a final field. The static inflate and bind overloads are thin wrappers that
 * all end in ViewDataBinding.inflateInternal or bind with the same layout id. When no component is
 * given, they pass DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.widget.button.ToggleMenuButton;
import com.dradalia.talsaro.widget.layout.DimmedFrameLayout;

public abstract class AdminFeatureBinding extends ViewDataBinding {
  public final Button btnLimitChar;

  /**
   * This is the binding of the included toolbar layout, not a plain view, so its own views are
   * reached through it.
   */
  public final ToolbarBinding includedToolbar;

  public final DimmedFrameLayout layoutLimitCharLength;

  public final LinearLayout layoutMenus;

  public final LinearLayout layoutRightDesc;

  public final TextView lblAdminDownloadDesc1;

  public final ScrollView scrollView;

  public final ToggleMenuButton toggleDownloadPhotoMovie;

  public final ToggleMenuButton toggleLoadEducationProgram;

  public final ToggleMenuButton toggleLoadWeatherMark;

  public final ToggleMenuButton toggleNoticeTalk;

  public final ToggleMenuButton toggleSimpleReport;

  public AdminFeatureBinding(final DataBindingComponent _bindingComponent, final View _root,
      final Button btnLimitChar, final ToolbarBinding includedToolbar,
      final DimmedFrameLayout layoutLimitCharLength,
      final LinearLayout layoutMenus, final LinearLayout layoutRightDesc,
      final TextView lblAdminDownloadDesc1, final ScrollView scrollView,
      final ToggleMenuButton toggleDownloadPhotoMovie,
      final ToggleMenuButton toggleLoadEducationProgram,
      final ToggleMenuButton toggleLoadWeatherMark,
      final ToggleMenuButton toggleNoticeTalk,
      final ToggleMenuButton toggleSimpleReport) {
    // The last argument, 0, is the number of observable local fields the binding listens to; this
    // layout watches none.
    super((Object) _bindingComponent, _root, 0);
    this.btnLimitChar = btnLimitChar;
    this.includedToolbar = includedToolbar;
    this.layoutLimitCharLength = layoutLimitCharLength;
    this.layoutMenus = layoutMenus;
    this.layoutRightDesc = layoutRightDesc;
    this.lblAdminDownloadDesc1 = lblAdminDownloadDesc1;
    this.scrollView = scrollView;
    this.toggleDownloadPhotoMovie = toggleDownloadPhotoMovie;
    this.toggleLoadEducationProgram = toggleLoadEducationProgram;
    this.toggleLoadWeatherMark = toggleLoadWeatherMark;
    this.toggleNoticeTalk = toggleNoticeTalk;
    this.toggleSimpleReport = toggleSimpleReport;
  }

  public static AdminFeatureBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    // This overload supplies the default component and delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AdminFeatureBinding inflate(final LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdminFeatureBinding inflate(final LayoutInflater inflater,
      final Object component) {
    // The parent is null and attachToRoot is false, so the inflated view has no layout params from
    // a parent and is not added anywhere.
    return ViewDataBinding.<AdminFeatureBinding>inflateInternal(inflater, LayoutResourceIds.activity_admin_feature, null, false, component);
  }

  public static AdminFeatureBinding bind(final View view) {
    // The view must be the root of activity_admin_feature, because the lookup below is keyed on
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdminFeatureBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot, final Object component) {
    // The root supplies layout params. The new view is added to it only when attachToRoot is true.
    return ViewDataBinding.<AdminFeatureBinding>inflateInternal(inflater, LayoutResourceIds.activity_admin_feature, root, attachToRoot, component);
  }

  @Deprecated
  public static AdminFeatureBinding bind(final View view, final Object component) {
    // The result of the shared bind is cast to this type. It is tied to this layout id, so a view
    // from another layout will not produce this binding.
    return (AdminFeatureBinding)bind(component, view, LayoutResourceIds.activity_admin_feature);
  }
}
