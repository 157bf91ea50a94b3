/*
 * Abstract data-binding holder for the activity_injection_list layout. It keeps final references
 * to the layout's banner container, kid selector text, write button, app bar, list, slide body and
 * swipe-refresh view, plus nested bindings for the included toolbar, guide and upload-failed
 * layouts. Instances come only from the static inflate and bind factories, which all end in
 * ViewDataBinding.inflateInternal or the library bind with R.layout.activity_injection_list.
 * Because the class is abstract, the object returned is a concrete subclass. The non-deprecated
 * overloads only add DataBindingUtil.getDefaultComponent() as the component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.ads.views.container.TopBannerContainer;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;
import com.dradalia.talsaro.widget.layout.EtiquetteModeLayout;

/**
 * The constructor assigns every field once. The three included-layout fields hold child bindings
 * with their own fields, not plain views.
 */
public abstract class ActivityInjectionListBinding extends ViewDataBinding {
  @NonNull
  public final TopBannerContainer bannerContainer;

  @NonNull
  public final TextView btnSelectKid;

  @NonNull
  public final EtiquetteModeLayout etiquetteModeLayout;

  @NonNull
  public final FloatingActionButton fltWrite;

  @NonNull
  public final GuideNoMedicationBinding includedLayoutGuide;

  @NonNull
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final UploadFailedPopupBinding layoutUploadFailedList;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ConstraintLayout slideBody;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefresh;

  public ActivityInjectionListBinding(DataBindingComponent _bindingComponent, View _root,
      TopBannerContainer bannerContainer, TextView btnSelectKid,
      EtiquetteModeLayout etiquetteModeLayout, FloatingActionButton fltWrite,
      GuideNoMedicationBinding includedLayoutGuide, ToolbarBinding includedToolbar,
      AppBarLayout layoutAppbar, UploadFailedPopupBinding layoutUploadFailedList,
      RecyclerView recyclerview, ConstraintLayout slideBody, CustomSwipeRefreshLayout swipeRefresh) {
    // The trailing 1 tells ViewDataBinding how many local observable fields this binding may
    // track. ProfileBinding passes 0 in the same slot.
    super((Object) _bindingComponent, _root, 1);
    this.bannerContainer = bannerContainer;
    this.btnSelectKid = btnSelectKid;
    this.etiquetteModeLayout = etiquetteModeLayout;
    this.fltWrite = fltWrite;
    this.includedLayoutGuide = includedLayoutGuide;
    this.includedToolbar = includedToolbar;
    this.layoutAppbar = layoutAppbar;
    this.layoutUploadFailedList = layoutUploadFailedList;
    this.recyclerview = recyclerview;
    this.slideBody = slideBody;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static ActivityInjectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards to the four-argument overload with the app-wide default component. If root is
    // null, LayoutInflater attaches nothing, whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInjectionListBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the root's layout params are not resolved against any
    // container and the view stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInjectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and builds the binding mapped to it. The type
    // argument only fixes the static return type.
    return ViewDataBinding.<ActivityInjectionListBinding>inflateInternal(inflater, R.layout.activity_injection_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityInjectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInjectionListBinding>inflateInternal(inflater, R.layout.activity_injection_list, null, false, component);
  }

  public static ActivityInjectionListBinding bind(@NonNull View view) {
    // This binds a view that is already inflated instead of inflating a new one. The view should
    // be the root of activity_injection_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInjectionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the library bind returns for this layout id.
    return (ActivityInjectionListBinding)bind(component, view, R.layout.activity_injection_list);
  }
}
