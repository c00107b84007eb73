/*
 * Maps a layout id and an inflated root view to the data-binding object for that layout, covering
 * 327 layouts of this module. A static SparseIntArray turns each layout id into a private number
 * from 1 to 327. getDataBinder switches on that number, checks that the root view's tag names the
 * same layout, and constructs the matching binding class, which is often not named after the
 * layout. Layout ids missing from the table give null, and collectDependencies supplies three more
 * mappers from other packages for such ids. The overload that takes an array of views checks only
 * the first view's tag and then returns null in every case.
 */
package com.gartelor.ahasolar;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.greensolar.app.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ActivityActiveAccountUsingOtpBinding;
import app.databinding.ActivityAddCommercialProductBinding;
import app.databinding.ActivityAddComplainBinding;
import app.databinding.ActivityAddExpensesBinding;
import app.databinding.ActivityAddFollowUpBinding;
import app.databinding.EnquiryFormBinding2;
import app.databinding.ActivityAddPaymentMilestoneBinding;
import app.databinding.CreateRouteBinding;
import app.databinding.InvoiceDetailBinding;
import app.databinding.ActivityApplicationPaymentBinding;
import app.databinding.ActivityApplicationPaymentHistoryBinding;
import app.databinding.ActivityApplyOnlineStep2Binding;
import app.databinding.ActivityApplyOnlineStep3Binding;
import app.databinding.ActivityAreaOfOperationBinding;
import app.databinding.ActivityAssignComplainBinding;
import app.databinding.ActivityAssignExecutionChecklistBinding;
import app.databinding.ActivityAssignProjectBinding;
import app.databinding.ActivityAssignSolarEnquiryBinding2;
import app.databinding.ContactUsBinding;
import app.databinding.ActivityCameraBinding;
import app.databinding.ActivityCommentBinding2;
import app.databinding.ActivityCommercialCustomizedFinancialSummaryBinding;
import app.databinding.ActivityCommercialStep1Binding;
import app.databinding.DepreciationModelBinding;
import app.databinding.ActivityCommissioningBinding;
import app.databinding.ActivityCommonMapBinding2;
import app.databinding.ActivityCommonWebviewBinding;
import app.databinding.ActivityCompanyDetailsBinding;
import app.databinding.ActivityCompanyProfileBinding;
import app.databinding.ActivityConnectWithInstallerBasicUserBinding;
import app.databinding.ActivityConnectedCustomerBinding;
import app.databinding.ActivityCreateEnquiryBinding;
import app.databinding.ActivityCustomerConfirmedBinding;
import app.databinding.ActivityCustomerDetailBinding;
import app.databinding.ActivityCustomizeProjectReportBinding;
import app.databinding.ActivityCustomizeSurveySummaryBinding;
import app.databinding.MilestoneBinding;
import app.databinding.ActivityDocumentReceivedBinding;
import app.databinding.ActivityDocumentUploadBinding;
import app.databinding.ActivityDownloadChallanBinding;
import app.databinding.ActivityDrawingBinding;
import app.databinding.ActivityEMarketPlaceBinding;
import app.databinding.ActivityEMarketPlaceCartBinding;
import app.databinding.ActivityEMarketPlaceEnquiryFormBinding;
import app.databinding.ActivityEMarketPlaceProductDetailsBinding;
import app.databinding.ActivityEMarketPlaceProductListBinding;
import app.databinding.ActivityEMarketPlaceSearchBinding;
import app.databinding.TabPagerBinding2;
import app.databinding.ActivityExecutionAhaRegisterInstallerBinding;
import app.databinding.ActivityExecutionAssignedChecklistBinding;
import app.databinding.ActivityExecutionEditChecklistBinding;
import app.databinding.ActivityExpensesBinding2;
import app.databinding.ActivityExternalProjectListBinding2;
import app.databinding.ActivityFilterEMarketPlaceProductListOnResultBinding;
import app.databinding.ActivityFilterFollowUpOnResultBinding;
import app.databinding.ActivityFilterLeadOnResultBinding;
import app.databinding.ActivityFilterMyApplicationOnResultBinding;
import app.databinding.ActivityFilterMyDashboardOnResultBinding;
import app.databinding.ActivityFilterMyRouteOnResultBinding;
import app.databinding.ActivityFilterProjectListDemoOnResultBinding;
import app.databinding.ActivityFilterProjectListOnResultBinding;
import app.databinding.ActivityFilterSolarEnquiryOnResultBinding;
import app.databinding.FilterBinding2;
import app.databinding.ActivityFinancialIncentiveBinding;
import app.databinding.ActivityFindInstallerBasicUserBinding;
import app.databinding.ActivityFindMyProjectBasicUserBinding;
import app.databinding.ActivityFollowUpListBinding;
import app.databinding.ActivityForgotPasswordBinding;
import app.databinding.ActivityGenerationMonitoringBinding;
import app.databinding.ActivityGetAreaMapBinding;
import app.databinding.ActivityGetSolarEnquiryBinding;
import app.databinding.ActivityImportantDocumentBinding;
import app.databinding.ActivityInspectionAcdbDetailsBinding;
import app.databinding.ActivityInspectionCablesDetailsBinding;
import app.databinding.ActivityInspectionDcdbDetailsBinding;
import app.databinding.SignatureBinding2;
import app.databinding.ActivityInspectionEarthingDetailsBinding;
import app.databinding.ActivityInspectionInverterDetailsBinding2;
import app.databinding.ActivityInspectionPerformanceRatioOfTheSystemBinding;
import app.databinding.ActivityInspectionProjectDetailsBinding;
import app.databinding.ActivityInspectionSolarPvModulesInstalledDetailsBinding;
import app.databinding.ActivityInspectionSolarPvModulesMountingStructureDetailsBinding;
import app.databinding.ActivityIntroductionBinding;
import app.databinding.ActivityLeadListBinding;
import app.databinding.ActivityLeadProposalBinding;
import app.databinding.RegistrationFormBinding2;
import app.databinding.ActivityLoginLandingBinding;
import app.databinding.ActivityLoginWithEmailAddressBinding;
import app.databinding.LoginBinding;
import app.databinding.ActivityMainBasicUserBinding;
import app.databinding.ActivityMainProfessionalUserBinding;
import app.databinding.ActivityMaterialDispatchBinding;
import app.databinding.ActivityMyApplicationBinding;
import app.databinding.ActivityMyDashboardBinding;
import app.databinding.ActivityMyOfflineSurveyBinding;
import app.databinding.ActivityMyProjectBasicUserBinding;
import app.databinding.ActivityMyProjectProUserBinding;
import app.databinding.ActivityMyRouteDetailsBinding;
import app.databinding.DistanceInfoBinding;
import app.databinding.ActivityMyRouteListBinding;
import app.databinding.ActivityNotificationListBinding;
import app.databinding.OtpVerificationBinding;
import app.databinding.ActivityPayUMoneyBinding;
import app.databinding.ActivityPaymentMilestoneBinding2;
import app.databinding.ActivityPaymentRequestBinding;
import app.databinding.ActivityProjectAssumptionBinding;
import app.databinding.ActivityProjectDetailsBasicUserBinding;
import app.databinding.ActivityProjectDetailsProUserBinding;
import app.databinding.ActivityProjectInformationBinding;
import app.databinding.ActivityProjectListMapViewBinding;
import app.databinding.ActivityProposalBinding;
import app.databinding.QuickLinkBinding2;
import app.databinding.ActivityQuickMenuBinding;
import app.databinding.ActivityReceivePaymentBinding;
import app.databinding.ComplaintListBinding;
import app.databinding.ActivityRecentComplainHistoryBinding;
import app.databinding.ActivityRemarksListBinding;
import app.databinding.ActivityRenewSubscriptionBinding;
import app.databinding.ActivityScanBarcodeBinding;
import app.databinding.ActivityScannedBarcodeBinding;
import app.databinding.ActivityScheduleVisitBinding;
import app.databinding.ActivitySearchBinding;
import app.databinding.ActivitySelectMilestoneForPaymentRequestBinding;
import app.databinding.ActivitySelectModuleListBinding;
import app.databinding.ProjectOrLeadSelectBinding;
import app.databinding.ActivitySelectedRouteMapBinding;
import app.databinding.ActivitySignUpBinding;
import app.databinding.ActivitySiteSurveyDetailsBinding;
import app.databinding.ActivitySiteSurveyPhotosBinding;
import app.databinding.ActivitySiteSurveyStep1Binding;
import app.databinding.RoofDetailsBinding;
import app.databinding.ActivitySiteSurveyStep3Binding;
import app.databinding.ActivitySiteSurveyStep4Binding;
import app.databinding.ActivitySolarCalculatorBinding;
import app.databinding.ActivitySolarRooftopInspectionBinding;
import app.databinding.ActivitySolarRooftopInspectionDetailsBinding;
import app.databinding.ActivitySplashBinding;
import app.databinding.OptionMenuBinding;
import app.databinding.ActivityTechnoCommercialBinding;
import app.databinding.ActivityTermsConditionBinding;
import app.databinding.ActivityTestBinding;
import app.databinding.ActivityThanksYouBinding;
import app.databinding.ActivityTrackApplicationBinding;
import app.databinding.ActivityTrackApplicationDetailBinding;
import app.databinding.ActivityUpgradeToProBinding;
import app.databinding.ActivityUpgradeToProPaymentBinding;
import app.databinding.ActivityUserLastActivityListBinding;
import app.databinding.ActivityUserProfileBinding2;
import app.databinding.ActivityVideoCameraBinding;
import app.databinding.ActivityWorkOrderBinding;
import app.databinding.ImageUrlBinding;
import app.databinding.DocumentDialogBinding;
import app.databinding.BottomsheetAddRemarksBinding;
import app.databinding.BottomsheetAddRouteBinding;
import app.databinding.BottomsheetCloseFollowUpBinding;
import app.databinding.BottomsheetCloseTicketBinding;
import app.databinding.BottomsheetEMarketPlaceCartQuantityUpdateBinding;
import app.databinding.BottomsheetEmailFreeReportBinding;
import app.databinding.BottomsheetFilterPaymentRequestBinding;
import app.databinding.BottomsheetImagePickerBinding;
import app.databinding.InspectionStatusBinding;
import app.databinding.StatusUpdateBinding;
import app.databinding.BottomsheetMonthAndYearPickerBinding;
import app.databinding.BottomsheetNotificationFilterBinding;
import app.databinding.ListWithEmptyStateBinding;
import app.databinding.PaymentSummaryBinding;
import app.databinding.BottomsheetProjectQuickFilterBinding;
import app.databinding.BottomsheetQuickLinkBinding;
import app.databinding.BottomsheetRecentComplainFilterBinding;
import app.databinding.BottomsheetRescheduleFollowUpBinding;
import app.databinding.BottomsheetSelectDateRangeBinding;
import app.databinding.BottomsheetSelectUserAccountBinding;
import app.databinding.BottomsheetSerialNumberListingBinding;
import app.databinding.BottomsheetSubmitApplicationBinding;
import app.databinding.TrackMessageBinding2;
import app.databinding.BottomsheetViewLastCommentBinding;
import app.databinding.BottomsheetYearPickerBinding;
import app.databinding.LoginFormBinding2;
import app.databinding.UploadDocumentBinding;
import app.databinding.DialogCommonSpinnerBinding;
import app.databinding.DialogEmailReportBinding;
import app.databinding.DialogEnquirySumittedSuccessfulBinding;
import app.databinding.DialogFilterReceivePaymentBinding;
import app.databinding.DialogImagePickerBinding;
import app.databinding.DialogImagePreviewSliderBinding;
import app.databinding.DialogInstallationAreaInfoBinding;
import app.databinding.DialogScheduleVisitBinding;
import app.databinding.ImageViewerBinding;
import app.databinding.DialogStateBinding;
import app.databinding.DialogVideoPreviewBinding;
import app.databinding.ProjectSearchBinding;
import app.databinding.HomeFragmentBinding2;
import app.databinding.FragmentExecutionAssignTaskBinding;
import app.databinding.FragmentExecutionDocumentationBinding;
import app.databinding.FragmentExecutionInstallationBinding;
import app.databinding.FragmentGenerationMonitoringBinding;
import app.databinding.FragmentMainBasicUserBinding;
import app.databinding.HomeBinding;
import app.databinding.FragmentMyDashboardBinding;
import app.databinding.FragmentTermsAndConditionDetailBinding;
import app.databinding.VisitingCardBinding;
import app.databinding.HomeMenuItemBinding;
import app.databinding.HomeTopMenuItemBinding;
import app.databinding.ImageBinding;
import app.databinding.LayoutLoadMoreProgressBarBinding;
import app.databinding.SideMenuBinding;
import app.databinding.HomeTextBinding;
import app.databinding.LayoutSearchBarBinding;
import app.databinding.OldActivityMainBasicUserBinding;
import app.databinding.RowAdditionalItemBinding;
import app.databinding.RowAhaLeadItemBinding;
import app.databinding.ImageRowBinding;
import app.databinding.RowAreaOfOperationHeaderItemBinding;
import app.databinding.CheckBoxBinding;
import app.databinding.RowBarcodeSerialNumberListItemBinding;
import app.databinding.BarcodeBinding;
import app.databinding.RowCategoryDarkBgItemBinding;
import app.databinding.RowCategoryItemBinding;
import app.databinding.DeliveryChallanBinding;
import app.databinding.RowChatItemLeftBinding;
import app.databinding.RowChatItemRightBinding;
import app.databinding.RowCoWorkerListItemBinding;
import app.databinding.RowCommercialCategoryBinding;
import app.databinding.RowCommercialEquipmentBinding;
import app.databinding.TextRowBinding;
import app.databinding.RowCommercialModuleInverterBinding;
import app.databinding.ImageCardBinding;
import app.databinding.ImageCardBinding2;
import app.databinding.RowCommonListBinding2;
import app.databinding.RowCommonMainOptionBinding;
import app.databinding.RowCommonOptionBinding;
import app.databinding.SpinnerOptionItemBinding;
import app.databinding.RowCommonTagSelectionItemBinding;
import app.databinding.RowConnectedCustomerBinding;
import app.databinding.RowConnectedInstallerItemBasicUserBinding;
import app.databinding.RowDefaultMilestoneItemBinding;
import app.databinding.RowDialogStateBinding;
import app.databinding.RowDocumentReceivedBinding;
import app.databinding.RowDocumentReceivedSubItemBinding;
import app.databinding.DocumentFormBinding;
import app.databinding.ImageTextBinding2;
import app.databinding.RowDrawingItemBinding;
import app.databinding.RowEMarketPlaceCartItemBinding;
import app.databinding.RowEMarketPlaceFormFieldItemBinding;
import app.databinding.RowEMarketPlaceFormItemBinding;
import app.databinding.RowEMarketPlaceProductItemBinding;
import app.databinding.RowEmailItemBinding2;
import app.databinding.RowEnquiryAssigneeMemberBinding;
import app.databinding.RowExecutionAhaRegisterInstallerBinding;
import app.databinding.RowExecutionAssignCheckListItemBinding;
import app.databinding.RowExecutionAssignedCheckListInnerItemInfoBinding;
import app.databinding.RowExecutionAssignedCheckListItemBinding;
import app.databinding.TextPairBinding;
import app.databinding.TotalsBinding;
import app.databinding.RowExecutionDocumentationModulesInfoBinding2;
import app.databinding.RowExecutionEditCheckListItemBinding;
import app.databinding.RowExpenseItemBinding;
import app.databinding.RowExternalProjectItemBinding;
import app.databinding.RowFollowUpHistoryItemBinding;
import app.databinding.RowFollowUpItemBinding;
import app.databinding.RowHeaderFirstLatterItemBinding;
import app.databinding.RowHeaderItemBinding;
import app.databinding.RowHomeMenuItemBinding;
import app.databinding.RowImageWithNameItemBinding;
import app.databinding.RowImagesBinding;
import app.databinding.ItemRowBinding;
import app.databinding.RowInspectionEarthingBuildingsBinding;
import app.databinding.RowInspectionInvertersBinding;
import app.databinding.RowInspectionModulePowerInfoBinding;
import app.databinding.RowInspectionPvModulesBinding;
import app.databinding.RowInstallationHeaderItemBinding;
import app.databinding.RowInstallationInnerActivityItemBinding;
import app.databinding.RowInstallationInnerActivityWithQuantityItemBinding;
import app.databinding.RowInstallerItemBasicUserBinding;
import app.databinding.RowLeadDropDownBinding;
import app.databinding.RowLeadItemBinding;
import app.databinding.RowLeadNoteBinding;
import app.databinding.RowMediaItemBinding;
import app.databinding.ImageDeleteBinding;
import app.databinding.RowMediaVideoItemBinding;
import app.databinding.RowMonthlyBillBinding;
import app.databinding.RowMyApplicationBinding;
import app.databinding.RowMyProjectItemBasicUserBinding;
import app.databinding.RowMyProjectItemProUserBinding;
import app.databinding.RowMyRouteItemBinding;
import app.databinding.RowMyRoutePointItemBinding2;
import app.databinding.RowNotificationCategoryBinding;
import app.databinding.RowNotificationItemBinding;
import app.databinding.RowOfflineSurveyBinding;
import app.databinding.RowPaymentHistoryItemBinding;
import app.databinding.RowPaymentMilestoneDetailsItemBinding;
import app.databinding.RowPaymentMilestoneItemBinding;
import app.databinding.RowPaymentModeSpinnerBinding;
import app.databinding.RowPaymentRequestBinding;
import app.databinding.RowPaymentSummaryItemBinding;
import app.databinding.RowProcurementItemBinding;
import app.databinding.RowProjectAssignBinding;
import app.databinding.RowProjectAssigneeMemberBinding;
import app.databinding.RowProjectDetailOptionSectionItemBinding;
import app.databinding.RowProjectDetailsOptionBinding;
import app.databinding.RowProjectDetailsOptionMenuForProUserBinding2;
import app.databinding.RowProposalItemBinding;
import app.databinding.RowQuickModuleItemBinding;
import app.databinding.RowReceivePaymentBinding;
import app.databinding.RowRecentComplainItemBinding;
import app.databinding.RowRemarkItemBinding;
import app.databinding.RowRouteProjectOrLeadItemBinding;
import app.databinding.RowScheduledVisitItemBinding;
import app.databinding.RowSearchHistoryItemBinding;
import app.databinding.RowSelectMilestoneItemBinding;
import app.databinding.RowSelectModuleBinding;
import app.databinding.RowSelectedModuleItemBinding;
import app.databinding.RowSelectedRouteItemBinding;
import app.databinding.RowSelectedRouteProjectOrLeadTagItemBinding;
import app.databinding.RowSideMenuBinding;
import app.databinding.RowSiteSurveyBuildingBinding;
import app.databinding.RowSiteSurveyDieselGensetBinding;
import app.databinding.RowSiteSurveyInverterBinding;
import app.databinding.RowSiteSurveyReadingOnePhaseBinding;
import app.databinding.RowSiteSurveyReadingThreePhaseBinding;
import app.databinding.RowSolarEnquiryItemBinding;
import app.databinding.RowSolarRooftopInspectionItemBinding;
import app.databinding.RowTrackAppMessageBinding;
import app.databinding.RowTrackApplicationDetailBinding;
import app.databinding.RowTrackApplicationStatusBinding;
import app.databinding.RowUserLastActivityItemBinding;
import app.databinding.ToolbarMainLandingBinding;
import app.databinding.ToolbarSimpleBackBinding2;

