/*
 * Holds the integer IDs of the app's layout resources as 625 public static final int fields, one
 * per layout name, in a final class with a private constructor so it serves only as a namespace.
 * Each value is 0x7f0d0000 plus an entry index, and the index counts up by exactly one per field
 * in declaration order, from 0x0000 to 0x0270 (0 to 624). There are no gaps or repeats, so every
 * name maps to its own ID. No method here reads or writes the fields, no state changes at run
 * time, and no call order applies.
 */
package com.altalix.whom;

/**
 * Because '$' is legal in a Java identifier, R$layout is an ordinary top-level class. Its binary
 * name is the same one a member class named layout inside a class R in this package would have.
 * Every field is a compile-time constant, so Java copies its value into each class that refers to
 * it when that class is compiled. Editing a value here therefore leaves classes compiled earlier
 * with the old number until they are rebuilt.
 */
public final class R$layout {
  /**
   * Holds the lowest value in the table: 0x7f0d0000 is 2131558400 in decimal, with entry bits
   * 0x0000. Subtracting 2131558400 from a decimal layout ID seen at run time gives its entry
   * index. For example, 2131558448 − 2131558400 = 48 = 0x30, which is activity_main further down.
   * No field equals 0, so a caller can use 0 to mean "no layout" without clashing with any ID
   * here.
   */
  public static final int _xpopup_adapter_text = 0x7f0d0000;

  /**
   * Each field is exactly one above the field before it, so a field's entry equals the number of
   * fields declared ahead of it. One field precedes this one, so its entry is 1 and its value is
   * 0x7f0d0000 + 1 = 2131558401.
   */
  public static final int _xpopup_adapter_text_match = 0x7f0d0001;

  public static final int _xpopup_attach_impl_list = 0x7f0d0002;

  public static final int _xpopup_attach_popup_view = 0x7f0d0003;

  public static final int _xpopup_bottom_impl_list = 0x7f0d0004;

  public static final int _xpopup_bottom_popup_view = 0x7f0d0005;

  public static final int _xpopup_bubble_attach_popup_view = 0x7f0d0006;

  public static final int _xpopup_center_impl_confirm = 0x7f0d0007;

  public static final int _xpopup_center_impl_list = 0x7f0d0008;

  public static final int _xpopup_center_impl_loading = 0x7f0d0009;

  public static final int _xpopup_center_popup_view = 0x7f0d000a;

  public static final int _xpopup_divider = 0x7f0d000b;

  public static final int _xpopup_drawer_popup_view = 0x7f0d000c;

  public static final int _xpopup_ext_city_picker = 0x7f0d000d;

  public static final int _xpopup_ext_common_picker = 0x7f0d000e;

  public static final int _xpopup_ext_time_picker = 0x7f0d000f;

  public static final int _xpopup_fullscreen_popup_view = 0x7f0d0010;

  public static final int _xpopup_image_viewer_popup_view = 0x7f0d0011;

  public static final int _xpopup_partshadow_popup_view = 0x7f0d0012;

  /**
   * Ends the run of twenty leading-underscore names, which fill entries 0x00 through 0x13 (0 to
   * 19). The next field therefore starts at 0x14.
   */
  public static final int _xpopup_position_popup_view = 0x7f0d0013;

  /**
   * Opens a block of 28 fields that share this prefix, at entries 0x14 through 0x2f (20 to 47).
   * They sit between the underscore names and activity_main without any gap in numbering.
   */
  public static final int abc_action_bar_title_item = 0x7f0d0014;

  public static final int abc_action_bar_up_container = 0x7f0d0015;

  public static final int abc_action_menu_item_layout = 0x7f0d0016;

  public static final int abc_action_menu_layout = 0x7f0d0017;

  public static final int abc_action_mode_bar = 0x7f0d0018;

  public static final int abc_action_mode_close_item_material = 0x7f0d0019;

  public static final int abc_activity_chooser_view = 0x7f0d001a;

  public static final int abc_activity_chooser_view_list_item = 0x7f0d001b;

  public static final int abc_alert_dialog_button_bar_material = 0x7f0d001c;

  public static final int abc_alert_dialog_material = 0x7f0d001d;

  public static final int abc_alert_dialog_title_material = 0x7f0d001e;

  public static final int abc_cascading_menu_item_layout = 0x7f0d001f;

  public static final int abc_dialog_title_material = 0x7f0d0020;

  public static final int abc_expanded_menu_layout = 0x7f0d0021;

  public static final int abc_list_menu_item_checkbox = 0x7f0d0022;

  public static final int abc_list_menu_item_icon = 0x7f0d0023;

  public static final int abc_list_menu_item_layout = 0x7f0d0024;

  public static final int abc_list_menu_item_radio = 0x7f0d0025;

  public static final int abc_popup_menu_header_item_layout = 0x7f0d0026;

  public static final int abc_popup_menu_item_layout = 0x7f0d0027;

  public static final int abc_screen_content_include = 0x7f0d0028;

  public static final int abc_screen_simple = 0x7f0d0029;

  public static final int abc_screen_simple_overlay_action_mode = 0x7f0d002a;

  public static final int abc_screen_toolbar = 0x7f0d002b;

  public static final int abc_search_dropdown_item_icons_2line = 0x7f0d002c;

  public static final int abc_search_view = 0x7f0d002d;

  public static final int abc_select_dialog_material = 0x7f0d002e;

  public static final int abc_tooltip = 0x7f0d002f;

  /**
   * The only activity_ layout sits at entry 0x30 (48), decimal 2131558448. It is a compile-time
   * constant, so Java also accepts it as a case label when a switch tests layout IDs.
   */
  public static final int activity_main = 0x7f0d0030;

  /**
   * Four ad_unified_ fields fill entries 0x31 through 0x34 (49 to 52), one per name suffix.
   */
  public static final int ad_unified_anchor_detail = 0x7f0d0031;

  public static final int ad_unified_conversation = 0x7f0d0032;

  public static final int ad_unified_message_detail = 0x7f0d0033;

  public static final int ad_unified_moment = 0x7f0d0034;

  /**
   * Seventeen fields with this prefix follow at entries 0x35 through 0x45 (53 to 69). The values
   * keep the declaration order, not the order of the prefixes' letters, so a search for a name
   * should go by text rather than by where the value should fall.
   */
  public static final int garrimex_alertlistviewitem_view = 0x7f0d0035;

  public static final int garrimex_bot_faq_webview = 0x7f0d0036;

  public static final int garrimex_evaluation = 0x7f0d0037;

  public static final int garrimex_faq = 0x7f0d0038;

  public static final int garrimex_faq_list = 0x7f0d0039;

