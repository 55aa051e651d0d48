/*
 * Keeps process-wide memory samples in static fields and renders them as text. Each call to the
 * static readMemoryUsage takes a new reading from the Java runtime and the native heap. It moves
 * the previous reading into the last slot, and once into the first slot, then folds the new
 * reading into running minimum, maximum and average snapshots. The reporting methods read that
 * shared state: one compares the current reading against a chosen baseline as percentage changes,
 * and another joins all snapshots and comparisons. readMemoryUsage must run at least once before
 * the combined report is built.
 */
package com.zennotor.vcc.android.helpers;

import android.os.Debug;

import java.util.Calendar;

import strings.StringLookup;

public class MemoryInfoHelper {

    /**
     * Set from the previous current reading, so it stays null through the first readMemoryUsage
     * call and holds the first reading from the second call onward.
     */
    private static MemoryInfo firstMemoryInfo = null;
    /**
     * The reading that was current before the latest readMemoryUsage call; null until the second
     * call.
     */
    private static MemoryInfo lastMemoryInfo = null;
    /**
     * The newest reading, replaced on every readMemoryUsage call.
     */
    private static MemoryInfo actualMemoryInfo = null;
    /**
     * Per-field minimum over all readings; each field is lowered independently, so the values may
     * come from different readings.
     */
    private static MemoryInfo minimumMemoryInfo = null;
    /**
     * Per-field maximum, updated the same way as the minimum.
     */
    private static MemoryInfo maximumMemoryInfo = null;
    /**
     * Running mean per field; its counter holds how many readings it covers.
     */
    private static MemoryInfo averageMemoryInfo = null;

    /**
     * One memory sample in bytes plus a wall-clock timestamp in milliseconds, filled in by its
     * constructor. Fields use Long so they stay null if the reading throws.
     */
    private static class MemoryInfo {
        Long vmHeap;
        Long vmAllocated;
        Long nativeAllocated;
        Long totalAllocated;
        Long nativeHeap;
        Long maxAvailableVmMemory;
        Long time;
        /**
         * Number of readings folded into this snapshot; only the average snapshot increments it,
         * starting from the one reading taken at construction.
         */
        Long counter = 1L;
        String name;

        public MemoryInfo(String name) {
            this.name = name;

            // Reads at construction, so each instance is a snapshot of the moment it was created.
            readMemoryUsage();
        }

        private String formatMemoryText(String text, long memoryValue) {
            // Converts bytes to mebibytes in float before formatting with the label; for example
            // 3145728 bytes becomes 3.0.
            return String.format(StringLookup.get(30008), text, (memoryValue * 1F) / 1024F / 1024F);
        }

