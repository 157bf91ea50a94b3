/*
 * Binds the item_activity_photoeditior layout to typed fields; its FrameLayout root also serves as
 * layoutPhotoPager. inflate builds the tree unattached and optionally adds it to a parent before
 * calling bind. bind looks up the image and label children and throws with the name of the first
 * one absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class ItemPhotoEditorBinding implements ViewBinding {
  public final FrameLayout root;

  public final ImageView imgViewPhotoPager;

  /**
   * The same object as root; bind assigns both from the one view.
   */
  public final FrameLayout layoutPhotoPager;

  public final TextView lblLocAddr;

  public ItemPhotoEditorBinding(FrameLayout root, ImageView imgViewPhotoPager,
      FrameLayout layoutPhotoPager, TextView lblLocAddr) {
    this.root = root;
    this.imgViewPhotoPager = imgViewPhotoPager;
    this.layoutPhotoPager = layoutPhotoPager;
    this.lblLocAddr = lblLocAddr;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  public static ItemPhotoEditorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPhotoEditorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets this layout's root and not the parent; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(LayoutResourceIds.item_activity_photoeditior, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPhotoEditorBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.imgViewPhotoPager;
      ImageView imgViewPhotoPager = ViewBindings.findChildViewById(rootView, id);
      if (imgViewPhotoPager == null) {
        break missingId;
      }

      // Not looked up by id: findChildViewById searches only below rootView, so the root itself is
      // taken by casting, and this step cannot reach the missing-id path.
      FrameLayout layoutPhotoPager = (FrameLayout) rootView;

      id = ViewIds.lblLocAddr;
      TextView lblLocAddr = ViewBindings.findChildViewById(rootView, id);
      if (lblLocAddr == null) {
        break missingId;
      }

      return new ItemPhotoEditorBinding((FrameLayout) rootView, imgViewPhotoPager, layoutPhotoPager,
          lblLocAddr);
    }
    // Resolves whichever id was being looked up when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
