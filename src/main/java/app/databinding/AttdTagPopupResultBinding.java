/*
 * Gives typed access to the close image, the done layout and the result label of the
 * activity_attd_man_tag_popup_add_tag_all_result layout, whose root is a LinearLayout. Both
 * inflate overloads inflate that layout and pass its root to bind. bind resolves the three
 * children by id, in order, and throws a NullPointerException naming the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class AttdTagPopupResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout layoutButtonDone;

  @NonNull
  public final TextView lblResult;

  /**
   * Here imgClose comes before rootView, unlike the field order, so positional callers must keep
   * this order, as bind does.
   */
  public AttdTagPopupResultBinding(@NonNull ImageView imgClose, @NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutButtonDone, @NonNull TextView lblResult) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.layoutButtonDone = layoutButtonDone;
    this.lblResult = lblResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttdTagPopupResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttdTagPopupResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. Attaching happens only through addView when
    // attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(LayoutResourceIds.activity_attd_man_tag_popup_add_tag_all_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttdTagPopupResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // If a view with this id is of another type, the implicit cast throws ClassCastException
      // here instead of the missing-view error.
      id = ViewIds.layout_button_done;
      LinearLayout layoutButtonDone = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonDone == null) {
        break missingId;
      }

      id = ViewIds.lbl_result;
      TextView lblResult = ViewBindings.findChildViewById(rootView, id);
      if (lblResult == null) {
        break missingId;
      }

      return new AttdTagPopupResultBinding(imgClose, (LinearLayout) rootView, layoutButtonDone,
          lblResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
