/*
 * Declares 663 named int constants on one class and nothing else: no methods, no instance state
 * and no setup beyond the literal values. Callers read them as DrawableResources.name. Each field
 * is a static final int set from a literal, so the compiler copies the number into every class
 * that uses it instead of loading it at run time. The fields are listed in ascending code-point
 * order of their names, and their values rise in that same order from 2131230850 to 2131231575,
 * with a few numbers skipped, so no two fields share a value. No call order or shared mutable
 * state is involved, since no field can change once set.
 */
package unnamed;

/**
 * The class is marked abstract but declares no abstract method. The compiler-supplied no-argument
 * constructor still exists, so new DrawableResources() is rejected, but a subclass could still be
 * declared and would inherit the same static fields. Each field is a constant variable, so it may
 * appear as a switch case label. Editing a value here does not reach already compiled readers
 * until they are recompiled too.
 */
public abstract class DrawableResources {
    /**
     * Lowest value in the class. From here each field is exactly one above the field declared
     * before it, until the first skipped number at avd_hide_password; for example, the next field
     * is 2131230850 + 1 = 2131230851. Within such an unbroken run no number is free between
     * neighbours. A new field placed between two of them in name order therefore cannot also keep
     * the values ascending without renumbering every field that follows.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230850;

    public static final int abc_action_bar_item_background_material = 2131230851;

    public static final int abc_btn_borderless_material = 2131230852;

    public static final int abc_btn_check_material = 2131230853;

    public static final int abc_btn_check_material_anim = 2131230854;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131230855;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230856;

    public static final int abc_btn_colored_material = 2131230857;

    public static final int abc_btn_default_mtrl_shape = 2131230858;

    public static final int abc_btn_radio_material = 2131230859;

    public static final int abc_btn_radio_material_anim = 2131230860;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230861;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230862;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230863;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230864;

    public static final int abc_cab_background_internal_bg = 2131230865;

    public static final int abc_cab_background_top_material = 2131230866;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230867;

    public static final int abc_control_background_material = 2131230868;

    public static final int abc_dialog_material_background = 2131230869;

    public static final int abc_edit_text_material = 2131230870;

    public static final int abc_ic_ab_back_material = 2131230871;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230872;

    public static final int abc_ic_clear_material = 2131230873;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230874;

    public static final int abc_ic_go_search_api_material = 2131230875;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230876;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230877;

    public static final int abc_ic_menu_overflow_material = 2131230878;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230879;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230880;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230881;

    public static final int abc_ic_search_api_material = 2131230882;

    public static final int abc_ic_voice_search_api_material = 2131230883;

    public static final int abc_item_background_holo_dark = 2131230884;

    public static final int abc_item_background_holo_light = 2131230885;

    public static final int abc_list_divider_material = 2131230886;

    public static final int abc_list_divider_mtrl_alpha = 2131230887;

    public static final int abc_list_focused_holo = 2131230888;

    public static final int abc_list_longpressed_holo = 2131230889;

    public static final int abc_list_pressed_holo_dark = 2131230890;

    public static final int abc_list_pressed_holo_light = 2131230891;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230892;

    public static final int abc_list_selector_background_transition_holo_light = 2131230893;

    public static final int abc_list_selector_disabled_holo_dark = 2131230894;

    public static final int abc_list_selector_disabled_holo_light = 2131230895;

    public static final int abc_list_selector_holo_dark = 2131230896;

    public static final int abc_list_selector_holo_light = 2131230897;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230898;

    public static final int abc_popup_background_mtrl_mult = 2131230899;

    public static final int abc_ratingbar_indicator_material = 2131230900;

    public static final int abc_ratingbar_material = 2131230901;

    public static final int abc_ratingbar_small_material = 2131230902;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230903;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230904;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230905;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230906;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230907;

    public static final int abc_seekbar_thumb_material = 2131230908;

    public static final int abc_seekbar_tick_mark_material = 2131230909;

    public static final int abc_seekbar_track_material = 2131230910;

    public static final int abc_spinner_mtrl_am_alpha = 2131230911;

    public static final int abc_spinner_textfield_background_material = 2131230912;

    public static final int abc_star_black_48dp = 2131230913;

    public static final int abc_star_half_black_48dp = 2131230914;

    public static final int abc_switch_thumb_material = 2131230915;

    public static final int abc_switch_track_mtrl_alpha = 2131230916;

    public static final int abc_tab_indicator_material = 2131230917;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230918;

    public static final int abc_text_cursor_material = 2131230919;

    public static final int abc_text_select_handle_left_mtrl = 2131230920;

    public static final int abc_text_select_handle_middle_mtrl = 2131230921;

    public static final int abc_text_select_handle_right_mtrl = 2131230922;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230923;

    public static final int abc_textfield_default_mtrl_alpha = 2131230924;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230925;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230926;

    public static final int abc_textfield_search_material = 2131230927;

    /**
     * Last field with the abc_ prefix. The 79 abc_ fields from abc_ab_share_pack_mtrl_alpha on
     * cover 2131230850 through 2131230928 with no number skipped, which checks out as 2131230850 +
     * 78.
     */
    public static final int abc_vector_test = 2131230928;

