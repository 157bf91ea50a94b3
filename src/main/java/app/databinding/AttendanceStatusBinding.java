/*
 * Binds the attendance-status layout, whose root is itself the only view. bind casts that root
 * once and stores the same object in both rootView and statusTextView, so the two fields always
 * refer to one view, and both inflate overloads end in bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dradalia.talsaro.LayoutResourceIds;

public final class AttendanceStatusBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView statusTextView;

  public AttendanceStatusBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView statusTextView) {
    this.rootView = rootView;
    this.statusTextView = statusTextView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout's own root. A true attachToParent
    // with a null parent throws NullPointerException at addView, and a root that is not an
    // AppCompatTextView fails the cast in bind.
    View root = inflater.inflate(LayoutResourceIds.view_attendance_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceStatusBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView statusTextView = (AppCompatTextView) rootView;

    return new AttendanceStatusBinding((AppCompatTextView) rootView, statusTextView);
  }
}
