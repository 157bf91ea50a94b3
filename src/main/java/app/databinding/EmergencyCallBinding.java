/*
 * Holds eleven view references of the view_emergency_call layout and offers static bind and
 * inflate entry points that produce an instance. The non-deprecated overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated ones, which call the
 * ViewDataBinding helpers with the layout resource id and cast the result to this type. The class
 * is abstract: a subclass supplies the views to the constructor and carries out the actual
 * binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;

public abstract class EmergencyCallBinding extends ViewDataBinding {
  public final ImageView ivEmergency;

  public final AppCompatImageView ivKidPhoto;

  public final LinearLayout layoutEmergencyContact;

  public final LinearLayout layoutEmergencyProfile;

  public final AppCompatTextView tvContents1;

  public final AppCompatTextView tvContents2;

  public final AppCompatTextView tvEmergencyCall;

  public final AppCompatTextView tvEmergencyLater;

  public final AppCompatTextView tvEmergencyLater2;

  public final AppCompatTextView tvEmergencyReportWrite;

  public final AppCompatTextView tvProfileName;

  public EmergencyCallBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivEmergency, AppCompatImageView ivKidPhoto, LinearLayout layoutEmergencyContact,
      LinearLayout layoutEmergencyProfile, AppCompatTextView tvContents1,
      AppCompatTextView tvContents2, AppCompatTextView tvEmergencyCall,
      AppCompatTextView tvEmergencyLater, AppCompatTextView tvEmergencyLater2,
      AppCompatTextView tvEmergencyReportWrite, AppCompatTextView tvProfileName) {
    // Passes 0 as the local field count, so this binding tracks no observable fields of its own.
    super((Object) _bindingComponent, _root, 0);
    this.ivEmergency = ivEmergency;
    this.ivKidPhoto = ivKidPhoto;
    this.layoutEmergencyContact = layoutEmergencyContact;
    this.layoutEmergencyProfile = layoutEmergencyProfile;
    this.tvContents1 = tvContents1;
    this.tvContents2 = tvContents2;
    this.tvEmergencyCall = tvEmergencyCall;
    this.tvEmergencyLater = tvEmergencyLater;
    this.tvEmergencyLater2 = tvEmergencyLater2;
    this.tvEmergencyReportWrite = tvEmergencyReportWrite;
    this.tvProfileName = tvProfileName;
  }

  public static EmergencyCallBinding bind(View view) {
    // Uses DataBindingUtil's default component, then the deprecated overload does the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EmergencyCallBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Same path as bind: the default component is filled in and the deprecated overload inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmergencyCallBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from view_emergency_call, so the helper yields this
    // type.
    return (EmergencyCallBinding)bind(component, view, LayoutResourceIds.view_emergency_call);
  }

  @Deprecated
  public static EmergencyCallBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot follows the caller; with false, root only supplies layout parameters.
    return (EmergencyCallBinding)inflateInternal(inflater, LayoutResourceIds.view_emergency_call, root, attachToRoot, component);
  }

  public static EmergencyCallBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmergencyCallBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return (EmergencyCallBinding)inflateInternal(inflater, LayoutResourceIds.view_emergency_call, null, false, component);
  }
}