    public static final int add_minus = 2131230929;

    public static final int adrenaline = 2131230930;

    public static final int affiliate_24 = 2131230931;

    public static final int affiliate_50 = 2131230932;

    public static final int air_conditioning = 2131230933;

    public static final int all_inclusive = 2131230934;

    public static final int apartment = 2131230935;

    public static final int apartment_2 = 2131230936;

    public static final int apartment_3 = 2131230937;

    public static final int app_logo = 2131230938;

    public static final int arrow_down = 2131230939;

    /**
     * No field holds 2131230940: arrow_down above is 2131230939 and this field is 2131230941, the
     * first break in the numbering. The break does not disturb ordering, since the value still
     * rises from the previous field.
     */
    public static final int avd_hide_password = 2131230941;

    public static final int avd_show_password = 2131230942;

    /**
     * b_n_b sorts ahead of baseline_more_vert_24 because the underscore (code point 95) precedes
     * every lowercase letter (97 and up). The same rule places it away from bed_and_breakfast
     * (2131230951), bed_breakfast (2131230952) and bnb_2 (2131230955). These are four separate
     * constants with different values, so a check against one of them never matches another.
     */
    public static final int b_n_b = 2131230943;

    public static final int baseline_more_vert_24 = 2131230944;

    public static final int bath = 2131230945;

    public static final int bbq = 2131230946;

    public static final int beach = 2131230947;

    public static final int beach_2 = 2131230948;

    public static final int beach_m = 2131230949;

    public static final int bed = 2131230950;

    public static final int bed_and_breakfast = 2131230951;

    public static final int bed_breakfast = 2131230952;

    public static final int bedrooms = 2131230953;

    public static final int beds = 2131230954;

    public static final int bnb_2 = 2131230955;

    public static final int bottom_sheet_rounded = 2131230956;

    public static final int boutique = 2131230957;

    public static final int btn_checkbox_checked_mtrl = 2131230958;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230959;

    public static final int btn_checkbox_unchecked_mtrl = 2131230960;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230961;

    public static final int btn_radio_off_mtrl = 2131230962;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131230963;

    public static final int btn_radio_on_mtrl = 2131230964;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131230965;

    public static final int bus = 2131230966;

    public static final int cable_tv = 2131230967;

    public static final int camera = 2131230968;

    public static final int camping = 2131230969;

    public static final int cancel = 2131230970;

    public static final int cancellation_policy_background = 2131230971;

    public static final int car = 2131230972;

    public static final int car_parking = 2131230973;

    public static final int card = 2131230974;

    public static final int cart = 2131230975;

    public static final int category = 2131230976;

    public static final int cctv = 2131230977;

    public static final int chevron_left = 2131230978;

    public static final int circle_image_background = 2131230979;

    public static final int clock = 2131230980;

    /**
     * close (2131230981) and close_ic (2131230982) are adjacent but distinct values, as are cancel
     * (2131230970) and mtrl_ic_cancel (2131231400). Code that stores one and compares it with
     * another gets false, even where the names look interchangeable.
     */
    public static final int close = 2131230981;

    public static final int close_ic = 2131230982;

    public static final int com_facebook_auth_dialog_background = 2131230983;

    public static final int com_facebook_auth_dialog_cancel_background = 2131230984;

    public static final int com_facebook_auth_dialog_header_background = 2131230985;

    public static final int com_facebook_button_background = 2131230986;

    public static final int com_facebook_button_icon = 2131230987;

    public static final int com_facebook_button_like_background = 2131230988;

    public static final int com_facebook_button_like_icon_selected = 2131230989;

    public static final int com_facebook_close = 2131230990;

    public static final int com_facebook_favicon_blue = 2131230991;

    public static final int com_facebook_profile_picture_blank_portrait = 2131230992;

    public static final int com_facebook_profile_picture_blank_square = 2131230993;

    public static final int com_facebook_tooltip_black_background = 2131230994;

    public static final int com_facebook_tooltip_black_bottomnub = 2131230995;

    public static final int com_facebook_tooltip_black_topnub = 2131230996;

    public static final int com_facebook_tooltip_black_xout = 2131230997;

    public static final int com_facebook_tooltip_blue_background = 2131230998;

    public static final int com_facebook_tooltip_blue_bottomnub = 2131230999;

    public static final int com_facebook_tooltip_blue_topnub = 2131231000;

    public static final int com_facebook_tooltip_blue_xout = 2131231001;

    public static final int coming_soon = 2131231002;

    public static final int common_full_open_on_phone = 2131231003;

    public static final int common_google_signin_btn_icon_dark = 2131231004;

    public static final int common_google_signin_btn_icon_dark_focused = 2131231005;

    public static final int common_google_signin_btn_icon_dark_normal = 2131231006;

    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231007;

    public static final int common_google_signin_btn_icon_disabled = 2131231008;

    public static final int common_google_signin_btn_icon_light = 2131231009;

    public static final int common_google_signin_btn_icon_light_focused = 2131231010;

    public static final int common_google_signin_btn_icon_light_normal = 2131231011;

    public static final int common_google_signin_btn_icon_light_normal_background = 2131231012;

