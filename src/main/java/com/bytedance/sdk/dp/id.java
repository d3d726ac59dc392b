/*
 * Declares 299 named int constants and no code to execute. Other classes read fields such as
 * id.ttdp_news_rv to get the number bound to that name. The values run one apart with no gaps from
 * 0x7f0908e3 to 0x7f090a0d in ascending name order, so every field is distinct and any set of them
 * can serve as switch case labels. Being compile-time constants, they are copied into reading
 * classes when those compile, so a changed number here takes effect there only after
 * recompilation. Several simple names collide with fields in color, drawable, layout and string
 * that hold different values.
 */
package com.bytedance.sdk.dp;

/**
 * Final, with only static fields. The implicit public constructor yields an object with no state
 * of its own.
 */
public final class id {

    /**
     * First field, 0x7f0908e3. Any field's value is this number plus its zero-based position. For
     * example, ttdp_close is the sixteenth field, so it is 0x7f0908e3 + 15 = 0x7f0908f2.
     */
    public static final int ttdp_author_browser = 0x7f0908e3;

    public static final int ttdp_author_close = 0x7f0908e4;

    public static final int ttdp_author_error_view = 0x7f0908e5;

    public static final int ttdp_banner_content_container = 0x7f0908e6;

    public static final int ttdp_banner_cover = 0x7f0908e7;

    public static final int ttdp_banner_empty_view = 0x7f0908e8;

    public static final int ttdp_banner_layout = 0x7f0908e9;

    public static final int ttdp_banner_title = 0x7f0908ea;

    public static final int ttdp_banner_title_layout = 0x7f0908eb;

    public static final int ttdp_banner_up_text = 0x7f0908ec;

    public static final int ttdp_browser_close = 0x7f0908ed;

    public static final int ttdp_browser_error_view = 0x7f0908ee;

    public static final int ttdp_browser_web = 0x7f0908ef;

    public static final int ttdp_btn_report_commit = 0x7f0908f0;

    public static final int ttdp_bubble_text = 0x7f0908f1;

    /**
     * Same simple name as drawable.ttdp_close, which is 0x7f0805e4. The two are unequal numbers,
     * so a value from one class never matches a check against the other.
     */
    public static final int ttdp_close = 0x7f0908f2;

    public static final int ttdp_container = 0x7f0908f3;

    /**
     * ttdp_detail_text_* covers 14 fields, 0x7f0908f4 to 0x7f090901. It starts with
     * ttdp_detail_text_ad1 and ttdp_detail_text_ad2 on adjacent values.
     */
    public static final int ttdp_detail_text_ad1 = 0x7f0908f4;

    public static final int ttdp_detail_text_ad2 = 0x7f0908f5;

    public static final int ttdp_detail_text_close = 0x7f0908f6;

    public static final int ttdp_detail_text_container = 0x7f0908f7;

    public static final int ttdp_detail_text_related_view = 0x7f0908f8;

    public static final int ttdp_detail_text_scroller_layout = 0x7f0908f9;

    public static final int ttdp_detail_text_source = 0x7f0908fa;

    public static final int ttdp_detail_text_status = 0x7f0908fb;

    public static final int ttdp_detail_text_status_error = 0x7f0908fc;

    public static final int ttdp_detail_text_status_loading = 0x7f0908fd;

    public static final int ttdp_detail_text_title = 0x7f0908fe;

    public static final int ttdp_detail_text_web_comment = 0x7f0908ff;

    public static final int ttdp_detail_text_web_comment_error = 0x7f090900;

    public static final int ttdp_detail_text_web_news = 0x7f090901;

    /**
     * ttdp_detail_video_* starts right after, at 0x7f090902, and runs 20 fields to 0x7f090915.
     * ttdp_detail_video_ad_back sorts after ad2 because '2' precedes '_' in character order.
     */
    public static final int ttdp_detail_video_ad1 = 0x7f090902;

