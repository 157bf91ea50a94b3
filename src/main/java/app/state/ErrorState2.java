package app.state;

/**
 * 에러 상태
 */
public final class ErrorState2 extends StateBase {}
