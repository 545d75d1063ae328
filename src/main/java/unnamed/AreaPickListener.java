/*
 * Handles picks from the area list dialog in two rounds, province and then city, switched by the
 * activity's selecting-city flag.
 */
package unnamed;

import com.ralrania.wodui.activity.RegisterActivity;

public class AreaPickListener implements DialogItemClickCallback {

    final RegisterActivity activity;

    public AreaPickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ItemClick(ListLoadDialog dialog, int position, String title) {
        dialog.dismissDialog();
        if (!RegisterActivity.isSelectingCity(activity)) {
            // A province: keep it, forget the city, and load its cities. The GetAreaEvent reply
            // opens the city list.
            RegisterActivity.setProvince(activity, title);
            // areaIds holds the province id at index 0 and the city id at index 1; -1 at index 1
            // means no city is chosen yet.
            RegisterActivity.getAreaIds(activity)[0] = RegisterActivity.getProvinces(activity).get(title);
            RegisterActivity.getAreaIds(activity)[1] = -1L;
            RegisterActivity.setSelectingCity(activity, true);
            // The request goes out after the flag is set, so the next pick from the reopened list
            // is read as a city.
            HouseApi.getArea(RegisterActivity.getAreaIds(activity)[0]);
        } else {
            RegisterActivity.setCity(activity, title);
            // The flag stays set, so a further pick replaces the city within the same province.
            RegisterActivity.getAreaIds(activity)[1] = RegisterActivity.getCities(activity).get(title);
            activity.tvAddress.setText(String.format("%s%s", RegisterActivity.getProvince(activity), title));
            // Address text and commit button change only once a city is chosen; a province pick
            // leaves them as they were.
            RegisterActivity.refreshCommitButton(activity);
        }
    }
}
