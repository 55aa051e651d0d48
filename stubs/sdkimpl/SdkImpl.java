// Stands in for the MegLive SDK's optional device-check module (vendor code, not available here).
// SdkReflector reaches its static methods only by reflection and falls back when they are missing.
package sdkimpl;

public class SdkImpl {
}
