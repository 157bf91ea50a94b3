/*
 * Wraps the views of the LayoutResourceIds.activity_activity_list layout so callers reach them
 * through typed final fields instead of repeated lookups. Callers either inflate, which builds the
 * view tree and then hands its root to bind, or call bind directly on a tree that already exists.
 * bind resolves every required view by id, wraps the included toolbar in its own ToolbarBinding,
 * and constructs the instance only after all lookups succeed; otherwise it throws, naming the
 * first absent id. Once constructed, the fields never change and getRoot returns the FrameLayout
 * passed in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;
import com.dradalia.talsaro.widget.swipemenulistview.SwipeMenuListView;

public final class AlbumArchiveListCompanion implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CustomSwipeRefreshLayout SwipeRefresh;

  @NonNull
  public final LinearLayout btnAddActivity;

  @NonNull
  public final Button btnAddActivityEmpty;

  @NonNull
  public final LinearLayout btnManageInstructor;

  /**
   * Holds the nested binding built from the included toolbar view, not the raw view, so the
   * toolbar's own views are reached through it.
   */
  @NonNull
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout layoutActivityEmpty;

  @NonNull
  public final LinearLayout layoutGuide;

  @NonNull
  public final LinearLayout layoutSettings;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup in bind.
   */
  @NonNull
  public final View layoutSettingsDummy;

  @NonNull
  public final SwipeMenuListView listView;

  public AlbumArchiveListCompanion(@NonNull FrameLayout rootView,
      @NonNull CustomSwipeRefreshLayout SwipeRefresh, @NonNull LinearLayout btnAddActivity,
      @NonNull Button btnAddActivityEmpty, @NonNull LinearLayout btnManageInstructor,
      @NonNull ToolbarBinding includedToolbar, @NonNull LinearLayout layoutActivityEmpty,
      @NonNull LinearLayout layoutGuide, @NonNull LinearLayout layoutSettings,
      @NonNull View layoutSettingsDummy, @NonNull SwipeMenuListView listView) {
    this.rootView = rootView;
    this.SwipeRefresh = SwipeRefresh;
    this.btnAddActivity = btnAddActivity;
    this.btnAddActivityEmpty = btnAddActivityEmpty;
    this.btnManageInstructor = btnManageInstructor;
    this.includedToolbar = includedToolbar;
    this.layoutActivityEmpty = layoutActivityEmpty;
    this.layoutGuide = layoutGuide;
    this.layoutSettings = layoutSettings;
    this.layoutSettingsDummy = layoutSettingsDummy;
    this.listView = listView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumArchiveListCompanion inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: with no parent the root receives no layout params from a container and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumArchiveListCompanion inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand below, so root is always the layout's
    // own root rather than parent; parent is still passed so the root gets layout params from it.
    // With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(LayoutResourceIds.activity_activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumArchiveListCompanion bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is overwritten just before each lookup, so at a break it holds exactly the failing id;
    // for example, if SwipeRefresh and btnAddActivity resolve but btnAddActivityEmpty does not, id
    // is ViewIds.btnAddActivityEmpty and the later lookups never run.
    missingId: {
      id = ViewIds.SwipeRefresh;
      CustomSwipeRefreshLayout SwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (SwipeRefresh == null) {
        break missingId;
      }

      id = ViewIds.btnAddActivity;
      LinearLayout btnAddActivity = ViewBindings.findChildViewById(rootView, id);
      if (btnAddActivity == null) {
        break missingId;
      }

      id = ViewIds.btnAddActivityEmpty;
      Button btnAddActivityEmpty = ViewBindings.findChildViewById(rootView, id);
      if (btnAddActivityEmpty == null) {
        break missingId;
      }

      id = ViewIds.btnManageInstructor;
      LinearLayout btnManageInstructor = ViewBindings.findChildViewById(rootView, id);
      if (btnManageInstructor == null) {
        break missingId;
      }

      id = ViewIds.included_toolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs as soon as the toolbar view is found, so any failure it raises
      // surfaces before the remaining ids of this layout are checked.
      ToolbarBinding binding_includedToolbar = ToolbarBinding.bind(includedToolbar);

      id = ViewIds.layoutActivityEmpty;
      LinearLayout layoutActivityEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivityEmpty == null) {
        break missingId;
      }

      id = ViewIds.layoutGuide;
      LinearLayout layoutGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuide == null) {
        break missingId;
      }

      id = ViewIds.layoutSettings;
      LinearLayout layoutSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettings == null) {
        break missingId;
      }

      id = ViewIds.layoutSettingsDummy;
      View layoutSettingsDummy = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingsDummy == null) {
        break missingId;
      }

      id = ViewIds.listView;
      SwipeMenuListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root class throws
      // ClassCastException here, after every lookup has passed.
      return new AlbumArchiveListCompanion((FrameLayout) rootView, SwipeRefresh, btnAddActivity,
          btnAddActivityEmpty, btnManageInstructor, binding_includedToolbar, layoutActivityEmpty,
          layoutGuide, layoutSettings, layoutSettingsDummy, listView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; the
    // failure is reported as NullPointerException although nothing null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
