/*
 * Wraps an inflated popup whose root is a LinearLayout holding two TextViews. inflate creates the
 * layout and hands it to bind, which finds both children by id and throws if either is absent, so
 * every instance built through bind holds non-null views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

/**
 * A view binding class for the view {@code layout_etiquette_popup_parent.xml}
 */
public final class EtiquettePopupBinding implements ViewBinding {

  public final LinearLayout root;

  public final TextView lblClose;
  public final TextView lblEtiquetteTime;

  public EtiquettePopupBinding(LinearLayout root, TextView lblClose,
      TextView lblEtiquetteTime) {
    this.root = root;
    this.lblClose = lblClose;
    this.lblEtiquetteTime = lblEtiquetteTime;
  }

  public static EtiquettePopupBinding bind(View view) {
    int id;
    // id is reassigned before each lookup, so on a null result it still holds the id that failed;
    // if lbl_close is found but lbl_etiquette_time is not, the message names lbl_etiquette_time.
    missingId: {
      id = ViewIds.lbl_close;
      TextView lblClose = ViewBindings.findChildViewById(view, id);
      if (lblClose != null) {
        id = ViewIds.lbl_etiquette_time;
        TextView lblEtiquetteTime = ViewBindings.findChildViewById(view, id);
        if (lblEtiquetteTime != null) {
          // Throws ClassCastException if the given view is not a LinearLayout.
          return new EtiquettePopupBinding((LinearLayout) view, lblClose, lblEtiquetteTime);
        }
      }
      break missingId;
    }
    String name = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }

  public static EtiquettePopupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EtiquettePopupBinding inflate(
      LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout params from it without adding
    // the view; parent must be non-null whenever attachToParent is true, because addView is then
    // called on it.
    View root = inflater.inflate(LayoutResourceIds.layout_etiquette_popup_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
