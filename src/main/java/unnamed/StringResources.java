/*
 * Gives readable names to fixed int string-resource IDs and adds two helpers that turn such an ID
 * into display text inside a Compose composition. The 910 fields are compile-time int constants
 * listed in strictly ascending value order, from 2131886080 to 2131887393. Callers pass one of
 * them, together with the current Composer, to a helper, and the helper hands the lookup to
 * library code. The class is abstract and every member is static, so there is no instance and no
 * shared mutable state. The only call-order need is that the helpers run where a Composer is
 * available.
 */
package unnamed;

/**
 * String resource IDs.
 */
public abstract class StringResources {

  /**
   * Each field is a constant variable, a static final int with a literal initialiser, so Java
   * copies the number into every class that reads it. A changed value here reaches other classes
   * only when they are recompiled. This first field has the smallest value. The 910 fields cover
   * 2131886080 to 2131887393, a span of 1314 values, so 404 values inside that span have no name
   * in this class.
   */
  public static final int _5_days_seychelles = 2131886080;

  /**
   * The abc_ names form an unbroken run of 27 fields, each exactly one above the last. The run
   * goes from 2131886081 here to 2131886107 at abc_toolbar_collapse_description. Such runs are
   * only a property of the current listing, and no code here relies on values being consecutive.
   */
  public static final int abc_action_bar_home_description = 2131886081;

  public static final int abc_action_bar_up_description = 2131886082;

  public static final int abc_action_menu_overflow_description = 2131886083;

  public static final int abc_action_mode_done = 2131886084;

  public static final int abc_activity_chooser_view_see_all = 2131886085;

  public static final int abc_activitychooserview_choose_application = 2131886086;

  public static final int abc_capital_off = 2131886087;

  public static final int abc_capital_on = 2131886088;

  public static final int abc_menu_alt_shortcut_label = 2131886089;

  public static final int abc_menu_ctrl_shortcut_label = 2131886090;

  public static final int abc_menu_delete_shortcut_label = 2131886091;

  public static final int abc_menu_enter_shortcut_label = 2131886092;

  public static final int abc_menu_function_shortcut_label = 2131886093;

  public static final int abc_menu_meta_shortcut_label = 2131886094;

  public static final int abc_menu_shift_shortcut_label = 2131886095;

  public static final int abc_menu_space_shortcut_label = 2131886096;

  public static final int abc_menu_sym_shortcut_label = 2131886097;

  public static final int abc_prepend_shortcut_label = 2131886098;

  public static final int abc_search_hint = 2131886099;

  public static final int abc_searchview_description_clear = 2131886100;

  public static final int abc_searchview_description_query = 2131886101;

  public static final int abc_searchview_description_search = 2131886102;

  public static final int abc_searchview_description_submit = 2131886103;

  public static final int abc_searchview_description_voice = 2131886104;

  public static final int abc_shareactionprovider_share_with = 2131886105;

  public static final int abc_shareactionprovider_share_with_application = 2131886106;

  public static final int abc_toolbar_collapse_description = 2131886107;

  /**
   * accept_offer takes 2131886108, the value right after the last abc_ field. A name prefix
   * therefore has no numeric boundary of its own, and a range check on the int cannot tell one
   * prefix group from the next. Compare against the named fields themselves.
   */
  public static final int accept_offer = 2131886108;

  /**
   * access_token and access_token_expires are int IDs like every other field here, 2131886109 and
   * 2131886110; they hold no token and no time. The text they name is only reached by resolving
   * the ID, for example through the helpers at the end of this class.
   */
  public static final int access_token = 2131886109;

  public static final int access_token_expires = 2131886110;

  public static final int accommodation_name = 2131886111;

  public static final int accomodation_photos = 2131886112;

  public static final int account_deleted = 2131886113;

  public static final int account_settings = 2131886114;

  public static final int activity_eg = 2131886115;

  public static final int add_a_title = 2131886116;

  /**
   * No field holds 2131886117: add_a_title is 2131886116 and this one is 2131886118. An ID cannot
   * be derived from a neighbour by adding 1, so always refer to the named field.
   */
  public static final int add_anything_extra = 2131886118;

  public static final int add_bank_details = 2131886119;

  public static final int add_default_payment = 2131886120;

  public static final int add_exclusion = 2131886121;

  public static final int add_experience = 2131886122;

  public static final int add_group_rate = 2131886123;

  public static final int add_guests = 2131886124;

  public static final int add_hash_tags = 2131886125;

  public static final int add_inclusion = 2131886126;

  public static final int add_more_rules = 2131886127;

  public static final int add_number = 2131886128;

  public static final int add_pay_bill = 2131886129;

  public static final int add_payment_method = 2131886130;

  public static final int add_pick_up_info = 2131886131;

  public static final int add_pick_up_location = 2131886132;

  public static final int add_tags = 2131886133;

  public static final int add_till = 2131886134;

  public static final int add_to_cart = 2131886135;

  public static final int add_your_photo = 2131886136;

  public static final int add_your_video = 2131886137;

  public static final int additional_contact_info = 2131886138;

  public static final int additional_information = 2131886139;

  public static final int address = 2131886140;

  public static final int adult_age = 2131886141;

  public static final int adult_pays = 2131886142;

  public static final int adults = 2131886143;

  public static final int age_from = 2131886144;

  public static final int allow_staff_desc = 2131886145;

  public static final int allows_self_check_in = 2131886146;

  public static final int amenities = 2131886147;

  public static final int amount = 2131886148;

  public static final int amount_colon = 2131886149;

  public static final int amount_paid = 2131886150;

  public static final int amount_you_have_paid = 2131886151;

  /**
   * Values strictly increase down the listing, so no two fields share a value. Any set of them can
   * therefore serve as case labels in one switch without a duplicate-label error. Here 2131886152
   * is skipped between amount_you_have_paid at 2131886151 and any_other_reasons at 2131886153.
   */
  public static final int any_other_reasons = 2131886153;

  public static final int anything_extra = 2131886154;

  public static final int apartment = 2131886155;

  public static final int app_logo = 2131886156;

  public static final int app_name = 2131886157;

  public static final int appbar_scrolling_view_behavior = 2131886158;

  public static final int apply = 2131886159;

  public static final int approve = 2131886160;

  public static final int ask_for_an_offer = 2131886161;

  /**
   * available_balance is 2131886163, and 2131886162 belongs to no field here. Fields are plain
   * ints, so an ID is matched against one of them with ==. An int that matches none of them is
   * still accepted by both helpers below, because this class checks nothing.
   */
  public static final int available_balance = 2131886163;

  public static final int back = 2131886164;

  public static final int backbutton = 2131886165;

  public static final int balance = 2131886166;

  public static final int balance_colon = 2131886167;

  public static final int balance_later_colon = 2131886168;

  public static final int bathrooms = 2131886169;

  public static final int bed_breakfast = 2131886170;

  public static final int bedrooms = 2131886171;

  public static final int beds = 2131886172;

  public static final int begins_on = 2131886173;

  public static final int bio = 2131886174;

  public static final int block_booked_dates = 2131886175;

  public static final int block_select_dates = 2131886176;

  public static final int block_selected = 2131886177;

  public static final int boarding_type = 2131886178;

  public static final int book_now = 2131886179;

  public static final int book_package = 2131886180;

