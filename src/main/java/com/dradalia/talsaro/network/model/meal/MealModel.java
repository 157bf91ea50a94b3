/*
 * Meal menu post for one center and date, with text and an image for the morning snack, lunch and
 * afternoon snack. changeRole moves the session to a staff role at this post's center.
 * createMenuImageList rebuilds menuList from the three image fields. requestInit clears the post's
 * fields but keeps id and author_name.
 */
package com.dradalia.talsaro.network.model.meal;

import com.google.gson.annotations.Expose;

import changerole.ChangeRoleDefaults;

import com.dradalia.talsaro.network.model.child.IChangeRole;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.talsaro.data.model.user.UserModel;
import com.dradalia.talsaro.role.Role;

import session.UserSession;

import java.util.ArrayList;

public class MealModel extends CommonClass implements IChangeRole {

    @Expose public Long id;
    @Expose public Long center;

    @Expose public UserModel author;

    @Expose public String date_menu;

    @Expose public String morning_snack;
    @Expose public ImageInfo morning_snack_img;

    @Expose public String lunch;
    @Expose public ImageInfo lunch_img;

    @Expose public String afternoon_snack;
    @Expose public ImageInfo afternoon_snack_img;


    @Expose public ArrayList<ImageInfo> menuList;


    @Expose public String tz;

    @Expose public String author_name;



    @Override
    public void setCenterId(long center) {
        ChangeRoleDefaults.setCenterId(this, center);
    }

    @Override
    public long changeRole() {
        // Parents and a null role skip the search and get -1. For staff whose active center
        // differs, the first role at this center is selected in UserSession and its number is
        // returned. If none matches, the result is -1.
        if (UserSession.myRole != null && !UserSession.myRole.amIParent()) {
            if (UserSession.getActiveCenterNo() != center) {
                for (Role role : UserSession.getRoleList()) {
                    if (role.getCenterNo() == this.center) {
                        UserSession.setSelectedRoll(role);
                        return role.getRoleNo();
                    }
                }
            } else {
                return -1;
            }
        }
        return -1;
    }



    public MealModel() {}

    /**
     * Rebuilds menuList in place. Preschool gives three slots in the order lunch, morning snack,
     * afternoon snack; otherwise there is one slot holding lunch. Null images are added as they
     * are, so the return is always 3 or 1.
     */
    public int createMenuImageList(boolean isPreschool) {
        if (this.menuList == null) {
            this.menuList = new ArrayList<>();
        }

        this.menuList.clear();

        if (isPreschool) {
            this.menuList.add(0, this.lunch_img);
            this.menuList.add(1, this.morning_snack_img);
            this.menuList.add(2, this.afternoon_snack_img);
        } else {
            this.menuList.add(this.lunch_img);
        }

        return this.menuList.size();
    }

    public void requestInit() {
        // Leaves id and author_name as they are, so isNewPost gives the same answer after this
        // call.
        this.author = null;
        this.center = null;
        this.date_menu = null;
        this.morning_snack = null;
        this.morning_snack_img = null;
        this.lunch = null;
        this.lunch_img = null;
        this.afternoon_snack = null;
        this.afternoon_snack_img = null;
        this.menuList = null;
        this.tz = null;
    }


    public Boolean isNewPost() {
        // True only while id is null; the result is a boxed Boolean.
        return this.id == null;
    }
}
