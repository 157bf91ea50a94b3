package app.databinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

/**
 * View binding for item_filter_select_child. bind checks that each required child view exists and
 * fails fast if one does not.
 */
public final class ItemFilterSelectChildBinding implements androidx.viewbinding.ViewBinding {
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  public final android.view.View div;

  public final android.widget.ImageView imgRadio;

  public final androidx.constraintlayout.widget.ConstraintLayout layoutItem;

  public final android.widget.TextView lblKidName;

  public ItemFilterSelectChildBinding(
      androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View div,
      android.widget.ImageView imgRadio, androidx.constraintlayout.widget.ConstraintLayout layoutItem,
      android.widget.TextView lblKidName) {
    this.rootView = rootView;
    this.div = div;
    this.imgRadio = imgRadio;
    this.layoutItem = layoutItem;
    this.lblKidName = lblKidName;
  }

  @Override
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemFilterSelectChildBinding inflate(android.view.LayoutInflater inflater) {
    // Passes a null parent, so layout params from a parent are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  public static ItemFilterSelectChildBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so bind always receives the
    // inflated root itself. If attachToParent is true, parent must not be null.
    android.view.View root = inflater.inflate(LayoutResourceIds.item_filter_select_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFilterSelectChildBinding bind(android.view.View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id, and
    // that id is used in the error message.
    missingId: {
      id = ViewIds.div;
      android.view.View div = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = ViewIds.imgRadio;
      android.widget.ImageView imgRadio = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgRadio == null) {
        break missingId;
      }

      // layoutItem is the root itself, not a child, so there is no lookup for it and it cannot be
      // missing.
      androidx.constraintlayout.widget.ConstraintLayout layoutItem = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

      id = ViewIds.lblKidName;
      android.widget.TextView lblKidName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lblKidName == null) {
        break missingId;
      }

      return new ItemFilterSelectChildBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, div,
          imgRadio, layoutItem, lblKidName);
    }
    // The exception names the resource of the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
