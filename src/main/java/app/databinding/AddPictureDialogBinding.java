/*
 * Gives typed access to the three text labels and the ConstraintLayout root of the add-picture
 * dialog layout. Both inflate overloads build the layout and end in bind. bind can also be called
 * on a view that already exists, and it builds an instance only when all three labels are found by
 * id. The fields are set once in the constructor and never change.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.R;

public final class AddPictureDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView lblPickPicture;

  @NonNull
  public final TextView lblPickVideo;

  @NonNull
  public final TextView lblTakePicture;

  public AddPictureDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lblPickPicture, @NonNull TextView lblPickVideo,
      @NonNull TextView lblTakePicture) {
    this.rootView = rootView;
    this.lblPickPicture = lblPickPicture;
    this.lblPickVideo = lblPickVideo;
    this.lblTakePicture = lblTakePicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPictureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPictureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is the layout root rather than the
    // parent. Attaching is then done by hand, which needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.layout_add_picture_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPictureDialogBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labelled block while id still holds the id that failed.
    // Lookups run in field order, so the exception names the first missing view.
    missingId: {
      id = R.id.lblPickPicture;
      TextView lblPickPicture = ViewBindings.findChildViewById(rootView, id);
      if (lblPickPicture == null) {
        break missingId;
      }

      id = R.id.lblPickVideo;
      TextView lblPickVideo = ViewBindings.findChildViewById(rootView, id);
      if (lblPickVideo == null) {
        break missingId;
      }

      id = R.id.lblTakePicture;
      TextView lblTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (lblTakePicture == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AddPictureDialogBinding((ConstraintLayout) rootView, lblPickPicture, lblPickVideo,
          lblTakePicture);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
