/*
 * Holds typed references to the five labels of the recommend-new-account dialog layout under a
 * LinearLayout root. inflate creates the layout from its resource and hands the root to bind. bind
 * resolves each label in a fixed order and builds the binding only when all five are present.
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

public final class DialogRecommendNewAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView lblCenterAndClassName;

  @NonNull
  public final TextView lblCreateNewAccount;

  @NonNull
  public final TextView lblDesc1;

  @NonNull
  public final TextView lblDesc2;

  @NonNull
  public final TextView lblTitle;

  /**
   * Fields are final and set once here; the constructor does no checks, so a caller other than
   * bind must pass the real views.
   */
  public DialogRecommendNewAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblCenterAndClassName, @NonNull TextView lblCreateNewAccount,
      @NonNull TextView lblDesc1, @NonNull TextView lblDesc2, @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.lblCenterAndClassName = lblCenterAndClassName;
    this.lblCreateNewAccount = lblCreateNewAccount;
    this.lblDesc1 = lblDesc1;
    this.lblDesc2 = lblDesc2;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecommendNewAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root's XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecommendNewAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; it must be non-null when attachToParent
    // is true, because addView is then called on it.
    View root = inflater.inflate(LayoutResourceIds.dialog_recommend_new_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecommendNewAccountBinding bind(@NonNull View rootView) {
    int id;
    // Labels are checked in the order listed, and the first one missing stops the search while id
    // keeps its value for the error. For example, with lblDesc1 absent, lblDesc2 and lblTitle are
    // never looked up.
    missingId: {
      id = ViewIds.lblCenterAndClassName;
      TextView lblCenterAndClassName = ViewBindings.findChildViewById(rootView, id);
      if (lblCenterAndClassName == null) {
        break missingId;
      }

      id = ViewIds.lblCreateNewAccount;
      TextView lblCreateNewAccount = ViewBindings.findChildViewById(rootView, id);
      if (lblCreateNewAccount == null) {
        break missingId;
      }

      id = ViewIds.lblDesc1;
      TextView lblDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (lblDesc1 == null) {
        break missingId;
      }

      id = ViewIds.lblDesc2;
      TextView lblDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (lblDesc2 == null) {
        break missingId;
      }

      id = ViewIds.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      return new DialogRecommendNewAccountBinding((LinearLayout) rootView, lblCenterAndClassName,
          lblCreateNewAccount, lblDesc1, lblDesc2, lblTitle);
    }
    // getResourceName turns the id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
