package com.talsaro.data.model.child;

/**
 * 역할 전환 시 center id 저장.
 */
public interface IChangeRole {
    /**
     * Does nothing by default, so implementers that need the center id must override it.
     */
    public default void setCenterId(long centerId) {

    }
}
