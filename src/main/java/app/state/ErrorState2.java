package app.state;

import com.dradalia.talsaro.datacall.recenthistory.StateBase;

/**
 * 에러 상태
 */
public final class ErrorState2 extends StateBase {}
