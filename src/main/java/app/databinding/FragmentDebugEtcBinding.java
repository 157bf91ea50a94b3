/*
 * Holds typed references to every widget of the fragment_debug_etc layout: a ScrollView root with
 * eight buttons, five toggle buttons and twenty text fields under it. inflate creates the tree
 * unattached, optionally adds it to the given parent, and passes it to bind. bind resolves the 33
 * children by id in a fixed order and stops at the first absent one with a NullPointerException
 * that names it. The constructor only stores references, so going through bind is what guarantees
 * that none of them is null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class FragmentDebugEtcBinding implements ViewBinding {
  /**
   * Root of the layout; bind gets it by casting the view passed in, so the layout's top-level
   * element has to be a ScrollView.
   */
  public final ScrollView root;

  /**
   * Eight buttons start here; btnDefault and btnSave are typed AppCompatButton and the other six
   * are plain Button, and the assignments in bind enforce those types.
   */
  public final Button btnCrash;

  public final AppCompatButton btnDefault;

  public final Button btnHaptic;

  public final Button btnRemoveAllFont;

  public final Button btnResetPref;

  public final AppCompatButton btnSave;

  public final Button btnUserGuideDialog;

  public final Button btnVideoEncoding;

  /**
   * The four dbg-prefixed toggles; with toggleRepeatBannerCount they make up the layout's five
   * ToggleButton references.
   */
  public final ToggleButton dbgExpiresTokenTime;

  public final ToggleButton dbgIgnoreRateAppDialogIsShown;

  public final ToggleButton dbgRateAppDialogConditionToast;

  public final ToggleButton dbgServerResponseActivation;

  /**
   * First of the twenty EditText references, declared in the same order that bind looks them up
   * and the constructor receives them.
   */
  public final EditText edtAdsHost;

  public final EditText edtCommunityApiHost;

  public final EditText edtCurrentRateAppDialogShowingCount;

  public final EditText edtEventWebHost;

  public final EditText edtExpiresIn;

  public final EditText edtIPAddress;

  public final EditText edtInAppHost;

  public final EditText edtPartnerWebHost;

  public final EditText edtPointApiHost;

  public final EditText edtPointWebHost;

  public final EditText edtRepeatBannerCount;

  public final EditText edtRequiredDeviceLoginCount;

  public final EditText edtSbusWebHost;

  public final EditText edtServerResponseCode;

  public final EditText edtServerResponseDelay;

  public final EditText edtSilverBulletApiHost;

  public final EditText edtSilverBulletWebHost;

  public final EditText edtStoreInAppHost;

  public final EditText edtStoreWebHost;

  public final EditText edtWebHost;

  /**
   * The only ToggleButton declared after the text fields, and the last view that bind resolves.
   */
  public final ToggleButton toggleRepeatBannerCount;

  /**
   * Stores the references without checking them, so a direct call can leave fields null; bind
   * passes only non-null views. Parameter order must match the argument order of bind's final
   * call, because many neighbouring parameters share a type and a swap would still compile.
   */
  public FragmentDebugEtcBinding(ScrollView root, Button btnCrash,
      AppCompatButton btnDefault, Button btnHaptic,
      Button btnRemoveAllFont, Button btnResetPref,
      AppCompatButton btnSave, Button btnUserGuideDialog,
      Button btnVideoEncoding, ToggleButton dbgExpiresTokenTime,
      ToggleButton dbgIgnoreRateAppDialogIsShown,
      ToggleButton dbgRateAppDialogConditionToast,
      ToggleButton dbgServerResponseActivation, EditText edtAdsHost,
      EditText edtCommunityApiHost, EditText edtCurrentRateAppDialogShowingCount,
      EditText edtEventWebHost, EditText edtExpiresIn,
      EditText edtIPAddress, EditText edtInAppHost,
      EditText edtPartnerWebHost, EditText edtPointApiHost,
      EditText edtPointWebHost, EditText edtRepeatBannerCount,
      EditText edtRequiredDeviceLoginCount, EditText edtSbusWebHost,
      EditText edtServerResponseCode, EditText edtServerResponseDelay,
      EditText edtSilverBulletApiHost, EditText edtSilverBulletWebHost,
      EditText edtStoreInAppHost, EditText edtStoreWebHost,
      EditText edtWebHost, ToggleButton toggleRepeatBannerCount) {
    this.root = root;
    this.btnCrash = btnCrash;
    this.btnDefault = btnDefault;
    this.btnHaptic = btnHaptic;
    this.btnRemoveAllFont = btnRemoveAllFont;
    this.btnResetPref = btnResetPref;
    this.btnSave = btnSave;
    this.btnUserGuideDialog = btnUserGuideDialog;
    this.btnVideoEncoding = btnVideoEncoding;
    this.dbgExpiresTokenTime = dbgExpiresTokenTime;
    this.dbgIgnoreRateAppDialogIsShown = dbgIgnoreRateAppDialogIsShown;
    this.dbgRateAppDialogConditionToast = dbgRateAppDialogConditionToast;
    this.dbgServerResponseActivation = dbgServerResponseActivation;
    this.edtAdsHost = edtAdsHost;
    this.edtCommunityApiHost = edtCommunityApiHost;
    this.edtCurrentRateAppDialogShowingCount = edtCurrentRateAppDialogShowingCount;
    this.edtEventWebHost = edtEventWebHost;
    this.edtExpiresIn = edtExpiresIn;
    this.edtIPAddress = edtIPAddress;
    this.edtInAppHost = edtInAppHost;
    this.edtPartnerWebHost = edtPartnerWebHost;
    this.edtPointApiHost = edtPointApiHost;
    this.edtPointWebHost = edtPointWebHost;
    this.edtRepeatBannerCount = edtRepeatBannerCount;
    this.edtRequiredDeviceLoginCount = edtRequiredDeviceLoginCount;
    this.edtSbusWebHost = edtSbusWebHost;
    this.edtServerResponseCode = edtServerResponseCode;
    this.edtServerResponseDelay = edtServerResponseDelay;
    this.edtSilverBulletApiHost = edtSilverBulletApiHost;
    this.edtSilverBulletWebHost = edtSilverBulletWebHost;
    this.edtStoreInAppHost = edtStoreInAppHost;
    this.edtStoreWebHost = edtStoreWebHost;
    this.edtWebHost = edtWebHost;
    this.toggleRepeatBannerCount = toggleRepeatBannerCount;
  }

  @Override
  public ScrollView getRoot() {
    return root;
  }

  /**
   * For a view that will be placed later: with no parent, the root is inflated without layout
   * params supplied by a parent.
   */
  public static FragmentDebugEtcBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDebugEtcBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose: with true, LayoutInflater would return the parent, and
    // bind would then cast the parent to ScrollView and search the wrong tree.
    View root = inflater.inflate(LayoutResourceIds.fragment_debug_etc, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast on the first missing view, so a layout edit that drops several ids reports only the
   * earliest one in this order, which starts with btnCrash.
   */
  public static FragmentDebugEtcBinding bind(View rootView) {
    // Updated before each lookup, so when a break happens it always names the view that was being
    // searched.
    int id;
    // The labeled block lets every null check jump to the shared error path below instead of
    // repeating the throw.
    missingId: {
      id = ViewIds.btnCrash;
      // findChildViewById is generic, so a view found under this id but of another class fails
      // with ClassCastException at this assignment, not with the missing-id error.
      Button btnCrash = ViewBindings.findChildViewById(rootView, id);
      if (btnCrash == null) {
        break missingId;
      }

      id = ViewIds.btn_default;
      // Assigned as AppCompatButton to match the field, so the layout element must produce that
      // class or a subclass.
      AppCompatButton btnDefault = ViewBindings.findChildViewById(rootView, id);
      if (btnDefault == null) {
        break missingId;
      }

      id = ViewIds.btn_haptic;
      Button btnHaptic = ViewBindings.findChildViewById(rootView, id);
      if (btnHaptic == null) {
        break missingId;
      }

      id = ViewIds.btn_remove_all_font;
      Button btnRemoveAllFont = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveAllFont == null) {
        break missingId;
      }

      id = ViewIds.btn_reset_pref;
      Button btnResetPref = ViewBindings.findChildViewById(rootView, id);
      if (btnResetPref == null) {
        break missingId;
      }

      id = ViewIds.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = ViewIds.btn_user_guide_dialog;
      Button btnUserGuideDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnUserGuideDialog == null) {
        break missingId;
      }

      id = ViewIds.btn_video_encoding;
      Button btnVideoEncoding = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoEncoding == null) {
        break missingId;
      }

      id = ViewIds.dbg_expires_token_time;
      // The ToggleButton lookups start here; these four come before all the text fields.
      ToggleButton dbgExpiresTokenTime = ViewBindings.findChildViewById(rootView, id);
      if (dbgExpiresTokenTime == null) {
        break missingId;
      }

      id = ViewIds.dbg_ignore_rate_app_dialog_is_shown;
      ToggleButton dbgIgnoreRateAppDialogIsShown = ViewBindings.findChildViewById(rootView, id);
      if (dbgIgnoreRateAppDialogIsShown == null) {
        break missingId;
      }

      id = ViewIds.dbg_rate_app_dialog_condition_toast;
      ToggleButton dbgRateAppDialogConditionToast = ViewBindings.findChildViewById(rootView, id);
      if (dbgRateAppDialogConditionToast == null) {
        break missingId;
      }

      id = ViewIds.dbg_server_response_activation;
      ToggleButton dbgServerResponseActivation = ViewBindings.findChildViewById(rootView, id);
      if (dbgServerResponseActivation == null) {
        break missingId;
      }

      id = ViewIds.edtAdsHost;
      // The twenty EditText lookups run from here in field order; an absent one ends bind with its
      // own resource name in the message.
      EditText edtAdsHost = ViewBindings.findChildViewById(rootView, id);
      if (edtAdsHost == null) {
        break missingId;
      }

      id = ViewIds.edtCommunityApiHost;
      EditText edtCommunityApiHost = ViewBindings.findChildViewById(rootView, id);
      if (edtCommunityApiHost == null) {
        break missingId;
      }

      id = ViewIds.edt_current_rate_app_dialog_showing_count;
      EditText edtCurrentRateAppDialogShowingCount = ViewBindings.findChildViewById(rootView, id);
      if (edtCurrentRateAppDialogShowingCount == null) {
        break missingId;
      }

      id = ViewIds.edtEventWebHost;
      EditText edtEventWebHost = ViewBindings.findChildViewById(rootView, id);
      if (edtEventWebHost == null) {
        break missingId;
      }

      id = ViewIds.edt_expires_in;
      EditText edtExpiresIn = ViewBindings.findChildViewById(rootView, id);
      if (edtExpiresIn == null) {
        break missingId;
      }

      id = ViewIds.edtIPAddress;
      EditText edtIPAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtIPAddress == null) {
        break missingId;
      }

      id = ViewIds.edtInAppHost;
      EditText edtInAppHost = ViewBindings.findChildViewById(rootView, id);
      if (edtInAppHost == null) {
        break missingId;
      }

      id = ViewIds.edtPartnerWebHost;
      EditText edtPartnerWebHost = ViewBindings.findChildViewById(rootView, id);
      if (edtPartnerWebHost == null) {
        break missingId;
      }

      id = ViewIds.edtPointApiHost;
      EditText edtPointApiHost = ViewBindings.findChildViewById(rootView, id);
      if (edtPointApiHost == null) {
        break missingId;
      }

      id = ViewIds.edtPointWebHost;
      EditText edtPointWebHost = ViewBindings.findChildViewById(rootView, id);
      if (edtPointWebHost == null) {
        break missingId;
      }

      id = ViewIds.edt_repeat_banner_count;
      EditText edtRepeatBannerCount = ViewBindings.findChildViewById(rootView, id);
      if (edtRepeatBannerCount == null) {
        break missingId;
      }

      id = ViewIds.edt_required_device_login_count;
      EditText edtRequiredDeviceLoginCount = ViewBindings.findChildViewById(rootView, id);
      if (edtRequiredDeviceLoginCount == null) {
        break missingId;
      }

      id = ViewIds.edtSbusWebHost;
      EditText edtSbusWebHost = ViewBindings.findChildViewById(rootView, id);
      if (edtSbusWebHost == null) {
        break missingId;
      }

      id = ViewIds.edt_server_response_code;
      EditText edtServerResponseCode = ViewBindings.findChildViewById(rootView, id);
      if (edtServerResponseCode == null) {
        break missingId;
      }

      id = ViewIds.edt_server_response_delay;
      EditText edtServerResponseDelay = ViewBindings.findChildViewById(rootView, id);
      if (edtServerResponseDelay == null) {
        break missingId;
      }

      id = ViewIds.edtSilverBulletApiHost;
      EditText edtSilverBulletApiHost = ViewBindings.findChildViewById(rootView, id);
      if (edtSilverBulletApiHost == null) {
        break missingId;
      }

      id = ViewIds.edtSilverBulletWebHost;
      EditText edtSilverBulletWebHost = ViewBindings.findChildViewById(rootView, id);
      if (edtSilverBulletWebHost == null) {
        break missingId;
      }

      id = ViewIds.edtStoreInAppHost;
      EditText edtStoreInAppHost = ViewBindings.findChildViewById(rootView, id);
      if (edtStoreInAppHost == null) {
        break missingId;
      }

      id = ViewIds.edtStoreWebHost;
      EditText edtStoreWebHost = ViewBindings.findChildViewById(rootView, id);
      if (edtStoreWebHost == null) {
        break missingId;
      }

      // Example: if edtWebHost were removed from the layout, the 31 earlier lookups succeed, id
      // stays at ViewIds.edtWebHost, and the thrown message ends with that id's resource name.
      id = ViewIds.edtWebHost;
      EditText edtWebHost = ViewBindings.findChildViewById(rootView, id);
      if (edtWebHost == null) {
        break missingId;
      }

      id = ViewIds.toggle_repeat_banner_count;
      // Last lookup; once it passes, every constructor argument is known to be non-null.
      ToggleButton toggleRepeatBannerCount = ViewBindings.findChildViewById(rootView, id);
      if (toggleRepeatBannerCount == null) {
        break missingId;
      }

      // The root cast happens only after all children are found, so a wrong root type shows up as
      // ClassCastException only when the layout is otherwise complete.
      return new FragmentDebugEtcBinding((ScrollView) rootView, btnCrash, btnDefault, btnHaptic,
          btnRemoveAllFont, btnResetPref, btnSave, btnUserGuideDialog, btnVideoEncoding,
          dbgExpiresTokenTime, dbgIgnoreRateAppDialogIsShown, dbgRateAppDialogConditionToast,
          dbgServerResponseActivation, edtAdsHost, edtCommunityApiHost,
          edtCurrentRateAppDialogShowingCount, edtEventWebHost, edtExpiresIn, edtIPAddress,
          edtInAppHost, edtPartnerWebHost, edtPointApiHost, edtPointWebHost, edtRepeatBannerCount,
          edtRequiredDeviceLoginCount, edtSbusWebHost, edtServerResponseCode,
          edtServerResponseDelay, edtSilverBulletApiHost, edtSilverBulletWebHost,
          edtStoreInAppHost, edtStoreWebHost, edtWebHost, toggleRepeatBannerCount);
    }
    // Reached only through a break; getResourceName turns the numeric id into a package:id/entry
    // string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
