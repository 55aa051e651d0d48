package com.zennotor.vcc.shared.communication;

import strings.StringLookup;

/**
 * Shared protocol constants for channel messages.
 */
public class CommunicationConstants {
    /// <summary>
    /// Length of Segment identifier in Conversation messages GUID.
    /// </summary>
    public static  final int segmentIdLength = 0;

    /// <summary>
    /// Length of Session identifier in Conversation messages GUID.
    /// </summary>
    public static  final int sessionIdLength = 0;

    /// <summary>
    /// Length of Interaction identifier in Conversation messages GUID.
    /// </summary>
    public static  final int interactionIdLength = 0;

    /// <summary>
    /// Length of Session C identifier in Conversation messages GUID.
    /// </summary>
    public static  final int sessionCommunicationIdLength = 0;

    /// <summary>
    /// Length of Party identifier in Conversation messages GUID.
    /// </summary>
    public static  final int partyIdLength = 0;

    /// <summary>
    /// Length of Session Party C identifier in Conversation messages GUID.
    /// </summary>
    public static  final int partyCommunicationIdLength = 0;

    /// <summary>
    /// Length description of sub-Parties.
    /// </summary>
    public static  final int partyDescriptionLength = 0;

    /// <summary>
    /// Frequency of keep alive messages.
    /// </summary>
    public static final int keepAliveIntervalInSeconds = 0;

    static {
        StringLookup.init(CommunicationConstants.class, 157);
    }

    /// <summary>
    /// Keep alive message body.
    /// </summary>
    public static final byte[] keepAliveBytes = new byte[] { (byte)0x01, (byte)0x01, (byte)0x01, (byte)0x01 };

    /// <summary>
    /// HMAC key used by channel attached to each message.
    /// </summary>
    public static final byte[] SAFE_CHANNEL_HMAC_BYTES = new byte[32];

    /// <summary>
    /// Terminate message body.
    /// </summary>
    public static final byte[] terminateBytes = new byte[] { (byte)0x09, (byte)0x08, (byte)0x07, (byte)0x06 };
}
