package cn.com.lorvatix.hke;

/** Layout ids of the HKE PIN screens (resource-id holder, read from the app's R). */
public final class LayoutIds {
    public static int activityChangeCurrentPin = R.layout.hke_activity_change_current_pin;
    public static int activityConfirmPin = R.layout.hke_activity_confirm_pin;
    public static int activitySetPin = R.layout.hke_activity_set_pin;
    public static int activityVerifyPin = R.layout.hke_activity_verify_pin;
    public static int keyboardTopBar = R.layout.hke_keyboard_top_bar;
    public static int tipsBottomSheet = R.layout.hke_tips_bottom_sheet;

    private LayoutIds() {
    }
}
