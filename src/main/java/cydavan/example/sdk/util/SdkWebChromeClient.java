/*
 * Serves file-upload requests from a WebView page by launching the camera, a video recorder or a
 * content picker, then handing the chosen Uri back to the page. onShowFileChooser keeps the
 * WebView's callback in filePathCallback and picks the action from the first accept type. Each
 * action starts an activity with its own request code: 2 for the camera, 3 for the album and 7 for
 * video, and code 4 is also handled. The host activity must forward onActivityResult to
 * receiveResult, which answers the stored callback and clears it. Camera and video actions first
 * check permissions through CheckPermissionUtils, and the ...CallBack methods re-run the stored
 * continuation after a permission result.
 */
package cydavan.example.sdk.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.UUID;

import strings.StringLookup;

public class SdkWebChromeClient extends WebChromeClient {

    private Activity act;
    private View rootView;
    /**
     * Pending WebView callback for the current chooser; each path in receiveResult that answers it
     * also sets it to null, so it is not answered twice.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private ValueCallback<Uri> valueCallback;
    public static final int REQUEST_CODE_OPEN_FILE = 0;
    public static final int REQUEST_CODE_CAMERA = 0;
    public static final int REQUEST_CODE_PHOTO_ALBUM = 0;
    public String[] permissons = new String[]{StringLookup.get(6091), StringLookup.get(6092)};
    public String[] cameraPermission = new String[]{StringLookup.get(6091)};
    public static final int REQUEST_permission_RECORD = 0;
    public static final int REQUEST_permission_CAMERA = 0;
    public static final int REQUEST_CODE_RECORD = 0;
    /**
     * Absolute path of the file the camera was told to write to; set in openCamera and read back
     * in receiveResult for request code 2.
     */
    private String mCurrentPhotoPath;
    public CallBackCameraPerSuc callBackCameraPerSuc;
    public CallBackGetCameraPerSuc callBackGetCameraPerSuc;

    static {
        // Runs at class initialisation, so this registration happens before any instance builds
        // its permission arrays from StringLookup.get.
        StringLookup.register(SdkWebChromeClient.class, 799);
    }

    public SdkWebChromeClient(Activity activity, View view) {
        act = activity;
        rootView = view;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
        }
        filePathCallback = valueCallback;
        if (fileChooserParams == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return true;
        }
        // Only the first accept type is examined: if it contains one marker string the camera
        // opens, if it contains another the video recorder opens, and anything else goes to the
        // album picker.
        String fileFlag = fileChooserParams.getAcceptTypes()[0];

        if (fileFlag.contains(StringLookup.get(6108))) {
            //拍照
            getBaseCameraPermission(new CallBackCameraPerSuc() {
                @Override
                public void getPermissionSuc() {
                    openCamera();
                }
            });
        } else if (fileFlag.contains(StringLookup.get(6109))) {
            //录像
            getCameraPermission(new CallBackGetCameraPerSuc() {
                @Override
                public void getPermissionSuc() {
                    recordVideo(act);
                }
            });
        } else {
            //跳转系统相册
            chooseAlbumPic();
        }

