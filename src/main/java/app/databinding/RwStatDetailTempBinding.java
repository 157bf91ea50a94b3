/*
 * Gives typed access to a layout whose LinearLayout root holds two AddDeleteLayout widgets,
 * layoutStatTempAm and layoutStatTempPm. Both inflate overloads finish in bind, which resolves the
 * two by id and throws naming the first missing one.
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
import com.dradalia.talsaro.widget.button.AddDeleteLayout;

public final class RwStatDetailTempBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AddDeleteLayout layoutStatTempAm;

  @NonNull
  public final AddDeleteLayout layoutStatTempPm;

  public RwStatDetailTempBinding(@NonNull LinearLayout root,
      @NonNull AddDeleteLayout layoutStatTempAm, @NonNull AddDeleteLayout layoutStatTempPm) {
    this.root = root;
    this.layoutStatTempAm = layoutStatTempAm;
    this.layoutStatTempPm = layoutStatTempPm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RwStatDetailTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RwStatDetailTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; the view is attached afterwards if requested,
    // and the inflated root is what bind receives.
    View root = inflater.inflate(LayoutResourceIds.layout_rw_stat_detail_temp, parent, false);
    if (attachToParent) {
      // Null parent plus attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RwStatDetailTempBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = ViewIds.layoutStatTempAm;
      AddDeleteLayout layoutStatTempAm = ViewBindings.findChildViewById(rootView, id);
      // The Am widget is looked up before the Pm one, so if both are absent the message names
      // layoutStatTempAm.
      if (layoutStatTempAm == null) {
        break missingId;
      }

      id = ViewIds.layoutStatTempPm;
      AddDeleteLayout layoutStatTempPm = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatTempPm == null) {
        break missingId;
      }

      // Both widgets found; casting the root requires the layout's root to be a LinearLayout.
      return new RwStatDetailTempBinding((LinearLayout) rootView, layoutStatTempAm,
          layoutStatTempPm);
    }
    // The id left by the failed lookup becomes a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
