/*
 * Binds the report detail fragment layout, whose LinearLayout root is also exposed as layoutStat,
 * together with a default section, a detail section and a detail label. inflate creates the
 * layout, and bind looks up the three children by id, failing with the name of the first one
 * missing.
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

public final class ReportDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDefaultSection;

  @NonNull
  public final LinearLayout layoutDetailSection;

  /**
   * Same object as rootView; bind sets both from the root.
   */
  @NonNull
  public final LinearLayout layoutStat;

  @NonNull
  public final TextView lblDetailSection;

  public ReportDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDefaultSection, @NonNull LinearLayout layoutDetailSection,
      @NonNull LinearLayout layoutStat, @NonNull TextView lblDetailSection) {
    this.rootView = rootView;
    this.layoutDefaultSection = layoutDefaultSection;
    this.layoutDetailSection = layoutDetailSection;
    this.layoutStat = layoutStat;
    this.lblDetailSection = lblDetailSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false lets parent provide layout parameters only; the addView below then
    // needs a non-null parent.
    View root = inflater.inflate(LayoutResourceIds.fragment_report_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, leaving id set to that view for the
    // exception message.
    missingId: {
      id = ViewIds.layoutDefaultSection;
      LinearLayout layoutDefaultSection = ViewBindings.findChildViewById(rootView, id);
      if (layoutDefaultSection == null) {
        break missingId;
      }

      id = ViewIds.layoutDetailSection;
      LinearLayout layoutDetailSection = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailSection == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it can't lead to the missing-view path; a root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout layoutStat = (LinearLayout) rootView;

      id = ViewIds.lblDetailSection;
      TextView lblDetailSection = ViewBindings.findChildViewById(rootView, id);
      if (lblDetailSection == null) {
        break missingId;
      }

      // layoutStat fills both the rootView and the layoutStat parameters.
      return new ReportDetailBinding(layoutStat, layoutDefaultSection,
          layoutDetailSection, layoutStat, lblDetailSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
