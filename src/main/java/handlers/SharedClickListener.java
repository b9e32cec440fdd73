/*
 * One listener class whose kind picks the action and fixes the types of target and payload. Kind 2
 * treats target as a DiscoveryDetailAdapter and payload as a CommentBean. Every other kind, 6
 * included, treats target as a FollowVideoFragment and payload as a MaterialDialog. A kind paired
 * with the wrong objects fails with a ClassCastException at click time.
 */
package handlers;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sylavex.shotVideoProject.bean.CommentBean;

import app.classify.DiscoveryDetailAdapter;
import app.follow.FollowVideoFragment;
import app.follow.ProgressUpdater;
import app.follow.ReceiveTextShower;
import app.util.AppUtils;
import app.video.BaseVideoViewModel;

/**
 * Click listener shared by several screens; kind names what target and payload are.
 */
public final class SharedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public SharedClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 2: {
                // The shield button of a comment row in the post's detail list blocks the comment's
                // writer.
                DiscoveryDetailAdapter adapter = (DiscoveryDetailAdapter) target;
                // The adapter's onFollowClick callback receives the comment writer's user id, and
                // the adapter's creator supplies what it does.
                adapter.getOnFollowClick().invoke(((CommentBean) payload).getUser_id());
                break;
            }
            case 6:
            default: {
                // The followed feed's "coins received" dialog: close it and start the next
                // countdown, as the recommended feed does (DetailClickListener 5).
                FollowVideoFragment fragment = (FollowVideoFragment) target;
                // requireActivity throws if the fragment is no longer attached, so the toast needs
                // a live activity.
                AppUtils.showToast(fragment.requireActivity(), "\u9886\u53d6\u6210\u529f");
                ((MaterialDialog) payload).dismiss();
                // collectFlow runs on the fragment's follow view model with a ReceiveTextShower
                // and a ProgressUpdater, both bound to the same fragment.
                BaseVideoViewModel.collectFlow(fragment.getFollowViewModel(), new ReceiveTextShower(fragment),
                        new ProgressUpdater(fragment));
                break;
            }
        }
    }
}
