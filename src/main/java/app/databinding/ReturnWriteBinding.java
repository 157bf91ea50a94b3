/*
 * Holds typed references to the return request writing layout's views: five TabButtons, two date
 * toggles, six CustomStatefulLayout inputs, the kid photo and labels, a return-time frame, an
 * included toolbar and the scroll view. inflate builds the layout detached, adds it to the parent
 * if asked, and passes the root to bind. bind resolves each child by ID in a fixed order, wraps
 * the toolbar include in a ToolbarBinding, and passes everything to the constructor. The first
 * child not found stops the chain with a NullPointerException naming that resource, so callers get
 * either a full binding or an exception.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.widget.CustomStatefulLayout;
import com.dradalia.talsaro.widget.button.TabButton;

public final class ReturnWriteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabButton btnBike;

  @NonNull
  public final TabButton btnBus;

  @NonNull
  public final TabButton btnCar;

  @NonNull
  public final TabButton btnEtc;

  @NonNull
  public final TabButton btnWalk;

  @NonNull
  public final ToggleButton chkDateToday;

  @NonNull
  public final ToggleButton chkDateTomorrow;

  @NonNull
  public final CustomStatefulLayout edtEmergencyName;

  @NonNull
  public final CustomStatefulLayout edtEmergencyPhoneNumber;

  @NonNull
  public final CustomStatefulLayout edtReceiverName;

  @NonNull
  public final CustomStatefulLayout edtReceiverPhoneNumber;

  @NonNull
  public final CustomStatefulLayout edtReturnTime;

  @NonNull
  public final CustomStatefulLayout edtWayToReturn;

  @NonNull
  public final ImageView imgKidPhoto;

  /**
   * Holds the include's binding, not its raw view, so toolbar children are reached through this
   * field.
   */
  @NonNull
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final FrameLayout layoutReturnTime;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final TextView lblKidClass;

  @NonNull
  public final TextView lblKidName;

  @NonNull
  public final TextView lblRequestDateAndName;

  @NonNull
  public final TextView lblReturnRequest;

  @NonNull
  public final TextView lblWayToReturn;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Arguments follow field order, sorted by ID name with the toolbar between imgKidPhoto and
   * layoutReturnTime. The constructor only assigns, so calling it directly skips the lookups and
   * checks in bind.
   */
  public ReturnWriteBinding(@NonNull LinearLayout rootView, @NonNull TabButton btnBike,
      @NonNull TabButton btnBus, @NonNull TabButton btnCar, @NonNull TabButton btnEtc,
      @NonNull TabButton btnWalk, @NonNull ToggleButton chkDateToday,
      @NonNull ToggleButton chkDateTomorrow, @NonNull CustomStatefulLayout edtEmergencyName,
      @NonNull CustomStatefulLayout edtEmergencyPhoneNumber,
      @NonNull CustomStatefulLayout edtReceiverName,
      @NonNull CustomStatefulLayout edtReceiverPhoneNumber,
      @NonNull CustomStatefulLayout edtReturnTime, @NonNull CustomStatefulLayout edtWayToReturn,
      @NonNull ImageView imgKidPhoto, @NonNull ToolbarBinding includedToolbar,
      @NonNull FrameLayout layoutReturnTime, @NonNull TextView lblDate,
      @NonNull TextView lblKidClass, @NonNull TextView lblKidName,
      @NonNull TextView lblRequestDateAndName, @NonNull TextView lblReturnRequest,
      @NonNull TextView lblWayToReturn, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.btnBike = btnBike;
    this.btnBus = btnBus;
    this.btnCar = btnCar;
    this.btnEtc = btnEtc;
    this.btnWalk = btnWalk;
    this.chkDateToday = chkDateToday;
    this.chkDateTomorrow = chkDateTomorrow;
    this.edtEmergencyName = edtEmergencyName;
    this.edtEmergencyPhoneNumber = edtEmergencyPhoneNumber;
    this.edtReceiverName = edtReceiverName;
    this.edtReceiverPhoneNumber = edtReceiverPhoneNumber;
    this.edtReturnTime = edtReturnTime;
    this.edtWayToReturn = edtWayToReturn;
    this.imgKidPhoto = imgKidPhoto;
    this.includedToolbar = includedToolbar;
    this.layoutReturnTime = layoutReturnTime;
    this.lblDate = lblDate;
    this.lblKidClass = lblKidClass;
    this.lblKidName = lblKidName;
    this.lblRequestDateAndName = lblRequestDateAndName;
    this.lblReturnRequest = lblReturnRequest;
    this.lblWayToReturn = lblWayToReturn;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReturnWriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent without attaching: the caller gets a standalone tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReturnWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout's own root; attachToParent
    // true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(LayoutResourceIds.activity_return_write, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReturnWriteBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID whose
    // lookup failed, for use in the message.
    int id;
    // There are 23 lookups in this order. For example, if everything up to chkDateTomorrow is
    // found but edtEmergencyName is not, the break leaves id at ViewIds.edtEmergencyName, the
    // remaining 16 lookups are skipped, and the message names that input.
    missingId: {
      id = ViewIds.btnBike;
      // findChildViewById searches the root's descendants, and its result takes the assigned type;
      // a view with this ID but a different class throws ClassCastException here instead of the
      // missing-view exception.
      TabButton btnBike = ViewBindings.findChildViewById(rootView, id);
      if (btnBike == null) {
        break missingId;
      }

      id = ViewIds.btnBus;
      TabButton btnBus = ViewBindings.findChildViewById(rootView, id);
      if (btnBus == null) {
        break missingId;
      }

      id = ViewIds.btnCar;
      TabButton btnCar = ViewBindings.findChildViewById(rootView, id);
      if (btnCar == null) {
        break missingId;
      }

      id = ViewIds.btnEtc;
      TabButton btnEtc = ViewBindings.findChildViewById(rootView, id);
      if (btnEtc == null) {
        break missingId;
      }

      id = ViewIds.btnWalk;
      TabButton btnWalk = ViewBindings.findChildViewById(rootView, id);
      if (btnWalk == null) {
        break missingId;
      }

      id = ViewIds.chkDateToday;
      ToggleButton chkDateToday = ViewBindings.findChildViewById(rootView, id);
      if (chkDateToday == null) {
        break missingId;
      }

      id = ViewIds.chkDateTomorrow;
      ToggleButton chkDateTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (chkDateTomorrow == null) {
        break missingId;
      }

      id = ViewIds.edtEmergencyName;
      // The ID must be on a CustomStatefulLayout element in the layout, since the result is typed
      // to that widget.
      CustomStatefulLayout edtEmergencyName = ViewBindings.findChildViewById(rootView, id);
      if (edtEmergencyName == null) {
        break missingId;
      }

      id = ViewIds.edtEmergencyPhoneNumber;
      CustomStatefulLayout edtEmergencyPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtEmergencyPhoneNumber == null) {
        break missingId;
      }

      id = ViewIds.edtReceiverName;
      CustomStatefulLayout edtReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (edtReceiverName == null) {
        break missingId;
      }

      id = ViewIds.edtReceiverPhoneNumber;
      CustomStatefulLayout edtReceiverPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtReceiverPhoneNumber == null) {
        break missingId;
      }

      id = ViewIds.edtReturnTime;
      CustomStatefulLayout edtReturnTime = ViewBindings.findChildViewById(rootView, id);
      if (edtReturnTime == null) {
        break missingId;
      }

      id = ViewIds.edtWayToReturn;
      CustomStatefulLayout edtWayToReturn = ViewBindings.findChildViewById(rootView, id);
      if (edtWayToReturn == null) {
        break missingId;
      }

      id = ViewIds.imgKidPhoto;
      ImageView imgKidPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgKidPhoto == null) {
        break missingId;
      }

      id = ViewIds.included_toolbar;
      // Found as a plain View because only the include's root is needed; its children are resolved
      // by ToolbarBinding.
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // Binding happens before the later lookups, so a failure inside ToolbarBinding.bind stops
      // this method even if later views are missing, and its message comes from that bind.
      ToolbarBinding binding_includedToolbar = ToolbarBinding.bind(includedToolbar);

      id = ViewIds.layoutReturnTime;
      FrameLayout layoutReturnTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutReturnTime == null) {
        break missingId;
      }

      id = ViewIds.lblDate;
      TextView lblDate = ViewBindings.findChildViewById(rootView, id);
      if (lblDate == null) {
        break missingId;
      }

      id = ViewIds.lblKidClass;
      TextView lblKidClass = ViewBindings.findChildViewById(rootView, id);
      if (lblKidClass == null) {
        break missingId;
      }

      id = ViewIds.lblKidName;
      TextView lblKidName = ViewBindings.findChildViewById(rootView, id);
      if (lblKidName == null) {
        break missingId;
      }

      id = ViewIds.lblRequestDateAndName;
      TextView lblRequestDateAndName = ViewBindings.findChildViewById(rootView, id);
      if (lblRequestDateAndName == null) {
        break missingId;
      }

      id = ViewIds.lblReturnRequest;
      TextView lblReturnRequest = ViewBindings.findChildViewById(rootView, id);
      if (lblReturnRequest == null) {
        break missingId;
      }

      id = ViewIds.lblWayToReturn;
      TextView lblWayToReturn = ViewBindings.findChildViewById(rootView, id);
      if (lblWayToReturn == null) {
        break missingId;
      }

      id = ViewIds.scrollView;
      // This is the last lookup, so passing it means all 23 children were found.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one or a
      // ClassCastException follows.
      return new ReturnWriteBinding((LinearLayout) rootView, btnBike, btnBus, btnCar, btnEtc,
          btnWalk, chkDateToday, chkDateTomorrow, edtEmergencyName, edtEmergencyPhoneNumber,
          edtReceiverName, edtReceiverPhoneNumber, edtReturnTime, edtWayToReturn, imgKidPhoto,
          binding_includedToolbar, layoutReturnTime, lblDate, lblKidClass, lblKidName,
          lblRequestDateAndName, lblReturnRequest, lblWayToReturn, scrollView);
    }
    // Turns the numeric ID into its package:type/name form; an ID unknown to the resources makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
