package androidx.cardview;

public final class R {

    public static final class attr {
        public static final int cardBackgroundColor = 0x7f010090;
        public static final int cardCornerRadius = 0x7f010091;
        public static final int cardElevation = 0x7f010092;
        public static final int cardMaxElevation = 0x7f010094;
        public static final int cardPreventCornerOverlap = 0x7f010095;
        public static final int cardUseCompatPadding = 0x7f010096;
        public static final int cardViewStyle = 0x7f010097;
        public static final int contentPadding = 0x7f010124;
        public static final int contentPaddingBottom = 0x7f010125;
        public static final int contentPaddingLeft = 0x7f010127;
        public static final int contentPaddingRight = 0x7f010128;
        public static final int contentPaddingTop = 0x7f01012a;

        private attr() {
        }
    }

    public static final class color {
        public static final int cardview_dark_background = 0x7f06002f;
        public static final int cardview_light_background = 0x7f060030;
        public static final int cardview_shadow_end_color = 0x7f060031;
        public static final int cardview_shadow_start_color = 0x7f060032;

        private color() {
        }
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 0x7f0702e8;
        public static final int cardview_default_elevation = 0x7f0702e9;
        public static final int cardview_default_radius = 0x7f0702ea;

        private dimen() {
        }
    }

    public static final class style {
        public static final int Base_CardView = 0x7f12000f;
        public static final int CardView = 0x7f12011a;
        public static final int CardView_Dark = 0x7f12011b;
        public static final int CardView_Light = 0x7f12011c;

        private style() {
        }
    }

    public static final class styleable {
        public static final int CardView_android_minHeight = 0x00000001;
        public static final int CardView_android_minWidth = 0x00000000;
        public static final int CardView_cardBackgroundColor = 0x00000002;
        public static final int CardView_cardCornerRadius = 0x00000003;
        public static final int CardView_cardElevation = 0x00000004;
        public static final int CardView_cardMaxElevation = 0x00000005;
        public static final int CardView_cardPreventCornerOverlap = 0x00000006;
        public static final int CardView_cardUseCompatPadding = 0x00000007;
        public static final int CardView_contentPadding = 0x00000008;
        public static final int CardView_contentPaddingBottom = 0x00000009;
        public static final int CardView_contentPaddingLeft = 0x0000000a;
        public static final int CardView_contentPaddingRight = 0x0000000b;
        public static final int CardView_contentPaddingTop = 0x0000000c;
        public static final int[] CardView = {16843071, 16843072, 2130772112, 2130772113, 2130772114, 2130772116, 2130772117, 2130772118, 2130772260, 2130772261, 2130772263, 2130772264, 2130772266};

        private styleable() {
        }
    }

    private R() {
    }
}
