/*
 * Function reference of arity 4 that the feed adapter calls on a follow tap. The generic invoke
 * unboxes the Number id and casts the views and bean, then hands them to the typed invoke, which
 * does the work.
 */
package app.video;

import android.widget.ImageView;

import com.sylavex.shotVideoProject.bean.ClassifyContentBean;
import com.sylavex.shotVideoProject.view.FreeTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Follow tap on a feed item. It records the tapped views and bean on the fragment, then asks the
 * feed ViewModel to follow the item's user.
 */
public final class FollowClickHandler extends FunctionReferenceImpl implements Function4 {
    public FollowClickHandler(PlayVideoFragment receiver) {
        super(4, receiver, PlayVideoFragment.class, "onFollowClick", "onFollowClick(ILandroid/widget/ImageView;Lcom/sylavex/shotVideoProject/view/FreeTextView;Lcom/sylavex/shotVideoProject/bean/ClassifyContentBean;)V", 0);
    }

    public final void invoke(int userId, ImageView image, FreeTextView text, ClassifyContentBean bean) {
        // Only the image is null-checked, so a null text or bean is stored on the fragment as it
        // is.
        Intrinsics.checkNotNullParameter(image, "p1");
        PlayVideoFragment fragment;
        fragment = (PlayVideoFragment) this.receiver;
        // These fields hold only the latest tap. A second follow tap before the result arrives
        // overwrites them.
        fragment.followImage = image;
        fragment.followText = text;
        fragment.currentBean = bean;
        // The id goes to the fragment-scoped VideoViewModel, whose followResult is observed in
        // setupViews.
        fragment.getFeedViewModel().followUser(userId);
    }

    @Override
    public Object invoke(Object userId, Object image, Object text, Object bean) {
        this.invoke(((Number) userId).intValue(), (ImageView) image, (FreeTextView) text, (ClassifyContentBean) bean);
        return Unit.INSTANCE;
    }
}
