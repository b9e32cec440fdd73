/*
 * View holder that keeps its ItemMessageBinding in its own field as well as passing it to
 * BaseViewHolder; the adapter reads that field.
 */
package app.message;

import app.listener.BaseViewHolder;

import com.sylavex.shotVideoProject.bean.MessageType;

import databinding.ItemMessageBinding;

public final class MessageViewHolder extends BaseViewHolder<ItemMessageBinding, MessageType> {
    public final ItemMessageBinding binding;
    public MessageViewHolder(ItemMessageBinding binding) {
        super(binding);
        this.binding = binding;
    }
}
