/*
 * Builds the action object for ViewIds.action_joinVerificationFragment_to_joinIdPwdFragment,
 * carrying mJoinItem; a null mJoinItem throws IllegalArgumentException.
 */
package com.dradalia.talsaro.presentation.join;

import androidx.annotation.NonNull;

public abstract class JoinFragmentDirections2 {

  public static ActionJoinVerificationFragmentToJoinIdPwdFragment actionJoinVerificationFragmentToJoinIdPwdFragment(
      @NonNull String mJoinItem) {
    return new ActionJoinVerificationFragmentToJoinIdPwdFragment(mJoinItem);
  }
}
