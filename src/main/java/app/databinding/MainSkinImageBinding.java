/*
 * Binds a banner layout that holds a skin image and a logo image, and both must be present. bind
 * looks up each child by ID in turn and throws a NullPointerException naming the first one that is
 * missing. inflate creates the view unattached, adds it to the parent if asked, and then binds it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.LayoutResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainSkinImageBinding implements ViewBinding {
   public final ConstraintLayout layoutBanner;
   public final ConstraintLayout rootView;
   public final ImageView skinImageView;
   public final ImageView skinLogoView;

   public MainSkinImageBinding(ConstraintLayout rootView, ConstraintLayout layoutBanner, ImageView skinImageView, ImageView skinLogoView) {
      this.rootView = rootView;
      this.layoutBanner = layoutBanner;
      this.skinImageView = skinImageView;
      this.skinLogoView = skinLogoView;
   }

   public static MainSkinImageBinding bind(View view) {
      // The root must be a ConstraintLayout, and it also serves as layoutBanner.
      ConstraintLayout layout = (ConstraintLayout)view;
      // id always holds the last ID looked up, so the error below names the view that was not
      // found.
      int id = ViewIds.skin_image_view;
      ImageView skinImageView = (ImageView)ViewBindings.findChildViewById(view, id);
      if(skinImageView != null) {
         id = ViewIds.skin_logo_view;
         ImageView skinLogoView = (ImageView)ViewBindings.findChildViewById(view, id);
         if(skinLogoView != null) {
            MainSkinImageBinding binding = new MainSkinImageBinding(layout, layout, skinImageView, skinLogoView);
            return binding;
         }
      }

      // Reached only when a lookup returned null. If the image is missing, id is still
      // skin_image_view.
      String resourceName = view.getResources().getResourceName(id);
      StringBuilder message = (new StringBuilder()).append("Missing required view with ID: ").append(resourceName);
      NullPointerException exception = new NullPointerException(message.toString());
      throw exception;
   }

   public static MainSkinImageBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static MainSkinImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToParent true needs a non-null parent.
      View view = inflater.inflate(LayoutResourceIds.item_main_skin_image, parent, false);
      if(attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
