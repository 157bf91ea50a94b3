package app.state;

import com.dradalia.talsaro.datacall.recenthistory.StateBase;

/**
 * 로딩 상태
 */
public final class LoadingState2 extends StateBase {}