    public static final int ttdp_detail_video_ad2 = 0x7f090903;

    public static final int ttdp_detail_video_ad_back = 0x7f090904;

    public static final int ttdp_detail_video_ad_close_btn = 0x7f090905;

    public static final int ttdp_detail_video_ad_layout = 0x7f090906;

    public static final int ttdp_detail_video_ad_logo = 0x7f090907;

    public static final int ttdp_detail_video_ad_title = 0x7f090908;

    public static final int ttdp_detail_video_avatar = 0x7f090909;

    public static final int ttdp_detail_video_close = 0x7f09090a;

    public static final int ttdp_detail_video_container = 0x7f09090b;

    public static final int ttdp_detail_video_layout = 0x7f09090c;

    public static final int ttdp_detail_video_look_more = 0x7f09090d;

    public static final int ttdp_detail_video_name = 0x7f09090e;

    public static final int ttdp_detail_video_player = 0x7f09090f;

    public static final int ttdp_detail_video_ptime = 0x7f090910;

    public static final int ttdp_detail_video_related_view = 0x7f090911;

    public static final int ttdp_detail_video_scroller_layout = 0x7f090912;

    public static final int ttdp_detail_video_title = 0x7f090913;

    public static final int ttdp_detail_video_web_comment = 0x7f090914;

    public static final int ttdp_detail_video_web_comment_error = 0x7f090915;

    /**
     * Eight ttdp_dislike_* fields, 0x7f090916 to 0x7f09091d, begin with ttdp_dislike_bottom_arrow
     * and end with ttdp_dislike_top_arrow.
     */
    public static final int ttdp_dislike_bottom_arrow = 0x7f090916;

    public static final int ttdp_dislike_content_view = 0x7f090917;

    public static final int ttdp_dislike_main_layout = 0x7f090918;

    public static final int ttdp_dislike_no_dislike_description = 0x7f090919;

    public static final int ttdp_dislike_no_dislike_icon = 0x7f09091a;

    public static final int ttdp_dislike_no_dislike_item = 0x7f09091b;

    public static final int ttdp_dislike_no_dislike_text = 0x7f09091c;

    public static final int ttdp_dislike_top_arrow = 0x7f09091d;

    /**
     * Same simple name as color.ttdp_divider, which is 0x7f060323. This one is 0x7f09091e.
     */
    public static final int ttdp_divider = 0x7f09091e;

    public static final int ttdp_dmt_loading_double_loading_view = 0x7f09091f;

    /**
     * Starts the 84 ttdp_draw_* fields, 0x7f090920 to 0x7f090973. The ttdp_draw_item_ad_*,
     * ttdp_draw_item_video_ad_* and ttdp_draw_seekview_* names form smaller contiguous runs inside
     * it.
     */
    public static final int ttdp_draw_close = 0x7f090920;

    public static final int ttdp_draw_comment_close = 0x7f090921;

    public static final int ttdp_draw_comment_container = 0x7f090922;

    public static final int ttdp_draw_comment_container_layout = 0x7f090923;

    public static final int ttdp_draw_comment_error_view = 0x7f090924;

    public static final int ttdp_draw_comment_frame = 0x7f090925;

    public static final int ttdp_draw_comment_line = 0x7f090926;

    public static final int ttdp_draw_comment_out = 0x7f090927;

    public static final int ttdp_draw_comment_swipeback = 0x7f090928;

    public static final int ttdp_draw_comment_title = 0x7f090929;

    public static final int ttdp_draw_comment_web = 0x7f09092a;

    public static final int ttdp_draw_copy_link = 0x7f09092b;

    public static final int ttdp_draw_error_view = 0x7f09092c;

    /**
     * The 16 ttdp_draw_item_ad_* fields, 0x7f09092d to 0x7f09093c, come before
     * ttdp_draw_item_avatar (0x7f09093d). After the shared text ttdp_draw_item_a, 'd' sorts before
     * 'v'.
     */
    public static final int ttdp_draw_item_ad_avatar = 0x7f09092d;

