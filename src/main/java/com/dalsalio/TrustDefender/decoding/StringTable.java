/*
 * Wraps a HashMap from string keys to string values. put stores an entry, replacing any earlier
 * value for the same key. getEntries hands out the map itself, so changes made through it show up
 * in the table. The static state fields are only compared and reassigned around these operations
 * and never affect what is stored or returned.
 */
package com.dalsalio.TrustDefender.decoding;

import java.util.HashMap;

import strings.StringLookup;

public class StringTable {
    private final HashMap<String, String> entries = new HashMap<>();

    public static int stateB;
    public static int stateC;
    public static int stateA;
    public static int stateD;

    static {
        StringLookup.register(StringTable.class, 241);
    }

    public static int defaultStateE() {
        return 99;
    }

    public static int defaultStateF() {
        return 0;
    }

    public static int defaultStateG() {
        return 1;
    }

    public void put(String key, String value) {
        if ((stateC + stateD) * stateC % stateA != stateB) {
            if ((stateD + stateC) * stateC % stateA != defaultStateF()) {
                stateC = defaultStateE();
                stateB = 60;
            }
            stateC = 59;
            stateB = defaultStateE();
        }
        // HashMap accepts a null key and null values.
        this.entries.put(key, value);
    }

    public HashMap<String, String> getEntries() {
        if ((stateC + stateD) * stateC % stateA != stateB) {
            stateC = 4;
            stateB = 40;
        }
        // Returns the live field, not a copy.
        HashMap<String,String> entries = this.entries;
        if ((stateC + defaultStateG()) * stateC % stateA != stateB) {
            stateC = defaultStateE();
            stateB = 18;
        }
        return entries;
    }
}
