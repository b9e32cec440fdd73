/*
 * Turns the result of a comment tap's content fetch into navigation. A non-null success bean is
 * serialized to JSON and sent to the player or the detail screen, depending on its type. An error
 * object shows its message, and both checks run on every result independently.
 */
package comment;

import android.content.Intent;

import com.google.gson.Gson;
import com.sylavex.shotVideoProject.bean.ClassifyContentBean;
import com.sylavex.shotVideoProject.bean.ErrorObj;
import com.sylavex.shotVideoProject.bean.UiResult;
import com.sylavex.shotVideoProject.detail.ContentDetailActivity;
import com.sylavex.shotVideoProject.mycomment.MyCommentActivity;
import com.sylavex.shotVideoProject.play.PlayActivity;

import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The post a tapped comment was written on: a video opens in PlayActivity ("content"), anything
 * else in ContentDetailActivity ("head"), the bean passed as JSON; on an error its message.
 */
public final class CommentPageObserver extends Lambda implements Function1 {
    public final MyCommentActivity activity;

    public CommentPageObserver(MyCommentActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        UiResult uiResult = (UiResult) obj;
        ClassifyContentBean content = (ClassifyContentBean) uiResult.getSuccess();
        if (content != null) {
            // The whole bean goes to the next screen as one Gson JSON string in its extra.
            String json = new Gson().toJson(content);
            Intent intent;
            // The constant comes first, so a null type gives false here. A type of "video" opens
            // PlayActivity with extra "content", and any other type, including null, opens
            // ContentDetailActivity with extra "head".
            if ("video".equals(content.getType())) {
                intent = new Intent(activity, PlayActivity.class);
                intent.putExtra("content", json);
            } else {
                intent = new Intent(activity, ContentDetailActivity.class);
                intent.putExtra("head", json);
            }
            activity.startActivity(intent);
        }
        ErrorObj errorObj = uiResult.getErrorObj();
        if (errorObj != null) {
            AppUtils.showToast(activity, errorObj.getMsg());
        }
        return Unit.INSTANCE;
    }
}
