/*
 * Wraps dialog_date_picker_bottom with plain view binding. inflate builds the view tree, bind
 * finds the date picker and the two text views by id, and the constructor stores them with the
 * ConstraintLayout root. All lookups happen once, inside bind, and a missing view raises an
 * exception with its resource name instead of leaving a null field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class DatePickerBottomBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final DatePicker datePicker;

    public final AppCompatTextView tvConfirm;

    public final AppCompatTextView tvTitleDate;

    public DatePickerBottomBinding(ConstraintLayout root, DatePicker datePicker,
                                   AppCompatTextView tvConfirm, AppCompatTextView tvTitleDate) {
        this.root = root;
        this.datePicker = datePicker;
        this.tvConfirm = tvConfirm;
        this.tvTitleDate = tvTitleDate;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }


    public static DatePickerBottomBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflater gives the root no layout parameters from a parent.
        return inflate(inflater, null, false);
    }
    public static DatePickerBottomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when attachToParent is true, so the parent still
        // supplies layout parameters but the view is added explicitly afterwards. If
        // attachToParent is true and parent is null, addView throws NullPointerException.
        View root = inflater.inflate(LayoutResourceIds.dialog_date_picker_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DatePickerBottomBinding bind(View rootView) {
        int id;
        // Each step sets id before its search, so on breaking out id names the view that was not
        // found. For example, if datePicker is found but tv_confirm is not, id holds
        // ViewIds.tv_confirm when the throw below runs.
        missingId: {
            id = ViewIds.datePicker;
            DatePicker datePicker = (DatePicker) ViewBindings.findChildViewById(rootView, id);
            if (datePicker == null) {
                break missingId;
            }

            id = ViewIds.tv_confirm;
            AppCompatTextView tvConfirm = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = ViewIds.tv_title_date;
            AppCompatTextView tvTitleDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitleDate == null) {
                break missingId;
            }

            // Throws ClassCastException if the root of the inflated layout is not a
            // ConstraintLayout.
            return new DatePickerBottomBinding((ConstraintLayout) rootView,
                    datePicker, tvConfirm, tvTitleDate);
        }
        // getResourceName turns the numeric id into its resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
