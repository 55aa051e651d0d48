// Stands in for the MegLive SDK's internal module entry class (vendor code, not available here).
// ByteUtils looks its static methods up by reflection and ignores a failure, so it has no members.
package v5;

public class ModuleEntry {
}
