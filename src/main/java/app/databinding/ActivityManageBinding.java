/*
 * Holds typed references to the views of the activity_activity_manage layout: a name field, an
 * included toolbar, a settings container, a message label and a custom list view. Callers either
 * use inflate, which inflates the layout and passes its root to bind, or call bind on an already
 * inflated root. bind looks up each child by id in a fixed order and stops at the first one that
 * is absent, so an instance only exists once every view has been found. The root itself must be a
 * LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.widget.listview.CustomListView;

public final class ActivityManageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText edtActivityName;

  @NonNull
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout layoutSettings;

  @NonNull
  public final TextView lblMessage;

  @NonNull
  public final CustomListView listView;

  public ActivityManageBinding(@NonNull LinearLayout rootView, @NonNull EditText edtActivityName,
      @NonNull ToolbarBinding includedToolbar, @NonNull LinearLayout layoutSettings,
      @NonNull TextView lblMessage, @NonNull CustomListView listView) {
    this.rootView = rootView;
    this.edtActivityName = edtActivityName;
    this.includedToolbar = includedToolbar;
    this.layoutSettings = layoutSettings;
    this.lblMessage = lblMessage;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added afterwards, so the binding still receives
    // the inflated root; when attachToParent is true a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_activity_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.edtActivityName;
      EditText edtActivityName = ViewBindings.findChildViewById(rootView, id);
      if (edtActivityName == null) {
        break missingId;
      }

      id = R.id.included_toolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // The toolbar binding is built as soon as its view is found, before the remaining lookups
      // run.
      ToolbarBinding binding_includedToolbar = ToolbarBinding.bind(includedToolbar);

      id = R.id.layoutSettings;
      LinearLayout layoutSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettings == null) {
        break missingId;
      }

      id = R.id.lblMessage;
      TextView lblMessage = ViewBindings.findChildViewById(rootView, id);
      if (lblMessage == null) {
        break missingId;
      }

      id = R.id.listView;
      CustomListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type throws ClassCastException
      // instead of the missing-view exception.
      return new ActivityManageBinding((LinearLayout) rootView, edtActivityName,
          binding_includedToolbar, layoutSettings, lblMessage, listView);
    }
    // Reached only through a break, so id still holds the resource that was not found, and
    // getResourceName turns it into a full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
