/*
 * Holds typed references to the fragment_app_version_check layout's views: a button, an image,
 * four LinearLayout groups and five text views, all under a LinearLayout root. Both inflate
 * overloads build the hierarchy and pass its root to bind. bind finds each child by id in a fixed
 * order and returns the holder only when all eleven are present. Otherwise it throws a
 * NullPointerException naming the first id that could not be found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.R;

public final class FragmentAppVersionCheckBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout layoutGroupLocation;

  @NonNull
  public final LinearLayout layoutLocationTermsOfService;

  @NonNull
  public final LinearLayout layoutPrivacyPolicy;

  @NonNull
  public final LinearLayout layoutTermsOfService;

  @NonNull
  public final TextView lblEmail;

  @NonNull
  public final TextView lblPhoneNumber;

  @NonNull
  public final TextView lblUpdateDesc;

  @NonNull
  public final TextView lblVersion;

  @NonNull
  public final TextView textView;

  /**
   * Assigns each view as given, in order; nothing here checks for null, because bind has already
   * done so.
   */
  public FragmentAppVersionCheckBinding(@NonNull LinearLayout rootView, @NonNull Button btnUpdate,
      @NonNull ImageView imgLogo, @NonNull LinearLayout layoutGroupLocation,
      @NonNull LinearLayout layoutLocationTermsOfService,
      @NonNull LinearLayout layoutPrivacyPolicy, @NonNull LinearLayout layoutTermsOfService,
      @NonNull TextView lblEmail, @NonNull TextView lblPhoneNumber,
      @NonNull TextView lblUpdateDesc, @NonNull TextView lblVersion, @NonNull TextView textView) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.imgLogo = imgLogo;
    this.layoutGroupLocation = layoutGroupLocation;
    this.layoutLocationTermsOfService = layoutLocationTermsOfService;
    this.layoutPrivacyPolicy = layoutPrivacyPolicy;
    this.layoutTermsOfService = layoutTermsOfService;
    this.lblEmail = lblEmail;
    this.lblPhoneNumber = lblPhoneNumber;
    this.lblUpdateDesc = lblUpdateDesc;
    this.lblVersion = lblVersion;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received and cast.
    return rootView;
  }

  @NonNull
  public static FragmentAppVersionCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root's layout attributes have no parent to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppVersionCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, then adds the root only when asked. A true attachToParent with a
    // null parent throws on addView.
    View root = inflater.inflate(R.layout.fragment_app_version_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppVersionCheckBinding bind(@NonNull View rootView) {
    // Tracks the id being searched, so the error path below can report which view was missing.
    int id;
    missingId: {
      // The lookup order fixes which id is reported when several views are missing: the first one
      // in this sequence wins.
      id = R.id.btnUpdate;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      // The id is spelled layout_group_location even though the field is layoutGroupLocation, so
      // renaming either one must keep this lookup in step.
      id = R.id.layout_group_location;
      LinearLayout layoutGroupLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupLocation == null) {
        break missingId;
      }

      id = R.id.layoutLocationTermsOfService;
      LinearLayout layoutLocationTermsOfService = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocationTermsOfService == null) {
        break missingId;
      }

      id = R.id.layoutPrivacyPolicy;
      LinearLayout layoutPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.layoutTermsOfService;
      LinearLayout layoutTermsOfService = ViewBindings.findChildViewById(rootView, id);
      if (layoutTermsOfService == null) {
        break missingId;
      }

      id = R.id.lblEmail;
      TextView lblEmail = ViewBindings.findChildViewById(rootView, id);
      if (lblEmail == null) {
        break missingId;
      }

      id = R.id.lblPhoneNumber;
      TextView lblPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (lblPhoneNumber == null) {
        break missingId;
      }

      id = R.id.lblUpdateDesc;
      TextView lblUpdateDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblUpdateDesc == null) {
        break missingId;
      }

      id = R.id.lblVersion;
      TextView lblVersion = ViewBindings.findChildViewById(rootView, id);
      if (lblVersion == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new FragmentAppVersionCheckBinding((LinearLayout) rootView, btnUpdate, imgLogo,
          layoutGroupLocation, layoutLocationTermsOfService, layoutPrivacyPolicy,
          layoutTermsOfService, lblEmail, lblPhoneNumber, lblUpdateDesc, lblVersion, textView);
    }
    // Turns the recorded int id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
