/*
 * Injection entry point that a component implements to fill a JoinConditionAgreeFragment.
 */
package com.dradalia.talsaro.presentation.join;

public interface JoinConditionAgreeFragmentInjector {
    void injectJoinConditionAgreeFragment(JoinConditionAgreeFragment joinConditionAgreeFragment);
}
