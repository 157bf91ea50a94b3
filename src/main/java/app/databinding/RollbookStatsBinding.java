/*
 * Holds direct references to the views of the rollbook stats layout: previous and next month
 * buttons with their containers, the included toolbar, a legend, class and month labels, a custom
 * list view, count, empty and title texts, and a divider. inflate creates the layout resource, and
 * bind finds each view by id under the root. Every view is required: the first id not found ends
 * the lookup with a NullPointerException that names that resource. Beyond the references it holds,
 * the binding keeps no state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.widget.listview.CustomListView;

public final class RollbookStatsBinding implements ViewBinding {
  /**
   * The layout's root, cast to ConstraintLayout in bind and returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnNextMonth;

  @NonNull
  public final AppCompatImageView btnPrevMonth;

  /**
   * A nested binding made from the included toolbar view rather than a plain view reference.
   */
  @NonNull
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout layoutLegend;

  @NonNull
  public final ConstraintLayout layoutNext;

  @NonNull
  public final ConstraintLayout layoutPrev;

  @NonNull
  public final TextView lblClassName;

  @NonNull
  public final TextView lblMonth;

  @NonNull
  public final CustomListView listView;

  @NonNull
  public final TextView tvChildCount;

  @NonNull
  public final TextView tvEmptyMessage;

  @NonNull
  public final TextView tvTardyTitle;

  @NonNull
  public final View vDivider;

  public RollbookStatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnNextMonth, @NonNull AppCompatImageView btnPrevMonth,
      @NonNull ToolbarBinding includedToolbar, @NonNull LinearLayout layoutLegend,
      @NonNull ConstraintLayout layoutNext, @NonNull ConstraintLayout layoutPrev,
      @NonNull TextView lblClassName, @NonNull TextView lblMonth, @NonNull CustomListView listView,
      @NonNull TextView tvChildCount, @NonNull TextView tvEmptyMessage,
      @NonNull TextView tvTardyTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.btnNextMonth = btnNextMonth;
    this.btnPrevMonth = btnPrevMonth;
    this.includedToolbar = includedToolbar;
    this.layoutLegend = layoutLegend;
    this.layoutNext = layoutNext;
    this.layoutPrev = layoutPrev;
    this.lblClassName = lblClassName;
    this.lblMonth = lblMonth;
    this.listView = listView;
    this.tvChildCount = tvChildCount;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvTardyTitle = tvTardyTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RollbookStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached; the caller must place getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RollbookStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterward, so when
    // attachToParent is true the parent must be non-null or addView throws.
    View root = inflater.inflate(LayoutResourceIds.activity_rollbook_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Child lookup happens in bind, whether or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static RollbookStatsBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break the error message names the
    // view that was missing.
    int id;
    // Any break out of this labelled block skips the return below and falls through to the throw.
    missingId: {
      id = ViewIds.btnNextMonth;
      AppCompatImageView btnNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnNextMonth == null) {
        break missingId;
      }

      id = ViewIds.btnPrevMonth;
      AppCompatImageView btnPrevMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevMonth == null) {
        break missingId;
      }

      id = ViewIds.included_toolbar;
      // The toolbar is found as a plain View and then wrapped by ToolbarBinding.bind, which looks
      // up its own children.
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_includedToolbar = ToolbarBinding.bind(includedToolbar);

      id = ViewIds.layout_legend;
      LinearLayout layoutLegend = ViewBindings.findChildViewById(rootView, id);
      if (layoutLegend == null) {
        break missingId;
      }

      id = ViewIds.layout_next;
      ConstraintLayout layoutNext = ViewBindings.findChildViewById(rootView, id);
      if (layoutNext == null) {
        break missingId;
      }

      id = ViewIds.layout_prev;
      ConstraintLayout layoutPrev = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrev == null) {
        break missingId;
      }

      id = ViewIds.lblClassName;
      TextView lblClassName = ViewBindings.findChildViewById(rootView, id);
      if (lblClassName == null) {
        break missingId;
      }

      id = ViewIds.lblMonth;
      TextView lblMonth = ViewBindings.findChildViewById(rootView, id);
      if (lblMonth == null) {
        break missingId;
      }

      id = ViewIds.listView;
      CustomListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = ViewIds.tv_child_count;
      TextView tvChildCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChildCount == null) {
        break missingId;
      }

      id = ViewIds.tv_empty_message;
      TextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      id = ViewIds.tv_tardy_title;
      TextView tvTardyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTardyTitle == null) {
        break missingId;
      }

      id = ViewIds.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a different root type would throw
      // ClassCastException here.
      return new RollbookStatsBinding((ConstraintLayout) rootView, btnNextMonth, btnPrevMonth,
          binding_includedToolbar, layoutLegend, layoutNext, layoutPrev, lblClassName, lblMonth,
          listView, tvChildCount, tvEmptyMessage, tvTardyTitle, vDivider);
    }
    // Turns the numeric id of the view that was not found into its resource name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
