/*
 * Holds direct references to the views of one inflated layout whose root is a LinearLayout.
 * inflate builds the view tree from LayoutResourceIds.dialog_debug_share_id, optionally adds it to
 * a parent, and hands it to bind. bind looks up each child ID in a fixed order and calls the
 * constructor only when all twenty-two lookups succeed. The first lookup that finds nothing ends
 * binding with a NullPointerException naming the missing resource, so bind never returns a partly
 * filled binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ToggleButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class DialogDebugShareIdBinding implements ViewBinding {
  /**
   * When the binding comes from bind, every field below is non-null; the public constructor checks
   * nothing and stores whatever it is given.
   */
  public final Button dbgDlgCancel;

  public final ToggleButton dbgDlgEdt16;

  public final ToggleButton dbgDlgEdt17;

  public final ToggleButton dbgDlgEdt18;

  public final ToggleButton dbgDlgEdt19;

  public final ToggleButton dbgDlgEdt20;

  public final ToggleButton dbgDlgEdt21;

  public final ToggleButton dbgDlgEdt22;

  public final ToggleButton dbgDlgEdt23;

  public final ToggleButton dbgDlgEdt24;

  public final ToggleButton dbgDlgEdt25;

  public final ToggleButton dbgDlgEdt26;

  public final ToggleButton dbgDlgEdt27;

  public final ToggleButton dbgDlgEdt28;

  public final ToggleButton dbgDlgEdt29;

  public final ToggleButton dbgDlgEdt32;

  public final ToggleButton dbgDlgEdt33;

  public final Button dbgDlgOk;

  public final RadioButton radioDisable;

  public final RadioGroup radioGroupPageType;

  public final RadioButton radioInApp;

  public final RadioButton radioLocal;

  /**
   * The same object as the View passed to bind, cast to LinearLayout; getRoot returns it.
   */
  public final LinearLayout root;

  /**
   * Only assigns fields. The argument order must match the call in bind, because most parameters
   * share the type ToggleButton and a swapped pair would still compile.
   */
  public DialogDebugShareIdBinding(LinearLayout root, Button dbgDlgCancel,
      ToggleButton dbgDlgEdt16, ToggleButton dbgDlgEdt17,
      ToggleButton dbgDlgEdt18, ToggleButton dbgDlgEdt19,
      ToggleButton dbgDlgEdt20, ToggleButton dbgDlgEdt21,
      ToggleButton dbgDlgEdt22, ToggleButton dbgDlgEdt23,
      ToggleButton dbgDlgEdt24, ToggleButton dbgDlgEdt25,
      ToggleButton dbgDlgEdt26, ToggleButton dbgDlgEdt27,
      ToggleButton dbgDlgEdt28, ToggleButton dbgDlgEdt29,
      ToggleButton dbgDlgEdt32, ToggleButton dbgDlgEdt33,
      Button dbgDlgOk, RadioButton radioDisable,
      RadioGroup radioGroupPageType, RadioButton radioInApp,
      RadioButton radioLocal) {
    this.root = root;
    this.dbgDlgCancel = dbgDlgCancel;
    this.dbgDlgEdt16 = dbgDlgEdt16;
    this.dbgDlgEdt17 = dbgDlgEdt17;
    this.dbgDlgEdt18 = dbgDlgEdt18;
    this.dbgDlgEdt19 = dbgDlgEdt19;
    this.dbgDlgEdt20 = dbgDlgEdt20;
    this.dbgDlgEdt21 = dbgDlgEdt21;
    this.dbgDlgEdt22 = dbgDlgEdt22;
    this.dbgDlgEdt23 = dbgDlgEdt23;
    this.dbgDlgEdt24 = dbgDlgEdt24;
    this.dbgDlgEdt25 = dbgDlgEdt25;
    this.dbgDlgEdt26 = dbgDlgEdt26;
    this.dbgDlgEdt27 = dbgDlgEdt27;
    this.dbgDlgEdt28 = dbgDlgEdt28;
    this.dbgDlgEdt29 = dbgDlgEdt29;
    this.dbgDlgEdt32 = dbgDlgEdt32;
    this.dbgDlgEdt33 = dbgDlgEdt33;
    this.dbgDlgOk = dbgDlgOk;
    this.radioDisable = radioDisable;
    this.radioGroupPageType = radioGroupPageType;
    this.radioInApp = radioInApp;
    this.radioLocal = radioLocal;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so parent is never touched and the root gets no layout params
   * generated from a container.
   */
  public static DialogDebugShareIdBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because it is dereferenced to add the
   * view.
   */
  public static DialogDebugShareIdBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build layout params for root
    // from parent while still returning root itself rather than parent, so bind receives the
    // layout's own root; the explicit addView then attaches it with those params.
    View root = inflater.inflate(LayoutResourceIds.dialog_debug_share_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the descendants of rootView through ViewBindings.findChildViewById, and a
   * null result breaks out of the labeled block to the throw below. Example: if dbg_dlg_edt18 is
   * absent, id was just set to ViewIds.dbg_dlg_edt18, the break skips every remaining lookup, and
   * the message names that resource even though dbg_dlg_cancel, dbg_dlg_edt16 and dbg_dlg_edt17
   * were found.
   */
  public static DialogDebugShareIdBinding bind(View rootView) {
    // id always holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    missingId: {
      id = ViewIds.dbg_dlg_cancel;
      Button dbgDlgCancel = ViewBindings.findChildViewById(rootView, id);
      if (dbgDlgCancel == null) {
        break missingId;
      }

      id = ViewIds.dbg_dlg_edt16;
      ToggleButton dbgDlgEdt16 = ViewBindings.findChildViewById(rootView, id);
      if (dbgDlgEdt16 == null) {
        break missingId;
      }

      id = ViewIds.dbg_dlg_edt17;
      ToggleButton dbgDlgEdt17 = ViewBindings.findChildViewById(rootView, id);
      if (dbgDlgEdt17 == null) {
        break missingId;
      }

      id = ViewIds.dbg_dlg_edt18;
      ToggleButton dbgDlgEdt18 = ViewBindings.findChildViewById(rootView, id);
      if (dbgDlgEdt18 == null) {
        break missingId;
      }

      id = ViewIds.dbg_dlg_edt19;
      ToggleButton dbgDlgEdt19 = ViewBindings.findChildViewById(rootView, id);
      if (dbgDlgEdt19 == null) {
        break missingId;
      }

      id = ViewIds.dbg_dlg_edt20;
      ToggleButton dbgDlgEdt20 = ViewBindings.findChildViewById(rootView, id);
      if (dbgDlgEdt20 == null) {
        break missingId;
      }

      id = ViewIds.dbg_dlg_edt21;
      ToggleButton dbgDlgEdt21 = ViewBindings.findChildViewById(rootView, id);
      if (dbgDlgEdt21 == null) {
        break missingId;
      }

      id = ViewIds.dbg_dlg_edt22;
      ToggleButton dbgDlgEdt22 = ViewBindings.findChildViewById(rootView, id);
      if (dbgDlgEdt22 == null) {
        break missingId;
      }

      id = ViewIds.dbg_dlg_edt23;
      ToggleButton dbgDlgEdt23 = ViewBindings.findChildViewById(rootView, id);
      if (dbgDlgEdt23 == null) {
        break missingId;
      }

      id = ViewIds.dbg_dlg_edt24;
      ToggleButton dbgDlgEdt24 = ViewBindings.findChildViewById(rootView, id);
      if (dbgDlgEdt24 == null) {
        break missingId;
      }

      id = ViewIds.dbg_dlg_edt25;
      ToggleButton dbgDlgEdt25 = ViewBindings.findChildViewById(rootView, id);
      if (dbgDlgEdt25 == null) {
        break missingId;
      }

      id = ViewIds.dbg_dlg_edt26;
      ToggleButton dbgDlgEdt26 = ViewBindings.findChildViewById(rootView, id);
      if (dbgDlgEdt26 == null) {
        break missingId;
      }

      id = ViewIds.dbg_dlg_edt27;
      ToggleButton dbgDlgEdt27 = ViewBindings.findChildViewById(rootView, id);
      if (dbgDlgEdt27 == null) {
        break missingId;
      }

      id = ViewIds.dbg_dlg_edt28;
      ToggleButton dbgDlgEdt28 = ViewBindings.findChildViewById(rootView, id);
      if (dbgDlgEdt28 == null) {
        break missingId;
      }

      id = ViewIds.dbg_dlg_edt29;
      ToggleButton dbgDlgEdt29 = ViewBindings.findChildViewById(rootView, id);
      if (dbgDlgEdt29 == null) {
        break missingId;
      }

      id = ViewIds.dbg_dlg_edt32;
      ToggleButton dbgDlgEdt32 = ViewBindings.findChildViewById(rootView, id);
      if (dbgDlgEdt32 == null) {
        break missingId;
      }

      id = ViewIds.dbg_dlg_edt33;
      ToggleButton dbgDlgEdt33 = ViewBindings.findChildViewById(rootView, id);
      if (dbgDlgEdt33 == null) {
        break missingId;
      }

      id = ViewIds.dbg_dlg_ok;
      Button dbgDlgOk = ViewBindings.findChildViewById(rootView, id);
      if (dbgDlgOk == null) {
        break missingId;
      }

      id = ViewIds.radio_disable;
      RadioButton radioDisable = ViewBindings.findChildViewById(rootView, id);
      if (radioDisable == null) {
        break missingId;
      }

      id = ViewIds.radio_group_page_type;
      RadioGroup radioGroupPageType = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupPageType == null) {
        break missingId;
      }

      id = ViewIds.radio_inApp;
      RadioButton radioInApp = ViewBindings.findChildViewById(rootView, id);
      if (radioInApp == null) {
        break missingId;
      }

      id = ViewIds.radio_local;
      RadioButton radioLocal = ViewBindings.findChildViewById(rootView, id);
      if (radioLocal == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast throws ClassCastException if rootView is
      // not a LinearLayout.
      return new DialogDebugShareIdBinding((LinearLayout) rootView, dbgDlgCancel, dbgDlgEdt16, dbgDlgEdt17, dbgDlgEdt18, dbgDlgEdt19, dbgDlgEdt20, dbgDlgEdt21, dbgDlgEdt22, dbgDlgEdt23, dbgDlgEdt24, dbgDlgEdt25, dbgDlgEdt26, dbgDlgEdt27, dbgDlgEdt28, dbgDlgEdt29, dbgDlgEdt32, dbgDlgEdt33, dbgDlgOk, radioDisable, radioGroupPageType, radioInApp, radioLocal);
    }
    // Reached only through a break; getResourceName turns the failing ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
