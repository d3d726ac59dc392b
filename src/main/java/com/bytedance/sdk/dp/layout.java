/*
 * Declares 85 named int constants and no behavior. Other code reads a field such as
 * layout.ttdp_frag_grid to obtain its number. The values are gapless from 0x7f0c02c9 to
 * 0x7f0c031d, one per field in ascending name order, so no two fields are equal. Each is a
 * compile-time constant inlined into reading classes, which keep the old number until recompiled.
 */
package com.bytedance.sdk.dp;

/**
 * Final, with only static fields, so the implicit constructor produces an object with no state.
 */
public final class layout {

    /**
     * Six ttdp_act_* fields open the class at 0x7f0c02c9 through 0x7f0c02ce. ttdp_activity_* comes
     * after them because '_' sorts before 'i'.
     */
    public static final int ttdp_act_author = 0x7f0c02c9;

    public static final int ttdp_act_browser = 0x7f0c02ca;

    public static final int ttdp_act_draw_play = 0x7f0c02cb;

    public static final int ttdp_act_fragment_container = 0x7f0c02cc;

    public static final int ttdp_act_news_detail = 0x7f0c02cd;

    public static final int ttdp_act_search = 0x7f0c02ce;

    public static final int ttdp_activity_privacy_setting = 0x7f0c02cf;

    public static final int ttdp_activity_report = 0x7f0c02d0;

    public static final int ttdp_banner_view = 0x7f0c02d1;

    public static final int ttdp_bubble_view = 0x7f0c02d2;

    public static final int ttdp_dialog_privacy = 0x7f0c02d3;

    public static final int ttdp_dislike_dialog_index_layout = 0x7f0c02d4;

    public static final int ttdp_dislike_dialog_layout = 0x7f0c02d5;

    public static final int ttdp_draw_share_layout = 0x7f0c02d6;

    /**
     * Eight ttdp_frag_* fields take 0x7f0c02d7 to 0x7f0c02de. ttdp_frag_draw_comment and
     * ttdp_frag_draw_comment2 are adjacent at 0x7f0c02da and 0x7f0c02db.
     */
    public static final int ttdp_frag_detail_text = 0x7f0c02d7;

    public static final int ttdp_frag_detail_video = 0x7f0c02d8;

    public static final int ttdp_frag_draw = 0x7f0c02d9;

    public static final int ttdp_frag_draw_comment = 0x7f0c02da;

    public static final int ttdp_frag_draw_comment2 = 0x7f0c02db;

    public static final int ttdp_frag_grid = 0x7f0c02dc;

    public static final int ttdp_frag_live_card = 0x7f0c02dd;

    public static final int ttdp_frag_report = 0x7f0c02de;

    public static final int ttdp_icd_draw_item_ringtone_title = 0x7f0c02df;

    public static final int ttdp_icd_draw_item_video_ad_big_card = 0x7f0c02e0;

    public static final int ttdp_icd_draw_item_video_ad_small_card = 0x7f0c02e1;

    /**
     * 27 ttdp_item_* fields run from 0x7f0c02e2 to 0x7f0c02fc. The ttdp_item_news_* names among
     * them start at 0x7f0c02ee.
     */
    public static final int ttdp_item_draw_video = 0x7f0c02e2;

    public static final int ttdp_item_draw_video_ad = 0x7f0c02e3;

    public static final int ttdp_item_draw_video_ad_native = 0x7f0c02e4;

    public static final int ttdp_item_draw_video_ad_over_layout = 0x7f0c02e5;

    public static final int ttdp_item_draw_video_live = 0x7f0c02e6;

    public static final int ttdp_item_grid_ad = 0x7f0c02e7;

    public static final int ttdp_item_grid_ad_card = 0x7f0c02e8;

    public static final int ttdp_item_grid_video = 0x7f0c02e9;

    public static final int ttdp_item_grid_video_card = 0x7f0c02ea;

    public static final int ttdp_item_live_card = 0x7f0c02eb;

    public static final int ttdp_item_live_card_ad = 0x7f0c02ec;

    public static final int ttdp_item_live_follow_list = 0x7f0c02ed;

    public static final int ttdp_item_news_ad = 0x7f0c02ee;

