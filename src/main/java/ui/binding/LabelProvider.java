/*
 * Exposes one text label for an object to show.
 */
package ui.binding;

public interface LabelProvider {
    String getLabel();
}
