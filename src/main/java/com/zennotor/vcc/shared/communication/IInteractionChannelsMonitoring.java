/*
 * Interface that adds no members to IChannelsMonitoring and serves only as a distinct type.
 */
package com.zennotor.vcc.shared.communication;

public interface IInteractionChannelsMonitoring extends IChannelsMonitoring
{


}
