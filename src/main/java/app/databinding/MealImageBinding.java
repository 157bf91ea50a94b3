/*
 * Binds a meal image item with a CardView root that contains a ConstraintLayout image container,
 * two image views (ivMeal and ivEmptyMeal) and a text label. bind checks the four children in the
 * order they are declared and throws NullPointerException carrying the resource name of the first
 * one missing. inflate only creates the root, attaches it when asked, and then calls bind.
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

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class MealImageBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView ivEmptyMeal;

  @NonNull
  public final ImageView ivMeal;

  @NonNull
  public final ConstraintLayout layoutImageContainer;

  @NonNull
  public final TextView tvMeal;

  public MealImageBinding(@NonNull CardView rootView, @NonNull ImageView ivEmptyMeal,
      @NonNull ImageView ivMeal, @NonNull ConstraintLayout layoutImageContainer,
      @NonNull TextView tvMeal) {
    this.rootView = rootView;
    this.ivEmptyMeal = ivEmptyMeal;
    this.ivMeal = ivMeal;
    this.layoutImageContainer = layoutImageContainer;
    this.tvMeal = tvMeal;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MealImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MealImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. Attaching separately means the inflater
    // returns the card root itself rather than the parent, which is what bind expects.
    View root = inflater.inflate(LayoutResourceIds.item_meal_daily_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MealImageBinding bind(@NonNull View rootView) {
    // Starts unassigned; Java's definite-assignment rule still holds because every break comes
    // after an assignment to id.
    int id;
    missingId: {
      id = ViewIds.iv_empty_meal;
      ImageView ivEmptyMeal = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyMeal == null) {
        break missingId;
      }

      id = ViewIds.iv_meal;
      ImageView ivMeal = ViewBindings.findChildViewById(rootView, id);
      if (ivMeal == null) {
        break missingId;
      }

      id = ViewIds.layout_image_container;
      ConstraintLayout layoutImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageContainer == null) {
        break missingId;
      }

      id = ViewIds.tv_meal;
      TextView tvMeal = ViewBindings.findChildViewById(rootView, id);
      if (tvMeal == null) {
        break missingId;
      }

      // All four children are non-null at this point. The cast of the root to CardView is the last
      // check and throws ClassCastException for any other root type.
      return new MealImageBinding((CardView) rootView, ivEmptyMeal, ivMeal, layoutImageContainer,
          tvMeal);
    }
    // For example, if only tv_meal is missing, the three earlier lookups pass and the message
    // names tv_meal's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
