/*
 * Holds the views of the comment guide item: a LinearLayout root and one label TextView. Each
 * inflate overload builds the tree and passes it to bind, which finds the label by id or throws a
 * NullPointerException naming the missing resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class CommentGuideBinding implements androidx.viewbinding.ViewBinding {
  public final LinearLayout rootView;

  public final TextView lblCommentGuide;

  public CommentGuideBinding(LinearLayout rootView, TextView lblCommentGuide) {
    this.rootView = rootView;
    this.lblCommentGuide = lblCommentGuide;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CommentGuideBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommentGuideBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root, not the parent; the parent only
    // supplies layout parameters.
    View root = inflater.inflate(com.dradalia.talsaro.LayoutResourceIds.item_comment_guide, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommentGuideBinding bind(View rootView) {
    int id;
    missingId: {
      id = com.dradalia.talsaro.ViewIds.lblCommentGuide;
      TextView lblCommentGuide = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lblCommentGuide == null) {
        break missingId;
      }

      return new CommentGuideBinding((LinearLayout) rootView, lblCommentGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
