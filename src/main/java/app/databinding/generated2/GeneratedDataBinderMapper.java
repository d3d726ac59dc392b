/*
 * Holds twelve int constants for lookup by other code. Eight are set where they are declared, and
 * four blank finals get their values in the static block.
 */
package app.databinding.generated2;

public final class GeneratedDataBinderMapper {


    public static final int webView;

    public static final int ref_title = 2131298096;


    public static final int ref_desc = 2131298087;


    public static final int ref_versions = 2131298099;


    public static final int ref_refresh_ol = 2131298091;

    public static final int ref_text2 = 2131298092;


    public static final int ref_text3 = 2131298093;


    public static final int ref_arrow = 2131298084;


    public static final int ref_debug = 2131298086;

    public static final int ref_title_status;

    public static final int ref_title_layout;


    public static final int ref_app_bar;


    static {
        // Each blank final above must be assigned exactly once in this block or the class does not
        // compile. The order of the assignments has no effect.
        webView = 2131298977;
        ref_app_bar = 2131298083;

        ref_title_layout = 2131298097;
        ref_title_status = 2131298098;
    }
}
