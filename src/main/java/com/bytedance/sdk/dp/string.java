/*
 * Declares 69 named int constants with no logic. Code elsewhere reads fields such as
 * string.ttdp_str_retry to get their numbers. Values step by one from 0x7f1102fe to 0x7f110342 in
 * ascending name order, so each field is unique within the class. As compile-time constants they
 * are inlined into every reading class, which sees a changed value only after recompilation.
 */
package com.bytedance.sdk.dp;

/**
 * Final, with only static fields. None is zero or negative: the largest, 0x7f110342, is still
 * below 0x7fffffff.
 */
public final class string {

    public static final int ttdp_back_tip = 0x7f1102fe;

    public static final int ttdp_complete = 0x7f1102ff;

    public static final int ttdp_dislike_index_dislike_hint = 0x7f110300;

    public static final int ttdp_dislike_index_dislike_text = 0x7f110301;

    public static final int ttdp_dislike_toast = 0x7f110302;

    public static final int ttdp_dislike_video = 0x7f110303;

    public static final int ttdp_draw_item_native_ad_click_retry_text = 0x7f110304;

    /**
     * 16 ttdp_news_* fields run from 0x7f110305 to 0x7f110314. ttdp_news_update_toast_text comes
     * before ttdp_news_update_toast_text_for_recommendation because a name that is a prefix of
     * another sorts first.
     */
    public static final int ttdp_news_draw_video_text = 0x7f110305;

    /**
     * Same simple name as id.ttdp_news_error_toast_text, which is 0x7f0909b6. This field is
     * 0x7f110306.
     */
    public static final int ttdp_news_error_toast_text = 0x7f110306;

    public static final int ttdp_news_favor_cancel_text = 0x7f110307;

    public static final int ttdp_news_favor_success_text = 0x7f110308;

    public static final int ttdp_news_favor_text = 0x7f110309;

    public static final int ttdp_news_has_favor_text = 0x7f11030a;

    public static final int ttdp_news_has_like_text = 0x7f11030b;

    public static final int ttdp_news_like_text = 0x7f11030c;

    public static final int ttdp_news_loading_text = 0x7f11030d;

    public static final int ttdp_news_no_data = 0x7f11030e;

    public static final int ttdp_news_no_network_tip = 0x7f11030f;

    public static final int ttdp_news_no_update_toast_text = 0x7f110310;

    public static final int ttdp_news_share_text = 0x7f110311;

    public static final int ttdp_news_stick_text = 0x7f110312;

    public static final int ttdp_news_update_toast_text = 0x7f110313;

    public static final int ttdp_news_update_toast_text_for_recommendation = 0x7f110314;

    public static final int ttdp_no_more_data_tip = 0x7f110315;

    public static final int ttdp_open_live_from_micro_video_failed_hint = 0x7f110316;

    public static final int ttdp_privacy_desc = 0x7f110317;

    public static final int ttdp_red_first_tip = 0x7f110318;

    /**
     * Six ttdp_report_* fields take 0x7f110319 to 0x7f11031e. ttdp_request_fail_tip lands later at
     * 0x7f11031f because "req" sorts after "rep".
     */
    public static final int ttdp_report_fail_tip = 0x7f110319;

    public static final int ttdp_report_item_select_tip = 0x7f11031a;

    public static final int ttdp_report_no_network_tip = 0x7f11031b;

    public static final int ttdp_report_original_correct_link_tip = 0x7f11031c;

    public static final int ttdp_report_original_link_tip = 0x7f11031d;

    public static final int ttdp_report_success_tip = 0x7f11031e;

    public static final int ttdp_request_fail_tip = 0x7f11031f;

    public static final int ttdp_search_related = 0x7f110320;

    /**
     * 29 ttdp_str_* fields run from 0x7f110321 to 0x7f11033d. Pairs such as
     * ttdp_str_comment_count/ttdp_str_comment_count2 and
     * ttdp_str_comment_tag1/ttdp_str_comment_tag2 sit on adjacent values.
     */
    public static final int ttdp_str_author_page_error = 0x7f110321;

    public static final int ttdp_str_back = 0x7f110322;

    public static final int ttdp_str_cancel = 0x7f110323;

    public static final int ttdp_str_choose = 0x7f110324;

    public static final int ttdp_str_comment_count = 0x7f110325;

    public static final int ttdp_str_comment_count2 = 0x7f110326;

    public static final int ttdp_str_comment_tag1 = 0x7f110327;

    public static final int ttdp_str_comment_tag2 = 0x7f110328;

    public static final int ttdp_str_copy_success = 0x7f110329;

    public static final int ttdp_str_copylink = 0x7f11032a;

    public static final int ttdp_str_draw_comment_error = 0x7f11032b;

    public static final int ttdp_str_draw_guide = 0x7f11032c;

    public static final int ttdp_str_draw_more = 0x7f11032d;

    public static final int ttdp_str_draw_ringtone = 0x7f11032e;

    public static final int ttdp_str_error_tip1 = 0x7f11032f;

    public static final int ttdp_str_look_more = 0x7f110330;

    public static final int ttdp_str_network_error = 0x7f110331;

    public static final int ttdp_str_network_error_retry = 0x7f110332;

    public static final int ttdp_str_no_comment_tip = 0x7f110333;

    public static final int ttdp_str_no_network_tip = 0x7f110334;

    public static final int ttdp_str_no_wifi_tip = 0x7f110335;

    public static final int ttdp_str_privacy_setting = 0x7f110336;

    public static final int ttdp_str_report = 0x7f110337;

    public static final int ttdp_str_retry = 0x7f110338;

    public static final int ttdp_str_seek_net_tip = 0x7f110339;

    public static final int ttdp_str_settle = 0x7f11033a;

    public static final int ttdp_str_share_tag1 = 0x7f11033b;

    public static final int ttdp_str_video_error = 0x7f11033c;

    public static final int ttdp_str_video_replay = 0x7f11033d;

    public static final int ttdp_title_personalized_recommendation = 0x7f11033e;

    public static final int ttdp_today_hot = 0x7f11033f;

    public static final int ttdp_video_card_load_text = 0x7f110340;

    public static final int ttdp_video_card_refresh_text = 0x7f110341;

    /**
     * Last field: 0x7f110342 = 0x7f1102fe + 68, the 69th value.
     */
    public static final int ttdp_video_card_text = 0x7f110342;
}