        return true;
    }

    public void getPermission() {
    }

    public void getBaseCameraPermissionRequest() {
    }

    /**
     * The continuation is stored before the check, so getBaseCameraPermissionCallBack can run it
     * later; when the camera permission is already held, it runs at once.
     */
    public void getBaseCameraPermission(CallBackCameraPerSuc callBackCameraPerSuc) {
        this.callBackCameraPerSuc = callBackCameraPerSuc;
        boolean isCanUse = CheckPermissionUtils.getInstance().checkPermissions(cameraPermission, act);
        if (!isCanUse) {
            getBaseCameraPermissionRequest();
        } else {
            callBackCameraPerSuc.getPermissionSuc();
        }
    }

    /**
     * Re-runs the check for the continuation stored by getBaseCameraPermission, and does nothing
     * if none was stored.
     */
    public void getBaseCameraPermissionCallBack() {
        if (callBackCameraPerSuc == null) {
            return;
        }
        boolean isCanUse = CheckPermissionUtils.getInstance().checkPermissions(cameraPermission, act);
        if (!isCanUse) {
            getBaseCameraPermissionRequest();
        } else {
            callBackCameraPerSuc.getPermissionSuc();
        }
    }

    /**
     * Works like getBaseCameraPermission but checks the two-entry permissons array and stores into
     * callBackGetCameraPerSuc; it guards video recording.
     */
    public void getCameraPermission(CallBackGetCameraPerSuc callBackGetCameraPerSuc) {
        this.callBackGetCameraPerSuc = callBackGetCameraPerSuc;
        boolean isCanUse = CheckPermissionUtils.getInstance().checkPermissions(permissons, act);
        if (!isCanUse) {
            getPermission();
        } else {
            callBackGetCameraPerSuc.getPermissionSuc();
        }

    }

    public void getCameraPermissionCallBack() {
        if (callBackGetCameraPerSuc == null) {
            return;
        }
        boolean isCanUse = CheckPermissionUtils.getInstance().checkPermissions(permissons, act);
        if (!isCanUse) {
            getPermission();
        } else {
            callBackGetCameraPerSuc.getPermissionSuc();
        }
    }

    /**
     * Creates a file named by a random UUID in the app's external pictures directory, passes its
     * Uri to the capture intent as an extra and keeps its path. receiveResult rebuilds the Uri
     * from mCurrentPhotoPath and does not read the result intent for code 2.
     */
    private void openCamera() {
        Intent capture = new Intent(
                StringLookup.get(6098));
        File file = new File(act.getExternalFilesDir(
                Environment.DIRECTORY_PICTURES),
                String.valueOf(UUID.randomUUID()) + StringLookup.get(6099));
        Uri imageUri = getFileUri(act, file);
        capture.putExtra(StringLookup.get(6100), imageUri);
        mCurrentPhotoPath = file.getAbsolutePath();
        act.startActivityForResult(capture, 2);

    }


    private void openFileChooseProcess() {
        Intent i = new Intent(StringLookup.get(6101));
        i.addCategory(StringLookup.get(6102));
        i.setType(StringLookup.get(6103));
        act.startActivityForResult(
                Intent.createChooser(i, StringLookup.get(6104)),
                4);

    }

    /**
     * Starts the recording intent with two integer extras set to 1 under request code 7; any
     * exception while building or starting it is printed, and no activity starts.
     */
    private void recordVideo(Activity act) {
        try {
            Intent videoIntent = new Intent(
                    StringLookup.get(6105));
            videoIntent.putExtra(
                    StringLookup.get(6106), 1);
            videoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            videoIntent.putExtra(
                    StringLookup.get(6107), 1);
            act.startActivityForResult(videoIntent, 7);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 调用系统相册
     */
    private void chooseAlbumPic() {
        // The result comes back under request code 3, where only the single Uri from getData is
        // used.
        Intent intent = new Intent(StringLookup.get(6093));
        intent.addCategory(StringLookup.get(6094));
        intent.setType(StringLookup.get(6095));
        act.startActivityForResult(Intent.createChooser(intent, StringLookup.get(6096)), 3);
    }


    public static Uri getFileUri(Context context, File file) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, StringLookup.get(6097), file);
        } else {
            return Uri.fromFile(file);
        }
    }

    /**
     * Each branch returns early if no chooser is pending. For code 2, an OK result broadcasts an
     * intent carrying the photo's Uri and returns that Uri, and a cancel returns null. Codes 3 and
     * 7 return the picked Uri, or null when it is missing. Code 4 returns a one-element array of
     * the returned data on OK, and null otherwise.
     */
    public void receiveResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 2){
            if (filePathCallback == null){
                return;
            }

            if (resultCode != Activity.RESULT_OK) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            } else {
                // With no stored photo path, the method returns without answering, so
                // filePathCallback stays set.
                if (TextUtils.isEmpty(mCurrentPhotoPath)) {
                    return;
                }

                File imageFile = new File(mCurrentPhotoPath);
                Uri localUri = getFileUri(act, imageFile);
                Intent localIntent = new Intent(StringLookup.get(6110), localUri);
                act.sendBroadcast(localIntent);

                Uri imageUri = getFileUri(act, imageFile);
                Uri[] imageUris = new Uri[]{imageUri};

                filePathCallback.onReceiveValue(imageUris);
                filePathCallback = null;
            }
        }else if (requestCode == 3) {
            if (filePathCallback == null) {
                return;
            }
            if (resultCode != Activity.RESULT_OK) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            } else {
                Uri result = intent.getData();
                if (result != null) {
                    Uri[] results = new Uri[]{result};

                    filePathCallback.onReceiveValue(results);
                    filePathCallback = null;
                } else {
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                }
            }

        }else if (requestCode == 4){
            if (filePathCallback == null){
                return;
            }
            Uri result = resultCode == Activity.RESULT_OK ? (intent == null ? null : intent.getData()) : null;

            Uri[] results = new Uri[]{result};

            if (resultCode == Activity.RESULT_OK) {
                filePathCallback.onReceiveValue(results);
                filePathCallback = null;
            } else {
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                }
            }
        }else if (requestCode == 7){
            if (filePathCallback == null){
                return;
            }
            Uri result = resultCode == Activity.RESULT_OK ? (intent == null ? null : intent.getData()) : null;
            // An OK result that carries no data is answered with null, the same as a cancel.
            filePathCallback.onReceiveValue(result == null ? null : new Uri[]{result});
            filePathCallback = null;
        }
    }
}
