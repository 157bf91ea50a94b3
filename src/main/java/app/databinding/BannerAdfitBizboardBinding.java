/*
 * Holds typed references to the views of the banner_adfit_bizboard layout: an AdFit BizBoard
 * template view inside a ConstraintLayout root. Both inflate overloads build the view tree and
 * then hand it to bind, which looks up the one required child by id and throws if it is absent.
 * layoutBanner and rootView end up pointing at the same root object.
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

public final class BannerAdfitBizboardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AdFitBizBoardAdTemplateLayout adfitBizBoardView;

  @NonNull
  public final ConstraintLayout layoutBanner;

  public BannerAdfitBizboardBinding(@NonNull ConstraintLayout rootView,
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
  public static BannerAdfitBizboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerAdfitBizboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards, so bind always receives the layout
    // root rather than the parent; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.banner_adfit_bizboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerAdfitBizboardBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still set to the view it was seeking,
    // which the code after the block reports.
    missingId: {
      id = R.id.adfitBizBoardView;
      AdFitBizBoardAdTemplateLayout adfitBizBoardView = ViewBindings.findChildViewById(rootView, id);
      if (adfitBizBoardView == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as layoutBanner, so a root that is not a
      // ConstraintLayout fails with ClassCastException.
      ConstraintLayout layoutBanner = (ConstraintLayout) rootView;

      return new BannerAdfitBizboardBinding((ConstraintLayout) rootView, adfitBizBoardView,
          layoutBanner);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
