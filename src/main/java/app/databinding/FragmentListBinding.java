/*
 * Gives typed access to the count label, list and three buttons of a LinearLayout-rooted list
 * layout through view binding, with no data variables. inflate builds the view tree and hands it
 * to bind. bind looks up each required child by id and throws if any is absent, so a returned
 * instance always holds five non-null child views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.widget.listview.CustomListView;

public final class FragmentListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnAcceptAll;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final Button btnMoveClass;

  @NonNull
  public final TextView lblCount;

  @NonNull
  public final CustomListView list;

  public FragmentListBinding(@NonNull LinearLayout rootView, @NonNull Button btnAcceptAll,
      @NonNull ImageView btnHelp, @NonNull Button btnMoveClass, @NonNull TextView lblCount,
      @NonNull CustomListView list) {
    this.rootView = rootView;
    this.btnAcceptAll = btnAcceptAll;
    this.btnHelp = btnHelp;
    this.btnMoveClass = btnMoveClass;
    this.lblCount = lblCount;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout parameters from it without
    // adding the view. The view is added below only on request, and parent must then be non-null.
    View root = inflater.inflate(LayoutResourceIds.activity_fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListBinding bind(@NonNull View rootView) {
    // id always holds the id being searched, so an early exit names the first view not found; for
    // example, a layout lacking lblCount fails after the three buttons are found and reports
    // lblCount.
    int id;
    missingId: {
      id = ViewIds.btnAcceptAll;
      Button btnAcceptAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptAll == null) {
        break missingId;
      }

      id = ViewIds.btnHelp;
      ImageView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = ViewIds.btnMoveClass;
      Button btnMoveClass = ViewBindings.findChildViewById(rootView, id);
      if (btnMoveClass == null) {
        break missingId;
      }

      id = ViewIds.lblCount;
      TextView lblCount = ViewBindings.findChildViewById(rootView, id);
      if (lblCount == null) {
        break missingId;
      }

      id = ViewIds.list;
      CustomListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentListBinding((LinearLayout) rootView, btnAcceptAll, btnHelp, btnMoveClass,
          lblCount, list);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
