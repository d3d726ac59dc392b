/*
 * Declares 46 named int constants and nothing else to run. Code elsewhere reads a field such as
 * color.ttdp_white_color to get its number. The values run without gaps from 0x7f06031b to
 * 0x7f060348, one apart in ascending name order, so no two fields in the class are equal. Every
 * field is a compile-time constant, so javac copies its value into each class that reads it. A
 * number changed here does not reach those classes until they are recompiled.
 */
package com.bytedance.sdk.dp;

/**
 * Final with no declared constructor, so it cannot be subclassed. The implicit public constructor
 * still exists, but an instance holds nothing, because every field is static.
 */
public final class color {

    public static final int ttdp_background_switch_off = 0x7f06031b;

    public static final int ttdp_background_switch_on = 0x7f06031c;

    public static final int ttdp_banner_up_text_color = 0x7f06031d;

    public static final int ttdp_black_color = 0x7f06031e;

    /**
     * Shares its simple name with drawable.ttdp_dislike_dialog_bg, whose value is 0x7f0805ea. Only
     * the class qualifier decides which of the two numbers a caller gets.
     */
    public static final int ttdp_dislike_dialog_bg = 0x7f06031f;

    public static final int ttdp_dislike_divider_color = 0x7f060320;

    public static final int ttdp_dislike_index_dislike_color = 0x7f060321;

    public static final int ttdp_dislike_index_dislike_des_color = 0x7f060322;

    /**
     * Same simple name as id.ttdp_divider, which is 0x7f09091e. Referring to it by the bare name
     * through static imports of both classes would be ambiguous.
     */
    public static final int ttdp_divider = 0x7f060323;

    public static final int ttdp_divider_privacy_dialog = 0x7f060324;

    public static final int ttdp_draw_author_activity_bg = 0x7f060325;

    public static final int ttdp_draw_comment_error_btn_color = 0x7f060326;

    public static final int ttdp_edittext_hint_color = 0x7f060327;

    public static final int ttdp_feed_grid_card_background_color = 0x7f060328;

    /**
     * This is the fifteenth field, so its value is the first plus 14: 0x7f06031b + 0xe =
     * 0x7f060329. ttdp_loading_color2 follows at 0x7f06032a.
     */
    public static final int ttdp_loading_color1 = 0x7f060329;

    public static final int ttdp_loading_color2 = 0x7f06032a;

    public static final int ttdp_native_ad_click_area_bg_color = 0x7f06032b;

    public static final int ttdp_news_default_color = 0x7f06032c;

    public static final int ttdp_news_detail_like_divide_line_color = 0x7f06032d;

    public static final int ttdp_news_error_toast_bg_color = 0x7f06032e;

    public static final int ttdp_news_error_toast_text_color = 0x7f06032f;

    public static final int ttdp_news_item_divider_color = 0x7f060330;

    public static final int ttdp_news_no_network_tip_color = 0x7f060331;

    public static final int ttdp_news_source_text_color = 0x7f060332;

    public static final int ttdp_news_stick_text_color = 0x7f060333;

    public static final int ttdp_news_tab_divider_color = 0x7f060334;

    public static final int ttdp_news_tab_indicator_color = 0x7f060335;

    public static final int ttdp_news_tab_text_color = 0x7f060336;

    public static final int ttdp_news_title_text_color = 0x7f060337;

    public static final int ttdp_news_update_toast_bg_color = 0x7f060338;

    public static final int ttdp_news_video_duration_bg_color = 0x7f060339;

    public static final int ttdp_privacy_setting_title_color = 0x7f06033a;

    public static final int ttdp_report_btn_background_disabled = 0x7f06033b;

    public static final int ttdp_report_btn_background_enabled = 0x7f06033c;

    public static final int ttdp_report_et_limit_text_color = 0x7f06033d;

    public static final int ttdp_report_split_line_color = 0x7f06033e;

    public static final int ttdp_report_text_color = 0x7f06033f;

    public static final int ttdp_report_title_text_color = 0x7f060340;

    public static final int ttdp_text_color_privacy_btn = 0x7f060341;

    public static final int ttdp_text_color_privacy_dialog = 0x7f060342;

    public static final int ttdp_transparent_color = 0x7f060343;

    public static final int ttdp_video_card_item_bg_color = 0x7f060344;

    public static final int ttdp_video_card_load_anim_color = 0x7f060345;

    public static final int ttdp_video_card_load_text_color = 0x7f060346;

    public static final int ttdp_webview_error_text_color = 0x7f060347;

    public static final int ttdp_white_color = 0x7f060348;
}
