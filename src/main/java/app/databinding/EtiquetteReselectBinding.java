/*
 * Wraps the layout_etiquette_popup_reselect layout, whose root is a LinearLayout, in a
 * view-binding object holding a close label and two time labels. Both inflate overloads inflate
 * the layout and hand the root to bind, which finds each label by id and fails at once if one is
 * absent.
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

import com.dradalia.talsaro.R;

public final class EtiquetteReselectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView lblClose;

  @NonNull
  public final TextView lblEtiquetteTime;

  @NonNull
  public final TextView lblReselectTime;

  public EtiquetteReselectBinding(@NonNull LinearLayout rootView, @NonNull TextView lblClose,
      @NonNull TextView lblEtiquetteTime, @NonNull TextView lblReselectTime) {
    this.rootView = rootView;
    this.lblClose = lblClose;
    this.lblEtiquetteTime = lblEtiquetteTime;
    this.lblReselectTime = lblReselectTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EtiquetteReselectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EtiquetteReselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind always receives the layout's own root. Attaching
    // happens afterwards and only when asked, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.layout_etiquette_popup_reselect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EtiquetteReselectBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so when a lookup returns null and breaks out of this
    // labeled block, id still names the missing view for the error message below. The labels are
    // searched for below rootView.
    missingId: {
      id = R.id.lbl_close;
      TextView lblClose = ViewBindings.findChildViewById(rootView, id);
      if (lblClose == null) {
        break missingId;
      }

      id = R.id.lbl_etiquette_time;
      TextView lblEtiquetteTime = ViewBindings.findChildViewById(rootView, id);
      if (lblEtiquetteTime == null) {
        break missingId;
      }

      id = R.id.lbl_reselect_time;
      TextView lblReselectTime = ViewBindings.findChildViewById(rootView, id);
      if (lblReselectTime == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new EtiquetteReselectBinding((LinearLayout) rootView, lblClose, lblEtiquetteTime,
          lblReselectTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
