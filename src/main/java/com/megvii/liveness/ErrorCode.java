/*
 * Pairs each numeric result code with a short text, and listeners receive both values, as
 * DetectStartCallback does with LIVENESS_FINISH's code and message.
 */
package com.megvii.liveness;

/**
 * Result codes the SDK reports to its listeners, each with its message.
 */
public enum ErrorCode {
    LIVENESS_FINISH(1000, "liveness_finish"),
    LIVENESS_FAILURE(1001, "liveness_failure"),
    ILLEGAL_PARAMETER(1002, "illegal_parameter"),
    BIZ_TOKEN_DENIED(1003, "biz_token_denied"),
    INVALID_BUNDLE_ID(1004, "invalid_bundle_id"),
    INTERNAL_ERROR(1005, "internal_error"),
    REQUEST_FREQUENTLY(1006, "request_frequently"),
    /**
     * The numbering skips 1007, so ordinal() + 1000 stops matching from here on: NETWORK_ERROR is
     * at ordinal 7 but has code 1008.
     */
    NETWORK_ERROR(1008, "network_error"),
    NETWORK_TIME_OUT(1009, "network_time_out"),
    LOAD_LIB_FAILED(1010, "load_lib_failed"),
    USER_CANCEL(1011, "user_cancel"),
    NO_CAMERA_PERMISSION(1012, "no_camera_permission"),
    DEVICE_NOT_SUPPORT(1013, "device_not_support"),
    CAMERA_NOT_SUPPORT(1014, "camera_not_support"),
    FACE_INIT_FAIL(1015, "face_init_fail"),
    MOBILE_PHONE_NOT_SUPPORT_SCRN(1016, "mobile_phone_not_support_scrn"),
    GO_TO_BACKGROUND(1017, "go_to_background"),
    SCRN_AUTHORIZATION_FAIL(1018, "scrn_authorization_fail"),
    NO_AUDIO_RECORD_PERMISSION(1019, "no_audio_record_permission");

    /**
     * No two constants share a code, so a code maps back to one constant.
     */
    public final int code;
    /**
     * Each message is its constant's name in lower case, for example liveness_finish.
     */
    public final String message;

    ErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
