/*
 * Gives each attribute name the integer ID that view and theme code use to read attribute values
 * by constant. The names are listed alphabetically, but the IDs follow a different order. Related
 * attributes occupy contiguous runs under the shared prefix 0x7f01, so an ID cannot be inferred
 * from a name's position in the listing.
 */
package com.jalvoto;

/**
 * Each field is a static final int with a constant initializer, so javac copies its value into
 * every class compiled against it; a renumbered ID reaches only callers that are recompiled.
 */
public final class R$attr {
	/**
	 * Capitalized names sort ahead of the lowercase ones and are separate fields from their
	 * lowercase twins: Text is 0x7f010016 while text is 0x7f010039, and TextColor 0x7f010014
	 * differs from textColor 0x7f01003a, so the case chosen decides which attribute is read.
	 */
	public static final int LeftTextDrawable=0x7f010013;
	public static final int Text=0x7f010016;
	public static final int TextColor=0x7f010014;
	public static final int TextDrawable=0x7f010012;
	public static final int TextSize=0x7f010015;
	/**
	 * The actionBar family spans 0x7f010067 to 0x7f010070 but not in listing order, e.g.
	 * actionBarTabStyle at 0x67 sits below actionBarStyle at 0x6b.
	 */
	public static final int actionBarDivider=0x7f01006f;
	public static final int actionBarItemBackground=0x7f010070;
	public static final int actionBarSize=0x7f01006e;
	public static final int actionBarSplitStyle=0x7f01006c;
	public static final int actionBarStyle=0x7f01006b;
	public static final int actionBarTabBarStyle=0x7f010068;
	public static final int actionBarTabStyle=0x7f010067;
	public static final int actionBarTabTextStyle=0x7f010069;
	public static final int actionBarWidgetTheme=0x7f01006d;
	/**
	 * actionButtonStyle and actionDropDownStyle fall far from the other action entries, at 0x9b
	 * and 0x9a, next to dividerVertical at 0x99 and homeAsUpIndicator at 0x9c.
	 */
	public static final int actionButtonStyle=0x7f01009b;
	public static final int actionDropDownStyle=0x7f01009a;
	public static final int actionMenuTextAppearance=0x7f010071;
	public static final int actionMenuTextColor=0x7f010072;
	/**
	 * The actionMode attributes form one block from 0x7f010073 to 0x7f010079, with actionModeStyle
	 * first at 0x73 and actionModePopupWindowStyle last at 0x79.
	 */
	public static final int actionModeBackground=0x7f010075;
	public static final int actionModeCloseButtonStyle=0x7f010074;
	public static final int actionModeCloseDrawable=0x7f010077;
	public static final int actionModePopupWindowStyle=0x7f010079;
	public static final int actionModeShareDrawable=0x7f010078;
	public static final int actionModeSplitBackground=0x7f010076;
	public static final int actionModeStyle=0x7f010073;
	public static final int actionOverflowButtonStyle=0x7f01006a;
	public static final int actionSpinnerItemStyle=0x7f0100a0;
	public static final int activatedBackgroundIndicator=0x7f0100a8;
	public static final int activityChooserViewStyle=0x7f0100a7;
	/**
	 * background and backgroundSplit hold the two lowest IDs, 0x7f010000 and 0x7f010001, while
	 * backgroundStacked jumps to 0x7f010054, just after title, subtitle, icon and logo at 0x50 to
	 * 0x53.
	 */
	public static final int background=0x7f010000;
	public static final int backgroundSplit=0x7f010001;
	public static final int backgroundStacked=0x7f010054;
	/**
	 * The behind, viewAbove, viewBehind, mode, touchMode, shadow, fade and selector entries make
	 * one contiguous block from 0x7f0100aa to 0x7f0100b7.
	 */
	public static final int behindOffset=0x7f0100ad;
	public static final int behindScrollScale=0x7f0100af;
	public static final int behindWidth=0x7f0100ae;
	public static final int bigEmojiconRows=0x7f01002d;
	public static final int bitmap=0x7f01004a;
	public static final int border_color=0x7f01000f;
	public static final int border_width=0x7f01000e;
	public static final int buttonStyleSmall=0x7f01007a;
	public static final int cellSpacing=0x7f01003e;
	public static final int columnCount=0x7f010042;
	public static final int contentPadding=0x7f01003d;
	/**
	 * The cts list attributes run from 0x7f010022 to 0x7f010026, and the cvs list ones follow
	 * directly from 0x7f010027 to 0x7f01002c, right after the msgList block at 0x1e to 0x21.
	 */
	public static final int ctsListInitialLetterBg=0x7f010025;
	public static final int ctsListInitialLetterColor=0x7f010026;
	public static final int ctsListPrimaryTextColor=0x7f010022;
	public static final int ctsListPrimaryTextSize=0x7f010023;
	public static final int ctsListShowSiderBar=0x7f010024;
	public static final int customNavigationLayout=0x7f010055;
	public static final int cvsListPrimaryTextColor=0x7f010027;
	public static final int cvsListPrimaryTextSize=0x7f01002a;
	public static final int cvsListSecondaryTextColor=0x7f010028;
	public static final int cvsListSecondaryTextSize=0x7f01002b;
	public static final int cvsListTimeTextColor=0x7f010029;
	public static final int cvsListTimeTextSize=0x7f01002c;
	/**
	 * dayBackground, dayTextColor, titleTextColor, displayHeader and headerTextColor take the
	 * consecutive IDs 0x09 to 0x0d in that order, though they are listed far apart.
	 */
	public static final int dayBackground=0x7f010009;
	public static final int dayTextColor=0x7f01000a;
	public static final int displayHeader=0x7f01000c;
	public static final int displayOptions=0x7f01004f;
	/**
	 * The header attributes occupy 0x7f0100c4 to 0x7f0100cb and interleave the plain and selected
	 * variants: headerBackgroundDrawable 0xc4, selectedHeaderBackgroundDrawable 0xc5,
	 * headerBackgroundColor 0xc6, selectedHeaderBackgroundColor 0xc7.
	 */
	public static final int divideHeaderItemsEqually=0x7f0100ca;
	public static final int divider=0x7f010002;
	public static final int dividerColor=0x7f010008;
	public static final int dividerVertical=0x7f010099;
	public static final int dotControl=0x7f010003;
	/**
	 * drawerLocation, leftDrawerEffect and rightDrawerEffect sit at 0x18 to 0x1a, directly after
	 * supportsDragging at 0x17.
	 */
	public static final int drawerLocation=0x7f010018;
	public static final int dropDownHintAppearance=0x7f0100a9;
	public static final int dropDownListViewStyle=0x7f01009d;
	public static final int dropdownListPreferredItemHeight=0x7f01009f;
	public static final int emojiconColumns=0x7f01002e;
	public static final int expandActivityOverflowButtonDrawable=0x7f01005c;
	public static final int fadeDegree=0x7f0100b5;
	public static final int fadeEnabled=0x7f0100b4;
	public static final int hGravity=0x7f01004c;
	/**
	 * headerBackground at 0x7f010060 belongs with itemBackground and windowAnimationStyle at 0x61
	 * and 0x62, not with the header block near 0xc4, so similar names do not imply neighbouring
	 * IDs.
	 */
	public static final int headerBackground=0x7f010060;
	public static final int headerBackgroundColor=0x7f0100c6;
	public static final int headerBackgroundDrawable=0x7f0100c4;
	public static final int headerItemClass=0x7f0100c9;
	public static final int headerLocation=0x7f0100c8;
	public static final int headerTextColor=0x7f01000d;
	public static final int height=0x7f010004;
	public static final int hitToCollapse=0x7f01001c;
	public static final int homeAsUpIndicator=0x7f01009c;
	public static final int homeLayout=0x7f010056;
	public static final int horizontalDivider=0x7f01005e;
	public static final int icon=0x7f010052;
	public static final int iconifiedByDefault=0x7f010065;
	public static final int image=0x7f010037;
	/**
	 * image1src, text1 to text6 and image2src take the consecutive IDs 0xdb to 0xe2, and title1
	 * and title2 with their Color and Size variants follow at 0xe3 to 0xe8.
	 */
	public static final int image1src=0x7f0100db;
	public static final int image2src=0x7f0100e2;
	/**
	 * imagesrc, imageWidth, imageHeight and imageMarginLeft run from 0xe9 to 0xec, so imageWidth
	 * precedes imageHeight numerically even though the listing puts Height first.
	 */
	public static final int imageHeight=0x7f0100eb;
	public static final int imageLocation=0x7f01003b;
	public static final int imageMarginLeft=0x7f0100ec;
	public static final int imageWidth=0x7f0100ea;
	public static final int imagesrc=0x7f0100e9;
	public static final int indeterminateProgressStyle=0x7f010058;
	public static final int initialActivityCount=0x7f01005b;
	/**
	 * The is-prefixed flags are scattered: isRefreshable 0x3f and isPaginatable 0x40 sit with
	 * pageSize and columnCount, isToggleEnabled 0x49 sits beside bitmap, and isDraggingEnabled
	 * 0xcb closes the header block.
	 */
	public static final int isDraggingEnabled=0x7f0100cb;
	public static final int isPaginatable=0x7f010040;
	public static final int isRefreshable=0x7f01003f;
	public static final int isToggleEnabled=0x7f010049;
	public static final int itemBackground=0x7f010061;
	public static final int itemIconDisabledAlpha=0x7f010063;
	public static final int itemPadding=0x7f01005a;
	public static final int itemTextAppearance=0x7f01005d;
	public static final int layout=0x7f01003c;
	public static final int leftDrawerEffect=0x7f010019;
	public static final int listPopupWindowStyle=0x7f0100a6;
	public static final int listPreferredItemHeightSmall=0x7f010093;
	public static final int listPreferredItemPaddingLeft=0x7f010094;
	public static final int listPreferredItemPaddingRight=0x7f010095;
	public static final int logo=0x7f010053;
	public static final int maskColor=0x7f01001b;
	public static final int message=0x7f01004b;
	public static final int mode=0x7f0100aa;
	public static final int msgListMyBubbleBackground=0x7f01001e;
	public static final int msgListOtherBubbleBackground=0x7f01001f;
	public static final int msgListShowUserAvatar=0x7f010020;
	public static final int msgListShowUserNick=0x7f010021;
	public static final int navigationMode=0x7f01004e;
	public static final int numColumns=0x7f01001d;
	public static final int orientation=0x7f010045;
	public static final int pageSize=0x7f010041;
	public static final int popupMenuStyle=0x7f01009e;
	public static final int preserveIconSpacing=0x7f010064;
	public static final int pressedBackground=0x7f010011;
	public static final int progressBarPadding=0x7f010059;
	public static final int progressBarStyle=0x7f010057;
	public static final int queryHint=0x7f010066;
	public static final int releasedBackground=0x7f010010;
	public static final int resourceID=0x7f010036;
	public static final int rightDrawerEffect=0x7f01001a;
	/**
	 * The searchView and searchAutoCompleteTextView entries span 0x7f010085 to 0x7f01008e, and
	 * textColorSearchUrl, searchResultListItemHeight and the two search result text appearances
	 * continue the run up to 0x92.
	 */
	public static final int searchAutoCompleteTextView=0x7f010085;
	public static final int searchDropdownBackground=0x7f010086;
	public static final int searchResultListItemHeight=0x7f010090;
	public static final int searchViewCloseIcon=0x7f010087;
	public static final int searchViewEditQuery=0x7f01008b;
	public static final int searchViewEditQueryBackground=0x7f01008c;
	public static final int searchViewGoIcon=0x7f010088;
	public static final int searchViewSearchIcon=0x7f010089;
	public static final int searchViewTextField=0x7f01008d;
	public static final int searchViewTextFieldRight=0x7f01008e;
	public static final int searchViewVoiceIcon=0x7f01008a;
	public static final int selectMode=0x7f010043;
	public static final int selectableItemBackground=0x7f01007b;
	public static final int selectedHeaderBackgroundColor=0x7f0100c7;
	public static final int selectedHeaderBackgroundDrawable=0x7f0100c5;
	public static final int selectedImage=0x7f010038;
	public static final int selectorDrawable=0x7f0100b7;
	public static final int selectorEnabled=0x7f0100b6;
	public static final int shadowDrawable=0x7f0100b2;
	public static final int shadowWidth=0x7f0100b3;
	public static final int showScrollbar=0x7f010044;
	public static final int sousuo_textValue=0x7f0100f7;
	public static final int spacing=0x7f010005;
	public static final int spacingAfterLastItem=0x7f010048;
	public static final int spacingBetweenItems=0x7f010047;
	public static final int speed=0x7f010046;
	public static final int spinnerDropDownItemStyle=0x7f010084;
	public static final int spinnerItemStyle=0x7f010083;
	/**
	 * The state_ attributes take 0x7f0100cc to 0x7f0100d2 in the order selectable, current_month,
	 * today, range_first, range_middle, range_last, highlighted, which is not the alphabetical
	 * order shown.
	 */
	public static final int state_current_month=0x7f0100cd;
	public static final int state_highlighted=0x7f0100d2;
	public static final int state_range_first=0x7f0100cf;
	public static final int state_range_last=0x7f0100d1;
	public static final int state_range_middle=0x7f0100d0;
	public static final int state_selectable=0x7f0100cc;
	public static final int state_today=0x7f0100ce;
	public static final int subtitle=0x7f010051;
	public static final int subtitleTextStyle=0x7f010006;
	public static final int supportsDragging=0x7f010017;
	/**
	 * The swipe attributes form a contiguous block from 0x7f0100b8 for swipeOpenOnLongPress to
	 * 0x7f0100c3 for swipeDrawableUnchecked.
	 */
	public static final int swipeActionLeft=0x7f0100c0;
	public static final int swipeActionRight=0x7f0100c1;
	public static final int swipeAnimationTime=0x7f0100b9;
	public static final int swipeBackView=0x7f0100be;
	public static final int swipeCloseAllItemsWhenMoveList=0x7f0100bc;
	public static final int swipeDrawableChecked=0x7f0100c2;
	public static final int swipeDrawableUnchecked=0x7f0100c3;
	public static final int swipeFrontView=0x7f0100bd;
	public static final int swipeMode=0x7f0100bf;
	public static final int swipeOffsetLeft=0x7f0100ba;
	public static final int swipeOffsetRight=0x7f0100bb;
	public static final int swipeOpenOnLongPress=0x7f0100b8;
	/**
	 * switchOpenImage precedes switchCloseImage numerically, 0x2f before 0x30, with switchStatus
	 * at 0x31 and the titleBar block starting at 0x32.
	 */
	public static final int switchCloseImage=0x7f010030;
	public static final int switchOpenImage=0x7f01002f;
	public static final int switchStatus=0x7f010031;
	public static final int text=0x7f010039;
	public static final int text1=0x7f0100dc;
	public static final int text2=0x7f0100dd;
	public static final int text3=0x7f0100de;
	public static final int text4=0x7f0100df;
	public static final int text5=0x7f0100e0;
	public static final int text6=0x7f0100e1;
	public static final int textAppearanceLargePopupMenu=0x7f01007d;
	public static final int textAppearanceListItemSmall=0x7f010096;
	public static final int textAppearanceSearchResultSubtitle=0x7f010092;
	public static final int textAppearanceSearchResultTitle=0x7f010091;
	public static final int textAppearanceSmall=0x7f01007f;
	public static final int textAppearanceSmallPopupMenu=0x7f01007e;
	public static final int textColor=0x7f01003a;
	public static final int textColorPrimary=0x7f010080;
	public static final int textColorPrimaryDisableOnly=0x7f010081;
	public static final int textColorPrimaryInverse=0x7f010082;
	public static final int textColorSearchUrl=0x7f01008f;
	public static final int textvalue=0x7f0100da;
	public static final int title=0x7f010050;
	public static final int title1=0x7f0100e3;
	public static final int title1Color=0x7f0100e4;
	public static final int title1Size=0x7f0100e5;
	public static final int title2=0x7f0100e6;
	public static final int title2Color=0x7f0100e7;
	public static final int title2Size=0x7f0100e8;
	/**
	 * titleBarTitle, titleBarLeftImage, titleBarRightImage and titleBarBackground hold 0x32 to
	 * 0x35 in that order, and resourceID, image, selectedImage, text and textColor continue the
	 * run at 0x36 to 0x3a.
	 */
	public static final int titleBarBackground=0x7f010035;
	public static final int titleBarLeftImage=0x7f010033;
	public static final int titleBarRightImage=0x7f010034;
	public static final int titleBarTitle=0x7f010032;
	public static final int titleColor=0x7f0100f5;
	public static final int titleText=0x7f0100f4;
	public static final int titleTextColor=0x7f01000b;
	public static final int titleTextSize=0x7f0100f6;
	public static final int titleTextStyle=0x7f010007;
	/**
	 * title_sousuo, titleText, titleColor, titleTextSize and sousuo_textValue take the consecutive
	 * IDs 0xf3 to 0xf7, apart from titleTextColor at 0x0b and titleTextStyle at 0x07.
	 */
	public static final int title_sousuo=0x7f0100f3;
	public static final int touchModeAbove=0x7f0100b0;
	public static final int touchModeBehind=0x7f0100b1;
	public static final int vGravity=0x7f01004d;
	public static final int verticalDivider=0x7f01005f;
	public static final int viewAbove=0x7f0100ab;
	public static final int viewBehind=0x7f0100ac;
	/**
	 * The window attributes are split: windowAnimationStyle at 0x62, windowContentOverlay at 0x7c,
	 * the two min-width entries at 0x97 and 0x98, and windowNoTitle through windowSplitActionBar
	 * together at 0xa1 to 0xa5.
	 */
	public static final int windowActionBar=0x7f0100a2;
	public static final int windowActionBarOverlay=0x7f0100a3;
	public static final int windowActionModeOverlay=0x7f0100a4;
	public static final int windowAnimationStyle=0x7f010062;
	public static final int windowContentOverlay=0x7f01007c;
	public static final int windowMinWidthMajor=0x7f010097;
	public static final int windowMinWidthMinor=0x7f010098;
	public static final int windowNoTitle=0x7f0100a1;
	public static final int windowSplitActionBar=0x7f0100a5;
	/**
	 * Every name from youbian_textSize down to zuobianwenzi falls between 0x7f0100d3 and
	 * 0x7f0100fc; ziyouxing_zuobian_wenzi at 0x7f0100fc is the largest value in this class.
	 */
	public static final int youbian_textSize=0x7f0100fa;
	public static final int youbian_textValue=0x7f0100f9;
	public static final int youbianbeijingsrc=0x7f0100d8;
	public static final int youbiansrc=0x7f0100fb;
	public static final int youbiantext=0x7f0100ed;
	public static final int youbiantextColor=0x7f0100ee;
	public static final int youbiantextSize=0x7f0100ef;
	public static final int youbiantubiao=0x7f0100f1;
	public static final int youbiantupiansrc=0x7f0100d7;
	public static final int youbianwenzi=0x7f0100d5;
	public static final int youbianwenzi_color=0x7f0100d6;
	public static final int yuandian_linear_layout_height=0x7f0100f2;
	public static final int zhongjianwenzi=0x7f0100d9;
	public static final int ziyouxing_zuobian_wenzi=0x7f0100fc;
	public static final int zuobiansrc=0x7f0100f8;
	/**
	 * zuobiantupiansrc at 0xd3 opens the top run, followed by zuobianwenzi, youbianwenzi,
	 * youbianwenzi_color, youbiantupiansrc, youbianbeijingsrc and zhongjianwenzi at 0xd4 to 0xd9.
	 */
	public static final int zuobiantupiansrc=0x7f0100d3;
	public static final int zuobianwenben=0x7f0100f0;
	public static final int zuobianwenzi=0x7f0100d4;
}