    public static final int common_google_signin_btn_text_dark = 2131231013;

    public static final int common_google_signin_btn_text_dark_focused = 2131231014;

    public static final int common_google_signin_btn_text_dark_normal = 2131231015;

    public static final int common_google_signin_btn_text_dark_normal_background = 2131231016;

    public static final int common_google_signin_btn_text_disabled = 2131231017;

    public static final int common_google_signin_btn_text_light = 2131231018;

    public static final int common_google_signin_btn_text_light_focused = 2131231019;

    public static final int common_google_signin_btn_text_light_normal = 2131231020;

    public static final int common_google_signin_btn_text_light_normal_background = 2131231021;

    /**
     * Two numbers are skipped here, 2131231022 and 2131231023, between
     * common_google_signin_btn_text_light_normal_background above (2131231021) and copy
     * (2131231024).
     */
    public static final int copy = 2131231024;

    public static final int custom_snack_background = 2131231025;

    public static final int custom_snack_error_background = 2131231026;

    public static final int daisy = 2131231027;

    /**
     * dance (2131230928 + 100 = 2131231028) and icon_dance (2131231263) are independent constants
     * 235 apart. The icon_ prefix does not link to this field by any arithmetic, so neither value
     * can be derived from the other.
     */
    public static final int dance = 2131231028;

    public static final int date_background = 2131231029;

    public static final int delivery_service = 2131231030;

    public static final int design_fab_background = 2131231031;

    public static final int design_ic_visibility = 2131231032;

    public static final int design_ic_visibility_off = 2131231033;

    public static final int design_password_eye = 2131231034;

    public static final int design_snackbar_background = 2131231035;

    public static final int dining_area = 2131231036;

    public static final int dish = 2131231037;

    public static final int dishes_and_siverware = 2131231038;

    public static final int door_lock = 2131231039;

    public static final int dotted_border_add_picture = 2131231040;

    public static final int eco_lodge = 2131231041;

    public static final int eco_lodge_2 = 2131231042;

    public static final int edit_icon = 2131231043;

    public static final int elephant = 2131231044;

    public static final int email = 2131231045;

    public static final int event_icon = 2131231046;

    public static final int exercise = 2131231047;

    /**
     * Large break before this field: exercise is 2131231047 and this field is 2131231062. The 14
     * values 2131231048 through 2131231061 therefore belong to no field in this class.
     */
    public static final int exo_edit_mode_logo = 2131231062;

    public static final int exo_ic_audiotrack = 2131231063;

    public static final int exo_ic_check = 2131231064;

    public static final int exo_ic_chevron_left = 2131231065;

    public static final int exo_ic_chevron_right = 2131231066;

    public static final int exo_ic_default_album_image = 2131231067;

    public static final int exo_ic_forward = 2131231068;

    public static final int exo_ic_fullscreen_enter = 2131231069;

    public static final int exo_ic_fullscreen_exit = 2131231070;

    public static final int exo_ic_pause_circle_filled = 2131231071;

    public static final int exo_ic_play_circle_filled = 2131231072;

    public static final int exo_ic_rewind = 2131231073;

    public static final int exo_ic_settings = 2131231074;

    public static final int exo_ic_skip_next = 2131231075;

    public static final int exo_ic_skip_previous = 2131231076;

    public static final int exo_ic_speed = 2131231077;

    public static final int exo_ic_subtitle_off = 2131231078;

    public static final int exo_ic_subtitle_on = 2131231079;

    public static final int exo_icon_circular_play = 2131231080;

    public static final int exo_icon_fastforward = 2131231081;

    public static final int exo_icon_fullscreen_enter = 2131231082;

    public static final int exo_icon_fullscreen_exit = 2131231083;

    public static final int exo_icon_next = 2131231084;

    public static final int exo_icon_pause = 2131231085;

    public static final int exo_icon_play = 2131231086;

    public static final int exo_icon_previous = 2131231087;

    public static final int exo_icon_repeat_all = 2131231088;

    public static final int exo_icon_repeat_off = 2131231089;

    public static final int exo_icon_repeat_one = 2131231090;

    public static final int exo_icon_rewind = 2131231091;

    public static final int exo_icon_shuffle_off = 2131231092;

    public static final int exo_icon_shuffle_on = 2131231093;

    public static final int exo_icon_stop = 2131231094;

    public static final int exo_icon_vr = 2131231095;

    public static final int exo_legacy_controls_fastforward = 2131231096;

    public static final int exo_legacy_controls_fullscreen_enter = 2131231097;

    public static final int exo_legacy_controls_fullscreen_exit = 2131231098;

    public static final int exo_legacy_controls_next = 2131231099;

    public static final int exo_legacy_controls_pause = 2131231100;

    public static final int exo_legacy_controls_play = 2131231101;

    public static final int exo_legacy_controls_previous = 2131231102;

    public static final int exo_legacy_controls_repeat_all = 2131231103;

    public static final int exo_legacy_controls_repeat_off = 2131231104;

    public static final int exo_legacy_controls_repeat_one = 2131231105;

    public static final int exo_legacy_controls_rewind = 2131231106;

    public static final int exo_legacy_controls_shuffle_off = 2131231107;

