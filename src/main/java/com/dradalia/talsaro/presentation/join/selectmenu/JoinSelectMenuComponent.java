/*
 * Declares the injection method JoinSelectMenuContextListener invokes for
 * JoinSelectMenuListActivity.
 */
package com.dradalia.talsaro.presentation.join.selectmenu;

/**
 * JoinSelectMenuListActivity Hilt 컴포넌트 인터페이스
 */
public interface JoinSelectMenuComponent {
    void injectJoinSelectMenuListActivity(JoinSelectMenuListActivity activity);
}
