package app.state;

/**
 * 로딩 상태
 */
public final class LoadingState2 extends StateBase {}
