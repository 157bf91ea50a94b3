/*
 * Holds the person, center, device and call-service data tied to a call as a Gson model. It also
 * has two fields without @Expose that are filled in locally, with extraData set only through
 * setExtraData.
 */
package com.talsaro.data.model.datacall;

import com.google.gson.annotations.Expose;

import com.talsaro.data.enums.CallType;
import com.talsaro.data.model.common.CommonClass;
import com.talsaro.data.model.common.ImageInfo;
import com.talsaro.data.model.datacall.call.SendBirdCallModel;
import com.talsaro.data.model.device.DeviceModel;

import org.json.JSONException;
import org.json.JSONObject;

public class CallModel extends CommonClass {

    @Expose public CallType callType;
    @Expose public int roleType = 0;
    @Expose public long userId = 0;
    @Expose public ImageInfo picture = null;
    @Expose public long centerId = 0;
    @Expose public String centerName = "";
    @Expose public String className = "";
    @Expose public String name = "";
    @Expose public String nameTitle = "";
    @Expose public DeviceModel device = null;
    @Expose public String birthDay = "";
    @Expose public SendBirdCallModel sendBirdCallModel = null;

    public long childId = 0;
    public String extraData = ""; // set을 통해서 추가된다.

    /**
     * For roleType 1 with a non-empty className, returns className. Any other role, or an empty
     * className, returns name, so roleType 1 with className "" gives name.
     */
    public String getFilteredName() {
        if(roleType == 1 && !className.isEmpty()) {
            return className;
        } else {
            return name;
        }
    }

    public boolean isParentTarget() {
        return roleType == 2;
    }

    /**
     * Stores the three values as a JSON string with the ids as decimal strings, for example
     * child_id "5". The childId field itself is not assigned, and on a JSONException extraData
     * keeps its old value.
     */
    public void setExtraData(long childId, long CenterId, String alertType) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("child_id", Long.toString(childId));
            jsonObject.put("center_id", Long.toString(CenterId));
            jsonObject.put("emergency", alertType);

            extraData = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
