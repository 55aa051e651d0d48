/*
 * Contract for loading a keyset either as a plain a_2 or in a SessionCallback form; each read can
 * fail on bad protobuf, character conversion or a missing file.
 */
package tink.core;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.io.CharConversionException;
import java.io.FileNotFoundException;

import keyset.SessionCallback;

public interface KeysetReader {
    public com.google.crypto.tink.proto.a_2 read() throws InvalidProtocolBufferException, CharConversionException, FileNotFoundException;

    public SessionCallback readEncrypted() throws InvalidProtocolBufferException, CharConversionException, FileNotFoundException;
}
