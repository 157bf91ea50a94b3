/*
 * View binding for a list item with a FrameLayout root that holds a select image, a member
 * thumbnail, a second image, a member container and two text labels. inflate creates the tree
 * without attaching it, optionally adds it to the parent, and calls bind, which looks up the six
 * children in a fixed order. bind returns a complete binding only when every child is found. The
 * first missing child ends the search and is named in a NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class ItemMoveClassesBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView btnSelect;

  @NonNull
  public final ImageView imgMemberThumb;

  @NonNull
  public final ImageView imgNewChild;

  @NonNull
  public final LinearLayout layoutMember;

  @NonNull
  public final TextView lblClassName;

  @NonNull
  public final TextView lblMemberName;

  public ItemMoveClassesBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnSelect,
      @NonNull ImageView imgMemberThumb, @NonNull ImageView imgNewChild,
      @NonNull LinearLayout layoutMember, @NonNull TextView lblClassName,
      @NonNull TextView lblMemberName) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.imgMemberThumb = imgMemberThumb;
    this.imgNewChild = imgNewChild;
    this.layoutMember = layoutMember;
    this.lblClassName = lblClassName;
    this.lblMemberName = lblMemberName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoveClassesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoveClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item root; parent, when given, only shapes its
    // layout parameters, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(LayoutResourceIds.item_move_classes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoveClassesBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path,
    // with id still set to the failed lookup.
    missingId: {
      id = ViewIds.btnSelect;
      ImageView btnSelect = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = ViewIds.imgMemberThumb;
      ImageView imgMemberThumb = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgMemberThumb == null) {
        break missingId;
      }

      id = ViewIds.imgNewChild;
      ImageView imgNewChild = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgNewChild == null) {
        break missingId;
      }

      // Example: if the first three images exist but the member container does not, the break here
      // leaves id at ViewIds.layoutMember, and the message names that view.
      id = ViewIds.layoutMember;
      LinearLayout layoutMember = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutMember == null) {
        break missingId;
      }

      id = ViewIds.lblClassName;
      TextView lblClassName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lblClassName == null) {
        break missingId;
      }

      id = ViewIds.lblMemberName;
      TextView lblMemberName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lblMemberName == null) {
        break missingId;
      }

      // Casting the root requires the layout's top-level view to be a FrameLayout; any other type
      // throws ClassCastException.
      return new ItemMoveClassesBinding((FrameLayout) rootView, btnSelect, imgMemberThumb,
          imgNewChild, layoutMember, lblClassName, lblMemberName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
