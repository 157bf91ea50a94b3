/*
 * Wraps an inflated layout in a view binding that exposes the root LinearLayout, which also serves
 * as layoutItem, plus one required TextView. The inflate overloads build the view and hand it to
 * bind. bind casts the root, looks up the text view, and throws a NullPointerException naming the
 * id if that view is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class AddFileViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView tvAddDocument;

  public AddFileViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutItem,
      @NonNull TextView tvAddDocument) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.tvAddDocument = tvAddDocument;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout parameters, while root
    // stays the inflated view rather than the parent. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(LayoutResourceIds.view_add_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFileViewBinding bind(@NonNull View rootView) {
    // The root layout itself serves as layoutItem.
    LinearLayout layoutItem = (LinearLayout) rootView;

    int id = ViewIds.tv_add_document;
    TextView tvAddDocument = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvAddDocument == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to LinearLayout, so a layout whose root is any other type fails here with a
    // ClassCastException.
    return new AddFileViewBinding((LinearLayout) rootView, layoutItem, tvAddDocument);
  }
}