    public static final int exo_legacy_controls_shuffle_on = 2131231108;

    public static final int exo_legacy_controls_vr = 2131231109;

    public static final int exo_notification_fastforward = 2131231110;

    public static final int exo_notification_next = 2131231111;

    public static final int exo_notification_pause = 2131231112;

    public static final int exo_notification_play = 2131231113;

    public static final int exo_notification_previous = 2131231114;

    public static final int exo_notification_rewind = 2131231115;

    public static final int exo_notification_small_icon = 2131231116;

    public static final int exo_notification_stop = 2131231117;

    public static final int exo_rounded_rectangle = 2131231118;

    public static final int exo_styled_controls_audiotrack = 2131231119;

    public static final int exo_styled_controls_check = 2131231120;

    public static final int exo_styled_controls_fastforward = 2131231121;

    public static final int exo_styled_controls_fullscreen_enter = 2131231122;

    public static final int exo_styled_controls_fullscreen_exit = 2131231123;

    public static final int exo_styled_controls_next = 2131231124;

    public static final int exo_styled_controls_overflow_hide = 2131231125;

    public static final int exo_styled_controls_overflow_show = 2131231126;

    public static final int exo_styled_controls_pause = 2131231127;

    public static final int exo_styled_controls_play = 2131231128;

    public static final int exo_styled_controls_previous = 2131231129;

    public static final int exo_styled_controls_repeat_all = 2131231130;

    public static final int exo_styled_controls_repeat_off = 2131231131;

    public static final int exo_styled_controls_repeat_one = 2131231132;

    public static final int exo_styled_controls_rewind = 2131231133;

    public static final int exo_styled_controls_settings = 2131231134;

    public static final int exo_styled_controls_shuffle_off = 2131231135;

    public static final int exo_styled_controls_shuffle_on = 2131231136;

    public static final int exo_styled_controls_simple_fastforward = 2131231137;

    public static final int exo_styled_controls_simple_rewind = 2131231138;

    public static final int exo_styled_controls_speed = 2131231139;

    public static final int exo_styled_controls_subtitle_off = 2131231140;

    public static final int exo_styled_controls_subtitle_on = 2131231141;

    /**
     * Closes the run of exo_ fields, 81 in all, which hold 2131231062 through 2131231142 with no
     * skipped number (2131231062 + 80).
     */
    public static final int exo_styled_controls_vr = 2131231142;

    public static final int experiences_icon = 2131231143;

    public static final int facebook_icon = 2131231144;

    public static final int family = 2131231145;

    public static final int family_2 = 2131231146;

    public static final int festival = 2131231147;

    public static final int filter = 2131231148;

    public static final int filter_icon = 2131231149;

    public static final int fire_extinguisher = 2131231150;

    public static final int fire_pit = 2131231151;

    public static final int first_aid_kit = 2131231152;

    public static final int flag_kenya = 2131231153;

    public static final int flight = 2131231154;

    public static final int free_parking = 2131231155;

    public static final int full_board = 2131231156;

    public static final int fun = 2131231157;

    public static final int fun_getaway = 2131231158;

    public static final int giraffe = 2131231159;

    public static final int girls_2 = 2131231160;

    public static final int girls_getaway = 2131231161;

    public static final int glamping = 2131231162;

    public static final int glamping_2 = 2131231163;

    public static final int glasses = 2131231164;

    public static final int globe = 2131231165;

    public static final int google = 2131231166;

    public static final int google_maps = 2131231167;

    public static final int googleg_disabled_color_18 = 2131231168;

    public static final int googleg_standard_color_18 = 2131231169;

    public static final int guests = 2131231170;

    public static final int half_board = 2131231171;

    public static final int hanger = 2131231172;

    public static final int heater = 2131231173;

    public static final int hike = 2131231174;

    public static final int hiking = 2131231175;

    public static final int home_2 = 2131231176;

    public static final int home_background = 2131231177;

    public static final int home_background_image = 2131231178;

    public static final int hot_tub = 2131231179;

    public static final int hotel = 2131231180;

    public static final int hotel_2 = 2131231181;

    public static final int house = 2131231182;

    public static final int house_2 = 2131231183;

    public static final int ic_action_home = 2131231184;

    public static final int ic_action_notifications = 2131231185;

    public static final int ic_action_search = 2131231186;

    public static final int ic_all_categories = 2131231187;

    public static final int ic_all_categories_border = 2131231188;

    /**
     * Several fields with back in the name hold unrelated values: abc_ic_ab_back_material is
     * 2131230871, this field 2131231189, ic_arrow_back_black_24 2131231190, icon_back 2131231251,
     * quantum_ic_arrow_back_grey600_24 2131231486 and rounded_back 2131231496. Each must be
     * referenced by its own name.
     */
    public static final int ic_arrow_back = 2131231189;

    public static final int ic_arrow_back_black_24 = 2131231190;

    public static final int ic_arrow_next = 2131231191;

    public static final int ic_calendar = 2131231192;

    public static final int ic_call_answer = 2131231193;

    public static final int ic_call_answer_low = 2131231194;

    public static final int ic_call_answer_video = 2131231195;