  public static final int garrimex_feedback_view = 0x7f0d003a;

  public static final int garrimex_main_message = 0x7f0d003b;

  public static final int garrimex_msg_left = 0x7f0d003c;

  public static final int garrimex_msg_middle = 0x7f0d003d;

  public static final int garrimex_msg_right = 0x7f0d003e;

  public static final int garrimex_op_fragment_classify = 0x7f0d003f;

  public static final int garrimex_op_layout = 0x7f0d0040;

  public static final int garrimex_op_list_fragment = 0x7f0d0041;

  public static final int garrimex_op_list_item_layout = 0x7f0d0042;

  public static final int garrimex_op_main_message = 0x7f0d0043;

  public static final int garrimex_progress_loading_view = 0x7f0d0044;

  public static final int garrimex_webview = 0x7f0d0045;

  /**
   * Opens a block of 49 fields at entries 0x46 through 0x76 (70 to 118). It is one of the larger
   * prefix groups: of all the groups in the table, only the tt_, item_ and fragment_ blocks have
   * more fields.
   */
  public static final int anythink_bt_container = 0x7f0d0046;

  public static final int anythink_cm_alertview = 0x7f0d0047;

  public static final int anythink_cm_feedbackview = 0x7f0d0048;

  public static final int anythink_more_offer_activity = 0x7f0d0049;

  public static final int anythink_myoffer_activity_ad = 0x7f0d004a;

  /**
   * Four names in this group end in digit pairs joined by 'x'. They are still only names: their
   * values are entries 0x4b through 0x4e, like any other field, and nothing in the value encodes
   * those digits.
   */
  public static final int anythink_myoffer_banner_ad_layout_300x250 = 0x7f0d004b;

  public static final int anythink_myoffer_banner_ad_layout_320x50 = 0x7f0d004c;

  public static final int anythink_myoffer_banner_ad_layout_320x90 = 0x7f0d004d;

  public static final int anythink_myoffer_banner_ad_layout_728x90 = 0x7f0d004e;

  public static final int anythink_myoffer_banner_ad_layout_pure_picture = 0x7f0d004f;

  public static final int anythink_myoffer_confirm_dialog = 0x7f0d0050;

  public static final int anythink_myoffer_feedback = 0x7f0d0051;

  public static final int anythink_myoffer_feedback_land = 0x7f0d0052;

  public static final int anythink_myoffer_full_screen = 0x7f0d0053;

  public static final int anythink_myoffer_half_screen_horizontal = 0x7f0d0054;

  public static final int anythink_myoffer_half_screen_vertical = 0x7f0d0055;

  public static final int anythink_myoffer_include_splash_4_element = 0x7f0d0056;

  public static final int anythink_myoffer_include_splash_ad_layout_ad_label = 0x7f0d0057;

  public static final int anythink_myoffer_include_splash_ad_layout_skip_area = 0x7f0d0058;

  public static final int anythink_myoffer_media_ad_view = 0x7f0d0059;

  public static final int anythink_myoffer_panel_view_bottom_banner = 0x7f0d005a;

  public static final int anythink_myoffer_panel_view_endcard_horizontal = 0x7f0d005b;

  public static final int anythink_myoffer_panel_view_endcard_vertical = 0x7f0d005c;

  public static final int anythink_myoffer_panel_view_horizontal = 0x7f0d005d;

  public static final int anythink_myoffer_panel_view_horizontal_no_detail_info = 0x7f0d005e;

  public static final int anythink_myoffer_panel_view_vertical = 0x7f0d005f;

  public static final int anythink_myoffer_splash_ad_layout_asseblem_land = 0x7f0d0060;

  public static final int anythink_myoffer_splash_ad_layout_asseblem_port = 0x7f0d0061;

  public static final int anythink_myoffer_splash_ad_layout_asseblem_vertical_land = 0x7f0d0062;

  public static final int anythink_myoffer_splash_ad_layout_asseblem_vertical_port = 0x7f0d0063;

  public static final int anythink_myoffer_splash_ad_layout_single_land = 0x7f0d0064;

  public static final int anythink_myoffer_splash_ad_layout_single_port = 0x7f0d0065;

  public static final int anythink_playercommon_player_view = 0x7f0d0066;

  public static final int anythink_plugin_banner_320x50 = 0x7f0d0067;

  public static final int anythink_plugin_banner_640x150 = 0x7f0d0068;

  public static final int anythink_plugin_banner_auto = 0x7f0d0069;

  public static final int anythink_plugin_splash_ad_layout = 0x7f0d006a;

  public static final int anythink_plugin_splash_view_layout = 0x7f0d006b;

  public static final int anythink_privace_policy_layout = 0x7f0d006c;

  public static final int anythink_reward_activity_video_templete = 0x7f0d006d;

  public static final int anythink_reward_activity_video_templete_transparent = 0x7f0d006e;

  public static final int anythink_reward_clickable_cta = 0x7f0d006f;

  public static final int anythink_reward_endcard_h5 = 0x7f0d0070;

  public static final int anythink_reward_endcard_native_half_landscape = 0x7f0d0071;

  public static final int anythink_reward_endcard_native_half_portrait = 0x7f0d0072;

  public static final int anythink_reward_endcard_native_hor = 0x7f0d0073;

  public static final int anythink_reward_endcard_native_land = 0x7f0d0074;

  public static final int anythink_reward_endcard_vast = 0x7f0d0075;

  public static final int anythink_reward_videoview_item = 0x7f0d0076;

  /**
   * banner stands alone at entry 0x77 (119) and separates the 49-field block above from the
   * browser_actions_ pair at 0x78 and 0x79.
   */
  public static final int banner = 0x7f0d0077;

  public static final int browser_actions_context_menu_page = 0x7f0d0078;

  public static final int browser_actions_context_menu_row = 0x7f0d0079;

  /**
   * This single field takes entry 0x7a (122), and the three card fields after it take 0x7b through
   * 0x7d.
   */
  public static final int brvah_quick_view_load_more = 0x7f0d007a;

  /**
   * card and its two _inner variants hold consecutive entries 123, 124 and 125. A decimal ID from
   * 2131558523 through 2131558525 therefore points to one of these three.
   */
  public static final int card = 0x7f0d007b;

  public static final int card_landscape_inner = 0x7f0d007c;

  public static final int card_portrait_inner = 0x7f0d007d;

  /**
   * Five fields with this prefix take entries 0x7e through 0x82 (126 to 130). Their values run
   * straight on from the card trio, so they need no special handling.
   */
  public static final int com_facebook_activity_layout = 0x7f0d007e;

  public static final int com_facebook_device_auth_dialog_fragment = 0x7f0d007f;

