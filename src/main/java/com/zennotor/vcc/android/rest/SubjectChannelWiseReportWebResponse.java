/*
 * Response holder for an array of slim subject channel-wise rows; the setter stores the given
 * array itself and the getter returns that same array, with no copy.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings2.StringDecoder;

public class SubjectChannelWiseReportWebResponse {
    private SubjectChannelWiseSlimDTO[] SubjectChannelWiseReportWebArray;

    public SubjectChannelWiseSlimDTO[] getSubjectChannelWiseReportWebArray() {
        return SubjectChannelWiseReportWebArray;
    }

    public void setSubjectChannelWiseReportWebArray(SubjectChannelWiseSlimDTO[] value) {
        SubjectChannelWiseReportWebArray = value;
    }

    @Override
    public String toString() {
        // Arrays.toString prints each row through its own toString inside brackets, and prints
        // null when no array has been set.
        return StringDecoder.decode(54067) + Arrays.toString(SubjectChannelWiseReportWebArray) + StringDecoder.decode(54068);
    }
}
