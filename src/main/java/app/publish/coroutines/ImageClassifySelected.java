/*
 * Handles a pick from the category dialog on the image publish screen. The chosen text goes onto
 * the publish-where button, and the id of the ClassifyBean at the same index in
 * MainActivity.cachedList goes into activity.classifyId, which ImageListUploadHandler sends as
 * contentcategoryid.
 */
package app.publish.coroutines;

import com.afollestad.materialdialogs.MaterialDialog;
import app.ui.binding.PublishActivityBinding;

import com.sylavex.shotVideoProject.MainActivity;
import com.sylavex.shotVideoProject.bean.ClassifyBean;
import com.sylavex.shotVideoProject.publish.PublishImageActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.AppUtils;


public final class ImageClassifySelected extends Lambda implements Function3 {
    public final PublishImageActivity activity;

    public ImageClassifySelected(PublishImageActivity activity) {
        super(3);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object picker, Object index, Object text) {
        MaterialDialog classifyPicker = (MaterialDialog) picker;
        int position = ((Number) index).intValue();
        CharSequence pickedText = (CharSequence) text;
        Intrinsics.checkNotNullParameter(classifyPicker, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(pickedText, "text");
        String textString = String.valueOf(pickedText);
        ArrayList classifyList = MainActivity.cachedList;                           // 缓存数据
        // The log line reads cachedList.get(position) first, so a position past the list's end
        // throws IndexOutOfBoundsException here, before the button text or classifyId change.
        AppUtils.logDebug("index:" + position + ", text:" + textString + ", " + ((ClassifyBean) classifyList.get(position)).getName());
        ((PublishActivityBinding) this.activity.getBinding()).btnPublishWhere.setText(pickedText);
        // The label comes from the dialog but the id comes from cachedList, so the dialog items
        // must be listed in cachedList order; for example, picking index 2 stores the id of
        // cachedList[2], whatever text was shown.
        this.activity.classifyId = ((ClassifyBean) classifyList.get(position)).getId();
        return Unit.INSTANCE;
    }
}
