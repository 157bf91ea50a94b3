/*
 * Exposes the views of the activity_document_to_images layout as typed fields on an abstract
 * data-binding object, with the included toolbar held as a nested ToolbarBinding. Each inflate or
 * bind overload ends in a ViewDataBinding helper that returns the binding the data binding library
 * maps to this layout id, then casts it to this type. The overloads without a component argument
 * fill in DataBindingUtil's default component. The deprecated ones take the component as a plain
 * Object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.widget.ImageViewTouchViewPager;
import com.dradalia.talsaro.widget.ads.DetailBannerContainer;

public abstract class DocumentToImagesBinding extends ViewDataBinding {
  @NonNull
  public final TextView img;

  @NonNull
  public final ImageView imgGuideClose;

  /**
   * Held as its own binding rather than a raw view, so the toolbar's children are reached through
   * it.
   */
  @NonNull
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final DetailBannerContainer layoutBanner;

  @NonNull
  public final LinearLayout layoutConvertingGuide;

  @NonNull
  public final ConstraintLayout layoutFailConvertGuide;

  @NonNull
  public final RelativeLayout layoutGuideView;

  @NonNull
  public final FrameLayout layoutImages;

  @NonNull
  public final ImageView lblBack;

  @NonNull
  public final TextView lblCurrentPage;

  @NonNull
  public final ImageView lblForward;

  @NonNull
  public final AppCompatTextView tvDownloadOriginalFile;

  @NonNull
  public final TextView tvDownloadOriginalFileContents;

  @NonNull
  public final AppCompatTextView tvRefresh;

  @NonNull
  public final ImageViewTouchViewPager viewPager;

  public DocumentToImagesBinding(DataBindingComponent _bindingComponent, View _root,
      TextView img, ImageView imgGuideClose, ToolbarBinding includedToolbar,
      DetailBannerContainer layoutBanner, LinearLayout layoutConvertingGuide,
      ConstraintLayout layoutFailConvertGuide, RelativeLayout layoutGuideView,
      FrameLayout layoutImages, ImageView lblBack, TextView lblCurrentPage, ImageView lblForward,
      AppCompatTextView tvDownloadOriginalFile, TextView tvDownloadOriginalFileContents,
      AppCompatTextView tvRefresh, ImageViewTouchViewPager viewPager) {
    // The final 0 is the count of observable local fields that ViewDataBinding tracks, so this
    // binding registers none for change notification.
    super((Object) _bindingComponent, _root, 0);
    this.img = img;
    this.imgGuideClose = imgGuideClose;
    this.includedToolbar = includedToolbar;
    this.layoutBanner = layoutBanner;
    this.layoutConvertingGuide = layoutConvertingGuide;
    this.layoutFailConvertGuide = layoutFailConvertGuide;
    this.layoutGuideView = layoutGuideView;
    this.layoutImages = layoutImages;
    this.lblBack = lblBack;
    this.lblCurrentPage = lblCurrentPage;
    this.lblForward = lblForward;
    this.tvDownloadOriginalFile = tvDownloadOriginalFile;
    this.tvDownloadOriginalFileContents = tvDownloadOriginalFileContents;
    this.tvRefresh = tvRefresh;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DocumentToImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless one was set globally.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocumentToImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false creates a detached tree. The cast holds only if this
    // layout id is mapped to a subclass of this type.
    return (DocumentToImagesBinding) ViewDataBinding.inflateInternal(inflater,
        LayoutResourceIds.activity_document_to_images, null, false, component);
  }

  @NonNull
  public static DocumentToImagesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocumentToImagesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // When attachToParent is true, the inflated tree is added to parent as part of inflation,
    // before the binding is returned.
    return (DocumentToImagesBinding) ViewDataBinding.inflateInternal(inflater,
        LayoutResourceIds.activity_document_to_images, parent, attachToParent, component);
  }

  public static DocumentToImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocumentToImagesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the static ViewDataBinding.bind on a view tree that already exists instead of inflating
    // a new one. The cast assumes the view was inflated from this same layout.
    return (DocumentToImagesBinding)bind(component, view, LayoutResourceIds.activity_document_to_images);
  }
}
