/*
 * Binds a footer item whose LinearLayout root is also exposed as layoutItem and holds one required
 * TextView, lblGuideDesc. inflate creates the root unattached, adds it to the parent when asked,
 * and calls bind. bind either returns the binding or throws NullPointerException naming the
 * label's id.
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

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class UserDisplayFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView lblGuideDesc;

  public UserDisplayFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutItem, @NonNull TextView lblGuideDesc) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.lblGuideDesc = lblGuideDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDisplayFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDisplayFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only; when attachToParent is true it must be non-null
    // for addView.
    View root = inflater.inflate(LayoutResourceIds.item_user_display_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDisplayFooterBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast before id is ever assigned, so a root that is not a LinearLayout throws
    // ClassCastException before the missing-view path can be reached.
    missingId: {
      // The root view itself serves as layoutItem.
      LinearLayout layoutItem = (LinearLayout) rootView;

      id = ViewIds.lblGuideDesc;
      TextView lblGuideDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblGuideDesc == null) {
        break missingId;
      }

      // rootView and layoutItem are the same object, so getRoot() and layoutItem give the same
      // view.
      return new UserDisplayFooterBinding((LinearLayout) rootView, layoutItem, lblGuideDesc);
    }
    // Only the lblGuideDesc lookup can break here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
