/*
 * Plain view binding for a rollbook statistics row: a LinearLayout root with a photo, the name,
 * and the present, absent and tardy count labels. inflate creates the row and passes it to bind.
 * bind looks up all five children and throws instead of building a binding if any one is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

/**
 * All fields are final and non-null once constructed, because bind only calls the constructor
 * after every lookup has succeeded.
 */
public final class RollbookStatsItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgKidPhoto;

  @NonNull
  public final TextView lblAbsentCount;

  @NonNull
  public final TextView lblName;

  @NonNull
  public final TextView lblPresentCount;

  @NonNull
  public final TextView tvTardyCount;

  public RollbookStatsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgKidPhoto,
      @NonNull TextView lblAbsentCount, @NonNull TextView lblName,
      @NonNull TextView lblPresentCount, @NonNull TextView tvTardyCount) {
    this.rootView = rootView;
    this.imgKidPhoto = imgKidPhoto;
    this.lblAbsentCount = lblAbsentCount;
    this.lblName = lblName;
    this.lblPresentCount = lblPresentCount;
    this.tvTardyCount = tvTardyCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RollbookStatsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout parameters, then attaches
   * explicitly when asked. A null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static RollbookStatsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResourceIds.item_rollbook_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RollbookStatsItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and id always holds the one being tried, so a failure names the
    // first missing view. For example, if lblName is absent, the message names that id and later
    // children are not searched.
    missingId: {
      id = ViewIds.imgKidPhoto;
      ImageView imgKidPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgKidPhoto == null) {
        break missingId;
      }

      id = ViewIds.lblAbsentCount;
      TextView lblAbsentCount = ViewBindings.findChildViewById(rootView, id);
      if (lblAbsentCount == null) {
        break missingId;
      }

      id = ViewIds.lblName;
      TextView lblName = ViewBindings.findChildViewById(rootView, id);
      if (lblName == null) {
        break missingId;
      }

      id = ViewIds.lblPresentCount;
      TextView lblPresentCount = ViewBindings.findChildViewById(rootView, id);
      if (lblPresentCount == null) {
        break missingId;
      }

      id = ViewIds.tv_tardy_count;
      TextView tvTardyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTardyCount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException.
      return new RollbookStatsItemBinding((LinearLayout) rootView, imgKidPhoto, lblAbsentCount,
          lblName, lblPresentCount, tvTardyCount);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
