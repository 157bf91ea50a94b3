/*
 * Synchronous contract that holds attendance targets and the current selection. Children, teachers
 * and admins are stored, then read back as TargetModel lists filtered by an Integer. The selected
 * date, the selected target and the Bluetooth input status are kept alongside them.
 */
package com.talsaro.data.usecase;

import com.talsaro.data.model.admin.AdminModel;
import com.talsaro.data.model.body.temperature.TargetModel;
import com.talsaro.data.model.child.ChildModel;
import com.talsaro.data.model.teacher.TeacherModel;
import com.talsaro.domain.model.bodytemp.Bluetooth;

import java.util.List;

public interface AttendanceTargetUseCase {
    void clearChildList();

    void clearNonChildList();

    void clearSelected();

    void doAfterDeleteAll(boolean isSuccess);

    List<TargetModel> getAdminListWithFilter(Integer filter);

    String getChangedDate();

    List<TargetModel> getChildListWithFilter(Integer filter);

    List<TargetModel> getTeacherListWithFilter(Integer filter);

    /**
     * Admin and teacher saves return the converted TargetModel list right away. saveChildList
     * returns nothing, so children must be read back through getChildListWithFilter.
     */
    List<TargetModel> saveAdminList(List<? extends AdminModel> admins);

    void saveChildList(List<? extends ChildModel> children);

    List<TargetModel> saveTeacherList(List<? extends TeacherModel> teachers);

    void setInputMethod(Bluetooth.Status inputMethod);

    void setSelectedDate(String date);

    void setSelectedTarget(TargetModel targetModel);
}