    public static final int ic_call_answer_video_low = 2131231196;

    public static final int ic_call_decline = 2131231197;

    public static final int ic_call_decline_low = 2131231198;

    public static final int ic_camera_filled = 2131231199;

    public static final int ic_camera_icon = 2131231200;

    public static final int ic_clear_black_24 = 2131231201;

    public static final int ic_clock_black_24dp = 2131231202;

    public static final int ic_colored_email = 2131231203;

    public static final int ic_credit_card = 2131231204;

    public static final int ic_delete = 2131231205;

    public static final int ic_done_circle = 2131231206;

    public static final int ic_drop_down = 2131231207;

    public static final int ic_edit = 2131231208;

    /**
     * ic_home, ic_home_border and ic_home_filled take 2131231209, 2131231210 and 2131231211 only
     * because their names sort next to each other, not because of any rule linking the forms. For
     * example, ic_action_home (2131231184) is 25 below ic_home.
     */
    public static final int ic_home = 2131231209;

    public static final int ic_home_border = 2131231210;

    public static final int ic_home_filled = 2131231211;

    public static final int ic_info = 2131231212;

    public static final int ic_keyboard_black_24dp = 2131231213;

    /**
     * 2131231214 is skipped: ic_keyboard_black_24dp above holds 2131231213 and ic_loading holds
     * 2131231215.
     */
    public static final int ic_loading = 2131231215;

    public static final int ic_location = 2131231216;

    public static final int ic_m3_chip_check = 2131231217;

    public static final int ic_m3_chip_checked_circle = 2131231218;

    public static final int ic_m3_chip_close = 2131231219;

    public static final int ic_mtrl_checked_circle = 2131231220;

    public static final int ic_mtrl_chip_checked_black = 2131231221;

    public static final int ic_mtrl_chip_checked_circle = 2131231222;

    public static final int ic_mtrl_chip_close_circle = 2131231223;

    public static final int ic_next = 2131231224;

    public static final int ic_offer_filled = 2131231225;

    public static final int ic_packages = 2131231226;

    public static final int ic_pause = 2131231227;

    public static final int ic_play = 2131231228;

    public static final int ic_previous = 2131231229;

    public static final int ic_pricing = 2131231230;

    public static final int ic_profile = 2131231231;

    public static final int ic_profile_icon = 2131231232;

    public static final int ic_profile_wishlist = 2131231233;

    public static final int ic_search = 2131231234;

    public static final int ic_search_black_24 = 2131231235;

    public static final int ic_self_check_in = 2131231236;

    public static final int ic_tick = 2131231237;

    public static final int ic_tick_green = 2131231238;

    public static final int ic_user_profile = 2131231239;

    public static final int ic_verified = 2131231240;

    public static final int ic_visibility_off = 2131231241;

    public static final int ic_visibility_on = 2131231242;

    public static final int ic_whatsapp = 2131231243;

    /**
     * icon_add, icon_add_color and icon_plus hold 2131231244, 2131231245 and 2131231305.
     * add_minus, at 2131230929, is unrelated to all three.
     */
    public static final int icon_add = 2131231244;

    public static final int icon_add_color = 2131231245;

    public static final int icon_affiliate = 2131231246;

    public static final int icon_air_conditioning = 2131231247;

    public static final int icon_airtime = 2131231248;

    public static final int icon_amenities = 2131231249;

    public static final int icon_amenities_filter = 2131231250;

    public static final int icon_back = 2131231251;

    /**
     * 2131231252 is skipped between icon_back (2131231251) and icon_bank (2131231253).
     */
    public static final int icon_bank = 2131231253;

    public static final int icon_bbq_grill = 2131231254;

    public static final int icon_beddings = 2131231255;

    public static final int icon_buy_goods = 2131231256;

    public static final int icon_call_phone = 2131231257;

    public static final int icon_cancellation_policy = 2131231258;

    public static final int icon_cctv = 2131231259;

    public static final int icon_celebrate = 2131231260;

    public static final int icon_chat = 2131231261;

    public static final int icon_cloth_storage = 2131231262;

    public static final int icon_dance = 2131231263;

    public static final int icon_day_trips = 2131231264;

    public static final int icon_delete = 2131231265;

    public static final int icon_door_lock = 2131231266;

    public static final int icon_double_tick = 2131231267;

    public static final int icon_edit = 2131231268;

    public static final int icon_error = 2131231269;

    public static final int icon_excercise = 2131231270;

    public static final int icon_exclamation = 2131231271;

    public static final int icon_failed = 2131231272;

    public static final int icon_fan = 2131231273;

    public static final int icon_favourite = 2131231274;

    public static final int icon_festivals = 2131231275;

    public static final int icon_fire = 2131231276;

    public static final int icon_fire_extinguisher = 2131231277;

    public static final int icon_first_aid = 2131231278;

    public static final int icon_fridge = 2131231279;

    public static final int icon_gallery = 2131231280;

    public static final int icon_glasses = 2131231281;

    public static final int icon_hand_wave = 2131231282;

    public static final int icon_hanger = 2131231283;

    public static final int icon_heater = 2131231284;

    public static final int icon_home_listings = 2131231285;

