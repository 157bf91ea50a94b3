/*
 * View binding for the ending popup layout, whose ConstraintLayout root holds a more-info button,
 * a close button, a player layout and a title area. inflate creates the tree and calls bind, which
 * looks up six children by id. The root is used both as root and as layoutPopup. If any lookup
 * returns null, bind throws a NullPointerException naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.ads.custom.GradientAnimateView;
import com.dradalia.talsaro.ads.custom.PopupPlayerLayout;

public final class PopupEndingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final GradientAnimateView buttonMoreInfo;

  @NonNull
  public final AppCompatImageButton imageButtonClose;

  @NonNull
  public final ConstraintLayout layoutPopup;

  @NonNull
  public final PopupPlayerLayout popupPlayerLayout;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final View titleContentsBorder;

  @NonNull
  public final ConstraintLayout titleLayout;

  public PopupEndingBinding(@NonNull ConstraintLayout root,
      @NonNull GradientAnimateView buttonMoreInfo,
      @NonNull AppCompatImageButton imageButtonClose,
      @NonNull ConstraintLayout layoutPopup, @NonNull PopupPlayerLayout popupPlayerLayout,
      @NonNull AppCompatTextView textViewTitle, @NonNull View titleContentsBorder,
      @NonNull ConstraintLayout titleLayout) {
    this.root = root;
    this.buttonMoreInfo = buttonMoreInfo;
    this.imageButtonClose = imageButtonClose;
    this.layoutPopup = layoutPopup;
    this.popupPlayerLayout = popupPlayerLayout;
    this.textViewTitle = textViewTitle;
    this.titleContentsBorder = titleContentsBorder;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopupEndingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEndingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only sizes the root for that parent. Attaching is done separately
    // and needs a non-null parent when requested.
    View root = inflater.inflate(LayoutResourceIds.popup_ending_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEndingBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be reported.
    int id;
    // A null lookup breaks out of this labeled block to the error path, with id holding the id
    // that failed. Lookups run in field order, so the first missing view is the one reported.
    missingId: {
      id = ViewIds.button_more_info;
      GradientAnimateView buttonMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonMoreInfo == null) {
        break missingId;
      }

      id = ViewIds.image_button_close;
      AppCompatImageButton imageButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonClose == null) {
        break missingId;
      }

      // layoutPopup is the root view itself, so it needs no lookup and cannot fail. A failure
      // after this point still reports the id being looked up.
      ConstraintLayout layoutPopup = (ConstraintLayout) rootView;

      id = ViewIds.popup_player_layout;
      PopupPlayerLayout popupPlayerLayout = ViewBindings.findChildViewById(rootView, id);
      if (popupPlayerLayout == null) {
        break missingId;
      }

      id = ViewIds.text_view_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = ViewIds.title_contents_border;
      // This is looked up as a plain View, so any view type with this id is accepted.
      View titleContentsBorder = ViewBindings.findChildViewById(rootView, id);
      if (titleContentsBorder == null) {
        break missingId;
      }

      id = ViewIds.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // rootView is passed twice, as root and as layoutPopup, so both fields refer to the same
      // view.
      return new PopupEndingBinding((ConstraintLayout) rootView, buttonMoreInfo, imageButtonClose,
          layoutPopup, popupPlayerLayout, textViewTitle, titleContentsBorder, titleLayout);
    }
    // getResourceName turns the failed id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
