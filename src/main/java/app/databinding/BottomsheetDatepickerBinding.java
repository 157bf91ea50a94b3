/*
 * Gives typed access to the three views of a bottom sheet layout: a confirm button, a date picker
 * and a title text. inflate inflates the layout and passes the root to bind. bind looks up each
 * child by id and builds the binding, or throws with the name of the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.R;

public final class BottomsheetDatepickerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatButton btnConfirm;

  public final DatePicker datePicker;

  public final AppCompatTextView tvTitle;

  public BottomsheetDatepickerBinding(ConstraintLayout rootView,
      AppCompatButton btnConfirm, DatePicker datePicker,
      AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.datePicker = datePicker;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is not attached
   * to anything.
   */
  public static BottomsheetDatepickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomsheetDatepickerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false and then attached by hand, so the
    // returned root is the inflated view rather than the parent. Passing the parent still lets its
    // layout params apply. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.bottomsheet_datepicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomsheetDatepickerBinding bind(View rootView) {
    // id holds the view id being looked up, so the error names the missing one
    int id;
    // A failed lookup breaks out of this block with id still holding the view that was missing.
    // Only when all three views are found does the method return.
    missingId: {
      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.date_picker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new BottomsheetDatepickerBinding((ConstraintLayout) rootView, btnConfirm, datePicker,
          tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
