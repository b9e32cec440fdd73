/*
 * A bound reference for like taps. It records the tapped item and its count label on the fragment,
 * then sends doLike with the item's id. LikeResultHandler updates that recorded pair when the
 * result arrives.
 */
package discovery;

import android.widget.TextView;

import com.sylavex.shotVideoProject.bean.ClassifyContentBean;

import kotlin.Unit;

import app.viewmodel.LikeViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class LikeClickFunction extends FunctionReference implements Function2 {
    @Override // kotlinfunctions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ClassifyContentBean item = (ClassifyContentBean) obj;
        TextView likeText = (TextView) obj2;
        Intrinsics.checkNotNullParameter(item, "p0");
        Intrinsics.checkNotNullParameter(likeText, "p1");
        DiscoveryFragment fragment = (DiscoveryFragment) this.receiver;
        // Both must be stored before doLike, since the result handler reads them and throws if the
        // item is unset.
        fragment.currentItem = item;
        fragment.likeCountView = likeText;
        ((LikeViewModel) fragment.likeViewModel.getValue()).doLike(item.getId());
        return Unit.INSTANCE;
    }

    public LikeClickFunction(DiscoveryFragment discoveryFragment) {
        super(2, discoveryFragment, DiscoveryFragment.class, "onLikeClick", "onLikeClick(Lcom/sylavex/shotVideoProject/bean/ClassifyContentBean;Landroid/widget/TextView;)V", 0);
    }
}
