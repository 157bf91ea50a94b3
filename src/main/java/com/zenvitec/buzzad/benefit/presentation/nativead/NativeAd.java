package com.zenvitec.buzzad.benefit.presentation.nativead;

import com.zenvitec.buzzad.benefit.core.models.Ad;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An ad loaded for one native unit, with what happened to it on this device: clicked,
 * participating (its action under way), rewarded. An ad counts as participated once it is
 * rewarded here or the server says its reward was already received; a participated ad has no
 * reward left to give. Listeners hear its events; extras keep values other parts cache on it
 * (e.g. the video reward info).
 */
public class NativeAd {

    private final String unitId;
    private final Ad ad;
    private boolean clicked;
    private boolean participating;
    private boolean rewarded;
    private final List<NativeAdEventListener> nativeAdEventListeners = new ArrayList<>();
    private final Map<String, Object> extras = new HashMap<>();

    public NativeAd(String unitId, Ad ad) {
        this.unitId = unitId;
        this.ad = ad;
    }

    public String getUnitId() {
        return unitId;
    }

    public Ad getAd() {
        return ad;
    }

    public int getId() {
        return ad.getId();
    }

    public String getTitle() {
        return ad.getTitle();
    }

    public String getDescription() {
        return ad.getDescription();
    }

    public String getRevenueType() {
        return ad.getRevenueType();
    }

    public int getReward() {
        return ad.getReward();
    }

    public int getAvailableReward() {
        return isParticipated() ? 0 : ad.getReward();
    }

    public boolean isClicked() {
        return clicked;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

    public boolean isParticipating() {
        return participating;
    }

    public void setParticipating(boolean participating) {
        this.participating = participating;
    }

    public boolean isRewarded() {
        return rewarded;
    }

    public boolean isParticipated() {
        return rewarded || ad.getRewardStatus() == Ad.RewardStatus.RECEIVED;
    }

    public void markAsRewarded() {
        rewarded = true;
        participating = false;
    }

    public List<NativeAdEventListener> getNativeAdEventListeners() {
        return new ArrayList<>(nativeAdEventListeners);
    }

    public void addNativeAdEventListener(NativeAdEventListener listener) {
        if (!nativeAdEventListeners.contains(listener)) {
            nativeAdEventListeners.add(listener);
        }
    }

    public void removeNativeAdEventListener(NativeAdEventListener listener) {
        nativeAdEventListeners.remove(listener);
    }

    public boolean hasExtra(String key) {
        return extras.containsKey(key);
    }

    public Object getExtra(String key) {
        return extras.get(key);
    }

    public void setExtra(String key, Object value) {
        extras.put(key, value);
    }

    /** Drops the listeners, so a view done with this ad no longer hears its events. */
    public void dispose() {
        nativeAdEventListeners.clear();
    }
}
