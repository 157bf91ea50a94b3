/*
 * Holds the views of the dialog_main_popup layout through plain view binding, with no data-binding
 * variables. inflate always inflates unattached, adds the root to the parent by hand when asked,
 * and then passes the root to bind. bind looks up each required child by id in a fixed order and
 * builds the binding only when all ten are found. The first missing view aborts the lookup with an
 * exception that names it. getRoot returns the ConstraintLayout that bind obtained by casting the
 * root view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class MainPopupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierTopViews;

  @NonNull
  public final CardView cardViewImage;

  @NonNull
  public final AppCompatTextView errorMessage;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final AppCompatImageView ivRefresh;

  @NonNull
  public final ConstraintLayout layoutError;

  @NonNull
  public final FrameLayout layoutProgress;

  @NonNull
  public final ProgressBar progressBarImage;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final ViewPager2 viewPager;

  public MainPopupBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierTopViews,
      @NonNull CardView cardViewImage, @NonNull AppCompatTextView errorMessage,
      @NonNull ImageView imageBackground, @NonNull AppCompatImageView ivRefresh,
      @NonNull ConstraintLayout layoutError, @NonNull FrameLayout layoutProgress,
      @NonNull ProgressBar progressBarImage, @NonNull TextView tvClose,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.barrierTopViews = barrierTopViews;
    this.cardViewImage = cardViewImage;
    this.errorMessage = errorMessage;
    this.imageBackground = imageBackground;
    this.ivRefresh = ivRefresh;
    this.layoutError = layoutError;
    this.layoutProgress = layoutProgress;
    this.progressBarImage = progressBarImage;
    this.tvClose = tvClose;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-generated layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true here would make LayoutInflater return the parent instead of the inflated root,
    // so the view is added separately and bind still gets the root; with attachToParent true, a
    // null parent fails at addView.
    View root = inflater.inflate(LayoutResourceIds.dialog_main_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPopupBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so that, after a break, it names exactly the view
    // that was not found.
    int id;
    // Each lookup breaks out of this labelled block on null, and falling out of the block reaches
    // the throw, while success returns from inside it. The label and the later local String share
    // a name but live in separate namespaces.
    missingId: {
      id = ViewIds.barrierTopViews;
      // findChildViewById searches the root's descendants, not the root itself.
      Barrier barrierTopViews = ViewBindings.findChildViewById(rootView, id);
      if (barrierTopViews == null) {
        break missingId;
      }

      id = ViewIds.card_view_image;
      CardView cardViewImage = ViewBindings.findChildViewById(rootView, id);
      if (cardViewImage == null) {
        break missingId;
      }

      id = ViewIds.error_message;
      AppCompatTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = ViewIds.image_background;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = ViewIds.iv_refresh;
      AppCompatImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = ViewIds.layout_error;
      ConstraintLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = ViewIds.layout_progress;
      FrameLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = ViewIds.progressBarImage;
      ProgressBar progressBarImage = ViewBindings.findChildViewById(rootView, id);
      if (progressBarImage == null) {
        break missingId;
      }

      id = ViewIds.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // Lookup order decides which view is reported when several are missing; here viewPager is
      // checked last.
      id = ViewIds.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new MainPopupBinding((ConstraintLayout) rootView, barrierTopViews, cardViewImage,
          errorMessage, imageBackground, ivRefresh, layoutError, layoutProgress, progressBarImage,
          tvClose, viewPager);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, for example
    // ending in id/tv_close when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
