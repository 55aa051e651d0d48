/*
 * Holds the meeting number, bank code and bank branch strings, each with a plain getter and
 * setter. The values stay null until set, and no check is made on them.
 */
package cydavan.example.sdk.bean;

public class UploadFileListBean {
    private String meetingNum;
    private String bankCode;
    private String bankBranch;

    public String getBankBranch() {
        return bankBranch;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getMeetingNum() {
        return meetingNum;
    }

    public void setBankBranch(String bankBranch) {
        this.bankBranch = bankBranch;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setMeetingNum(String meetingNum) {
        this.meetingNum = meetingNum;
    }
}
