package com.umeng.socialize.core;

public final class R {

    private R() {
    }

    public static final class drawable {

        public static final int umeng_socialize_back_icon = 0x7f0702d5;
        public static final int umeng_socialize_btn_bg = 0x7f0702d6;
        public static final int umeng_socialize_copy = 0x7f0702d7;
        public static final int umeng_socialize_copyurl = 0x7f0702d8;
        public static final int umeng_socialize_delete = 0x7f0702d9;
        public static final int umeng_socialize_edit_bg = 0x7f0702da;
        public static final int umeng_socialize_menu_default = 0x7f0702dc;
        public static final int umeng_socialize_more = 0x7f0702dd;
        public static final int umeng_socialize_share_music = 0x7f0702de;
        public static final int umeng_socialize_share_video = 0x7f0702df;
        public static final int umeng_socialize_share_web = 0x7f0702e0;

        private drawable() {
        }
    }

    public static final class id {

        public static final int progress_bar_parent = 0x7f0804ba;
        public static final int root = 0x7f0804dc;
        public static final int socialize_image_view = 0x7f080619;
        public static final int socialize_text_view = 0x7f08061a;
        public static final int umeng_back = 0x7f0806b6;
        public static final int umeng_del = 0x7f0806b7;
        public static final int umeng_image_edge = 0x7f0806b8;
        public static final int umeng_share_btn = 0x7f0806b9;
        public static final int umeng_share_icon = 0x7f0806ba;
        public static final int umeng_socialize_follow = 0x7f0806bb;
        public static final int umeng_socialize_follow_check = 0x7f0806bc;
        public static final int umeng_socialize_share_bottom_area = 0x7f0806bd;
        public static final int umeng_socialize_share_edittext = 0x7f0806be;
        public static final int umeng_socialize_share_titlebar = 0x7f0806bf;
        public static final int umeng_socialize_share_word_num = 0x7f0806c0;
        public static final int umeng_socialize_titlebar = 0x7f0806c1;
        public static final int umeng_title = 0x7f0806c2;
        public static final int umeng_web_title = 0x7f0806c3;
        public static final int webView = 0x7f0806e0;

        private id() {
        }
    }

    public static final class layout {

        public static final int socialize_share_menu_item = 0x7f0b01f3;
        public static final int umeng_socialize_oauth_dialog = 0x7f0b0207;
        public static final int umeng_socialize_share = 0x7f0b0208;

        private layout() {
        }
    }

    public static final class string {

        public static final int umeng_socialize_sharetodouban = 0x7f1001b2;
        public static final int umeng_socialize_sharetolinkin = 0x7f1001b3;
        public static final int umeng_socialize_sharetorenren = 0x7f1001b4;
        public static final int umeng_socialize_sharetosina = 0x7f1001b5;
        public static final int umeng_socialize_sharetotencent = 0x7f1001b6;
        public static final int umeng_socialize_sharetotwitter = 0x7f1001b7;

        private string() {
        }
    }

    public static final class style {

        public static final int Theme_UMDefault = 0x7f1101e7;
        public static final int umeng_socialize_popup_dialog = 0x7f110307;

        private style() {
        }
    }
}
