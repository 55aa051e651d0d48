/*
 * Holds one topic message: bank code, reserve ID, topic and type strings, plus a nested Data
 * holding a title, a question and a list of options. Both levels are plain getter and setter
 * holders, and every reference stays null until set, so readers must check data and options before
 * use.
 */
package cydavan.example.sdk.bean;

import java.util.List;

public class TopicMessageBean {
    private String bankCode;
    private Data data;
    private String reserveId;
    private String topic;
    private String type;

    public String getBankCode() {
        return bankCode;
    }

    public Data getData() {
        return data;
    }

    public String getReserveId() {
        return reserveId;
    }

    public String getTopic() {
        return topic;
    }

    public String getType() {
        return type;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setReserveId(String reserveId) {
        this.reserveId = reserveId;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * A static nested class, so a Data can be built without an outer message. Its reserveId is a
     * separate field from the outer one, and nothing keeps the two equal.
     */
    public static class Data {
        private List<String> options;
        private String question;
        private String reserveId;
        private String title;

        public List<String> getOptions() {
            return options;
        }

        public String getQuestion() {
            return question;
        }

        public String getReserveId() {
            return reserveId;
        }

        public String getTitle() {
            return title;
        }

        public void setOptions(List<String> options) {
            this.options = options;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public void setReserveId(String reserveId) {
            this.reserveId = reserveId;
        }

        public void setTitle(String title) {
            this.title = title;
        }


    }
}
