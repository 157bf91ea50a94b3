package com.dradalia.talsaro.autoattd;

import com.dradalia.talsaro.presentation.core.StableConstants;

/**
 * 원아 연결 관리 화면으로 이동하는 이벤트 (싱글톤)
 */
public final class MoveKidConnectionManagementEvent extends StableConstants {
    /**
     * Stateless event carrying no data.
     */
    public static final int $stable = 0;
    /**
     * Shared instance used for every emission.
     */
    public static final MoveKidConnectionManagementEvent INSTANCE = new MoveKidConnectionManagementEvent();
}
