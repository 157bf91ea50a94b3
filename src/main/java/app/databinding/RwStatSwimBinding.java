/*
 * View binding for the swim status layout, exposing a LinearLayout root, an inner LinearLayout and
 * three TabButtonRectangle tabs. inflate creates the view and delegates to bind. bind resolves the
 * four children in order and fails with a NullPointerException naming the first one missing.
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

public final class RwStatSwimBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Unlike rootView, this is looked up as a child by id, so it is a separate view inside the root.
   */
  @NonNull
  public final LinearLayout layoutSwim;

  @NonNull
  public final TabButtonRectangle tabStatusOnlyShower;

  @NonNull
  public final TabButtonRectangle tabStatusSwimNo;

  @NonNull
  public final TabButtonRectangle tabStatusSwimOK;

  public RwStatSwimBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutSwim,
      @NonNull TabButtonRectangle tabStatusOnlyShower,
      @NonNull TabButtonRectangle tabStatusSwimNo,
      @NonNull TabButtonRectangle tabStatusSwimOK) {
    this.rootView = rootView;
    this.layoutSwim = layoutSwim;
    this.tabStatusOnlyShower = tabStatusOnlyShower;
    this.tabStatusSwimNo = tabStatusSwimNo;
    this.tabStatusSwimOK = tabStatusSwimOK;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RwStatSwimBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view: no parent supplies layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RwStatSwimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching separately keeps root as the inflated
    // view. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutResourceIds.layout_rw_stat_swim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RwStatSwimBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id keeps the one that was not found.
    int id;
    missingId: {
      id = ViewIds.layoutSwim;
      // Each id is stored before its lookup, so a failure reports that view. For example, a
      // missing tabStatusSwimNo after the first two succeed leaves id as ViewIds.tabStatusSwimNo.
      LinearLayout layoutSwim = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSwim != null) {
        id = ViewIds.tabStatusOnlyShower;
        TabButtonRectangle tabStatusOnlyShower = (TabButtonRectangle) ViewBindings.findChildViewById(rootView, id);
        if (tabStatusOnlyShower != null) {
          id = ViewIds.tabStatusSwimNo;
          TabButtonRectangle tabStatusSwimNo = (TabButtonRectangle) ViewBindings.findChildViewById(rootView, id);
          if (tabStatusSwimNo != null) {
            id = ViewIds.tabStatusSwimOK;
            TabButtonRectangle tabStatusSwimOK = (TabButtonRectangle) ViewBindings.findChildViewById(rootView, id);
            if (tabStatusSwimOK == null) {
              break missingId;
            }

            // The root is cast to LinearLayout, so a root of another type fails here with a
            // ClassCastException.
            return new RwStatSwimBinding((LinearLayout) rootView, layoutSwim, tabStatusOnlyShower,
                tabStatusSwimNo, tabStatusSwimOK);
          }
        }
      }
    }
    // Reached by the break when tabStatusSwimOK is missing, or by falling out of the block when
    // any earlier lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
