/*
 * Endpoint strings in UAT_ and TRIP_ pairs. CupdIniter.init picks one value from each pair
 * according to IS_DEBUG and stores it in the BASE_URL, BASE_WEBSOCKET, BASE_WEB or IMAGE_WEB field
 * that callers read.
 */
package cydavan.example.sdk.constants;

import shell.StringLookup;

public class CupdConstants {
    public static boolean IS_DEBUG;
    public static String BASE_URL;
    public static String TRIP_BASE_URL;
    public static String UAT_BASE_URL;
    public static String BASE_WEBSOCKET;
    public static String TRIP_WEBSOCKET;
    public static String UAT_WEBSOCKET;
    public static String BASE_WEB;
    public static String TRIP_WEB;
    public static String UAT_WEB;
    public static String IMAGE_WEB;
    public static String TRIP_IMAGE_URL;
    public static String UAT_IMAGE_URL;

    // static fields are filled in at class load
    static {
        StringLookup.initStatics(CupdConstants.class, 181);
    }
}
