/*
 * Handles the like request's UiResult for the fragment it holds, acting on whatever currentBean is
 * when the result arrives. On success the flag, the count and the heart icon change together; an
 * error's message goes to a toast.
 */
package app.video;

import com.sylavex.shotVideoProject.R;
import com.sylavex.shotVideoProject.bean.ClassifyContentBean;
import com.sylavex.shotVideoProject.bean.ErrorObj;
import com.sylavex.shotVideoProject.bean.UiResult;

import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 点赞结果: the server toggles the like, so the tapped item's like state and heart flip with it.
 */
public final class LikeResultAction extends Lambda implements Function1 {
    public final PlayVideoFragment feedFragment;

    public LikeResultAction(PlayVideoFragment feedFragment) {
        super(1);
        this.feedFragment = feedFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        UiResult uiResult = (UiResult) obj;
        ClassifyContentBean bean = feedFragment.currentBean;
        if (uiResult.getSuccess() != null && bean != null) {
            boolean liked = bean.is_like() != 1;
            bean.set_like(liked ? 1 : 0);
            // The count follows the flag: like_num 10 with is_like 0 becomes 11 with is_like 1,
            // and a second success brings it back to 10.
            bean.setLike_num(bean.getLike_num() + (liked ? 1 : -1));
            if (feedFragment.likeImage != null) {
                feedFragment.likeImage.setImageResource(liked ? R.mipmap.ic_like_select : R.drawable.ic_heart_normal);
            }
        }
        ErrorObj errorObj = uiResult.getErrorObj();
        if (errorObj != null) {
            AppUtils.showToast(feedFragment.requireActivity(), errorObj.getMsg());
        }
        return Unit.INSTANCE;
    }
}
