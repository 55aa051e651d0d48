package cydavan.example.sdk;

import android.os.Bundle;
import android.webkit.WebView;

import cydavan.example.sdk.bean.VideoStartInfoBean;
import cydavan.example.sdk.constants.CupdConstants;
import cydavan.example.sdk.util.SdkWebChromeClient;
import cydavan.example.sdk.util.SdkWebviewClient;

/**
 * Room-entry screen: the SDK's web page (CupdConstants.BASE_WEB) for the user's token. When the page asks to
 * start the video chat (JsBridge, after it has filled VideoStartInfoBean), the video SDK is set up for that
 * session and the call screen opens for the session's channel.
 */
public class EnterRoomActivity extends BaseActivity {
    static final String EXTRA_BUNDLE_ID = "bundleId";
    static final String EXTRA_TOKEN = "token";

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new SdkWebviewClient(this, webView));
        webView.setWebChromeClient(new SdkWebChromeClient(this, webView));
        String token = getIntent().getStringExtra(EXTRA_TOKEN);
        webView.loadUrl(CupdConstants.BASE_WEB + (token == null ? "" : token));
    }

    @Override
    public boolean checkOrRequestPermission(int requestCode) {
        return true;
    }

    /** Sets up the video SDK for the session the page filled in, then opens the call for its channel. */
    public void startVideoChat() {
        VideoStartInfoBean info = VideoStartInfoBean.getInstances();
        ZGCommonHelper.sharedInstance().initZegoSDK(getApplication(), info.getAppID(), info.getAppSign(),
                CupdConstants.IS_DEBUG, errorCode -> {
                    if (errorCode == 0) {
                        VideoCallActivity.actionStart(this, info.getChannel());
                    }
                });
    }
}
