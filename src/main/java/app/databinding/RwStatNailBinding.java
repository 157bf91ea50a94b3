/*
 * View binding for a LinearLayout-rooted row that holds a nail layout with two rectangular tab
 * buttons. inflate builds the tree and passes it to bind. bind finds each required child by id and
 * throws naming the first one absent, so an instance always holds three non-null children besides
 * the root.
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

public final class RwStatNailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutNail;

  @NonNull
  public final TabButtonRectangle tabStatusNailCut;

  @NonNull
  public final TabButtonRectangle tabStatusNailOK;

  public RwStatNailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutNail,
      @NonNull TabButtonRectangle tabStatusNailCut, @NonNull TabButtonRectangle tabStatusNailOK) {
    this.rootView = rootView;
    this.layoutNail = layoutNail;
    this.tabStatusNailCut = tabStatusNailCut;
    this.tabStatusNailOK = tabStatusNailOK;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RwStatNailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RwStatNailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still gives the root layout parameters from it; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutResourceIds.layout_rw_stat_nail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RwStatNailBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after an early break it holds the id that failed; if
    // layoutNail is found but tabStatusNailCut is not, the message names tabStatusNailCut.
    int id;
    missingId: {
      id = ViewIds.layoutNail;
      LinearLayout layoutNail = ViewBindings.findChildViewById(rootView, id);
      if (layoutNail == null) {
        break missingId;
      }

      id = ViewIds.tabStatusNailCut;
      TabButtonRectangle tabStatusNailCut = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusNailCut == null) {
        break missingId;
      }

      id = ViewIds.tabStatusNailOK;
      TabButtonRectangle tabStatusNailOK = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusNailOK == null) {
        break missingId;
      }

      // Assumes the root is a LinearLayout; any other root type fails the cast.
      return new RwStatNailBinding((LinearLayout) rootView, layoutNail, tabStatusNailCut,
          tabStatusNailOK);
    }
    // Reached only through a break; the resource name makes the missing view readable in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
