/*
 * Takes a JSON message passed up from the web page and copies the fields of its nested data object
 * into the shared VideoStartInfoBean singleton. When the hosting activity is an EnterRoomActivity,
 * it then asks that activity to start the video chat. The bean is filled first, so the activity
 * sees the new values, and so does OkhttpUtil.post, which reads the token, bank code and session
 * id from it for request headers.
 */
package cydavan.example.sdk.util;

import android.app.Activity;
import android.webkit.WebView;

import cydavan.example.sdk.EnterRoomActivity;
import cydavan.example.sdk.bean.VideoStartInfoBean;

import org.json.JSONException;
import org.json.JSONObject;

import strings.StringLookup;

public class JsBridge {

    public Activity act;
    public WebView wv;

    public JsBridge(Activity activity, WebView webView) {
        act = activity;
        wv = webView;
    }

    /**
     * The message must hold a nested object under a fixed key, or getJSONObject throws. Each field
     * missing from that object falls back to a default: a fixed string for text fields, its own
     * fixed string for the bank code, and 0 for the app id and reserve id. So a partial payload
     * still overwrites every field of the bean. A present app id or reserve id that cannot be read
     * as a number throws JSONException, which is printed and leaves the fields written before it
     * updated and the chat not started.
     */
    public void startVideoChat(JSONObject jsonObj) {
        String SESSION_ID = StringLookup.get(34475);
        String APP_ID = StringLookup.get(34474);
        String CHANNEL = StringLookup.get(34473);
        String APP_SIGN = StringLookup.get(34472);
        String UID = StringLookup.get(34471);
        String VIDEO_DISPATCH_URL = StringLookup.get(34470);
        String USER_ID = StringLookup.get(34469);
        String USER_NAME = StringLookup.get(34468);
        String TOKEN = StringLookup.get(34467);
        String ROLE = StringLookup.get(34466);
        String RESERVE_ID = StringLookup.get(34465);
        String BANK_CODE = StringLookup.get(34464);
        String access_token = StringLookup.get(34476);
        if (jsonObj == null) {
            return;
        }

        try {
            JSONObject response_data = jsonObj.getJSONObject(StringLookup.get(34477));
            if (response_data == null) {
                return;
            }

            VideoStartInfoBean.getInstances().setAccess_token(response_data.has(access_token) ? response_data.getString(access_token) : StringLookup.get(34478));
            VideoStartInfoBean.getInstances().setSessionId(response_data.has(SESSION_ID) ? response_data.getString(SESSION_ID) : StringLookup.get(34478));
            VideoStartInfoBean.getInstances().setAppID(response_data.has(APP_ID) ? response_data.getLong(APP_ID) : 0);
            VideoStartInfoBean.getInstances().setChannel(response_data.has(CHANNEL) ? response_data.getString(CHANNEL) : StringLookup.get(34478));
            VideoStartInfoBean.getInstances().setAppSign(response_data.has(APP_SIGN) ? response_data.getString(APP_SIGN) : StringLookup.get(34478));
            VideoStartInfoBean.getInstances().setUid(response_data.has(UID) ? response_data.getString(UID) : StringLookup.get(34478));
            VideoStartInfoBean.getInstances().setVideoDispatchUrl(response_data.has(VIDEO_DISPATCH_URL) ? response_data.getString(VIDEO_DISPATCH_URL) : StringLookup.get(34478));
            VideoStartInfoBean.getInstances().setUserID(response_data.has(USER_ID) ? response_data.getString(USER_ID) : StringLookup.get(34478));
            VideoStartInfoBean.getInstances().setUserName(response_data.has(USER_NAME) ? response_data.getString(USER_NAME) : StringLookup.get(34478));
            VideoStartInfoBean.getInstances().setToken(response_data.has(TOKEN) ? response_data.getString(TOKEN) : StringLookup.get(34478));
            VideoStartInfoBean.getInstances().setRole(response_data.has(ROLE) ? response_data.getString(ROLE) : StringLookup.get(34478));
            VideoStartInfoBean.getInstances().setReserveId(response_data.has(RESERVE_ID) ? response_data.getLong(RESERVE_ID) : 0);
            VideoStartInfoBean.getInstances().setBankCode(response_data.has(BANK_CODE) ? response_data.getString(BANK_CODE) : StringLookup.get(34479));

            // The hand-off comes only after every field is written, so the activity's
            // startVideoChat reads a complete bean; with any other activity type the bean is
            // filled but no chat starts.
            if (act instanceof EnterRoomActivity) {
                ((EnterRoomActivity)act).startVideoChat();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
