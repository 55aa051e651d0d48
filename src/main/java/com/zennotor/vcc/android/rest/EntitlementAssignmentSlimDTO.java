/*
 * One row of the entitlement assignment report: a login string and a map from String keys to
 * Boolean values, on top of ReportWebBaseSlimDto.
 */
package com.zennotor.vcc.android.rest;

import java.util.HashMap;

import strings2.StringDecoder;

public class EntitlementAssignmentSlimDTO extends com.zennotor.vcc.android.rest.ReportWebBaseSlimDto
{
    private String DomainLogin;

    /**
     * A HashMap may hold a null value, which differs from false.
     */
    private HashMap<String, Boolean> UserRoles;

    public String getDomainLogin()
    {
        return this.DomainLogin;
    }

    public HashMap<String, Boolean> getUserRoles()
    {
        return this.UserRoles;
    }

    public void setDomainLogin(String value)
    {
        this.DomainLogin = value;
    }

    public void setUserRoles(HashMap<String, Boolean>  value)
    {
        this.UserRoles = value;
    }

    @Override
    public String toString()
    {
        // HashMap.toString lists entries in no fixed order, so equal maps may print differently.
        return StringDecoder.decode(16907) + this.DomainLogin + StringDecoder.decode(16908) + this.UserRoles + StringDecoder.decode(16909) + super.toString()
                + StringDecoder.decode(16910);
    }
}
