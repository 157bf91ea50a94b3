/*
 * Finds the views of the item_parallax_header layout by ID and holds them, with no data binding
 * involved. inflate inflates the layout, attaches it by hand if asked, and passes the result to
 * bind. bind looks up ten required children of the FrameLayout root, one after another, and stops
 * at the first one missing with a NullPointerException that names that view's resource. Only when
 * all ten are found does it build the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class ParallaxHeaderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgKidPhoto;

  @NonNull
  public final LinearLayout layoutChildInfo;

  @NonNull
  public final LinearLayout layoutDismissal;

  @NonNull
  public final TextView lblBirthday;

  @NonNull
  public final TextView lblChildAge;

  @NonNull
  public final TextView lblDismissal;

  @NonNull
  public final TextView lblName;

  /**
   * This field is held as an ImageView, and bind assigns the found view to an ImageView variable,
   * so the layout element with this ID must be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView lblQuestion;

  /**
   * Views are passed by position, and several parameters share a type (four ImageViews, four
   * TextViews, two LinearLayouts), so a reordered argument would compile and put the wrong view in
   * a field.
   */
  public ParallaxHeaderBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgBackground,
      @NonNull ImageView imgClose, @NonNull ImageView imgKidPhoto,
      @NonNull LinearLayout layoutChildInfo, @NonNull LinearLayout layoutDismissal,
      @NonNull TextView lblBirthday, @NonNull TextView lblChildAge, @NonNull TextView lblDismissal,
      @NonNull TextView lblName, @NonNull ImageView lblQuestion) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.imgClose = imgClose;
    this.imgKidPhoto = imgKidPhoto;
    this.layoutChildInfo = layoutChildInfo;
    this.layoutDismissal = layoutDismissal;
    this.lblBirthday = lblBirthday;
    this.lblChildAge = lblChildAge;
    this.lblDismissal = lblDismissal;
    this.lblName = lblName;
    this.lblQuestion = lblQuestion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind received as the root.
    return rootView;
  }

  @NonNull
  public static ParallaxHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParallaxHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false so the parent only supplies layout params, then
    // added by hand below.
    View root = inflater.inflate(LayoutResourceIds.item_parallax_header, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParallaxHeaderBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup, so after any break it identifies the view that was not
    // found.
    int id;
    missingId: {
      id = ViewIds.imgBackground;
      // Each lookup searches the children and descendants below rootView, not rootView itself.
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = ViewIds.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = ViewIds.imgKidPhoto;
      ImageView imgKidPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgKidPhoto == null) {
        break missingId;
      }

      id = ViewIds.layoutChildInfo;
      LinearLayout layoutChildInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutChildInfo == null) {
        break missingId;
      }

      id = ViewIds.layoutDismissal;
      LinearLayout layoutDismissal = ViewBindings.findChildViewById(rootView, id);
      if (layoutDismissal == null) {
        break missingId;
      }

      id = ViewIds.lblBirthday;
      TextView lblBirthday = ViewBindings.findChildViewById(rootView, id);
      if (lblBirthday == null) {
        break missingId;
      }

      id = ViewIds.lblChildAge;
      TextView lblChildAge = ViewBindings.findChildViewById(rootView, id);
      if (lblChildAge == null) {
        break missingId;
      }

      id = ViewIds.lblDismissal;
      TextView lblDismissal = ViewBindings.findChildViewById(rootView, id);
      if (lblDismissal == null) {
        break missingId;
      }

      id = ViewIds.lblName;
      TextView lblName = ViewBindings.findChildViewById(rootView, id);
      if (lblName == null) {
        break missingId;
      }

      id = ViewIds.lblQuestion;
      ImageView lblQuestion = ViewBindings.findChildViewById(rootView, id);
      if (lblQuestion == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all ten lookups succeed, so a wrong root type
      // shows up as a ClassCastException and not as the missing-view message.
      return new ParallaxHeaderBinding((FrameLayout) rootView, imgBackground, imgClose, imgKidPhoto,
          layoutChildInfo, layoutDismissal, lblBirthday, lblChildAge, lblDismissal, lblName,
          lblQuestion);
    }
    // For example, if lblName is absent, id still holds ViewIds.lblName, and the message carries
    // that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
