/*
 * Hook for adjusting socket connect arguments and for supplying the queueing policy of a TCP
 * channel.
 */
package com.zennotor.vcc.shared.communication.queueing;

import com.zennotor.util.nio.SocketAsyncArgs;

public interface ITcpChannelModifier {

    void modifyConnectEventArgs(SocketAsyncArgs connectArgs);

    IChannelQueueingPolicy createQueueingPolicy();
}
