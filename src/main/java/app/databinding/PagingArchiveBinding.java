/*
 * Binds activity_paging_archive to typed fields under a LinearLayout root: four floating action
 * buttons, their ConstraintLayout container, a TabLayout and its wrapper, two TextViews, a
 * KViewPager and a nested ToolbarBinding for the included toolbar. inflate creates the tree
 * detached, attaches it if asked, and passes it to bind. bind checks each child by id in the order
 * written and wraps the included toolbar through ToolbarBinding.bind. It then either builds the
 * binding or throws with the resource name of the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.widget.KViewPager;

public final class PagingArchiveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FloatingActionButton fltClose;

  @NonNull
  public final FloatingActionButton fltWrite;

  @NonNull
  public final FloatingActionButton fltWriteNotice;

  @NonNull
  public final FloatingActionButton fltWriteVote;

  /**
   * Held as a binding, not a view, so the toolbar's own children are reached through it.
   */
  @NonNull
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final ConstraintLayout layoutFloatingWrite;

  @NonNull
  public final TabLayout layoutTab;

  @NonNull
  public final LinearLayout layoutTabRoot;

  @NonNull
  public final TextView tvWriteNotice;

  @NonNull
  public final TextView tvWriteVote;

  @NonNull
  public final KViewPager viewPager;

  /**
   * The constructor does no lookups or checks; bind is the path that makes sure each argument was
   * found.
   */
  public PagingArchiveBinding(@NonNull LinearLayout root, @NonNull FloatingActionButton fltClose,
      @NonNull FloatingActionButton fltWrite, @NonNull FloatingActionButton fltWriteNotice,
      @NonNull FloatingActionButton fltWriteVote, @NonNull ToolbarBinding includedToolbar,
      @NonNull ConstraintLayout layoutFloatingWrite, @NonNull TabLayout layoutTab,
      @NonNull LinearLayout layoutTabRoot, @NonNull TextView tvWriteNotice,
      @NonNull TextView tvWriteVote, @NonNull KViewPager viewPager) {
    this.root = root;
    this.fltClose = fltClose;
    this.fltWrite = fltWrite;
    this.fltWriteNotice = fltWriteNotice;
    this.fltWriteVote = fltWriteVote;
    this.includedToolbar = includedToolbar;
    this.layoutFloatingWrite = layoutFloatingWrite;
    this.layoutTab = layoutTab;
    this.layoutTabRoot = layoutTabRoot;
    this.tvWriteNotice = tvWriteNotice;
    this.tvWriteVote = tvWriteVote;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PagingArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagingArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and adding the view afterwards keeps root pointing at the
    // layout's own top view. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(LayoutResourceIds.activity_paging_archive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagingArchiveBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Every null lookup jumps out here past the return, with id still holding that lookup's id.
    // For example, if fltClose is found but the flt_write view is missing, the message names the
    // flt_write id.
    missingId: {
      id = ViewIds.fltClose;
      FloatingActionButton fltClose = ViewBindings.findChildViewById(rootView, id);
      if (fltClose == null) {
        break missingId;
      }

      // The id constant is flt_write while the field is fltWrite; both refer to this same view.
      id = ViewIds.flt_write;
      FloatingActionButton fltWrite = ViewBindings.findChildViewById(rootView, id);
      if (fltWrite == null) {
        break missingId;
      }

      id = ViewIds.fltWriteNotice;
      FloatingActionButton fltWriteNotice = ViewBindings.findChildViewById(rootView, id);
      if (fltWriteNotice == null) {
        break missingId;
      }

      id = ViewIds.fltWriteVote;
      FloatingActionButton fltWriteVote = ViewBindings.findChildViewById(rootView, id);
      if (fltWriteVote == null) {
        break missingId;
      }

      id = ViewIds.included_toolbar;
      // Typed as a plain View because only its presence is checked here; its contents are reached
      // through the binding made next.
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding before the remaining lookups continue.
      ToolbarBinding binding_includedToolbar = ToolbarBinding.bind(includedToolbar);

      id = ViewIds.layoutFloatingWrite;
      ConstraintLayout layoutFloatingWrite = ViewBindings.findChildViewById(rootView, id);
      if (layoutFloatingWrite == null) {
        break missingId;
      }

      id = ViewIds.layoutTab;
      TabLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      id = ViewIds.layoutTabRoot;
      LinearLayout layoutTabRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabRoot == null) {
        break missingId;
      }

      id = ViewIds.tvWriteNotice;
      TextView tvWriteNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteNotice == null) {
        break missingId;
      }

      id = ViewIds.tvWriteVote;
      TextView tvWriteVote = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteVote == null) {
        break missingId;
      }

      id = ViewIds.viewPager;
      KViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout root is another
      // type.
      return new PagingArchiveBinding((LinearLayout) rootView, fltClose, fltWrite, fltWriteNotice,
          fltWriteVote, binding_includedToolbar, layoutFloatingWrite, layoutTab, layoutTabRoot,
          tvWriteNotice, tvWriteVote, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
