/*
 * Carries a status code, a message and a list of PicFileBean items, read and written through
 * accessors that make no checks.
 */
package cydavan.example.sdk.bean;

import java.util.List;

public class JsonResult {
    private int status;
    private String msg;
    /**
     * Stays null until setContent is called, because no empty list is created by default.
     */
    private List<PicFileBean> content;

    public List<PicFileBean> getContent() {
        return content;
    }

    public void setContent(List<PicFileBean> content) {
        this.content = content;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setMsg( String msg ) {
        this.msg = msg;
    }

    public void setStatus( int status ) {
        this.status = status;
    }
}