    public static final int ttdp_draw_item_ad_comm_layout = 0x7f09092e;

    public static final int ttdp_draw_item_ad_comment = 0x7f09092f;

    public static final int ttdp_draw_item_ad_comment_icon = 0x7f090930;

    public static final int ttdp_draw_item_ad_control_layout = 0x7f090931;

    public static final int ttdp_draw_item_ad_frame = 0x7f090932;

    public static final int ttdp_draw_item_ad_interstitial = 0x7f090933;

    public static final int ttdp_draw_item_ad_l2 = 0x7f090934;

    public static final int ttdp_draw_item_ad_like = 0x7f090935;

    public static final int ttdp_draw_item_ad_like_button = 0x7f090936;

    public static final int ttdp_draw_item_ad_music_layout = 0x7f090937;

    public static final int ttdp_draw_item_ad_music_name = 0x7f090938;

    public static final int ttdp_draw_item_ad_music_name_layout = 0x7f090939;

    public static final int ttdp_draw_item_ad_player = 0x7f09093a;

    public static final int ttdp_draw_item_ad_share = 0x7f09093b;

    public static final int ttdp_draw_item_ad_share_icon = 0x7f09093c;

    public static final int ttdp_draw_item_avatar = 0x7f09093d;

    public static final int ttdp_draw_item_comment = 0x7f09093e;

    public static final int ttdp_draw_item_comment_icon = 0x7f09093f;

    public static final int ttdp_draw_item_control_layout = 0x7f090940;

    public static final int ttdp_draw_item_cover = 0x7f090941;

    public static final int ttdp_draw_item_desc = 0x7f090942;

    public static final int ttdp_draw_item_error = 0x7f090943;

    /**
     * ttdp_draw_item_l11 (0x7f090944) comes before ttdp_draw_item_l2 (0x7f090945). Names compare
     * character by character, and '1' is less than '2', so the suffix is not read as a number.
     */
    public static final int ttdp_draw_item_l11 = 0x7f090944;

    public static final int ttdp_draw_item_l2 = 0x7f090945;

    public static final int ttdp_draw_item_like = 0x7f090946;

    public static final int ttdp_draw_item_like_anim_layout = 0x7f090947;

    public static final int ttdp_draw_item_like_button = 0x7f090948;

    public static final int ttdp_draw_item_line_bar = 0x7f090949;

    public static final int ttdp_draw_item_live_frame = 0x7f09094a;

    public static final int ttdp_draw_item_music_layout = 0x7f09094b;

    public static final int ttdp_draw_item_music_name = 0x7f09094c;

    public static final int ttdp_draw_item_music_name_layout = 0x7f09094d;

    public static final int ttdp_draw_item_name = 0x7f09094e;

    public static final int ttdp_draw_item_play = 0x7f09094f;

    public static final int ttdp_draw_item_player = 0x7f090950;

    public static final int ttdp_draw_item_ringtone = 0x7f090951;

    public static final int ttdp_draw_item_ringtone_icon = 0x7f090952;

    public static final int ttdp_draw_item_ringtone_title = 0x7f090953;

    public static final int ttdp_draw_item_seek_layout = 0x7f090954;

    public static final int ttdp_draw_item_share = 0x7f090955;

    public static final int ttdp_draw_item_share_icon = 0x7f090956;

    /**
     * 17 ttdp_draw_item_video_ad_* fields take 0x7f090957 through 0x7f090967. The group ends with
     * ttdp_draw_item_video_ad_title, just before ttdp_draw_linebar_line_below.
     */
    public static final int ttdp_draw_item_video_ad_big_card_layout = 0x7f090957;

    public static final int ttdp_draw_item_video_ad_btn = 0x7f090958;

    public static final int ttdp_draw_item_video_ad_btn_layout = 0x7f090959;

    public static final int ttdp_draw_item_video_ad_close = 0x7f09095a;

