/*
 * Abstract data binding class for the incoming call screen. It keeps typed references to the
 * caller photo, name labels, accept and reject controls and layout containers, plus a
 * ConnectingViewModel slot. Instances come from the inflate overloads, which build
 * fragment_call_receive, or from bind on an existing view. The short overloads supply the default
 * binding component and forward to the deprecated ones. The concrete subclass implements
 * setViewModel, and getViewModel reads back the field that setter fills.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.datacall.call.connect.ConnectingViewModel;

public abstract class CallReceiveBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgKidPhoto;

  @NonNull
  public final ImageView ivAccept;

  @NonNull
  public final AppCompatImageView ivKinoLink;

  @NonNull
  public final ImageView ivReject;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ConstraintLayout layoutTopContents;

  @NonNull
  public final AppCompatTextView tvCenterName;

  @NonNull
  public final AppCompatTextView tvKinoLink;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final View vAccept;

  @NonNull
  public final View vReject;

  /**
   * Holds the view model last given to the concrete setViewModel, so getViewModel returns null
   * until that setter has run.
   */
  public ConnectingViewModel mViewModel;

  public CallReceiveBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView imgKidPhoto, ImageView ivAccept, AppCompatImageView ivKinoLink,
      ImageView ivReject, LinearLayout layoutRoot, ConstraintLayout layoutTopContents,
      AppCompatTextView tvCenterName, AppCompatTextView tvKinoLink, AppCompatTextView tvName,
      View vAccept, View vReject) {
    // Zero observable local fields are reserved, so no observable of the view model is watched for
    // changes through this binding.
    super((Object) _bindingComponent, _root, 0);
    this.imgKidPhoto = imgKidPhoto;
    this.ivAccept = ivAccept;
    this.ivKinoLink = ivKinoLink;
    this.ivReject = ivReject;
    this.layoutRoot = layoutRoot;
    this.layoutTopContents = layoutTopContents;
    this.tvCenterName = tvCenterName;
    this.tvKinoLink = tvKinoLink;
    this.tvName = tvName;
    this.vAccept = vAccept;
    this.vReject = vReject;
  }

  /**
   * Implemented by the concrete subclass, which decides how a new model leads to a rebind.
   */
  public abstract void setViewModel(@Nullable ConnectingViewModel viewModel);

  @Nullable
  public ConnectingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CallReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CallReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<CallReceiveBinding>inflateInternal(inflater, LayoutResourceIds.fragment_call_receive, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static CallReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<CallReceiveBinding>inflateInternal(inflater, LayoutResourceIds.fragment_call_receive, root, attachToRoot, bindingComponent);
  }

  public static CallReceiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallReceiveBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects which generated binding the library builds; the cast is valid only
    // when the view came from fragment_call_receive.
    return (CallReceiveBinding)bind(bindingComponent, view, LayoutResourceIds.fragment_call_receive);
  }
}
