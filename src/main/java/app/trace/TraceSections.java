/*
 * Thin wrappers over android.os.Trace that shorten each section name passed in to at most 127
 * characters.
 */
package app.trace;

public abstract class TraceSections {
    public static void beginAsyncSection(String sectionName, int cookie) {
        android.os.Trace.beginAsyncSection(truncateSectionName(sectionName), cookie);
    }

    public static void beginSection(String sectionName) {
        android.os.Trace.beginSection(truncateSectionName(sectionName));
    }

    public static void endAsyncSection(String sectionName, int cookie) {
        android.os.Trace.endAsyncSection(truncateSectionName(sectionName), cookie);
    }

    public static void endSection() {
        android.os.Trace.endSection();
    }

    public static boolean isEnabled() {
        return android.os.Trace.isEnabled();
    }

    // Section names are cut to at most 127 characters.
    public static String truncateSectionName(String sectionName) {
        // Both async begin and end truncate the name, so a long name stays identical across the
        // pair. A 200-character name keeps its first 127 characters.
        return sectionName.length() <= 127 ? sectionName : sectionName.substring(0, 127);
    }
}
