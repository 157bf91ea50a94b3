/*
 * Holds references to a popup layout whose ConstraintLayout root contains two player views, one
 * for horizontal and one for vertical video. inflate builds the tree and passes it to bind. bind
 * requires both players by id and throws, naming the first one absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.R;

public final class PopupPlayerLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PlayerView adsVideoViewHorizontal;

  @NonNull
  public final PlayerView adsVideoViewVertical;

  /**
   * This is the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout layoutPopup;

  public PopupPlayerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView adsVideoViewHorizontal, @NonNull PlayerView adsVideoViewVertical,
      @NonNull ConstraintLayout layoutPopup) {
    this.rootView = rootView;
    this.adsVideoViewHorizontal = adsVideoViewHorizontal;
    this.adsVideoViewVertical = adsVideoViewVertical;
    this.layoutPopup = layoutPopup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; when attachToParent is true it is added to parent below, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.popup_player_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPlayerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a failed check leaves it naming the missing view for the
    // message below.
    missingId: {
      id = R.id.ads_video_view_horizontal;
      PlayerView adsVideoViewHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (adsVideoViewHorizontal == null) {
        break missingId;
      }

      id = R.id.ads_video_view_vertical;
      PlayerView adsVideoViewVertical = ViewBindings.findChildViewById(rootView, id);
      if (adsVideoViewVertical == null) {
        break missingId;
      }

      // The root view itself is the popup layout.
      ConstraintLayout layoutPopup = (ConstraintLayout) rootView;

      // The root cast throws a ClassCastException unless the layout root is a ConstraintLayout.
      return new PopupPlayerLayoutBinding((ConstraintLayout) rootView, adsVideoViewHorizontal,
          adsVideoViewVertical, layoutPopup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
