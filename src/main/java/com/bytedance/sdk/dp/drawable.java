/*
 * Declares 110 named int constants with no behavior. Callers read a field such as
 * drawable.ttdp_play to get its number. Values run without gaps from 0x7f0805d7 to 0x7f080644, one
 * apart in ascending name order, so no two fields share a value and all can appear together as
 * switch case labels. Each field is a compile-time constant that javac inlines into reading
 * classes, which keep an old number until recompiled. Several names also appear in color, id and
 * layout with different values, and only the class qualifier tells them apart.
 */
package com.bytedance.sdk.dp;

/**
 * Final and static-only. No field belongs to an instance, so an object made through the implicit
 * constructor carries nothing.
 */
public final class drawable {

    public static final int ttdp_ad_close = 0x7f0805d7;

    public static final int ttdp_ad_play = 0x7f0805d8;

    public static final int ttdp_back = 0x7f0805d9;

    /**
     * ttdp_back and ttdp_back1 are separate fields with adjacent values, 0x7f0805d9 and
     * 0x7f0805da. Only the suffix tells them apart, and ttdp_close and ttdp_close1 follow the same
     * pattern at 0x7f0805e4 and 0x7f0805e5.
     */
    public static final int ttdp_back1 = 0x7f0805da;

    public static final int ttdp_background_banner_title = 0x7f0805db;

    public static final int ttdp_background_bubble = 0x7f0805dc;

    public static final int ttdp_background_empty_card = 0x7f0805dd;

    public static final int ttdp_background_grid_card = 0x7f0805de;

    public static final int ttdp_background_privacy_dialog = 0x7f0805df;

    public static final int ttdp_background_push = 0x7f0805e0;

    public static final int ttdp_background_search = 0x7f0805e1;

    public static final int ttdp_background_search_word = 0x7f0805e2;

    public static final int ttdp_browser_progress_style = 0x7f0805e3;

    /**
     * Also declared as id.ttdp_close with value 0x7f0908f2. drawable.ttdp_close (0x7f0805e4) and
     * id.ttdp_close are therefore different numbers even though their simple names match.
     */
    public static final int ttdp_close = 0x7f0805e4;

    public static final int ttdp_close1 = 0x7f0805e5;

    public static final int ttdp_comment = 0x7f0805e6;

    public static final int ttdp_detail_video_ad_text_bg = 0x7f0805e7;

    public static final int ttdp_dislike_arrow_down_popup = 0x7f0805e8;

    public static final int ttdp_dislike_arrow_up_popup = 0x7f0805e9;

    public static final int ttdp_dislike_dialog_bg = 0x7f0805ea;

    public static final int ttdp_dislike_item_icon = 0x7f0805eb;

    public static final int ttdp_down = 0x7f0805ec;

    public static final int ttdp_draw_item_ringtone_title_bg = 0x7f0805ed;

    public static final int ttdp_draw_item_video_ad_big_card_bg = 0x7f0805ee;

    public static final int ttdp_draw_item_video_ad_btn_bg = 0x7f0805ef;

    public static final int ttdp_draw_item_video_ad_btn_bg_blue = 0x7f0805f0;

    public static final int ttdp_draw_item_video_ad_small_card_bg = 0x7f0805f1;

    /**
     * Same simple name as id.ttdp_draw_progress, which is 0x7f09096c. This one is 0x7f0805f2, the
     * first of four ttdp_draw_progress* fields ending with ttdp_draw_progress_drag_blue at
     * 0x7f0805f5.
     */
    public static final int ttdp_draw_progress = 0x7f0805f2;

    public static final int ttdp_draw_progress_blue = 0x7f0805f3;

    public static final int ttdp_draw_progress_drag = 0x7f0805f4;

    public static final int ttdp_draw_progress_drag_blue = 0x7f0805f5;

    public static final int ttdp_draw_share_layout_bg = 0x7f0805f6;

    public static final int ttdp_draw_thumb_dragged = 0x7f0805f7;

    public static final int ttdp_draw_thumb_normal = 0x7f0805f8;

    /**
     * Names are ordered as text, not by the numbers in them. So ttdp_emoji_106 (0x7f0805f9) comes
     * before ttdp_emoji_28 (0x7f0805fa), and ttdp_emoji_96 closes the group at 0x7f0805fd. Code
     * has to use the names and cannot assume the values follow the numeric suffixes.
     */
    public static final int ttdp_emoji_106 = 0x7f0805f9;

    public static final int ttdp_emoji_28 = 0x7f0805fa;

    public static final int ttdp_emoji_52 = 0x7f0805fb;

    public static final int ttdp_emoji_65 = 0x7f0805fc;

    public static final int ttdp_emoji_96 = 0x7f0805fd;

    public static final int ttdp_enter_live = 0x7f0805fe;

    /**
     * 0x7f0805ff + 1 carries to 0x7f080600, which belongs to ttdp_grid_dislike on the next field.
     * The sequence stays gapless across the rollover.
     */
    public static final int ttdp_gird_divider = 0x7f0805ff;

    public static final int ttdp_grid_dislike = 0x7f080600;

    public static final int ttdp_grid_item_bg = 0x7f080601;

    public static final int ttdp_guide_arrow = 0x7f080602;

    public static final int ttdp_guide_hand = 0x7f080603;