    public static final int ttdp_item_news_ad_mix = 0x7f0c02ef;

    public static final int ttdp_item_news_big_image = 0x7f0c02f0;

    public static final int ttdp_item_news_no_image = 0x7f0c02f1;

    public static final int ttdp_item_news_related_ad = 0x7f0c02f2;

    public static final int ttdp_item_news_related_image = 0x7f0c02f3;

    public static final int ttdp_item_news_related_video = 0x7f0c02f4;

    public static final int ttdp_item_news_small_image = 0x7f0c02f5;

    public static final int ttdp_item_news_small_video = 0x7f0c02f6;

    public static final int ttdp_item_news_three_image = 0x7f0c02f7;

    public static final int ttdp_item_news_video = 0x7f0c02f8;

    public static final int ttdp_item_report_list = 0x7f0c02f9;

    public static final int ttdp_item_search_word = 0x7f0c02fa;

    public static final int ttdp_item_share_dialog = 0x7f0c02fb;

    public static final int ttdp_item_video_card_ad = 0x7f0c02fc;

    public static final int ttdp_layer_bottom = 0x7f0c02fd;

    /**
     * Same simple name as drawable.ttdp_layer_bottom_progress, which is 0x7f080606; here it is
     * 0x7f0c02fe. The four ttdp_layer_* fields cross from 0x7f0c02ff to 0x7f0c0300 without a gap.
     */
    public static final int ttdp_layer_bottom_progress = 0x7f0c02fe;

    public static final int ttdp_layer_error = 0x7f0c02ff;

    public static final int ttdp_layer_fullscreen_title = 0x7f0c0300;

    public static final int ttdp_layout_dmt_loading = 0x7f0c0301;

    public static final int ttdp_news_detail_like_layout = 0x7f0c0302;

    /**
     * Shares its name with id.ttdp_news_error_view, which is 0x7f0909b8. This value is 0x7f0c0303.
     */
    public static final int ttdp_news_error_view = 0x7f0c0303;

    public static final int ttdp_news_frag_one_tab = 0x7f0c0304;

    public static final int ttdp_news_frag_tabs = 0x7f0c0305;

    public static final int ttdp_news_loadmore_view = 0x7f0c0306;

    /**
     * Shares its name with id.ttdp_news_refresh_view, which is 0x7f0909c2. This value is
     * 0x7f0c0307.
     */
    public static final int ttdp_news_refresh_view = 0x7f0c0307;

    public static final int ttdp_news_status_view = 0x7f0c0308;

    public static final int ttdp_push_view = 0x7f0c0309;

    public static final int ttdp_text_chain_item = 0x7f0c030a;

    public static final int ttdp_text_chain_view = 0x7f0c030b;

    public static final int ttdp_video_card_empty_item = 0x7f0c030c;

    public static final int ttdp_video_card_item = 0x7f0c030d;

    public static final int ttdp_video_card_item_footer = 0x7f0c030e;

    public static final int ttdp_video_card_item_header = 0x7f0c030f;

    public static final int ttdp_video_card_view = 0x7f0c0310;

    public static final int ttdp_video_single_card_news_view = 0x7f0c0311;

    public static final int ttdp_video_single_card_view = 0x7f0c0312;

    /**
     * Eleven ttdp_view_* fields close the class, ending at 0x7f0c031d = 0x7f0c02c9 + 84 for the
     * 85th field.
     */
    public static final int ttdp_view_draw_ad_comm_layout = 0x7f0c0313;

    public static final int ttdp_view_draw_guide = 0x7f0c0314;

    public static final int ttdp_view_draw_line_bar = 0x7f0c0315;

    public static final int ttdp_view_draw_seek = 0x7f0c0316;

    public static final int ttdp_view_error = 0x7f0c0317;

    public static final int ttdp_view_like_layout = 0x7f0c0318;

    public static final int ttdp_view_loadmore = 0x7f0c0319;

    public static final int ttdp_view_music_layout = 0x7f0c031a;

    public static final int ttdp_view_refresh = 0x7f0c031b;

    public static final int ttdp_view_toast = 0x7f0c031c;

    public static final int ttdp_view_toast_draw = 0x7f0c031d;
}
