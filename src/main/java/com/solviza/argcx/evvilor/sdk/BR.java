/*
 * Holds one public int constant per name, with values from 0 to 301. _all takes 0. The other names
 * are numbered from 1 in declaration order, which is case-sensitive character order: uppercase
 * letters come before the underscore, and the underscore comes before lowercase letters. As static
 * final ints with constant initializers, these values are inlined into the classes that read them.
 * A renumbered constant reaches those classes only when they are rebuilt.
 */
package com.solviza.argcx.evvilor.sdk;

public class BR {
  /**
   * Declared first and given 1 because 'T' sorts before '_' and before every lowercase letter.
   * _all, declared after it, is the one value out of sequence, at 0.
   */
  public static final int TextUtils = 1;

  public static final int _all = 0;

  public static final int abnormalGrowth = 2;

  public static final int accuRain = 3;

  public static final int accuTemp = 4;

  public static final int actType = 5;

  public static final int activity = 6;

  public static final int adapter = 7;

  public static final int addressDetail = 8;

  public static final int addressHead = 9;

  public static final int agronomistInfo = 10;

  public static final int amount = 11;

  public static final int arable = 12;

  public static final int area = 13;

  public static final int article = 14;

  public static final int autoSelectEnabled = 15;

  public static final int backDrawable = 16;

  public static final int background = 17;

  public static final int backgroundColor = 18;

  public static final int backgroundDrawable = 19;

  public static final int bean = 20;

  public static final int body = 21;

  public static final int canDelete = 22;

  public static final int cancel = 23;

  /**
   * Its value 24 sits between cancel at 23 and checkChange at 25.
   */
  public static final int cfg = 24;

  /**
   * checkChange (25) precedes checked (26) because 'C' sorts before 'e'.
   */
  public static final int checkChange = 25;

  public static final int checked = 26;

  public static final int click = 27;

  public static final int clickClose = 28;

  public static final int clickSearch = 29;

  public static final int clusterManager = 30;

  public static final int colorAccent = 31;

  public static final int colorAccentTint = 32;

  public static final int commentContent = 33;

  public static final int commentHint = 34;

  public static final int commonMessage = 35;

  public static final int config = 36;

  public static final int confirm = 37;

  public static final int confirmEnabled = 38;

  public static final int contact = 39;

  public static final int content = 40;

  public static final int contentColor = 41;

  public static final int contract = 42;

  public static final int contractBean = 43;

  public static final int controlEnabled = 44;

  public static final int count = 45;

  public static final int credit = 46;

  public static final int crop = 47;

  public static final int data = 48;

  public static final int date = 49;

  public static final int day = 50;

  public static final int detailBean = 51;

  public static final int drawable = 52;

  public static final int driver = 53;

  public static final int drugsBean = 54;

  public static final int edit = 55;

  public static final int editMode = 56;

  public static final int emptyShow = 57;

  public static final int enableLandName = 58;

  public static final int enableMore = 59;

  public static final int endIcon = 60;

  public static final int equipmentList = 61;

  public static final int erpMapper = 62;

  public static final int expand = 63;

  public static final int factor = 64;

  public static final int factors = 65;

  public static final int farm = 66;

  public static final int farmArchive = 67;

  public static final int farmCrop = 68;

  public static final int farmName = 69;

  public static final int farmOwner = 70;

  public static final int farmer = 71;

  public static final int farmerShow = 72;

  public static final int farmerShowBean = 73;

  public static final int farmingExponent = 74;

  public static final int farmingType = 75;

  public static final int featureName = 76;

  public static final int feedBackEnable = 77;

  public static final int fertilizerFarming = 78;

  public static final int fertilizerList = 79;

  public static final int fieldTask = 80;

  public static final int first = 81;

  public static final int fromHome = 82;

  public static final int fsCommentItem = 83;

  public static final int goneSwitchYear = 84;

  public static final int group = 85;

  public static final int groupEditable = 86;

  public static final int groupList = 87;

  public static final int groupRemoteImageBean = 88;

  public static final int groupVisible = 89;

  public static final int growthLog = 90;

  public static final int guangaiType = 91;

  public static final int hasEquAndGroup = 92;

  public static final int hasKeyword = 93;

  public static final int hasLandData = 94;

  public static final int hasPhenophase = 95;

  public static final int hasReadAll = 96;

