/*
 * Pairs photo data with liveness check data in one mutable holder, with accessors generated by
 * Lombok.
 */
package com.zennotor.vcc.android.rest;

import lombok.Getter;
import lombok.Setter;
import strings2.StringDecoder;

@Getter
@Setter
public class KnowYourCustomerPhotoWithLivenessCollectedData {
    private KnowYourCustomerPhotoCollectedData PhotoData;
    private KnowYourCustomerLivenessCollectedData LivenessCheckData;

    @Override
    public String toString() {
        // Both values are concatenated through their own toString between decoded separators, and
        // null fields appear as null.
        return StringDecoder.decode(28624) + PhotoData + StringDecoder.decode(28625) + LivenessCheckData
                + StringDecoder.decode(28626);
    }
}
