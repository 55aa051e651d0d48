/*
 * Source of value occurrences that callers subscribe to through register.
 */
package com.zennotor.vcc.shared.statistics;

import com.zennotor.util.Action1;

public interface IValueObservable<TOccurrence extends IValueOccurrence> {
    void register(Action1<TOccurrence> subscriber);
}
