/*
 * Copies the list from each category load into MainActivity.cachedList as a Function1 observer.
 */
package main.classify;

import com.sylavex.shotVideoProject.MainActivity;
import com.sylavex.shotVideoProject.bean.UiResult;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Holds no state, so the single INSTANCE can serve every load.
 */
public final class ClassifyListCacher extends Lambda implements Function1 {
    public static final ClassifyListCacher INSTANCE = new ClassifyListCacher();

    public ClassifyListCacher() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        // A null success changes nothing. Each load replaces cachedList, so it holds the latest
        // categories once, however often they are loaded.
        UiResult uiResult = (UiResult) o;
        List list = (List) uiResult.getSuccess();
        if (list != null) {
            MainActivity.cachedList.clear();
            // Clearing and then adding keeps the same list object, so anything holding
            // MainActivity.cachedList sees the new contents.
            MainActivity.cachedList.addAll(list);
        }
        return Unit.INSTANCE;
    }
}
