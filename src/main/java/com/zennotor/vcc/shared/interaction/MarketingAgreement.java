/*
 * Answers whether ads may be shown for a given agreement type. Both checks are true only for
 * WithAgreement, so any other value, or null, gives false.
 */
package com.zennotor.vcc.shared.interaction;

import com.zennotor.vcc.android.rest.MarketingAgreementType;

public class MarketingAgreement {

    private MarketingAgreementType agreementType;

    public MarketingAgreement(MarketingAgreementType agreementType) {
        this.agreementType = agreementType;
    }

    public boolean CanShowAds() {
        return agreementType == MarketingAgreementType.WithAgreement;
    }

    public boolean CanShowBannerAds() {
        return agreementType == MarketingAgreementType.WithAgreement;
    }
}
