/*
 * Declares a request to create encryption keys for the current party; its
 * EncryptionIntializationInfo arrives through onSuccess, optionally with an onError handler.
 */
package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.EncryptionIntializationInfo;

public interface ICryptoKeysService
{
    void createKeysForCurrentParty(Action1<EncryptionIntializationInfo> onSuccess);
    void createKeysForCurrentParty(Action1<EncryptionIntializationInfo> onSuccess, Action1<Exception> onError);
}
