/*
 * Binds the views of the main top toolbar layout, whose root is a Toolbar, into final fields
 * without using data-binding variables. inflate builds the layout and hands the root to bind; bind
 * searches for each required child by id in a fixed order and either builds the binding or throws
 * naming the first id it could not find. Callers then reach the title texts, badge, image buttons,
 * guideline, group and decorative views through the fields, and getRoot returns the Toolbar
 * itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

/**
 * Final and based on plain view binding, so it holds no observable state and needs no rebinding
 * after creation.
 */
public final class MainTopToolbarBinding implements ViewBinding {

      /**
       * The same Toolbar that bind received, stored so getRoot can return it.
       */
      @NonNull
    public final Toolbar rootView;

      @NonNull
  public final AppCompatTextView addtionalTitleBadge;

      @NonNull
  public final AppCompatImageView lorsaLioImageView;

      @NonNull
  public final Group groupAdditionalItem;

      @NonNull
  public final AppCompatImageView switchAccountImageView;

      @NonNull
  public final ConstraintLayout toolbar;

      @NonNull
  public final AppCompatTextView toolbarTitleAdditionalTextView;

      @NonNull
  public final Guideline toolbarTitleIconDividerGuideline;

      @NonNull
  public final AppCompatTextView toolbarTitleTextView;

      @NonNull
  public final ConstraintLayout viewAnimatorContainer;

      @NonNull
  public final View viewGradient;

      @NonNull
  public final View viewTitleDivider;

  /**
   * All arguments must be non-null; bind only calls this after every lookup has succeeded.
   */
  public MainTopToolbarBinding(@NonNull Toolbar rootView,
      @NonNull AppCompatTextView addtionalTitleBadge,
      @NonNull AppCompatImageView lorsaLioImageView, @NonNull Group groupAdditionalItem,
      @NonNull AppCompatImageView switchAccountImageView, @NonNull ConstraintLayout toolbar,
      @NonNull AppCompatTextView toolbarTitleAdditionalTextView,
      @NonNull Guideline toolbarTitleIconDividerGuideline,
      @NonNull AppCompatTextView toolbarTitleTextView,
      @NonNull ConstraintLayout viewAnimatorContainer, @NonNull View viewGradient,
      @NonNull View viewTitleDivider) {
    this.rootView = rootView;
    this.addtionalTitleBadge = addtionalTitleBadge;
    this.lorsaLioImageView = lorsaLioImageView;
    this.groupAdditionalItem = groupAdditionalItem;
    this.switchAccountImageView = switchAccountImageView;
    this.toolbar = toolbar;
    this.toolbarTitleAdditionalTextView = toolbarTitleAdditionalTextView;
    this.toolbarTitleIconDividerGuideline = toolbarTitleIconDividerGuideline;
    this.toolbarTitleTextView = toolbarTitleTextView;
    this.viewAnimatorContainer = viewAnimatorContainer;
    this.viewGradient = viewGradient;
    this.viewTitleDivider = viewTitleDivider;
  }

  @Override
    @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

      @NonNull
  public static MainTopToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the toolbar's root layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

      @NonNull
  public static MainTopToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent is used only to resolve
    // layout params; attachment is done by hand below.
    View root = inflater.inflate(LayoutResourceIds.layout_main_top_toolbar, parent, false);
    // If attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

      @NonNull
  public static MainTopToolbarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id,
    // which the code after the block turns into a resource name.
    missingId: {
      id = ViewIds.addtional_title_badge;
      AppCompatTextView addtionalTitleBadge = ViewBindings.findChildViewById(rootView, id);
      if (addtionalTitleBadge == null) {
        break missingId;
      }

      // The lorsaLioImageView field is filled from the alarm_center_image_view id.
      id = ViewIds.alarm_center_image_view;
      AppCompatImageView lorsaLioImageView = ViewBindings.findChildViewById(rootView, id);
      if (lorsaLioImageView == null) {
        break missingId;
      }

      id = ViewIds.group_additional_item;
      Group groupAdditionalItem = ViewBindings.findChildViewById(rootView, id);
      if (groupAdditionalItem == null) {
        break missingId;
      }

      id = ViewIds.switch_account_image_view;
      AppCompatImageView switchAccountImageView = ViewBindings.findChildViewById(rootView, id);
      if (switchAccountImageView == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.toolbar_title_additional_text_view;
      AppCompatTextView toolbarTitleAdditionalTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleAdditionalTextView == null) {
        break missingId;
      }

      id = ViewIds.toolbar_title_icon_divider_guideline;
      Guideline toolbarTitleIconDividerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleIconDividerGuideline == null) {
        break missingId;
      }

      id = ViewIds.toolbar_title_text_view;
      AppCompatTextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      id = ViewIds.view_animator_container;
      ConstraintLayout viewAnimatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimatorContainer == null) {
        break missingId;
      }

      id = ViewIds.view_gradient;
      View viewGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewGradient == null) {
        break missingId;
      }

      id = ViewIds.view_title_divider;
      View viewTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleDivider == null) {
        break missingId;
      }

      // The root is cast to Toolbar, so binding a view whose root is any other type throws
      // ClassCastException instead of the missing-view error.
      return new MainTopToolbarBinding((Toolbar) rootView, addtionalTitleBadge, lorsaLioImageView,
          groupAdditionalItem, switchAccountImageView, toolbar, toolbarTitleAdditionalTextView,
          toolbarTitleIconDividerGuideline, toolbarTitleTextView, viewAnimatorContainer,
          viewGradient, viewTitleDivider);
    }
    // Reached only through a break, so id is the first child that was not found; for example, if
    // the toolbar id is absent the message names it even when later ids are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers never receive a
    // half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
