/*
 * Binds the dialog_guide layout to typed fields. inflate builds the view tree without attaching
 * it, optionally adds it to a parent, and hands it to bind. bind looks up each required child by
 * id and either returns a binding that holds them or throws with the name of the first absent id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.widget.PopupBottomButtonHorizontal;

public final class DialogGuideBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts the view it receives to LinearLayout, so
   * any other root type fails there with ClassCastException.
   */
  public final LinearLayout root;

  public final ImageView icon;

  public final LinearLayout layoutMessage;

  public final LinearLayout layoutTitle;

  public final TextView message;

  public final PopupBottomButtonHorizontal popupButton;

  public final TextView title;

  public DialogGuideBinding(LinearLayout root,
      ImageView icon, LinearLayout layoutMessage,
      LinearLayout layoutTitle, TextView message,
      PopupBottomButtonHorizontal popupButton, TextView title) {
    this.root = root;
    this.icon = icon;
    this.layoutMessage = layoutMessage;
    this.layoutTitle = layoutTitle;
    this.message = message;
    this.popupButton = popupButton;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static DialogGuideBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogGuideBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root; with true, LayoutInflater
    // would return the parent, and bind would cast and search the wrong view. The parent is still
    // passed so it can supply layout params.
    View root = inflater.inflate(LayoutResourceIds.dialog_guide, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogGuideBinding bind(View rootView) {
    // Holds the id being looked up, so after a break the message names exactly the view that was
    // absent.
    int id;
    // Each lookup leaves this labeled block on null, so reaching the return means all six children
    // were found.
    missingId: {
      id = ViewIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.layout_message;
      LinearLayout layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = ViewIds.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = ViewIds.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = ViewIds.popup_button;
      PopupBottomButtonHorizontal popupButton = ViewBindings.findChildViewById(rootView, id);
      if (popupButton == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogGuideBinding((LinearLayout) rootView, icon, layoutMessage, layoutTitle,
          message, popupButton, title);
    }
    // Reached only through a break; getResourceName turns the numeric id into a package:id/entry
    // string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
