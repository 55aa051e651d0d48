/*
 * Extends RichContentBase with a button array and a text string.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringLookup;

public class ButtonsRichContent extends RichContentBase {

    public RichContentElement[] getButtons() {
        return Buttons;
    }

    public void setButtons(final RichContentElement[] buttons) {
        this.Buttons = buttons;
    }

    public String getText() {
        return Text;
    }

    public void setText(final String text) {
        this.Text = text;
    }

    private RichContentElement[] Buttons;
    private String Text;

    /**
     * Prints Text before Buttons even though the fields are declared the other way round, and then
     * embeds the superclass's toString output before the closing fragment.
     */
    public String toString() {
        return StringLookup.lookup(27447) + this.Text +
                StringLookup.lookup(27448) + Arrays.toString(this.Buttons) + StringLookup.lookup(27449) +
                super.toString() +
                StringLookup.lookup(27450);
    }
}
