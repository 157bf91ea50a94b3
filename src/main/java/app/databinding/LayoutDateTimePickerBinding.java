/*
 * View binding for a date and time picker layout: a LinearLayout root holding a confirm TextView,
 * an inner LinearLayout and four NumberPickers, np1 to np4. Inflation ends in bind, which looks up
 * six children in a fixed order. Only when all six are found does it build the binding; otherwise
 * it throws, naming the first missing one. The binding holds plain references, so picker ranges
 * and values are set and read by callers through these fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import android.widget.NumberPicker;

public final class LayoutDateTimePickerBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as TextView; the lookup below casts to TextView, so any TextView subclass in the layout
   * fits.
   */
  @NonNull
  public final TextView btnConfirmTime;

  @NonNull
  public final LinearLayout layoutPicker;

  @NonNull
  public final NumberPicker np1;

  @NonNull
  public final NumberPicker np2;

  @NonNull
  public final NumberPicker np3;

  @NonNull
  public final NumberPicker np4;

  public LayoutDateTimePickerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirmTime, @NonNull LinearLayout layoutPicker,
      @NonNull NumberPicker np1, @NonNull NumberPicker np2, @NonNull NumberPicker np3,
      @NonNull NumberPicker np4) {
    this.rootView = rootView;
    this.btnConfirmTime = btnConfirmTime;
    this.layoutPicker = layoutPicker;
    this.np1 = np1;
    this.np2 = np2;
    this.np3 = np3;
    this.np4 = np4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params only; attachment, if requested, follows through
    // addView and needs parent non-null.
    View root = inflater.inflate(LayoutResourceIds.layout_date_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDateTimePickerBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups, each setting id before it runs. For example, if np3 is absent, the block exits
    // with id equal to ViewIds.np3 and np4 is never searched.
    missingId: {
      id = ViewIds.btn_confirm_time;
      TextView btnConfirmTime = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmTime == null) {
        break missingId;
      }

      id = ViewIds.layoutPicker;
      // Every child, the pickers included, is searched from rootView, not from inside
      // layoutPicker, so the ids only need to be unique under the root.
      LinearLayout layoutPicker = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutPicker == null) {
        break missingId;
      }

      id = ViewIds.np1;
      NumberPicker np1 = (NumberPicker) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (np1 == null) {
        break missingId;
      }

      id = ViewIds.np2;
      NumberPicker np2 = (NumberPicker) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (np2 == null) {
        break missingId;
      }

      id = ViewIds.np3;
      NumberPicker np3 = (NumberPicker) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (np3 == null) {
        break missingId;
      }

      id = ViewIds.np4;
      NumberPicker np4 = (NumberPicker) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (np4 == null) {
        break missingId;
      }

      // The cast requires the root of layout_date_time_picker to be a LinearLayout.
      return new LayoutDateTimePickerBinding((LinearLayout) rootView, btnConfirmTime, layoutPicker,
          np1, np2, np3, np4);
    }
    // getResourceName gives the package:type/entry form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
