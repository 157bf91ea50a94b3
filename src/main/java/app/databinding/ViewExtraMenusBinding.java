/*
 * Binds a layout with a RecyclerView and a FrameLayout under a ConstraintLayout root. inflate
 * always inflates without attaching, adds the root to the parent when asked, and hands it to bind.
 * bind looks up both children by id, fails fast with a named NullPointerException, and the
 * constructor just stores the results.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

// Generated from res/layout/view_extra_menus.xml.
public final class ViewExtraMenusBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final RecyclerView extraRecyclerView;

  public final FrameLayout layoutDummy;

  public ViewExtraMenusBinding(ConstraintLayout root, RecyclerView extraRecyclerView,
      FrameLayout layoutDummy) {
    this.root = root;
    this.extraRecyclerView = extraRecyclerView;
    this.layoutDummy = layoutDummy;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ViewExtraMenusBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewExtraMenusBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true, a null parent throws at addView below.
    View root = inflater.inflate(LayoutResourceIds.view_extra_menus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewExtraMenusBinding bind(View rootView) {
    // Lookups run in order, recycler first, so the first missing view is the one reported.
    RecyclerView extraRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, ViewIds.extra_recycler_view);
    if (extraRecyclerView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.extra_recycler_view));
    }
    // The frame is required like the list; a layout without it cannot be bound.
    FrameLayout layoutDummy = (FrameLayout) ViewBindings.findChildViewById(rootView, ViewIds.layout_dummy);
    if (layoutDummy == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.layout_dummy));
    }
    // A root that is not a ConstraintLayout throws ClassCastException here, after both child
    // lookups succeed.
    return new ViewExtraMenusBinding((ConstraintLayout) rootView, extraRecyclerView, layoutDummy);
  }
}
