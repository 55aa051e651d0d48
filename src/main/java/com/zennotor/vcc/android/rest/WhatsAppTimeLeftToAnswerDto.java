/*
 * Mutable holder for a time-left value kept as text and a Boolean timeout flag that may be null,
 * with Lombok accessors.
 */
package com.zennotor.vcc.android.rest;

import lombok.Getter;
import lombok.Setter;
import strings.StringLookup;

@Getter
@Setter
public class WhatsAppTimeLeftToAnswerDto {

    private String TimeLeftToAnswer;
    private Boolean TimeoutReached;

    @Override
    public String toString() {
        return StringLookup.getString(28994) + TimeLeftToAnswer + StringLookup.getString(28995) + TimeoutReached + StringLookup.getString(28996);
    }
}
