/*
 * Maps drawable resource names to int identifiers, so code can refer to image and shape resources
 * through named constants instead of literal numbers. Every field is a public static final int,
 * and the class holds no instance state. Most fields are set inline with literal values, which
 * makes them compile-time constants. Eight fields are declared blank and get their values in the
 * static initializer at the end. Nothing here changes after class initialization. The values mean
 * something only when passed to an API that looks resources up by identifier.
 */
package com.live.lib_im_message;

/**
 * Declared final with no instance members, so it cannot be subclassed and serves only as a holder
 * of constants; the dollar sign is part of the identifier as written, and references must use it
 * exactly.
 */
public final class R$drawable {
    /**
     * Each inline-initialized field is a constant expression, so the compiler copies its literal
     * value into any class that reads it; changing a value here does not reach already compiled
     * callers until they are rebuilt too.
     */
    public static final int _xpopup_shadow = 2131230726;
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public static final int abc_cab_background_internal_bg = 2131230742;
    public static final int abc_cab_background_top_material = 2131230743;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    public static final int abc_control_background_material = 2131230745;
    public static final int abc_dialog_material_background = 2131230746;
    public static final int abc_edit_text_material = 2131230747;
    public static final int abc_ic_ab_back_material = 2131230748;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    public static final int abc_ic_clear_material = 2131230750;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    public static final int abc_ic_go_search_api_material = 2131230752;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_overflow_material = 2131230755;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
    public static final int abc_ic_search_api_material = 2131230759;
    public static final int abc_ic_voice_search_api_material = 2131230760;
    public static final int abc_item_background_holo_dark = 2131230761;
    public static final int abc_item_background_holo_light = 2131230762;
    public static final int abc_list_divider_material = 2131230763;
    public static final int abc_list_divider_mtrl_alpha = 2131230764;
    public static final int abc_list_focused_holo = 2131230765;
    public static final int abc_list_longpressed_holo = 2131230766;
    public static final int abc_list_pressed_holo_dark = 2131230767;
    public static final int abc_list_pressed_holo_light = 2131230768;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230769;
    public static final int abc_list_selector_background_transition_holo_light = 2131230770;
    public static final int abc_list_selector_disabled_holo_dark = 2131230771;
    public static final int abc_list_selector_disabled_holo_light = 2131230772;
    public static final int abc_list_selector_holo_dark = 2131230773;
    public static final int abc_list_selector_holo_light = 2131230774;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;
    public static final int abc_popup_background_mtrl_mult = 2131230776;
    public static final int abc_ratingbar_indicator_material = 2131230777;
    public static final int abc_ratingbar_material = 2131230778;
    public static final int abc_ratingbar_small_material = 2131230779;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230784;
    public static final int abc_seekbar_thumb_material = 2131230785;
    public static final int abc_seekbar_tick_mark_material = 2131230786;
    public static final int abc_seekbar_track_material = 2131230787;
    public static final int abc_spinner_mtrl_am_alpha = 2131230788;
    public static final int abc_spinner_textfield_background_material = 2131230789;
    public static final int abc_star_black_48dp = 2131230790;
    public static final int abc_star_half_black_48dp = 2131230791;
    public static final int abc_switch_thumb_material = 2131230792;
    public static final int abc_switch_track_mtrl_alpha = 2131230793;
    public static final int abc_tab_indicator_material = 2131230794;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
    public static final int abc_text_cursor_material = 2131230796;
    public static final int abc_text_select_handle_left_mtrl = 2131230797;
    public static final int abc_text_select_handle_middle_mtrl = 2131230798;
    public static final int abc_text_select_handle_right_mtrl = 2131230799;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230800;
    public static final int abc_textfield_default_mtrl_alpha = 2131230801;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;
    public static final int abc_textfield_search_material = 2131230804;
    public static final int abc_vector_test = 2131230805;
    /**
     * Identifiers rise in the same order as the names sort, but they are not contiguous:
     * abc_vector_test is 2131230805 and avd_hide_password is 2131230997, a jump of 192, so code
     * must never derive one identifier from another by adding an offset.
     */
    public static final int avd_hide_password = 2131230997;
    public static final int avd_show_password = 2131230998;
    public static final int bg_official = 2131231015;
    public static final int btn_checkbox_checked_mtrl = 2131231030;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231031;
    public static final int btn_checkbox_unchecked_mtrl = 2131231032;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231033;
    public static final int btn_radio_off_mtrl = 2131231035;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231036;
    public static final int btn_radio_on_mtrl = 2131231037;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231038;
    /**
     * Blank final with no initializer here; Java requires it to be assigned exactly once in the
     * static block, and because it is not a constant expression, callers read it at run time,
     * which forces this class to initialize first.
     */
    public static final int chat_bubble_myself;
    public static final int chat_other_bg;
    public static final int design_fab_background = 2131231085;
    public static final int design_ic_visibility = 2131231086;
    public static final int design_ic_visibility_off = 2131231087;
    public static final int design_password_eye = 2131231088;
    public static final int design_snackbar_background = 2131231089;
    public static final int ic_arrow_discover = 2131231207;
    public static final int ic_clock_black_24dp = 2131231256;
    public static final int ic_keyboard_black_24dp = 2131231346;
    public static final int ic_mtrl_checked_circle = 2131231379;
    public static final int ic_mtrl_chip_checked_black = 2131231380;
    public static final int ic_mtrl_chip_checked_circle = 2131231381;
    public static final int ic_mtrl_chip_close_circle = 2131231382;
    public static final int ic_official_avatar = 2131231386;
    public static final int ic_report_round = 2131231408;
    public static final int ic_video_pause = 2131231454;
    public static final int ic_video_play = 2131231455;
    /**
     * Uses the same blank-final pattern as chat_bubble_myself; its value, 2131231456, comes from
     * the static block and follows ic_video_play at 2131231455, so the sorted order holds even
     * though the assignment sits elsewhere.
     */
    public static final int ic_video_time;
    /**
     * These three frames hold the consecutive values 2131231473, 2131231474 and 2131231475, but
     * that adjacency only follows from their sorted names; referring to each frame by its field
     * keeps code correct if a frame is added or removed.
     */
    public static final int ic_voice_msg_playing_1 = 2131231473;
    public static final int ic_voice_msg_playing_2 = 2131231474;
    public static final int ic_voice_msg_playing_3 = 2131231475;
    public static final int ic_voice_receive;
    public static final int ic_voice_send;
    public static final int im_ic_back = 2131231485;
    /**
     * The spelling nomal is the field's actual name and every reference must match it; renaming
     * the field here breaks any code that reads it under this spelling.
     */
    public static final int indicator_point_nomal;
    public static final int indicator_point_select;
    public static final int material_cursor_drawable = 2131231498;
    public static final int material_ic_calendar_black_24dp = 2131231499;
    public static final int material_ic_clear_black_24dp = 2131231500;
    public static final int material_ic_edit_black_24dp = 2131231501;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231502;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231503;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231504;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231505;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231506;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231507;
    /**
     * Holds 2131231643; like every value here it is only meaningful when handed to a drawable
     * lookup, and it carries no ordering or arithmetic meaning for callers.
     */
    public static final int message_send_fail = 2131231643;
    public static final int mtrl_dialog_background = 2131231653;
    public static final int mtrl_dropdown_arrow = 2131231654;
    public static final int mtrl_ic_arrow_drop_down = 2131231655;
    public static final int mtrl_ic_arrow_drop_up = 2131231656;
    public static final int mtrl_ic_cancel = 2131231657;
    public static final int mtrl_ic_error = 2131231658;
    public static final int mtrl_navigation_bar_item_background = 2131231659;
    public static final int mtrl_popupmenu_background = 2131231660;
    public static final int mtrl_popupmenu_background_dark = 2131231661;
    public static final int mtrl_tabs_default_indicator = 2131231662;
    public static final int navigation_empty_icon = 2131231663;
    public static final int notification_action_background = 2131231664;
    public static final int notification_bg = 2131231665;
    public static final int notification_bg_low = 2131231666;
    public static final int notification_bg_low_normal = 2131231667;
    public static final int notification_bg_low_pressed = 2131231668;
    public static final int notification_bg_normal = 2131231669;
    public static final int notification_bg_normal_pressed = 2131231670;
    public static final int notification_icon_background = 2131231671;
    public static final int notification_template_icon_bg = 2131231672;
    public static final int notification_template_icon_low_bg = 2131231673;
    public static final int notification_tile_bg = 2131231674;
    public static final int notify_panel_notification_icon_bg = 2131231675;
    /**
     * Another blank final filled in by the static block, with 2131231677, which sorts between
     * notify_panel_notification_icon_bg at 2131231675 and play_voice_message at 2131231683.
     */
    public static final int placeholder_conversation_avatar;
    public static final int play_voice_message = 2131231683;
    public static final int test_custom_background = 2131231796;
    public static final int tooltip_frame_dark = 2131231798;
    public static final int tooltip_frame_light = 2131231799;

    /**
     * Private, so no instance can be created; all access goes through the static fields, and an
     * instance would have no state to hold.
     */
    private R$drawable() {
    }

    static {
        // Runs once when the class is initialized, before any blank field can be read, and assigns
        // each of the eight blank finals. Dropping any line here is a compile error, because a
        // static final must be definitely assigned. Assigning one twice is rejected for the same
        // reason.
        chat_bubble_myself = 2131231039;
        chat_other_bg = 2131231040;
        ic_video_time = 2131231456;
        ic_voice_receive = 2131231476;
        ic_voice_send = 2131231477;
        // indicator_point_nomal and indicator_point_select receive 2131231487 and 2131231488. The
        // order of statements in this block does not matter, because no assignment reads another
        // field.
        indicator_point_nomal = 2131231487;
        indicator_point_select = 2131231488;
        placeholder_conversation_avatar = 2131231677;
    }
}
