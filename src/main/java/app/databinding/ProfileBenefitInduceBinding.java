/*
 * Gives typed access to a layout whose ConstraintLayout root holds an arrow ImageView, a message
 * TextView and a plain View named tvGradient. Both inflate overloads funnel into bind, which
 * resolves the three children by id and throws a NullPointerException naming the first one
 * missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class ProfileBenefitInduceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivBenefitInduceArrow;

  @NonNull
  public final TextView tvBenefitInduceMessage;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View tvGradient;

  public ProfileBenefitInduceBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView ivBenefitInduceArrow, @NonNull TextView tvBenefitInduceMessage,
      @NonNull View tvGradient) {
    this.root = root;
    this.ivBenefitInduceArrow = ivBenefitInduceArrow;
    this.tvBenefitInduceMessage = tvBenefitInduceMessage;
    this.tvGradient = tvGradient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProfileBenefitInduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBenefitInduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; if attachToParent is true the view is added afterwards, so the method
    // returns the inflated root rather than parent.
    View root = inflater.inflate(LayoutResourceIds.view_main_profile_benefit_induce, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBenefitInduceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = ViewIds.iv_benefit_induce_arrow;
      ImageView ivBenefitInduceArrow = ViewBindings.findChildViewById(rootView, id);
      // Checks run arrow, message, then gradient; a null stops at the first missing view.
      if (ivBenefitInduceArrow == null) {
        break missingId;
      }

      id = ViewIds.tv_benefit_induce_message;
      TextView tvBenefitInduceMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitInduceMessage == null) {
        break missingId;
      }

      id = ViewIds.tv_gradient;
      View tvGradient = ViewBindings.findChildViewById(rootView, id);
      if (tvGradient == null) {
        break missingId;
      }

      // All three were found; the root must be a ConstraintLayout or the cast throws.
      return new ProfileBenefitInduceBinding((ConstraintLayout) rootView, ivBenefitInduceArrow,
          tvBenefitInduceMessage, tvGradient);
    }
    // getResourceName gives the full name of the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
