/*
 * View binding for the layout_program_list layout, which has a ConstraintLayout root. inflate
 * builds the view tree detached, attaches it to the parent only when asked, and passes it to bind.
 * bind resolves six child views by id in order and stops at the first one that is absent. A
 * missing view becomes a NullPointerException carrying the resource name of its id, and the root
 * doubles as layoutProgramList.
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

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class ProgramListLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutFiles;

  @NonNull
  public final LinearLayout layoutLessonFiles;

  /**
   * Same object as rootView, since bind assigns the root rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout layoutProgramList;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvAddProgram;

  @NonNull
  public final TextView tvDocumentProgram;

  @NonNull
  public final View vDivider;

  public ProgramListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutFiles, @NonNull LinearLayout layoutLessonFiles,
      @NonNull ConstraintLayout layoutProgramList, @NonNull View separator,
      @NonNull TextView tvAddProgram, @NonNull TextView tvDocumentProgram,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.layoutFiles = layoutFiles;
    this.layoutLessonFiles = layoutLessonFiles;
    this.layoutProgramList = layoutProgramList;
    this.separator = separator;
    this.tvAddProgram = tvAddProgram;
    this.tvDocumentProgram = tvDocumentProgram;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but never attaches here; the addView below
    // attaches the view, and a null parent there throws NullPointerException.
    View root = inflater.inflate(LayoutResourceIds.layout_program_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramListLayoutBinding bind(@NonNull View rootView) {
    // Keeps the last id tried so the error message can name the view that was missing.
    int id;
    missingId: {
      id = ViewIds.layoutFiles;
      LinearLayout layoutFiles = ViewBindings.findChildViewById(rootView, id);
      if (layoutFiles == null) {
        break missingId;
      }

      id = ViewIds.layoutLessonFiles;
      LinearLayout layoutLessonFiles = ViewBindings.findChildViewById(rootView, id);
      if (layoutLessonFiles == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout, before the
      // remaining ids are checked.
      ConstraintLayout layoutProgramList = (ConstraintLayout) rootView;

      id = ViewIds.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = ViewIds.tv_add_program;
      TextView tvAddProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvAddProgram == null) {
        break missingId;
      }

      id = ViewIds.tv_document_program;
      TextView tvDocumentProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentProgram == null) {
        break missingId;
      }

      id = ViewIds.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new ProgramListLayoutBinding((ConstraintLayout) rootView, layoutFiles,
          layoutLessonFiles, layoutProgramList, separator, tvAddProgram, tvDocumentProgram,
          vDivider);
    }
    // Example: if tv_add_program is absent, the loop of checks stops there with id set to
    // ViewIds.tv_add_program, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
