package cydavan.example.sdk.bean;

/** The answer the customer picked for an agent's question, sent back for the reservation. */
public class MsgBean {
    private String reserveId;
    private String bankCode;
    private String message;

    public String getReserveId() {
        return reserveId;
    }

    public void setReserveId(String reserveId) {
        this.reserveId = reserveId;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
