/*
 * Keeps typed references to a poll settings footer: a LinearLayout root holding labels, three
 * SwitchCompat toggles, a SwitchStatus toggle and comment text views. inflate builds the layout
 * detached, optionally adds it to parent, and passes the root to bind. bind looks up thirteen
 * children in a fixed order, stops at the first one that is absent and throws with its resource
 * name, and otherwise stores them all plus the root in final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.widget.button.SwitchStatus;

public final class PollBottomBinding implements ViewBinding {
  /**
   * The layout root; pollBottom refers to the same object.
   */
  public final LinearLayout rootView;

  public final LinearLayout layoutEndDate;

  public final TextView lblEndDate;

  public final TextView lblEndTime;

  public final TextView lblMultiChoose;

  public final TextView lblSign;

  public final TextView lblWayToShowResult;

  /**
   * Same instance as rootView, because bind takes it from the root instead of searching for it.
   */
  public final LinearLayout pollBottom;

  /**
   * Typed as SwitchStatus, unlike the three SwitchCompat toggles below.
   */
  public final SwitchStatus switchComment;

  public final SwitchCompat switchEndDate;

  public final SwitchCompat switchMultiChoose;

  public final SwitchCompat switchSign;

  public final TextView txtComment;

  public final TextView txtCommentSub;

  public final TextView wayToShowResultTextView;

  public PollBottomBinding(LinearLayout rootView, LinearLayout layoutEndDate, TextView lblEndDate,
      TextView lblEndTime, TextView lblMultiChoose, TextView lblSign, TextView lblWayToShowResult,
      LinearLayout pollBottom, SwitchStatus switchComment, SwitchCompat switchEndDate,
      SwitchCompat switchMultiChoose, SwitchCompat switchSign, TextView txtComment,
      TextView txtCommentSub, TextView wayToShowResultTextView) {
    this.rootView = rootView;
    this.layoutEndDate = layoutEndDate;
    this.lblEndDate = lblEndDate;
    this.lblEndTime = lblEndTime;
    this.lblMultiChoose = lblMultiChoose;
    this.lblSign = lblSign;
    this.lblWayToShowResult = lblWayToShowResult;
    this.pollBottom = pollBottom;
    this.switchComment = switchComment;
    this.switchEndDate = switchEndDate;
    this.switchMultiChoose = switchMultiChoose;
    this.switchSign = switchSign;
    this.txtComment = txtComment;
    this.txtCommentSub = txtCommentSub;
    this.wayToShowResultTextView = wayToShowResultTextView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PollBottomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PollBottomBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes the inflater return the footer root itself; parent must be non-null
    // when attachToParent is true, or addView throws.
    View root = inflater.inflate(LayoutResourceIds.poll_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PollBottomBinding bind(View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the missing child; because the
    // lookups run in this order only the first gap is reported, e.g. with lblSign and txtComment
    // both absent the message names lblSign.
    missingId: {
      id = ViewIds.layoutEndDate;
      LinearLayout layoutEndDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutEndDate == null) {
        break missingId;
      }

      id = ViewIds.lblEndDate;
      TextView lblEndDate = ViewBindings.findChildViewById(rootView, id);
      if (lblEndDate == null) {
        break missingId;
      }

      id = ViewIds.lblEndTime;
      TextView lblEndTime = ViewBindings.findChildViewById(rootView, id);
      if (lblEndTime == null) {
        break missingId;
      }

      id = ViewIds.lblMultiChoose;
      TextView lblMultiChoose = ViewBindings.findChildViewById(rootView, id);
      if (lblMultiChoose == null) {
        break missingId;
      }

      id = ViewIds.lblSign;
      TextView lblSign = ViewBindings.findChildViewById(rootView, id);
      if (lblSign == null) {
        break missingId;
      }

      id = ViewIds.lblWayToShowResult;
      TextView lblWayToShowResult = ViewBindings.findChildViewById(rootView, id);
      if (lblWayToShowResult == null) {
        break missingId;
      }

      // findChildViewById searches only beneath rootView, so the root is reused directly; this
      // cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout pollBottom = (LinearLayout) rootView;

      id = ViewIds.switchComment;
      SwitchStatus switchComment = ViewBindings.findChildViewById(rootView, id);
      if (switchComment == null) {
        break missingId;
      }

      id = ViewIds.switchEndDate;
      SwitchCompat switchEndDate = ViewBindings.findChildViewById(rootView, id);
      if (switchEndDate == null) {
        break missingId;
      }

      id = ViewIds.switchMultiChoose;
      SwitchCompat switchMultiChoose = ViewBindings.findChildViewById(rootView, id);
      if (switchMultiChoose == null) {
        break missingId;
      }

      id = ViewIds.switchSign;
      SwitchCompat switchSign = ViewBindings.findChildViewById(rootView, id);
      if (switchSign == null) {
        break missingId;
      }

      id = ViewIds.txtComment;
      TextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      // The resource id is txtComment_sub while the field is named txtCommentSub.
      id = ViewIds.txtComment_sub;
      TextView txtCommentSub = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentSub == null) {
        break missingId;
      }

      id = ViewIds.way_to_show_result_text_view;
      TextView wayToShowResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (wayToShowResultTextView == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as pollBottom.
      return new PollBottomBinding((LinearLayout) rootView, layoutEndDate, lblEndDate, lblEndTime, lblMultiChoose, lblSign, lblWayToShowResult, pollBottom, switchComment, switchEndDate, switchMultiChoose, switchSign, txtComment, txtCommentSub, wayToShowResultTextView);
    }
    // getResourceName expands the numeric id into its full package, type and entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
