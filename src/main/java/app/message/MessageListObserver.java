/*
 * Runs for each UiResult from the view model. When getSuccess holds a list, it builds a new
 * MessageTypeAdapter over it, with OpenMessageActivityAction as the click action, and sets that
 * adapter on the fragment's RecyclerView, replacing any earlier one. A null success leaves the
 * list as it was.
 */
package app.message;

import androidx.recyclerview.widget.RecyclerView;

import com.sylavex.shotVideoProject.bean.MessageType;
import com.sylavex.shotVideoProject.bean.UiResult;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MessageListObserver extends Lambda implements Function1 {
    public final MessageListFragment fragment;

    public MessageListObserver(MessageListFragment messageListFragment) {
        super(1);
        this.fragment = messageListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        UiResult uiResult = (UiResult) obj;

        List<MessageType> list = (List)uiResult.getSuccess();
        if (list != null) {
            MessageListFragment messageListFragment = this.fragment;
            MessageTypeAdapter messageTypeAdapter = new MessageTypeAdapter(list, new OpenMessageActivityAction(messageListFragment));
            RecyclerView recyclerView = messageListFragment.recyclerView;
            // recyclerView is set in setupViews. If it is still null, this throws
            // UninitializedPropertyAccessException, so the throw after it is never reached.
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            }
            recyclerView.setAdapter(messageTypeAdapter);
        }

        return Unit.INSTANCE;
    }
}
