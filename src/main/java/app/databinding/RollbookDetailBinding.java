/*
 * Gives typed access to the rollbook detail item layout: profile image, name, birth date,
 * attendance status, in and out time labels with their containers, confirm label and link text.
 * bind looks up eleven views by id, casts the root, then looks up tv_link, and returns an instance
 * only when all twelve views are found. The root is also passed as rollbookDetailConstraintLayout,
 * so two fields share one object. Both inflate overloads end in bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.R;

public final class RollbookDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView birthDate;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final LinearLayout inTimeLinearLayout;

  @NonNull
  public final TextView lblAttendanceStatus;

  @NonNull
  public final TextView lblConfirm;

  @NonNull
  public final TextView lblInTime;

  @NonNull
  public final TextView lblInTimeDetail;

  @NonNull
  public final TextView lblName;

  @NonNull
  public final TextView lblOutTime;

  @NonNull
  public final TextView lblOutTimeDetail;

  @NonNull
  public final LinearLayout outTimeLinearLayout;

  /**
   * The same object as rootView, since bind passes one cast reference for both.
   */
  @NonNull
  public final ConstraintLayout rollbookDetailConstraintLayout;

  @NonNull
  public final TextView tvLink;

  /**
   * bind passes the arguments in this exact order, and rootView and rollbookDetailConstraintLayout
   * receive the same reference.
   */
  public RollbookDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView birthDate,
      @NonNull ImageView imgProfile, @NonNull LinearLayout inTimeLinearLayout,
      @NonNull TextView lblAttendanceStatus, @NonNull TextView lblConfirm,
      @NonNull TextView lblInTime, @NonNull TextView lblInTimeDetail, @NonNull TextView lblName,
      @NonNull TextView lblOutTime, @NonNull TextView lblOutTimeDetail,
      @NonNull LinearLayout outTimeLinearLayout,
      @NonNull ConstraintLayout rollbookDetailConstraintLayout, @NonNull TextView tvLink) {
    this.rootView = rootView;
    this.birthDate = birthDate;
    this.imgProfile = imgProfile;
    this.inTimeLinearLayout = inTimeLinearLayout;
    this.lblAttendanceStatus = lblAttendanceStatus;
    this.lblConfirm = lblConfirm;
    this.lblInTime = lblInTime;
    this.lblInTimeDetail = lblInTimeDetail;
    this.lblName = lblName;
    this.lblOutTime = lblOutTime;
    this.lblOutTimeDetail = lblOutTimeDetail;
    this.outTimeLinearLayout = outTimeLinearLayout;
    this.rollbookDetailConstraintLayout = rollbookDetailConstraintLayout;
    this.tvLink = tvLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RollbookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RollbookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root comes back; attaching by hand needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_rollbook_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RollbookDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out of the block leaves it naming the view
    // that was not found.
    missingId: {
      id = R.id.birthDate;
      TextView birthDate = ViewBindings.findChildViewById(rootView, id);
      if (birthDate == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.in_time_linear_layout;
      LinearLayout inTimeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (inTimeLinearLayout == null) {
        break missingId;
      }

      id = R.id.lblAttendanceStatus;
      TextView lblAttendanceStatus = ViewBindings.findChildViewById(rootView, id);
      if (lblAttendanceStatus == null) {
        break missingId;
      }

      id = R.id.lblConfirm;
      TextView lblConfirm = ViewBindings.findChildViewById(rootView, id);
      if (lblConfirm == null) {
        break missingId;
      }

      id = R.id.lblInTime;
      TextView lblInTime = ViewBindings.findChildViewById(rootView, id);
      if (lblInTime == null) {
        break missingId;
      }

      id = R.id.lblInTimeDetail;
      TextView lblInTimeDetail = ViewBindings.findChildViewById(rootView, id);
      if (lblInTimeDetail == null) {
        break missingId;
      }

      id = R.id.lblName;
      TextView lblName = ViewBindings.findChildViewById(rootView, id);
      if (lblName == null) {
        break missingId;
      }

      id = R.id.lblOutTime;
      TextView lblOutTime = ViewBindings.findChildViewById(rootView, id);
      if (lblOutTime == null) {
        break missingId;
      }

      id = R.id.lblOutTimeDetail;
      TextView lblOutTimeDetail = ViewBindings.findChildViewById(rootView, id);
      if (lblOutTimeDetail == null) {
        break missingId;
      }

      id = R.id.out_time_linear_layout;
      LinearLayout outTimeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (outTimeLinearLayout == null) {
        break missingId;
      }

      // The cast runs before the tv_link lookup. A root that is not a ConstraintLayout therefore
      // throws ClassCastException even when tv_link is also missing.
      ConstraintLayout rollbookDetailConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      return new RollbookDetailBinding(rollbookDetailConstraintLayout, birthDate, imgProfile,
          inTimeLinearLayout, lblAttendanceStatus, lblConfirm, lblInTime, lblInTimeDetail, lblName,
          lblOutTime, lblOutTimeDetail, outTimeLinearLayout, rollbookDetailConstraintLayout, tvLink);
    }
    // getResourceName gives the readable name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
