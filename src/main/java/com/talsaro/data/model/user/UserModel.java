package com.talsaro.data.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.talsaro.data.model.common.CommonClass;
import com.talsaro.data.model.common.ImageInfo;

import java.util.Date;

/**
 * A member account as the users/me API sends and takes it: sign-up body, profile, author of a
 * post or comment, and the signed-in member that MemberInfoRepositoryImpl keeps.
 */
public class UserModel extends CommonClass {

    @Expose public Long id;
    @Expose public String username;
    @Expose public String password;
    @Expose public String name;
    @Expose public String email;
    @Expose public String phone;
    @Expose public String country_code;

    /**
     * admin, teacher, parent or instructor.
     */
    @Expose public String type;
    @Expose public ImageInfo picture;
    @Expose public boolean subscription;
    @Expose @SerializedName("use_privacy") public boolean usePrivacy;
    @Expose public Date date_joined;

    /**
     * Set by the server while the member still has to change a temporary password.
     */
    @Expose @SerializedName("show_change_password") public boolean show_change_password;

    /**
     * The verification code sent with the contact it confirms (the join verification screen).
     */
    @Expose public String code;

    public UserModel() {}

    public long getId() {
        return id == null ? -1L : id;
    }

    public boolean isShowChangePassword() {
        return show_change_password;
    }

    /**
     * Clears the fields before a screen sets only those it sends, so an update carries nothing
     * stale (the registration screens call it on the member they send).
     */
    public void requestInit() {
        id = null;
        username = null;
        password = null;
        name = null;
        email = null;
        phone = null;
        country_code = null;
        type = null;
        picture = null;
        date_joined = null;
        code = null;
    }

    /**
     * Combines the name and the picture's access key, the parts the profile screen edits, so a
     * change in either changes the value (as ChildModel.getHashValue does for a child).
     */
    public int getHashValue() {
        String value = "";
        if (name != null && !name.isEmpty()) {
            value += name;
        }
        if (picture != null) {
            value += picture.access_key;
        }
        return value.hashCode();
    }
}
