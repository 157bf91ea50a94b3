package com.zenrovel.cashblock.library.component.adsvise.adsviser;

/**
 * Why an ad loader failed: the error unit's name, the network it came from, and whether the ad
 * request was blocked (which ends the whole waterfall).
 */
public class AdsviserError {

    private final String errorName;
    private final AdsviserNetworkUnit adsviserNetworkUnit;
    private final boolean blocked;

    public AdsviserError(String errorName, AdsviserNetworkUnit adsviserNetworkUnit, boolean blocked) {
        this.errorName = errorName;
        this.adsviserNetworkUnit = adsviserNetworkUnit;
        this.blocked = blocked;
    }

    public String getErrorName() {
        return errorName;
    }

    public AdsviserNetworkUnit getAdsviserNetworkUnit() {
        return adsviserNetworkUnit;
    }

    public boolean isBlocked() {
        return blocked;
    }

    @Override
    public String toString() {
        return "AdsviserError(" + errorName + ", network: " + adsviserNetworkUnit.name() + ", blocked: " + blocked + ")";
    }
}
