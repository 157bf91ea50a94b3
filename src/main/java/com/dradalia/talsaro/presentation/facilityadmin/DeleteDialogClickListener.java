/*
 * Opens the delete dialog for one record on one of three detail screens when a view is clicked.
 * classId picks the pairing: 0 means AdminBabyDetailActivity with an EnrollmentModel, 1 means
 * AdminInstructorDetailActivity with a ContractModel, and any other value means
 * AdminTeacherDetailActivity with an EmploymentModel.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import android.view.View;

import com.talsaro.data.model.common.CommonClass;
import com.talsaro.data.model.contracts.ContractModel;
import com.talsaro.data.model.employments.EmploymentModel;
import com.talsaro.data.model.enrollment.EnrollmentModel;
import com.dradalia.talsaro.presentation.core.BaseActivity2;

public final class DeleteDialogClickListener implements View.OnClickListener {
   public final int classId;
   public final BaseActivity2 activity;
   public final CommonClass model;

   public DeleteDialogClickListener(BaseActivity2 activity, CommonClass model, int classId) {
      this.classId = classId;
      this.activity = activity;
      this.model = model;
   }

   public final void onClick(View view) {
      // The activity and model are held as base types and cast on each click, so a mismatched
      // pairing fails with ClassCastException only when the view is clicked.
      switch (this.classId) {
         case 0:
            ((AdminBabyDetailActivity)this.activity).showDeleteDialog((EnrollmentModel)this.model);
            return;
         case 1:
            ((AdminInstructorDetailActivity)this.activity).showDeleteDialog((ContractModel)this.model);
            return;
         default:
            ((AdminTeacherDetailActivity)this.activity).showDeleteDialog((EmploymentModel)this.model);
      }
   }
}
