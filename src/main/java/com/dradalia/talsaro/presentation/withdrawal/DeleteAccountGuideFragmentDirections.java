package com.dradalia.talsaro.presentation.withdrawal;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dradalia.talsaro.ViewIds;

/**
 * The withdrawal guide's navigation action (safe-args form): it moves on to the reason input
 * screen and carries no arguments.
 */
public abstract class DeleteAccountGuideFragmentDirections {
   public static NavDirections toReasonForDeleteAccountFragmentAction() {
      return new ActionOnlyNavDirections(ViewIds.to_reason_for_delete_account_fragment_action);
   }
}
