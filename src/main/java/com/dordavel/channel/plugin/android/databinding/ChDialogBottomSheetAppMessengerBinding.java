/*
 * Holds typed references to the views of the ch_dialog_bottom_sheet_app_messenger layout. inflate
 * creates the layout and passes its root to bind. bind looks up the button and the integration
 * view by id and builds the binding only when both are found. Callers then reach those views
 * through the public fields and the root through getRoot. A missing view makes bind throw a
 * NullPointerException that names its resource.
 */
package com.dordavel.channel.plugin.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordavel.channel.plugin.android.R;

import io.channel.plugin.android.feature.lounge.screens.home.view.appmessenger.LoungeIntegrationView;
import io.channel.plugin.android.view.base.ChImageView;
import io.channel.plugin.android.view.base.ChLinearLayout;

/**
 * Binding for the lounge's app-messenger bottom sheet: the grid of integration buttons and the
 * close button.
 */
public final class ChDialogBottomSheetAppMessengerBinding implements ViewBinding {
  @NonNull
  private final ChLinearLayout rootView;

  @NonNull
  public final ChImageView chButtonDialogAppMessenger;

  @NonNull
  public final LoungeIntegrationView chViewDialogAppMessengerIntegration;

  private ChDialogBottomSheetAppMessengerBinding(@NonNull ChLinearLayout rootView,
      @NonNull ChImageView chButtonDialogAppMessenger,
      @NonNull LoungeIntegrationView chViewDialogAppMessengerIntegration) {
    this.rootView = rootView;
    this.chButtonDialogAppMessenger = chButtonDialogAppMessenger;
    this.chViewDialogAppMessengerIntegration = chViewDialogAppMessengerIntegration;
  }

  @Override
  @NonNull
  public ChLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChDialogBottomSheetAppMessengerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChDialogBottomSheetAppMessengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root, which bind needs. The
    // parent still supplies layout params, and it must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.ch_dialog_bottom_sheet_app_messenger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChDialogBottomSheetAppMessengerBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the first missing view, for example
    // the integration view when only the button was found.
    int id;
    missingId: {
      id = R.id.ch_buttonDialogAppMessenger;
      ChImageView chButtonDialogAppMessenger = ViewBindings.findChildViewById(rootView, id);
      if (chButtonDialogAppMessenger == null) {
        break missingId;
      }

      id = R.id.ch_viewDialogAppMessengerIntegration;
      LoungeIntegrationView chViewDialogAppMessengerIntegration = ViewBindings.findChildViewById(rootView, id);
      if (chViewDialogAppMessengerIntegration == null) {
        break missingId;
      }

      // The root must be a ChLinearLayout; any other type fails here with a ClassCastException.
      return new ChDialogBottomSheetAppMessengerBinding((ChLinearLayout) rootView,
          chButtonDialogAppMessenger, chViewDialogAppMessengerIntegration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
