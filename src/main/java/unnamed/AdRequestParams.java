package unnamed;

public final class AdRequestParams {

    private String zoneId;
    private String publisherId;
    private String deviceId;
    private String userAgent;
    private com.mobfox.sdk.b adType;

    public final String getUserAgent() {
        return this.userAgent == null ? "" : this.userAgent;
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public final com.mobfox.sdk.b getAdType() {
        if (this.adType == null) {
            this.adType = com.mobfox.sdk.b.KN;
        }
        return this.adType;
    }

    public final void setAdType(com.mobfox.sdk.b type) {
        this.adType = type;
    }

    public final String getZoneId() {
        return this.zoneId == null ? "" : this.zoneId;
    }

    public final void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public final String getPublisherId() {
        return this.publisherId == null ? "" : this.publisherId;
    }

    public final void setPublisherId(String publisherId) {
        this.publisherId = publisherId;
    }

    public final String getDeviceId() {
        return this.deviceId == null ? "" : this.deviceId;
    }

    public final void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }
}
