/*
 * Handles a like tap. It stores the tapped image view and item on the fragment, then asks
 * LikeViewModel to like the item's id. The result comes back through the likeResult observer set
 * up in setupViews.
 */
package app.follow;

import android.widget.ImageView;

import com.sylavex.shotVideoProject.bean.ClassifyContentBean;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.LikeViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReference;

public final class LikeClickHandler extends FunctionReference implements Function2 {
    public final Object invoke(Object view, Object bean) {
        this.onLikeClick((ImageView)view, (ClassifyContentBean)bean);
        return Unit.INSTANCE;
    }

    public final void onLikeClick(ImageView view, ClassifyContentBean bean) {
        // Both arguments are checked, so a null view or item throws before any field is written.
        Intrinsics.checkNotNullParameter(view, "p0");
        Intrinsics.checkNotNullParameter(bean, "p1");
        FollowVideoFragment fragment = (FollowVideoFragment)this.receiver;
        fragment.likeView = view;
        fragment.content = bean;
        ((LikeViewModel)fragment.likeViewModel.getValue()).doLike(bean.getId());
    }

    public LikeClickHandler(FollowVideoFragment fragment) {
        super(2, fragment, FollowVideoFragment.class, "onLikeClick", "onLikeClick(Landroid/widget/ImageView;Lcom/sylavex/shotVideoProject/bean/ClassifyContentBean;)V", 0);
    }
}
