package com.ralrania.wodui;

/**
 * Holds the int handles for the app's drawable resources, one per name, for calls that take a
 * drawable ID. Each value packs three fields: the top byte 0x7f is the package ID, the next byte
 * 0x07 is the type ID for drawables, and the low 16 bits are the entry index. For example, address
 * = 0x7f07005a splits into package 0x7f, type 0x07 and entry 0x005a, which is 90. The values must
 * match the resource table packaged with the app. Editing a number here does not move or rename
 * the drawable it refers to.
 */
public final class R$drawable {
    /**
     * Every field is a compile-time constant, so javac copies the number into each class that
     * reads it. If a value here changes, classes compiled against the old value keep the old
     * number until they are rebuilt too. A stale number then points at another drawable or at
     * none, with no compile error.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
    public static final int abc_action_bar_item_background_material = 0x7f070007;
    public static final int abc_btn_borderless_material = 0x7f070008;
    public static final int abc_btn_check_material = 0x7f070009;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000a;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000b;
    public static final int abc_btn_colored_material = 0x7f07000c;
    public static final int abc_btn_default_mtrl_shape = 0x7f07000d;
    public static final int abc_btn_radio_material = 0x7f07000e;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f07000f;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070010;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070011;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070012;
    public static final int abc_cab_background_internal_bg = 0x7f070013;
    public static final int abc_cab_background_top_material = 0x7f070014;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f070015;
    public static final int abc_control_background_material = 0x7f070016;
    public static final int abc_dialog_material_background = 0x7f070017;
    public static final int abc_edit_text_material = 0x7f070018;
    public static final int abc_ic_ab_back_material = 0x7f070019;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001a;
    public static final int abc_ic_clear_material = 0x7f07001b;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001c;
    public static final int abc_ic_go_search_api_material = 0x7f07001d;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f07001e;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f07001f;
    public static final int abc_ic_menu_overflow_material = 0x7f070020;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070021;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070022;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070023;
    public static final int abc_ic_search_api_material = 0x7f070024;
    public static final int abc_ic_star_black_16dp = 0x7f070025;
    public static final int abc_ic_star_black_36dp = 0x7f070026;
    public static final int abc_ic_star_black_48dp = 0x7f070027;
    public static final int abc_ic_star_half_black_16dp = 0x7f070028;
    public static final int abc_ic_star_half_black_36dp = 0x7f070029;
    public static final int abc_ic_star_half_black_48dp = 0x7f07002a;
    public static final int abc_ic_voice_search_api_material = 0x7f07002b;
    public static final int abc_item_background_holo_dark = 0x7f07002c;
    public static final int abc_item_background_holo_light = 0x7f07002d;
    public static final int abc_list_divider_material = 0x7f07002e;
    public static final int abc_list_divider_mtrl_alpha = 0x7f07002f;
    public static final int abc_list_focused_holo = 0x7f070030;
    public static final int abc_list_longpressed_holo = 0x7f070031;
    public static final int abc_list_pressed_holo_dark = 0x7f070032;
    public static final int abc_list_pressed_holo_light = 0x7f070033;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f070034;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f070035;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f070036;
    public static final int abc_list_selector_disabled_holo_light = 0x7f070037;
    public static final int abc_list_selector_holo_dark = 0x7f070038;
    public static final int abc_list_selector_holo_light = 0x7f070039;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f07003a;
    public static final int abc_popup_background_mtrl_mult = 0x7f07003b;
    public static final int abc_ratingbar_indicator_material = 0x7f07003c;
    public static final int abc_ratingbar_material = 0x7f07003d;
    public static final int abc_ratingbar_small_material = 0x7f07003e;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07003f;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070040;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070041;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070042;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f070043;
    public static final int abc_seekbar_thumb_material = 0x7f070044;
    public static final int abc_seekbar_tick_mark_material = 0x7f070045;
    public static final int abc_seekbar_track_material = 0x7f070046;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f070047;
    public static final int abc_spinner_textfield_background_material = 0x7f070048;
    public static final int abc_switch_thumb_material = 0x7f070049;
    public static final int abc_switch_track_mtrl_alpha = 0x7f07004a;
    public static final int abc_tab_indicator_material = 0x7f07004b;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004c;
    public static final int abc_text_cursor_material = 0x7f07004d;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f07004e;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f07004f;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f070050;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f070051;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f070052;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f070053;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f070054;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f070055;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070056;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070057;
    public static final int abc_textfield_search_material = 0x7f070058;
    public static final int abc_vector_test = 0x7f070059;
    /**
     * The abc_ names above belong to the AppCompat library, yet they share this one table and
     * index sequence with the app's own drawables. Indices run in plain name order with no gaps:
     * abc_vector_test is 0x59 and address is 0x5a. A name added between two existing ones would
     * push every later index up by one. Any number copied by hand from this class would then
     * silently refer to a different drawable.
     */
    public static final int address = 0x7f07005a;
    public static final int agreement_default = 0x7f07005b;
    public static final int agreement_pressed = 0x7f07005c;
    public static final int arrow_black_down = 0x7f07005d;
    public static final int arrow_down = 0x7f07005e;
    public static final int arrow_left_black = 0x7f07005f;
    public static final int arrow_right_grey = 0x7f070060;
    public static final int arrow_top = 0x7f070061;
    public static final int avd_hide_password = 0x7f070062;
    public static final int avd_show_password = 0x7f070063;
    public static final int banner = 0x7f070064;
    /**
     * The type byte is the only thing telling these IDs apart from other resource kinds; Java sees
     * every one as a plain int. Passing one of these where a string or layout ID is expected still
     * compiles. It fails only at runtime when the lookup is made.
     */
    public static final int btn_default = 0x7f070065;
    public static final int btn_pressed = 0x7f070066;
    public static final int calendar = 0x7f070067;
    public static final int chaoxianshezhi = 0x7f070068;
    public static final int chuanganqi = 0x7f070069;
    public static final int chuanganqixuanze = 0x7f07006a;
    public static final int close = 0x7f07006b;
    public static final int connect = 0x7f07006c;
    public static final int crop_cancle = 0x7f07006d;
    public static final int crop_save = 0x7f07006e;
    public static final int delete = 0x7f07006f;
    /**
     * delete and deleteh are two resources, 0x6f and 0x70. They sort next to each other only
     * because one name is a prefix of the other.
     */
    public static final int deleteh = 0x7f070070;
    /**
     * The design_ names come from the Material design library. They are filed among the app's own
     * names purely by alphabetical order, not in a block of their own.
     */
    public static final int design_bottom_navigation_item_background = 0x7f070071;
    public static final int design_fab_background = 0x7f070072;
    public static final int design_ic_visibility = 0x7f070073;
    public static final int design_ic_visibility_off = 0x7f070074;
    public static final int design_password_eye = 0x7f070075;
    public static final int design_snackbar_background = 0x7f070076;
    public static final int edit = 0x7f070077;
    public static final int edition = 0x7f070078;
    public static final int eq_restart2 = 0x7f070079;
    public static final int equipment = 0x7f07007a;
    public static final int equipment_button = 0x7f07007b;
    public static final int equipment_default = 0x7f07007c;
    public static final int equipment_pressed = 0x7f07007d;
    public static final int equipment_use = 0x7f07007e;
    public static final int erweima = 0x7f07007f;
    public static final int export = 0x7f070080;
    public static final int fandui_dangqianyuan = 0x7f070081;
    public static final int fandui_lishiyuan = 0x7f070082;
    public static final int fandui_none = 0x7f070083;
    public static final int fanduilishi = 0x7f070084;
    public static final int gprs = 0x7f070085;
    public static final int guide_arrow = 0x7f070086;
    public static final int guide_arrow_left = 0x7f070087;
    public static final int humidity = 0x7f070088;
    public static final int ic_back = 0x7f070089;
    public static final int ic_close = 0x7f07008a;
    /**
     * The ic_mtrl_ and mtrl_ names are Material components drawables. They take indices in
     * alphabetical sequence among the app's names.
     */
    public static final int ic_mtrl_chip_checked_black = 0x7f07008b;
    public static final int ic_mtrl_chip_checked_circle = 0x7f07008c;
    public static final int ic_mtrl_chip_close_circle = 0x7f07008d;
    public static final int ic_open = 0x7f07008e;
    public static final int ic_photo = 0x7f07008f;
    public static final int icon_check = 0x7f070090;
    public static final int icon_check_un = 0x7f070091;
    public static final int increase = 0x7f070092;
    public static final int information_portrait = 0x7f070093;
    public static final int jg_start_iocnh = 0x7f070094;
    /**
     * jg_start_iocnh and jg_start_iocnn differ in one letter and map to 0x94 and 0x95. The names
     * must be copied exactly.
     */
    public static final int jg_start_iocnn = 0x7f070095;
    public static final int jizhan = 0x7f070096;
    public static final int lan_chaoxian = 0x7f070097;
    public static final int lan_daochu = 0x7f070098;
    public static final int lan_fandui = 0x7f070099;
    public static final int lan_left = 0x7f07009a;
    public static final int lan_shezhi = 0x7f07009b;
    public static final int lan_shuju = 0x7f07009c;
    public static final int login_account = 0x7f07009d;
    public static final int login_arrow = 0x7f07009e;
    public static final int logo = 0x7f07009f;
    public static final int ly_close = 0x7f0700a0;
    public static final int ly_return = 0x7f0700a1;
    public static final int ly_successful = 0x7f0700a2;
    public static final int main_icon = 0x7f0700a3;
    public static final int main_person = 0x7f0700a4;
    public static final int main_switch = 0x7f0700a5;
    public static final int material = 0x7f0700a6;
    public static final int material_blank = 0x7f0700a7;
    public static final int mtrl_snackbar_background = 0x7f0700a8;
    public static final int mtrl_tabs_default_indicator = 0x7f0700a9;
    public static final int my_default = 0x7f0700aa;
    public static final int my_portrait = 0x7f0700ab;
    public static final int my_pressed = 0x7f0700ac;
    public static final int navigation_empty_icon = 0x7f0700ad;
    /**
     * The notification_ entries are support-library drawables merged into the same table. Their
     * indices follow name order like the rest.
     */
    public static final int notification_action_background = 0x7f0700ae;
    public static final int notification_bg = 0x7f0700af;
    public static final int notification_bg_low = 0x7f0700b0;
    public static final int notification_bg_low_normal = 0x7f0700b1;
    public static final int notification_bg_low_pressed = 0x7f0700b2;
    public static final int notification_bg_normal = 0x7f0700b3;
    public static final int notification_bg_normal_pressed = 0x7f0700b4;
    public static final int notification_icon_background = 0x7f0700b5;
    public static final int notification_template_icon_bg = 0x7f0700b6;
    public static final int notification_template_icon_low_bg = 0x7f0700b7;
    public static final int notification_tile_bg = 0x7f0700b8;
    public static final int notify_panel_notification_icon_bg = 0x7f0700b9;
    public static final int password = 0x7f0700ba;
    public static final int password_display = 0x7f0700bb;
    public static final int password_hide = 0x7f0700bc;
    public static final int password_success = 0x7f0700bd;
    public static final int pattern = 0x7f0700be;
    public static final int person_wodui = 0x7f0700bf;
    public static final int phone = 0x7f0700c0;
    public static final int product = 0x7f0700c1;
    public static final int project_blank = 0x7f0700c2;
    public static final int qiehuan = 0x7f0700c3;
    public static final int red_c = 0x7f0700c4;
    public static final int register_arrow = 0x7f0700c5;
    public static final int register_success = 0x7f0700c6;
    public static final int router = 0x7f0700c7;
    public static final int scan_flashlight = 0x7f0700c8;
    public static final int scanning = 0x7f0700c9;
    public static final int seekbar_icon = 0x7f0700ca;
    public static final int selector_checkbox = 0x7f0700cb;
    public static final int selector_checkbox_bg = 0x7f0700cc;
    /**
     * selector_checkbox_bg and selector_checkbox_bg1 are two separate drawables, 0xcc and 0xcd.
     * Code choosing between them must name each one explicitly.
     */
    public static final int selector_checkbox_bg1 = 0x7f0700cd;
    public static final int selector_listitem_click = 0x7f0700ce;
    public static final int selector_switch_bg = 0x7f0700cf;
    public static final int selector_tab_main_img = 0x7f0700d0;
    public static final int selector_tab_person_img = 0x7f0700d1;
    public static final int sensor_choice = 0x7f0700d2;
    public static final int setting = 0x7f0700d3;
    public static final int shangjiantou = 0x7f0700d4;
    public static final int shape_bottom_center = 0x7f0700d5;
    public static final int shape_bottom_top = 0x7f0700d6;
    public static final int shape_buttom_commit = 0x7f0700d7;
    public static final int shape_buttom_commit5 = 0x7f0700d8;
    /**
     * shape_buttom_normal30 and shape_buttom_normal_30 differ only by an underscore. They are
     * separate resources with IDs one apart (0xd9 and 0xda), so picking the wrong one compiles and
     * just shows the other shape.
     */
    public static final int shape_buttom_normal30 = 0x7f0700d9;
    public static final int shape_buttom_normal_30 = 0x7f0700da;
    public static final int shape_buttom_normal_44 = 0x7f0700db;
    /**
     * The same trap applies to shape_buttom_unormal30 and shape_buttom_unormal_30, which are 0xdc
     * and 0xdd.
     */
    public static final int shape_buttom_unormal30 = 0x7f0700dc;
    public static final int shape_buttom_unormal_30 = 0x7f0700dd;
    public static final int shape_buttom_unormal_44 = 0x7f0700de;
    public static final int shape_chart_seach = 0x7f0700df;
    public static final int shape_dialog_bg = 0x7f0700e0;
    public static final int shape_dialog_progress_bg = 0x7f0700e1;
    public static final int shape_equipment_mine = 0x7f0700e2;
    /**
     * shape_equipment_mine and shape_equipment_mine1 are separate IDs, 0xe2 and 0xe3. Nothing here
     * ties one to the other.
     */
    public static final int shape_equipment_mine1 = 0x7f0700e3;
    public static final int shape_equipment_nomine = 0x7f0700e4;
    public static final int shape_eroast_bg = 0x7f0700e5;
    public static final int shape_guide_btbg = 0x7f0700e6;
    public static final int shape_guide_btbg_yellow = 0x7f0700e7;
    public static final int shape_humidity_bg = 0x7f0700e8;
    public static final int shape_item_bg = 0x7f0700e9;
    public static final int shape_loadprogress_bg = 0x7f0700ea;
    public static final int shape_main_bg = 0x7f0700eb;
    public static final int shape_main_bottom = 0x7f0700ec;
    public static final int shape_main_bottom_center = 0x7f0700ed;
    public static final int shape_main_bottom_left = 0x7f0700ee;
    public static final int shape_main_bottom_right = 0x7f0700ef;
    public static final int shape_main_fandui = 0x7f0700f0;
    public static final int shape_main_humidity = 0x7f0700f1;
    public static final int shape_main_tem = 0x7f0700f2;
    public static final int shape_main_top = 0x7f0700f3;
    public static final int shape_progressbar_bg = 0x7f0700f4;
    public static final int shape_qiehuan_bottom_bg = 0x7f0700f5;
    public static final int shape_qiehuan_bottom_center = 0x7f0700f6;
    public static final int shape_qiehuan_bottom_left = 0x7f0700f7;
    public static final int shape_qiehuan_bottom_right = 0x7f0700f8;
    public static final int shape_swith_thumb = 0x7f0700f9;
    /**
     * shape_swith_thumb and shape_swith_thumb2 are independent entries. So are the three
     * shape_swith_track variants that follow them.
     */
    public static final int shape_swith_thumb2 = 0x7f0700fa;
    public static final int shape_swith_track = 0x7f0700fb;
    public static final int shape_swith_track2 = 0x7f0700fc;
    public static final int shape_swith_track3 = 0x7f0700fd;
    public static final int shape_temperature_bg = 0x7f0700fe;
    public static final int shape_welcome_btn = 0x7f0700ff;
    public static final int shape_wodui_eq = 0x7f070100;
    public static final int shape_wodui_statu = 0x7f070101;
    /**
     * shape_wodui_statu, statu1 and statu2 take three consecutive IDs, 0x101 to 0x103. That
     * adjacency comes from name order only. Computing one ID from another by adding an offset
     * would break as soon as a name is added between them.
     */
    public static final int shape_wodui_statu1 = 0x7f070102;
    public static final int shape_wodui_statu2 = 0x7f070103;
    public static final int share = 0x7f070104;
    public static final int shuaxin = 0x7f070105;
    public static final int staff = 0x7f070106;
    public static final int start = 0x7f070107;
    public static final int thermometer = 0x7f070108;
    public static final int tianjiayuangong = 0x7f070109;
    /**
     * The tooltip_frame_ pair is AppCompat's, even though it lacks the abc_ prefix. It sits here
     * only because of name order.
     */
    public static final int tooltip_frame_dark = 0x7f07010a;
    public static final int tooltip_frame_light = 0x7f07010b;
    public static final int transfinite_circular = 0x7f07010c;
    public static final int unconnected = 0x7f07010d;
    public static final int verification = 0x7f07010e;
    public static final int w_close = 0x7f07010f;
    public static final int wangguang = 0x7f070110;
    public static final int warning = 0x7f070111;
    public static final int wifi = 0x7f070112;
    /**
     * wifi and wifi1 are distinct resources with consecutive IDs (0x112 and 0x113). The trailing
     * digit is part of the name, not an index into anything.
     */
    public static final int wifi1 = 0x7f070113;
    public static final int wlanbukeyong = 0x7f070114;
    public static final int wodui = 0x7f070115;
    public static final int wodui_default = 0x7f070116;
    public static final int wodui_pressed = 0x7f070117;
    public static final int wodui_start = 0x7f070118;
    public static final int woduipeizhi = 0x7f070119;
    public static final int workshop = 0x7f07011a;
    public static final int workshop_blank = 0x7f07011b;
    public static final int xiajiantou = 0x7f07011c;
    public static final int xiugai = 0x7f07011d;
    public static final int youhua = 0x7f07011e;
    /**
     * This is the highest entry, 0x11f or 287. With the first entry at index 6, the class lists
     * 287 - 6 + 1 = 282 drawables, one field per line.
     */
    public static final int zuohua = 0x7f07011f;
}
