/*
 * Receives the outcome of OkhttpUtil.post: the raw body on success, an error text on failure.
 */
package cydavan.example.sdk.util;

public interface OkhttpCallBack  {
    public void onSuccess(String result);
    public void onFail(String result);
}
