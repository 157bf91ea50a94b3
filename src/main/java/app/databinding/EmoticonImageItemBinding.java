/*
 * Wraps the item_emoticon_image layout, a ConstraintLayout root holding one ImageView, in a typed
 * holder. The inflate overloads inflate the layout and pass its root to bind. bind finds the image
 * by id and throws a NullPointerException naming iv_emoticon_image if it is absent.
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

public final class EmoticonImageItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmoticonImage;

  public EmoticonImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmoticonImage) {
    this.rootView = rootView;
    this.ivEmoticonImage = ivEmoticonImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmoticonImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmoticonImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and is added through addView only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(LayoutResourceIds.item_emoticon_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmoticonImageItemBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup, so the block can fall through to the throw only when
    // ivEmoticonImage is missing.
    missingId: {
      id = ViewIds.iv_emoticon_image;
      ImageView ivEmoticonImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoticonImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new EmoticonImageItemBinding((ConstraintLayout) rootView, ivEmoticonImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
