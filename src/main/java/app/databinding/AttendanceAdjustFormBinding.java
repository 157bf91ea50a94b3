/*
 * Holds typed references to every view in the attendance-adjustment form layout, plus two bound
 * variables: an adjustment state type and a view model. All static inflate and bind entry points
 * end in the data-binding library's inflateInternal or bind, with the same layout resource. The
 * object they return is a concrete subclass, and that subclass supplies the bodies of the abstract
 * setters. A caller inflates or binds first, then assigns the variables through setViewModel and
 * setAdjustStateType. The view fields are final, so they are fixed once the constructor runs.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaro.common.enums.AdjustStateType;
import com.dradalia.talsaro.rollbook.qr.RollbookAttendanceAdjustViewModel;

public abstract class AttendanceAdjustFormBinding extends ViewDataBinding {
  public final AppCompatTextView btnApplication;

  public final AppCompatTextView btnSignature;

  public final ConstraintLayout clAttendanceAdjustFormRequestReason;

  public final ConstraintLayout clAttendanceAdjustFormRequestSchedule;

  public final AppCompatEditText etMemo;

  /**
   * This is a nested binding object, not a view, so the toolbar's own views are reached through
   * it.
   */
  public final ToolbarBinding includedToolbar;

  public final ConstraintLayout layoutMemo;

  public final LinearLayoutCompat layoutSvContent;

  public final RadioButton rbAbsence;

  public final RadioButton rbTardy;

  public final RadioGroup rgAttendanceStatus;

  public final ScrollView svContent;

  public final AppCompatTextView tvAbsence;

  public final AppCompatTextView tvAbsenceTitle;

  public final AppCompatTextView tvAttendanceAdjustmentType;

  public final AppCompatTextView tvDate;

  public final AppCompatTextView tvDateTitle;

  public final AppCompatTextView tvEstimatedTime;

  public final AppCompatTextView tvMemoTitle;

  public final AppCompatTextView tvSignatureAndDate;

  public final AppCompatTextView tvSignatureConfirmLabel;

  public final AppCompatTextView tvTardyTitle;

  public final AppCompatTextView tvTextCnt;

  public final View viewGradient;

  public final View viewScrollDummy;

  /**
   * Public and non-final, and read back unchanged by getAdjustStateType; as a Java object field it
   * is null until something assigns it.
   */
  public AdjustStateType mAdjustStateType;

  /**
   * Read directly by getViewModel, with no lookup or default, so it stays null until assigned.
   */
  public RollbookAttendanceAdjustViewModel mViewModel;

  public AttendanceAdjustFormBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView btnApplication, AppCompatTextView btnSignature,
      ConstraintLayout clAttendanceAdjustFormRequestReason,
      ConstraintLayout clAttendanceAdjustFormRequestSchedule, AppCompatEditText etMemo,
      ToolbarBinding includedToolbar, ConstraintLayout layoutMemo,
      LinearLayoutCompat layoutSvContent, RadioButton rbAbsence, RadioButton rbTardy,
      RadioGroup rgAttendanceStatus, ScrollView svContent, AppCompatTextView tvAbsence,
      AppCompatTextView tvAbsenceTitle, AppCompatTextView tvAttendanceAdjustmentType,
      AppCompatTextView tvDate, AppCompatTextView tvDateTitle,
      AppCompatTextView tvEstimatedTime, AppCompatTextView tvMemoTitle,
      AppCompatTextView tvSignatureAndDate, AppCompatTextView tvSignatureConfirmLabel,
      AppCompatTextView tvTardyTitle, AppCompatTextView tvTextCnt, View viewGradient,
      View viewScrollDummy) {
    // The third argument tells ViewDataBinding how many observable local fields it tracks for
    // change listeners; this form reserves 8 slots.
    super((Object) _bindingComponent, _root, 8);
    // Each view reference is assigned exactly once here because every field is final; a field is
    // null only if the caller passed null for it.
    this.btnApplication = btnApplication;
    this.btnSignature = btnSignature;
    this.clAttendanceAdjustFormRequestReason = clAttendanceAdjustFormRequestReason;
    this.clAttendanceAdjustFormRequestSchedule = clAttendanceAdjustFormRequestSchedule;
    this.etMemo = etMemo;
    this.includedToolbar = includedToolbar;
    this.layoutMemo = layoutMemo;
    this.layoutSvContent = layoutSvContent;
    this.rbAbsence = rbAbsence;
    this.rbTardy = rbTardy;
    this.rgAttendanceStatus = rgAttendanceStatus;
    this.svContent = svContent;
    this.tvAbsence = tvAbsence;
    this.tvAbsenceTitle = tvAbsenceTitle;
    this.tvAttendanceAdjustmentType = tvAttendanceAdjustmentType;
    this.tvDate = tvDate;
    this.tvDateTitle = tvDateTitle;
    this.tvEstimatedTime = tvEstimatedTime;
    this.tvMemoTitle = tvMemoTitle;
    this.tvSignatureAndDate = tvSignatureAndDate;
    this.tvSignatureConfirmLabel = tvSignatureConfirmLabel;
    this.tvTardyTitle = tvTardyTitle;
    this.tvTextCnt = tvTextCnt;
    this.viewGradient = viewGradient;
    this.viewScrollDummy = viewScrollDummy;
  }

  /**
   * Abstract because the concrete subclass returned by inflate or bind provides the body, and with
   * it whatever refresh follows the assignment.
   */
  public abstract void setAdjustStateType(AdjustStateType adjustStateType);

  public AdjustStateType getAdjustStateType() {
    return mAdjustStateType;
  }

  public abstract void setViewModel(RollbookAttendanceAdjustViewModel viewModel);

  public RollbookAttendanceAdjustViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Goes through the two-argument overload with the default DataBindingComponent, which inflates
   * with a null parent and no attachment, so the caller must place the root in a hierarchy.
   */
  public static AttendanceAdjustFormBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Supplies the default component to the four-argument overload; when attachToParent is true the
   * library attaches the inflated root to parent.
   */
  public static AttendanceAdjustFormBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated inflate overloads call inflateInternal with the same layout resource id, so
   * that id must change in both places together.
   */
  @Deprecated
  public static AttendanceAdjustFormBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<AttendanceAdjustFormBinding>inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.activity_attendance_adjust_form, parent, attachToParent, component);
  }

  @Deprecated
  public static AttendanceAdjustFormBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<AttendanceAdjustFormBinding>inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.activity_attendance_adjust_form, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static AttendanceAdjustFormBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttendanceAdjustFormBinding bind(View view, Object component) {
    // The cast depends on the library returning the binding class registered for this layout id; a
    // view from another layout will not produce this type.
    return (AttendanceAdjustFormBinding)bind(component, view, com.dradalia.talsaro.LayoutResourceIds.activity_attendance_adjust_form);
  }
}
