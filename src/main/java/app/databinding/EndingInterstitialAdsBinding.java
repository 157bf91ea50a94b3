/*
 * View binding for the ending interstitial ads layout, exposing its RelativeLayout root, video
 * player, background image and close image. inflate builds the view hierarchy without attaching
 * it, adds it to the parent only when asked, and then passes it to bind. bind looks up each
 * required child by id and either constructs the binding or throws with the first id it could not
 * find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.widget.AutoVideoPlayer;

public final class EndingInterstitialAdsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final AutoVideoPlayer autoVideoPlayer;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout popupCreative;

  public EndingInterstitialAdsBinding(@NonNull RelativeLayout root,
      @NonNull AutoVideoPlayer autoVideoPlayer, @NonNull ImageView imgBackground,
      @NonNull ImageView imgClose, @NonNull RelativeLayout popupCreative) {
    this.root = root;
    this.autoVideoPlayer = autoVideoPlayer;
    this.imgBackground = imgBackground;
    this.imgClose = imgClose;
    this.popupCreative = popupCreative;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static EndingInterstitialAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EndingInterstitialAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets the parent supply layout params. Attachment is done
    // by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutResourceIds.layout_ending_interstitial_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EndingInterstitialAdsBinding bind(@NonNull View rootView) {
    // id keeps the most recently searched id, so after a break the exception names exactly the
    // view that was null.
    int id;
    missingId: {
      id = ViewIds.autoVideoPlayer;
      AutoVideoPlayer autoVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (autoVideoPlayer == null) {
        break missingId;
      }

      id = ViewIds.imgBackground;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = ViewIds.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // popupCreative is the root view itself, so both fields refer to one RelativeLayout; a root
      // of any other type fails this cast.
      RelativeLayout popupCreative = (RelativeLayout) rootView;

      return new EndingInterstitialAdsBinding((RelativeLayout) rootView, autoVideoPlayer,
          imgBackground, imgClose, popupCreative);
    }
    // getResourceName converts the numeric id into its package:type/name form for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
