/*
 * Holds one pending selector change: REGISTER adds the channel to the selector with the given
 * interest ops, and CHANGEOPS replaces the interest set of an existing key.
 */
package com.zennotor.util.nio;

import java.nio.channels.SocketChannel;

public class ChangeRequest {

    /**
     * The channel to register or whose interest set changes.
     */
    public final SocketChannel socketChannel;
    public final int type;

    public final int interestOps;
    public static final int CHANGEOPS = 2;

    public static final int REGISTER = 1;
    
    public ChangeRequest (SocketChannel socketChannel, int type, int interestOps) {
        this.socketChannel = socketChannel;
        this.type = type;
        this.interestOps = interestOps;
    }
}
