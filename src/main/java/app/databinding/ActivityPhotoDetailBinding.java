/*
 * Declares the data-binding holder for the photo detail layout: one final field for each view that
 * has an id, plus two bound variables, a view model and a position. The class is abstract, so
 * setViewModel and setPosition are left to a concrete subclass, and the getters only read the
 * public backing fields. Every inflate and bind overload goes to the static ViewDataBinding
 * helpers with the activity_photo_detail layout id. The one-argument inflate and bind, and the
 * three-argument inflate, fill in DataBindingUtil's default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ads.views.container.DefaultBannerContainer;
import com.dradalia.talsaro.ads.views.container.DefaultPopupContainer;
import com.dradalia.talsaro.presentation.photo.PhotoDetailViewModel;
import com.dradalia.talsaro.widget.ImageViewTouchViewPager;

public abstract class ActivityPhotoDetailBinding extends ViewDataBinding {
  @NonNull
  public final DefaultPopupContainer backFlowPopupContainer;

  @NonNull
  public final DefaultBannerContainer bannerContainer;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final LinearLayout btnDownload;

  @NonNull
  public final Button btnExpand;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgEvent;

  @NonNull
  public final DefaultPopupContainer lastSwipePopupContainer;

  @NonNull
  public final LinearLayout layoutEventPopup;

  @NonNull
  public final LinearLayout layoutMenuBox;

  @NonNull
  public final ConstraintLayout layoutPopups;

  @NonNull
  public final LinearLayout layoutScreen;

  @NonNull
  public final LinearLayout layoutToolbar;

  @NonNull
  public final ImageViewTouchViewPager pager1;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvMultiDownload;

  @NonNull
  public final TextView tvSetWallpaper;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSingleDownload;

  /**
   * Backing value for getViewModel. It is public and nothing in this class writes it, so it reads
   * null until something assigns it.
   */
  public PhotoDetailViewModel mViewModel;

  /**
   * Boxed Integer, so a position that is not set is null rather than a number; getPosition returns
   * it unchanged.
   */
  public Integer mPosition;

  public ActivityPhotoDetailBinding(DataBindingComponent _bindingComponent, View _root,
      DefaultPopupContainer backFlowPopupContainer, DefaultBannerContainer bannerContainer,
      Button btnBack, LinearLayout btnDownload, Button btnExpand, Button btnShare, View divider,
      ImageView imgEvent, DefaultPopupContainer lastSwipePopupContainer,
      LinearLayout layoutEventPopup, LinearLayout layoutMenuBox, ConstraintLayout layoutPopups,
      LinearLayout layoutScreen, LinearLayout layoutToolbar, ImageViewTouchViewPager pager1,
      View statusBar, TextView tvCount, TextView tvDownload, TextView tvMultiDownload,
      TextView tvSetWallpaper, TextView tvShare, TextView tvSingleDownload) {
    // The third argument is the number of local observable field slots ViewDataBinding sets aside
    // for this binding, here 14.
    super((Object) _bindingComponent, _root, 14);
    this.backFlowPopupContainer = backFlowPopupContainer;
    this.bannerContainer = bannerContainer;
    this.btnBack = btnBack;
    this.btnDownload = btnDownload;
    this.btnExpand = btnExpand;
    this.btnShare = btnShare;
    this.divider = divider;
    this.imgEvent = imgEvent;
    this.lastSwipePopupContainer = lastSwipePopupContainer;
    this.layoutEventPopup = layoutEventPopup;
    this.layoutMenuBox = layoutMenuBox;
    this.layoutPopups = layoutPopups;
    this.layoutScreen = layoutScreen;
    this.layoutToolbar = layoutToolbar;
    this.pager1 = pager1;
    this.statusBar = statusBar;
    this.tvCount = tvCount;
    this.tvDownload = tvDownload;
    this.tvMultiDownload = tvMultiDownload;
    this.tvSetWallpaper = tvSetWallpaper;
    this.tvShare = tvShare;
    this.tvSingleDownload = tvSingleDownload;
  }

  /**
   * Left abstract, so what happens to the value, such as storing it in mViewModel, is decided by
   * the implementing subclass.
   */
  public abstract void setViewModel(@Nullable PhotoDetailViewModel viewModel);

  @Nullable
  public PhotoDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract like setViewModel, so getPosition only shows a value once something has written
   * mPosition.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ActivityPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the two-argument inflate, which inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component; the inflating is done by the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_photo_detail into root, attached only when attachToRoot is
    // true, and returns the binding for the new view tree.
    return ViewDataBinding.<ActivityPhotoDetailBinding>inflateInternal(inflater, LayoutResourceIds.activity_photo_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false, so the result has no
    // parent.
    return ViewDataBinding.<ActivityPhotoDetailBinding>inflateInternal(inflater, LayoutResourceIds.activity_photo_detail, null, false, component);
  }

  public static ActivityPhotoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_photo_detail, since
    // ViewDataBinding.bind is given this layout id.
    return (ActivityPhotoDetailBinding)bind(component, view, LayoutResourceIds.activity_photo_detail);
  }
}
