/*
 * Holds the numbers that identify a role (user, role, center, class and assignment) along with its
 * type, and exposes profile data read directly from UserSession. The setRole overloads change the
 * numbers but leave the type alone, while setRoleHard replaces the type as well.
 */
package com.dradalia.talsaro.role;

import com.dradalia.talsaro.network.model.common.CommonClass;
import com.talsaro.data.model.common.ImageInfo;

import session.UserSession;

public class User extends CommonClass {
    protected long mUserNo;
    protected long mRoleNo;
    protected long mCenterNo;
    protected long mClassNo;
    protected long mAssignNo;
    /**
     * Starts at -1, the value Role uses for an unknown type.
     */
    protected int mType = -1;

    public int getRoleType(){
        return mType;
    }
    public long getId(){
        // A user number of zero or below, including the unset default, falls back to the session
        // user's id.
        return mUserNo <= 0? UserSession.getMyId() : mUserNo;
    }
    public String getName(){
        return UserSession.getMyName();
    }
    public ImageInfo getPicture(){
        return UserSession.getPicture();
    }
    public long getRoleNo(){
        return mRoleNo;
    }
    public long getCenterNo(){
        return mCenterNo;
    }
    public long getClassNo(){
        return mClassNo;
    }
    public long getAssignNo(){
        return mAssignNo;
    }

    public void setRoleType(int type){
        mType = type;
    }
    public void setRoleNo(long roleNo){
        mRoleNo = roleNo;
    }
    public void setCenterNo(long centerNo){
        mCenterNo = centerNo;
    }
    public void setClassNo(long classNo){
        mClassNo = classNo;
    }
    public void setAssignNo(long assignNo){
        mAssignNo = assignNo;
    }

    public void setRole(long centerNo){
        // Numbers not given are set to -1, which ParentRole's enrollment lookup treats as absent.
        setRole(centerNo, -1, -1, -1);
    }
    public void setRole(long centerNo, long classNo){
        setRole(centerNo, classNo, -1, -1);
    }
    public void setRole(long centerNo, long classNo, long roleNo, long assignNo){
        mCenterNo = centerNo;
        mClassNo = classNo;
        mRoleNo = roleNo;
        mAssignNo = assignNo;
    }
    public void setRoleHard(Role role){
        // Reads through the getters, so a subclass's enrollment- or employment-backed values are
        // copied rather than its raw fields, and the type is copied too.
        mCenterNo = role.getCenterNo();
        mClassNo = role.getClassNo();
        mRoleNo = role.getRoleNo();
        mAssignNo = role.getAssignNo();
        mType = role.getRoleType();
    }
    public void setRoleHard(long centerNo, long classNo, long roleNo, long assignNo, int type){
        mCenterNo = centerNo;
        mClassNo = classNo;
        mRoleNo = roleNo;
        mAssignNo = assignNo;
        mType = type;
    }

    public String getUserNickName(){return UserSession.getUserNickname();}
    public String getUserNickName2(){return UserSession.getUserNickname2();}
    public String getUserId(){return UserSession.getUserId();}
    public String getUserType(){return UserSession.whoAmI();}
    public String getUserEmail(){return UserSession.getMyEmail();}
    public String getUserPhoneName(){return UserSession.getMyPhoneNumber();}
    /**
     * Returns the same session user id as getUserId.
     */
    public String getUserSid(){return UserSession.getUserId();}
    public String getUserName() {return UserSession.getUserName(); }

    public void setUserNo(long no){mUserNo = no;}
    public void setUserNickName(final String name){ UserSession.setUserNickname(name);}
    /**
     * The given value is stored as the session's OAuth token.
     */
    public void setUserSid(final String oAuthToken){ UserSession.setOAuthToken(oAuthToken);}
}
