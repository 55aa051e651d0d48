/*
 * Extends CustomStepDefinitionBase with the external form's URL and its button array. Both are
 * stored exactly as given, with no checks.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringLookup;

public class ExternalFormStepDefinition extends CustomStepDefinitionBase
{
    private StepButton[] Buttons;
    private String Url;

    /**
     * Buttons available for the external form
     */
    public StepButton[] getButtons()
    {
        return Buttons;
    }

    /**
     * URL of the external form
     */
    public String getUrl()
    {
        return Url;
    }

    public void setButtons(StepButton[] buttons)
    {
        Buttons = buttons;
    }

    public void setUrl(String url)
    {
        Url = url;
    }

    @Override
    public String toString()
    {
        // Output order is Url, then Buttons via Arrays.toString, then the parent's toString, so
        // the base step fields appear nested inside this text.
        return StringLookup.get(35009) +
                Url +
                StringLookup.get(35010) +
                Arrays.toString(Buttons) +
                StringLookup.get(35011) +
                super.toString() +
                StringLookup.get(35012);
    }
}
