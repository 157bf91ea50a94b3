/*
 * Holds one return-home request as exchanged through @ApiField fields: pickup method, guardian and
 * emergency contacts, signature image, center, class, child and confirmation state. Null-tolerant
 * getters turn missing values into defaults: -1 for id and child id, -2 for class, empty strings,
 * or false. getChild substitutes a fresh ChildModel, so the child getters read fields without null
 * checks. changeRole scans the session's roles to select one matching this record. requestInit
 * clears server-assigned fields, after which isNewPost reports true.
 */
package com.dradalia.talsaro.network.model.returnhome;

import serialization.ApiField;

import com.dradalia.talsaro.network.model.child.ChildModel;
import com.dradalia.talsaro.network.model.child.IChangeRole;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.talsaro.data.model.user.UserModel;
import com.dradalia.talsaro.role.Role;

import session.UserSession;

import java.util.Date;

import helper.CenterIdHelper;

import util.StringHelper;

public class ReturnHomeModel extends CommonClass implements IChangeRole {
    @ApiField
    public String method;
    @ApiField
    public String guardian_phone;
    @ApiField
    public String guardian_name;
    @ApiField
    public UserModel author;
    @ApiField
    public String emergency_name;
    @ApiField
    public Long enrollment;
    @ApiField
    public ImageInfo signature;
    @ApiField
    public String child_name;
    @ApiField
    public String emergency_phone;
    @ApiField
    public String author_name;
    @ApiField
    public Long center;
    @ApiField
    public Date datetime_requested;
    @ApiField
    public Date modified;
    @ApiField
    public Long belong_to_class;
    @ApiField
    public Date created;
    @ApiField
    public String class_name;
    /**
     * Kept private so reads go through getId, which maps a missing id to -1.
     */
    @ApiField
    private Long id;
    @ApiField
    public Boolean is_confirmed;
    @ApiField
    public String date_confirmed;
    @ApiField
    public ChildModel child;

    public boolean isShimmer;

    public ReturnHomeModel(){ }

    public ReturnHomeModel(boolean isShimmer){
        this.isShimmer = isShimmer;
    }

    public String getAuthorRealName(){
        if(author!=null && StringHelper.isNotNull(author.name)) return author.name;
        return "";
    }

    public Long getId(){
        // -1 marks a record with no id yet; isNewPost checks the raw field instead of this value.
        if(id == null)return -1l;
        else return id;
    }
    public void setId(Long id){
        this.id = id;
    }

    public String getModified() {
        // A null modified date yields the current time's toString, so callers always get a
        // non-null string.
        if(modified == null) return new Date().toString();
        else return modified.toString();
    }

    @Override
    public long changeRole() {
        // Returns on the first matching role in list order; if none matches it returns -1 and
        // makes no call to setSelectedRoll.
        for (Role role : UserSession.getRoleList()) {
            // With no current role, or a parent role, the role number must also equal the child
            // id; otherwise center and class alone decide. For example, with center 5, class 12
            // and child 40, a parent session selects only a role with center 5, class 12 and role
            // number 40. center must be non-null here, because longValue is called on it for every
            // role.
            if(UserSession.myRole==null || UserSession.myRole.amIParent()){
                // 제 3 자가 아님
                if(role.getCenterNo() == center.longValue()){
                    if(role.getClassNo() == getClassNo() ){
                        if(role.getRoleNo() == getChildId()){
                            UserSession.setSelectedRoll(role);
                            return role.getRoleNo();
                        }
                    }
                }
            }else{
                if(role.getCenterNo() == center.longValue()){
                    if(role.getClassNo() == getClassNo() ){
                        // 해당 역할이 있는경우
                        UserSession.setSelectedRoll(role);
                        return role.getRoleNo();
                    }
                }
            }
        }

        return -1l;
    }

    public void setEmergency_name(String emergency_name) {
        this.emergency_name = emergency_name;
    }

    public void setEmergency_phone(String emergency_phone) {
        this.emergency_phone = emergency_phone;
    }

    public void setEnrollment(Long enrollment) {
        this.enrollment = enrollment;
    }

    public void setSignature(ImageInfo signature) {
        this.signature = signature;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    @Override
    public void setCenterId(long centerId) {
        CenterIdHelper.setCenterId(this,centerId);
    }

    public void setDatetime_requested(Date datetime_requested) {
        this.datetime_requested = datetime_requested;
    }

    public void setGuardian_name(String guardian_name) {
        this.guardian_name = guardian_name;
    }

    public void setGuardian_phone(String guardian_phone) {
        this.guardian_phone = guardian_phone;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public boolean isConfirm(){
        if(is_confirmed == null) return false;
        else return is_confirmed;
    }

    /**
     * True while no server id is assigned, which is the state requestInit restores.
     */
    public Boolean isNewPost(){ return id == null; }

    public long getChildId(){
        if(getChild().id!=null){
            return getChild().id;
        }
        return -1;
    }

    public ChildModel getChild(){
        // The substitute ChildModel is not stored, so every call on a null child builds a new
        // empty one.
        if(this.child!=null) return this.child;
        else return new ChildModel();
    }

    public String getChildName(){
        // Prefers the flat child_name field, then the nested child's name, then an empty string.
        if(StringHelper.isNotNull(child_name) )return child_name;
        else if(getChild().name!=null) return getChild().name;
        else return "";
    }

    public String getChildPictureUrl(){
        if(getChild().getPictureUrl()!=null) return getChild().getPictureUrl();
        else return "";
    }

    public long getClassNo(){
        // -2 marks a missing class, and changeRole compares this value against each role's class
        // number.
        if(belong_to_class == null) return -2;
        else return belong_to_class;
    }

    /**
     * Clears the id, creation date, author, class name, confirmation state and child, while the
     * contact, signature, center and class fields keep their values.
     */
    public void requestInit() {
        id = null;
        created = null;
        author = null;
        class_name = null;
        is_confirmed = null;
        date_confirmed = null;
        child = null;
    }
}
