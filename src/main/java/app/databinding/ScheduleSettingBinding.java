/*
 * View binding for layout_schedule_setting. It holds the root ConstraintLayout and twenty-one
 * child views: a help button, four indexed sets (0 to 3) of layout, image, title label and date
 * label, a body layout, a custom input area, a date-time label and a delay message. Both inflate
 * overloads inflate detached and then call bind, which looks up each child by id in a fixed order.
 * The first lookup that finds nothing stops the search and throws a NullPointerException naming
 * that id, so a binding is created only when every field can be set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.R;

public final class ScheduleSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonQuestionMark;

  @NonNull
  public final ImageView img0;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final LinearLayout layout0;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final ConstraintLayout layoutBody;

  @NonNull
  public final LinearLayout layoutCustomInput;

  @NonNull
  public final TextView lblDate0;

  @NonNull
  public final TextView lblDate1;

  @NonNull
  public final TextView lblDate2;

  @NonNull
  public final TextView lblDate3;

  @NonNull
  public final TextView lblSelectDateTime;

  @NonNull
  public final TextView lblTitle0;

  @NonNull
  public final TextView lblTitle1;

  @NonNull
  public final TextView lblTitle2;

  @NonNull
  public final TextView lblTitle3;

  @NonNull
  public final TextView textViewDelayMessage;

  /**
   * The constructor stores each argument as given, without null checks. bind guarantees that none
   * is null, so direct callers of this constructor must do the same.
   */
  public ScheduleSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonQuestionMark, @NonNull ImageView img0, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull LinearLayout layout0,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, @NonNull LinearLayout layout3,
      @NonNull ConstraintLayout layoutBody, @NonNull LinearLayout layoutCustomInput,
      @NonNull TextView lblDate0, @NonNull TextView lblDate1, @NonNull TextView lblDate2,
      @NonNull TextView lblDate3, @NonNull TextView lblSelectDateTime, @NonNull TextView lblTitle0,
      @NonNull TextView lblTitle1, @NonNull TextView lblTitle2, @NonNull TextView lblTitle3,
      @NonNull TextView textViewDelayMessage) {
    this.rootView = rootView;
    this.buttonQuestionMark = buttonQuestionMark;
    this.img0 = img0;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.layout0 = layout0;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layoutBody = layoutBody;
    this.layoutCustomInput = layoutCustomInput;
    this.lblDate0 = lblDate0;
    this.lblDate1 = lblDate1;
    this.lblDate2 = lblDate2;
    this.lblDate3 = lblDate3;
    this.lblSelectDateTime = lblSelectDateTime;
    this.lblTitle0 = lblTitle0;
    this.lblTitle1 = lblTitle1;
    this.lblTitle2 = lblTitle2;
    this.lblTitle3 = lblTitle3;
    this.textViewDelayMessage = textViewDelayMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with a null parent and no attachment, so no layout params are applied and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root rather than the parent,
    // and bind needs that root. Attaching is left to addView below, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_schedule_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step writes id before it searches, so after any break, id holds exactly the id that
    // failed. The block can only be left by a break or by the return at its end.
    missingId: {
      id = R.id.button_question_mark;
      // findChildViewById searches the root's descendants by id. A view with that id but a
      // different class fails at the implicit cast with ClassCastException, rather than returning
      // null.
      ImageButton buttonQuestionMark = ViewBindings.findChildViewById(rootView, id);
      if (buttonQuestionMark == null) {
        break missingId;
      }

      id = R.id.img0;
      ImageView img0 = ViewBindings.findChildViewById(rootView, id);
      if (img0 == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.layout0;
      LinearLayout layout0 = ViewBindings.findChildViewById(rootView, id);
      if (layout0 == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      // layoutBody is a ConstraintLayout nested inside the root and found by id. The root itself
      // is never looked up by id; it is cast at the end.
      id = R.id.layout_body;
      ConstraintLayout layoutBody = ViewBindings.findChildViewById(rootView, id);
      if (layoutBody == null) {
        break missingId;
      }

      id = R.id.layout_custom_input;
      LinearLayout layoutCustomInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomInput == null) {
        break missingId;
      }

      id = R.id.lbl_date0;
      TextView lblDate0 = ViewBindings.findChildViewById(rootView, id);
      if (lblDate0 == null) {
        break missingId;
      }

      id = R.id.lbl_date1;
      TextView lblDate1 = ViewBindings.findChildViewById(rootView, id);
      if (lblDate1 == null) {
        break missingId;
      }

      id = R.id.lbl_date2;
      TextView lblDate2 = ViewBindings.findChildViewById(rootView, id);
      if (lblDate2 == null) {
        break missingId;
      }

      id = R.id.lbl_date3;
      TextView lblDate3 = ViewBindings.findChildViewById(rootView, id);
      if (lblDate3 == null) {
        break missingId;
      }

      id = R.id.lbl_select_date_time;
      TextView lblSelectDateTime = ViewBindings.findChildViewById(rootView, id);
      if (lblSelectDateTime == null) {
        break missingId;
      }

      id = R.id.lbl_title0;
      TextView lblTitle0 = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle0 == null) {
        break missingId;
      }

      id = R.id.lbl_title1;
      TextView lblTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle1 == null) {
        break missingId;
      }

      id = R.id.lbl_title2;
      TextView lblTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle2 == null) {
        break missingId;
      }

      id = R.id.lbl_title3;
      TextView lblTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle3 == null) {
        break missingId;
      }

      id = R.id.textView_delay_message;
      TextView textViewDelayMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewDelayMessage == null) {
        break missingId;
      }

      // This is reached only when all twenty-one lookups succeed. Casting rootView to
      // ConstraintLayout throws ClassCastException if the layout's root is another type.
      return new ScheduleSettingBinding((ConstraintLayout) rootView, buttonQuestionMark, img0, img1,
          img2, img3, layout0, layout1, layout2, layout3, layoutBody, layoutCustomInput, lblDate0,
          lblDate1, lblDate2, lblDate3, lblSelectDateTime, lblTitle0, lblTitle1, lblTitle2,
          lblTitle3, textViewDelayMessage);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if img2 is missing, the lookups for the help button, img0 and img1 succeed, the
    // break leaves id as R.id.img2, and the message ends with img2's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
