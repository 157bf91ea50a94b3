/*
 * Wraps the root LinearLayout and two text views of a dialog body layout, so callers reach them
 * without repeated lookups. inflate builds the view tree and hands it to bind, which looks up each
 * required child by id and fails fast, naming the first id it cannot find.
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

import com.dradalia.talsaro.R;

public final class ChildInfoGuideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView lblDesc1;

  @NonNull
  public final TextView lblTitle;

  public ChildInfoGuideBinding(@NonNull LinearLayout rootView, @NonNull TextView lblDesc1,
      @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.lblDesc1 = lblDesc1;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildInfoGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildInfoGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly: the parent only supplies layout params. When
    // attachToParent is true the view is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_body_confirm_child_info_guide_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildInfoGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so breaking out of this block leaves the
    // missing view's id for the error message.
    missingId: {
      id = R.id.lblDesc1;
      TextView lblDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (lblDesc1 == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ChildInfoGuideBinding((LinearLayout) rootView, lblDesc1, lblTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
