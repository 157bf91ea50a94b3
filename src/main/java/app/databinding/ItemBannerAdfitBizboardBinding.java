/*
 * View binding for the item_banner_adfit_bizboard layout. It exposes the root ConstraintLayout,
 * once as rootView and again as layoutBanner, and exposes the ad board view found inside it.
 * inflate creates the layout and hands it to bind. bind looks up the ad board view by id and
 * throws when it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kakao.adfit.ads.na.AdFitBizBoardAdTemplateLayout;
import com.dradalia.talsaro.R;

public final class ItemBannerAdfitBizboardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AdFitBizBoardAdTemplateLayout adfitBizBoardView;

  /**
   * The same object as rootView, because bind casts the root view for both.
   */
  @NonNull
  public final ConstraintLayout layoutBanner;

  public ItemBannerAdfitBizboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdFitBizBoardAdTemplateLayout adfitBizBoardView,
      @NonNull ConstraintLayout layoutBanner) {
    this.rootView = rootView;
    this.adfitBizBoardView = adfitBizBoardView;
    this.layoutBanner = layoutBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerAdfitBizboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerAdfitBizboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so it supplies layout params, and attaching is done
    // separately below when requested.
    View root = inflater.inflate(R.layout.item_banner_adfit_bizboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerAdfitBizboardBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and goes to the missing-view error.
    missingId: {
      id = R.id.adfitBizBoardView;
      AdFitBizBoardAdTemplateLayout adfitBizBoardView = ViewBindings.findChildViewById(rootView, id);
      if (adfitBizBoardView == null) {
        break missingId;
      }

      ConstraintLayout layoutBanner = (ConstraintLayout) rootView;

      return new ItemBannerAdfitBizboardBinding((ConstraintLayout) rootView, adfitBizBoardView,
          layoutBanner);
    }
    // The resource name of the missing id is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
