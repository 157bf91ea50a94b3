/*
 * Gives typed access to a dialog layout whose root is a ConstraintLayout holding two required text
 * views. Both inflate overloads inflate the layout and finish in bind, while bind alone wraps a
 * root the caller already has. bind looks the two children up in a fixed order and either returns
 * a binding holding them or throws a NullPointerException naming the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class AddOnlyPictureDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView lblTakePicture;

  @NonNull
  public final TextView tvPickPicture;

  public AddOnlyPictureDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lblTakePicture, @NonNull TextView tvPickPicture) {
    this.rootView = rootView;
    this.lblTakePicture = lblTakePicture;
    this.tvPickPicture = tvPickPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddOnlyPictureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddOnlyPictureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added by hand afterwards, so the
    // returned root is the inflated view itself; parent must be non-null whenever attachToParent
    // is true, since addView is called on it.
    View root = inflater.inflate(LayoutResourceIds.layout_add_only_picture_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return AddOnlyPictureDialogBinding.bind(root);
  }

  @NonNull
  public static AddOnlyPictureDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.lblTakePicture;
      TextView lblTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (lblTakePicture == null) {
        break missingId;
      }

      id = ViewIds.tv_pick_picture;
      TextView tvPickPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvPickPicture == null) {
        break missingId;
      }

      // The unchecked cast means bind throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new AddOnlyPictureDialogBinding((ConstraintLayout) rootView, lblTakePicture,
          tvPickPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
