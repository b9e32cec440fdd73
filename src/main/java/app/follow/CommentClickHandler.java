/*
 * Opens the comment dialog for a tapped feed item. invoke casts the item, and onCommentClick
 * builds a fresh CommentDialogFragment with the item id under content_id and shows it on the host
 * activity.
 */
package app.follow;

import android.os.Bundle;

import com.sylavex.shotVideoProject.bean.ClassifyContentBean;

import app.exchange.CommentDialogFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReference;

public final class CommentClickHandler extends FunctionReference implements Function1 {
    public final Object invoke(Object bean) {
        this.onCommentClick((ClassifyContentBean)bean);
        return Unit.INSTANCE;
    }

    public final void onCommentClick(ClassifyContentBean bean) {
        // A null item throws here, before any dialog is created.
        Intrinsics.checkNotNullParameter(bean, "p0");
        FollowVideoFragment fragment = (FollowVideoFragment)this.receiver;
        CommentDialogFragment commentDialog = new CommentDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("content_id", bean.getId());
        commentDialog.setArguments(bundle);
        // requireActivity throws once the fragment is detached. The fixed tag names the dialog in
        // the activity's fragment manager, and each tap shows a new dialog instance.
        commentDialog.show(fragment.requireActivity().getSupportFragmentManager(), "CommentDialogFragment");
    }

    public CommentClickHandler(FollowVideoFragment fragment) {
        super(1, fragment, FollowVideoFragment.class, "onCommentClick", "onCommentClick(Lcom/sylavex/shotVideoProject/bean/ClassifyContentBean;)V", 0);
    }
}