  public static final int bookable = 2131886181;

  public static final int booked_dates = 2131886182;

  public static final int booking_availability = 2131886183;

  public static final int booking_confirmation = 2131886184;

  public static final int booking_details_colon = 2131886185;

  public static final int booking_successful = 2131886186;

  public static final int bottom_sheet_behavior = 2131886187;

  public static final int bottomsheet_action_collapse = 2131886188;

  public static final int bottomsheet_action_expand = 2131886189;

  public static final int bottomsheet_action_expand_halfway = 2131886190;

  public static final int bottomsheet_drag_handle_clicked = 2131886191;

  public static final int bottomsheet_drag_handle_content_description = 2131886192;

  public static final int boutique_hotel = 2131886193;

  public static final int brief_desc = 2131886194;

  public static final int buy_airtime = 2131886195;

  public static final int buy_goods = 2131886196;

  public static final int calendar_integration = 2131886197;

  public static final int call_notification_answer_action = 2131886198;

  public static final int call_notification_answer_video_action = 2131886199;

  public static final int call_notification_decline_action = 2131886200;

  public static final int call_notification_hang_up_action = 2131886201;

  public static final int call_notification_incoming_text = 2131886202;

  public static final int call_notification_ongoing_text = 2131886203;

  public static final int call_notification_screening_text = 2131886204;

  /**
   * cancel is 2131886206, after call_notification_screening_text at 2131886204, so 2131886205 has
   * no name here. Callers hold the inlined number rather than a link to the name. Renaming a field
   * therefore only touches source references, and already compiled callers keep the number they
   * were built with.
   */
  public static final int cancel = 2131886206;

  public static final int cancel_reservation = 2131886207;

  public static final int cancellation_policy = 2131886208;

  public static final int cart = 2131886209;

  /**
   * The value 2131886210 is a resource ID, not a count. Whatever is shown to a user for this name
   * comes from resolving the ID to text, never from the number itself.
   */
  public static final int cartCount = 2131886210;

  public static final int cart_item_picture = 2131886211;

  public static final int character_counter_content_description = 2131886212;

  public static final int character_counter_overflowed_content_description = 2131886213;

  /**
   * Nothing in this table records which IDs point at text with placeholders. That is decided by
   * the resource text alone. Such IDs belong with stringResourceFormatted, while plain text goes
   * through stringResource.
   */
  public static final int character_counter_pattern = 2131886214;

  public static final int chats = 2131886215;

  public static final int check_in = 2131886216;

  public static final int check_in_and_check_out_times = 2131886217;

  public static final int check_in_date = 2131886218;

  public static final int check_in_time = 2131886219;

  public static final int check_out = 2131886220;

  public static final int check_out_date = 2131886221;

  public static final int check_out_time = 2131886222;

  public static final int children = 2131886223;

  public static final int children_age = 2131886224;

  public static final int choose_a_file = 2131886225;

  public static final int choose_a_payment_method = 2131886226;

  public static final int choose_a_plan_that_works_best_for_you = 2131886227;

  public static final int choose_accommodation = 2131886228;

  public static final int choose_different_payment_method = 2131886229;

  public static final int choose_plan = 2131886230;

  public static final int choose_recipient = 2131886231;

  public static final int choose_transport = 2131886232;

  public static final int choose_transport_type = 2131886233;

  public static final int choose_video = 2131886234;

  public static final int city = 2131886235;

  public static final int cleanliness = 2131886236;

  public static final int clear = 2131886237;

  public static final int clear_filters = 2131886238;

  public static final int clear_text_end_icon_content_description = 2131886239;

  public static final int client = 2131886240;

  public static final int close = 2131886241;

  public static final int close_drawer = 2131886242;

  public static final int close_sheet = 2131886243;

  public static final int coast_packages = 2131886244;

  /**
   * The com_facebook_ names run without a break for 23 values, 2131886246 through 2131886268.
   * Neither 2131886245 just before them nor 2131886269 just after has a field here.
   */
  public static final int com_facebook_device_auth_instructions = 2131886246;

  public static final int com_facebook_image_download_unknown_error = 2131886247;

  public static final int com_facebook_internet_permission_error_message = 2131886248;

  public static final int com_facebook_internet_permission_error_title = 2131886249;

  public static final int com_facebook_like_button_liked = 2131886250;

  public static final int com_facebook_like_button_not_liked = 2131886251;

  public static final int com_facebook_loading = 2131886252;

  public static final int com_facebook_loginview_cancel_action = 2131886253;

  public static final int com_facebook_loginview_log_in_button = 2131886254;

  public static final int com_facebook_loginview_log_in_button_continue = 2131886255;

  public static final int com_facebook_loginview_log_in_button_long = 2131886256;

  public static final int com_facebook_loginview_log_out_action = 2131886257;

  public static final int com_facebook_loginview_log_out_button = 2131886258;

  public static final int com_facebook_loginview_logged_in_as = 2131886259;

  public static final int com_facebook_loginview_logged_in_using_facebook = 2131886260;

  public static final int com_facebook_send_button_text = 2131886261;

  public static final int com_facebook_share_button_text = 2131886262;

  public static final int com_facebook_smart_device_instructions = 2131886263;

  public static final int com_facebook_smart_device_instructions_or = 2131886264;

  public static final int com_facebook_smart_login_confirmation_cancel = 2131886265;

  public static final int com_facebook_smart_login_confirmation_continue_as = 2131886266;

  public static final int com_facebook_smart_login_confirmation_title = 2131886267;

  public static final int com_facebook_tooltip_default = 2131886268;

  /**
   * The fifteen common_google_play_services_ fields take 2131886270 to 2131886284 in order. The
   * three common_ fields after them continue the run without a gap to 2131886287.
   */
  public static final int common_google_play_services_enable_button = 2131886270;

  public static final int common_google_play_services_enable_text = 2131886271;

  public static final int common_google_play_services_enable_title = 2131886272;

  public static final int common_google_play_services_install_button = 2131886273;

  public static final int common_google_play_services_install_text = 2131886274;

  public static final int common_google_play_services_install_title = 2131886275;

  public static final int common_google_play_services_notification_channel_name = 2131886276;

  public static final int common_google_play_services_notification_ticker = 2131886277;

  public static final int common_google_play_services_unknown_issue = 2131886278;

  public static final int common_google_play_services_unsupported_text = 2131886279;

  public static final int common_google_play_services_update_button = 2131886280;

  public static final int common_google_play_services_update_text = 2131886281;

  public static final int common_google_play_services_update_title = 2131886282;

  public static final int common_google_play_services_updating_text = 2131886283;

  public static final int common_google_play_services_wear_update_text = 2131886284;

  public static final int common_open_on_phone = 2131886285;

  public static final int common_signin_button_text = 2131886286;

  public static final int common_signin_button_text_long = 2131886287;

  public static final int communication = 2131886288;

  /**
   * complete_your_acc_phone is 2131886290 and comprehensive_itinerary is 2131886292, leaving
   * 2131886289 and 2131886291 unnamed here. Two one-value holes this close together show that the
   * spacing between fields carries no meaning callers could use.
   */
  public static final int complete_your_acc_phone = 2131886290;

  public static final int comprehensive_itinerary = 2131886292;

  public static final int confirm = 2131886293;

  public static final int confirm_and_pay = 2131886294;

