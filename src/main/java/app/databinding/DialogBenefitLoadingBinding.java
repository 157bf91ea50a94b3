/*
 * Holds the views of the benefit loading dialog layout: its root ConstraintLayout, a progress view
 * and a title text. Both inflate overloads finish in bind, which checks the two required children
 * in order, kn_loader and then tv_loading_title. It throws with the missing id's resource name if
 * either lookup returns null, and otherwise returns the filled binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.widget.KnProgressView;

public final class DialogBenefitLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final KnProgressView knLoader;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatTextView tvLoadingTitle;

  public DialogBenefitLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull KnProgressView knLoader, @NonNull ConstraintLayout layoutRoot,
      @NonNull AppCompatTextView tvLoadingTitle) {
    this.rootView = rootView;
    this.knLoader = knLoader;
    this.layoutRoot = layoutRoot;
    this.tvLoadingTitle = tvLoadingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBenefitLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBenefitLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout parameters; a true
    // attachToParent with a null parent fails at addView below.
    View root = inflater.inflate(LayoutResourceIds.dialog_benefit_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBenefitLoadingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.kn_loader;
      KnProgressView knLoader = ViewBindings.findChildViewById(rootView, id);
      if (knLoader == null) {
        break missingId;
      }

      // layoutRoot is the root view itself, so rootView and layoutRoot end up as the same
      // ConstraintLayout object and no lookup is needed; the cast throws ClassCastException for
      // any other root type.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = ViewIds.tv_loading_title;
      AppCompatTextView tvLoadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingTitle == null) {
        break missingId;
      }

      return new DialogBenefitLoadingBinding((ConstraintLayout) rootView, knLoader, layoutRoot,
          tvLoadingTitle);
    }
    // id still holds the last id tried; for example, if only the title is absent the message names
    // tv_loading_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));  }
}
