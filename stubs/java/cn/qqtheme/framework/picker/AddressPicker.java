/*
 * Stand-in for the region picker library (cn.qqtheme.framework), which is not served: only what the
 * app calls. It offers the provinces, cities and counties it is given and reports the pick.
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import cn.qqtheme.framework.entity.Area;
import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import java.util.ArrayList;
import java.util.List;

/** A dialog of three wheels (province, city, county) with a submit button. */
public class AddressPicker {
    /** Told the places picked when the user submits. */
    public interface OnAddressPickListener {
        void onAddressPicked(Province province, City city, County county);
    }

    private final Activity activity;
    private final ArrayList<Province> provinces;
    private final NumberPicker provinceWheel;
    private final NumberPicker cityWheel;
    private final NumberPicker countyWheel;
    private OnAddressPickListener listener;
    private int height = LinearLayout.LayoutParams.WRAP_CONTENT;
    private int animationStyle;
    private int submitTextColor;

    public AddressPicker(Activity activity, ArrayList<Province> provinces) {
        this.activity = activity;
        this.provinces = provinces;
        provinceWheel = new NumberPicker(activity);
        cityWheel = new NumberPicker(activity);
        countyWheel = new NumberPicker(activity);
        setNames(provinceWheel, provinces);
        provinceWheel.setOnValueChangedListener((wheel, old, index) -> fillCities(0));
        cityWheel.setOnValueChangedListener((wheel, old, index) -> fillCounties(0));
        fillCities(0);
    }

    private static void setNames(NumberPicker wheel, List<? extends Area> areas) {
        String[] names = new String[Math.max(1, areas.size())];
        names[0] = "";
        for (int i = 0; i < areas.size(); i++) {
            names[i] = areas.get(i).getAreaName();
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(0);
    }

    private static <T extends Area> int indexOf(List<T> areas, String name) {
        for (int i = 0; i < areas.size(); i++) {
            if (areas.get(i).getAreaName().equals(name)) {
                return i;
            }
        }
        return 0;
    }

    private List<City> cities() {
        return provinces.isEmpty() ? new ArrayList<>() : provinces.get(provinceWheel.getValue()).getCities();
    }

    private List<County> counties() {
        List<City> cities = cities();
        return cities.isEmpty() ? new ArrayList<>() : cities.get(cityWheel.getValue()).getCounties();
    }

    private void fillCities(int index) {
        setNames(cityWheel, cities());
        cityWheel.setValue(index);
        fillCounties(0);
    }

    private void fillCounties(int index) {
        setNames(countyWheel, counties());
        countyWheel.setValue(index);
    }

    public void setTextColor(int color) {
        provinceWheel.setTextColor(color);
        cityWheel.setTextColor(color);
        countyWheel.setTextColor(color);
    }

    /**
     * Ignored here, whereas the library recolours its wheel dividers with this value.
     */
    public void setDividerColor(int color) {
    }

    public void setAnimationStyle(int style) {
        animationStyle = style;
    }

    public void setCancelTextColor(int color) {
    }

    public void setSubmitTextColor(int color) {
        submitTextColor = color;
    }

    public void setTopLineColor(int color) {
    }

    public void setTopBackgroundColor(int color) {
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Ignored here, whereas in the library it sets how many items show above and below the
     * selection.
     */
    public void setOffset(int offset) {
    }

    /**
     * Ignored: the province wheel always shows, whereas the library hides that column when given
     * true.
     */
    public void setHideProvince(boolean hide) {
    }

    /**
     * Ignored: the county wheel always shows, whereas the library then offers only province and
     * city.
     */
    public void setHideCounty(boolean hide) {
    }

    /**
     * Ignored: the wheels always share the width equally, unlike the library, which uses these
     * weights.
     */
    public void setColumnWeight(float province, float city, float county) {
    }

    /** Turns the wheels to the named places, where they are offered. */
    public void setSelectedItem(String province, String city, String county) {
        provinceWheel.setValue(indexOf(provinces, province));
        fillCities(indexOf(cities(), city));
        fillCounties(indexOf(counties(), county));
    }

    public void setOnAddressPickListener(OnAddressPickListener listener) {
        this.listener = listener;
    }

    public void show() {
        LinearLayout wheels = new LinearLayout(activity);
        wheels.addView(provinceWheel, new LinearLayout.LayoutParams(0, height, 1f));
        wheels.addView(cityWheel, new LinearLayout.LayoutParams(0, height, 1f));
        wheels.addView(countyWheel, new LinearLayout.LayoutParams(0, height, 1f));
        Button submit = new Button(activity);
        submit.setText(android.R.string.ok);
        submit.setTextColor(submitTextColor);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(submit);
        root.addView(wheels);
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setWindowAnimations(animationStyle);
        }
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null && !provinces.isEmpty()) {
                List<City> cities = cities();
                List<County> counties = counties();
                listener.onAddressPicked(provinces.get(provinceWheel.getValue()),
                        cities.isEmpty() ? null : cities.get(cityWheel.getValue()),
                        counties.isEmpty() ? null : counties.get(countyWheel.getValue()));
            }
        });
        dialog.show();
    }
}
