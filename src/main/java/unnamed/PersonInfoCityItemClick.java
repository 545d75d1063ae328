package unnamed;

import com.ralrania.wodui.activity.PersonInfoActivity;

class PersonInfoCityItemClick implements DialogItemClickCallback {

    final PersonInfoItemClick outer;

    PersonInfoCityItemClick(PersonInfoItemClick item) {
        this.outer = item;
    }

    @Override
    public void ItemClick(ListLoadDialog dialog, int position, String title) {
        // Handles a city picked from the reused list: city id and name, the address text, then the
        // commit button.
        dialog.dismissDialog();
        PersonInfoActivity.getAreaIds(outer.activity)[1] = PersonInfoActivity.getCityMap(outer.activity).get(title);
        PersonInfoActivity.getAreaNames(outer.activity)[1] = title;
        outer.activity.address.setText(String.format("%s%s", PersonInfoActivity.getPendingText(outer.activity), title));
        PersonInfoActivity.refreshCommitButton(outer.activity);
    }
}
