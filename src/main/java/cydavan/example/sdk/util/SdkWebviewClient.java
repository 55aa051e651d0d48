/*
 * Intercepts navigations whose URL starts with a fixed prefix and treats the rest of the URL as an
 * encoded JSON message. When the message's type field matches a fixed value, it hands the message
 * to a JsBridge built on the same activity and WebView. Other URLs load normally.
 */
package cydavan.example.sdk.util;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import strings.StringLookup;

public class SdkWebviewClient extends WebViewClient {

    private Activity act;
    public JsBridge jsBridge;

    public SdkWebviewClient(Activity activity, WebView webView) {
        act = activity;
        jsBridge = new JsBridge(activity, webView);
    }

    /**
     * Null or empty URLs come back unchanged. Otherwise each match of a fixed regex is replaced by
     * the URL-encoded marker, which URLDecoder.decode later turns back into the marker itself.
     */
    private String getDecodeUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            String marker = StringLookup.get(3694);
            if (url.contains(marker)) {
                String markerRegex = StringLookup.get(3695);
                String charsetName = StringLookup.get(3696);
                try {
                    url = url.replaceAll(markerRegex, URLEncoder.encode(marker, charsetName));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
        return url;
    }
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        String prefix = StringLookup.get(3697);
        if (url.startsWith(prefix)) {
            try {
                String decodeUrl = URLDecoder.decode(getDecodeUrl(url) , StringLookup.get(3698));
                // The first 15 characters of the decoded URL are dropped, and the rest must parse
                // as a JSON object; a decoding or JSON error is printed.
                int startIdx = 15;
                int endIdx = decodeUrl.length();
                String jsonStr = decodeUrl.substring(startIdx, endIdx);
                JSONObject jsonObj = new JSONObject(jsonStr);

                String type = jsonObj.getString(StringLookup.get(3699));
                if (type.equals(StringLookup.get(3700))) {
                    jsBridge.startVideoChat(jsonObj);
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Any prefixed URL, even a malformed one or one of another type, is consumed, so the
            // WebView never navigates to it.
            return true;
        }

        return false;
    }
}
