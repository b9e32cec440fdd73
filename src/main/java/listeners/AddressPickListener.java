/*
 * Copies the picker's choice into EditInfoActivity's province, city and area fields, which the
 * save reads, and shows them in regionShowText.
 */
package listeners;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;

import com.sylavex.shotVideoProject.usersetting.edit.EditInfoActivity;

import app.ui.binding.EditInfoBinding;

/**
 * The region picker's listener of the edit-profile screen: shows the picked province, city and
 * county in the region text and keeps them for the save (the county as the area).
 */
public final class AddressPickListener implements AddressPicker.OnAddressPickListener {
    public final int kind;
    public final EditInfoActivity activity;

    public AddressPickListener(int kind, EditInfoActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onAddressPicked(Province province, City city, County county) {
        activity.province = province.getAreaName();
        // A missing city or county becomes an empty string.
        activity.city = city != null ? city.getAreaName() : "";
        // Example: province A, city B and no county give the text "A B " with a trailing space,
        // and area "".
        activity.area = county != null ? county.getAreaName() : "";
        ((EditInfoBinding) activity.getBinding()).regionShowText.setText(activity.province + " " + activity.city + " " + activity.area);
    }
}
