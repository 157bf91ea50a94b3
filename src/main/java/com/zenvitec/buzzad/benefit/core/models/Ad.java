package com.zenvitec.buzzad.benefit.core.models;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * One ad (campaign) as the ad server describes it: its id, texts, icon and creative, the rewards
 * it pays for a view and for an action, whether its reward was already received, and the
 * campaign's extra values and payload that reward requests send back.
 */
public class Ad {

    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("icon_url")
    private String iconUrl;

    @SerializedName("creative")
    private Creative creative;

    @SerializedName("reward")
    private int reward;

    @SerializedName("action_reward")
    private int actionReward;

    @SerializedName("reward_status")
    private RewardStatus rewardStatus;

    @SerializedName("revenue_type")
    private String revenueType;

    @SerializedName("extra")
    private Map<String, String> extra;

    @SerializedName("payload")
    private String payload;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public Creative getCreative() {
        return creative;
    }

    public int getReward() {
        return reward;
    }

    public int getActionReward() {
        return actionReward;
    }

    /**
     * Whether the ad pays for an action that the client reports (it has an action reward).
     */
    public boolean isActionTypeForClient() {
        return actionReward > 0;
    }

    public RewardStatus getRewardStatus() {
        return rewardStatus;
    }

    public String getRevenueType() {
        return revenueType;
    }

    public Map<String, String> getExtra() {
        return extra;
    }

    public String getPayload() {
        return payload;
    }

    public enum RewardStatus {
        @SerializedName("receivable")
        RECEIVABLE,

        @SerializedName("received")
        RECEIVED,
    }
}