  public static final int confirm_booking = 2131886295;

  public static final int confirm_password = 2131886296;

  public static final int confirm_password_error = 2131886297;

  public static final int confirm_your_bookings = 2131886298;

  public static final int contact = 2131886299;

  public static final int contact_host = 2131886300;

  /**
   * contact_us is 2131886302, one past a hole at 2131886301. An ID saved outside the process, such
   * as in preferences or a saved bundle, matches this field only while its value stays 2131886302,
   * because the name is never stored with it.
   */
  public static final int contact_us = 2131886302;

  public static final int contacts = 2131886303;

  public static final int continuew = 2131886304;

  public static final int counter_offer = 2131886305;

  public static final int cover_photo = 2131886306;

  public static final int create_account = 2131886307;

  public static final int create_account_desc = 2131886308;

  public static final int create_an_account = 2131886309;

  public static final int create_experience = 2131886310;

  public static final int create_itinerary = 2131886311;

  public static final int create_now = 2131886312;

  public static final int create_special_offer = 2131886313;

  public static final int curate_experience_desc = 2131886314;

  public static final int curate_package = 2131886315;

  public static final int current_balance = 2131886316;

  public static final int current_price = 2131886317;

  public static final int customer_details = 2131886318;

  /**
   * Three values, 2131886319 to 2131886321, lie between customer_details at 2131886318 and dance
   * at 2131886322 with no field here. A loop over an ID range would reach these values, and either
   * helper below forwards such a number to the lookup exactly as it forwards a named one.
   */
  public static final int dance = 2131886322;

  public static final int dash = 2131886323;

  public static final int dates = 2131886324;

  public static final int dayTrips = 2131886325;

  public static final int decline = 2131886326;

  public static final int decline_offer = 2131886327;

  public static final int default_error_message = 2131886328;

  /**
   * This is an int resource ID, 2131886329, like every field here; it is not a channel identifier.
   * Code that needs the channel text must resolve this ID first.
   */
  public static final int default_firebase_notification_channel_id = 2131886329;

  public static final int default_payment_method = 2131886330;

  public static final int default_popup_window_title = 2131886331;

  /**
   * delete is 2131886333, and 2131886332 has no field. These fields are constant expressions, so
   * they are also valid as annotation values and inside other static final initialisers, not only
   * at run time.
   */
  public static final int delete = 2131886333;

  public static final int delete_account = 2131886334;

  public static final int delete_account_confirm = 2131886335;

  public static final int delete_account_description = 2131886336;

  public static final int delete_account_disclaimer = 2131886337;

  public static final int delete_event = 2131886338;

  public static final int delivery_on_promises = 2131886339;

  public static final int describe_how_to_get_access_to_the_listing = 2131886340;

  public static final int describe_what_makes_your_listing_special = 2131886341;

  public static final int describe_your_experience = 2131886342;

  public static final int describe_your_offer = 2131886343;

  public static final int description = 2131886344;

  public static final int disclaimer = 2131886345;

  public static final int discount = 2131886346;

  public static final int discount_code = 2131886347;

  public static final int discount_group_rate = 2131886348;

  public static final int discounts = 2131886349;

  public static final int do_not_have_account = 2131886350;

  public static final int do_you_have_any_booked_dates = 2131886351;

  public static final int do_you_have_booked = 2131886352;

  public static final int done = 2131886353;

  public static final int dot = 2131886354;

  public static final int drop_off_location = 2131886355;

  public static final int dropdown_menu = 2131886356;

  public static final int each_child_pays = 2131886357;

  public static final int earnings = 2131886358;

  public static final int edit = 2131886360;

  public static final int edit_images_string = 2131886361;

  /**
   * The edit_listing_ fields keep their capital letters exactly as written, City, Country, State
   * and Street. Java names are case-sensitive, so a reference must match that spelling to compile.
   * edit, just above at 2131886360, follows a hole at 2131886359.
   */
  public static final int edit_listing_City = 2131886362;

  public static final int edit_listing_Country = 2131886363;

  public static final int edit_listing_State = 2131886364;

  public static final int edit_listing_Street = 2131886365;

  public static final int edit_listing_bookable = 2131886366;

  public static final int edit_listing_check_in = 2131886367;

  public static final int edit_listing_check_out = 2131886368;

  public static final int edit_listing_desc = 2131886369;

  public static final int edit_listing_discount = 2131886370;

  public static final int edit_listing_emergency_desc = 2131886371;

  public static final int edit_listing_self_check_in = 2131886372;

  public static final int edit_listing_space = 2131886373;

  public static final int edit_listing_type = 2131886374;

  public static final int edit_listing_unique = 2131886375;

  public static final int edit_photos = 2131886376;

  public static final int edit_profile = 2131886377;

  public static final int edit_special_offer = 2131886378;

  public static final int email = 2131886379;

  public static final int email_address = 2131886380;

  public static final int email_error = 2131886381;

  public static final int email_invalid = 2131886382;

  public static final int emergency_booking = 2131886383;

  public static final int emergency_booking_desc = 2131886384;

  public static final int emergency_booking_description = 2131886385;

  public static final int emergency_booking_details = 2131886386;

  public static final int emergency_contact_optional = 2131886387;

  public static final int empty = 2131886388;

  public static final int empty_fields_error = 2131886389;

  public static final int ends_on = 2131886390;

  public static final int enter_account_name = 2131886391;

  public static final int enter_account_no = 2131886392;

  /**
   * Four values, 2131886393 to 2131886396, separate enter_account_no at 2131886392 from
   * enter_discount_code at 2131886397. Only the listed fields are named by this class.
   */
  public static final int enter_discount_code = 2131886397;

  public static final int enter_location = 2131886398;

  public static final int enter_mobile_number = 2131886399;

  public static final int enter_name_or_phone = 2131886400;

  public static final int enter_number = 2131886401;

  public static final int enter_pay_bill = 2131886402;

  /**
   * enter_the_exact_name_of_the_location is 2131886404, right after a hole at 2131886403. Further
   * down, 2131886408 before enter_withdrawal_amount and 2131886411 before enter_your_name are also
   * unnamed, so this stretch alternates between runs and single gaps.
   */
  public static final int enter_the_exact_name_of_the_location = 2131886404;

  public static final int enter_the_four_digit = 2131886405;

  public static final int enter_the_four_digit_sent = 2131886406;

  public static final int enter_till = 2131886407;

  public static final int enter_withdrawal_amount = 2131886409;

  public static final int enter_your_email = 2131886410;

  public static final int enter_your_name = 2131886412;

  public static final int enter_your_password = 2131886413;

  public static final int enter_your_phone_number = 2131886414;

  public static final int error_a11y_label = 2131886415;

  public static final int error_icon_content_description = 2131886416;

  public static final int essential = 2131886417;

  public static final int event_affiliate = 2131886418;

  public static final int events = 2131886419;

  public static final int exclusions = 2131886420;

  /**
   * exp_type at 2131886475 follows exclusions at 2131886420. The 54 values from 2131886421 to
   * 2131886474 have no field here, the third largest hole in the listing.
   */
  public static final int exp_type = 2131886475;

  public static final int experience = 2131886476;

  public static final int experience_discounts = 2131886477;

  public static final int experience_itenerary_title = 2131886478;

  public static final int experience_languages = 2131886479;

