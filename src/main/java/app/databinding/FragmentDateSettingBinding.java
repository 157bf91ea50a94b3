/*
 * Holds typed references to the description text and list of the fragment_date_setting layout,
 * built by inflate and bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class FragmentDateSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView lblDesc;

  @NonNull
  public final RecyclerView listview;

  public FragmentDateSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView lblDesc,
      @NonNull RecyclerView listview) {
    this.rootView = rootView;
    this.lblDesc = lblDesc;
    this.listview = listview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDateSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it separately when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(LayoutResourceIds.fragment_date_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDateSettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and the first null breaks out with id still set to the missing view's
    // id.
    missingId: {
      id = ViewIds.lblDesc;
      TextView lblDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblDesc == null) {
        break missingId;
      }

      id = ViewIds.listview;
      RecyclerView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      // Reached only when both children exist; the root must be a LinearLayout or the cast fails.
      return new FragmentDateSettingBinding((LinearLayout) rootView, lblDesc, listview);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
