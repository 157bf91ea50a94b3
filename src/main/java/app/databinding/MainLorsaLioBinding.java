/*
 * Typed holder for a main-screen layout built from a ConstraintLayout root, a content container,
 * an included top toolbar, selector rows, labels and underline views. inflate always inflates
 * fragment_main_alarm_center unattached and adds it to the parent itself if asked. bind then finds
 * each required child in a fixed order and stops at the first one that is missing. Every field is
 * non-null once construction succeeds, because bind returns a binding only after all ten lookups
 * succeed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.presentation.main.MainTopToolbar;

@SuppressWarnings("unchecked")
public final class MainLorsaLioBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout containerLorsaLio;

  /**
   * Wraps the included toolbar view in its own binding; the raw MainTopToolbar view is kept
   * separately in mainTopToolbar.
   */
  @NonNull
  public final MainTopToolbarBinding includedMainTopToolbar;

  @NonNull
  public final LinearLayout layoutLorsaLio;

  @NonNull
  public final LinearLayout layoutEvent;

  @NonNull
  public final LinearLayout layoutSelectButton;

  @NonNull
  public final TextView lblCollection;

  @NonNull
  public final TextView lblEvent;

  @NonNull
  public final MainTopToolbar mainTopToolbar;

  @NonNull
  public final View viewAlarmUnderLine;

  @NonNull
  public final View viewEventUnderLine;

  /**
   * The argument order must match the field order used by bind below, since several parameters
   * share a type and a swap would still compile.
   */
  public MainLorsaLioBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout containerLorsaLio,
      @NonNull MainTopToolbarBinding includedMainTopToolbar,
      @NonNull LinearLayout layoutLorsaLio, @NonNull LinearLayout layoutEvent,
      @NonNull LinearLayout layoutSelectButton, @NonNull TextView lblCollection,
      @NonNull TextView lblEvent, @NonNull MainTopToolbar mainTopToolbar,
      @NonNull View viewAlarmUnderLine, @NonNull View viewEventUnderLine) {
    this.root = root;
    this.containerLorsaLio = containerLorsaLio;
    this.includedMainTopToolbar = includedMainTopToolbar;
    this.layoutLorsaLio = layoutLorsaLio;
    this.layoutEvent = layoutEvent;
    this.layoutSelectButton = layoutSelectButton;
    this.lblCollection = lblCollection;
    this.lblEvent = lblEvent;
    this.mainTopToolbar = mainTopToolbar;
    this.viewAlarmUnderLine = viewAlarmUnderLine;
    this.viewEventUnderLine = viewEventUnderLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainLorsaLioBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLorsaLioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false; attaching happens only through the addView below.
    View root = inflater.inflate(LayoutResourceIds.fragment_main_alarm_center, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLorsaLioBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error names the missing view
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and reaching the
    // error code below with id still set to the view that was missing.
    missingId: {
      // The id is set before each lookup, so after a break it names exactly the view that was not
      // found.
      id = ViewIds.containerLorsaLio;
      FrameLayout containerLorsaLio = ViewBindings.findChildViewById(rootView, id);
      if (containerLorsaLio == null) {
        break missingId;
      }

      id = ViewIds.included_main_top_toolbar;
      View includedMainTopToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedMainTopToolbar == null) {
        break missingId;
      }
      // Binds the included toolbar as soon as it is found; if a later lookup fails, this binding
      // is simply dropped.
      MainTopToolbarBinding binding_includedMainTopToolbar = MainTopToolbarBinding.bind(includedMainTopToolbar);

      id = ViewIds.layoutLorsaLio;
      LinearLayout layoutLorsaLio = ViewBindings.findChildViewById(rootView, id);
      if (layoutLorsaLio == null) {
        break missingId;
      }

      id = ViewIds.layoutEvent;
      LinearLayout layoutEvent = ViewBindings.findChildViewById(rootView, id);
      if (layoutEvent == null) {
        break missingId;
      }

      id = ViewIds.layoutSelectButton;
      LinearLayout layoutSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectButton == null) {
        break missingId;
      }

      id = ViewIds.lblCollection;
      TextView lblCollection = ViewBindings.findChildViewById(rootView, id);
      if (lblCollection == null) {
        break missingId;
      }

      id = ViewIds.lblEvent;
      TextView lblEvent = ViewBindings.findChildViewById(rootView, id);
      if (lblEvent == null) {
        break missingId;
      }

      id = ViewIds.main_top_toolbar;
      // The cast is implied by the generic lookup, so a view with this id of another type throws
      // ClassCastException instead of being reported as missing.
      MainTopToolbar mainTopToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainTopToolbar == null) {
        break missingId;
      }

      id = ViewIds.viewAlarmUnderLine;
      View viewAlarmUnderLine = ViewBindings.findChildViewById(rootView, id);
      if (viewAlarmUnderLine == null) {
        break missingId;
      }

      id = ViewIds.viewEventUnderLine;
      View viewEventUnderLine = ViewBindings.findChildViewById(rootView, id);
      if (viewEventUnderLine == null) {
        break missingId;
      }

      // Reached only when all ten lookups have succeeded, and the root must be a ConstraintLayout.
      return new MainLorsaLioBinding((ConstraintLayout) rootView, containerLorsaLio,
          binding_includedMainTopToolbar, layoutLorsaLio, layoutEvent, layoutSelectButton,
          lblCollection, lblEvent, mainTopToolbar, viewAlarmUnderLine, viewEventUnderLine);
    }
    // The local string shares its name with the label, which Java allows because labels have a
    // separate namespace. getResourceName gives the full resource name, so a missing layoutEvent
    // is reported as its package-qualified id/layoutEvent name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
