/*
 * Collects the toolbar include, the count and request-all labels, and the custom list view of the
 * activity_rollbook_in_out_request layout into one ViewBinding. inflate inflates that layout
 * detached, optionally adds it to the parent, and passes the root to bind. bind looks up each id
 * in order and either returns the binding or throws an exception naming the first missing view.
 * The root view must be a LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.widget.listview.CustomListView;

public final class RollbookInOutRequestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * A nested binding made by ToolbarBinding.bind over the view with id included_toolbar.
   */
  @NonNull
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final TextView lblCount;

  @NonNull
  public final TextView lblRequestAll;

  @NonNull
  public final CustomListView listview;

  public RollbookInOutRequestBinding(@NonNull LinearLayout root,
      @NonNull ToolbarBinding includedToolbar, @NonNull TextView lblCount,
      @NonNull TextView lblRequestAll, @NonNull CustomListView listview) {
    this.root = root;
    this.includedToolbar = includedToolbar;
    this.lblCount = lblCount;
    this.lblRequestAll = lblRequestAll;
    this.listview = listview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RollbookInOutRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RollbookInOutRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so bind gets the layout's own root; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_rollbook_in_out_request, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RollbookInOutRequestBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves it naming the view that was not found.
      id = R.id.included_toolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // Any exception from ToolbarBinding.bind for the included layout surfaces here, before
      // lblCount is checked.
      ToolbarBinding binding_includedToolbar = ToolbarBinding.bind(includedToolbar);

      id = R.id.lblCount;
      TextView lblCount = ViewBindings.findChildViewById(rootView, id);
      if (lblCount == null) {
        break missingId;
      }

      id = R.id.lblRequestAll;
      TextView lblRequestAll = ViewBindings.findChildViewById(rootView, id);
      if (lblRequestAll == null) {
        break missingId;
      }

      id = R.id.listview;
      CustomListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; rootView must be a LinearLayout, or the cast
      // throws a ClassCastException.
      return new RollbookInOutRequestBinding((LinearLayout) rootView, binding_includedToolbar,
          lblCount, lblRequestAll, listview);
    }
    // For example, if listview is the only absent view, id still equals R.id.listview, and the
    // exception message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
