package com.kakao.tiara.data;

/**
 * 수집되는 로그 타입을 정의합니다.
 * <br/>
 * {@link ActionType#Pageview}
 * <br/>
 * {@link ActionType#Event}
 * <br/>
 * {@link ActionType#Ecommerce}
 * <br/>
 * {@link ActionType#Usage}
 * <br/>
 * {@link ActionType#ViewImp}
 * <br/>
 * {@link ActionType#Location}
 * <br/>
 * {@link ActionType#Extra}
 * <br/>
 * {@link ActionType#App}
 */
public enum ActionType {
    /** 페이지가 열렸을때의 로그 */
    Pageview,
    /** 이벤트 로그 */
    Event,
    /** 이커머스 로그: 이커머스 관련 로그를 수집할 때 */
    Ecommerce,
    /** 페이지 사용 정보 */
    Usage,
    /** 노출 로그 */
    ViewImp,
    /** 현재 위치 */
    Location,
    /** 부가 정보 */
    Extra,
    /** 앱 로그: 앱 자체에 대한 로그 */
    App,
}
