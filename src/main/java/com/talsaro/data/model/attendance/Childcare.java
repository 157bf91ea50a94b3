/*
 * One arrival or leaving event from a childcare attendance source, mapped by Gson with upper-case
 * JSON keys for date, type, time, remark and reason code. The int fields stay 0 when their keys
 * are absent from the JSON.
 */
package com.talsaro.data.model.attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.talsaro.data.model.common.CommonClass;

public class Childcare extends CommonClass {

    @Expose
    public Long id;

    @Expose
    public String sent;    //  등하원 처리 일시

    @Expose
    @SerializedName("ATENDDT")
    public String attendDate;

    @Expose
    @SerializedName("ATENDTY")
    public int attendType;  //등하원 구분

    @Expose
    @SerializedName("ATENDTIME")
    public String attendTime; //  등하원시간

    @Expose
    public int status;  //등하원 상태

    @Expose
    @SerializedName("REMARK")
    public String remark;

    @Expose
    public String note;

    @Expose
    @SerializedName("RESNCODE")
    public int reasonCode;  //사유 코드
}
