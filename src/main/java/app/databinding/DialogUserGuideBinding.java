/*
 * Holds typed references to the views of the dialog_user_guide layout, whose root is a
 * LinearLayout. inflate creates the tree and passes it to bind, which looks up thirteen children
 * by id in a fixed order and stops at the first one missing. The root is cast directly and stored
 * twice, as rootView and as layoutRoot. The binding stores horizontal and vertical button rows
 * side by side, each with its own cancel and confirm text, and leaves visibility and text to its
 * callers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.R;

public final class DialogUserGuideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Both button rows are always bound; nothing in this class shows one and hides the other.
   */
  @NonNull
  public final LinearLayout layoutButtonHorizontal;

  @NonNull
  public final LinearLayout layoutButtonVertical;

  @NonNull
  public final LinearLayout layoutGuide;

  /**
   * Same object as rootView, taken from the root cast rather than from a lookup.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvCancelHorizontal;

  @NonNull
  public final TextView tvCancelVertical;

  @NonNull
  public final TextView tvConfirmHorizontal;

  @NonNull
  public final TextView tvConfirmVertical;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGuideTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewBlur;

  public DialogUserGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull LinearLayout layoutButtonHorizontal, @NonNull LinearLayout layoutButtonVertical,
      @NonNull LinearLayout layoutGuide, @NonNull LinearLayout layoutRoot,
      @NonNull ScrollView scrollView, @NonNull TextView tvCancelHorizontal,
      @NonNull TextView tvCancelVertical, @NonNull TextView tvConfirmHorizontal,
      @NonNull TextView tvConfirmVertical, @NonNull TextView tvDescription,
      @NonNull TextView tvGuideTitle, @NonNull TextView tvTitle, @NonNull View viewBlur) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.layoutButtonHorizontal = layoutButtonHorizontal;
    this.layoutButtonVertical = layoutButtonVertical;
    this.layoutGuide = layoutGuide;
    this.layoutRoot = layoutRoot;
    this.scrollView = scrollView;
    this.tvCancelHorizontal = tvCancelHorizontal;
    this.tvCancelVertical = tvCancelVertical;
    this.tvConfirmHorizontal = tvConfirmHorizontal;
    this.tvConfirmVertical = tvConfirmVertical;
    this.tvDescription = tvDescription;
    this.tvGuideTitle = tvGuideTitle;
    this.tvTitle = tvTitle;
    this.viewBlur = viewBlur;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The dialog_user_guide layout is inflated without attaching, so the root, not the parent, is
    // what bind receives.
    View root = inflater.inflate(R.layout.dialog_user_guide, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserGuideBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that fails breaks out of this block with id still naming the view sought. For
    // example, if tv_title is absent, the lookups before it succeed, id is left as R.id.tv_title,
    // and the error message names that resource.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layout_button_horizontal;
      LinearLayout layoutButtonHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonHorizontal == null) {
        break missingId;
      }

      id = R.id.layout_button_vertical;
      LinearLayout layoutButtonVertical = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonVertical == null) {
        break missingId;
      }

      id = R.id.layout_guide;
      LinearLayout layoutGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuide == null) {
        break missingId;
      }

      // Taken by casting the root, with no lookup; a non-LinearLayout root throws
      // ClassCastException rather than the missing-view error.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_cancel_horizontal;
      TextView tvCancelHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelHorizontal == null) {
        break missingId;
      }

      id = R.id.tv_cancel_vertical;
      TextView tvCancelVertical = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelVertical == null) {
        break missingId;
      }

      id = R.id.tv_confirm_horizontal;
      TextView tvConfirmHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmHorizontal == null) {
        break missingId;
      }

      id = R.id.tv_confirm_vertical;
      TextView tvConfirmVertical = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmVertical == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_guide_title;
      TextView tvGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_blur;
      View viewBlur = ViewBindings.findChildViewById(rootView, id);
      if (viewBlur == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new DialogUserGuideBinding((LinearLayout) rootView, ivImage, layoutButtonHorizontal,
          layoutButtonVertical, layoutGuide, layoutRoot, scrollView, tvCancelHorizontal,
          tvCancelVertical, tvConfirmHorizontal, tvConfirmVertical, tvDescription, tvGuideTitle,
          tvTitle, viewBlur);
    }
    // Only reached after a break, so id always holds a real resource id from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, carrying the resource name in its
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
