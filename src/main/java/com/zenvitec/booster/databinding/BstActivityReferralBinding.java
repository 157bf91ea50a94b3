/*
 * Binds the referral screen layout to typed references. inflate builds the view tree from the
 * layout resource and hands it to bind, which looks up six required child views by ID and wraps
 * them, with the root, in a holder whose fields are all final. Callers then reach the widgets
 * through the public fields or getRoot. Binding fails fast with a NullPointerException that names
 * the first view ID it could not find.
 */
package com.zenvitec.booster.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.booster.R;
import com.zenvitec.booster.internal.library.ui.Button;
import com.zenvitec.booster.internal.library.ui.Toolbar;

public final class BstActivityReferralBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final Button completeButton;

  public final TextView guideMessageTextView;

  public final ProgressBar progressBar;

  public final EditText referralCodeEditText;

  public final Toolbar toolbar;

  public final Button verificationButton;

  public BstActivityReferralBinding(ConstraintLayout root, Button completeButton,
      TextView guideMessageTextView, ProgressBar progressBar,
      EditText referralCodeEditText, Toolbar toolbar,
      Button verificationButton) {
    this.root = root;
    this.completeButton = completeButton;
    this.guideMessageTextView = guideMessageTextView;
    this.progressBar = progressBar;
    this.referralCodeEditText = referralCodeEditText;
    this.toolbar = toolbar;
    this.verificationButton = verificationButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached.
   */
  public static BstActivityReferralBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BstActivityReferralBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than the parent, and
    // bind needs that root. When attachToParent is true the view is added explicitly afterwards,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.bst_activity_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BstActivityReferralBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the first
    // missing view in this order. For example, if progressBar is absent, the later toolbar and
    // verificationButton lookups never run and the error names progressBar.
    missingId: {
      id = R.id.completeButton;
      Button completeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.guideMessageTextView;
      TextView guideMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (guideMessageTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.referralCodeEditText;
      EditText referralCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (referralCodeEditText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.verificationButton;
      Button verificationButton = ViewBindings.findChildViewById(rootView, id);
      if (verificationButton == null) {
        break missingId;
      }

      return new BstActivityReferralBinding((ConstraintLayout) rootView, completeButton,
          guideMessageTextView, progressBar, referralCodeEditText, toolbar, verificationButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