  public static final int com_facebook_login_fragment = 0x7f0d0080;

  public static final int com_facebook_smart_device_dialog_fragment = 0x7f0d0081;

  public static final int com_facebook_tooltip_bubble = 0x7f0d0082;

  /**
   * custom_dialog (0x83), default_add_layout (0x84) and default_close_layout (0x85) are three
   * single names. They sit between the five-field block above and the design_ block below.
   */
  public static final int custom_dialog = 0x7f0d0083;

  public static final int default_add_layout = 0x7f0d0084;

  public static final int default_close_layout = 0x7f0d0085;

  /**
   * Opens fifteen design_ fields at entries 0x86 through 0x94 (134 to 148).
   */
  public static final int design_bottom_navigation_item = 0x7f0d0086;

  public static final int design_bottom_sheet_dialog = 0x7f0d0087;

  public static final int design_layout_snackbar = 0x7f0d0088;

  public static final int design_layout_snackbar_include = 0x7f0d0089;

  public static final int design_layout_tab_icon = 0x7f0d008a;

  public static final int design_layout_tab_text = 0x7f0d008b;

  public static final int design_menu_item_action_area = 0x7f0d008c;

  public static final int design_navigation_item = 0x7f0d008d;

  public static final int design_navigation_item_header = 0x7f0d008e;

  public static final int design_navigation_item_separator = 0x7f0d008f;

  public static final int design_navigation_item_subheader = 0x7f0d0090;

  public static final int design_navigation_menu = 0x7f0d0091;

  public static final int design_navigation_menu_item = 0x7f0d0092;

  public static final int design_text_input_end_icon = 0x7f0d0093;

  public static final int design_text_input_start_icon = 0x7f0d0094;

  /**
   * Opens the dialog_ group: 43 fields at entries 0x95 through 0xbf (149 to 191). It is the
   * fifth-largest group, after the tt_, item_, fragment_ fields and the 49-field block.
   */
  public static final int dialog_account_info = 0x7f0d0095;

  public static final int dialog_account_login = 0x7f0d0096;

  public static final int dialog_anchor_info_live = 0x7f0d0097;

  public static final int dialog_block = 0x7f0d0098;

  public static final int dialog_bottle_end = 0x7f0d0099;

  public static final int dialog_bottle_tips = 0x7f0d009a;

  public static final int dialog_bottle_upgrade = 0x7f0d009b;

  public static final int dialog_call_end = 0x7f0d009c;

  public static final int dialog_chat_input = 0x7f0d009d;

  public static final int dialog_choose_gender = 0x7f0d009e;

  public static final int dialog_continue_video = 0x7f0d009f;

  public static final int dialog_coversation_action = 0x7f0d00a0;

  public static final int dialog_delete_account = 0x7f0d00a1;

  public static final int dialog_delete_post = 0x7f0d00a2;

  public static final int dialog_disturb = 0x7f0d00a3;

  public static final int dialog_first_recharge = 0x7f0d00a4;

  public static final int dialog_follow_action = 0x7f0d00a5;

  public static final int dialog_gift_list = 0x7f0d00a6;

  public static final int dialog_gift_live = 0x7f0d00a7;

  public static final int dialog_incoming_call = 0x7f0d00a8;

  public static final int dialog_insufficient = 0x7f0d00a9;

  public static final int dialog_live_coin_store = 0x7f0d00aa;

  public static final int dialog_live_gift_hint_popup = 0x7f0d00ab;

  public static final int dialog_live_gift_list = 0x7f0d00ac;

  public static final int dialog_logout = 0x7f0d00ad;

  public static final int dialog_lucky_rules = 0x7f0d00ae;

  public static final int dialog_more_action = 0x7f0d00af;

  /**
   * Worked example: entry 0xb0 is 176, so this field's value is 2131558400 + 176 = 2131558576. A
   * log line showing that decimal number refers to dialog_permission.
   */
  public static final int dialog_permission = 0x7f0d00b0;

  public static final int dialog_publish_success = 0x7f0d00b1;

  public static final int dialog_quit_paying = 0x7f0d00b2;

  public static final int dialog_recharge_vip = 0x7f0d00b3;

  public static final int dialog_record = 0x7f0d00b4;

  public static final int dialog_reminder = 0x7f0d00b5;

  public static final int dialog_report = 0x7f0d00b6;

  public static final int dialog_reqiure_gift = 0x7f0d00b7;

  public static final int dialog_reward_lucky_result = 0x7f0d00b8;

  public static final int dialog_select_country = 0x7f0d00b9;

  public static final int dialog_select_media = 0x7f0d00ba;

  public static final int dialog_video_chat_close = 0x7f0d00bb;

  public static final int dialog_video_preview = 0x7f0d00bc;

  public static final int dialog_vouchers = 0x7f0d00bd;

  public static final int dialog_watch_reward = 0x7f0d00be;

  public static final int dialog_welcome_gift = 0x7f0d00bf;

  /**
   * Twelve exo_ fields fill entries 0xc0 through 0xcb (192 to 203). Their entry part reaches 0xcb
   * before the fragment_ group moves past 0xff.
   */
  public static final int exo_controller_video = 0x7f0d00c0;

  public static final int exo_list_divider = 0x7f0d00c1;

  public static final int exo_player_control_view = 0x7f0d00c2;

  public static final int exo_player_view = 0x7f0d00c3;

  public static final int exo_styled_player_control_ffwd_button = 0x7f0d00c4;

  public static final int exo_styled_player_control_rewind_button = 0x7f0d00c5;

  public static final int exo_styled_player_control_view = 0x7f0d00c6;

  public static final int exo_styled_player_view = 0x7f0d00c7;

  public static final int exo_styled_settings_list = 0x7f0d00c8;

  public static final int exo_styled_settings_list_item = 0x7f0d00c9;

  public static final int exo_styled_sub_settings_list_item = 0x7f0d00ca;

  public static final int exo_track_selection_dialog = 0x7f0d00cb;

  /**
   * Opens the fragment_ group: 58 fields at entries 0xcc through 0x105 (204 to 261). This is the
   * third-largest group, and the entry part passes 0xff partway through it.
   */
  public static final int fragment_about_us = 0x7f0d00cc;

  public static final int fragment_anchor_calling = 0x7f0d00cd;

  public static final int fragment_anchor_category = 0x7f0d00ce;

  public static final int fragment_anchor_chat = 0x7f0d00cf;

  public static final int fragment_anchor_detail = 0x7f0d00d0;

  public static final int fragment_base_webview = 0x7f0d00d1;

  public static final int fragment_black_list = 0x7f0d00d2;

  public static final int fragment_bottle = 0x7f0d00d3;

