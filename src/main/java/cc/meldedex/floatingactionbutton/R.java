package cc.meldedex.floatingactionbutton;

/**
 * Resource ids used by the floating action button library.
 */
public final class R {

    private R() {
    }

    public static final class drawable {

        public static final int fab_bg_normal = 2131230956;
        public static final int fab_bg_mini = 2131230955;
        public static final int club_icon_ubac = 2131230925;
        private drawable() {
        }
    }

    public static final class id {

        public static final int fab_label = 2131296546;
        public static final int fab_expand_menu_button = 2131296545;
        public static final int mini = 2131296810;
        public static final int normal = 2131296840;

        public static final int right = 2131296974;
        public static final int left = 2131296750;
        public static final int up = 2131297239;
        public static final int down = 2131296524;

        private id() {
        }
    }

    public static final class dimen {
        public static final int fab_actions_spacing = 2131165331;
        public static final int fab_icon_size = 2131165332;
        public static final int fab_icon_size_12 = 2131165333;
        public static final int fab_icon_size_48 = 2131165334;
        public static final int fab_labels_margin = 2131165335;
        public static final int fab_plus_icon_size = 2131165338;
        public static final int fab_plus_icon_stroke = 2131165339;
        public static final int fab_shadow_offset = 2131165340;
        public static final int fab_shadow_radius = 2131165341;
        public static final int fab_size_mini = 2131165342;
        public static final int fab_size_normal = 2131165343;
        public static final int fab_stroke_width = 2131165344;

        private dimen() {
        }
    }

    public static final class attr {
        public static final int fab_addButtonColorNormal = 2130968813;
        public static final int fab_addButtonColorPressed = 2130968814;
        public static final int fab_addButtonPlusIconColor = 2130968815;
        public static final int fab_addButtonSize = 2130968816;
        public static final int fab_addButtonStrokeVisible = 2130968817;
        public static final int fab_bitmap = 2130968818;
        public static final int fab_colorDisabled = 2130968819;
        public static final int fab_colorNormal = 2130968820;
        public static final int fab_colorPressed = 2130968821;
        public static final int fab_expandDirection = 2130968824;
        public static final int fab_icon = 2130968826;
        public static final int fab_labelStyle = 2130968828;
        public static final int fab_labelsPosition = 2130968829;
        public static final int fab_plusIconColor = 2130968830;
        public static final int fab_rotation = 2130968837;
        public static final int fab_size = 2130968844;
        public static final int fab_stroke_visible = 2130968845;
        public static final int fab_title = 2130968846;

        private attr() {
        }
    }

    public static final class styleable {
        public static final int[] AddFloatingActionButton = new int[]{2130968830};
        public static final int[] FloatingActionButton = new int[]{2130968632, 2130968633, 2130968648, 2130968788, 2130968807, 2130968812,
                2130968819, 2130968820, 2130968821, 2130968822, 2130968823, 2130968825, 2130968826, 2130968827,
                2130968831, 2130968832, 2130968833, 2130968834, 2130968835, 2130968836, 2130968838, 2130968839,
                2130968840, 2130968841, 2130968842, 2130968843, 2130968844, 2130968845, 2130968846, 2130968892,
                2130968900, 2130968995, 2130969090, 2130969111, 2130969132, 2130969386};
        public static final int[] FloatingActionsMenu = new int[]{2130968813, 2130968814, 2130968815, 2130968816, 2130968817, 2130968818,
                2130968824, 2130968828, 2130968829, 2130968837};
        public static final int AddFloatingActionButton_fab_plusIconColor = 0;
        public static final int FloatingActionButton_backgroundTint = 0;
        public static final int FloatingActionButton_backgroundTintMode = 1;
        public static final int FloatingActionButton_borderWidth = 2;
        public static final int FloatingActionButton_elevation = 3;
        public static final int FloatingActionButton_fabCustomSize = 4;
        public static final int FloatingActionButton_fabSize = 5;
        public static final int FloatingActionButton_fab_colorDisabled = 6;
        public static final int FloatingActionButton_fab_colorNormal = 7;
        public static final int FloatingActionButton_fab_colorPressed = 8;
        public static final int FloatingActionButton_fab_colorRipple = 9;
        public static final int FloatingActionButton_fab_elevationCompat = 10;
        public static final int FloatingActionButton_fab_hideAnimation = 11;
        public static final int FloatingActionButton_fab_icon = 12;
        public static final int FloatingActionButton_fab_label = 13;
        public static final int FloatingActionButton_fab_progress = 14;
        public static final int FloatingActionButton_fab_progress_backgroundColor = 15;
        public static final int FloatingActionButton_fab_progress_color = 16;
        public static final int FloatingActionButton_fab_progress_indeterminate = 17;
        public static final int FloatingActionButton_fab_progress_max = 18;
        public static final int FloatingActionButton_fab_progress_showBackground = 19;
        public static final int FloatingActionButton_fab_shadowColor = 20;
        public static final int FloatingActionButton_fab_shadowRadius = 21;
        public static final int FloatingActionButton_fab_shadowXOffset = 22;
        public static final int FloatingActionButton_fab_shadowYOffset = 23;
        public static final int FloatingActionButton_fab_showAnimation = 24;
        public static final int FloatingActionButton_fab_showShadow = 25;
        public static final int FloatingActionButton_fab_size = 26;
        public static final int FloatingActionButton_fab_stroke_visible = 27;
        public static final int FloatingActionButton_fab_title = 28;
        public static final int FloatingActionButton_hideMotionSpec = 29;
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 30;
        public static final int FloatingActionButton_maxImageSize = 31;
        public static final int FloatingActionButton_pressedTranslationZ = 32;
        public static final int FloatingActionButton_rippleColor = 33;
        public static final int FloatingActionButton_showMotionSpec = 34;
        public static final int FloatingActionButton_useCompatPadding = 35;
        public static final int FloatingActionsMenu_fab_addButtonColorNormal = 0;
        public static final int FloatingActionsMenu_fab_addButtonColorPressed = 1;
        public static final int FloatingActionsMenu_fab_addButtonPlusIconColor = 2;
        public static final int FloatingActionsMenu_fab_addButtonSize = 3;
        public static final int FloatingActionsMenu_fab_addButtonStrokeVisible = 4;
        public static final int FloatingActionsMenu_fab_bitmap = 5;
        public static final int FloatingActionsMenu_fab_expandDirection = 6;
        public static final int FloatingActionsMenu_fab_labelStyle = 7;
        public static final int FloatingActionsMenu_fab_labelsPosition = 8;
        public static final int FloatingActionsMenu_fab_rotation = 9;

        private styleable() {
        }
    }
}
