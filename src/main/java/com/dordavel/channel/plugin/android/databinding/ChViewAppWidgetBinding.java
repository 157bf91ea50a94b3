/*
 * Binds a card layout holding an app icon, a chevron icon, an icon card and title and description
 * texts, and exposes each one as a final field. Both inflate overloads create the card and pass it
 * to bind. bind finds every child by id and either builds the holder or throws, naming the first
 * id it could not find.
 */
package com.dordavel.channel.plugin.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.view.textview.ChTextView;

import io.channel.plugin.android.view.base.ChCardView;
import io.channel.plugin.android.view.base.ChImageView;

public final class ChViewAppWidgetBinding implements ViewBinding {
  private final ChCardView rootView;

  public final ChImageView chIconAppWidget;

  public final ChImageView chIconAppWidgetChevron;

  public final ChCardView chLayoutAppWidgetIcon;

  public final ChTextView chTextAppWidgetDescription;

  public final ChTextView chTextAppWidgetTitle;

  /**
   * Private, so instances come only from bind, and only after every child has been found non-null.
   */
  private ChViewAppWidgetBinding(ChCardView rootView,
      ChImageView chIconAppWidget, ChImageView chIconAppWidgetChevron,
      ChCardView chLayoutAppWidgetIcon, ChTextView chTextAppWidgetDescription,
      ChTextView chTextAppWidgetTitle) {
    this.rootView = rootView;
    this.chIconAppWidget = chIconAppWidget;
    this.chIconAppWidgetChevron = chIconAppWidgetChevron;
    this.chLayoutAppWidgetIcon = chLayoutAppWidgetIcon;
    this.chTextAppWidgetDescription = chTextAppWidgetDescription;
    this.chTextAppWidgetTitle = chTextAppWidgetTitle;
  }

  @Override
  public ChCardView getRoot() {
    return rootView;
  }

  public static ChViewAppWidgetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to inflate with attachToRoot false, only so that layout params come from it.
   * The view is added by hand when attachToParent is true, which needs a non-null parent.
   */
  public static ChViewAppWidgetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ch_view_app_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChViewAppWidgetBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Each lookup assigns id first, so a break leaves id holding the resource that failed and the
    // code after the block can name it.
    missingId: {
      id = R.id.ch_IconAppWidget;
      ChImageView chIconAppWidget = ViewBindings.findChildViewById(rootView, id);
      if (chIconAppWidget == null) {
        break missingId;
      }

      id = R.id.ch_iconAppWidgetChevron;
      ChImageView chIconAppWidgetChevron = ViewBindings.findChildViewById(rootView, id);
      if (chIconAppWidgetChevron == null) {
        break missingId;
      }

      id = R.id.ch_layoutAppWidgetIcon;
      ChCardView chLayoutAppWidgetIcon = ViewBindings.findChildViewById(rootView, id);
      if (chLayoutAppWidgetIcon == null) {
        break missingId;
      }

      id = R.id.ch_textAppWidgetDescription;
      ChTextView chTextAppWidgetDescription = ViewBindings.findChildViewById(rootView, id);
      if (chTextAppWidgetDescription == null) {
        break missingId;
      }

      id = R.id.ch_textAppWidgetTitle;
      ChTextView chTextAppWidgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (chTextAppWidgetTitle == null) {
        break missingId;
      }

      // The root must be a ChCardView; any other root type throws ClassCastException here.
      return new ChViewAppWidgetBinding((ChCardView) rootView, chIconAppWidget,
          chIconAppWidgetChevron, chLayoutAppWidgetIcon, chTextAppWidgetDescription,
          chTextAppWidgetTitle);
    }
    // Example: if only ch_iconAppWidgetChevron is absent, id still holds it and the message ends
    // with its full package:id/ch_iconAppWidgetChevron name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