  public static final int fragment_call_end_insufficient_coin = 0x7f0d00d4;

  public static final int fragment_call_history = 0x7f0d00d5;

  public static final int fragment_calling = 0x7f0d00d6;

  public static final int fragment_chat = 0x7f0d00d7;

  public static final int fragment_coin_store = 0x7f0d00d8;

  public static final int fragment_comment = 0x7f0d00d9;

  public static final int fragment_edit_profile = 0x7f0d00da;

  public static final int fragment_end_round = 0x7f0d00db;

  public static final int fragment_first_edit_profile = 0x7f0d00dc;

  public static final int fragment_following = 0x7f0d00dd;

  public static final int fragment_following_message = 0x7f0d00de;

  public static final int fragment_free_coins = 0x7f0d00df;

  public static final int fragment_home = 0x7f0d00e0;

  public static final int fragment_incoming_call = 0x7f0d00e1;

  public static final int fragment_input_text = 0x7f0d00e2;

  public static final int fragment_live = 0x7f0d00e3;

  public static final int fragment_live_action = 0x7f0d00e4;

  public static final int fragment_live_anchor = 0x7f0d00e5;

  public static final int fragment_live_empty = 0x7f0d00e6;

  public static final int fragment_live_home = 0x7f0d00e7;

  public static final int fragment_live_stream = 0x7f0d00e8;

  public static final int fragment_login = 0x7f0d00e9;

  public static final int fragment_lucky_spin = 0x7f0d00ea;

  /**
   * fragment_main is entry 0xeb (235), giving 2131558400 + 235 = 2131558635.
   */
  public static final int fragment_main = 0x7f0d00eb;

  public static final int fragment_match_call = 0x7f0d00ec;

  public static final int fragment_match_normal = 0x7f0d00ed;

  public static final int fragment_match_success = 0x7f0d00ee;

  public static final int fragment_media = 0x7f0d00ef;

  public static final int fragment_media_info = 0x7f0d00f0;

  public static final int fragment_message = 0x7f0d00f1;

  public static final int fragment_mine = 0x7f0d00f2;

  public static final int fragment_moment = 0x7f0d00f3;

  public static final int fragment_moment_anchor = 0x7f0d00f4;

  public static final int fragment_moment_detail = 0x7f0d00f5;

  public static final int fragment_my_post = 0x7f0d00f6;

  public static final int fragment_official = 0x7f0d00f7;

  public static final int fragment_pay_channel = 0x7f0d00f8;

  public static final int fragment_photo_detail = 0x7f0d00f9;

  public static final int fragment_pick_bottle = 0x7f0d00fa;

  public static final int fragment_publish = 0x7f0d00fb;

  public static final int fragment_receive_call = 0x7f0d00fc;

  public static final int fragment_record = 0x7f0d00fd;

  public static final int fragment_robot_calling = 0x7f0d00fe;

  public static final int fragment_search = 0x7f0d00ff;

  /**
   * fragment_settings is the first field whose entry needs more than one byte: 0x100 = 256. The
   * entry is a 16-bit part of the ID, so 0x100 does not carry into the 0x0d byte above it. Only an
   * entry above 0xFFFF (65535) would, and this table stops at 624.
   */
  public static final int fragment_settings = 0x7f0d0100;

  /**
   * fragment_splash is 0x101 = 257, decimal 2131558657. It is one above fragment_settings, as
   * every field is one above the one before it.
   */
  public static final int fragment_splash = 0x7f0d0101;

  public static final int fragment_topic = 0x7f0d0102;

  public static final int fragment_video_detail = 0x7f0d0103;

  public static final int fragment_vip = 0x7f0d0104;

  public static final int fragment_voucher = 0x7f0d0105;

  /**
   * Opens 26 fields with this prefix at entries 0x106 through 0x11f (262 to 287).
   */
  public static final int fui_activity_invisible = 0x7f0d0106;

  public static final int fui_activity_register_email = 0x7f0d0107;

  public static final int fui_activity_register_phone = 0x7f0d0108;

  public static final int fui_auth_method_picker_layout = 0x7f0d0109;

  public static final int fui_check_email_layout = 0x7f0d010a;

  public static final int fui_confirmation_code_layout = 0x7f0d010b;

  public static final int fui_dgts_country_row = 0x7f0d010c;

  public static final int fui_email_link_cross_device_linking = 0x7f0d010d;

  public static final int fui_email_link_sign_in_layout = 0x7f0d010e;

  public static final int fui_email_link_trouble_signing_in_layout = 0x7f0d010f;

  public static final int fui_forgot_password_layout = 0x7f0d0110;

  /**
   * Seven consecutive idp_button fields take entries 0x111 through 0x117. A phone layout at 0x118
   * separates them from the three provider_button fields at 0x119 through 0x11b.
   */
  public static final int fui_idp_button_apple = 0x7f0d0111;

  public static final int fui_idp_button_facebook = 0x7f0d0112;

  public static final int fui_idp_button_github = 0x7f0d0113;

  public static final int fui_idp_button_google = 0x7f0d0114;

  public static final int fui_idp_button_microsoft = 0x7f0d0115;

  public static final int fui_idp_button_twitter = 0x7f0d0116;

  public static final int fui_idp_button_yahoo = 0x7f0d0117;

  public static final int fui_phone_layout = 0x7f0d0118;

  public static final int fui_provider_button_anonymous = 0x7f0d0119;

  public static final int fui_provider_button_email = 0x7f0d011a;

  public static final int fui_provider_button_phone = 0x7f0d011b;

  public static final int fui_register_email_layout = 0x7f0d011c;

  public static final int fui_welcome_back_email_link_prompt_layout = 0x7f0d011d;

  public static final int fui_welcome_back_idp_prompt_layout = 0x7f0d011e;

  public static final int fui_welcome_back_password_prompt_layout = 0x7f0d011f;

  /**
   * image is a lone name at entry 0x120 (288). It closes the gap between the 26-field block and
   * the item_ group.
   */
  public static final int image = 0x7f0d0120;

  /**
   * Opens the item_ group: 76 fields at entries 0x121 through 0x16c (289 to 364). It is the
   * second-largest group after the tt_ fields.
   */
  public static final int item_anchor = 0x7f0d0121;

  public static final int item_anchor_avatar = 0x7f0d0122;

  public static final int item_anchor_search = 0x7f0d0123;

  public static final int item_banner_discover = 0x7f0d0124;

  public static final int item_banner_vip = 0x7f0d0125;

  public static final int item_block_user = 0x7f0d0126;

  public static final int item_call_history = 0x7f0d0127;

