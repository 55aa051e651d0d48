/*
 * Groupie item that builds its view holder from an ItemBinding supplied by the subclass and routes
 * the payload bind overloads down to bind(ItemBinding, int), which subclasses implement. The
 * payload-less bind(BindingViewHolder, int) throws, so binding only works through the payload path
 * unless a subclass overrides it.
 */
package app.ui.binding;

import android.view.View;

import com.xwray.groupie.GroupieViewHolder;
import com.xwray.groupie.Item;

import java.util.List;

import strings2.StringDecoder;
import viewbinding.ItemBinding;

public abstract class ViewBindingItem extends Item {

    @Override
    public BindingViewHolder createViewHolder(View itemView) {
        ItemBinding binding = initializeViewBinding(itemView);
        return new BindingViewHolder(binding);
    }

    public abstract ItemBinding initializeViewBinding(View view);

    /**
     * The cast holds only for holders created by createViewHolder here; any other holder type
     * throws ClassCastException.
     */
    public void bind(GroupieViewHolder holder, int position) {
        bind((BindingViewHolder) holder, position);
    }

    public void bind(BindingViewHolder holder, int position) {
        throw new RuntimeException(StringDecoder.decode(10042));
    }

    @Override
    public void bind(GroupieViewHolder holderObj,
                     int position, List payloads) {
        // The raw List from Groupie is passed on unchecked to the typed overload.
        bind((BindingViewHolder) holderObj, position, payloads);
    }

    public void bind(BindingViewHolder holder,
                     int position,
                     List<Object> payloads) {
        bind(holder.binding,
                position,
                payloads);
    }

    /**
     * Payloads are dropped here, so a partial update rebinds the whole item unless a subclass
     * overrides this overload.
     */
    public void bind(ItemBinding bindObj,
                     int position,
                     List<Object> payloads) {
        bind(bindObj, position);
    }

    public abstract void bind(ItemBinding bindObj,
                              int position);

}
