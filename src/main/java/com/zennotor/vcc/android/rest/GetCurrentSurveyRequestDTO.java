/*
 * Holds the parameters for fetching a current survey: a party identifier, the PartyRole to target
 * and a thematic group name. All three are nullable and set independently, so any of them may be
 * missing when the object is used.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class GetCurrentSurveyRequestDTO
{
    private String PartyId;
    private PartyRole TargetRole;
    private String ThematicGroupName;

    public String getPartyId()
    {
        return PartyId;
    }

    public PartyRole getTargetRole()
    {
        return TargetRole;
    }

    public String getThematicGroupName()
    {
        return ThematicGroupName;
    }

    public void setPartyId(String partyId)
    {
        PartyId = partyId;
    }

    public void setTargetRole(PartyRole targetRole)
    {
        TargetRole = targetRole;
    }

    public void setThematicGroupName(String thematicGroupName)
    {
        ThematicGroupName = thematicGroupName;
    }

    @Override
    public String toString()
    {
        // Prints ThematicGroupName first and PartyId last, the reverse of declaration order.
        return StringLookup.get(34451) +
                ThematicGroupName +
                StringLookup.get(34452) +
                TargetRole +
                StringLookup.get(34453) +
                PartyId +
                StringLookup.get(34454);
    }
}
