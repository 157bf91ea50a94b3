package com.dradalia.talsaro.widget;

/**
 * Lets a swipe-to-refresh container ask its child whether it can still scroll up.
 */
public interface SwipeRefreshChildChecker {

    /**
     * Child layout에 스크롤할 수 있는 여유가 있으면 true를 아니면, false를 리턴한다.
     */
    boolean canSwipeRefreshChildScrollUp();

}
