/*
 * Holds two boxed integer thresholds, a neutral minimum and a positive minimum. Nothing here
 * enforces that one is below the other or that either is set.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class Scoring {

    private Integer ScoringNeutralMin;

    private Integer ScoringPositiveMin;


    public Integer getScoringNeutralMin() {

        return ScoringNeutralMin;
    }

    public Integer getScoringPositiveMin() {

        return ScoringPositiveMin;
    }

    public void setScoringNeutralMin(Integer value) {

        ScoringNeutralMin = value;
    }

    public void setScoringPositiveMin(Integer value) {

        ScoringPositiveMin = value;
    }

    @Override
    public String toString() {

        // Prints the neutral minimum before the positive one. Unset values print as null.
        return StringLookup.get(38414)
                + getScoringNeutralMin()
                + StringLookup.get(38415)
                + getScoringPositiveMin()
                + StringLookup.get(38416);
    }

}
