/*
 * Pairs a Resolution with connection direction info. toString prints the resolution first by
 * nesting Resolution's own toString, which gives width then height.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class ResolutionChangeRequestDto {

    private ConnectionDirectionInfo DirectionInfo;

    /**
     * The field shares its name with its type. In expression position inside this class, the bare
     * name refers to the field.
     */
    private Resolution Resolution;


    public ConnectionDirectionInfo getDirectionInfo() {

        return DirectionInfo;
    }

    public Resolution getResolution() {

        return Resolution;
    }

    public void setDirectionInfo(ConnectionDirectionInfo value) {

        DirectionInfo = value;
    }

    public void setResolution(Resolution value) {

        Resolution = value;
    }

    @Override
    public String toString() {

        return StringLookup.get(7630)
                + getResolution()
                + StringLookup.get(7631)
                + getDirectionInfo()
                + StringLookup.get(7632);
    }

}
