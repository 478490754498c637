/*
 * Maps attribute names to fixed int IDs, one public static final field per name. Fields are sorted
 * by name in character-code order, and their values rise strictly with that order from the first
 * field to the last. Most fields get an inline literal and are compile-time constants; a smaller
 * set is declared blank and assigned in the static block, which changes how other classes see
 * them. The class holds nothing beyond these values and has no methods.
 */
package gps.speedometer.hud.odometer.mph.tracker;

/**
 * With no declared constructor the compiler adds a public no-argument one, but an instance holds
 * nothing, since every field is static.
 */
public final class AttributeIds {
   /**
    * Values start here at 2130968580 and each later field is larger than the one above it, e.g.
    * 2130968581 on the next line.
    */
   public static final int actionBarDivider = 2130968580;
   public static final int actionBarItemBackground = 2130968581;
   public static final int actionBarPopupTheme = 2130968582;
   public static final int actionBarSize = 2130968583;
   public static final int actionBarSplitStyle = 2130968584;
   public static final int actionBarStyle = 2130968585;
   public static final int actionBarTabBarStyle = 2130968586;
   public static final int actionBarTabStyle = 2130968587;
   public static final int actionBarTabTextStyle = 2130968588;
   public static final int actionBarTheme = 2130968589;
   public static final int actionBarWidgetTheme = 2130968590;
   public static final int actionButtonStyle = 2130968591;
   public static final int actionDropDownStyle = 2130968592;
   public static final int actionLayout = 2130968593;
   public static final int actionMenuTextAppearance = 2130968594;
   public static final int actionMenuTextColor = 2130968595;
   public static final int actionModeBackground = 2130968596;
   public static final int actionModeCloseButtonStyle = 2130968597;
   /**
    * Values are not contiguous: 2130968598 is absent between actionModeCloseButtonStyle and this
    * field, so adding one to a neighbour's value does not give a valid ID here.
    */
   public static final int actionModeCloseDrawable = 2130968599;
   public static final int actionModeCopyDrawable = 2130968600;
   public static final int actionModeCutDrawable = 2130968601;
   public static final int actionModeFindDrawable = 2130968602;
   public static final int actionModePasteDrawable = 2130968603;
   public static final int actionModePopupWindowStyle = 2130968604;
   public static final int actionModeSelectAllDrawable = 2130968605;
   public static final int actionModeShareDrawable = 2130968606;
   public static final int actionModeSplitBackground = 2130968607;
   public static final int actionModeStyle = 2130968608;
   /**
    * Another gap: 2130968609 is absent between actionModeStyle and this field, as 2130968614 is
    * before actionViewClass.
    */
   public static final int actionModeWebSearchDrawable = 2130968610;
   public static final int actionOverflowButtonStyle = 2130968611;
   public static final int actionOverflowMenuStyle = 2130968612;
   public static final int actionProviderClass = 2130968613;
   public static final int actionViewClass = 2130968615;
   public static final int activityChooserViewStyle = 2130968616;
   public static final int alertDialogButtonGroupStyle = 2130968620;
   public static final int alertDialogCenterButtons = 2130968621;
   public static final int alertDialogStyle = 2130968622;
   public static final int alertDialogTheme = 2130968623;
   public static final int allowStacking = 2130968624;
   public static final int alpha = 2130968625;
   public static final int alphabeticModifiers = 2130968626;
   /**
    * The values jump from 2130968626 to 2130968635 here, a gap of eight unused numbers between
    * alphabeticModifiers and this field.
    */
   public static final int arrowHeadLength = 2130968635;
   public static final int arrowShaftLength = 2130968636;
   /**
    * The six fields from here to autoSizeTextType take the contiguous values 2130968638 to
    * 2130968643.
    */
   public static final int autoCompleteTextViewStyle = 2130968638;
   public static final int autoSizeMaxTextSize = 2130968639;
   public static final int autoSizeMinTextSize = 2130968640;
   public static final int autoSizePresetSizes = 2130968641;
   public static final int autoSizeStepGranularity = 2130968642;
   public static final int autoSizeTextType = 2130968643;
   /**
    * After background at 2130968645 the next value is 2130968652, so six numbers are skipped
    * before backgroundSplit.
    */
   public static final int background = 2130968645;
   public static final int backgroundSplit = 2130968652;
   public static final int backgroundStacked = 2130968653;
   public static final int backgroundTint = 2130968654;
   public static final int backgroundTintMode = 2130968655;
   public static final int barLength = 2130968659;
   public static final int borderlessButtonStyle = 2130968677;
   public static final int buttonBarButtonStyle = 2130968694;
   public static final int buttonBarNegativeButtonStyle = 2130968695;
   public static final int buttonBarNeutralButtonStyle = 2130968696;
   public static final int buttonBarPositiveButtonStyle = 2130968697;
   public static final int buttonBarStyle = 2130968698;
   public static final int buttonGravity = 2130968700;
   public static final int buttonPanelSideLayout = 2130968702;
   public static final int buttonStyle = 2130968704;
   public static final int buttonStyleSmall = 2130968705;
   public static final int buttonTint = 2130968706;
   public static final int buttonTintMode = 2130968707;
   public static final int checkboxStyle = 2130968724;
   public static final int checkedTextViewStyle = 2130968733;
   public static final int closeIcon = 2130968762;
   public static final int closeItemLayout = 2130968769;
   public static final int collapseContentDescription = 2130968770;
   public static final int collapseIcon = 2130968771;
   public static final int color = 2130968776;
   /**
    * Declared without an initialiser, so it is a blank final that the static block must assign
    * exactly once; removing or repeating that assignment stops the class from compiling. Its value
    * 2130968777 still sits between color (2130968776) and colorButtonNormal (2130968779).
    */
   public static final int colorAccent;
   public static final int colorBackgroundFloating;
   /**
    * An inline literal, so any class that reads colorButtonNormal has 2130968779 copied into its
    * own bytecode at compile time; after changing the value here those classes keep the old number
    * until they are recompiled.
    */
   public static final int colorButtonNormal = 2130968779;
   public static final int colorControlActivated = 2130968780;
   /**
    * Blank finals like colorAccent; their values 2130968781 and 2130968782 fill the slot between
    * colorControlActivated (2130968780) and colorError (2130968783).
    */
   public static final int colorControlHighlight;
   public static final int colorControlNormal;
   public static final int colorError = 2130968783;
   public static final int colorPrimary = 2130968790;
   public static final int colorPrimaryDark = 2130968791;
   public static final int colorSwitchThumbNormal = 2130968798;
   public static final int commitIcon = 2130968799;
   public static final int contentDescription = 2130968807;
   public static final int contentInsetEnd = 2130968808;
   public static final int contentInsetEndWithActions = 2130968809;
   public static final int contentInsetLeft = 2130968810;
   public static final int contentInsetRight = 2130968811;
   public static final int contentInsetStart = 2130968812;
   public static final int contentInsetStartWithNavigation = 2130968813;
   public static final int controlBackground = 2130968823;
   public static final int customNavigationLayout = 2130968851;
   public static final int defaultQueryHint = 2130968862;
   public static final int dialogPreferredPadding = 2130968869;
   public static final int dialogTheme = 2130968870;
   public static final int displayOptions = 2130968871;
   public static final int divider = 2130968872;
   public static final int dividerHorizontal = 2130968873;
   public static final int dividerPadding = 2130968874;
   public static final int dividerVertical = 2130968875;
   public static final int drawableSize = 2130968884;
   public static final int drawerArrowStyle = 2130968889;
   public static final int dropDownListViewStyle = 2130968891;
   public static final int dropdownListPreferredItemHeight = 2130968892;
   public static final int editTextBackground = 2130968894;
   public static final int editTextColor = 2130968895;
   public static final int editTextStyle = 2130968896;
   public static final int elevation = 2130968897;
   public static final int expandActivityOverflowButtonDrawable = 2130968918;
   public static final int fastScrollEnabled = 2130968937;
   public static final int fastScrollHorizontalThumbDrawable = 2130968938;
   public static final int fastScrollHorizontalTrackDrawable = 2130968939;
   public static final int fastScrollVerticalThumbDrawable = 2130968940;
   public static final int fastScrollVerticalTrackDrawable = 2130968941;
   public static final int font = 2130968963;
   public static final int fontFamily = 2130968964;
   public static final int fontProviderAuthority = 2130968965;
   public static final int fontProviderCerts = 2130968966;
   public static final int fontProviderFetchStrategy = 2130968967;
   public static final int fontProviderFetchTimeout = 2130968968;
   public static final int fontProviderPackage = 2130968969;
   public static final int fontProviderQuery = 2130968970;
   public static final int fontStyle = 2130968972;
   public static final int fontWeight = 2130968974;
   public static final int gapBetweenBars = 2130968977;
   public static final int goIcon = 2130968979;
   public static final int height = 2130968984;
   public static final int hideOnContentScroll = 2130968991;
   public static final int homeAsUpIndicator = 2130968997;
   public static final int homeLayout = 2130968998;
   public static final int icon = 2130969001;
   public static final int iconTint = 2130969007;
   public static final int iconTintMode = 2130969008;
   public static final int iconifiedByDefault = 2130969009;
   public static final int imageButtonStyle = 2130969012;
   public static final int indeterminateProgressStyle = 2130969014;
   public static final int initialActivityCount = 2130969020;
   public static final int isLightTheme = 2130969022;
   public static final int itemPadding = 2130969032;
   public static final int layout = 2130969061;
   public static final int layoutManager = 2130969064;
   public static final int listChoiceBackgroundIndicator = 2130969132;
   public static final int listDividerAlertDialog = 2130969135;
   public static final int listItemLayout = 2130969136;
   public static final int listLayout = 2130969137;
   public static final int listMenuViewStyle = 2130969138;
   public static final int listPopupWindowStyle = 2130969139;
   public static final int listPreferredItemHeight = 2130969140;
   public static final int listPreferredItemHeightLarge = 2130969141;
   public static final int listPreferredItemHeightSmall = 2130969142;
   public static final int listPreferredItemPaddingLeft = 2130969144;
   public static final int listPreferredItemPaddingRight = 2130969145;
   public static final int logo = 2130969148;
   public static final int logoDescription = 2130969149;
   public static final int maxButtonHeight = 2130969199;
   /**
    * Starts the run of md_ fields, whose values form the contiguous range 2130969206 to
    * 2130969234, 29 IDs, all but md_reduce_padding_no_title_no_buttons assigned in the static
    * block.
    */
   public static final int md_background_color;
   public static final int md_btn_negative_selector;
   public static final int md_btn_neutral_selector;
   public static final int md_btn_positive_selector;
   public static final int md_btn_ripple_color;
   public static final int md_btn_stacked_selector;
   /**
    * Sorts after md_btn_stacked_selector because the underscore (code 95) precedes the letter s
    * (code 115).
    */
   public static final int md_btnstacked_gravity;
   public static final int md_buttons_gravity;
   public static final int md_content_color;
   public static final int md_content_gravity;
   public static final int md_dark_theme;
   public static final int md_divider;
   public static final int md_divider_color;
   public static final int md_icon;
   public static final int md_icon_limit_icon_to_default_size;
   public static final int md_icon_max_size;
   public static final int md_item_color;
   public static final int md_items_gravity;
   public static final int md_link_color;
   public static final int md_list_selector;
   public static final int md_medium_font;
   public static final int md_negative_color;
   public static final int md_neutral_color;
   public static final int md_positive_color;
   /**
    * The one md_ field with an inline literal, so it is a compile-time constant; its 2130969230
    * lies between md_positive_color (2130969229) and md_regular_font (2130969231).
    */
   public static final int md_reduce_padding_no_title_no_buttons = 2130969230;
   public static final int md_regular_font;
   public static final int md_title_color;
   public static final int md_title_gravity;
   public static final int md_widget_color;
   public static final int measureWithLargestChild = 2130969235;
   /**
    * The thirteen mpb_ fields take the contiguous values 2130969258 to 2130969270, and
    * multiChoiceItemLayout continues the run at 2130969271.
    */
   public static final int mpb_determinateCircularProgressStyle = 2130969258;
   public static final int mpb_indeterminateTint = 2130969259;
   public static final int mpb_indeterminateTintMode = 2130969260;
   public static final int mpb_progressBackgroundTint = 2130969261;
   public static final int mpb_progressBackgroundTintMode = 2130969262;
   public static final int mpb_progressStyle = 2130969263;
   public static final int mpb_progressTint = 2130969264;
   public static final int mpb_progressTintMode = 2130969265;
   public static final int mpb_secondaryProgressTint = 2130969266;
   public static final int mpb_secondaryProgressTintMode = 2130969267;
   public static final int mpb_setBothDrawables = 2130969268;
   public static final int mpb_showProgressBackground = 2130969269;
   public static final int mpb_useIntrinsicPadding = 2130969270;
   public static final int multiChoiceItemLayout = 2130969271;
   public static final int navigationContentDescription = 2130969273;
   public static final int navigationIcon = 2130969274;
   public static final int navigationMode = 2130969276;
   public static final int numericModifiers = 2130969283;
   public static final int overlapAnchor = 2130969290;
   public static final int paddingBottomNoButtons = 2130969292;
   public static final int paddingEnd = 2130969294;
   public static final int paddingStart = 2130969297;
   public static final int paddingTopNoTitle = 2130969298;
   public static final int panelBackground = 2130969299;
   public static final int panelMenuListTheme = 2130969300;
   public static final int panelMenuListWidth = 2130969301;
   public static final int popupMenuStyle = 2130969324;
   public static final int popupTheme = 2130969325;
   public static final int popupWindowStyle = 2130969326;
   public static final int preserveIconSpacing = 2130969331;
   public static final int progressBarPadding = 2130969333;
   public static final int progressBarStyle = 2130969334;
   public static final int queryBackground = 2130969335;
   public static final int queryHint = 2130969336;
   public static final int radioButtonStyle = 2130969338;
   public static final int ratingBarStyle = 2130969340;
   public static final int ratingBarStyleIndicator = 2130969341;
   public static final int ratingBarStyleSmall = 2130969342;
   public static final int reverseLayout = 2130969348;
   public static final int searchHintIcon = 2130969359;
   public static final int searchIcon = 2130969360;
   public static final int searchViewStyle = 2130969361;
   public static final int seekBarStyle = 2130969362;
   public static final int selectableItemBackground = 2130969363;
   public static final int selectableItemBackgroundBorderless = 2130969364;
   public static final int showAsAction = 2130969374;
   public static final int showDividers = 2130969376;
   public static final int showText = 2130969379;
   public static final int showTitle = 2130969380;
   public static final int singleChoiceItemLayout = 2130969382;
   public static final int spanCount = 2130969390;
   public static final int spinBars = 2130969391;
   public static final int spinnerDropDownItemStyle = 2130969392;
   public static final int spinnerStyle = 2130969393;
   public static final int splitTrack = 2130969394;
   public static final int srcCompat = 2130969395;
   public static final int stackFromEnd = 2130969396;
   public static final int state_above_anchor = 2130969407;
   public static final int subMenuArrow = 2130969418;
   public static final int submitBackground = 2130969420;
   public static final int subtitle = 2130969421;
   public static final int subtitleTextAppearance = 2130969422;
   public static final int subtitleTextColor = 2130969423;
   public static final int subtitleTextStyle = 2130969424;
   public static final int suggestionRowLayout = 2130969428;
   public static final int switchMinWidth = 2130969429;
   public static final int switchPadding = 2130969430;
   public static final int switchStyle = 2130969431;
   public static final int switchTextAppearance = 2130969432;
   /**
    * A blank final whose value 2130969465 lands in the gap between switchTextAppearance
    * (2130969432) and textAppearanceLargePopupMenu (2130969476), so the ascending order holds.
    */
   public static final int textAllCaps;
   public static final int textAppearanceLargePopupMenu = 2130969476;
   public static final int textAppearanceListItem = 2130969478;
   public static final int textAppearanceListItemSecondary = 2130969479;
   public static final int textAppearanceListItemSmall = 2130969480;
   public static final int textAppearancePopupMenuHeader = 2130969482;
   public static final int textAppearanceSearchResultSubtitle = 2130969483;
   public static final int textAppearanceSearchResultTitle = 2130969484;
   public static final int textAppearanceSmallPopupMenu = 2130969485;
   public static final int textColorAlertDialogListItem = 2130969488;
   public static final int textColorSearchUrl = 2130969489;
   public static final int theme = 2130969495;
   public static final int thickness = 2130969497;
   public static final int thumbTextPadding = 2130969503;
   public static final int thumbTint = 2130969504;
   public static final int thumbTintMode = 2130969505;
   public static final int tickMark = 2130969509;
   public static final int tickMarkTint = 2130969510;
   public static final int tickMarkTintMode = 2130969511;
   public static final int tint = 2130969513;
   public static final int tintMode = 2130969514;
   public static final int title = 2130969515;
   public static final int titleMargin = 2130969517;
   public static final int titleMarginBottom = 2130969518;
   public static final int titleMarginEnd = 2130969519;
   public static final int titleMarginStart = 2130969520;
   public static final int titleMarginTop = 2130969521;
   /**
    * Sorts after titleMarginTop because uppercase T (code 84) precedes lowercase s (code 115) in
    * character-code order.
    */
   public static final int titleMargins = 2130969522;
   public static final int titleTextAppearance = 2130969523;
   public static final int titleTextColor = 2130969524;
   public static final int titleTextStyle = 2130969525;
   public static final int toolbarNavigationButtonStyle = 2130969527;
   public static final int toolbarStyle = 2130969528;
   public static final int tooltipForegroundColor = 2130969529;
   public static final int tooltipFrameBackground = 2130969530;
   public static final int tooltipText = 2130969532;
   public static final int track = 2130969536;
   public static final int trackTint = 2130969543;
   public static final int trackTintMode = 2130969544;
   public static final int voiceIcon = 2130969571;
   /**
    * The ten window fields from here to the end take the contiguous values 2130969578 to
    * 2130969587.
    */
   public static final int windowActionBar = 2130969578;
   public static final int windowActionBarOverlay = 2130969579;
   public static final int windowActionModeOverlay = 2130969580;
   public static final int windowFixedHeightMajor = 2130969581;
   public static final int windowFixedHeightMinor = 2130969582;
   public static final int windowFixedWidthMajor = 2130969583;
   public static final int windowFixedWidthMinor = 2130969584;
   public static final int windowMinWidthMajor = 2130969585;
   public static final int windowMinWidthMinor = 2130969586;
   /**
    * The last and largest value, 2130969587; keeping the ascending order means any name sorting
    * after this one needs a larger value.
    */
   public static final int windowNoTitle = 2130969587;

