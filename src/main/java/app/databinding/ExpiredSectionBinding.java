/*
 * View-binding holder for the expired-section header row. inflate loads that layout, and bind
 * requires a single child label, returning the holder with the LinearLayout root or throwing when
 * the label is absent.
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

public final class ExpiredSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView lblSectionExpire;

  public ExpiredSectionBinding(@NonNull LinearLayout root, @NonNull TextView lblSectionExpire) {
    this.root = root;
    this.lblSectionExpire = lblSectionExpire;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExpiredSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpiredSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent triggers addView afterwards and then
    // requires a non-null parent.
    View root = inflater.inflate(LayoutResourceIds.item_photopurchasehistory_sec_expired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpiredSectionBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before the search so that, on break, the exception message can name the
    // missing label.
    missingId: {
      id = ViewIds.lblSectionExpire;
      TextView lblSectionExpire = ViewBindings.findChildViewById(rootView, id);
      if (lblSectionExpire == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ExpiredSectionBinding((LinearLayout) rootView, lblSectionExpire);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
