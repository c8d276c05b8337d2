package com.solviza.userpermission;

/**
* @Summary : 用户权限标识
*/
public interface IAccessMask {
    /*------------------- Tab Start ---------------*/

    /**
     * 首页
     */
     String HOME_MAIN = "A001";

    /**
     * AccessManager matches these values by exact string equality against the list stored for the
     * current user, so each must equal the stored id character for character. Their order in this
     * interface has no effect, and nothing here checks that values are unique.
     */
    String FARM_MAIN = "A002";
    /**
     * 消息
     */
    String MESSAGE_MAIN = "A003";
    /**
     * 服务
     */
    String SERVICE_MAIN = "A004";
    /**
     * 我的
     */
    String MINE_MAIN = "A005";

    /*------------------- Home Start ---------------*/


    String FARM_FINDER="B004";

    /**
     * 农事处方
     */
     String ASK_ABOUT_FARM_WORK="B005";

    /**
     * 农户社区
     */
     String FARMER_COMMUNITY="B006";

    /**
     * 农业政策
     */
     String AGRICULTURAL_POLICY="B007";


    /**
     * 农业资讯
     */
     String AGRICULTURAL_NEWS="B008";

    /**
     * 我的快递
     */
     String MY_EXPRESS="B009";

    /**
     * 老黄历
     */
     String CHINESE_ALMANAC="B010";

    /**
     * 机票
     */
     String AIR_TICKET="B011";

    /**
     * 火车票
     */
     String TRAIN_TICKET="B012";


    /**
     * 权限名:一码通
     */
     String ONE_CODE_PASS="B013";

    /**
     * 权限名:我的订单
     */
     String MY_ORDER="B014";

    /**
     * 权限名:我的钱包
     */
     String MY_WALLET="B015";


    /**
     * 权限名:我的优惠券包
     */
     String MY_COUPON_BAG="B017";


    /**
     * 权限名:一站式服务
     */
     String ON_LINE_SCHEME="B016";

    /**
     * 权限名:我的收藏
     */
     String MY_COLLECTION="B018";

    /**
     * 权限名:农技学视频
     */
     String AGRICULTURAL_TECHNOLOGY_VIDEO="B020";

    /**
     * 权限名:地图中心
     */
     String MAP_CENTER="B021";

    /**
     * 权限名:粮王竞技场
     */
     String THE_BATTLE_OF_THE_GRAIN_KINGS="B022";

    /**
     * 权限名:专属农艺师
     */
     String EXCLUSIVE_AGRONOMIST="B023";

    /**
     * 权限名: 邀请好友
     */
     String INVITE_FRIENDS="B024";

    /**
     * 权限名: 关注公众号
     */
     String FOLLOW_THE_PUBLIC_ACCOUNT="B025";

    /**
     * 权限名: 点赞&评论资讯
     */
     String PRAISE_AND_COMMENT_NEWS="B026";

    /**
     * 权限名: 成为会员
     */
     String MEMBER="B027";

    /**
     * 权限名: 土地
     */
     String PLOT="B028";

    /**
     * 权限名: 土壤检测
     */
     String PLOT_EVALUATION="B029";

    /**
     * 权限名: 管道
     */
     String PIPE_BLOCK="B030";
    /**
     * 权限名: 农场管理
     */
     String FARM_MANAGEMENT="B031";

    /**
     * 权限名: 农场气象
     */
    String FARM_METEOROLOGY = "B032";
    /**
     * 权限名: 农气观测——积温降雨
     */
    String ACCUMULATED_TEMPERATURE_AND_RAIN = "B033";

    /**
     * 权限名: 可视化遥感
     */
    String VISUAL_REMOTE_SENSING = "B034";

    /**
     * 权限名: 虫口密度
     */
    String PEST_COUNT = "B035";
    /**
     * 权限名: 病虫害风险
     */
    String DISEASE_AND_INSECT_RISK = "B036";
    /**
     * 权限名: 病虫害识别
     */
    String DISEASE_AND_INSECT_IDENTIFICATION = "B037";
    /**
     * 权限名: 病虫害百科
     */
    String ENCYCLOPEDIA_OF_DISEASES = "B038";
    /**
     * 权限名: 慧眼识瓜果
     */
    String THE_DISCERNING_EYE_COUNTS_FRUIT = "B039";
    /**
     * 权限名: 物候期识别
     */
    String IDENTIFY_THE_PHENOLOGICAL_PERIOD = "B040";
    /**
     * 权限名: 种子数粒仪
     */
    String SEED_COUNT = "B041";
    /**
     * 权限名: 记账本
     */
    String TALLY_BOOK = "B042";
    /**
     * 权限名: 记录农事
     */
    String RECORDING_FARM_AFFAIRS = "B043";
    /**
     * 权限名: 在田智慧设备
     */
    String INTELLIGENT_IOT = "B044";
    /**
     * 权限名: 水肥灌溉
     */
    String WATER_AND_FERTILIZER_IRRIGATION = "B045";
    /**
     * 权限名: 进入农场参观
     */
    String GO_ON_A_FIELD_TOUR = "B046";
    /**
     * 权限名: 农业市场
     */
    String AGRICULTURAL_MARKET = "B047";
    /**
     * 权限名: 期权选择
     */
    String OPTION_SELECTION = "B48";
    /**
     * 权限名: 服务结算
     */
    String SERVICE_BILL = "B49";
    /**
     * 权限名: 我的农场贷
     */
    String MY_FARM_LOAN = "B50";
    /**
     * 权限名: 去卖粮
     */
    String GO_TO_SELL_GRAIN = "B51";
    /**
     * 权限名: 第一农源甄选
     */
    String FIRST_FARM_SOURCE_SELECTION = "B52";
    /**
     * 权限名: EVVILOR
     */
    String EVVILOR = "B53";
    /**
     * 权限名: PEASANT_ELITE_CLUB
     */
    String PEASANT_ELITE_CLUB = "B54";
    /**
     * 卫星/高清/卫图
     */
    String HIGH_DEFINITION_REMOTE_SENSING = "C001";
    /**
     * 权限名: 历史气象
     *
     */
    String HISTORICAL_METEOROLOGY = "B002";
    /**
     * 权限名: 地图合作
     *
     */
    String MAP_COOPERATION = "B003";
    /**
     * 权限名: 农友圈
     */
    String FARMERS_CIRCLE = "B019";
}
