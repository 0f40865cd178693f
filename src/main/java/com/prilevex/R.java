package com.prilevex;

public final class R {
    public static final class attr {
        public static final int dotControl=2130771971;
        public static final int spacing=2130771973;
        public static final int contentPadding=2130772029;
        public static final int cellSpacing=2130772030;
        public static final int isRefreshable=2130772031;
        public static final int isPaginatable=2130772032;
        public static final int pageSize=2130772033;
        public static final int supportsDragging=2130771991;
        public static final int drawerLocation=2130771992;
        public static final int leftDrawerEffect=2130771993;
        public static final int rightDrawerEffect=2130771994;
        public static final int maskColor=2130771995;
        public static final int hitToCollapse=2130771996;
        public static final int releasedBackground=2130771984;
        public static final int pressedBackground=2130771985;
        public static final int columnCount=2130772034;
        public static final int selectMode=2130772035;
        public static final int showScrollbar=2130772036;
        public static final int orientation=2130772037;
        public static final int speed=2130772038;
        public static final int spacingBetweenItems=2130772039;
        public static final int spacingAfterLastItem=2130772040;
        public static final int isToggleEnabled=2130772041;
        public static final int resourceID=2130772022;
        public static final int image=2130772023;
        public static final int selectedImage=2130772024;
        public static final int text=2130772025;
        public static final int textColor=2130772026;
        public static final int imageLocation=2130772027;
        public static final int layout=2130772028;
        public static final int bitmap=2130772042;
        public static final int message=2130772043;
        public static final int hGravity=2130772044;
        public static final int vGravity=2130772045;
        public static final int headerBackgroundDrawable=2130772164;
        public static final int selectedHeaderBackgroundDrawable=2130772165;
        public static final int headerBackgroundColor=2130772166;
        public static final int selectedHeaderBackgroundColor=2130772167;
        public static final int headerLocation=2130772168;
        public static final int headerItemClass=2130772169;
        public static final int divideHeaderItemsEqually=2130772170;
        public static final int isDraggingEnabled=2130772171;
    }
    public static final class styleable {
        public static final int[] ContentButton = { 2130771984, 2130771985 };
        public static final int ContentButton_releasedBackground = 0;
        public static final int ContentButton_pressedBackground = 1;
        public static final int[] DotControl = {
                2130771973
        };
        public static final int DotControl_spacing = 0;
        public static final int[] DrawerView = { 2130771991, 2130771992, 2130771993, 2130771994, 2130771995, 2130771996 };
        public static final int DrawerView_supportsDragging = 0;
        public static final int DrawerView_drawerLocation = 1;
        public static final int DrawerView_leftDrawerEffect = 2;
        public static final int DrawerView_rightDrawerEffect = 3;
        public static final int DrawerView_maskColor = 4;
        public static final int DrawerView_hitToCollapse = 5;
        public static final int[] ImageBox = { 2130772022 };
        public static final int ImageBox_resourceID = 0;
        public static final int[] ImageButton = { 2130772023, 2130772024, 2130772025, 2130772026, 2130772027 };
        public static final int ImageButton_image = 0;
        public static final int ImageButton_selectedImage = 1;
        public static final int ImageButton_text = 2;
        public static final int ImageButton_textColor = 3;
        public static final int ImageButton_imageLocation = 4;
        public static final int[] ItemsControl = { 2130772028, 2130772029, 2130772030, 2130772031, 2130772032, 2130772033 };
        public static final int ItemsControl_layout = 0;
        public static final int ItemsControl_contentPadding = 1;
        public static final int ItemsControl_cellSpacing = 2;
        public static final int ItemsControl_isRefreshable = 3;
        public static final int ItemsControl_isPaginatable = 4;
        public static final int ItemsControl_pageSize = 5;
        public static final int[] JumpList = { 2130771973, 2130772034, 2130772035 };
        public static final int JumpList_spacing = 0;
        public static final int JumpList_columnCount = 1;
        public static final int JumpList_selectMode = 2;
        public static final int[] ListBox = { 2130772036 };
        public static final int ListBox_showScrollbar = 0;
        public static final int[] Marquee = { 2130772037, 2130772038, 2130772039, 2130772040, 2130772041 };
        public static final int Marquee_orientation = 0;
        public static final int Marquee_speed = 1;
        public static final int Marquee_spacingBetweenItems = 2;
        public static final int Marquee_spacingAfterLastItem = 3;
        public static final int Marquee_isToggleEnabled = 4;
        public static final int[] PageScrollView = { 2130771971 };
        public static final int PageScrollView_dotControl = 0;
        public static final int[] Placeholder = { 2130772042, 2130772043 };
        public static final int Placeholder_bitmap = 0;
        public static final int Placeholder_message = 1;
        public static final int[] ScrollablePdfViewer_LayoutParams = { 2130772044, 2130772045 };
        public static final int ScrollablePdfViewer_LayoutParams_hGravity = 0;
        public static final int ScrollablePdfViewer_LayoutParams_vGravity = 1;
        public static final int[] TabControl = {
                2130771971,
                2130772164,
                2130772165,
                2130772166,
                2130772167,
                2130772168,
                2130772169,
                2130772170,
                2130772171
        };
        public static final int TabControl_dotControl = 0;
        public static final int TabControl_headerBackgroundDrawable = 1;
        public static final int TabControl_selectedHeaderBackgroundDrawable = 2;
        public static final int TabControl_headerBackgroundColor = 3;
        public static final int TabControl_selectedHeaderBackgroundColor = 4;
        public static final int TabControl_headerLocation = 5;
        public static final int TabControl_headerItemClass = 6;
        public static final int TabControl_divideHeaderItemsEqually = 7;
        public static final int TabControl_isDraggingEnabled = 8;
    }
    public static final class drawable {
        public static final int ic_action_search = 2130837979;
        public static final int bg_item_normal=2130837630;
        public static final int bg_item_pressed=2130837631;
        public static final int pull_down_arrow=2130838095;
        public static final int bg_item_selector=2130837632;
        public static final int folder=2130837904;
        public static final int default_no_data=2130837685;
        public static final int file=2130837903;
        public static final int ic_launcher=2130837982;
        public static final int icon=2130837983;
    }
    public static final class id {
        public static final int bottomBar=2131560222;
        public static final int container=2131559652;
        public static final int containerScrollView=2131559553;
        public static final int contentContainer=2131559684;
        public static final int contentTextView=2131560233;
        public static final int discardButton=2131560224;
        public static final int emptyContainer=2131560128;
        public static final int emptyImageView=2131560129;
        public static final int emptyMessageTextView=2131560130;
        public static final int fdButtonCancel=2131559693;
        public static final int fdButtonCreate=2131559694;
        public static final int fdButtonSelect=2131559689;
        public static final int fdEditTextFile=2131559692;
        public static final int fdLinearLayoutCreate=2131559690;
        public static final int fdLinearLayoutList=2131559687;
        public static final int fdLinearLayoutSelect=2131559688;
        public static final int fdrowimage=2131559696;
        public static final int fdrowtext=2131559697;
        public static final int imageView=2131559922;
        public static final int itemsPresenter=2131559488;
        public static final int lastUpdateTimeTextView=2131560235;
        public static final int linearLayout1=2131558486;
        public static final int listView=2131558868;
        public static final int messageTextView=2131559685;
        public static final int partContentContainer=2131559555;
        public static final int partContentPresenter=2131559556;
        public static final int partItemsPresenter=2131559554;
        public static final int partPageScrollView=2131559552;
        public static final int path=2131559695;
        public static final int progressBar=2131559487;
        public static final int relativeLayout01=2131559686;
        public static final int scrollView=2131558973;
        public static final int textView=2131559486;
        public static final int textViewFilename=2131559691;
        public static final int tickTextView=2131560220;
        public static final int useButton=2131560223;
        public static final int volumnMeterContainer=2131560221;
    }
    public static final class layout {
        public static final int toggle_select = 2130903422;
        public static final int record_dialog_overlay = 2130903413;
        public static final int breadcrumb = 2130903201;
        public static final int text_preview = 2130903420;
        public static final int wait_box = 2130903450;
        public static final int image_button_image_location_top=2130903333;
        public static final int list_box=2130903382;
        public static final int dot_control=2130903235;
        public static final int image_button_image_location_left=2130903332;
        public static final int file_dialog_row=2130903289;
        public static final int dandelion_controls_tab_control_top_span=2130903232;
        public static final int dandelion_controls_tab_control_bottom=2130903227;
        public static final int dandelion_controls_tab_control_button=2130903229;
        public static final int list_box_cell=2130903383;
        public static final int file_content_viewer=2130903287;
        public static final int dandelion_controls_tab_control_top=2130903231;
        public static final int items_control_section=2130903375;
        public static final int list_view_section=2130903399;
        public static final int placeholder=2130903408;
        public static final int file_dialog_main=2130903288;
        public static final int dandelion_controls_tab_control_left=2130903230;
        public static final int top_refresh_indicator=2130903423;
        public static final int list_box_no_scrollbars=2130903384;
        public static final int bottom_refresh_indicator=2130903200;
        public static final int dandelion_controls_tab_control_bottom_span=2130903228;
    }
    public static final class style {
        public static final int fadedInfoText=2131361901;
        public static final int AppTheme=2131361857;
        public static final int imageButtonImageView=2131361903;
        public static final int titleText=2131361907;
    }
    public static final class string {
        public static final int location=2131099922;
        public static final int cant_read_folder=2131099918;
        public static final int select=2131099934;
        public static final int create=2131099919;
        public static final int nnew=2131099923;
        public static final int no_more_data=2131099757;
        public static final int no_data=2131099924;
        public static final int cancel=2131099683;
        public static final int err=2131099920;
        public static final int pdf_viewer_not_installed=2131099925;
        public static final int file_name=2131099921;
        public static final int pleaseSpeakToPhone=2131099926;
        public static final int useRecording=2131099940;
        public static final int cancelRecording=2131099917;
        public static final int recorderUnavailable=2131099927;
        public static final int cameraUnavailable=2131099916;
        public static final int recordingTooShort=2131099933;
        public static final int recordingAlreadyStarted=2131099928;
        public static final int recordingTimeExpired=2131099932;
        public static final int recordingCancelled=2131099929;
        public static final int recordingSuccess=2131099931;
        public static final int recordingFail=2131099930;
    }
}
