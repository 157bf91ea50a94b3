/*
 * Holds direct references to the views of the item_admin_class row layout and builds them by id
 * lookup. inflate creates the layout and hands its root to bind. bind looks up each required child
 * in turn and throws NullPointerException naming the first one missing. The root itself is reused
 * as layoutRoot, and getRoot returns it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

/**
 * Exposes each row view as a non-null final field fixed at construction, so a holder never has to
 * search the tree again.
 */
public final class ClassItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group groupCount;

  @NonNull
  public final Group groupDelete;

  @NonNull
  public final Group groupEdit;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  /**
   * The same object as rootView: bind casts the root instead of searching for a child with this
   * name.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatTextView tvClassName;

  @NonNull
  public final AppCompatTextView tvStudent;

  @NonNull
  public final AppCompatTextView tvStudentCount;

  @NonNull
  public final AppCompatTextView tvTeacher;

  @NonNull
  public final AppCompatTextView tvTeacherCount;

  @NonNull
  public final View vDelete;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vEdit;

  public ClassItemBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupCount,
      @NonNull Group groupDelete, @NonNull Group groupEdit, @NonNull ImageView ivDelete,
      @NonNull ImageView ivEdit, @NonNull ConstraintLayout layoutRoot,
      @NonNull AppCompatTextView tvClassName, @NonNull AppCompatTextView tvStudent,
      @NonNull AppCompatTextView tvStudentCount, @NonNull AppCompatTextView tvTeacher,
      @NonNull AppCompatTextView tvTeacherCount, @NonNull View vDelete, @NonNull View vDivider,
      @NonNull View vEdit) {
    this.rootView = rootView;
    this.groupCount = groupCount;
    this.groupDelete = groupDelete;
    this.groupEdit = groupEdit;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.layoutRoot = layoutRoot;
    this.tvClassName = tvClassName;
    this.tvStudent = tvStudent;
    this.tvStudentCount = tvStudentCount;
    this.tvTeacher = tvTeacher;
    this.tvTeacherCount = tvTeacherCount;
    this.vDelete = vDelete;
    this.vDivider = vDivider;
    this.vEdit = vEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so bind always receives the
    // layout's own root. parent must be non-null when attachToParent is true, otherwise addView
    // throws NullPointerException.
    View root = inflater.inflate(LayoutResourceIds.item_admin_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassItemBinding bind(@NonNull View rootView) {
    // Always holds the id being searched, so after a break it names the view that was missing.
    int id;
    // Any null lookup breaks out of this labeled block, and only when all thirteen children are
    // found does the block return a binding.
    missingId: {
      id = ViewIds.groupCount;
      // The result is assigned to the declared field type, so a view with this id but another
      // class fails with ClassCastException rather than being skipped.
      Group groupCount = ViewBindings.findChildViewById(rootView, id);
      if (groupCount == null) {
        break missingId;
      }

      id = ViewIds.groupDelete;
      Group groupDelete = ViewBindings.findChildViewById(rootView, id);
      if (groupDelete == null) {
        break missingId;
      }

      id = ViewIds.groupEdit;
      Group groupEdit = ViewBindings.findChildViewById(rootView, id);
      if (groupEdit == null) {
        break missingId;
      }

      id = ViewIds.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = ViewIds.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = ViewIds.tvClassName;
      AppCompatTextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = ViewIds.tvStudent;
      AppCompatTextView tvStudent = ViewBindings.findChildViewById(rootView, id);
      if (tvStudent == null) {
        break missingId;
      }

      id = ViewIds.tvStudentCount;
      AppCompatTextView tvStudentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentCount == null) {
        break missingId;
      }

      id = ViewIds.tvTeacher;
      AppCompatTextView tvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = ViewIds.tvTeacherCount;
      AppCompatTextView tvTeacherCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherCount == null) {
        break missingId;
      }

      id = ViewIds.vDelete;
      View vDelete = ViewBindings.findChildViewById(rootView, id);
      if (vDelete == null) {
        break missingId;
      }

      id = ViewIds.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = ViewIds.vEdit;
      View vEdit = ViewBindings.findChildViewById(rootView, id);
      if (vEdit == null) {
        break missingId;
      }

      return new ClassItemBinding((ConstraintLayout) rootView, groupCount, groupDelete, groupEdit,
          ivDelete, ivEdit, layoutRoot, tvClassName, tvStudent, tvStudentCount, tvTeacher,
          tvTeacherCount, vDelete, vDivider, vEdit);
    }
    // Turns the failing numeric id into its resource name for the message. For example, a row
    // lacking vDivider reports that view's name, not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