  public static final int experience_location = 2131886480;

  public static final int experience_title = 2131886481;

  public static final int experience_type = 2131886482;

  public static final int experiences = 2131886483;

  public static final int exposed_dropdown_menu_content_description = 2131886484;

  public static final int extras = 2131886485;

  public static final int fab_transformation_scrim_behavior = 2131886486;

  public static final int fab_transformation_sheet_behavior = 2131886487;

  public static final int facebook = 2131886488;

  /**
   * facebook_app_id, facebook_client_token and fb_login_protocol_scheme are int resource IDs,
   * 2131886489 to 2131886491, like every other field. None of them holds an application id, a
   * token or a scheme; any such text exists only in the resources the ID points to.
   */
  public static final int facebook_app_id = 2131886489;

  public static final int facebook_client_token = 2131886490;

  public static final int fb_login_protocol_scheme = 2131886491;

  /**
   * features is 2131886493 and festivals is 2131886495, each directly after a one-value hole, at
   * 2131886492 and 2131886494. Even in a short stretch, neighbouring names are not neighbouring
   * numbers.
   */
  public static final int features = 2131886493;

  public static final int festivals = 2131886495;

  public static final int first_name = 2131886496;

  public static final int flexible = 2131886497;

  public static final int flexible_plans = 2131886498;

  public static final int flexible_policy_desc = 2131886499;

  public static final int followers = 2131886500;

  public static final int following = 2131886501;

  public static final int for_tonight_only = 2131886502;

  public static final int forgot_password = 2131886503;

  public static final int free_nights = 2131886504;

  public static final int from = 2131886505;

  public static final int full_name = 2131886506;

  /**
   * gender is 2131886508; 2131886507, between full_name and gender, has no field. Like the others,
   * this constant is usable in a switch label because its value is fixed at compile time.
   */
  public static final int gender = 2131886508;

  public static final int get_otp = 2131886509;

  public static final int get_paid_now = 2131886510;

  public static final int get_started = 2131886511;

  public static final int get_verification_code = 2131886512;

  public static final int give_a_detailed_explanation_of_your_listing = 2131886513;

  public static final int go_back = 2131886514;

  public static final int go_live = 2131886515;

  public static final int go_premium = 2131886516;

  /**
   * group_size at 2131886521 comes after go_premium at 2131886516. That leaves the four values
   * 2131886517 to 2131886520 unnamed in this class.
   */
  public static final int group_size = 2131886521;

  public static final int guest_pricing = 2131886522;

  public static final int guest_pricing_desc = 2131886523;

  public static final int guests = 2131886524;

  public static final int guests_and_accommodation_details = 2131886525;

  public static final int guests_and_pricing = 2131886526;

  public static final int guests_colon = 2131886527;

  public static final int have_a_discount_code = 2131886528;

  public static final int hello_message = 2131886529;

  public static final int help_center = 2131886530;

  public static final int hide_bottom_view_on_scroll_behavior = 2131886531;

  public static final int home = 2131886532;

  public static final int hosting = 2131886533;

  public static final int hourly_desc = 2131886534;

  public static final int house = 2131886535;

  public static final int house_rules = 2131886536;

  public static final int house_rules_and_booking_times = 2131886537;

  public static final int how_many_free_nights = 2131886538;

  public static final int how_many_nights_per_booking = 2131886539;

  public static final int how_to_be_paid = 2131886540;

  public static final int icon_content_description = 2131886541;

  public static final int image = 2131886542;

  public static final int import_calendar = 2131886543;

  public static final int in_progress = 2131886544;

  public static final int inclusions = 2131886545;

  public static final int inclusions_exclusions = 2131886546;

  public static final int indeterminate = 2131886547;

  public static final int infants = 2131886548;

  public static final int infants_age = 2131886549;

  public static final int initial_amount_percent = 2131886550;

  public static final int instalment_fee_percent = 2131886551;

  public static final int interests = 2131886552;

  public static final int isCartVisible = 2131886553;

  public static final int item_filter = 2131886554;

  public static final int item_view_role_description = 2131886555;

  public static final int itinerary = 2131886556;

  public static final int ksh = 2131886557;

  public static final int last_name = 2131886558;

  public static final int last_updated = 2131886559;

  public static final int last_withdrawal = 2131886560;

  public static final int let_s_curate_a_package_for = 2131886561;

  /**
   * list_property_in_60_sec is 2131886565, after let_s_curate_a_package_for at 2131886561. The
   * three values 2131886562 to 2131886564 between them have no field.
   */
  public static final int list_property_in_60_sec = 2131886565;

  public static final int listing_desc = 2131886566;

  public static final int listing_images = 2131886567;

  public static final int listing_phone_hint = 2131886568;

  public static final int listings = 2131886569;

  public static final int location = 2131886570;

  public static final int log_out = 2131886571;

  public static final int login = 2131886572;

  public static final int login_with_google = 2131886573;

  public static final int lorem_ipsum = 2131886574;

  public static final int lunar = 2131886575;

  /**
   * The m3_ fields take 16 consecutive values, 2131886576 to 2131886591. The m3c_ run that follows
   * starts at the very next value, so the two prefixes share no numeric boundary that a range
   * check could rely on.
   */
  public static final int m3_exceed_max_badge_text_suffix = 2131886576;

  public static final int m3_ref_typeface_brand_medium = 2131886577;

  public static final int m3_ref_typeface_brand_regular = 2131886578;

  public static final int m3_ref_typeface_plain_medium = 2131886579;

  public static final int m3_ref_typeface_plain_regular = 2131886580;

  public static final int m3_sys_motion_easing_emphasized = 2131886581;

  public static final int m3_sys_motion_easing_emphasized_accelerate = 2131886582;

  public static final int m3_sys_motion_easing_emphasized_decelerate = 2131886583;

  public static final int m3_sys_motion_easing_emphasized_path_data = 2131886584;

  public static final int m3_sys_motion_easing_legacy = 2131886585;

  public static final int m3_sys_motion_easing_legacy_accelerate = 2131886586;

  public static final int m3_sys_motion_easing_legacy_decelerate = 2131886587;

  public static final int m3_sys_motion_easing_linear = 2131886588;

  public static final int m3_sys_motion_easing_standard = 2131886589;

  public static final int m3_sys_motion_easing_standard_accelerate = 2131886590;

  public static final int m3_sys_motion_easing_standard_decelerate = 2131886591;

  /**
   * The m3c_ fields run for 57 consecutive values, from 2131886592 here to 2131886648 at
   * m3c_tooltip_pane_description. That makes them the longest single-prefix run in the table after
   * mtrl_.
   */
  public static final int m3c_bottom_sheet_collapse_description = 2131886592;

  public static final int m3c_bottom_sheet_dismiss_description = 2131886593;

  public static final int m3c_bottom_sheet_drag_handle_description = 2131886594;

  public static final int m3c_bottom_sheet_expand_description = 2131886595;

  public static final int m3c_bottom_sheet_pane_title = 2131886596;

  public static final int m3c_date_input_headline = 2131886597;

  public static final int m3c_date_input_headline_description = 2131886598;

  public static final int m3c_date_input_invalid_for_pattern = 2131886599;

  public static final int m3c_date_input_invalid_not_allowed = 2131886600;