  /**
   * Its value 97 sits between hasReadAll at 96 and hasTask at 98.
   */
  public static final int hasStatusBarInsets = 97;

  public static final int hasTask = 98;

  public static final int hideDivider = 99;

  public static final int hideTitleBar = 100;

  public static final int historySetting = 101;

  public static final int historySoilList = 102;

  public static final int host = 103;

  public static final int hotTopicList = 104;

  public static final int hour = 105;

  /**
   * Uppercase sorts before lowercase here too: iNcalendarInBean (106) and iProduction (107) come
   * before icon (108).
   */
  public static final int iNcalendarInBean = 106;

  public static final int iProduction = 107;

  public static final int icon = 108;

  public static final int index = 109;

  public static final int info = 110;

  public static final int inputVisible = 111;

  public static final int intentionOrderStatus = 112;

  public static final int isChecking = 113;

  public static final int isCollection = 114;

  public static final int isCountdown = 115;

  public static final int isDarkBg = 116;

  public static final int isEmpty = 117;

  public static final int isFarmEmpty = 118;

  public static final int isFeifang = 119;

  public static final int isFromMapper = 120;

  public static final int isLoading = 121;

  public static final int isMapper = 122;

  public static final int isOpen = 123;

  public static final int isPlanet = 124;

  public static final int isSample = 125;

  public static final int isSelc = 126;

  public static final int isSelected = 127;

  public static final int isSelfSearch = 128;

  public static final int isShowWatchLandTab = 129;

  public static final int isTempRain = 130;

  public static final int isUpdateVersion = 131;

  public static final int isVideo = 132;

  public static final int item = 133;

  public static final int itemBean = 134;

  public static final int itemClick = 135;

  public static final int jumpDetailClick = 136;

  public static final int labelBean = 137;

  public static final int land = 138;

  public static final int landArea = 139;

  public static final int landCrop = 140;

  public static final int landGroup = 141;

  public static final int landGroups = 142;

  public static final int landName = 143;

  public static final int landRemoteBean = 144;

  /**
   * Comes after landRemoteBean (144) at 145 because lowercase 's' sorts after 'R'.
   */
  public static final int lands = 145;

  public static final int leaseBengBean = 146;

  public static final int lessHour = 147;

  public static final int lessMinute = 148;

  public static final int listResult = 149;

  public static final int locateResult = 150;

  public static final int locateStatus = 151;

  public static final int machine = 152;

  public static final int mapViewShowSwitch = 153;

  /**
   * mapViewShowSwitch (153) precedes mapper (154) because 'V' sorts before 'p'.
   */
  public static final int mapper = 154;

  public static final int masterBean = 155;

  public static final int material = 156;

  public static final int max = 157;

  public static final int menu = 158;

  public static final int message = 159;

  public static final int messageType = 160;

  public static final int min = 161;

  public static final int minute = 162;

  public static final int model = 163;

  public static final int monitorEnable = 164;

  public static final int msg = 165;

  public static final int myfuntion = 166;

  public static final int myland = 167;

  public static final int myservice = 168;

  public static final int name = 169;

  public static final int nameColor = 170;

  public static final int nameIcon = 171;

  /**
   * Starts with a lowercase 'n', so it sorts after nameIcon (171) and takes 172, far from
   * iNcalendarInBean at 106.
   */
  public static final int ncalendarInBean = 172;

  public static final int ncalendarOutBean = 173;

  public static final int needShare = 174;

  public static final int noData = 175;

  public static final int noReadMap = 176;

  public static final int onClick = 177;

  /**
   * Its value 178 sits between onClick at 177 and options at 179.
   */
  public static final int onClickListener = 178;

  public static final int options = 179;

  public static final int orderServiceNum = 180;

  public static final int org = 181;

  public static final int orgOrderAd = 182;

  public static final int page = 183;

  public static final int pageConfig = 184;

  public static final int pair = 185;

  public static final int pendantVisbleStatus = 186;

  public static final int phenophases = 187;

  public static final int phone = 188;

  public static final int picture = 189;

  public static final int playCount = 190;

  public static final int plotEnabled = 191;

  public static final int poiItem = 192;

  public static final int popularUserList = 193;

  public static final int position = 194;

  public static final int precip = 195;

  public static final int productionLiveData = 196;

  public static final int progress = 197;

  public static final int progressColor = 198;

  public static final int rainNum = 199;

  public static final int rainSetting = 200;

