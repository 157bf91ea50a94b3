/*
 * Holds direct references to the media codec screen's views, looked up once by id under a
 * LinearLayout root. inflate creates the view tree and hands it to bind. bind checks each required
 * child in a fixed order and fails on the first one missing, so a constructed binding has every
 * field filled. The included photo selector is wrapped in its own binding rather than stored as a
 * view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.R;

public final class ActivityMediaCodecBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button buttonClearFileList;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final AppCompatEditText etThreads;

  /**
   * A nested binding for the included layout; its views are reached through this object, not
   * through fields here.
   */
  @NonNull
  public final PhotoSelectorLayoutBinding includedLayoutPhotoSelector;

  @NonNull
  public final LinearLayout layoutDest;

  @NonNull
  public final LinearLayout layoutOrigin;

  @NonNull
  public final RadioButton rbAvc;

  @NonNull
  public final RadioButton rbHevc;

  @NonNull
  public final RadioGroup rgCodec;

  public ActivityMediaCodecBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonClearFileList, @NonNull Button buttonConfirm,
      @NonNull AppCompatEditText etThreads,
      @NonNull PhotoSelectorLayoutBinding includedLayoutPhotoSelector,
      @NonNull LinearLayout layoutDest, @NonNull LinearLayout layoutOrigin,
      @NonNull RadioButton rbAvc, @NonNull RadioButton rbHevc, @NonNull RadioGroup rgCodec) {
    this.rootView = rootView;
    this.buttonClearFileList = buttonClearFileList;
    this.buttonConfirm = buttonConfirm;
    this.etThreads = etThreads;
    this.includedLayoutPhotoSelector = includedLayoutPhotoSelector;
    this.layoutDest = layoutDest;
    this.layoutOrigin = layoutOrigin;
    this.rbAvc = rbAvc;
    this.rbHevc = rbHevc;
    this.rgCodec = rgCodec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaCodecBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaCodecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so attachment happens once, below, only
    // when requested; a true attachToParent with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_media_codec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaCodecBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so when a check fails and breaks out of this
    // block, id still names the view that was missing.
    missingId: {
      id = R.id.button_clear_file_list;
      Button buttonClearFileList = ViewBindings.findChildViewById(rootView, id);
      if (buttonClearFileList == null) {
        break missingId;
      }

      id = R.id.button_confirm;
      Button buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.et_threads;
      AppCompatEditText etThreads = ViewBindings.findChildViewById(rootView, id);
      if (etThreads == null) {
        break missingId;
      }

      id = R.id.included_layout_photo_selector;
      View includedLayoutPhotoSelector = ViewBindings.findChildViewById(rootView, id);
      if (includedLayoutPhotoSelector == null) {
        break missingId;
      }
      // The view found under the include id is the root handed to the nested binding.
      PhotoSelectorLayoutBinding binding_includedLayoutPhotoSelector = PhotoSelectorLayoutBinding.bind(includedLayoutPhotoSelector);

      id = R.id.layout_dest;
      LinearLayout layoutDest = ViewBindings.findChildViewById(rootView, id);
      if (layoutDest == null) {
        break missingId;
      }

      id = R.id.layout_origin;
      LinearLayout layoutOrigin = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrigin == null) {
        break missingId;
      }

      id = R.id.rb_avc;
      RadioButton rbAvc = ViewBindings.findChildViewById(rootView, id);
      if (rbAvc == null) {
        break missingId;
      }

      id = R.id.rb_hevc;
      RadioButton rbHevc = ViewBindings.findChildViewById(rootView, id);
      if (rbHevc == null) {
        break missingId;
      }

      id = R.id.rg_codec;
      RadioGroup rgCodec = ViewBindings.findChildViewById(rootView, id);
      if (rgCodec == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and a root of any other type throws a
      // ClassCastException.
      return new ActivityMediaCodecBinding((LinearLayout) rootView, buttonClearFileList,
          buttonConfirm, etThreads, binding_includedLayoutPhotoSelector, layoutDest, layoutOrigin,
          rbAvc, rbHevc, rgCodec);
    }
    // Example: if rb_hevc is absent, the search for rg_codec never runs, id still holds
    // R.id.rb_hevc, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
