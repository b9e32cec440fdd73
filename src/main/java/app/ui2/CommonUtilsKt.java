/*
 * Small helpers for building strings, posting failed results to LiveData and supplying the main
 * dispatcher factory.
 */
package app.ui2;

import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.android.AndroidDispatcherFactory;

import com.sylavex.shotVideoProject.bean.NewResult;
import com.sylavex.shotVideoProject.bean.UiResult;


import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.internal.MainDispatcherFactory;
import app.util.AppUtils;

public final class CommonUtilsKt {
    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        // Returns the builder's whole content, not only the two appended parts: a builder holding
        // "a", given "b" and "c", returns "abc".
        return builder.toString();
    }

    public static void postError(MutableLiveData liveData, UiResult result, NewResult.Error error, String msg, String tag) {
        // postValue can be called from background threads; after posting, the error's exception is
        // logged with msg under tag.
        liveData.postValue(result);
        AppUtils.logError(msg, tag, error.getErrorObj().getException());
    }

    public static Iterator loadDispatcherFactories() {
        try {
            // Offers exactly one factory; any Throwable raised while creating it becomes a
            // ServiceConfigurationError.
            return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }
}
