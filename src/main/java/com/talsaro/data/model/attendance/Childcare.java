package com.talsaro.data.model.attendance;

import B9.a_2;
import B9.c_2;

import com.talsaro.data.model.common.CommonClass;

/**
 * Check-in or check-out entry; upper-case names are the wire keys.
 */
public class Childcare extends CommonClass {

    @a_2
    public Long id;

    @a_2
    public String sent;    //  등하원 처리 일시

    @a_2
    @c_2("ATENDDT")
    public String attendDate;

    /**
     * Primitive ints default to 0 when the field is absent.
     */
    @a_2
    @c_2("ATENDTY")
    public int attendType;  //등하원 구분

    @a_2
    @c_2("ATENDTIME")
    public String attendTime; //  등하원시간

    @a_2
    public int status;  //등하원 상태

    @a_2
    @c_2("REMARK")
    public String remark;

    @a_2
    public String note;

    @a_2
    @c_2("RESNCODE")
    public int reasonCode;  //사유 코드
}
