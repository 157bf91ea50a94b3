/*
 * Holds typed references to a CardView-rooted layout with two image views and two text views.
 * inflate creates the layout and passes its root to bind. bind looks up all four children by id
 * and fails with a NullPointerException naming the first one missing; the binding is built only
 * when all four are found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class SystemAlarmEnableBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivInformation;

  @NonNull
  public final AppCompatTextView tvAlarmOn;

  @NonNull
  public final AppCompatTextView tvDescription;

  public SystemAlarmEnableBinding(@NonNull CardView rootView, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivInformation, @NonNull AppCompatTextView tvAlarmOn,
      @NonNull AppCompatTextView tvDescription) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivInformation = ivInformation;
    this.tvAlarmOn = tvAlarmOn;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemAlarmEnableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemAlarmEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true needs a non-null parent, which then receives the view
    // through addView.
    View root = inflater.inflate(LayoutResourceIds.view_system_alarm_enable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemAlarmEnableBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break carries the id of the missing view; for
    // example, if tv_alarm_on is absent, id still holds ViewIds.tv_alarm_on when control leaves
    // the block.
    missingId: {
      id = ViewIds.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = ViewIds.iv_information;
      AppCompatImageView ivInformation = ViewBindings.findChildViewById(rootView, id);
      if (ivInformation == null) {
        break missingId;
      }

      id = ViewIds.tv_alarm_on;
      AppCompatTextView tvAlarmOn = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmOn == null) {
        break missingId;
      }

      id = ViewIds.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The root cast assumes the layout's root is a CardView.
      return new SystemAlarmEnableBinding((CardView) rootView, ivArrow, ivInformation, tvAlarmOn,
          tvDescription);
    }
    // Reached only by a break; getResourceName turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
