/*
 * View binding for the sending-type layout: a LinearLayout root with three
 * TabButtonRectangleSendingType tabs (draft, scheduled, send now), a scheduled-time LinearLayout
 * and a set-time TextView. inflate inflates the layout and calls bind. bind looks up the five
 * children in a fixed order, and the first one missing aborts with a NullPointerException naming
 * its resource id.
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
import com.dradalia.talsaro.widget.button.TabButtonRectangleSendingType;

public final class SendingTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutScheduledTime;

  @NonNull
  public final TextView lblSetTime;

  @NonNull
  public final TabButtonRectangleSendingType tabDraft;

  @NonNull
  public final TabButtonRectangleSendingType tabScheduled;

  @NonNull
  public final TabButtonRectangleSendingType tabSendNow;

  public SendingTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutScheduledTime, @NonNull TextView lblSetTime,
      @NonNull TabButtonRectangleSendingType tabDraft,
      @NonNull TabButtonRectangleSendingType tabScheduled,
      @NonNull TabButtonRectangleSendingType tabSendNow) {
    this.rootView = rootView;
    this.layoutScheduledTime = layoutScheduledTime;
    this.lblSetTime = lblSetTime;
    this.tabDraft = tabDraft;
    this.tabScheduled = tabScheduled;
    this.tabSendNow = tabSendNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendingTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the inflated view itself. With attachToParent true, a
    // null parent throws at addView.
    View root = inflater.inflate(LayoutResourceIds.layout_sending_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendingTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so when a view is missing, a break leaves id naming that
    // view. For example, if tab_draft is absent, id equals ViewIds.tab_draft when the block exits.
    missingId: {
      id = ViewIds.layout_scheduled_time;
      LinearLayout layoutScheduledTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutScheduledTime == null) {
        break missingId;
      }

      id = ViewIds.lbl_set_time;
      TextView lblSetTime = ViewBindings.findChildViewById(rootView, id);
      if (lblSetTime == null) {
        break missingId;
      }

      id = ViewIds.tab_draft;
      // The generic lookup takes its type from the assignment target, so a view with this id but a
      // different class throws ClassCastException.
      TabButtonRectangleSendingType tabDraft = ViewBindings.findChildViewById(rootView, id);
      if (tabDraft == null) {
        break missingId;
      }

      id = ViewIds.tab_scheduled;
      TabButtonRectangleSendingType tabScheduled = ViewBindings.findChildViewById(rootView, id);
      if (tabScheduled == null) {
        break missingId;
      }

      id = ViewIds.tab_send_now;
      TabButtonRectangleSendingType tabSendNow = ViewBindings.findChildViewById(rootView, id);
      if (tabSendNow == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type throws
      // ClassCastException here.
      return new SendingTypeBinding((LinearLayout) rootView, layoutScheduledTime, lblSetTime,
          tabDraft, tabScheduled, tabSendNow);
    }
    // getResourceName converts the failing numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