  public static final int m3c_date_input_invalid_year_range = 2131886601;

  public static final int m3c_date_input_label = 2131886602;

  public static final int m3c_date_input_no_input_description = 2131886603;

  public static final int m3c_date_input_title = 2131886604;

  public static final int m3c_date_picker_headline = 2131886605;

  public static final int m3c_date_picker_headline_description = 2131886606;

  public static final int m3c_date_picker_navigate_to_year_description = 2131886607;

  public static final int m3c_date_picker_no_selection_description = 2131886608;

  public static final int m3c_date_picker_scroll_to_earlier_years = 2131886609;

  public static final int m3c_date_picker_scroll_to_later_years = 2131886610;

  public static final int m3c_date_picker_switch_to_calendar_mode = 2131886611;

  public static final int m3c_date_picker_switch_to_day_selection = 2131886612;

  public static final int m3c_date_picker_switch_to_input_mode = 2131886613;

  public static final int m3c_date_picker_switch_to_next_month = 2131886614;

  public static final int m3c_date_picker_switch_to_previous_month = 2131886615;

  public static final int m3c_date_picker_switch_to_year_selection = 2131886616;

  public static final int m3c_date_picker_title = 2131886617;

  public static final int m3c_date_picker_today_description = 2131886618;

  public static final int m3c_date_picker_year_picker_pane_title = 2131886619;

  public static final int m3c_date_range_input_invalid_range_input = 2131886620;

  public static final int m3c_date_range_input_title = 2131886621;

  public static final int m3c_date_range_picker_day_in_range = 2131886622;

  public static final int m3c_date_range_picker_end_headline = 2131886623;

  public static final int m3c_date_range_picker_scroll_to_next_month = 2131886624;

  public static final int m3c_date_range_picker_scroll_to_previous_month = 2131886625;

  public static final int m3c_date_range_picker_start_headline = 2131886626;

  public static final int m3c_date_range_picker_title = 2131886627;

  public static final int m3c_dialog = 2131886628;

  public static final int m3c_dropdown_menu_collapsed = 2131886629;

  public static final int m3c_dropdown_menu_expanded = 2131886630;

  public static final int m3c_dropdown_menu_toggle = 2131886631;

  public static final int m3c_search_bar_search = 2131886632;

  public static final int m3c_snackbar_dismiss = 2131886633;

  public static final int m3c_suggestions_available = 2131886634;

  public static final int m3c_time_picker_am = 2131886635;

  public static final int m3c_time_picker_hour = 2131886636;

  public static final int m3c_time_picker_hour_24h_suffix = 2131886637;

  public static final int m3c_time_picker_hour_selection = 2131886638;

  public static final int m3c_time_picker_hour_suffix = 2131886639;

  public static final int m3c_time_picker_hour_text_field = 2131886640;

  public static final int m3c_time_picker_minute = 2131886641;

  public static final int m3c_time_picker_minute_selection = 2131886642;

  public static final int m3c_time_picker_minute_suffix = 2131886643;

  public static final int m3c_time_picker_minute_text_field = 2131886644;

  public static final int m3c_time_picker_period_toggle_description = 2131886645;

  public static final int m3c_time_picker_pm = 2131886646;

  public static final int m3c_tooltip_long_press_label = 2131886647;

  public static final int m3c_tooltip_pane_description = 2131886648;

  public static final int make_default = 2131886649;

  public static final int make_it_descriptive_and_unique = 2131886650;

  public static final int make_offer = 2131886651;

  /**
   * manage_listing is 2131886653, and 2131886652 between make_offer and this field is unnamed.
   * manage_listing and manage_listings differ by one letter but hold different IDs, 2131886653 and
   * 2131886654, so a typo compiles to different text.
   */
  public static final int manage_listing = 2131886653;

  public static final int manage_listings = 2131886654;

  public static final int manage_package = 2131886655;

  public static final int manage_packages = 2131886656;

  public static final int manage_special_offers = 2131886657;

  public static final int manage_staff = 2131886658;

  public static final int massage_n_hot_springs = 2131886659;

  /**
   * The material_ fields take 22 unbroken values, 2131886660 through 2131886681. max_age follows
   * at 2131886682 with no gap.
   */
  public static final int material_clock_display_divider = 2131886660;

  public static final int material_clock_toggle_content_description = 2131886661;

  public static final int material_hour_24h_suffix = 2131886662;

  public static final int material_hour_selection = 2131886663;

  public static final int material_hour_suffix = 2131886664;

  public static final int material_minute_selection = 2131886665;

  public static final int material_minute_suffix = 2131886666;

  public static final int material_motion_easing_accelerated = 2131886667;

  public static final int material_motion_easing_decelerated = 2131886668;

  public static final int material_motion_easing_emphasized = 2131886669;

  public static final int material_motion_easing_linear = 2131886670;

  public static final int material_motion_easing_standard = 2131886671;

  public static final int material_slider_range_end = 2131886672;

  public static final int material_slider_range_start = 2131886673;

  public static final int material_slider_value = 2131886674;

  public static final int material_timepicker_am = 2131886675;

  public static final int material_timepicker_clock_mode_description = 2131886676;

  public static final int material_timepicker_hour = 2131886677;

  public static final int material_timepicker_minute = 2131886678;

  public static final int material_timepicker_pm = 2131886679;

  public static final int material_timepicker_select_time = 2131886680;

  public static final int material_timepicker_text_input_mode_description = 2131886681;

  public static final int max_age = 2131886682;

  public static final int max_experience_guests = 2131886683;

  public static final int max_price = 2131886684;

  public static final int meal_plan = 2131886685;

  public static final int meal_types = 2131886686;

  public static final int message = 2131886687;

  public static final int messages = 2131886688;

  public static final int min_age = 2131886689;

  public static final int min_price = 2131886690;

  public static final int mobile_number = 2131886691;

  public static final int moderate = 2131886692;

  public static final int moderate_policy_desc = 2131886693;

  public static final int more_categories = 2131886694;

  public static final int mpesa = 2131886695;

  /**
   * The mtrl_ fields form the longest unbroken run here, 62 values from 2131886697 to 2131886758.
   * 2131886696, between mpesa and this field, has no name.
   */
  public static final int mtrl_badge_numberless_content_description = 2131886697;

  public static final int mtrl_checkbox_button_icon_path_checked = 2131886698;

  public static final int mtrl_checkbox_button_icon_path_group_name = 2131886699;

  public static final int mtrl_checkbox_button_icon_path_indeterminate = 2131886700;

  public static final int mtrl_checkbox_button_icon_path_name = 2131886701;

  public static final int mtrl_checkbox_button_path_checked = 2131886702;

  public static final int mtrl_checkbox_button_path_group_name = 2131886703;

  public static final int mtrl_checkbox_button_path_name = 2131886704;

  public static final int mtrl_checkbox_button_path_unchecked = 2131886705;

  public static final int mtrl_checkbox_state_description_checked = 2131886706;

  public static final int mtrl_checkbox_state_description_indeterminate = 2131886707;

  public static final int mtrl_checkbox_state_description_unchecked = 2131886708;

  public static final int mtrl_chip_close_icon_content_description = 2131886709;

  public static final int mtrl_exceed_max_badge_number_content_description = 2131886710;

  public static final int mtrl_exceed_max_badge_number_suffix = 2131886711;

