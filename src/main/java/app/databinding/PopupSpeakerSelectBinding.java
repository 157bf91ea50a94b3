/*
 * Gives typed access to a popup layout whose FrameLayout root holds three LinearLayout rows,
 * layoutBluetooth, layoutPhone and layoutSpeaker. Inflation always routes through bind, which
 * resolves the three rows by id and throws if any is absent, so a binding obtained from inflate or
 * bind holds all three.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class PopupSpeakerSelectBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final LinearLayout layoutBluetooth;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final LinearLayout layoutSpeaker;

  public PopupSpeakerSelectBinding(@NonNull FrameLayout root,
      @NonNull LinearLayout layoutBluetooth, @NonNull LinearLayout layoutPhone,
      @NonNull LinearLayout layoutSpeaker) {
    this.root = root;
    this.layoutBluetooth = layoutBluetooth;
    this.layoutPhone = layoutPhone;
    this.layoutSpeaker = layoutSpeaker;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopupSpeakerSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSpeakerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true; adding afterwards keeps the
    // return value the inflated FrameLayout.
    View root = inflater.inflate(LayoutResourceIds.popup_speaker_select, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSpeakerSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = ViewIds.layoutBluetooth;
      LinearLayout layoutBluetooth = ViewBindings.findChildViewById(rootView, id);
      // Order matters only for the error: bluetooth is checked first, then phone, then speaker.
      if (layoutBluetooth == null) {
        break missingId;
      }

      id = ViewIds.layoutPhone;
      LinearLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = ViewIds.layoutSpeaker;
      LinearLayout layoutSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpeaker == null) {
        break missingId;
      }

      // The root cast means the popup layout's root must be a FrameLayout.
      return new PopupSpeakerSelectBinding((FrameLayout) rootView, layoutBluetooth, layoutPhone,
          layoutSpeaker);
    }
    // id still holds the one whose lookup failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
