/*
 * Bundles a credential map, an ICE server list, an environment map, a token, sigurl and a channel
 * id. One constructor takes credential and servers directly; the other reads values from the
 * client and its config and starts with an empty server list. sigurl is set only through its
 * setter, and channelId has no accessor beyond toString.
 */
package com.draroria.sdk.data;

import com.draroria.sdk.Config;
import com.draroria.sdk.RemonClient;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.CountryUtil;

public class InitMessage implements Serializable {
    private Map<String, String> credential;
    private List<IceServer> iceServers;
    private Map<String, String> env;
    private String token;
    private String sigurl;
    private String channelId;

    /**
     * Leaves env, token, sigurl and channelId null.
     */
    public InitMessage(Map<String, String> credential, List<IceServer> iceServers) {
        this.credential = credential;
        this.iceServers = iceServers;
    }

    /**
     * Fills credential with key, serviceId and the config's service token under "token". Fills env
     * with device, OS, OS version, network type, country and a fixed SDK version string.
     */
    public InitMessage(RemonClient client) {
        Config config = client.getConfig();
        credential = new HashMap<>();
        credential.put("key", config.getKey());
        credential.put("serviceId", config.getServiceId());
        credential.put("token", config.getServiceToken());
        iceServers = new ArrayList<>();
        env = new HashMap<>();
        env.put("device", client.getDevice());
        env.put("os", client.getOs());
        // Appending an empty string turns the value into text before it enters the string map.
        env.put("osVersion", client.getOsVersion() + "");
        env.put("networkType", client.getNetworkTypeForInit());
        String country = CountryUtil.getCountry(client.getContext());
        env.put("country", country);
        env.put("sdkVersion", "2.9.21");
        this.channelId = config.getChannelId();

        // token stays null unless the config has one.
        if (client.getConfig().getToken() != null) {
            token = client.getConfig().getToken();
        }
    }


    public Map<String, String> getCredential() {
        return credential;
    }

    public Map<String, String> getEnv() {
        return env;
    }

    public List<IceServer> getIceServers() {
        return iceServers;
    }

    public String getSigurl() {
        return this.sigurl;
    }

    public String getToken() {
        return token;
    }

    public void setCredential(Map<String, String> credential) {
        this.credential = credential;
    }

    public void setEnv(Map<String, String> env) {
        this.env = env;
    }

    public void setIceServers(List<IceServer> iceServers) {
        this.iceServers = iceServers;
    }

    public void setSigurl(String sigurl) {
        this.sigurl = sigurl;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "InitMessage{" +
                "credential=" + credential +
                ", iceServers=" + iceServers +
                ", env=" + env +
                ", token='" + token + '\'' +
                ", sigurl='" + sigurl + '\'' +
                ", channelId='" + channelId + '\'' +
                '}';
    }
}