        private void readMemoryUsage() {
            try {
                Runtime r = Runtime.getRuntime();

                // Java heap in use is the heap currently reserved by the VM minus its free part;
                // for example 64 MB reserved with 16 MB free gives 48 MB.
                long vmAllocated = r.totalMemory() - r.freeMemory();
                long nativeHeapAllocatedSize = Debug.getNativeHeapAllocatedSize();

                vmHeap = r.totalMemory();
                this.vmAllocated = vmAllocated;
                nativeAllocated = nativeHeapAllocatedSize;
                // Total combines native allocations with the Java heap use computed above.
                totalAllocated = nativeHeapAllocatedSize + vmAllocated;
                nativeHeap = Debug.getNativeHeapSize();
                time = Calendar.getInstance().getTimeInMillis();
                maxAvailableVmMemory = Runtime.getRuntime().maxMemory();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        public String getMaxAvailableVmMemory() {
            return formatMemoryText(StringLookup.get(30009), maxAvailableVmMemory);
        }

        public Long getNativeAllocated() {
            return nativeAllocated;
        }

        public Long getNativeHeap() {
            return nativeHeap;
        }

        public String getStringOfNativeAllocated() {
            return formatMemoryText(StringLookup.get(30010), nativeAllocated);
        }

        public String getStringOfNativeHeap() {
            return formatMemoryText(StringLookup.get(30011), nativeHeap);
        }

        public String getStringOfTotalAllocated() {
            return formatMemoryText(StringLookup.get(30012), totalAllocated);
        }

        public String getStringOfVmAllocated() {
            return formatMemoryText(StringLookup.get(30013), vmAllocated);
        }

        public String getStringOfVmHeap() {
            return formatMemoryText(StringLookup.get(30014), vmHeap);
        }

        public Long getTime() {
            return time;
        }

        public Long getTotalAllocated() {
            return totalAllocated;
        }

        public Long getVmAllocated() {
            return vmAllocated;
        }

        public Long getVmHeap() {
            return vmHeap;
        }

        /**
         * Builds the sample's name line followed by one formatted line per measure, each preceded
         * by the looked-up separator, and ends with another separator.
         */
        @Override
        public String toString() {
            String lineSeparator = StringLookup.get(30015);
            String returnValue = lineSeparator;
            returnValue += String.format(StringLookup.get(30016), name);
            returnValue += lineSeparator + getStringOfVmHeap();
            returnValue += lineSeparator + getStringOfVmAllocated();
            returnValue += lineSeparator + getStringOfNativeAllocated();
            returnValue += lineSeparator + getStringOfTotalAllocated();
            returnValue += lineSeparator + getStringOfNativeHeap();
            returnValue += lineSeparator + getMaxAvailableVmMemory();
            returnValue += lineSeparator;

            return returnValue;
        }
    }

    public static MemoryInfo getActualMemoryInfo() {
        return actualMemoryInfo;
    }

    /**
     * Joins the current, minimum, maximum and average snapshots, then five baseline comparisons.
     * The four snapshots are dereferenced without a null check, so readMemoryUsage must have run
     * first.
     */
    public static String getActualMemoryInfoWithStatistics() {
        String lineSeparator = StringLookup.get(13251);

        String memoryInfoResult = lineSeparator;

        memoryInfoResult += actualMemoryInfo.toString();
        memoryInfoResult += lineSeparator + minimumMemoryInfo.toString();
        memoryInfoResult += lineSeparator + maximumMemoryInfo.toString();
        memoryInfoResult += lineSeparator + averageMemoryInfo.toString();

        memoryInfoResult += lineSeparator + getActualMemoryStaticstics(StringLookup.get(13252));
        memoryInfoResult += lineSeparator + getActualMemoryStaticstics(StringLookup.get(13253));
        memoryInfoResult += lineSeparator + getActualMemoryStaticstics(StringLookup.get(13254));
        memoryInfoResult += lineSeparator + getActualMemoryStaticstics(StringLookup.get(13255));
        memoryInfoResult += lineSeparator + getActualMemoryStaticstics(StringLookup.get(13256));

        return memoryInfoResult;
    }

    /**
     * Resolves name to a baseline snapshot by case-insensitive match against five looked-up names.
     * An unmatched name, or a baseline or current reading that is still null, produces the
     * looked-up no-data text instead of numbers.
     */
    public static String getActualMemoryStaticstics(String name) {
        StringBuilder stringBuilder = new StringBuilder();
        MemoryInfo compareBase = null;

        if (StringLookup.get(13257).equalsIgnoreCase(name)) {
            compareBase = firstMemoryInfo;
        } else if (StringLookup.get(13258).equalsIgnoreCase(name)) {
            compareBase = lastMemoryInfo;
        } else if (StringLookup.get(13259).equalsIgnoreCase(name)) {
            compareBase = minimumMemoryInfo;
        } else if (StringLookup.get(13260).equalsIgnoreCase(name)) {
            compareBase = maximumMemoryInfo;
        } else if (StringLookup.get(13261).equalsIgnoreCase(name)) {
            compareBase = averageMemoryInfo;
        }

        stringBuilder.append(String.format(StringLookup.get(13262), name));

        if (actualMemoryInfo == null || compareBase == null) {
            stringBuilder.append(String.format(StringLookup.get(13270), name));
        } else {
            Long vmHeapDiff = actualMemoryInfo.getVmHeap() - compareBase.getVmHeap();
            Long vmAllocatedDiff = actualMemoryInfo.getVmAllocated() - compareBase.getVmAllocated();
            Long nativeHeapSizeDiff = actualMemoryInfo.getNativeAllocated() - compareBase.getNativeAllocated();
            Long totalAllocatedDiff = actualMemoryInfo.getTotalAllocated() - compareBase.getTotalAllocated();
            Long nativeHeapAllocatedeDiff = actualMemoryInfo.getNativeHeap() - compareBase.getNativeHeap();
            // Elapsed milliseconds between the baseline and the current reading. For the minimum,
            // maximum and average baselines, the time is overwritten with the current reading's
            // time on each update after the first, so this is then 0.
            Long measuredTime = actualMemoryInfo.getTime() - compareBase.getTime();

            // Each percentage is the change relative to the baseline. For example, a heap of 12 MB
            // against a baseline of 10 MB gives (2 MB * 100) / 10 MB = 20.0, and a shrink gives a
            // negative value.
            Double vmHeapPercent = (vmHeapDiff * 100D) / compareBase.getVmHeap();
            Double vmAllocatedPercent = (vmAllocatedDiff * 100D) / compareBase.getVmAllocated();
            Double nativeHeapSizeDiffDiffPercent = (nativeHeapSizeDiff * 100D) / compareBase.getNativeAllocated();
            Double totalAllocatedPercent = (totalAllocatedDiff * 100D) / compareBase.getTotalAllocated();
            Double nativeHeapAllocatedeDiffPercent = (nativeHeapAllocatedeDiff * 100D) / compareBase.getNativeHeap();
            Double timeDiff = measuredTime * 1D;

            String sectionSeparator = StringLookup.get(13263);
            stringBuilder.append(sectionSeparator);
            stringBuilder.append(String.format(StringLookup.get(13264), vmHeapPercent));
            stringBuilder.append(String.format(StringLookup.get(13265), vmAllocatedPercent));
            stringBuilder.append(String.format(StringLookup.get(13266), nativeHeapSizeDiffDiffPercent));
            stringBuilder.append(String.format(StringLookup.get(13267), totalAllocatedPercent));
            stringBuilder.append(String.format(StringLookup.get(13268), nativeHeapAllocatedeDiffPercent));
            stringBuilder.append(String.format(StringLookup.get(13269), timeDiff));
            stringBuilder.append(sectionSeparator);
        }

        return stringBuilder.toString();
    }

    public static MemoryInfo getAverageMemoryInfo() {
        return averageMemoryInfo;
    }

    public static MemoryInfo getFirstMemoryInfo() {
        return firstMemoryInfo;
    }

    public static MemoryInfo getLastMemoryInfo() {
        return lastMemoryInfo;
    }

    public static MemoryInfo getMaximumMemoryInfo() {
        return maximumMemoryInfo;
    }

    public static MemoryInfo getMinimumMemoryInfo() {
        return minimumMemoryInfo;
    }

    /**
     * Order matters: the previous current reading is saved into first and last before a new one
     * replaces it, and statistics are updated only after the new reading exists. On the first call
     * the previous reading is null, so first and last stay null.
     */
    public static void readMemoryUsage() {
        if (firstMemoryInfo == null) {
            firstMemoryInfo = actualMemoryInfo;
        }

        lastMemoryInfo = actualMemoryInfo;
        actualMemoryInfo = new MemoryInfo(StringLookup.get(13271));

        updateStatistics();
    }

    /**
     * Folds the newest reading into the summary snapshots. The maximum available VM memory is not
     * folded in, so each summary keeps the value from its own construction.
     */
    private static void updateStatistics() {
        // On the first call each summary takes a fresh reading of its own, just after the current
        // one, rather than copying it.
        if (minimumMemoryInfo == null) {
            minimumMemoryInfo = new MemoryInfo(StringLookup.get(13272));
        } else {
            minimumMemoryInfo.vmHeap = Math.min(minimumMemoryInfo.vmHeap, actualMemoryInfo.vmHeap);
            minimumMemoryInfo.vmAllocated = Math.min(minimumMemoryInfo.vmAllocated, actualMemoryInfo.vmAllocated);
            minimumMemoryInfo.nativeAllocated = Math.min(minimumMemoryInfo.nativeAllocated, actualMemoryInfo.nativeAllocated);
            minimumMemoryInfo.totalAllocated = Math.min(minimumMemoryInfo.totalAllocated, actualMemoryInfo.totalAllocated);
            minimumMemoryInfo.nativeHeap = Math.min(minimumMemoryInfo.nativeHeap, actualMemoryInfo.nativeHeap);

            minimumMemoryInfo.time = actualMemoryInfo.time;
        }

        if (maximumMemoryInfo == null) {
            maximumMemoryInfo = new MemoryInfo(StringLookup.get(13273));
        } else {
            maximumMemoryInfo.vmHeap = Math.max(maximumMemoryInfo.vmHeap, actualMemoryInfo.vmHeap);
            maximumMemoryInfo.vmAllocated = Math.max(maximumMemoryInfo.vmAllocated, actualMemoryInfo.vmAllocated);
            maximumMemoryInfo.nativeAllocated = Math.max(maximumMemoryInfo.nativeAllocated, actualMemoryInfo.nativeAllocated);
            maximumMemoryInfo.totalAllocated = Math.max(maximumMemoryInfo.totalAllocated, actualMemoryInfo.totalAllocated);
            maximumMemoryInfo.nativeHeap = Math.max(maximumMemoryInfo.nativeHeap, actualMemoryInfo.nativeHeap);

            maximumMemoryInfo.time = actualMemoryInfo.time;
        }

        if (averageMemoryInfo == null) {
            averageMemoryInfo = new MemoryInfo(StringLookup.get(13274));
        } else {
            // Incremental mean with long division. With an average of 100, counter 1 and a new
            // value 200, the result is (100*1+200)/2 = 150; a following 300 gives (150*2+300)/3 =
            // 200. Any remainder is dropped.
            averageMemoryInfo.vmHeap = (averageMemoryInfo.vmHeap * averageMemoryInfo.counter + actualMemoryInfo.vmHeap) / (averageMemoryInfo.counter + 1);
            averageMemoryInfo.vmAllocated = (averageMemoryInfo.vmAllocated * averageMemoryInfo.counter + actualMemoryInfo.vmAllocated) / (averageMemoryInfo.counter + 1);
            averageMemoryInfo.nativeAllocated = (averageMemoryInfo.nativeAllocated * averageMemoryInfo.counter + actualMemoryInfo.nativeAllocated) / (averageMemoryInfo.counter + 1);
            averageMemoryInfo.totalAllocated = (averageMemoryInfo.totalAllocated * averageMemoryInfo.counter + actualMemoryInfo.totalAllocated) / (averageMemoryInfo.counter + 1);
            averageMemoryInfo.nativeHeap = (averageMemoryInfo.nativeHeap * averageMemoryInfo.counter + actualMemoryInfo.nativeHeap) / (averageMemoryInfo.counter + 1);

            averageMemoryInfo.time = actualMemoryInfo.time;

            // Incremented after all fields are updated, since each formula above needs the old
            // count.
            averageMemoryInfo.counter++;
        }
    }
}
