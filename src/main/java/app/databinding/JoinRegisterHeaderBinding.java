/*
 * View binding for the join/register header layout, exposing a ConstraintLayout root with a card
 * view and two text views. inflate creates the view and delegates to bind. bind resolves the three
 * children in a fixed order and stops at the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.LayoutResourceIds;

public final class JoinRegisterHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvExampleNickName;

  @NonNull
  public final TextView tvCenterName;

  @NonNull
  public final TextView tvTitle;

  public JoinRegisterHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvExampleNickName, @NonNull TextView tvCenterName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvExampleNickName = cvExampleNickName;
    this.tvCenterName = tvCenterName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JoinRegisterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view: no parent supplies layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinRegisterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false keeps root as the inflated view; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(LayoutResourceIds.item_join_register_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinRegisterHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id keeps the one that was not found.
    int id;
    missingId: {
      id = ViewIds.cvExampleNickName;
      // Order only affects the error. For a layout lacking both the card and the title, id still
      // names the card, since the search stops there.
      CardView cvExampleNickName = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvExampleNickName != null) {
        id = ViewIds.tv_center_name;
        TextView tvCenterName = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvCenterName != null) {
          id = ViewIds.tv_title;
          TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (tvTitle == null) {
            break missingId;
          }

          // The root is cast to ConstraintLayout, so a root of any other type fails here with a
          // ClassCastException.
          return new JoinRegisterHeaderBinding((ConstraintLayout) rootView, cvExampleNickName,
              tvCenterName, tvTitle);
        }
      }
    }
    // Reached by the break when tvTitle is missing, or by falling out of the block when either
    // earlier lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
