/*
 * Gives typed access to the views of the movie preview screen under a LinearLayout root. These are
 * a media3 PlayerView, a progress bar, a debug label, a full-screen frame and a select/cancel
 * button row. inflate creates the activity_previewmovie layout, and bind resolves each child by
 * id, throwing with the first missing view's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class PreviewMovieBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSelect;

  @NonNull
  public final TextView debugTextView;

  @NonNull
  public final FrameLayout layoutFullScreen;

  @NonNull
  public final LinearLayout layoutOKCancel;

  /**
   * Refers to the same LinearLayout as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout layoutrootView;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  public PreviewMovieBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSelect, @NonNull TextView debugTextView,
      @NonNull FrameLayout layoutFullScreen, @NonNull LinearLayout layoutOKCancel,
      @NonNull LinearLayout layoutrootView, @NonNull PlayerView playerView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSelect = btnSelect;
    this.debugTextView = debugTextView;
    this.layoutFullScreen = layoutFullScreen;
    this.layoutOKCancel = layoutOKCancel;
    this.layoutrootView = layoutrootView;
    this.playerView = playerView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewMovieBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout parameters, while attachToParent false defers attaching
    // to the addView below, which needs a non-null parent.
    View root = inflater.inflate(LayoutResourceIds.activity_previewmovie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewMovieBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id naming the view sought. For example, if btnCancel and
    // btnSelect exist but debug_text_view does not, the message names debug_text_view and the
    // later views go unchecked.
    missingId: {
      id = ViewIds.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = ViewIds.btnSelect;
      Button btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = ViewIds.debug_text_view;
      TextView debugTextView = ViewBindings.findChildViewById(rootView, id);
      if (debugTextView == null) {
        break missingId;
      }

      id = ViewIds.layoutFullScreen;
      FrameLayout layoutFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (layoutFullScreen == null) {
        break missingId;
      }

      id = ViewIds.layoutOKCancel;
      LinearLayout layoutOKCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutOKCancel == null) {
        break missingId;
      }

      // The root itself is this view, so no lookup is made and id is not updated; a root that is
      // not a LinearLayout throws ClassCastException here.
      LinearLayout layoutrootView = (LinearLayout) rootView;

      id = ViewIds.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = ViewIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new PreviewMovieBinding((LinearLayout) rootView, btnCancel, btnSelect, debugTextView,
          layoutFullScreen, layoutOKCancel, layoutrootView, playerView, progressBar);
    }
    // Reached only through a break, so id holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
