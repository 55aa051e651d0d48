/*
 * Fills a TextView from one item of type T at a list position.
 */
package ui.binding;

import android.widget.TextView;

public interface ItemBinder<T> {

    void bind(TextView view, T item, int position);
}
