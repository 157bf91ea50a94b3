/*
 * Holds typed references to the root LinearLayout of the layout_rw_stat_bath layout and to four
 * required children: a LinearLayout and three TabButtonRectangle tabs. Both inflate overloads
 * inflate that layout and pass the root to bind. bind looks up each child by id in a fixed order.
 * It builds the binding only when every lookup succeeds; otherwise it throws, naming the first id
 * that was not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.widget.button.TabButtonRectangle;

public final class BathStatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutStatBath;

  @NonNull
  public final TabButtonRectangle tabStatusBath0;

  @NonNull
  public final TabButtonRectangle tabStatusBath1;

  @NonNull
  public final TabButtonRectangle tabStatusBath2;

  public BathStatBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutStatBath,
      @NonNull TabButtonRectangle tabStatusBath0, @NonNull TabButtonRectangle tabStatusBath1,
      @NonNull TabButtonRectangle tabStatusBath2) {
    this.rootView = rootView;
    this.layoutStatBath = layoutStatBath;
    this.tabStatusBath0 = tabStatusBath0;
    this.tabStatusBath1 = tabStatusBath1;
    this.tabStatusBath2 = tabStatusBath2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BathStatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BathStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true the root is added afterwards,
    // so root is always the inflated layout and not the parent. A null parent with attachToParent
    // true fails at addView with a NullPointerException.
    View root = inflater.inflate(LayoutResourceIds.layout_rw_stat_bath, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BathStatBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id whose view was not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below; only a complete
    // set of children reaches the return.
    missingId: {
      id = ViewIds.layoutStatBath;
      LinearLayout layoutStatBath = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatBath == null) {
        break missingId;
      }

      id = ViewIds.tabStatusBath0;
      TabButtonRectangle tabStatusBath0 = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusBath0 == null) {
        break missingId;
      }

      id = ViewIds.tabStatusBath1;
      TabButtonRectangle tabStatusBath1 = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusBath1 == null) {
        break missingId;
      }

      id = ViewIds.tabStatusBath2;
      TabButtonRectangle tabStatusBath2 = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusBath2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new BathStatBinding((LinearLayout) rootView, layoutStatBath, tabStatusBath0,
          tabStatusBath1, tabStatusBath2);
    }
    // Turns the failing integer id into its resource name, so the message names the missing view
    // instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
