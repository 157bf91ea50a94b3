/*
 * Holds the views of the urgent notice list item. inflate builds the item_urgent_notice_list
 * layout and hands its root to bind. bind looks up four child views by id and wraps them with the
 * CardView root. The lookups run in a fixed order, and the first one that finds nothing stops the
 * sequence and raises a NullPointerException naming that id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;

public final class ItemUrgentNoticeBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final LinearLayout layoutSendNotice;

  @NonNull
  public final TextView lblContent;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final TextView lblTitle;

  public ItemUrgentNoticeBinding(@NonNull CardView root,
      @NonNull LinearLayout layoutSendNotice, @NonNull TextView lblContent,
      @NonNull TextView lblDate, @NonNull TextView lblTitle) {
    this.root = root;
    this.layoutSendNotice = layoutSendNotice;
    this.lblContent = lblContent;
    this.lblDate = lblDate;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemUrgentNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUrgentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the card itself rather than the parent. The
    // manual addView below performs the attachment when asked, which requires a non-null parent.
    View root = inflater.inflate(LayoutResourceIds.item_urgent_notice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUrgentNoticeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed. For
    // example, if lblDate is missing, the message names lblDate even though layoutSendNotice and
    // lblContent were found.
    missingId: {
      id = com.dradalia.talsaro.ViewIds.layoutSendNotice;
      LinearLayout layoutSendNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendNotice == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIds.lblContent;
      TextView lblContent = ViewBindings.findChildViewById(rootView, id);
      if (lblContent == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIds.lblDate;
      TextView lblDate = ViewBindings.findChildViewById(rootView, id);
      if (lblDate == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIds.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      // The root is cast to CardView; any other root type throws ClassCastException.
      return new ItemUrgentNoticeBinding((CardView) rootView, layoutSendNotice, lblContent, lblDate,
          lblTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
