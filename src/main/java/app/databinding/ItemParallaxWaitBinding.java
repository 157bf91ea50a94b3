/*
 * View binding for the item_parallax_wait layout: it holds the root LinearLayout and three
 * TextViews. inflate inflates the layout, optionally adds it to a parent and calls bind. bind
 * looks up each TextView by id. The first lookup that returns null aborts with a
 * NullPointerException naming that id's resource, so a binding is only built with all three views
 * present.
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

public final class ItemParallaxWaitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView lblAccept;

  @NonNull
  public final TextView lblClassName;

  @NonNull
  public final TextView lblReject;

  public ItemParallaxWaitBinding(@NonNull LinearLayout rootView, @NonNull TextView lblAccept,
      @NonNull TextView lblClassName, @NonNull TextView lblReject) {
    this.rootView = rootView;
    this.lblAccept = lblAccept;
    this.lblClassName = lblClassName;
    this.lblReject = lblReject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParallaxWaitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is not attached and the root's XML layout parameters are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParallaxWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so parent only supplies layout parameters. A true
    // attachToParent with a null parent throws a NullPointerException at addView.
    @NonNull View root = inflater.inflate(LayoutResourceIds.item_parallax_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParallaxWaitBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the error.
    int id;
    // Each break skips the return and falls to the error below; the block returns only after all
    // three lookups succeed.
    missingId: {
      id = ViewIds.lblAccept;
      TextView lblAccept = ViewBindings.findChildViewById(rootView, id);
      if (lblAccept == null) {
        break missingId;
      }

      id = ViewIds.lblClassName;
      TextView lblClassName = ViewBindings.findChildViewById(rootView, id);
      if (lblClassName == null) {
        break missingId;
      }

      id = ViewIds.lblReject;
      TextView lblReject = ViewBindings.findChildViewById(rootView, id);
      if (lblReject == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new ItemParallaxWaitBinding((LinearLayout) rootView, lblAccept, lblClassName,
          lblReject);
    }
    // id still holds the id of the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
