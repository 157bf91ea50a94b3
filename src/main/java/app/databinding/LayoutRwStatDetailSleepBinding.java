/*
 * View binding for a sleep statistics detail layout: a LinearLayout root, a shadow ImageView and
 * two inner LinearLayouts, one for adding an entry and one for the list. Inflation hands the root
 * to bind, which resolves the three children by id in order and throws on the first that is
 * absent. The two inner containers are exposed directly, so views a caller adds to them are not
 * part of what bind checks.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class LayoutRwStatDetailSleepBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgStatSleepShadow;

  @NonNull
  public final LinearLayout layoutAddStatSleep;

  @NonNull
  public final LinearLayout layoutStatSleepList;

  public LayoutRwStatDetailSleepBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgStatSleepShadow, @NonNull LinearLayout layoutAddStatSleep,
      @NonNull LinearLayout layoutStatSleepList) {
    this.rootView = rootView;
    this.imgStatSleepShadow = imgStatSleepShadow;
    this.layoutAddStatSleep = layoutAddStatSleep;
    this.layoutStatSleepList = layoutStatSleepList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRwStatDetailSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRwStatDetailSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here; the view is not attached yet.
    View root = inflater.inflate(LayoutResourceIds.layout_rw_stat_detail_sleep, parent, false);
    if (attachToParent) {
      // Manual attach, reached only when attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRwStatDetailSleepBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run imgStatSleepShadow, layoutAddStatSleep, layoutStatSleepList, each storing its id
    // first. A break therefore leaves id naming the first view not found, and later views go
    // unchecked.
    missingId: {
      id = ViewIds.imgStatSleepShadow;
      // A view with this id but another type throws ClassCastException rather than the
      // missing-view error.
      ImageView imgStatSleepShadow = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgStatSleepShadow == null) {
        break missingId;
      }

      id = ViewIds.layoutAddStatSleep;
      LinearLayout layoutAddStatSleep = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutAddStatSleep == null) {
        break missingId;
      }

      id = ViewIds.layoutStatSleepList;
      LinearLayout layoutStatSleepList = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutStatSleepList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new LayoutRwStatDetailSleepBinding((LinearLayout) rootView, imgStatSleepShadow,
          layoutAddStatSleep, layoutStatSleepList);
    }
    // The message ends with the missing id's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