    public static final int ttdp_head = 0x7f080604;

    public static final int ttdp_icon_like = 0x7f080605;

    /**
     * Shares its name with layout.ttdp_layer_bottom_progress, which is 0x7f0c02fe. This field is
     * 0x7f080606.
     */
    public static final int ttdp_layer_bottom_progress = 0x7f080606;

    public static final int ttdp_like = 0x7f080607;

    public static final int ttdp_like_big = 0x7f080608;

    public static final int ttdp_like_yes = 0x7f080609;

    public static final int ttdp_loading_light = 0x7f08060a;

    public static final int ttdp_logo_pangle = 0x7f08060b;

    public static final int ttdp_more_left = 0x7f08060c;

    public static final int ttdp_music_avatar_default = 0x7f08060d;

    public static final int ttdp_music_bk = 0x7f08060e;

    public static final int ttdp_music_note1 = 0x7f08060f;

    public static final int ttdp_music_note2 = 0x7f080610;

    public static final int ttdp_music_note3 = 0x7f080611;

    /**
     * Starts the 14 ttdp_news_* fields, 0x7f080612 through 0x7f08061f. No other name sorts between
     * them, so in this class they occupy one contiguous block.
     */
    public static final int ttdp_news_dislike = 0x7f080612;

    public static final int ttdp_news_error_image = 0x7f080613;

    public static final int ttdp_news_favor = 0x7f080614;

    public static final int ttdp_news_item_bg = 0x7f080615;

    public static final int ttdp_news_like = 0x7f080616;

    public static final int ttdp_news_list_video_play = 0x7f080617;

    public static final int ttdp_news_related_video_duration_bg = 0x7f080618;

    public static final int ttdp_news_share = 0x7f080619;

    public static final int ttdp_news_toast_bg = 0x7f08061a;

    public static final int ttdp_news_unfavor = 0x7f08061b;

    public static final int ttdp_news_unlike = 0x7f08061c;

    public static final int ttdp_news_video_duration_bg = 0x7f08061d;

    public static final int ttdp_news_video_pause = 0x7f08061e;

    public static final int ttdp_news_video_play = 0x7f08061f;

    public static final int ttdp_note = 0x7f080620;

    public static final int ttdp_play = 0x7f080621;

    public static final int ttdp_progress = 0x7f080622;

    public static final int ttdp_report_btn_background_selector = 0x7f080623;

    public static final int ttdp_report_item_radio_btn = 0x7f080624;

    public static final int ttdp_report_radio = 0x7f080625;

    public static final int ttdp_report_radio_select = 0x7f080626;

    public static final int ttdp_ringtone = 0x7f080627;

    public static final int ttdp_ringtone_shop = 0x7f080628;

    public static final int ttdp_search = 0x7f080629;

    /**
     * Ten ttdp_shape_* fields run from 0x7f08062a to 0x7f080633. ttdp_share follows at 0x7f080634,
     * and the four ttdp_share_* names come after it in order.
     */
    public static final int ttdp_shape_draw_bottom_bg = 0x7f08062a;

    public static final int ttdp_shape_draw_comment_bg = 0x7f08062b;

    public static final int ttdp_shape_draw_error_btn = 0x7f08062c;

    public static final int ttdp_shape_draw_error_btn_white_bg = 0x7f08062d;

    public static final int ttdp_shape_layer_bottom_bg = 0x7f08062e;

    public static final int ttdp_shape_layer_error_bg = 0x7f08062f;

    public static final int ttdp_shape_ringtone_shop = 0x7f080630;

    public static final int ttdp_shape_toast = 0x7f080631;

    public static final int ttdp_shape_toast_draw = 0x7f080632;

    public static final int ttdp_shape_video_card_bottom_bg = 0x7f080633;

    public static final int ttdp_share = 0x7f080634;

    public static final int ttdp_share_copylink = 0x7f080635;

    public static final int ttdp_share_dislike = 0x7f080636;

    public static final int ttdp_share_privacy_setting = 0x7f080637;

    public static final int ttdp_share_report = 0x7f080638;

    /**
     * Three ttdp_swipe_shadow_* fields take 0x7f080639, 0x7f08063a and 0x7f08063b, ordered bottom,
     * left, right by name.
     */
    public static final int ttdp_swipe_shadow_bottom = 0x7f080639;

    public static final int ttdp_swipe_shadow_left = 0x7f08063a;

    public static final int ttdp_swipe_shadow_right = 0x7f08063b;

    public static final int ttdp_switch_ios_thumb = 0x7f08063c;

    public static final int ttdp_switch_ios_track_selector = 0x7f08063d;

    public static final int ttdp_text_chain_hot = 0x7f08063e;

    public static final int ttdp_video_card_empty = 0x7f08063f;

    public static final int ttdp_video_card_item_ad_bg = 0x7f080640;

    public static final int ttdp_video_fullscreen = 0x7f080641;

    public static final int ttdp_video_fullscreen_no = 0x7f080642;

    public static final int ttdp_video_progress = 0x7f080643;

    /**
     * Last field. Its value 0x7f080644 equals the first, 0x7f0805d7, plus 109, which matches 110
     * fields with no gaps.
     */
    public static final int ttdp_video_replay = 0x7f080644;
}
