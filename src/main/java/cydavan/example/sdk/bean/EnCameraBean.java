/*
 * Plain holder for a meeting number, an int type, a bank code and a flag, each with a getter and a
 * setter.
 */
package cydavan.example.sdk.bean;

public class EnCameraBean {
    private String meetingNum;
    private int type;
    private String bankCode;
    /**
     * Boxed Boolean, so getFlag returns null until setFlag is called, and unboxing that null
     * throws a NullPointerException.
     */
    private Boolean flag;

    public String getMeetingNum() {
        return meetingNum;
    }

    public int getType() {
        return type;
    }

    public void setMeetingNum(String meetingNum) {
        this.meetingNum = meetingNum;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public Boolean getFlag() {
        return flag;
    }

    public void setFlag(Boolean flag) {
        this.flag = flag;
    }
}