    public static final int icon_hot_tub = 2131231286;

    public static final int icon_indoor_fire = 2131231287;

    public static final int icon_iron = 2131231288;

    public static final int icon_kettle = 2131231289;

    public static final int icon_kitchen = 2131231290;

    public static final int icon_letting_space = 2131231291;

    public static final int icon_luggage = 2131231292;

    public static final int icon_micro_wave = 2131231293;

    public static final int icon_mosquito_net = 2131231294;

    public static final int icon_music = 2131231295;

    public static final int icon_next = 2131231296;

    public static final int icon_ocean = 2131231297;

    public static final int icon_offer = 2131231298;

    public static final int icon_padlock = 2131231299;

    public static final int icon_parking = 2131231300;

    public static final int icon_parties = 2131231301;

    public static final int icon_paybill = 2131231302;

    public static final int icon_people = 2131231303;

    public static final int icon_person_id = 2131231304;

    public static final int icon_plus = 2131231305;

    public static final int icon_pool = 2131231306;

    public static final int icon_price_filter = 2131231307;

    public static final int icon_pricing = 2131231308;

    public static final int icon_profile = 2131231309;

    public static final int icon_property_type = 2131231310;

    public static final int icon_range = 2131231311;

    public static final int icon_range_indicator = 2131231312;

    public static final int icon_rooms_beds = 2131231313;

    public static final int icon_rules = 2131231314;

    public static final int icon_send_money = 2131231315;

    public static final int icon_settings = 2131231316;

    public static final int icon_share = 2131231317;

    public static final int icon_shower = 2131231318;

    public static final int icon_smiley_face = 2131231319;

    public static final int icon_smoke_alarm = 2131231320;

    public static final int icon_special_offer = 2131231321;

    public static final int icon_splash = 2131231322;

    public static final int icon_stove = 2131231323;

    public static final int icon_substract = 2131231324;

    public static final int icon_success = 2131231325;

    public static final int icon_tags = 2131231326;

    public static final int icon_time_light = 2131231327;

    public static final int icon_tour_bus = 2131231328;

    public static final int icon_type_of_place = 2131231329;

    public static final int icon_unique_type = 2131231330;

    public static final int icon_washing_machine = 2131231331;

    public static final int icon_water_activities = 2131231332;

    public static final int icon_wishlist = 2131231333;

    public static final int icon_wishlisted = 2131231334;

    public static final int icon_work_space = 2131231335;

    /**
     * icopn_pool_table lands after every icon_ field because its fourth character p (code point
     * 112) follows n (110). Its value, 2131231336, is unrelated to pool_table (2131231461), pool
     * (2131231460) or icon_pool (2131231306), so these four are not interchangeable.
     */
    public static final int icopn_pool_table = 2131231336;

    /**
     * image3 precedes image_placeholder because the digit 3 (code point 51) comes before the
     * underscore (95). image_placeholder (2131231338), placeholder (2131231453) and
     * placeholder_travel (2131231454) are three separate values.
     */
    public static final int image3 = 2131231337;

    public static final int image_placeholder = 2131231338;

    public static final int indeterminate_static = 2131231339;

    public static final int indicator = 2131231340;

    public static final int indoor_fireplace = 2131231341;

    /**
     * kenya_flag (2131231342) and flag_kenya (2131231153) are different constants, even though
     * they use the same words in another order. They are 189 apart and sit in different parts of
     * the list, because ordering follows the first differing character.
     */
    public static final int kenya_flag = 2131231342;

    public static final int kenya_railways = 2131231343;

    public static final int kenya_railways_2 = 2131231344;

    public static final int kenya_railways_3 = 2131231345;

    public static final int ketle = 2131231346;

    public static final int kitchen = 2131231347;

    public static final int lake = 2131231348;

    public static final int lodge = 2131231349;

    public static final int lodge_2 = 2131231350;

    public static final int logo = 2131231351;

    public static final int lunar = 2131231352;

    public static final int luxury_safari_camp = 2131231353;

    public static final int m3_avd_hide_password = 2131231354;

    public static final int m3_avd_show_password = 2131231355;

    public static final int m3_bottom_sheet_drag_handle = 2131231356;

    public static final int m3_password_eye = 2131231357;

    public static final int m3_popupmenu_background_overlay = 2131231358;

    public static final int m3_radiobutton_ripple = 2131231359;

    public static final int m3_selection_control_ripple = 2131231360;

    public static final int m3_tabs_background = 2131231361;

    public static final int m3_tabs_line_indicator = 2131231362;

    public static final int m3_tabs_rounded_line_indicator = 2131231363;

    public static final int m3_tabs_transparent_background = 2131231364;

    public static final int massage = 2131231365;

    public static final int massage_hotspring = 2131231366;

    public static final int material_cursor_drawable = 2131231367;

    public static final int material_ic_calendar_black_24dp = 2131231368;

    public static final int material_ic_clear_black_24dp = 2131231369;

    public static final int material_ic_edit_black_24dp = 2131231370;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231371;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231372;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231373;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231374;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131231375;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131231376;

    public static final int meditate = 2131231377;

    public static final int meditate_2 = 2131231378;