  public static final int mtrl_picker_a11y_next_month = 2131886712;

  public static final int mtrl_picker_a11y_prev_month = 2131886713;

  public static final int mtrl_picker_announce_current_range_selection = 2131886714;

  public static final int mtrl_picker_announce_current_selection = 2131886715;

  public static final int mtrl_picker_announce_current_selection_none = 2131886716;

  public static final int mtrl_picker_cancel = 2131886717;

  public static final int mtrl_picker_confirm = 2131886718;

  public static final int mtrl_picker_date_header_selected = 2131886719;

  public static final int mtrl_picker_date_header_title = 2131886720;

  public static final int mtrl_picker_date_header_unselected = 2131886721;

  public static final int mtrl_picker_day_of_week_column_header = 2131886722;

  public static final int mtrl_picker_end_date_description = 2131886723;

  public static final int mtrl_picker_invalid_format = 2131886724;

  public static final int mtrl_picker_invalid_format_example = 2131886725;

  public static final int mtrl_picker_invalid_format_use = 2131886726;

  public static final int mtrl_picker_invalid_range = 2131886727;

  public static final int mtrl_picker_navigate_to_current_year_description = 2131886728;

  public static final int mtrl_picker_navigate_to_year_description = 2131886729;

  public static final int mtrl_picker_out_of_range = 2131886730;

  public static final int mtrl_picker_range_header_only_end_selected = 2131886731;

  public static final int mtrl_picker_range_header_only_start_selected = 2131886732;

  public static final int mtrl_picker_range_header_selected = 2131886733;

  public static final int mtrl_picker_range_header_title = 2131886734;

  public static final int mtrl_picker_range_header_unselected = 2131886735;

  public static final int mtrl_picker_save = 2131886736;

  public static final int mtrl_picker_start_date_description = 2131886737;

  public static final int mtrl_picker_text_input_date_hint = 2131886738;

  public static final int mtrl_picker_text_input_date_range_end_hint = 2131886739;

  public static final int mtrl_picker_text_input_date_range_start_hint = 2131886740;

  public static final int mtrl_picker_text_input_day_abbr = 2131886741;

  public static final int mtrl_picker_text_input_month_abbr = 2131886742;

  public static final int mtrl_picker_text_input_year_abbr = 2131886743;

  public static final int mtrl_picker_today_description = 2131886744;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131886745;

  public static final int mtrl_picker_toggle_to_day_selection = 2131886746;

  public static final int mtrl_picker_toggle_to_text_input_mode = 2131886747;

  public static final int mtrl_picker_toggle_to_year_selection = 2131886748;

  public static final int mtrl_switch_thumb_group_name = 2131886749;

  public static final int mtrl_switch_thumb_path_checked = 2131886750;

  public static final int mtrl_switch_thumb_path_morphing = 2131886751;

  public static final int mtrl_switch_thumb_path_name = 2131886752;

  public static final int mtrl_switch_thumb_path_pressed = 2131886753;

  public static final int mtrl_switch_thumb_path_unchecked = 2131886754;

  public static final int mtrl_switch_track_decoration_path = 2131886755;

  public static final int mtrl_switch_track_path = 2131886756;

  public static final int mtrl_timepicker_cancel = 2131886757;

  public static final int mtrl_timepicker_confirm = 2131886758;

  public static final int music = 2131886759;

  public static final int my_assigned_Events = 2131886760;

  public static final int my_assigned_Events_details = 2131886761;

  public static final int my_profile = 2131886762;

  public static final int my_trips = 2131886763;

  public static final int name = 2131886764;

  /**
   * name_of_your_state_or_country is 2131886766, so 2131886765 after name has no field. A value
   * found in a log or crash report can be mapped back to a name only by finding it in this
   * listing.
   */
  public static final int name_of_your_state_or_country = 2131886766;

  public static final int name_of_your_street = 2131886767;

  public static final int navigation_menu = 2131886768;

  public static final int new_activity = 2131886769;

  public static final int new_price = 2131886770;

  public static final int new_pwd = 2131886771;

  public static final int next = 2131886772;

  public static final int nights = 2131886773;

  public static final int no_illegal_substances_allowed = 2131886774;

  /**
   * no_of_nights is 2131886776, after a hole at 2131886775. Further on, not_selected at 2131886782
   * follows no_smoking_allowed at 2131886779, so 2131886780 and 2131886781 are unnamed too.
   */
  public static final int no_of_nights = 2131886776;

  public static final int no_parties_or_events_allowed = 2131886777;

  public static final int no_pets_allowed = 2131886778;

  public static final int no_smoking_allowed = 2131886779;

  public static final int not_selected = 2131886782;

  public static final int notificationCount = 2131886783;

  public static final int notifications = 2131886784;

  public static final int number_of_bedrooms = 2131886785;

  public static final int number_of_guests = 2131886786;

  public static final int offer_description = 2131886787;

  public static final int offer_example = 2131886788;

  public static final int offer_message = 2131886789;

  public static final int offer_name = 2131886790;

  public static final int offers = 2131886791;

  public static final int ok = 2131886792;

  public static final int old_price = 2131886793;

  public static final int old_pwd = 2131886794;

  public static final int open_source_licenses = 2131886795;

  public static final int optional = 2131886796;

  public static final int or = 2131886797;

  public static final int or_continue = 2131886798;

  public static final int or_continue_with = 2131886799;

  public static final int or_drag_it_here = 2131886800;

  public static final int or_sign_up = 2131886801;

  public static final int or_sign_up_with = 2131886802;

  public static final int or_small = 2131886803;

  /**
   * other is 2131886805, and 2131886804 after or_small has no field. Each field is public, so any
   * class in the program can read it without going through this class's helpers.
   */
  public static final int other = 2131886805;

  public static final int other_payment_method = 2131886806;

  public static final int outdoor_activities = 2131886807;

  public static final int package_description = 2131886808;

  public static final int package_details = 2131886809;

  public static final int package_pricing_and_extras_provided = 2131886810;

  public static final int packages = 2131886811;

  public static final int parties = 2131886812;

  public static final int password = 2131886813;

  public static final int password_error = 2131886814;

  public static final int password_toggle_content_description = 2131886815;

  public static final int paste_link = 2131886816;

  public static final int path_password_eye = 2131886817;

  public static final int path_password_eye_mask_strike_through = 2131886818;

  public static final int path_password_eye_mask_visible = 2131886819;

  public static final int path_password_strike_through = 2131886820;

  public static final int pause = 2131886821;

  public static final int pay_bill = 2131886822;

  public static final int pay_bill_desc = 2131886823;

  public static final int pay_for_tonight_only = 2131886824;

  public static final int pay_full_amount = 2131886825;

  public static final int pay_in_installments = 2131886826;

  public static final int pay_now = 2131886827;

  public static final int pay_with_pay_bill = 2131886828;

  /**
   * payments is 2131886831, two values past pay_with_pay_bill at 2131886828. 2131886829 and
   * 2131886830 are therefore unnamed here.
   */
  public static final int payments = 2131886831;

  public static final int payments_history = 2131886832;

  public static final int payments_methods = 2131886833;

  public static final int payments_progress = 2131886834;

  public static final int paypal = 2131886835;

  public static final int pending_host_approval = 2131886836;

  public static final int percentage = 2131886837;

