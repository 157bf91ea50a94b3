/*
 * Holds direct references to the views of the etiquette popup dialog layout, without data binding.
 * inflate creates the layout and hands it to bind, which finds each required child by id inside
 * one labeled block. The first id not found breaks out of the block, and that id's resource name
 * goes into a NullPointerException message. When every lookup succeeds, the views go to the
 * constructor, and getRoot returns the root ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.R;

public final class DialogEtiquettePopupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnReselectTime;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageEtiquettePopup;

  @NonNull
  public final ConstraintLayout layoutEtiquettePopup;

  @NonNull
  public final CardView layoutEtiquetteTime;

  @NonNull
  public final FrameLayout layoutGif;

  @NonNull
  public final ConstraintLayout layoutScrollviewContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtCampainDesc;

  @NonNull
  public final TextView txtContents;

  @NonNull
  public final TextView txtEtiquettePopupTitle;

  @NonNull
  public final TextView txtEtiquetteTime;

  public DialogEtiquettePopupBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnClose,
      @NonNull Button btnReselectTime, @NonNull View divider,
      @NonNull ImageView imageEtiquettePopup, @NonNull ConstraintLayout layoutEtiquettePopup,
      @NonNull CardView layoutEtiquetteTime, @NonNull FrameLayout layoutGif,
      @NonNull ConstraintLayout layoutScrollviewContainer, @NonNull ScrollView scrollView,
      @NonNull TextView txtCampainDesc, @NonNull TextView txtContents,
      @NonNull TextView txtEtiquettePopupTitle, @NonNull TextView txtEtiquetteTime) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnReselectTime = btnReselectTime;
    this.divider = divider;
    this.imageEtiquettePopup = imageEtiquettePopup;
    this.layoutEtiquettePopup = layoutEtiquettePopup;
    this.layoutEtiquetteTime = layoutEtiquetteTime;
    this.layoutGif = layoutGif;
    this.layoutScrollviewContainer = layoutScrollviewContainer;
    this.scrollView = scrollView;
    this.txtCampainDesc = txtCampainDesc;
    this.txtContents = txtContents;
    this.txtEtiquettePopupTitle = txtEtiquettePopupTitle;
    this.txtEtiquetteTime = txtEtiquetteTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEtiquettePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the root's layout parameters from the layout
    // file against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEtiquettePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the view itself, so bind receives the inflated root
    // rather than the parent; with attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.dialog_etiquette_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEtiquettePopupBinding bind(@NonNull View rootView) {
    int id;
    // On the first failed lookup the break skips the rest of the block, leaving id set to the
    // missing view's id for the error message.
    missingId: {
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnReselectTime;
      Button btnReselectTime = ViewBindings.findChildViewById(rootView, id);
      if (btnReselectTime == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageEtiquettePopup;
      ImageView imageEtiquettePopup = ViewBindings.findChildViewById(rootView, id);
      if (imageEtiquettePopup == null) {
        break missingId;
      }

      // The root itself is layoutEtiquettePopup, so it is cast rather than looked up; a root of
      // any other type throws ClassCastException.
      ConstraintLayout layoutEtiquettePopup = (ConstraintLayout) rootView;

      id = R.id.layoutEtiquetteTime;
      CardView layoutEtiquetteTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtiquetteTime == null) {
        break missingId;
      }

      id = R.id.layout_gif;
      FrameLayout layoutGif = ViewBindings.findChildViewById(rootView, id);
      if (layoutGif == null) {
        break missingId;
      }

      id = R.id.layout_scrollview_container;
      ConstraintLayout layoutScrollviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollviewContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txtCampainDesc;
      TextView txtCampainDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtCampainDesc == null) {
        break missingId;
      }

      id = R.id.txtContents;
      TextView txtContents = ViewBindings.findChildViewById(rootView, id);
      if (txtContents == null) {
        break missingId;
      }

      id = R.id.txtEtiquettePopupTitle;
      TextView txtEtiquettePopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEtiquettePopupTitle == null) {
        break missingId;
      }

      id = R.id.txtEtiquetteTime;
      TextView txtEtiquetteTime = ViewBindings.findChildViewById(rootView, id);
      if (txtEtiquetteTime == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have found a view.
      return new DialogEtiquettePopupBinding((ConstraintLayout) rootView, btnClose,
          btnReselectTime, divider, imageEtiquettePopup, layoutEtiquettePopup, layoutEtiquetteTime,
          layoutGif, layoutScrollviewContainer, scrollView, txtCampainDesc, txtContents,
          txtEtiquettePopupTitle, txtEtiquetteTime);
    }
    // For example, if scroll_view is missing, id still holds R.id.scroll_view and the message ends
    // with the full resource name getResourceName returns for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
