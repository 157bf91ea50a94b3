/*
 * Binds a layout whose root view is itself a single AppCompatTextView, so one object fills both
 * rootView and statusTextView. Both inflate overloads inflate the layout, optionally add it to the
 * parent, and then pass the inflated root to bind, which builds the binding from it.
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

/**
 * 원생 출석 관련
 */
public final class AttendanceStatusBinding2 implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  /**
   * Always the same object as rootView, because bind passes the root view for both constructor
   * arguments.
   */
  @NonNull
  public final AppCompatTextView statusTextView;

  public AttendanceStatusBinding2(@NonNull AppCompatTextView rootView,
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
  public static AttendanceStatusBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceStatusBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the new view rather than the
    // parent. Attaching is then done separately, and a null parent with attachToParent true throws
    // a NullPointerException at addView.
    View root = inflater.inflate(LayoutResourceIds.view_attendance_status_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceStatusBinding2 bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly, so a layout whose root is not an AppCompatTextView throws
    // ClassCastException here.
    AppCompatTextView statusTextView = (AppCompatTextView) rootView;

    return new AttendanceStatusBinding2((AppCompatTextView) rootView, statusTextView);
  }
}
