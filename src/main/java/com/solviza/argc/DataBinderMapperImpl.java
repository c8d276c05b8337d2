/*
 * Resolves which data binding class to build for an inflated layout, and answers the reverse
 * lookups asked of a module mapper. getDataBinder turns a resource layout id into a dense internal
 * id 1–365 through INTERNAL_LAYOUT_ID_LOOKUP and requires the root view to carry a tag. It then
 * hands off to one of eight switch helpers, each covering a block of 50 ids (the last holds
 * 351–365), which checks the exact tag string before constructing the binding. getLayoutId goes
 * from tag string back to resource id, and convertBrIdToString turns a numeric binding key into
 * its name. All three tables are filled once in static initialisers and only read afterwards.
 */
package com.solviza.argc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.databinding.ActAboutUsBindingImpl;
import com.solviza.argc.databinding.ActAddTopicBindingImpl;
import com.solviza.argc.databinding.ActArticleBindingImpl;
import com.solviza.argc.databinding.ActArticleListBindingImpl;
import com.solviza.argc.databinding.ActCommLayoutBindingImpl;
import com.solviza.argc.databinding.ActCommLayoutNestedBindingImpl;
import com.solviza.argc.databinding.ActCommonWebBindingImpl;
import com.solviza.argc.databinding.ActCreateFarmBindingImpl;
import com.solviza.argc.databinding.ActCreateWatchLandBindingImpl;
import com.solviza.argc.databinding.ActDetailLandBindingImpl;
import com.solviza.argc.databinding.ActDryingBindingImpl;
import com.solviza.argc.databinding.ActFarmerShowPublishBindingImpl;
import com.solviza.argc.databinding.ActGrouthCreationBindingImpl;
import com.solviza.argc.databinding.ActGrouthDetailBindingImpl;
import com.solviza.argc.databinding.ActHelpwinWebBindingImpl;
import com.solviza.argc.databinding.ActMainBindingImpl;
import com.solviza.argc.databinding.ActNcalendarLayoutBindingImpl;
import com.solviza.argc.databinding.ActNetworkCheckBindingImpl;
import com.solviza.argc.databinding.ActRemoteLearnBindingImpl;
import com.solviza.argc.databinding.ActServiceCenterListBindingImpl;
import com.solviza.argc.databinding.ActSettingBindingImpl;
import com.solviza.argc.databinding.ActShowLocInMapBindingImpl;
import com.solviza.argc.databinding.ActWelcomeBindingImpl;
import com.solviza.argc.databinding.ActivityArticleNotifyListBindingImpl;
import com.solviza.argc.databinding.ActivityCameraBindingImpl;
import com.solviza.argc.databinding.ActivityChooseCropDateBindingImpl;
import com.solviza.argc.databinding.ActivityCropEditBindingImpl;
import com.solviza.argc.databinding.ActivityCropManageBindingImpl;
import com.solviza.argc.databinding.ActivityFarmDisasterBindingImpl;
import com.solviza.argc.databinding.ActivityFarmDisasterNoticeBindingImpl;
import com.solviza.argc.databinding.ActivityFarmProgramBindingImpl;
import com.solviza.argc.databinding.ActivityFarmProgramDetailBindingImpl;
import com.solviza.argc.databinding.ActivityFarmProgramInputBindingImpl;
import com.solviza.argc.databinding.ActivityFarmProgramNotifyListBindingImpl;
import com.solviza.argc.databinding.ActivityFarmReportBindingImpl;
import com.solviza.argc.databinding.ActivityFarmerShowDetailBindingImpl;
import com.solviza.argc.databinding.ActivityFarmerShowNotifyListBindingImpl;
import com.solviza.argc.databinding.ActivityFarmerShowSearchResultListBindingImpl;
import com.solviza.argc.databinding.ActivityGrowthPointsInputBindingImpl;
import com.solviza.argc.databinding.ActivityIntention2DetailBindingImpl;
import com.solviza.argc.databinding.ActivityIntention2MyOrderBindingImpl;
import com.solviza.argc.databinding.ActivityIntention2OrderDetailBindingImpl;
import com.solviza.argc.databinding.ActivityLandDetailBindingImpl;
import com.solviza.argc.databinding.ActivityLoginBindingImpl;
import com.solviza.argc.databinding.ActivityLogoutStep1BindingImpl;
import com.solviza.argc.databinding.ActivityLogoutStep2BindingImpl;
import com.solviza.argc.databinding.ActivityLogoutStep3BindingImpl;
import com.solviza.argc.databinding.ActivityMapCenterBindingImpl;
import com.solviza.argc.databinding.ActivityMapWebBindingImpl;
import com.solviza.argc.databinding.ActivityMapperAgronomistBindingImpl;
import com.solviza.argc.databinding.ActivityMessageCenterBindingImpl;
import com.solviza.argc.databinding.ActivityMessageNotifyListBindingImpl;
import com.solviza.argc.databinding.ActivityMessageSettingBindingImpl;
import com.solviza.argc.databinding.ActivityMyCollectionBindingImpl;
import com.solviza.argc.databinding.ActivityMyLandListBindingImpl;
import com.solviza.argc.databinding.ActivityPestsDetailBindingImpl;
import com.solviza.argc.databinding.ActivityPestsDisasterBindingImpl;
import com.solviza.argc.databinding.ActivityPrivacyPolicyBindingImpl;
import com.solviza.argc.databinding.ActivityRemoteDesBindingImpl;
import com.solviza.argc.databinding.ActivityRemoteExceptionNotifyListBindingImpl;
import com.solviza.argc.databinding.ActivityScanResultBindingImpl;
import com.solviza.argc.databinding.ActivityServRecordNotifyListBindingImpl;
import com.solviza.argc.databinding.ActivityShowUserHomepageBindingImpl;
import com.solviza.argc.databinding.ActivityWeatherBindingImpl;
import com.solviza.argc.databinding.ArgclibMapViewCountDownLayoutNewBindingImpl;
import com.solviza.argc.databinding.BaseContainerBindingImpl;
import com.solviza.argc.databinding.BindAccountBindingImpl;
import com.solviza.argc.databinding.BindingSetupBindingImpl;
import com.solviza.argc.databinding.CallDialogWithNameBindingImpl;
import com.solviza.argc.databinding.CashCropFarmingLayoutBindingImpl;
import com.solviza.argc.databinding.CashCropLayoutBindingImpl;
import com.solviza.argc.databinding.CashCropSelcLayoutBindingImpl;
import com.solviza.argc.databinding.ChooseLocationViewImpl;
import com.solviza.argc.databinding.ChooseValveLocationViewImpl;
import com.solviza.argc.databinding.CommContainerBindingImpl;
import com.solviza.argc.databinding.CommHasInputBindingImpl;
import com.solviza.argc.databinding.CommPageViewBindingImpl;
import com.solviza.argc.databinding.CommSubmitBindingImpl;
import com.solviza.argc.databinding.CommonDialogBindingImpl;
import com.solviza.argc.databinding.CommonWebViewCompatImpl;
import com.solviza.argc.databinding.CommonWebViewSystemCompatImpl;
import com.solviza.argc.databinding.ConfirmView2Impl;
import com.solviza.argc.databinding.ConfirmView3Impl;
import com.solviza.argc.databinding.ConfirmViewImpl;
import com.solviza.argc.databinding.ContactsItemBindingImpl;
import com.solviza.argc.databinding.ContainerBindingImpl;
import com.solviza.argc.databinding.ContractInfoItemImpl;
import com.solviza.argc.databinding.ContractInfoRootViewImpl;
import com.solviza.argc.databinding.ContractInfoTitleImpl;
import com.solviza.argc.databinding.ContractInfoViewImpl;
import com.solviza.argc.databinding.ContractProductViewImpl;
import com.solviza.argc.databinding.ContractSimpleInfoViewImpl;
import com.solviza.argc.databinding.ContractSimpleProductImpl;
import com.solviza.argc.databinding.ConvenientServiceHeadBindingImpl;
import com.solviza.argc.databinding.DebugBindingImpl;
import com.solviza.argc.databinding.DialogCallBindingImpl;
import com.solviza.argc.databinding.DialogContinueUpdateBindingImpl;
import com.solviza.argc.databinding.DialogFragmentPrivacyPolicyBindingImpl;
import com.solviza.argc.databinding.DialogInputEmailBindingImpl;
import com.solviza.argc.databinding.DialogLoanConfirmBindingImpl;
import com.solviza.argc.databinding.DialogLocatePermissionBindingImpl;
import com.solviza.argc.databinding.DialogLoginPrivacyPolicyBindingImpl;
import com.solviza.argc.databinding.DialogNitrogenAnalysisBindingImpl;
import com.solviza.argc.databinding.DialogNitrogenBindingImpl;
import com.solviza.argc.databinding.DialogRecorderBindingImpl;
import com.solviza.argc.databinding.DialogRemoteHelpBindingImpl;
import com.solviza.argc.databinding.DialogRemoteLoopBindingImpl;
import com.solviza.argc.databinding.DialogRemoteNitrogenGuideBindingImpl;
import com.solviza.argc.databinding.DialogReqNitrogenSuccessBindingImpl;
import com.solviza.argc.databinding.DialogServiceCenterSearchBindingImpl;
import com.solviza.argc.databinding.DialogShareBindingImpl;
import com.solviza.argc.databinding.DialogShowShareBindingImpl;
import com.solviza.argc.databinding.DrawLandFloatButtonBindingImpl;
import com.solviza.argc.databinding.DriverStatusFooterViewImpl;
import com.solviza.argc.databinding.DriverStatusHeaderViewImpl;
import com.solviza.argc.databinding.FarmArchivBindingImpl;
import com.solviza.argc.databinding.FarmLandGuideBindingImpl;
import com.solviza.argc.databinding.FarmLandTipBindingImpl;
import com.solviza.argc.databinding.FarmManageActivityViewImpl;
import com.solviza.argc.databinding.FarmManageItemViewImpl;
import com.solviza.argc.databinding.FarmerItemNewBindingImpl;
import com.solviza.argc.databinding.FarmerShowCommentViewBindingImpl;
import com.solviza.argc.databinding.FarmerShowListPageViewImpl;
import com.solviza.argc.databinding.FarmerShowSearchResultPageBindingImpl;
import com.solviza.argc.databinding.FarmingCreateViewChushouImpl;
import com.solviza.argc.databinding.FarmingCreateViewCustomImpl;
import com.solviza.argc.databinding.FarmingCreateViewDayaoImpl;
import com.solviza.argc.databinding.FarmingCreateViewImpl;
import com.solviza.argc.databinding.FarmingCreateViewShifeiImpl;
import com.solviza.argc.databinding.FarmingCreateViewShougeImpl;
import com.solviza.argc.databinding.FarmingCreateViewYichangImpl;
import com.solviza.argc.databinding.FarmingCreateViewZhengdiImpl;
import com.solviza.argc.databinding.FarmingCreateViewZhiboImpl;
import com.solviza.argc.databinding.FarmingDetailInfoViewImpl;
import com.solviza.argc.databinding.FarmingDetailTipViewImpl;
import com.solviza.argc.databinding.FarmingDetailViewDayaoImpl;
import com.solviza.argc.databinding.FarmingDetailViewGuangaiImpl;
import com.solviza.argc.databinding.FarmingDetailViewHonggancunchuImpl;
import com.solviza.argc.databinding.FarmingDetailViewYichangImpl;
import com.solviza.argc.databinding.FarmingDetailViewZhengdiImpl;
import com.solviza.argc.databinding.FarmingDetailViewZhiboImpl;
import com.solviza.argc.databinding.FarmingHeadChildLayoutBindingImpl;
import com.solviza.argc.databinding.FarmingHeadLayoutBindingImpl;
import com.solviza.argc.databinding.FarmingInfoViewImpl;
import com.solviza.argc.databinding.FarmingTipViewImpl;
import com.solviza.argc.databinding.FarmingTypeViewImpl;
import com.solviza.argc.databinding.FgFarmerShowBindingImpl;
import com.solviza.argc.databinding.FragCommonListViewImpl;
import com.solviza.argc.databinding.FragmentArticleCollectionBindingImpl;
import com.solviza.argc.databinding.FragmentFarmProgramInputBindingImpl;
import com.solviza.argc.databinding.FragmentFarmProgramListBindingImpl;
import com.solviza.argc.databinding.FragmentFarmerShowCollectionBindingImpl;
import com.solviza.argc.databinding.FragmentHomeBindingImpl;
import com.solviza.argc.databinding.FragmentHotFarmerShowBindingImpl;
import com.solviza.argc.databinding.FragmentLandEditorBindingImpl;
import com.solviza.argc.databinding.FragmentMyBindingImpl;
import com.solviza.argc.databinding.FragmentMyMessageBindingImpl;
import com.solviza.argc.databinding.FragmentOrderMainBindingImpl;
import com.solviza.argc.databinding.FragmentScreenconditionBindingImpl;
import com.solviza.argc.databinding.FragmentSearchFarmerShowBindingImpl;
import com.solviza.argc.databinding.FragmentXuntianListBindingImpl;
import com.solviza.argc.databinding.GrowthItemBindingImpl;
import com.solviza.argc.databinding.HeadContentFuncStyle1BindingImpl;
import com.solviza.argc.databinding.HeadContentFuncStyle2BindingImpl;
import com.solviza.argc.databinding.HnAgrotechHeaderBindingImpl;
import com.solviza.argc.databinding.HomeLiveViewBindingImpl;
import com.solviza.argc.databinding.HomeOpenScreenViewImpl;
import com.solviza.argc.databinding.HomePageNcalendarEntryBinding2Impl;
import com.solviza.argc.databinding.HomePageNcalendarEntryBindingImpl;
import com.solviza.argc.databinding.HomeRemindDialogBindingImpl;
import com.solviza.argc.databinding.InputCodeBindingImpl;
import com.solviza.argc.databinding.InputValveViewImpl;
import com.solviza.argc.databinding.IntentionHomeBindingImpl;
import com.solviza.argc.databinding.IotWebFragmentViewBindingImpl;
import com.solviza.argc.databinding.ItemAddZhongyijiBindingImpl;
import com.solviza.argc.databinding.ItemArticleBindingImpl;
import com.solviza.argc.databinding.ItemArticleCollectionBindingImpl;
import com.solviza.argc.databinding.ItemArticleMessageNotifyBindingImpl;
import com.solviza.argc.databinding.ItemClusterFarmerShowBindingImpl;
import com.solviza.argc.databinding.ItemCollectionFarmerShowLandBindingImpl;
import com.solviza.argc.databinding.ItemCollectionFarmerShowPortBindingImpl;
import com.solviza.argc.databinding.ItemCommonMessageBindingImpl;
import com.solviza.argc.databinding.ItemFarmProgramNotifyBindingImpl;
import com.solviza.argc.databinding.ItemFarmerShowBindingIIImpl;
import com.solviza.argc.databinding.ItemFarmerShowBindingImpl;
import com.solviza.argc.databinding.ItemFarmerShowNotifyBindingImpl;
import com.solviza.argc.databinding.ItemFsCommentBindingImpl;
import com.solviza.argc.databinding.ItemGrassInfoBindingImpl;
import com.solviza.argc.databinding.ItemGrowthCircleProgressBindingImpl;
import com.solviza.argc.databinding.ItemGrowthDiseaseBindingImpl;
import com.solviza.argc.databinding.ItemGrowthLineProgressBindingImpl;
import com.solviza.argc.databinding.ItemGrowthRadioBindingImpl;
import com.solviza.argc.databinding.ItemGrowthTitleBindingImpl;
import com.solviza.argc.databinding.ItemHistoryDataBindingImpl;
import com.solviza.argc.databinding.ItemHomeArticleBindingImpl;
import com.solviza.argc.databinding.ItemHomeEntryBindingImpl;
import com.solviza.argc.databinding.ItemHomeMsgBindingImpl;
import com.solviza.argc.databinding.ItemInputBindingImpl;
import com.solviza.argc.databinding.ItemLandremoteNotifyBindingImpl;
import com.solviza.argc.databinding.ItemLeaseBengBindingImpl;
import com.solviza.argc.databinding.ItemLeaseListBindingImpl;
import com.solviza.argc.databinding.ItemMarketSituationBindingImpl;
import com.solviza.argc.databinding.ItemMessageCenterBindingImpl;
import com.solviza.argc.databinding.ItemMessageUserTypeLayoutBindingImpl;
import com.solviza.argc.databinding.ItemMorePhoneBindingImpl;
import com.solviza.argc.databinding.ItemMyFunctionBindingImpl;
import com.solviza.argc.databinding.ItemMyLandExportListViewImpl;
import com.solviza.argc.databinding.ItemMyLandInfoBindingImpl;
import com.solviza.argc.databinding.ItemMyLandListViewImpl;
import com.solviza.argc.databinding.ItemMyServicelayoutBindingImpl;
import com.solviza.argc.databinding.ItemObservePointBindingImpl;
import com.solviza.argc.databinding.ItemPopularUserBindingImpl;
import com.solviza.argc.databinding.ItemPositionSearchBindingImpl;
import com.solviza.argc.databinding.ItemRainNumBindingImpl;
import com.solviza.argc.databinding.ItemRemoteExceptionNotifyBindingImpl;
import com.solviza.argc.databinding.ItemReviewZhongyijiBindingImpl;
import com.solviza.argc.databinding.ItemSearchFarmerResultBindingImpl;
import com.solviza.argc.databinding.ItemServiceCenterInfoBindingImpl;
import com.solviza.argc.databinding.ItemSoilFuncBindingImpl;
import com.solviza.argc.databinding.ItemTempNumBindingImpl;
import com.solviza.argc.databinding.ItemTipSearchBindingImpl;
import com.solviza.argc.databinding.ItemViewHomeFarmsImpl;
import com.solviza.argc.databinding.ItemWatchLandMessageNotifyBindingImpl;
import com.solviza.argc.databinding.ItemWeatherFactorBindingImpl;
import com.solviza.argc.databinding.ItemWeatherWarnBindingImpl;
import com.solviza.argc.databinding.ItsOverLayoutBindingImpl;
import com.solviza.argc.databinding.LandAnalisisShareHeaderLayoutBindingImpl;
import com.solviza.argc.databinding.LandAvaluateBindingImpl;
import com.solviza.argc.databinding.LandColorSelectViewBindingImpl;
import com.solviza.argc.databinding.LandDetailHomePageBindingImpl;
import com.solviza.argc.databinding.LandDetailIncludeLandInfoBindingImpl;
import com.solviza.argc.databinding.LandDetailNewEntryBindingImpl;
import com.solviza.argc.databinding.LandDisplayWindowBingdingImpl;
import com.solviza.argc.databinding.LandDisplayWindowContainerBingdingImpl;
import com.solviza.argc.databinding.LandDisplayWindowContainerLayoutBindingImpl;
import com.solviza.argc.databinding.LandNameSwitcherPopBindingImpl;
import com.solviza.argc.databinding.LandOperationBindingImpl;
import com.solviza.argc.databinding.LayoutCameraControlBindingImpl;
import com.solviza.argc.databinding.LayoutEmptyBindingImpl;
import com.solviza.argc.databinding.LayoutFormMessageBindingImpl;
import com.solviza.argc.databinding.LayoutHomeFarmManagementBindingImpl;
import com.solviza.argc.databinding.LayoutHomePlantingAssistantBindingImpl;
import com.solviza.argc.databinding.LayoutHomeServiceAreaBindingImpl;
import com.solviza.argc.databinding.LayoutHomeServiceCenterBindingImpl;
import com.solviza.argc.databinding.LayoutHomeWeatherBindingImpl;
import com.solviza.argc.databinding.LayoutRecordControlBindingImpl;
import com.solviza.argc.databinding.LiveDataBindingIIImpl;
import com.solviza.argc.databinding.LivePageHeadBannerLayoutBindingImpl;
import com.solviza.argc.databinding.LivePageHeadLayoutBindingImpl;
import com.solviza.argc.databinding.LivePageHeadPanelLayoutBinding2Impl;
import com.solviza.argc.databinding.LivePageHeadPanelLayoutBindingImpl;
import com.solviza.argc.databinding.LookUpMoreBindingImpl;
import com.solviza.argc.databinding.MachineViewImpl;
import com.solviza.argc.databinding.MapLifeHostSuggestBindingImpl;
import com.solviza.argc.databinding.MapperWatchLandViewImpl;
import com.solviza.argc.databinding.MarketSituationHeadBindingImpl;
import com.solviza.argc.databinding.MessageListBindingImpl;
import com.solviza.argc.databinding.MigrateLandItemBindingImpl;
import com.solviza.argc.databinding.ModifyFarmBindingImpl;
import com.solviza.argc.databinding.MyReportBindingImpl;
import com.solviza.argc.databinding.MyUserinfoHeadBindingImpl;
import com.solviza.argc.databinding.MyVipCardBindingImpl;
import com.solviza.argc.databinding.NcalendarLayoutBindingImpl;
import com.solviza.argc.databinding.NcalendarLayoutBottomFuncBindingImpl;
import com.solviza.argc.databinding.NcalendarLayoutBottomNewFuncBindingImpl;
import com.solviza.argc.databinding.NcalendarLayoutTopFuncBindingImpl;
import com.solviza.argc.databinding.NewPhenophaseBasicInfoBindingImpl;
import com.solviza.argc.databinding.NewServRecordBindingImpl;
import com.solviza.argc.databinding.NongjididiBindingImpl;
import com.solviza.argc.databinding.OptionViewImpl;
import com.solviza.argc.databinding.PageAgrotechniqueShowListBindingImpl;
import com.solviza.argc.databinding.PageCommTabBindingImpl;
import com.solviza.argc.databinding.PageLoadingBindingImpl;
import com.solviza.argc.databinding.PendantLayoutBindingImpl;
import com.solviza.argc.databinding.PermissonTipsBindingImpl;
import com.solviza.argc.databinding.RainFallListItemViewImpl;
import com.solviza.argc.databinding.RangeDatePickerBindingImpl;
import com.solviza.argc.databinding.RemoteViewItemBindingImpl;
import com.solviza.argc.databinding.RemoteViewerBindingImpl;
import com.solviza.argc.databinding.RemoteVipContainerBindingImpl;
import com.solviza.argc.databinding.ScanCodeViewImpl;
import com.solviza.argc.databinding.ServRecordBindingImpl;
import com.solviza.argc.databinding.ServRecordItemBindingImpl;
import com.solviza.argc.databinding.ServRecordItemPicBindingImpl;
import com.solviza.argc.databinding.ServiceAreaVipBindingImpl;
import com.solviza.argc.databinding.ServiceAreaVipExtBindingImpl;
import com.solviza.argc.databinding.SettingEntryItemViewImpl;
import com.solviza.argc.databinding.SetupValveViewImpl;
import com.solviza.argc.databinding.ShowLandListFragmentViewImpl;
import com.solviza.argc.databinding.ShowlandItemBindingImpl;
import com.solviza.argc.databinding.SoilFragmentBindingImpl;
import com.solviza.argc.databinding.SoilLayoutBindingImpl;
import com.solviza.argc.databinding.SwitchCenterBindingImpl;
import com.solviza.argc.databinding.SwitchSugGuideBindingImpl;
import com.solviza.argc.databinding.TipsPopupBindingImpl;
import com.solviza.argc.databinding.TwoPartyContractViewImpl;
import com.solviza.argc.databinding.UnilateralContractViewImpl;
import com.solviza.argc.databinding.UnreceiveSmsDialogBindingImpl;
import com.solviza.argc.databinding.ValveExceptionItemViewImpl;
import com.solviza.argc.databinding.ValveInfoViewImpl;
import com.solviza.argc.databinding.ValveMonitorViewImpl;
import com.solviza.argc.databinding.VgAddObservePointBindingImpl;
import com.solviza.argc.databinding.ViewBottomNavigationBindingImpl;
import com.solviza.argc.databinding.ViewCountDownLayoutBindingImpl;
import com.solviza.argc.databinding.ViewFarmHelpBindingImpl;
import com.solviza.argc.databinding.ViewFarmerShowDetailBindingImpl;
import com.solviza.argc.databinding.ViewFarmerShowTopicBindingImpl;
import com.solviza.argc.databinding.ViewFarmerShowTopicRecommandBindingImpl;
import com.solviza.argc.databinding.ViewFeedbackSuccessBindingImpl;
import com.solviza.argc.databinding.ViewHomeAdBindingImpl;
import com.solviza.argc.databinding.ViewHomeBroadcastBindingImpl;
import com.solviza.argc.databinding.ViewHomeBroadcastFloatBtnBindingImpl;
import com.solviza.argc.databinding.ViewHomeBroadcastTipBindingImpl;
import com.solviza.argc.databinding.ViewHomeEntryV1BindingImpl;
import com.solviza.argc.databinding.ViewHomeFarmEmptyBindingImpl;
import com.solviza.argc.databinding.ViewHomeFarmItemsBindingImpl;
import com.solviza.argc.databinding.ViewHomeFarmV1BindingImpl;
import com.solviza.argc.databinding.ViewHomeFarmV2BindingImpl;
import com.solviza.argc.databinding.ViewHomeHeaderBindingImpl;
import com.solviza.argc.databinding.ViewHomeMsgBindingImpl;
import com.solviza.argc.databinding.ViewHomeOrgBindingImpl;
import com.solviza.argc.databinding.ViewHomeWeatherTempRainBindingImpl;
import com.solviza.argc.databinding.ViewIrrigationxParameterBindingImpl;
import com.solviza.argc.databinding.ViewLandDataExplainBindingImpl;
import com.solviza.argc.databinding.ViewLandGrowthLineBindingImpl;
import com.solviza.argc.databinding.ViewLandSoilStateBindingImpl;
import com.solviza.argc.databinding.ViewLandWeatherBindingImpl;
import com.solviza.argc.databinding.ViewMapFarmSwitchLayoutBindingImpl;
import com.solviza.argc.databinding.ViewMapSearchBindingImpl;
import com.solviza.argc.databinding.ViewPositionSearchBindingImpl;
import com.solviza.argc.databinding.ViewRanklistHelpBindingImpl;
import com.solviza.argc.databinding.ViewRemoteLoopBindingImpl;
import com.solviza.argc.databinding.ViewSelectLandAndGroupDataBindingImpl;
import com.solviza.argc.databinding.ViewServiceCenterMakerBindingImpl;
import com.solviza.argc.databinding.ViewShowUserProfileBindingImpl;
import com.solviza.argc.databinding.ViewSwitchYearBindingImpl;
import com.solviza.argc.databinding.ViewToolBarImpl;
import com.solviza.argc.databinding.ViewTwofilterSelectorBindingImpl;
import com.solviza.argc.databinding.ViewWeatherSettingBindingImpl;
import com.solviza.argc.databinding.ViewYearListBindingImpl;
import com.solviza.argc.databinding.WatchLandLocViewImpl;
import com.solviza.argc.databinding.WatchLandNewDetailViewBindingImpl;
import com.solviza.argc.databinding.WeatherAlertItemViewImpl;
import com.solviza.argc.databinding.WeatherWarnDetailBindingImpl;
import com.solviza.argc.databinding.WeatherWarnListBindingImpl;
import com.solviza.argc.databinding.WebBridgeBindingImpl;
import com.solviza.argc.databinding.WebViewLoadingBindingImpl;
import com.solviza.argc.databinding.WebViewProgressBindingImpl;
import com.solviza.argc.databinding.WidgetDelFuncLayoutBindingImpl;
import com.solviza.argc.databinding.WidgetHomeTitlebarBindingImpl;
import com.solviza.argc.databinding.WidgetNoContentLayoutBindingImpl;
import com.solviza.argc.databinding.ZnCommBottomSelcItemBindingImpl;
import com.solviza.argc.databinding.ZnDateRangeSelectTimeBindingImpl;
import com.solviza.argc.databinding.ZnInternalSelectTimeBindingImpl;
import com.solviza.argc.databinding.ZnMorePhoneBindingImpl;
import com.solviza.argc.databinding.ZnSeclCropBindingImpl;
import com.solviza.argc.farming.databinding.FarmingCreateViewGuangaiImpl;
import com.solviza.argc.farming.databinding.FarmingCreateViewHonggancunchuImpl;
import com.solviza.argc.farming.databinding.FarmingDetailViewChushouImpl;
import com.solviza.argc.farming.databinding.FarmingDetailViewCustomImpl;
import com.solviza.argc.farming.databinding.FarmingDetailViewImpl;
import com.solviza.argc.farming.databinding.FarmingDetailViewShifeiImpl;
import com.solviza.argc.farming.databinding.FarmingDetailViewShougeImpl;
import com.solviza.argc.databinding.ActWeatherHistDisasterBindingImpl;
import com.solviza.argc.weather.databinding.PickerViewImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// Integer constants that identify each layout resource handled by this mapper.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids are dense and start at 1, never 0, because getDataBinder treats 0 as the
   * not-found value that SparseIntArray.get returns for an absent key. Each constant is the value
   * stored against its R.layout id in INTERNAL_LAYOUT_ID_LOOKUP, and it must equal the case label
   * that builds its binding. The helpers switch on bare numbers, so that link holds by value only
   * and the compiler cannot check it. Id 1 lands in internalGetViewDataBinding0 because (1 - 1) /
   * 50 = 0.
   */
  private static final int LAYOUT_ACTABOUTUS = 1;

  private static final int LAYOUT_ACTADDTOPIC = 2;

  private static final int LAYOUT_ACTARTICLE = 3;

  private static final int LAYOUT_ACTARTICLELIST = 4;

  /**
   * Id 5 belongs to act_binding_inputcode_layout, yet the class built for it is
   * InputCodeBindingImpl. Class names in this table often differ from layout names, so when
   * tracing a layout, follow its tag literal and case number rather than searching for a class
   * whose name looks similar.
   */
  private static final int LAYOUT_ACTBINDINGINPUTCODELAYOUT = 5;

  /**
   * Id 6 (act_binding_layout) builds BindAccountBindingImpl, and id 7 builds
   * BindingSetupBindingImpl. Several layouts share the act_binding prefix, so the only link
   * between this constant, its lookup put and its case is the number 6 itself.
   */
  private static final int LAYOUT_ACTBINDINGLAYOUT = 6;

  private static final int LAYOUT_ACTBINDINGSETUPLAYOUT = 7;

  private static final int LAYOUT_ACTCASHCROPFARMINGLAYOUT = 8;

  private static final int LAYOUT_ACTCASHCROPLAYOUT = 9;

  private static final int LAYOUT_ACTCASHCROPSELCLAYOUT = 10;

  /**
   * Ids 11 and 12 build ChooseLocationViewImpl and ChooseValveLocationViewImpl, whose names end in
   * ViewImpl rather than BindingImpl. The mapper ignores the suffix. It needs only a
   * ViewDataBinding subtype with a constructor taking a component and a view, which the return
   * type of each helper enforces at compile time.
   */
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

  /**
   * Id 26 maps act_farm_manager to FarmManageActivityViewImpl. The layout name appears four times
   * in this class: the lookup put, the tag case, the error message and the tag-to-id entry in
   * InnerLayoutIdLookup. All four must change together if the layout is renamed.
   */
  private static final int LAYOUT_ACTFARMMANAGER = 26;

  private static final int LAYOUT_ACTFARMERSHOWPUBLISH = 27;

  private static final int LAYOUT_ACTGROUTHCREATION = 28;

  private static final int LAYOUT_ACTGROUTHDETAIL = 29;

  private static final int LAYOUT_ACTHELPWINWEB = 30;

  /**
   * Id 31 pairs act_intention2_list with IntentionHomeBindingImpl. Nothing in the names connects
   * them, so this constant, the put under R.layout.act_intention2_list and case 31 are the whole
   * record of that pairing.
   */
  private static final int LAYOUT_ACTINTENTION2LIST = 31;

  private static final int LAYOUT_ACTIOTFRAGMENTWEBVIEW = 32;

  private static final int LAYOUT_ACTMAIN = 33;

  private static final int LAYOUT_ACTNCALENDARLAYOUT = 34;

  private static final int LAYOUT_ACTNETWORKCHECK = 35;

  private static final int LAYOUT_ACTREMOTELEARN = 36;

  /**
   * Id 37 (act_scan_code) builds ScanCodeViewImpl. Like every id in 1–50, it is served by
   * internalGetViewDataBinding0, since (37 - 1) / 50 = 0 in integer division.
   */
  private static final int LAYOUT_ACTSCANCODE = 37;

  private static final int LAYOUT_ACTSERVICECENTERLIST = 38;

  private static final int LAYOUT_ACTSETTING = 39;

  private static final int LAYOUT_ACTSETUPVALVE = 40;

  private static final int LAYOUT_ACTSHOWLOCINMAP = 41;

  /**
   * Id 42 builds ActWeatherHistDisasterBindingImpl. Its import sits after the farming-package
   * imports instead of in sequence with the other classes from this module's binding package.
   * Import position has no effect on how the name resolves.
   */
  private static final int LAYOUT_ACTWEATHERHISTDISASTER = 42;

  private static final int LAYOUT_ACTWEBBRIDGELAYOUT = 43;

  private static final int LAYOUT_ACTWELCOME = 44;

  private static final int LAYOUT_ACTIVITYARTICLENOTIFYLIST = 45;

  private static final int LAYOUT_ACTIVITYBASEBINDINGLAYOUT = 46;

  private static final int LAYOUT_ACTIVITYCAMERA = 47;

  private static final int LAYOUT_ACTIVITYCHOOSECROPDATE = 48;

  private static final int LAYOUT_ACTIVITYCROPEDIT = 49;

  /**
   * Id 50 is the last id in the first block: (50 - 1) / 50 = 0, so internalGetViewDataBinding0
   * must hold case 50. Moving a layout across a multiple of 50 means moving its case to the
   * neighbouring helper as well, or dispatch reaches a helper that does not list it.
   */
  private static final int LAYOUT_ACTIVITYCROPMANAGE = 50;

  /**
   * Id 51 opens the second block: (51 - 1) / 50 = 1 sends it to internalGetViewDataBinding1. A
   * case 51 placed in helper 0 would never be reached, because the helper is chosen before any
   * case label is looked at.
   */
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

  /**
   * Id 74 is activity_message_list, built by MessageListBindingImpl. Id 75
   * (activity_message_notify_list) builds ActivityMessageNotifyListBindingImpl. Adjacent ids need
   * not follow the same naming pattern, so each must be checked on its own.
   */
  private static final int LAYOUT_ACTIVITYMESSAGELIST = 74;

  private static final int LAYOUT_ACTIVITYMESSAGENOTIFYLIST = 75;

  private static final int LAYOUT_ACTIVITYMESSAGESETTING = 76;

  private static final int LAYOUT_ACTIVITYMYCOLLECTION = 77;

  private static final int LAYOUT_ACTIVITYMYLANDLIST = 78;

  /**
   * Id 79 maps activity_new_land_detail_layout to LandDetailNewEntryBindingImpl, separate from id
   * 65 (activity_land_detail) and id 24 (act_detail_land). Three land-detail layouts each keep
   * their own id, tag and class.
   */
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

  private static final int LAYOUT_ARGCLIBMAPVIEWCOUNTDOWNLAYOUTNEW = 92;

  private static final int LAYOUT_CALLDIALOGWITHNAME = 93;

  private static final int LAYOUT_CONTACTSITEM = 94;

  private static final int LAYOUT_DEBUGLAYOUT = 95;

  private static final int LAYOUT_DIALOGCALL = 96;

  private static final int LAYOUT_DIALOGCOMMBOTTOMLAYOUT = 97;

  private static final int LAYOUT_DIALOGCOMMON = 98;

  private static final int LAYOUT_DIALOGCOMMON2 = 99;

  /**
   * Id 100 closes the second block: (100 - 1) / 50 = 1. It stays in internalGetViewDataBinding1,
   * even though the number looks like the start of a new hundred.
   */
  private static final int LAYOUT_DIALOGCOMMON3 = 100;

  /**
   * Id 101 is the first of the third block: (101 - 1) / 50 = 2 routes it to
   * internalGetViewDataBinding2, which lists 101 through 150.
   */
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

  /**
   * Id 117 (dialog_picker) builds PickerViewImpl, which is imported from
   * com.solviza.argc.weather.databinding rather than from this module's binding package. Moving or
   * renaming that class breaks both this file's import and case 117.
   */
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

  private static final int LAYOUT_FARMINGCREATEBASICINFO = 136;

  private static final int LAYOUT_FARMINGCREATEBOZHONGINFO = 137;

  private static final int LAYOUT_FARMINGCREATECHUSHOUINFO = 138;

  private static final int LAYOUT_FARMINGCREATECUSTOM = 139;

  private static final int LAYOUT_FARMINGCREATEDAYAOINFO = 140;

  /**
   * Ids 141 and 142 build FarmingCreateViewGuangaiImpl and FarmingCreateViewHonggancunchuImpl from
   * com.solviza.argc.farming.databinding. Their neighbours, such as 140 and 143, come from
   * com.solviza.argc.databinding. Ids follow the layout table, not the package a class lives in.
   */
  private static final int LAYOUT_FARMINGCREATEGUANGAIINFO = 141;

  private static final int LAYOUT_FARMINGCREATEHONGGANCUNCHUINFO = 142;

  private static final int LAYOUT_FARMINGCREATESHIFEIINFO = 143;

  private static final int LAYOUT_FARMINGCREATESHOUGEINFO = 144;

  private static final int LAYOUT_FARMINGCREATETIPINFO = 145;

  private static final int LAYOUT_FARMINGCREATEYICHANGQINGKUANGINFO = 146;

  private static final int LAYOUT_FARMINGCREATEZHENGDIINFO = 147;

  private static final int LAYOUT_FARMINGDETAILBASICINFO = 148;

  private static final int LAYOUT_FARMINGDETAILBOZHONGINFO = 149;

  /**
   * Id 150 ends the third block, since (150 - 1) / 50 = 2. It builds FarmingDetailViewChushouImpl
   * from the farming binding package.
   */
  private static final int LAYOUT_FARMINGDETAILCHUSHOUINFO = 150;

  /**
   * Id 151 starts the fourth block: (151 - 1) / 50 = 3, so internalGetViewDataBinding3 owns it.
   * That helper covers 151 to 200, even though the named constants stop at 185.
   */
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

  /**
   * Ids 166, 167 and 168 (fragment_farmingcreate, fragment_farmingdetail, fragment_farmingtype)
   * build FarmingCreateViewImpl, FarmingDetailViewImpl and FarmingTypeViewImpl. Only 167's class
   * comes from the farming binding package; the other two come from this module's package.
   */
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

  /**
   * Id 181 (frament_live_layout2) builds LiveDataBindingIIImpl. The layout name as written appears
   * in the R.layout field, the tag literal and the tag-to-id key, so all three must stay
   * character-for-character identical.
   */
  private static final int LAYOUT_FRAMENTLIVELAYOUT2 = 181;

  private static final int LAYOUT_HOMEREMINDDIALOG = 182;

  private static final int LAYOUT_ITEMADDZHONGYIJI = 183;

  private static final int LAYOUT_ITEMARTICLE = 184;

  /**
   * 185 is the last id with a named constant. Ids 186 to 365 exist only as bare numbers in the
   * lookup puts and the case labels. A constant added for one of them has no effect unless its
   * value matches that literal and is actually used.
   */
  private static final int LAYOUT_ITEMARTICLECOLLECTION = 185;

  /*
   * Data binder mapper: maps a layout tag and id to the generated binding
   * implementation for that layout.
   */
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
            int layoutId, Object tag) {
        // Ids reach this helper only when (id - 1) / 50 is 0, so the switch lists 1 through 50.
        // Any other value skips every case and reaches the trailing return. Every case body has
        // the same two steps: an exact string comparison of the root tag, then either a new
        // binding built from the component and view, or an IllegalArgumentException that names the
        // layout and quotes the received tag.
        switch (layoutId) {
        // Case 1 expects the tag "layout/act_about_us_0". The literal is the receiver of equals,
        // so a non-String tag or a null tag compares false and takes the throw below instead of
        // raising a NullPointerException.
        case 1: {
          // The comparison is exact and case-sensitive. A tag with the same layout name but a
          // different trailing number, or another layout's tag, fails and is reported as invalid.
          // It never falls through to a different case.
          if ("layout/act_about_us_0".equals(tag)) {
            return new ActAboutUsBindingImpl(component, view);
          }
          // Reaching this throw means the layout id and the view's tag disagree, for example a
          // view inflated from one layout but passed with another layout's id. The message appends
          // the received tag through string concatenation, so a non-String tag shows as its
          // toString value.
          throw new IllegalArgumentException("The tag for act_about_us is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/act_add_topic_0".equals(tag)) {
            return new ActAddTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_add_topic is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/act_article_0".equals(tag)) {
            return new ActArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_article is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/act_article_list_0".equals(tag)) {
            return new ActArticleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_article_list is invalid. Received: " + tag);
        }
        // Case 5 checks the act_binding_inputcode_layout tag but builds InputCodeBindingImpl. The
        // error text names the layout, not the class, so a failure here points at the layout file
        // rather than the binding type.
        case 5: {
          if ("layout/act_binding_inputcode_layout_0".equals(tag)) {
            return new InputCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_binding_inputcode_layout is invalid. Received: " + tag);
        }
        // Case 6 builds BindAccountBindingImpl for act_binding_layout. A view inflated from
        // act_binding_setup_layout but passed with id 6 carries
        // "layout/act_binding_setup_layout_0", which fails this comparison because the strings
        // differ after the shared prefix.
        case 6: {
          if ("layout/act_binding_layout_0".equals(tag)) {
            return new BindAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_binding_layout is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/act_binding_setup_layout_0".equals(tag)) {
            return new BindingSetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_binding_setup_layout is invalid. Received: " + tag);
        }
        case 8: {
          if ("layout/act_cash_crop_farming_layout_0".equals(tag)) {
            return new CashCropFarmingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_cash_crop_farming_layout is invalid. Received: " + tag);
        }
        case 9: {
          if ("layout/act_cash_crop_layout_0".equals(tag)) {
            return new CashCropLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_cash_crop_layout is invalid. Received: " + tag);
        }
        case 10: {
          if ("layout/act_cash_crop_selc_layout_0".equals(tag)) {
            return new CashCropSelcLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_cash_crop_selc_layout is invalid. Received: " + tag);
        }
        // Cases 11 and 12 differ only by the word valve in their tags. equals compares whole
        // strings, so "layout/act_choose_location_0" never satisfies case 12, and the reverse
        // holds too.
        case 11: {
          if ("layout/act_choose_location_0".equals(tag)) {
            return new ChooseLocationViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_choose_location is invalid. Received: " + tag);
        }
        case 12: {
          if ("layout/act_choose_valve_location_0".equals(tag)) {
            return new ChooseValveLocationViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_choose_valve_location is invalid. Received: " + tag);
        }
        // Cases 13 and 14 build CommonWebViewCompatImpl and CommonWebViewSystemCompatImpl from two
        // separate web layouts. Each tag is checked against its own layout, so passing the other
        // id cannot swap the two bindings; it throws instead.
        case 13: {
          if ("layout/act_com_web_compat_0".equals(tag)) {
            return new CommonWebViewCompatImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_com_web_compat is invalid. Received: " + tag);
        }
        case 14: {
          if ("layout/act_com_web_system_compat_0".equals(tag)) {
            return new CommonWebViewSystemCompatImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_com_web_system_compat is invalid. Received: " + tag);
        }
        case 15: {
          if ("layout/act_comm_layout_0".equals(tag)) {
            return new ActCommLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_comm_layout is invalid. Received: " + tag);
        }
        case 16: {
          if ("layout/act_comm_layout_nested_0".equals(tag)) {
            return new ActCommLayoutNestedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_comm_layout_nested is invalid. Received: " + tag);
        }
        case 17: {
          if ("layout/act_common_web_0".equals(tag)) {
            return new ActCommonWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_common_web is invalid. Received: " + tag);
        }
        // Case 18 builds ContainerBindingImpl for act_container_binding_layout. That class differs
        // from BaseContainerBindingImpl in case 46 and CommContainerBindingImpl in case 334, and
        // each is selected only by its own id and tag.
        case 18: {
          if ("layout/act_container_binding_layout_0".equals(tag)) {
            return new ContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_container_binding_layout is invalid. Received: " + tag);
        }
        // Cases 19, 20 and 21 cover three contract layouts and build ContractInfoViewImpl,
        // ContractInfoRootViewImpl and ContractSimpleInfoViewImpl, in that order. The contract
        // item and product layouts sit much later, at 191, 192, 285 and 286, in other helpers.
        case 19: {
          if ("layout/act_contract_info_0".equals(tag)) {
            return new ContractInfoViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_contract_info is invalid. Received: " + tag);
        }
        case 20: {
          if ("layout/act_contract_info_root_0".equals(tag)) {
            return new ContractInfoRootViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_contract_info_root is invalid. Received: " + tag);
        }
        case 21: {
          if ("layout/act_contract_simple_info_0".equals(tag)) {
            return new ContractSimpleInfoViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_contract_simple_info is invalid. Received: " + tag);
        }
        case 22: {
          if ("layout/act_create_farm_0".equals(tag)) {
            return new ActCreateFarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_create_farm is invalid. Received: " + tag);
        }
        case 23: {
          if ("layout/act_create_watch_land_0".equals(tag)) {
            return new ActCreateWatchLandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_create_watch_land is invalid. Received: " + tag);
        }
        case 24: {
          if ("layout/act_detail_land_0".equals(tag)) {
            return new ActDetailLandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_detail_land is invalid. Received: " + tag);
        }
        case 25: {
          if ("layout/act_drying_0".equals(tag)) {
            return new ActDryingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_drying is invalid. Received: " + tag);
        }
        // Case 26 returns FarmManageActivityViewImpl. The related my_farm_item layout is id 268
        // and builds FarmManageItemViewImpl in internalGetViewDataBinding5.
        case 26: {
          if ("layout/act_farm_manager_0".equals(tag)) {
            return new FarmManageActivityViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_farm_manager is invalid. Received: " + tag);
        }
        case 27: {
          if ("layout/act_farmer_show_publish_0".equals(tag)) {
            return new ActFarmerShowPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_farmer_show_publish is invalid. Received: " + tag);
        }
        case 28: {
          if ("layout/act_grouth_creation_0".equals(tag)) {
            return new ActGrouthCreationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_grouth_creation is invalid. Received: " + tag);
        }
        case 29: {
          if ("layout/act_grouth_detail_0".equals(tag)) {
            return new ActGrouthDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_grouth_detail is invalid. Received: " + tag);
        }
        case 30: {
          if ("layout/act_helpwin_web_0".equals(tag)) {
            return new ActHelpwinWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_helpwin_web is invalid. Received: " + tag);
        }
        // Case 31 returns IntentionHomeBindingImpl for act_intention2_list. The other intention2
        // layouts are ids 62, 63 and 64 in the next helper.
        case 31: {
          if ("layout/act_intention2_list_0".equals(tag)) {
            return new IntentionHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_intention2_list is invalid. Received: " + tag);
        }
        // Case 32 checks act_iot_fragment_webview. Only the layout name decides the id, so any
        // screen that inflates this layout receives IotWebFragmentViewBindingImpl.
        case 32: {
          if ("layout/act_iot_fragment_webview_0".equals(tag)) {
            return new IotWebFragmentViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_iot_fragment_webview is invalid. Received: " + tag);
        }
        case 33: {
          if ("layout/act_main_0".equals(tag)) {
            return new ActMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_main is invalid. Received: " + tag);
        }
        case 34: {
          if ("layout/act_ncalendar_layout_0".equals(tag)) {
            return new ActNcalendarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_ncalendar_layout is invalid. Received: " + tag);
        }
        case 35: {
          if ("layout/act_network_check_0".equals(tag)) {
            return new ActNetworkCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_network_check is invalid. Received: " + tag);
        }
        case 36: {
          if ("layout/act_remote_learn_0".equals(tag)) {
            return new ActRemoteLearnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_remote_learn is invalid. Received: " + tag);
        }
        // Case 37 returns ScanCodeViewImpl. As in every case, a new binding object is constructed
        // on each call and nothing is cached, so inflating the same layout twice yields two
        // separate objects.
        case 37: {
          if ("layout/act_scan_code_0".equals(tag)) {
            return new ScanCodeViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_scan_code is invalid. Received: " + tag);
        }
        case 38: {
          if ("layout/act_service_center_list_0".equals(tag)) {
            return new ActServiceCenterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_service_center_list is invalid. Received: " + tag);
        }
        case 39: {
          if ("layout/act_setting_0".equals(tag)) {
            return new ActSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_setting is invalid. Received: " + tag);
        }
        // Case 40 builds SetupValveViewImpl. The other valve layouts are 12, 107, 178, 245 and
        // 265, spread over four helpers, because ids follow the order of the layout table, not the
        // feature.
        case 40: {
          if ("layout/act_setup_valve_0".equals(tag)) {
            return new SetupValveViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_setup_valve is invalid. Received: " + tag);
        }
        case 41: {
          if ("layout/act_show_loc_in_map_0".equals(tag)) {
            return new ActShowLocInMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_show_loc_in_map is invalid. Received: " + tag);
        }
        case 42: {
          if ("layout/act_weather_hist_disaster_0".equals(tag)) {
            return new ActWeatherHistDisasterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_weather_hist_disaster is invalid. Received: " + tag);
        }
        // Case 43 builds WebBridgeBindingImpl for act_web_bridge_layout. A tag of another type,
        // such as an Integer, can never equal the String literal, so it reaches the throw with its
        // toString in the message.
        case 43: {
          if ("layout/act_web_bridge_layout_0".equals(tag)) {
            return new WebBridgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_web_bridge_layout is invalid. Received: " + tag);
        }
        case 44: {
          if ("layout/act_welcome_0".equals(tag)) {
            return new ActWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_welcome is invalid. Received: " + tag);
        }
        case 45: {
          if ("layout/activity_article_notify_list_0".equals(tag)) {
            return new ActivityArticleNotifyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_notify_list is invalid. Received: " + tag);
        }
        // Case 46 pairs activity_base_binding_layout with BaseContainerBindingImpl. The class is
        // reachable from this mapper only through this case.
        case 46: {
          if ("layout/activity_base_binding_layout_0".equals(tag)) {
            return new BaseContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_binding_layout is invalid. Received: " + tag);
        }
        case 47: {
          if ("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case 48: {
          if ("layout/activity_choose_crop_date_0".equals(tag)) {
            return new ActivityChooseCropDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_crop_date is invalid. Received: " + tag);
        }
        case 49: {
          if ("layout/activity_crop_edit_0".equals(tag)) {
            return new ActivityCropEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crop_edit is invalid. Received: " + tag);
        }
        // Case 50 is the highest id this helper lists. getDataBinder sends 51 to the next helper,
        // so a case 51 added here would never run.
        case 50: {
          if ("layout/activity_crop_manage_0".equals(tag)) {
            return new ActivityCropManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crop_manage is invalid. Received: " + tag);
        }
      }
      // Reached only for ids outside 1–50. Through getDataBinder that cannot happen, because the
      // block arithmetic picks this helper only for that range. The null would tell a caller that
      // no binding was made.
      return null;
    }

  /*
   * Mapper that turns a layout id and the tag found on a layout's root view into a binding object.
   * This file covers ids 51 through 100 in one private method. Every other id falls to the default
   * branch and yields null.
   */
  // Maps a layout id to the matching view data binding implementation, validating the layout tag.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // getDataBinder sends ids here when (id - 1) / 50 equals 1, that is 51 to 100. 51 gives 50 /
    // 50 = 1 and 100 gives 99 / 50 = 1 in integer division, while 101 gives 2 and goes elsewhere.
    // The block holds the remaining activity_* layouts and the first dialog layouts.
    switch(internalId) {
      // Case 51 is the first in this block. As in every helper, each case body either returns or
      // throws, so no case falls through into the next.
      case 51: {
        if ("layout/activity_farm_disaster_0".equals(tag)) {
          return new ActivityFarmDisasterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_farm_disaster is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/activity_farm_disaster_notice_0".equals(tag)) {
          return new ActivityFarmDisasterNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_farm_disaster_notice is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/activity_farm_program_0".equals(tag)) {
          return new ActivityFarmProgramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_farm_program is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/activity_farm_program_detail_0".equals(tag)) {
          return new ActivityFarmProgramDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_farm_program_detail is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/activity_farm_program_input_0".equals(tag)) {
          return new ActivityFarmProgramInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_farm_program_input is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/activity_farm_program_notify_list_0".equals(tag)) {
          return new ActivityFarmProgramNotifyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_farm_program_notify_list is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/activity_farm_report_0".equals(tag)) {
          return new ActivityFarmReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_farm_report is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/activity_farmer_show_detail_0".equals(tag)) {
          return new ActivityFarmerShowDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_farmer_show_detail is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/activity_farmer_show_notify_list_0".equals(tag)) {
          return new ActivityFarmerShowNotifyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_farmer_show_notify_list is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/activity_farmer_show_search_result_list_0".equals(tag)) {
          return new ActivityFarmerShowSearchResultListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_farmer_show_search_result_list is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/activity_growth_points_input_0".equals(tag)) {
          return new ActivityGrowthPointsInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_growth_points_input is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/activity_intention2_detail_0".equals(tag)) {
          return new ActivityIntention2DetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intention2_detail is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/activity_intention2_my_order_0".equals(tag)) {
          return new ActivityIntention2MyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intention2_my_order is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/activity_intention2_order_detail_0".equals(tag)) {
          return new ActivityIntention2OrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intention2_order_detail is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/activity_land_detail_0".equals(tag)) {
          return new ActivityLandDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_land_detail is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/activity_logout_step1_0".equals(tag)) {
          return new ActivityLogoutStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logout_step1 is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/activity_logout_step2_0".equals(tag)) {
          return new ActivityLogoutStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logout_step2 is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/activity_logout_step3_0".equals(tag)) {
          return new ActivityLogoutStep3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logout_step3 is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/activity_map_center_0".equals(tag)) {
          return new ActivityMapCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map_center is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/activity_map_web_0".equals(tag)) {
          return new ActivityMapWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map_web is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/activity_mapper_agronomist_0".equals(tag)) {
          return new ActivityMapperAgronomistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mapper_agronomist is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/activity_message_center_0".equals(tag)) {
          return new ActivityMessageCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_center is invalid. Received: " + tag);
      }
      // Case 74 returns MessageListBindingImpl for activity_message_list. The similarly named
      // activity_message_notify_list is case 75 and has its own class.
      case 74: {
        if ("layout/activity_message_list_0".equals(tag)) {
          return new MessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/activity_message_notify_list_0".equals(tag)) {
          return new ActivityMessageNotifyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_notify_list is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/activity_message_setting_0".equals(tag)) {
          return new ActivityMessageSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_setting is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/activity_my_collection_0".equals(tag)) {
          return new ActivityMyCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_collection is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/activity_my_land_list_0".equals(tag)) {
          return new ActivityMyLandListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_land_list is invalid. Received: " + tag);
      }
      // Case 79 accepts only the activity_new_land_detail_layout tag. Views from
      // activity_land_detail (65) or act_detail_land (24) fail here, even though all three concern
      // land detail.
      case 79: {
        if ("layout/activity_new_land_detail_layout_0".equals(tag)) {
          return new LandDetailNewEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_land_detail_layout is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/activity_pests_detail_0".equals(tag)) {
          return new ActivityPestsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pests_detail is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/activity_pests_disaster_0".equals(tag)) {
          return new ActivityPestsDisasterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pests_disaster is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/activity_privacy_policy_0".equals(tag)) {
          return new ActivityPrivacyPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/activity_remote_des_0".equals(tag)) {
          return new ActivityRemoteDesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_des is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/activity_remote_exception_notify_list_0".equals(tag)) {
          return new ActivityRemoteExceptionNotifyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_exception_notify_list is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/activity_scan_result_0".equals(tag)) {
          return new ActivityScanResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_result is invalid. Received: " + tag);
      }
      // Case 86 builds NewServRecordBindingImpl for activity_serv_record_list.
      // ServRecordBindingImpl is a different class and belongs to item_serv_record_notify at id
      // 238.
      case 86: {
        if ("layout/activity_serv_record_list_0".equals(tag)) {
          return new NewServRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_serv_record_list is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/activity_serv_record_notify_list_0".equals(tag)) {
          return new ActivityServRecordNotifyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_serv_record_notify_list is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/activity_show_user_homepage_0".equals(tag)) {
          return new ActivityShowUserHomepageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_user_homepage is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/activity_weather_0".equals(tag)) {
          return new ActivityWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weather is invalid. Received: " + tag);
      }
      // Cases 90 and 91 build WeatherWarnDetailBindingImpl and WeatherWarnListBindingImpl. The
      // list item for weather warnings is id 249, with ItemWeatherWarnBindingImpl, three helpers
      // later.
      case 90: {
        if ("layout/activity_weather_warn_detail_0".equals(tag)) {
          return new WeatherWarnDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weather_warn_detail is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/activity_weather_warn_list_0".equals(tag)) {
          return new WeatherWarnListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weather_warn_list is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/argclib_map_view_count_down_layout_new_0".equals(tag)) {
          return new ArgclibMapViewCountDownLayoutNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for argclib_map_view_count_down_layout_new is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/call_dialog_with_name_0".equals(tag)) {
          return new CallDialogWithNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for call_dialog_with_name is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/contacts_item_0".equals(tag)) {
          return new ContactsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contacts_item is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/debug_layout_0".equals(tag)) {
          return new DebugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for debug_layout is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/dialog_call_0".equals(tag)) {
          return new DialogCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_call is invalid. Received: " + tag);
      }
      // Case 97 pairs dialog_comm_bottom_layout with ZnCommBottomSelcItemBindingImpl. In this
      // class the binding is named only here and in the imports.
      case 97: {
        if ("layout/dialog_comm_bottom_layout_0".equals(tag)) {
          return new ZnCommBottomSelcItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comm_bottom_layout is invalid. Received: " + tag);
      }
      // Cases 98, 99 and 100 accept dialog_common, dialog_common2 and dialog_common3 and build
      // ConfirmViewImpl, ConfirmView2Impl and ConfirmView3Impl. Because equals compares the full
      // string, "layout/dialog_common2_0" never satisfies case 98 and "layout/dialog_common_0"
      // never satisfies 99.
      case 98: {
        if ("layout/dialog_common_0".equals(tag)) {
          return new ConfirmViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/dialog_common2_0".equals(tag)) {
          return new ConfirmView2Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common2 is invalid. Received: " + tag);
      }
      case 100: {
        if ("layout/dialog_common3_0".equals(tag)) {
          return new ConfirmView3Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common3 is invalid. Received: " + tag);
      }
      // The default keeps the method total for any int. Through getDataBinder it is never reached,
      // because the block arithmetic sends only 51–100 here.
      default: {
        return null;
      }
    }
  }

  /*
   * Maps layout ids 101..150 to their generated binding classes. Each id is tied to exactly one tag
   * string and one binding class, so renaming a layout means changing the id's tag literal, its
   * error message and its constructor call together.
   */
  // Given a layout id in 101..150 and the root view's tag, checks the tag and
  // returns the matching generated binding; other ids give null.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Dispatch arrives here when (id - 1) / 50 equals 2: 101 gives 100 / 50 = 2 and 150 gives 149
    // / 50 = 2. getDataBinder has already rejected a null tag, so every failed comparison in this
    // helper means a tag for a different layout, not an absent one.
    switch (layoutId) {
      // Case 101 builds CommHasInputBindingImpl for dialog_common_has_input_fun. Its tag begins
      // with "layout/dialog_common", like cases 98 to 100, but only this full string passes.
      case  101: {
        if ("layout/dialog_common_has_input_fun_0".equals(tag)) {
          return new CommHasInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_has_input_fun is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/dialog_continue_update_0".equals(tag)) {
          return new DialogContinueUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_continue_update is invalid. Received: " + tag);
      }
      // Case 103 builds ZnDateRangeSelectTimeBindingImpl. The layout name inside the tag must stay
      // character-for-character equal to the R.layout field and to the key in InnerLayoutIdLookup.
      case  103: {
        if ("layout/dialog_date_range_selec_layout_0".equals(tag)) {
          return new ZnDateRangeSelectTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_date_range_selec_layout is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/dialog_fragment_privacy_policy_0".equals(tag)) {
          return new DialogFragmentPrivacyPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_privacy_policy is invalid. Received: " + tag);
      }
      // Case 105 returns HomeOpenScreenViewImpl for dialog_home_open_screen. The check reads only
      // the root view's tag, so the layout's child views play no part in choosing the binding.
      case  105: {
        if ("layout/dialog_home_open_screen_0".equals(tag)) {
          return new HomeOpenScreenViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_open_screen is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/dialog_input_email_0".equals(tag)) {
          return new DialogInputEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_email is invalid. Received: " + tag);
      }
      // Case 107 builds InputValveViewImpl, one of several valve layouts. Its tag check stops a
      // view from any of the other valve layouts from being bound as this one.
      case  107: {
        if ("layout/dialog_input_valve_0".equals(tag)) {
          return new InputValveViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_valve is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/dialog_land_avaluate_tips_0".equals(tag)) {
          return new LandAvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_land_avaluate_tips is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/dialog_loan_confirm_0".equals(tag)) {
          return new DialogLoanConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loan_confirm is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/dialog_locate_permission_0".equals(tag)) {
          return new DialogLocatePermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_locate_permission is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/dialog_login_privacy_policy_0".equals(tag)) {
          return new DialogLoginPrivacyPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login_privacy_policy is invalid. Received: " + tag);
      }
      // Case 112 returns ModifyFarmBindingImpl for dialog_modify_farm_tips. The class name does
      // not carry the full layout name, so search by the tag literal to find where the class is
      // used.
      case  112: {
        if ("layout/dialog_modify_farm_tips_0".equals(tag)) {
          return new ModifyFarmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_modify_farm_tips is invalid. Received: " + tag);
      }
      // Case 113 builds ZnMorePhoneBindingImpl for dialog_more_phone_layout. The separate
      // item_more_phone_layout is id 221 and builds ItemMorePhoneBindingImpl in
      // internalGetViewDataBinding4.
      case  113: {
        if ("layout/dialog_more_phone_layout_0".equals(tag)) {
          return new ZnMorePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_more_phone_layout is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/dialog_nitrogen_0".equals(tag)) {
          return new DialogNitrogenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_nitrogen is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/dialog_nitrogen_analysis_0".equals(tag)) {
          return new DialogNitrogenAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_nitrogen_analysis is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/dialog_option_0".equals(tag)) {
          return new OptionViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_option is invalid. Received: " + tag);
      }
      // Case 117's binding class comes from the weather module's binding package. This mapper
      // still builds it directly when asked with the dialog_picker id, even though a weather
      // mapper also appears in collectDependencies.
      case  117: {
        if ("layout/dialog_picker_0".equals(tag)) {
          return new PickerViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_picker is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/dialog_recorder_0".equals(tag)) {
          return new DialogRecorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recorder is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/dialog_remote_help_0".equals(tag)) {
          return new DialogRemoteHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_remote_help is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/dialog_remote_loop_0".equals(tag)) {
          return new DialogRemoteLoopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_remote_loop is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/dialog_remote_nitrogen_guide_0".equals(tag)) {
          return new DialogRemoteNitrogenGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_remote_nitrogen_guide is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/dialog_req_nitrogen_success_0".equals(tag)) {
          return new DialogReqNitrogenSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_req_nitrogen_success is invalid. Received: " + tag);
      }
      // Cases 123 and 124 build ZnSeclCropBindingImpl and ZnInternalSelectTimeBindingImpl for
      // dialog_selc_crop and dialog_selc_time_func_layout. Each tag literal repeats its layout
      // name exactly as written.
      case  123: {
        if ("layout/dialog_selc_crop_0".equals(tag)) {
          return new ZnSeclCropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_selc_crop is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/dialog_selc_time_func_layout_0".equals(tag)) {
          return new ZnInternalSelectTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_selc_time_func_layout is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/dialog_service_center_search_0".equals(tag)) {
          return new DialogServiceCenterSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_service_center_search is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/dialog_share_0".equals(tag)) {
          return new DialogShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/dialog_show_share_0".equals(tag)) {
          return new DialogShowShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_show_share is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/draw_land_float_button_0".equals(tag)) {
          return new DrawLandFloatButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for draw_land_float_button is invalid. Received: " + tag);
      }
      // Case 129 builds FarmArchivBindingImpl for farm_fragment. The error message quotes
      // farm_fragment, which is the name to look for among the layout resources.
      case  129: {
        if ("layout/farm_fragment_0".equals(tag)) {
          return new FarmArchivBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for farm_fragment is invalid. Received: " + tag);
      }
      // Case 130 builds GrowthItemBindingImpl for farm_growth_list_item_view_new. Every inflation
      // of this layout runs the whole path once: the SparseIntArray lookup, the block arithmetic,
      // this comparison and one constructor call.
      case  130: {
        if ("layout/farm_growth_list_item_view_new_0".equals(tag)) {
          return new GrowthItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for farm_growth_list_item_view_new is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/farm_land_guide_0".equals(tag)) {
          return new FarmLandGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for farm_land_guide is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/farm_land_tip_0".equals(tag)) {
          return new FarmLandTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for farm_land_tip is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/farmer_item_new_0".equals(tag)) {
          return new FarmerItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for farmer_item_new is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/farmer_show_comment_view_0".equals(tag)) {
          return new FarmerShowCommentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for farmer_show_comment_view is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/farmer_show_search_result_page_0".equals(tag)) {
          return new FarmerShowSearchResultPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for farmer_show_search_result_page is invalid. Received: " + tag);
      }
      // Cases 136 to 147 are the farming_create_* layouts and 148 to 159 the farming_detail_*
      // layouts, each create layout twelve ids before its detail twin. Case 136 builds
      // FarmingInfoViewImpl for the basic info layout, and its twin 148 builds
      // FarmingDetailInfoViewImpl.
      case  136: {
        if ("layout/farming_create_basicinfo_0".equals(tag)) {
          return new FarmingInfoViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for farming_create_basicinfo is invalid. Received: " + tag);
      }
      // Case 137 checks the bozhonginfo tag but builds FarmingCreateViewZhiboImpl. Its detail
      // twin, case 149, likewise builds FarmingDetailViewZhiboImpl, so the two stay consistent
      // with each other.
      case  137: {
        if ("layout/farming_create_bozhonginfo_0".equals(tag)) {
          return new FarmingCreateViewZhiboImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for farming_create_bozhonginfo is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/farming_create_chushouinfo_0".equals(tag)) {
          return new FarmingCreateViewChushouImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for farming_create_chushouinfo is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/farming_create_custom_0".equals(tag)) {
          return new FarmingCreateViewCustomImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for farming_create_custom is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/farming_create_dayaoinfo_0".equals(tag)) {
          return new FarmingCreateViewDayaoImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for farming_create_dayaoinfo is invalid. Received: " + tag);
      }
      // Case 141 constructs FarmingCreateViewGuangaiImpl from
      // com.solviza.argc.farming.databinding, while 140 and 143 use classes from this module's
      // package. The import list, not this switch, decides which package each simple name refers
      // to.
      case  141: {
        if ("layout/farming_create_guangaiinfo_0".equals(tag)) {
          return new FarmingCreateViewGuangaiImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for farming_create_guangaiinfo is invalid. Received: " + tag);
      }
      // Case 142 also takes its class from the farming binding package. Its detail twin, 154,
      // builds FarmingDetailViewHonggancunchuImpl from this module's own package.
      case  142: {
        if ("layout/farming_create_honggancunchuinfo_0".equals(tag)) {
          return new FarmingCreateViewHonggancunchuImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for farming_create_honggancunchuinfo is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/farming_create_shifeiinfo_0".equals(tag)) {
          return new FarmingCreateViewShifeiImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for farming_create_shifeiinfo is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/farming_create_shougeinfo_0".equals(tag)) {
          return new FarmingCreateViewShougeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for farming_create_shougeinfo is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/farming_create_tipinfo_0".equals(tag)) {
          return new FarmingTipViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for farming_create_tipinfo is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/farming_create_yichangqingkuanginfo_0".equals(tag)) {
          return new FarmingCreateViewYichangImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for farming_create_yichangqingkuanginfo is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/farming_create_zhengdiinfo_0".equals(tag)) {
          return new FarmingCreateViewZhengdiImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for farming_create_zhengdiinfo is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/farming_detail_basicinfo_0".equals(tag)) {
          return new FarmingDetailInfoViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for farming_detail_basicinfo is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/farming_detail_bozhonginfo_0".equals(tag)) {
          return new FarmingDetailViewZhiboImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for farming_detail_bozhonginfo is invalid. Received: " + tag);
      }
      // Case 150 ends this block. Its class, FarmingDetailViewChushouImpl, comes from the farming
      // binding package, while the create twin at 138 uses FarmingCreateViewChushouImpl from this
      // module's package.
      case  150: {
        if ("layout/farming_detail_chushouinfo_0".equals(tag)) {
          return new FarmingDetailViewChushouImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for farming_detail_chushouinfo is invalid. Received: " + tag);
      }
    }
    // Only ids outside 101–150 reach this line, and getDataBinder never sends one. The null means
    // no binding was built.
    return null;
  }

  /*
   * Maps a layout id, and the root view inflated from that layout, to its ViewDataBinding. A view is
   * accepted only when its tag names the layout that the id stands for.
   */
  // Creates the binding for layout ids 151 to 200, after checking the root view's tag.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // getDataBinder sends ids 151 through 200 here, because 150 / 50 = 3 and 199 / 50 = 3. The
    // block mixes the tail of the farming_detail_* layouts, the fragment_* layouts and the first
    // item_* layouts, purely by their position in the layout table.
    switch(internalId) {
      // Case 151 is the first in this block. It handles farming_detail_custom, built by
      // FarmingDetailViewCustomImpl from the farming binding package.
      case  151: {
        if ("layout/farming_detail_custom_0".equals(tag)) {
          return new FarmingDetailViewCustomImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for farming_detail_custom is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/farming_detail_dayaoinfo_0".equals(tag)) {
          return new FarmingDetailViewDayaoImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for farming_detail_dayaoinfo is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/farming_detail_guangaiinfo_0".equals(tag)) {
          return new FarmingDetailViewGuangaiImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for farming_detail_guangaiinfo is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/farming_detail_honggancunchuinfo_0".equals(tag)) {
          return new FarmingDetailViewHonggancunchuImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for farming_detail_honggancunchuinfo is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/farming_detail_shifeiinfo_0".equals(tag)) {
          return new FarmingDetailViewShifeiImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for farming_detail_shifeiinfo is invalid. Received: " + tag);
      }
      // Cases 155 and 156 build FarmingDetailViewShifeiImpl and FarmingDetailViewShougeImpl from
      // the farming binding package. Cases 157 to 159 take their classes from this module's
      // package again.
      case  156: {
        if ("layout/farming_detail_shougeinfo_0".equals(tag)) {
          return new FarmingDetailViewShougeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for farming_detail_shougeinfo is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/farming_detail_tipinfo_0".equals(tag)) {
          return new FarmingDetailTipViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for farming_detail_tipinfo is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/farming_detail_yichangqingkuanginfo_0".equals(tag)) {
          return new FarmingDetailViewYichangImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for farming_detail_yichangqingkuanginfo is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/farming_detail_zhengdiinfo_0".equals(tag)) {
          return new FarmingDetailViewZhengdiImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for farming_detail_zhengdiinfo is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/fg_farmer_show_0".equals(tag)) {
          return new FgFarmerShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_farmer_show is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/fragment_article_collection_0".equals(tag)) {
          return new FragmentArticleCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_article_collection is invalid. Received: " + tag);
      }
      // Case 162 accepts fragment_common_list and builds FragCommonListViewImpl. Every screen that
      // inflates this layout gets this same class, whatever content it shows.
      case  162: {
        if ("layout/fragment_common_list_0".equals(tag)) {
          return new FragCommonListViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_list is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/fragment_farm_program_input_0".equals(tag)) {
          return new FragmentFarmProgramInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_farm_program_input is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/fragment_farm_program_list_0".equals(tag)) {
          return new FragmentFarmProgramListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_farm_program_list is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/fragment_farmer_show_collection_0".equals(tag)) {
          return new FragmentFarmerShowCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_farmer_show_collection is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/fragment_farmingcreate_0".equals(tag)) {
          return new FarmingCreateViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_farmingcreate is invalid. Received: " + tag);
      }
      // Case 167 builds FarmingDetailViewImpl, imported from com.solviza.argc.farming.databinding,
      // for fragment_farmingdetail. The detail sub-layouts at 148 to 159 are separate ids with
      // their own classes.
      case  167: {
        if ("layout/fragment_farmingdetail_0".equals(tag)) {
          return new FarmingDetailViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_farmingdetail is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/fragment_farmingtype_0".equals(tag)) {
          return new FarmingTypeViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_farmingtype is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/fragment_hot_farmer_show_0".equals(tag)) {
          return new FragmentHotFarmerShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hot_farmer_show is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/fragment_land_editor_0".equals(tag)) {
          return new FragmentLandEditorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_land_editor is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/fragment_my_0".equals(tag)) {
          return new FragmentMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/fragment_my_message_0".equals(tag)) {
          return new FragmentMyMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_message is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/fragment_order_main_0".equals(tag)) {
          return new FragmentOrderMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_main is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/fragment_screencondition_0".equals(tag)) {
          return new FragmentScreenconditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_screencondition is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/fragment_search_farmer_show_0".equals(tag)) {
          return new FragmentSearchFarmerShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_farmer_show is invalid. Received: " + tag);
      }
      // Case 177 builds SoilFragmentBindingImpl for fragment_soil. It is distinct from
      // SoilLayoutBindingImpl, which belongs to widget_soil_info at id 361.
      case  177: {
        if ("layout/fragment_soil_0".equals(tag)) {
          return new SoilFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_soil is invalid. Received: " + tag);
      }
      // Case 178 returns ValveMonitorViewImpl for fragment_valve_monitor. Its tag check rejects a
      // view from layout_valve_info (265) that is passed with this id.
      case  178: {
        if ("layout/fragment_valve_monitor_0".equals(tag)) {
          return new ValveMonitorViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_valve_monitor is invalid. Received: " + tag);
      }
      // Case 179 checks fragment_watchlandloc. Watch-land layouts appear at 23, 179, 246, 267 and
      // 331, each with its own binding class and tag.
      case  179: {
        if ("layout/fragment_watchlandloc_0".equals(tag)) {
          return new WatchLandLocViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_watchlandloc is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/fragment_xuntian_list_0".equals(tag)) {
          return new FragmentXuntianListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_xuntian_list is invalid. Received: " + tag);
      }
      // Case 181 builds LiveDataBindingIIImpl. The layout name, frament_live_layout2, appears
      // identically in the tag, the R.layout field and the tag-to-id key.
      case  181: {
        if ("layout/frament_live_layout2_0".equals(tag)) {
          return new LiveDataBindingIIImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frament_live_layout2 is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/home_remind_dialog_0".equals(tag)) {
          return new HomeRemindDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_remind_dialog is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/item_add_zhongyiji_0".equals(tag)) {
          return new ItemAddZhongyijiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_zhongyiji is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/item_article_0".equals(tag)) {
          return new ItemArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article is invalid. Received: " + tag);
      }
      // Case 185 is the last id backed by a named constant, LAYOUT_ITEMARTICLECOLLECTION. From
      // case 186 on, the only record of each id is the bare number repeated here and in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      case  185: {
        if ("layout/item_article_collection_0".equals(tag)) {
          return new ItemArticleCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_collection is invalid. Received: " + tag);
      }
      // Case 186 matches the literal 186 put for R.layout.item_article_message_notify. If that put
      // and this label ever differ, the view goes to the wrong case: with 187, for example, it
      // reaches the item_cluster_farmer_show check and throws.
      case  186: {
        if ("layout/item_article_message_notify_0".equals(tag)) {
          return new ItemArticleMessageNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_message_notify is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/item_cluster_farmer_show_0".equals(tag)) {
          return new ItemClusterFarmerShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cluster_farmer_show is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/item_collection_farmer_show_land_0".equals(tag)) {
          return new ItemCollectionFarmerShowLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_farmer_show_land is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/item_collection_farmer_show_port_0".equals(tag)) {
          return new ItemCollectionFarmerShowPortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_farmer_show_port is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/item_common_message_0".equals(tag)) {
          return new ItemCommonMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_message is invalid. Received: " + tag);
      }
      // Cases 191 and 192 build ContractInfoItemImpl and ContractInfoTitleImpl, the list parts
      // that pair with the contract layouts at ids 19 to 21.
      case  191: {
        if ("layout/item_contract_info_list_0".equals(tag)) {
          return new ContractInfoItemImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contract_info_list is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/item_contract_title_0".equals(tag)) {
          return new ContractInfoTitleImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contract_title is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/item_convenient_service_head_layout_0".equals(tag)) {
          return new ConvenientServiceHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_convenient_service_head_layout is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/item_farm_program_notify_0".equals(tag)) {
          return new ItemFarmProgramNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_farm_program_notify is invalid. Received: " + tag);
      }
      // Cases 195 and 196 accept the style01 and style02 variants of the farmer show item and
      // build ItemFarmerShowBindingImpl and ItemFarmerShowBindingIIImpl. Only the style number
      // inside the tag decides which one is built.
      case  195: {
        if ("layout/item_farmer_show_new_style01_0".equals(tag)) {
          return new ItemFarmerShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_farmer_show_new_style01 is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/item_farmer_show_new_style02_0".equals(tag)) {
          return new ItemFarmerShowBindingIIImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_farmer_show_new_style02 is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/item_farmer_show_notify_0".equals(tag)) {
          return new ItemFarmerShowNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_farmer_show_notify is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/item_farming_child_head_0".equals(tag)) {
          return new FarmingHeadChildLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_farming_child_head is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/item_farming_head_0".equals(tag)) {
          return new FarmingHeadLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_farming_head is invalid. Received: " + tag);
      }
      case  200: {
        if ("layout/item_fs_comment_0".equals(tag)) {
          return new ItemFsCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fs_comment is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 151–200. Through getDataBinder only that range is routed here,
    // so this null is not expected on that path.
    return null;
  }

  /*
   * Builds the binding object for an inflated view from its layout id and root tag. Every recognised
   * id either returns a new binding or throws, so no partly matched binding is ever returned.
   */
  // Maps internal layout ids 201..250 to their binding implementations.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Ids 201 to 250 arrive here, since (201 - 1) / 50 = 4 and (250 - 1) / 50 = 4. Every id in
    // this block is a bare number, both in INTERNAL_LAYOUT_ID_LOOKUP and in the labels below, so
    // there is no named constant to cross-check against.
    switch(internalId) {
      // Case 201 checks item_grass_info. Each inflation of that layout runs the full path once:
      // SparseIntArray lookup, block arithmetic, this comparison and one constructor call.
      case  201: {
        if ("layout/item_grass_info_0".equals(tag)) {
          return new ItemGrassInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grass_info is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/item_growth_circle_progress_0".equals(tag)) {
          return new ItemGrowthCircleProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_growth_circle_progress is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/item_growth_disease_0".equals(tag)) {
          return new ItemGrowthDiseaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_growth_disease is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/item_growth_line_progress_0".equals(tag)) {
          return new ItemGrowthLineProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_growth_line_progress is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/item_growth_radio_0".equals(tag)) {
          return new ItemGrowthRadioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_growth_radio is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/item_growth_title_0".equals(tag)) {
          return new ItemGrowthTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_growth_title is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/item_history_data_0".equals(tag)) {
          return new ItemHistoryDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_data is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/item_home_article_0".equals(tag)) {
          return new ItemHomeArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_article is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/item_home_entry_0".equals(tag)) {
          return new ItemHomeEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_entry is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/item_home_msg_0".equals(tag)) {
          return new ItemHomeMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_msg is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/item_input_0".equals(tag)) {
          return new ItemInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_input is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/item_landremote_notify_0".equals(tag)) {
          return new ItemLandremoteNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_landremote_notify is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/item_lease_beng_0".equals(tag)) {
          return new ItemLeaseBengBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lease_beng is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/item_lease_list_0".equals(tag)) {
          return new ItemLeaseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lease_list is invalid. Received: " + tag);
      }
      // Case 215 builds MachineViewImpl for item_machine. The class name does not repeat the
      // layout name, so the tag literal is the reliable key.
      case  215: {
        if ("layout/item_machine_0".equals(tag)) {
          return new MachineViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_machine is invalid. Received: " + tag);
      }
      // Cases 216 and 217 are the head and body layouts for market situation items. They build
      // MarketSituationHeadBindingImpl and ItemMarketSituationBindingImpl respectively.
      case  216: {
        if ("layout/item_market_situation_head_layout_0".equals(tag)) {
          return new MarketSituationHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_market_situation_head_layout is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/item_market_situation_layout_0".equals(tag)) {
          return new ItemMarketSituationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_market_situation_layout is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/item_message_center_0".equals(tag)) {
          return new ItemMessageCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_center is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/item_message_user_type_layout_0".equals(tag)) {
          return new ItemMessageUserTypeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_user_type_layout is invalid. Received: " + tag);
      }
      // Case 220 builds MigrateLandItemBindingImpl for item_migrate_land_farm_info. Class and
      // layout are tied together only by this case and by the put of 220.
      case  220: {
        if ("layout/item_migrate_land_farm_info_0".equals(tag)) {
          return new MigrateLandItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_migrate_land_farm_info is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/item_more_phone_layout_0".equals(tag)) {
          return new ItemMorePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_more_phone_layout is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/item_my_function_0".equals(tag)) {
          return new ItemMyFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_function is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/item_my_land_info_0".equals(tag)) {
          return new ItemMyLandInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_land_info is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/item_my_land_list_0".equals(tag)) {
          return new ItemMyLandListViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_land_list is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/item_my_land_list_export_0".equals(tag)) {
          return new ItemMyLandExportListViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_land_list_export is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/item_my_servicelayout_0".equals(tag)) {
          return new ItemMyServicelayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_servicelayout is invalid. Received: " + tag);
      }
      // Case 227 builds MyReportBindingImpl for item_myreport_func_layout. The neighbouring my_*
      // items at 222 to 226 have class names that follow their layouts more closely.
      case  227: {
        if ("layout/item_myreport_func_layout_0".equals(tag)) {
          return new MyReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_myreport_func_layout is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/item_observe_point_0".equals(tag)) {
          return new ItemObservePointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_observe_point is invalid. Received: " + tag);
      }
      // Case 229 accepts item_pop and builds LandOperationBindingImpl. The short layout name gives
      // no hint of the class, so this case is the place to find it.
      case  229: {
        if ("layout/item_pop_0".equals(tag)) {
          return new LandOperationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pop is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/item_popular_user_0".equals(tag)) {
          return new ItemPopularUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popular_user is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/item_position_search_0".equals(tag)) {
          return new ItemPositionSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_position_search is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/item_rain_num_0".equals(tag)) {
          return new ItemRainNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rain_num is invalid. Received: " + tag);
      }
      // Cases 232 and 233 are item_rain_num and item_rainfall_view, built by
      // ItemRainNumBindingImpl and RainFallListItemViewImpl. The two rain items are separate ids
      // with separate tag checks.
      case  233: {
        if ("layout/item_rainfall_view_0".equals(tag)) {
          return new RainFallListItemViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rainfall_view is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/item_remote_exception_notify_0".equals(tag)) {
          return new ItemRemoteExceptionNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_remote_exception_notify is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/item_review_zhongyiji_0".equals(tag)) {
          return new ItemReviewZhongyijiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_review_zhongyiji is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/item_search_farmer_result_0".equals(tag)) {
          return new ItemSearchFarmerResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_farmer_result is invalid. Received: " + tag);
      }
      // Cases 237, 238 and 239 cover the serv_record item layouts and build
      // ServRecordItemBindingImpl, ServRecordBindingImpl and ServRecordItemPicBindingImpl.
      // ServRecordBindingImpl is the class for the notify item, not for the record list, which is
      // id 86.
      case  237: {
        if ("layout/item_serv_record_layout_0".equals(tag)) {
          return new ServRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_serv_record_layout is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/item_serv_record_notify_0".equals(tag)) {
          return new ServRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_serv_record_notify is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/item_serv_record_pics_0".equals(tag)) {
          return new ServRecordItemPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_serv_record_pics is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/item_service_center_info_0".equals(tag)) {
          return new ItemServiceCenterInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_center_info is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/item_soil_func_layout_0".equals(tag)) {
          return new ItemSoilFuncBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_soil_func_layout is invalid. Received: " + tag);
      }
      // Case 242 builds SwitchCenterBindingImpl for item_switch_center_pop. As in every case, the
      // constructor receives the same component and view that getDataBinder was called with,
      // unchanged.
      case  242: {
        if ("layout/item_switch_center_pop_0".equals(tag)) {
          return new SwitchCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_switch_center_pop is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/item_temp_num_0".equals(tag)) {
          return new ItemTempNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_temp_num is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/item_tip_search_0".equals(tag)) {
          return new ItemTipSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tip_search is invalid. Received: " + tag);
      }
      // Case 245 builds ValveExceptionItemViewImpl for item_valve_exception. Its error message
      // quotes the layout name, which is what to search for when this exception appears.
      case  245: {
        if ("layout/item_valve_exception_0".equals(tag)) {
          return new ValveExceptionItemViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_valve_exception is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/item_watch_land_message_notify_0".equals(tag)) {
          return new ItemWatchLandMessageNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_watch_land_message_notify is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/item_weather_alert_view_0".equals(tag)) {
          return new WeatherAlertItemViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weather_alert_view is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/item_weather_factor_0".equals(tag)) {
          return new ItemWeatherFactorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weather_factor is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/item_weather_warn_0".equals(tag)) {
          return new ItemWeatherWarnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weather_warn is invalid. Received: " + tag);
      }
      // Case 250 closes this block: (250 - 1) / 50 = 4, while 251 gives 5 and goes to
      // internalGetViewDataBinding5.
      case  250: {
        if ("layout/land_color_select_view_0".equals(tag)) {
          return new LandColorSelectViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for land_color_select_view is invalid. Received: " + tag);
      }
    }
    // Only an id outside 201–250 reaches this line, and getDataBinder routes none here.
    return null;
  }

  /**
   * Builds the binding for layout ids 251 to 300, checking each layout tag first.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The fifth block: getDataBinder calls this helper when (id - 1) / 50 equals 5, covering 251
    // through 300. It mixes land, layout_*, page_*, remote and view_* layouts in the order they
    // hold in the layout table.
    switch (internalId) {
      // Case 251 builds LandDetailIncludeLandInfoBindingImpl for land_detail_include_land_info.
      // The check uses only the root view's own tag, so the same id passed with a neighbouring
      // layout's tag, such as land_name_switcher_pop, throws here.
      case 251: {
        if ("layout/land_detail_include_land_info_0".equals(tag)) {
          return new LandDetailIncludeLandInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for land_detail_include_land_info is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/land_name_switcher_pop_0".equals(tag)) {
          return new LandNameSwitcherPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for land_name_switcher_pop is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/layout_camera_control_0".equals(tag)) {
          return new LayoutCameraControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_camera_control is invalid. Received: " + tag);
      }
      // Cases 254 and 255 are the footer and header layouts for driver status and build
      // DriverStatusFooterViewImpl and DriverStatusHeaderViewImpl. Swapping their ids would make
      // each view fail the other's tag check.
      case 254: {
        if ("layout/layout_driver_status_footer_0".equals(tag)) {
          return new DriverStatusFooterViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_driver_status_footer is invalid. Received: " + tag);
      }
      case 255: {
        if ("layout/layout_driver_status_header_0".equals(tag)) {
          return new DriverStatusHeaderViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_driver_status_header is invalid. Received: " + tag);
      }
      case 256: {
        if ("layout/layout_empty_0".equals(tag)) {
          return new LayoutEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
      }
      case 257: {
        if ("layout/layout_form_message_0".equals(tag)) {
          return new LayoutFormMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_form_message is invalid. Received: " + tag);
      }
      case 258: {
        if ("layout/layout_home_farm_management_0".equals(tag)) {
          return new LayoutHomeFarmManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_farm_management is invalid. Received: " + tag);
      }
      // Case 259 accepts layout_home_map_live but builds HomeLiveViewBindingImpl. The other home
      // layouts, 258 to 263, carry class names close to their layout names.
      case 259: {
        if ("layout/layout_home_map_live_0".equals(tag)) {
          return new HomeLiveViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_map_live is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/layout_home_planting_assistant_0".equals(tag)) {
          return new LayoutHomePlantingAssistantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_planting_assistant is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout/layout_home_service_area_0".equals(tag)) {
          return new LayoutHomeServiceAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_service_area is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout/layout_home_service_center_0".equals(tag)) {
          return new LayoutHomeServiceCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_service_center is invalid. Received: " + tag);
      }
      case 263: {
        if ("layout/layout_home_weather_0".equals(tag)) {
          return new LayoutHomeWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_weather is invalid. Received: " + tag);
      }
      case 264: {
        if ("layout/layout_record_control_0".equals(tag)) {
          return new LayoutRecordControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_record_control is invalid. Received: " + tag);
      }
      // Case 265 builds ValveInfoViewImpl for layout_valve_info. It sits in this block only
      // because of where layout_valve_info falls in the layout table, not beside the other valve
      // ids.
      case 265: {
        if ("layout/layout_valve_info_0".equals(tag)) {
          return new ValveInfoViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_valve_info is invalid. Received: " + tag);
      }
      // Case 266 builds CommonDialogBindingImpl for main_dialog_common_layout. This layout is
      // separate from the dialog_common family at 98 to 100 and has its own tag.
      case 266: {
        if ("layout/main_dialog_common_layout_0".equals(tag)) {
          return new CommonDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_dialog_common_layout is invalid. Received: " + tag);
      }
      // Case 267 checks maper_watchland_fragment and builds MapperWatchLandViewImpl. The tag
      // literal keeps the layout name exactly as written.
      case 267: {
        if ("layout/maper_watchland_fragment_0".equals(tag)) {
          return new MapperWatchLandViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for maper_watchland_fragment is invalid. Received: " + tag);
      }
      // Case 268 builds FarmManageItemViewImpl for my_farm_item, the item class that goes with the
      // farm manager layout at id 26.
      case 268: {
        if ("layout/my_farm_item_0".equals(tag)) {
          return new FarmManageItemViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_farm_item is invalid. Received: " + tag);
      }
      case 269: {
        if ("layout/new_phenophase_basic_info_0".equals(tag)) {
          return new NewPhenophaseBasicInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_phenophase_basic_info is invalid. Received: " + tag);
      }
      case 270: {
        if ("layout/page_agrotechnique_show_list_0".equals(tag)) {
          return new PageAgrotechniqueShowListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_agrotechnique_show_list is invalid. Received: " + tag);
      }
      // Case 271 builds CommPageViewBindingImpl for page_comm_show_list, and case 272 builds
      // PageCommTabBindingImpl for page_comm_tab. Their tags share a prefix but are compared in
      // full.
      case 271: {
        if ("layout/page_comm_show_list_0".equals(tag)) {
          return new CommPageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_comm_show_list is invalid. Received: " + tag);
      }
      case 272: {
        if ("layout/page_comm_tab_0".equals(tag)) {
          return new PageCommTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_comm_tab is invalid. Received: " + tag);
      }
      case 273: {
        if ("layout/page_farmer_show_list_0".equals(tag)) {
          return new FarmerShowListPageViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_farmer_show_list is invalid. Received: " + tag);
      }
      // Case 274 builds PermissonTipsBindingImpl for permission_dialog_layout. Class and layout
      // names are used exactly as they stand in code and resources.
      case 274: {
        if ("layout/permission_dialog_layout_0".equals(tag)) {
          return new PermissonTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for permission_dialog_layout is invalid. Received: " + tag);
      }
      // Case 275 accepts range_data and builds RangeDatePickerBindingImpl. The tag carries the
      // layout name, not the class name, so the check passes only for views inflated from
      // range_data.
      case 275: {
        if ("layout/range_data_0".equals(tag)) {
          return new RangeDatePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for range_data is invalid. Received: " + tag);
      }
      case 276: {
        if ("layout/remote_view_item_0".equals(tag)) {
          return new RemoteViewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remote_view_item is invalid. Received: " + tag);
      }
      case 277: {
        if ("layout/remote_viewer_0".equals(tag)) {
          return new RemoteViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remote_viewer is invalid. Received: " + tag);
      }
      // Cases 278 and 279 are showland_fragment and showland_item, built by
      // ShowLandListFragmentViewImpl and ShowlandItemBindingImpl.
      case 278: {
        if ("layout/showland_fragment_0".equals(tag)) {
          return new ShowLandListFragmentViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for showland_fragment is invalid. Received: " + tag);
      }
      case 279: {
        if ("layout/showland_item_0".equals(tag)) {
          return new ShowlandItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for showland_item is invalid. Received: " + tag);
      }
      case 280: {
        if ("layout/switch_sug_guide_0".equals(tag)) {
          return new SwitchSugGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for switch_sug_guide is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout/tips_popup_0".equals(tag)) {
          return new TipsPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tips_popup is invalid. Received: " + tag);
      }
      case 282: {
        if ("layout/unreceive_sms_dialog_0".equals(tag)) {
          return new UnreceiveSmsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unreceive_sms_dialog is invalid. Received: " + tag);
      }
      case 283: {
        if ("layout/vg_add_observe_point_0".equals(tag)) {
          return new VgAddObservePointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vg_add_observe_point is invalid. Received: " + tag);
      }
      case 284: {
        if ("layout/view_bottom_navigation_0".equals(tag)) {
          return new ViewBottomNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bottom_navigation is invalid. Received: " + tag);
      }
      // Cases 285 and 286 build ContractProductViewImpl and ContractSimpleProductImpl for
      // view_contract_product and its item layout.
      case 285: {
        if ("layout/view_contract_product_0".equals(tag)) {
          return new ContractProductViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_contract_product is invalid. Received: " + tag);
      }
      case 286: {
        if ("layout/view_contract_product_item_0".equals(tag)) {
          return new ContractSimpleProductImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_contract_product_item is invalid. Received: " + tag);
      }
      case 287: {
        if ("layout/view_count_down_layout_0".equals(tag)) {
          return new ViewCountDownLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_count_down_layout is invalid. Received: " + tag);
      }
      case 288: {
        if ("layout/view_farm_help_0".equals(tag)) {
          return new ViewFarmHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_farm_help is invalid. Received: " + tag);
      }
      case 289: {
        if ("layout/view_farmer_show_detail_0".equals(tag)) {
          return new ViewFarmerShowDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_farmer_show_detail is invalid. Received: " + tag);
      }
      case 290: {
        if ("layout/view_farmer_show_topic_0".equals(tag)) {
          return new ViewFarmerShowTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_farmer_show_topic is invalid. Received: " + tag);
      }
      case 291: {
        if ("layout/view_farmer_show_topic_recommand_0".equals(tag)) {
          return new ViewFarmerShowTopicRecommandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_farmer_show_topic_recommand is invalid. Received: " + tag);
      }
      case 292: {
        if ("layout/view_feedback_success_0".equals(tag)) {
          return new ViewFeedbackSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_feedback_success is invalid. Received: " + tag);
      }
      case 293: {
        if ("layout/view_home_ad_0".equals(tag)) {
          return new ViewHomeAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_ad is invalid. Received: " + tag);
      }
      case 294: {
        if ("layout/view_home_broadcast_0".equals(tag)) {
          return new ViewHomeBroadcastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_broadcast is invalid. Received: " + tag);
      }
      case 295: {
        if ("layout/view_home_broadcast_float_btn_0".equals(tag)) {
          return new ViewHomeBroadcastFloatBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_broadcast_float_btn is invalid. Received: " + tag);
      }
      case 296: {
        if ("layout/view_home_broadcast_tip_0".equals(tag)) {
          return new ViewHomeBroadcastTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_broadcast_tip is invalid. Received: " + tag);
      }
      case 297: {
        if ("layout/view_home_entry_v1_0".equals(tag)) {
          return new ViewHomeEntryV1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_entry_v1 is invalid. Received: " + tag);
      }
      case 298: {
        if ("layout/view_home_farm_empty_0".equals(tag)) {
          return new ViewHomeFarmEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_farm_empty is invalid. Received: " + tag);
      }
      case 299: {
        if ("layout/view_home_farm_items_0".equals(tag)) {
          return new ViewHomeFarmItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_farm_items is invalid. Received: " + tag);
      }
      // Case 300 is the last in this block: (300 - 1) / 50 = 5. The next id, 301, gives 6 and is
      // handled by internalGetViewDataBinding6.
      case 300: {
        if ("layout/view_home_farm_v1_0".equals(tag)) {
          return new ViewHomeFarmV1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_farm_v1 is invalid. Received: " + tag);
      }
    }
    // Ids outside 251–300 fall here. getDataBinder never routes one, so this null is not met on
    // that path.
    return null;
  }

  // Maps layout ids in a range of view layouts to their generated binding classes,
  // checking the layout tag of each before creating the binding.
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
        View view, int internalId, Object tag) {
    // getDataBinder routes ids 301 through 350 here, since 300 / 50 = 6 and 349 / 50 = 6. The
    // block holds the rest of the view_* layouts, the web view layouts and the widget_* layouts up
    // to widget_map_life_hot_suggest.
    switch(internalId) {
      // Case 301 builds ViewHomeFarmV2BindingImpl. Its v1 counterpart is id 300 in the previous
      // helper, so the two versions sit on either side of a block boundary.
      case  301: {
        if ("layout/view_home_farm_v2_0".equals(tag)) {
          return new ViewHomeFarmV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_farm_v2 is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/view_home_header_0".equals(tag)) {
          return new ViewHomeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_header is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/view_home_msg_0".equals(tag)) {
          return new ViewHomeMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_msg is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/view_home_org_0".equals(tag)) {
          return new ViewHomeOrgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_org is invalid. Received: " + tag);
      }
      // Case 305 accepts view_home_single_farm and builds ItemViewHomeFarmsImpl. It is distinct
      // from ViewHomeFarmItemsBindingImpl at 299, and the tag literals keep the two apart.
      case  305: {
        if ("layout/view_home_single_farm_0".equals(tag)) {
          return new ItemViewHomeFarmsImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_single_farm is invalid. Received: " + tag);
      }
      case  306: {
        if ("layout/view_home_weather_temp_rain_0".equals(tag)) {
          return new ViewHomeWeatherTempRainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_weather_temp_rain is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/view_irrigationx_parameter_0".equals(tag)) {
          return new ViewIrrigationxParameterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_irrigationx_parameter is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/view_land_data_explain_0".equals(tag)) {
          return new ViewLandDataExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_land_data_explain is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/view_land_growth_line_0".equals(tag)) {
          return new ViewLandGrowthLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_land_growth_line is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/view_land_soil_state_0".equals(tag)) {
          return new ViewLandSoilStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_land_soil_state is invalid. Received: " + tag);
      }
      case  311: {
        if ("layout/view_land_weather_0".equals(tag)) {
          return new ViewLandWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_land_weather is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/view_map_farm_switch_layout_0".equals(tag)) {
          return new ViewMapFarmSwitchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_map_farm_switch_layout is invalid. Received: " + tag);
      }
      // Case 313 checks view_map_nojididi_layout and builds NongjididiBindingImpl. The layout name
      // and the class name differ in spelling, and only the layout spelling matters for the tag.
      case  313: {
        if ("layout/view_map_nojididi_layout_0".equals(tag)) {
          return new NongjididiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_map_nojididi_layout is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout/view_map_search_0".equals(tag)) {
          return new ViewMapSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_map_search is invalid. Received: " + tag);
      }
      // Cases 315 and 316 build ServiceAreaVipExtBindingImpl and ServiceAreaVipBindingImpl for the
      // ext and vip server-area views. Each case accepts only its own suffix in the tag.
      case  315: {
        if ("layout/view_map_server_area_ext_0".equals(tag)) {
          return new ServiceAreaVipExtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_map_server_area_ext is invalid. Received: " + tag);
      }
      case  316: {
        if ("layout/view_map_server_area_vip_0".equals(tag)) {
          return new ServiceAreaVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_map_server_area_vip is invalid. Received: " + tag);
      }
      case  317: {
        if ("layout/view_position_search_0".equals(tag)) {
          return new ViewPositionSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_position_search is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/view_ranklist_help_0".equals(tag)) {
          return new ViewRanklistHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ranklist_help is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/view_remote_loop_0".equals(tag)) {
          return new ViewRemoteLoopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_remote_loop is invalid. Received: " + tag);
      }
      case  320: {
        if ("layout/view_select_land_group_0".equals(tag)) {
          return new ViewSelectLandAndGroupDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_select_land_group is invalid. Received: " + tag);
      }
      case  321: {
        if ("layout/view_service_center_maker_0".equals(tag)) {
          return new ViewServiceCenterMakerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_service_center_maker is invalid. Received: " + tag);
      }
      // Case 322 builds SettingEntryItemViewImpl for view_settings_entry_item. The act_setting
      // layout is id 39 and has a class of its own.
      case  322: {
        if ("layout/view_settings_entry_item_0".equals(tag)) {
          return new SettingEntryItemViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_settings_entry_item is invalid. Received: " + tag);
      }
      case  323: {
        if ("layout/view_show_user_profile_0".equals(tag)) {
          return new ViewShowUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_show_user_profile is invalid. Received: " + tag);
      }
      case  324: {
        if ("layout/view_switch_year_0".equals(tag)) {
          return new ViewSwitchYearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_switch_year is invalid. Received: " + tag);
      }
      // Case 325 builds ViewToolBarImpl for view_tool_bar. Its class ends in Impl without Binding,
      // like many in this table, which has no effect on dispatch.
      case  325: {
        if ("layout/view_tool_bar_0".equals(tag)) {
          return new ViewToolBarImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tool_bar is invalid. Received: " + tag);
      }
      case  326: {
        if ("layout/view_two_party_contract_0".equals(tag)) {
          return new TwoPartyContractViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_two_party_contract is invalid. Received: " + tag);
      }
      case  327: {
        if ("layout/view_twofilter_selector_0".equals(tag)) {
          return new ViewTwofilterSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_twofilter_selector is invalid. Received: " + tag);
      }
      case  328: {
        if ("layout/view_unilateral_contract_0".equals(tag)) {
          return new UnilateralContractViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_unilateral_contract is invalid. Received: " + tag);
      }
      case  329: {
        if ("layout/view_weather_setting_0".equals(tag)) {
          return new ViewWeatherSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_weather_setting is invalid. Received: " + tag);
      }
      case  330: {
        if ("layout/view_year_list_0".equals(tag)) {
          return new ViewYearListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_year_list is invalid. Received: " + tag);
      }
      case  331: {
        if ("layout/watchland_detail_0".equals(tag)) {
          return new WatchLandNewDetailViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for watchland_detail is invalid. Received: " + tag);
      }
      case  332: {
        if ("layout/web_view_loading_0".equals(tag)) {
          return new WebViewLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for web_view_loading is invalid. Received: " + tag);
      }
      case  333: {
        if ("layout/web_view_progress_0".equals(tag)) {
          return new WebViewProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for web_view_progress is invalid. Received: " + tag);
      }
      // Cases 334 and 335 build CommContainerBindingImpl and CommSubmitBindingImpl for
      // widget_comm_container and widget_comm_submit_style1. The style1 suffix is part of the tag
      // and must match exactly.
      case  334: {
        if ("layout/widget_comm_container_0".equals(tag)) {
          return new CommContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_comm_container is invalid. Received: " + tag);
      }
      case  335: {
        if ("layout/widget_comm_submit_style1_0".equals(tag)) {
          return new CommSubmitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_comm_submit_style1 is invalid. Received: " + tag);
      }
      case  336: {
        if ("layout/widget_del_func_layout_0".equals(tag)) {
          return new WidgetDelFuncLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_del_func_layout is invalid. Received: " + tag);
      }
      case  337: {
        if ("layout/widget_head_content_func_layout_style1_0".equals(tag)) {
          return new HeadContentFuncStyle1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_head_content_func_layout_style1 is invalid. Received: " + tag);
      }
      case  338: {
        if ("layout/widget_head_content_func_layout_style2_0".equals(tag)) {
          return new HeadContentFuncStyle2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_head_content_func_layout_style2 is invalid. Received: " + tag);
      }
      case  339: {
        if ("layout/widget_hn_agrotech_header_0".equals(tag)) {
          return new HnAgrotechHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_hn_agrotech_header is invalid. Received: " + tag);
      }
      case  340: {
        if ("layout/widget_home_title_bar_0".equals(tag)) {
          return new WidgetHomeTitlebarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_home_title_bar is invalid. Received: " + tag);
      }
      // Cases 341 and 342 accept the two homepage ncalendar entry layouts, the second ending in 2,
      // and build HomePageNcalendarEntryBindingImpl and HomePageNcalendarEntryBinding2Impl. In the
      // second tag the _0 follows the trailing 2.
      case  341: {
        if ("layout/widget_homepage_ncalendar_entry_func_layout_0".equals(tag)) {
          return new HomePageNcalendarEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_homepage_ncalendar_entry_func_layout is invalid. Received: " + tag);
      }
      case  342: {
        if ("layout/widget_homepage_ncalendar_entry_func_layout2_0".equals(tag)) {
          return new HomePageNcalendarEntryBinding2Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_homepage_ncalendar_entry_func_layout2 is invalid. Received: " + tag);
      }
      case  343: {
        if ("layout/widget_its_over_layout_0".equals(tag)) {
          return new ItsOverLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_its_over_layout is invalid. Received: " + tag);
      }
      case  344: {
        if ("layout/widget_land_analysis_share_head_layout_0".equals(tag)) {
          return new LandAnalisisShareHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_land_analysis_share_head_layout is invalid. Received: " + tag);
      }
      case  345: {
        if ("layout/widget_land_detail_home_page_0".equals(tag)) {
          return new LandDetailHomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_land_detail_home_page is invalid. Received: " + tag);
      }
      // Cases 346 to 348 build LandDisplayWindowBingdingImpl,
      // LandDisplayWindowContainerBingdingImpl and LandDisplayWindowContainerLayoutBindingImpl.
      // The three tags share a prefix, but equals compares them in full, so each view binds only
      // to its own class.
      case  346: {
        if ("layout/widget_land_window_0".equals(tag)) {
          return new LandDisplayWindowBingdingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_land_window is invalid. Received: " + tag);
      }
      case  347: {
        if ("layout/widget_land_window_container_0".equals(tag)) {
          return new LandDisplayWindowContainerBingdingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_land_window_container is invalid. Received: " + tag);
      }
      case  348: {
        if ("layout/widget_land_window_container_layout_0".equals(tag)) {
          return new LandDisplayWindowContainerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_land_window_container_layout is invalid. Received: " + tag);
      }
      case  349: {
        if ("layout/widget_lookup_more_0".equals(tag)) {
          return new LookUpMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_lookup_more is invalid. Received: " + tag);
      }
      // Case 350 is the highest id this helper lists. 351 gives (351 - 1) / 50 = 7 and belongs to
      // internalGetViewDataBinding7.
      case  350: {
        if ("layout/widget_map_life_hot_suggest_0".equals(tag)) {
          return new MapLifeHostSuggestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_map_life_hot_suggest is invalid. Received: " + tag);
      }
    }
    // Ids outside 301–350 fall here. getDataBinder sends none of them, so this null does not occur
    // on that path.
    return null;
  }

  /**
   * Keyed by R.layout resource id, valued by the dense internal id 1–365. The capacity 365 equals
   * the number of puts in the static block below, so the table never grows while it is filled. It
   * is final, filled once at class initialisation and afterwards only read, by both getDataBinder
   * overloads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(365);

  static {
    // Each put links one R.layout id to its internal id. SparseIntArray.get returns 0 for an
    // absent key, which is why internal ids start at 1: a layout from another module has no put
    // here, reads as 0, and getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_about_us, LAYOUT_ACTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_add_topic, LAYOUT_ACTADDTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_article, LAYOUT_ACTARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_article_list, LAYOUT_ACTARTICLELIST);
    // R.layout.act_binding_inputcode_layout maps to 5. getDataBinder then computes (5 - 1) / 50 =
    // 0, calls internalGetViewDataBinding0 and reaches case 5, which builds InputCodeBindingImpl
    // once the tag matches.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_binding_inputcode_layout, LAYOUT_ACTBINDINGINPUTCODELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_binding_layout, LAYOUT_ACTBINDINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_binding_setup_layout, LAYOUT_ACTBINDINGSETUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_cash_crop_farming_layout, LAYOUT_ACTCASHCROPFARMINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_cash_crop_layout, LAYOUT_ACTCASHCROPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_cash_crop_selc_layout, LAYOUT_ACTCASHCROPSELCLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_choose_location, LAYOUT_ACTCHOOSELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_choose_valve_location, LAYOUT_ACTCHOOSEVALVELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_com_web_compat, LAYOUT_ACTCOMWEBCOMPAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_com_web_system_compat, LAYOUT_ACTCOMWEBSYSTEMCOMPAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_comm_layout, LAYOUT_ACTCOMMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_comm_layout_nested, LAYOUT_ACTCOMMLAYOUTNESTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_common_web, LAYOUT_ACTCOMMONWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_container_binding_layout, LAYOUT_ACTCONTAINERBINDINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_contract_info, LAYOUT_ACTCONTRACTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_contract_info_root, LAYOUT_ACTCONTRACTINFOROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_contract_simple_info, LAYOUT_ACTCONTRACTSIMPLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_create_farm, LAYOUT_ACTCREATEFARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_create_watch_land, LAYOUT_ACTCREATEWATCHLAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_detail_land, LAYOUT_ACTDETAILLAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_drying, LAYOUT_ACTDRYING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_farm_manager, LAYOUT_ACTFARMMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_farmer_show_publish, LAYOUT_ACTFARMERSHOWPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_grouth_creation, LAYOUT_ACTGROUTHCREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_grouth_detail, LAYOUT_ACTGROUTHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_helpwin_web, LAYOUT_ACTHELPWINWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_intention2_list, LAYOUT_ACTINTENTION2LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_iot_fragment_webview, LAYOUT_ACTIOTFRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_main, LAYOUT_ACTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_ncalendar_layout, LAYOUT_ACTNCALENDARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_network_check, LAYOUT_ACTNETWORKCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_remote_learn, LAYOUT_ACTREMOTELEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_scan_code, LAYOUT_ACTSCANCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_service_center_list, LAYOUT_ACTSERVICECENTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_setting, LAYOUT_ACTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_setup_valve, LAYOUT_ACTSETUPVALVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_show_loc_in_map, LAYOUT_ACTSHOWLOCINMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_weather_hist_disaster, LAYOUT_ACTWEATHERHISTDISASTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_web_bridge_layout, LAYOUT_ACTWEBBRIDGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_welcome, LAYOUT_ACTWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_notify_list, LAYOUT_ACTIVITYARTICLENOTIFYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_binding_layout, LAYOUT_ACTIVITYBASEBINDINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_crop_date, LAYOUT_ACTIVITYCHOOSECROPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop_edit, LAYOUT_ACTIVITYCROPEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop_manage, LAYOUT_ACTIVITYCROPMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_farm_disaster, LAYOUT_ACTIVITYFARMDISASTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_farm_disaster_notice, LAYOUT_ACTIVITYFARMDISASTERNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_farm_program, LAYOUT_ACTIVITYFARMPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_farm_program_detail, LAYOUT_ACTIVITYFARMPROGRAMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_farm_program_input, LAYOUT_ACTIVITYFARMPROGRAMINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_farm_program_notify_list, LAYOUT_ACTIVITYFARMPROGRAMNOTIFYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_farm_report, LAYOUT_ACTIVITYFARMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_farmer_show_detail, LAYOUT_ACTIVITYFARMERSHOWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_farmer_show_notify_list, LAYOUT_ACTIVITYFARMERSHOWNOTIFYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_farmer_show_search_result_list, LAYOUT_ACTIVITYFARMERSHOWSEARCHRESULTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_growth_points_input, LAYOUT_ACTIVITYGROWTHPOINTSINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intention2_detail, LAYOUT_ACTIVITYINTENTION2DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intention2_my_order, LAYOUT_ACTIVITYINTENTION2MYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intention2_order_detail, LAYOUT_ACTIVITYINTENTION2ORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_land_detail, LAYOUT_ACTIVITYLANDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logout_step1, LAYOUT_ACTIVITYLOGOUTSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logout_step2, LAYOUT_ACTIVITYLOGOUTSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logout_step3, LAYOUT_ACTIVITYLOGOUTSTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_center, LAYOUT_ACTIVITYMAPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_web, LAYOUT_ACTIVITYMAPWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mapper_agronomist, LAYOUT_ACTIVITYMAPPERAGRONOMIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_center, LAYOUT_ACTIVITYMESSAGECENTER);
    // activity_message_list maps to 74. (74 - 1) / 50 = 1 selects internalGetViewDataBinding1,
    // whose case 74 builds MessageListBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_list, LAYOUT_ACTIVITYMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_notify_list, LAYOUT_ACTIVITYMESSAGENOTIFYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_setting, LAYOUT_ACTIVITYMESSAGESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_collection, LAYOUT_ACTIVITYMYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_land_list, LAYOUT_ACTIVITYMYLANDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_land_detail_layout, LAYOUT_ACTIVITYNEWLANDDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pests_detail, LAYOUT_ACTIVITYPESTSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pests_disaster, LAYOUT_ACTIVITYPESTSDISASTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remote_des, LAYOUT_ACTIVITYREMOTEDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remote_exception_notify_list, LAYOUT_ACTIVITYREMOTEEXCEPTIONNOTIFYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_result, LAYOUT_ACTIVITYSCANRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_serv_record_list, LAYOUT_ACTIVITYSERVRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_serv_record_notify_list, LAYOUT_ACTIVITYSERVRECORDNOTIFYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_user_homepage, LAYOUT_ACTIVITYSHOWUSERHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather, LAYOUT_ACTIVITYWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather_warn_detail, LAYOUT_ACTIVITYWEATHERWARNDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather_warn_list, LAYOUT_ACTIVITYWEATHERWARNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_map_view_count_down_layout_new, LAYOUT_ARGCLIBMAPVIEWCOUNTDOWNLAYOUTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_dialog_with_name, LAYOUT_CALLDIALOGWITHNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contacts_item, LAYOUT_CONTACTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.debug_layout, LAYOUT_DEBUGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_call, LAYOUT_DIALOGCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comm_bottom_layout, LAYOUT_DIALOGCOMMBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common2, LAYOUT_DIALOGCOMMON2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common3, LAYOUT_DIALOGCOMMON3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_has_input_fun, LAYOUT_DIALOGCOMMONHASINPUTFUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_continue_update, LAYOUT_DIALOGCONTINUEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_date_range_selec_layout, LAYOUT_DIALOGDATERANGESELECLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_privacy_policy, LAYOUT_DIALOGFRAGMENTPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_open_screen, LAYOUT_DIALOGHOMEOPENSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_email, LAYOUT_DIALOGINPUTEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_valve, LAYOUT_DIALOGINPUTVALVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_land_avaluate_tips, LAYOUT_DIALOGLANDAVALUATETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loan_confirm, LAYOUT_DIALOGLOANCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_locate_permission, LAYOUT_DIALOGLOCATEPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_privacy_policy, LAYOUT_DIALOGLOGINPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_modify_farm_tips, LAYOUT_DIALOGMODIFYFARMTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_more_phone_layout, LAYOUT_DIALOGMOREPHONELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_nitrogen, LAYOUT_DIALOGNITROGEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_nitrogen_analysis, LAYOUT_DIALOGNITROGENANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_option, LAYOUT_DIALOGOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_picker, LAYOUT_DIALOGPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recorder, LAYOUT_DIALOGRECORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_remote_help, LAYOUT_DIALOGREMOTEHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_remote_loop, LAYOUT_DIALOGREMOTELOOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_remote_nitrogen_guide, LAYOUT_DIALOGREMOTENITROGENGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_req_nitrogen_success, LAYOUT_DIALOGREQNITROGENSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_selc_crop, LAYOUT_DIALOGSELCCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_selc_time_func_layout, LAYOUT_DIALOGSELCTIMEFUNCLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_service_center_search, LAYOUT_DIALOGSERVICECENTERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_share, LAYOUT_DIALOGSHOWSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.draw_land_float_button, LAYOUT_DRAWLANDFLOATBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.farm_fragment, LAYOUT_FARMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.farm_growth_list_item_view_new, LAYOUT_FARMGROWTHLISTITEMVIEWNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.farm_land_guide, LAYOUT_FARMLANDGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.farm_land_tip, LAYOUT_FARMLANDTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.farmer_item_new, LAYOUT_FARMERITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.farmer_show_comment_view, LAYOUT_FARMERSHOWCOMMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.farmer_show_search_result_page, LAYOUT_FARMERSHOWSEARCHRESULTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.farming_create_basicinfo, LAYOUT_FARMINGCREATEBASICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.farming_create_bozhonginfo, LAYOUT_FARMINGCREATEBOZHONGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.farming_create_chushouinfo, LAYOUT_FARMINGCREATECHUSHOUINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.farming_create_custom, LAYOUT_FARMINGCREATECUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.farming_create_dayaoinfo, LAYOUT_FARMINGCREATEDAYAOINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.farming_create_guangaiinfo, LAYOUT_FARMINGCREATEGUANGAIINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.farming_create_honggancunchuinfo, LAYOUT_FARMINGCREATEHONGGANCUNCHUINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.farming_create_shifeiinfo, LAYOUT_FARMINGCREATESHIFEIINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.farming_create_shougeinfo, LAYOUT_FARMINGCREATESHOUGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.farming_create_tipinfo, LAYOUT_FARMINGCREATETIPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.farming_create_yichangqingkuanginfo, LAYOUT_FARMINGCREATEYICHANGQINGKUANGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.farming_create_zhengdiinfo, LAYOUT_FARMINGCREATEZHENGDIINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.farming_detail_basicinfo, LAYOUT_FARMINGDETAILBASICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.farming_detail_bozhonginfo, LAYOUT_FARMINGDETAILBOZHONGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.farming_detail_chushouinfo, LAYOUT_FARMINGDETAILCHUSHOUINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.farming_detail_custom, LAYOUT_FARMINGDETAILCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.farming_detail_dayaoinfo, LAYOUT_FARMINGDETAILDAYAOINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.farming_detail_guangaiinfo, LAYOUT_FARMINGDETAILGUANGAIINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.farming_detail_honggancunchuinfo, LAYOUT_FARMINGDETAILHONGGANCUNCHUINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.farming_detail_shifeiinfo, LAYOUT_FARMINGDETAILSHIFEIINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.farming_detail_shougeinfo, LAYOUT_FARMINGDETAILSHOUGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.farming_detail_tipinfo, LAYOUT_FARMINGDETAILTIPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.farming_detail_yichangqingkuanginfo, LAYOUT_FARMINGDETAILYICHANGQINGKUANGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.farming_detail_zhengdiinfo, LAYOUT_FARMINGDETAILZHENGDIINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_farmer_show, LAYOUT_FGFARMERSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article_collection, LAYOUT_FRAGMENTARTICLECOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_list, LAYOUT_FRAGMENTCOMMONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_farm_program_input, LAYOUT_FRAGMENTFARMPROGRAMINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_farm_program_list, LAYOUT_FRAGMENTFARMPROGRAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_farmer_show_collection, LAYOUT_FRAGMENTFARMERSHOWCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_farmingcreate, LAYOUT_FRAGMENTFARMINGCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_farmingdetail, LAYOUT_FRAGMENTFARMINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_farmingtype, LAYOUT_FRAGMENTFARMINGTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hot_farmer_show, LAYOUT_FRAGMENTHOTFARMERSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_land_editor, LAYOUT_FRAGMENTLANDEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_message, LAYOUT_FRAGMENTMYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_main, LAYOUT_FRAGMENTORDERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_screencondition, LAYOUT_FRAGMENTSCREENCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_farmer_show, LAYOUT_FRAGMENTSEARCHFARMERSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_soil, LAYOUT_FRAGMENTSOIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_valve_monitor, LAYOUT_FRAGMENTVALVEMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_watchlandloc, LAYOUT_FRAGMENTWATCHLANDLOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_xuntian_list, LAYOUT_FRAGMENTXUNTIANLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frament_live_layout2, LAYOUT_FRAMENTLIVELAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_remind_dialog, LAYOUT_HOMEREMINDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_zhongyiji, LAYOUT_ITEMADDZHONGYIJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article, LAYOUT_ITEMARTICLE);
    // This is the last put that uses a named constant. LAYOUT_ITEMARTICLECOLLECTION is 185, and
    // (185 - 1) / 50 = 3 sends it to internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_collection, LAYOUT_ITEMARTICLECOLLECTION);
    // From 186 onward the stored internal id is a bare number with no named constant. Keep it
    // equal to the case label that builds item_article_message_notify in
    // internalGetViewDataBinding3, because (186 - 1) / 50 = 3 routes it there.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_message_notify, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cluster_farmer_show, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection_farmer_show_land, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection_farmer_show_port, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_message, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contract_info_list, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contract_title, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_convenient_service_head_layout, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_farm_program_notify, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_farmer_show_new_style01, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_farmer_show_new_style02, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_farmer_show_notify, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_farming_child_head, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_farming_head, 199);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fs_comment, 200);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grass_info, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_growth_circle_progress, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_growth_disease, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_growth_line_progress, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_growth_radio, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_growth_title, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_data, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_article, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_entry, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_msg, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_input, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_landremote_notify, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lease_beng, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lease_list, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_machine, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market_situation_head_layout, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market_situation_layout, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_center, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_user_type_layout, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_migrate_land_farm_info, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_phone_layout, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_function, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_land_info, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_land_list, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_land_list_export, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_servicelayout, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_myreport_func_layout, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_observe_point, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pop, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popular_user, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_position_search, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rain_num, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rainfall_view, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_remote_exception_notify, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review_zhongyiji, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_farmer_result, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_serv_record_layout, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_serv_record_notify, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_serv_record_pics, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_center_info, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_soil_func_layout, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_switch_center_pop, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_temp_num, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tip_search, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_valve_exception, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_watch_land_message_notify, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather_alert_view, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather_factor, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather_warn, 249);
    // 250 routes to internalGetViewDataBinding4, and 251 on the next line to
    // internalGetViewDataBinding5. Consecutive puts can straddle a helper boundary with nothing in
    // this list to mark it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.land_color_select_view, 250);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.land_detail_include_land_info, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.land_name_switcher_pop, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_camera_control, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_driver_status_footer, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_driver_status_header, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_form_message, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_farm_management, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_map_live, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_planting_assistant, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_service_area, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_service_center, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_weather, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_record_control, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_valve_info, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dialog_common_layout, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.maper_watchland_fragment, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_farm_item, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_phenophase_basic_info, 269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_agrotechnique_show_list, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_comm_show_list, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_comm_tab, 272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_farmer_show_list, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.permission_dialog_layout, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.range_data, 275);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remote_view_item, 276);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remote_viewer, 277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.showland_fragment, 278);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.showland_item, 279);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.switch_sug_guide, 280);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tips_popup, 281);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unreceive_sms_dialog, 282);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vg_add_observe_point, 283);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bottom_navigation, 284);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_contract_product, 285);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_contract_product_item, 286);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_count_down_layout, 287);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_farm_help, 288);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_farmer_show_detail, 289);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_farmer_show_topic, 290);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_farmer_show_topic_recommand, 291);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_feedback_success, 292);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_ad, 293);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_broadcast, 294);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_broadcast_float_btn, 295);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_broadcast_tip, 296);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_entry_v1, 297);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_farm_empty, 298);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_farm_items, 299);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_farm_v1, 300);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_farm_v2, 301);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_header, 302);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_msg, 303);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_org, 304);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_single_farm, 305);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_weather_temp_rain, 306);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_irrigationx_parameter, 307);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_land_data_explain, 308);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_land_growth_line, 309);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_land_soil_state, 310);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_land_weather, 311);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_map_farm_switch_layout, 312);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_map_nojididi_layout, 313);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_map_search, 314);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_map_server_area_ext, 315);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_map_server_area_vip, 316);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_position_search, 317);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ranklist_help, 318);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_remote_loop, 319);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_select_land_group, 320);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_service_center_maker, 321);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_settings_entry_item, 322);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_show_user_profile, 323);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_switch_year, 324);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tool_bar, 325);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_two_party_contract, 326);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_twofilter_selector, 327);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_unilateral_contract, 328);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_weather_setting, 329);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_year_list, 330);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.watchland_detail, 331);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_view_loading, 332);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_view_progress, 333);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_comm_container, 334);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_comm_submit_style1, 335);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_del_func_layout, 336);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_head_content_func_layout_style1, 337);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_head_content_func_layout_style2, 338);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_hn_agrotech_header, 339);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_home_title_bar, 340);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_homepage_ncalendar_entry_func_layout, 341);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_homepage_ncalendar_entry_func_layout2, 342);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_its_over_layout, 343);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_land_analysis_share_head_layout, 344);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_land_detail_home_page, 345);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_land_window, 346);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_land_window_container, 347);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_land_window_container_layout, 348);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_lookup_more, 349);
    // 350 is the last id handled by internalGetViewDataBinding6. widget_my_userinfo_head_layout,
    // the next put, gets 351 and is the first id for internalGetViewDataBinding7.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_map_life_hot_suggest, 350);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_my_userinfo_head_layout, 351);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_my_vip_card_layout, 352);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_ncalendar_bottom_func_layout, 353);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_ncalendar_bottom_new_func_layout, 354);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_ncalendar_layout, 355);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_ncalendar_top_func_layout, 356);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_no_content_layout, 357);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_page_loading, 358);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_pendant_layout, 359);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_remote_vip_container, 360);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_soil_info, 361);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wiget_live_page_banner_head_layout, 362);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wiget_live_page_head_layout, 363);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wiget_live_page_panel_head_layout, 364);
    // 365 is the highest internal id and matches the capacity passed to the SparseIntArray, so all
    // 365 puts fit without the backing arrays growing. It routes to internalGetViewDataBinding7,
    // since (365 - 1) / 50 = 7.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wiget_live_page_panel_head_layout2, 365);
  }

  /**
   * Returns a new list holding one new instance of each of 30 other mappers: the base adapters
   * mapper and 29 module mappers. Nothing is cached, so each call allocates the list and every
   * mapper again. Layouts this file does not list get 0 from INTERNAL_LAYOUT_ID_LOOKUP and null
   * from getDataBinder, and are left to these mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 30 equals the number of add calls below, so the list's backing array is not
    // grown while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(30);
    // The base adapters mapper comes first, and the rest follow in package-name order. The
    // returned list keeps this order, so a caller walking it meets the mappers in this sequence.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.map.common.ui.DataBinderMapperImpl());
    result.add(new com.solviza.argc.archives.DataBinderMapperImpl());
    result.add(new com.solviza.argc.common.DataBinderMapperImpl());
    // The farming and weather modules have mappers of their own in this list. Yet this file builds
    // some classes from their binding packages directly, in cases 117, 141, 142, 150, 151, 155,
    // 156 and 167. Those layout ids are in this mapper's own lookup, so this mapper can build them
    // itself.
    result.add(new com.solviza.argc.farming.DataBinderMapperImpl());
    result.add(new com.solviza.argc.land.creator.DataBinderMapperImpl());
    result.add(new com.solviza.argc.map.DataBinderMapperImpl());
    result.add(new com.solviza.argc.monitor.DataBinderMapperImpl());
    result.add(new com.solviza.argc.monitoring.DataBinderMapperImpl());
    result.add(new com.solviza.argc.order.DataBinderMapperImpl());
    result.add(new com.solviza.argc.recognition.DataBinderMapperImpl());
    result.add(new com.solviza.argc.video.DataBinderMapperImpl());
    result.add(new com.solviza.argc.weather.DataBinderMapperImpl());
    result.add(new com.solviza.argcx.adapter.DataBinderMapperImpl());
    result.add(new com.solviza.argcx.contract.DataBinderMapperImpl());
    result.add(new com.solviza.argcx.cropselect.DataBinderMapperImpl());
    result.add(new com.solviza.argcx.evvilor.sdk.DataBinderMapperImpl());
    result.add(new com.solviza.argcx.eyerecognition.DataBinderMapperImpl());
    result.add(new com.solviza.argcx.keepaccounts.DataBinderMapperImpl());
    result.add(new com.solviza.argcx.ocr.DataBinderMapperImpl());
    result.add(new com.solviza.argcx.upload.DataBinderMapperImpl());
    result.add(new com.solviza.argcx.weather.DataBinderMapperImpl());
    result.add(new com.solviza.center.widget.DataBinderMapperImpl());
    result.add(new com.solviza.core.DataBinderMapperImpl());
    result.add(new com.solviza.fertilizer.common.DataBinderMapperImpl());
    result.add(new com.solviza.fertilizer.control.DataBinderMapperImpl());
    result.add(new com.solviza.monitoring.soil.DataBinderMapperImpl());
    result.add(new com.solviza.monitoring.webview.DataBinderMapperImpl());
    result.add(new com.solviza.monitoring.widget.DataBinderMapperImpl());
    result.add(new com.solviza.recognition.common.DataBinderMapperImpl());
    // The caller receives the list itself, not a copy. Because a new list is made on every call,
    // changes a caller makes to it do not affect later calls.
    return result;
  }

  /**
   * Handles the eighth and last block, ids 351 to 365: (351 - 1) / 50 = 7 and (365 - 1) / 50 = 7.
   * It is declared after collectDependencies rather than beside the other helpers, which has no
   * effect on dispatch, because getDataBinder names each helper explicitly.
   */
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Only fifteen cases exist because 365 is the highest internal id. A layout given id 366 would
    // also land here, since (366 - 1) / 50 = 7, and would need a case in this switch. Id 401 would
    // need a new helper and a case 8 in getDataBinder.
    switch(internalId) {
      // Case 351 builds MyUserinfoHeadBindingImpl for widget_my_userinfo_head_layout. As
      // elsewhere, a tag naming another layout throws rather than falling through.
      case  351: {
        if ("layout/widget_my_userinfo_head_layout_0".equals(tag)) {
          return new MyUserinfoHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_my_userinfo_head_layout is invalid. Received: " + tag);
      }
      case  352: {
        if ("layout/widget_my_vip_card_layout_0".equals(tag)) {
          return new MyVipCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_my_vip_card_layout is invalid. Received: " + tag);
      }
      case  353: {
        if ("layout/widget_ncalendar_bottom_func_layout_0".equals(tag)) {
          return new NcalendarLayoutBottomFuncBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_ncalendar_bottom_func_layout is invalid. Received: " + tag);
      }
      // Cases 353 to 356 cover the ncalendar widget layouts and build the matching NcalendarLayout
      // binding classes. bottom_func and bottom_new_func differ by one word in the tag, and equals
      // tells them apart.
      case  354: {
        if ("layout/widget_ncalendar_bottom_new_func_layout_0".equals(tag)) {
          return new NcalendarLayoutBottomNewFuncBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_ncalendar_bottom_new_func_layout is invalid. Received: " + tag);
      }
      case  355: {
        if ("layout/widget_ncalendar_layout_0".equals(tag)) {
          return new NcalendarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_ncalendar_layout is invalid. Received: " + tag);
      }
      case  356: {
        if ("layout/widget_ncalendar_top_func_layout_0".equals(tag)) {
          return new NcalendarLayoutTopFuncBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_ncalendar_top_func_layout is invalid. Received: " + tag);
      }
      case  357: {
        if ("layout/widget_no_content_layout_0".equals(tag)) {
          return new WidgetNoContentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_no_content_layout is invalid. Received: " + tag);
      }
      // Case 358 builds PageLoadingBindingImpl for widget_page_loading, while web_view_loading at
      // 332 builds WebViewLoadingBindingImpl. Both are loading layouts, but each has its own id
      // and tag.
      case  358: {
        if ("layout/widget_page_loading_0".equals(tag)) {
          return new PageLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_page_loading is invalid. Received: " + tag);
      }
      case  359: {
        if ("layout/widget_pendant_layout_0".equals(tag)) {
          return new PendantLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_pendant_layout is invalid. Received: " + tag);
      }
      case  360: {
        if ("layout/widget_remote_vip_container_0".equals(tag)) {
          return new RemoteVipContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_remote_vip_container is invalid. Received: " + tag);
      }
      // Case 361 builds SoilLayoutBindingImpl for widget_soil_info. In dispatch it is unrelated to
      // SoilFragmentBindingImpl at id 177.
      case  361: {
        if ("layout/widget_soil_info_0".equals(tag)) {
          return new SoilLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_soil_info is invalid. Received: " + tag);
      }
      // Cases 362 to 365 use the wiget_ spelling that these layout names carry. The tag literal,
      // the R.layout field and the tag-to-id key all repeat that spelling and must stay equal.
      case  362: {
        if ("layout/wiget_live_page_banner_head_layout_0".equals(tag)) {
          return new LivePageHeadBannerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wiget_live_page_banner_head_layout is invalid. Received: " + tag);
      }
      case  363: {
        if ("layout/wiget_live_page_head_layout_0".equals(tag)) {
          return new LivePageHeadLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wiget_live_page_head_layout is invalid. Received: " + tag);
      }
      case  364: {
        if ("layout/wiget_live_page_panel_head_layout_0".equals(tag)) {
          return new LivePageHeadPanelLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wiget_live_page_panel_head_layout is invalid. Received: " + tag);
      }
      // Case 365 is the highest id in the whole mapper and matches the last put in
      // INTERNAL_LAYOUT_ID_LOOKUP. In its tag, the trailing 2 of the layout name comes before the
      // _0.
      case  365: {
        if ("layout/wiget_live_page_panel_head_layout2_0".equals(tag)) {
          return new LivePageHeadPanelLayoutBinding2Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for wiget_live_page_panel_head_layout2 is invalid. Received: " + tag);
      }
    }
    // Ids outside 351–365 reach this line. getDataBinder would also route ids 366 to 400 here, but
    // no put produces one, so the null is not returned on that path.
    return null;
  }

  /**
   * Entry point for a single root view. The resource layout id is turned into an internal id, the
   * root's tag must be non-null, and the internal id picks one of eight helpers, which checks the
   * tag and builds the binding. The result is null when the layout is not in this mapper's table.
   * A null tag raises RuntimeException, and a tag naming another layout raises
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId has no put, so an unknown or foreign layout id
    // yields 0 here. For example, R.layout.act_main yields 33.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids are handled. 0 skips straight to the final return null, so for a layout
    // unknown to this mapper the view and its tag are never touched.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so every helper compares against the same value.
      final Object tag = view.getTag();
      // A null tag is rejected before dispatch with a RuntimeException, not the
      // IllegalArgumentException the helpers throw. The two failures can therefore be told apart:
      // no tag at all versus a tag for the wrong layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles a block of 50 internal layout ids.
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 covers internal ids 1 to 50. For act_main, id 33, the index is (33 - 1) / 50 =
        // 0.
        case  0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1 covers ids 51 to 100. For example, activity_login at 66 gives 65 / 50 = 1.
        case  1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Block 2 covers ids 101 to 150. For example, dialog_picker at 117 gives 116 / 50 = 2.
        case  2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Block 3 covers ids 151 to 200. For example, fragment_home at 169 gives 168 / 50 = 3.
        case  3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Block 4 covers ids 201 to 250. For example, item_machine at 215 gives 214 / 50 = 4.
        case  4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        // Block 5 covers ids 251 to 300. For example, layout_empty at 256 gives 255 / 50 = 5.
        case  5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        // Block 6 covers ids 301 to 350. For example, view_tool_bar at 325 gives 324 / 50 = 6.
        case  6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
        // Block 7 covers ids 351 to 365. For example, widget_soil_info at 361 gives 360 / 50 = 7.
        // There is no case 8, so an internal id of 401 or more would leave the switch and reach
        // the null below.
        case  7: {
          return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null covers two situations: the layout id has no put in INTERNAL_LAYOUT_ID_LOOKUP, or the
    // block index matched no case. The helpers themselves return null only for ids outside their
    // own block.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id, for a caller that holds a tag
   * but no id. Only tags listed in InnerLayoutIdLookup are known. A result of 0 means unknown and
   * cannot collide with a real layout, because Android resource ids are never 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once. The map would accept a null key, but none is stored, so the
    // early return gives the same answer without a lookup.
    if (tag == null) {
      return 0;
    }
    // Keys are full tag strings, so "layout/act_main_0" finds R.layout.act_main, while "act_main"
    // or "layout/act_main_1" finds nothing. The first access here loads InnerLayoutIdLookup and
    // runs its static block.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so the absent-key case becomes 0
    // before the value is unboxed for the int return.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a layout inflated into several root views. A null or empty array returns null. For
   * a layout id this mapper lists, the first view must carry a tag. No binding is built from a
   * view array in any case, so every path that does not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checking the array first keeps views[0] below from throwing on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 for a layout id with no put in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a null tag on a listed layout is reported with a
      // RuntimeException carrying the same message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every non-throwing path reaches this null, whether or not the layout is listed here.
    return null;
  }

  /**
   * Turns a numeric binding key id into its name using InnerBrLookup. Ids 0 to 301 each have a
   * name. Any other id, negative or above 301, gets null, because SparseArray.get returns null for
   * an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and fills its 302 entries; later calls only search the
    // table. For example, 289 gives "viewModel" and 302 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The value is returned as found, null included, so callers must handle null for an unknown
    // id.
    return tmpVal;
  }

  /*
   * Data binding mapper for this package. The nested table turns a layout's binding tag string into
   * its R.layout id, so a layout whose tag is not listed cannot be found by tag here.
   */
  // Maps data binding layout tags ("layout/<name>_0") to layout resource ids.
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the exact tag string a root view carries, valued by R.layout id. The initial
     * capacity 365 rounds up to a table of 512 buckets, whose resize threshold at the default load
     * factor 0.75 is 384, so the 365 puts below never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(365);

    static {
      // Each key has the form "layout/" + layout name + "_0", the same literal the helpers compare
      // against. The two must stay equal, or getLayoutId and getDataBinder disagree about a
      // layout.
      sKeys.put("layout/act_about_us_0", com.solviza.argc.R.layout.act_about_us);
      sKeys.put("layout/act_add_topic_0", com.solviza.argc.R.layout.act_add_topic);
      sKeys.put("layout/act_article_0", com.solviza.argc.R.layout.act_article);
      sKeys.put("layout/act_article_list_0", com.solviza.argc.R.layout.act_article_list);
      sKeys.put("layout/act_binding_inputcode_layout_0", com.solviza.argc.R.layout.act_binding_inputcode_layout);
      sKeys.put("layout/act_binding_layout_0", com.solviza.argc.R.layout.act_binding_layout);
      sKeys.put("layout/act_binding_setup_layout_0", com.solviza.argc.R.layout.act_binding_setup_layout);
      sKeys.put("layout/act_cash_crop_farming_layout_0", com.solviza.argc.R.layout.act_cash_crop_farming_layout);
      sKeys.put("layout/act_cash_crop_layout_0", com.solviza.argc.R.layout.act_cash_crop_layout);
      sKeys.put("layout/act_cash_crop_selc_layout_0", com.solviza.argc.R.layout.act_cash_crop_selc_layout);
      sKeys.put("layout/act_choose_location_0", com.solviza.argc.R.layout.act_choose_location);
      sKeys.put("layout/act_choose_valve_location_0", com.solviza.argc.R.layout.act_choose_valve_location);
      sKeys.put("layout/act_com_web_compat_0", com.solviza.argc.R.layout.act_com_web_compat);
      sKeys.put("layout/act_com_web_system_compat_0", com.solviza.argc.R.layout.act_com_web_system_compat);
      sKeys.put("layout/act_comm_layout_0", com.solviza.argc.R.layout.act_comm_layout);
      sKeys.put("layout/act_comm_layout_nested_0", com.solviza.argc.R.layout.act_comm_layout_nested);
      sKeys.put("layout/act_common_web_0", com.solviza.argc.R.layout.act_common_web);
      sKeys.put("layout/act_container_binding_layout_0", com.solviza.argc.R.layout.act_container_binding_layout);
      sKeys.put("layout/act_contract_info_0", com.solviza.argc.R.layout.act_contract_info);
      sKeys.put("layout/act_contract_info_root_0", com.solviza.argc.R.layout.act_contract_info_root);
      sKeys.put("layout/act_contract_simple_info_0", com.solviza.argc.R.layout.act_contract_simple_info);
      sKeys.put("layout/act_create_farm_0", com.solviza.argc.R.layout.act_create_farm);
      sKeys.put("layout/act_create_watch_land_0", com.solviza.argc.R.layout.act_create_watch_land);
      sKeys.put("layout/act_detail_land_0", com.solviza.argc.R.layout.act_detail_land);
      sKeys.put("layout/act_drying_0", com.solviza.argc.R.layout.act_drying);
      sKeys.put("layout/act_farm_manager_0", com.solviza.argc.R.layout.act_farm_manager);
      sKeys.put("layout/act_farmer_show_publish_0", com.solviza.argc.R.layout.act_farmer_show_publish);
      sKeys.put("layout/act_grouth_creation_0", com.solviza.argc.R.layout.act_grouth_creation);
      sKeys.put("layout/act_grouth_detail_0", com.solviza.argc.R.layout.act_grouth_detail);
      sKeys.put("layout/act_helpwin_web_0", com.solviza.argc.R.layout.act_helpwin_web);
      sKeys.put("layout/act_intention2_list_0", com.solviza.argc.R.layout.act_intention2_list);
      sKeys.put("layout/act_iot_fragment_webview_0", com.solviza.argc.R.layout.act_iot_fragment_webview);
      sKeys.put("layout/act_main_0", com.solviza.argc.R.layout.act_main);
      sKeys.put("layout/act_ncalendar_layout_0", com.solviza.argc.R.layout.act_ncalendar_layout);
      sKeys.put("layout/act_network_check_0", com.solviza.argc.R.layout.act_network_check);
      sKeys.put("layout/act_remote_learn_0", com.solviza.argc.R.layout.act_remote_learn);
      sKeys.put("layout/act_scan_code_0", com.solviza.argc.R.layout.act_scan_code);
      sKeys.put("layout/act_service_center_list_0", com.solviza.argc.R.layout.act_service_center_list);
      sKeys.put("layout/act_setting_0", com.solviza.argc.R.layout.act_setting);
      sKeys.put("layout/act_setup_valve_0", com.solviza.argc.R.layout.act_setup_valve);
      sKeys.put("layout/act_show_loc_in_map_0", com.solviza.argc.R.layout.act_show_loc_in_map);
      sKeys.put("layout/act_weather_hist_disaster_0", com.solviza.argc.R.layout.act_weather_hist_disaster);
      sKeys.put("layout/act_web_bridge_layout_0", com.solviza.argc.R.layout.act_web_bridge_layout);
      sKeys.put("layout/act_welcome_0", com.solviza.argc.R.layout.act_welcome);
      sKeys.put("layout/activity_article_notify_list_0", com.solviza.argc.R.layout.activity_article_notify_list);
      sKeys.put("layout/activity_base_binding_layout_0", com.solviza.argc.R.layout.activity_base_binding_layout);
      sKeys.put("layout/activity_camera_0", com.solviza.argc.R.layout.activity_camera);
      sKeys.put("layout/activity_choose_crop_date_0", com.solviza.argc.R.layout.activity_choose_crop_date);
      sKeys.put("layout/activity_crop_edit_0", com.solviza.argc.R.layout.activity_crop_edit);
      sKeys.put("layout/activity_crop_manage_0", com.solviza.argc.R.layout.activity_crop_manage);
      sKeys.put("layout/activity_farm_disaster_0", com.solviza.argc.R.layout.activity_farm_disaster);
      sKeys.put("layout/activity_farm_disaster_notice_0", com.solviza.argc.R.layout.activity_farm_disaster_notice);
      sKeys.put("layout/activity_farm_program_0", com.solviza.argc.R.layout.activity_farm_program);
      sKeys.put("layout/activity_farm_program_detail_0", com.solviza.argc.R.layout.activity_farm_program_detail);
      sKeys.put("layout/activity_farm_program_input_0", com.solviza.argc.R.layout.activity_farm_program_input);
      sKeys.put("layout/activity_farm_program_notify_list_0", com.solviza.argc.R.layout.activity_farm_program_notify_list);
      sKeys.put("layout/activity_farm_report_0", com.solviza.argc.R.layout.activity_farm_report);
      sKeys.put("layout/activity_farmer_show_detail_0", com.solviza.argc.R.layout.activity_farmer_show_detail);
      sKeys.put("layout/activity_farmer_show_notify_list_0", com.solviza.argc.R.layout.activity_farmer_show_notify_list);
      sKeys.put("layout/activity_farmer_show_search_result_list_0", com.solviza.argc.R.layout.activity_farmer_show_search_result_list);
      sKeys.put("layout/activity_growth_points_input_0", com.solviza.argc.R.layout.activity_growth_points_input);
      sKeys.put("layout/activity_intention2_detail_0", com.solviza.argc.R.layout.activity_intention2_detail);
      sKeys.put("layout/activity_intention2_my_order_0", com.solviza.argc.R.layout.activity_intention2_my_order);
      sKeys.put("layout/activity_intention2_order_detail_0", com.solviza.argc.R.layout.activity_intention2_order_detail);
      sKeys.put("layout/activity_land_detail_0", com.solviza.argc.R.layout.activity_land_detail);
      sKeys.put("layout/activity_login_0", com.solviza.argc.R.layout.activity_login);
      sKeys.put("layout/activity_logout_step1_0", com.solviza.argc.R.layout.activity_logout_step1);
      sKeys.put("layout/activity_logout_step2_0", com.solviza.argc.R.layout.activity_logout_step2);
      sKeys.put("layout/activity_logout_step3_0", com.solviza.argc.R.layout.activity_logout_step3);
      sKeys.put("layout/activity_map_center_0", com.solviza.argc.R.layout.activity_map_center);
      sKeys.put("layout/activity_map_web_0", com.solviza.argc.R.layout.activity_map_web);
      sKeys.put("layout/activity_mapper_agronomist_0", com.solviza.argc.R.layout.activity_mapper_agronomist);
      sKeys.put("layout/activity_message_center_0", com.solviza.argc.R.layout.activity_message_center);
      sKeys.put("layout/activity_message_list_0", com.solviza.argc.R.layout.activity_message_list);
      sKeys.put("layout/activity_message_notify_list_0", com.solviza.argc.R.layout.activity_message_notify_list);
      sKeys.put("layout/activity_message_setting_0", com.solviza.argc.R.layout.activity_message_setting);
      sKeys.put("layout/activity_my_collection_0", com.solviza.argc.R.layout.activity_my_collection);
      sKeys.put("layout/activity_my_land_list_0", com.solviza.argc.R.layout.activity_my_land_list);
      sKeys.put("layout/activity_new_land_detail_layout_0", com.solviza.argc.R.layout.activity_new_land_detail_layout);
      sKeys.put("layout/activity_pests_detail_0", com.solviza.argc.R.layout.activity_pests_detail);
      sKeys.put("layout/activity_pests_disaster_0", com.solviza.argc.R.layout.activity_pests_disaster);
      sKeys.put("layout/activity_privacy_policy_0", com.solviza.argc.R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_remote_des_0", com.solviza.argc.R.layout.activity_remote_des);
      sKeys.put("layout/activity_remote_exception_notify_list_0", com.solviza.argc.R.layout.activity_remote_exception_notify_list);
      sKeys.put("layout/activity_scan_result_0", com.solviza.argc.R.layout.activity_scan_result);
      sKeys.put("layout/activity_serv_record_list_0", com.solviza.argc.R.layout.activity_serv_record_list);
      sKeys.put("layout/activity_serv_record_notify_list_0", com.solviza.argc.R.layout.activity_serv_record_notify_list);
      sKeys.put("layout/activity_show_user_homepage_0", com.solviza.argc.R.layout.activity_show_user_homepage);
      sKeys.put("layout/activity_weather_0", com.solviza.argc.R.layout.activity_weather);
      sKeys.put("layout/activity_weather_warn_detail_0", com.solviza.argc.R.layout.activity_weather_warn_detail);
      sKeys.put("layout/activity_weather_warn_list_0", com.solviza.argc.R.layout.activity_weather_warn_list);
      sKeys.put("layout/argclib_map_view_count_down_layout_new_0", com.solviza.argc.R.layout.argclib_map_view_count_down_layout_new);
      sKeys.put("layout/call_dialog_with_name_0", com.solviza.argc.R.layout.call_dialog_with_name);
      sKeys.put("layout/contacts_item_0", com.solviza.argc.R.layout.contacts_item);
      sKeys.put("layout/debug_layout_0", com.solviza.argc.R.layout.debug_layout);
      sKeys.put("layout/dialog_call_0", com.solviza.argc.R.layout.dialog_call);
      // The tag of dialog_comm_bottom_layout leads here to R.layout.dialog_comm_bottom_layout.
      // That id leads through INTERNAL_LAYOUT_ID_LOOKUP to 97 and then to
      // ZnCommBottomSelcItemBindingImpl, so getLayoutId followed by getDataBinder takes a tag all
      // the way to its binding.
      sKeys.put("layout/dialog_comm_bottom_layout_0", com.solviza.argc.R.layout.dialog_comm_bottom_layout);
      sKeys.put("layout/dialog_common_0", com.solviza.argc.R.layout.dialog_common);
      sKeys.put("layout/dialog_common2_0", com.solviza.argc.R.layout.dialog_common2);
      sKeys.put("layout/dialog_common3_0", com.solviza.argc.R.layout.dialog_common3);
      sKeys.put("layout/dialog_common_has_input_fun_0", com.solviza.argc.R.layout.dialog_common_has_input_fun);
      sKeys.put("layout/dialog_continue_update_0", com.solviza.argc.R.layout.dialog_continue_update);
      sKeys.put("layout/dialog_date_range_selec_layout_0", com.solviza.argc.R.layout.dialog_date_range_selec_layout);
      sKeys.put("layout/dialog_fragment_privacy_policy_0", com.solviza.argc.R.layout.dialog_fragment_privacy_policy);
      sKeys.put("layout/dialog_home_open_screen_0", com.solviza.argc.R.layout.dialog_home_open_screen);
      sKeys.put("layout/dialog_input_email_0", com.solviza.argc.R.layout.dialog_input_email);
      sKeys.put("layout/dialog_input_valve_0", com.solviza.argc.R.layout.dialog_input_valve);
      sKeys.put("layout/dialog_land_avaluate_tips_0", com.solviza.argc.R.layout.dialog_land_avaluate_tips);
      sKeys.put("layout/dialog_loan_confirm_0", com.solviza.argc.R.layout.dialog_loan_confirm);
      sKeys.put("layout/dialog_locate_permission_0", com.solviza.argc.R.layout.dialog_locate_permission);
      sKeys.put("layout/dialog_login_privacy_policy_0", com.solviza.argc.R.layout.dialog_login_privacy_policy);
      sKeys.put("layout/dialog_modify_farm_tips_0", com.solviza.argc.R.layout.dialog_modify_farm_tips);
      sKeys.put("layout/dialog_more_phone_layout_0", com.solviza.argc.R.layout.dialog_more_phone_layout);
      sKeys.put("layout/dialog_nitrogen_0", com.solviza.argc.R.layout.dialog_nitrogen);
      sKeys.put("layout/dialog_nitrogen_analysis_0", com.solviza.argc.R.layout.dialog_nitrogen_analysis);
      sKeys.put("layout/dialog_option_0", com.solviza.argc.R.layout.dialog_option);
      sKeys.put("layout/dialog_picker_0", com.solviza.argc.R.layout.dialog_picker);
      sKeys.put("layout/dialog_recorder_0", com.solviza.argc.R.layout.dialog_recorder);
      sKeys.put("layout/dialog_remote_help_0", com.solviza.argc.R.layout.dialog_remote_help);
      sKeys.put("layout/dialog_remote_loop_0", com.solviza.argc.R.layout.dialog_remote_loop);
      sKeys.put("layout/dialog_remote_nitrogen_guide_0", com.solviza.argc.R.layout.dialog_remote_nitrogen_guide);
      sKeys.put("layout/dialog_req_nitrogen_success_0", com.solviza.argc.R.layout.dialog_req_nitrogen_success);
      sKeys.put("layout/dialog_selc_crop_0", com.solviza.argc.R.layout.dialog_selc_crop);
      sKeys.put("layout/dialog_selc_time_func_layout_0", com.solviza.argc.R.layout.dialog_selc_time_func_layout);
      sKeys.put("layout/dialog_service_center_search_0", com.solviza.argc.R.layout.dialog_service_center_search);
      sKeys.put("layout/dialog_share_0", com.solviza.argc.R.layout.dialog_share);
      sKeys.put("layout/dialog_show_share_0", com.solviza.argc.R.layout.dialog_show_share);
      sKeys.put("layout/draw_land_float_button_0", com.solviza.argc.R.layout.draw_land_float_button);
      sKeys.put("layout/farm_fragment_0", com.solviza.argc.R.layout.farm_fragment);
      sKeys.put("layout/farm_growth_list_item_view_new_0", com.solviza.argc.R.layout.farm_growth_list_item_view_new);
      sKeys.put("layout/farm_land_guide_0", com.solviza.argc.R.layout.farm_land_guide);
      sKeys.put("layout/farm_land_tip_0", com.solviza.argc.R.layout.farm_land_tip);
      sKeys.put("layout/farmer_item_new_0", com.solviza.argc.R.layout.farmer_item_new);
      sKeys.put("layout/farmer_show_comment_view_0", com.solviza.argc.R.layout.farmer_show_comment_view);
      sKeys.put("layout/farmer_show_search_result_page_0", com.solviza.argc.R.layout.farmer_show_search_result_page);
      sKeys.put("layout/farming_create_basicinfo_0", com.solviza.argc.R.layout.farming_create_basicinfo);
      sKeys.put("layout/farming_create_bozhonginfo_0", com.solviza.argc.R.layout.farming_create_bozhonginfo);
      sKeys.put("layout/farming_create_chushouinfo_0", com.solviza.argc.R.layout.farming_create_chushouinfo);
      sKeys.put("layout/farming_create_custom_0", com.solviza.argc.R.layout.farming_create_custom);
      sKeys.put("layout/farming_create_dayaoinfo_0", com.solviza.argc.R.layout.farming_create_dayaoinfo);
      sKeys.put("layout/farming_create_guangaiinfo_0", com.solviza.argc.R.layout.farming_create_guangaiinfo);
      sKeys.put("layout/farming_create_honggancunchuinfo_0", com.solviza.argc.R.layout.farming_create_honggancunchuinfo);
      sKeys.put("layout/farming_create_shifeiinfo_0", com.solviza.argc.R.layout.farming_create_shifeiinfo);
      sKeys.put("layout/farming_create_shougeinfo_0", com.solviza.argc.R.layout.farming_create_shougeinfo);
      sKeys.put("layout/farming_create_tipinfo_0", com.solviza.argc.R.layout.farming_create_tipinfo);
      sKeys.put("layout/farming_create_yichangqingkuanginfo_0", com.solviza.argc.R.layout.farming_create_yichangqingkuanginfo);
      sKeys.put("layout/farming_create_zhengdiinfo_0", com.solviza.argc.R.layout.farming_create_zhengdiinfo);
      sKeys.put("layout/farming_detail_basicinfo_0", com.solviza.argc.R.layout.farming_detail_basicinfo);
      sKeys.put("layout/farming_detail_bozhonginfo_0", com.solviza.argc.R.layout.farming_detail_bozhonginfo);
      sKeys.put("layout/farming_detail_chushouinfo_0", com.solviza.argc.R.layout.farming_detail_chushouinfo);
      sKeys.put("layout/farming_detail_custom_0", com.solviza.argc.R.layout.farming_detail_custom);
      sKeys.put("layout/farming_detail_dayaoinfo_0", com.solviza.argc.R.layout.farming_detail_dayaoinfo);
      sKeys.put("layout/farming_detail_guangaiinfo_0", com.solviza.argc.R.layout.farming_detail_guangaiinfo);
      sKeys.put("layout/farming_detail_honggancunchuinfo_0", com.solviza.argc.R.layout.farming_detail_honggancunchuinfo);
      sKeys.put("layout/farming_detail_shifeiinfo_0", com.solviza.argc.R.layout.farming_detail_shifeiinfo);
      sKeys.put("layout/farming_detail_shougeinfo_0", com.solviza.argc.R.layout.farming_detail_shougeinfo);
      sKeys.put("layout/farming_detail_tipinfo_0", com.solviza.argc.R.layout.farming_detail_tipinfo);
      sKeys.put("layout/farming_detail_yichangqingkuanginfo_0", com.solviza.argc.R.layout.farming_detail_yichangqingkuanginfo);
      sKeys.put("layout/farming_detail_zhengdiinfo_0", com.solviza.argc.R.layout.farming_detail_zhengdiinfo);
      sKeys.put("layout/fg_farmer_show_0", com.solviza.argc.R.layout.fg_farmer_show);
      sKeys.put("layout/fragment_article_collection_0", com.solviza.argc.R.layout.fragment_article_collection);
      sKeys.put("layout/fragment_common_list_0", com.solviza.argc.R.layout.fragment_common_list);
      sKeys.put("layout/fragment_farm_program_input_0", com.solviza.argc.R.layout.fragment_farm_program_input);
      sKeys.put("layout/fragment_farm_program_list_0", com.solviza.argc.R.layout.fragment_farm_program_list);
      sKeys.put("layout/fragment_farmer_show_collection_0", com.solviza.argc.R.layout.fragment_farmer_show_collection);
      sKeys.put("layout/fragment_farmingcreate_0", com.solviza.argc.R.layout.fragment_farmingcreate);
      sKeys.put("layout/fragment_farmingdetail_0", com.solviza.argc.R.layout.fragment_farmingdetail);
      sKeys.put("layout/fragment_farmingtype_0", com.solviza.argc.R.layout.fragment_farmingtype);
      sKeys.put("layout/fragment_home_0", com.solviza.argc.R.layout.fragment_home);
      sKeys.put("layout/fragment_hot_farmer_show_0", com.solviza.argc.R.layout.fragment_hot_farmer_show);
      sKeys.put("layout/fragment_land_editor_0", com.solviza.argc.R.layout.fragment_land_editor);
      sKeys.put("layout/fragment_my_0", com.solviza.argc.R.layout.fragment_my);
      sKeys.put("layout/fragment_my_message_0", com.solviza.argc.R.layout.fragment_my_message);
      sKeys.put("layout/fragment_order_main_0", com.solviza.argc.R.layout.fragment_order_main);
      sKeys.put("layout/fragment_screencondition_0", com.solviza.argc.R.layout.fragment_screencondition);
      sKeys.put("layout/fragment_search_farmer_show_0", com.solviza.argc.R.layout.fragment_search_farmer_show);
      sKeys.put("layout/fragment_soil_0", com.solviza.argc.R.layout.fragment_soil);
      sKeys.put("layout/fragment_valve_monitor_0", com.solviza.argc.R.layout.fragment_valve_monitor);
      sKeys.put("layout/fragment_watchlandloc_0", com.solviza.argc.R.layout.fragment_watchlandloc);
      sKeys.put("layout/fragment_xuntian_list_0", com.solviza.argc.R.layout.fragment_xuntian_list);
      sKeys.put("layout/frament_live_layout2_0", com.solviza.argc.R.layout.frament_live_layout2);
      sKeys.put("layout/home_remind_dialog_0", com.solviza.argc.R.layout.home_remind_dialog);
      sKeys.put("layout/item_add_zhongyiji_0", com.solviza.argc.R.layout.item_add_zhongyiji);
      sKeys.put("layout/item_article_0", com.solviza.argc.R.layout.item_article);
      sKeys.put("layout/item_article_collection_0", com.solviza.argc.R.layout.item_article_collection);
      sKeys.put("layout/item_article_message_notify_0", com.solviza.argc.R.layout.item_article_message_notify);
      sKeys.put("layout/item_cluster_farmer_show_0", com.solviza.argc.R.layout.item_cluster_farmer_show);
      sKeys.put("layout/item_collection_farmer_show_land_0", com.solviza.argc.R.layout.item_collection_farmer_show_land);
      sKeys.put("layout/item_collection_farmer_show_port_0", com.solviza.argc.R.layout.item_collection_farmer_show_port);
      sKeys.put("layout/item_common_message_0", com.solviza.argc.R.layout.item_common_message);
      sKeys.put("layout/item_contract_info_list_0", com.solviza.argc.R.layout.item_contract_info_list);
      sKeys.put("layout/item_contract_title_0", com.solviza.argc.R.layout.item_contract_title);
      sKeys.put("layout/item_convenient_service_head_layout_0", com.solviza.argc.R.layout.item_convenient_service_head_layout);
      sKeys.put("layout/item_farm_program_notify_0", com.solviza.argc.R.layout.item_farm_program_notify);
      sKeys.put("layout/item_farmer_show_new_style01_0", com.solviza.argc.R.layout.item_farmer_show_new_style01);
      sKeys.put("layout/item_farmer_show_new_style02_0", com.solviza.argc.R.layout.item_farmer_show_new_style02);
      sKeys.put("layout/item_farmer_show_notify_0", com.solviza.argc.R.layout.item_farmer_show_notify);
      sKeys.put("layout/item_farming_child_head_0", com.solviza.argc.R.layout.item_farming_child_head);
      sKeys.put("layout/item_farming_head_0", com.solviza.argc.R.layout.item_farming_head);
      sKeys.put("layout/item_fs_comment_0", com.solviza.argc.R.layout.item_fs_comment);
      sKeys.put("layout/item_grass_info_0", com.solviza.argc.R.layout.item_grass_info);
      sKeys.put("layout/item_growth_circle_progress_0", com.solviza.argc.R.layout.item_growth_circle_progress);
      sKeys.put("layout/item_growth_disease_0", com.solviza.argc.R.layout.item_growth_disease);
      sKeys.put("layout/item_growth_line_progress_0", com.solviza.argc.R.layout.item_growth_line_progress);
      sKeys.put("layout/item_growth_radio_0", com.solviza.argc.R.layout.item_growth_radio);
      sKeys.put("layout/item_growth_title_0", com.solviza.argc.R.layout.item_growth_title);
      sKeys.put("layout/item_history_data_0", com.solviza.argc.R.layout.item_history_data);
      sKeys.put("layout/item_home_article_0", com.solviza.argc.R.layout.item_home_article);
      sKeys.put("layout/item_home_entry_0", com.solviza.argc.R.layout.item_home_entry);
      sKeys.put("layout/item_home_msg_0", com.solviza.argc.R.layout.item_home_msg);
      sKeys.put("layout/item_input_0", com.solviza.argc.R.layout.item_input);
      sKeys.put("layout/item_landremote_notify_0", com.solviza.argc.R.layout.item_landremote_notify);
      sKeys.put("layout/item_lease_beng_0", com.solviza.argc.R.layout.item_lease_beng);
      sKeys.put("layout/item_lease_list_0", com.solviza.argc.R.layout.item_lease_list);
      sKeys.put("layout/item_machine_0", com.solviza.argc.R.layout.item_machine);
      sKeys.put("layout/item_market_situation_head_layout_0", com.solviza.argc.R.layout.item_market_situation_head_layout);
      sKeys.put("layout/item_market_situation_layout_0", com.solviza.argc.R.layout.item_market_situation_layout);
      sKeys.put("layout/item_message_center_0", com.solviza.argc.R.layout.item_message_center);
      sKeys.put("layout/item_message_user_type_layout_0", com.solviza.argc.R.layout.item_message_user_type_layout);
      sKeys.put("layout/item_migrate_land_farm_info_0", com.solviza.argc.R.layout.item_migrate_land_farm_info);
      sKeys.put("layout/item_more_phone_layout_0", com.solviza.argc.R.layout.item_more_phone_layout);
      sKeys.put("layout/item_my_function_0", com.solviza.argc.R.layout.item_my_function);
      sKeys.put("layout/item_my_land_info_0", com.solviza.argc.R.layout.item_my_land_info);
      sKeys.put("layout/item_my_land_list_0", com.solviza.argc.R.layout.item_my_land_list);
      sKeys.put("layout/item_my_land_list_export_0", com.solviza.argc.R.layout.item_my_land_list_export);
      sKeys.put("layout/item_my_servicelayout_0", com.solviza.argc.R.layout.item_my_servicelayout);
      sKeys.put("layout/item_myreport_func_layout_0", com.solviza.argc.R.layout.item_myreport_func_layout);
      sKeys.put("layout/item_observe_point_0", com.solviza.argc.R.layout.item_observe_point);
      sKeys.put("layout/item_pop_0", com.solviza.argc.R.layout.item_pop);
      sKeys.put("layout/item_popular_user_0", com.solviza.argc.R.layout.item_popular_user);
      sKeys.put("layout/item_position_search_0", com.solviza.argc.R.layout.item_position_search);
      sKeys.put("layout/item_rain_num_0", com.solviza.argc.R.layout.item_rain_num);
      sKeys.put("layout/item_rainfall_view_0", com.solviza.argc.R.layout.item_rainfall_view);
      sKeys.put("layout/item_remote_exception_notify_0", com.solviza.argc.R.layout.item_remote_exception_notify);
      sKeys.put("layout/item_review_zhongyiji_0", com.solviza.argc.R.layout.item_review_zhongyiji);
      sKeys.put("layout/item_search_farmer_result_0", com.solviza.argc.R.layout.item_search_farmer_result);
      sKeys.put("layout/item_serv_record_layout_0", com.solviza.argc.R.layout.item_serv_record_layout);
      sKeys.put("layout/item_serv_record_notify_0", com.solviza.argc.R.layout.item_serv_record_notify);
      sKeys.put("layout/item_serv_record_pics_0", com.solviza.argc.R.layout.item_serv_record_pics);
      sKeys.put("layout/item_service_center_info_0", com.solviza.argc.R.layout.item_service_center_info);
      sKeys.put("layout/item_soil_func_layout_0", com.solviza.argc.R.layout.item_soil_func_layout);
      sKeys.put("layout/item_switch_center_pop_0", com.solviza.argc.R.layout.item_switch_center_pop);
      sKeys.put("layout/item_temp_num_0", com.solviza.argc.R.layout.item_temp_num);
      sKeys.put("layout/item_tip_search_0", com.solviza.argc.R.layout.item_tip_search);
      sKeys.put("layout/item_valve_exception_0", com.solviza.argc.R.layout.item_valve_exception);
      sKeys.put("layout/item_watch_land_message_notify_0", com.solviza.argc.R.layout.item_watch_land_message_notify);
      sKeys.put("layout/item_weather_alert_view_0", com.solviza.argc.R.layout.item_weather_alert_view);
      sKeys.put("layout/item_weather_factor_0", com.solviza.argc.R.layout.item_weather_factor);
      sKeys.put("layout/item_weather_warn_0", com.solviza.argc.R.layout.item_weather_warn);
      sKeys.put("layout/land_color_select_view_0", com.solviza.argc.R.layout.land_color_select_view);
      sKeys.put("layout/land_detail_include_land_info_0", com.solviza.argc.R.layout.land_detail_include_land_info);
      sKeys.put("layout/land_name_switcher_pop_0", com.solviza.argc.R.layout.land_name_switcher_pop);
      sKeys.put("layout/layout_camera_control_0", com.solviza.argc.R.layout.layout_camera_control);
      sKeys.put("layout/layout_driver_status_footer_0", com.solviza.argc.R.layout.layout_driver_status_footer);
      sKeys.put("layout/layout_driver_status_header_0", com.solviza.argc.R.layout.layout_driver_status_header);
      sKeys.put("layout/layout_empty_0", com.solviza.argc.R.layout.layout_empty);
      sKeys.put("layout/layout_form_message_0", com.solviza.argc.R.layout.layout_form_message);
      sKeys.put("layout/layout_home_farm_management_0", com.solviza.argc.R.layout.layout_home_farm_management);
      sKeys.put("layout/layout_home_map_live_0", com.solviza.argc.R.layout.layout_home_map_live);
      sKeys.put("layout/layout_home_planting_assistant_0", com.solviza.argc.R.layout.layout_home_planting_assistant);
      sKeys.put("layout/layout_home_service_area_0", com.solviza.argc.R.layout.layout_home_service_area);
      sKeys.put("layout/layout_home_service_center_0", com.solviza.argc.R.layout.layout_home_service_center);
      sKeys.put("layout/layout_home_weather_0", com.solviza.argc.R.layout.layout_home_weather);
      sKeys.put("layout/layout_record_control_0", com.solviza.argc.R.layout.layout_record_control);
      sKeys.put("layout/layout_valve_info_0", com.solviza.argc.R.layout.layout_valve_info);
      sKeys.put("layout/main_dialog_common_layout_0", com.solviza.argc.R.layout.main_dialog_common_layout);
      sKeys.put("layout/maper_watchland_fragment_0", com.solviza.argc.R.layout.maper_watchland_fragment);
      sKeys.put("layout/my_farm_item_0", com.solviza.argc.R.layout.my_farm_item);
      sKeys.put("layout/new_phenophase_basic_info_0", com.solviza.argc.R.layout.new_phenophase_basic_info);
      sKeys.put("layout/page_agrotechnique_show_list_0", com.solviza.argc.R.layout.page_agrotechnique_show_list);
      sKeys.put("layout/page_comm_show_list_0", com.solviza.argc.R.layout.page_comm_show_list);
      sKeys.put("layout/page_comm_tab_0", com.solviza.argc.R.layout.page_comm_tab);
      sKeys.put("layout/page_farmer_show_list_0", com.solviza.argc.R.layout.page_farmer_show_list);
      sKeys.put("layout/permission_dialog_layout_0", com.solviza.argc.R.layout.permission_dialog_layout);
      sKeys.put("layout/range_data_0", com.solviza.argc.R.layout.range_data);
      sKeys.put("layout/remote_view_item_0", com.solviza.argc.R.layout.remote_view_item);
      sKeys.put("layout/remote_viewer_0", com.solviza.argc.R.layout.remote_viewer);
      sKeys.put("layout/showland_fragment_0", com.solviza.argc.R.layout.showland_fragment);
      sKeys.put("layout/showland_item_0", com.solviza.argc.R.layout.showland_item);
      sKeys.put("layout/switch_sug_guide_0", com.solviza.argc.R.layout.switch_sug_guide);
      sKeys.put("layout/tips_popup_0", com.solviza.argc.R.layout.tips_popup);
      sKeys.put("layout/unreceive_sms_dialog_0", com.solviza.argc.R.layout.unreceive_sms_dialog);
      sKeys.put("layout/vg_add_observe_point_0", com.solviza.argc.R.layout.vg_add_observe_point);
      sKeys.put("layout/view_bottom_navigation_0", com.solviza.argc.R.layout.view_bottom_navigation);
      sKeys.put("layout/view_contract_product_0", com.solviza.argc.R.layout.view_contract_product);
      sKeys.put("layout/view_contract_product_item_0", com.solviza.argc.R.layout.view_contract_product_item);
      sKeys.put("layout/view_count_down_layout_0", com.solviza.argc.R.layout.view_count_down_layout);
      sKeys.put("layout/view_farm_help_0", com.solviza.argc.R.layout.view_farm_help);
      sKeys.put("layout/view_farmer_show_detail_0", com.solviza.argc.R.layout.view_farmer_show_detail);
      sKeys.put("layout/view_farmer_show_topic_0", com.solviza.argc.R.layout.view_farmer_show_topic);
      sKeys.put("layout/view_farmer_show_topic_recommand_0", com.solviza.argc.R.layout.view_farmer_show_topic_recommand);
      sKeys.put("layout/view_feedback_success_0", com.solviza.argc.R.layout.view_feedback_success);
      sKeys.put("layout/view_home_ad_0", com.solviza.argc.R.layout.view_home_ad);
      sKeys.put("layout/view_home_broadcast_0", com.solviza.argc.R.layout.view_home_broadcast);
      sKeys.put("layout/view_home_broadcast_float_btn_0", com.solviza.argc.R.layout.view_home_broadcast_float_btn);
      sKeys.put("layout/view_home_broadcast_tip_0", com.solviza.argc.R.layout.view_home_broadcast_tip);
      sKeys.put("layout/view_home_entry_v1_0", com.solviza.argc.R.layout.view_home_entry_v1);
      sKeys.put("layout/view_home_farm_empty_0", com.solviza.argc.R.layout.view_home_farm_empty);
      sKeys.put("layout/view_home_farm_items_0", com.solviza.argc.R.layout.view_home_farm_items);
      sKeys.put("layout/view_home_farm_v1_0", com.solviza.argc.R.layout.view_home_farm_v1);
      sKeys.put("layout/view_home_farm_v2_0", com.solviza.argc.R.layout.view_home_farm_v2);
      sKeys.put("layout/view_home_header_0", com.solviza.argc.R.layout.view_home_header);
      sKeys.put("layout/view_home_msg_0", com.solviza.argc.R.layout.view_home_msg);
      sKeys.put("layout/view_home_org_0", com.solviza.argc.R.layout.view_home_org);
      sKeys.put("layout/view_home_single_farm_0", com.solviza.argc.R.layout.view_home_single_farm);
      sKeys.put("layout/view_home_weather_temp_rain_0", com.solviza.argc.R.layout.view_home_weather_temp_rain);
      sKeys.put("layout/view_irrigationx_parameter_0", com.solviza.argc.R.layout.view_irrigationx_parameter);
      sKeys.put("layout/view_land_data_explain_0", com.solviza.argc.R.layout.view_land_data_explain);
      sKeys.put("layout/view_land_growth_line_0", com.solviza.argc.R.layout.view_land_growth_line);
      sKeys.put("layout/view_land_soil_state_0", com.solviza.argc.R.layout.view_land_soil_state);
      sKeys.put("layout/view_land_weather_0", com.solviza.argc.R.layout.view_land_weather);
      sKeys.put("layout/view_map_farm_switch_layout_0", com.solviza.argc.R.layout.view_map_farm_switch_layout);
      sKeys.put("layout/view_map_nojididi_layout_0", com.solviza.argc.R.layout.view_map_nojididi_layout);
      sKeys.put("layout/view_map_search_0", com.solviza.argc.R.layout.view_map_search);
      sKeys.put("layout/view_map_server_area_ext_0", com.solviza.argc.R.layout.view_map_server_area_ext);
      sKeys.put("layout/view_map_server_area_vip_0", com.solviza.argc.R.layout.view_map_server_area_vip);
      sKeys.put("layout/view_position_search_0", com.solviza.argc.R.layout.view_position_search);
      sKeys.put("layout/view_ranklist_help_0", com.solviza.argc.R.layout.view_ranklist_help);
      sKeys.put("layout/view_remote_loop_0", com.solviza.argc.R.layout.view_remote_loop);
      sKeys.put("layout/view_select_land_group_0", com.solviza.argc.R.layout.view_select_land_group);
      sKeys.put("layout/view_service_center_maker_0", com.solviza.argc.R.layout.view_service_center_maker);
      sKeys.put("layout/view_settings_entry_item_0", com.solviza.argc.R.layout.view_settings_entry_item);
      sKeys.put("layout/view_show_user_profile_0", com.solviza.argc.R.layout.view_show_user_profile);
      sKeys.put("layout/view_switch_year_0", com.solviza.argc.R.layout.view_switch_year);
      sKeys.put("layout/view_tool_bar_0", com.solviza.argc.R.layout.view_tool_bar);
      sKeys.put("layout/view_two_party_contract_0", com.solviza.argc.R.layout.view_two_party_contract);
      sKeys.put("layout/view_twofilter_selector_0", com.solviza.argc.R.layout.view_twofilter_selector);
      sKeys.put("layout/view_unilateral_contract_0", com.solviza.argc.R.layout.view_unilateral_contract);
      sKeys.put("layout/view_weather_setting_0", com.solviza.argc.R.layout.view_weather_setting);
      sKeys.put("layout/view_year_list_0", com.solviza.argc.R.layout.view_year_list);
      sKeys.put("layout/watchland_detail_0", com.solviza.argc.R.layout.watchland_detail);
      sKeys.put("layout/web_view_loading_0", com.solviza.argc.R.layout.web_view_loading);
      sKeys.put("layout/web_view_progress_0", com.solviza.argc.R.layout.web_view_progress);
      sKeys.put("layout/widget_comm_container_0", com.solviza.argc.R.layout.widget_comm_container);
      sKeys.put("layout/widget_comm_submit_style1_0", com.solviza.argc.R.layout.widget_comm_submit_style1);
      sKeys.put("layout/widget_del_func_layout_0", com.solviza.argc.R.layout.widget_del_func_layout);
      sKeys.put("layout/widget_head_content_func_layout_style1_0", com.solviza.argc.R.layout.widget_head_content_func_layout_style1);
      sKeys.put("layout/widget_head_content_func_layout_style2_0", com.solviza.argc.R.layout.widget_head_content_func_layout_style2);
      sKeys.put("layout/widget_hn_agrotech_header_0", com.solviza.argc.R.layout.widget_hn_agrotech_header);
      sKeys.put("layout/widget_home_title_bar_0", com.solviza.argc.R.layout.widget_home_title_bar);
      sKeys.put("layout/widget_homepage_ncalendar_entry_func_layout_0", com.solviza.argc.R.layout.widget_homepage_ncalendar_entry_func_layout);
      sKeys.put("layout/widget_homepage_ncalendar_entry_func_layout2_0", com.solviza.argc.R.layout.widget_homepage_ncalendar_entry_func_layout2);
      sKeys.put("layout/widget_its_over_layout_0", com.solviza.argc.R.layout.widget_its_over_layout);
      sKeys.put("layout/widget_land_analysis_share_head_layout_0", com.solviza.argc.R.layout.widget_land_analysis_share_head_layout);
      sKeys.put("layout/widget_land_detail_home_page_0", com.solviza.argc.R.layout.widget_land_detail_home_page);
      sKeys.put("layout/widget_land_window_0", com.solviza.argc.R.layout.widget_land_window);
      sKeys.put("layout/widget_land_window_container_0", com.solviza.argc.R.layout.widget_land_window_container);
      sKeys.put("layout/widget_land_window_container_layout_0", com.solviza.argc.R.layout.widget_land_window_container_layout);
      sKeys.put("layout/widget_lookup_more_0", com.solviza.argc.R.layout.widget_lookup_more);
      sKeys.put("layout/widget_map_life_hot_suggest_0", com.solviza.argc.R.layout.widget_map_life_hot_suggest);
      sKeys.put("layout/widget_my_userinfo_head_layout_0", com.solviza.argc.R.layout.widget_my_userinfo_head_layout);
      sKeys.put("layout/widget_my_vip_card_layout_0", com.solviza.argc.R.layout.widget_my_vip_card_layout);
      sKeys.put("layout/widget_ncalendar_bottom_func_layout_0", com.solviza.argc.R.layout.widget_ncalendar_bottom_func_layout);
      sKeys.put("layout/widget_ncalendar_bottom_new_func_layout_0", com.solviza.argc.R.layout.widget_ncalendar_bottom_new_func_layout);
      sKeys.put("layout/widget_ncalendar_layout_0", com.solviza.argc.R.layout.widget_ncalendar_layout);
      sKeys.put("layout/widget_ncalendar_top_func_layout_0", com.solviza.argc.R.layout.widget_ncalendar_top_func_layout);
      sKeys.put("layout/widget_no_content_layout_0", com.solviza.argc.R.layout.widget_no_content_layout);
      sKeys.put("layout/widget_page_loading_0", com.solviza.argc.R.layout.widget_page_loading);
      sKeys.put("layout/widget_pendant_layout_0", com.solviza.argc.R.layout.widget_pendant_layout);
      sKeys.put("layout/widget_remote_vip_container_0", com.solviza.argc.R.layout.widget_remote_vip_container);
      sKeys.put("layout/widget_soil_info_0", com.solviza.argc.R.layout.widget_soil_info);
      sKeys.put("layout/wiget_live_page_banner_head_layout_0", com.solviza.argc.R.layout.wiget_live_page_banner_head_layout);
      sKeys.put("layout/wiget_live_page_head_layout_0", com.solviza.argc.R.layout.wiget_live_page_head_layout);
      sKeys.put("layout/wiget_live_page_panel_head_layout_0", com.solviza.argc.R.layout.wiget_live_page_panel_head_layout);
      // The last of 365 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP. A layout added
      // to one table but not the other can be bound by id but not found by tag, or the reverse.
      sKeys.put("layout/wiget_live_page_panel_head_layout2_0", com.solviza.argc.R.layout.wiget_live_page_panel_head_layout2);
    }
  }

  /*
   * Only the table of binding key names is held in this class; each id maps to exactly one name.
   */
  // Table of binding key names indexed by their ids.
  private static class InnerBrLookup {
    /**
     * Holds one name per binding key id, 0 through 301, 302 in all, matching the capacity.
     * SparseArray keeps its keys sorted and finds them by binary search, so a lookup among 302
     * keys costs about nine comparisons.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(302);

    static {
      // Key 0 maps to "_all", the name data binding uses for a change notification covering every
      // property. The puts run in ascending key order, so each one appends to the end of the
      // sorted arrays instead of shifting entries.
      sKeys.put(0, "_all");
      // Names are stored exactly as written, including the capitalised "TextUtils" at key 1.
      // Lookups match on the int key only, so the letter case of a name has no effect on finding
      // it.
      sKeys.put(1, "TextUtils");
      sKeys.put(2, "abnormalGrowth");
      sKeys.put(3, "accuRain");
      sKeys.put(4, "accuTemp");
      sKeys.put(5, "actType");
      sKeys.put(6, "activity");
      sKeys.put(7, "adapter");
      sKeys.put(8, "addressDetail");
      sKeys.put(9, "addressHead");
      sKeys.put(10, "agronomistInfo");
      sKeys.put(11, "amount");
      sKeys.put(12, "arable");
      sKeys.put(13, "area");
      sKeys.put(14, "article");
      sKeys.put(15, "autoSelectEnabled");
      sKeys.put(16, "backDrawable");
      sKeys.put(17, "background");
      sKeys.put(18, "backgroundColor");
      sKeys.put(19, "backgroundDrawable");
      sKeys.put(20, "bean");
      sKeys.put(21, "body");
      sKeys.put(22, "canDelete");
      sKeys.put(23, "cancel");
      sKeys.put(24, "cfg");
      sKeys.put(25, "checkChange");
      sKeys.put(26, "checked");
      sKeys.put(27, "click");
      sKeys.put(28, "clickClose");
      sKeys.put(29, "clickSearch");
      sKeys.put(30, "clusterManager");
      sKeys.put(31, "colorAccent");
      sKeys.put(32, "colorAccentTint");
      sKeys.put(33, "commentContent");
      sKeys.put(34, "commentHint");
      sKeys.put(35, "commonMessage");
      sKeys.put(36, "config");
      sKeys.put(37, "confirm");
      sKeys.put(38, "confirmEnabled");
      sKeys.put(39, "contact");
      sKeys.put(40, "content");
      sKeys.put(41, "contentColor");
      sKeys.put(42, "contract");
      sKeys.put(43, "contractBean");
      sKeys.put(44, "controlEnabled");
      sKeys.put(45, "count");
      sKeys.put(46, "credit");
      sKeys.put(47, "crop");
      sKeys.put(48, "data");
      sKeys.put(49, "date");
      sKeys.put(50, "day");
      sKeys.put(51, "detailBean");
      sKeys.put(52, "drawable");
      sKeys.put(53, "driver");
      sKeys.put(54, "drugsBean");
      sKeys.put(55, "edit");
      sKeys.put(56, "editMode");
      sKeys.put(57, "emptyShow");
      sKeys.put(58, "enableLandName");
      sKeys.put(59, "enableMore");
      sKeys.put(60, "endIcon");
      sKeys.put(61, "equipmentList");
      sKeys.put(62, "erpMapper");
      sKeys.put(63, "expand");
      sKeys.put(64, "factor");
      sKeys.put(65, "factors");
      sKeys.put(66, "farm");
      sKeys.put(67, "farmArchive");
      sKeys.put(68, "farmCrop");
      sKeys.put(69, "farmName");
      sKeys.put(70, "farmOwner");
      sKeys.put(71, "farmer");
      sKeys.put(72, "farmerShow");
      sKeys.put(73, "farmerShowBean");
      sKeys.put(74, "farmingExponent");
      sKeys.put(75, "farmingType");
      sKeys.put(76, "featureName");
      sKeys.put(77, "feedBackEnable");
      sKeys.put(78, "fertilizerFarming");
      sKeys.put(79, "fertilizerList");
      sKeys.put(80, "fieldTask");
      sKeys.put(81, "first");
      sKeys.put(82, "fromHome");
      sKeys.put(83, "fsCommentItem");
      sKeys.put(84, "goneSwitchYear");
      sKeys.put(85, "group");
      sKeys.put(86, "groupEditable");
      sKeys.put(87, "groupList");
      sKeys.put(88, "groupRemoteImageBean");
      sKeys.put(89, "groupVisible");
      sKeys.put(90, "growthLog");
      sKeys.put(91, "guangaiType");
      sKeys.put(92, "hasEquAndGroup");
      sKeys.put(93, "hasKeyword");
      sKeys.put(94, "hasLandData");
      sKeys.put(95, "hasPhenophase");
      sKeys.put(96, "hasReadAll");
      sKeys.put(97, "hasStatusBarInsets");
      sKeys.put(98, "hasTask");
      sKeys.put(99, "hideDivider");
      sKeys.put(100, "hideTitleBar");
      sKeys.put(101, "historySetting");
      sKeys.put(102, "historySoilList");
      sKeys.put(103, "host");
      sKeys.put(104, "hotTopicList");
      sKeys.put(105, "hour");
      sKeys.put(106, "iNcalendarInBean");
      sKeys.put(107, "iProduction");
      sKeys.put(108, "icon");
      sKeys.put(109, "index");
      sKeys.put(110, "info");
      sKeys.put(111, "inputVisible");
      sKeys.put(112, "intentionOrderStatus");
      sKeys.put(113, "isChecking");
      sKeys.put(114, "isCollection");
      sKeys.put(115, "isCountdown");
      sKeys.put(116, "isDarkBg");
      sKeys.put(117, "isEmpty");
      sKeys.put(118, "isFarmEmpty");
      sKeys.put(119, "isFeifang");
      sKeys.put(120, "isFromMapper");
      sKeys.put(121, "isLoading");
      sKeys.put(122, "isMapper");
      sKeys.put(123, "isOpen");
      sKeys.put(124, "isPlanet");
      sKeys.put(125, "isSample");
      sKeys.put(126, "isSelc");
      sKeys.put(127, "isSelected");
      sKeys.put(128, "isSelfSearch");
      sKeys.put(129, "isShowWatchLandTab");
      sKeys.put(130, "isTempRain");
      sKeys.put(131, "isUpdateVersion");
      sKeys.put(132, "isVideo");
      sKeys.put(133, "item");
      sKeys.put(134, "itemBean");
      sKeys.put(135, "itemClick");
      sKeys.put(136, "jumpDetailClick");
      sKeys.put(137, "labelBean");
      sKeys.put(138, "land");
      sKeys.put(139, "landArea");
      sKeys.put(140, "landCrop");
      sKeys.put(141, "landGroup");
      sKeys.put(142, "landGroups");
      sKeys.put(143, "landName");
      sKeys.put(144, "landRemoteBean");
      sKeys.put(145, "lands");
      sKeys.put(146, "leaseBengBean");
      sKeys.put(147, "lessHour");
      sKeys.put(148, "lessMinute");
      sKeys.put(149, "listResult");
      sKeys.put(150, "locateResult");
      sKeys.put(151, "locateStatus");
      sKeys.put(152, "machine");
      sKeys.put(153, "mapViewShowSwitch");
      sKeys.put(154, "mapper");
      sKeys.put(155, "masterBean");
      sKeys.put(156, "material");
      sKeys.put(157, "max");
      sKeys.put(158, "menu");
      sKeys.put(159, "message");
      sKeys.put(160, "messageType");
      sKeys.put(161, "min");
      sKeys.put(162, "minute");
      sKeys.put(163, "model");
      sKeys.put(164, "monitorEnable");
      sKeys.put(165, "msg");
      sKeys.put(166, "myfuntion");
      sKeys.put(167, "myland");
      sKeys.put(168, "myservice");
      sKeys.put(169, "name");
      sKeys.put(170, "nameColor");
      sKeys.put(171, "nameIcon");
      sKeys.put(172, "ncalendarInBean");
      sKeys.put(173, "ncalendarOutBean");
      sKeys.put(174, "needShare");
      sKeys.put(175, "noData");
      sKeys.put(176, "noReadMap");
      sKeys.put(177, "onClick");
      sKeys.put(178, "onClickListener");
      sKeys.put(179, "options");
      sKeys.put(180, "orderServiceNum");
      sKeys.put(181, "org");
      sKeys.put(182, "orgOrderAd");
      sKeys.put(183, "page");
      sKeys.put(184, "pageConfig");
      sKeys.put(185, "pair");
      sKeys.put(186, "pendantVisbleStatus");
      sKeys.put(187, "phenophases");
      sKeys.put(188, "phone");
      sKeys.put(189, "picture");
      sKeys.put(190, "playCount");
      sKeys.put(191, "plotEnabled");
      sKeys.put(192, "poiItem");
      sKeys.put(193, "popularUserList");
      sKeys.put(194, "position");
      sKeys.put(195, "precip");
      sKeys.put(196, "productionLiveData");
      sKeys.put(197, "progress");
      sKeys.put(198, "progressColor");
      sKeys.put(199, "rainNum");
      sKeys.put(200, "rainSetting");
      sKeys.put(201, "rainValue");
      sKeys.put(202, "readAllEnable");
      sKeys.put(203, "recordBean");
      sKeys.put(204, "redPacketEnabled");
      sKeys.put(205, "remoteImageGroups");
      sKeys.put(206, "remoteImageSingle");
      sKeys.put(207, "remoteImages");
      sKeys.put(208, "removeStrClick");
      sKeys.put(209, "resource");
      sKeys.put(210, "sceneType");
      sKeys.put(211, "scopeYearPeriodPair");
      sKeys.put(212, "searchKeyword");
      sKeys.put(213, "searchMode");
      sKeys.put(214, "searchResult");
      sKeys.put(215, "searchStatus");
      sKeys.put(216, "searchType");
      sKeys.put(217, "second");
      sKeys.put(218, "secondTitle");
      sKeys.put(219, "seedBean");
      sKeys.put(220, "seedingTypeList");
      sKeys.put(221, "selectAction");
      sKeys.put(222, "selectIndex");
      sKeys.put(223, "selectInfo");
      sKeys.put(224, "selectable");
      sKeys.put(225, "selectedPolygons");
      sKeys.put(226, "selfYearPeriodPair");
      sKeys.put(227, "sellBean");
      sKeys.put(228, "setting");
      sKeys.put(229, "settingLiveData");
      sKeys.put(230, "shifeiType");
      sKeys.put(231, "shortImm");
      sKeys.put(232, "showAgree");
      sKeys.put(233, "showBack");
      sKeys.put(234, "showChart");
      sKeys.put(235, "showCheckBox");
      sKeys.put(236, "showCodeCommunication");
      sKeys.put(237, "showCollection");
      sKeys.put(238, "showCrop");
      sKeys.put(239, "showDate");
      sKeys.put(240, "showDownload");
      sKeys.put(241, "showFarmOrSwitch");
      sKeys.put(242, "showIndex");
      sKeys.put(243, "showLayoutTwo");
      sKeys.put(244, "showLoans");
      sKeys.put(245, "showMore");
      sKeys.put(246, "showRemoteGenerateView");
      sKeys.put(247, "showSaveToLocal");
      sKeys.put(248, "showSelectList");
      sKeys.put(249, "showSelectedList");
      sKeys.put(250, "showShadow");
      sKeys.put(251, "showShareImg");
      sKeys.put(252, "showSowingType");
      sKeys.put(253, "showUnread");
      sKeys.put(254, "showVerificationCodeHint");
      sKeys.put(255, "soilInfo");
      sKeys.put(256, "soilMeterDetail");
      sKeys.put(257, "solutionInfoList");
      sKeys.put(258, "speakData");
      sKeys.put(259, "status");
      sKeys.put(260, "subTitle");
      sKeys.put(261, "success");
      sKeys.put(262, "tag");
      sKeys.put(263, "task");
      sKeys.put(264, "tempNum");
      sKeys.put(265, "tempSetting");
      sKeys.put(266, "tempValue");
      sKeys.put(267, "theHttpExecuted");
      sKeys.put(268, "thematic");
      sKeys.put(269, "thematicCode");
      sKeys.put(270, "tip");
      sKeys.put(271, "title");
      sKeys.put(272, "titleAddress");
      sKeys.put(273, "titleColor");
      sKeys.put(274, "titleIcon");
      sKeys.put(275, "titleLeftIcon");
      sKeys.put(276, "titleText");
      sKeys.put(277, "topic");
      sKeys.put(278, "total");
      sKeys.put(279, "totalComment");
      sKeys.put(280, "type");
      sKeys.put(281, "unClickable");
      sKeys.put(282, "unReadNum");
      sKeys.put(283, "url");
      sKeys.put(284, "user");
      sKeys.put(285, "userGrade");
      sKeys.put(286, "userProfile");
      sKeys.put(287, "valve");
      sKeys.put(288, "vertical");
      // Key 289 is "viewModel" and key 291 is "vm". These are separate ids with separate names,
      // and convertBrIdToString returns whichever one the id selects.
      sKeys.put(289, "viewModel");
      sKeys.put(290, "visibleGone");
      sKeys.put(291, "vm");
      sKeys.put(292, "walkAroundEnabled");
      sKeys.put(293, "wallet");
      sKeys.put(294, "waterDemandList");
      sKeys.put(295, "weather");
      sKeys.put(296, "weatherAlert");
      sKeys.put(297, "weatherStationDetail");
      sKeys.put(298, "weatherWarn");
      sKeys.put(299, "withoutFarm");
      sKeys.put(300, "year");
      // 301 is the highest key. With 302 entries and a capacity of 302, the backing arrays were
      // sized for all of them from the start.
      sKeys.put(301, "yichang");
    }
  }
}
