package com.syterel.sai;

public final class R {
    public static final class anim {
        public static final int rotate_center=0x7f040000;
        public static final int slide_down=0x7f040001;
        public static final int slide_side=0x7f040002;
        public static final int slide_up=0x7f040003;
    }
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060000;
        public static final int activity_vertical_margin=0x7f060001;
    }
    public static final class drawable {
        public static final int a1=0x7f020000;
        public static final int a2=0x7f020001;
        public static final int back=0x7f020002;
        public static final int black=0x7f020003;
        public static final int close=0x7f020004;
        public static final int closetxt=0x7f020005;
        public static final int frm=0x7f020006;
        public static final int ic_launcher=0x7f020007;
        public static final int loading=0x7f020008;
        public static final int more=0x7f020009;
        public static final int pause=0x7f02000a;
        public static final int pausetxt=0x7f02000b;
        public static final int play=0x7f02000c;
        public static final int playtxt=0x7f02000d;
        public static final int sai=0x7f02000e;
        public static final int syterel=0x7f02000f;
        public static final int share=0x7f020010;
        public static final int stop=0x7f020011;
        public static final int stoptxt=0x7f020012;
    }
    public static final class id {
        public static final int Main=0x7f0a0003;
        public static final int Mll1=0x7f0a0000;
        public static final int Mll2=0x7f0a0004;
        public static final int a1=0x7f0a0008;
        public static final int a2=0x7f0a000a;
        public static final int action_settings=0x7f0a0018;
        public static final int im=0x7f0a0016;
        public static final int im1=0x7f0a0017;
        public static final int imageButton3=0x7f0a0001;
        public static final int imageButton4=0x7f0a0002;
        public static final int imageButton5=0x7f0a000e;
        public static final int imageButton6=0x7f0a0011;
        public static final int imageButton7=0x7f0a0014;
        public static final int imageView1=0x7f0a000f;
        public static final int imageView2=0x7f0a0012;
        public static final int imageView3=0x7f0a0015;
        public static final int imageView4=0x7f0a000b;
        public static final int relativeLayout1=0x7f0a0005;
        public static final int rl1=0x7f0a0007;
        public static final int textView1=0x7f0a0006;
        public static final int textView2=0x7f0a000c;
        public static final int textView3=0x7f0a0009;
        public static final int vll1=0x7f0a000d;
        public static final int vll2=0x7f0a0010;
        public static final int vll3=0x7f0a0013;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int mraid_attrs=0x7f030001;
        public static final int splash=0x7f030002;
    }
    public static final class menu {
        public static final int main=0x7f090000;
    }
    public static final class raw {
        public static final int s1=0x7f050000;
        public static final int s2=0x7f050001;
        public static final int s3=0x7f050002;
        public static final int sai_astottara=0x7f050003;
    }
    public static final class string {
        public static final int action_settings=0x7f070001;
        public static final int app_name=0x7f070000;
        public static final int hello_world=0x7f070002;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
    }
}