  /**
   * item_chat_msg is entry 0x128 (296), decimal 2131558400 + 296 = 2131558696.
   */
  public static final int item_chat_msg = 0x7f0d0128;

  public static final int item_coin_first_insufficient = 0x7f0d0129;

  public static final int item_coin_insufficient = 0x7f0d012a;

  public static final int item_comment = 0x7f0d012b;

  public static final int item_conv = 0x7f0d012c;

  public static final int item_conversation = 0x7f0d012d;

  public static final int item_discover = 0x7f0d012e;

  public static final int item_dynamic_emoji = 0x7f0d012f;

  public static final int item_dynamic_emoji_pager = 0x7f0d0130;

  public static final int item_following_left = 0x7f0d0131;

  public static final int item_following_right = 0x7f0d0132;

  public static final int item_gift = 0x7f0d0133;

  public static final int item_gift_count = 0x7f0d0134;

  public static final int item_gift_live = 0x7f0d0135;

  public static final int item_gift_pager = 0x7f0d0136;

  public static final int item_gift_ranking = 0x7f0d0137;

  public static final int item_info_detail = 0x7f0d0138;

  public static final int item_live_anchor = 0x7f0d0139;

  public static final int item_live_coin = 0x7f0d013a;

  public static final int item_live_end_recommend = 0x7f0d013b;

  public static final int item_live_msg = 0x7f0d013c;

  public static final int item_lucky_gems = 0x7f0d013d;

  public static final int item_lucky_not_winning = 0x7f0d013e;

  public static final int item_lucky_voucher = 0x7f0d013f;

  public static final int item_media_detail = 0x7f0d0140;

  public static final int item_media_select = 0x7f0d0141;

  /**
   * Seventeen item_message_ fields run from 0x142 through 0x152 inside the item_ group. Since they
   * are consecutive, a value in 2131558722 through 2131558738 names one of them.
   */
  public static final int item_message_anchor_info = 0x7f0d0142;

  public static final int item_message_ask_recharge = 0x7f0d0143;

  public static final int item_message_audio = 0x7f0d0144;

  public static final int item_message_content = 0x7f0d0145;

  public static final int item_message_content_text = 0x7f0d0146;

  public static final int item_message_content_video_call_status = 0x7f0d0147;

  public static final int item_message_discover = 0x7f0d0148;

  public static final int item_message_dynamic_emoji = 0x7f0d0149;

  public static final int item_message_following = 0x7f0d014a;

  public static final int item_message_gift = 0x7f0d014b;

  public static final int item_message_header = 0x7f0d014c;

  public static final int item_message_image = 0x7f0d014d;

  public static final int item_message_recall = 0x7f0d014e;

  public static final int item_message_receiver_reqmsg = 0x7f0d014f;

  public static final int item_message_remote_image = 0x7f0d0150;

  public static final int item_message_remote_video = 0x7f0d0151;

  public static final int item_message_request_gift = 0x7f0d0152;

  public static final int item_moment_media = 0x7f0d0153;

  public static final int item_my_post = 0x7f0d0154;

  /**
   * Three item_native_ad_ fields hold entries 0x155, 0x156 and 0x157. They are ordinary constants
   * like their neighbours.
   */
  public static final int item_native_ad_chat = 0x7f0d0155;

  public static final int item_native_ad_conversation = 0x7f0d0156;

  public static final int item_native_ad_moment = 0x7f0d0157;

  public static final int item_official_msg = 0x7f0d0158;

  public static final int item_pager_gift_live = 0x7f0d0159;

  public static final int item_pay_method = 0x7f0d015a;

  public static final int item_payment = 0x7f0d015b;

  public static final int item_permission_status = 0x7f0d015c;

  public static final int item_picture_publish = 0x7f0d015d;

  public static final int item_product_coin_store = 0x7f0d015e;

  public static final int item_record_group = 0x7f0d015f;

  public static final int item_reward_ad_conversation = 0x7f0d0160;

  public static final int item_rules = 0x7f0d0161;

  public static final int item_rv_gift_pager = 0x7f0d0162;

  public static final int item_search_history = 0x7f0d0163;

  public static final int item_selected_user = 0x7f0d0164;

  public static final int item_system_chat_msg = 0x7f0d0165;

  public static final int item_tab = 0x7f0d0166;

  public static final int item_tab_discover = 0x7f0d0167;

  public static final int item_topic = 0x7f0d0168;

  public static final int item_topic_publish = 0x7f0d0169;

  public static final int item_vip_banner_dialog = 0x7f0d016a;

  public static final int item_voucher = 0x7f0d016b;

  public static final int item_voucher_channel = 0x7f0d016c;

  /**
   * Five layout_ fields occupy entries 0x16d through 0x171 (365 to 369).
   */
  public static final int layout_bottom_dynamic_emoji = 0x7f0d016d;

  public static final int layout_forward_msg = 0x7f0d016e;

  public static final int layout_gift_ranking_popup = 0x7f0d016f;

  public static final int layout_msg_action_popup = 0x7f0d0170;

  public static final int layout_turntable = 0x7f0d0171;

  /**
   * loading_alert is entry 0x172 (370), a single name between the layout_ group and the next
   * block.
   */
  public static final int loading_alert = 0x7f0d0172;

  /**
   * Opens fourteen fields with this prefix at entries 0x173 through 0x180 (371 to 384).
   */
  public static final int material_chip_input_combo = 0x7f0d0173;

  public static final int material_clock_display = 0x7f0d0174;

  public static final int material_clock_display_divider = 0x7f0d0175;

  public static final int material_clock_period_toggle = 0x7f0d0176;

  public static final int material_clock_period_toggle_land = 0x7f0d0177;

  public static final int material_clockface_textview = 0x7f0d0178;

  public static final int material_clockface_view = 0x7f0d0179;

  public static final int material_radial_view_group = 0x7f0d017a;

  public static final int material_textinput_timepicker = 0x7f0d017b;

  public static final int material_time_chip = 0x7f0d017c;

  public static final int material_time_input = 0x7f0d017d;

  public static final int material_timepicker = 0x7f0d017e;

  public static final int material_timepicker_dialog = 0x7f0d017f;

  public static final int material_timepicker_textinput_display = 0x7f0d0180;

  /**
   * Opens 33 fields with this prefix at entries 0x181 through 0x1a1 (385 to 417).
   */
  public static final int mbridge_bt_container = 0x7f0d0181;

  public static final int mbridge_cm_alertview = 0x7f0d0182;

  public static final int mbridge_cm_feedbackview = 0x7f0d0183;

  public static final int mbridge_interstitial_activity = 0x7f0d0184;

  public static final int mbridge_more_offer_activity = 0x7f0d0185;

  public static final int mbridge_nativex_fullbasescreen = 0x7f0d0186;

