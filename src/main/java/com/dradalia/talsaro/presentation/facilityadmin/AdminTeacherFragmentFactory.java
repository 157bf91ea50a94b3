/*
 * Builds one of three adapters for an AdminTeacherActivity whenever it is invoked, the kind being
 * fixed by classId at construction. Each call creates a new adapter, and every adapter receives
 * the activity itself.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import kotlin.jvm.functions.Function0;

public final class AdminTeacherFragmentFactory implements Function0 {
   // selects which object invoke() creates
   public final int classId;
   public final AdminTeacherActivity activity;

   public AdminTeacherFragmentFactory(AdminTeacherActivity activity, int classId) {
      this.classId = classId;
      this.activity = activity;
   }

   public final Object invoke() {
      AdminTeacherActivity teacherActivity = this.activity;
      // 0 gives TeacherMemberAdapter, 1 gives TeacherListAdapter, and any other value, such as 2
      // or -1, gives AdminTeacherInviteAdapter.
      switch (this.classId) {
         case 0: {
            AdminTeacherActivity.Companion companion = AdminTeacherActivity.Companion;
            return new TeacherMemberAdapter(teacherActivity);
         }
         case 1: {
            AdminTeacherActivity.Companion companion = AdminTeacherActivity.Companion;
            return new TeacherListAdapter(teacherActivity);
         }
         default: {
            AdminTeacherActivity.Companion companion = AdminTeacherActivity.Companion;
            return new AdminTeacherInviteAdapter(teacherActivity);
         }
      }
   }
}
