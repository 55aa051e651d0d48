/*
 * Groupie view holder that keeps the ItemBinding whose root view it wraps, so bind methods can
 * reach the binding directly.
 */
package app.ui.binding;

import com.xwray.groupie.GroupieViewHolder;

import viewbinding.ItemBinding;

public class BindingViewHolder extends GroupieViewHolder {

    public final ItemBinding binding;

    public BindingViewHolder(ItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
