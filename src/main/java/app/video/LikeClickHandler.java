/*
 * On a like tap, stores the tapped image and bean on PlayVideoFragment and asks its LikeViewModel
 * to like the bean's id. setupViews observes likeResult for the outcome.
 */
package app.video;

import android.widget.ImageView;

import com.sylavex.shotVideoProject.bean.ClassifyContentBean;

import app.viewmodel.LikeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LikeClickHandler extends FunctionReferenceImpl implements Function2 {
    public LikeClickHandler(PlayVideoFragment receiver) {
        super(2, receiver, PlayVideoFragment.class, "onLikeClick", "onLikeClick(Landroid/widget/ImageView;Lcom/sylavex/shotVideoProject/bean/ClassifyContentBean;)V", 0);
    }

    public final void invoke(ImageView image, ClassifyContentBean bean) {
        // Both arguments are checked, so a null image or bean throws before any fragment field
        // changes.
        Intrinsics.checkNotNullParameter(image, "p0");
        Intrinsics.checkNotNullParameter(bean, "p1");
        PlayVideoFragment fragment = (PlayVideoFragment) this.receiver;
        fragment.likeImage = image;
        // currentBean is shared with the follow handler, so it holds whichever item was tapped
        // last, liked or followed.
        fragment.currentBean = bean;
        ((LikeViewModel) fragment.likeViewModel.getValue()).doLike(bean.getId());
    }

    @Override
    public Object invoke(Object image, Object bean) {
        this.invoke((ImageView) image, (ClassifyContentBean) bean);
        return Unit.INSTANCE;
    }
}
