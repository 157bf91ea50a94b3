/*
 * Wraps one target object and a type code as a no-argument Kotlin function. invoke() casts the
 * target to the class that code expects. It then returns a formatted log string, a newly built
 * adapter or Glide helper, or Unit after a side effect such as starting the default-time screen or
 * dismissing a dialog. Pairing a code with a target of another class throws ClassCastException on
 * invoke().
 */
package com.dradalia.talsaro.rollbook.qr;

import android.content.Context;
import android.content.Intent;

import com.talsaro.common.glide.GlideHelper;
import com.talsaro.data.model.attendance.Attendance;
import com.talsaro.data.model.attendance.AttendanceMember;
import com.talsaro.data.model.attendance.InOutTime;
import com.talsaro.data.model.common.CommonClass;
import com.talsaro.data.model.common.ImageInfo;
import com.dradalia.talsaro.presentation.core.LifecycleDialog;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import text.StringFormatter;

// One class for several rollbook callbacks; type selects which one runs on target.
public final class RollbookActionFunction implements Function0 {
    public final int type;
    public final Object target;

    public RollbookActionFunction(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                // Codes 0 and 1 delegate formatting to static helpers and return their result
                // unchanged.
                return RollBookDetailViewModel$apiIntOutTime$1.formatInOutTime((InOutTime) obj);
            case 1:
                return RollbookAttendanceViewModel$apiAttendanceAdjustFormDelete$1.formatAdjustForm((AttendanceAdjustFormViewModel) obj);
            case 2: {
                int i = QrRollBookSelectClassActivity.$stable;
                Context context = (QrRollBookSelectClassActivity) obj;
                // The activity itself serves as the Context both for starting the screen and for
                // the Intent's component.
                context.startActivity(new Intent(context, RollbookSetDefaultTimeActivity.class));
                return Unit.INSTANCE;
            }
            case 3: {
                int i = RollBookDetailActivity.$stable;
                RollBookDetailActivity rollBookDetailActivity = (RollBookDetailActivity) obj;
                // A finishing activity leaves its dialog alone, and a null restrictionDialog is
                // skipped as well.
                if (!rollBookDetailActivity.isFinishing()) {
                    LifecycleDialog lifecycleDialog = rollBookDetailActivity.restrictionDialog;
                    if (lifecycleDialog != null) {
                        lifecycleDialog.dismiss();
                    }
                }
                return Unit.INSTANCE;
            }
            case 4:
                // Codes 4, 5 and 9 build log text from a JSON form of the target; code 5 needs a
                // List for CommonClass.toArrayJson.
                return StringFormatter.format("apiAllSign, imageInfo=", ((ImageInfo) obj).toJson());
            case 5:
                return StringFormatter.format("create json=", CommonClass.toArrayJson((List) obj));
            case 6: {
                // Codes 6, 7 and the default return new objects bound to the target activity
                // instead of Unit.
                return new RollBookRequestAdapter((RollBookRequestActivity) obj);
            }
            case 7: {
                return GlideHelper.Companion.with((RollbookAttendanceActivity) obj);
            }
            case 8:
                // Yields "isEmptyChildren:true" when the member's isEmptyChildren() returns true,
                // else "isEmptyChildren:false".
                return "isEmptyChildren:" + ((AttendanceMember) obj).isEmptyChildren();
            case 9:
                return StringFormatter.format("onRequestDetailForParent, uploadImage:", ((Attendance) obj).toJson());
            // Any code above 9, and any negative code, lands here and needs a
            // RollbookStatsActivity target.
            default: {
                int i = RollbookStatsActivity.$stable;
                return new RollbookStatsMemberAdapter((RollbookStatsActivity) obj);
            }
        }
    }
}
