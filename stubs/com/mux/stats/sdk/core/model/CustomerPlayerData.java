// Stand-in for Mux Data's player description (not served here).
package com.mux.stats.sdk.core.model;

/**
 * Only four player fields here; Mux's class has more, like experiment name.
 */
public class CustomerPlayerData {
    private String environmentKey, viewerUserId, playerName, playerVersion;

    public String getEnvironmentKey() { return environmentKey; }

    public void setEnvironmentKey(String environmentKey) { this.environmentKey = environmentKey; }

    public String getViewerUserId() { return viewerUserId; }

    public void setViewerUserId(String viewerUserId) { this.viewerUserId = viewerUserId; }

    public String getPlayerName() { return playerName; }

    public void setPlayerName(String playerName) { this.playerName = playerName; }

    public String getPlayerVersion() { return playerVersion; }

    public void setPlayerVersion(String playerVersion) { this.playerVersion = playerVersion; }
}
