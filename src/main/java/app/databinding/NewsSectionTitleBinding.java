/*
 * Binds the news section title item, a LinearLayout root with one title TextView. inflate builds
 * the view from the item layout, and bind finds the title by id or throws with that id's resource
 * name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewsSectionTitleBinding implements ViewBinding {
  public final LinearLayout root;

  public final TextView titleTextView;

  public NewsSectionTitleBinding(LinearLayout root, TextView titleTextView) {
    this.root = root;
    this.titleTextView = titleTextView;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static NewsSectionTitleBinding bind(View rootView) {
    // A missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = com.dradalia.talsaro.ViewIds.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast fails with ClassCastException.
      return new NewsSectionTitleBinding((LinearLayout) rootView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static NewsSectionTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NewsSectionTitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout parameters; with attachToParent true it must be non-null,
    // because addView is called on it below.
    View root = inflater.inflate(com.dradalia.talsaro.LayoutResourceIds.item_news_section_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
