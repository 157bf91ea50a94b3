/*
 * Holds typed references to the memory-view guide item's root and its three required children,
 * created either by inflating the layout or by wrapping an already inflated view. bind looks each
 * child up by id and stops at the first one missing. A layout change that drops or renames one of
 * these views therefore fails at bind time, naming the resource, rather than later with a null
 * field.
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

public final class ItemMemoryViewGuideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView lblMemoryViewGuideButton;

  @NonNull
  public final TextView lblMemoryViewGuideMessage;

  public ItemMemoryViewGuideBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item,
      @NonNull TextView lblMemoryViewGuideButton, @NonNull TextView lblMemoryViewGuideMessage) {
    this.rootView = rootView;
    this.item = item;
    this.lblMemoryViewGuideButton = lblMemoryViewGuideButton;
    this.lblMemoryViewGuideMessage = lblMemoryViewGuideMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemoryViewGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemoryViewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only supplies layout params, then adds the view
    // by hand; passing attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(LayoutResourceIds.item_memory_view_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemoryViewGuideBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being checked, so after a break it names the first missing view for
    // the message below.
    missingId: {
      id = ViewIds.item;
      LinearLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = ViewIds.lblMemoryViewGuideButton;
      TextView lblMemoryViewGuideButton = ViewBindings.findChildViewById(rootView, id);
      if (lblMemoryViewGuideButton == null) {
        break missingId;
      }

      id = ViewIds.lblMemoryViewGuideMessage;
      TextView lblMemoryViewGuideMessage = ViewBindings.findChildViewById(rootView, id);
      if (lblMemoryViewGuideMessage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of any other type throws
      // ClassCastException.
      return new ItemMemoryViewGuideBinding((LinearLayout) rootView, item, lblMemoryViewGuideButton,
          lblMemoryViewGuideMessage);
    }
    // getResourceName turns the numeric id into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
