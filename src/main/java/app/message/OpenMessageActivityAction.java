/*
 * Function1 that opens MessageActivity from the fragment's context, passing its numeric argument
 * as the message_type extra.
 */
package app.message;

import android.content.Context;
import android.content.Intent;

import com.sylavex.shotVideoProject.message.system.MessageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenMessageActivityAction extends Lambda implements Function1 {
    public final MessageListFragment fragment;

    public OpenMessageActivityAction(MessageListFragment messageListFragment) {
        super(1);
        this.fragment = messageListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number, or the cast throws ClassCastException. For example, 2 is
        // sent as message_type 2.
        int messageType = ((Number) obj).intValue();
        // requireContext throws IllegalStateException if the fragment is not attached when this
        // runs.
        Context context = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        Intent intent = new Intent(context, MessageActivity.class);
        intent.putExtra("message_type", messageType);
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
