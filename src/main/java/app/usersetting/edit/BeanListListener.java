package app.usersetting.edit;

import com.sylavex.shotVideoProject.usersetting.edit.EditInfoActivity;

import java.util.ArrayList;

import picker.CityLoadCallback;

import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;


/**
 * Receives the loaded region list and opens the city picker with it.
 */
public final class BeanListListener extends CityLoadCallback {
    public final EditInfoActivity activity;

    public BeanListListener(EditInfoActivity editInfoActivity) {
        this.activity = editInfoActivity;
    }

    @Override
    public final void collectFrames(ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "bean");
        StringBuilder sb = new StringBuilder();
        sb.append("bean size:");
        sb.append(arrayList.size());
        AppUtils.logDebug(sb.toString());
        // An empty list is only logged, and no picker opens.
        if (!arrayList.isEmpty()) {
            this.activity.showCityPicker(arrayList);
        }
    }
}
