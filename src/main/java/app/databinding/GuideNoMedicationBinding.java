/*
 * Finds the views of the item_guide_no_medication layout by ID and holds them, with no data
 * binding involved. inflate inflates the layout, attaches it by hand if asked, and passes the
 * result to bind. bind checks that the two required children exist, and it throws a
 * NullPointerException naming the first one that is missing. The root ConstraintLayout is exposed
 * both as rootView and as layoutGuide.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class GuideNoMedicationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the root view in for both fields.
   */
  @NonNull
  public final ConstraintLayout layoutGuide;

  @NonNull
  public final TextView lblGuideNoArticle;

  @NonNull
  public final ImageView noArticleImageView;

  /**
   * The parameter order differs from the field order, and the two ConstraintLayout parameters
   * share a type, so bind must pass the root and layoutGuide in exactly this order.
   */
  public GuideNoMedicationBinding(@NonNull ImageView noArticleImageView,
      @NonNull TextView lblGuideNoArticle, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutGuide) {
    this.rootView = rootView;
    this.layoutGuide = layoutGuide;
    this.lblGuideNoArticle = lblGuideNoArticle;
    this.noArticleImageView = noArticleImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideNoMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideNoMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false so the parent only supplies layout params, then
    // added by hand. With attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(LayoutResourceIds.item_guide_no_medication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideNoMedicationBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the given view is not a ConstraintLayout.
    ConstraintLayout layoutGuide = (ConstraintLayout) rootView;

    int id;
    // id is set before each lookup, so after a break it still names the view that was missing. The
    // lookups stop at the first miss.
    missingId: {
      id = ViewIds.lblGuideNoArticle;
      TextView lblGuideNoArticle = ViewBindings.findChildViewById(rootView, id);
      if (lblGuideNoArticle == null) {
        break missingId;
      }

      id = ViewIds.no_article_image_view;
      ImageView noArticleImageView = ViewBindings.findChildViewById(rootView, id);
      if (noArticleImageView == null) {
        break missingId;
      }

      return new GuideNoMedicationBinding(noArticleImageView, lblGuideNoArticle,
          (ConstraintLayout) rootView, layoutGuide);
    }
    // getResourceName turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
