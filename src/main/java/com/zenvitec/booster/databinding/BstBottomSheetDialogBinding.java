/*
 * Binds the bottom sheet dialog layout to typed fields. inflate creates the tree from its layout
 * resource, and bind resolves seven required descendants, among them an inner bottomSheetLayout
 * separate from the root ConstraintLayout and an itemContainer LinearLayout. Every field is set
 * once in the constructor and never changes. Binding fails with a NullPointerException that names
 * the first missing ID.
 */
package com.zenvitec.booster.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.booster.R;

public final class BstBottomSheetDialogBinding implements ViewBinding {
  public final ConstraintLayout root;

  /**
   * A separate ConstraintLayout found under root by ID, not the root itself, since the lookup
   * searches only the root's descendants.
   */
  public final ConstraintLayout bottomSheetLayout;

  public final ImageView closeButton;

  public final TextView confirmButton;

  public final ImageView imageView;

  public final LinearLayout itemContainer;

  public final TextView label;

  public final TextView title;

  public BstBottomSheetDialogBinding(ConstraintLayout root,
      ConstraintLayout bottomSheetLayout, ImageView closeButton,
      TextView confirmButton, ImageView imageView,
      LinearLayout itemContainer, TextView label, TextView title) {
    this.root = root;
    this.bottomSheetLayout = bottomSheetLayout;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.imageView = imageView;
    this.itemContainer = itemContainer;
    this.label = label;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates detached; with no parent, the root gets no layout params from a parent.
   */
  public static BstBottomSheetDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BstBottomSheetDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value the layout root that bind casts. Attaching is
    // done by addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.bst_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BstBottomSheetDialogBinding bind(View rootView) {
    int id;
    // Lookups run in field order and each one sets id first. So if label, the sixth, is missing,
    // title is never searched and the message names label.
    missingId: {
      id = R.id.bottomSheetLayout;
      ConstraintLayout bottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayout == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.itemContainer;
      LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BstBottomSheetDialogBinding((ConstraintLayout) rootView, bottomSheetLayout,
          closeButton, confirmButton, imageView, itemContainer, label, title);
    }
    // Resolves the stored ID to its resource entry name, so the message shows a readable name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
