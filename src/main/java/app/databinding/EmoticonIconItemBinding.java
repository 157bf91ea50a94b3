/*
 * View binding for an emoticon icon cell: inflate builds the layout and hands the root to bind.
 * bind finds the icon image and the "new" badge by id and wraps them with the root. If a child is
 * missing, bind throws a NullPointerException naming the missing view's resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class EmoticonIconItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmoticonIcon;

  @NonNull
  public final View viewNewBadge;

  public EmoticonIconItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmoticonIcon, @NonNull View viewNewBadge) {
    this.rootView = rootView;
    this.ivEmoticonIcon = ivEmoticonIcon;
    this.viewNewBadge = viewNewBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmoticonIconItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmoticonIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout params; attaching is done
    // below. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(LayoutResourceIds.item_emoticon_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmoticonIconItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id set to the view that was not found, and breaks to the throw
    // after the block. For example, a missing badge reports view_new_badge.
    missingId: {
      id = ViewIds.iv_emoticon_icon;
      ImageView ivEmoticonIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoticonIcon == null) {
        break missingId;
      }

      id = ViewIds.view_new_badge;
      View viewNewBadge = ViewBindings.findChildViewById(rootView, id);
      if (viewNewBadge == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new EmoticonIconItemBinding((ConstraintLayout) rootView, ivEmoticonIcon,
          viewNewBadge);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
