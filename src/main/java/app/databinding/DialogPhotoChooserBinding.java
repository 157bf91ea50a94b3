/*
 * Gives typed access to a dialog layout whose LinearLayout root holds separate camera and gallery
 * rows. Both inflate overloads end in bind, which fetches each required child by id and builds the
 * binding only when every one is found, throwing otherwise.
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

public final class DialogPhotoChooserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout layoutCamera;

  @NonNull
  public final LinearLayout layoutGallery;

  public DialogPhotoChooserBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout layoutCamera, @NonNull LinearLayout layoutGallery) {
    this.root = root;
    this.layoutCamera = layoutCamera;
    this.layoutGallery = layoutGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogPhotoChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so the returned root is the
    // inflated view, not the parent, while parent still supplies layout params; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(LayoutResourceIds.layout_dialog_photo_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoChooserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = ViewIds.layout_camera;
      LinearLayout layoutCamera = ViewBindings.findChildViewById(rootView, id);
      // Camera is checked before gallery, so when both are absent the error names the camera id.
      if (layoutCamera == null) {
        break missingId;
      }

      id = ViewIds.layout_gallery;
      LinearLayout layoutGallery = ViewBindings.findChildViewById(rootView, id);
      if (layoutGallery == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new DialogPhotoChooserBinding((LinearLayout) rootView, layoutCamera, layoutGallery);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
