/*
 * Wraps the join menu selection layout: a ConstraintLayout root, an included toolbar bound as its
 * own ToolbarBinding, and a RecyclerView for the menu list. inflate builds the view tree detached,
 * optionally adds it to the parent, and hands the root to bind. bind resolves the toolbar first
 * and then the list. It throws a NullPointerException carrying the resource name of the first view
 * not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class JoinSelectMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final RecyclerView rvMenuList;

  public JoinSelectMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding includedToolbar, @NonNull RecyclerView rvMenuList) {
    this.rootView = rootView;
    this.includedToolbar = includedToolbar;
    this.rvMenuList = rvMenuList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JoinSelectMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinSelectMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the layout root, not the parent; attaching
    // happens below only when requested, and needs a non-null parent.
    View root = inflater.inflate(LayoutResourceIds.activity_join_select_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinSelectMenuBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so when a break leaves the block the message below
    // names exactly the view that was missing.
    missingId: {
      id = ViewIds.included_toolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // The toolbar is bound before the list is checked, so a problem inside the toolbar layout
      // surfaces from ToolbarBinding.bind even when rv_menu_list is also missing.
      ToolbarBinding binding_includedToolbar = ToolbarBinding.bind(includedToolbar);

      id = ViewIds.rv_menu_list;
      RecyclerView rvMenuList = ViewBindings.findChildViewById(rootView, id);
      if (rvMenuList == null) {
        break missingId;
      }

      return new JoinSelectMenuBinding((ConstraintLayout) rootView, binding_includedToolbar,
          rvMenuList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
