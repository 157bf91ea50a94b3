/*
 * Wraps the banner_kn_image_bizform layout so callers get its image, card and layout views as
 * typed fields. Both inflate overloads create the view tree without attaching it, add it to the
 * parent if asked, and pass the root to bind. bind finds each required child by id and either
 * builds the binding or throws, naming the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class BannerKnImageBizformBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final CardView knBizformView;

  @NonNull
  public final ConstraintLayout layoutBanner;

  public BannerKnImageBizformBinding(@NonNull ImageView imgBanner,
      @NonNull CardView knBizformView, @NonNull ConstraintLayout root,
      @NonNull ConstraintLayout layoutBanner) {
    this.root = root;
    this.imgBanner = imgBanner;
    this.knBizformView = knBizformView;
    this.layoutBanner = layoutBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BannerKnImageBizformBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to attach to, so attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerKnImageBizformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false, then adding the view by hand, keeps root as the inflated
    // view itself rather than the parent, which is what bind needs. When attachToParent is true,
    // parent must not be null, because addView is called on it.
    View root = inflater.inflate(LayoutResourceIds.banner_kn_image_bizform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerKnImageBizformBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Any failed lookup breaks out of this block. That skips the return and reaches the exception
    // below with id still set to the missing view.
    missingId: {
      id = ViewIds.imgBanner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = ViewIds.knBizformView;
      CardView knBizformView = ViewBindings.findChildViewById(rootView, id);
      if (knBizformView == null) {
        break missingId;
      }

      // The root view is also the banner layout.
      ConstraintLayout layoutBanner = (ConstraintLayout) rootView;

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new BannerKnImageBizformBinding(imgBanner, knBizformView, (ConstraintLayout) rootView,
          layoutBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
