/*
 * Carries a queue position and a queue name as a mutable bean with plain getters and setters, and
 * toString joins both values between StringLookup fragments.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class NotifyRoutingQueuePositionDto {
    /**
     * This is a primitive int, so it reads 0 until setPositionInQueue is called.
     */
    private int PositionInQueue;
    private String QueueName;

    public int getPositionInQueue() {
        return this.PositionInQueue;
    }

    public String getQueueName() {
        return this.QueueName;
    }

    public void setPositionInQueue(int value) {
        this.PositionInQueue = value;
    }

    public void setQueueName(String value) {
        this.QueueName = value;
    }

    @Override
    public String toString() {
        return StringLookup.get(24336) + this.PositionInQueue + StringLookup.get(24337) + this.QueueName + StringLookup.get(24338);
    }
}
