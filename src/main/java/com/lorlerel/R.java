package com.lorlerel;

public final class R {

    private R() {
    }

    public static final class attr {
        public static int cursorColor = 2130968953;
        public static int cursorWidth = 2130968955;
        public static int hideLineWhenFilled = 2130969152;
        public static int itemCount = 2130969200;
        public static int itemHeight = 2130969202;
        public static int itemRadius = 2130969213;
        public static int itemSpacing = 2130969222;
        public static int itemWidth = 2130969231;
        public static int lineColor = 2130969324;
        public static int lineWidth = 2130969327;
        public static int otpViewStyle = 2130969503;
        public static int riv_border_color = 2130969578;
        public static int riv_border_width = 2130969579;
        public static int riv_corner_radius = 2130969580;
        public static int riv_corner_radius_bottom_left = 2130969581;
        public static int riv_corner_radius_bottom_right = 2130969582;
        public static int riv_corner_radius_top_left = 2130969583;
        public static int riv_corner_radius_top_right = 2130969584;
        public static int riv_mutate_background = 2130969585;
        public static int riv_oval = 2130969586;
        public static int riv_tile_mode = 2130969587;
        public static int riv_tile_mode_x = 2130969588;
        public static int riv_tile_mode_y = 2130969589;
        public static int rtlTextDirection = 2130969594;
        public static int state_filled = 2130969700;
        public static int viewType = 2130969928;

        private attr() {
        }
    }

    public static final class color {
        public static int bgcolor = 2131099681;
        public static int black = 2131099683;
        public static int border = 2131099684;
        public static int bottom_nav_color = 2131099685;
        public static int chip_background_selector = 2131099700;
        public static int chip_selector = 2131099701;
        public static int chip_text_selector = 2131099702;
        public static int colorError = 2131099703;
        public static int colorPrimary = 2131099704;
        public static int colorSuccess = 2131099705;
        public static int colorWarning = 2131099706;
        public static int gray = 2131099764;
        public static int green = 2131099765;
        public static int nav_color_state = 2131100419;
        public static int nav_color_un_state = 2131100420;
        public static int nav_item_icon_color = 2131100421;
        public static int nav_item_text_color = 2131100422;
        public static int red = 2131100433;
        public static int text_light_color = 2131100446;
        public static int textcolor = 2131100447;
        public static int transparent = 2131100450;
        public static int white = 2131100464;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131166025;
        public static int activity_vertical_margin = 2131166026;
        public static int dp7 = 2131166090;
        public static int otp_view_cursor_width = 2131166736;
        public static int otp_view_item_height = 2131166737;
        public static int otp_view_item_line_width = 2131166738;
        public static int otp_view_item_radius = 2131166739;
        public static int otp_view_item_spacing = 2131166740;
        public static int otp_view_item_width = 2131166741;
        public static int space_medium = 2131166743;
        public static int webviewtxtSize = 2131166752;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int about = 2131230840;
        public static int black_cursor = 2131230843;
        public static int bottom_nav_item_background = 2131230844;
        public static int button_bg = 2131230853;
        public static int camera = 2131230854;
        public static int change_request = 2131230855;
        public static int color_cursor = 2131230856;
        public static int commuinity = 2131230876;
        public static int exit = 2131230882;
        public static int fingerprint = 2131230883;
        public static int horizental_logo = 2131230888;
        public static int ic_add = 2131230889;
        public static int ic_arrow = 2131230891;
        public static int ic_back = 2131230893;
        public static int ic_bullet_bg = 2131230894;
        public static int ic_camera = 2131230901;
        public static int ic_close = 2131230904;
        public static int ic_dashboard_manu = 2131230905;
        public static int ic_delete = 2131230906;
        public static int ic_doc_image = 2131230907;
        public static int ic_dropdown = 2131230908;
        public static int ic_edit = 2131230909;
        public static int ic_empty_box = 2131230910;
        public static int ic_failed = 2131230911;
        public static int ic_final = 2131230912;
        public static int ic_home = 2131230913;
        public static int ic_launcher_background = 2131230915;
        public static int ic_launcher_foreground = 2131230916;
        public static int ic_login = 2131230917;
        public static int ic_more_vert = 2131230921;
        public static int ic_pay_nav = 2131230926;
        public static int ic_pdf = 2131230927;
        public static int ic_success = 2131230929;
        public static int ic_visibility = 2131230931;
        public static int ic_visibility_off = 2131230932;
        public static int invoice_list = 2131230933;
        public static int key = 2131230934;
        public static int nav_background_color = 2131230993;
        public static int nav_item_selected = 2131230994;
        public static int note = 2131230996;
        public static int otp_bg = 2131231010;
        public static int otp_gray_stroke_bg = 2131231011;
        public static int otp_light_stroke_bg = 2131231012;
        public static int payment = 2131231013;
        public static int picture = 2131231014;
        public static int popup_background = 2131231015;
        public static int privacy_policy = 2131231016;
        public static int profile_body_bg = 2131231017;
        public static int rounded_hover_button = 2131231018;
        public static int show_password_selector = 2131231028;
        public static int side_nav_bar = 2131231029;
        public static int status_pending_bg = 2131231030;
        public static int user = 2131231034;
        public static int user_bg = 2131231035;
        public static int view_current_location_background = 2131231036;

