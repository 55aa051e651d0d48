package com.zennotor.vcc.shared.events;

/**
 * Marks which thread should run the subscriber
 */
public enum ThreadOption
{
    /**
     * Subscriber will be called on publisher's thread
     */
    PublisherThread,

    /**
     * Subscriber will be called on main thread
     */
    MainThread,

    /**
     * Subscriber will be called on task pool thread
     */
    PoolThread;
}
