/*
 * Inflates the report-writing screen's layout and binds its buttons, text fields, grid, containers
 * and two included layouts to typed final fields. Both inflate overloads create the view tree and
 * hand its root to bind. bind looks up each required view by id in a fixed order, wraps the two
 * includes in their own bindings, and builds the instance only when every view is found. The first
 * missing view stops the lookup and raises NullPointerException naming that id's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.widget.ExpandableHeightGridView;
import com.dradalia.talsaro.widget.button.TabButton;

/**
 * Holds views that bind already found, so callers read them without further lookups; every field
 * is set once in the constructor and never reassigned.
 */
public final class ActivityReportWriteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabButton btnAddPhoto;

  @NonNull
  public final TabButton btnAddVideo;

  @NonNull
  public final TabButton btnCopy;

  @NonNull
  public final TabButton btnLoadEducationProgram;

  @NonNull
  public final TabButton btnSpellCheck;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final EditText edtSubject;

  @NonNull
  public final ExpandableHeightGridView grid1;

  /**
   * Holds the binding that LessonBinding.bind built for the included layout, not the include's
   * plain View, so callers reach its views through it.
   */
  @NonNull
  public final LessonBinding includedLesson;

  @NonNull
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout layoutAddView;

  @NonNull
  public final LinearLayout layoutHead;

  @NonNull
  public final FrameLayout layoutItem;

  @NonNull
  public final LinearLayout layoutThumbnails;

  @NonNull
  public final TextView lblAttCount;

  @NonNull
  public final ScrollView scrollMain;

  /**
   * Stores the references as given; bind checks that each one is present before calling this.
   */
  public ActivityReportWriteBinding(@NonNull LinearLayout rootView, @NonNull TabButton btnAddPhoto,
      @NonNull TabButton btnAddVideo, @NonNull TabButton btnCopy,
      @NonNull TabButton btnLoadEducationProgram, @NonNull TabButton btnSpellCheck,
      @NonNull EditText edtContent, @NonNull EditText edtSubject,
      @NonNull ExpandableHeightGridView grid1, @NonNull LessonBinding includedLesson,
      @NonNull ToolbarBinding includedToolbar, @NonNull LinearLayout layoutAddView,
      @NonNull LinearLayout layoutHead, @NonNull FrameLayout layoutItem,
      @NonNull LinearLayout layoutThumbnails, @NonNull TextView lblAttCount,
      @NonNull ScrollView scrollMain) {
    this.rootView = rootView;
    this.btnAddPhoto = btnAddPhoto;
    this.btnAddVideo = btnAddVideo;
    this.btnCopy = btnCopy;
    this.btnLoadEducationProgram = btnLoadEducationProgram;
    this.btnSpellCheck = btnSpellCheck;
    this.edtContent = edtContent;
    this.edtSubject = edtSubject;
    this.grid1 = grid1;
    this.includedLesson = includedLesson;
    this.includedToolbar = includedToolbar;
    this.layoutAddView = layoutAddView;
    this.layoutHead = layoutHead;
    this.layoutItem = layoutItem;
    this.layoutThumbnails = layoutThumbnails;
    this.lblAttCount = lblAttCount;
    this.scrollMain = scrollMain;
  }

  /**
   * Returns the same root view that bind received and cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportWriteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs to cast to LinearLayout; the parent is still used to build layout params.
    View root = inflater.inflate(LayoutResourceIds.activity_activity_report_write, parent, false);
    // A true attachToParent needs a non-null parent, or the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportWriteBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    // Each lookup below breaks out of this block as soon as its view is missing, so only one id is
    // reported and later views are not searched.
    missingId: {
      TabButton btnAddPhoto;
      btnAddPhoto = ViewBindings.findChildViewById(rootView, ViewIds.btnAddPhoto);
      if (btnAddPhoto == null) {
        id = ViewIds.btnAddPhoto;
        break missingId;
      }

      TabButton btnAddVideo;
      btnAddVideo = ViewBindings.findChildViewById(rootView, ViewIds.btnAddVideo);
      if (btnAddVideo == null) {
        id = ViewIds.btnAddVideo;
        break missingId;
      }

      TabButton btnCopy;
      btnCopy = ViewBindings.findChildViewById(rootView, ViewIds.btnCopy);
      if (btnCopy == null) {
        id = ViewIds.btnCopy;
        break missingId;
      }

      TabButton btnLoadEducationProgram;
      btnLoadEducationProgram = ViewBindings.findChildViewById(rootView, ViewIds.btnLoadEducationProgram);
      if (btnLoadEducationProgram == null) {
        id = ViewIds.btnLoadEducationProgram;
        break missingId;
      }

      TabButton btnSpellCheck;
      btnSpellCheck = ViewBindings.findChildViewById(rootView, ViewIds.btnSpellCheck);
      if (btnSpellCheck == null) {
        id = ViewIds.btnSpellCheck;
        break missingId;
      }

      EditText edtContent;
      edtContent = ViewBindings.findChildViewById(rootView, ViewIds.edtContent);
      if (edtContent == null) {
        id = ViewIds.edtContent;
        break missingId;
      }

      EditText edtSubject;
      edtSubject = ViewBindings.findChildViewById(rootView, ViewIds.edtSubject);
      if (edtSubject == null) {
        id = ViewIds.edtSubject;
        break missingId;
      }

      ExpandableHeightGridView grid1;
      grid1 = ViewBindings.findChildViewById(rootView, ViewIds.grid1);
      if (grid1 == null) {
        id = ViewIds.grid1;
        break missingId;
      }

      // The include is found as a plain View first, so an absent include is reported by its own id
      // before its inner views are bound.
      View includedLesson;
      includedLesson = ViewBindings.findChildViewById(rootView, ViewIds.included_lesson);
      if (includedLesson == null) {
        id = ViewIds.included_lesson;
        break missingId;
      }
      LessonBinding binding_includedLesson = LessonBinding.bind(includedLesson);

      View includedToolbar;
      includedToolbar = ViewBindings.findChildViewById(rootView, ViewIds.included_toolbar);
      if (includedToolbar == null) {
        id = ViewIds.included_toolbar;
        break missingId;
      }
      ToolbarBinding binding_includedToolbar = ToolbarBinding.bind(includedToolbar);

      LinearLayout layoutAddView;
      layoutAddView = ViewBindings.findChildViewById(rootView, ViewIds.layoutAddView);
      if (layoutAddView == null) {
        id = ViewIds.layoutAddView;
        break missingId;
      }

      LinearLayout layoutHead;
      layoutHead = ViewBindings.findChildViewById(rootView, ViewIds.layoutHead);
      if (layoutHead == null) {
        id = ViewIds.layoutHead;
        break missingId;
      }

      FrameLayout layoutItem;
      layoutItem = ViewBindings.findChildViewById(rootView, ViewIds.layoutItem);
      if (layoutItem == null) {
        id = ViewIds.layoutItem;
        break missingId;
      }

      LinearLayout layoutThumbnails;
      layoutThumbnails = ViewBindings.findChildViewById(rootView, ViewIds.layoutThumbnails);
      if (layoutThumbnails == null) {
        id = ViewIds.layoutThumbnails;
        break missingId;
      }

      TextView lblAttCount;
      lblAttCount = ViewBindings.findChildViewById(rootView, ViewIds.lblAttCount);
      if (lblAttCount == null) {
        id = ViewIds.lblAttCount;
        break missingId;
      }

      ScrollView scrollMain;
      scrollMain = ViewBindings.findChildViewById(rootView, ViewIds.scrollMain);
      if (scrollMain == null) {
        id = ViewIds.scrollMain;
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityReportWriteBinding((LinearLayout) rootView, btnAddPhoto, btnAddVideo,
          btnCopy, btnLoadEducationProgram, btnSpellCheck, edtContent, edtSubject, grid1,
          binding_includedLesson, binding_includedToolbar, layoutAddView, layoutHead, layoutItem,
          layoutThumbnails, lblAttCount, scrollMain);
    }
    // Reached only through a break, which always assigns id first; getResourceName turns the
    // number into a readable "package:type/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding means every @NonNull field is set whenever
    // bind returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
