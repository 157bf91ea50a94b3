/*
 * Holds typed references to the views of the fragment_call_connecting layout, plus the
 * ConnectingViewModel bound to it, so screen code can reach views without findViewById. Instances
 * come from the static inflate and bind methods, which hand the layout resource to the
 * data-binding runtime. That runtime builds a concrete subclass that fills the fields through the
 * constructor and implements setViewModel. Callers inflate or bind first, then set the view model
 * and read the public final fields; the view fields cannot change once the constructor returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.datacall.call.connect.ConnectingViewModel;

public abstract class CallConnectingBinding extends ViewDataBinding {
  /**
   * The four Group fields are ConstraintLayout groups, so setting visibility on one shows or hides
   * every view it references at once rather than each view separately.
   */
  @NonNull
  public final Group groupCloseFullscreen;

  @NonNull
  public final Group groupMute;

  @NonNull
  public final Group groupRecord;

  @NonNull
  public final Group groupSpeaker;

  @NonNull
  public final AppCompatImageView imgKidPhoto;

  @NonNull
  public final ImageView ivCloseFullscreen;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivSpeaker;

  @NonNull
  public final ImageView ivWowCircle;

  @NonNull
  public final ImageView ivWowQuote;

  @NonNull
  public final LinearLayout layoutRecordTime;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutTopContents;

  @NonNull
  public final LinearLayout layoutWowContents;

  @NonNull
  public final ConstraintLayout layoutWowContentsContainer;

  @NonNull
  public final ConstraintLayout layoutWowQuote;

  @NonNull
  public final ScrollView scrollViewWow;

  @NonNull
  public final AppCompatTextView tvCallTime;

  @NonNull
  public final AppCompatTextView tvCloseFullscreen;

  @NonNull
  public final AppCompatTextView tvMute;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNameTitle;

  @NonNull
  public final AppCompatTextView tvRecord;

  @NonNull
  public final AppCompatTextView tvRecordTime;

  @NonNull
  public final AppCompatTextView tvSpeaker;

  @NonNull
  public final AppCompatTextView tvWowContents;

  @NonNull
  public final AppCompatTextView tvWowTitle;

  @NonNull
  public final View vCloseFullscreen;

  @NonNull
  public final View vDisconnect;

  @NonNull
  public final View vMute;

  @NonNull
  public final View vRecord;

  @NonNull
  public final View vSpeaker;

  /**
   * Starts null; getViewModel returns whatever is stored here, without copying it.
   */
  public ConnectingViewModel mViewModel;

  /**
   * Stores each view the runtime already located. Many parameters share a type, so their order
   * must match the order the subclass passes them in; a swap would still compile but bind the
   * wrong view.
   */
  public CallConnectingBinding(DataBindingComponent _bindingComponent, View _root,
      Group groupCloseFullscreen, Group groupMute, Group groupRecord, Group groupSpeaker,
      AppCompatImageView imgKidPhoto, ImageView ivCloseFullscreen, ImageView ivMute,
      ImageView ivRecord, ImageView ivSpeaker, ImageView ivWowCircle, ImageView ivWowQuote,
      LinearLayout layoutRecordTime, LinearLayout layoutRoot, LinearLayout layoutTopContents,
      LinearLayout layoutWowContents, ConstraintLayout layoutWowContentsContainer,
      ConstraintLayout layoutWowQuote, ScrollView scrollViewWow, AppCompatTextView tvCallTime,
      AppCompatTextView tvCloseFullscreen, AppCompatTextView tvMute, AppCompatTextView tvName,
      AppCompatTextView tvNameTitle, AppCompatTextView tvRecord, AppCompatTextView tvRecordTime,
      AppCompatTextView tvSpeaker, AppCompatTextView tvWowContents,
      AppCompatTextView tvWowTitle, View vCloseFullscreen, View vDisconnect, View vMute,
      View vRecord, View vSpeaker) {
    // The 0 is the count of observable local fields tracked at this level, so this class registers
    // no change listeners of its own.
    super((Object) _bindingComponent, _root, 0);
    this.groupCloseFullscreen = groupCloseFullscreen;
    this.groupMute = groupMute;
    this.groupRecord = groupRecord;
    this.groupSpeaker = groupSpeaker;
    this.imgKidPhoto = imgKidPhoto;
    this.ivCloseFullscreen = ivCloseFullscreen;
    this.ivMute = ivMute;
    this.ivRecord = ivRecord;
    this.ivSpeaker = ivSpeaker;
    this.ivWowCircle = ivWowCircle;
    this.ivWowQuote = ivWowQuote;
    this.layoutRecordTime = layoutRecordTime;
    this.layoutRoot = layoutRoot;
    this.layoutTopContents = layoutTopContents;
    this.layoutWowContents = layoutWowContents;
    this.layoutWowContentsContainer = layoutWowContentsContainer;
    this.layoutWowQuote = layoutWowQuote;
    this.scrollViewWow = scrollViewWow;
    this.tvCallTime = tvCallTime;
    this.tvCloseFullscreen = tvCloseFullscreen;
    this.tvMute = tvMute;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvRecord = tvRecord;
    this.tvRecordTime = tvRecordTime;
    this.tvSpeaker = tvSpeaker;
    this.tvWowContents = tvWowContents;
    this.tvWowTitle = tvWowTitle;
    this.vCloseFullscreen = vCloseFullscreen;
    this.vDisconnect = vDisconnect;
    this.vMute = vMute;
    this.vRecord = vRecord;
    this.vSpeaker = vSpeaker;
  }

  /**
   * Implemented by the concrete subclass; the signature accepts null.
   */
  public abstract void setViewModel(@Nullable ConnectingViewModel viewModel);

  @Nullable
  public ConnectingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component, which is null unless the app installed one through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static CallConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout-aware inflate paths end here. With attachToRoot true the inflated tree is added to
   * root; with it false a non-null root still supplies the layout params.
   */
  @NonNull
  @Deprecated
  public static CallConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CallConnectingBinding>inflateInternal(inflater, R.layout.fragment_call_connecting, root, attachToRoot, component);
  }

  /**
   * Inflates a detached tree: with no parent, LayoutInflater drops the root's layout_width and
   * layout_height attributes until the caller adds the view to a container.
   */
  @NonNull
  public static CallConnectingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CallConnectingBinding>inflateInternal(inflater, R.layout.fragment_call_connecting, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_call_connecting instead of inflating a new
   * one.
   */
  public static CallConnectingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallConnectingBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime returns the binding it maps to this layout id; the cast relies on that mapping
    // producing this class.
    return (CallConnectingBinding)bind(component, view, R.layout.fragment_call_connecting);
  }
}
