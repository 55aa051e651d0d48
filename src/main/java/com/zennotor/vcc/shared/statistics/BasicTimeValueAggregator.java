/*
 * Records every time/value occurrence from an ITimeValueObservable in a list and prints them all
 * in toString: a header built from the name, then one formatted entry per occurrence. The list
 * grows without bound for as long as the aggregator lives.
 */
package com.zennotor.vcc.shared.statistics;

import com.zennotor.util.Action1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import strings.StringLookup;

public class BasicTimeValueAggregator<TOccurrence extends ITimeValueOccurrence> implements IOutputAggregator {
    private final String name;
    private List<TOccurrence> occurrences = new ArrayList();

    public BasicTimeValueAggregator(ITimeValueObservable<TOccurrence> timeValueObservable, String name) {
        this.name = name;
        timeValueObservable.register(new Action1<TOccurrence>() {
            public void call(TOccurrence o) {
                BasicTimeValueAggregator.this.observation(o);
            }
        });
    }

    private void observation(TOccurrence occurrence) {
        this.occurrences.add(occurrence);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder(String.format(StringLookup.get(25120), this.name));

        ITimeValueOccurrence o;
        // The append sits in the loop's update clause, so it runs after the body has assigned o
        // from the iterator. Entries print in arrival order.
        for(Iterator<TOccurrence> iterator = this.occurrences.iterator(); iterator.hasNext(); builder.append(String.format(StringLookup.get(25121), o.getTime(), o.getValue()))) {
            o = iterator.next();
        }

        return builder.toString();
    }
}
