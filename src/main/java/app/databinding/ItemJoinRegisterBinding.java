/*
 * Holds typed references to the views of an item layout with a class name label and edit and
 * delete controls. inflate builds the view tree, adds it to the parent only when asked, and always
 * ends in bind. bind finds every child by id and returns a binding only when all of them are
 * present. layoutRoot is the root view itself cast to ConstraintLayout, so root and layoutRoot are
 * one object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class ItemJoinRegisterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Group groupEdit;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatTextView tvClassName;

  @NonNull
  public final View vDelete;

  @NonNull
  public final View vEdit;

  public ItemJoinRegisterBinding(@NonNull ConstraintLayout root, @NonNull Group groupEdit,
      @NonNull ImageView ivDelete, @NonNull ImageView ivEdit,
      @NonNull ConstraintLayout layoutRoot, @NonNull AppCompatTextView tvClassName,
      @NonNull View vDelete, @NonNull View vEdit) {
    this.root = root;
    this.groupEdit = groupEdit;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.layoutRoot = layoutRoot;
    this.tvClassName = tvClassName;
    this.vDelete = vDelete;
    this.vEdit = vEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemJoinRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJoinRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is false, so the parent only supplies layout params; attaching is done
    // below when attachToParent is true.
    View root = inflater.inflate(LayoutResourceIds.item_join_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJoinRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. Breaking out of this block therefore
    // leaves id naming the first view not found, and every later lookup is skipped.
    missingId: {
      id = ViewIds.groupEdit;
      Group groupEdit = ViewBindings.findChildViewById(rootView, id);
      if (groupEdit == null) {
        break missingId;
      }

      id = ViewIds.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = ViewIds.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      // This view is not looked up because the root doubles as layoutRoot. A root of another type
      // fails here with ClassCastException rather than reaching the missing-id path.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = ViewIds.tvClassName;
      AppCompatTextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = ViewIds.vDelete;
      View vDelete = ViewBindings.findChildViewById(rootView, id);
      if (vDelete == null) {
        break missingId;
      }

      id = ViewIds.vEdit;
      View vEdit = ViewBindings.findChildViewById(rootView, id);
      if (vEdit == null) {
        break missingId;
      }

      return new ItemJoinRegisterBinding((ConstraintLayout) rootView, groupEdit, ivDelete, ivEdit,
          layoutRoot, tvClassName, vDelete, vEdit);
    }
    // For example, if groupEdit and ivDelete are found but ivEdit is not, id still holds
    // ViewIds.ivEdit, and that id's resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
