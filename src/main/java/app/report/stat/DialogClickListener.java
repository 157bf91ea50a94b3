/*
 * Acts as one dialog click handler whose behaviour is fixed by the clickType given at
 * construction. Types 0 through 5 each read a member of a different screen class and return
 * without closing the dialog. Type 6 and any other value dismiss the dialog. The button index
 * passed to onClick is never used.
 */
package app.report.stat;

import android.content.DialogInterface;

import com.dradalia.talsaro.presentation.facilityadmin.AdminBabyDetailActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminFeatureActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminFeatureIntentFactory;
import com.dradalia.talsaro.presentation.facilityadmin.AdminInstructorDetailActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminTeacherDetailActivity;
import com.dradalia.talsaro.presentation.facilityadmin.adminmenu.AdminMenuActivity;
import com.dradalia.talsaro.presentation.facilityadmin.adminmenu.AdminMenuCompanion;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Fixed per instance and checked on every click to choose the branch.
     */
    public final int clickType;

    public DialogClickListener(int clickType) {
        this.clickType = clickType;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Cases 0 to 5 only read a static member of the owning class.
        switch (this.clickType) {
            case 0:
                {
                    // The value goes into a local that is never read, so after this click the
                    // dialog stays open.
                    int stable = PickerDialog.$stable;
                    return;
                }
            case 1:
                {
                    int stable = AdminBabyDetailActivity.$stable;
                    return;
                }
            case 2:
                {
                    Object companion = AdminFeatureActivity.Companion;
                    return;
                }
            case 3:
                {
                    int stable = AdminInstructorDetailActivity.$stable;
                    return;
                }
            case 4:
                {
                    int stable = AdminTeacherDetailActivity.$stable;
                    return;
                }
            case 5:
                {
                    Object companion = AdminMenuActivity.Companion;
                    return;
                }
            case 6:
                // Type 6 and the default branch behave the same way: both dismiss the dialog.
                dialogInterface.dismiss();
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
