/*
 * Abstract binding for the teacher child-selection dialog layout. It exposes the title, the list,
 * the OK and Cancel buttons, the board info row and an included notice guide binding as final
 * fields. It has no view model and reserves no observable slots, so it serves only for typed view
 * lookup. The static inflate and bind methods create or attach it for the
 * dialog_teacher_select_child layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;

public abstract class TeacherSelectChildDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  /**
   * Nested binding for the included notice guide layout; that layout's views are reached through
   * this object.
   */
  @NonNull
  public final NoticeTalkGuideBinding layoutNoticeTalkGuide;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final ListView list1;

  @NonNull
  public final LinearLayout openBoardInfo;

  @NonNull
  public final View openBoardInfoLine;

  @NonNull
  public final TextView tvOpenBoardInfo;

  public TeacherSelectChildDialogBinding(DataBindingComponent _bindingComponent, View _root,
      TextView btnCancel, TextView btnOk,
      NoticeTalkGuideBinding layoutNoticeTalkGuide, TextView lblTitle, ListView list1,
      LinearLayout openBoardInfo, View openBoardInfoLine, TextView tvOpenBoardInfo) {
    // Zero local observable slots, so nothing in this binding is watched for changes.
    super((Object) _bindingComponent, _root, 0);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.layoutNoticeTalkGuide = layoutNoticeTalkGuide;
    this.lblTitle = lblTitle;
    this.list1 = list1;
    this.openBoardInfo = openBoardInfo;
    this.openBoardInfoLine = openBoardInfoLine;
    this.tvOpenBoardInfo = tvOpenBoardInfo;
  }

  @NonNull
  public static TeacherSelectChildDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeacherSelectChildDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeacherSelectChildDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate chains end here, with either the default component or the one given.
    return ViewDataBinding.<TeacherSelectChildDialogBinding>inflateInternal(inflater, LayoutResourceIds.dialog_teacher_select_child, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TeacherSelectChildDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TeacherSelectChildDialogBinding>inflateInternal(inflater, LayoutResourceIds.dialog_teacher_select_child, null, false, component);
  }

  public static TeacherSelectChildDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeacherSelectChildDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_teacher_select_child.
    return (TeacherSelectChildDialogBinding)bind(component, view, LayoutResourceIds.dialog_teacher_select_child);
  }
}