        private drawable() {
        }
    }

    public static final class font {
        public static int gasoek_bold = 2131296256;
        public static int gloock_regular = 2131296257;
        public static int mulish_bold = 2131296258;
        public static int mulish_light = 2131296259;
        public static int mulish_medium = 2131296260;
        public static int mulish_regular = 2131296261;
        public static int mulish_semibold = 2131296262;

        private font() {
        }
    }

    public static final class id {
        public static int aboutUsFragment = 2131361806;
        public static int action_associateListFragment_to_addAssociateFormFragment = 2131361844;
        public static int action_changeRequestFragment_to_addChangeRequestFragment = 2131361852;
        public static int action_forgotPasswordFragment_to_otpVerifyFragment = 2131361856;
        public static int action_loginFragment_to_forgotPasswordFragment = 2131361858;
        public static int action_loginFragment_to_otpVerifyFragment = 2131361859;
        public static int action_otpVerifyFragment_to_resetPasswordFragment = 2131361865;
        public static int action_pendingInvoiceListFragment_to_addKycDocumentFragment = 2131361866;
        public static int action_resetPasswordFragment_to_loginFragment = 2131361867;
        public static int addAssociateFormFragment = 2131361872;
        public static int addChangeRequestFragment = 2131361873;
        public static int addKycDocumentFragment = 2131361874;
        public static int appCompatTextView8 = 2131361891;
        public static int appCompatTextView9 = 2131361892;
        public static int approvedDate = 2131361893;
        public static int associateListFragment = 2131361896;
        public static int auth_navigation = 2131361898;
        public static int btnAddChanges = 2131361916;
        public static int btnCancel = 2131361917;
        public static int btnChooseFile = 2131361918;
        public static int btnDoItLater = 2131361919;
        public static int btnEdit = 2131361920;
        public static int btnForgotPass = 2131361921;
        public static int btnInvoice = 2131361922;
        public static int btnLogin = 2131361923;
        public static int btnSave = 2131361924;
        public static int btnSignup = 2131361925;
        public static int btnSubmitChange = 2131361926;
        public static int btnUpdatepassword = 2131361927;
        public static int btnUploadAadhar = 2131361928;
        public static int btnUploadFaceRecognition = 2131361929;
        public static int btnUploadId = 2131361930;
        public static int btnUploadPan = 2131361931;
        public static int btnUploadVoter = 2131361932;
        public static int btncheckbox = 2131361933;
        public static int buttonOtp = 2131361934;
        public static int buttonPay = 2131361936;
        public static int changeRequestFragment = 2131361953;
        public static int clEmail = 2131361959;
        public static int clPhone = 2131361960;
        public static int clamp = 2131361961;
        public static int closeButton = 2131361967;
        public static int constraintLayout = 2131361974;
        public static int container = 2131361975;
        public static int dashboardFragment = 2131361989;
        public static int dashboard_navigation = 2131361990;
        public static int drawer_nav_view = 2131362022;
        public static int email = 2131362032;
        public static int etAadhar = 2131362038;
        public static int etAssociateType = 2131362039;
        public static int etChangeDetails = 2131362040;
        public static int etConfirmPassword = 2131362041;
        public static int etDob = 2131362042;
        public static int etEmail = 2131362043;
        public static int etIdNumber = 2131362044;
        public static int etName = 2131362045;
        public static int etNewPassword = 2131362046;
        public static int etPackagingType = 2131362047;
        public static int etPan = 2131362048;
        public static int etPassword = 2131362049;
        public static int etPhone = 2131362050;
        public static int etStallType = 2131362051;
        public static int etUserName = 2131362052;
        public static int etVoter = 2131362053;
        public static int fabAddAssociate = 2131362057;
        public static int fabAddChangeRequest = 2131362058;
        public static int flLogo = 2131362077;
        public static int forgotPasswordFragment = 2131362081;
        public static int guideline = 2131362103;
        public static int icon_camera = 2131362115;
        public static int icon_gallery = 2131362116;
        public static int imageView6 = 2131362123;
        public static int imgAvatar = 2131362124;
        public static int imgDocType = 2131362125;
        public static int imgMenu = 2131362126;
        public static int imgcv = 2131362127;
        public static int ivAadhaar = 2131362136;
        public static int ivBtnBack = 2131362137;
        public static int ivEditImage = 2131362138;
        public static int ivFaceRecognition = 2131362139;
        public static int ivFingerPrint = 2131362140;
        public static int ivId = 2131362141;
        public static int ivPan = 2131362142;
        public static int ivServerIssue = 2131362143;
        public static int ivUserImage = 2131362144;
        public static int ivVoter = 2131362145;
        public static int iv_back = 2131362146;
        public static int labelAddress = 2131362150;
        public static int labelArea = 2131362151;
        public static int labelContractDate = 2131362152;
        public static int labelContractYears = 2131362153;
        public static int labelDob = 2131362154;
        public static int labelEmail = 2131362155;
        public static int labelGender = 2131362156;
        public static int labelName = 2131362157;
        public static int labelPhone = 2131362158;
        public static int labelStall = 2131362159;
        public static int labelZip = 2131362160;
        public static int layout_empty = 2131362163;
        public static int line = 2131362169;
        public static int linearLayout2 = 2131362173;
        public static int llAssociate = 2131362176;
        public static int llCamera = 2131362177;
        public static int llCurrentPayment = 2131362178;
        public static int llGallery = 2131362179;
        public static int llHeader = 2131362180;
        public static int llMain = 2131362181;
        public static int llMainView = 2131362182;
        public static int llOrderPlaceSuccessful = 2131362183;
        public static int llPreviousHeader = 2131362184;
        public static int llStall = 2131362185;
        public static int ll_welcomeback = 2131362187;
        public static int loginFragment = 2131362189;
        public static int mDrawerLayout = 2131362193;
        public static int main = 2131362194;
        public static int menu_delete = 2131362221;
        public static int menu_edit = 2131362222;
        public static int menu_view = 2131362223;
        public static int mirror = 2131362227;
        public static int name = 2131362260;
        public static int nav_about = 2131362261;
        public static int nav_change_request = 2131362262;
        public static int nav_home = 2131362264;
        public static int nav_host_fragment_activity_main = 2131362265;
        public static int nav_invoice = 2131362267;
        public static int nav_logout = 2131362268;
        public static int nav_manage_order = 2131362269;
        public static int nav_privacy_policy = 2131362270;
        public static int nav_spacer = 2131362271;
        public static int nav_spacer1 = 2131362272;
        public static int nav_stall = 2131362273;
        public static int nav_view = 2131362274;
        public static int navigation_account = 2131362275;
        public static int navigation_associate = 2131362276;
        public static int navigation_home = 2131362284;
        public static int navigation_pay = 2131362285;
        public static int newChangeRequestFragment = 2131362289;
        public static int none = 2131362292;
        public static int otpVerifyFragment = 2131362317;
        public static int otpViewO = 2131362318;
        public static int paymentListFragment = 2131362331;
        public static int pendingInvoiceListFragment = 2131362333;
        public static int previewView = 2131362340;
        public static int privacyPolicyFragment = 2131362341;
        public static int profileFragment = 2131362343;
        public static int profile_create_navigation = 2131362344;
        public static int progressBar = 2131362345;
        public static int radioGroupGender = 2131362350;
        public static int radioGroupLoginMethod = 2131362351;
        public static int rbFemale = 2131362353;
        public static int rbLoginWithOTP = 2131362354;
        public static int rbLoginWithPassword = 2131362355;
        public static int rbMale = 2131362356;
        public static int rbOther = 2131362357;
        public static int rectangle = 2131362358;
        public static int recyclerViewAssociates = 2131362360;
        public static int recyclerViewChangeRequest = 2131362361;
        public static int recyclerViewChanges = 2131362362;
        public static int recyclerViewCurrentPayments = 2131362363;
        public static int recyclerViewPayments = 2131362364;
        public static int recyclerViewPreviousPayments = 2131362365;
        public static int relativeLayout = 2131362366;
        public static int repeat = 2131362367;
        public static int resend = 2131362369;
        public static int resetPasswordFragment = 2131362370;
        public static int spinnerChangeType = 2131362431;
        public static int stallFragment = 2131362441;
        public static int tenantListFragment = 2131362469;
        public static int textAmount = 2131362474;
        public static int textChange = 2131362475;
        public static int textChangeType = 2131362476;
        public static int textCurrentPayment = 2131362477;
        public static int textDate = 2131362478;
        public static int textDateChange = 2131362479;
        public static int textDescription = 2131362480;
        public static int textDueDate = 2131362481;
        public static int textId = 2131362483;
        public static int textInvoice = 2131362484;
        public static int textInvoiceNumber = 2131362485;
        public static int textOfStall = 2131362486;
        public static int textOrderId = 2131362487;
        public static int textPreviousPayment = 2131362488;
        public static int textStatus = 2131362492;
        public static int textStatusChange = 2131362493;
        public static int textTotalDue = 2131362495;
        public static int textTotalPaid = 2131362496;
        public static int textTransactionId = 2131362497;
        public static int textType = 2131362498;
        public static int textView6 = 2131362499;
        public static int tilAadhar = 2131362510;
        public static int tilChangeDetails = 2131362511;
        public static int tilDob = 2131362512;
        public static int tilEmail = 2131362513;
        public static int tilId = 2131362514;
        public static int tilName = 2131362515;
        public static int tilNewPassword = 2131362516;
        public static int tilPan = 2131362517;
        public static int tilPassword = 2131362518;
        public static int tilPhone = 2131362519;
        public static int tilUserName = 2131362520;
        public static int tilVoter = 2131362521;
        public static int toolBar = 2131362527;
        public static int toolbar = 2131362528;
        public static int tryAgain = 2131362541;
        public static int tvAddress = 2131362542;
        public static int tvArea = 2131362543;
        public static int tvBlock = 2131362544;
        public static int tvChangeType = 2131362545;
        public static int tvChangeTypeLabel = 2131362546;
        public static int tvContractDate = 2131362547;
        public static int tvContractYears = 2131362548;
        public static int tvDay = 2131362549;
        public static int tvDealIn = 2131362550;
        public static int tvDob = 2131362551;
        public static int tvDocumentLabel = 2131362552;
        public static int tvEmail = 2131362553;
        public static int tvFace = 2131362554;
        public static int tvFan = 2131362555;
        public static int tvGender = 2131362556;
        public static int tvHeading = 2131362557;
        public static int tvId = 2131362558;
        public static int tvKhajna = 2131362559;
        public static int tvLastChangeRequest = 2131362560;
        public static int tvLastPayment = 2131362561;
        public static int tvLicense = 2131362562;
        public static int tvLight = 2131362563;
        public static int tvName = 2131362564;
        public static int tvOTP = 2131362565;
        public static int tvPhone = 2131362566;
        public static int tvRevenue = 2131362567;
        public static int tvStall = 2131362568;
        public static int tvStallCode = 2131362569;
        public static int tvStallNo = 2131362570;
        public static int tvStallSize = 2131362571;
        public static int tvStatus = 2131362572;
        public static int tvWebView = 2131362573;
        public static int tvZip = 2131362574;
        public static int tv_toolbar_title = 2131362577;
        public static int txtChange = 2131362578;
        public static int txtDate = 2131362579;
        public static int txtDocId = 2131362580;
        public static int txtEmail = 2131362581;
        public static int txtGender = 2131362582;
        public static int txtName = 2131362583;
        public static int txtPhone = 2131362584;
        public static int txtStallCode = 2131362585;
        public static int txtStatus = 2131362586;
        public static int txtType = 2131362587;
        public static int welcome_container = 2131362603;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_auth = 2131558428;
        public static int activity_main = 2131558429;
        public static int activity_payment = 2131558430;
        public static int activity_splash = 2131558431;
        public static int camera_preview = 2131558432;
        public static int fragment_about_us = 2131558451;
        public static int fragment_add_associate_form = 2131558452;
        public static int fragment_add_change_request = 2131558453;
        public static int fragment_add_kyc_document = 2131558454;
        public static int fragment_associate_list = 2131558455;
        public static int fragment_change_request = 2131558456;
        public static int fragment_dashboard = 2131558457;
        public static int fragment_forgot_password = 2131558458;
        public static int fragment_kyc_documents = 2131558459;
        public static int fragment_login = 2131558460;
        public static int fragment_new_change_request = 2131558461;
        public static int fragment_otp_verify = 2131558462;
        public static int fragment_payment_list = 2131558463;
        public static int fragment_privacy_policy = 2131558464;
        public static int fragment_profile = 2131558465;
        public static int fragment_reset_password = 2131558466;
        public static int fragment_stall = 2131558467;
        public static int fragment_tenant_list = 2131558468;
        public static int fragment_update_profile = 2131558469;
        public static int image_picker_list_popup_item = 2131558470;
        public static int item_associate = 2131558473;
        public static int item_change_request = 2131558474;
        public static int item_change_request_list = 2131558475;
        public static int item_current_payment = 2131558476;
        public static int item_kyc_document = 2131558477;
        public static int item_payment = 2131558478;
        public static int item_previous_payment = 2131558479;
        public static int item_stall_layout = 2131558480;
        public static int nav_header_main = 2131558532;
        public static int no_network_dialog = 2131558533;
        public static int progress_dialog = 2131558540;

