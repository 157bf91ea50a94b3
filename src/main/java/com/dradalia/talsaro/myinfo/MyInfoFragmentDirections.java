/*
 * Produces the navigation action for the move from My Info to the change screen. The static
 * factory creates the action, the caller may chain setIsReset, and the navigation controller reads
 * getActionId and getArguments.
 */
package com.dradalia.talsaro.myinfo;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dradalia.talsaro.ViewIds;

/**
 * Navigation from My Info to the change screen: the field "type" (1 name, 2 e-mail, 3 phone) and
 * the optional reset flag, which MyInfoChangeViewModel reads from its saved state.
 */
public final class MyInfoFragmentDirections {
    /**
     * Private, so actions come only from the static factory.
     */
    private MyInfoFragmentDirections() {
    }

    @NonNull
    public static ActionMyInfoFragmentToMyInfoChangeFragment actionMyInfoFragmentToMyInfoChangeFragment(int type) {
        return new ActionMyInfoFragmentToMyInfoChangeFragment(type);
    }

    public static final class ActionMyInfoFragmentToMyInfoChangeFragment implements NavDirections {
        private final int type;
        /**
         * Defaults to false, so the bundle always carries isReset, even when setIsReset is never
         * called.
         */
        private boolean isReset = false;

        ActionMyInfoFragmentToMyInfoChangeFragment(int type) {
            this.type = type;
        }

        @NonNull
        public ActionMyInfoFragmentToMyInfoChangeFragment setIsReset(boolean isReset) {
            // Returns this so it chains after the factory, e.g.
            // actionMyInfoFragmentToMyInfoChangeFragment(2).setIsReset(true).
            this.isReset = isReset;
            return this;
        }

        @Override
        public int getActionId() {
            return ViewIds.action_myInfoFragment_to_myInfoChangeFragment;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            // A new bundle on each call; with type 2 and no reset set it holds type=2 and
            // isReset=false.
            Bundle result = new Bundle();
            result.putInt("type", type);
            result.putBoolean("isReset", isReset);
            return result;
        }
    }
}
