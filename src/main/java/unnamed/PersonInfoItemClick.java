/*
 * Two-step area picker for the profile screen. In province mode, a pick stores the province, then
 * refills the same dialog with the cached cities or switches to city mode, requests the areas and
 * closes. In city mode, a pick stores the city, writes province and city into the address field
 * and refreshes the commit button.
 */
package unnamed;

import com.ralrania.wodui.activity.PersonInfoActivity;

public class PersonInfoItemClick implements DialogItemClickCallback {

    final PersonInfoActivity activity;

    public PersonInfoItemClick(PersonInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ItemClick(ListLoadDialog dialog, int position, String title) {
        if (!PersonInfoActivity.isCityMode(activity)) {
            // Unboxing: a title missing from the province map throws NullPointerException here.
            long areaId = PersonInfoActivity.getProvinceMap(activity).get(title);
            // Picking the same province again reuses the already loaded cities
            if (PersonInfoActivity.getAreaIds(activity)[0].longValue() == areaId && PersonInfoActivity.getCityMap(activity) != null) {
                dialog.addTitle("请选择城市");
                dialog.removeAllItem();
                dialog.addItems(PersonInfoActivity.getCityMap(activity).keySet(), new PersonInfoCityItemClick(this));
            } else {
                // City mode is set before the request, so the next pick handled here is read as a
                // city.
                PersonInfoActivity.setCityMode(activity,true);
                HouseApi.getArea(areaId);
                dialog.dismissDialog();
            }
            // Runs after both branches, so the province is recorded even when the dialog was only
            // refilled.
            PersonInfoActivity.setPendingText(activity,title);
            PersonInfoActivity.getAreaIds(activity)[0] = PersonInfoActivity.getProvinceMap(activity).get(title);
            PersonInfoActivity.getAreaNames(activity)[0] = title;
        } else {
            dialog.dismissDialog();
            PersonInfoActivity.getAreaIds(activity)[1] = PersonInfoActivity.getCityMap(activity).get(title);
            PersonInfoActivity.getAreaNames(activity)[1] = title;
            // No separator is added: pending "ProvA" and city "CityB" give "ProvACityB".
            activity.address.setText(String.format("%s%s", PersonInfoActivity.getPendingText(activity), title));
            PersonInfoActivity.refreshCommitButton(activity);
        }
    }
}