    public static final int ttdp_draw_item_video_ad_content = 0x7f09095b;

    public static final int ttdp_draw_item_video_ad_cover = 0x7f09095c;

    public static final int ttdp_draw_item_video_ad_desc = 0x7f09095d;

    public static final int ttdp_draw_item_video_ad_desc_tv = 0x7f09095e;

    public static final int ttdp_draw_item_video_ad_icon = 0x7f09095f;

    public static final int ttdp_draw_item_video_ad_logo = 0x7f090960;

    public static final int ttdp_draw_item_video_ad_over_layout = 0x7f090961;

    public static final int ttdp_draw_item_video_ad_play = 0x7f090962;

    public static final int ttdp_draw_item_video_ad_retry = 0x7f090963;

    public static final int ttdp_draw_item_video_ad_small_card_layout = 0x7f090964;

    public static final int ttdp_draw_item_video_ad_source = 0x7f090965;

    public static final int ttdp_draw_item_video_ad_source_layout = 0x7f090966;

    public static final int ttdp_draw_item_video_ad_title = 0x7f090967;

    public static final int ttdp_draw_linebar_line_below = 0x7f090968;

    public static final int ttdp_draw_linebar_line_up = 0x7f090969;

    public static final int ttdp_draw_pager = 0x7f09096a;

    public static final int ttdp_draw_play_frame = 0x7f09096b;

    /**
     * Shares its simple name with drawable.ttdp_draw_progress, which is 0x7f0805f2. Here the value
     * is 0x7f09096c.
     */
    public static final int ttdp_draw_progress = 0x7f09096c;

    public static final int ttdp_draw_refresh = 0x7f09096d;

    public static final int ttdp_draw_report_frame = 0x7f09096e;

    /**
     * Five ttdp_draw_seekview_* fields close the ttdp_draw_* run at 0x7f090973.
     * ttdp_enter_live_icon takes the next value, 0x7f090974.
     */
    public static final int ttdp_draw_seekview_seekbar = 0x7f09096f;

    public static final int ttdp_draw_seekview_seekcontainer = 0x7f090970;

    public static final int ttdp_draw_seekview_tip_current = 0x7f090971;

    public static final int ttdp_draw_seekview_tip_layout = 0x7f090972;

    public static final int ttdp_draw_seekview_tip_total = 0x7f090973;

    public static final int ttdp_enter_live_icon = 0x7f090974;

    public static final int ttdp_error_btn = 0x7f090975;

    public static final int ttdp_error_tip = 0x7f090976;

    /**
     * 16 ttdp_grid_* fields run from 0x7f090977 to 0x7f090986, starting with ttdp_grid_error_view
     * and ending with ttdp_grid_refresh.
     */
    public static final int ttdp_grid_error_view = 0x7f090977;

    public static final int ttdp_grid_item_ad_frame = 0x7f090978;

    public static final int ttdp_grid_item_anchor_view = 0x7f090979;

    public static final int ttdp_grid_item_author = 0x7f09097a;

    public static final int ttdp_grid_item_author_layout = 0x7f09097b;

    public static final int ttdp_grid_item_avatar = 0x7f09097c;

    public static final int ttdp_grid_item_close = 0x7f09097d;

    public static final int ttdp_grid_item_cover = 0x7f09097e;

    public static final int ttdp_grid_item_desc = 0x7f09097f;

    public static final int ttdp_grid_item_layout = 0x7f090980;

    public static final int ttdp_grid_item_like = 0x7f090981;

    public static final int ttdp_grid_item_like_icon = 0x7f090982;

    public static final int ttdp_grid_layout = 0x7f090983;

    public static final int ttdp_grid_progress = 0x7f090984;

    public static final int ttdp_grid_recycler_view = 0x7f090985;

    public static final int ttdp_grid_refresh = 0x7f090986;

    public static final int ttdp_icon = 0x7f090987;

    public static final int ttdp_id_draw_video_music = 0x7f090988;

