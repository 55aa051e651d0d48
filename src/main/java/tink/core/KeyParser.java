/*
 * Contract for parsing one serialized key, gated by a key-type check, into three forms: an m0_2
 * message, KeyData, or an instance of P.
 */
package tink.core;

import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.m0_2;

import java.security.GeneralSecurityException;

public interface KeyParser<P> {
    public boolean doesSupport(String keyType);

    public m0_2 parseKeyProto(ByteString serializedKey) throws GeneralSecurityException;

    public KeyData parseKeyData(ByteString serializedKey) throws GeneralSecurityException;

    public P parseKey(ByteString serializedKey) throws GeneralSecurityException;
}
