/*
 * Binds a LinearLayout holding three TabButtonRectangle tabs numbered 0 to 2. inflate creates the
 * view from its layout resource and adds it to the parent only on request. bind fetches the three
 * tabs by id and throws if any is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.widget.button.TabButtonRectangle;

public final class LayoutRwStatTempBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabButtonRectangle tabStatusTemp0;

  @NonNull
  public final TabButtonRectangle tabStatusTemp1;

  @NonNull
  public final TabButtonRectangle tabStatusTemp2;

  public LayoutRwStatTempBinding(@NonNull LinearLayout rootView,
      @NonNull TabButtonRectangle tabStatusTemp0, @NonNull TabButtonRectangle tabStatusTemp1,
      @NonNull TabButtonRectangle tabStatusTemp2) {
    this.rootView = rootView;
    this.tabStatusTemp0 = tabStatusTemp0;
    this.tabStatusTemp1 = tabStatusTemp1;
    this.tabStatusTemp2 = tabStatusTemp2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRwStatTempBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached and has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRwStatTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResourceIds.layout_rw_stat_temp, parent, false/* attach to root */);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRwStatTempBinding bind(@NonNull View rootView) {
    int id;
    // The checks run 0, 1, 2. A layout lacking both tabs 1 and 2 reports only tabStatusTemp1,
    // because the block exits on the first null.
    missingId: {
      id = ViewIds.tabStatusTemp0;
      TabButtonRectangle tabStatusTemp0 = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusTemp0 == null) {
        break missingId;
      }

      id = ViewIds.tabStatusTemp1;
      TabButtonRectangle tabStatusTemp1 = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusTemp1 == null) {
        break missingId;
      }

      id = ViewIds.tabStatusTemp2;
      TabButtonRectangle tabStatusTemp2 = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusTemp2 == null) {
        break missingId;
      }

      // Casts the root unconditionally, so bind accepts only a view whose root is a LinearLayout.
      return new LayoutRwStatTempBinding((LinearLayout) rootView, tabStatusTemp0, tabStatusTemp1,
          tabStatusTemp2);
    }
    // Runs only when the labelled block was left by a break. A full set of lookups returns before
    // reaching this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
