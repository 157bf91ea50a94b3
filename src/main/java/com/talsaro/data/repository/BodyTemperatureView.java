/*
 * Declares the state and callbacks for recording body temperature. It holds the selected date, the
 * changed date, the input method, the target, the round count and the temperature record. It also
 * takes lists of admins, children and teachers, which are read back as TargetModel entries
 * filtered by an integer state. The doAfter methods receive the results of listing, creating,
 * updating, deleting, deleting all and calculating records.
 */
package com.talsaro.data.repository;

import com.talsaro.data.model.admin.AdminModel;
import com.talsaro.data.model.body.temperature.TargetModel;
import com.talsaro.data.model.body.temperature.TemperatureModel;
import com.talsaro.data.model.child.ChildModel;
import com.talsaro.data.model.teacher.TeacherModel;
import com.talsaro.domain.model.bodytemp.Bluetooth;

import java.util.List;

/**
 * 체온기록 리포지토리
 */
public interface BodyTemperatureView {

    void setChangedDate(String value);

    String getChangedDate();

    void setInputMethod(Bluetooth.Status value);

    Bluetooth.Status getInputMethod();

    void setSelectedDate(String value);

    String getSelectedDate();

    void setSelectedTarget(TargetModel value);

    TargetModel getSelectedTarget();

    void setSelectedRoundCount(Integer value);

    Integer getSelectedRoundCount();

    void setSelectedTemperature(TemperatureModel value);

    TemperatureModel getSelectedTemperature();

    /**
     * The selected time has no setter here, so the implementation decides where its value comes
     * from.
     */
    String getSelectedTime();

    void clearSelected();

    /**
     * Admin and teacher lists come back as TargetModel entries when saved, while saveChildList
     * returns nothing and children are read only through the filtered getter.
     */
    List<TargetModel> saveAdminList(List<? extends AdminModel> adminList);

    List<TargetModel> getAdminListWithFilter(Integer state);

    void saveChildList(List<? extends ChildModel> childList);

    void clearChildList();

    List<TargetModel> getChildListWithFilter(Integer state);

    void clearNonChildList();

    List<TargetModel> saveTeacherList(List<? extends TeacherModel> teacherList);

    List<TargetModel> getTeacherListWithFilter(Integer state);

    void doAfterList(List<TemperatureModel> temperatureList);

    void doAfterCreate(TemperatureModel temperature);

    void doAfterUpdate(TemperatureModel temperature);

    TargetModel getSelectedTargetModel();

    List<TemperatureModel> getTemperatureCopyModel();

    List<TemperatureModel> doAfterDelete(List<Long> idList);

    void doAfterDeleteAll(boolean result);

    void doAfterCalculate();
}
