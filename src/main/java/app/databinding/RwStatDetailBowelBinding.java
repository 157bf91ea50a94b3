/*
 * Gives typed access to a LinearLayout-rooted layout holding one image and two linear layouts.
 * bind looks up the three children by id in order. It returns a binding with all fields set, or
 * throws a NullPointerException naming the first missing id. The inflate overloads create the tree
 * and route through bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.R;

public final class RwStatDetailBowelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgStatShitShadow;

  @NonNull
  public final LinearLayout layoutAddStatShit;

  @NonNull
  public final LinearLayout layoutStatShitList;

  public RwStatDetailBowelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgStatShitShadow, @NonNull LinearLayout layoutAddStatShit,
      @NonNull LinearLayout layoutStatShitList) {
    this.rootView = rootView;
    this.imgStatShitShadow = imgStatShitShadow;
    this.layoutAddStatShit = layoutAddStatShit;
    this.layoutStatShitList = layoutStatShitList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RwStatDetailBowelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view stays detached and receives no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RwStatDetailBowelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a true attachToParent with a null parent fails at addView
    // below.
    View root = inflater.inflate(R.layout.layout_rw_stat_detail_bowel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RwStatDetailBowelBinding bind(@NonNull View rootView) {
    int id;
    // Example: if layoutAddStatShit is missing, the block is left at its check, id still equals
    // R.id.layoutAddStatShit, and the third lookup never runs.
    missingId: {
      id = R.id.imgStatShitShadow;
      ImageView imgStatShitShadow = ViewBindings.findChildViewById(rootView, id);
      if (imgStatShitShadow == null) {
        break missingId;
      }

      id = R.id.layoutAddStatShit;
      LinearLayout layoutAddStatShit = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddStatShit == null) {
        break missingId;
      }

      id = R.id.layoutStatShitList;
      LinearLayout layoutStatShitList = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatShitList == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws a ClassCastException.
      return new RwStatDetailBowelBinding((LinearLayout) rootView, imgStatShitShadow,
          layoutAddStatShit, layoutStatShitList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
