/*
 * Adapter that shows one row per MessageType in the list it was given. onCreateViewHolder inflates
 * item_message and checks its three child views before wrapping them in an ItemMessageBinding.
 * onBindViewHolder fills a row from the message at that position and installs a ClickHandler built
 * from the adapter and the message.
 */
package app.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.ClickHandler;

import com.sylavex.shotVideoProject.R;
import com.sylavex.shotVideoProject.bean.MessageType;

import databinding.ItemMessageBinding;

import coil.ImageLoader;
import coil.request.ImageRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


import java.util.List;
import androidx.viewbinding.ViewBindings;
import app.util.AppUtils;

public final class MessageTypeAdapter extends RecyclerView.Adapter {

    /**
     * Stored as given, not copied; getItemCount and onBindViewHolder read it directly.
     */
    public final List<MessageType> messages;
    /**
     * The OpenMessageActivityAction passed in, kept as a Function1 that takes an Integer.
     */
    public final Function1<Integer, Unit> onItemClick;

    public MessageTypeAdapter(List messages, OpenMessageActivityAction onItemClick) {
        super();
        this.messages = messages;
        this.onItemClick = onItemClick;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message, parent, false);
        // Tracks which ID is being looked up, so the exception names the first missing view in the
        // order avatarImg, messageText, titleText.
        int missingId = R.id.avatarImg;
        final ImageView avatarImg = (ImageView) ViewBindings.findChildViewById(view, R.id.avatarImg);
        if (avatarImg != null) {
            missingId = R.id.messageText;
            final TextView messageText = (TextView) ViewBindings.findChildViewById(view, R.id.messageText);
            if (messageText != null) {
                final ConstraintLayout root = (ConstraintLayout) view;
                missingId = R.id.titleText;
                final TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.titleText);
                if (titleText != null) {
                    // The root view is passed for two of the binding's arguments.
                    final ItemMessageBinding binding = new ItemMessageBinding(root, avatarImg, messageText, root, titleText);
                    return new MessageViewHolder(binding);
                }
            }
        }
        final String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns MessageViewHolder.
        MessageViewHolder vh = (MessageViewHolder) holder;
        Intrinsics.checkNotNullParameter(vh, "holder");
        final MessageType message = messages.get(position);
        Intrinsics.checkNotNullParameter(message, "data");
        final ItemMessageBinding vb = vh.binding;
        final ImageView imageView = vb.avatarImg;
        Intrinsics.checkNotNullExpressionValue(imageView, "avatarImg");
        // The message's coin value is the image data for avatarImg; Coil loads it asynchronously
        // and sets it on the view when done.
        final String coin = message.getCoin();
        final ImageLoader imageLoader = AppUtils.getImageLoader(imageView.getContext());
        final ImageRequest.Builder loadRequest = new ImageRequest.Builder(imageView.getContext());
        loadRequest.data(coin);
        loadRequest.target(imageView);
        imageLoader.enqueue(loadRequest.build());
        vb.titleText.setText(message.getName());
        vb.messageText.setText(message.getMessage());
        // A new listener is made on each bind, so a recycled row refers to the message it now
        // shows.
        final ClickHandler clickHandler = new ClickHandler( 5, this, message);
        vb.rootLayout.setOnClickListener(clickHandler);
    }

    @Override
    public final int getItemCount() {
        return messages.size();
    }
}
