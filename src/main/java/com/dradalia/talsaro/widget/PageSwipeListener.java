package com.dradalia.talsaro.widget;

/**
 * 페이지을 이동했습니다.
 */
public interface PageSwipeListener {

    /**
     * Receives the index of the newly selected page.
     */
    void onPageSelected(int position);

    //첫페이지에서 이전 페이지로 swipe 했을 때.
    default void onSwipeOutAtStart() {
    }

    //마지막 페이지에서 다음 페이지로 swipe 했을 때.
    default void onSwipeOutAtEnd() {
    }
}
