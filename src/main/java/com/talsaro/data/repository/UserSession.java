/*
 * Current-user session contract. It holds a UserModel that can be read, replaced or cleared, and
 * exposes the user's identity, contact fields and role checks. It also keeps separate setters and
 * clears for the user id and for a nickname with its key.
 */
package com.talsaro.data.repository;

import com.talsaro.data.model.common.ImageInfo;
import com.talsaro.data.model.user.UserModel;

public interface UserSession {

    UserModel get();

    void set(UserModel model);

    void clear();

    String getMyName();

    long getMyId();

    /**
     * Overload of getMyId taking shouldThrow; how it differs from the no-argument form is left to
     * the implementation.
     */
    long getMyId(boolean shouldThrow);

    String getMyUserName();

    String getMyEmail();

    String getMyCountryCode();

    String getMyPhoneNumber();

    ImageInfo getPicture();

    String whoAmI();

    boolean amIUnKnown();

    boolean getSubscription();

    boolean isTrial();

    boolean hasLoginInfo();

    boolean isInstructorRole();

    boolean isTeacherRole();

    boolean isParentRole();

    boolean isAdminRole();

    void setSubscription(boolean isSubscription);

    void setUsePrivacy(boolean value);

    void setUserId(String id);

    String getUserId();

    void setEmail(String value);

    void setName(String name);

    void setPhone(String phone);

    String getUserName();

    void removeNickname();

    String getUserNickname();

    String getUserNicknameKey();

    void setUserNickname(String value);

    void setUserNicknameKey(String userKey);

    void clearUserNickname();

    void clearUserNicknameKey();

    void clearUserId();
}
