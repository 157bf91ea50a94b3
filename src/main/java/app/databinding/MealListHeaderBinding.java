/*
 * Holds typed references to the header row of the item_meal_list_header layout: a date icon, date
 * and edit labels, and the root LinearLayout. inflate builds the tree and passes it to bind. bind
 * checks the three child ids in a fixed order and constructs the binding only if all are found;
 * otherwise it throws with the missing id's name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.ViewIds;

public final class MealListHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDate;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEdit;

  public MealListHeaderBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivDate,
      @NonNull LinearLayout layoutHeader, @NonNull TextView tvDate, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.ivDate = ivDate;
    this.layoutHeader = layoutHeader;
    this.tvDate = tvDate;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MealListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MealListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; if attachToParent is true with a null
    // parent, the call fails at addView.
    View root = inflater.inflate(com.dradalia.talsaro.LayoutResourceIds.item_meal_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MealListHeaderBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = ViewIds.iv_date;
      AppCompatImageView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
        break missingId;
      }

      // layoutHeader is the root view itself, not a looked-up child, so layoutHeader and rootView
      // refer to the same LinearLayout. The cast fails if the root is another type.
      LinearLayout layoutHeader = (LinearLayout) rootView;

      // If iv_date is found but tv_date is absent, id holds tv_date when the block exits, so the
      // message names tv_date.
      id = ViewIds.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = ViewIds.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      return new MealListHeaderBinding((LinearLayout) rootView, ivDate, layoutHeader, tvDate,
          tvEdit);
    }
    // Reached only through a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
