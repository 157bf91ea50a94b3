/*
 * Wraps the attendance status layout, whose root view is itself the RecyclerView, so root and
 * statusRecyclerView always refer to the same object. inflate always creates the view unattached
 * and adds it to the parent itself, then hands off to bind, which only checks for null and casts.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dradalia.talsaro.LayoutResourceIds;

@SuppressWarnings("unchecked")
public final class LayoutAttendanceStatusBinding implements ViewBinding {
  @NonNull
  public final RecyclerView root;

  @NonNull
  public final RecyclerView statusRecyclerView;

  public LayoutAttendanceStatusBinding(@NonNull RecyclerView root,
      @NonNull RecyclerView statusRecyclerView) {
    this.root = root;
    this.statusRecyclerView = statusRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return root;
  }

  @NonNull
  public static LayoutAttendanceStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAttendanceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false, so the explicit addView below is the only place the view
    // is attached.
    View root = inflater.inflate(LayoutResourceIds.layout_attendance_status, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAttendanceStatusBinding bind(@NonNull View rootView) {
    // Rejects a null view with an exception naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup, because the root itself is the list; a root that is not a
    // RecyclerView throws ClassCastException.
    RecyclerView statusRecyclerView = (RecyclerView) rootView;

    return new LayoutAttendanceStatusBinding((RecyclerView) rootView, statusRecyclerView);
  }
}
