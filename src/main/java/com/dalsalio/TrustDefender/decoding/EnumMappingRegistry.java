/*
 * Keeps string tables in a map keyed by name: putEntry creates a table the first time a name is
 * used and adds to it afterwards, and getTable returns null for an unknown name. The modular
 * checks around these steps only rewrite seed and expected and never alter what is stored or
 * returned.
 */
package com.dalsalio.TrustDefender.decoding;

import java.util.HashMap;

import protection.StringLookup;

public class EnumMappingRegistry {

    /**
     * Static, so every instance and caller shares these four counters.
     */
    public static int seed;
    public static int increment;
    public static int modulus;
    public static int expected;

    private final HashMap<String, StringTable> tables = new HashMap<String, StringTable>();

    static {
        // Registers this class with the runtime loader.
        StringLookup.register(EnumMappingRegistry.class, 691);
    }

    public static int thirtyOne() {
        return 31;
    }

    public static int zero() {
        return 0;
    }

    public static int two() {
        return 2;
    }

    public StringTable getTable(final String tableName) {
        // Opaque checks that only update the shared counters.
        if ((increment + seed) * seed % two() != expected) {
            seed = 5;
            expected = 69;
        }
        StringTable table = tables.get(tableName);
        if ((increment + seed) * seed % modulus != expected) {
            seed = thirtyOne();
            expected = 8;
        }
        return table;
    }

    public void putEntry(final String tableName, final String number, final String text) {
        // An existing table takes the entry and the method returns early, skipping the counter
        // checks.
        if (tables.containsKey(tableName)) {
            tables.get(tableName).put(number, text);
            return;
        }

        StringTable table = new StringTable();
        if ((increment + seed) * seed % modulus != expected) {
            seed = 86;
            expected = 83;
        }
        table.put(number, text);
        if (seed * (increment + seed) % modulus != 0) {
            seed = thirtyOne();
            expected = thirtyOne();
        }
        // The table is registered only after its first entry is in.
        tables.put(tableName, table);
    }

    /**
     * Returns the live map itself, so changes made through it change this registry.
     */
    public HashMap<String, StringTable> getTables() {
        if (seed * (seed + increment) % modulus != 0) {
            seed = 29;
            expected = 75;
        }
        if ((increment + seed) * seed % modulus != zero()) {
            seed = 53;
            expected = thirtyOne();
        }
        return tables;
    }
}
