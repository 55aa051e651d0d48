/*
 * Adds title, label and hint strings to the shared key style.
 */
package app.keyboard;

public final class LabelStyle extends KeyboardStyle {

    public String titleText;
    public String labelText;
    public String hintText;
}
