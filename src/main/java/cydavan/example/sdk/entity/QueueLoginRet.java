/*
 * createResultCodeByLoginQueueResult maps a raw int to a QueueLoginRet carrying that same int and
 * a StringLookup message, and the public constants name each mapped code. The static block runs
 * StringLookup.initStatics once when the class loads, before the factory or the constructor is
 * first used.
 */
package cydavan.example.sdk.entity;

import shell.StringLookup;

public class QueueLoginRet extends BaseRet {

    static {
        StringLookup.initStatics(QueueLoginRet.class, 138);
    }

    public QueueLoginRet(int code, String msg) {
        super(code, msg);
    }

    /**
     * The result codes, one for each case of createResultCodeByLoginQueueResult; only SUCCESS is 0.
     */
    public static final int SUCCESS = 0;
    public static final int LOGIN_REQUEST_ERROR = 1;
    public static final int INPUT_PARAMS_ERROR = 2;
    public static final int USER_GET_ERROR = 3;
    public static final int SOCKET_CONNECT_ERROR = 4;
    public static final int USER_SESSION_ID_WRONG = 5;
    public static final int HEART_BEAT_TIMEOUT_ERROR = 6;
    public static final int SOCKET_RECONNECT_ERROR = 7;
    /**
     * The codes jump from 7 to 10000002. From here on they come in three runs: 10000002 to
     * 10000004, 10000101 to 10000103, and 10001001 to 10001008.
     */
    public static final int INPUT_PARAMS_LENGTH_LIMIT = 10000002;
    public static final int NOT_FIND_USER_SESSION_ID = 10000003;
    public static final int USER_SESSION_KEY_EXPIRE = 10000004;
    public static final int USER_CREATE_SESSION_ID_ERROR = 10000101;
    public static final int DISPATCH_ERROR = 10000102;
    public static final int NO_USER_SESSION_ID = 10000103;
    public static final int DATA_FORMAT_ERROR = 10001001;
    public static final int USER_STATE_ERROR = 10001002;
    public static final int NETWORK_BROKEN_ERROR = 10001003;
    public static final int LOGIN_TOKEN_ERROR = 10001004;
    public static final int LOGIN_TOKEN_EXPIRED = 10001005;
    public static final int USER_SIGNATURE_ERROR = 10001006;
    public static final int GOCACHE_ERROR = 10001007;
    public static final int LOGIN_TIMEOUT_ERROR = 10001008;


    /**
     * The returned code is always the argument, not a constant chosen by the switch. An unlisted
     * value such as 8 therefore keeps 8 as its code, fails isSuccess, and gets the default message
     * StringLookup.get(20326).
     */
    public static BaseRet createResultCodeByLoginQueueResult(int loginQueueResult) {
        String msg;
        switch (loginQueueResult) {
            // Each case uses a literal equal to one of the constants above, so changing a constant
            // without also editing its case puts the two out of step. The lookup number falls by
            // one per case, from 20348 at 0 to 20327 at 10001008.
            case 0:
                msg = StringLookup.get(20348);
                break;
            case 1:
                msg = StringLookup.get(20347);
                break;
            case 2:
                msg = StringLookup.get(20346);
                break;
            case 3:
                msg = StringLookup.get(20345);
                break;
            case 4:
                msg = StringLookup.get(20344);
                break;
            case 5:
                msg = StringLookup.get(20343);
                break;
            case 6:
                msg = StringLookup.get(20342);
                break;
            case 7:
                msg = StringLookup.get(20341);
                break;
            // Example: 10000004 matches here and yields a QueueLoginRet with code 10000004 and
            // StringLookup.get(20338), so getCode then equals USER_SESSION_KEY_EXPIRE.
            case 10000002:
                msg = StringLookup.get(20340);
                break;
            case 10000003:
                msg = StringLookup.get(20339);
                break;
            case 10000004:
                msg = StringLookup.get(20338);
                break;
            case 10000101:
                msg = StringLookup.get(20337);
                break;
            case 10000102:
                msg = StringLookup.get(20336);
                break;
            case 10000103:
                msg = StringLookup.get(20335);
                break;
            case 10001001:
                msg = StringLookup.get(20334);
                break;
            case 10001002:
                msg = StringLookup.get(20333);
                break;
            case 10001003:
                msg = StringLookup.get(20332);
                break;
            case 10001004:
                msg = StringLookup.get(20331);
                break;
            case 10001005:
                msg = StringLookup.get(20330);
                break;
            case 10001006:
                msg = StringLookup.get(20329);
                break;
            case 10001007:
                msg = StringLookup.get(20328);
                break;
            case 10001008:
                msg = StringLookup.get(20327);
                break;
            default:
                msg = StringLookup.get(20326);
                break;
        }
        return new QueueLoginRet(loginQueueResult, msg);
    }
}