    public static final int message_icon = 2131231379;

    public static final int microwave = 2131231380;

    public static final int money_vaulrt = 2131231381;

    public static final int moon_stars = 2131231382;

    public static final int more_circle = 2131231383;

    public static final int mpesa_logo = 2131231384;

    /**
     * mtrl_bottomsheet_drag_handle (2131231385) and m3_bottom_sheet_drag_handle (2131231356) are
     * separate constants 29 apart. The m3_ group sorts well before mtrl_ because the digit 3
     * precedes every letter.
     */
    public static final int mtrl_bottomsheet_drag_handle = 2131231385;

    public static final int mtrl_checkbox_button = 2131231386;

    public static final int mtrl_checkbox_button_checked_unchecked = 2131231387;

    public static final int mtrl_checkbox_button_icon = 2131231388;

    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231389;

    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231390;

    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231391;

    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231392;

    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231393;

    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231394;

    public static final int mtrl_checkbox_button_unchecked_checked = 2131231395;

    public static final int mtrl_dialog_background = 2131231396;

    public static final int mtrl_dropdown_arrow = 2131231397;

    public static final int mtrl_ic_arrow_drop_down = 2131231398;

    public static final int mtrl_ic_arrow_drop_up = 2131231399;

    public static final int mtrl_ic_cancel = 2131231400;

    public static final int mtrl_ic_check_mark = 2131231401;

    public static final int mtrl_ic_checkbox_checked = 2131231402;

    public static final int mtrl_ic_checkbox_unchecked = 2131231403;

    public static final int mtrl_ic_error = 2131231404;

    public static final int mtrl_ic_indeterminate = 2131231405;

    public static final int mtrl_navigation_bar_item_background = 2131231406;

    public static final int mtrl_popupmenu_background = 2131231407;

    public static final int mtrl_popupmenu_background_overlay = 2131231408;

    /**
     * The ten mtrl_switch_thumb fields run from 2131231409 to 2131231418 in name order, so state
     * pairs are not grouped by meaning. For example, mtrl_switch_thumb_checked_pressed
     * (2131231411) and mtrl_switch_thumb_pressed_checked (2131231414) are distinct values three
     * apart.
     */
    public static final int mtrl_switch_thumb = 2131231409;

    public static final int mtrl_switch_thumb_checked = 2131231410;

    public static final int mtrl_switch_thumb_checked_pressed = 2131231411;

    public static final int mtrl_switch_thumb_checked_unchecked = 2131231412;

    public static final int mtrl_switch_thumb_pressed = 2131231413;

    public static final int mtrl_switch_thumb_pressed_checked = 2131231414;

    public static final int mtrl_switch_thumb_pressed_unchecked = 2131231415;

    public static final int mtrl_switch_thumb_unchecked = 2131231416;

    public static final int mtrl_switch_thumb_unchecked_checked = 2131231417;

    public static final int mtrl_switch_thumb_unchecked_pressed = 2131231418;

    public static final int mtrl_switch_track = 2131231419;

    public static final int mtrl_switch_track_decoration = 2131231420;

    public static final int mtrl_tabs_default_indicator = 2131231421;

    public static final int music = 2131231422;

    public static final int nature_adventure = 2131231423;

    public static final int navigation_empty_icon = 2131231424;

    public static final int new_splash = 2131231425;

    public static final int no_result_image = 2131231426;

    public static final int notification_action_background = 2131231427;

    public static final int notification_bg = 2131231428;

    public static final int notification_bg_low = 2131231429;

    public static final int notification_bg_low_normal = 2131231430;

    public static final int notification_bg_low_pressed = 2131231431;

    public static final int notification_bg_normal = 2131231432;

    public static final int notification_bg_normal_pressed = 2131231433;

    public static final int notification_icon_background = 2131231434;

    public static final int notification_oversize_large_icon_bg = 2131231435;

    public static final int notification_template_icon_bg = 2131231436;

    public static final int notification_template_icon_low_bg = 2131231437;

    public static final int notification_tile_bg = 2131231438;

    public static final int notify_panel_notification_icon_bg = 2131231439;

    /**
     * The four on_boarding_ fields take 2131231440 to 2131231443 in alphabetical order of their
     * last word, so the values do not follow the counts in the names: on_boarding_one is
     * 2131231441 and on_boarding_four is 2131231440. Adding 1 to on_boarding_one reaches
     * on_boarding_three (2131231442), not on_boarding_two (2131231443), so each field must be
     * named directly.
     */
    public static final int on_boarding_four = 2131231440;

    public static final int on_boarding_one = 2131231441;

    public static final int on_boarding_three = 2131231442;

    public static final int on_boarding_two = 2131231443;

    public static final int otp_background = 2131231444;

    public static final int outdoor = 2131231445;

    public static final int outdoor_2 = 2131231446;

    public static final int outdoor_activities = 2131231447;

    public static final int packages_icon = 2131231448;

    public static final int paid_parking = 2131231449;

    public static final int party = 2131231450;

    public static final int people_icon = 2131231451;

    public static final int phone = 2131231452;

    public static final int placeholder = 2131231453;

    public static final int placeholder_travel = 2131231454;