        private layout() {
        }
    }

    public static final class menu {
        public static int activity_main_drawer = 2131689472;
        public static int associate_menu = 2131689473;
        public static int bottom_nav_menu = 2131689474;
        public static int change_request_menu = 2131689475;
        public static int menu_kyc_document_options = 2131689476;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_foreground = 2131755009;
        public static int ic_launcher_round = 2131755010;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static int auth_navigation = 2131820544;
        public static int dashboard_navigation = 2131820545;
        public static int profile_create_navigation = 2131820546;

        private navigation() {
        }
    }

    public static final class string {
        public static int app_name = 2132017180;
        public static int camera = 2132017197;
        public static int cancel = 2132017198;
        public static int confirm_new_password = 2132017222;
        public static int employee_id_emp = 2132017226;
        public static int employee_id_phone = 2132017227;
        public static int error = 2132017228;
        public static int forgot_password = 2132017247;
        public static int gallery = 2132017248;
        public static int gcm_defaultSenderId = 2132017249;
        public static int google_api_key = 2132017253;
        public static int google_app_id = 2132017254;
        public static int google_crash_reporting_api_key = 2132017255;
        public static int google_storage_bucket = 2132017256;
        public static int hello_blank_fragment = 2132017257;
        public static int login = 2132017270;
        public static int login_to_continue = 2132017271;
        public static int nav_header_desc = 2132017374;
        public static int nav_header_subtitle = 2132017375;
        public static int nav_header_title = 2132017376;
        public static int new_password = 2132017377;
        public static int no_internet_connection = 2132017378;
        public static int no_network_available = 2132017379;
        public static int ok = 2132017380;
        public static int oops = 2132017381;
        public static int password = 2132017382;
        public static int please_change_your_password_for_security_purpose = 2132017388;
        public static int please_try_again = 2132017389;
        public static int press_again_to_exit = 2132017390;
        public static int project_id = 2132017391;
        public static int update_password = 2132017400;
        public static int welcome_back = 2132017409;
        public static int went_something_wrong = 2132017410;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_Harisahahaat = 2132082777;
        public static int BlackDialogButton = 2132082976;
        public static int HintText = 2132082981;
        public static int LoginTextInputLayoutStyle = 2132082982;
        public static int MyDatePickerDialogTheme = 2132083003;
        public static int ProfileLabel = 2132083018;
        public static int ProfileValue = 2132083019;
        public static int TextInputLayoutAppearance = 2132083219;
        public static int Theme_Harisahahaat = 2132083248;
        public static int TransparentDialog = 2132083437;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] OtpView = {16843056, 16843090, 2130968953, 2130968955, 2130969152, 2130969200, 2130969202, 2130969213, 2130969222, 2130969231, 2130969324, 2130969327, 2130969594, 2130969700, 2130969928};
        public static int OtpView_android_cursorVisible = 1;
        public static int OtpView_android_itemBackground = 0;
        public static int OtpView_cursorColor = 2;
        public static int OtpView_cursorWidth = 3;
        public static int OtpView_hideLineWhenFilled = 4;
        public static int OtpView_itemCount = 5;
        public static int OtpView_itemHeight = 6;
        public static int OtpView_itemRadius = 7;
        public static int OtpView_itemSpacing = 8;
        public static int OtpView_itemWidth = 9;
        public static int OtpView_lineColor = 10;
        public static int OtpView_lineWidth = 11;
        public static int OtpView_rtlTextDirection = 12;
        public static int OtpView_state_filled = 13;
        public static int OtpView_viewType = 14;
        public static int[] OtpViewTheme = {2130969503};
        public static int OtpViewTheme_otpViewStyle = 0;
        public static int[] RoundedImageView = {16843037, 2130969578, 2130969579, 2130969580, 2130969581, 2130969582, 2130969583, 2130969584, 2130969585, 2130969586, 2130969587, 2130969588, 2130969589};
        public static int RoundedImageView_android_scaleType = 0;
        public static int RoundedImageView_riv_border_color = 1;
        public static int RoundedImageView_riv_border_width = 2;
        public static int RoundedImageView_riv_corner_radius = 3;
        public static int RoundedImageView_riv_corner_radius_bottom_left = 4;
        public static int RoundedImageView_riv_corner_radius_bottom_right = 5;
        public static int RoundedImageView_riv_corner_radius_top_left = 6;
        public static int RoundedImageView_riv_corner_radius_top_right = 7;
        public static int RoundedImageView_riv_mutate_background = 8;
        public static int RoundedImageView_riv_oval = 9;
        public static int RoundedImageView_riv_tile_mode = 10;
        public static int RoundedImageView_riv_tile_mode_x = 11;
        public static int RoundedImageView_riv_tile_mode_y = 12;

        private styleable() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132213760;
        public static int data_extraction_rules = 2132213761;
        public static int file_paths = 2132213762;

        private xml() {
        }
    }
}
