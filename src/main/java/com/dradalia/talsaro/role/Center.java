/*
 * Extends User with details of the center. The center number falls back to the session's active
 * center when the inherited value is not positive, and the other getters read straight from
 * UserSession.
 */
package com.dradalia.talsaro.role;

import com.dradalia.talsaro.network.model.center.CenterModel;

import session.UserSession;

/**
 * 유치원정보
 */
public class Center extends User {

    /**
     * Gives "" only when the center number is not positive even after the fallback to the active
     * center.
     */
    public String getCenterName() {
        if(getCenterNo() <=0){
            return "";
        }

        return UserSession.getMyCenterName();
    }

    @Override
    public long getCenterNo() {
        // Any value of zero or below counts as unset, so an inherited 0 or -1 falls through to
        // UserSession.getActiveCenterNo().
        long centerNo = super.getCenterNo();
        if (centerNo <= 0) {
            centerNo = UserSession.getActiveCenterNo();
        }
        return centerNo;
    }

    public CenterModel getCenter() {
        return UserSession.getMyCenter();
    }
    public String getCenterAddress() {
        return UserSession.getCenterAddress();
    }

    public String getCenterCountryCode() {
        return UserSession.getMyNurseryCountry();
    }

    public String getCenterPhoneNumber() {
        return UserSession.getMyCenterPhoneNumber();
    }

    public String  getCenterType() {
        return UserSession.getMyNurseryKind();
    }
}
