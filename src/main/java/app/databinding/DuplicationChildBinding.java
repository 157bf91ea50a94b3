/*
 * Holds typed references to the views of the dialog_duplication_child layout: an image, a
 * LinearLayout container and six text labels under a LinearLayout root. inflate builds the
 * hierarchy and always ends in bind. bind looks up each child by id in a fixed order and
 * constructs the holder only when every lookup succeeds. The first missing view stops the lookups
 * and raises a NullPointerException naming that view's resource.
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

import com.dradalia.talsaro.R;

public final class DuplicationChildBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgKidPhoto;

  @NonNull
  public final LinearLayout layoutDrawerItem;

  @NonNull
  public final TextView lblAge;

  @NonNull
  public final TextView lblBirthday;

  @NonNull
  public final TextView lblCenterName;

  @NonNull
  public final TextView lblClassName;

  @NonNull
  public final TextView lblName;

  @NonNull
  public final TextView lblStatus;

  public DuplicationChildBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgKidPhoto,
      @NonNull LinearLayout layoutDrawerItem, @NonNull TextView lblAge,
      @NonNull TextView lblBirthday, @NonNull TextView lblCenterName,
      @NonNull TextView lblClassName, @NonNull TextView lblName, @NonNull TextView lblStatus) {
    this.rootView = rootView;
    this.imgKidPhoto = imgKidPhoto;
    this.layoutDrawerItem = layoutDrawerItem;
    this.lblAge = lblAge;
    this.lblBirthday = lblBirthday;
    this.lblCenterName = lblCenterName;
    this.lblClassName = lblClassName;
    this.lblName = lblName;
    this.lblStatus = lblStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DuplicationChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DuplicationChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done separately through addView. Passing
    // attachToParent true with a null parent therefore fails on addView.
    View root = inflater.inflate(R.layout.dialog_duplication_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DuplicationChildBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so after a break it names the view that was missing.
    int id;
    // Each break jumps past the return straight to the exception code below the block.
    missingId: {
      id = R.id.imgKidPhoto;
      ImageView imgKidPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgKidPhoto == null) {
        break missingId;
      }

      id = R.id.layoutDrawerItem;
      LinearLayout layoutDrawerItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrawerItem == null) {
        break missingId;
      }

      id = R.id.lblAge;
      TextView lblAge = ViewBindings.findChildViewById(rootView, id);
      if (lblAge == null) {
        break missingId;
      }

      id = R.id.lblBirthday;
      TextView lblBirthday = ViewBindings.findChildViewById(rootView, id);
      if (lblBirthday == null) {
        break missingId;
      }

      id = R.id.lblCenterName;
      TextView lblCenterName = ViewBindings.findChildViewById(rootView, id);
      if (lblCenterName == null) {
        break missingId;
      }

      id = R.id.lblClassName;
      TextView lblClassName = ViewBindings.findChildViewById(rootView, id);
      if (lblClassName == null) {
        break missingId;
      }

      id = R.id.lblName;
      TextView lblName = ViewBindings.findChildViewById(rootView, id);
      if (lblName == null) {
        break missingId;
      }

      id = R.id.lblStatus;
      TextView lblStatus = ViewBindings.findChildViewById(rootView, id);
      if (lblStatus == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DuplicationChildBinding((LinearLayout) rootView, imgKidPhoto, layoutDrawerItem,
          lblAge, lblBirthday, lblCenterName, lblClassName, lblName, lblStatus);
    }
    // Converts the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
