package cydavan.example.sdk.constants;

/**
 * Selects the UAT or TRIP endpoints as the active base values.
 */
public class CupdIniter {
    /**
     * Must run before the active base values are read; reading CupdConstants here also loads its
     * static block first.
     */
    public static void init(boolean isDebug) {
        CupdConstants.IS_DEBUG = isDebug;
        // Uses the isDebug parameter while the lines below read IS_DEBUG, which is the same value
        // because it was just set.
        CupdConstants.BASE_URL = isDebug ? CupdConstants.UAT_BASE_URL : CupdConstants.TRIP_BASE_URL;
        CupdConstants.BASE_WEBSOCKET = CupdConstants.IS_DEBUG ? CupdConstants.UAT_WEBSOCKET : CupdConstants.TRIP_WEBSOCKET;
        CupdConstants.BASE_WEB = CupdConstants.IS_DEBUG ? CupdConstants.UAT_WEB : CupdConstants.TRIP_WEB;
        CupdConstants.IMAGE_WEB = CupdConstants.IS_DEBUG ? CupdConstants.UAT_IMAGE_URL : CupdConstants.TRIP_IMAGE_URL;
    }
}
