package cydavan.example.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.CookieManager;
import android.webkit.WebStorage;

import cydavan.example.sdk.bean.VideoStartInfoBean;

/** Entry of the video-call SDK from the app: opens the room-entry page, and clears what a call left behind. */
public class CheckBundleIdHelper {

    /** Opens the room-entry page of the SDK issued for the bundle id, with the user's token. */
    public static void checkBundleId(Activity activity, String bundleId, String token) {
        Intent intent = new Intent(activity, EnterRoomActivity.class);
        intent.putExtra(EnterRoomActivity.EXTRA_BUNDLE_ID, bundleId);
        intent.putExtra(EnterRoomActivity.EXTRA_TOKEN, token);
        activity.startActivity(intent);
    }

    /** Drops the last call's session data and the entry page's cookies and web storage. */
    public static void cleanCache(Context context) {
        VideoStartInfoBean.setVideoChatBean(null);
        CookieManager.getInstance().removeAllCookies(null);
        WebStorage.getInstance().deleteAllData();
    }
}
