/*
 * Abstract data binding class for the media selection screen. It exposes typed references to the
 * checkbox toggle, edit and quality buttons, the detail ViewPager2, the media grid RecyclerView, a
 * media3 PlayerView for preview, count and date labels and several layout containers, plus a
 * MediaSelectViewModel slot. The static inflate overloads build activity_media_select, and bind
 * attaches to an existing view. The short overloads add the default binding component and forward
 * to the deprecated ones. setViewModel is left to the concrete subclass, and getViewModel reads
 * the field it fills.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.presentation.mediaselect.MediaSelectViewModel;

public abstract class MediaSelectBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButton btnCheckBox;

  @NonNull
  public final TextView btnPhotoEdit;

  @NonNull
  public final TextView btnQuality;

  @NonNull
  public final ViewPager2 detailViewPager;

  /**
   * Nested binding of the included title bar layout, so its views are reached through this object.
   */
  @NonNull
  public final ItemActivityPhotoTitlebarBinding includedTitleBar;

  @NonNull
  public final ImageView ivUnselect;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutDetailImage;

  @NonNull
  public final ConstraintLayout layoutDetailVideo;

  @NonNull
  public final ConstraintLayout layoutFull;

  @NonNull
  public final ConstraintLayout layoutRootView;

  /**
   * Player view from androidx.media3; the binding only holds the reference and attaches no player.
   */
  @NonNull
  public final PlayerView previewExoPlayer;

  @NonNull
  public final RecyclerView rvMediaGrid;

  @NonNull
  public final TextView tvPhotoDate;

  @NonNull
  public final TextView tvSelectedCount;

  @NonNull
  public final TextView tvSelectedImageIndex;

  @NonNull
  public final View vSep;

  /**
   * Stays null until the concrete setViewModel stores a model, so getViewModel can return null.
   */
  public MediaSelectViewModel mViewModel;

  public MediaSelectBinding(DataBindingComponent _bindingComponent, View _root,
      ToggleButton btnCheckBox, TextView btnPhotoEdit, TextView btnQuality,
      ViewPager2 detailViewPager, ItemActivityPhotoTitlebarBinding includedTitleBar,
      ImageView ivUnselect, ConstraintLayout layoutBottom, ConstraintLayout layoutDetailImage,
      ConstraintLayout layoutDetailVideo, ConstraintLayout layoutFull,
      ConstraintLayout layoutRootView, PlayerView previewExoPlayer, RecyclerView rvMediaGrid,
      TextView tvPhotoDate, TextView tvSelectedCount, TextView tvSelectedImageIndex, View vSep) {
    // Two observable local fields are reserved, so the concrete subclass can watch two observables
    // and rebind when either changes.
    super((Object) _bindingComponent, _root, 2);
    this.btnCheckBox = btnCheckBox;
    this.btnPhotoEdit = btnPhotoEdit;
    this.btnQuality = btnQuality;
    this.detailViewPager = detailViewPager;
    this.includedTitleBar = includedTitleBar;
    this.ivUnselect = ivUnselect;
    this.layoutBottom = layoutBottom;
    this.layoutDetailImage = layoutDetailImage;
    this.layoutDetailVideo = layoutDetailVideo;
    this.layoutFull = layoutFull;
    this.layoutRootView = layoutRootView;
    this.previewExoPlayer = previewExoPlayer;
    this.rvMediaGrid = rvMediaGrid;
    this.tvPhotoDate = tvPhotoDate;
    this.tvSelectedCount = tvSelectedCount;
    this.tvSelectedImageIndex = tvSelectedImageIndex;
    this.vSep = vSep;
  }

  public abstract void setViewModel(@Nullable MediaSelectViewModel viewModel);

  @Nullable
  public MediaSelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MediaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MediaSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses no parent and attachToRoot false, so the returned root is detached and the caller must
    // add it to a container.
    return ViewDataBinding.<MediaSelectBinding>inflateInternal(inflater, LayoutResourceIds.activity_media_select, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static MediaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<MediaSelectBinding>inflateInternal(inflater, LayoutResourceIds.activity_media_select, root, attachToRoot, bindingComponent);
  }

  public static MediaSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediaSelectBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view was inflated from activity_media_select, since the layout
    // id picks the binding class.
    return (MediaSelectBinding)bind(bindingComponent, view, LayoutResourceIds.activity_media_select);
  }
}
