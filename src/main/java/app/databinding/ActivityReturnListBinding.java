/*
 * Binds the views of the activity_return_list layout to typed fields and has no data-binding
 * expressions. Both inflate overloads lead into bind. bind looks up each required child by id and
 * either builds an instance holding every view or throws an exception that names the first id it
 * could not find. The two included layouts are wrapped in their own binding objects instead of
 * being exposed as plain views. An instance does not change once built, and getRoot returns the
 * CoordinatorLayout that the layout must have at its root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;
import com.dradalia.talsaro.widget.SlideLinearLayout;

public final class ActivityReturnListBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button btnSelectKid;

  @NonNull
  public final FloatingActionButton fltWrite;

  /**
   * Wraps the included toolbar layout; its child views are reached through this nested binding,
   * not through fields of this class.
   */
  @NonNull
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final GuideNoArticleItemBinding itemGuideNoArticle;

  @NonNull
  public final LinearLayout layoutSelectKid;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout slideBody;

  @NonNull
  public final SlideLinearLayout slideLayout;

  @NonNull
  public final LinearLayout slideMenu;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefresh;

  /**
   * Only stores the views it is given; the lookups happen in inflate or bind, which normally
   * create the instance.
   */
  public ActivityReturnListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnSelectKid, @NonNull FloatingActionButton fltWrite,
      @NonNull ToolbarBinding includedToolbar, @NonNull GuideNoArticleItemBinding itemGuideNoArticle,
      @NonNull LinearLayout layoutSelectKid, @NonNull RecyclerView listView,
      @NonNull LinearLayout slideBody, @NonNull SlideLinearLayout slideLayout,
      @NonNull LinearLayout slideMenu, @NonNull CustomSwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.btnSelectKid = btnSelectKid;
    this.fltWrite = fltWrite;
    this.includedToolbar = includedToolbar;
    this.itemGuideNoArticle = itemGuideNoArticle;
    this.layoutSelectKid = layoutSelectKid;
    this.listView = listView;
    this.slideBody = slideBody;
    this.slideLayout = slideLayout;
    this.slideMenu = slideMenu;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReturnListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root instead of the parent, so bind
    // receives the right view; attaching is done by hand afterwards. When attachToParent is true
    // the parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(com.dradalia.talsaro.LayoutResourceIds.activity_return_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturnListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // A null lookup breaks out of this block straight to the throw below. Lookups run in a fixed
    // order, so only the first missing view is reported: if both slideBody and slideMenu are
    // absent, the message names slideBody.
    missingId: {
      id = com.dradalia.talsaro.ViewIds.btnSelectKid;
      Button btnSelectKid = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectKid == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIds.fltWrite;
      FloatingActionButton fltWrite = ViewBindings.findChildViewById(rootView, id);
      if (fltWrite == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIds.included_toolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // The included layout is first found as a plain View and then handed to ToolbarBinding,
      // which gives typed access to its children.
      ToolbarBinding binding_includedToolbar = ToolbarBinding.bind(includedToolbar);

      id = com.dradalia.talsaro.ViewIds.itemGuideNoArticle;
      View itemGuideNoArticle = ViewBindings.findChildViewById(rootView, id);
      if (itemGuideNoArticle == null) {
        break missingId;
      }
      GuideNoArticleItemBinding binding_itemGuideNoArticle = GuideNoArticleItemBinding.bind(itemGuideNoArticle);

      id = com.dradalia.talsaro.ViewIds.layoutSelectKid;
      LinearLayout layoutSelectKid = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectKid == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIds.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIds.slideBody;
      LinearLayout slideBody = ViewBindings.findChildViewById(rootView, id);
      if (slideBody == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIds.slideLayout;
      SlideLinearLayout slideLayout = ViewBindings.findChildViewById(rootView, id);
      if (slideLayout == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIds.slideMenu;
      LinearLayout slideMenu = ViewBindings.findChildViewById(rootView, id);
      if (slideMenu == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIds.swipeRefresh;
      CustomSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root passed in is not a CoordinatorLayout.
      return new ActivityReturnListBinding((CoordinatorLayout) rootView, btnSelectKid, fltWrite,
          binding_includedToolbar, binding_itemGuideNoArticle, layoutSelectKid, listView,
          slideBody, slideLayout, slideMenu, swipeRefresh);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