    public static final int ttdp_item_radio_btn = 0x7f090989;

    public static final int ttdp_iv_icon = 0x7f09098a;

    /**
     * 13 ttdp_layer_* fields, 0x7f09098b to 0x7f090997, fall into bottom, error and
     * fullscreen_title names in that order.
     */
    public static final int ttdp_layer_bottom_container = 0x7f09098b;

    public static final int ttdp_layer_bottom_current = 0x7f09098c;

    public static final int ttdp_layer_bottom_fullscreen = 0x7f09098d;

    public static final int ttdp_layer_bottom_pg = 0x7f09098e;

    public static final int ttdp_layer_bottom_play_btn = 0x7f09098f;

    public static final int ttdp_layer_bottom_seekbar = 0x7f090990;

    public static final int ttdp_layer_bottom_total = 0x7f090991;

    public static final int ttdp_layer_error_error = 0x7f090992;

    public static final int ttdp_layer_error_replay_btn = 0x7f090993;

    public static final int ttdp_layer_error_replay_layout = 0x7f090994;

    public static final int ttdp_layer_error_replay_tip = 0x7f090995;

    public static final int ttdp_layer_fullscreen_title_back = 0x7f090996;

    public static final int ttdp_layer_fullscreen_title_title = 0x7f090997;

    public static final int ttdp_layout_report_commit = 0x7f090998;

    public static final int ttdp_like_btn_icon = 0x7f090999;

    public static final int ttdp_like_btn_line = 0x7f09099a;

    /**
     * Ten ttdp_live_* fields take 0x7f09099b to 0x7f0909a4. ttdp_ll_channel follows because "live"
     * sorts before "ll".
     */
    public static final int ttdp_live_card_item_ad_card = 0x7f09099b;

    public static final int ttdp_live_card_item_frame = 0x7f09099c;

    public static final int ttdp_live_card_refresh_layout = 0x7f09099d;

    public static final int ttdp_live_card_rv = 0x7f09099e;

    public static final int ttdp_live_error_toast_layout = 0x7f09099f;

    public static final int ttdp_live_error_toast_text = 0x7f0909a0;

    public static final int ttdp_live_error_view = 0x7f0909a1;

    public static final int ttdp_live_follow_list_frame = 0x7f0909a2;

    public static final int ttdp_live_loading_layout = 0x7f0909a3;

    public static final int ttdp_live_loading_view = 0x7f0909a4;

    public static final int ttdp_ll_channel = 0x7f0909a5;

    public static final int ttdp_ll_report_original_link = 0x7f0909a6;

    public static final int ttdp_loading_view = 0x7f0909a7;

    /**
     * Starts 41 ttdp_news_* fields, 0x7f0909a8 to 0x7f0909d0. Each value in the block is
     * 0x7f0909a8 plus the field's offset from here.
     */
    public static final int ttdp_news_big_image = 0x7f0909a8;

    public static final int ttdp_news_bottom_divide_line = 0x7f0909a9;

    public static final int ttdp_news_bottom_layout = 0x7f0909aa;

    public static final int ttdp_news_comment_count = 0x7f0909ab;

    public static final int ttdp_news_comment_scroll_layout = 0x7f0909ac;

    public static final int ttdp_news_comment_text = 0x7f0909ad;

    public static final int ttdp_news_detail_close = 0x7f0909ae;

    public static final int ttdp_news_detail_frame = 0x7f0909af;

    public static final int ttdp_news_detail_like_img = 0x7f0909b0;

    public static final int ttdp_news_detail_like_text = 0x7f0909b1;

    public static final int ttdp_news_detail_status_view = 0x7f0909b2;

    public static final int ttdp_news_error_iv = 0x7f0909b3;

    public static final int ttdp_news_error_layout = 0x7f0909b4;

    public static final int ttdp_news_error_toast_layout = 0x7f0909b5;

