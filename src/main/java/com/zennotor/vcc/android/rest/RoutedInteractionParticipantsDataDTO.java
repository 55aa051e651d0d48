/*
 * Extends InteractionParticipantsDataDTO with a consultant full name. toString prints that name
 * first, then nests the parent's toString within StringLookup fragments.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class RoutedInteractionParticipantsDataDTO extends InteractionParticipantsDataDTO {

    private String ConsultantFullName;


    public String getConsultantFullName() {

        return ConsultantFullName;
    }

    public void setConsultantFullName(String value) {

        ConsultantFullName = value;
    }

    @Override
    public String toString() {

        return StringLookup.get(34326)
                + getConsultantFullName()
                + StringLookup.get(34327)
                + super.toString()
                + StringLookup.get(34328);
    }

}
