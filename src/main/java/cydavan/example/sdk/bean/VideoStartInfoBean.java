/*
 * Holds app ID and sign, user ID and name, reserve ID, bank code, token, access token, channel,
 * dispatch URL, session ID, role and uid. One shared instance lives in a static field:
 * getInstances creates it lazily, getVideoChatBean returns it without creating it, and
 * setVideoChatInfo and setVideoChatBean replace it outright.
 */
package cydavan.example.sdk.bean;

public class VideoStartInfoBean {
    private long appID;
    private String appSign;
    private String userID;
    private String userName;
    private long reserveId;
    private String bankCode;
    private String token;
    private String channel;
    private String access_token;
    private String videoDispatchUrl;
    private String sessionId;
    private String role;
    private String uid;
    /**
     * This is the shared instance. Callers read whichever object was stored last, so values set on
     * an earlier instance are no longer seen once a setter replaces it.
     */
    private static VideoStartInfoBean videoChatBean;

    /**
     * Creates an empty instance on the first call, so the result is never null. Its strings stay
     * null and its numbers stay 0 until they are filled.
     */
    public static VideoStartInfoBean getInstances() {
        if (videoChatBean == null) videoChatBean = new VideoStartInfoBean();
        return videoChatBean;
    }

    public String getAccess_token() {
        return access_token;
    }

    public long getAppID() {
        return appID;
    }

    public String getAppSign() {
        return appSign;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getChannel() {
        return channel;
    }

    public long getReserveId() {
        return reserveId;
    }

    public String getRole() {
        return role;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getToken() {
        return token;
    }

    public String getUid() {
        return uid;
    }

    public String getUserID() {
        return userID;
    }

    public String getUserName() {
        return userName;
    }

    public String getVideoDispatchUrl() {
        return videoDispatchUrl;
    }

    /**
     * Returns the stored reference as it is, so unlike getInstances it gives null before anything
     * has been created or set.
     */
    public static VideoStartInfoBean getVideoChatBean() {
        return videoChatBean;
    }

    /**
     * Same effect as setVideoChatBean. Passing null here makes the next getInstances call create a
     * fresh empty instance.
     */
    public static void setVideoChatInfo(VideoStartInfoBean bean) {
        videoChatBean = bean;
    }

    public static void setVideoChatBean(VideoStartInfoBean videoChatBean) {
        VideoStartInfoBean.videoChatBean = videoChatBean;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setAppID(long appID) {
        this.appID = appID;
    }

    public void setAppSign(String appSign) {
        this.appSign = appSign;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setReserveId(long reserveId) {
        this.reserveId = reserveId;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVideoDispatchUrl(String videoDispatchUrl) {
        this.videoDispatchUrl = videoDispatchUrl;
    }
}