  public static final int mbridge_nativex_fullscreen_top = 0x7f0d0187;

  public static final int mbridge_nativex_mbmediaview = 0x7f0d0188;

  public static final int mbridge_nativex_playerview = 0x7f0d0189;

  public static final int mbridge_playercommon_player_view = 0x7f0d018a;

  public static final int mbridge_reward_activity_video_templete = 0x7f0d018b;

  public static final int mbridge_reward_activity_video_templete_transparent = 0x7f0d018c;

  public static final int mbridge_reward_clickable_cta = 0x7f0d018d;

  public static final int mbridge_reward_end_card_layout_landscape = 0x7f0d018e;

  public static final int mbridge_reward_end_card_layout_landscape_v7 = 0x7f0d018f;

  public static final int mbridge_reward_end_card_layout_portrait = 0x7f0d0190;

  public static final int mbridge_reward_end_card_layout_portrait_v7 = 0x7f0d0191;

  public static final int mbridge_reward_end_card_more_offer_item = 0x7f0d0192;

  public static final int mbridge_reward_endcard_h5 = 0x7f0d0193;

  public static final int mbridge_reward_endcard_native_half_landscape = 0x7f0d0194;

  public static final int mbridge_reward_endcard_native_half_portrait = 0x7f0d0195;

  public static final int mbridge_reward_endcard_native_hor = 0x7f0d0196;

  public static final int mbridge_reward_endcard_native_land = 0x7f0d0197;

  public static final int mbridge_reward_endcard_vast = 0x7f0d0198;

  public static final int mbridge_reward_layer_floor = 0x7f0d0199;

  /**
   * Two names end in three-digit suffixes, and their values are simply entries 0x19a and 0x19b.
   * The suffix digits play no part in the ID.
   */
  public static final int mbridge_reward_layer_floor_302 = 0x7f0d019a;

  public static final int mbridge_reward_layer_floor_802 = 0x7f0d019b;

  public static final int mbridge_reward_layer_floor_bottom = 0x7f0d019c;

  public static final int mbridge_reward_videoend_cover = 0x7f0d019d;

  public static final int mbridge_reward_videoview_item = 0x7f0d019e;

  public static final int mbridge_reward_view_tag_item = 0x7f0d019f;

  public static final int mbridge_same_choice_one_layout_landscape = 0x7f0d01a0;

  public static final int mbridge_same_choice_one_layout_portrait = 0x7f0d01a1;

  /**
   * Nine fields with this prefix follow at entries 0x1a2 through 0x1aa (418 to 426). The three
   * stub fields and the three listitem fields each sit next to each other.
   */
  public static final int md_dialog_base = 0x7f0d01a2;

  public static final int md_dialog_stub_buttons = 0x7f0d01a3;

  public static final int md_dialog_stub_message = 0x7f0d01a4;

  public static final int md_dialog_stub_recyclerview = 0x7f0d01a5;

  public static final int md_dialog_stub_scrollview = 0x7f0d01a6;

  public static final int md_dialog_stub_title = 0x7f0d01a7;

  public static final int md_listitem = 0x7f0d01a8;

  public static final int md_listitem_multichoice = 0x7f0d01a9;

  public static final int md_listitem_singlechoice = 0x7f0d01aa;

  /**
   * Six fields with this prefix fill entries 0x1ab through 0x1b0 (427 to 432), in a blue triple
   * and then a white triple.
   */
  public static final int messenger_button_send_blue_large = 0x7f0d01ab;

  public static final int messenger_button_send_blue_round = 0x7f0d01ac;

  public static final int messenger_button_send_blue_small = 0x7f0d01ad;

  public static final int messenger_button_send_white_large = 0x7f0d01ae;

  public static final int messenger_button_send_white_round = 0x7f0d01af;

  public static final int messenger_button_send_white_small = 0x7f0d01b0;

  /**
   * modal (0x1b1) and modal_portrait_inner (0x1b2) are a pair, much like the card fields at 0x7b
   * through 0x7d.
   */
  public static final int modal = 0x7f0d01b1;

  public static final int modal_portrait_inner = 0x7f0d01b2;

  /**
   * Opens 29 fields with this prefix at entries 0x1b3 through 0x1cf (435 to 463).
   */
  public static final int mtrl_alert_dialog = 0x7f0d01b3;

  public static final int mtrl_alert_dialog_actions = 0x7f0d01b4;

  public static final int mtrl_alert_dialog_title = 0x7f0d01b5;

  public static final int mtrl_alert_select_dialog_item = 0x7f0d01b6;

  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0d01b7;

  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0d01b8;

  public static final int mtrl_calendar_day = 0x7f0d01b9;

  public static final int mtrl_calendar_day_of_week = 0x7f0d01ba;

  public static final int mtrl_calendar_days_of_week = 0x7f0d01bb;

  public static final int mtrl_calendar_horizontal = 0x7f0d01bc;

  public static final int mtrl_calendar_month = 0x7f0d01bd;

  public static final int mtrl_calendar_month_labeled = 0x7f0d01be;

  public static final int mtrl_calendar_month_navigation = 0x7f0d01bf;

  public static final int mtrl_calendar_months = 0x7f0d01c0;

  public static final int mtrl_calendar_vertical = 0x7f0d01c1;

  public static final int mtrl_calendar_year = 0x7f0d01c2;

  public static final int mtrl_layout_snackbar = 0x7f0d01c3;

  public static final int mtrl_layout_snackbar_include = 0x7f0d01c4;

  public static final int mtrl_navigation_rail_item = 0x7f0d01c5;

  public static final int mtrl_picker_actions = 0x7f0d01c6;

  public static final int mtrl_picker_dialog = 0x7f0d01c7;

  public static final int mtrl_picker_fullscreen = 0x7f0d01c8;

  public static final int mtrl_picker_header_dialog = 0x7f0d01c9;

  public static final int mtrl_picker_header_fullscreen = 0x7f0d01ca;

  public static final int mtrl_picker_header_selection_text = 0x7f0d01cb;

  public static final int mtrl_picker_header_title_text = 0x7f0d01cc;

  public static final int mtrl_picker_header_toggle = 0x7f0d01cd;

  public static final int mtrl_picker_text_input_date = 0x7f0d01ce;

  public static final int mtrl_picker_text_input_date_range = 0x7f0d01cf;

  /**
   * Seventeen notification fields take entries 0x1d0 through 0x1e0 (464 to 480).
   */
  public static final int notification = 0x7f0d01d0;

  public static final int notification_action = 0x7f0d01d1;

  public static final int notification_action_tombstone = 0x7f0d01d2;

  public static final int notification_media_action = 0x7f0d01d3;