/**
 * Extends the data-binding library's DataBinderMapper, the type through which that library looks
 * up bindings. All state is static: the constants and the lookup table are built once when the
 * class loads and are only read afterwards, so any number of instances behave the same. The
 * constants follow the alphabetical order of the layout names, with underscores sorting before
 * letters (connect_with_installer at 30 comes before connected_customer at 31). The numbers only
 * need to be positive, unique, and the same in the table and the switch. They are private, so no
 * other class depends on their values.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder treats 0 as "not one of these layouts", so a constant of 0 could never be told
   * apart from an unknown id.
   */
  private static final int LAYOUT_ACTIVITYACTIVEACCOUNTUSINGOTP = 1;

  private static final int LAYOUT_ACTIVITYADDCOMMERCIALPRODUCT = 2;

  private static final int LAYOUT_ACTIVITYADDCOMPLAIN = 3;

  private static final int LAYOUT_ACTIVITYADDEXPENSES = 4;

  private static final int LAYOUT_ACTIVITYADDFOLLOWUP = 5;

  private static final int LAYOUT_ACTIVITYADDLEAD = 6;

  private static final int LAYOUT_ACTIVITYADDPAYMENTMILESTONE = 7;

  private static final int LAYOUT_ACTIVITYADDROUTE = 8;

  private static final int LAYOUT_ACTIVITYAPPLICATIONDETAILS = 9;

  private static final int LAYOUT_ACTIVITYAPPLICATIONPAYMENT = 10;

  private static final int LAYOUT_ACTIVITYAPPLICATIONPAYMENTHISTORY = 11;

  private static final int LAYOUT_ACTIVITYAPPLYONLINESTEP2 = 12;

  private static final int LAYOUT_ACTIVITYAPPLYONLINESTEP3 = 13;

  private static final int LAYOUT_ACTIVITYAREAOFOPERATION = 14;

  private static final int LAYOUT_ACTIVITYASSIGNCOMPLAIN = 15;

  private static final int LAYOUT_ACTIVITYASSIGNEXECUTIONCHECKLIST = 16;

  private static final int LAYOUT_ACTIVITYASSIGNPROJECT = 17;

  private static final int LAYOUT_ACTIVITYASSIGNSOLARENQUIRY = 18;

  private static final int LAYOUT_ACTIVITYCALLSUPPORT = 19;

  private static final int LAYOUT_ACTIVITYCAMERA = 20;

  private static final int LAYOUT_ACTIVITYCOMMENT = 21;

  private static final int LAYOUT_ACTIVITYCOMMERCIALCUSTOMIZEDFINANCIALSUMMARY = 22;

  private static final int LAYOUT_ACTIVITYCOMMERCIALSTEP1 = 23;

  private static final int LAYOUT_ACTIVITYCOMMERCIALSTEP2ASSUMPTION = 24;

  private static final int LAYOUT_ACTIVITYCOMMISSIONING = 25;

  private static final int LAYOUT_ACTIVITYCOMMONMAP = 26;

  private static final int LAYOUT_ACTIVITYCOMMONWEBVIEW = 27;

  private static final int LAYOUT_ACTIVITYCOMPANYDETAILS = 28;

  private static final int LAYOUT_ACTIVITYCOMPANYPROFILE = 29;

  private static final int LAYOUT_ACTIVITYCONNECTWITHINSTALLERBASICUSER = 30;

  private static final int LAYOUT_ACTIVITYCONNECTEDCUSTOMER = 31;

  private static final int LAYOUT_ACTIVITYCREATEENQUIRY = 32;

  private static final int LAYOUT_ACTIVITYCUSTOMERCONFIRMED = 33;

  private static final int LAYOUT_ACTIVITYCUSTOMERDETAIL = 34;

  private static final int LAYOUT_ACTIVITYCUSTOMIZEPROJECTREPORT = 35;

  private static final int LAYOUT_ACTIVITYCUSTOMIZESURVEYSUMMARY = 36;

  private static final int LAYOUT_ACTIVITYDEFAULTMILESTONE = 37;

  private static final int LAYOUT_ACTIVITYDOCUMENTRECEIVED = 38;

  private static final int LAYOUT_ACTIVITYDOCUMENTUPLOAD = 39;

  private static final int LAYOUT_ACTIVITYDOWNLOADCHALLAN = 40;

  private static final int LAYOUT_ACTIVITYDRAWING = 41;

  private static final int LAYOUT_ACTIVITYEMARKETPLACE = 42;

  private static final int LAYOUT_ACTIVITYEMARKETPLACECART = 43;

  private static final int LAYOUT_ACTIVITYEMARKETPLACEENQUIRYFORM = 44;

  private static final int LAYOUT_ACTIVITYEMARKETPLACEPRODUCTDETAILS = 45;

  private static final int LAYOUT_ACTIVITYEMARKETPLACEPRODUCTLIST = 46;

  private static final int LAYOUT_ACTIVITYEMARKETPLACESEARCH = 47;

  private static final int LAYOUT_ACTIVITYEXECUTION = 48;

  private static final int LAYOUT_ACTIVITYEXECUTIONAHAREGISTERINSTALLER = 49;

  private static final int LAYOUT_ACTIVITYEXECUTIONASSIGNEDCHECKLIST = 50;

  private static final int LAYOUT_ACTIVITYEXECUTIONEDITCHECKLIST = 51;

  private static final int LAYOUT_ACTIVITYEXPENSES = 52;

  private static final int LAYOUT_ACTIVITYEXTERNALPROJECTLIST = 53;

  private static final int LAYOUT_ACTIVITYFILTEREMARKETPLACEPRODUCTLISTONRESULT = 54;

  private static final int LAYOUT_ACTIVITYFILTERFOLLOWUPONRESULT = 55;

  private static final int LAYOUT_ACTIVITYFILTERLEADONRESULT = 56;

  private static final int LAYOUT_ACTIVITYFILTERMYAPPLICATIONONRESULT = 57;

  private static final int LAYOUT_ACTIVITYFILTERMYDASHBOARDONRESULT = 58;

  private static final int LAYOUT_ACTIVITYFILTERMYROUTEONRESULT = 59;

  private static final int LAYOUT_ACTIVITYFILTERPROJECTLISTDEMOONRESULT = 60;

  private static final int LAYOUT_ACTIVITYFILTERPROJECTLISTONRESULT = 61;

  private static final int LAYOUT_ACTIVITYFILTERSOLARENQUIRYONRESULT = 62;

  private static final int LAYOUT_ACTIVITYFILTERSOLARROOFTOPINSPECTIONONRESULT = 63;

  private static final int LAYOUT_ACTIVITYFINANCIALINCENTIVE = 64;

  private static final int LAYOUT_ACTIVITYFINDINSTALLERBASICUSER = 65;

  private static final int LAYOUT_ACTIVITYFINDMYPROJECTBASICUSER = 66;

  private static final int LAYOUT_ACTIVITYFOLLOWUPLIST = 67;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 68;

  private static final int LAYOUT_ACTIVITYGENERATIONMONITORING = 69;

  private static final int LAYOUT_ACTIVITYGETAREAMAP = 70;

  private static final int LAYOUT_ACTIVITYGETSOLARENQUIRY = 71;

  private static final int LAYOUT_ACTIVITYIMPORTANTDOCUMENT = 72;

  private static final int LAYOUT_ACTIVITYINSPECTIONACDBDETAILS = 73;

  private static final int LAYOUT_ACTIVITYINSPECTIONCABLESDETAILS = 74;

  private static final int LAYOUT_ACTIVITYINSPECTIONDCDBDETAILS = 75;

  private static final int LAYOUT_ACTIVITYINSPECTIONESIGNATURE = 76;

  private static final int LAYOUT_ACTIVITYINSPECTIONEARTHINGDETAILS = 77;

  private static final int LAYOUT_ACTIVITYINSPECTIONINVERTERDETAILS = 78;

  private static final int LAYOUT_ACTIVITYINSPECTIONPERFORMANCERAIOOFTHESYSTEM = 79;

  private static final int LAYOUT_ACTIVITYINSPECTIONPROJECTDETAILS = 80;

  private static final int LAYOUT_ACTIVITYINSPECTIONSOLARPVMODULESINSTALLEDDETAILS = 81;

  private static final int LAYOUT_ACTIVITYINSPECTIONSOLARPVMODULESMOUNTINGSTRUCTUREDETAILS = 82;

  private static final int LAYOUT_ACTIVITYINTRODUCTION = 83;

  private static final int LAYOUT_ACTIVITYLEADLIST = 84;

  private static final int LAYOUT_ACTIVITYLEADPROPOSAL = 85;

  private static final int LAYOUT_ACTIVITYLIASONING = 86;

  private static final int LAYOUT_ACTIVITYLOGINLANDING = 87;

  private static final int LAYOUT_ACTIVITYLOGINWITHEMAILADDRESS = 88;

  private static final int LAYOUT_ACTIVITYLOGINWITHMOBILENUMBER = 89;

  private static final int LAYOUT_ACTIVITYMAINBASICUSER = 90;

  private static final int LAYOUT_ACTIVITYMAINPROFESSIONALUSER = 91;

  private static final int LAYOUT_ACTIVITYMATERIALDISPATCH = 92;

  private static final int LAYOUT_ACTIVITYMYAPPLICATION = 93;

  private static final int LAYOUT_ACTIVITYMYDASHBOARD = 94;

  private static final int LAYOUT_ACTIVITYMYOFFLINESURVEY = 95;

  private static final int LAYOUT_ACTIVITYMYPROJECTBASICUSER = 96;

  private static final int LAYOUT_ACTIVITYMYPROJECTPROUSER = 97;

  private static final int LAYOUT_ACTIVITYMYROUTEDETAILS = 98;

  private static final int LAYOUT_ACTIVITYMYROUTEDETAILSMAP = 99;

  private static final int LAYOUT_ACTIVITYMYROUTELIST = 100;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONLIST = 101;

  private static final int LAYOUT_ACTIVITYOTP = 102;

  private static final int LAYOUT_ACTIVITYPAYUMONEY = 103;

  private static final int LAYOUT_ACTIVITYPAYMENTMILESTONE = 104;

  private static final int LAYOUT_ACTIVITYPAYMENTREQUEST = 105;

  private static final int LAYOUT_ACTIVITYPROJECTASSUMPTION = 106;

  private static final int LAYOUT_ACTIVITYPROJECTDETAILSBASICUSER = 107;

  private static final int LAYOUT_ACTIVITYPROJECTDETAILSPROUSER = 108;

  private static final int LAYOUT_ACTIVITYPROJECTINFORMATION = 109;

  private static final int LAYOUT_ACTIVITYPROJECTLISTMAPVIEW = 110;

  private static final int LAYOUT_ACTIVITYPROPOSAL = 111;

  private static final int LAYOUT_ACTIVITYQUICKLINK = 112;

  private static final int LAYOUT_ACTIVITYQUICKMENU = 113;

  private static final int LAYOUT_ACTIVITYRECEIVEPAYMENT = 114;

  private static final int LAYOUT_ACTIVITYRECENTCOMPLAIN = 115;

  private static final int LAYOUT_ACTIVITYRECENTCOMPLAINHISTORY = 116;

  private static final int LAYOUT_ACTIVITYREMARKSLIST = 117;

  private static final int LAYOUT_ACTIVITYRENEWSUBSCRIPTION = 118;

  private static final int LAYOUT_ACTIVITYSCANBARCODE = 119;

  private static final int LAYOUT_ACTIVITYSCANNEDBARCODE = 120;

  private static final int LAYOUT_ACTIVITYSCHEDULEVISIT = 121;

  private static final int LAYOUT_ACTIVITYSEARCH = 122;

  private static final int LAYOUT_ACTIVITYSELECTMILESTONEFORPAYMENTREQUEST = 123;

  private static final int LAYOUT_ACTIVITYSELECTMODULELIST = 124;

  private static final int LAYOUT_ACTIVITYSELECTPROJECTORLEADROUTELIST = 125;

  private static final int LAYOUT_ACTIVITYSELECTEDROUTEMAP = 126;

  private static final int LAYOUT_ACTIVITYSIGNUP = 127;

  private static final int LAYOUT_ACTIVITYSITESURVEYDETAILS = 128;

  private static final int LAYOUT_ACTIVITYSITESURVEYPHOTOS = 129;

  private static final int LAYOUT_ACTIVITYSITESURVEYSTEP1 = 130;

  private static final int LAYOUT_ACTIVITYSITESURVEYSTEP2 = 131;

  private static final int LAYOUT_ACTIVITYSITESURVEYSTEP3 = 132;

  private static final int LAYOUT_ACTIVITYSITESURVEYSTEP4 = 133;

  private static final int LAYOUT_ACTIVITYSOLARCALCULATOR = 134;

  private static final int LAYOUT_ACTIVITYSOLARROOFTOPINSPECTION = 135;

  private static final int LAYOUT_ACTIVITYSOLARROOFTOPINSPECTIONDETAILS = 136;

  private static final int LAYOUT_ACTIVITYSPLASH = 137;

  private static final int LAYOUT_ACTIVITYSURYAGUJARAT = 138;

  private static final int LAYOUT_ACTIVITYTECHNOCOMMERCIAL = 139;

  private static final int LAYOUT_ACTIVITYTERMSCONDITION = 140;

  private static final int LAYOUT_ACTIVITYTEST = 141;

  private static final int LAYOUT_ACTIVITYTHANKSYOU = 142;

  private static final int LAYOUT_ACTIVITYTRACKAPPLICATION = 143;

  private static final int LAYOUT_ACTIVITYTRACKAPPLICATIONDETAIL = 144;

  private static final int LAYOUT_ACTIVITYUPGRADETOPRO = 145;

  private static final int LAYOUT_ACTIVITYUPGRADETOPROPAYMENT = 146;

  private static final int LAYOUT_ACTIVITYUSERLASTACTIVITYLIST = 147;

  private static final int LAYOUT_ACTIVITYUSERPROFILE = 148;

  private static final int LAYOUT_ACTIVITYVIDEOCAMERA = 149;

  private static final int LAYOUT_ACTIVITYWORKORDER = 150;

  /**
   * Numbers 1 to 150 cover the activity_ layouts. From here the alphabetical run continues with
   * banner_ (151), bottomsheet_ (152 to 176), dialog_ (177 to 189), fragment_ (190 to 200), then
   * home_, image_, layout_ and old_ (201 to 208), row_ (209 to 325) and toolbar_ (326 and 327).
   */
  private static final int LAYOUT_BANNERHOMEITEM = 151;

  private static final int LAYOUT_BOTTOMSHEETADDCOMMENTTOROUTE = 152;

  private static final int LAYOUT_BOTTOMSHEETADDREMARKS = 153;

  private static final int LAYOUT_BOTTOMSHEETADDROUTE = 154;

  private static final int LAYOUT_BOTTOMSHEETCLOSEFOLLOWUP = 155;

  private static final int LAYOUT_BOTTOMSHEETCLOSETICKET = 156;

  private static final int LAYOUT_BOTTOMSHEETEMARKETPLACECARTQUANTITYUPDATE = 157;

  private static final int LAYOUT_BOTTOMSHEETEMAILFREEREPORT = 158;

  private static final int LAYOUT_BOTTOMSHEETFILTERPAYMENTREQUEST = 159;

  private static final int LAYOUT_BOTTOMSHEETIMAGEPICKER = 160;

  private static final int LAYOUT_BOTTOMSHEETINSPECTIONSTATUS = 161;

  private static final int LAYOUT_BOTTOMSHEETMONTHANDYEARPICKER = 162;

  private static final int LAYOUT_BOTTOMSHEETNOTIFICATIONFILTER = 163;

  private static final int LAYOUT_BOTTOMSHEETPAYMENTMILESTONEDETAILS = 164;

  private static final int LAYOUT_BOTTOMSHEETPAYMENTSUMMARYFORREQUESTPAYMENT = 165;

  private static final int LAYOUT_BOTTOMSHEETPROJECTQUICKFILTER = 166;

  private static final int LAYOUT_BOTTOMSHEETQUICKLINK = 167;

  private static final int LAYOUT_BOTTOMSHEETRECENTCOMPLAINFILTER = 168;

  private static final int LAYOUT_BOTTOMSHEETRESCHEDULEFOLLOWUP = 169;

  private static final int LAYOUT_BOTTOMSHEETSELECTDATERANGE = 170;

  private static final int LAYOUT_BOTTOMSHEETSELECTUSERACCOUNT = 171;

  private static final int LAYOUT_BOTTOMSHEETSERIALNUMBERLISTING = 172;

  private static final int LAYOUT_BOTTOMSHEETSUBMITAPPLICATION = 173;

  private static final int LAYOUT_BOTTOMSHEETTRACKAPPLICATIONMESSAGE = 174;

  private static final int LAYOUT_BOTTOMSHEETVIEWLASTCOMMENT = 175;

  private static final int LAYOUT_BOTTOMSHEETYEARPICKER = 176;

  private static final int LAYOUT_DIALOGADDEMAIL = 177;

  private static final int LAYOUT_DIALOGADDOTHERDOCUMENT = 178;

  private static final int LAYOUT_DIALOGCOMMONSPINNER = 179;

  private static final int LAYOUT_DIALOGEMAILREPORT = 180;

  private static final int LAYOUT_DIALOGENQUIRYSUMITTEDSUCCESSFUL = 181;

  private static final int LAYOUT_DIALOGFILTERRECEIVEPAYMENT = 182;

  private static final int LAYOUT_DIALOGIMAGEPICKER = 183;

  private static final int LAYOUT_DIALOGIMAGEPREVIEWSLIDER = 184;

  private static final int LAYOUT_DIALOGINSTALLATIONAREAINFO = 185;

  private static final int LAYOUT_DIALOGSCHEDULEVISIT = 186;

  private static final int LAYOUT_DIALOGSHOWIMAGES = 187;

  private static final int LAYOUT_DIALOGSTATE = 188;

  private static final int LAYOUT_DIALOGVIDEOPREVIEW = 189;

  private static final int LAYOUT_FRAGMENTDOCUMENTRECEIVED = 190;

  private static final int LAYOUT_FRAGMENTEMARKETPLACE = 191;

  private static final int LAYOUT_FRAGMENTEXECUTIONASSIGNTASK = 192;

  private static final int LAYOUT_FRAGMENTEXECUTIONDOCUMENTATION = 193;

  private static final int LAYOUT_FRAGMENTEXECUTIONINSTALLATION = 194;

  private static final int LAYOUT_FRAGMENTGENERATIONMONITORING = 195;

  private static final int LAYOUT_FRAGMENTMAINBASICUSER = 196;

  private static final int LAYOUT_FRAGMENTMAINPROFESSIONALUSER = 197;

  private static final int LAYOUT_FRAGMENTMYDASHBOARD = 198;

  private static final int LAYOUT_FRAGMENTTERMSANDCONDITIONDETAIL = 199;

  private static final int LAYOUT_FRAGMENTTERMSANDCONDITIONUPLOAD = 200;

  private static final int LAYOUT_HOMEMENUITEM = 201;

  private static final int LAYOUT_HOMETOPMENUITEM = 202;

  private static final int LAYOUT_IMAGELAYOUT = 203;

  private static final int LAYOUT_LAYOUTLOADMOREPROGRESSBAR = 204;

  private static final int LAYOUT_LAYOUTNAVIAGATIONVIEW = 205;

  private static final int LAYOUT_LAYOUTNODATAFOUND = 206;

  private static final int LAYOUT_LAYOUTSEARCHBAR = 207;

  private static final int LAYOUT_OLDACTIVITYMAINBASICUSER = 208;

  private static final int LAYOUT_ROWADDITIONALITEM = 209;

  private static final int LAYOUT_ROWAHALEADITEM = 210;

  private static final int LAYOUT_ROWAHASTORYITEM = 211;

  private static final int LAYOUT_ROWAREAOFOPERATIONHEADERITEM = 212;

  private static final int LAYOUT_ROWAREAOFOPERATIONINNERITEM = 213;

  private static final int LAYOUT_ROWBARCODESERIALNUMBERLISTITEM = 214;

  private static final int LAYOUT_ROWBARCODESERIALNUMBERLISTITEM2 = 215;

  private static final int LAYOUT_ROWCATEGORYDARKBGITEM = 216;

  private static final int LAYOUT_ROWCATEGORYITEM = 217;

  private static final int LAYOUT_ROWCHALLANITEM = 218;

  private static final int LAYOUT_ROWCHATITEMLEFT = 219;

  private static final int LAYOUT_ROWCHATITEMRIGHT = 220;

  private static final int LAYOUT_ROWCOWORKERLISTITEM = 221;

  private static final int LAYOUT_ROWCOMMERCIALCATEGORY = 222;

  private static final int LAYOUT_ROWCOMMERCIALEQUIPMENT = 223;

  private static final int LAYOUT_ROWCOMMERCIALEQUIPMENTREPORTITEM = 224;

  private static final int LAYOUT_ROWCOMMERCIALMODULEINVERTER = 225;

  private static final int LAYOUT_ROWCOMMERCIALPRODUCTCATEGORY = 226;

  private static final int LAYOUT_ROWCOMMERCIALPRODUCTITEM = 227;

  private static final int LAYOUT_ROWCOMMONLIST = 228;

  private static final int LAYOUT_ROWCOMMONMAINOPTION = 229;

  private static final int LAYOUT_ROWCOMMONOPTION = 230;

  private static final int LAYOUT_ROWCOMMONSPINNER = 231;

  private static final int LAYOUT_ROWCOMMONTAGSELECTIONITEM = 232;

  private static final int LAYOUT_ROWCONNECTEDCUSTOMER = 233;

  private static final int LAYOUT_ROWCONNECTEDINSTALLERITEMBASICUSER = 234;

  private static final int LAYOUT_ROWDEFAULTMILESTONEITEM = 235;

  private static final int LAYOUT_ROWDIALOGSTATE = 236;

  private static final int LAYOUT_ROWDOCUMENTRECEIVED = 237;

  private static final int LAYOUT_ROWDOCUMENTRECEIVEDSUBITEM = 238;

  private static final int LAYOUT_ROWDOCUMENTUPLOADITEM = 239;

  private static final int LAYOUT_ROWDOCUMENTWITHNAMEITEM = 240;

  private static final int LAYOUT_ROWDRAWINGITEM = 241;

  private static final int LAYOUT_ROWEMARKETPLACECARTITEM = 242;

  private static final int LAYOUT_ROWEMARKETPLACEFORMFIELDITEM = 243;

  private static final int LAYOUT_ROWEMARKETPLACEFORMITEM = 244;

  private static final int LAYOUT_ROWEMARKETPLACEPRODUCTITEM = 245;

  private static final int LAYOUT_ROWEMAILITEM = 246;

  private static final int LAYOUT_ROWENQUIRYASSIGNEEMEMBER = 247;

  private static final int LAYOUT_ROWEXECUTIONAHAREGISTERINSTALLER = 248;

  private static final int LAYOUT_ROWEXECUTIONASSIGNCHECKLISTITEM = 249;

  private static final int LAYOUT_ROWEXECUTIONASSIGNEDCHECKLISTINNERITEMINFO = 250;

  private static final int LAYOUT_ROWEXECUTIONASSIGNEDCHECKLISTITEM = 251;

  private static final int LAYOUT_ROWEXECUTIONASSIGNEEMEMBER = 252;

  private static final int LAYOUT_ROWEXECUTIONDOCUMENTATIONINVERTERINFO = 253;

  private static final int LAYOUT_ROWEXECUTIONDOCUMENTATIONMODULESINFO = 254;

  private static final int LAYOUT_ROWEXECUTIONEDITCHECKLISTITEM = 255;

  private static final int LAYOUT_ROWEXPENSEITEM = 256;

  private static final int LAYOUT_ROWEXTERNALPROJECTITEM = 257;

  private static final int LAYOUT_ROWFOLLOWUPHISTORYITEM = 258;

  private static final int LAYOUT_ROWFOLLOWUPITEM = 259;

  private static final int LAYOUT_ROWHEADERFIRSTLATTERITEM = 260;

  private static final int LAYOUT_ROWHEADERITEM = 261;

  private static final int LAYOUT_ROWHOMEMENUITEM = 262;

  private static final int LAYOUT_ROWIMAGEWITHNAMEITEM = 263;

  private static final int LAYOUT_ROWIMAGES = 264;

  private static final int LAYOUT_ROWINSPECTIONDETAILSOPTIONITEM = 265;

  private static final int LAYOUT_ROWINSPECTIONEARTHINGBUILDINGS = 266;

  private static final int LAYOUT_ROWINSPECTIONINVERTERS = 267;

  private static final int LAYOUT_ROWINSPECTIONMODULEPOWERINFO = 268;

  private static final int LAYOUT_ROWINSPECTIONPVMODULES = 269;

  private static final int LAYOUT_ROWINSTALLATIONHEADERITEM = 270;

  private static final int LAYOUT_ROWINSTALLATIONINNERACTIVITYITEM = 271;

  private static final int LAYOUT_ROWINSTALLATIONINNERACTIVITYWITHQUANTITYITEM = 272;

  private static final int LAYOUT_ROWINSTALLERITEMBASICUSER = 273;

  private static final int LAYOUT_ROWLEADDROPDOWN = 274;

  private static final int LAYOUT_ROWLEADITEM = 275;

  private static final int LAYOUT_ROWLEADNOTE = 276;

  private static final int LAYOUT_ROWMEDIAITEM = 277;

  private static final int LAYOUT_ROWMEDIAITEMWITHDELETE = 278;

  private static final int LAYOUT_ROWMEDIAVIDEOITEM = 279;

  private static final int LAYOUT_ROWMONTHLYBILL = 280;

  private static final int LAYOUT_ROWMYAPPLICATION = 281;

  private static final int LAYOUT_ROWMYPROJECTITEMBASICUSER = 282;

  private static final int LAYOUT_ROWMYPROJECTITEMPROUSER = 283;

  private static final int LAYOUT_ROWMYROUTEITEM = 284;

  private static final int LAYOUT_ROWMYROUTEPOINTITEM = 285;

  private static final int LAYOUT_ROWNOTIFICATIONCATEGORY = 286;

  private static final int LAYOUT_ROWNOTIFICATIONITEM = 287;

  private static final int LAYOUT_ROWOFFLINESURVEY = 288;

  private static final int LAYOUT_ROWPAYMENTHISTORYITEM = 289;

  private static final int LAYOUT_ROWPAYMENTMILESTONEDETAILSITEM = 290;

  private static final int LAYOUT_ROWPAYMENTMILESTONEITEM = 291;

  private static final int LAYOUT_ROWPAYMENTMODESPINNER = 292;

  private static final int LAYOUT_ROWPAYMENTREQUEST = 293;

  private static final int LAYOUT_ROWPAYMENTSUMMARYITEM = 294;

  private static final int LAYOUT_ROWPROCUREMENTITEM = 295;

  private static final int LAYOUT_ROWPROJECTASSIGN = 296;

  private static final int LAYOUT_ROWPROJECTASSIGNEEMEMBER = 297;

  private static final int LAYOUT_ROWPROJECTDETAILOPTIONSECTIONITEM = 298;

  private static final int LAYOUT_ROWPROJECTDETAILSOPTION = 299;

  private static final int LAYOUT_ROWPROJECTDETAILSOPTIONMENUFORPROUSER = 300;

  private static final int LAYOUT_ROWPROPOSALITEM = 301;

  private static final int LAYOUT_ROWQUICKMODULEITEM = 302;

  private static final int LAYOUT_ROWRECEIVEPAYMENT = 303;

  private static final int LAYOUT_ROWRECENTCOMPLAINITEM = 304;

  private static final int LAYOUT_ROWREMARKITEM = 305;

  private static final int LAYOUT_ROWROUTEPROJECTORLEADITEM = 306;

  private static final int LAYOUT_ROWSCHEDULEDVISITITEM = 307;

  private static final int LAYOUT_ROWSEARCHHISTORYITEM = 308;

  private static final int LAYOUT_ROWSELECTMILESTONEITEM = 309;

  private static final int LAYOUT_ROWSELECTMODULE = 310;

  private static final int LAYOUT_ROWSELECTEDMODULEITEM = 311;

  private static final int LAYOUT_ROWSELECTEDROUTEITEM = 312;

  private static final int LAYOUT_ROWSELECTEDROUTEPROJECTORLEADTAGITEM = 313;

  private static final int LAYOUT_ROWSIDEMENU = 314;

  private static final int LAYOUT_ROWSITESURVEYBUILDING = 315;

  private static final int LAYOUT_ROWSITESURVEYDIESELGENSET = 316;

  private static final int LAYOUT_ROWSITESURVEYINVERTER = 317;

  private static final int LAYOUT_ROWSITESURVEYREADINGONEPHASE = 318;

  private static final int LAYOUT_ROWSITESURVEYREADINGTHREEPHASE = 319;

  private static final int LAYOUT_ROWSOLARENQUIRYITEM = 320;

  private static final int LAYOUT_ROWSOLARROOFTOPINSPECTIONITEM = 321;

  private static final int LAYOUT_ROWTRACKAPPMESSAGE = 322;

  private static final int LAYOUT_ROWTRACKAPPLICATIONDETAIL = 323;

  private static final int LAYOUT_ROWTRACKAPPLICATIONSTATUS = 324;

  private static final int LAYOUT_ROWUSERLASTACTIVITYITEM = 325;

  private static final int LAYOUT_TOOLBARMAINLANDING = 326;

  /**
   * 327 is the highest number and equals the capacity given to the lookup table, the number of put
   * calls and the number of switch cases. Adding a layout means a new constant, a put and a case
   * that all agree.
   */
  private static final int LAYOUT_TOOLBARSIMPLEBACK = 327;

  // Maps layout resource ids to the local layout numbers used by getDataBinder.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(327);

  static {
    // The static block fills the table once at class load, before any getDataBinder call can run.
    // SparseIntArray.put replaces an existing entry, so if one id were put twice the later pairing
    // would win and the earlier constant's case could not be reached through that id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_active_account_using_otp, LAYOUT_ACTIVITYACTIVEACCOUNTUSINGOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_commercial_product, LAYOUT_ACTIVITYADDCOMMERCIALPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_complain, LAYOUT_ACTIVITYADDCOMPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_expenses, LAYOUT_ACTIVITYADDEXPENSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_follow_up, LAYOUT_ACTIVITYADDFOLLOWUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_lead, LAYOUT_ACTIVITYADDLEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_payment_milestone, LAYOUT_ACTIVITYADDPAYMENTMILESTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_route, LAYOUT_ACTIVITYADDROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_application_details, LAYOUT_ACTIVITYAPPLICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_application_payment, LAYOUT_ACTIVITYAPPLICATIONPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_application_payment_history, LAYOUT_ACTIVITYAPPLICATIONPAYMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_online_step2, LAYOUT_ACTIVITYAPPLYONLINESTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_online_step3, LAYOUT_ACTIVITYAPPLYONLINESTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_area_of_operation, LAYOUT_ACTIVITYAREAOFOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assign_complain, LAYOUT_ACTIVITYASSIGNCOMPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assign_execution_checklist, LAYOUT_ACTIVITYASSIGNEXECUTIONCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assign_project, LAYOUT_ACTIVITYASSIGNPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assign_solar_enquiry, LAYOUT_ACTIVITYASSIGNSOLARENQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_support, LAYOUT_ACTIVITYCALLSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment, LAYOUT_ACTIVITYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commercial_customized_financial_summary, LAYOUT_ACTIVITYCOMMERCIALCUSTOMIZEDFINANCIALSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commercial_step1, LAYOUT_ACTIVITYCOMMERCIALSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commercial_step2_assumption, LAYOUT_ACTIVITYCOMMERCIALSTEP2ASSUMPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commissioning, LAYOUT_ACTIVITYCOMMISSIONING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_map, LAYOUT_ACTIVITYCOMMONMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_webview, LAYOUT_ACTIVITYCOMMONWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_details, LAYOUT_ACTIVITYCOMPANYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_profile, LAYOUT_ACTIVITYCOMPANYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_connect_with_installer_basic_user, LAYOUT_ACTIVITYCONNECTWITHINSTALLERBASICUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_connected_customer, LAYOUT_ACTIVITYCONNECTEDCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_enquiry, LAYOUT_ACTIVITYCREATEENQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_confirmed, LAYOUT_ACTIVITYCUSTOMERCONFIRMED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_detail, LAYOUT_ACTIVITYCUSTOMERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customize_project_report, LAYOUT_ACTIVITYCUSTOMIZEPROJECTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customize_survey_summary, LAYOUT_ACTIVITYCUSTOMIZESURVEYSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_default_milestone, LAYOUT_ACTIVITYDEFAULTMILESTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_document_received, LAYOUT_ACTIVITYDOCUMENTRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_document_upload, LAYOUT_ACTIVITYDOCUMENTUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download_challan, LAYOUT_ACTIVITYDOWNLOADCHALLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drawing, LAYOUT_ACTIVITYDRAWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_e_market_place, LAYOUT_ACTIVITYEMARKETPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_e_market_place_cart, LAYOUT_ACTIVITYEMARKETPLACECART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_e_market_place_enquiry_form, LAYOUT_ACTIVITYEMARKETPLACEENQUIRYFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_e_market_place_product_details, LAYOUT_ACTIVITYEMARKETPLACEPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_e_market_place_product_list, LAYOUT_ACTIVITYEMARKETPLACEPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_e_market_place_search, LAYOUT_ACTIVITYEMARKETPLACESEARCH);
    // activity_execution maps to 48, and its case builds TabPagerBinding2. The layout name and the
    // constant name say nothing about that class, so the case is the only place that links them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_execution, LAYOUT_ACTIVITYEXECUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_execution_aha_register_installer, LAYOUT_ACTIVITYEXECUTIONAHAREGISTERINSTALLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_execution_assigned_checklist, LAYOUT_ACTIVITYEXECUTIONASSIGNEDCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_execution_edit_checklist, LAYOUT_ACTIVITYEXECUTIONEDITCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expenses, LAYOUT_ACTIVITYEXPENSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_external_project_list, LAYOUT_ACTIVITYEXTERNALPROJECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_e_market_place_product_list_on_result, LAYOUT_ACTIVITYFILTEREMARKETPLACEPRODUCTLISTONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_follow_up_on_result, LAYOUT_ACTIVITYFILTERFOLLOWUPONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_lead_on_result, LAYOUT_ACTIVITYFILTERLEADONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_my_application_on_result, LAYOUT_ACTIVITYFILTERMYAPPLICATIONONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_my_dashboard_on_result, LAYOUT_ACTIVITYFILTERMYDASHBOARDONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_my_route_on_result, LAYOUT_ACTIVITYFILTERMYROUTEONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_project_list_demo_on_result, LAYOUT_ACTIVITYFILTERPROJECTLISTDEMOONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_project_list_on_result, LAYOUT_ACTIVITYFILTERPROJECTLISTONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_solar_enquiry_on_result, LAYOUT_ACTIVITYFILTERSOLARENQUIRYONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_solar_rooftop_inspection_on_result, LAYOUT_ACTIVITYFILTERSOLARROOFTOPINSPECTIONONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_financial_incentive, LAYOUT_ACTIVITYFINANCIALINCENTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_installer_basic_user, LAYOUT_ACTIVITYFINDINSTALLERBASICUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_my_project_basic_user, LAYOUT_ACTIVITYFINDMYPROJECTBASICUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_follow_up_list, LAYOUT_ACTIVITYFOLLOWUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_generation_monitoring, LAYOUT_ACTIVITYGENERATIONMONITORING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_area_map, LAYOUT_ACTIVITYGETAREAMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_solar_enquiry, LAYOUT_ACTIVITYGETSOLARENQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_important_document, LAYOUT_ACTIVITYIMPORTANTDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inspection_acdb_details, LAYOUT_ACTIVITYINSPECTIONACDBDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inspection_cables_details, LAYOUT_ACTIVITYINSPECTIONCABLESDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inspection_dcdb_details, LAYOUT_ACTIVITYINSPECTIONDCDBDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inspection_e_signature, LAYOUT_ACTIVITYINSPECTIONESIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inspection_earthing_details, LAYOUT_ACTIVITYINSPECTIONEARTHINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inspection_inverter_details, LAYOUT_ACTIVITYINSPECTIONINVERTERDETAILS);
    // The layout name here spells raio, and the constant and the tag literal in the switch spell
    // it the same way. Renaming the layout means changing this put, the tag string in case 79 and
    // that case's exception message together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inspection_performance_raio_of_the_system, LAYOUT_ACTIVITYINSPECTIONPERFORMANCERAIOOFTHESYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inspection_project_details, LAYOUT_ACTIVITYINSPECTIONPROJECTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inspection_solar_pv_modules_installed_details, LAYOUT_ACTIVITYINSPECTIONSOLARPVMODULESINSTALLEDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inspection_solar_pv_modules_mounting_structure_details, LAYOUT_ACTIVITYINSPECTIONSOLARPVMODULESMOUNTINGSTRUCTUREDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_introduction, LAYOUT_ACTIVITYINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lead_list, LAYOUT_ACTIVITYLEADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lead_proposal, LAYOUT_ACTIVITYLEADPROPOSAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_liasoning, LAYOUT_ACTIVITYLIASONING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_landing, LAYOUT_ACTIVITYLOGINLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_with_email_address, LAYOUT_ACTIVITYLOGINWITHEMAILADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_with_mobile_number, LAYOUT_ACTIVITYLOGINWITHMOBILENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_basic_user, LAYOUT_ACTIVITYMAINBASICUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_professional_user, LAYOUT_ACTIVITYMAINPROFESSIONALUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_material_dispatch, LAYOUT_ACTIVITYMATERIALDISPATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_application, LAYOUT_ACTIVITYMYAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_dashboard, LAYOUT_ACTIVITYMYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_offline_survey, LAYOUT_ACTIVITYMYOFFLINESURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_project_basic_user, LAYOUT_ACTIVITYMYPROJECTBASICUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_project_pro_user, LAYOUT_ACTIVITYMYPROJECTPROUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_route_details, LAYOUT_ACTIVITYMYROUTEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_route_details_map, LAYOUT_ACTIVITYMYROUTEDETAILSMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_route_list, LAYOUT_ACTIVITYMYROUTELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_list, LAYOUT_ACTIVITYNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp, LAYOUT_ACTIVITYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_u_money, LAYOUT_ACTIVITYPAYUMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_milestone, LAYOUT_ACTIVITYPAYMENTMILESTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_request, LAYOUT_ACTIVITYPAYMENTREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_assumption, LAYOUT_ACTIVITYPROJECTASSUMPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_details_basic_user, LAYOUT_ACTIVITYPROJECTDETAILSBASICUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_details_pro_user, LAYOUT_ACTIVITYPROJECTDETAILSPROUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_information, LAYOUT_ACTIVITYPROJECTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_list_map_view, LAYOUT_ACTIVITYPROJECTLISTMAPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_proposal, LAYOUT_ACTIVITYPROPOSAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quick_link, LAYOUT_ACTIVITYQUICKLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quick_menu, LAYOUT_ACTIVITYQUICKMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receive_payment, LAYOUT_ACTIVITYRECEIVEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recent_complain, LAYOUT_ACTIVITYRECENTCOMPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recent_complain_history, LAYOUT_ACTIVITYRECENTCOMPLAINHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remarks_list, LAYOUT_ACTIVITYREMARKSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_renew_subscription, LAYOUT_ACTIVITYRENEWSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_barcode, LAYOUT_ACTIVITYSCANBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scanned_barcode, LAYOUT_ACTIVITYSCANNEDBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule_visit, LAYOUT_ACTIVITYSCHEDULEVISIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_milestone_for_payment_request, LAYOUT_ACTIVITYSELECTMILESTONEFORPAYMENTREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_module_list, LAYOUT_ACTIVITYSELECTMODULELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_project_or_lead_route_list, LAYOUT_ACTIVITYSELECTPROJECTORLEADROUTELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selected_route_map, LAYOUT_ACTIVITYSELECTEDROUTEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_site_survey_details, LAYOUT_ACTIVITYSITESURVEYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_site_survey_photos, LAYOUT_ACTIVITYSITESURVEYPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_site_survey_step_1, LAYOUT_ACTIVITYSITESURVEYSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_site_survey_step_2, LAYOUT_ACTIVITYSITESURVEYSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_site_survey_step_3, LAYOUT_ACTIVITYSITESURVEYSTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_site_survey_step_4, LAYOUT_ACTIVITYSITESURVEYSTEP4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_solar_calculator, LAYOUT_ACTIVITYSOLARCALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_solar_rooftop_inspection, LAYOUT_ACTIVITYSOLARROOFTOPINSPECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_solar_rooftop_inspection_details, LAYOUT_ACTIVITYSOLARROOFTOPINSPECTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_surya_gujarat, LAYOUT_ACTIVITYSURYAGUJARAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_techno_commercial, LAYOUT_ACTIVITYTECHNOCOMMERCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms_condition, LAYOUT_ACTIVITYTERMSCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    // The name thanks_you must match the layout exactly, since the tag compared in case 142 is
    // built from the same spelling.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_thanks_you, LAYOUT_ACTIVITYTHANKSYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_track_application, LAYOUT_ACTIVITYTRACKAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_track_application_detail, LAYOUT_ACTIVITYTRACKAPPLICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upgrade_to_pro, LAYOUT_ACTIVITYUPGRADETOPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upgrade_to_pro_payment, LAYOUT_ACTIVITYUPGRADETOPROPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_last_activity_list, LAYOUT_ACTIVITYUSERLASTACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_profile, LAYOUT_ACTIVITYUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_camera, LAYOUT_ACTIVITYVIDEOCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_order, LAYOUT_ACTIVITYWORKORDER);
    // The first non-activity layout. From here the puts follow the same alphabetical order as the
    // constants, so table order and number order agree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_home_item, LAYOUT_BANNERHOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_add_comment_to_route, LAYOUT_BOTTOMSHEETADDCOMMENTTOROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_add_remarks, LAYOUT_BOTTOMSHEETADDREMARKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_add_route, LAYOUT_BOTTOMSHEETADDROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_close_follow_up, LAYOUT_BOTTOMSHEETCLOSEFOLLOWUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_close_ticket, LAYOUT_BOTTOMSHEETCLOSETICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_e_market_place_cart_quantity_update, LAYOUT_BOTTOMSHEETEMARKETPLACECARTQUANTITYUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_email_free_report, LAYOUT_BOTTOMSHEETEMAILFREEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_filter_payment_request, LAYOUT_BOTTOMSHEETFILTERPAYMENTREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_image_picker, LAYOUT_BOTTOMSHEETIMAGEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_inspection_status, LAYOUT_BOTTOMSHEETINSPECTIONSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_month_and_year_picker, LAYOUT_BOTTOMSHEETMONTHANDYEARPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_notification_filter, LAYOUT_BOTTOMSHEETNOTIFICATIONFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_payment_milestone_details, LAYOUT_BOTTOMSHEETPAYMENTMILESTONEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_payment_summary_for_request_payment, LAYOUT_BOTTOMSHEETPAYMENTSUMMARYFORREQUESTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_project_quick_filter, LAYOUT_BOTTOMSHEETPROJECTQUICKFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_quick_link, LAYOUT_BOTTOMSHEETQUICKLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_recent_complain_filter, LAYOUT_BOTTOMSHEETRECENTCOMPLAINFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_reschedule_follow_up, LAYOUT_BOTTOMSHEETRESCHEDULEFOLLOWUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_select_date_range, LAYOUT_BOTTOMSHEETSELECTDATERANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_select_user_account, LAYOUT_BOTTOMSHEETSELECTUSERACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_serial_number_listing, LAYOUT_BOTTOMSHEETSERIALNUMBERLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_submit_application, LAYOUT_BOTTOMSHEETSUBMITAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_track_application_message, LAYOUT_BOTTOMSHEETTRACKAPPLICATIONMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_view_last_comment, LAYOUT_BOTTOMSHEETVIEWLASTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_year_picker, LAYOUT_BOTTOMSHEETYEARPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_email, LAYOUT_DIALOGADDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_other_document, LAYOUT_DIALOGADDOTHERDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_spinner, LAYOUT_DIALOGCOMMONSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_email_report, LAYOUT_DIALOGEMAILREPORT);
    // The spelling sumitted appears in the layout name, the constant, the binding class and the
    // tag literal of case 181. All four must stay in step.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_enquiry_sumitted_successful, LAYOUT_DIALOGENQUIRYSUMITTEDSUCCESSFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_filter_receive_payment, LAYOUT_DIALOGFILTERRECEIVEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_image_picker, LAYOUT_DIALOGIMAGEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_image_preview_slider, LAYOUT_DIALOGIMAGEPREVIEWSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_installation_area_info, LAYOUT_DIALOGINSTALLATIONAREAINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_schedule_visit, LAYOUT_DIALOGSCHEDULEVISIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_images, LAYOUT_DIALOGSHOWIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_state, LAYOUT_DIALOGSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_preview, LAYOUT_DIALOGVIDEOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_document_received, LAYOUT_FRAGMENTDOCUMENTRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_e_market_place, LAYOUT_FRAGMENTEMARKETPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_execution_assign_task, LAYOUT_FRAGMENTEXECUTIONASSIGNTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_execution_documentation, LAYOUT_FRAGMENTEXECUTIONDOCUMENTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_execution_installation, LAYOUT_FRAGMENTEXECUTIONINSTALLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_generation_monitoring, LAYOUT_FRAGMENTGENERATIONMONITORING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_basic_user, LAYOUT_FRAGMENTMAINBASICUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_professional_user, LAYOUT_FRAGMENTMAINPROFESSIONALUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_dashboard, LAYOUT_FRAGMENTMYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_and_condition_detail, LAYOUT_FRAGMENTTERMSANDCONDITIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_and_condition_upload, LAYOUT_FRAGMENTTERMSANDCONDITIONUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_menu_item, LAYOUT_HOMEMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_top_menu_item, LAYOUT_HOMETOPMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_layout, LAYOUT_IMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_load_more_progress_bar, LAYOUT_LAYOUTLOADMOREPROGRESSBAR);
    // The spelling naviagation belongs to the layout name and must match the tag
    // "layout/layout_naviagation_view_0" checked in case 205.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_naviagation_view, LAYOUT_LAYOUTNAVIAGATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_data_found, LAYOUT_LAYOUTNODATAFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_bar, LAYOUT_LAYOUTSEARCHBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.old_activity_main_basic_user, LAYOUT_OLDACTIVITYMAINBASICUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_additional_item, LAYOUT_ROWADDITIONALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_aha_lead_item, LAYOUT_ROWAHALEADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_aha_story_item, LAYOUT_ROWAHASTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_area_of_operation_header_item, LAYOUT_ROWAREAOFOPERATIONHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_area_of_operation_inner_item, LAYOUT_ROWAREAOFOPERATIONINNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_barcode_serial_number_list_item, LAYOUT_ROWBARCODESERIALNUMBERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_barcode_serial_number_list_item2, LAYOUT_ROWBARCODESERIALNUMBERLISTITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_category_dark_bg_item, LAYOUT_ROWCATEGORYDARKBGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_category_item, LAYOUT_ROWCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_challan_item, LAYOUT_ROWCHALLANITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_chat_item_left, LAYOUT_ROWCHATITEMLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_chat_item_right, LAYOUT_ROWCHATITEMRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_co_worker_list_item, LAYOUT_ROWCOWORKERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_commercial_category, LAYOUT_ROWCOMMERCIALCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_commercial_equipment, LAYOUT_ROWCOMMERCIALEQUIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_commercial_equipment_report_item, LAYOUT_ROWCOMMERCIALEQUIPMENTREPORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_commercial_module_inverter, LAYOUT_ROWCOMMERCIALMODULEINVERTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_commercial_product_category, LAYOUT_ROWCOMMERCIALPRODUCTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_commercial_product_item, LAYOUT_ROWCOMMERCIALPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_common_list, LAYOUT_ROWCOMMONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_common_main_option, LAYOUT_ROWCOMMONMAINOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_common_option, LAYOUT_ROWCOMMONOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_common_spinner, LAYOUT_ROWCOMMONSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_common_tag_selection_item, LAYOUT_ROWCOMMONTAGSELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_connected_customer, LAYOUT_ROWCONNECTEDCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_connected_installer_item_basic_user, LAYOUT_ROWCONNECTEDINSTALLERITEMBASICUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_default_milestone_item, LAYOUT_ROWDEFAULTMILESTONEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_dialog_state, LAYOUT_ROWDIALOGSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_document_received, LAYOUT_ROWDOCUMENTRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_document_received_sub_item, LAYOUT_ROWDOCUMENTRECEIVEDSUBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_document_upload_item, LAYOUT_ROWDOCUMENTUPLOADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_document_with_name_item, LAYOUT_ROWDOCUMENTWITHNAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_drawing_item, LAYOUT_ROWDRAWINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_e_market_place_cart_item, LAYOUT_ROWEMARKETPLACECARTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_e_market_place_form_field_item, LAYOUT_ROWEMARKETPLACEFORMFIELDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_e_market_place_form_item, LAYOUT_ROWEMARKETPLACEFORMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_e_market_place_product_item, LAYOUT_ROWEMARKETPLACEPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_email_item, LAYOUT_ROWEMAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_enquiry_assignee_member, LAYOUT_ROWENQUIRYASSIGNEEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_execution_aha_register_installer, LAYOUT_ROWEXECUTIONAHAREGISTERINSTALLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_execution_assign_check_list_item, LAYOUT_ROWEXECUTIONASSIGNCHECKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_execution_assigned_check_list_inner_item_info, LAYOUT_ROWEXECUTIONASSIGNEDCHECKLISTINNERITEMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_execution_assigned_check_list_item, LAYOUT_ROWEXECUTIONASSIGNEDCHECKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_execution_assignee_member, LAYOUT_ROWEXECUTIONASSIGNEEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_execution_documentation_inverter_info, LAYOUT_ROWEXECUTIONDOCUMENTATIONINVERTERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_execution_documentation_modules_info, LAYOUT_ROWEXECUTIONDOCUMENTATIONMODULESINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_execution_edit_check_list_item, LAYOUT_ROWEXECUTIONEDITCHECKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_expense_item, LAYOUT_ROWEXPENSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_external_project_item, LAYOUT_ROWEXTERNALPROJECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_follow_up_history_item, LAYOUT_ROWFOLLOWUPHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_follow_up_item, LAYOUT_ROWFOLLOWUPITEM);
    // The spelling latter is part of the layout name, and the tag checked in case 260 repeats it
    // exactly.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_header_first_latter_item, LAYOUT_ROWHEADERFIRSTLATTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_header_item, LAYOUT_ROWHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_home_menu_item, LAYOUT_ROWHOMEMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_image_with_name_item, LAYOUT_ROWIMAGEWITHNAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_images, LAYOUT_ROWIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_inspection_details_option_item, LAYOUT_ROWINSPECTIONDETAILSOPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_inspection_earthing_buildings, LAYOUT_ROWINSPECTIONEARTHINGBUILDINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_inspection_inverters, LAYOUT_ROWINSPECTIONINVERTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_inspection_module_power_info, LAYOUT_ROWINSPECTIONMODULEPOWERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_inspection_pv_modules, LAYOUT_ROWINSPECTIONPVMODULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_installation_header_item, LAYOUT_ROWINSTALLATIONHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_installation_inner_activity_item, LAYOUT_ROWINSTALLATIONINNERACTIVITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_installation_inner_activity_with_quantity_item, LAYOUT_ROWINSTALLATIONINNERACTIVITYWITHQUANTITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_installer_item_basic_user, LAYOUT_ROWINSTALLERITEMBASICUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_lead_drop_down, LAYOUT_ROWLEADDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_lead_item, LAYOUT_ROWLEADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_lead_note, LAYOUT_ROWLEADNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_media_item, LAYOUT_ROWMEDIAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_media_item_with_delete, LAYOUT_ROWMEDIAITEMWITHDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_media_video_item, LAYOUT_ROWMEDIAVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_monthly_bill, LAYOUT_ROWMONTHLYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_my_application, LAYOUT_ROWMYAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_my_project_item_basic_user, LAYOUT_ROWMYPROJECTITEMBASICUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_my_project_item_pro_user, LAYOUT_ROWMYPROJECTITEMPROUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_my_route_item, LAYOUT_ROWMYROUTEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_my_route_point_item, LAYOUT_ROWMYROUTEPOINTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_notification_category, LAYOUT_ROWNOTIFICATIONCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_notification_item, LAYOUT_ROWNOTIFICATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_offline_survey, LAYOUT_ROWOFFLINESURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_payment_history_item, LAYOUT_ROWPAYMENTHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_payment_milestone_details_item, LAYOUT_ROWPAYMENTMILESTONEDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_payment_milestone_item, LAYOUT_ROWPAYMENTMILESTONEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_payment_mode_spinner, LAYOUT_ROWPAYMENTMODESPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_payment_request, LAYOUT_ROWPAYMENTREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_payment_summary_item, LAYOUT_ROWPAYMENTSUMMARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_procurement_item, LAYOUT_ROWPROCUREMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_project_assign, LAYOUT_ROWPROJECTASSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_project_assignee_member, LAYOUT_ROWPROJECTASSIGNEEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_project_detail_option_section_item, LAYOUT_ROWPROJECTDETAILOPTIONSECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_project_details_option, LAYOUT_ROWPROJECTDETAILSOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_project_details_option_menu_for_pro_user, LAYOUT_ROWPROJECTDETAILSOPTIONMENUFORPROUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_proposal_item, LAYOUT_ROWPROPOSALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_quick_module_item, LAYOUT_ROWQUICKMODULEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_receive_payment, LAYOUT_ROWRECEIVEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_recent_complain_item, LAYOUT_ROWRECENTCOMPLAINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_remark_item, LAYOUT_ROWREMARKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_route_project_or_lead_item, LAYOUT_ROWROUTEPROJECTORLEADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_scheduled_visit_item, LAYOUT_ROWSCHEDULEDVISITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_search_history_item, LAYOUT_ROWSEARCHHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_select_milestone_item, LAYOUT_ROWSELECTMILESTONEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_select_module, LAYOUT_ROWSELECTMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_selected_module_item, LAYOUT_ROWSELECTEDMODULEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_selected_route_item, LAYOUT_ROWSELECTEDROUTEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_selected_route_project_or_lead_tag_item, LAYOUT_ROWSELECTEDROUTEPROJECTORLEADTAGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_side_menu, LAYOUT_ROWSIDEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_site_survey_building, LAYOUT_ROWSITESURVEYBUILDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_site_survey_diesel_genset, LAYOUT_ROWSITESURVEYDIESELGENSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_site_survey_inverter, LAYOUT_ROWSITESURVEYINVERTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_site_survey_reading_one_phase, LAYOUT_ROWSITESURVEYREADINGONEPHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_site_survey_reading_three_phase, LAYOUT_ROWSITESURVEYREADINGTHREEPHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_solar_enquiry_item, LAYOUT_ROWSOLARENQUIRYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_solar_rooftop_inspection_item, LAYOUT_ROWSOLARROOFTOPINSPECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_track_app_message, LAYOUT_ROWTRACKAPPMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_track_application_detail, LAYOUT_ROWTRACKAPPLICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_track_application_status, LAYOUT_ROWTRACKAPPLICATIONSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_user_last_activity_item, LAYOUT_ROWUSERLASTACTIVITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_main_landing, LAYOUT_TOOLBARMAINLANDING);
    // After this put the table holds 327 entries, the same as its initial capacity, so filling it
    // never makes the arrays grow.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_simple_back, LAYOUT_TOOLBARSIMPLEBACK);
  }

  /**
   * Lists other mappers the data-binding library can consult for layouts this class does not know;
   * getDataBinder returns null for those ids rather than throwing. Each call builds a new list
   * holding new mapper instances in a fixed order.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The base-adapters mapper from the androidx.databinding package is added first, and the list
    // keeps the order of the adds.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The names are fully qualified because each of these mappers shares the simple name
    // DataBinderMapperImpl with this class, and importing one would clash.
    result.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
    result.add(new com.potyvideo.library.DataBinderMapperImpl());
    // The caller receives the list itself, not a copy, and it is a new ArrayList on every call.
    return result;
  }

  /**
   * Resolves one root view in three steps: the layout id becomes a local number, the root's tag is
   * required, and the tag must equal the expected tag for that layout. On a match it constructs
   * the binding from the given component and view. It returns null when the id is not in the
   * table, throws RuntimeException for a missing tag and IllegalArgumentException for a wrong one.
   * Example: the id of activity_splash gives 137, and the tag "layout/activity_splash_0" then
   * yields a new ActivitySplashBinding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id that was never put. That is how ids belonging to
    // other mappers' layouts are recognised here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids from this table reach the tag check. An unknown id skips it, so views of other
    // layouts need no tag to get the null result.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in. Each case compares it by calling equals on a
      // string literal, so a tag that is not a String never matches and ends in that case's
      // exception.
      final Object tag = view.getTag();
      // A missing tag fails here, before the switch, with a plain RuntimeException whose message
      // does not name the layout, unlike the per-layout IllegalArgumentException thrown for a
      // wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case tests the tag against "layout/", then the layout name, then "_0". On a match it
      // returns a new binding built from component and view. Otherwise it throws an
      // IllegalArgumentException naming the layout and the received tag. No case falls through,
      // because every branch returns or throws. Example: in case 137 a tag of
      // "layout/activity_test_0" throws "The tag for activity_splash is invalid. Received:
      // layout/activity_test_0".
      switch(localizedLayoutId) {
        // Number 1. The class name is the layout name in camel case plus Binding, the pattern most
        // cases follow.
        case  LAYOUT_ACTIVITYACTIVEACCOUNTUSINGOTP: {
          if ("layout/activity_active_account_using_otp_0".equals(tag)) {
            return new ActivityActiveAccountUsingOtpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_active_account_using_otp is invalid. Received: " + tag);
        }
        // Number 2. The tag must be exactly "layout/activity_add_commercial_product_0"; a tag from
        // any other layout, even a related one, throws.
        case  LAYOUT_ACTIVITYADDCOMMERCIALPRODUCT: {
          if ("layout/activity_add_commercial_product_0".equals(tag)) {
            return new ActivityAddCommercialProductBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_commercial_product is invalid. Received: " + tag);
        }
        // Number 3. The exception text names activity_add_complain, so a failure log points back
        // to this layout.
        case  LAYOUT_ACTIVITYADDCOMPLAIN: {
          if ("layout/activity_add_complain_0".equals(tag)) {
            return new ActivityAddComplainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_complain is invalid. Received: " + tag);
        }
        // Number 4 yields ActivityAddExpensesBinding, a class separate from
        // ActivityExpensesBinding2, which case 52 builds for activity_expenses.
        case  LAYOUT_ACTIVITYADDEXPENSES: {
          if ("layout/activity_add_expenses_0".equals(tag)) {
            return new ActivityAddExpensesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_expenses is invalid. Received: " + tag);
        }
        // Number 5. A mismatched tag is reported together with the received value, which helps
        // tell which layout the view really came from.
        case  LAYOUT_ACTIVITYADDFOLLOWUP: {
          if ("layout/activity_add_follow_up_0".equals(tag)) {
            return new ActivityAddFollowUpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_follow_up is invalid. Received: " + tag);
        }
        // Number 6. The layout activity_add_lead is served by EnquiryFormBinding2, so a search for
        // a class named after the layout finds nothing; this case is the link.
        case  LAYOUT_ACTIVITYADDLEAD: {
          if ("layout/activity_add_lead_0".equals(tag)) {
            return new EnquiryFormBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_lead is invalid. Received: " + tag);
        }
        // Number 7. Same shape as the other cases: an exact tag match or an
        // IllegalArgumentException.
        case  LAYOUT_ACTIVITYADDPAYMENTMILESTONE: {
          if ("layout/activity_add_payment_milestone_0".equals(tag)) {
            return new ActivityAddPaymentMilestoneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_payment_milestone is invalid. Received: " + tag);
        }
        // Number 8. activity_add_route yields CreateRouteBinding, while bottomsheet_add_route at
        // 154 has its own BottomsheetAddRouteBinding.
        case  LAYOUT_ACTIVITYADDROUTE: {
          if ("layout/activity_add_route_0".equals(tag)) {
            return new CreateRouteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_route is invalid. Received: " + tag);
        }
        // Number 9. activity_application_details is bound by InvoiceDetailBinding, whose name does
        // not come from the layout name.
        case  LAYOUT_ACTIVITYAPPLICATIONDETAILS: {
          if ("layout/activity_application_details_0".equals(tag)) {
            return new InvoiceDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_application_details is invalid. Received: " + tag);
        }
        // Number 10. Distinct from number 11: the two tags differ only by the "_history" part, and
        // equals must match it exactly.
        case  LAYOUT_ACTIVITYAPPLICATIONPAYMENT: {
          if ("layout/activity_application_payment_0".equals(tag)) {
            return new ActivityApplicationPaymentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_application_payment is invalid. Received: " + tag);
        }
        // Number 11. A view inflated from activity_application_payment and passed here with this
        // layout's id fails, since its tag lacks "_history".
        case  LAYOUT_ACTIVITYAPPLICATIONPAYMENTHISTORY: {
          if ("layout/activity_application_payment_history_0".equals(tag)) {
            return new ActivityApplicationPaymentHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_application_payment_history is invalid. Received: " + tag);
        }
        // Number 12. Steps 2 and 3 of apply-online have separate layouts and cases; their tags
        // differ only in the digit before "_0".
        case  LAYOUT_ACTIVITYAPPLYONLINESTEP2: {
          if ("layout/activity_apply_online_step2_0".equals(tag)) {
            return new ActivityApplyOnlineStep2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_online_step2 is invalid. Received: " + tag);
        }
        // Number 13. The matching tag ends in "step3_0", and "step2_0" from case 12 would be
        // rejected here.
        case  LAYOUT_ACTIVITYAPPLYONLINESTEP3: {
          if ("layout/activity_apply_online_step3_0".equals(tag)) {
            return new ActivityApplyOnlineStep3Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_online_step3 is invalid. Received: " + tag);
        }
        // Number 14. Pairs by name with the row_area_of_operation layouts at 212 and 213, which
        // have their own cases.
        case  LAYOUT_ACTIVITYAREAOFOPERATION: {
          if ("layout/activity_area_of_operation_0".equals(tag)) {
            return new ActivityAreaOfOperationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_area_of_operation is invalid. Received: " + tag);
        }
        // Number 15. The binding class follows the layout name directly.
        case  LAYOUT_ACTIVITYASSIGNCOMPLAIN: {
          if ("layout/activity_assign_complain_0".equals(tag)) {
            return new ActivityAssignComplainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_assign_complain is invalid. Received: " + tag);
        }
        // Number 16. Related checklist layouts at 50 and 51 are separate entries; each checks only
        // its own tag.
        case  LAYOUT_ACTIVITYASSIGNEXECUTIONCHECKLIST: {
          if ("layout/activity_assign_execution_checklist_0".equals(tag)) {
            return new ActivityAssignExecutionChecklistBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_assign_execution_checklist is invalid. Received: " + tag);
        }
        // Number 17. The binding class follows the layout name directly; a wrong tag throws naming
        // activity_assign_project.
        case  LAYOUT_ACTIVITYASSIGNPROJECT: {
          if ("layout/activity_assign_project_0".equals(tag)) {
            return new ActivityAssignProjectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_assign_project is invalid. Received: " + tag);
        }
        // Number 18. The class carries a trailing 2 (ActivityAssignSolarEnquiryBinding2), so the
        // plain name without 2 is not what this layout gets.
        case  LAYOUT_ACTIVITYASSIGNSOLARENQUIRY: {
          if ("layout/activity_assign_solar_enquiry_0".equals(tag)) {
            return new ActivityAssignSolarEnquiryBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_assign_solar_enquiry is invalid. Received: " + tag);
        }
        // Number 19. activity_call_support is bound by ContactUsBinding, a name unrelated to the
        // layout's.
        case  LAYOUT_ACTIVITYCALLSUPPORT: {
          if ("layout/activity_call_support_0".equals(tag)) {
            return new ContactUsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_call_support is invalid. Received: " + tag);
        }
        // Number 20. The video camera layout has its own entry at 149; the two tags are distinct
        // strings.
        case  LAYOUT_ACTIVITYCAMERA: {
          if ("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        // Number 21. Returns ActivityCommentBinding2; the class name ends in 2 even though no
        // other comment layout appears in this table.
        case  LAYOUT_ACTIVITYCOMMENT: {
          if ("layout/activity_comment_0".equals(tag)) {
            return new ActivityCommentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
        }
        // Number 22. The longest activity name in the first block; the tag literal repeats it in
        // full, so a rename must update it too.
        case  LAYOUT_ACTIVITYCOMMERCIALCUSTOMIZEDFINANCIALSUMMARY: {
          if ("layout/activity_commercial_customized_financial_summary_0".equals(tag)) {
            return new ActivityCommercialCustomizedFinancialSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_commercial_customized_financial_summary is invalid. Received: " + tag);
        }
        // Number 23. Step 1 of the commercial flow; step 2 at 24 uses a differently named class.
        case  LAYOUT_ACTIVITYCOMMERCIALSTEP1: {
          if ("layout/activity_commercial_step1_0".equals(tag)) {
            return new ActivityCommercialStep1Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_commercial_step1 is invalid. Received: " + tag);
        }
        // Number 24. activity_commercial_step2_assumption is bound by DepreciationModelBinding, a
        // name taken from neither the layout nor the constant.
        case  LAYOUT_ACTIVITYCOMMERCIALSTEP2ASSUMPTION: {
          if ("layout/activity_commercial_step2_assumption_0".equals(tag)) {
            return new DepreciationModelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_commercial_step2_assumption is invalid. Received: " + tag);
        }
        // Number 25. The binding class follows the layout name directly.
        case  LAYOUT_ACTIVITYCOMMISSIONING: {
          if ("layout/activity_commissioning_0".equals(tag)) {
            return new ActivityCommissioningBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_commissioning is invalid. Received: " + tag);
        }
        // Number 26. Returns ActivityCommonMapBinding2, with the trailing 2 that several classes
        // here carry.
        case  LAYOUT_ACTIVITYCOMMONMAP: {
          if ("layout/activity_common_map_0".equals(tag)) {
            return new ActivityCommonMapBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_map is invalid. Received: " + tag);
        }
        // Number 27. The binding class follows the layout name directly; only the exact tag
        // "layout/activity_common_webview_0" passes.
        case  LAYOUT_ACTIVITYCOMMONWEBVIEW: {
          if ("layout/activity_common_webview_0".equals(tag)) {
            return new ActivityCommonWebviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_webview is invalid. Received: " + tag);
        }
        // Number 28. Company details and company profile (29) are separate layouts with separate
        // tags.
        case  LAYOUT_ACTIVITYCOMPANYDETAILS: {
          if ("layout/activity_company_details_0".equals(tag)) {
            return new ActivityCompanyDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_details is invalid. Received: " + tag);
        }
        // Number 29. A tag from activity_company_details would be rejected here even though the
        // screens are related.
        case  LAYOUT_ACTIVITYCOMPANYPROFILE: {
          if ("layout/activity_company_profile_0".equals(tag)) {
            return new ActivityCompanyProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_profile is invalid. Received: " + tag);
        }
        // Number 30 sorts before 31 because the underscore in connect_with comes before the "e" of
        // connected.
        case  LAYOUT_ACTIVITYCONNECTWITHINSTALLERBASICUSER: {
          if ("layout/activity_connect_with_installer_basic_user_0".equals(tag)) {
            return new ActivityConnectWithInstallerBasicUserBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_connect_with_installer_basic_user is invalid. Received: " + tag);
        }
        // Number 31. Pairs by name with row_connected_customer at 233, which has its own binding
        // class.
        case  LAYOUT_ACTIVITYCONNECTEDCUSTOMER: {
          if ("layout/activity_connected_customer_0".equals(tag)) {
            return new ActivityConnectedCustomerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_connected_customer is invalid. Received: " + tag);
        }
        // Number 32. The binding class follows the layout name directly.
        case  LAYOUT_ACTIVITYCREATEENQUIRY: {
          if ("layout/activity_create_enquiry_0".equals(tag)) {
            return new ActivityCreateEnquiryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_enquiry is invalid. Received: " + tag);
        }
        // Number 33. The binding class follows the layout name directly.
        case  LAYOUT_ACTIVITYCUSTOMERCONFIRMED: {
          if ("layout/activity_customer_confirmed_0".equals(tag)) {
            return new ActivityCustomerConfirmedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_confirmed is invalid. Received: " + tag);
        }
        // Number 34. The tag "layout/activity_customer_detail_0" must match exactly; a plural
        // "details" would fail.
        case  LAYOUT_ACTIVITYCUSTOMERDETAIL: {
          if ("layout/activity_customer_detail_0".equals(tag)) {
            return new ActivityCustomerDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_detail is invalid. Received: " + tag);
        }
        // Number 35. Report and survey-summary customisations (36) are separate layouts with
        // separate tags.
        case  LAYOUT_ACTIVITYCUSTOMIZEPROJECTREPORT: {
          if ("layout/activity_customize_project_report_0".equals(tag)) {
            return new ActivityCustomizeProjectReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customize_project_report is invalid. Received: " + tag);
        }
        // Number 36. The binding class follows the layout name directly.
        case  LAYOUT_ACTIVITYCUSTOMIZESURVEYSUMMARY: {
          if ("layout/activity_customize_survey_summary_0".equals(tag)) {
            return new ActivityCustomizeSurveySummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customize_survey_summary is invalid. Received: " + tag);
        }
        // Number 37. activity_default_milestone yields MilestoneBinding; the row layout
        // row_default_milestone_item at 235 gets RowDefaultMilestoneItemBinding.
        case  LAYOUT_ACTIVITYDEFAULTMILESTONE: {
          if ("layout/activity_default_milestone_0".equals(tag)) {
            return new MilestoneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_default_milestone is invalid. Received: " + tag);
        }
        // Number 38. Not to be confused with fragment_document_received at 190, which yields
        // ProjectSearchBinding; the tags differ in their prefix word.
        case  LAYOUT_ACTIVITYDOCUMENTRECEIVED: {
          if ("layout/activity_document_received_0".equals(tag)) {
            return new ActivityDocumentReceivedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_document_received is invalid. Received: " + tag);
        }
        // Number 39. The binding class follows the layout name directly.
        case  LAYOUT_ACTIVITYDOCUMENTUPLOAD: {
          if ("layout/activity_document_upload_0".equals(tag)) {
            return new ActivityDocumentUploadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_document_upload is invalid. Received: " + tag);
        }
        // Number 40. The binding class follows the layout name directly; the row_challan_item
        // layout at 218 is bound differently.
        case  LAYOUT_ACTIVITYDOWNLOADCHALLAN: {
          if ("layout/activity_download_challan_0".equals(tag)) {
            return new ActivityDownloadChallanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_download_challan is invalid. Received: " + tag);
        }
        // Number 41. Pairs by name with row_drawing_item at 241.
        case  LAYOUT_ACTIVITYDRAWING: {
          if ("layout/activity_drawing_0".equals(tag)) {
            return new ActivityDrawingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drawing is invalid. Received: " + tag);
        }
        // Number 42. The activity and fragment e_market_place layouts (42 and 191) yield different
        // classes; here it is ActivityEMarketPlaceBinding.
        case  LAYOUT_ACTIVITYEMARKETPLACE: {
          if ("layout/activity_e_market_place_0".equals(tag)) {
            return new ActivityEMarketPlaceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_e_market_place is invalid. Received: " + tag);
        }
        // Number 43. The cart screen; its row layout is 242 and its quantity sheet is 157, each
        // with its own case.
        case  LAYOUT_ACTIVITYEMARKETPLACECART: {
          if ("layout/activity_e_market_place_cart_0".equals(tag)) {
            return new ActivityEMarketPlaceCartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_e_market_place_cart is invalid. Received: " + tag);
        }
        // Number 44. The binding class follows the layout name directly.
        case  LAYOUT_ACTIVITYEMARKETPLACEENQUIRYFORM: {
          if ("layout/activity_e_market_place_enquiry_form_0".equals(tag)) {
            return new ActivityEMarketPlaceEnquiryFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_e_market_place_enquiry_form is invalid. Received: " + tag);
        }
        // Number 45. The binding class follows the layout name directly.
        case  LAYOUT_ACTIVITYEMARKETPLACEPRODUCTDETAILS: {
          if ("layout/activity_e_market_place_product_details_0".equals(tag)) {
            return new ActivityEMarketPlaceProductDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_e_market_place_product_details is invalid. Received: " + tag);
        }
        // Number 46. The filter screen for this list is a separate layout at 54.
        case  LAYOUT_ACTIVITYEMARKETPLACEPRODUCTLIST: {
          if ("layout/activity_e_market_place_product_list_0".equals(tag)) {
            return new ActivityEMarketPlaceProductListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_e_market_place_product_list is invalid. Received: " + tag);
        }
        // Number 47. The binding class follows the layout name directly.
        case  LAYOUT_ACTIVITYEMARKETPLACESEARCH: {
          if ("layout/activity_e_market_place_search_0".equals(tag)) {
            return new ActivityEMarketPlaceSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_e_market_place_search is invalid. Received: " + tag);
        }
        // Number 48. activity_execution is bound by TabPagerBinding2, so nothing by name connects
        // this layout to its class except this case.
        case  LAYOUT_ACTIVITYEXECUTION: {
          if ("layout/activity_execution_0".equals(tag)) {
            return new TabPagerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_execution is invalid. Received: " + tag);
        }
        // Number 49. Pairs by name with row_execution_aha_register_installer at 248.
        case  LAYOUT_ACTIVITYEXECUTIONAHAREGISTERINSTALLER: {
          if ("layout/activity_execution_aha_register_installer_0".equals(tag)) {
            return new ActivityExecutionAhaRegisterInstallerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_execution_aha_register_installer is invalid. Received: " + tag);
        }
        // Number 50. The assigned-checklist screen; its row layouts are 250 and 251.
        case  LAYOUT_ACTIVITYEXECUTIONASSIGNEDCHECKLIST: {
          if ("layout/activity_execution_assigned_checklist_0".equals(tag)) {
            return new ActivityExecutionAssignedChecklistBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_execution_assigned_checklist is invalid. Received: " + tag);
        }
        // Number 51. The edit-checklist screen; its row layout is 255.
        case  LAYOUT_ACTIVITYEXECUTIONEDITCHECKLIST: {
          if ("layout/activity_execution_edit_checklist_0".equals(tag)) {
            return new ActivityExecutionEditChecklistBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_execution_edit_checklist is invalid. Received: " + tag);
        }
        // Number 52. activity_expenses gets ActivityExpensesBinding2, not the
        // ActivityAddExpensesBinding of case 4.
        case  LAYOUT_ACTIVITYEXPENSES: {
          if ("layout/activity_expenses_0".equals(tag)) {
            return new ActivityExpensesBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_expenses is invalid. Received: " + tag);
        }
        // Number 53. Returns ActivityExternalProjectListBinding2, with a trailing 2.
        case  LAYOUT_ACTIVITYEXTERNALPROJECTLIST: {
          if ("layout/activity_external_project_list_0".equals(tag)) {
            return new ActivityExternalProjectListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_external_project_list is invalid. Received: " + tag);
        }
        // Number 54. First of the filter..._on_result layouts, numbers 54 to 63, each with its own
        // tag and class.
        case  LAYOUT_ACTIVITYFILTEREMARKETPLACEPRODUCTLISTONRESULT: {
          if ("layout/activity_filter_e_market_place_product_list_on_result_0".equals(tag)) {
            return new ActivityFilterEMarketPlaceProductListOnResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter_e_market_place_product_list_on_result is invalid. Received: " + tag);
        }
        // Number 55. The binding class follows the layout name directly.
        case  LAYOUT_ACTIVITYFILTERFOLLOWUPONRESULT: {
          if ("layout/activity_filter_follow_up_on_result_0".equals(tag)) {
            return new ActivityFilterFollowUpOnResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter_follow_up_on_result is invalid. Received: " + tag);
        }
        // Number 56. The binding class follows the layout name directly.
        case  LAYOUT_ACTIVITYFILTERLEADONRESULT: {
          if ("layout/activity_filter_lead_on_result_0".equals(tag)) {
            return new ActivityFilterLeadOnResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter_lead_on_result is invalid. Received: " + tag);
        }
        // Number 57. The binding class follows the layout name directly.
        case  LAYOUT_ACTIVITYFILTERMYAPPLICATIONONRESULT: {
          if ("layout/activity_filter_my_application_on_result_0".equals(tag)) {
            return new ActivityFilterMyApplicationOnResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter_my_application_on_result is invalid. Received: " + tag);
        }
        // Number 58. The binding class follows the layout name directly.
        case  LAYOUT_ACTIVITYFILTERMYDASHBOARDONRESULT: {
          if ("layout/activity_filter_my_dashboard_on_result_0".equals(tag)) {
            return new ActivityFilterMyDashboardOnResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter_my_dashboard_on_result is invalid. Received: " + tag);
        }
        // Number 59. The binding class follows the layout name directly.
        case  LAYOUT_ACTIVITYFILTERMYROUTEONRESULT: {
          if ("layout/activity_filter_my_route_on_result_0".equals(tag)) {
            return new ActivityFilterMyRouteOnResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter_my_route_on_result is invalid. Received: " + tag);
        }
        // Number 60. The demo and non-demo project-list filters (60 and 61) have distinct tags, so
        // a view from one cannot be bound as the other.
        case  LAYOUT_ACTIVITYFILTERPROJECTLISTDEMOONRESULT: {
          if ("layout/activity_filter_project_list_demo_on_result_0".equals(tag)) {
            return new ActivityFilterProjectListDemoOnResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter_project_list_demo_on_result is invalid. Received: " + tag);
        }
        // Number 61. The tag has no "_demo", so a view from
        // activity_filter_project_list_demo_on_result fails here.
        case  LAYOUT_ACTIVITYFILTERPROJECTLISTONRESULT: {
          if ("layout/activity_filter_project_list_on_result_0".equals(tag)) {
            return new ActivityFilterProjectListOnResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter_project_list_on_result is invalid. Received: " + tag);
        }
        // Number 62. The binding class follows the layout name directly.
        case  LAYOUT_ACTIVITYFILTERSOLARENQUIRYONRESULT: {
          if ("layout/activity_filter_solar_enquiry_on_result_0".equals(tag)) {
            return new ActivityFilterSolarEnquiryOnResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter_solar_enquiry_on_result is invalid. Received: " + tag);
        }
        // Number 63. The last filter layout breaks the pattern: it is bound by FilterBinding2
        // rather than a class named after the layout.
        case  LAYOUT_ACTIVITYFILTERSOLARROOFTOPINSPECTIONONRESULT: {
          if ("layout/activity_filter_solar_rooftop_inspection_on_result_0".equals(tag)) {
            return new FilterBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter_solar_rooftop_inspection_on_result is invalid. Received: " + tag);
        }
        // Number 64. The binding class follows the layout name directly.
        case  LAYOUT_ACTIVITYFINANCIALINCENTIVE: {
          if ("layout/activity_financial_incentive_0".equals(tag)) {
            return new ActivityFinancialIncentiveBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_financial_incentive is invalid. Received: " + tag);
        }
        // Number 65. Pairs by name with row_installer_item_basic_user at 273.
        case  LAYOUT_ACTIVITYFINDINSTALLERBASICUSER: {
          if ("layout/activity_find_installer_basic_user_0".equals(tag)) {
            return new ActivityFindInstallerBasicUserBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_installer_basic_user is invalid. Received: " + tag);
        }
        // Number 66. The binding class follows the layout name directly.
        case  LAYOUT_ACTIVITYFINDMYPROJECTBASICUSER: {
          if ("layout/activity_find_my_project_basic_user_0".equals(tag)) {
            return new ActivityFindMyProjectBasicUserBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_my_project_basic_user is invalid. Received: " + tag);
        }
        // Number 67. The follow-up rows are separate layouts at 258 and 259.
        case  LAYOUT_ACTIVITYFOLLOWUPLIST: {
          if ("layout/activity_follow_up_list_0".equals(tag)) {
            return new ActivityFollowUpListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_follow_up_list is invalid. Received: " + tag);
        }
        // Number 68. The binding class follows the layout name directly.
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        // Number 69. There is also fragment_generation_monitoring at 195, with its own class and
        // tag.
        case  LAYOUT_ACTIVITYGENERATIONMONITORING: {
          if ("layout/activity_generation_monitoring_0".equals(tag)) {
            return new ActivityGenerationMonitoringBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_generation_monitoring is invalid. Received: " + tag);
        }
        // Number 70. The binding class follows the layout name directly.
        case  LAYOUT_ACTIVITYGETAREAMAP: {
          if ("layout/activity_get_area_map_0".equals(tag)) {
            return new ActivityGetAreaMapBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_get_area_map is invalid. Received: " + tag);
        }
        // Number 71. The binding class follows the layout name directly.
        case  LAYOUT_ACTIVITYGETSOLARENQUIRY: {
          if ("layout/activity_get_solar_enquiry_0".equals(tag)) {
            return new ActivityGetSolarEnquiryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_get_solar_enquiry is invalid. Received: " + tag);
        }
        // Number 72. The binding class follows the layout name directly.
        case  LAYOUT_ACTIVITYIMPORTANTDOCUMENT: {
          if ("layout/activity_important_document_0".equals(tag)) {
            return new ActivityImportantDocumentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_important_document is invalid. Received: " + tag);
        }
        // Number 73. First of the activity_inspection_ layouts, 73 to 82, each with its own tag.
        case  LAYOUT_ACTIVITYINSPECTIONACDBDETAILS: {
          if ("layout/activity_inspection_acdb_details_0".equals(tag)) {
            return new ActivityInspectionAcdbDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inspection_acdb_details is invalid. Received: " + tag);
        }
        // Number 74. The binding class follows the layout name directly.
        case  LAYOUT_ACTIVITYINSPECTIONCABLESDETAILS: {
          if ("layout/activity_inspection_cables_details_0".equals(tag)) {
            return new ActivityInspectionCablesDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inspection_cables_details is invalid. Received: " + tag);
        }
        // Number 75. The binding class follows the layout name directly.
        case  LAYOUT_ACTIVITYINSPECTIONDCDBDETAILS: {
          if ("layout/activity_inspection_dcdb_details_0".equals(tag)) {
            return new ActivityInspectionDcdbDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inspection_dcdb_details is invalid. Received: " + tag);
        }
        // Number 76. activity_inspection_e_signature yields SignatureBinding2, a short name not
        // derived from the layout.
        case  LAYOUT_ACTIVITYINSPECTIONESIGNATURE: {
          if ("layout/activity_inspection_e_signature_0".equals(tag)) {
            return new SignatureBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inspection_e_signature is invalid. Received: " + tag);
        }
        // Number 77. Pairs by name with row_inspection_earthing_buildings at 266.
        case  LAYOUT_ACTIVITYINSPECTIONEARTHINGDETAILS: {
          if ("layout/activity_inspection_earthing_details_0".equals(tag)) {
            return new ActivityInspectionEarthingDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inspection_earthing_details is invalid. Received: " + tag);
        }
        // Number 78. Returns ActivityInspectionInverterDetailsBinding2, with a trailing 2.
        case  LAYOUT_ACTIVITYINSPECTIONINVERTERDETAILS: {
          if ("layout/activity_inspection_inverter_details_0".equals(tag)) {
            return new ActivityInspectionInverterDetailsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inspection_inverter_details is invalid. Received: " + tag);
        }
        // Number 79. The layout, constant and tag spell raio, but the class built here spells
        // Ratio, so a text search for one spelling misses the other.
        case  LAYOUT_ACTIVITYINSPECTIONPERFORMANCERAIOOFTHESYSTEM: {
          if ("layout/activity_inspection_performance_raio_of_the_system_0".equals(tag)) {
            return new ActivityInspectionPerformanceRatioOfTheSystemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inspection_performance_raio_of_the_system is invalid. Received: " + tag);
        }
        // Number 80. The binding class follows the layout name directly.
        case  LAYOUT_ACTIVITYINSPECTIONPROJECTDETAILS: {
          if ("layout/activity_inspection_project_details_0".equals(tag)) {
            return new ActivityInspectionProjectDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inspection_project_details is invalid. Received: " + tag);
        }
        // Number 81. The long name must appear identically in the put, this tag literal and the
        // message below.
        case  LAYOUT_ACTIVITYINSPECTIONSOLARPVMODULESINSTALLEDDETAILS: {
          if ("layout/activity_inspection_solar_pv_modules_installed_details_0".equals(tag)) {
            return new ActivityInspectionSolarPvModulesInstalledDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inspection_solar_pv_modules_installed_details is invalid. Received: " + tag);
        }
        // Number 82. The last inspection activity; the matching tag ends with
        // "mounting_structure_details_0".
        case  LAYOUT_ACTIVITYINSPECTIONSOLARPVMODULESMOUNTINGSTRUCTUREDETAILS: {
          if ("layout/activity_inspection_solar_pv_modules_mounting_structure_details_0".equals(tag)) {
            return new ActivityInspectionSolarPvModulesMountingStructureDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inspection_solar_pv_modules_mounting_structure_details is invalid. Received: " + tag);
        }
        // Number 83. The binding class follows the layout name directly.
        case  LAYOUT_ACTIVITYINTRODUCTION: {
          if ("layout/activity_introduction_0".equals(tag)) {
            return new ActivityIntroductionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_introduction is invalid. Received: " + tag);
        }
        // Number 84. The binding class follows the layout name directly.
        case  LAYOUT_ACTIVITYLEADLIST: {
          if ("layout/activity_lead_list_0".equals(tag)) {
            return new ActivityLeadListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lead_list is invalid. Received: " + tag);
        }
        // Number 85. The binding class follows the layout name directly.
        case  LAYOUT_ACTIVITYLEADPROPOSAL: {
          if ("layout/activity_lead_proposal_0".equals(tag)) {
            return new ActivityLeadProposalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lead_proposal is invalid. Received: " + tag);
        }
        // Number 86. activity_liasoning is bound by RegistrationFormBinding2, a name unrelated to
        // the layout's.
        case  LAYOUT_ACTIVITYLIASONING: {
          if ("layout/activity_liasoning_0".equals(tag)) {
            return new RegistrationFormBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_liasoning is invalid. Received: " + tag);
        }
        // Number 87. The login screens 87 to 89 each have their own tag; only 87 and 88 use
        // classes named after the layout.
        case  LAYOUT_ACTIVITYLOGINLANDING: {
          if ("layout/activity_login_landing_0".equals(tag)) {
            return new ActivityLoginLandingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_landing is invalid. Received: " + tag);
        }
        // Number 88. The binding class follows the layout name directly.
        case  LAYOUT_ACTIVITYLOGINWITHEMAILADDRESS: {
          if ("layout/activity_login_with_email_address_0".equals(tag)) {
            return new ActivityLoginWithEmailAddressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_with_email_address is invalid. Received: " + tag);
        }
        // Number 89. activity_login_with_mobile_number is bound by the short-named LoginBinding.
        case  LAYOUT_ACTIVITYLOGINWITHMOBILENUMBER: {
          if ("layout/activity_login_with_mobile_number_0".equals(tag)) {
            return new LoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_with_mobile_number is invalid. Received: " + tag);
        }
        // Number 90. There is an older variant, old_activity_main_basic_user at 208, with a
        // separate class and tag.
        case  LAYOUT_ACTIVITYMAINBASICUSER: {
          if ("layout/activity_main_basic_user_0".equals(tag)) {
            return new ActivityMainBasicUserBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_basic_user is invalid. Received: " + tag);
        }
        // Number 91. The fragment with the same stem, fragment_main_professional_user at 197,
        // yields HomeBinding instead.
        case  LAYOUT_ACTIVITYMAINPROFESSIONALUSER: {
          if ("layout/activity_main_professional_user_0".equals(tag)) {
            return new ActivityMainProfessionalUserBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_professional_user is invalid. Received: " + tag);
        }
        // Number 92. The binding class follows the layout name directly.
        case  LAYOUT_ACTIVITYMATERIALDISPATCH: {
          if ("layout/activity_material_dispatch_0".equals(tag)) {
            return new ActivityMaterialDispatchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_material_dispatch is invalid. Received: " + tag);
        }
        // Number 93. Pairs by name with row_my_application at 281.
        case  LAYOUT_ACTIVITYMYAPPLICATION: {
          if ("layout/activity_my_application_0".equals(tag)) {
            return new ActivityMyApplicationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_application is invalid. Received: " + tag);
        }
        // Number 94. There is also fragment_my_dashboard at 198, with its own class.
        case  LAYOUT_ACTIVITYMYDASHBOARD: {
          if ("layout/activity_my_dashboard_0".equals(tag)) {
            return new ActivityMyDashboardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_dashboard is invalid. Received: " + tag);
        }
        // Number 95. Pairs by name with row_offline_survey at 288.
        case  LAYOUT_ACTIVITYMYOFFLINESURVEY: {
          if ("layout/activity_my_offline_survey_0".equals(tag)) {
            return new ActivityMyOfflineSurveyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_offline_survey is invalid. Received: " + tag);
        }
        // Number 96. The basic-user and pro-user project lists (96 and 97) are separate layouts
        // with distinct tags.
        case  LAYOUT_ACTIVITYMYPROJECTBASICUSER: {
          if ("layout/activity_my_project_basic_user_0".equals(tag)) {
            return new ActivityMyProjectBasicUserBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_project_basic_user is invalid. Received: " + tag);
        }
        // Number 97. The binding class follows the layout name directly.
        case  LAYOUT_ACTIVITYMYPROJECTPROUSER: {
          if ("layout/activity_my_project_pro_user_0".equals(tag)) {
            return new ActivityMyProjectProUserBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_project_pro_user is invalid. Received: " + tag);
        }
        // Number 98. The map variant of this screen is number 99 and uses a differently named
        // class.
        case  LAYOUT_ACTIVITYMYROUTEDETAILS: {
          if ("layout/activity_my_route_details_0".equals(tag)) {
            return new ActivityMyRouteDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_route_details is invalid. Received: " + tag);
        }
        // Number 99. activity_my_route_details_map yields DistanceInfoBinding; the tag is the
        // layout name with "_map", unlike case 98.
        case  LAYOUT_ACTIVITYMYROUTEDETAILSMAP: {
          if ("layout/activity_my_route_details_map_0".equals(tag)) {
            return new DistanceInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_route_details_map is invalid. Received: " + tag);
        }
        // Number 100. The binding class follows the layout name directly.
        case  LAYOUT_ACTIVITYMYROUTELIST: {
          if ("layout/activity_my_route_list_0".equals(tag)) {
            return new ActivityMyRouteListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_route_list is invalid. Received: " + tag);
        }
        // Number 101. The binding class follows the layout name directly.
        case  LAYOUT_ACTIVITYNOTIFICATIONLIST: {
          if ("layout/activity_notification_list_0".equals(tag)) {
            return new ActivityNotificationListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_list is invalid. Received: " + tag);
        }
        // Number 102. activity_otp is bound by OtpVerificationBinding, which has its own name
        // rather than one derived from the layout.
        case  LAYOUT_ACTIVITYOTP: {
          if ("layout/activity_otp_0".equals(tag)) {
            return new OtpVerificationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otp is invalid. Received: " + tag);
        }
        // Number 103. The binding class follows the layout name word for word, underscores turned
        // into camel case.
        case  LAYOUT_ACTIVITYPAYUMONEY: {
          if ("layout/activity_pay_u_money_0".equals(tag)) {
            return new ActivityPayUMoneyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_u_money is invalid. Received: " + tag);
        }
        // Number 104. Returns ActivityPaymentMilestoneBinding2, with a trailing 2; the
        // add-milestone screen at 7 has a plain name.
        case  LAYOUT_ACTIVITYPAYMENTMILESTONE: {
          if ("layout/activity_payment_milestone_0".equals(tag)) {
            return new ActivityPaymentMilestoneBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_milestone is invalid. Received: " + tag);
        }
        // Number 105. The binding class follows the layout name directly.
        case  LAYOUT_ACTIVITYPAYMENTREQUEST: {
          if ("layout/activity_payment_request_0".equals(tag)) {
            return new ActivityPaymentRequestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_request is invalid. Received: " + tag);
        }
        // Number 106. The binding class follows the layout name directly.
        case  LAYOUT_ACTIVITYPROJECTASSUMPTION: {
          if ("layout/activity_project_assumption_0".equals(tag)) {
            return new ActivityProjectAssumptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_project_assumption is invalid. Received: " + tag);
        }
        // Number 107. The basic-user and pro-user detail screens (107 and 108) have distinct tags.
        case  LAYOUT_ACTIVITYPROJECTDETAILSBASICUSER: {
          if ("layout/activity_project_details_basic_user_0".equals(tag)) {
            return new ActivityProjectDetailsBasicUserBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_project_details_basic_user is invalid. Received: " + tag);
        }
        // Number 108. The binding class follows the layout name directly.
        case  LAYOUT_ACTIVITYPROJECTDETAILSPROUSER: {
          if ("layout/activity_project_details_pro_user_0".equals(tag)) {
            return new ActivityProjectDetailsProUserBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_project_details_pro_user is invalid. Received: " + tag);
        }
        // Number 109. The binding class follows the layout name directly.
        case  LAYOUT_ACTIVITYPROJECTINFORMATION: {
          if ("layout/activity_project_information_0".equals(tag)) {
            return new ActivityProjectInformationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_project_information is invalid. Received: " + tag);
        }
        // Number 110. The binding class follows the layout name directly.
        case  LAYOUT_ACTIVITYPROJECTLISTMAPVIEW: {
          if ("layout/activity_project_list_map_view_0".equals(tag)) {
            return new ActivityProjectListMapViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_project_list_map_view is invalid. Received: " + tag);
        }
        // Number 111. The binding class follows the layout name directly.
        case  LAYOUT_ACTIVITYPROPOSAL: {
          if ("layout/activity_proposal_0".equals(tag)) {
            return new ActivityProposalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_proposal is invalid. Received: " + tag);
        }
        // Number 112. activity_quick_link yields QuickLinkBinding2, whereas bottomsheet_quick_link
        // at 167 yields BottomsheetQuickLinkBinding.
        case  LAYOUT_ACTIVITYQUICKLINK: {
          if ("layout/activity_quick_link_0".equals(tag)) {
            return new QuickLinkBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quick_link is invalid. Received: " + tag);
        }
        // Number 113. The binding class follows the layout name directly.
        case  LAYOUT_ACTIVITYQUICKMENU: {
          if ("layout/activity_quick_menu_0".equals(tag)) {
            return new ActivityQuickMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quick_menu is invalid. Received: " + tag);
        }
        // Number 114. Pairs by name with row_receive_payment at 303 and the filter dialog at 182.
        case  LAYOUT_ACTIVITYRECEIVEPAYMENT: {
          if ("layout/activity_receive_payment_0".equals(tag)) {
            return new ActivityReceivePaymentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_receive_payment is invalid. Received: " + tag);
        }
        // Number 115. activity_recent_complain is bound by ComplaintListBinding, while the history
        // screen at 116 keeps a layout-named class.
        case  LAYOUT_ACTIVITYRECENTCOMPLAIN: {
          if ("layout/activity_recent_complain_0".equals(tag)) {
            return new ComplaintListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recent_complain is invalid. Received: " + tag);
        }
        // Number 116. The tag adds "_history" to that of number 115, and equals needs the full
        // string.
        case  LAYOUT_ACTIVITYRECENTCOMPLAINHISTORY: {
          if ("layout/activity_recent_complain_history_0".equals(tag)) {
            return new ActivityRecentComplainHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recent_complain_history is invalid. Received: " + tag);
        }
        // Number 117. The binding class follows the layout name directly.
        case  LAYOUT_ACTIVITYREMARKSLIST: {
          if ("layout/activity_remarks_list_0".equals(tag)) {
            return new ActivityRemarksListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remarks_list is invalid. Received: " + tag);
        }
        // Number 118. The binding class follows the layout name directly.
        case  LAYOUT_ACTIVITYRENEWSUBSCRIPTION: {
          if ("layout/activity_renew_subscription_0".equals(tag)) {
            return new ActivityRenewSubscriptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_renew_subscription is invalid. Received: " + tag);
        }
        // Number 119. Scan and scanned barcode (119 and 120) are separate layouts with separate
        // tags.
        case  LAYOUT_ACTIVITYSCANBARCODE: {
          if ("layout/activity_scan_barcode_0".equals(tag)) {
            return new ActivityScanBarcodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_barcode is invalid. Received: " + tag);
        }
        // Number 120. The binding class follows the layout name directly.
        case  LAYOUT_ACTIVITYSCANNEDBARCODE: {
          if ("layout/activity_scanned_barcode_0".equals(tag)) {
            return new ActivityScannedBarcodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scanned_barcode is invalid. Received: " + tag);
        }
        // Number 121. The dialog of the same name is number 186, with its own tag and class.
        case  LAYOUT_ACTIVITYSCHEDULEVISIT: {
          if ("layout/activity_schedule_visit_0".equals(tag)) {
            return new ActivityScheduleVisitBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_schedule_visit is invalid. Received: " + tag);
        }
        // Number 122. The binding class follows the layout name directly.
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        // Number 123. The binding class follows the layout name directly.
        case  LAYOUT_ACTIVITYSELECTMILESTONEFORPAYMENTREQUEST: {
          if ("layout/activity_select_milestone_for_payment_request_0".equals(tag)) {
            return new ActivitySelectMilestoneForPaymentRequestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_milestone_for_payment_request is invalid. Received: " + tag);
        }
        // Number 124. The binding class follows the layout name directly.
        case  LAYOUT_ACTIVITYSELECTMODULELIST: {
          if ("layout/activity_select_module_list_0".equals(tag)) {
            return new ActivitySelectModuleListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_module_list is invalid. Received: " + tag);
        }
        // Number 125. activity_select_project_or_lead_route_list is bound by
        // ProjectOrLeadSelectBinding, a shortened and reordered name.
        case  LAYOUT_ACTIVITYSELECTPROJECTORLEADROUTELIST: {
          if ("layout/activity_select_project_or_lead_route_list_0".equals(tag)) {
            return new ProjectOrLeadSelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_project_or_lead_route_list is invalid. Received: " + tag);
        }
        // Number 126. The binding class follows the layout name directly.
        case  LAYOUT_ACTIVITYSELECTEDROUTEMAP: {
          if ("layout/activity_selected_route_map_0".equals(tag)) {
            return new ActivitySelectedRouteMapBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selected_route_map is invalid. Received: " + tag);
        }
        // Number 127. The binding class follows the layout name directly.
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        // Number 128. The binding class follows the layout name directly.
        case  LAYOUT_ACTIVITYSITESURVEYDETAILS: {
          if ("layout/activity_site_survey_details_0".equals(tag)) {
            return new ActivitySiteSurveyDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_site_survey_details is invalid. Received: " + tag);
        }
        // Number 129. The binding class follows the layout name directly.
        case  LAYOUT_ACTIVITYSITESURVEYPHOTOS: {
          if ("layout/activity_site_survey_photos_0".equals(tag)) {
            return new ActivitySiteSurveyPhotosBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_site_survey_photos is invalid. Received: " + tag);
        }
        // Number 130. The step layouts 130 to 133 differ only in the digit, and the tag literal
        // checks that digit.
        case  LAYOUT_ACTIVITYSITESURVEYSTEP1: {
          if ("layout/activity_site_survey_step_1_0".equals(tag)) {
            return new ActivitySiteSurveyStep1Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_site_survey_step_1 is invalid. Received: " + tag);
        }
        // Number 131. Step 2 breaks the pattern of its neighbours: it is bound by
        // RoofDetailsBinding.
        case  LAYOUT_ACTIVITYSITESURVEYSTEP2: {
          if ("layout/activity_site_survey_step_2_0".equals(tag)) {
            return new RoofDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_site_survey_step_2 is invalid. Received: " + tag);
        }
        // Number 132. The binding class follows the layout name directly.
        case  LAYOUT_ACTIVITYSITESURVEYSTEP3: {
          if ("layout/activity_site_survey_step_3_0".equals(tag)) {
            return new ActivitySiteSurveyStep3Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_site_survey_step_3 is invalid. Received: " + tag);
        }
        // Number 133. The binding class follows the layout name directly.
        case  LAYOUT_ACTIVITYSITESURVEYSTEP4: {
          if ("layout/activity_site_survey_step_4_0".equals(tag)) {
            return new ActivitySiteSurveyStep4Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_site_survey_step_4 is invalid. Received: " + tag);
        }
        // Number 134. The binding class follows the layout name directly.
        case  LAYOUT_ACTIVITYSOLARCALCULATOR: {
          if ("layout/activity_solar_calculator_0".equals(tag)) {
            return new ActivitySolarCalculatorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_solar_calculator is invalid. Received: " + tag);
        }
        // Number 135. The details screen is number 136 and the filter is 63, each with its own
        // case.
        case  LAYOUT_ACTIVITYSOLARROOFTOPINSPECTION: {
          if ("layout/activity_solar_rooftop_inspection_0".equals(tag)) {
            return new ActivitySolarRooftopInspectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_solar_rooftop_inspection is invalid. Received: " + tag);
        }
        // Number 136. The binding class follows the layout name directly.
        case  LAYOUT_ACTIVITYSOLARROOFTOPINSPECTIONDETAILS: {
          if ("layout/activity_solar_rooftop_inspection_details_0".equals(tag)) {
            return new ActivitySolarRooftopInspectionDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_solar_rooftop_inspection_details is invalid. Received: " + tag);
        }
        // Number 137, the worked example in the method comment: the tag "layout/activity_splash_0"
        // yields ActivitySplashBinding.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // Number 138. This layout is served by OptionMenuBinding, a class whose name shares
        // nothing with the layout name.
        case  LAYOUT_ACTIVITYSURYAGUJARAT: {
          if ("layout/activity_surya_gujarat_0".equals(tag)) {
            return new OptionMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_surya_gujarat is invalid. Received: " + tag);
        }
        // Number 139. The binding class follows the layout name directly.
        case  LAYOUT_ACTIVITYTECHNOCOMMERCIAL: {
          if ("layout/activity_techno_commercial_0".equals(tag)) {
            return new ActivityTechnoCommercialBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_techno_commercial is invalid. Received: " + tag);
        }
        // Number 140. The terms fragments at 199 and 200 are separate layouts.
        case  LAYOUT_ACTIVITYTERMSCONDITION: {
          if ("layout/activity_terms_condition_0".equals(tag)) {
            return new ActivityTermsConditionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms_condition is invalid. Received: " + tag);
        }
        // Number 141. The binding class follows the layout name directly.
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        // Number 142. The tag and message use the layout name as spelled, thanks_you.
        case  LAYOUT_ACTIVITYTHANKSYOU: {
          if ("layout/activity_thanks_you_0".equals(tag)) {
            return new ActivityThanksYouBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_thanks_you is invalid. Received: " + tag);
        }
        // Number 143. The detail screen is 144, and the rows are 323 and 324.
        case  LAYOUT_ACTIVITYTRACKAPPLICATION: {
          if ("layout/activity_track_application_0".equals(tag)) {
            return new ActivityTrackApplicationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_track_application is invalid. Received: " + tag);
        }
        // Number 144. The binding class follows the layout name directly.
        case  LAYOUT_ACTIVITYTRACKAPPLICATIONDETAIL: {
          if ("layout/activity_track_application_detail_0".equals(tag)) {
            return new ActivityTrackApplicationDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_track_application_detail is invalid. Received: " + tag);
        }
        // Number 145. The binding class follows the layout name directly.
        case  LAYOUT_ACTIVITYUPGRADETOPRO: {
          if ("layout/activity_upgrade_to_pro_0".equals(tag)) {
            return new ActivityUpgradeToProBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upgrade_to_pro is invalid. Received: " + tag);
        }
        // Number 146. The tag adds "_payment" to that of number 145.
        case  LAYOUT_ACTIVITYUPGRADETOPROPAYMENT: {
          if ("layout/activity_upgrade_to_pro_payment_0".equals(tag)) {
            return new ActivityUpgradeToProPaymentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upgrade_to_pro_payment is invalid. Received: " + tag);
        }
        // Number 147. Pairs by name with row_user_last_activity_item at 325.
        case  LAYOUT_ACTIVITYUSERLASTACTIVITYLIST: {
          if ("layout/activity_user_last_activity_list_0".equals(tag)) {
            return new ActivityUserLastActivityListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_last_activity_list is invalid. Received: " + tag);
        }
        // Number 148. Returns ActivityUserProfileBinding2, with a trailing 2.
        case  LAYOUT_ACTIVITYUSERPROFILE: {
          if ("layout/activity_user_profile_0".equals(tag)) {
            return new ActivityUserProfileBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_profile is invalid. Received: " + tag);
        }
        // Number 149. The binding class follows the layout name directly.
        case  LAYOUT_ACTIVITYVIDEOCAMERA: {
          if ("layout/activity_video_camera_0".equals(tag)) {
            return new ActivityVideoCameraBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_camera is invalid. Received: " + tag);
        }
        // Number 150, the last activity layout. The binding class follows the layout name
        // directly.
        case  LAYOUT_ACTIVITYWORKORDER: {
          if ("layout/activity_work_order_0".equals(tag)) {
            return new ActivityWorkOrderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_work_order is invalid. Received: " + tag);
        }
        // Number 151. banner_home_item is bound by ImageUrlBinding, a name not derived from the
        // layout.
        case  LAYOUT_BANNERHOMEITEM: {
          if ("layout/banner_home_item_0".equals(tag)) {
            return new ImageUrlBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_home_item is invalid. Received: " + tag);
        }
        // Number 152. bottomsheet_add_comment_to_route is bound by DocumentDialogBinding, a name
        // unrelated to the layout.
        case  LAYOUT_BOTTOMSHEETADDCOMMENTTOROUTE: {
          if ("layout/bottomsheet_add_comment_to_route_0".equals(tag)) {
            return new DocumentDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_add_comment_to_route is invalid. Received: " + tag);
        }
        // Number 153. From here most bottomsheet layouts get a class named Bottomsheet plus the
        // camel-cased rest of the name.
        case  LAYOUT_BOTTOMSHEETADDREMARKS: {
          if ("layout/bottomsheet_add_remarks_0".equals(tag)) {
            return new BottomsheetAddRemarksBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_add_remarks is invalid. Received: " + tag);
        }
        // Number 154. Unlike activity_add_route at 8, this sheet keeps a layout-named class.
        case  LAYOUT_BOTTOMSHEETADDROUTE: {
          if ("layout/bottomsheet_add_route_0".equals(tag)) {
            return new BottomsheetAddRouteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_add_route is invalid. Received: " + tag);
        }
        // Number 155. The binding class follows the layout name directly.
        case  LAYOUT_BOTTOMSHEETCLOSEFOLLOWUP: {
          if ("layout/bottomsheet_close_follow_up_0".equals(tag)) {
            return new BottomsheetCloseFollowUpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_close_follow_up is invalid. Received: " + tag);
        }
        // Number 156. The binding class follows the layout name directly.
        case  LAYOUT_BOTTOMSHEETCLOSETICKET: {
          if ("layout/bottomsheet_close_ticket_0".equals(tag)) {
            return new BottomsheetCloseTicketBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_close_ticket is invalid. Received: " + tag);
        }
        // Number 157. The binding class follows the layout name directly.
        case  LAYOUT_BOTTOMSHEETEMARKETPLACECARTQUANTITYUPDATE: {
          if ("layout/bottomsheet_e_market_place_cart_quantity_update_0".equals(tag)) {
            return new BottomsheetEMarketPlaceCartQuantityUpdateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_e_market_place_cart_quantity_update is invalid. Received: " + tag);
        }
        // Number 158. The binding class follows the layout name directly.
        case  LAYOUT_BOTTOMSHEETEMAILFREEREPORT: {
          if ("layout/bottomsheet_email_free_report_0".equals(tag)) {
            return new BottomsheetEmailFreeReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_email_free_report is invalid. Received: " + tag);
        }
        // Number 159. The binding class follows the layout name directly.
        case  LAYOUT_BOTTOMSHEETFILTERPAYMENTREQUEST: {
          if ("layout/bottomsheet_filter_payment_request_0".equals(tag)) {
            return new BottomsheetFilterPaymentRequestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_filter_payment_request is invalid. Received: " + tag);
        }
        // Number 160. dialog_image_picker at 183 is a separate layout with its own class.
        case  LAYOUT_BOTTOMSHEETIMAGEPICKER: {
          if ("layout/bottomsheet_image_picker_0".equals(tag)) {
            return new BottomsheetImagePickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_image_picker is invalid. Received: " + tag);
        }
        // Number 161. A wrong tag here throws naming bottomsheet_inspection_status, like every
        // other case.
        case  LAYOUT_BOTTOMSHEETINSPECTIONSTATUS: {
          if ("layout/bottomsheet_inspection_status_0".equals(tag)) {
            // bottomsheet_inspection_status yields StatusUpdateBinding, the binding of the
            // sheet's abstract InspectionStatusBinding.
            return new StatusUpdateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_inspection_status is invalid. Received: " + tag);
        }
        // Number 162. The year-only picker is number 176.
        case  LAYOUT_BOTTOMSHEETMONTHANDYEARPICKER: {
          if ("layout/bottomsheet_month_and_year_picker_0".equals(tag)) {
            return new BottomsheetMonthAndYearPickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_month_and_year_picker is invalid. Received: " + tag);
        }
        // Number 163. The binding class follows the layout name directly.
        case  LAYOUT_BOTTOMSHEETNOTIFICATIONFILTER: {
          if ("layout/bottomsheet_notification_filter_0".equals(tag)) {
            return new BottomsheetNotificationFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_notification_filter is invalid. Received: " + tag);
        }
        // Number 164. bottomsheet_payment_milestone_details is bound by ListWithEmptyStateBinding.
        case  LAYOUT_BOTTOMSHEETPAYMENTMILESTONEDETAILS: {
          if ("layout/bottomsheet_payment_milestone_details_0".equals(tag)) {
            return new ListWithEmptyStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_payment_milestone_details is invalid. Received: " + tag);
        }
        // Number 165. bottomsheet_payment_summary_for_request_payment yields the shorter
        // PaymentSummaryBinding.
        case  LAYOUT_BOTTOMSHEETPAYMENTSUMMARYFORREQUESTPAYMENT: {
          if ("layout/bottomsheet_payment_summary_for_request_payment_0".equals(tag)) {
            return new PaymentSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_payment_summary_for_request_payment is invalid. Received: " + tag);
        }
        // Number 166. The binding class follows the layout name directly.
        case  LAYOUT_BOTTOMSHEETPROJECTQUICKFILTER: {
          if ("layout/bottomsheet_project_quick_filter_0".equals(tag)) {
            return new BottomsheetProjectQuickFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_project_quick_filter is invalid. Received: " + tag);
        }
        // Number 167. A view from activity_quick_link (112) passed with this id fails the tag
        // check.
        case  LAYOUT_BOTTOMSHEETQUICKLINK: {
          if ("layout/bottomsheet_quick_link_0".equals(tag)) {
            return new BottomsheetQuickLinkBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_quick_link is invalid. Received: " + tag);
        }
        // Number 168. The binding class follows the layout name directly.
        case  LAYOUT_BOTTOMSHEETRECENTCOMPLAINFILTER: {
          if ("layout/bottomsheet_recent_complain_filter_0".equals(tag)) {
            return new BottomsheetRecentComplainFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_recent_complain_filter is invalid. Received: " + tag);
        }
        // Number 169. The binding class follows the layout name directly.
        case  LAYOUT_BOTTOMSHEETRESCHEDULEFOLLOWUP: {
          if ("layout/bottomsheet_reschedule_follow_up_0".equals(tag)) {
            return new BottomsheetRescheduleFollowUpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_reschedule_follow_up is invalid. Received: " + tag);
        }
        // Number 170. The binding class follows the layout name directly.
        case  LAYOUT_BOTTOMSHEETSELECTDATERANGE: {
          if ("layout/bottomsheet_select_date_range_0".equals(tag)) {
            return new BottomsheetSelectDateRangeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_select_date_range is invalid. Received: " + tag);
        }
        // Number 171. The binding class follows the layout name directly.
        case  LAYOUT_BOTTOMSHEETSELECTUSERACCOUNT: {
          if ("layout/bottomsheet_select_user_account_0".equals(tag)) {
            return new BottomsheetSelectUserAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_select_user_account is invalid. Received: " + tag);
        }
        // Number 172. The binding class follows the layout name directly.
        case  LAYOUT_BOTTOMSHEETSERIALNUMBERLISTING: {
          if ("layout/bottomsheet_serial_number_listing_0".equals(tag)) {
            return new BottomsheetSerialNumberListingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_serial_number_listing is invalid. Received: " + tag);
        }
        // Number 173. The binding class follows the layout name directly.
        case  LAYOUT_BOTTOMSHEETSUBMITAPPLICATION: {
          if ("layout/bottomsheet_submit_application_0".equals(tag)) {
            return new BottomsheetSubmitApplicationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_submit_application is invalid. Received: " + tag);
        }
        // Number 174. bottomsheet_track_application_message is bound by TrackMessageBinding2.
        case  LAYOUT_BOTTOMSHEETTRACKAPPLICATIONMESSAGE: {
          if ("layout/bottomsheet_track_application_message_0".equals(tag)) {
            return new TrackMessageBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_track_application_message is invalid. Received: " + tag);
        }
        // Number 175. The binding class follows the layout name directly.
        case  LAYOUT_BOTTOMSHEETVIEWLASTCOMMENT: {
          if ("layout/bottomsheet_view_last_comment_0".equals(tag)) {
            return new BottomsheetViewLastCommentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_view_last_comment is invalid. Received: " + tag);
        }
        // Number 176, the last bottomsheet layout. The binding class follows the layout name
        // directly.
        case  LAYOUT_BOTTOMSHEETYEARPICKER: {
          if ("layout/bottomsheet_year_picker_0".equals(tag)) {
            return new BottomsheetYearPickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_year_picker is invalid. Received: " + tag);
        }
        // Number 177. dialog_add_email is bound by LoginFormBinding2, a name that does not come
        // from the layout.
        case  LAYOUT_DIALOGADDEMAIL: {
          if ("layout/dialog_add_email_0".equals(tag)) {
            return new LoginFormBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_email is invalid. Received: " + tag);
        }
        // Number 178. dialog_add_other_document is bound by UploadDocumentBinding.
        case  LAYOUT_DIALOGADDOTHERDOCUMENT: {
          if ("layout/dialog_add_other_document_0".equals(tag)) {
            return new UploadDocumentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_other_document is invalid. Received: " + tag);
        }
        // Number 179. The row used by this spinner, row_common_spinner at 231, yields
        // SpinnerOptionItemBinding.
        case  LAYOUT_DIALOGCOMMONSPINNER: {
          if ("layout/dialog_common_spinner_0".equals(tag)) {
            return new DialogCommonSpinnerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_spinner is invalid. Received: " + tag);
        }
        // Number 180. The binding class follows the layout name directly.
        case  LAYOUT_DIALOGEMAILREPORT: {
          if ("layout/dialog_email_report_0".equals(tag)) {
            return new DialogEmailReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_email_report is invalid. Received: " + tag);
        }
        // Number 181. The class name keeps the layout's spelling, Sumitted.
        case  LAYOUT_DIALOGENQUIRYSUMITTEDSUCCESSFUL: {
          if ("layout/dialog_enquiry_sumitted_successful_0".equals(tag)) {
            return new DialogEnquirySumittedSuccessfulBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_enquiry_sumitted_successful is invalid. Received: " + tag);
        }
        // Number 182. The binding class follows the layout name directly.
        case  LAYOUT_DIALOGFILTERRECEIVEPAYMENT: {
          if ("layout/dialog_filter_receive_payment_0".equals(tag)) {
            return new DialogFilterReceivePaymentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_filter_receive_payment is invalid. Received: " + tag);
        }
        // Number 183. The binding class follows the layout name directly.
        case  LAYOUT_DIALOGIMAGEPICKER: {
          if ("layout/dialog_image_picker_0".equals(tag)) {
            return new DialogImagePickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_image_picker is invalid. Received: " + tag);
        }
        // Number 184. The binding class follows the layout name directly.
        case  LAYOUT_DIALOGIMAGEPREVIEWSLIDER: {
          if ("layout/dialog_image_preview_slider_0".equals(tag)) {
            return new DialogImagePreviewSliderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_image_preview_slider is invalid. Received: " + tag);
        }
        // Number 185. The binding class follows the layout name directly.
        case  LAYOUT_DIALOGINSTALLATIONAREAINFO: {
          if ("layout/dialog_installation_area_info_0".equals(tag)) {
            return new DialogInstallationAreaInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_installation_area_info is invalid. Received: " + tag);
        }
        // Number 186. The binding class follows the layout name directly.
        case  LAYOUT_DIALOGSCHEDULEVISIT: {
          if ("layout/dialog_schedule_visit_0".equals(tag)) {
            return new DialogScheduleVisitBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_schedule_visit is invalid. Received: " + tag);
        }
        // Number 187. dialog_show_images is bound by ImageViewerBinding.
        case  LAYOUT_DIALOGSHOWIMAGES: {
          if ("layout/dialog_show_images_0".equals(tag)) {
            return new ImageViewerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_show_images is invalid. Received: " + tag);
        }
        // Number 188. Its list row, row_dialog_state at 236, has its own case.
        case  LAYOUT_DIALOGSTATE: {
          if ("layout/dialog_state_0".equals(tag)) {
            return new DialogStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_state is invalid. Received: " + tag);
        }
        // Number 189, the last dialog layout. The binding class follows the layout name directly.
        case  LAYOUT_DIALOGVIDEOPREVIEW: {
          if ("layout/dialog_video_preview_0".equals(tag)) {
            return new DialogVideoPreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_video_preview is invalid. Received: " + tag);
        }
        // Number 190. fragment_document_received yields ProjectSearchBinding, unlike the activity
        // of the same stem at 38.
        case  LAYOUT_FRAGMENTDOCUMENTRECEIVED: {
          if ("layout/fragment_document_received_0".equals(tag)) {
            return new ProjectSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_document_received is invalid. Received: " + tag);
        }
        // Number 191. fragment_e_market_place is bound by HomeFragmentBinding2.
        case  LAYOUT_FRAGMENTEMARKETPLACE: {
          if ("layout/fragment_e_market_place_0".equals(tag)) {
            return new HomeFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_e_market_place is invalid. Received: " + tag);
        }
        // Number 192. The execution fragments 192 to 194 each have layout-named classes.
        case  LAYOUT_FRAGMENTEXECUTIONASSIGNTASK: {
          if ("layout/fragment_execution_assign_task_0".equals(tag)) {
            return new FragmentExecutionAssignTaskBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_execution_assign_task is invalid. Received: " + tag);
        }
        // Number 193. The binding class follows the layout name directly.
        case  LAYOUT_FRAGMENTEXECUTIONDOCUMENTATION: {
          if ("layout/fragment_execution_documentation_0".equals(tag)) {
            return new FragmentExecutionDocumentationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_execution_documentation is invalid. Received: " + tag);
        }
        // Number 194. The binding class follows the layout name directly.
        case  LAYOUT_FRAGMENTEXECUTIONINSTALLATION: {
          if ("layout/fragment_execution_installation_0".equals(tag)) {
            return new FragmentExecutionInstallationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_execution_installation is invalid. Received: " + tag);
        }
        // Number 195. The binding class follows the layout name directly.
        case  LAYOUT_FRAGMENTGENERATIONMONITORING: {
          if ("layout/fragment_generation_monitoring_0".equals(tag)) {
            return new FragmentGenerationMonitoringBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_generation_monitoring is invalid. Received: " + tag);
        }
        // Number 196. The binding class follows the layout name directly.
        case  LAYOUT_FRAGMENTMAINBASICUSER: {
          if ("layout/fragment_main_basic_user_0".equals(tag)) {
            return new FragmentMainBasicUserBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_basic_user is invalid. Received: " + tag);
        }
        // Number 197. fragment_main_professional_user is bound by HomeBinding, while the
        // basic-user fragment at 196 keeps a layout-named class.
        case  LAYOUT_FRAGMENTMAINPROFESSIONALUSER: {
          if ("layout/fragment_main_professional_user_0".equals(tag)) {
            return new HomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_professional_user is invalid. Received: " + tag);
        }
        // Number 198. The binding class follows the layout name directly.
        case  LAYOUT_FRAGMENTMYDASHBOARD: {
          if ("layout/fragment_my_dashboard_0".equals(tag)) {
            return new FragmentMyDashboardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_dashboard is invalid. Received: " + tag);
        }
        // Number 199. The upload fragment at 200 uses a differently named class.
        case  LAYOUT_FRAGMENTTERMSANDCONDITIONDETAIL: {
          if ("layout/fragment_terms_and_condition_detail_0".equals(tag)) {
            return new FragmentTermsAndConditionDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms_and_condition_detail is invalid. Received: " + tag);
        }
        // Number 200, the last fragment layout. Its tag ends "_upload_0", one word away from case
        // 199.
        case  LAYOUT_FRAGMENTTERMSANDCONDITIONUPLOAD: {
          if ("layout/fragment_terms_and_condition_upload_0".equals(tag)) {
            // fragment_terms_and_condition_upload yields VisitingCardBinding, the binding of the
            // fragment's abstract TermsUploadBinding.
            return new VisitingCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms_and_condition_upload is invalid. Received: " + tag);
        }
        // Number 201. The row_home_menu_item layout at 262 is separate and yields
        // RowHomeMenuItemBinding.
        case  LAYOUT_HOMEMENUITEM: {
          if ("layout/home_menu_item_0".equals(tag)) {
            return new HomeMenuItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_menu_item is invalid. Received: " + tag);
        }
        // Number 202. The binding class follows the layout name directly.
        case  LAYOUT_HOMETOPMENUITEM: {
          if ("layout/home_top_menu_item_0".equals(tag)) {
            return new HomeTopMenuItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_top_menu_item is invalid. Received: " + tag);
        }
        // Number 203. image_layout is bound by the short ImageBinding.
        case  LAYOUT_IMAGELAYOUT: {
          if ("layout/image_layout_0".equals(tag)) {
            return new ImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for image_layout is invalid. Received: " + tag);
        }
        // Number 204. The binding class follows the layout name directly.
        case  LAYOUT_LAYOUTLOADMOREPROGRESSBAR: {
          if ("layout/layout_load_more_progress_bar_0".equals(tag)) {
            return new LayoutLoadMoreProgressBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_load_more_progress_bar is invalid. Received: " + tag);
        }
        // Number 205. layout_naviagation_view yields SideMenuBinding, while row_side_menu at 314
        // yields RowSideMenuBinding.
        case  LAYOUT_LAYOUTNAVIAGATIONVIEW: {
          if ("layout/layout_naviagation_view_0".equals(tag)) {
            return new SideMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_naviagation_view is invalid. Received: " + tag);
        }
        // Number 206. layout_no_data_found is bound by HomeTextBinding.
        case  LAYOUT_LAYOUTNODATAFOUND: {
          if ("layout/layout_no_data_found_0".equals(tag)) {
            return new HomeTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_data_found is invalid. Received: " + tag);
        }
        // Number 207. The binding class follows the layout name directly.
        case  LAYOUT_LAYOUTSEARCHBAR: {
          if ("layout/layout_search_bar_0".equals(tag)) {
            return new LayoutSearchBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_bar is invalid. Received: " + tag);
        }
        // Number 208. The tag begins "layout/old_", so the newer activity_main_basic_user view
        // (90) is rejected here.
        case  LAYOUT_OLDACTIVITYMAINBASICUSER: {
          if ("layout/old_activity_main_basic_user_0".equals(tag)) {
            return new OldActivityMainBasicUserBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for old_activity_main_basic_user is invalid. Received: " + tag);
        }
        // Number 209, the first row layout. Rows run to number 325.
        case  LAYOUT_ROWADDITIONALITEM: {
          if ("layout/row_additional_item_0".equals(tag)) {
            return new RowAdditionalItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_additional_item is invalid. Received: " + tag);
        }
        // Number 210. The binding class follows the layout name directly.
        case  LAYOUT_ROWAHALEADITEM: {
          if ("layout/row_aha_lead_item_0".equals(tag)) {
            return new RowAhaLeadItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_aha_lead_item is invalid. Received: " + tag);
        }
        // Number 211. row_aha_story_item is bound by ImageRowBinding.
        case  LAYOUT_ROWAHASTORYITEM: {
          if ("layout/row_aha_story_item_0".equals(tag)) {
            return new ImageRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_aha_story_item is invalid. Received: " + tag);
        }
        // Number 212. The header row keeps a layout-named class; the inner row at 213 does not.
        case  LAYOUT_ROWAREAOFOPERATIONHEADERITEM: {
          if ("layout/row_area_of_operation_header_item_0".equals(tag)) {
            return new RowAreaOfOperationHeaderItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_area_of_operation_header_item is invalid. Received: " + tag);
        }
        // Number 213. row_area_of_operation_inner_item is bound by CheckBoxBinding.
        case  LAYOUT_ROWAREAOFOPERATIONINNERITEM: {
          if ("layout/row_area_of_operation_inner_item_0".equals(tag)) {
            return new CheckBoxBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_area_of_operation_inner_item is invalid. Received: " + tag);
        }
        // Number 214. The binding class follows the layout name directly.
        case  LAYOUT_ROWBARCODESERIALNUMBERLISTITEM: {
          if ("layout/row_barcode_serial_number_list_item_0".equals(tag)) {
            return new RowBarcodeSerialNumberListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_barcode_serial_number_list_item is invalid. Received: " + tag);
        }
        // Number 215. row_barcode_serial_number_list_item2 is bound by BarcodeBinding, and its tag
        // differs from 214's only by the "2".
        case  LAYOUT_ROWBARCODESERIALNUMBERLISTITEM2: {
          if ("layout/row_barcode_serial_number_list_item2_0".equals(tag)) {
            return new BarcodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_barcode_serial_number_list_item2 is invalid. Received: " + tag);
        }
        // Number 216. The binding class follows the layout name directly.
        case  LAYOUT_ROWCATEGORYDARKBGITEM: {
          if ("layout/row_category_dark_bg_item_0".equals(tag)) {
            return new RowCategoryDarkBgItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_category_dark_bg_item is invalid. Received: " + tag);
        }
        // Number 217. The binding class follows the layout name directly.
        case  LAYOUT_ROWCATEGORYITEM: {
          if ("layout/row_category_item_0".equals(tag)) {
            return new RowCategoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_category_item is invalid. Received: " + tag);
        }
        // Number 218. row_challan_item is bound by DeliveryChallanBinding.
        case  LAYOUT_ROWCHALLANITEM: {
          if ("layout/row_challan_item_0".equals(tag)) {
            return new DeliveryChallanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_challan_item is invalid. Received: " + tag);
        }
        // Number 219. Left and right chat rows (219 and 220) have distinct tags and classes.
        case  LAYOUT_ROWCHATITEMLEFT: {
          if ("layout/row_chat_item_left_0".equals(tag)) {
            return new RowChatItemLeftBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_chat_item_left is invalid. Received: " + tag);
        }
        // Number 220. The binding class follows the layout name directly.
        case  LAYOUT_ROWCHATITEMRIGHT: {
          if ("layout/row_chat_item_right_0".equals(tag)) {
            return new RowChatItemRightBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_chat_item_right is invalid. Received: " + tag);
        }
        // Number 221. Sorts before the row_commercial_ layouts because "co_" comes before "com".
        case  LAYOUT_ROWCOWORKERLISTITEM: {
          if ("layout/row_co_worker_list_item_0".equals(tag)) {
            return new RowCoWorkerListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_co_worker_list_item is invalid. Received: " + tag);
        }
        // Number 222. The binding class follows the layout name directly.
        case  LAYOUT_ROWCOMMERCIALCATEGORY: {
          if ("layout/row_commercial_category_0".equals(tag)) {
            return new RowCommercialCategoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_commercial_category is invalid. Received: " + tag);
        }
        // Number 223. The binding class follows the layout name directly.
        case  LAYOUT_ROWCOMMERCIALEQUIPMENT: {
          if ("layout/row_commercial_equipment_0".equals(tag)) {
            return new RowCommercialEquipmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_commercial_equipment is invalid. Received: " + tag);
        }
        // Number 224. row_commercial_equipment_report_item is bound by TextRowBinding.
        case  LAYOUT_ROWCOMMERCIALEQUIPMENTREPORTITEM: {
          if ("layout/row_commercial_equipment_report_item_0".equals(tag)) {
            return new TextRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_commercial_equipment_report_item is invalid. Received: " + tag);
        }
        // Number 225. The binding class follows the layout name directly.
        case  LAYOUT_ROWCOMMERCIALMODULEINVERTER: {
          if ("layout/row_commercial_module_inverter_0".equals(tag)) {
            return new RowCommercialModuleInverterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_commercial_module_inverter is invalid. Received: " + tag);
        }
        // Number 226. row_commercial_product_category is bound by ImageCardBinding.
        case  LAYOUT_ROWCOMMERCIALPRODUCTCATEGORY: {
          if ("layout/row_commercial_product_category_0".equals(tag)) {
            return new ImageCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_commercial_product_category is invalid. Received: " + tag);
        }
        // Number 227. row_commercial_product_item is bound by ImageCardBinding2, a different class
        // from the one in case 226.
        case  LAYOUT_ROWCOMMERCIALPRODUCTITEM: {
          if ("layout/row_commercial_product_item_0".equals(tag)) {
            return new ImageCardBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for row_commercial_product_item is invalid. Received: " + tag);
        }
        // Number 228. Returns RowCommonListBinding2, with a trailing 2.
        case  LAYOUT_ROWCOMMONLIST: {
          if ("layout/row_common_list_0".equals(tag)) {
            return new RowCommonListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for row_common_list is invalid. Received: " + tag);
        }
        // Number 229. The binding class follows the layout name directly.
        case  LAYOUT_ROWCOMMONMAINOPTION: {
          if ("layout/row_common_main_option_0".equals(tag)) {
            return new RowCommonMainOptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_common_main_option is invalid. Received: " + tag);
        }
        // Number 230. The binding class follows the layout name directly.
        case  LAYOUT_ROWCOMMONOPTION: {
          if ("layout/row_common_option_0".equals(tag)) {
            return new RowCommonOptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_common_option is invalid. Received: " + tag);
        }
        // Number 231. row_common_spinner is bound by SpinnerOptionItemBinding.
        case  LAYOUT_ROWCOMMONSPINNER: {
          if ("layout/row_common_spinner_0".equals(tag)) {
            return new SpinnerOptionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_common_spinner is invalid. Received: " + tag);
        }
        // Number 232. The binding class follows the layout name directly.
        case  LAYOUT_ROWCOMMONTAGSELECTIONITEM: {
          if ("layout/row_common_tag_selection_item_0".equals(tag)) {
            return new RowCommonTagSelectionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_common_tag_selection_item is invalid. Received: " + tag);
        }
        // Number 233. The binding class follows the layout name directly.
        case  LAYOUT_ROWCONNECTEDCUSTOMER: {
          if ("layout/row_connected_customer_0".equals(tag)) {
            return new RowConnectedCustomerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_connected_customer is invalid. Received: " + tag);
        }
        // Number 234. The binding class follows the layout name directly.
        case  LAYOUT_ROWCONNECTEDINSTALLERITEMBASICUSER: {
          if ("layout/row_connected_installer_item_basic_user_0".equals(tag)) {
            return new RowConnectedInstallerItemBasicUserBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_connected_installer_item_basic_user is invalid. Received: " + tag);
        }
        // Number 235. The binding class follows the layout name directly.
        case  LAYOUT_ROWDEFAULTMILESTONEITEM: {
          if ("layout/row_default_milestone_item_0".equals(tag)) {
            return new RowDefaultMilestoneItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_default_milestone_item is invalid. Received: " + tag);
        }
        // Number 236. The binding class follows the layout name directly.
        case  LAYOUT_ROWDIALOGSTATE: {
          if ("layout/row_dialog_state_0".equals(tag)) {
            return new RowDialogStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_dialog_state is invalid. Received: " + tag);
        }
        // Number 237. The sub-item row is 238.
        case  LAYOUT_ROWDOCUMENTRECEIVED: {
          if ("layout/row_document_received_0".equals(tag)) {
            return new RowDocumentReceivedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_document_received is invalid. Received: " + tag);
        }
        // Number 238. The tag adds "_sub_item" to that of number 237.
        case  LAYOUT_ROWDOCUMENTRECEIVEDSUBITEM: {
          if ("layout/row_document_received_sub_item_0".equals(tag)) {
            return new RowDocumentReceivedSubItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_document_received_sub_item is invalid. Received: " + tag);
        }
        // Number 239. row_document_upload_item is bound by DocumentFormBinding.
        case  LAYOUT_ROWDOCUMENTUPLOADITEM: {
          if ("layout/row_document_upload_item_0".equals(tag)) {
            return new DocumentFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_document_upload_item is invalid. Received: " + tag);
        }
        // Number 240. row_document_with_name_item is bound by ImageTextBinding2.
        case  LAYOUT_ROWDOCUMENTWITHNAMEITEM: {
          if ("layout/row_document_with_name_item_0".equals(tag)) {
            return new ImageTextBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for row_document_with_name_item is invalid. Received: " + tag);
        }
        // Number 241. The binding class follows the layout name directly.
        case  LAYOUT_ROWDRAWINGITEM: {
          if ("layout/row_drawing_item_0".equals(tag)) {
            return new RowDrawingItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_drawing_item is invalid. Received: " + tag);
        }
        // Number 242. The binding class follows the layout name directly.
        case  LAYOUT_ROWEMARKETPLACECARTITEM: {
          if ("layout/row_e_market_place_cart_item_0".equals(tag)) {
            return new RowEMarketPlaceCartItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_e_market_place_cart_item is invalid. Received: " + tag);
        }
        // Number 243. Field and form rows (243 and 244) have separate tags.
        case  LAYOUT_ROWEMARKETPLACEFORMFIELDITEM: {
          if ("layout/row_e_market_place_form_field_item_0".equals(tag)) {
            return new RowEMarketPlaceFormFieldItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_e_market_place_form_field_item is invalid. Received: " + tag);
        }
        // Number 244. The binding class follows the layout name directly.
        case  LAYOUT_ROWEMARKETPLACEFORMITEM: {
          if ("layout/row_e_market_place_form_item_0".equals(tag)) {
            return new RowEMarketPlaceFormItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_e_market_place_form_item is invalid. Received: " + tag);
        }
        // Number 245. The binding class follows the layout name directly.
        case  LAYOUT_ROWEMARKETPLACEPRODUCTITEM: {
          if ("layout/row_e_market_place_product_item_0".equals(tag)) {
            return new RowEMarketPlaceProductItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_e_market_place_product_item is invalid. Received: " + tag);
        }
        // Number 246. Returns RowEmailItemBinding2, with a trailing 2.
        case  LAYOUT_ROWEMAILITEM: {
          if ("layout/row_email_item_0".equals(tag)) {
            return new RowEmailItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for row_email_item is invalid. Received: " + tag);
        }
        // Number 247. The binding class follows the layout name directly.
        case  LAYOUT_ROWENQUIRYASSIGNEEMEMBER: {
          if ("layout/row_enquiry_assignee_member_0".equals(tag)) {
            return new RowEnquiryAssigneeMemberBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_enquiry_assignee_member is invalid. Received: " + tag);
        }
        // Number 248. The binding class follows the layout name directly.
        case  LAYOUT_ROWEXECUTIONAHAREGISTERINSTALLER: {
          if ("layout/row_execution_aha_register_installer_0".equals(tag)) {
            return new RowExecutionAhaRegisterInstallerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_execution_aha_register_installer is invalid. Received: " + tag);
        }
        // Number 249. The binding class follows the layout name directly.
        case  LAYOUT_ROWEXECUTIONASSIGNCHECKLISTITEM: {
          if ("layout/row_execution_assign_check_list_item_0".equals(tag)) {
            return new RowExecutionAssignCheckListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_execution_assign_check_list_item is invalid. Received: " + tag);
        }
        // Number 250. The binding class follows the layout name directly.
        case  LAYOUT_ROWEXECUTIONASSIGNEDCHECKLISTINNERITEMINFO: {
          if ("layout/row_execution_assigned_check_list_inner_item_info_0".equals(tag)) {
            return new RowExecutionAssignedCheckListInnerItemInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_execution_assigned_check_list_inner_item_info is invalid. Received: " + tag);
        }
        // Number 251. The binding class follows the layout name directly.
        case  LAYOUT_ROWEXECUTIONASSIGNEDCHECKLISTITEM: {
          if ("layout/row_execution_assigned_check_list_item_0".equals(tag)) {
            return new RowExecutionAssignedCheckListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_execution_assigned_check_list_item is invalid. Received: " + tag);
        }
        // Number 252. row_execution_assignee_member is bound by TextPairBinding, while the enquiry
        // and project assignee rows (247 and 297) keep layout-named classes.
        case  LAYOUT_ROWEXECUTIONASSIGNEEMEMBER: {
          if ("layout/row_execution_assignee_member_0".equals(tag)) {
            return new TextPairBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_execution_assignee_member is invalid. Received: " + tag);
        }
        // Number 253. row_execution_documentation_inverter_info is bound by TotalsBinding.
        case  LAYOUT_ROWEXECUTIONDOCUMENTATIONINVERTERINFO: {
          if ("layout/row_execution_documentation_inverter_info_0".equals(tag)) {
            return new TotalsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_execution_documentation_inverter_info is invalid. Received: " + tag);
        }
        // Number 254. Returns RowExecutionDocumentationModulesInfoBinding2, with a trailing 2.
        case  LAYOUT_ROWEXECUTIONDOCUMENTATIONMODULESINFO: {
          if ("layout/row_execution_documentation_modules_info_0".equals(tag)) {
            return new RowExecutionDocumentationModulesInfoBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for row_execution_documentation_modules_info is invalid. Received: " + tag);
        }
        // Number 255. The binding class follows the layout name directly.
        case  LAYOUT_ROWEXECUTIONEDITCHECKLISTITEM: {
          if ("layout/row_execution_edit_check_list_item_0".equals(tag)) {
            return new RowExecutionEditCheckListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_execution_edit_check_list_item is invalid. Received: " + tag);
        }
        // Number 256. The binding class follows the layout name directly.
        case  LAYOUT_ROWEXPENSEITEM: {
          if ("layout/row_expense_item_0".equals(tag)) {
            return new RowExpenseItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_expense_item is invalid. Received: " + tag);
        }
        // Number 257. The binding class follows the layout name directly.
        case  LAYOUT_ROWEXTERNALPROJECTITEM: {
          if ("layout/row_external_project_item_0".equals(tag)) {
            return new RowExternalProjectItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_external_project_item is invalid. Received: " + tag);
        }
        // Number 258. The binding class follows the layout name directly.
        case  LAYOUT_ROWFOLLOWUPHISTORYITEM: {
          if ("layout/row_follow_up_history_item_0".equals(tag)) {
            return new RowFollowUpHistoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_follow_up_history_item is invalid. Received: " + tag);
        }
        // Number 259. The binding class follows the layout name directly.
        case  LAYOUT_ROWFOLLOWUPITEM: {
          if ("layout/row_follow_up_item_0".equals(tag)) {
            return new RowFollowUpItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_follow_up_item is invalid. Received: " + tag);
        }
        // Number 260. The class name keeps the layout's spelling, Latter.
        case  LAYOUT_ROWHEADERFIRSTLATTERITEM: {
          if ("layout/row_header_first_latter_item_0".equals(tag)) {
            return new RowHeaderFirstLatterItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_header_first_latter_item is invalid. Received: " + tag);
        }
        // Number 261. The binding class follows the layout name directly.
        case  LAYOUT_ROWHEADERITEM: {
          if ("layout/row_header_item_0".equals(tag)) {
            return new RowHeaderItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_header_item is invalid. Received: " + tag);
        }
        // Number 262. The binding class follows the layout name directly.
        case  LAYOUT_ROWHOMEMENUITEM: {
          if ("layout/row_home_menu_item_0".equals(tag)) {
            return new RowHomeMenuItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_home_menu_item is invalid. Received: " + tag);
        }
        // Number 263. The binding class follows the layout name directly.
        case  LAYOUT_ROWIMAGEWITHNAMEITEM: {
          if ("layout/row_image_with_name_item_0".equals(tag)) {
            return new RowImageWithNameItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_image_with_name_item is invalid. Received: " + tag);
        }
        // Number 264. The binding class follows the layout name directly.
        case  LAYOUT_ROWIMAGES: {
          if ("layout/row_images_0".equals(tag)) {
            return new RowImagesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_images is invalid. Received: " + tag);
        }
        // Number 265. row_inspection_details_option_item is bound by ItemRowBinding.
        case  LAYOUT_ROWINSPECTIONDETAILSOPTIONITEM: {
          if ("layout/row_inspection_details_option_item_0".equals(tag)) {
            return new ItemRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_inspection_details_option_item is invalid. Received: " + tag);
        }
        // Number 266. The binding class follows the layout name directly.
        case  LAYOUT_ROWINSPECTIONEARTHINGBUILDINGS: {
          if ("layout/row_inspection_earthing_buildings_0".equals(tag)) {
            return new RowInspectionEarthingBuildingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_inspection_earthing_buildings is invalid. Received: " + tag);
        }
        // Number 267. The binding class follows the layout name directly.
        case  LAYOUT_ROWINSPECTIONINVERTERS: {
          if ("layout/row_inspection_inverters_0".equals(tag)) {
            return new RowInspectionInvertersBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_inspection_inverters is invalid. Received: " + tag);
        }
        // Number 268. The binding class follows the layout name directly.
        case  LAYOUT_ROWINSPECTIONMODULEPOWERINFO: {
          if ("layout/row_inspection_module_power_info_0".equals(tag)) {
            return new RowInspectionModulePowerInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_inspection_module_power_info is invalid. Received: " + tag);
        }
        // Number 269. The binding class follows the layout name directly.
        case  LAYOUT_ROWINSPECTIONPVMODULES: {
          if ("layout/row_inspection_pv_modules_0".equals(tag)) {
            return new RowInspectionPvModulesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_inspection_pv_modules is invalid. Received: " + tag);
        }
        // Number 270. The binding class follows the layout name directly.
        case  LAYOUT_ROWINSTALLATIONHEADERITEM: {
          if ("layout/row_installation_header_item_0".equals(tag)) {
            return new RowInstallationHeaderItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_installation_header_item is invalid. Received: " + tag);
        }
        // Number 271. The quantity variant is 272, and its tag adds "_with_quantity".
        case  LAYOUT_ROWINSTALLATIONINNERACTIVITYITEM: {
          if ("layout/row_installation_inner_activity_item_0".equals(tag)) {
            return new RowInstallationInnerActivityItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_installation_inner_activity_item is invalid. Received: " + tag);
        }
        // Number 272. The binding class follows the layout name directly.
        case  LAYOUT_ROWINSTALLATIONINNERACTIVITYWITHQUANTITYITEM: {
          if ("layout/row_installation_inner_activity_with_quantity_item_0".equals(tag)) {
            return new RowInstallationInnerActivityWithQuantityItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_installation_inner_activity_with_quantity_item is invalid. Received: " + tag);
        }
        // Number 273. The binding class follows the layout name directly.
        case  LAYOUT_ROWINSTALLERITEMBASICUSER: {
          if ("layout/row_installer_item_basic_user_0".equals(tag)) {
            return new RowInstallerItemBasicUserBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_installer_item_basic_user is invalid. Received: " + tag);
        }
        // Number 274. The binding class follows the layout name directly.
        case  LAYOUT_ROWLEADDROPDOWN: {
          if ("layout/row_lead_drop_down_0".equals(tag)) {
            return new RowLeadDropDownBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_lead_drop_down is invalid. Received: " + tag);
        }
        // Number 275. The binding class follows the layout name directly.
        case  LAYOUT_ROWLEADITEM: {
          if ("layout/row_lead_item_0".equals(tag)) {
            return new RowLeadItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_lead_item is invalid. Received: " + tag);
        }
        // Number 276. The binding class follows the layout name directly.
        case  LAYOUT_ROWLEADNOTE: {
          if ("layout/row_lead_note_0".equals(tag)) {
            return new RowLeadNoteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_lead_note is invalid. Received: " + tag);
        }
        // Number 277. The delete variant is 278 and the video row is 279.
        case  LAYOUT_ROWMEDIAITEM: {
          if ("layout/row_media_item_0".equals(tag)) {
            return new RowMediaItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_media_item is invalid. Received: " + tag);
        }
        // Number 278. row_media_item_with_delete is bound by ImageDeleteBinding.
        case  LAYOUT_ROWMEDIAITEMWITHDELETE: {
          if ("layout/row_media_item_with_delete_0".equals(tag)) {
            return new ImageDeleteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_media_item_with_delete is invalid. Received: " + tag);
        }
        // Number 279. The binding class follows the layout name directly.
        case  LAYOUT_ROWMEDIAVIDEOITEM: {
          if ("layout/row_media_video_item_0".equals(tag)) {
            return new RowMediaVideoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_media_video_item is invalid. Received: " + tag);
        }
        // Number 280. The binding class follows the layout name directly.
        case  LAYOUT_ROWMONTHLYBILL: {
          if ("layout/row_monthly_bill_0".equals(tag)) {
            return new RowMonthlyBillBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_monthly_bill is invalid. Received: " + tag);
        }
        // Number 281. The binding class follows the layout name directly.
        case  LAYOUT_ROWMYAPPLICATION: {
          if ("layout/row_my_application_0".equals(tag)) {
            return new RowMyApplicationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_my_application is invalid. Received: " + tag);
        }
        // Number 282. The binding class follows the layout name directly.
        case  LAYOUT_ROWMYPROJECTITEMBASICUSER: {
          if ("layout/row_my_project_item_basic_user_0".equals(tag)) {
            return new RowMyProjectItemBasicUserBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_my_project_item_basic_user is invalid. Received: " + tag);
        }
        // Number 283. The binding class follows the layout name directly.
        case  LAYOUT_ROWMYPROJECTITEMPROUSER: {
          if ("layout/row_my_project_item_pro_user_0".equals(tag)) {
            return new RowMyProjectItemProUserBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_my_project_item_pro_user is invalid. Received: " + tag);
        }
        // Number 284. The point row is 285.
        case  LAYOUT_ROWMYROUTEITEM: {
          if ("layout/row_my_route_item_0".equals(tag)) {
            return new RowMyRouteItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_my_route_item is invalid. Received: " + tag);
        }
        // Number 285. Returns RowMyRoutePointItemBinding2, with a trailing 2.
        case  LAYOUT_ROWMYROUTEPOINTITEM: {
          if ("layout/row_my_route_point_item_0".equals(tag)) {
            return new RowMyRoutePointItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for row_my_route_point_item is invalid. Received: " + tag);
        }
        // Number 286. The binding class follows the layout name directly.
        case  LAYOUT_ROWNOTIFICATIONCATEGORY: {
          if ("layout/row_notification_category_0".equals(tag)) {
            return new RowNotificationCategoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_notification_category is invalid. Received: " + tag);
        }
        // Number 287. The binding class follows the layout name directly.
        case  LAYOUT_ROWNOTIFICATIONITEM: {
          if ("layout/row_notification_item_0".equals(tag)) {
            return new RowNotificationItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_notification_item is invalid. Received: " + tag);
        }
        // Number 288. The binding class follows the layout name directly.
        case  LAYOUT_ROWOFFLINESURVEY: {
          if ("layout/row_offline_survey_0".equals(tag)) {
            return new RowOfflineSurveyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_offline_survey is invalid. Received: " + tag);
        }
        // Number 289. The binding class follows the layout name directly.
        case  LAYOUT_ROWPAYMENTHISTORYITEM: {
          if ("layout/row_payment_history_item_0".equals(tag)) {
            return new RowPaymentHistoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_payment_history_item is invalid. Received: " + tag);
        }
        // Number 290. The tag adds "_details" compared with number 291's.
        case  LAYOUT_ROWPAYMENTMILESTONEDETAILSITEM: {
          if ("layout/row_payment_milestone_details_item_0".equals(tag)) {
            return new RowPaymentMilestoneDetailsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_payment_milestone_details_item is invalid. Received: " + tag);
        }
        // Number 291. The binding class follows the layout name directly.
        case  LAYOUT_ROWPAYMENTMILESTONEITEM: {
          if ("layout/row_payment_milestone_item_0".equals(tag)) {
            return new RowPaymentMilestoneItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_payment_milestone_item is invalid. Received: " + tag);
        }
        // Number 292. The binding class follows the layout name directly.
        case  LAYOUT_ROWPAYMENTMODESPINNER: {
          if ("layout/row_payment_mode_spinner_0".equals(tag)) {
            return new RowPaymentModeSpinnerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_payment_mode_spinner is invalid. Received: " + tag);
        }
        // Number 293. The binding class follows the layout name directly.
        case  LAYOUT_ROWPAYMENTREQUEST: {
          if ("layout/row_payment_request_0".equals(tag)) {
            return new RowPaymentRequestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_payment_request is invalid. Received: " + tag);
        }
        // Number 294. The binding class follows the layout name directly.
        case  LAYOUT_ROWPAYMENTSUMMARYITEM: {
          if ("layout/row_payment_summary_item_0".equals(tag)) {
            return new RowPaymentSummaryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_payment_summary_item is invalid. Received: " + tag);
        }
        // Number 295. The binding class follows the layout name directly.
        case  LAYOUT_ROWPROCUREMENTITEM: {
          if ("layout/row_procurement_item_0".equals(tag)) {
            return new RowProcurementItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_procurement_item is invalid. Received: " + tag);
        }
        // Number 296. The binding class follows the layout name directly.
        case  LAYOUT_ROWPROJECTASSIGN: {
          if ("layout/row_project_assign_0".equals(tag)) {
            return new RowProjectAssignBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_project_assign is invalid. Received: " + tag);
        }
        // Number 297. The binding class follows the layout name directly.
        case  LAYOUT_ROWPROJECTASSIGNEEMEMBER: {
          if ("layout/row_project_assignee_member_0".equals(tag)) {
            return new RowProjectAssigneeMemberBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_project_assignee_member is invalid. Received: " + tag);
        }
        // Number 298. Note "detail" singular in this tag versus "details" in numbers 299 and 300.
        case  LAYOUT_ROWPROJECTDETAILOPTIONSECTIONITEM: {
          if ("layout/row_project_detail_option_section_item_0".equals(tag)) {
            return new RowProjectDetailOptionSectionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_project_detail_option_section_item is invalid. Received: " + tag);
        }
        // Number 299. The binding class follows the layout name directly.
        case  LAYOUT_ROWPROJECTDETAILSOPTION: {
          if ("layout/row_project_details_option_0".equals(tag)) {
            return new RowProjectDetailsOptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_project_details_option is invalid. Received: " + tag);
        }
        // Number 300. Returns RowProjectDetailsOptionMenuForProUserBinding2, with a trailing 2.
        case  LAYOUT_ROWPROJECTDETAILSOPTIONMENUFORPROUSER: {
          if ("layout/row_project_details_option_menu_for_pro_user_0".equals(tag)) {
            return new RowProjectDetailsOptionMenuForProUserBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for row_project_details_option_menu_for_pro_user is invalid. Received: " + tag);
        }
        // Number 301. The binding class follows the layout name directly.
        case  LAYOUT_ROWPROPOSALITEM: {
          if ("layout/row_proposal_item_0".equals(tag)) {
            return new RowProposalItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_proposal_item is invalid. Received: " + tag);
        }
        // Number 302. The binding class follows the layout name directly.
        case  LAYOUT_ROWQUICKMODULEITEM: {
          if ("layout/row_quick_module_item_0".equals(tag)) {
            return new RowQuickModuleItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_quick_module_item is invalid. Received: " + tag);
        }
        // Number 303. The binding class follows the layout name directly.
        case  LAYOUT_ROWRECEIVEPAYMENT: {
          if ("layout/row_receive_payment_0".equals(tag)) {
            return new RowReceivePaymentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_receive_payment is invalid. Received: " + tag);
        }
        // Number 304. The binding class follows the layout name directly.
        case  LAYOUT_ROWRECENTCOMPLAINITEM: {
          if ("layout/row_recent_complain_item_0".equals(tag)) {
            return new RowRecentComplainItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_recent_complain_item is invalid. Received: " + tag);
        }
        // Number 305. The binding class follows the layout name directly.
        case  LAYOUT_ROWREMARKITEM: {
          if ("layout/row_remark_item_0".equals(tag)) {
            return new RowRemarkItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_remark_item is invalid. Received: " + tag);
        }
        // Number 306. The binding class follows the layout name directly.
        case  LAYOUT_ROWROUTEPROJECTORLEADITEM: {
          if ("layout/row_route_project_or_lead_item_0".equals(tag)) {
            return new RowRouteProjectOrLeadItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_route_project_or_lead_item is invalid. Received: " + tag);
        }
        // Number 307. The binding class follows the layout name directly.
        case  LAYOUT_ROWSCHEDULEDVISITITEM: {
          if ("layout/row_scheduled_visit_item_0".equals(tag)) {
            return new RowScheduledVisitItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_scheduled_visit_item is invalid. Received: " + tag);
        }
        // Number 308. The binding class follows the layout name directly.
        case  LAYOUT_ROWSEARCHHISTORYITEM: {
          if ("layout/row_search_history_item_0".equals(tag)) {
            return new RowSearchHistoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_search_history_item is invalid. Received: " + tag);
        }
        // Number 309. The binding class follows the layout name directly.
        case  LAYOUT_ROWSELECTMILESTONEITEM: {
          if ("layout/row_select_milestone_item_0".equals(tag)) {
            return new RowSelectMilestoneItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_select_milestone_item is invalid. Received: " + tag);
        }
        // Number 310. Select and selected module rows (310 and 311) have separate tags.
        case  LAYOUT_ROWSELECTMODULE: {
          if ("layout/row_select_module_0".equals(tag)) {
            return new RowSelectModuleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_select_module is invalid. Received: " + tag);
        }
        // Number 311. The binding class follows the layout name directly.
        case  LAYOUT_ROWSELECTEDMODULEITEM: {
          if ("layout/row_selected_module_item_0".equals(tag)) {
            return new RowSelectedModuleItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_selected_module_item is invalid. Received: " + tag);
        }
        // Number 312. The binding class follows the layout name directly.
        case  LAYOUT_ROWSELECTEDROUTEITEM: {
          if ("layout/row_selected_route_item_0".equals(tag)) {
            return new RowSelectedRouteItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_selected_route_item is invalid. Received: " + tag);
        }
        // Number 313. The binding class follows the layout name directly.
        case  LAYOUT_ROWSELECTEDROUTEPROJECTORLEADTAGITEM: {
          if ("layout/row_selected_route_project_or_lead_tag_item_0".equals(tag)) {
            return new RowSelectedRouteProjectOrLeadTagItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_selected_route_project_or_lead_tag_item is invalid. Received: " + tag);
        }
        // Number 314. The binding class follows the layout name directly.
        case  LAYOUT_ROWSIDEMENU: {
          if ("layout/row_side_menu_0".equals(tag)) {
            return new RowSideMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_side_menu is invalid. Received: " + tag);
        }
        // Number 315. The site-survey rows run 315 to 319.
        case  LAYOUT_ROWSITESURVEYBUILDING: {
          if ("layout/row_site_survey_building_0".equals(tag)) {
            return new RowSiteSurveyBuildingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_site_survey_building is invalid. Received: " + tag);
        }
        // Number 316. The binding class follows the layout name directly.
        case  LAYOUT_ROWSITESURVEYDIESELGENSET: {
          if ("layout/row_site_survey_diesel_genset_0".equals(tag)) {
            return new RowSiteSurveyDieselGensetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_site_survey_diesel_genset is invalid. Received: " + tag);
        }
        // Number 317. The binding class follows the layout name directly.
        case  LAYOUT_ROWSITESURVEYINVERTER: {
          if ("layout/row_site_survey_inverter_0".equals(tag)) {
            return new RowSiteSurveyInverterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_site_survey_inverter is invalid. Received: " + tag);
        }
        // Number 318. One-phase and three-phase readings (318 and 319) differ in one word of the
        // tag.
        case  LAYOUT_ROWSITESURVEYREADINGONEPHASE: {
          if ("layout/row_site_survey_reading_one_phase_0".equals(tag)) {
            return new RowSiteSurveyReadingOnePhaseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_site_survey_reading_one_phase is invalid. Received: " + tag);
        }
        // Number 319. The binding class follows the layout name directly.
        case  LAYOUT_ROWSITESURVEYREADINGTHREEPHASE: {
          if ("layout/row_site_survey_reading_three_phase_0".equals(tag)) {
            return new RowSiteSurveyReadingThreePhaseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_site_survey_reading_three_phase is invalid. Received: " + tag);
        }
        // Number 320. The binding class follows the layout name directly.
        case  LAYOUT_ROWSOLARENQUIRYITEM: {
          if ("layout/row_solar_enquiry_item_0".equals(tag)) {
            return new RowSolarEnquiryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_solar_enquiry_item is invalid. Received: " + tag);
        }
        // Number 321. The binding class follows the layout name directly.
        case  LAYOUT_ROWSOLARROOFTOPINSPECTIONITEM: {
          if ("layout/row_solar_rooftop_inspection_item_0".equals(tag)) {
            return new RowSolarRooftopInspectionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_solar_rooftop_inspection_item is invalid. Received: " + tag);
        }
        // Number 322. The binding class follows the layout name directly.
        case  LAYOUT_ROWTRACKAPPMESSAGE: {
          if ("layout/row_track_app_message_0".equals(tag)) {
            return new RowTrackAppMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_track_app_message is invalid. Received: " + tag);
        }
        // Number 323. The binding class follows the layout name directly.
        case  LAYOUT_ROWTRACKAPPLICATIONDETAIL: {
          if ("layout/row_track_application_detail_0".equals(tag)) {
            return new RowTrackApplicationDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_track_application_detail is invalid. Received: " + tag);
        }
        // Number 324. The binding class follows the layout name directly.
        case  LAYOUT_ROWTRACKAPPLICATIONSTATUS: {
          if ("layout/row_track_application_status_0".equals(tag)) {
            return new RowTrackApplicationStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_track_application_status is invalid. Received: " + tag);
        }
        // Number 325, the last row layout. The binding class follows the layout name directly.
        case  LAYOUT_ROWUSERLASTACTIVITYITEM: {
          if ("layout/row_user_last_activity_item_0".equals(tag)) {
            return new RowUserLastActivityItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_user_last_activity_item is invalid. Received: " + tag);
        }
        // Number 326. The binding class follows the layout name directly.
        case  LAYOUT_TOOLBARMAINLANDING: {
          if ("layout/toolbar_main_landing_0".equals(tag)) {
            return new ToolbarMainLandingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_main_landing is invalid. Received: " + tag);
        }
        // Number 327, the last case. It returns ToolbarSimpleBackBinding2, with a trailing 2.
        case  LAYOUT_TOOLBARSIMPLEBACK: {
          if ("layout/toolbar_simple_back_0".equals(tag)) {
            return new ToolbarSimpleBackBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_simple_back is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the lookup gave 0. A positive number with no case would also end here, since
    // the switch has no default, and would return null rather than throw.
    return null;
  }

  /**
   * Overload for a layout with several root views. It returns null at once for a null or empty
   * array, and checks the first view's tag only when the layout id is in the table. After that it
   * returns null whatever the tag is, so the only outcome besides null is the RuntimeException for
   * a missing tag. Example: a known id with views[0] tagged "layout/activity_splash_0" still gives
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // These checks come first so that views[0] below is never read from a null or empty array.
    // Either case returns null without touching the table.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload: 0 means the id was never put.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // No layout here binds several root views; only the tag of the first root is checked.
      final Object tag = views[0].getTag();
      // Throws only for a null tag on views[0]. A wrong but non-null tag passes, since no
      // comparison follows.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown and known ids alike, so callers never get a binding object from this
    // overload.
    return null;
  }
}
