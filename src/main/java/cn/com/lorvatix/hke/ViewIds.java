/*
 * Copies the PIN screens' view ids from R into static fields when the class initializes, for view
 * lookups such as findViewById.
 */
package cn.com.lorvatix.hke;

/** View ids of the HKE PIN screens (resource-id holder, read from the app's R). */
public final class ViewIds {
    /**
     * Each field is a plain int id and is not final, so it is read when used rather than inlined
     * into callers, and it can be reassigned at run time.
     */
    public static int backButton = R.id.hke_back_button;
    public static int cancelButton = R.id.hke_cancel_button;
    public static int closeButton = R.id.hke_close_button;
    public static int confirmPinFragment = R.id.hke_confirm_pin_fragment;
    public static int confirmPinStatus = R.id.hke_confirm_pin_status;
    public static int container = R.id.hke_container;
    public static int contentLayout = R.id.hke_content_layout;
    public static int currentPinFragment = R.id.hke_current_pin_fragment;
    public static int doneButton = R.id.hke_done_button;
    public static int doneContainer = R.id.hke_done_container;
    public static int errorText = R.id.hke_error_text;
    public static int fragmentContainer = R.id.hke_fragment_container;
    public static int hintText = R.id.hke_hint_text;
    public static int infoText = R.id.hke_info_text;
    public static int newPinFragment = R.id.hke_new_pin_fragment;
    public static int newPinStatus = R.id.hke_new_pin_status;
    public static int setPinLink = R.id.hke_set_pin_link;
    public static int sipContainer = R.id.hke_sip_container;
    public static int statusText = R.id.hke_status_text;
    public static int submitButton = R.id.hke_submit_button;
    public static int tipsButton = R.id.hke_tips_button;

    /**
     * Private so no instance is made; every field is static.
     */
    private ViewIds() {
    }
}