   // Assigned here rather than inline, so these are not compile-time constants.
   static {
      // Runs once during class initialisation and assigns all 33 blank finals. Reading one of them
      // from another class triggers that initialisation if it has not yet run, which a
      // compile-time constant does not. Because these fields are not constant, none of them can be
      // used as a switch case label or an annotation element value.
      colorAccent = 2130968777;
      colorBackgroundFloating = 2130968778;
      colorControlHighlight = 2130968781;
      colorControlNormal = 2130968782;
      // The 28 md_ stores run in value order from 2130969206 to 2130969234, with 2130969230 left
      // out because that field is set inline.
      md_background_color = 2130969206;
      md_btn_negative_selector = 2130969207;
      md_btn_neutral_selector = 2130969208;
      md_btn_positive_selector = 2130969209;
      md_btn_ripple_color = 2130969210;
      md_btn_stacked_selector = 2130969211;
      md_btnstacked_gravity = 2130969212;
      md_buttons_gravity = 2130969213;
      md_content_color = 2130969214;
      md_content_gravity = 2130969215;
      md_dark_theme = 2130969216;
      md_divider = 2130969217;
      md_divider_color = 2130969218;
      md_icon = 2130969219;
      md_icon_limit_icon_to_default_size = 2130969220;
      md_icon_max_size = 2130969221;
      md_item_color = 2130969222;
      md_items_gravity = 2130969223;
      md_link_color = 2130969224;
      md_list_selector = 2130969225;
      md_medium_font = 2130969226;
      md_negative_color = 2130969227;
      md_neutral_color = 2130969228;
      md_positive_color = 2130969229;
      md_regular_font = 2130969231;
      md_title_color = 2130969232;
      md_title_gravity = 2130969233;
      md_widget_color = 2130969234;
      // Stored last though it is not the largest value here; the order of these stores has no
      // effect, since each writes a distinct field and none reads another.
      textAllCaps = 2130969465;
   }
}
