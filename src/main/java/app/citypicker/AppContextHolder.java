/*
 * Static Context read by CityDataLoadTask and DisplayConstants; it must be assigned before either
 * of them uses it.
 */
package app.citypicker;

import android.annotation.SuppressLint;
import android.content.Context;

@SuppressLint("StaticFieldLeak")
public final class AppContextHolder {
    public static Context context;
}
