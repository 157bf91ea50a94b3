/*
 * View binding for the teacher etiquette popup layout, exposing its close label and its time label
 * under a LinearLayout root. inflate creates the layout and passes it to bind, which fails with an
 * exception naming the first label it cannot find.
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

public final class EtiquettePopupTeacherBinding implements ViewBinding  {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView lblClose;

  @NonNull
  public final TextView lblEtiquetteTime;

  public EtiquettePopupTeacherBinding(@NonNull LinearLayout rootView, @NonNull TextView lblClose,
      @NonNull TextView lblEtiquetteTime) {
    this.rootView = rootView;
    this.lblClose = lblClose;
    this.lblEtiquetteTime = lblEtiquetteTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EtiquettePopupTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EtiquettePopupTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is carried out by the addView below rather than by the inflater, so a true
    // flag needs a non-null parent.
    View root = inflater.inflate(com.dradalia.talsaro.LayoutResourceIds.layout_etiquette_popup_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EtiquettePopupTeacherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // lbl_close is checked before lbl_etiquette_time; if both are absent, the message names
      // lbl_close.
      id = com.dradalia.talsaro.ViewIds.lbl_close;
      TextView lblClose = ViewBindings.findChildViewById(rootView, id);
      if (lblClose == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIds.lbl_etiquette_time;
      TextView lblEtiquetteTime = ViewBindings.findChildViewById(rootView, id);
      if (lblEtiquetteTime == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a LinearLayout throws
      // ClassCastException.
      return new EtiquettePopupTeacherBinding((LinearLayout) rootView, lblClose, lblEtiquetteTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
