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
        // A system property of the same name (cupd.BASE_URL, ...) points an endpoint at another server, such
        // as a local one in runs and tests.
        CupdConstants.BASE_URL = System.getProperty("cupd.BASE_URL", isDebug ? CupdConstants.UAT_BASE_URL : CupdConstants.TRIP_BASE_URL);
        CupdConstants.BASE_WEBSOCKET = System.getProperty("cupd.BASE_WEBSOCKET", CupdConstants.IS_DEBUG ? CupdConstants.UAT_WEBSOCKET : CupdConstants.TRIP_WEBSOCKET);
        CupdConstants.BASE_WEB = System.getProperty("cupd.BASE_WEB", CupdConstants.IS_DEBUG ? CupdConstants.UAT_WEB : CupdConstants.TRIP_WEB);
        CupdConstants.IMAGE_WEB = System.getProperty("cupd.IMAGE_WEB", CupdConstants.IS_DEBUG ? CupdConstants.UAT_IMAGE_URL : CupdConstants.TRIP_IMAGE_URL);
    }
}
