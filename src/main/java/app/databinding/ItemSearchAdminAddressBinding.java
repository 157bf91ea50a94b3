/*
 * Holds direct references to a FrameLayout root and twenty child views: five buttons, three
 * images, three linear layouts and nine text labels. The inflate methods create the layout and
 * pass its root to bind. bind looks up each child by id in a fixed order and builds the binding
 * only when all twenty are found; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package app.databinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class ItemSearchAdminAddressBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The cast in bind fixes this as a FrameLayout, so a layout whose root is any other type fails
   * there.
   */
  public final android.widget.FrameLayout rootView;

  public final android.widget.Button btnApprovalAccept;

  public final android.widget.Button btnApprovalClass;

  public final android.widget.Button btnApprovalReject;

  public final android.widget.Button btnMemberClass;

  public final android.widget.Button btnResign;

  public final android.widget.ImageView imgAlreadyKids;

  public final android.widget.ImageView imgGoDetailCenter;

  public final android.widget.ImageView imgMemberThumb;

  /**
   * These three LinearLayouts are looked up by id like the other children, so each must exist in
   * the layout or binding fails.
   */
  public final android.widget.LinearLayout layoutApproval;

  public final android.widget.LinearLayout layoutInvite;

  public final android.widget.LinearLayout layoutMember;

  public final android.widget.TextView lblAddress;

  public final android.widget.TextView lblApprovalName;

  public final android.widget.TextView lblCenterName;

  public final android.widget.TextView lblHostName;

  public final android.widget.TextView lblInviteeClass;

  public final android.widget.TextView lblInviteeName;

  public final android.widget.TextView lblInviteePhone;

  public final android.widget.TextView lblMemberName;

  public final android.widget.TextView lblPhoneNumber;

  /**
   * Stores the views without checking them. bind is the path that guarantees none are null.
   */
  public ItemSearchAdminAddressBinding(android.widget.FrameLayout rootView,
      android.widget.Button btnApprovalAccept, android.widget.Button btnApprovalClass,
      android.widget.Button btnApprovalReject, android.widget.Button btnMemberClass,
      android.widget.Button btnResign, android.widget.ImageView imgAlreadyKids,
      android.widget.ImageView imgGoDetailCenter, android.widget.ImageView imgMemberThumb,
      android.widget.LinearLayout layoutApproval, android.widget.LinearLayout layoutInvite,
      android.widget.LinearLayout layoutMember, android.widget.TextView lblAddress,
      android.widget.TextView lblApprovalName, android.widget.TextView lblCenterName,
      android.widget.TextView lblHostName, android.widget.TextView lblInviteeClass,
      android.widget.TextView lblInviteeName, android.widget.TextView lblInviteePhone,
      android.widget.TextView lblMemberName, android.widget.TextView lblPhoneNumber) {
    this.rootView = rootView;
    this.btnApprovalAccept = btnApprovalAccept;
    this.btnApprovalClass = btnApprovalClass;
    this.btnApprovalReject = btnApprovalReject;
    this.btnMemberClass = btnMemberClass;
    this.btnResign = btnResign;
    this.imgAlreadyKids = imgAlreadyKids;
    this.imgGoDetailCenter = imgGoDetailCenter;
    this.imgMemberThumb = imgMemberThumb;
    this.layoutApproval = layoutApproval;
    this.layoutInvite = layoutInvite;
    this.layoutMember = layoutMember;
    this.lblAddress = lblAddress;
    this.lblApprovalName = lblApprovalName;
    this.lblCenterName = lblCenterName;
    this.lblHostName = lblHostName;
    this.lblInviteeClass = lblInviteeClass;
    this.lblInviteeName = lblInviteeName;
    this.lblInviteePhone = lblInviteePhone;
    this.lblMemberName = lblMemberName;
    this.lblPhoneNumber = lblPhoneNumber;
  }

  @Override
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  public static ItemSearchAdminAddressBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSearchAdminAddressBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, which bind needs.
    android.view.View root = inflater.inflate(LayoutResourceIds.item_search_admin_address, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSearchAdminAddressBinding bind(android.view.View rootView) {
    // Each lookup assigns id before searching, so after a break, id names the view that failed.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing, only the first in this
      // order is reported.
      id = ViewIds.btnApprovalAccept;
      android.widget.Button btnApprovalAccept = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnApprovalAccept == null) {
        break missingId;
      }

      id = ViewIds.btnApprovalClass;
      android.widget.Button btnApprovalClass = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnApprovalClass == null) {
        break missingId;
      }

      id = ViewIds.btnApprovalReject;
      android.widget.Button btnApprovalReject = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnApprovalReject == null) {
        break missingId;
      }

      id = ViewIds.btnMemberClass;
      android.widget.Button btnMemberClass = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnMemberClass == null) {
        break missingId;
      }

      id = ViewIds.btnResign;
      android.widget.Button btnResign = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnResign == null) {
        break missingId;
      }

      id = ViewIds.imgAlreadyKids;
      android.widget.ImageView imgAlreadyKids = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgAlreadyKids == null) {
        break missingId;
      }

      id = ViewIds.imgGoDetailCenter;
      android.widget.ImageView imgGoDetailCenter = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgGoDetailCenter == null) {
        break missingId;
      }

      id = ViewIds.imgMemberThumb;
      android.widget.ImageView imgMemberThumb = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgMemberThumb == null) {
        break missingId;
      }

      // The layout groups are checked with the same rule as the buttons and labels; none of the
      // twenty is optional.
      id = ViewIds.layoutApproval;
      android.widget.LinearLayout layoutApproval = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutApproval == null) {
        break missingId;
      }

      id = ViewIds.layoutInvite;
      android.widget.LinearLayout layoutInvite = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutInvite == null) {
        break missingId;
      }

      id = ViewIds.layoutMember;
      android.widget.LinearLayout layoutMember = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutMember == null) {
        break missingId;
      }

      // Each lookup is cast to the field's widget type, so a view with the right id but the wrong
      // class fails with a ClassCastException.
      id = ViewIds.lblAddress;
      android.widget.TextView lblAddress = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lblAddress == null) {
        break missingId;
      }

      id = ViewIds.lblApprovalName;
      android.widget.TextView lblApprovalName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lblApprovalName == null) {
        break missingId;
      }

      id = ViewIds.lblCenterName;
      android.widget.TextView lblCenterName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lblCenterName == null) {
        break missingId;
      }

      id = ViewIds.lblHostName;
      android.widget.TextView lblHostName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lblHostName == null) {
        break missingId;
      }

      id = ViewIds.lblInviteeClass;
      android.widget.TextView lblInviteeClass = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lblInviteeClass == null) {
        break missingId;
      }

      id = ViewIds.lblInviteeName;
      android.widget.TextView lblInviteeName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lblInviteeName == null) {
        break missingId;
      }

      id = ViewIds.lblInviteePhone;
      android.widget.TextView lblInviteePhone = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lblInviteePhone == null) {
        break missingId;
      }

      id = ViewIds.lblMemberName;
      android.widget.TextView lblMemberName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lblMemberName == null) {
        break missingId;
      }

      // This is the last check. Passing it means all twenty children were found and the binding
      // can be built.
      id = ViewIds.lblPhoneNumber;
      android.widget.TextView lblPhoneNumber = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lblPhoneNumber == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a missing child is reported
      // before a wrong root type.
      return new ItemSearchAdminAddressBinding((android.widget.FrameLayout) rootView,
          btnApprovalAccept, btnApprovalClass, btnApprovalReject, btnMemberClass, btnResign,
          imgAlreadyKids, imgGoDetailCenter, imgMemberThumb, layoutApproval, layoutInvite,
          layoutMember, lblAddress, lblApprovalName, lblCenterName, lblHostName, lblInviteeClass,
          lblInviteeName, lblInviteePhone, lblMemberName, lblPhoneNumber);
    }
    // getResourceName turns the failed numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
