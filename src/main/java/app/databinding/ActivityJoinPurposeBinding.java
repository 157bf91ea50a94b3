/*
 * Holds typed references to the views of one inflated layout: a root ConstraintLayout, an included
 * toolbar wrapped in its own ToolbarBinding, and a RecyclerView. Both inflate overloads end in
 * bind. bind looks up each required child by id and throws if any is missing, and the constructor
 * only stores what bind found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

// Generated from res/layout/activity_join_purpose.xml.
public final class ActivityJoinPurposeBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ToolbarBinding includedToolbar;

  public final RecyclerView rvPurpose;

  public ActivityJoinPurposeBinding(ConstraintLayout root, ToolbarBinding includedToolbar,
      RecyclerView rvPurpose) {
    this.root = root;
    this.includedToolbar = includedToolbar;
    this.rvPurpose = rvPurpose;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ActivityJoinPurposeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityJoinPurposeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout's own root rather
    // than the parent, so bind can cast it; attachment is done by hand below. Passing true for
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(LayoutResourceIds.activity_join_purpose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityJoinPurposeBinding bind(View rootView) {
    // The include is found like any other child, and its view is then bound by ToolbarBinding, so
    // the toolbar's own required children are checked there as well.
    View includedToolbar = ViewBindings.findChildViewById(rootView, ViewIds.included_toolbar);
    if (includedToolbar == null) {
      // getResourceName turns the numeric id back into its resource name, so the message says
      // which view is missing.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.included_toolbar));
    }
    ToolbarBinding viewToolbarBinding = ToolbarBinding.bind(includedToolbar);
    RecyclerView rvPurpose = (RecyclerView) ViewBindings.findChildViewById(rootView, ViewIds.rv_purpose);
    if (rvPurpose == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.rv_purpose));
    }
    // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
    // ClassCastException here.
    return new ActivityJoinPurposeBinding((ConstraintLayout) rootView, viewToolbarBinding, rvPurpose);
  }
}
