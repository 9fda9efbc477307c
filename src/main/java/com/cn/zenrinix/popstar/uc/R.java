package com.cn.zenrinix.popstar.uc;

public final class R {
    public static final class array {
        public static final int more_list_img=0x7f040002;
        public static final int more_list_ms=0x7f040001;
        public static final int more_list_name=0x7f040000;
        public static final int more_list_pack_name=0x7f040003;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int bobo_bg_bombbox=0x7f020000;
        public static final int bobo_btn_cancel=0x7f020001;
        public static final int bobo_btn_cancel_pressed=0x7f020002;
        public static final int bobo_btn_cancel_selector=0x7f020003;
        public static final int bobo_btn_ok_normal=0x7f020004;
        public static final int bobo_btn_ok_pressed=0x7f020005;
        public static final int bobo_btn_ok_selector=0x7f020006;
        public static final int bobo_dialog_bottom_bg=0x7f020007;
        public static final int iconuc=0x7f020008;
    }
    public static final class id {
        public static final int ad_content=0x7f070003;
        public static final int content=0x7f070001;
        public static final int message=0x7f070002;
        public static final int negativeButton=0x7f070005;
        public static final int positiveButton=0x7f070004;
        public static final int title=0x7f070000;
    }
    public static final class layout {
        public static final int bobo_rate_view=0x7f030000;
    }
    public static final class string {
        public static final int app_Version=0x7f06000c;
        public static final int app_name=0x7f060009;
        public static final int disclaimer=0x7f06000a;
        public static final int exit_btn_cancel=0x7f060003;
        public static final int exit_btn_ok=0x7f060002;
        public static final int exit_ms=0x7f060001;
        public static final int exit_title_alert=0x7f060000;
        public static final int more_title=0x7f060008;
        public static final int rate_btn_cancel=0x7f060007;
        public static final int rate_btn_ok=0x7f060006;
        public static final int rate_ms=0x7f060005;
        public static final int rate_title_alert=0x7f060004;
        public static final int yunyingshang=0x7f06000b;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f050000;
        public static final int AppTheme=0x7f050001;
        public static final int Dialog=0x7f050008;
        public static final int sdw_79351b=0x7f050005;
        public static final int sdw_white=0x7f050004;
        public static final int text_15_666666_sdw=0x7f050007;
        public static final int text_15_ffffff_sdw=0x7f050006;
        public static final int text_16_666666=0x7f050003;
        public static final int text_18_ffffff=0x7f050002;
    }
}
