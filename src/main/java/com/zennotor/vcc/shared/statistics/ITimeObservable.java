/*
 * Source of timestamped occurrences that callers subscribe to through register.
 */
package com.zennotor.vcc.shared.statistics;

import com.zennotor.util.Action1;

public interface ITimeObservable<TOccurrence extends ITimedOccurrence> {
    void register(Action1<TOccurrence> subscriber);
}
