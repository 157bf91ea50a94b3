package com.kakao.tiara.data;

/**
 * 수집되는 로그의 종류를 설명하는 정보입니다.
 */
public enum ActionKind {
    /** 결제 시작 */
    BeginCheckout,
    /** 결제 완료 */
    Purchase,
    /** 결제 취소 */
    PurchaseCancel,
    /** 액션 로그: 장바구니 담기 */
    AddToCart,
    /** 액션 로그: 장바구니 조회 */
    ViewCart,
    /** 액션 로그: 콘텐츠 조회 */
    ViewContent,
    /** 액션 로그: 콘텐츠 리스트 조회 */
    ViewContentList,
    /**
     * Reordering or inserting constants changes ordinal() and the order of values(), so add new
     * kinds with that in mind.
     */
    ViewReview,
    ClickContent,
    /** 액션 로그: 좋아요 */
    Like,
    /** 액션 로그: 공유 */
    Share,
    Rate,
    /** 액션 로그: 컨텐츠 작성 */
    Write,
    /** 액션 로그: 리뷰작성 */
    WriteReview,
    /** 액션 로그: 코멘트 작성 */
    WriteComment,
    /** 액션 로그: 팔로우 */
    Follow,
    /** 액션 로그: 톡채널 친구 추가 */
    AddTalkChannel,
    /** 액션 로그: 검색 */
    Search,
    /** 액션 로그: 검색 결과 조회 */
    ViewSearchResults,
    /** 액션 로그: 회원 가입 */
    CompleteRegistration,
    /** 액션 로그: 로그인 */
    Login,
    /** 액션 로그: 그룹 가입 */
    JoinGroup,
    /** 액션 로그: 비디오 플레이 */
    PlayVideo,
    /** 액션 로그: 뮤직 플레이 */
    PlayMusic,
    /** 액션 로그: 오디오 플레이 */
    PlayAudio,
    /** 페이지 사용정보 */
    UsagePage,
    /** 현재 위치 */
    Location,
    /** 액션 로그: 이벤트 참여 시작 */
    BeginEvent,
    /** 액션 로그: 이벤트 참여 완료 */
    CompleteEvent,
    /** 앱 설치 */
    AppInstall,
    /** 액션 로그: 앱 업데이트 */
    AppUpdate,
    /** 액션 로그: 앱 실행 */
    AppLaunch,
    /** 액션 로그: 앱 종료 */
    AppExit,
}
