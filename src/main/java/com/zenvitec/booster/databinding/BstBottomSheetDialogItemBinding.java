/*
 * Binds one row layout of the bottom sheet, a ConstraintLayout holding a TextView with the ID
 * button, an icon, a label and a title, to typed fields. inflate builds the row and bind resolves
 * the four children, throwing a NullPointerException that names the first missing ID.
 */
package com.zenvitec.booster.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.booster.R;

public final class BstBottomSheetDialogItemBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final TextView button;

  public final ImageView icon;

  public final TextView label;

  public final TextView title;

  public BstBottomSheetDialogItemBinding(ConstraintLayout root, TextView button,
      ImageView icon, TextView label, TextView title) {
    this.root = root;
    this.button = button;
    this.icon = icon;
    this.label = label;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static BstBottomSheetDialogItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BstBottomSheetDialogItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the row root itself for bind. When
    // attachToParent is true, addView attaches it and parent must be non-null.
    View root = inflater.inflate(R.layout.bst_bottom_sheet_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BstBottomSheetDialogItemBinding bind(View rootView) {
    int id;
    // Checks run in the order button, icon, label, title, and id is set before each, so the break
    // reports the first absent view. A root that is not a ConstraintLayout fails on the cast only
    // after all four checks pass.
    missingId: {
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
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

      return new BstBottomSheetDialogItemBinding((ConstraintLayout) rootView, button, icon, label,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
