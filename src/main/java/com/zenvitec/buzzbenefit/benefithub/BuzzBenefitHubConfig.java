package com.zenvitec.buzzbenefit.benefithub;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * How the benefit hub opens: the page path under the app's hub address, extra query parameters
 * for its first page, and whether the hub hides its back button. Passed to the hub activity and
 * fragment as a parcel; the defaults open the hub's root page with its back button shown.
 */
public final class BuzzBenefitHubConfig implements Parcelable {
    private final String routePath;
    private final Map<String, String> queryParams;
    private final boolean backButtonHidden;

    private BuzzBenefitHubConfig(String routePath, Map<String, String> queryParams, boolean backButtonHidden) {
        this.routePath = routePath;
        this.queryParams = Collections.unmodifiableMap(new LinkedHashMap<>(queryParams));
        this.backButtonHidden = backButtonHidden;
    }

    /**
     * The path appended after the app id in the hub's first-page URL; empty for the root page.
     */
    public String getRoutePath() {
        return routePath;
    }

    public Map<String, String> getQueryParams() {
        return queryParams;
    }

    public boolean isBackButtonHidden() {
        return backButtonHidden;
    }

    @Override
    public String toString() {
        return "BuzzBenefitHubConfig(routePath=" + routePath + ", queryParams=" + queryParams
                + ", isBackButtonHidden=" + backButtonHidden + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(routePath);
        out.writeInt(queryParams.size());
        for (Map.Entry<String, String> entry : queryParams.entrySet()) {
            out.writeString(entry.getKey());
            out.writeString(entry.getValue());
        }
        out.writeInt(backButtonHidden ? 1 : 0);
    }

    public static final Creator<BuzzBenefitHubConfig> CREATOR = new Creator<BuzzBenefitHubConfig>() {
        @Override
        public BuzzBenefitHubConfig createFromParcel(Parcel in) {
            String routePath = in.readString();
            int size = in.readInt();
            Map<String, String> queryParams = new LinkedHashMap<>();
            for (int i = 0; i < size; i++) {
                queryParams.put(in.readString(), in.readString());
            }
            boolean backButtonHidden = in.readInt() != 0;
            return new BuzzBenefitHubConfig(routePath == null ? "" : routePath, queryParams, backButtonHidden);
        }

        @Override
        public BuzzBenefitHubConfig[] newArray(int size) {
            return new BuzzBenefitHubConfig[size];
        }
    };

    public static final class Builder {
        public BuzzBenefitHubConfig build() {
            return new BuzzBenefitHubConfig("", Collections.<String, String>emptyMap(), false);
        }
    }
}
