/*
 * Kotlin function-reference object that the feed adapter calls with a tapped item. The typed
 * invoke builds the comment dialog's arguments and shows the dialog. The generic invoke only casts
 * its argument and returns Unit.
 */
package app.video;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.sylavex.shotVideoProject.bean.ClassifyContentBean;

import app.exchange.CommentDialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Comment tap. It opens a new CommentDialogFragment, with the item's id as "content_id", on every
 * call.
 */
public final class CommentClickHandler extends FunctionReferenceImpl implements Function1 {
    public CommentClickHandler(PlayVideoFragment receiver) {
        // Arity 1, together with the name and JVM signature, describes the referenced
        // onCommentClick to Kotlin reflection. The work itself is done by invoke below.
        super(1, receiver, PlayVideoFragment.class, "onCommentClick", "onCommentClick(Lcom/sylavex/shotVideoProject/bean/ClassifyContentBean;)V", 0);
    }

    public final void invoke(ClassifyContentBean bean) {
        Intrinsics.checkNotNullParameter(bean, "p0");
        Fragment fragment = (PlayVideoFragment) this.receiver;
        CommentDialogFragment commentDialog = new CommentDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("content_id", bean.getId());
        commentDialog.setArguments(arguments);
        // requireActivity throws if the fragment is detached. The dialog is added to the
        // activity's fragment manager, not to this fragment's child manager.
        commentDialog.show(fragment.requireActivity().getSupportFragmentManager(), "CommentDialogFragment");
    }

    @Override
    public Object invoke(Object bean) {
        this.invoke((ClassifyContentBean)bean);
        return Unit.INSTANCE;
    }
}
