/*
 * Carries blocking and warning regex pattern lists and a canned-message validation flag, set and
 * read through plain accessors, with toString joining all three.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings2.StringDecoder;

public class SensitiveMessagesRegexPatterns {
    private String[] BlockingRegexPatterns;
    /**
     * Boxed, so it may be null, a third state besides true and false.
     */
    private Boolean CannedMessagesValidationDisabled;
    private String[] WarningRegexPatterns;

    /**
     * Returns the stored array itself, not a copy, so edits made by the caller show up here.
     */
    public String[] getBlockingRegexPatterns() {
        return BlockingRegexPatterns;
    }

    public Boolean getCannedMessagesValidationDisabled() {
        return CannedMessagesValidationDisabled;
    }

    public String[] getWarningRegexPatterns() {
        return WarningRegexPatterns;
    }

    /**
     * Stores the given array itself, so later edits by the caller change this object.
     */
    public void setBlockingRegexPatterns(String[] blockingRegexPatterns) {
        this.BlockingRegexPatterns = blockingRegexPatterns;
    }

    public void setCannedMessagesValidationDisabled(Boolean cannedMessagesValidationDisabled) {
        this.CannedMessagesValidationDisabled = cannedMessagesValidationDisabled;
    }

    public void setWarningRegexPatterns(String[] warningRegexPatterns) {
        this.WarningRegexPatterns = warningRegexPatterns;
    }

    @Override
    public String toString() {
        // Arrays.toString gives "null" for an unset array rather than throwing.
        return StringDecoder.decode(56280) + Arrays.toString(this.BlockingRegexPatterns) + StringDecoder.decode(56281)
                + Arrays.toString(this.WarningRegexPatterns) + StringDecoder.decode(56282) + this.CannedMessagesValidationDisabled + StringDecoder.decode(56283);
    }
}
