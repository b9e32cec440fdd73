/*
 * Reacts to a save result. A non-null success string shows a success toast and posts the single
 * UserInfoEvent instance on the default EventBus, so that its subscribers are notified. A non-null
 * ErrorObj shows its message.
 */
package app.usersetting.edit;

import com.sylavex.shotVideoProject.bean.ErrorObj;
import com.sylavex.shotVideoProject.bean.UiResult;
import com.sylavex.shotVideoProject.usersetting.edit.EditInfoActivity;

import app.event.UserInfoEvent;

import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;

public final class SaveResultHandler extends Lambda implements Function1 {
    public final EditInfoActivity activity;

    public SaveResultHandler(EditInfoActivity editInfoActivity) {
        super(1);
        this.activity = editInfoActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        UiResult uiResult = (UiResult) obj;
        String success = (String) uiResult.getSuccess();
        if (success != null) {
            AppUtils.showToast(activity, "保存成功");
            EventBus.getDefault().post(UserInfoEvent.INSTANCE);
        }
        // Checked separately from the success value, so a result carrying both shows two toasts.
        ErrorObj errorObj = uiResult.getErrorObj();
        if (errorObj != null) {
            AppUtils.showToast(activity, errorObj.getMsg());
        }
        return Unit.INSTANCE;
    }
}
