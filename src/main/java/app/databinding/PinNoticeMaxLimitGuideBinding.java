/*
 * Binds the views of the view_pin_notice_max_limit_guide_dialog layout: a LinearLayout root, a
 * content container, a nested layout and five labels. The inflate overloads inflate that layout
 * detached, attach it when asked and pass the root to bind. bind looks up all seven children by id
 * in a fixed order and builds the binding only when every one is present.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class PinNoticeMaxLimitGuideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView centerPinNotice;

  @NonNull
  public final TextView classPinNotice;

  @NonNull
  public final LinearLayout layoutContents;

  @NonNull
  public final LinearLayout layoutNoticeMaxOut3;

  @NonNull
  public final TextView lblNoticeMaxOut1;

  @NonNull
  public final TextView lblNoticeMaxOut2;

  @NonNull
  public final TextView lblNoticeMaxOut3;

  /**
   * The constructor checks nothing itself; bind is the path that makes every argument non-null.
   */
  public PinNoticeMaxLimitGuideBinding(@NonNull LinearLayout rootView,
      @NonNull TextView centerPinNotice, @NonNull TextView classPinNotice,
      @NonNull LinearLayout layoutContents, @NonNull LinearLayout layoutNoticeMaxOut3,
      @NonNull TextView lblNoticeMaxOut1, @NonNull TextView lblNoticeMaxOut2,
      @NonNull TextView lblNoticeMaxOut3) {
    this.rootView = rootView;
    this.centerPinNotice = centerPinNotice;
    this.classPinNotice = classPinNotice;
    this.layoutContents = layoutContents;
    this.layoutNoticeMaxOut3 = layoutNoticeMaxOut3;
    this.lblNoticeMaxOut1 = lblNoticeMaxOut1;
    this.lblNoticeMaxOut2 = lblNoticeMaxOut2;
    this.lblNoticeMaxOut3 = lblNoticeMaxOut3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinNoticeMaxLimitGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinNoticeMaxLimitGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated here is the dialog layout, whose name differs from the class name, so a
    // search by layout name must use view_pin_notice_max_limit_guide_dialog.
    View root = inflater.inflate(LayoutResourceIds.view_pin_notice_max_limit_guide_dialog, parent, false/* attach to root */);
    if(attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinNoticeMaxLimitGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first. For example, if only lblNoticeMaxOut3 is missing, the six
    // earlier lookups succeed and id holds ViewIds.lblNoticeMaxOut3 when the break reaches the
    // error path.
    missingId: {
      // These two resource ids use underscores (center_pin_notice, class_pin_notice), while the
      // fields they fill use camel case.
      id = ViewIds.center_pin_notice;
      TextView centerPinNotice = ViewBindings.findChildViewById(rootView, id);
      if (centerPinNotice == null) {
        break missingId;
      }

      id = ViewIds.class_pin_notice;
      TextView classPinNotice = ViewBindings.findChildViewById(rootView, id);
      if (classPinNotice == null) {
        break missingId;
      }

      id = ViewIds.layoutContents;
      LinearLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      id = ViewIds.layoutNoticeMaxOut3;
      LinearLayout layoutNoticeMaxOut3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoticeMaxOut3 == null) {
        break missingId;
      }

      id = ViewIds.lblNoticeMaxOut1;
      TextView lblNoticeMaxOut1 = ViewBindings.findChildViewById(rootView, id);
      if (lblNoticeMaxOut1 == null) {
        break missingId;
      }

      id = ViewIds.lblNoticeMaxOut2;
      TextView lblNoticeMaxOut2 = ViewBindings.findChildViewById(rootView, id);
      if (lblNoticeMaxOut2 == null) {
        break missingId;
      }

      id = ViewIds.lblNoticeMaxOut3;
      TextView lblNoticeMaxOut3 = ViewBindings.findChildViewById(rootView, id);
      if (lblNoticeMaxOut3 == null) {
        break missingId;
      }

      // Because of this cast, the dialog layout's root must be a LinearLayout.
      return new PinNoticeMaxLimitGuideBinding((LinearLayout) rootView, centerPinNotice,
          classPinNotice, layoutContents, layoutNoticeMaxOut3, lblNoticeMaxOut1, lblNoticeMaxOut2,
          lblNoticeMaxOut3);
    }
    // getResourceName gives the full resource name of the missing id, which becomes the end of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
