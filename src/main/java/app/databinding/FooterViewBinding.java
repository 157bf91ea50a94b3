/*
 * Wraps a footer layout whose root is a LinearLayout and exposes three required child views as
 * final fields. inflate loads the layout and passes the result to bind, which looks up each child
 * by id and stops at the first one that is absent, throwing with that id's resource name. Callers
 * therefore get either a fully populated binding or an exception, never a partial one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.widget.ExpandableHeightGridView;
import com.dradalia.talsaro.widget.ads.MainSideBannerContainer;

public final class FooterViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout dummyView;

  @NonNull
  public final ExpandableHeightGridView gridSideMenu;

  @NonNull
  public final MainSideBannerContainer layoutBanner;

  public FooterViewBinding(@NonNull LinearLayout root, @NonNull LinearLayout dummyView,
      @NonNull ExpandableHeightGridView gridSideMenu,
      @NonNull MainSideBannerContainer layoutBanner) {
    this.root = root;
    this.dummyView = dummyView;
    this.gridSideMenu = gridSideMenu;
    this.layoutBanner = layoutBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the layout params from
    // parent while letting bind run on the inflated view itself, not on the parent that an
    // attached inflate would return.
    View root = inflater.inflate(LayoutResourceIds.drawer_footerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break to the shared error path with id still
    // holding the view id that was not found.
    missingId: {
      id = ViewIds.dummyView;
      LinearLayout dummyView = ViewBindings.findChildViewById(rootView, id);
      if (dummyView == null) {
        break missingId;
      }

      id = ViewIds.gridSideMenu;
      ExpandableHeightGridView gridSideMenu = ViewBindings.findChildViewById(rootView, id);
      if (gridSideMenu == null) {
        break missingId;
      }

      id = ViewIds.layoutBanner;
      MainSideBannerContainer layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so binding a view whose root is another type fails with
      // ClassCastException rather than the missing-id error.
      return new FooterViewBinding((LinearLayout) rootView, dummyView, gridSideMenu,
              layoutBanner);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
