/*
 * Reads the city.json asset as UTF-8, parses it with Gson into Province entries and appends them
 * to the holder's list. It then posts the callback with that list through the holder's handler. An
 * IOException posts an empty list instead, and the reader is closed in finally once it has been
 * created.
 */
package app.citypicker;

import android.text.TextUtils;

import cn.qqtheme.framework.entity.Province;


import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;

import com.google.gson.Gson;

import picker.CityLoadCallback;

public final class CityDataLoadTask implements Runnable{
    public final CityDataHolder cityHolder;
    public final CityLoadCallback callback;
    public CityDataLoadTask(CityDataHolder holder, CityLoadCallback callback) {
        this.cityHolder = holder;
        this.callback = callback;
    }
    @Override
    public final void run() {
        BufferedReader bufferedReader = null;
        try {
            final InputStream inputStream = AppContextHolder.context.getAssets().open("city.json");
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "utf-8"));

            final StringBuilder sb = new StringBuilder();
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                // readLine strips line terminators, so the lines are joined with nothing between
                // them.
                sb.append(line);
            }
            final String json = sb.toString();
            // An empty file posts no callback at all.
            if (!TextUtils.isEmpty(json)) {
                if (cityHolder.provinces == null) {
                    cityHolder.provinces = new ArrayList<>();
                }
                final Province[] jsonProvinces = new Gson().fromJson(json, Province[].class);
                // This appends rather than replaces, so each run adds its provinces to whatever
                // the list already holds.
                cityHolder.provinces.addAll(Arrays.asList(jsonProvinces));
                // The callback gets the holder's own list, not a copy, and runs on the handler's
                // thread.
                cityHolder.handler.post(() -> callback.onProvincesLoaded(cityHolder.provinces));
            }
        } catch (IOException e) {
            e.printStackTrace();
            cityHolder.handler.post(() -> callback.onProvincesLoaded(new ArrayList<Province>()));
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
