/*
 * Table of int ids keyed by name, with no behaviour of its own. The ids run from 0 to 301 with no
 * gaps or repeats. _all takes 0, and the other 301 names follow in character-code order, each one
 * greater than the name before it, so every id equals the number of names listed above it.
 */
package com.solviza.argc.map;

/**
 * Every member is a public static final int with a literal value, so each is a compile-time
 * constant. javac copies the number into every caller, so a class not rebuilt after a change here
 * keeps the old id. These constants may also serve as switch case labels.
 */
public class BR {

    /**
     * _all is placed first even though the underscore (code 95) sorts after capital T (code 84),
     * so it is held at 0 outside the ordering the other names follow.
     */
    public static final int _all = 0;
    /**
     * TextUtils comes before abnormalGrowth because character-code order puts every capital letter
     * ahead of every lowercase one: T is 84 and a is 97.
     */
    public static final int TextUtils = 1;
    public static final int abnormalGrowth = 2;
    public static final int accuRain = 3;
    public static final int accuTemp = 4;   //0x4
    /**
     * actType precedes activity because their fourth characters are T (84) and i (105); letter
     * case, not dictionary spelling, decides the order.
     */
    public static final int actType = 5;   //0x5
    public static final int activity = 6;   //0x6
    public static final int adapter = 7;   //0x7
    public static final int addressDetail = 8;   //0x8
    public static final int addressHead = 9;   //0x9
    public static final int agronomistInfo = 10;
    public static final int amount = 11;
    public static final int arable = 12;
    public static final int area = 13;
    public static final int article = 14;
    public static final int autoSelectEnabled = 15;
    /**
     * backDrawable (16) sorts ahead of background (17) on D against g. background sits ahead of
     * backgroundColor because a name that is a prefix of a longer one comes first.
     */
    public static final int backDrawable = 16;   //0x10
    public static final int background = 17;   //0x11
    public static final int backgroundColor = 18;   //0x12
    public static final int backgroundDrawable = 19;   //0x13
    public static final int bean = 20;   //0x14
    public static final int body = 21;   //0x15
    /**
     * canDelete takes 22 and cancel takes 23: D is 68 and c is 99, so the capital sorts first
     * again.
     */
    public static final int canDelete = 22;   //0x16
    public static final int cancel = 23;   //0x17
    public static final int cfg = 24;   //0x18
    public static final int checkChange = 25;   //0x19
    public static final int checked = 26;   //0x1a
    public static final int click = 27;   //0x1b
    public static final int clickClose = 28;   //0x1c
    public static final int clickSearch = 29;   //0x1d
    public static final int clusterManager = 30;   //0x1e
    public static final int colorAccent = 31;   //0x1f
    public static final int colorAccentTint = 32;   //0x20
    /**
     * commentContent and commentHint (33, 34) precede commonMessage (35) because e comes before o
     * at the fifth character.
     */
    public static final int commentContent = 33;   //0x21
    public static final int commentHint = 34;   //0x22
    public static final int commonMessage = 35;   //0x23
    public static final int config = 36;   //0x24
    public static final int confirm = 37;   //0x25
    public static final int confirmEnabled = 38;   //0x26
    public static final int contact = 39;   //0x27
    public static final int content = 40;   //0x28
    public static final int contentColor = 41;   //0x29
    public static final int contract = 42;   //0x2a
    public static final int contractBean = 43;   //0x2b
    public static final int controlEnabled = 44;   //0x2c
    public static final int count = 45;   //0x2d
    public static final int credit = 46;   //0x2e
    public static final int crop = 47;   //0x2f
    /**
     * Inserting a new name just before this one would shift data and every later name up by one,
     * ending with yichang at 302. Any inlined copy of these ids in a caller not rebuilt would then
     * point at the wrong name.
     */
    public static final int data = 48;   //0x30
    public static final int date = 49;   //0x31
    public static final int day = 50;   //0x32
    public static final int detailBean = 51;   //0x33
    public static final int drawable = 52;   //0x34
    public static final int driver = 53;   //0x35
    public static final int drugsBean = 54;   //0x36
    public static final int edit = 55;   //0x37
    public static final int editMode = 56;   //0x38
    public static final int emptyShow = 57;
    public static final int enableLandName = 58;
    public static final int enableMore = 59;   //0x3b
    public static final int endIcon = 60;   //0x3c
    public static final int equipmentList = 61;   //0x3d
    public static final int erpMapper = 62;   //0x3e
    public static final int expand = 63;   //0x3f
    public static final int factor = 64;   //0x40
    public static final int factors = 65;   //0x41
    public static final int farm = 66;   //0x42
    public static final int farmArchive = 67;   //0x43
    public static final int farmCrop = 68;   //0x44
    public static final int farmName = 69;   //0x45
    /**
     * farmOwner (70) precedes farmer (71) because O (79) sorts ahead of e (101) at the fifth
     * character.
     */
    public static final int farmOwner = 70;   //0x46
    public static final int farmer = 71;   //0x47
    public static final int farmerShow = 72;   //0x48
    public static final int farmerShowBean = 73;   //0x49
    public static final int farmingExponent = 74;   //0x4a
    public static final int farmingType = 75;   //0x4b
    public static final int featureName = 76;   //0x4c
    public static final int feedBackEnable = 77;   //0x4d
    public static final int fertilizerFarming = 78;   //0x4e
    public static final int fertilizerList = 79;   //0x4f
    public static final int fieldTask = 80;   //0x50
    /**
     * first is 81 because exactly 81 names, from _all through fieldTask, stand above it.
     */
    public static final int first = 81;   //0x51
    public static final int fromHome = 82;   //0x52
    public static final int fsCommentItem = 83;   //0x53
    public static final int goneSwitchYear = 84;   //0x54
    public static final int group = 85;   //0x55
    public static final int groupEditable = 86;   //0x56
    public static final int groupList = 87;   //0x57
    public static final int groupRemoteImageBean = 88;   //0x58
    public static final int groupVisible = 89;   //0x59
    public static final int growthLog = 90;   //0x5a
    public static final int guangaiType = 91;
    public static final int hasEquAndGroup = 92;
    public static final int hasKeyword = 93;   //0x5d
    public static final int hasLandData = 94;   //0x5e
    public static final int hasPhenophase = 95;
    public static final int hasReadAll = 96;
    public static final int hasStatusBarInsets = 97;
    public static final int hasTask = 98;   //0x62
    public static final int hideDivider = 99;   //0x63
    public static final int hideTitleBar = 100;   //0x64
    public static final int historySetting = 101;   //0x65
    public static final int historySoilList = 102;   //0x66
    /**
     * host, hotTopicList and hour take 103 to 105, ordered by their third characters s, t and u.
     */
    public static final int host = 103;   //0x67
    public static final int hotTopicList = 104;   //0x68
    public static final int hour = 105;
    /**
     * iNcalendarInBean (106) and iProduction (107) precede icon (108): N and P are capitals with
     * codes 78 and 80, while c is 99.
     */
    public static final int iNcalendarInBean = 106;
    public static final int iProduction = 107;
    public static final int icon = 108;   //0x6c
    public static final int index = 109;   //0x6d
    public static final int info = 110;   //0x6e
    public static final int inputVisible = 111;
    public static final int intentionOrderStatus = 112;   //0x70
    public static final int isChecking = 113;
    public static final int isCollection = 114;
    public static final int isCountdown = 115;
    public static final int isDarkBg = 116;
    public static final int isEmpty = 117;
    public static final int isFarmEmpty = 118;
    public static final int isFeifang = 119;
    public static final int isFromMapper = 120;
    public static final int isLoading = 121;
    public static final int isMapper = 122;   //0x7a
    public static final int isOpen = 123;
    public static final int isPlanet = 124;
    public static final int isSample = 125;   //0x7d
    /**
     * isSelc (126), isSelected (127) and isSelfSearch (128) are ordered by their sixth characters
     * c, e and f.
     */
    public static final int isSelc = 126;   //0x7e
    /**
     * 127 is the largest value a signed Java byte holds; the next id, 128, would wrap to -128 if
     * narrowed to byte.
     */
    public static final int isSelected = 127;   //0x7f
    public static final int isSelfSearch = 128;   //0x80
    public static final int isShowWatchLandTab = 129;   //0x81
    public static final int isTempRain = 130;   //0x82
    public static final int isUpdateVersion = 131;
    public static final int isVideo = 132;
    public static final int item = 133;
    public static final int itemBean = 134;   //0x86
    public static final int itemClick = 135;   //0x87
    public static final int jumpDetailClick = 136;   //0x88
    public static final int labelBean = 137;
    public static final int land = 138;   //0x8a
    public static final int landArea = 139;   //0x8b
    public static final int landCrop = 140;   //0x8c
    public static final int landGroup = 141;   //0x8d
    public static final int landGroups = 142;   //0x8e
    public static final int landName = 143;   //0x8f
    public static final int landRemoteBean = 144;   //0x90
    /**
     * lands (145) follows landRemoteBean (144) because R is 82 and s is 115.
     */
    public static final int lands = 145;   //0x91
    public static final int leaseBengBean = 146;   //0x92
    public static final int lessHour = 147;   //0x93
    public static final int lessMinute = 148;   //0x94
    public static final int listResult = 149;   //0x95
    public static final int locateResult = 150;   //0x96
    public static final int locateStatus = 151;   //0x97
    public static final int machine = 152;
    public static final int mapViewShowSwitch = 153;   //0x99
    public static final int mapper = 154;   //0x9a
    /**
     * masterBean precedes material because s (115) is less than t (116) at the fourth character.
     */
    public static final int masterBean = 155;
    public static final int material = 156;   //0x9c
    public static final int max = 157;   //0x9d
    public static final int menu = 158;   //0x9e
    public static final int message = 159;   //0x9f
    public static final int messageType = 160;   //0xa0
    public static final int min = 161;   //0xa1
    public static final int minute = 162;   //0xa2
    public static final int model = 163;   //0xa3
    public static final int monitorEnable = 164;
    public static final int msg = 165;   //0xa5
    public static final int myfuntion = 166;   //0xa6
    public static final int myland = 167;   //0xa7
    public static final int myservice = 168;
    public static final int name = 169;   //0xa9
    public static final int nameColor = 170;   //0xaa
    public static final int nameIcon = 171;   //0xab
    public static final int ncalendarInBean = 172;   //0xac
    public static final int ncalendarOutBean = 173;   //0xad
    public static final int needShare = 174;   //0xae
    public static final int noData = 175;   //0xaf
    public static final int noReadMap = 176;   //0xb0
    public static final int onClick = 177;   //0xb1
    public static final int onClickListener = 178;   //0xb2
    public static final int options = 179;   //0xb3
    public static final int orderServiceNum = 180;   //0xb4
    public static final int org = 181;   //0xb5
    public static final int orgOrderAd = 182;   //0xb6
    public static final int page = 183;   //0xb7
    public static final int pageConfig = 184;   //0xb8
    public static final int pair = 185;   //0xb9
    public static final int pendantVisbleStatus = 186;   //0xba
    public static final int phenophases = 187;   //0xbb
    public static final int phone = 188;   //0xbc
    public static final int picture = 189;   //0xbd
    public static final int playCount = 190;   //0xbe
    public static final int plotEnabled = 191;   //0xbf
    public static final int poiItem = 192;   //0xc0
    public static final int popularUserList = 193;   //0xc1
    public static final int position = 194;   //0xc2
    public static final int precip = 195;   //0xc3
    public static final int productionLiveData = 196;   //0xc4
    public static final int progress = 197;   //0xc5
    public static final int progressColor = 198;   //0xc6
    public static final int rainNum = 199;   //0xc7
    public static final int rainSetting = 200;   //0xc8
    public static final int rainValue = 201;   //0xc9
    public static final int readAllEnable = 202;   //0xca
    public static final int recordBean = 203;   //0xcb
    public static final int redPacketEnabled = 204;   //0xcc
    /**
     * remoteImageGroups, remoteImageSingle and remoteImages take 205 to 207: after the shared
     * remoteImage prefix, G (71) and S (83) both sort before s (115).
     */
    public static final int remoteImageGroups = 205;   //0xcd
    public static final int remoteImageSingle = 206;   //0xce
    public static final int remoteImages = 207;   //0xcf
    /**
     * removeStrClick comes after all three remoteImage names because t (116) precedes v (118) at
     * the fifth character.
     */
    public static final int removeStrClick = 208;   //0xd0
    public static final int resource = 209;   //0xd1
    public static final int sceneType = 210;   //0xd2
    public static final int scopeYearPeriodPair = 211;   //0xd3
    /**
     * The five search names take 212 to 216 in the order of the capital that follows search: K, M,
     * R, S, T.
     */
    public static final int searchKeyword = 212;   //0xd4
    public static final int searchMode = 213;
    public static final int searchResult = 214;   //0xd6
    public static final int searchStatus = 215;   //0xd7
    public static final int searchType = 216;   //0xd8
    public static final int second = 217;
    public static final int secondTitle = 218;   //0xda
    public static final int seedBean = 219;   //0xdb
    public static final int seedingTypeList = 220;   //0xdc
    public static final int selectAction = 221;   //0xdd
    public static final int selectIndex = 222;   //0xde
    public static final int selectInfo = 223;   //0xdf
    public static final int selectable = 224;   //0xe0
    public static final int selectedPolygons = 225;   //0xe1
    /**
     * selfYearPeriodPair (226) follows every select name because e sorts ahead of f at the fourth
     * character.
     */
    public static final int selfYearPeriodPair = 226;   //0xe2
    public static final int sellBean = 227;   //0xe3
    public static final int setting = 228;   //0xe4
    public static final int settingLiveData = 229;
    public static final int shifeiType = 230;   //0xe6
    public static final int shortImm = 231;   //0xe7
    public static final int showAgree = 232;   //0xe8
    public static final int showBack = 233;   //0xe9
    public static final int showChart = 234;
    public static final int showCheckBox = 235;
    public static final int showCodeCommunication = 236;   //0xec
    public static final int showCollection = 237;   //0xed
    public static final int showCrop = 238;
    public static final int showDate = 239;
    public static final int showDownload = 240;
    public static final int showFarmOrSwitch = 241;
    public static final int showIndex = 242;   //0xf2
    public static final int showLayoutTwo = 243;
    public static final int showLoans = 244;   //0xf4
    public static final int showMore = 245;   //0xf5
    public static final int showRemoteGenerateView = 246;   //0xf6
    public static final int showSaveToLocal = 247;   //0xf7
    public static final int showSelectList = 248;   //0xf8
    /**
     * showSelectList (248) precedes showSelectedList (249) because L (76) sorts ahead of e (101).
     */
    public static final int showSelectedList = 249;   //0xf9
    public static final int showShadow = 250;
    public static final int showShareImg = 251;   //0xfb
    public static final int showSowingType = 252;   //0xfc
    public static final int showUnread = 253;   //0xfd
    public static final int showVerificationCodeHint = 254;   //0xfe
    /**
     * 255 is the top of one unsigned byte; from soilMeterDetail at 256 on, ids need at least nine
     * bits.
     */
    public static final int soilInfo = 255;   //0xff
    public static final int soilMeterDetail = 256;   //0x100
    public static final int solutionInfoList = 257;   //0x101
    public static final int speakData = 258;   //0x102
    public static final int status = 259;
    public static final int subTitle = 260;
    public static final int success = 261;   //0x105
    public static final int tag = 262;   //0x106
    public static final int task = 263;
    public static final int tempNum = 264;   //0x108
    public static final int tempSetting = 265;   //0x109
    public static final int tempValue = 266;   //0x10a
    /**
     * theHttpExecuted (267) precedes thematic (268) because H (72) is less than m (109). thematic
     * in turn precedes thematicCode as its prefix.
     */
    public static final int theHttpExecuted = 267;   //0x10b
    public static final int thematic = 268;   //0x10c
    public static final int thematicCode = 269;   //0x10d
    public static final int tip = 270;   //0x10e
    public static final int title = 271;   //0x10f
    public static final int titleAddress = 272;   //0x110
    public static final int titleColor = 273;   //0x111
    public static final int titleIcon = 274;   //0x112
    public static final int titleLeftIcon = 275;   //0x113
    public static final int titleText = 276;   //0x114
    public static final int topic = 277;   //0x115
    public static final int total = 278;   //0x116
    public static final int totalComment = 279;   //0x117
    /**
     * type takes 280 because exactly 280 names, counting _all, stand above it.
     */
    public static final int type = 280;
    public static final int unClickable = 281;   //0x119
    public static final int unReadNum = 282;
    public static final int url = 283;   //0x11b
    public static final int user = 284;   //0x11c
    public static final int userGrade = 285;
    public static final int userProfile = 286;   //0x11e
    public static final int valve = 287;
    public static final int vertical = 288;   //0x120
    public static final int viewModel = 289;   //0x121
    public static final int visibleGone = 290;   //0x122
    public static final int vm = 291;   //0x123
    /**
     * walkAroundEnabled precedes wallet because k (107) is less than l (108) at the fourth
     * character.
     */
    public static final int walkAroundEnabled = 292;   //0x124
    public static final int wallet = 293;   //0x125
    public static final int waterDemandList = 294;   //0x126
    public static final int weather = 295;   //0x127
    public static final int weatherAlert = 296;   //0x128
    public static final int weatherStationDetail = 297;   //0x129
    public static final int weatherWarn = 298;   //0x12a
    public static final int withoutFarm = 299;   //0x12b
    public static final int year = 300;   //0x12c
    /**
     * yichang closes the table at 301, so the table holds 302 ids in all and 301 is the largest. A
     * new name sorting after it would take 302 without moving any other id.
     */
    public static final int yichang = 301;   //0x12d
}
