/*
 * Holds a meeting number, a refresh token and a grant type, each set and read through plain
 * accessors. All three stay null until set, and nothing validates or links them.
 */
package cydavan.example.sdk.bean;

public class Token {

    private String meetingNum;
    private String refresh_token;
    private String grant_type;

    public void setMeetingNum(String mMeetingNum) {
        this.meetingNum = mMeetingNum;
    }

    public void setRefresh_token(String mRefresh_token) {
        this.refresh_token = mRefresh_token;
    }

    public void setGrant_type(String mGrant_type) {
        this.grant_type = mGrant_type;
    }

    public String getGrant_type() {
        return grant_type;
    }

    public String getMeetingNum() {
        return meetingNum;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

}
