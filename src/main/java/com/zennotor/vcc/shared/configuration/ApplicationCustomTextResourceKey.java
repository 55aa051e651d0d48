/*
 * Lists the keys for the application's custom text resources. Each constant carries a string value
 * equal to its own name.
 */
package com.zennotor.vcc.shared.configuration;

public enum ApplicationCustomTextResourceKey
{
    Disconnected_Timeout("Disconnected_Timeout"),
    ConnectionStartupProblemDescription("ConnectionStartupProblemDescription");

    private final String value;

    ApplicationCustomTextResourceKey(String value)
    {
        this.value = value;
    }

    public String getValue()
    {
        return value;
    }
}