  public static final int personal_information = 2131886838;

  public static final int phone_hint = 2131886839;

  public static final int phone_number = 2131886840;

  public static final int phone_number_colon = 2131886841;

  public static final int phone_verified = 2131886842;

  public static final int photos = 2131886843;

  public static final int pick_up_contact_number = 2131886844;

  public static final int pick_up_info = 2131886845;

  public static final int pick_up_location = 2131886846;

  /**
   * preferred at 2131886856 follows pick_up_location at 2131886846. The nine values from
   * 2131886847 to 2131886855 have no field.
   */
  public static final int preferred = 2131886856;

  public static final int previous = 2131886857;

  public static final int price = 2131886858;

  public static final int price_breakdown = 2131886859;

  public static final int price_details = 2131886860;

  public static final int price_in_usd = 2131886861;

  public static final int price_per_night = 2131886862;

  public static final int price_range = 2131886863;

  public static final int pricing = 2131886864;

  public static final int privacy_policy = 2131886865;

  /**
   * Around here single holes cluster: 2131886866 before profile, 2131886868 before
   * profile_verification, and 2131886871 before property_amenities. The named values are
   * 2131886867, 2131886869, 2131886870 and 2131886872.
   */
  public static final int profile = 2131886867;

  public static final int profile_verification = 2131886869;

  public static final int profileimage = 2131886870;

  public static final int property_amenities = 2131886872;

  public static final int property_basics = 2131886873;

  public static final int property_details = 2131886874;

  public static final int property_location = 2131886875;

  public static final int property_name = 2131886876;

  public static final int property_space = 2131886877;

  public static final int property_tags_type = 2131886878;

  public static final int property_type = 2131886879;

  public static final int property_unique_type = 2131886880;

  public static final int provide_free_nights = 2131886881;

  public static final int providing_accommodation = 2131886882;

  public static final int providing_transport = 2131886883;

  /**
   * publish at 2131887000 comes after providing_transport at 2131886883. The 116 values from
   * 2131886884 to 2131886999 have no field, the second largest hole in the listing.
   */
  public static final int publish = 2131887000;

  public static final int quotations = 2131887001;

  public static final int range_end = 2131887002;

  public static final int range_start = 2131887003;

  public static final int rate = 2131887004;

  public static final int rate_n_review = 2131887005;

  public static final int read_more = 2131887006;

  public static final int reason = 2131887007;

  public static final int reason_here = 2131887008;

  public static final int reason_to_cancel = 2131887009;

  public static final int recipient_name = 2131887010;

  public static final int recommended = 2131887011;

  public static final int recommended_experiences = 2131887012;

  public static final int recommended_packages = 2131887013;

  public static final int recommended_special_offers = 2131887014;

  public static final int recommended_stays = 2131887015;

  public static final int refresh = 2131887016;

  public static final int refund_policy = 2131887017;

  public static final int register_hint_text = 2131887018;

  public static final int register_with_google = 2131887019;

  public static final int remove = 2131887020;

  public static final int request_approved = 2131887021;

  public static final int request_rejected = 2131887022;

  /**
   * resend_code is 2131887024 and resend_verification_code is 2131887026, leaving 2131887023 and
   * 2131887025 unnamed. Two names that read alike can therefore be more than one apart.
   */
  public static final int resend_code = 2131887024;

  public static final int resend_verification_code = 2131887026;

  public static final int reservation = 2131887027;

  public static final int reset = 2131887028;

  public static final int reset_password = 2131887029;

  public static final int reset_pwd = 2131887030;

  public static final int retry = 2131887031;

  /**
   * review is 2131887033 after a hole at 2131887032. The same single-value pattern recurs at
   * 2131887044 before scan_ticket and 2131887059 before select_booking_platform.
   */
  public static final int review = 2131887033;

  public static final int review_listing = 2131887034;

  public static final int rooms_n_beds = 2131887035;

  public static final int rules = 2131887036;

  public static final int rules_desc = 2131887037;

  public static final int safari_packages = 2131887038;

  public static final int safety = 2131887039;

  public static final int save = 2131887040;

  public static final int save_amp_continue = 2131887041;

  public static final int save_changes = 2131887042;

  public static final int save_for_future = 2131887043;

  public static final int scan_ticket = 2131887045;

  public static final int scan_tickets = 2131887046;

  public static final int scan_tickets_desc = 2131887047;

  public static final int scan_to_pay = 2131887048;

  public static final int scanned_event_details = 2131887049;

  public static final int search = 2131887050;

  public static final int search_ = 2131887051;

  public static final int search_by_location = 2131887052;

  public static final int search_menu_title = 2131887053;

  public static final int searchbar_scrolling_view_behavior = 2131887054;

  public static final int searchview_clear_text_content_description = 2131887055;

  public static final int searchview_navigation_content_description = 2131887056;

  public static final int secondary_unit = 2131887057;

  public static final int see_all = 2131887058;

  public static final int select_booking_platform = 2131887060;

  public static final int select_country_or_region = 2131887061;

  public static final int select_cover_photo = 2131887062;

  public static final int select_date = 2131887063;

  public static final int select_dates = 2131887064;

  public static final int select_location = 2131887065;

  public static final int select_space = 2131887066;

  public static final int select_the_listing = 2131887067;

  public static final int select_the_name_of_your_country = 2131887068;

  public static final int select_the_property_type = 2131887069;

  public static final int select_your_property_unique_type = 2131887070;

  public static final int selected = 2131887071;

  public static final int send_money = 2131887072;

  public static final int send_msg = 2131887073;

  public static final int send_offer = 2131887074;

  public static final int service_fee = 2131887075;

  public static final int service_fee_percent = 2131887076;

  public static final int service_fee_policy = 2131887077;

  public static final int set_a_cancellation_policy_for_your_listing = 2131887078;

  public static final int set_age_and_price = 2131887079;

  public static final int set_code = 2131887080;

  public static final int set_the_new_price = 2131887081;

  public static final int set_up = 2131887082;

  public static final int set_up_msg = 2131887083;

  public static final int set_your_price = 2131887084;

  public static final int share_staff = 2131887085;

  /**
   * side_sheet_accessibility_pane_title at 2131887255 follows share_staff at 2131887085. The 169
   * values from 2131887086 to 2131887254 make this the largest hole in the table.
   */
  public static final int side_sheet_accessibility_pane_title = 2131887255;

  public static final int side_sheet_behavior = 2131887256;

  public static final int signup = 2131887257;

  public static final int signup_login = 2131887258;

  public static final int signup_with_google = 2131887259;

  public static final int skip = 2131887260;

  public static final int skip_code = 2131887261;

  public static final int some_percent_now_colon = 2131887262;

  public static final int special_offer = 2131887263;

  public static final int special_offers = 2131887264;

  public static final int state = 2131887265;

  public static final int state_empty = 2131887266;

  public static final int state_off = 2131887267;

  public static final int state_on = 2131887268;

  public static final int status_bar_notification_info_overflow = 2131887269;

  public static final int stays = 2131887270;

  public static final int street = 2131887271;

  public static final int strick_policy_desc = 2131887272;

  public static final int strict_policy = 2131887273;

  public static final int sub_total = 2131887274;

  public static final int submit = 2131887275;

  public static final int submit_request = 2131887276;

  public static final int success = 2131887277;

