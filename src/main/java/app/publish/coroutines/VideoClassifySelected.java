package app.publish.coroutines;

import com.afollestad.materialdialogs.MaterialDialog;
import app.ui.binding.PublishActivityBinding;

import com.sylavex.shotVideoProject.MainActivity;
import com.sylavex.shotVideoProject.bean.ClassifyBean;
import com.sylavex.shotVideoProject.publish.PublishVideoActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.AppUtils;


/**
 * Handles a pick from the category picker on the video publish screen. It works like
 * ImageClassifySelected.
 */
public final class VideoClassifySelected extends Lambda implements Function3 {
    public final PublishVideoActivity activity;

    public VideoClassifySelected(PublishVideoActivity activity) {
        super(3);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object picker, Object index, Object text) {
        MaterialDialog classifyPicker = (MaterialDialog) picker;
        int intValue = ((Number) index).intValue();
        CharSequence text2 = (CharSequence) text;
        Intrinsics.checkNotNullParameter(classifyPicker, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(text2, "text");
        String text3 = String.valueOf(text2);
        ArrayList classifyList = MainActivity.cachedList;                           // 缓存数据
        // The index must be a valid position in MainActivity.cachedList, or get throws here before
        // any UI change.
        AppUtils.logDebug("index:" + intValue + ", text:" + text3 + ", " + ((ClassifyBean) classifyList.get(intValue)).getName());
        int defaultIndex = PublishVideoActivity.DEFAULT_INDEX;
        ((PublishActivityBinding) this.activity.getBinding()).publishWhereButton.setText(text2);
        // This is the category id, not the position. VideoPublishHandler later sends it as
        // contentcategoryid.
        this.activity.selectedIndex = ((ClassifyBean) classifyList.get(intValue)).getId();
        return Unit.INSTANCE;
    }
}
