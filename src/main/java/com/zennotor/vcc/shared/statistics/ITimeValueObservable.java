/*
 * Source of occurrences that carry both a time and a value. register is declared once here to join
 * the two identical inherited signatures.
 */
package com.zennotor.vcc.shared.statistics;

import com.zennotor.util.Action1;

public interface ITimeValueObservable<TOccurrence extends ITimeValueOccurrence> extends IValueObservable<TOccurrence>, ITimeObservable<TOccurrence> {
    void register(Action1<TOccurrence> subscriber);
}
