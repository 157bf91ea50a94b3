/*
 * Binds the emoticon header item: inflate builds item_emoticon_header, and bind requires the
 * single title TextView to be present under the root, throwing NullPointerException with the
 * view's resource name if it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class EmoticonHeaderBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView tvEmoticonTitle;

  public EmoticonHeaderBinding(ConstraintLayout rootView,
      TextView tvEmoticonTitle) {
    this.rootView = rootView;
    this.tvEmoticonTitle = tvEmoticonTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static EmoticonHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EmoticonHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout params. The manual addView requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutResourceIds.item_emoticon_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmoticonHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      // The id is assigned before the lookup so that the error path below can report it.
      id = ViewIds.tv_emoticon_title;
      TextView tvEmoticonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmoticonTitle == null) {
        break missingId;
      }

      return new EmoticonHeaderBinding((ConstraintLayout) rootView, tvEmoticonTitle);
    }
    // This line is reached only by the break above, which happens when the title view was not
    // found among the root's descendants.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
