/*
 * Lazily created singleton that holds the province list and a Handler. CityDataLoadTask appends to
 * the list and posts its callbacks through the handler, which uses the Looper of the thread that
 * first calls getInstance.
 */
package app.citypicker;

import android.os.Handler;

import cn.qqtheme.framework.entity.Province;

import java.util.ArrayList;

public final class CityDataHolder {

    public static CityDataHolder instance;
    public ArrayList<Province> provinces = new ArrayList<>();
    public final Handler handler = new Handler();

    public static CityDataHolder getInstance() {
        if (instance == null) {
            synchronized (CityDataHolder.class) {
                if (instance == null) {
                    instance = new CityDataHolder();
                }
            }
        }
        return instance;
    }
}
