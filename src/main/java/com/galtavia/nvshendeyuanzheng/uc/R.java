package com.galtavia.nvshendeyuanzheng.uc;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int blue=0x7f020000;
        public static final int button_down=0x7f020001;
        public static final int button_on=0x7f020002;
        public static final int button_style=0x7f020003;
        public static final int ground_overlay=0x7f020004;
        public static final int ic_launcher=0x7f020005;
        public static final int icon=0x7f020006;
        public static final int icon_en=0x7f020007;
        public static final int icon_gcoding=0x7f020008;
        public static final int icon_geo=0x7f020009;
        public static final int icon_marka=0x7f02000a;
        public static final int icon_markb=0x7f02000b;
        public static final int icon_markc=0x7f02000c;
        public static final int icon_markd=0x7f02000d;
        public static final int icon_marke=0x7f02000e;
        public static final int icon_markf=0x7f02000f;
        public static final int icon_markg=0x7f020010;
        public static final int icon_markh=0x7f020011;
        public static final int icon_marki=0x7f020012;
        public static final int icon_markj=0x7f020013;
        public static final int icon_st=0x7f020014;
        public static final int next_=0x7f020015;
        public static final int next_down_=0x7f020016;
        public static final int popup=0x7f020017;
        public static final int popup_down=0x7f020018;
        public static final int popup_left=0x7f020019;
        public static final int popup_middle=0x7f02001a;
        public static final int popup_right=0x7f02001b;
        public static final int popup_side=0x7f02001c;
        public static final int pre_=0x7f02001d;
        public static final int pre_down_=0x7f02001e;
        public static final int white=0x7f02001f;
    }
    public static final class id {
        public static final int mSurfaceView1=0x7f050001;
        public static final int myButton1=0x7f050002;
        public static final int myButton2=0x7f050003;
        public static final int myButton3=0x7f050004;
        public static final int myImageView1=0x7f050005;
        public static final int myTextView1=0x7f050000;
    }
    public static final class layout {
        public static final int camera=0x7f030000;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
        public static final int camera_name=0x7f040006;
        public static final int hello=0x7f040004;
        public static final int str_button1=0x7f040001;
        public static final int str_button2=0x7f040002;
        public static final int str_err_nosd=0x7f040005;
        public static final int str_take_picture=0x7f040003;
    }
}
