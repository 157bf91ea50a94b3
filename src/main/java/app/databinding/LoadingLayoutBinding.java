/*
 * View binding for a loading overlay: inflate builds the layout and hands the root to bind. bind
 * looks up the close-button barrier, close button, progress view and loading text by id, and uses
 * the root itself as loadingLayout. If any looked-up child is missing, bind throws a
 * NullPointerException naming the first one that is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.widget.KnProgressView;

public final class LoadingLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier closeButtonBarrier;

  @NonNull
  public final AppCompatImageButton imageButtonClose;

  @NonNull
  public final KnProgressView knLoader;

  /**
   * Set in bind to the root view itself, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final TextView tvLoading;

  public LoadingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier closeButtonBarrier, @NonNull AppCompatImageButton imageButtonClose,
      @NonNull KnProgressView knLoader, @NonNull ConstraintLayout loadingLayout,
      @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.closeButtonBarrier = closeButtonBarrier;
    this.imageButtonClose = imageButtonClose;
    this.knLoader = knLoader;
    this.loadingLayout = loadingLayout;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout params; attaching is done
    // below. parent must not be null when attachToParent is true.
    View root = inflater.inflate(LayoutResourceIds.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id set to the view that failed and breaks to the throw after the
    // block, so checks run in field order and the first gap is the one reported.
    missingId: {
      id = ViewIds.close_button_barrier;
      Barrier closeButtonBarrier = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonBarrier == null) {
        break missingId;
      }

      id = ViewIds.image_button_close;
      AppCompatImageButton imageButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonClose == null) {
        break missingId;
      }

      id = ViewIds.kn_loader;
      KnProgressView knLoader = ViewBindings.findChildViewById(rootView, id);
      if (knLoader == null) {
        break missingId;
      }

      // No lookup here, so there is no missing-id check. A root that is not a ConstraintLayout
      // throws ClassCastException instead.
      ConstraintLayout loadingLayout = (ConstraintLayout) rootView;

      id = ViewIds.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      return new LoadingLayoutBinding((ConstraintLayout) rootView, closeButtonBarrier,
          imageButtonClose, knLoader, loadingLayout, tvLoading);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
