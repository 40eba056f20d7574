package com.example.followmetag;

public final class R {
    private R() {}
    public static final class drawable {
        private drawable() {}
        public static int followme_logo = 2131165318;
        public static int my_logo_background = 2131165395;
        public static int my_logo_foreground = 2131165396;
    }
    public static final class color {
        private color() {}
        public static int black = 2131034145;
        public static int ic_launcher_background = 2131034208;
        public static int purple_200 = 2131034842;
        public static int purple_500 = 2131034843;
        public static int purple_700 = 2131034844;
        public static int teal_200 = 2131034857;
        public static int teal_700 = 2131034858;
        public static int white = 2131034863;
    }
    public static final class id {
        private id() {}
        public static int container = 2131230831;
        public static int loginButton = 2131230938;
        public static int logoImage = 2131230939;
        public static int passwordInput = 2131231023;
        public static int webView = 2131231174;
    }
    public static final class layout {
        private layout() {}
        public static int activity_login = 2131427356;
        public static int activity_main = 2131427357;
    }
    public static final class mipmap {
        private mipmap() {}
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_foreground = 2131558401;
        public static int ic_launcher_round = 2131558402;
    }
    public static final class string {
        private string() {}
        public static int app_name = 2131689500;
    }
    public static final class style {
        private style() {}
        public static int Theme_FollowMeTag = 2131755553;
    }
    public static final class xml {
        private xml() {}
        public static int backup_rules = 2131886080;
        public static int data_extraction_rules = 2131886081;
    }
}
