package com.solviza.argc;

import androidx.databinding.DataBinderMapper;

// Integer constants that identify each layout resource handled by this mapper.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Numbering starts at 1 and rises by one per declaration with no gaps, so no constant equals
   * zero. Each value must stay distinct within the class, since a number two layouts shared could
   * no longer tell them apart. Being private, these numbers carry no meaning outside this class.
   */
  private static final int LAYOUT_ACTABOUTUS = 1;

  private static final int LAYOUT_ACTADDTOPIC = 2;

  private static final int LAYOUT_ACTARTICLE = 3;

  private static final int LAYOUT_ACTARTICLELIST = 4;

  private static final int LAYOUT_ACTBINDINGINPUTCODELAYOUT = 5;

  private static final int LAYOUT_ACTBINDINGLAYOUT = 6;

  private static final int LAYOUT_ACTBINDINGSETUPLAYOUT = 7;

  private static final int LAYOUT_ACTCASHCROPFARMINGLAYOUT = 8;

  private static final int LAYOUT_ACTCASHCROPLAYOUT = 9;

  private static final int LAYOUT_ACTCASHCROPSELCLAYOUT = 10;

  private static final int LAYOUT_ACTCHOOSELOCATION = 11;

  private static final int LAYOUT_ACTCHOOSEVALVELOCATION = 12;

  private static final int LAYOUT_ACTCOMWEBCOMPAT = 13;

  private static final int LAYOUT_ACTCOMWEBSYSTEMCOMPAT = 14;

  private static final int LAYOUT_ACTCOMMLAYOUT = 15;

  private static final int LAYOUT_ACTCOMMLAYOUTNESTED = 16;

  private static final int LAYOUT_ACTCOMMONWEB = 17;

  private static final int LAYOUT_ACTCONTAINERBINDINGLAYOUT = 18;

  private static final int LAYOUT_ACTCONTRACTINFO = 19;

  private static final int LAYOUT_ACTCONTRACTINFOROOT = 20;

  private static final int LAYOUT_ACTCONTRACTSIMPLEINFO = 21;

  private static final int LAYOUT_ACTCREATEFARM = 22;

  private static final int LAYOUT_ACTCREATEWATCHLAND = 23;

  private static final int LAYOUT_ACTDETAILLAND = 24;

  private static final int LAYOUT_ACTDRYING = 25;

  private static final int LAYOUT_ACTFARMMANAGER = 26;

  private static final int LAYOUT_ACTFARMERSHOWPUBLISH = 27;

  private static final int LAYOUT_ACTGROUTHCREATION = 28;

  private static final int LAYOUT_ACTGROUTHDETAIL = 29;

  private static final int LAYOUT_ACTHELPWINWEB = 30;

  private static final int LAYOUT_ACTINTENTION2LIST = 31;

  private static final int LAYOUT_ACTIOTFRAGMENTWEBVIEW = 32;

  private static final int LAYOUT_ACTMAIN = 33;

  private static final int LAYOUT_ACTNCALENDARLAYOUT = 34;

  private static final int LAYOUT_ACTNETWORKCHECK = 35;

  private static final int LAYOUT_ACTREMOTELEARN = 36;

  private static final int LAYOUT_ACTSCANCODE = 37;

  private static final int LAYOUT_ACTSERVICECENTERLIST = 38;

  private static final int LAYOUT_ACTSETTING = 39;

  private static final int LAYOUT_ACTSETUPVALVE = 40;

  private static final int LAYOUT_ACTSHOWLOCINMAP = 41;

  private static final int LAYOUT_ACTWEATHERHISTDISASTER = 42;

  private static final int LAYOUT_ACTWEBBRIDGELAYOUT = 43;

  private static final int LAYOUT_ACTWELCOME = 44;

  /**
   * The ACTIVITY names continue the count at 45, right after the last ACT name at 44, so the two
   * name groups form one sequence rather than separate ranges.
   */
  private static final int LAYOUT_ACTIVITYARTICLENOTIFYLIST = 45;

  private static final int LAYOUT_ACTIVITYBASEBINDINGLAYOUT = 46;

  private static final int LAYOUT_ACTIVITYCAMERA = 47;

  private static final int LAYOUT_ACTIVITYCHOOSECROPDATE = 48;

  private static final int LAYOUT_ACTIVITYCROPEDIT = 49;

  private static final int LAYOUT_ACTIVITYCROPMANAGE = 50;

  private static final int LAYOUT_ACTIVITYFARMDISASTER = 51;

  private static final int LAYOUT_ACTIVITYFARMDISASTERNOTICE = 52;

  private static final int LAYOUT_ACTIVITYFARMPROGRAM = 53;

  private static final int LAYOUT_ACTIVITYFARMPROGRAMDETAIL = 54;

  private static final int LAYOUT_ACTIVITYFARMPROGRAMINPUT = 55;

  private static final int LAYOUT_ACTIVITYFARMPROGRAMNOTIFYLIST = 56;

  private static final int LAYOUT_ACTIVITYFARMREPORT = 57;

  private static final int LAYOUT_ACTIVITYFARMERSHOWDETAIL = 58;

  private static final int LAYOUT_ACTIVITYFARMERSHOWNOTIFYLIST = 59;

  private static final int LAYOUT_ACTIVITYFARMERSHOWSEARCHRESULTLIST = 60;

  private static final int LAYOUT_ACTIVITYGROWTHPOINTSINPUT = 61;

  private static final int LAYOUT_ACTIVITYINTENTION2DETAIL = 62;

  private static final int LAYOUT_ACTIVITYINTENTION2MYORDER = 63;

  private static final int LAYOUT_ACTIVITYINTENTION2ORDERDETAIL = 64;

  private static final int LAYOUT_ACTIVITYLANDDETAIL = 65;

  private static final int LAYOUT_ACTIVITYLOGIN = 66;

  private static final int LAYOUT_ACTIVITYLOGOUTSTEP1 = 67;

  private static final int LAYOUT_ACTIVITYLOGOUTSTEP2 = 68;

  private static final int LAYOUT_ACTIVITYLOGOUTSTEP3 = 69;

  private static final int LAYOUT_ACTIVITYMAPCENTER = 70;

  private static final int LAYOUT_ACTIVITYMAPWEB = 71;

  private static final int LAYOUT_ACTIVITYMAPPERAGRONOMIST = 72;

  private static final int LAYOUT_ACTIVITYMESSAGECENTER = 73;

  private static final int LAYOUT_ACTIVITYMESSAGELIST = 74;

  private static final int LAYOUT_ACTIVITYMESSAGENOTIFYLIST = 75;

  private static final int LAYOUT_ACTIVITYMESSAGESETTING = 76;

  private static final int LAYOUT_ACTIVITYMYCOLLECTION = 77;

  private static final int LAYOUT_ACTIVITYMYLANDLIST = 78;

  private static final int LAYOUT_ACTIVITYNEWLANDDETAILLAYOUT = 79;

  private static final int LAYOUT_ACTIVITYPESTSDETAIL = 80;

  private static final int LAYOUT_ACTIVITYPESTSDISASTER = 81;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 82;

  private static final int LAYOUT_ACTIVITYREMOTEDES = 83;

  private static final int LAYOUT_ACTIVITYREMOTEEXCEPTIONNOTIFYLIST = 84;

  private static final int LAYOUT_ACTIVITYSCANRESULT = 85;

  private static final int LAYOUT_ACTIVITYSERVRECORDLIST = 86;

  private static final int LAYOUT_ACTIVITYSERVRECORDNOTIFYLIST = 87;

  private static final int LAYOUT_ACTIVITYSHOWUSERHOMEPAGE = 88;

  private static final int LAYOUT_ACTIVITYWEATHER = 89;

  private static final int LAYOUT_ACTIVITYWEATHERWARNDETAIL = 90;

  private static final int LAYOUT_ACTIVITYWEATHERWARNLIST = 91;

  /**
   * The non-activity layouts carry on from 92, after the last ACTIVITY constant at 91, in the same
   * single sequence.
   */
  private static final int LAYOUT_ARGCLIBMAPVIEWCOUNTDOWNLAYOUTNEW = 92;

  private static final int LAYOUT_CALLDIALOGWITHNAME = 93;

  private static final int LAYOUT_CONTACTSITEM = 94;

  private static final int LAYOUT_DEBUGLAYOUT = 95;

  private static final int LAYOUT_DIALOGCALL = 96;

  private static final int LAYOUT_DIALOGCOMMBOTTOMLAYOUT = 97;

  private static final int LAYOUT_DIALOGCOMMON = 98;

  private static final int LAYOUT_DIALOGCOMMON2 = 99;

  private static final int LAYOUT_DIALOGCOMMON3 = 100;

  private static final int LAYOUT_DIALOGCOMMONHASINPUTFUN = 101;

  private static final int LAYOUT_DIALOGCONTINUEUPDATE = 102;

  private static final int LAYOUT_DIALOGDATERANGESELECLAYOUT = 103;

  private static final int LAYOUT_DIALOGFRAGMENTPRIVACYPOLICY = 104;

  private static final int LAYOUT_DIALOGHOMEOPENSCREEN = 105;

  private static final int LAYOUT_DIALOGINPUTEMAIL = 106;

  private static final int LAYOUT_DIALOGINPUTVALVE = 107;

  private static final int LAYOUT_DIALOGLANDAVALUATETIPS = 108;

  private static final int LAYOUT_DIALOGLOANCONFIRM = 109;

  private static final int LAYOUT_DIALOGLOCATEPERMISSION = 110;

  private static final int LAYOUT_DIALOGLOGINPRIVACYPOLICY = 111;

  private static final int LAYOUT_DIALOGMODIFYFARMTIPS = 112;

  private static final int LAYOUT_DIALOGMOREPHONELAYOUT = 113;

  private static final int LAYOUT_DIALOGNITROGEN = 114;

  private static final int LAYOUT_DIALOGNITROGENANALYSIS = 115;

  private static final int LAYOUT_DIALOGOPTION = 116;

  private static final int LAYOUT_DIALOGPICKER = 117;

  private static final int LAYOUT_DIALOGRECORDER = 118;

  private static final int LAYOUT_DIALOGREMOTEHELP = 119;

  private static final int LAYOUT_DIALOGREMOTELOOP = 120;

  private static final int LAYOUT_DIALOGREMOTENITROGENGUIDE = 121;

  private static final int LAYOUT_DIALOGREQNITROGENSUCCESS = 122;

  private static final int LAYOUT_DIALOGSELCCROP = 123;

  private static final int LAYOUT_DIALOGSELCTIMEFUNCLAYOUT = 124;

  private static final int LAYOUT_DIALOGSERVICECENTERSEARCH = 125;

  private static final int LAYOUT_DIALOGSHARE = 126;

  private static final int LAYOUT_DIALOGSHOWSHARE = 127;

  private static final int LAYOUT_DRAWLANDFLOATBUTTON = 128;

  private static final int LAYOUT_FARMFRAGMENT = 129;

  private static final int LAYOUT_FARMGROWTHLISTITEMVIEWNEW = 130;

  private static final int LAYOUT_FARMLANDGUIDE = 131;

  private static final int LAYOUT_FARMLANDTIP = 132;

  private static final int LAYOUT_FARMERITEMNEW = 133;

  private static final int LAYOUT_FARMERSHOWCOMMENTVIEW = 134;

  private static final int LAYOUT_FARMERSHOWSEARCHRESULTPAGE = 135;

  /**
   * The twelve FARMINGCREATE constants, 136 to 147, pair one for one with the twelve FARMINGDETAIL
   * constants, 148 to 159, with the same suffixes in the same order, so matching entries sit 12
   * apart, for example 136 and 148.
   */
  private static final int LAYOUT_FARMINGCREATEBASICINFO = 136;

  private static final int LAYOUT_FARMINGCREATEBOZHONGINFO = 137;

  private static final int LAYOUT_FARMINGCREATECHUSHOUINFO = 138;

  private static final int LAYOUT_FARMINGCREATECUSTOM = 139;

  private static final int LAYOUT_FARMINGCREATEDAYAOINFO = 140;

  private static final int LAYOUT_FARMINGCREATEGUANGAIINFO = 141;

  private static final int LAYOUT_FARMINGCREATEHONGGANCUNCHUINFO = 142;

  private static final int LAYOUT_FARMINGCREATESHIFEIINFO = 143;

  private static final int LAYOUT_FARMINGCREATESHOUGEINFO = 144;

  private static final int LAYOUT_FARMINGCREATETIPINFO = 145;

  private static final int LAYOUT_FARMINGCREATEYICHANGQINGKUANGINFO = 146;

  private static final int LAYOUT_FARMINGCREATEZHENGDIINFO = 147;

  private static final int LAYOUT_FARMINGDETAILBASICINFO = 148;

  private static final int LAYOUT_FARMINGDETAILBOZHONGINFO = 149;

  private static final int LAYOUT_FARMINGDETAILCHUSHOUINFO = 150;

  private static final int LAYOUT_FARMINGDETAILCUSTOM = 151;

  private static final int LAYOUT_FARMINGDETAILDAYAOINFO = 152;

  private static final int LAYOUT_FARMINGDETAILGUANGAIINFO = 153;

  private static final int LAYOUT_FARMINGDETAILHONGGANCUNCHUINFO = 154;

  private static final int LAYOUT_FARMINGDETAILSHIFEIINFO = 155;

  private static final int LAYOUT_FARMINGDETAILSHOUGEINFO = 156;

  private static final int LAYOUT_FARMINGDETAILTIPINFO = 157;

  private static final int LAYOUT_FARMINGDETAILYICHANGQINGKUANGINFO = 158;

  private static final int LAYOUT_FARMINGDETAILZHENGDIINFO = 159;

  private static final int LAYOUT_FGFARMERSHOW = 160;

  private static final int LAYOUT_FRAGMENTARTICLECOLLECTION = 161;

  private static final int LAYOUT_FRAGMENTCOMMONLIST = 162;

  private static final int LAYOUT_FRAGMENTFARMPROGRAMINPUT = 163;

  private static final int LAYOUT_FRAGMENTFARMPROGRAMLIST = 164;

  private static final int LAYOUT_FRAGMENTFARMERSHOWCOLLECTION = 165;

  private static final int LAYOUT_FRAGMENTFARMINGCREATE = 166;

  private static final int LAYOUT_FRAGMENTFARMINGDETAIL = 167;

  private static final int LAYOUT_FRAGMENTFARMINGTYPE = 168;

  private static final int LAYOUT_FRAGMENTHOME = 169;

  private static final int LAYOUT_FRAGMENTHOTFARMERSHOW = 170;

  private static final int LAYOUT_FRAGMENTLANDEDITOR = 171;

  private static final int LAYOUT_FRAGMENTMY = 172;

  private static final int LAYOUT_FRAGMENTMYMESSAGE = 173;

  private static final int LAYOUT_FRAGMENTORDERMAIN = 174;

  private static final int LAYOUT_FRAGMENTSCREENCONDITION = 175;

  private static final int LAYOUT_FRAGMENTSEARCHFARMERSHOW = 176;

  private static final int LAYOUT_FRAGMENTSOIL = 177;

  private static final int LAYOUT_FRAGMENTVALVEMONITOR = 178;

  private static final int LAYOUT_FRAGMENTWATCHLANDLOC = 179;

  private static final int LAYOUT_FRAGMENTXUNTIANLIST = 180;

  private static final int LAYOUT_FRAMENTLIVELAYOUT2 = 181;

  private static final int LAYOUT_HOMEREMINDDIALOG = 182;

  private static final int LAYOUT_ITEMADDZHONGYIJI = 183;

  private static final int LAYOUT_ITEMARTICLE = 184;

  /**
   * This is the highest value, 185, which is also the count of layouts handled here. A layout
   * appended after it takes 186. One inserted earlier forces every later constant to shift up by
   * one, which keeps the sequence free of gaps and repeats.
   */
  private static final int LAYOUT_ITEMARTICLECOLLECTION = 185;
}
