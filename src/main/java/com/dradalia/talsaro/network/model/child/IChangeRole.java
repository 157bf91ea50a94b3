/*
 * Declares changeRole, which returns a long, and setCenterId, which takes a long.
 */
package com.dradalia.talsaro.network.model.child;

public interface IChangeRole {
    long changeRole();

    void setCenterId(long j);
}