    public static final int places_autocomplete_toolbar_shadow = 2131231455;

    public static final int places_powered_by_google_dark = 2131231456;

    public static final int places_powered_by_google_light = 2131231457;

    public static final int plane = 2131231458;

    public static final int playground = 2131231459;

    public static final int pool = 2131231460;

    public static final int pool_table = 2131231461;

    public static final int portable_fan = 2131231462;

    /**
     * 22 values are skipped here: portable_fan above is 2131231462 and qrcode is 2131231485, so
     * 2131231463 through 2131231484 belong to no field.
     */
    public static final int qrcode = 2131231485;

    public static final int quantum_ic_arrow_back_grey600_24 = 2131231486;

    public static final int quantum_ic_clear_grey600_24 = 2131231487;

    public static final int quantum_ic_cloud_off_vd_theme_24 = 2131231488;

    public static final int quantum_ic_search_grey600_24 = 2131231489;

    public static final int recommended_rectangle = 2131231490;

    public static final int refrigerator = 2131231491;

    public static final int road_trip = 2131231492;

    /**
     * road_trip (2131231492) and roadtrip (2131231493) are two constants one apart. road_trip
     * sorts first because the underscore (95) precedes t (116).
     */
    public static final int roadtrip = 2131231493;

    public static final int rocket = 2131231494;

    public static final int room_only = 2131231495;

    public static final int rounded_back = 2131231496;

    public static final int safari = 2131231497;

    public static final int safari_2 = 2131231498;

    public static final int scan_ticket = 2131231499;

    public static final int sea_view = 2131231500;

    public static final int seat = 2131231501;

    public static final int secondary_unit = 2131231502;

    public static final int secondary_unit_2 = 2131231503;

    public static final int secondary_unit_3 = 2131231504;

    public static final int selected_tab = 2131231505;

    public static final int shower = 2131231506;

    /**
     * Another break of 22 values: shower is 2131231506 and smoke_alarm is 2131231529, leaving
     * 2131231507 through 2131231528 without a field. From this field to the end, the numbering is
     * consecutive.
     */
    public static final int smoke_alarm = 2131231529;

    public static final int sold_out = 2131231530;

    public static final int sort = 2131231531;

    /**
     * splash_screen_view (2131231532), new_splash (2131231425) and icon_splash (2131231322) are
     * three unrelated values, spread across the list by name order.
     */
    public static final int splash_screen_view = 2131231532;

    public static final int sports = 2131231533;

    public static final int star = 2131231534;

    public static final int star_bordered = 2131231535;

    public static final int staycation = 2131231536;

    public static final int staycation_2 = 2131231537;

    public static final int stays_icon = 2131231538;

    public static final int step_complete_background = 2131231539;

    public static final int stove = 2131231540;

    public static final int success_icon = 2131231541;

    public static final int tab_selector = 2131231542;

    public static final int tab_text_color = 2131231543;

    public static final int test_level_drawable = 2131231544;

    public static final int text_view_background = 2131231545;

    public static final int ticket = 2131231546;

    public static final int toiletries = 2131231547;

    public static final int tooltip_frame_dark = 2131231548;

    public static final int tooltip_frame_light = 2131231549;

    public static final int tours = 2131231550;

    public static final int train = 2131231551;

    public static final int tripitaca_small_icon = 2131231552;

    public static final int tripitacaicon = 2131231553;

    public static final int triply_orange_logo = 2131231554;

    public static final int triply_orange_logo_200 = 2131231555;

    public static final int trips = 2131231556;

    public static final int unique_home = 2131231557;

    public static final int unique_home_2 = 2131231558;

    /**
     * unique_homes (2131231559) follows unique_home_2 (2131231558) because the underscore precedes
     * s. unique_home (2131231557), unique_home_2 and unique_homes are three values, so the
     * singular and plural names are not aliases.
     */
    public static final int unique_homes = 2131231559;

    public static final int upload = 2131231560;

    public static final int user_verified = 2131231561;

    public static final int verification = 2131231562;

    public static final int verified_2 = 2131231563;

    public static final int verify_image = 2131231564;

    public static final int wallet = 2131231565;

    public static final int water_activities = 2131231566;

    /**
     * water_activities (2131231566), water_activity (2131231567), water_activity_2 (2131231568)
     * and icon_water_activities (2131231332) are four distinct constants. water_activities comes
     * first because i (105) precedes y (121) at the first differing position.
     */
    public static final int water_activity = 2131231567;

    public static final int water_activity_2 = 2131231568;

    public static final int waterfall = 2131231569;

    public static final int wellness = 2131231570;

    public static final int wellness_icon = 2131231571;

    public static final int whatsapp = 2131231572;

    public static final int wifi = 2131231573;

    public static final int wildlife = 2131231574;

    /**
     * Highest value in the class. Counting from 2131230850, the range holds 726 numbers: 663
     * fields use them, and the 63 skipped ones are the seven breaks noted above (1 + 2 + 14 + 1 +
     * 1 + 22 + 22). The top value is 16252072 below Integer.MAX_VALUE, so every value here is a
     * positive int.
     */
    public static final int workspace = 2131231575;
}
