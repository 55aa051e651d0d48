/*
 * Sends a JSON POST to a path under CupdConstants.BASE_URL, adds three headers read from the
 * VideoStartInfoBean singleton, and reports the outcome asynchronously through an OkhttpCallBack.
 * The bean has to be filled, as JsBridge.startVideoChat does, for the headers to carry real
 * values; a field that is still null is sent as a fixed fallback string. The callbacks run on
 * OkHttp's background threads, so callers that touch views must move to the main thread, for
 * example with ThreadUtils.runOnUiThread.
 */
package cydavan.example.sdk.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cydavan.example.sdk.bean.VideoStartInfoBean;
import cydavan.example.sdk.constants.CupdConstants;

import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import strings.StringLookup;

public class OkhttpUtil {

    public static void post(Context mContext, String json, String url, OkhttpCallBack callBack) {

        // A new client is built for each call, so no connection pool or configuration is shared
        // between requests.
        OkHttpClient mOkHttpClient = new OkHttpClient();
        MediaType JSON = MediaType.parse(StringLookup.get(27718));
        RequestBody requestBody = RequestBody.create(JSON, json);

        Request request = new Request.Builder()
                .url(CupdConstants.BASE_URL + url)
                .post(requestBody)
                .addHeader(StringLookup.get(27720), VideoStartInfoBean.getInstances().getAccess_token() == null ? StringLookup.get(27719) : VideoStartInfoBean.getInstances().getAccess_token())
                .addHeader(StringLookup.get(27721), VideoStartInfoBean.getInstances().getBankCode() == null ? StringLookup.get(27719) : VideoStartInfoBean.getInstances().getBankCode())
                .addHeader(StringLookup.get(27722), VideoStartInfoBean.getInstances().getSessionId() == null ? StringLookup.get(27719) : VideoStartInfoBean.getInstances().getSessionId())
                .build();

        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                String error = e.getMessage();
                Log.e(StringLookup.get(33531), error);
                if (callBack != null){
                    callBack.onFail(error);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // The body is read in full before the status check, so error responses have their
                // body consumed too.
                String result = response.body().string();

                // Success needs HTTP 200, a non-empty body that parses as a JSON object, and a
                // result-code field that is 0 or absent, since optInt defaults to 0. For example,
                // a 200 body whose code is 5 goes to onFail with its message field, and a 200 body
                // that is not JSON goes to onFail with the parse error text. On success the raw
                // body string, not the parsed object, is passed on.
                if (response.code() == HttpURLConnection.HTTP_OK && !TextUtils.isEmpty(result)) {

                    try {
                        JSONObject resultJson = new JSONObject(result);
                        int resultCode = resultJson.optInt(StringLookup.get(33532), 0);
                        try {
                            String msg = resultJson.optString(StringLookup.get(33533));
                            if (resultCode != 0) {
                                callBack.onFail(msg);
                                return;
                            }
                        } catch (Exception e) {
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        if (callBack != null){
                            callBack.onFail(e.getMessage());
                        }
                        return;
                    }
                    if (callBack != null){
                        callBack.onSuccess(result);
                    }
                } else if (callBack != null) {
                    // For a non-200 status or an empty body, the HTTP status message is reported,
                    // not the body.
                    callBack.onFail(response.message());
                }
            }
        });
    }

}
