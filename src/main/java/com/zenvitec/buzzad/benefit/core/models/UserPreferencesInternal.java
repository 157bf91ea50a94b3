package com.zenvitec.buzzad.benefit.core.models;

import com.google.gson.annotations.SerializedName;

/**
 * Gson-serialised user preferences. autoplayType is written under the key "autoplay_type".
 */
public class UserPreferencesInternal {
    @SerializedName("autoplay_type")
    private AutoplayType autoplayType;

    public UserPreferencesInternal(AutoplayType autoplayType) {
        this.autoplayType = autoplayType;
    }

    /**
     * Returns preference values about whether or not the videos are automatically played.
     *
     * @return preference values about whether or not the videos are automatically played.
     */
    public AutoplayType getAutoplayType() {
        return autoplayType;
    }

    public static class Builder {
        public AutoplayType autoplayType;

        public Builder(UserPreferencesInternal userPreferencesInternal) {
            // ON_WIFI is the default when there is no existing preference object to copy from.
            autoplayType = AutoplayType.ON_WIFI;
            if (userPreferencesInternal != null){
                // Copies the existing value, even if it is null, so a null stored preference stays
                // null.
                autoplayType = userPreferencesInternal.getAutoplayType();
            }
        }

        /**
         * Specifies preferences about whether or not the videos are automatically played.
         *
         * @param autoplayType Support for automatic video playback preferences.
         * @return {@link Builder}
         */
        public Builder autoplayType(AutoplayType autoplayType) {
            // No null check is made, so passing null here builds a preferences object with no
            // autoplay type.
            this.autoplayType = autoplayType;

            return this;
        }

        /**
         * Creates {@link UserPreferencesInternal}.
         *
         * @return {@link UserPreferencesInternal}
         */
        public UserPreferencesInternal build() {
            return new UserPreferencesInternal(autoplayType);
        }
    }
}