  public static final int rainValue = 201;

  public static final int readAllEnable = 202;

  public static final int recordBean = 203;

  public static final int redPacketEnabled = 204;

  public static final int remoteImageGroups = 205;

  public static final int remoteImageSingle = 206;

  /**
   * Follows remoteImageGroups (205) and remoteImageSingle (206) because lowercase 's' sorts after
   * 'G' and 'S'.
   */
  public static final int remoteImages = 207;

  public static final int removeStrClick = 208;

  public static final int resource = 209;

  public static final int sceneType = 210;

  public static final int scopeYearPeriodPair = 211;

  public static final int searchKeyword = 212;

  public static final int searchMode = 213;

  public static final int searchResult = 214;

  public static final int searchStatus = 215;

  public static final int searchType = 216;

  public static final int second = 217;

  public static final int secondTitle = 218;

  public static final int seedBean = 219;

  public static final int seedingTypeList = 220;

  public static final int selectAction = 221;

  public static final int selectIndex = 222;

  public static final int selectInfo = 223;

  /**
   * selectAction (221), selectIndex (222) and selectInfo (223) come first because 'A' and 'I' sort
   * before 'a', which leaves 224 here.
   */
  public static final int selectable = 224;

  public static final int selectedPolygons = 225;

  public static final int selfYearPeriodPair = 226;

  public static final int sellBean = 227;

  public static final int setting = 228;

  public static final int settingLiveData = 229;

  public static final int shifeiType = 230;

  public static final int shortImm = 231;

  public static final int showAgree = 232;

  public static final int showBack = 233;

  public static final int showChart = 234;

  public static final int showCheckBox = 235;

  public static final int showCodeCommunication = 236;

  public static final int showCollection = 237;

  public static final int showCrop = 238;

  public static final int showDate = 239;

  public static final int showDownload = 240;

  public static final int showFarmOrSwitch = 241;

  public static final int showIndex = 242;

  public static final int showLayoutTwo = 243;

  public static final int showLoans = 244;

  public static final int showMore = 245;

  public static final int showRemoteGenerateView = 246;

  public static final int showSaveToLocal = 247;

  public static final int showSelectList = 248;

  public static final int showSelectedList = 249;

  public static final int showShadow = 250;

  public static final int showShareImg = 251;

  public static final int showSowingType = 252;

  /**
   * showSelectList (248) precedes this at 249 because 'L' sorts before 'e'.
   */
  public static final int showUnread = 253;

  public static final int showVerificationCodeHint = 254;

  public static final int soilInfo = 255;

  public static final int soilMeterDetail = 256;

  public static final int solutionInfoList = 257;

  public static final int speakData = 258;

  public static final int status = 259;

  public static final int subTitle = 260;

  public static final int success = 261;

  public static final int tag = 262;

  public static final int task = 263;

  public static final int tempNum = 264;

  public static final int tempSetting = 265;

  public static final int tempValue = 266;

  /**
   * theHttpExecuted (267) precedes thematic (268) because 'H' sorts before 'm'.
   */
  public static final int theHttpExecuted = 267;

  public static final int thematic = 268;

  public static final int thematicCode = 269;

  public static final int tip = 270;

  public static final int title = 271;

  public static final int titleAddress = 272;

  public static final int titleColor = 273;

  public static final int titleIcon = 274;

  public static final int titleLeftIcon = 275;

  public static final int titleText = 276;

  public static final int topic = 277;

  public static final int total = 278;

  public static final int totalComment = 279;

  public static final int type = 280;

  public static final int unClickable = 281;

  public static final int unReadNum = 282;

  public static final int url = 283;

  public static final int user = 284;

  public static final int userGrade = 285;

  public static final int userProfile = 286;

  public static final int valve = 287;

  public static final int vertical = 288;

  public static final int viewModel = 289;

  public static final int visibleGone = 290;

  public static final int vm = 291;

  public static final int walkAroundEnabled = 292;

  public static final int wallet = 293;

  public static final int waterDemandList = 294;

  public static final int weather = 295;

  public static final int weatherAlert = 296;

  public static final int weatherStationDetail = 297;

  public static final int weatherWarn = 298;

  public static final int withoutFarm = 299;

  public static final int year = 300;

  /**
   * Highest value, 301. With _all at 0, the constants fill the range 0 to 301, which is 302
   * values.
   */
  public static final int yichang = 301;
}