    /**
     * Same simple name as string.ttdp_news_error_toast_text, which is 0x7f110306. This field is
     * 0x7f0909b6.
     */
    public static final int ttdp_news_error_toast_text = 0x7f0909b6;

    public static final int ttdp_news_error_tv = 0x7f0909b7;

    /**
     * Shares its name with layout.ttdp_news_error_view, which is 0x7f0c0303. The value here is
     * 0x7f0909b8.
     */
    public static final int ttdp_news_error_view = 0x7f0909b8;

    public static final int ttdp_news_full_ad_button_text = 0x7f0909b9;

    public static final int ttdp_news_item_ad_frame = 0x7f0909ba;

    public static final int ttdp_news_item_ad_frame_mix = 0x7f0909bb;

    public static final int ttdp_news_item_dislike = 0x7f0909bc;

    public static final int ttdp_news_item_view_layout = 0x7f0909bd;

    public static final int ttdp_news_ll_source = 0x7f0909be;

    public static final int ttdp_news_ll_three_img = 0x7f0909bf;

    public static final int ttdp_news_loading_view = 0x7f0909c0;

    public static final int ttdp_news_refresh_layout = 0x7f0909c1;

    /**
     * Also named in layout as ttdp_news_refresh_view, which is 0x7f0c0307. Here it is 0x7f0909c2.
     */
    public static final int ttdp_news_refresh_view = 0x7f0909c2;

    public static final int ttdp_news_related_item_ad_frame = 0x7f0909c3;

    public static final int ttdp_news_rv = 0x7f0909c4;

    public static final int ttdp_news_small_image = 0x7f0909c5;

    public static final int ttdp_news_source = 0x7f0909c6;

    public static final int ttdp_news_stick = 0x7f0909c7;

    public static final int ttdp_news_tab_channel = 0x7f0909c8;

    /**
     * Three adjacent fields, 0x7f0909c9, 0x7f0909ca and 0x7f0909cb, differ only in their trailing
     * digit.
     */
    public static final int ttdp_news_three_image1 = 0x7f0909c9;

    public static final int ttdp_news_three_image2 = 0x7f0909ca;

    public static final int ttdp_news_three_image3 = 0x7f0909cb;

    public static final int ttdp_news_title = 0x7f0909cc;

    public static final int ttdp_news_tv_video_duration = 0x7f0909cd;

    public static final int ttdp_news_video_image = 0x7f0909ce;

    public static final int ttdp_news_video_layout = 0x7f0909cf;

    public static final int ttdp_news_vp_content = 0x7f0909d0;

    public static final int ttdp_push_cover = 0x7f0909d1;

    public static final int ttdp_push_layout = 0x7f0909d2;

    public static final int ttdp_push_title = 0x7f0909d3;

    public static final int ttdp_push_watch_text = 0x7f0909d4;

    public static final int ttdp_rbottom_progress = 0x7f0909d5;

    public static final int ttdp_recycler_view = 0x7f0909d6;

    /**
     * Seven ttdp_report_* fields take 0x7f0909d7 to 0x7f0909dd. ttdp_rheader_container follows at
     * 0x7f0909de, since 'e' sorts before 'h'.
     */
    public static final int ttdp_report_complain_des = 0x7f0909d7;

    public static final int ttdp_report_des_count = 0x7f0909d8;

    public static final int ttdp_report_limit_sum = 0x7f0909d9;

    public static final int ttdp_report_list = 0x7f0909da;

    public static final int ttdp_report_original_link = 0x7f0909db;

    public static final int ttdp_report_original_link_layout = 0x7f0909dc;

    public static final int ttdp_report_scroll_container = 0x7f0909dd;

    public static final int ttdp_rheader_container = 0x7f0909de;

    public static final int ttdp_rheader_image = 0x7f0909df;

    public static final int ttdp_rheader_second = 0x7f0909e0;

    public static final int ttdp_search_layout = 0x7f0909e1;

