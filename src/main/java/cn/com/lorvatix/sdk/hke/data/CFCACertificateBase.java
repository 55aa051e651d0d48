/*
 * Exposes a certificate only through getters: its encoding, serial, names, validity dates, type,
 * key usage and public key.
 */
package cn.com.lorvatix.sdk.hke.data;

import cn.com.lorvatix.sdk.hke.util.Constants;

import java.util.Date;

/** The fields of a CFCA certificate. */
public interface CFCACertificateBase {
    byte[] getContent();

    String getContentBase64();

    String getSerialNumber();

    String getIssuerDN();

    String getSubjectDN();

    String getSubjectCN();

    Date getNotBefore();

    Date getNotAfter();

    Constants.CERT getCert();

    Constants.KEY_USAGE getKeyUsage();

    byte[] getPublicKey();
}
