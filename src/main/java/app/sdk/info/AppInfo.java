package app.sdk.info;

/** What the host app tells the SDK about itself: server address, keys and the ids sent with each request. */
public class AppInfo {
    private String host;
    private String appKey;
    private String appId;
    private String uid;
    private String deviceId;
    private String channel;
    private String version;

    public String getHost() { return host; }
    public void setHost(String host) { this.host = host; }
    public String getAppKey() { return appKey; }
    public void setAppKey(String appKey) { this.appKey = appKey; }
    public String getAppId() { return appId; }
    public void setAppId(String appId) { this.appId = appId; }
    public String getUid() { return uid; }
    public void setUid(String uid) { this.uid = uid; }
    public String getDeviceId() { return deviceId; }
    public void setDeviceId(String deviceId) { this.deviceId = deviceId; }
    public String getChannel() { return channel; }
    public void setChannel(String channel) { this.channel = channel; }
    public String getVersion() { return version; }
    public void setVersion(String version) { this.version = version; }
}