    public static final int ttdp_search_recycler_view = 0x7f0909e2;

    public static final int ttdp_search_title = 0x7f0909e3;

    public static final int ttdp_search_word = 0x7f0909e4;

    public static final int ttdp_search_words = 0x7f0909e5;

    /**
     * ttdp_share_layout_cancel1 and ttdp_share_layout_cancel2 are distinct adjacent values,
     * 0x7f0909e6 and 0x7f0909e7.
     */
    public static final int ttdp_share_layout_cancel1 = 0x7f0909e6;

    public static final int ttdp_share_layout_cancel2 = 0x7f0909e7;

    public static final int ttdp_switch_personalized_recommendation = 0x7f0909e8;

    public static final int ttdp_text_chain_item_count = 0x7f0909e9;

    public static final int ttdp_text_chain_item_text = 0x7f0909ea;

    public static final int ttdp_title = 0x7f0909eb;

    public static final int ttdp_toast_tip = 0x7f0909ec;

    public static final int ttdp_top_left_container = 0x7f0909ed;

    public static final int ttdp_tv_cancel = 0x7f0909ee;

    public static final int ttdp_tv_desc = 0x7f0909ef;

    public static final int ttdp_tv_settle = 0x7f0909f0;

    public static final int ttdp_tv_title = 0x7f0909f1;

    public static final int ttdp_tv_title_personalized_recommendation = 0x7f0909f2;

    /**
     * Ten ttdp_video_card_* fields run from 0x7f0909f3 to 0x7f0909fc. Eleven
     * ttdp_video_single_card_* fields follow from 0x7f0909fd to 0x7f090a07.
     */
    public static final int ttdp_video_card_dislike = 0x7f0909f3;

    public static final int ttdp_video_card_footer_load_view = 0x7f0909f4;

    public static final int ttdp_video_card_footer_text = 0x7f0909f5;

    public static final int ttdp_video_card_item_ad_frame = 0x7f0909f6;

    public static final int ttdp_video_card_item_iv = 0x7f0909f7;

    public static final int ttdp_video_card_item_tv = 0x7f0909f8;

    public static final int ttdp_video_card_layout = 0x7f0909f9;

    public static final int ttdp_video_card_rv = 0x7f0909fa;

    public static final int ttdp_video_card_title_layout = 0x7f0909fb;

    public static final int ttdp_video_card_title_tv = 0x7f0909fc;

    public static final int ttdp_video_single_card_content_container = 0x7f0909fd;

    public static final int ttdp_video_single_card_empty_view = 0x7f0909fe;

    /**
     * Adding one to this field's 0x7f0909ff carries into the higher hex digits, giving 0x7f090a00
     * for the next field. The sequence continues without a gap.
     */
    public static final int ttdp_video_single_card_iv = 0x7f0909ff;

    public static final int ttdp_video_single_card_news_cover = 0x7f090a00;

    public static final int ttdp_video_single_card_news_duration = 0x7f090a01;

    public static final int ttdp_video_single_card_news_other = 0x7f090a02;

    public static final int ttdp_video_single_card_news_play = 0x7f090a03;

    public static final int ttdp_video_single_card_news_title = 0x7f090a04;

    public static final int ttdp_video_single_card_play = 0x7f090a05;

    public static final int ttdp_video_single_card_tv = 0x7f090a06;

    public static final int ttdp_video_single_card_tv_bg = 0x7f090a07;

    public static final int ttdp_view_draw_guide_hand = 0x7f090a08;

    public static final int ttdp_view_flipper = 0x7f090a09;

    public static final int ttdp_view_music_layout_box = 0x7f090a0a;

    public static final int ttdp_view_music_layout_icon = 0x7f090a0b;

    public static final int ttdp_view_music_layout_note = 0x7f090a0c;

    /**
     * Last field: 0x7f090a0d = 0x7f0908e3 + 298, the 299th value.
     */
    public static final int ttdp_word_layout = 0x7f090a0d;
}
