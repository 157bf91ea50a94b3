/*
 * Toggles the selection of a tapped row in one of three list screens, chosen by the type number: 0
 * for adding children to classes, 1 for child graduation, and any other number for moving
 * enrollments. Each branch reads the row model's checked flag, adds the model to or removes it
 * from the activity's selection list, sets the row's select icon to the new state, flips the flag,
 * and then asks the activity to refresh. The flag and the selection list must stay in step,
 * because the list change is decided from the flag alone.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.talsaro.data.model.child.ChildModel;
import com.talsaro.data.model.enrollment.EnrollmentModel;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.presentation.core.BaseActivity2;

import java.util.ArrayList;

public final class SelectableItemClickListener implements AdapterView.OnItemClickListener {
    public final int type;
    public final BaseActivity2 host;

    public SelectableItemClickListener(BaseActivity2 baseActivity2, int i) {
        this.type = i;
        this.host = baseActivity2;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView parent, View view, int i, long id) {
        BaseActivity2 baseActivity2 = this.host;
        switch (this.type) {
            case 0:
                AddClassesActivity.Companion facilityAdminDefaults = AddClassesActivity.Companion;
                AddClassesActivity addClassesActivity = (AddClassesActivity) baseActivity2;
                // If the adapter gives null for this position, nothing is toggled, but
                // updateListState still runs.
                ChildModel childModel = addClassesActivity.getAdapter().getItem(i);
                if (childModel != null) {
                    // The old flag drives all three steps. For example, an unchecked child is
                    // added to the list, its icon is selected and its flag is set to true; a
                    // second tap removes it and reverses both.
                    boolean checked = childModel.checked;
                    ArrayList arrayList = addClassesActivity.getSelectedChildren();
                    if (!checked) {
                        arrayList.add(childModel);
                    } else {
                        // Removal uses ArrayList.remove(Object), which drops the first element
                        // equal to the model under its equals method.
                        arrayList.remove(childModel);
                    }
                    ImageView imageView = (ImageView) view.findViewById(ViewIds.btnSelect);
                    if (imageView != null) {
                        imageView.setSelected(!checked);
                    }
                    childModel.checked = !checked;
                }
                addClassesActivity.updateListState();
                return;
            case 1:
                int stable = ChildGraduationActivity.$stable;
                ChildGraduationActivity childGraduationActivity = (ChildGraduationActivity) baseActivity2;
                ChildModel childModel2 = childGraduationActivity.getMAdapter().getItem(i);
                if (childModel2 != null) {
                    boolean checked2 = childModel2.checked;
                    ArrayList arrayList2 = childGraduationActivity.getChildren();
                    if (!checked2) {
                        arrayList2.add(childModel2);
                    } else {
                        arrayList2.remove(childModel2);
                    }
                    ImageView imageView2 = (ImageView) view.findViewById(ViewIds.btnSelect);
                    if (imageView2 != null) {
                        imageView2.setSelected(!checked2);
                    }
                    childModel2.checked = !checked2;
                }
                // The graduation screen refreshes by invalidating its options menu rather than
                // refreshing the list.
                childGraduationActivity.invalidateOptionsMenu();
                return;
            default:
                MoveClassesActivity.Companion moveClassesCompanion = MoveClassesActivity.Companion;
                MoveClassesActivity moveClassesActivity = (MoveClassesActivity) baseActivity2;
                // Positions at or past the adapter count, such as i equal to 5 with 5 enrollments,
                // are ignored and trigger no refresh.
                if (i < moveClassesActivity.getAdapter().getCount()) {
                    EnrollmentModel enrollmentModel = moveClassesActivity.getAdapter().getItem(i);
                    if (enrollmentModel != null) {
                        boolean checked = enrollmentModel.getChecked();
                        ArrayList arrayList3 = moveClassesActivity.getSelectedEnrollments();
                        if (!checked) {
                            arrayList3.add(enrollmentModel);
                        } else {
                            arrayList3.remove(enrollmentModel);
                        }
                        ImageView imageView3 = (ImageView) view.findViewById(ViewIds.btnSelect);
                        if (imageView3 != null) {
                            imageView3.setSelected(!checked);
                        }
                        enrollmentModel.setChecked(!checked);
                    }
                    // Runs even when the item is null, as long as the position was in range.
                    moveClassesActivity.refreshList();
                    return;
                }
                return;
        }
    }
}