  public static final int notification_media_cancel_action = 0x7f0d01d4;

  public static final int notification_minimized = 0x7f0d01d5;

  public static final int notification_template_big_media = 0x7f0d01d6;

  public static final int notification_template_big_media_custom = 0x7f0d01d7;

  public static final int notification_template_big_media_narrow = 0x7f0d01d8;

  public static final int notification_template_big_media_narrow_custom = 0x7f0d01d9;

  public static final int notification_template_custom_big = 0x7f0d01da;

  public static final int notification_template_icon_group = 0x7f0d01db;

  public static final int notification_template_lines_media = 0x7f0d01dc;

  public static final int notification_template_media = 0x7f0d01dd;

  public static final int notification_template_media_custom = 0x7f0d01de;

  public static final int notification_template_part_chronometer = 0x7f0d01df;

  public static final int notification_template_part_time = 0x7f0d01e0;

  /**
   * popupwindow (0x1e1) and rating_dialog (0x1e2) are lone names between the notification block
   * and the select_dialog_ trio at 0x1e3 through 0x1e5.
   */
  public static final int popupwindow = 0x7f0d01e1;

  public static final int rating_dialog = 0x7f0d01e2;

  public static final int select_dialog_item_material = 0x7f0d01e3;

  public static final int select_dialog_multichoice_material = 0x7f0d01e4;

  public static final int select_dialog_singlechoice_material = 0x7f0d01e5;

  /**
   * support_simple_spinner_dropdown_item is entry 0x1e6 (486), and tab_live_gift_custom follows at
   * 0x1e7.
   */
  public static final int support_simple_spinner_dropdown_item = 0x7f0d01e6;

  public static final int tab_live_gift_custom = 0x7f0d01e7;

  /**
   * Ten test_ fields occupy entries 0x1e8 through 0x1f1 (488 to 497). They get real IDs like every
   * other field, so removing one would leave a gap in an otherwise unbroken run.
   */
  public static final int test_action_chip = 0x7f0d01e8;

  public static final int test_chip_zero_corner_radius = 0x7f0d01e9;

  public static final int test_design_checkbox = 0x7f0d01ea;

  public static final int test_design_radiobutton = 0x7f0d01eb;

  public static final int test_navigation_bar_item_layout = 0x7f0d01ec;

  public static final int test_reflow_chipgroup = 0x7f0d01ed;

  public static final int test_toolbar = 0x7f0d01ee;

  public static final int test_toolbar_custom_background = 0x7f0d01ef;

  public static final int test_toolbar_elevation = 0x7f0d01f0;

  public static final int test_toolbar_surface = 0x7f0d01f1;

  /**
   * Five text_view_ fields take entries 0x1f2 through 0x1f6 (498 to 502).
   */
  public static final int text_view_with_line_height_from_appearance = 0x7f0d01f2;

  public static final int text_view_with_line_height_from_layout = 0x7f0d01f3;

  public static final int text_view_with_line_height_from_style = 0x7f0d01f4;

  public static final int text_view_with_theme_line_height = 0x7f0d01f5;

  public static final int text_view_without_line_height = 0x7f0d01f6;

  /**
   * Opens the largest group: 94 tt_ fields at entries 0x1f7 through 0x254 (503 to 596). That is 94
   * of 625, about 15 percent of the table.
   */
  public static final int tt_activity_full_image_mode_3_h = 0x7f0d01f7;

  public static final int tt_activity_full_image_mode_3_v = 0x7f0d01f8;

  public static final int tt_activity_full_image_model_173_h = 0x7f0d01f9;

  public static final int tt_activity_full_image_model_173_v = 0x7f0d01fa;

  public static final int tt_activity_full_image_model_33_h = 0x7f0d01fb;

  public static final int tt_activity_full_image_model_33_v = 0x7f0d01fc;

  public static final int tt_activity_full_image_model_3_191_h = 0x7f0d01fd;

  public static final int tt_activity_full_image_model_3_191_v = 0x7f0d01fe;

  public static final int tt_activity_full_reward_landingpage_style = 0x7f0d01ff;

  public static final int tt_activity_full_reward_video_default_style = 0x7f0d0200;

  public static final int tt_activity_full_reward_video_landingpage_style = 0x7f0d0201;

  public static final int tt_activity_full_reward_video_new_bar_style = 0x7f0d0202;

  public static final int tt_activity_full_reward_video_no_bar_style = 0x7f0d0203;

  public static final int tt_activity_reward_and_full_endcard = 0x7f0d0204;

  public static final int tt_activity_reward_and_full_video_bar = 0x7f0d0205;

  public static final int tt_activity_reward_and_full_video_new_bar = 0x7f0d0206;

  public static final int tt_activity_reward_and_full_video_no_bar = 0x7f0d0207;

  public static final int tt_activity_ttlandingpage = 0x7f0d0208;

  public static final int tt_activity_ttlandingpage_playable = 0x7f0d0209;

  public static final int tt_activity_videolandingpage = 0x7f0d020a;

  public static final int tt_activity_videolandingpage_link2 = 0x7f0d020b;

  public static final int tt_activity_website = 0x7f0d020c;

  public static final int tt_backup_ad = 0x7f0d020d;

  public static final int tt_backup_ad1 = 0x7f0d020e;

  public static final int tt_backup_ad2 = 0x7f0d020f;

  public static final int tt_backup_ad_round_top_right = 0x7f0d0210;

  public static final int tt_backup_banner_layout1 = 0x7f0d0211;

  public static final int tt_backup_banner_layout2 = 0x7f0d0212;

  public static final int tt_backup_banner_layout3 = 0x7f0d0213;

  public static final int tt_backup_banner_layout4 = 0x7f0d0214;

  public static final int tt_backup_banner_layout4_video = 0x7f0d0215;

  public static final int tt_backup_draw = 0x7f0d0216;

  public static final int tt_backup_feed_horizontal = 0x7f0d0217;

  public static final int tt_backup_feed_img_group = 0x7f0d0218;

  public static final int tt_backup_feed_img_small = 0x7f0d0219;

  public static final int tt_backup_feed_vertical = 0x7f0d021a;

  public static final int tt_backup_feed_video = 0x7f0d021b;

  public static final int tt_backup_full_reward = 0x7f0d021c;

  public static final int tt_backup_insert_layout1 = 0x7f0d021d;

  public static final int tt_backup_insert_layout2 = 0x7f0d021e;

  public static final int tt_backup_insert_layout2_3 = 0x7f0d021f;

  public static final int tt_backup_insert_layout2_image_1_1 = 0x7f0d0220;

  public static final int tt_backup_insert_layout3 = 0x7f0d0221;

