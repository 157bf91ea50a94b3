/*
 * Binds the main_skin_container layout, a ConstraintLayout root holding a banner container and a
 * skin image view, to typed fields. inflate leads into bind, which looks up both children by id
 * and either returns a binding that holds them or throws a NullPointerException naming the missing
 * id. Nothing here is observable, and the fields do not change once the binding is built.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.ads.views.container.DefaultBannerContainer;
import com.dradalia.talsaro.presentation.main.MainSkinImageView;

public final class MainSkinContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DefaultBannerContainer adContainer;

  @NonNull
  public final MainSkinImageView skinView;

  public MainSkinContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultBannerContainer adContainer, @NonNull MainSkinImageView skinView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.skinView = skinView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainSkinContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSkinContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root; addView then attaches
    // it when asked, which needs a non-null parent.
    View root = inflater.inflate(com.dradalia.talsaro.LayoutResourceIds.main_skin_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSkinContainerBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw below with id still set to the view that failed;
    // ad_container is checked first.
    missingId: {
      id = com.dradalia.talsaro.ViewIds.ad_container;
      DefaultBannerContainer adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIds.skin_view;
      MainSkinImageView skinView = ViewBindings.findChildViewById(rootView, id);
      if (skinView == null) {
        break missingId;
      }

      // The cast throws if the given root is not a ConstraintLayout.
      return new MainSkinContainerBinding((ConstraintLayout) rootView, adContainer, skinView);
    }
    // Produces the resource name shown in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
