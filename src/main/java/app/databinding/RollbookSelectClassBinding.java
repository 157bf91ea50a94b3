/*
 * Binds the class selection item, a ConstraintLayout root holding a class image and a class name
 * label. bind looks up those two children by id, treats the root itself as layoutClass, and throws
 * with the resource name of the first id it could not find. inflate supplies bind a freshly
 * inflated item layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RollbookSelectClassBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ImageView imgClass;

  public final ConstraintLayout layoutClass;

  public final TextView lblClassName;

  /**
   * Parameter order differs from field order, with the image and label first and the two
   * ConstraintLayouts last; those two share a type, so the compiler cannot catch them swapped.
   */
  public RollbookSelectClassBinding(ImageView imgClass, TextView lblClassName,
      ConstraintLayout root, ConstraintLayout layoutClass) {
    this.root = root;
    this.imgClass = imgClass;
    this.layoutClass = layoutClass;
    this.lblClassName = lblClassName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static RollbookSelectClassBinding bind(View rootView) {
    // Each missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = com.dradalia.talsaro.ViewIds.imgClass;
      ImageView imgClass = ViewBindings.findChildViewById(rootView, id);
      if (imgClass == null) {
        break missingId;
      }

      // Cast from rootView rather than looked up, so it cannot fail the null check; a root that is
      // not a ConstraintLayout throws ClassCastException instead.
      ConstraintLayout layoutClass = (ConstraintLayout) rootView;

      id = com.dradalia.talsaro.ViewIds.lblClassName;
      TextView lblClassName = ViewBindings.findChildViewById(rootView, id);
      if (lblClassName == null) {
        break missingId;
      }

      // The same view is passed for both root and layoutClass, so both fields refer to one object.
      return new RollbookSelectClassBinding(imgClass, lblClassName, layoutClass,
          layoutClass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static RollbookSelectClassBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RollbookSelectClassBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout parameters; the view is added below only when attachToParent
    // is true, and then parent must be non-null.
    View root = inflater.inflate(com.dradalia.talsaro.LayoutResourceIds.item_rollbook_select_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
