/*
 * Binds the views of one fragment layout to typed fields, so callers reach them without repeated
 * lookups. Callers enter through either inflate overload, which inflates the layout and hands the
 * new root to bind, or they call bind directly on a view tree that is already inflated. bind
 * resolves each child id in a fixed order, wraps the included toolbar in its own
 * MainTopToolbarBinding and passes everything to the constructor, which only stores the
 * references. An absent view stops the process with a NullPointerException naming that view's
 * resource, so an instance built by bind holds no null field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.presentation.main.MainTopToolbar;
import com.dradalia.talsaro.widget.layout.InfiniteRotationView;

/**
 * Holds references only and keeps no other state. Nothing here changes a view, so each field
 * points at the same view for the life of the instance.
 */
public final class FragmentPhotomallBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. When the instance is built by bind, this is
   * the same object as layoutRootFrame.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ConstraintLayout flReviewTitle;

  @NonNull
  public final Barrier imageBannerBarrier;

  @NonNull
  public final AppCompatImageView imgGrid;

  @NonNull
  public final AppCompatImageView imgGuideBanner;

  @NonNull
  public final AppCompatImageView imgPhoneBanner;

  @NonNull
  public final AppCompatImageView imgPhotoCalendar;

  @NonNull
  public final AppCompatImageView imgRecommendedProduct1;

  @NonNull
  public final AppCompatImageView imgRecommendedProduct2;

  @NonNull
  public final AppCompatImageView imgTalkBanner;

  /**
   * A nested binding over the included toolbar layout rather than a view; its own fields give
   * access to the views inside that include.
   */
  @NonNull
  public final MainTopToolbarBinding includedMainTopToolbar;

  @NonNull
  public final InfiniteRotationView infiniteRotationViewOperation;

  @NonNull
  public final InfiniteRotationView infiniteRotationViewTop;

  @NonNull
  public final ConstraintLayout layoutPhotoCalendar;

  @NonNull
  public final ConstraintLayout layoutRecommendedProduct;

  /**
   * Filled from the root view itself rather than from a child lookup, so for instances made by
   * bind it equals root.
   */
  @NonNull
  public final ConstraintLayout layoutRootFrame;

  /**
   * Typed as plain View, so any view class carrying this id satisfies bind.
   */
  @NonNull
  public final View layoutTopView;

  /**
   * A separate view from includedMainTopToolbar: it is found under its own id and kept as the
   * custom toolbar view, with no nested binding around it.
   */
  @NonNull
  public final MainTopToolbar mainTopToolbar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvPod;

  @NonNull
  public final RecyclerView rvPromotionBanner;

  @NonNull
  public final RecyclerView rvReview;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView tvAllShowReview;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvGridTitle;

  @NonNull
  public final TextView tvHelpTitle;

  @NonNull
  public final TextView tvKnbTitle;

  @NonNull
  public final TextView tvPhotoCalendar;

  @NonNull
  public final TextView tvPromotionTitle;

  @NonNull
  public final TextView tvRecommendedProduct;

  @NonNull
  public final TextView tvReviewTitle;

  /**
   * Stores the given views without checking them; bind is the path that ensures each argument was
   * actually found before this runs.
   */
  public FragmentPhotomallBinding(@NonNull ConstraintLayout root, @NonNull Guideline endGuideline,
      @NonNull ConstraintLayout flReviewTitle, @NonNull Barrier imageBannerBarrier,
      @NonNull AppCompatImageView imgGrid, @NonNull AppCompatImageView imgGuideBanner,
      @NonNull AppCompatImageView imgPhoneBanner, @NonNull AppCompatImageView imgPhotoCalendar,
      @NonNull AppCompatImageView imgRecommendedProduct1,
      @NonNull AppCompatImageView imgRecommendedProduct2,
      @NonNull AppCompatImageView imgTalkBanner, @NonNull MainTopToolbarBinding includedMainTopToolbar,
      @NonNull InfiniteRotationView infiniteRotationViewOperation,
      @NonNull InfiniteRotationView infiniteRotationViewTop,
      @NonNull ConstraintLayout layoutPhotoCalendar,
      @NonNull ConstraintLayout layoutRecommendedProduct,
      @NonNull ConstraintLayout layoutRootFrame, @NonNull View layoutTopView,
      @NonNull MainTopToolbar mainTopToolbar, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvPod, @NonNull RecyclerView rvPromotionBanner,
      @NonNull RecyclerView rvReview, @NonNull Guideline startGuideline,
      @NonNull TextView tvAllShowReview, @NonNull TextView tvContact, @NonNull TextView tvGridTitle,
      @NonNull TextView tvHelpTitle, @NonNull TextView tvKnbTitle,
      @NonNull TextView tvPhotoCalendar, @NonNull TextView tvPromotionTitle,
      @NonNull TextView tvRecommendedProduct, @NonNull TextView tvReviewTitle) {
    this.root = root;
    this.endGuideline = endGuideline;
    this.flReviewTitle = flReviewTitle;
    this.imageBannerBarrier = imageBannerBarrier;
    this.imgGrid = imgGrid;
    this.imgGuideBanner = imgGuideBanner;
    this.imgPhoneBanner = imgPhoneBanner;
    this.imgPhotoCalendar = imgPhotoCalendar;
    this.imgRecommendedProduct1 = imgRecommendedProduct1;
    this.imgRecommendedProduct2 = imgRecommendedProduct2;
    this.imgTalkBanner = imgTalkBanner;
    this.includedMainTopToolbar = includedMainTopToolbar;
    this.infiniteRotationViewOperation = infiniteRotationViewOperation;
    this.infiniteRotationViewTop = infiniteRotationViewTop;
    this.layoutPhotoCalendar = layoutPhotoCalendar;
    this.layoutRecommendedProduct = layoutRecommendedProduct;
    this.layoutRootFrame = layoutRootFrame;
    this.layoutTopView = layoutTopView;
    this.mainTopToolbar = mainTopToolbar;
    this.nestedScrollView = nestedScrollView;
    this.rvPod = rvPod;
    this.rvPromotionBanner = rvPromotionBanner;
    this.rvReview = rvReview;
    this.startGuideline = startGuideline;
    this.tvAllShowReview = tvAllShowReview;
    this.tvContact = tvContact;
    this.tvGridTitle = tvGridTitle;
    this.tvHelpTitle = tvHelpTitle;
    this.tvKnbTitle = tvKnbTitle;
    this.tvPhotoCalendar = tvPhotoCalendar;
    this.tvPromotionTitle = tvPromotionTitle;
    this.tvRecommendedProduct = tvRecommendedProduct;
    this.tvReviewTitle = tvReviewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentPhotomallBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent: the root gets no parent-derived layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotomallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root rather than the parent.
    // parent is still passed so that the root's layout params are generated from it.
    View root = inflater.inflate(LayoutResourceIds.fragment_photomall, parent, false);
    // Attachment is done by hand after inflation. A true attachToParent needs a non-null parent,
    // since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing child still throws even though the root may
    // already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPhotomallBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // Each lookup writes id before searching, so when a check breaks out of this labeled block, id
    // holds exactly the id that was not found. For example, if imgGrid is absent, the break leaves
    // id equal to ViewIds.imgGrid, and the three views already found are dropped.
    missingId: {
      id = ViewIds.endGuideline;
      // The result is cast to the declared type at this assignment, so a view of another class
      // under this id would fail here with ClassCastException rather than reaching the null check.
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = ViewIds.flReviewTitle;
      ConstraintLayout flReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (flReviewTitle == null) {
        break missingId;
      }

      id = ViewIds.image_banner_barrier;
      Barrier imageBannerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (imageBannerBarrier == null) {
        break missingId;
      }

      id = ViewIds.imgGrid;
      AppCompatImageView imgGrid = ViewBindings.findChildViewById(rootView, id);
      if (imgGrid == null) {
        break missingId;
      }

      id = ViewIds.imgGuideBanner;
      AppCompatImageView imgGuideBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgGuideBanner == null) {
        break missingId;
      }

      id = ViewIds.imgPhoneBanner;
      AppCompatImageView imgPhoneBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoneBanner == null) {
        break missingId;
      }

      id = ViewIds.img_photo_calendar;
      AppCompatImageView imgPhotoCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoCalendar == null) {
        break missingId;
      }

      id = ViewIds.img_recommended_product1;
      AppCompatImageView imgRecommendedProduct1 = ViewBindings.findChildViewById(rootView, id);
      if (imgRecommendedProduct1 == null) {
        break missingId;
      }

      id = ViewIds.img_recommended_product2;
      AppCompatImageView imgRecommendedProduct2 = ViewBindings.findChildViewById(rootView, id);
      if (imgRecommendedProduct2 == null) {
        break missingId;
      }

      id = ViewIds.imgTalkBanner;
      AppCompatImageView imgTalkBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgTalkBanner == null) {
        break missingId;
      }

      id = ViewIds.included_main_top_toolbar;
      // The include is looked up as a plain View because only its root is needed; that view is
      // then handed to MainTopToolbarBinding.bind to build the nested binding.
      View includedMainTopToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedMainTopToolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind is never given a null view.
      MainTopToolbarBinding binding_includedMainTopToolbar = MainTopToolbarBinding.bind(includedMainTopToolbar);

      id = ViewIds.infiniteRotationView_operation;
      InfiniteRotationView infiniteRotationViewOperation = ViewBindings.findChildViewById(rootView, id);
      if (infiniteRotationViewOperation == null) {
        break missingId;
      }

      id = ViewIds.infiniteRotationView_top;
      InfiniteRotationView infiniteRotationViewTop = ViewBindings.findChildViewById(rootView, id);
      if (infiniteRotationViewTop == null) {
        break missingId;
      }

      id = ViewIds.layout_photo_calendar;
      ConstraintLayout layoutPhotoCalendar = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhotoCalendar == null) {
        break missingId;
      }

      id = ViewIds.layout_recommended_product;
      ConstraintLayout layoutRecommendedProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecommendedProduct == null) {
        break missingId;
      }

      // The root itself is the frame, so it needs no lookup and no null check. The cast throws
      // ClassCastException if the inflated root is not a ConstraintLayout, and with this order
      // that only shows up once the first fifteen lookups have passed.
      ConstraintLayout layoutRootFrame = (ConstraintLayout) rootView;

      id = ViewIds.layout_top_view;
      View layoutTopView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopView == null) {
        break missingId;
      }

      id = ViewIds.main_top_toolbar;
      MainTopToolbar mainTopToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainTopToolbar == null) {
        break missingId;
      }

      id = ViewIds.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = ViewIds.rvPod;
      RecyclerView rvPod = ViewBindings.findChildViewById(rootView, id);
      if (rvPod == null) {
        break missingId;
      }

      id = ViewIds.rvPromotionBanner;
      RecyclerView rvPromotionBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvPromotionBanner == null) {
        break missingId;
      }

      id = ViewIds.rvReview;
      RecyclerView rvReview = ViewBindings.findChildViewById(rootView, id);
      if (rvReview == null) {
        break missingId;
      }

      id = ViewIds.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = ViewIds.tvAllShowReview;
      TextView tvAllShowReview = ViewBindings.findChildViewById(rootView, id);
      if (tvAllShowReview == null) {
        break missingId;
      }

      id = ViewIds.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = ViewIds.tvGridTitle;
      TextView tvGridTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGridTitle == null) {
        break missingId;
      }

      id = ViewIds.tvHelpTitle;
      TextView tvHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpTitle == null) {
        break missingId;
      }

      id = ViewIds.tvKnbTitle;
      TextView tvKnbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKnbTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_photo_calendar;
      TextView tvPhotoCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoCalendar == null) {
        break missingId;
      }

      id = ViewIds.tvPromotionTitle;
      TextView tvPromotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_recommended_product;
      TextView tvRecommendedProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendedProduct == null) {
        break missingId;
      }

      id = ViewIds.tvReviewTitle;
      TextView tvReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again for root, so root and
      // layoutRootFrame refer to the same view.
      return new FragmentPhotomallBinding((ConstraintLayout) rootView, endGuideline,
          flReviewTitle, imageBannerBarrier, imgGrid, imgGuideBanner, imgPhoneBanner,
          imgPhotoCalendar, imgRecommendedProduct1, imgRecommendedProduct2, imgTalkBanner,
          binding_includedMainTopToolbar, infiniteRotationViewOperation, infiniteRotationViewTop,
          layoutPhotoCalendar, layoutRecommendedProduct, layoutRootFrame, layoutTopView,
          mainTopToolbar, nestedScrollView, rvPod, rvPromotionBanner, rvReview, startGuideline,
          tvAllShowReview, tvContact, tvGridTitle, tvHelpTitle, tvKnbTitle, tvPhotoCalendar,
          tvPromotionTitle, tvRecommendedProduct, tvReviewTitle);
    }
    // Reached only through a break, with id still holding the failing id. getResourceName turns it
    // into the readable package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to a fixed prefix, so the thrown exception shows which view
    // the inflated layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
