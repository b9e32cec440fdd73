package app.video;

import android.widget.ImageView;

import com.sylavex.shotVideoProject.bean.ClassifyContentBean;

import app.viewmodel.LikeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Like tap. It stores the tapped image and bean on the fragment, replacing any earlier values,
 * then sends a like for the bean's id.
 */
public final class LikeClickHandler extends FunctionReferenceImpl implements Function2 {
    public LikeClickHandler(PlayVideoFragment receiver) {
        super(2, receiver, PlayVideoFragment.class, "onLikeClick", "onLikeClick(Landroid/widget/ImageView;Lcom/sylavex/shotVideoProject/bean/ClassifyContentBean;)V", 0);
    }

    public final void invoke(ImageView p0, ClassifyContentBean p1) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        PlayVideoFragment fragment = (PlayVideoFragment) this.receiver;
        fragment.likeImage = p0;
        fragment.currentBean = p1;
        ((LikeViewModel) fragment.userViewModel.getValue()).doLike(p1.getId());
    }

    @Override
    public Object invoke(Object image, Object bean) {
        this.invoke((ImageView) image, (ClassifyContentBean) bean);
        return Unit.INSTANCE;
    }
}
