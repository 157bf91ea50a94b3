/*
 * Abstract data-binding base for the main menus layout: it holds typed references to the menu
 * pager, its indicator, header texts and an included tooltip binding, plus the controller value.
 * Overloads without a component fill in DataBindingUtil's default component and delegate to the
 * deprecated ones. Those deprecated overloads call inflateInternal or ViewDataBinding.bind with
 * R.layout.view_main_menus. setController is left to a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.presentation.main.menuiconview.MainMenusView;
import com.dradalia.talsaro.presentation.widget.indicator.CircularIndicator;

public abstract class MainMenusBindingBase extends ViewDataBinding {
  @NonNull
  public final CircularIndicator indicator;

  @NonNull
  public final ConstraintLayout layoutMenus;

  @NonNull
  public final MainMenuTutorialTooltipBinding tooltipTutorial;

  @NonNull
  public final AppCompatTextView tvAppSetting;

  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final AppCompatTextView tvHeaderTitle;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final ViewPager2 vpMenus;

  /**
   * Read by getController; nothing in this class assigns it, so it stays null until a subclass or
   * other code sets it.
   */
  public MainMenusView mController;

  public MainMenusBindingBase(DataBindingComponent _bindingComponent, View _root,
      CircularIndicator indicator, ConstraintLayout layoutMenus, MainMenuTutorialTooltipBinding tooltipTutorial,
      AppCompatTextView tvAppSetting, AppCompatTextView tvEdit, AppCompatTextView tvHeaderTitle,
      View viewDivider, ViewPager2 vpMenus) {
    // The third argument is the count of observable local fields, zero here, so this base
    // registers no field observers of its own.
    super((Object) _bindingComponent, _root, 0);
    this.indicator = indicator;
    this.layoutMenus = layoutMenus;
    this.tooltipTutorial = tooltipTutorial;
    this.tvAppSetting = tvAppSetting;
    this.tvEdit = tvEdit;
    this.tvHeaderTitle = tvHeaderTitle;
    this.viewDivider = viewDivider;
    this.vpMenus = vpMenus;
  }

  public abstract void setController(@Nullable MainMenusView controller);

  @Nullable
  public MainMenusView getController() {
    return mController;
  }

  @NonNull
  public static MainMenusBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component-taking overload with no parent, so the returned binding's root is
    // not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainMenusBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainMenusBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // inflateInternal inflates the menus layout and returns its binding, cast to this base type.
    return ViewDataBinding.<MainMenusBindingBase>inflateInternal(inflater, R.layout.view_main_menus, null, false, component);
  }

  @NonNull
  @Deprecated
  public static MainMenusBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainMenusBindingBase>inflateInternal(inflater, R.layout.view_main_menus, root, attachToRoot, component);
  }

  @NonNull
  public static MainMenusBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainMenusBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from R.layout.view_main_menus; that layout id is passed so
    // the matching binding class is chosen.
    return (MainMenusBindingBase)bind(component, view, R.layout.view_main_menus);
  }
}
