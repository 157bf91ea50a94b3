/*
 * Holds typed references to the views of the meal list layout: the top banner container, the
 * floating write button, the empty-state image and text, the included toolbar binding, the content
 * and empty containers, the recycler view and the swipe-refresh wrapper. It also holds a bindable
 * MealListViewModel. The static factories either inflate the activity_meal_list layout resource or
 * attach to a view that already exists, and all of them go through ViewDataBinding helpers. A
 * concrete subclass supplies setViewModel, which is the only writer of mViewModel shown here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ads.views.container.TopBannerContainer;
import com.dradalia.talsaro.meal.MealListViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public abstract class MealListBinding extends ViewDataBinding {
  @NonNull
  public final TopBannerContainer bannerContainer;

  @NonNull
  public final FloatingActionButton fltWrite;

  @NonNull
  public final ImageView imgGuideNoArticle;

  @NonNull
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvGuideNoArticle;

  /**
   * Public and bindable so that the subclass's setViewModel can store the model here; getViewModel
   * returns null until that call has been made.
   */
  @Bindable
  public MealListViewModel mViewModel;

  public MealListBinding(DataBindingComponent _bindingComponent, View _root, TopBannerContainer bannerContainer,
      FloatingActionButton fltWrite, ImageView imgGuideNoArticle, ToolbarBinding includedToolbar,
      ConstraintLayout layoutContents, LinearLayout layoutEmpty, RecyclerView recyclerview,
      CustomSwipeRefreshLayout swipeRefresh, TextView tvGuideNoArticle) {
    // The 3 is the count of local observable field slots that the base ViewDataBinding reserves
    // for this layout's binding expressions.
    super((Object) _bindingComponent, _root, 3);
    this.bannerContainer = bannerContainer;
    this.fltWrite = fltWrite;
    this.imgGuideNoArticle = imgGuideNoArticle;
    this.includedToolbar = includedToolbar;
    this.layoutContents = layoutContents;
    this.layoutEmpty = layoutEmpty;
    this.recyclerview = recyclerview;
    this.swipeRefresh = swipeRefresh;
    this.tvGuideNoArticle = tvGuideNoArticle;
  }

  public abstract void setViewModel(@Nullable MealListViewModel viewModel);

  @Nullable
  public MealListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MealListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The overloads that take no component pass DataBindingUtil.getDefaultComponent() to the
    // deprecated variants, which hold the real work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MealListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MealListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MealListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_meal_list under root and returns the binding created for
    // it; attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<MealListBinding>inflateInternal(inflater, LayoutResourceIds.activity_meal_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MealListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false, the view is left detached, so the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<MealListBinding>inflateInternal(inflater, LayoutResourceIds.activity_meal_list, null, false, component);
  }

  @Deprecated
  public static MealListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that already exists; the cast holds only if that
    // view was inflated from activity_meal_list.
    return (MealListBinding)bind(component, view, LayoutResourceIds.activity_meal_list);
  }
}
