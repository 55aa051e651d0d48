/*
 * Type for payloads that a ScreenSharingContentFrame can carry and serialize.
 */
package com.zennotor.vcc.shared.media.screen;

import com.zennotor.util.serializationstream.ByteSerializable;

public interface IScreenSharingContent extends ByteSerializable
{
}