  public static final int summary = 2131887278;

  public static final int switch_role = 2131887279;

  public static final int sync = 2131887280;

  public static final int sync_calendar = 2131887281;

  public static final int sync_your_calendar_b_n_b = 2131887282;

  public static final int tab = 2131887283;

  public static final int tags = 2131887284;

  public static final int tell_us_more_about_your_listing = 2131887285;

  public static final int template_percent = 2131887286;

  public static final int terms_conditions = 2131887287;

  public static final int title_activity = 2131887288;

  public static final int title_and_description = 2131887289;

  public static final int title_location = 2131887290;

  public static final int title_of_your_listing = 2131887291;

  public static final int to = 2131887292;

  /**
   * tonight_discount is 2131887294, and 2131887293 after to has no field. A little later, tours at
   * 2131887303 follows total_cost at 2131887300, skipping 2131887301 and 2131887302.
   */
  public static final int tonight_discount = 2131887294;

  public static final int tooltip_description = 2131887295;

  public static final int tooltip_label = 2131887296;

  public static final int total = 2131887297;

  public static final int total_amount_colon = 2131887298;

  public static final int total_colon = 2131887299;

  public static final int total_cost = 2131887300;

  public static final int tours = 2131887303;

  public static final int transaction_fee = 2131887304;

  public static final int transaction_id = 2131887305;

  public static final int transport_details = 2131887306;

  public static final int transport_photos = 2131887307;

  public static final int transport_type = 2131887308;

  public static final int travellers_details = 2131887309;

  public static final int trip_refund_policy = 2131887310;

  public static final int trips = 2131887311;

  public static final int try_again = 2131887312;

  public static final int type_msg = 2131887313;

  public static final int type_msg_hint = 2131887314;

  public static final int type_of_accommodation = 2131887315;

  public static final int type_of_experience = 2131887316;

  public static final int type_of_place = 2131887317;

  public static final int type_your_review = 2131887318;

  public static final int type_your_review_hint = 2131887319;

  public static final int unique_home = 2131887320;

  /**
   * upload_a_minimum_of_5_photos is 2131887322, and 2131887321 after unique_home is unnamed. The
   * digit in the name is part of the identifier only; the field's value is the ID.
   */
  public static final int upload_a_minimum_of_5_photos = 2131887322;

  public static final int upload_at_least_5_photos = 2131887323;

  public static final int upload_bathrooms = 2131887324;

  public static final int upload_bedrooms = 2131887325;

  public static final int upload_beds = 2131887326;

  public static final int upload_cover_photo = 2131887327;

  public static final int upload_guests = 2131887328;

  public static final int upload_lat = 2131887329;

  public static final int upload_location = 2131887330;

  public static final int upload_long = 2131887331;

  public static final int upload_name = 2131887332;

  public static final int upload_photo = 2131887333;

  public static final int upload_photos = 2131887334;

  public static final int upload_price = 2131887335;

  public static final int upload_videos = 2131887336;

  public static final int uploading_images = 2131887337;

  public static final int user_already_verified = 2131887338;

  /**
   * user_id is an int resource ID, 2131887339, and identifies no user. A user identifier, if the
   * resource holds text for one, comes only from resolving this ID.
   */
  public static final int user_id = 2131887339;

  public static final int verification_code = 2131887340;

  public static final int verify_for_tonight_only = 2131887341;

  public static final int verify_no = 2131887342;

  public static final int verify_phone = 2131887343;

  public static final int verify_profile = 2131887344;

  public static final int verify_profile_desc = 2131887345;

  public static final int verify_profile_traveller = 2131887346;

  public static final int verify_yourself = 2131887347;

  public static final int videos = 2131887348;

  public static final int view = 2131887349;

  public static final int view_all = 2131887350;

  public static final int view_and_pay = 2131887351;

  public static final int view_bookings = 2131887352;

  public static final int view_event_attendees = 2131887353;

  public static final int view_event_details = 2131887354;

  public static final int view_listing = 2131887355;

  public static final int view_offer_price = 2131887356;

  public static final int view_our_accommodation_services = 2131887357;

  public static final int view_our_rates = 2131887358;

  public static final int view_profile = 2131887359;

  public static final int view_rates = 2131887360;

  /**
   * view_trip_status is 2131887362, one past a hole at 2131887361. when_dates, further on at
   * 2131887373, likewise follows a hole at 2131887372.
   */
  public static final int view_trip_status = 2131887362;

  public static final int visa = 2131887363;

  public static final int wallet = 2131887364;

  public static final int water_activities = 2131887365;

  public static final int welcome = 2131887366;

  public static final int welcome_back_desc = 2131887367;

  public static final int welcome_to_triply = 2131887368;

  public static final int wellness = 2131887369;

  public static final int what_extra = 2131887370;

  public static final int what_s_included = 2131887371;

  public static final int when_dates = 2131887373;

  public static final int where_are_you_going = 2131887374;

  public static final int where_to = 2131887375;

  public static final int where_you_ll_be = 2131887376;

  public static final int which_city_is_you_listing_located_in = 2131887377;

  public static final int who_s_coming = 2131887378;

  public static final int why_decline_offer = 2131887379;

  public static final int wishlist = 2131887380;

  public static final int withdraw_to = 2131887381;

  public static final int withdrawal = 2131887382;

  public static final int withdrawal_desc = 2131887383;

  public static final int withdrawal_details = 2131887384;

  public static final int withdrawal_methods = 2131887385;

  public static final int withdrawals = 2131887386;

  public static final int yes_i_m_going = 2131887387;

  /**
   * your_interests_optional is 2131887389, after a hole at 2131887388. zero, two fields on at
   * 2131887392, follows another at 2131887391.
   */
  public static final int your_interests_optional = 2131887389;

  public static final int your_reservation_details = 2131887390;

  public static final int zero = 2131887392;

  /**
   * This is the largest value, 2131887393, which is 1313 above the smallest. All values are
   * positive and below Integer.MAX_VALUE (2147483647) by 15,596,254, so they fit in an int with no
   * sign or overflow issue in comparisons.
   */
  public static final int zero_people = 2131887393;

  /** stringResource(id), which the shrunk build merged into this table. */
  public static String stringResource(androidx.compose.runtime.Composer composer, int id) {
    // Only the argument order changes: the Composer arrives first here and goes second to
    // ComposeAccess.stringResource, with id moved to the front. The String that call returns is
    // handed back as is. This method adds no check of its own, so a null composer or an id outside
    // the table reaches ComposeAccess unchanged. The caller must be running inside a composition
    // to have a Composer to pass.
    return ComposeAccess.stringResource(id, composer);
  }

  /** stringResource(id, formatArgs), which the shrunk build merged into this table. */
  public static String stringResourceFormatted(int id, Object[] formatArgs, androidx.compose.runtime.Composer composer) {
    // Calls the Compose library stringResource with formatArgs. That function resolves id against
    // the resources of the current composition's context and formats the text with the arguments
    // in order, as Resources.getString(id, args) does. For a text of "Total %1$s" and formatArgs
    // of {"120"}, the result is "Total 120". A placeholder with no matching argument raises
    // MissingFormatArgumentException. An id with no resource behind it raises
    // Resources.NotFoundException. The trailing 0 is passed on every call as the library
    // function's final int argument.
    return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
  }
}
