/*
 * Kotlin Function1 callback shared by several rollbook attendance actions, where actionId, fixed
 * at construction, picks the branch invoke runs against the RollbookAttendanceActivity. Ids 0 to 6
 * go back, confirm submission, store default times and then confirm, relaunch the attendance
 * screen, leave for an admin deep link, open AdminBabyActivity, or submit the result. Ids 1 and
 * default cast the argument to Boolean and the rest to String, so a caller must pass the matching
 * type or invoke throws ClassCastException. Every branch returns Unit.INSTANCE, as a Function1
 * returning Unit must.
 */
package com.dradalia.talsaro.rollbook.qr;

import android.content.Intent;

import app.config.AppConfig;
import com.talsaro.data.model.attendance.Attendance;
import com.dradalia.talsaro.network.model.attendance.AttendanceMenu;
import com.dradalia.talsaro.presentation.facilityadmin.AdminBabyActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RollbookActionListener implements Function1 {
    public final int actionId;
    public final RollbookAttendanceActivity activity;

    public RollbookActionListener(int actionId, RollbookAttendanceActivity rollbookAttendanceActivity) {
        this.actionId = actionId;
        this.activity = rollbookAttendanceActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // A listener instance always runs the same branch, because actionId is final.
        switch (this.actionId) {
            case 0:
                String str = (String) obj;
                this.activity.onBackPressed();
                return Unit.INSTANCE;
            case 1:
                ((Boolean) obj).booleanValue();
                // Submission is confirmed with the view model's isAllChange flag and false as the
                // second argument, the same call that case 2 ends with.
                this.activity.confirmSubmit(this.activity.getViewModel().isAllChange(), false);
                return Unit.INSTANCE;
            case 2:
                String str2 = (String) obj;
                RollbookAttendanceActivity rollbookAttendanceActivity = this.activity;
                // Each default is stored as epoch milliseconds taken from the matching button
                // tag's Calendar, or as null when that tag is null. Both defaults are written
                // before confirmSubmit runs, so they are stored whatever confirmSubmit then does.
                rollbookAttendanceActivity.getUserPreference().setRollbookDefaultTimeAttendance(rollbookAttendanceActivity.getViewModel().getAttendanceButtonTag() != null ? Long.valueOf(rollbookAttendanceActivity.getViewModel().getAttendanceButtonTag().getTimeInMillis()) : null);
                rollbookAttendanceActivity.getUserPreference().setRollbookDefaultTimeReturn(rollbookAttendanceActivity.getViewModel().getReturnButtonTag() != null ? Long.valueOf(rollbookAttendanceActivity.getViewModel().getReturnButtonTag().getTimeInMillis()) : null);
                rollbookAttendanceActivity.confirmSubmit(rollbookAttendanceActivity.getViewModel().isAllChange(), false);
                return Unit.INSTANCE;
            case 3:
                String str3 = (String) obj;
                RollbookAttendanceActivity rollbookAttendanceActivity2 = this.activity;
                // Opens RollbookAttendanceActivity again through activityResultLauncher, carrying the
                // view model's state. Only childName and nothing else is copied from this
                // activity's own intent.
                Intent intent = new Intent(rollbookAttendanceActivity2, RollbookAttendanceActivity.class);
                // A fresh Attendance, with its status taken from
                // AttendanceMenu.Companion.getStatus(-1), is serialized into the jsonAttendance
                // extra for the new screen.
                Attendance attendance = new Attendance();
                attendance.status = AttendanceMenu.Companion.getStatus(-1);
                intent.putExtra("cal", this.activity.getViewModel().getSelectedCal());
                intent.putExtra("isAllChange", this.activity.getViewModel().isAllChange());
                intent.putExtra("childName", this.activity.getIntent().getStringExtra("childName"));
                intent.putExtra("jsonAttendance", attendance.toJson());
                intent.putExtra("skipTransition", true);
                intent.putExtra("hashCodeBack", this.activity.getViewModel().getHashCodeBack());
                intent.putExtra("hashCodeSubmit", this.activity.getViewModel().getHashCodeSubmit());
                intent.putExtra("date_birth", this.activity.getViewModel().getBirthDay());
                intent.putExtra("parent_name", this.activity.getViewModel().getParentName());
                intent.putExtra("linked", this.activity.getViewModel().getLinked());
                intent.putExtra("linked_name", this.activity.getViewModel().getLinkedName());
                intent.putExtra("code", this.activity.getViewModel().getTagNumber());
                // Going through the activity's result launcher instead of startActivity lets this
                // activity receive the relaunched screen's result.
                this.activity.getActivityResultLauncher().launch(intent);
                return Unit.INSTANCE;
            case 4:
                String str4 = (String) obj;
                // Result code 201 is set before finish so the caller that started this activity
                // receives it. The deep link is then started from the finishing activity.
                this.activity.setResult(201);
                this.activity.finish();
                // The target URI is built by AppConfig's appSchemaUri from the
                // admin/attd/childcare path and opened with an ACTION_VIEW intent.
                this.activity.startActivity(new Intent("android.intent.action.VIEW", AppConfig.Companion.getInstance().appSchemaUri("admin/attd/childcare")));
                return Unit.INSTANCE;
            case 5:
                String str5 = (String) obj;
                RollbookAttendanceActivity rollbookAttendanceActivity3 = this.activity;
                Intent newIntent = AdminBabyActivity.Companion.newIntent(rollbookAttendanceActivity3);
                rollbookAttendanceActivity3.getRoleInfoRepository().amINursery();
                // cs_no is forwarded from this activity's own intent; when the extra is absent, -1
                // is passed on.
                newIntent.putExtra("cs_no", rollbookAttendanceActivity3.getIntent().getLongExtra("cs_no", -1L));
                rollbookAttendanceActivity3.startActivity(newIntent);
                return Unit.INSTANCE;
            case 6:
                String str6 = (String) obj;
                // Id 6 confirms the all-change dialog, and the result is submitted; a cancelled
                // dialog (any other id) submits nothing.
                this.activity.submitResult();
                return Unit.INSTANCE;
            default:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
        }
    }
}
