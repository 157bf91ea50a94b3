/*
 * Binds the item_parallax_member_header layout, a LinearLayout root with two required TextViews.
 * inflate builds the tree and passes it to bind, which fetches lblAddClass and then lblTitle,
 * building the binding only if both are found and throwing otherwise.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class ItemParallaxMemberHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView lblAddClass;

  @NonNull
  public final TextView lblTitle;

  public ItemParallaxMemberHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblAddClass, @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.lblAddClass = lblAddClass;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParallaxMemberHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParallaxMemberHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflated view, not parent, is returned; the parent
    // is still passed so its layout params apply, and an attachToParent of true with a null parent
    // would fail at addView.
    View root = inflater.inflate(LayoutResourceIds.item_parallax_member_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParallaxMemberHeaderBinding bind(@NonNull View rootView) {
    // The first required child view that is missing is reported by its resource name.
    int id;
    missingId: {
      id = ViewIds.lblAddClass;
      TextView lblAddClass = ViewBindings.findChildViewById(rootView, id);
      if (lblAddClass == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so after a break it holds the view that was absent;
      // if both are missing, only lblAddClass is reported.
      id = ViewIds.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      return new ItemParallaxMemberHeaderBinding((LinearLayout) rootView, lblAddClass, lblTitle);
    }
    // getResourceName gives the package:id/name form, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
