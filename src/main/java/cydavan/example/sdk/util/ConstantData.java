/*
 * Holds shared constants: two int values, and many String keys and flags used to pass settings,
 * sharing state, media options, service addresses and user data between parts of the app. The
 * String values are assigned by the static block at the end of the class, which the JVM runs
 * before any of these fields can be read from another class.
 */
package cydavan.example.sdk.util;

import stringpool.StringLookup;

/**
 * 静态常量值
 *
 */
public class ConstantData {
    /**
     * Declared with a constant expression, so other classes compile the literal 0 in place of a
     * field read.
     */
    public static final int QUIT_CODE = 0;

    /**
     * Because these are initialized with null and not a literal, they are not compile-time
     * constants. Each read therefore fetches the field at runtime, after class initialization has
     * run.
     */
    public static final String CHANGE_FILE_PAGE = null;
    public static final String CHANGE_FILE_PAGE_FILEID_KEY = null;
    public static final String PAGE_NUM_PARAM_KEY = null;
    public static final String USER_ID_KEY = null;
    public static final String CMD_KEY = null;
    public static final String SHARING_FILE_SRC_KEY = null;
    public static final String SHARING_DOC_FLAG = null;
    public static final String SHARING_FILE_ID_KEY = null;
    public static final String CAMERA_STATE_KEY = null;
    public static final String MIC_STATE_KEY = null;
    public static final String VALUE_UNSET = null;
    public static final String OPEN_MIC_FLAG = null;
    public static final String CLOSE_MIC_FLAG = null;
    public static final String OPEN_CAMERA_FLAG = null;
    public static final String CLOSE_CAMERA_FLAG = null;

    public static final String SHARING_DOC_ID_KEY = null;
    public static final String SHARING_AUTHORITY_CHANGE_FLAG = null;
    public static final String SHARING_AUTHORITY_KEY = null;
    public static final String SHARING_AUTHORITY_USERS_KEY = null;
    public static final String SHARING_AUTHORITY_TOTAL_USER_FLAG = null;
    public static final String KICK_OUT_JOIN_LIVE_USER = null;
    public static final String RECORD_TYPE = null;
    public static final String RECORD_FORMAT = null;
    public static final String RECORD_BY = null;
    /**
     * Like QUIT_CODE, this is a compile-time constant, so users of it see the literal 0 written
     * here.
     */
    public static final int MAX_CHANNEL = 0;
    public static final String START_SHARE_DOC = null;
    public static final String END_SHARE_DOC = null;
    public static final String TALK_STREAM_TYPE_KEY = null;
    public static final String TALK_STREAM_TYPE_MEDIA = null;
    public static final String TALK_STREAM_TYPE_TALK = null;
    public static final String TALK_STREAM_TYPE_SCREEN = null;

    public static final String VIDEO_RESOLUTIONS_LEVEL = null;
    public static final String VIDEO_RESOLUTIONS_WIDTH = null;
    public static final String VIDEO_RESOLUTIONS_HEIGHT = null;
    public static final String VIDEO_FPS = null;
    public static final String VIDEO_BITRATE = null;
    public static final String COMMON_TALK_FLAG = null;
    public static final String BEAUTY_POLISH = null;
    public static final String BEAUTY_WHITEN = null;
    public static final String BEAUTY_FILTER = null;
    public static final String PUBLISH_CHOOSE_WATERMARK = null;
    public static final String PUBLISH_WATERMARK_POSITION = null;
    public static final String PUBLISH_WATERMARK_PATH = null;

    /**
     * Keys naming service addresses follow. Like every String here, their values come only from
     * the static block.
     */
    public static final String KEY_LOGIN_TOKEN_URL = null;
    public static final String KEY_SERVER_RECORD_URL = null;
    public static final String KEY_ROOM_LIST_URL = null;
    public static final String KEY_DISPATCH_DOMAIN = null;
    public static final String KEY_CONSOLE_SERVICE_URL = null;
    public static final String KEY_CDN_SERVICE_URL = null;
    public static final String KEY_UPLOAD_LOG_DOMAIN = null;

    public static final String KEY_WHITEBOARD_DOCS_DOMAIN = null;
    public static final String KEY_UPLOAD_FILE_DOMAIN = null;

    /**
     * App identity keys. Only the key names live here, not the values stored under them.
     */
    public static final String KEY_APP_ID = null;
    public static final String KEY_APP_SIGN = null;

    public static final String KEY_USE_LOCAL_NETWORK = null;

    public static final String KEY_USER_ID = null;
    public static final String KEY_USER_NAME = null;

    // 字段值在类加载时由 StringLookup 填充
    static {
        // Runs once, on first initialization of ConstantData; 60 is passed through as given.
        StringLookup.init(ConstantData.class, 60);
    }
}
