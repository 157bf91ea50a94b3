/*
 * Holds references to four cards, four images and four text views inside a ConstraintLayout root,
 * one of each for the positions named first to fourth. bind fetches the twelve children by id and
 * builds the binding only when all are found; otherwise it throws a NullPointerException naming
 * the first missing id. The inflate overloads create the tree and always go through bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.R;

public final class ViewMainInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind finds the twelve child fields below inside this view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvFirst;

  @NonNull
  public final CardView cvFourth;

  @NonNull
  public final CardView cvSecond;

  @NonNull
  public final CardView cvThird;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivFourth;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvFourth;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  /**
   * Parameters are grouped by kind and, within a kind, ordered first, fourth, second, third, and
   * bind's constructor call must match them by position. Swapping two arguments of the same type
   * would still compile but would attach the wrong views to the fields.
   */
  public ViewMainInfoBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvFirst,
      @NonNull CardView cvFourth, @NonNull CardView cvSecond, @NonNull CardView cvThird,
      @NonNull ImageView ivFirst, @NonNull ImageView ivFourth, @NonNull ImageView ivSecond,
      @NonNull ImageView ivThird, @NonNull TextView tvFirst, @NonNull TextView tvFourth,
      @NonNull TextView tvSecond, @NonNull TextView tvThird) {
    this.rootView = rootView;
    this.cvFirst = cvFirst;
    this.cvFourth = cvFourth;
    this.cvSecond = cvSecond;
    this.cvThird = cvThird;
    this.ivFirst = ivFirst;
    this.ivFourth = ivFourth;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.tvFirst = tvFirst;
    this.tvFourth = tvFourth;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added below only if attachToParent is true, and a
    // null parent then throws at addView.
    View root = inflater.inflate(R.layout.view_main_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cards, then images, then texts, each in first, fourth, second, third order; id
    // is updated before each one, so a failure leaves it on the missing view.
    missingId: {
      id = R.id.cv_first;
      CardView cvFirst = ViewBindings.findChildViewById(rootView, id);
      if (cvFirst == null) {
        break missingId;
      }

      id = R.id.cv_fourth;
      CardView cvFourth = ViewBindings.findChildViewById(rootView, id);
      if (cvFourth == null) {
        break missingId;
      }

      id = R.id.cv_second;
      CardView cvSecond = ViewBindings.findChildViewById(rootView, id);
      if (cvSecond == null) {
        break missingId;
      }

      id = R.id.cv_third;
      CardView cvThird = ViewBindings.findChildViewById(rootView, id);
      if (cvThird == null) {
        break missingId;
      }

      id = R.id.iv_first;
      ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.iv_fourth;
      ImageView ivFourth = ViewBindings.findChildViewById(rootView, id);
      if (ivFourth == null) {
        break missingId;
      }

      id = R.id.iv_second;
      ImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.iv_third;
      ImageView ivThird = ViewBindings.findChildViewById(rootView, id);
      if (ivThird == null) {
        break missingId;
      }

      id = R.id.tv_first;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_fourth;
      TextView tvFourth = ViewBindings.findChildViewById(rootView, id);
      if (tvFourth == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_third;
      TextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws a ClassCastException for any other root type.
      return new ViewMainInfoBinding((ConstraintLayout) rootView, cvFirst, cvFourth, cvSecond,
          cvThird, ivFirst, ivFourth, ivSecond, ivThird, tvFirst, tvFourth, tvSecond, tvThird);
    }
    // Example: if iv_second is missing, all four cards and the first and fourth images have been
    // found, id still holds R.id.iv_second, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
