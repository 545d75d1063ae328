package unnamed;

import com.ralrania.wodui.activity.PersonInfoActivity;

class PersonInfoCityItemClick implements ItemClickListener {

    final PersonInfoItemClick outer;

    PersonInfoCityItemClick(PersonInfoItemClick item) {
        this.outer = item;
    }

    @Override
    public void ItemClick(PickerDialog dialog, int position, String title) {
        // Handles a city picked from the reused list; only the city id and address text are set.
        dialog.dismissDialog();
        PersonInfoActivity.getAreaIds(outer.activity)[1] = (Long) PersonInfoActivity.getCityMap(outer.activity).get(title);
        outer.activity.address.setText(String.format("%s%s", PersonInfoActivity.getPendingText(outer.activity), title));
    }
}
