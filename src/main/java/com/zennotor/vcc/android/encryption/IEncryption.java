/*
 * Contract for turning a string into its encrypted form and back.
 */
package com.zennotor.vcc.android.encryption;

public interface IEncryption
{
    String decrypt(String value);
    String encrypt(String value);
}
