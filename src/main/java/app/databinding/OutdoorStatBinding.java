/*
 * View binding for the outdoor status layout: it exposes a container and two TabButtonRectangle
 * tabs under a LinearLayout root. inflate creates the view and passes it to bind, which resolves
 * layoutOutdoor, tabStatusOutNo and tabStatusOutOK in that order. The first one not found ends
 * binding with a NullPointerException that names it.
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

import com.dradalia.talsaro.widget.button.TabButtonRectangle;

public final class OutdoorStatBinding implements ViewBinding  {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutOutdoor;

  @NonNull
  public final TabButtonRectangle tabStatusOutNo;

  @NonNull
  public final TabButtonRectangle tabStatusOutOK;

  public OutdoorStatBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutOutdoor,
      @NonNull TabButtonRectangle tabStatusOutNo, @NonNull TabButtonRectangle tabStatusOutOK) {
    this.rootView = rootView;
    this.layoutOutdoor = layoutOutdoor;
    this.tabStatusOutNo = tabStatusOutNo;
    this.tabStatusOutOK = tabStatusOutOK;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutdoorStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutdoorStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag defers attaching; addView runs only when attachToParent is true, so parent
    // may be null only when that flag is false.
    View root = inflater.inflate(com.dradalia.talsaro.LayoutResourceIds.layout_rw_stat_outdoor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutdoorStatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores its id before searching, which lets the shared failure path below report
      // exactly the lookup that came back null.
      id = com.dradalia.talsaro.ViewIds.layoutOutdoor;
      LinearLayout layoutOutdoor = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutdoor == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIds.tabStatusOutNo;
      TabButtonRectangle tabStatusOutNo = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusOutNo == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIds.tabStatusOutOK;
      TabButtonRectangle tabStatusOutOK = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusOutOK == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must itself be a LinearLayout or the
      // cast throws.
      return new OutdoorStatBinding((LinearLayout) rootView, layoutOutdoor, tabStatusOutNo,
          tabStatusOutOK);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
