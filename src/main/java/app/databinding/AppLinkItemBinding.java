/*
 * Holds typed references to the four child views of the item_app_link layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, and a view that is already inflated can be
 * passed to bind directly. bind finds each child by id and throws a NullPointerException naming
 * the first id it cannot find, so a built instance never holds a null view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class AppLinkItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgApp;

  @NonNull
  public final TextView lblAction;

  @NonNull
  public final TextView lblDesc;

  @NonNull
  public final TextView lblTitle;

  public AppLinkItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgApp,
      @NonNull TextView lblAction, @NonNull TextView lblDesc, @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.imgApp = imgApp;
    this.lblAction = lblAction;
    this.lblDesc = lblDesc;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters. The
    // view is added below only when attachToParent is set, and parent must then be non-null.
    View root = inflater.inflate(LayoutResourceIds.item_app_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLinkItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id. For example, a layout lacking lblDesc leaves id at ViewIds.lblDesc, and the exception
    // names that resource.
    missingId: {
      id = ViewIds.imgApp;
      ImageView imgApp = ViewBindings.findChildViewById(rootView, id);
      if (imgApp == null) {
        break missingId;
      }

      id = ViewIds.lblAction;
      TextView lblAction = ViewBindings.findChildViewById(rootView, id);
      if (lblAction == null) {
        break missingId;
      }

      id = ViewIds.lblDesc;
      TextView lblDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblDesc == null) {
        break missingId;
      }

      id = ViewIds.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new AppLinkItemBinding((LinearLayout) rootView, imgApp, lblAction, lblDesc, lblTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
