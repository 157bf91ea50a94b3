/*
 * Holds the views of the pod review item. inflate builds the item_pod_review layout and passes its
 * root to bind. bind looks up the single ImageView and wraps it together with the LinearLayout
 * root, throwing when that view is absent.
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

import com.dradalia.talsaro.LayoutResourceIds;

public final class ItemPodReviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView imgView;

  public ItemPodReviewBinding(@NonNull LinearLayout root, @NonNull ImageView imgView) {
    this.root = root;
    this.imgView = imgView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPodReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPodReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflating with true returns the parent, not the item, and
    // bind needs the item root. The parent still supplies the layout params. attachToParent true
    // with a null parent reaches addView on null.
    View root = inflater.inflate(LayoutResourceIds.item_pod_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPodReviewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block carries id to the error path, so the message names the view that
    // was not found.
    missingId: {
      id = com.dradalia.talsaro.ViewIds.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemPodReviewBinding((LinearLayout) rootView, imgView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
