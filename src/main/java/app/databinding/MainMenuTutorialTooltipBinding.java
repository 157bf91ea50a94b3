/*
 * View binding for a tutorial tooltip layout whose root ConstraintLayout holds a message text and
 * a top tail image. inflate creates the layout without attaching it, adds the root to the parent
 * itself when asked, and passes the result to bind. bind looks up each child by id in a fixed
 * order and throws a NullPointerException naming the first id it cannot find. The root is exposed
 * twice, as rootView and as mainTutorialTooltipLayout, and both refer to the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class MainMenuTutorialTooltipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainTutorialTooltipLayout;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final AppCompatImageView topTailImageView;

  public MainMenuTutorialTooltipBinding(@NonNull TextView messageTextView,
      @NonNull AppCompatImageView topTailImageView, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainTutorialTooltipLayout) {
    this.rootView = rootView;
    this.mainTutorialTooltipLayout = mainTutorialTooltipLayout;
    this.messageTextView = messageTextView;
    this.topTailImageView = topTailImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMenuTutorialTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMenuTutorialTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching is left to the addView
    // below so that it happens once.
    View root = inflater.inflate(LayoutResourceIds.layout_main_menu_tutorial_tooltip, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMenuTutorialTooltipBinding bind(@NonNull View rootView) {
    // Any view that is not found leaves the block and reports its id below.
    int id;
    missingId: {
      // The root is itself the tooltip layout, so this cast and the rootView cast below give the
      // same object; a root of another type fails with ClassCastException.
      ConstraintLayout mainTutorialTooltipLayout = (ConstraintLayout) rootView;

      // id is set before each lookup so that, after a break, it still holds the id of the view
      // that was missing.
      id = ViewIds.message_text_view;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = ViewIds.top_tail_image_view;
      AppCompatImageView topTailImageView = ViewBindings.findChildViewById(rootView, id);
      if (topTailImageView == null) {
        break missingId;
      }

      return new MainMenuTutorialTooltipBinding(messageTextView, topTailImageView,
          (ConstraintLayout) rootView, mainTutorialTooltipLayout);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
