/*
 * Time source that also pushes periodic ticks to registered callbacks.
 */
package com.zennotor.vcc.shared.statistics;

import com.zennotor.util.Action1;

public interface IClock {
    void register(Action1<Long> tickCallback);

    long getCurrentTime();
}