  public static final int tt_backup_insert_layout3_2_image_191_1 = 0x7f0d0222;

  public static final int tt_backup_insert_layout3_2_image_1_1 = 0x7f0d0223;

  /**
   * Like other names with size-style suffixes, these two are just entries 0x224 and 0x225. The
   * numbers in the names do not appear in the values.
   */
  public static final int tt_banner_ad_closed_300_250 = 0x7f0d0224;

  public static final int tt_banner_ad_closed_320_50 = 0x7f0d0225;

  public static final int tt_browser_download_layout = 0x7f0d0226;

  public static final int tt_browser_titlebar = 0x7f0d0227;

  public static final int tt_browser_titlebar_for_dark = 0x7f0d0228;

  public static final int tt_custom_dailog_layout = 0x7f0d0229;

  public static final int tt_dialog_listview_item = 0x7f0d022a;

  public static final int tt_dislike_dialog_layout = 0x7f0d022b;

  public static final int tt_dynamic_splash_slide_up = 0x7f0d022c;

  public static final int tt_full_reward_video_landing_page_loading = 0x7f0d022d;

  public static final int tt_full_reward_video_loading = 0x7f0d022e;

  public static final int tt_full_reward_video_loading2 = 0x7f0d022f;

  public static final int tt_full_reward_video_loading3 = 0x7f0d0230;

  public static final int tt_full_reward_video_loading4 = 0x7f0d0231;

  public static final int tt_hand_shake = 0x7f0d0232;

  public static final int tt_hand_shake_interaction_type_16 = 0x7f0d0233;

  public static final int tt_hand_wriggle_guide = 0x7f0d0234;

  public static final int tt_insert_ad_layout = 0x7f0d0235;

  public static final int tt_install_dialog_layout = 0x7f0d0236;

  public static final int tt_interaction_style_16_9_h = 0x7f0d0237;

  public static final int tt_interaction_style_16_9_v = 0x7f0d0238;

  public static final int tt_interaction_style_1_1 = 0x7f0d0239;

  public static final int tt_interaction_style_2_3 = 0x7f0d023a;

  public static final int tt_interaction_style_2_3_h = 0x7f0d023b;

  public static final int tt_interaction_style_3_2 = 0x7f0d023c;

  public static final int tt_interaction_style_3_2_h = 0x7f0d023d;

  public static final int tt_interaction_style_9_16_h = 0x7f0d023e;

  public static final int tt_interaction_style_9_16_v = 0x7f0d023f;

  public static final int tt_native_video_ad_view = 0x7f0d0240;

  public static final int tt_native_video_img_cover_layout = 0x7f0d0241;

  public static final int tt_pangle_ad_banner_layout_600_150 = 0x7f0d0242;

  public static final int tt_pangle_ad_banner_layout_600_300 = 0x7f0d0243;

  public static final int tt_pangle_ad_instersitial_layout_2_3 = 0x7f0d0244;

  public static final int tt_pangle_ad_instersitial_layout_3_2 = 0x7f0d0245;

  public static final int tt_pangle_ad_instersitial_layout_3_2_1_1 = 0x7f0d0246;

  public static final int tt_pangle_native_image_video_layout = 0x7f0d0247;

  public static final int tt_playable_loading_layout = 0x7f0d0248;

  public static final int tt_privacy_dialog = 0x7f0d0249;

  public static final int tt_splash_view = 0x7f0d024a;

  public static final int tt_top_full_1 = 0x7f0d024b;

  public static final int tt_top_reward_1 = 0x7f0d024c;

  public static final int tt_top_reward_dislike_2 = 0x7f0d024d;

  public static final int tt_top_reward_dislike_3 = 0x7f0d024e;

  public static final int tt_video_ad_cover_layout = 0x7f0d024f;

  public static final int tt_video_detail_layout = 0x7f0d0250;

  public static final int tt_video_draw_btn_layout = 0x7f0d0251;

  public static final int tt_video_play_layout_for_live = 0x7f0d0252;

  public static final int tt_video_traffic_tip = 0x7f0d0253;

  public static final int tt_video_traffic_tips_layout = 0x7f0d0254;

  /**
   * Seven fields with this prefix occupy entries 0x255 through 0x25b (597 to 603).
   */
  public static final int ucrop_activity_photobox = 0x7f0d0255;

  public static final int ucrop_aspect_ratio = 0x7f0d0256;

  public static final int ucrop_controls = 0x7f0d0257;

  public static final int ucrop_fragment_photobox = 0x7f0d0258;

  public static final int ucrop_layout_rotate_wheel = 0x7f0d0259;

  public static final int ucrop_layout_scale_wheel = 0x7f0d025a;

  public static final int ucrop_view = 0x7f0d025b;

  /**
   * utils_toast_view is entry 0x25c (604). It is the last single name before the view_ group.
   */
  public static final int utils_toast_view = 0x7f0d025c;

  /**
   * Opens twenty view_ fields at entries 0x25d through 0x270 (605 to 624), the last group in the
   * table.
   */
  public static final int view_animate_gift = 0x7f0d025d;

  public static final int view_ask_recharge_live = 0x7f0d025e;

  public static final int view_bottle = 0x7f0d025f;

  public static final int view_bottles_match = 0x7f0d0260;

  public static final int view_call_float = 0x7f0d0261;

  public static final int view_chat_input = 0x7f0d0262;

  public static final int view_chat_recharge_vip_banner = 0x7f0d0263;

  public static final int view_float_recharge = 0x7f0d0264;

  public static final int view_live_end = 0x7f0d0265;

  public static final int view_live_label = 0x7f0d0266;

  public static final int view_live_state = 0x7f0d0267;

  public static final int view_live_unlock = 0x7f0d0268;

  public static final int view_navigation_bar = 0x7f0d0269;

  public static final int view_navigation_title_bar = 0x7f0d026a;

  public static final int view_purchase_item = 0x7f0d026b;

  public static final int view_receive_bottle = 0x7f0d026c;

  public static final int view_state = 0x7f0d026d;

  public static final int view_tab_custom = 0x7f0d026e;

  public static final int view_trumpet_queue = 0x7f0d026f;

  /**
   * Holds the highest value, 0x7f0d0270 = 2131559024. Its entry 624 plus one gives the field count
   * of 625. Entry 0x271 is the first value in this range that no field uses, so any added field
   * must avoid every existing value to keep each ID unique.
   */
  public static final int view_vip_product = 0x7f0d0270;

  /**
   * The private constructor blocks instances from outside the class. Together with the final
   * modifier, it also rules out subclasses, so the fields can only be reached statically as
   * R$layout.name.
   */
  private R$layout() {}
}
