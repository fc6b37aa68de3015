package com.valtaren.rekootencentdemo;

public final class R {

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131361822;
        public static final int activity_vertical_margin = 2131361823;
    }

    public static final class drawable {
        public static final int ic_launcher = 2130837564;
    }

    public static final class id {
        public static final int action_settings = 2131297130;
    }

    public static final class layout {
        public static final int activity_main = 2130903040;
    }

    public static final class menu {
        public static final int main = 2131492864;
    }

    public static final class string {
        public static final int action_settings = 2131100522;
        public static final int app_name = 2131099648;
        public static final int cancel;
        public static final int hello_world = 2131100523;
        public static final int msg;
        public static final int ok;
        public static final int pcLoad;
        public static final int telNew;

        static {
            cancel = 2131099658;
            msg = 2131100525;
            ok = 2131099657;
            pcLoad = 2131100524;
            telNew = 2131100526;
        }
    }

    public static final class style {
        public static final int AppBaseTheme = 2131165184;
        public static final int AppTheme = 2131165185;
        public static final int Dialog_Fullscreen = 2131165212;
    }
}
