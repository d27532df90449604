/*
 * Maps layout resources to their data-binding classes and back. INTERNAL_LAYOUT_ID_LOOKUP turns
 * each R.layout id into a private number from 1 to 282. getDataBinder requires a tag on the root
 * view and passes that number to one of six create…GroupBinding methods, chosen by blocks of 50.
 * Each of those methods matches the tag against "layout/<name>_0" and builds the binding.
 * getLayoutId goes from such a tag back to an R.layout id through a HashMap, and
 * convertBrIdToString turns 0 to 37 into property names. Unknown layouts give null or 0, and a
 * known layout with an absent or different tag throws.
 */
package br.com.velrerix;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AboutTheAppActivityBinding;
import app.databinding.BankAccountBinding;
import app.databinding.DeleteAccountBinding2;
import app.databinding.LoginActivityBinding;
import app.databinding.ClosedAppBinding;
import app.databinding.ActivityProfileChatBinding;
import app.databinding.ActivityProfileMenuBinding;
import app.databinding.ActivityTermsOfUseBinding;
import app.databinding.ActivityYoutubeBinding;
import app.databinding.AppNewsDialogContentBinding;
import app.databinding.AppNewsDialogFragmentBinding;
import app.databinding.BaseLayoutBinding;
import app.databinding.BaseLayoutNoToolbarBinding;
import app.databinding.BibleFragmentBinding;
import app.databinding.ChangeEmailActivityBinding;
import app.databinding.ChangeEmailFragmentBinding;
import app.databinding.ChangeEmailTokenFragmentBinding;
import app.databinding.ChooseTertiaryGroupActivityBinding;
import app.databinding.ChooseTertiaryGroupItemBinding;
import app.databinding.ConfirmPasswordFragmentBinding;
import app.databinding.ConfirmProfileActionDialogBinding;
import app.databinding.CustomProgressBarBinding;
import app.databinding.DashboardCellActivityBinding;
import app.databinding.DashboardCellItemBinding;
import app.databinding.DeleteAccountDialogFragmentBinding;
import app.databinding.DeleteAccountDialogFragmentSuccessBinding;
import app.databinding.DeleteAccountRvItemBinding;
import app.databinding.DeleteAccountRvItemWithInputBinding;
import app.databinding.DialogChangeEmailSuccessBinding;
import app.databinding.DialogMigrateLoginWithFacebookBinding;
import app.databinding.DonationCreditCardHeaderItemBinding;
import app.databinding.DonationCreditCardItemBinding;
import app.databinding.DownloadCategoriesErrorBinding;
import app.databinding.DownloadCategoriesLoadingBinding;
import app.databinding.DownloadDetailBinding;
import app.databinding.DownloadFolderContentActivityBinding;
import app.databinding.DownloadFolderContentFragmentBinding;
import app.databinding.DownloadFolderItemBinding;
import app.databinding.DownloadFolderListFragmentBinding;
import app.databinding.DownloadHomeActivityBinding;
import app.databinding.DownloadHomeFragmentBinding;
import app.databinding.DownloadListFragmentBinding;
import app.databinding.DownloadListItemBinding;
import app.databinding.DownloadListItemResumedBinding;
import app.databinding.RatingItemBinding;
import app.databinding.DownloadSearchFragmentBinding;
import app.databinding.DownloadViewEmptyBinding;
import app.databinding.EventViewEmptyBinding2;
import app.databinding.DownloadViewErrorBinding;
import app.databinding.EventCalendarActivityBinding;
import app.databinding.EventCalendarFragmentBinding;
import app.databinding.EventCalendarItemBinding;
import app.databinding.EventCalendarMonthItemBinding;
import app.databinding.EventCalendarNoEventBinding;
import app.databinding.EventContactFragmentBinding;
import app.databinding.EventDetailActivityBinding;
import app.databinding.EventDetailFragmentBinding;
import app.databinding.EventDetailTimeScheduleActionItemBinding;
import app.databinding.EventHighlightedFragmentBinding;
import app.databinding.EventHighlightedItemBinding;
import app.databinding.EventHomeFragmentBinding;
import app.databinding.EventHomeFragmentBinding2;
import app.databinding.EventHomeFragmentToolbarBinding;
import app.databinding.EventListActivityBinding;
import app.databinding.EventListFilterActivityBinding;
import app.databinding.EventListFilterCategoryItemBinding;
import app.databinding.EventFilterSelectableBinding;
import app.databinding.EventListFilterOneSelectableItemBinding;
import app.databinding.EventListFilterSelectableItemBinding;
import app.databinding.EventListFilterToolbarBinding;
import app.databinding.EventListFragmentBinding;
import app.databinding.EventRegularItemBinding;
import app.databinding.EventSpeakerInfoFragmentBinding;
import app.databinding.EventSpeakerItemBinding;
import app.databinding.EventSpeakersFragmentBinding;
import app.databinding.EventTicketBuyerInfoViewErrorBinding;
import app.databinding.EventTicketDetailBuyerInfoItemBinding;
import app.databinding.EventTicketDetailFragmentBinding;
import app.databinding.EventTicketDetailBinding;
import app.databinding.EventTicketDetailBinding2;
import app.databinding.EventTicketDetailQrCodeSoloItemBinding;
import app.databinding.EventTicketDetailTransactionItemBinding;
import app.databinding.EventTicketDetailViewPagerBinding;
import app.databinding.EventTicketPurchaseActivityBinding;
import app.databinding.EventTicketPurchaseWithBilletItemBinding;
import app.databinding.EventTicketPurchaseInfoFieldsChoicesViewBinding;
import app.databinding.EventTicketInfoFieldsItemBinding;
import app.databinding.EventTicketPurchaseInfoFieldsEditTextBinding;
import app.databinding.EventTicketPurchaseInfoFieldsEditTextInternationalPhoneBinding;
import app.databinding.EventTicketPurchaseInfoFieldsEditTextWithDateDialogBinding;
import app.databinding.EventTicketPurchaseInfoFieldsUploadViewBinding;
import app.databinding.EventTicketPurchasePaymentBinding;
import app.databinding.EventTicketPurchasePixBinding;
import app.databinding.EventTicketSelectTicketsBinding;
import app.databinding.EventTicketPurchaseTicketInfoBinding;
import app.databinding.EventTicketPurchaseTicketPaymentItemBinding;
import app.databinding.EventTicketTypeInfoItemBinding;
import app.databinding.EventTicketTypeItemBinding;
import app.databinding.EventTimeScheduleActionItemBinding;
import app.databinding.EventTimeSchedulerDayItemBinding;
import app.databinding.EventTimeScheduleFragmentBinding;
import app.databinding.EventTimeScheduleInfoFragmentBinding;
import app.databinding.EventTransactionItemBinding2;
import app.databinding.EventTransactionListActivityBinding;
import app.databinding.EventTransactionItemBinding;
import app.databinding.EventViewEmptyBinding;
import app.databinding.TitleTextBinding;
import app.databinding.ErrorViewBinding;
import app.databinding.EventViewErrorSimpleBinding;
import app.databinding.FeelingButtonViewBinding;
import app.databinding.FeelingContentDialogBinding;
import app.databinding.FeelingGoodDialogBinding;
import app.databinding.FeelingTypeBinding;
import app.databinding.FeelingMainDialogBinding;
import app.databinding.FeelingPrayDialogBinding;
import app.databinding.FeelingSuccessDialogBinding;
import app.databinding.FeelingTestimonyDialogBinding;
import app.databinding.FragmentConfirmProfileBinding;
import app.databinding.ContactFormBinding;
import app.databinding.DonationBinding;
import app.databinding.DonationOptionsBinding;
import app.databinding.DonationValueBinding;
import app.databinding.FragmentDonationsBinding;
import app.databinding.DownloadLimitFragmentBinding;
import app.databinding.FragmentDownloadListBinding;
import app.databinding.FragmentHomePrayerRequestBinding;
import app.databinding.FragmentHomeProDonationsBinding;
import app.databinding.FragmentNewsBinding;
import app.databinding.FragmentProfileConfigurationBinding;
import app.databinding.FragmentProfileEmailAndPasswordBinding;
import app.databinding.FragmentTermsOfUseBinding;
import app.databinding.TextGoogleBinding;
import app.databinding.HomeDrawerBinding;
import app.databinding.HomeContentBinding;
import app.databinding.HomeMainBinding;
import app.databinding.HomeMenuGridLargeItemBinding;
import app.databinding.CardContentBinding;
import app.databinding.HomeMenuLinearItemBinding;
import app.databinding.HomeProActivityBinding;
import app.databinding.HomeProContactUsFragmentBinding;
import app.databinding.HomeProDownloadsFragmentBinding;
import app.databinding.HomeProFragmentBinding;
import app.databinding.HomeProGridNewsItemBinding;
import app.databinding.HomeProHorizontalNewsItemBinding;
import app.databinding.MaterialCardBinding;
import app.databinding.HomeProLiveBinding;
import app.databinding.HomeProNewsFragmentBinding;
import app.databinding.HomeProBinding;
import app.databinding.ImagePickerDialogFragmentBinding;
import app.databinding.PlayerViewBinding;
import app.databinding.ItemBankAccountBinding;
import app.databinding.ItemTermsOfUserBinding;
import app.databinding.LiveDetailAcceptJesusBinding;
import app.databinding.LiveDetailActivityBinding;
import app.databinding.LiveDetailAskForPrayerFragmentBinding;
import app.databinding.LiveDetailDonationFragmentBinding;
import app.databinding.LiveDetailDonationTypeItemBinding;
import app.databinding.LiveDetailHomeFragmentBinding;
import app.databinding.LiveDetailReactionItemBinding;
import app.databinding.LiveDetailVideoControlsBinding;
import app.databinding.LiveChannelBinding;
import app.databinding.LiveHomeFragmentBinding;
import app.databinding.LiveHomeTransmissionItemBinding;
import app.databinding.LoadStateItemBinding;
import app.databinding.MaterialCellActivityBinding;
import app.databinding.MaterialCellDetailBinding;
import app.databinding.MaterialCellItemBinding;
import app.databinding.LiveDetailFragmentBinding;
import app.databinding.MigrateFacebookAccountFragmentBinding;
import app.databinding.NewsDetailFragmentBinding;
import app.databinding.NewsItemBinding;
import app.databinding.LoadingRetryBinding;
import app.databinding.PanelNewsDialogContentBinding;
import app.databinding.NewsPanelBinding;
import app.databinding.PaymentnewBilletSuccessFragmentBinding;
import app.databinding.PaymentnewCreditCardHeaderItemBinding;
import app.databinding.PaymentnewCreditCardItemBinding;
import app.databinding.PaymentnewCreditCardSuccessFragmentBinding;
import app.databinding.PaymentnewDonationOptionsFragmentBinding;
import app.databinding.PaymentnewLoadingFragmentBinding;
import app.databinding.PaymentOptionsFragmentBinding;
import app.databinding.PaymentnewPaymentDonationValueFragmentBinding;
import app.databinding.PaymentnewPaymentFragmentBinding;
import app.databinding.PaymentnewPixSuccessFragmentBinding;
import app.databinding.PhotoBinding;
import app.databinding.PreachDetailActivityBinding;
import app.databinding.PreachDetailAudioFragmentBinding;
import app.databinding.PreachDetailFragmentBinding;
import app.databinding.PreachDetailTextFragmentBinding;
import app.databinding.PreachFilterActivityBinding;
import app.databinding.PreachHighlightedHomeItemBinding;
import app.databinding.PreachHomeActivityBinding;
import app.databinding.PreachHomeFragmentBinding;
import app.databinding.PreachListAlternativeItemBinding;
import app.databinding.PreachListFragmentBinding;
import app.databinding.PreachListItemBinding;
import app.databinding.PreachSearchActivityBinding;
import app.databinding.PreachSeriesDetailBinding;
import app.databinding.PreachSeriesDetailFragmentBinding;
import app.databinding.PreachSeriesFilterFragmentBinding;
import app.databinding.PreachSeriesFilterSelectableItemBinding;
import app.databinding.PreachSeriesHighlightedItemBinding;
import app.databinding.PreachSeriesHighlightedListFragmentBinding;
import app.databinding.PreachSeriesListAlternativeItemBinding;
import app.databinding.PreachSeriesListFilterItemBinding;
import app.databinding.PreachSeriesListFragmentBinding;
import app.databinding.PreachSeriesListItemBinding;
import app.databinding.PreachSeriesSearchFragmentBinding;
import app.databinding.EventViewBinding;
import app.databinding.PreachViewErrorBinding;
import app.databinding.PreachViewLoadBinding;
import app.databinding.ProfileChatChurchItemBinding;
import app.databinding.ProfileChatInfoFragmentBinding;
import app.databinding.ProfileChatUserItemBinding;
import app.databinding.ProfileConfigurationActivityBinding;
import app.databinding.ProfileStepAddressBinding;
import app.databinding.ProfileCustomViewCheckboxBinding;
import app.databinding.ProfileCustomViewChoiceItemBinding;
import app.databinding.ProfileCustomViewChoicesBinding;
import app.databinding.ProfileCustomViewChurchBinding;
import app.databinding.ProfileCustomViewChurchTertiaryGroupItemBinding;
import app.databinding.ProfileCustomViewCpfBinding;
import app.databinding.ProfileCustomViewDateBinding;
import app.databinding.ProfileCustomViewLayoutDescriptionBinding;
import app.databinding.ProfileCustomViewLayoutTitleBinding;
import app.databinding.ProfileCustomViewNumberBinding;
import app.databinding.ProfileCustomViewPlaceOfBirthBinding;
import app.databinding.ProfileCustomViewTextBinding;
import app.databinding.ProfileCustomViewUploadDocumentsBinding;
import app.databinding.ProfileCustomViewUploadDocumentsSuccessViewBinding;
import app.databinding.ProfileCustomViewWarningBinding;
import app.databinding.ProfileFinishedEditFlowDialogBinding;
import app.databinding.ProfileFinishedFlowDialogBinding;
import app.databinding.ProfileFinishedLastFlowDialogBinding;
import app.databinding.ProfileFlowActivityBinding;
import app.databinding.ProfileFlowStepElementsBinding;
import app.databinding.ProfileFragmentBinding;
import app.databinding.ProfileGenericItemFragmentBinding;
import app.databinding.ProfileHomeActivityBinding;
import app.databinding.ProfileHomeFlowFilledInfoItemBinding;
import app.databinding.ProfileHomeFlowItemBinding;
import app.databinding.ProfileHomeSendingDialogBinding;
import app.databinding.ProfileMenuActivityBinding;
import app.databinding.ProfilePendencyDialogBinding;
import app.databinding.ReportCellMeetingActivityBinding;
import app.databinding.ReportCellMeetingCancelActivityBinding;
import app.databinding.ReportCellMeetingDetailActivityBinding;
import app.databinding.ReportCellMeetingDetailParticipantsVisitorsItemBinding;
import app.databinding.ReportCellMeetingItemBinding;
import app.databinding.ReportCellMeetingRegisterActivityBinding;
import app.databinding.ReportCellMeetingRegisterAddMemberActivityBinding;
import app.databinding.ReportCellMeetingRegisterObservationFragmentBinding;
import app.databinding.ReportCellMeetingRegisterParticipantsFragmentBinding;
import app.databinding.ReportCellMeetingRegisterParticipantsVisitorsAcceptJesusItemBinding;
import app.databinding.ReportCellMeetingRegisterParticipantsVisitorsItemBinding;
import app.databinding.ReportCellMeetingRegisterSearchMemberActivityBinding;
import app.databinding.ReportCellMeetingRegisterSearchMemberItemBinding;
import app.databinding.ReportCellMeetingRegisterVisitorsFragmentBinding;
import app.databinding.SearchFragmentBinding;
import app.databinding.SearchListItemBinding;
import app.databinding.SettingsActivityBinding;
import app.databinding.SettingsFragmentBinding;
import app.databinding.SettingsMenuArgsItemBinding;
import app.databinding.SettingsMenuSimpleItemBinding;
import app.databinding.ShareBottomViewBinding;
import app.databinding.SmallGroupStarComponentBinding;
import app.databinding.SmallGroupStarComponentFragmentBinding;
import app.databinding.SmallGroupTagComponentBinding;
import app.databinding.SmallGroupTagComponentItemBinding;
import app.databinding.StatusItemBinding;
import app.databinding.StepperItemBinding;
import app.databinding.StepperItem2Binding;
import app.databinding.ToolbarDefaultBinding;
import app.databinding.ToolbarProfileHomeBinding;
import app.databinding.ToolbarWithInsetStartBinding;
import app.databinding.ToolbarWithPaddingOnLeftBinding;
import app.databinding.ToolbarWithSpaceStartBinding;
import app.databinding.ViewEmptyBinding;
import app.databinding.ViewEmptyCentralizedBinding;
import app.databinding.ViewErrorStateBinding;
import app.databinding.ViewErrorBinding;
import app.databinding.ViewLoadBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it lacks, and
   * getDataBinder only dispatches when the number is above 0. A layout numbered 0 would look the
   * same as an unknown one and would always get null. For this layout the block index is (1 - 1) /
   * 50 = 0, so createFirstGroupBinding handles it.
   */
  private static final int LAYOUT_ABOUTTHEAPPACTIVITY = 1;

  /**
   * Every value from 1 to 282 is used exactly once. Each value is a case label in one group
   * method, and Java rejects duplicate case labels within a switch, so two layouts given the same
   * value in one block stop the class from compiling. Inserting a layout anywhere in this list
   * shifts every later constant up by one, and that shift can carry a layout across a block edge
   * into a different group method.
   */
  private static final int LAYOUT_ACTIVITYBANKACCOUNT = 2;

  private static final int LAYOUT_ACTIVITYDELETEACCOUNT = 3;

  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACTIVITYPENDINGPAYMENT = 5;

  private static final int LAYOUT_ACTIVITYPROFILECHAT = 6;

  private static final int LAYOUT_ACTIVITYPROFILEMENU = 7;

  private static final int LAYOUT_ACTIVITYTERMSOFUSE = 8;

  private static final int LAYOUT_ACTIVITYYOUTUBE = 9;

  private static final int LAYOUT_APPNEWSDIALOGCONTENT = 10;

  private static final int LAYOUT_APPNEWSDIALOGFRAGMENT = 11;

  private static final int LAYOUT_BASELAYOUT = 12;

  private static final int LAYOUT_BASELAYOUTNOTOOLBAR = 13;

  private static final int LAYOUT_BIBLEFRAGMENT = 14;

  private static final int LAYOUT_CHANGEEMAILACTIVITY = 15;

  private static final int LAYOUT_CHANGEEMAILFRAGMENT = 16;

  private static final int LAYOUT_CHANGEEMAILTOKENFRAGMENT = 17;

  private static final int LAYOUT_CHOOSETERTIARYGROUPACTIVITY = 18;

  private static final int LAYOUT_CHOOSETERTIARYGROUPITEM = 19;

  private static final int LAYOUT_CONFIRMPASSWORDFRAGMENT = 20;

  private static final int LAYOUT_CONFIRMPROFILEACTIONDIALOG = 21;

  private static final int LAYOUT_CUSTOMPROGRESSBAR = 22;

  private static final int LAYOUT_DASHBOARDCELLACTIVITY = 23;

  private static final int LAYOUT_DASHBOARDCELLITEM = 24;

  private static final int LAYOUT_DELETEACCOUNTDIALOGFRAGMENT = 25;

  private static final int LAYOUT_DELETEACCOUNTDIALOGFRAGMENTSUCCESS = 26;

  private static final int LAYOUT_DELETEACCOUNTRVITEM = 27;

  private static final int LAYOUT_DELETEACCOUNTRVITEMWITHINPUT = 28;

  private static final int LAYOUT_DIALOGCHANGEEMAILSUCCESS = 29;

  private static final int LAYOUT_DIALOGMIGRATELOGINWITHFACEBOOK = 30;

  private static final int LAYOUT_DONATIONCREDITCARDHEADERITEM = 31;

  private static final int LAYOUT_DONATIONCREDITCARDITEM = 32;

  private static final int LAYOUT_DOWNLOADCATEGORIESERROR = 33;

  private static final int LAYOUT_DOWNLOADCATEGORIESLOADING = 34;

  private static final int LAYOUT_DOWNLOADDETAILACTIVITY = 35;

  private static final int LAYOUT_DOWNLOADFOLDERCONTENTACTIVITY = 36;

  private static final int LAYOUT_DOWNLOADFOLDERCONTENTFRAGMENT = 37;

  private static final int LAYOUT_DOWNLOADFOLDERITEM = 38;

  private static final int LAYOUT_DOWNLOADFOLDERLISTFRAGMENT = 39;

  private static final int LAYOUT_DOWNLOADHOMEACTIVITY = 40;

  private static final int LAYOUT_DOWNLOADHOMEFRAGMENT = 41;

  private static final int LAYOUT_DOWNLOADLISTFRAGMENT = 42;

  private static final int LAYOUT_DOWNLOADLISTITEM = 43;

  private static final int LAYOUT_DOWNLOADLISTITEMRESUMED = 44;

  private static final int LAYOUT_DOWNLOADRATINGITEM = 45;

  private static final int LAYOUT_DOWNLOADSEARCHFRAGMENT = 46;

  private static final int LAYOUT_DOWNLOADVIEWEMPTY = 47;

  private static final int LAYOUT_DOWNLOADVIEWEMPTYSEARCH = 48;

  private static final int LAYOUT_DOWNLOADVIEWERROR = 49;

  /**
   * Number 50 is the last of the first block, since (50 - 1) / 50 = 49 / 50 = 0 in integer
   * division. If a constant were inserted before it, event_calendar_activity would become 51,
   * getDataBinder would route it to createSecondGroupBinding, and that method would return null
   * unless the case were moved there as well.
   */
  private static final int LAYOUT_EVENTCALENDARACTIVITY = 50;

  /**
   * Number 51 opens the second block: (51 - 1) / 50 = 1, so this layout is dispatched to
   * createSecondGroupBinding, not to the method that handles event_calendar_activity just above
   * it.
   */
  private static final int LAYOUT_EVENTCALENDARFRAGMENT = 51;

  private static final int LAYOUT_EVENTCALENDARITEM = 52;

  private static final int LAYOUT_EVENTCALENDARMONTHITEM = 53;

  private static final int LAYOUT_EVENTCALENDARVIEWEMPTYLIST = 54;

  private static final int LAYOUT_EVENTCONTACTFRAGMENT = 55;

  private static final int LAYOUT_EVENTDETAILACTIVITY = 56;

  private static final int LAYOUT_EVENTDETAILFRAGMENT = 57;

  private static final int LAYOUT_EVENTDETAILTIMESCHEDULEACTIONITEM = 58;

  private static final int LAYOUT_EVENTHIGHLIGHTEDFRAGMENT = 59;

  private static final int LAYOUT_EVENTHIGHLIGHTEDITEM = 60;

  private static final int LAYOUT_EVENTHOMEACTIVITY = 61;

  private static final int LAYOUT_EVENTHOMEFRAGMENT = 62;

  private static final int LAYOUT_EVENTHOMEFRAGMENTTOOLBAR = 63;

  private static final int LAYOUT_EVENTLISTACTIVITY = 64;

  private static final int LAYOUT_EVENTLISTFILTERACTIVITY = 65;

  private static final int LAYOUT_EVENTLISTFILTERCATEGORYITEM = 66;

  private static final int LAYOUT_EVENTLISTFILTERITEM = 67;

  private static final int LAYOUT_EVENTLISTFILTERONESELECTABLEITEM = 68;

  private static final int LAYOUT_EVENTLISTFILTERSELECTABLEITEM = 69;

  private static final int LAYOUT_EVENTLISTFILTERTOOLBAR = 70;

  private static final int LAYOUT_EVENTLISTFRAGMENT = 71;

  private static final int LAYOUT_EVENTREGULARITEM = 72;

  private static final int LAYOUT_EVENTSPEAKERINFOFRAGMENT = 73;

  private static final int LAYOUT_EVENTSPEAKERITEM = 74;

  private static final int LAYOUT_EVENTSPEAKERSFRAGMENT = 75;

  private static final int LAYOUT_EVENTTICKETBUYERINFOVIEWERROR = 76;

  private static final int LAYOUT_EVENTTICKETDETAILBUYERINFOITEM = 77;

  private static final int LAYOUT_EVENTTICKETDETAILFRAGMENT = 78;

  private static final int LAYOUT_EVENTTICKETDETAILITEM = 79;

  private static final int LAYOUT_EVENTTICKETDETAILQRCODEITEM = 80;

  private static final int LAYOUT_EVENTTICKETDETAILQRCODESOLOITEM = 81;

  private static final int LAYOUT_EVENTTICKETDETAILTRANSACTIONITEM = 82;

  private static final int LAYOUT_EVENTTICKETDETAILVIEWPAGER = 83;

  private static final int LAYOUT_EVENTTICKETPURCHASEACTIVITY = 84;

  private static final int LAYOUT_EVENTTICKETPURCHASEBILLETITEM = 85;

  private static final int LAYOUT_EVENTTICKETPURCHASEINFOFIELDSCHOICESVIEW = 86;

  private static final int LAYOUT_EVENTTICKETPURCHASEINFOFIELDSCUSTOMVIEW = 87;

  private static final int LAYOUT_EVENTTICKETPURCHASEINFOFIELDSEDITTEXT = 88;

  private static final int LAYOUT_EVENTTICKETPURCHASEINFOFIELDSEDITTEXTINTERNATIONALPHONE = 89;

  private static final int LAYOUT_EVENTTICKETPURCHASEINFOFIELDSEDITTEXTWITHDATEDIALOG = 90;

  private static final int LAYOUT_EVENTTICKETPURCHASEINFOFIELDSUPLOADVIEW = 91;

  private static final int LAYOUT_EVENTTICKETPURCHASEPAYMENTFRAGMENT = 92;

  private static final int LAYOUT_EVENTTICKETPURCHASEPIXITEM = 93;

  private static final int LAYOUT_EVENTTICKETPURCHASESELECTTICKETSFRAGMENT = 94;

  private static final int LAYOUT_EVENTTICKETPURCHASETICKETINFOFRAGMENT = 95;

  private static final int LAYOUT_EVENTTICKETPURCHASETICKETPAYMENTITEM = 96;

  private static final int LAYOUT_EVENTTICKETTYPEINFOITEM = 97;

  private static final int LAYOUT_EVENTTICKETTYPEITEM = 98;

  private static final int LAYOUT_EVENTTIMESCHEDULEACTIONITEM = 99;

  /**
   * Number 100 is the last of the second block, since 99 / 50 = 1, so event_time_schedule_day_item
   * stays in createSecondGroupBinding.
   */
  private static final int LAYOUT_EVENTTIMESCHEDULEDAYITEM = 100;

  /**
   * Number 101 gives 100 / 50 = 2 and starts the third block. One step in the value moves
   * event_time_schedule_fragment into createThirdGroupBinding, away from the day item that
   * precedes it.
   */
  private static final int LAYOUT_EVENTTIMESCHEDULEFRAGMENT = 101;

  private static final int LAYOUT_EVENTTIMESCHEDULEINFOFRAGMENT = 102;

  private static final int LAYOUT_EVENTTRANSACTIONITEM = 103;

  private static final int LAYOUT_EVENTTRANSACTIONLISTACTIVITY = 104;

  private static final int LAYOUT_EVENTTRANSACTIONTICKETITEM = 105;

  private static final int LAYOUT_EVENTVIEWEMPTY = 106;

  private static final int LAYOUT_EVENTVIEWEMPTYSIMPLE = 107;

  private static final int LAYOUT_EVENTVIEWERROR = 108;

  private static final int LAYOUT_EVENTVIEWERRORSIMPLE = 109;

  private static final int LAYOUT_FEELINGBUTTONVIEW = 110;

  private static final int LAYOUT_FEELINGCONTENTDIALOG = 111;

  private static final int LAYOUT_FEELINGGOODDIALOG = 112;

  private static final int LAYOUT_FEELINGITEM = 113;

  private static final int LAYOUT_FEELINGMAINDIALOG = 114;

  private static final int LAYOUT_FEELINGPRAYDIALOG = 115;

  private static final int LAYOUT_FEELINGSUCCESSDIALOG = 116;

  private static final int LAYOUT_FEELINGTESTIMONYDIALOG = 117;

  private static final int LAYOUT_FRAGMENTCONFIRMPROFILE = 118;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 119;

  private static final int LAYOUT_FRAGMENTDONATIONINFO = 120;

  private static final int LAYOUT_FRAGMENTDONATIONPAYMENTOPTIONS = 121;

  private static final int LAYOUT_FRAGMENTDONATIONVALUE = 122;

  private static final int LAYOUT_FRAGMENTDONATIONS = 123;

  private static final int LAYOUT_FRAGMENTDOWNLOADLIMIT = 124;

  private static final int LAYOUT_FRAGMENTDOWNLOADLIST = 125;

  private static final int LAYOUT_FRAGMENTHOMEPRAYERREQUEST = 126;

  private static final int LAYOUT_FRAGMENTHOMEPRODONATIONS = 127;

  private static final int LAYOUT_FRAGMENTNEWS = 128;

  private static final int LAYOUT_FRAGMENTPROFILECONFIGURATION = 129;

  private static final int LAYOUT_FRAGMENTPROFILEEMAILANDPASSWORD = 130;

  private static final int LAYOUT_FRAGMENTTERMSOFUSE = 131;

  private static final int LAYOUT_GOOGLEBUTTON = 132;

  private static final int LAYOUT_HOMEACTIVITY = 133;

  private static final int LAYOUT_HOMECONTENT = 134;

  private static final int LAYOUT_HOMEMAINFRAGMENT = 135;

  private static final int LAYOUT_HOMEMENUGRIDLARGEITEM = 136;

  private static final int LAYOUT_HOMEMENUGRIDSMALLITEM = 137;

  private static final int LAYOUT_HOMEMENULINEARITEM = 138;

  private static final int LAYOUT_HOMEPROACTIVITY = 139;

  private static final int LAYOUT_HOMEPROCONTACTUSFRAGMENT = 140;

  private static final int LAYOUT_HOMEPRODOWNLOADSFRAGMENT = 141;

  private static final int LAYOUT_HOMEPROFRAGMENT = 142;

  private static final int LAYOUT_HOMEPROGRIDNEWSITEM = 143;

  private static final int LAYOUT_HOMEPROHORIZONTALNEWSITEM = 144;

  private static final int LAYOUT_HOMEPROHORIZONTALNEWSSEEMOREITEM = 145;

  private static final int LAYOUT_HOMEPROLIVEFRAGMENT = 146;

  private static final int LAYOUT_HOMEPRONEWSFRAGMENT = 147;

  private static final int LAYOUT_HOMEPRORADIOFRAGMENT = 148;

  private static final int LAYOUT_IMAGEPICKERDIALOGFRAGMENT = 149;

  /**
   * Number 150 closes the third block: 149 / 50 = 2. The player view layout is therefore the last
   * case of createThirdGroupBinding, even though its resource name does not match this constant's
   * name.
   */
  private static final int LAYOUT_PLAYERVIEW = 150;

  /**
   * Number 151 begins the fourth block: 150 / 50 = 3, so item_bank_account and the 49 numbers
   * after it belong to createFourthGroupBinding.
   */
  private static final int LAYOUT_ITEMBANKACCOUNT = 151;

  private static final int LAYOUT_ITEMTERMSOFUSER = 152;

  private static final int LAYOUT_LIVEDETAILACCEPTJESUSFRAGMENT = 153;

  private static final int LAYOUT_LIVEDETAILACTIVITY = 154;

  private static final int LAYOUT_LIVEDETAILASKFORPRAYERFRAGMENT = 155;

  private static final int LAYOUT_LIVEDETAILDONATIONFRAGMENT = 156;

  private static final int LAYOUT_LIVEDETAILDONATIONTYPEITEM = 157;

  private static final int LAYOUT_LIVEDETAILHOMEFRAGMENT = 158;

  private static final int LAYOUT_LIVEDETAILREACTIONITEM = 159;

  private static final int LAYOUT_LIVEDETAILVIDEOCONTROLS = 160;

  private static final int LAYOUT_LIVEHOMECHANNELITEM = 161;

  private static final int LAYOUT_LIVEHOMEFRAGMENT = 162;

  private static final int LAYOUT_LIVEHOMETRANSMISSIONITEM = 163;

  private static final int LAYOUT_LOADSTATEITEM = 164;

  private static final int LAYOUT_MATERIALCELLACTIVITY = 165;

  private static final int LAYOUT_MATERIALCELLDETAILACTIVITY = 166;

  private static final int LAYOUT_MATERIALCELLITEM = 167;

  private static final int LAYOUT_MIGRATEFACEBOOKACCOUNTACTIVITY = 168;

  private static final int LAYOUT_MIGRATEFACEBOOKACCOUNTFRAGMENT = 169;

  private static final int LAYOUT_NEWSDETAILFRAGMENT = 170;

  private static final int LAYOUT_NEWSITEM = 171;

  private static final int LAYOUT_PAGESTATEITEM = 172;

  private static final int LAYOUT_PANELNEWSDIALOGCONTENT = 173;

  private static final int LAYOUT_PANELNEWSDIALOGFRAGMENT = 174;

  private static final int LAYOUT_PAYMENTNEWBILLETSUCCESSFRAGMENT = 175;

  private static final int LAYOUT_PAYMENTNEWCREDITCARDHEADERITEM = 176;

  private static final int LAYOUT_PAYMENTNEWCREDITCARDITEM = 177;

  private static final int LAYOUT_PAYMENTNEWCREDITCARDSUCCESSFRAGMENT = 178;

  private static final int LAYOUT_PAYMENTNEWDONATIONOPTIONSFRAGMENT = 179;

  private static final int LAYOUT_PAYMENTNEWLOADINGFRAGMENT = 180;

  private static final int LAYOUT_PAYMENTNEWPAYMENTCOREFRAGMENT = 181;

  private static final int LAYOUT_PAYMENTNEWPAYMENTDONATIONVALUEFRAGMENT = 182;

  private static final int LAYOUT_PAYMENTNEWPAYMENTFRAGMENT = 183;

  private static final int LAYOUT_PAYMENTNEWPIXSUCCESSFRAGMENT = 184;

  private static final int LAYOUT_PHOTODETAILACTIVITY = 185;

  private static final int LAYOUT_PREACHDETAILACTIVITY = 186;

  private static final int LAYOUT_PREACHDETAILAUDIOFRAGMENT = 187;

  private static final int LAYOUT_PREACHDETAILFRAGMENT = 188;

  private static final int LAYOUT_PREACHDETAILTEXTFRAGMENT = 189;

  private static final int LAYOUT_PREACHFILTERACTIVITY = 190;

  private static final int LAYOUT_PREACHHIGHLIGHTEDHOMEITEM = 191;

  private static final int LAYOUT_PREACHHOMEACTIVITY = 192;

  private static final int LAYOUT_PREACHHOMEFRAGMENT = 193;

  private static final int LAYOUT_PREACHLISTALTERNATIVEITEM = 194;

  private static final int LAYOUT_PREACHLISTFRAGMENT = 195;

  private static final int LAYOUT_PREACHLISTITEM = 196;

  private static final int LAYOUT_PREACHSEARCHACTIVITY = 197;

  private static final int LAYOUT_PREACHSERIESDETAILACTIVITY = 198;

  private static final int LAYOUT_PREACHSERIESDETAILFRAGMENT = 199;

  /**
   * Number 200 is the last of the fourth block, because 199 / 50 = 3.
   */
  private static final int LAYOUT_PREACHSERIESFILTERFRAGMENT = 200;

  /**
   * Number 201 gives 200 / 50 = 4 and opens the fifth block, which is handled by
   * createFifthGroupBinding. That block runs through report_cell_meeting_register_activity at 250.
   */
  private static final int LAYOUT_PREACHSERIESFILTERSELECTABLEITEM = 201;

  private static final int LAYOUT_PREACHSERIESHIGHLIGHTEDITEM = 202;

  private static final int LAYOUT_PREACHSERIESHIGHLIGHTEDLISTFRAGMENT = 203;

  private static final int LAYOUT_PREACHSERIESLISTALTERNATIVEITEM = 204;

  private static final int LAYOUT_PREACHSERIESLISTFILTERITEM = 205;

  private static final int LAYOUT_PREACHSERIESLISTFRAGMENT = 206;

  private static final int LAYOUT_PREACHSERIESLISTITEM = 207;

  private static final int LAYOUT_PREACHSERIESSEARCHFRAGMENT = 208;

  private static final int LAYOUT_PREACHVIEWEMPTY = 209;

  private static final int LAYOUT_PREACHVIEWERROR = 210;

  private static final int LAYOUT_PREACHVIEWLOAD = 211;

  private static final int LAYOUT_PROFILECHATCHURCHITEM = 212;

  private static final int LAYOUT_PROFILECHATINFOFRAGMENT = 213;

  private static final int LAYOUT_PROFILECHATUSERITEM = 214;

  private static final int LAYOUT_PROFILECONFIGURATIONACTIVITY = 215;

  private static final int LAYOUT_PROFILECUSTOMVIEWADDRESS = 216;

  private static final int LAYOUT_PROFILECUSTOMVIEWCHECKBOX = 217;

  private static final int LAYOUT_PROFILECUSTOMVIEWCHOICEITEM = 218;

  private static final int LAYOUT_PROFILECUSTOMVIEWCHOICES = 219;

  private static final int LAYOUT_PROFILECUSTOMVIEWCHURCH = 220;

  private static final int LAYOUT_PROFILECUSTOMVIEWCHURCHTERTIARYGROUPITEM = 221;

  private static final int LAYOUT_PROFILECUSTOMVIEWCPF = 222;

  private static final int LAYOUT_PROFILECUSTOMVIEWDATE = 223;

  private static final int LAYOUT_PROFILECUSTOMVIEWLAYOUTDESCRIPTION = 224;

  private static final int LAYOUT_PROFILECUSTOMVIEWLAYOUTTITLE = 225;

  private static final int LAYOUT_PROFILECUSTOMVIEWNUMBER = 226;

  private static final int LAYOUT_PROFILECUSTOMVIEWPLACEOFBIRTH = 227;

  private static final int LAYOUT_PROFILECUSTOMVIEWTEXT = 228;

  private static final int LAYOUT_PROFILECUSTOMVIEWUPLOADDOCUMENTS = 229;

  private static final int LAYOUT_PROFILECUSTOMVIEWUPLOADDOCUMENTSSUCCESSVIEW = 230;

  private static final int LAYOUT_PROFILECUSTOMVIEWWARNING = 231;

  private static final int LAYOUT_PROFILEFINISHEDEDITFLOWDIALOG = 232;

  private static final int LAYOUT_PROFILEFINISHEDFLOWDIALOG = 233;

  private static final int LAYOUT_PROFILEFINISHEDLASTFLOWDIALOG = 234;

  private static final int LAYOUT_PROFILEFLOWACTIVITY = 235;

  private static final int LAYOUT_PROFILEFLOWSTEPELEMENTS = 236;

  private static final int LAYOUT_PROFILEFRAGMENT = 237;

  private static final int LAYOUT_PROFILEGENERICITEMFRAGMENT = 238;

  private static final int LAYOUT_PROFILEHOMEACTIVITY = 239;

  private static final int LAYOUT_PROFILEHOMEFLOWFILLEDINFOITEM = 240;

  private static final int LAYOUT_PROFILEHOMEFLOWITEM = 241;

  private static final int LAYOUT_PROFILEHOMESENDINGDIALOG = 242;

  private static final int LAYOUT_PROFILEMENUACTIVITY = 243;

  private static final int LAYOUT_PROFILEPENDENCYDIALOG = 244;

  private static final int LAYOUT_REPORTCELLMEETINGACTIVITY = 245;

  private static final int LAYOUT_REPORTCELLMEETINGCANCELACTIVITY = 246;

  private static final int LAYOUT_REPORTCELLMEETINGDETAILACTIVITY = 247;

  private static final int LAYOUT_REPORTCELLMEETINGDETAILPARTICIPANTSVISITORSITEM = 248;

  private static final int LAYOUT_REPORTCELLMEETINGITEM = 249;

  /**
   * Number 250 ends the fifth block, since 249 / 50 = 4. The other report_cell_meeting_register
   * layouts that follow at 251 fall into the sixth block.
   */
  private static final int LAYOUT_REPORTCELLMEETINGREGISTERACTIVITY = 250;

  /**
   * Number 251 gives 250 / 50 = 5, the first id of createSixthGroupBinding. From here to the end
   * of the numbering every layout is dispatched to that one method.
   */
  private static final int LAYOUT_REPORTCELLMEETINGREGISTERADDMEMBERACTIVITY = 251;

  private static final int LAYOUT_REPORTCELLMEETINGREGISTEROBSERVATIONFRAGMENT = 252;

  private static final int LAYOUT_REPORTCELLMEETINGREGISTERPARTICIPANTSFRAGMENT = 253;

  private static final int LAYOUT_REPORTCELLMEETINGREGISTERPARTICIPANTSVISITORSACCEPTJESUSITEM = 254;

  private static final int LAYOUT_REPORTCELLMEETINGREGISTERPARTICIPANTSVISITORSITEM = 255;

  private static final int LAYOUT_REPORTCELLMEETINGREGISTERSEARCHMEMBERACTIVITY = 256;

  private static final int LAYOUT_REPORTCELLMEETINGREGISTERSEARCHMEMBERITEM = 257;

  private static final int LAYOUT_REPORTCELLMEETINGREGISTERVISITORSFRAGMENT = 258;

  private static final int LAYOUT_SEARCHFRAGMENT = 259;

  private static final int LAYOUT_SEARCHLISTITEM = 260;

  private static final int LAYOUT_SETTINGSACTIVITY = 261;

  private static final int LAYOUT_SETTINGSFRAGMENT = 262;

  private static final int LAYOUT_SETTINGSMENUARGSITEM = 263;

  private static final int LAYOUT_SETTINGSMENUSIMPLEITEM = 264;

  private static final int LAYOUT_SHAREBOTTOMVIEW = 265;

  private static final int LAYOUT_SMALLGROUPSTARCOMPONENT = 266;

  private static final int LAYOUT_SMALLGROUPSTARCOMPONENTFRAGMENT = 267;

  private static final int LAYOUT_SMALLGROUPTAGCOMPONENT = 268;

  private static final int LAYOUT_SMALLGROUPTAGCOMPONENTITEM = 269;

  private static final int LAYOUT_STATUSITEM = 270;

  private static final int LAYOUT_STEPPERITEM = 271;

  private static final int LAYOUT_STEPPERITEM2 = 272;

  private static final int LAYOUT_TOOLBARDEFAULT = 273;

  private static final int LAYOUT_TOOLBARPROFILEHOME = 274;

  private static final int LAYOUT_TOOLBARWITHINSETSTART = 275;

  private static final int LAYOUT_TOOLBARWITHPADDINGONLEFT = 276;

  private static final int LAYOUT_TOOLBARWITHSPACESTART = 277;

  private static final int LAYOUT_VIEWEMPTY = 278;

  private static final int LAYOUT_VIEWEMPTYCENTRALIZED = 279;

  /**
   * view_error takes 280 and view_error_binding takes 281. Both give block index 5, because 279 /
   * 50 and 280 / 50 are both 5. Their binding classes are crossed by name, as noted at their
   * cases.
   */
  private static final int LAYOUT_VIEWERROR = 280;

  private static final int LAYOUT_VIEWERRORBINDING = 281;

  /**
   * 282 is the highest number, giving index 281 / 50 = 5. The sixth block spans 251 to 300, so 18
   * more layouts fit in it. A value of 301 would give 300 / 50 = 6, which no case in
   * getDataBinder's switch handles, and the layout would get null.
   */
  private static final int LAYOUT_VIEWLOAD = 282;

  /**
   * The key is the R.layout resource id and the value is the private number above. The initial
   * capacity of 282 equals the number of puts in the static block, so the backing arrays are not
   * regrown while the block fills them. SparseIntArray keeps its keys sorted whatever the
   * insertion order, so each get is a binary search, with at most nine comparisons for 282 keys.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(282);

  static {
    // R here resolves to the R class of package br.com.velrerix, because no other R is imported. A
    // layout left out of this block is never found: get returns 0 for it, so getDataBinder returns
    // null even if a matching case exists in a group method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_the_app_activity, LAYOUT_ABOUTTHEAPPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_account, LAYOUT_ACTIVITYBANKACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delete_account, LAYOUT_ACTIVITYDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pending_payment, LAYOUT_ACTIVITYPENDINGPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_chat, LAYOUT_ACTIVITYPROFILECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_menu, LAYOUT_ACTIVITYPROFILEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms_of_use, LAYOUT_ACTIVITYTERMSOFUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_youtube, LAYOUT_ACTIVITYYOUTUBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_news_dialog_content, LAYOUT_APPNEWSDIALOGCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_news_dialog_fragment, LAYOUT_APPNEWSDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_layout, LAYOUT_BASELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_layout_no_toolbar, LAYOUT_BASELAYOUTNOTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bible_fragment, LAYOUT_BIBLEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_email_activity, LAYOUT_CHANGEEMAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_email_fragment, LAYOUT_CHANGEEMAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_email_token_fragment, LAYOUT_CHANGEEMAILTOKENFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_tertiary_group_activity, LAYOUT_CHOOSETERTIARYGROUPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_tertiary_group_item, LAYOUT_CHOOSETERTIARYGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirm_password_fragment, LAYOUT_CONFIRMPASSWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirm_profile_action_dialog, LAYOUT_CONFIRMPROFILEACTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_progress_bar, LAYOUT_CUSTOMPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_cell_activity, LAYOUT_DASHBOARDCELLACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_cell_item, LAYOUT_DASHBOARDCELLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delete_account_dialog_fragment, LAYOUT_DELETEACCOUNTDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delete_account_dialog_fragment_success, LAYOUT_DELETEACCOUNTDIALOGFRAGMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delete_account_rv_item, LAYOUT_DELETEACCOUNTRVITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delete_account_rv_item_with_input, LAYOUT_DELETEACCOUNTRVITEMWITHINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_email_success, LAYOUT_DIALOGCHANGEEMAILSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_migrate_login_with_facebook, LAYOUT_DIALOGMIGRATELOGINWITHFACEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.donation_credit_card_header_item, LAYOUT_DONATIONCREDITCARDHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.donation_credit_card_item, LAYOUT_DONATIONCREDITCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_categories_error, LAYOUT_DOWNLOADCATEGORIESERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_categories_loading, LAYOUT_DOWNLOADCATEGORIESLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_detail_activity, LAYOUT_DOWNLOADDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_folder_content_activity, LAYOUT_DOWNLOADFOLDERCONTENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_folder_content_fragment, LAYOUT_DOWNLOADFOLDERCONTENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_folder_item, LAYOUT_DOWNLOADFOLDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_folder_list_fragment, LAYOUT_DOWNLOADFOLDERLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_home_activity, LAYOUT_DOWNLOADHOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_home_fragment, LAYOUT_DOWNLOADHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_list_fragment, LAYOUT_DOWNLOADLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_list_item, LAYOUT_DOWNLOADLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_list_item_resumed, LAYOUT_DOWNLOADLISTITEMRESUMED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_rating_item, LAYOUT_DOWNLOADRATINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_search_fragment, LAYOUT_DOWNLOADSEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_view_empty, LAYOUT_DOWNLOADVIEWEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_view_empty_search, LAYOUT_DOWNLOADVIEWEMPTYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_view_error, LAYOUT_DOWNLOADVIEWERROR);
    // This put and the one above hold numbers 49 and 50, the last two of the first block. The puts
    // follow the numbering of the constants, which makes a missing entry easy to spot against the
    // constant list. SparseIntArray itself does not depend on insertion order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_calendar_activity, LAYOUT_EVENTCALENDARACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_calendar_fragment, LAYOUT_EVENTCALENDARFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_calendar_item, LAYOUT_EVENTCALENDARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_calendar_month_item, LAYOUT_EVENTCALENDARMONTHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_calendar_view_empty_list, LAYOUT_EVENTCALENDARVIEWEMPTYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_contact_fragment, LAYOUT_EVENTCONTACTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_detail_activity, LAYOUT_EVENTDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_detail_fragment, LAYOUT_EVENTDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_detail_time_schedule_action_item, LAYOUT_EVENTDETAILTIMESCHEDULEACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_highlighted_fragment, LAYOUT_EVENTHIGHLIGHTEDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_highlighted_item, LAYOUT_EVENTHIGHLIGHTEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_home_activity, LAYOUT_EVENTHOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_home_fragment, LAYOUT_EVENTHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_home_fragment_toolbar, LAYOUT_EVENTHOMEFRAGMENTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_list_activity, LAYOUT_EVENTLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_list_filter_activity, LAYOUT_EVENTLISTFILTERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_list_filter_category_item, LAYOUT_EVENTLISTFILTERCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_list_filter_item, LAYOUT_EVENTLISTFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_list_filter_one_selectable_item, LAYOUT_EVENTLISTFILTERONESELECTABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_list_filter_selectable_item, LAYOUT_EVENTLISTFILTERSELECTABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_list_filter_toolbar, LAYOUT_EVENTLISTFILTERTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_list_fragment, LAYOUT_EVENTLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_regular_item, LAYOUT_EVENTREGULARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_speaker_info_fragment, LAYOUT_EVENTSPEAKERINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_speaker_item, LAYOUT_EVENTSPEAKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_speakers_fragment, LAYOUT_EVENTSPEAKERSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_buyer_info_view_error, LAYOUT_EVENTTICKETBUYERINFOVIEWERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_detail_buyer_info_item, LAYOUT_EVENTTICKETDETAILBUYERINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_detail_fragment, LAYOUT_EVENTTICKETDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_detail_item, LAYOUT_EVENTTICKETDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_detail_qr_code_item, LAYOUT_EVENTTICKETDETAILQRCODEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_detail_qr_code_solo_item, LAYOUT_EVENTTICKETDETAILQRCODESOLOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_detail_transaction_item, LAYOUT_EVENTTICKETDETAILTRANSACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_detail_view_pager, LAYOUT_EVENTTICKETDETAILVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_purchase_activity, LAYOUT_EVENTTICKETPURCHASEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_purchase_billet_item, LAYOUT_EVENTTICKETPURCHASEBILLETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_purchase_info_fields_choices_view, LAYOUT_EVENTTICKETPURCHASEINFOFIELDSCHOICESVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_purchase_info_fields_custom_view, LAYOUT_EVENTTICKETPURCHASEINFOFIELDSCUSTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_purchase_info_fields_edit_text, LAYOUT_EVENTTICKETPURCHASEINFOFIELDSEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_purchase_info_fields_edit_text_international_phone, LAYOUT_EVENTTICKETPURCHASEINFOFIELDSEDITTEXTINTERNATIONALPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_purchase_info_fields_edit_text_with_date_dialog, LAYOUT_EVENTTICKETPURCHASEINFOFIELDSEDITTEXTWITHDATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_purchase_info_fields_upload_view, LAYOUT_EVENTTICKETPURCHASEINFOFIELDSUPLOADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_purchase_payment_fragment, LAYOUT_EVENTTICKETPURCHASEPAYMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_purchase_pix_item, LAYOUT_EVENTTICKETPURCHASEPIXITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_purchase_select_tickets_fragment, LAYOUT_EVENTTICKETPURCHASESELECTTICKETSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_purchase_ticket_info_fragment, LAYOUT_EVENTTICKETPURCHASETICKETINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_purchase_ticket_payment_item, LAYOUT_EVENTTICKETPURCHASETICKETPAYMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_type_info_item, LAYOUT_EVENTTICKETTYPEINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_type_item, LAYOUT_EVENTTICKETTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_time_schedule_action_item, LAYOUT_EVENTTIMESCHEDULEACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_time_schedule_day_item, LAYOUT_EVENTTIMESCHEDULEDAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_time_schedule_fragment, LAYOUT_EVENTTIMESCHEDULEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_time_schedule_info_fragment, LAYOUT_EVENTTIMESCHEDULEINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_transaction_item, LAYOUT_EVENTTRANSACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_transaction_list_activity, LAYOUT_EVENTTRANSACTIONLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_transaction_ticket_item, LAYOUT_EVENTTRANSACTIONTICKETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_view_empty, LAYOUT_EVENTVIEWEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_view_empty_simple, LAYOUT_EVENTVIEWEMPTYSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_view_error, LAYOUT_EVENTVIEWERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_view_error_simple, LAYOUT_EVENTVIEWERRORSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feeling_button_view, LAYOUT_FEELINGBUTTONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feeling_content_dialog, LAYOUT_FEELINGCONTENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feeling_good_dialog, LAYOUT_FEELINGGOODDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feeling_item, LAYOUT_FEELINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feeling_main_dialog, LAYOUT_FEELINGMAINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feeling_pray_dialog, LAYOUT_FEELINGPRAYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feeling_success_dialog, LAYOUT_FEELINGSUCCESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feeling_testimony_dialog, LAYOUT_FEELINGTESTIMONYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_profile, LAYOUT_FRAGMENTCONFIRMPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_donation_info, LAYOUT_FRAGMENTDONATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_donation_payment_options, LAYOUT_FRAGMENTDONATIONPAYMENTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_donation_value, LAYOUT_FRAGMENTDONATIONVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_donations, LAYOUT_FRAGMENTDONATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_limit, LAYOUT_FRAGMENTDOWNLOADLIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_list, LAYOUT_FRAGMENTDOWNLOADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_prayer_request, LAYOUT_FRAGMENTHOMEPRAYERREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_pro_donations, LAYOUT_FRAGMENTHOMEPRODONATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_configuration, LAYOUT_FRAGMENTPROFILECONFIGURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_email_and_password, LAYOUT_FRAGMENTPROFILEEMAILANDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_of_use, LAYOUT_FRAGMENTTERMSOFUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.google_button, LAYOUT_GOOGLEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity, LAYOUT_HOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_content, LAYOUT_HOMECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_main_fragment, LAYOUT_HOMEMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_menu_grid_large_item, LAYOUT_HOMEMENUGRIDLARGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_menu_grid_small_item, LAYOUT_HOMEMENUGRIDSMALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_menu_linear_item, LAYOUT_HOMEMENULINEARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_pro_activity, LAYOUT_HOMEPROACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_pro_contact_us_fragment, LAYOUT_HOMEPROCONTACTUSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_pro_downloads_fragment, LAYOUT_HOMEPRODOWNLOADSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_pro_fragment, LAYOUT_HOMEPROFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_pro_grid_news_item, LAYOUT_HOMEPROGRIDNEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_pro_horizontal_news_item, LAYOUT_HOMEPROHORIZONTALNEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_pro_horizontal_news_see_more_item, LAYOUT_HOMEPROHORIZONTALNEWSSEEMOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_pro_live_fragment, LAYOUT_HOMEPROLIVEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_pro_news_fragment, LAYOUT_HOMEPRONEWSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_pro_radio_fragment, LAYOUT_HOMEPRORADIOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_picker_dialog_fragment, LAYOUT_IMAGEPICKERDIALOGFRAGMENT);
    // The resource is named velrerix_player_view while the constant is LAYOUT_PLAYERVIEW, so the
    // tag checked for it is "layout/velrerix_player_view_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.velrerix_player_view, LAYOUT_PLAYERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bank_account, LAYOUT_ITEMBANKACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_terms_of_user, LAYOUT_ITEMTERMSOFUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_detail_accept_jesus_fragment, LAYOUT_LIVEDETAILACCEPTJESUSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_detail_activity, LAYOUT_LIVEDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_detail_ask_for_prayer_fragment, LAYOUT_LIVEDETAILASKFORPRAYERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_detail_donation_fragment, LAYOUT_LIVEDETAILDONATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_detail_donation_type_item, LAYOUT_LIVEDETAILDONATIONTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_detail_home_fragment, LAYOUT_LIVEDETAILHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_detail_reaction_item, LAYOUT_LIVEDETAILREACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_detail_video_controls, LAYOUT_LIVEDETAILVIDEOCONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_home_channel_item, LAYOUT_LIVEHOMECHANNELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_home_fragment, LAYOUT_LIVEHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_home_transmission_item, LAYOUT_LIVEHOMETRANSMISSIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.load_state_item, LAYOUT_LOADSTATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.material_cell_activity, LAYOUT_MATERIALCELLACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.material_cell_detail_activity, LAYOUT_MATERIALCELLDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.material_cell_item, LAYOUT_MATERIALCELLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.migrate_facebook_account_activity, LAYOUT_MIGRATEFACEBOOKACCOUNTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.migrate_facebook_account_fragment, LAYOUT_MIGRATEFACEBOOKACCOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_detail_fragment, LAYOUT_NEWSDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item, LAYOUT_NEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_state_item, LAYOUT_PAGESTATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.panel_news_dialog_content, LAYOUT_PANELNEWSDIALOGCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.panel_news_dialog_fragment, LAYOUT_PANELNEWSDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paymentnew_billet_success_fragment, LAYOUT_PAYMENTNEWBILLETSUCCESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paymentnew_credit_card_header_item, LAYOUT_PAYMENTNEWCREDITCARDHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paymentnew_credit_card_item, LAYOUT_PAYMENTNEWCREDITCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paymentnew_credit_card_success_fragment, LAYOUT_PAYMENTNEWCREDITCARDSUCCESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paymentnew_donation_options_fragment, LAYOUT_PAYMENTNEWDONATIONOPTIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paymentnew_loading_fragment, LAYOUT_PAYMENTNEWLOADINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paymentnew_payment_core_fragment, LAYOUT_PAYMENTNEWPAYMENTCOREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paymentnew_payment_donation_value_fragment, LAYOUT_PAYMENTNEWPAYMENTDONATIONVALUEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paymentnew_payment_fragment, LAYOUT_PAYMENTNEWPAYMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paymentnew_pix_success_fragment, LAYOUT_PAYMENTNEWPIXSUCCESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_detail_activity, LAYOUT_PHOTODETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preach_detail_activity, LAYOUT_PREACHDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preach_detail_audio_fragment, LAYOUT_PREACHDETAILAUDIOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preach_detail_fragment, LAYOUT_PREACHDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preach_detail_text_fragment, LAYOUT_PREACHDETAILTEXTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preach_filter_activity, LAYOUT_PREACHFILTERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preach_highlighted_home_item, LAYOUT_PREACHHIGHLIGHTEDHOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preach_home_activity, LAYOUT_PREACHHOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preach_home_fragment, LAYOUT_PREACHHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preach_list_alternative_item, LAYOUT_PREACHLISTALTERNATIVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preach_list_fragment, LAYOUT_PREACHLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preach_list_item, LAYOUT_PREACHLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preach_search_activity, LAYOUT_PREACHSEARCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preach_series_detail_activity, LAYOUT_PREACHSERIESDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preach_series_detail_fragment, LAYOUT_PREACHSERIESDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preach_series_filter_fragment, LAYOUT_PREACHSERIESFILTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preach_series_filter_selectable_item, LAYOUT_PREACHSERIESFILTERSELECTABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preach_series_highlighted_item, LAYOUT_PREACHSERIESHIGHLIGHTEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preach_series_highlighted_list_fragment, LAYOUT_PREACHSERIESHIGHLIGHTEDLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preach_series_list_alternative_item, LAYOUT_PREACHSERIESLISTALTERNATIVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preach_series_list_filter_item, LAYOUT_PREACHSERIESLISTFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preach_series_list_fragment, LAYOUT_PREACHSERIESLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preach_series_list_item, LAYOUT_PREACHSERIESLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preach_series_search_fragment, LAYOUT_PREACHSERIESSEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preach_view_empty, LAYOUT_PREACHVIEWEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preach_view_error, LAYOUT_PREACHVIEWERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preach_view_load, LAYOUT_PREACHVIEWLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_chat_church_item, LAYOUT_PROFILECHATCHURCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_chat_info_fragment, LAYOUT_PROFILECHATINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_chat_user_item, LAYOUT_PROFILECHATUSERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_configuration_activity, LAYOUT_PROFILECONFIGURATIONACTIVITY);
    // SparseIntArray.put replaces the value when the key is already present. If two puts used the
    // same resource id, only the later number would survive, and the layout's other constant and
    // case could never be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_custom_view_address, LAYOUT_PROFILECUSTOMVIEWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_custom_view_checkbox, LAYOUT_PROFILECUSTOMVIEWCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_custom_view_choice_item, LAYOUT_PROFILECUSTOMVIEWCHOICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_custom_view_choices, LAYOUT_PROFILECUSTOMVIEWCHOICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_custom_view_church, LAYOUT_PROFILECUSTOMVIEWCHURCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_custom_view_church_tertiary_group_item, LAYOUT_PROFILECUSTOMVIEWCHURCHTERTIARYGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_custom_view_cpf, LAYOUT_PROFILECUSTOMVIEWCPF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_custom_view_date, LAYOUT_PROFILECUSTOMVIEWDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_custom_view_layout_description, LAYOUT_PROFILECUSTOMVIEWLAYOUTDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_custom_view_layout_title, LAYOUT_PROFILECUSTOMVIEWLAYOUTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_custom_view_number, LAYOUT_PROFILECUSTOMVIEWNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_custom_view_place_of_birth, LAYOUT_PROFILECUSTOMVIEWPLACEOFBIRTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_custom_view_text, LAYOUT_PROFILECUSTOMVIEWTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_custom_view_upload_documents, LAYOUT_PROFILECUSTOMVIEWUPLOADDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_custom_view_upload_documents_success_view, LAYOUT_PROFILECUSTOMVIEWUPLOADDOCUMENTSSUCCESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_custom_view_warning, LAYOUT_PROFILECUSTOMVIEWWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_finished_edit_flow_dialog, LAYOUT_PROFILEFINISHEDEDITFLOWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_finished_flow_dialog, LAYOUT_PROFILEFINISHEDFLOWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_finished_last_flow_dialog, LAYOUT_PROFILEFINISHEDLASTFLOWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_flow_activity, LAYOUT_PROFILEFLOWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_flow_step_elements, LAYOUT_PROFILEFLOWSTEPELEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_fragment, LAYOUT_PROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_generic_item_fragment, LAYOUT_PROFILEGENERICITEMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_home_activity, LAYOUT_PROFILEHOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_home_flow_filled_info_item, LAYOUT_PROFILEHOMEFLOWFILLEDINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_home_flow_item, LAYOUT_PROFILEHOMEFLOWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_home_sending_dialog, LAYOUT_PROFILEHOMESENDINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_menu_activity, LAYOUT_PROFILEMENUACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_pendency_dialog, LAYOUT_PROFILEPENDENCYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_cell_meeting_activity, LAYOUT_REPORTCELLMEETINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_cell_meeting_cancel_activity, LAYOUT_REPORTCELLMEETINGCANCELACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_cell_meeting_detail_activity, LAYOUT_REPORTCELLMEETINGDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_cell_meeting_detail_participants_visitors_item, LAYOUT_REPORTCELLMEETINGDETAILPARTICIPANTSVISITORSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_cell_meeting_item, LAYOUT_REPORTCELLMEETINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_cell_meeting_register_activity, LAYOUT_REPORTCELLMEETINGREGISTERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_cell_meeting_register_add_member_activity, LAYOUT_REPORTCELLMEETINGREGISTERADDMEMBERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_cell_meeting_register_observation_fragment, LAYOUT_REPORTCELLMEETINGREGISTEROBSERVATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_cell_meeting_register_participants_fragment, LAYOUT_REPORTCELLMEETINGREGISTERPARTICIPANTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_cell_meeting_register_participants_visitors_accept_jesus_item, LAYOUT_REPORTCELLMEETINGREGISTERPARTICIPANTSVISITORSACCEPTJESUSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_cell_meeting_register_participants_visitors_item, LAYOUT_REPORTCELLMEETINGREGISTERPARTICIPANTSVISITORSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_cell_meeting_register_search_member_activity, LAYOUT_REPORTCELLMEETINGREGISTERSEARCHMEMBERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_cell_meeting_register_search_member_item, LAYOUT_REPORTCELLMEETINGREGISTERSEARCHMEMBERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_cell_meeting_register_visitors_fragment, LAYOUT_REPORTCELLMEETINGREGISTERVISITORSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_fragment, LAYOUT_SEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_list_item, LAYOUT_SEARCHLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_activity, LAYOUT_SETTINGSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_fragment, LAYOUT_SETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_menu_args_item, LAYOUT_SETTINGSMENUARGSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_menu_simple_item, LAYOUT_SETTINGSMENUSIMPLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_bottom_view, LAYOUT_SHAREBOTTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.small_group_star_component, LAYOUT_SMALLGROUPSTARCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.small_group_star_component_fragment, LAYOUT_SMALLGROUPSTARCOMPONENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.small_group_tag_component, LAYOUT_SMALLGROUPTAGCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.small_group_tag_component_item, LAYOUT_SMALLGROUPTAGCOMPONENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.status_item, LAYOUT_STATUSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stepper_item, LAYOUT_STEPPERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stepper_item_2, LAYOUT_STEPPERITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_default, LAYOUT_TOOLBARDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_profile_home, LAYOUT_TOOLBARPROFILEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_with_inset_start, LAYOUT_TOOLBARWITHINSETSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_with_padding_on_left, LAYOUT_TOOLBARWITHPADDINGONLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_with_space_start, LAYOUT_TOOLBARWITHSPACESTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty, LAYOUT_VIEWEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_centralized, LAYOUT_VIEWEMPTYCENTRALIZED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_error, LAYOUT_VIEWERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_error_binding, LAYOUT_VIEWERRORBINDING);
    // This is the last of the 282 puts, matching both the capacity given at construction and the
    // count of LAYOUT_ constants. Every value stored here lies between 1 and 282.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_load, LAYOUT_VIEWLOAD);
  }

  /**
   * Returns the one other mapper this class lists as a dependency, the data-binding library's
   * baseAdapters DataBinderMapperImpl. The list is sized 1 for its single element. Both the list
   * and the mapper are new objects on every call, because nothing is cached in this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is fully qualified because it shares the simple name DataBinderMapperImpl with the
    // class being declared. Importing it would clash with this class's own name and fail to
    // compile.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a view inflated from resource layoutId. An id that is not in
   * INTERNAL_LAYOUT_ID_LOOKUP returns null before the tag is read. For a known id, the root view
   * must carry a tag, and the private number picks a group method whose result is returned
   * unchanged. That method either builds the binding, throws IllegalArgumentException for a
   * different tag, or returns null for a number outside its block.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get(key) returns 0 when the key is absent. This is why no constant uses 0,
    // and why the test below checks for a value above 0 instead of asking the array whether it
    // contains the key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and handed down, so the group method compares the same object. It is
      // read only after the layout is known to be mapped, so views from unmapped layouts need no
      // tag at all.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag raises a plain RuntimeException. A tag that is present but different
        // raises IllegalArgumentException in the group methods. The two failures can be told apart
        // by exception type as well as by message.
        throw new RuntimeException("view must have a tag");
      }
      // each group method covers 50 consecutive ids, the first id being 1
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: number 137 gives (137 - 1) / 50 = 136 / 50 = 2, so case 2 calls
      // createThirdGroupBinding, whose block is 101 to 150. Number 100 gives 99 / 50 = 1 and goes
      // to the second method, while 101 gives 100 / 50 = 2 and goes to the third.
      switch(methodIndex) {
        case 0: {
          return createFirstGroupBinding(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return createSecondGroupBinding(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return createThirdGroupBinding(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return createFourthGroupBinding(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return createFifthGroupBinding(component, view, localizedLayoutId, tag);
        }
        // Index 5 is the highest any stored number reaches, because the largest is 282 and 281 /
        // 50 = 5.
        case 5: {
          return createSixthGroupBinding(component, view, localizedLayoutId, tag);
        }
      }
    }
    // This is reached when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, or when the block
    // index matches none of the six cases. In both cases the caller receives null rather than an
    // exception.
    return null;
  }

  // Only checks the tag of the first view; never creates a binding.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early on null or empty input keeps views[0] from being read on an empty array,
    // which would throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is consulted. Tags on later elements are never read, so a later view without
      // a tag raises nothing here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // The result is null whether or not the layout is known and tagged. The only visible effect of
    // a known layout is the RuntimeException thrown when the first view has no tag.
    return null;
  }

  /**
   * Handles numbers 251 to 282. Each case calls equals on the string literal, so a null or
   * non-String tag simply fails the test instead of throwing NullPointerException, and the case
   * then throws IllegalArgumentException naming the expected layout. Every case either returns or
   * throws, so only a number outside the block reaches the final null. The method is public and
   * final, so it can be called directly, which skips the null-tag check in getDataBinder.
   */
  public final ViewDataBinding createSixthGroupBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
        // Number 251, the first case of the block. Only the exact tag
        // "layout/report_cell_meeting_register_add_member_activity_0" builds the binding. The
        // error message appends the received tag by string concatenation, so a null tag passed in
        // by a direct call prints as "null".
        case  LAYOUT_REPORTCELLMEETINGREGISTERADDMEMBERACTIVITY: {
          if ("layout/report_cell_meeting_register_add_member_activity_0".equals(tag)) {
            return new ReportCellMeetingRegisterAddMemberActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for report_cell_meeting_register_add_member_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTCELLMEETINGREGISTEROBSERVATIONFRAGMENT: {
          if ("layout/report_cell_meeting_register_observation_fragment_0".equals(tag)) {
            return new ReportCellMeetingRegisterObservationFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for report_cell_meeting_register_observation_fragment is invalid. Received: " + tag);
        }
        // The comparison is exact and case-sensitive. A tag such as
        // "layout/report_cell_meeting_register_participants_fragment", which lacks the "_0"
        // suffix, does not match and ends in the throw below.
        case  LAYOUT_REPORTCELLMEETINGREGISTERPARTICIPANTSFRAGMENT: {
          if ("layout/report_cell_meeting_register_participants_fragment_0".equals(tag)) {
            return new ReportCellMeetingRegisterParticipantsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for report_cell_meeting_register_participants_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTCELLMEETINGREGISTERPARTICIPANTSVISITORSACCEPTJESUSITEM: {
          if ("layout/report_cell_meeting_register_participants_visitors_accept_jesus_item_0".equals(tag)) {
            return new ReportCellMeetingRegisterParticipantsVisitorsAcceptJesusItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for report_cell_meeting_register_participants_visitors_accept_jesus_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTCELLMEETINGREGISTERPARTICIPANTSVISITORSITEM: {
          if ("layout/report_cell_meeting_register_participants_visitors_item_0".equals(tag)) {
            return new ReportCellMeetingRegisterParticipantsVisitorsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for report_cell_meeting_register_participants_visitors_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTCELLMEETINGREGISTERSEARCHMEMBERACTIVITY: {
          if ("layout/report_cell_meeting_register_search_member_activity_0".equals(tag)) {
            return new ReportCellMeetingRegisterSearchMemberActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for report_cell_meeting_register_search_member_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTCELLMEETINGREGISTERSEARCHMEMBERITEM: {
          if ("layout/report_cell_meeting_register_search_member_item_0".equals(tag)) {
            return new ReportCellMeetingRegisterSearchMemberItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for report_cell_meeting_register_search_member_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTCELLMEETINGREGISTERVISITORSFRAGMENT: {
          if ("layout/report_cell_meeting_register_visitors_fragment_0".equals(tag)) {
            return new ReportCellMeetingRegisterVisitorsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for report_cell_meeting_register_visitors_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHFRAGMENT: {
          if ("layout/search_fragment_0".equals(tag)) {
            return new SearchFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for search_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHLISTITEM: {
          if ("layout/search_list_item_0".equals(tag)) {
            return new SearchListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for search_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSACTIVITY: {
          if ("layout/settings_activity_0".equals(tag)) {
            return new SettingsActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSFRAGMENT: {
          if ("layout/settings_fragment_0".equals(tag)) {
            return new SettingsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSMENUARGSITEM: {
          if ("layout/settings_menu_args_item_0".equals(tag)) {
            return new SettingsMenuArgsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_menu_args_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSMENUSIMPLEITEM: {
          if ("layout/settings_menu_simple_item_0".equals(tag)) {
            return new SettingsMenuSimpleItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_menu_simple_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREBOTTOMVIEW: {
          if ("layout/share_bottom_view_0".equals(tag)) {
            return new ShareBottomViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for share_bottom_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SMALLGROUPSTARCOMPONENT: {
          if ("layout/small_group_star_component_0".equals(tag)) {
            return new SmallGroupStarComponentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for small_group_star_component is invalid. Received: " + tag);
        }
        case  LAYOUT_SMALLGROUPSTARCOMPONENTFRAGMENT: {
          if ("layout/small_group_star_component_fragment_0".equals(tag)) {
            return new SmallGroupStarComponentFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for small_group_star_component_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SMALLGROUPTAGCOMPONENT: {
          if ("layout/small_group_tag_component_0".equals(tag)) {
            return new SmallGroupTagComponentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for small_group_tag_component is invalid. Received: " + tag);
        }
        case  LAYOUT_SMALLGROUPTAGCOMPONENTITEM: {
          if ("layout/small_group_tag_component_item_0".equals(tag)) {
            return new SmallGroupTagComponentItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for small_group_tag_component_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STATUSITEM: {
          if ("layout/status_item_0".equals(tag)) {
            return new StatusItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for status_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPPERITEM: {
          if ("layout/stepper_item_0".equals(tag)) {
            return new StepperItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for stepper_item is invalid. Received: " + tag);
        }
        // This layout's name already ends in "_2", and the tag adds "_0" after it, giving
        // "layout/stepper_item_2_0". A tag of "layout/stepper_item_2" alone would be rejected, and
        // so would one meant for stepper_item, whose tag is "layout/stepper_item_0".
        case  LAYOUT_STEPPERITEM2: {
          if ("layout/stepper_item_2_0".equals(tag)) {
            return new StepperItem2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for stepper_item_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARDEFAULT: {
          if ("layout/toolbar_default_0".equals(tag)) {
            return new ToolbarDefaultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_default is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARPROFILEHOME: {
          if ("layout/toolbar_profile_home_0".equals(tag)) {
            return new ToolbarProfileHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_profile_home is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARWITHINSETSTART: {
          if ("layout/toolbar_with_inset_start_0".equals(tag)) {
            return new ToolbarWithInsetStartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_with_inset_start is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARWITHPADDINGONLEFT: {
          if ("layout/toolbar_with_padding_on_left_0".equals(tag)) {
            return new ToolbarWithPaddingOnLeftBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_with_padding_on_left is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARWITHSPACESTART: {
          if ("layout/toolbar_with_space_start_0".equals(tag)) {
            return new ToolbarWithSpaceStartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_with_space_start is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEMPTY: {
          if ("layout/view_empty_0".equals(tag)) {
            return new ViewEmptyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEMPTYCENTRALIZED: {
          if ("layout/view_empty_centralized_0".equals(tag)) {
            return new ViewEmptyCentralizedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_empty_centralized is invalid. Received: " + tag);
        }
        // Layout view_error builds ViewErrorStateBinding, while the next case, view_error_binding,
        // builds ViewErrorBinding. The declared return type is ViewDataBinding, so code that casts
        // the result for either layout must use the class constructed here. Casting to the other
        // one throws ClassCastException.
        case  LAYOUT_VIEWERROR: {
          if ("layout/view_error_0".equals(tag)) {
            return new ViewErrorStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_error is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWERRORBINDING: {
          if ("layout/view_error_binding_0".equals(tag)) {
            return new ViewErrorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_error_binding is invalid. Received: " + tag);
        }
        // Number 282 is the last case overall. A layout numbered after view_load would take 283,
        // which is still inside this method's block, so its case would belong in this switch.
        case  LAYOUT_VIEWLOAD: {
          if ("layout/view_load_0".equals(tag)) {
            return new ViewLoadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_load is invalid. Received: " + tag);
        }
    }
    // This is reached only when localizedLayoutId lies outside 251 to 282. getDataBinder never
    // sends such a number here, but a direct call with, say, 250 returns null from this method.
    return null;
  }

  /**
   * Handles numbers 201 to 250, from preach_series_filter_selectable_item through
   * report_cell_meeting_register_activity. It follows the same tag-then-build pattern as the other
   * group methods. A matching tag constructs the binding from component and view, any other tag
   * throws IllegalArgumentException naming the expected layout, and a number outside the block
   * returns null.
   */
  public final ViewDataBinding createFifthGroupBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
        // Number 201, the first of the fifth block. getDataBinder computes (201 - 1) / 50 = 4, the
        // index that leads to this method.
        case  LAYOUT_PREACHSERIESFILTERSELECTABLEITEM: {
          if ("layout/preach_series_filter_selectable_item_0".equals(tag)) {
            return new PreachSeriesFilterSelectableItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for preach_series_filter_selectable_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PREACHSERIESHIGHLIGHTEDITEM: {
          if ("layout/preach_series_highlighted_item_0".equals(tag)) {
            return new PreachSeriesHighlightedItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for preach_series_highlighted_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PREACHSERIESHIGHLIGHTEDLISTFRAGMENT: {
          if ("layout/preach_series_highlighted_list_fragment_0".equals(tag)) {
            return new PreachSeriesHighlightedListFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for preach_series_highlighted_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PREACHSERIESLISTALTERNATIVEITEM: {
          if ("layout/preach_series_list_alternative_item_0".equals(tag)) {
            return new PreachSeriesListAlternativeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for preach_series_list_alternative_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PREACHSERIESLISTFILTERITEM: {
          if ("layout/preach_series_list_filter_item_0".equals(tag)) {
            return new PreachSeriesListFilterItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for preach_series_list_filter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PREACHSERIESLISTFRAGMENT: {
          if ("layout/preach_series_list_fragment_0".equals(tag)) {
            return new PreachSeriesListFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for preach_series_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PREACHSERIESLISTITEM: {
          if ("layout/preach_series_list_item_0".equals(tag)) {
            return new PreachSeriesListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for preach_series_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PREACHSERIESSEARCHFRAGMENT: {
          if ("layout/preach_series_search_fragment_0".equals(tag)) {
            return new PreachSeriesSearchFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for preach_series_search_fragment is invalid. Received: " + tag);
        }
        // For layout preach_view_empty the object built is an EventViewBinding. The declared
        // return type hides this, so code that casts the result for this layout must name
        // EventViewBinding.
        case  LAYOUT_PREACHVIEWEMPTY: {
          if ("layout/preach_view_empty_0".equals(tag)) {
            return new EventViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for preach_view_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_PREACHVIEWERROR: {
          if ("layout/preach_view_error_0".equals(tag)) {
            return new PreachViewErrorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for preach_view_error is invalid. Received: " + tag);
        }
        case  LAYOUT_PREACHVIEWLOAD: {
          if ("layout/preach_view_load_0".equals(tag)) {
            return new PreachViewLoadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for preach_view_load is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILECHATCHURCHITEM: {
          if ("layout/profile_chat_church_item_0".equals(tag)) {
            return new ProfileChatChurchItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_chat_church_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILECHATINFOFRAGMENT: {
          if ("layout/profile_chat_info_fragment_0".equals(tag)) {
            return new ProfileChatInfoFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_chat_info_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILECHATUSERITEM: {
          if ("layout/profile_chat_user_item_0".equals(tag)) {
            return new ProfileChatUserItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_chat_user_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILECONFIGURATIONACTIVITY: {
          if ("layout/profile_configuration_activity_0".equals(tag)) {
            return new ProfileConfigurationActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_configuration_activity is invalid. Received: " + tag);
        }
        // profile_custom_view_address yields ProfileStepAddressBinding. It is the only case in
        // this run of profile_custom_view layouts where the class name does not repeat the layout
        // name, so code casting this result must use ProfileStepAddressBinding.
        case  LAYOUT_PROFILECUSTOMVIEWADDRESS: {
          if ("layout/profile_custom_view_address_0".equals(tag)) {
            return new ProfileStepAddressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_custom_view_address is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILECUSTOMVIEWCHECKBOX: {
          if ("layout/profile_custom_view_checkbox_0".equals(tag)) {
            return new ProfileCustomViewCheckboxBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_custom_view_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILECUSTOMVIEWCHOICEITEM: {
          if ("layout/profile_custom_view_choice_item_0".equals(tag)) {
            return new ProfileCustomViewChoiceItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_custom_view_choice_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILECUSTOMVIEWCHOICES: {
          if ("layout/profile_custom_view_choices_0".equals(tag)) {
            return new ProfileCustomViewChoicesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_custom_view_choices is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILECUSTOMVIEWCHURCH: {
          if ("layout/profile_custom_view_church_0".equals(tag)) {
            return new ProfileCustomViewChurchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_custom_view_church is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILECUSTOMVIEWCHURCHTERTIARYGROUPITEM: {
          if ("layout/profile_custom_view_church_tertiary_group_item_0".equals(tag)) {
            return new ProfileCustomViewChurchTertiaryGroupItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_custom_view_church_tertiary_group_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILECUSTOMVIEWCPF: {
          if ("layout/profile_custom_view_cpf_0".equals(tag)) {
            return new ProfileCustomViewCpfBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_custom_view_cpf is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILECUSTOMVIEWDATE: {
          if ("layout/profile_custom_view_date_0".equals(tag)) {
            return new ProfileCustomViewDateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_custom_view_date is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILECUSTOMVIEWLAYOUTDESCRIPTION: {
          if ("layout/profile_custom_view_layout_description_0".equals(tag)) {
            return new ProfileCustomViewLayoutDescriptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_custom_view_layout_description is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILECUSTOMVIEWLAYOUTTITLE: {
          if ("layout/profile_custom_view_layout_title_0".equals(tag)) {
            return new ProfileCustomViewLayoutTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_custom_view_layout_title is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILECUSTOMVIEWNUMBER: {
          if ("layout/profile_custom_view_number_0".equals(tag)) {
            return new ProfileCustomViewNumberBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_custom_view_number is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILECUSTOMVIEWPLACEOFBIRTH: {
          if ("layout/profile_custom_view_place_of_birth_0".equals(tag)) {
            return new ProfileCustomViewPlaceOfBirthBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_custom_view_place_of_birth is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILECUSTOMVIEWTEXT: {
          if ("layout/profile_custom_view_text_0".equals(tag)) {
            return new ProfileCustomViewTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_custom_view_text is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILECUSTOMVIEWUPLOADDOCUMENTS: {
          if ("layout/profile_custom_view_upload_documents_0".equals(tag)) {
            return new ProfileCustomViewUploadDocumentsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_custom_view_upload_documents is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILECUSTOMVIEWUPLOADDOCUMENTSSUCCESSVIEW: {
          if ("layout/profile_custom_view_upload_documents_success_view_0".equals(tag)) {
            return new ProfileCustomViewUploadDocumentsSuccessViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_custom_view_upload_documents_success_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILECUSTOMVIEWWARNING: {
          if ("layout/profile_custom_view_warning_0".equals(tag)) {
            return new ProfileCustomViewWarningBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_custom_view_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEFINISHEDEDITFLOWDIALOG: {
          if ("layout/profile_finished_edit_flow_dialog_0".equals(tag)) {
            return new ProfileFinishedEditFlowDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_finished_edit_flow_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEFINISHEDFLOWDIALOG: {
          if ("layout/profile_finished_flow_dialog_0".equals(tag)) {
            return new ProfileFinishedFlowDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_finished_flow_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEFINISHEDLASTFLOWDIALOG: {
          if ("layout/profile_finished_last_flow_dialog_0".equals(tag)) {
            return new ProfileFinishedLastFlowDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_finished_last_flow_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEFLOWACTIVITY: {
          if ("layout/profile_flow_activity_0".equals(tag)) {
            return new ProfileFlowActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_flow_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEFLOWSTEPELEMENTS: {
          if ("layout/profile_flow_step_elements_0".equals(tag)) {
            return new ProfileFlowStepElementsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_flow_step_elements is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEFRAGMENT: {
          if ("layout/profile_fragment_0".equals(tag)) {
            return new ProfileFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEGENERICITEMFRAGMENT: {
          if ("layout/profile_generic_item_fragment_0".equals(tag)) {
            return new ProfileGenericItemFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_generic_item_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEHOMEACTIVITY: {
          if ("layout/profile_home_activity_0".equals(tag)) {
            return new ProfileHomeActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_home_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEHOMEFLOWFILLEDINFOITEM: {
          if ("layout/profile_home_flow_filled_info_item_0".equals(tag)) {
            return new ProfileHomeFlowFilledInfoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_home_flow_filled_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEHOMEFLOWITEM: {
          if ("layout/profile_home_flow_item_0".equals(tag)) {
            return new ProfileHomeFlowItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_home_flow_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEHOMESENDINGDIALOG: {
          if ("layout/profile_home_sending_dialog_0".equals(tag)) {
            return new ProfileHomeSendingDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_home_sending_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEMENUACTIVITY: {
          if ("layout/profile_menu_activity_0".equals(tag)) {
            return new ProfileMenuActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_menu_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEPENDENCYDIALOG: {
          if ("layout/profile_pendency_dialog_0".equals(tag)) {
            return new ProfilePendencyDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_pendency_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTCELLMEETINGACTIVITY: {
          if ("layout/report_cell_meeting_activity_0".equals(tag)) {
            return new ReportCellMeetingActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for report_cell_meeting_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTCELLMEETINGCANCELACTIVITY: {
          if ("layout/report_cell_meeting_cancel_activity_0".equals(tag)) {
            return new ReportCellMeetingCancelActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for report_cell_meeting_cancel_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTCELLMEETINGDETAILACTIVITY: {
          if ("layout/report_cell_meeting_detail_activity_0".equals(tag)) {
            return new ReportCellMeetingDetailActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for report_cell_meeting_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTCELLMEETINGDETAILPARTICIPANTSVISITORSITEM: {
          if ("layout/report_cell_meeting_detail_participants_visitors_item_0".equals(tag)) {
            return new ReportCellMeetingDetailParticipantsVisitorsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for report_cell_meeting_detail_participants_visitors_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTCELLMEETINGITEM: {
          if ("layout/report_cell_meeting_item_0".equals(tag)) {
            return new ReportCellMeetingItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for report_cell_meeting_item is invalid. Received: " + tag);
        }
        // Number 250, the last of the block, since 249 / 50 = 4. The next layout,
        // report_cell_meeting_register_add_member_activity at 251, is handled in
        // createSixthGroupBinding, although its name sorts right beside this one.
        case  LAYOUT_REPORTCELLMEETINGREGISTERACTIVITY: {
          if ("layout/report_cell_meeting_register_activity_0".equals(tag)) {
            return new ReportCellMeetingRegisterActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for report_cell_meeting_register_activity is invalid. Received: " + tag);
        }
    }
    // Inside 201 to 250 every case returns or throws, so only other numbers arrive here. For
    // example, a direct call with 251 returns null from this method, even though
    // createSixthGroupBinding builds a binding for that number.
    return null;
  }

  /**
   * Handles numbers 151 to 200, from item_bank_account through preach_series_filter_fragment.
   * Several cases here build classes whose names differ from their layouts, as noted at each case.
   * The tag strings, not the class names, must equal the keys in InnerLayoutIdLookup, so that
   * getLayoutId and this method refer to the same layout.
   */
  public final ViewDataBinding createFourthGroupBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
        case  LAYOUT_ITEMBANKACCOUNT: {
          if ("layout/item_bank_account_0".equals(tag)) {
            return new ItemBankAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bank_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTERMSOFUSER: {
          if ("layout/item_terms_of_user_0".equals(tag)) {
            return new ItemTermsOfUserBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_terms_of_user is invalid. Received: " + tag);
        }
        // The layout name ends in "_fragment", but the class built, LiveDetailAcceptJesusBinding,
        // has no such suffix. The error message quotes the layout name, and that name is the one a
        // failing tag should be compared with.
        case  LAYOUT_LIVEDETAILACCEPTJESUSFRAGMENT: {
          if ("layout/live_detail_accept_jesus_fragment_0".equals(tag)) {
            return new LiveDetailAcceptJesusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for live_detail_accept_jesus_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEDETAILACTIVITY: {
          if ("layout/live_detail_activity_0".equals(tag)) {
            return new LiveDetailActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for live_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEDETAILASKFORPRAYERFRAGMENT: {
          if ("layout/live_detail_ask_for_prayer_fragment_0".equals(tag)) {
            return new LiveDetailAskForPrayerFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for live_detail_ask_for_prayer_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEDETAILDONATIONFRAGMENT: {
          if ("layout/live_detail_donation_fragment_0".equals(tag)) {
            return new LiveDetailDonationFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for live_detail_donation_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEDETAILDONATIONTYPEITEM: {
          if ("layout/live_detail_donation_type_item_0".equals(tag)) {
            return new LiveDetailDonationTypeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for live_detail_donation_type_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEDETAILHOMEFRAGMENT: {
          if ("layout/live_detail_home_fragment_0".equals(tag)) {
            return new LiveDetailHomeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for live_detail_home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEDETAILREACTIONITEM: {
          if ("layout/live_detail_reaction_item_0".equals(tag)) {
            return new LiveDetailReactionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for live_detail_reaction_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEDETAILVIDEOCONTROLS: {
          if ("layout/live_detail_video_controls_0".equals(tag)) {
            return new LiveDetailVideoControlsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for live_detail_video_controls is invalid. Received: " + tag);
        }
        // live_home_channel_item builds LiveChannelBinding, a class whose name drops "home" and
        // "item". Code that casts the result for this layout must use LiveChannelBinding, or the
        // cast throws ClassCastException.
        case  LAYOUT_LIVEHOMECHANNELITEM: {
          if ("layout/live_home_channel_item_0".equals(tag)) {
            return new LiveChannelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for live_home_channel_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEHOMEFRAGMENT: {
          if ("layout/live_home_fragment_0".equals(tag)) {
            return new LiveHomeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for live_home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEHOMETRANSMISSIONITEM: {
          if ("layout/live_home_transmission_item_0".equals(tag)) {
            return new LiveHomeTransmissionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for live_home_transmission_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADSTATEITEM: {
          if ("layout/load_state_item_0".equals(tag)) {
            return new LoadStateItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for load_state_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MATERIALCELLACTIVITY: {
          if ("layout/material_cell_activity_0".equals(tag)) {
            return new MaterialCellActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for material_cell_activity is invalid. Received: " + tag);
        }
        // material_cell_detail_activity builds MaterialCellDetailBinding, without the "Activity"
        // part. Its neighbours material_cell_activity and material_cell_item keep their full names
        // in their classes, so only this case differs.
        case  LAYOUT_MATERIALCELLDETAILACTIVITY: {
          if ("layout/material_cell_detail_activity_0".equals(tag)) {
            return new MaterialCellDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for material_cell_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MATERIALCELLITEM: {
          if ("layout/material_cell_item_0".equals(tag)) {
            return new MaterialCellItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for material_cell_item is invalid. Received: " + tag);
        }
        // For this layout, whose tag ends in "_account_activity_0", the class built is
        // LiveDetailFragmentBinding. The fragment layout in the next case builds a class named
        // after its own layout. Callers that cast the activity layout's result must therefore
        // expect LiveDetailFragmentBinding.
        case  LAYOUT_MIGRATEFACEBOOKACCOUNTACTIVITY: {
          if ("layout/migrate_facebook_account_activity_0".equals(tag)) {
            return new LiveDetailFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for migrate_facebook_account_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MIGRATEFACEBOOKACCOUNTFRAGMENT: {
          if ("layout/migrate_facebook_account_fragment_0".equals(tag)) {
            return new MigrateFacebookAccountFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for migrate_facebook_account_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSDETAILFRAGMENT: {
          if ("layout/news_detail_fragment_0".equals(tag)) {
            return new NewsDetailFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for news_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSITEM: {
          if ("layout/news_item_0".equals(tag)) {
            return new NewsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item is invalid. Received: " + tag);
        }
        // page_state_item builds LoadingRetryBinding, while load_state_item at 164 builds
        // LoadStateItemBinding. The two similar layout names lead to unrelated class names, so
        // casts must follow the constructors here.
        case  LAYOUT_PAGESTATEITEM: {
          if ("layout/page_state_item_0".equals(tag)) {
            return new LoadingRetryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for page_state_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PANELNEWSDIALOGCONTENT: {
          if ("layout/panel_news_dialog_content_0".equals(tag)) {
            return new PanelNewsDialogContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for panel_news_dialog_content is invalid. Received: " + tag);
        }
        // panel_news_dialog_fragment builds NewsPanelBinding. The content layout just above,
        // panel_news_dialog_content, builds PanelNewsDialogContentBinding, so the two halves of
        // this pair are not named in parallel.
        case  LAYOUT_PANELNEWSDIALOGFRAGMENT: {
          if ("layout/panel_news_dialog_fragment_0".equals(tag)) {
            return new NewsPanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for panel_news_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTNEWBILLETSUCCESSFRAGMENT: {
          if ("layout/paymentnew_billet_success_fragment_0".equals(tag)) {
            return new PaymentnewBilletSuccessFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for paymentnew_billet_success_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTNEWCREDITCARDHEADERITEM: {
          if ("layout/paymentnew_credit_card_header_item_0".equals(tag)) {
            return new PaymentnewCreditCardHeaderItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for paymentnew_credit_card_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTNEWCREDITCARDITEM: {
          if ("layout/paymentnew_credit_card_item_0".equals(tag)) {
            return new PaymentnewCreditCardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for paymentnew_credit_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTNEWCREDITCARDSUCCESSFRAGMENT: {
          if ("layout/paymentnew_credit_card_success_fragment_0".equals(tag)) {
            return new PaymentnewCreditCardSuccessFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for paymentnew_credit_card_success_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTNEWDONATIONOPTIONSFRAGMENT: {
          if ("layout/paymentnew_donation_options_fragment_0".equals(tag)) {
            return new PaymentnewDonationOptionsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for paymentnew_donation_options_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTNEWLOADINGFRAGMENT: {
          if ("layout/paymentnew_loading_fragment_0".equals(tag)) {
            return new PaymentnewLoadingFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for paymentnew_loading_fragment is invalid. Received: " + tag);
        }
        // paymentnew_payment_core_fragment builds PaymentOptionsFragmentBinding. This class name
        // carries neither "paymentnew" nor "core", unlike the other paymentnew layouts in this
        // block.
        case  LAYOUT_PAYMENTNEWPAYMENTCOREFRAGMENT: {
          if ("layout/paymentnew_payment_core_fragment_0".equals(tag)) {
            return new PaymentOptionsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for paymentnew_payment_core_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTNEWPAYMENTDONATIONVALUEFRAGMENT: {
          if ("layout/paymentnew_payment_donation_value_fragment_0".equals(tag)) {
            return new PaymentnewPaymentDonationValueFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for paymentnew_payment_donation_value_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTNEWPAYMENTFRAGMENT: {
          if ("layout/paymentnew_payment_fragment_0".equals(tag)) {
            return new PaymentnewPaymentFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for paymentnew_payment_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTNEWPIXSUCCESSFRAGMENT: {
          if ("layout/paymentnew_pix_success_fragment_0".equals(tag)) {
            return new PaymentnewPixSuccessFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for paymentnew_pix_success_fragment is invalid. Received: " + tag);
        }
        // photo_detail_activity builds PhotoBinding. Only this constructor and the tag literal tie
        // that short class name to the layout.
        case  LAYOUT_PHOTODETAILACTIVITY: {
          if ("layout/photo_detail_activity_0".equals(tag)) {
            return new PhotoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PREACHDETAILACTIVITY: {
          if ("layout/preach_detail_activity_0".equals(tag)) {
            return new PreachDetailActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for preach_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PREACHDETAILAUDIOFRAGMENT: {
          if ("layout/preach_detail_audio_fragment_0".equals(tag)) {
            return new PreachDetailAudioFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for preach_detail_audio_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PREACHDETAILFRAGMENT: {
          if ("layout/preach_detail_fragment_0".equals(tag)) {
            return new PreachDetailFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for preach_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PREACHDETAILTEXTFRAGMENT: {
          if ("layout/preach_detail_text_fragment_0".equals(tag)) {
            return new PreachDetailTextFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for preach_detail_text_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PREACHFILTERACTIVITY: {
          if ("layout/preach_filter_activity_0".equals(tag)) {
            return new PreachFilterActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for preach_filter_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PREACHHIGHLIGHTEDHOMEITEM: {
          if ("layout/preach_highlighted_home_item_0".equals(tag)) {
            return new PreachHighlightedHomeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for preach_highlighted_home_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PREACHHOMEACTIVITY: {
          if ("layout/preach_home_activity_0".equals(tag)) {
            return new PreachHomeActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for preach_home_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PREACHHOMEFRAGMENT: {
          if ("layout/preach_home_fragment_0".equals(tag)) {
            return new PreachHomeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for preach_home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PREACHLISTALTERNATIVEITEM: {
          if ("layout/preach_list_alternative_item_0".equals(tag)) {
            return new PreachListAlternativeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for preach_list_alternative_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PREACHLISTFRAGMENT: {
          if ("layout/preach_list_fragment_0".equals(tag)) {
            return new PreachListFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for preach_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PREACHLISTITEM: {
          if ("layout/preach_list_item_0".equals(tag)) {
            return new PreachListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for preach_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PREACHSEARCHACTIVITY: {
          if ("layout/preach_search_activity_0".equals(tag)) {
            return new PreachSearchActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for preach_search_activity is invalid. Received: " + tag);
        }
        // preach_series_detail_activity builds PreachSeriesDetailBinding, while
        // preach_series_detail_fragment in the next case builds PreachSeriesDetailFragmentBinding.
        // The activity's class drops its suffix, and the fragment's class keeps it.
        case  LAYOUT_PREACHSERIESDETAILACTIVITY: {
          if ("layout/preach_series_detail_activity_0".equals(tag)) {
            return new PreachSeriesDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for preach_series_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PREACHSERIESDETAILFRAGMENT: {
          if ("layout/preach_series_detail_fragment_0".equals(tag)) {
            return new PreachSeriesDetailFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for preach_series_detail_fragment is invalid. Received: " + tag);
        }
        // Number 200 ends the block: (200 - 1) / 50 = 3. preach_series_filter_selectable_item, at
        // 201, is handled by createFifthGroupBinding.
        case  LAYOUT_PREACHSERIESFILTERFRAGMENT: {
          if ("layout/preach_series_filter_fragment_0".equals(tag)) {
            return new PreachSeriesFilterFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for preach_series_filter_fragment is invalid. Received: " + tag);
        }
    }
    // Every number from 151 to 200 returns or throws above, so null here means the caller passed a
    // number from another block.
    return null;
  }

  /**
   * Handles numbers 101 to 150, from event_time_schedule_fragment through the player view layout.
   * Tags are tested with equals on the literal, a different tag throws IllegalArgumentException,
   * and numbers outside the block fall through to null. This block has the most cases whose class
   * names differ from their layouts, noted case by case.
   */
  public final ViewDataBinding createThirdGroupBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
        // Number 101, where (101 - 1) / 50 = 2, is the first id of this block. It belongs here and
        // not in createSecondGroupBinding, whose block ends at 100.
        case  LAYOUT_EVENTTIMESCHEDULEFRAGMENT: {
          if ("layout/event_time_schedule_fragment_0".equals(tag)) {
            return new EventTimeScheduleFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for event_time_schedule_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTTIMESCHEDULEINFOFRAGMENT: {
          if ("layout/event_time_schedule_info_fragment_0".equals(tag)) {
            return new EventTimeScheduleInfoFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for event_time_schedule_info_fragment is invalid. Received: " + tag);
        }
        // event_transaction_item builds EventTransactionItemBinding2.
        // event_transaction_ticket_item, two cases below, builds EventTransactionItemBinding with
        // no suffix. Only that suffix tells the two classes apart, so casts must be checked
        // against these constructors.
        case  LAYOUT_EVENTTRANSACTIONITEM: {
          if ("layout/event_transaction_item_0".equals(tag)) {
            return new EventTransactionItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for event_transaction_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTTRANSACTIONLISTACTIVITY: {
          if ("layout/event_transaction_list_activity_0".equals(tag)) {
            return new EventTransactionListActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for event_transaction_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTTRANSACTIONTICKETITEM: {
          if ("layout/event_transaction_ticket_item_0".equals(tag)) {
            return new EventTransactionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for event_transaction_ticket_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTVIEWEMPTY: {
          if ("layout/event_view_empty_0".equals(tag)) {
            return new EventViewEmptyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for event_view_empty is invalid. Received: " + tag);
        }
        // event_view_empty_simple builds TitleTextBinding. Code that casts the result for this
        // layout must expect TitleTextBinding, not a class named after the layout.
        case  LAYOUT_EVENTVIEWEMPTYSIMPLE: {
          if ("layout/event_view_empty_simple_0".equals(tag)) {
            return new TitleTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for event_view_empty_simple is invalid. Received: " + tag);
        }
        // event_view_error builds ErrorViewBinding, and event_view_error_simple in the next case
        // builds EventViewErrorSimpleBinding. Only the simple variant's class follows its layout
        // name.
        case  LAYOUT_EVENTVIEWERROR: {
          if ("layout/event_view_error_0".equals(tag)) {
            return new ErrorViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for event_view_error is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTVIEWERRORSIMPLE: {
          if ("layout/event_view_error_simple_0".equals(tag)) {
            return new EventViewErrorSimpleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for event_view_error_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_FEELINGBUTTONVIEW: {
          if ("layout/feeling_button_view_0".equals(tag)) {
            return new FeelingButtonViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for feeling_button_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FEELINGCONTENTDIALOG: {
          if ("layout/feeling_content_dialog_0".equals(tag)) {
            return new FeelingContentDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for feeling_content_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FEELINGGOODDIALOG: {
          if ("layout/feeling_good_dialog_0".equals(tag)) {
            return new FeelingGoodDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for feeling_good_dialog is invalid. Received: " + tag);
        }
        // feeling_item builds FeelingTypeBinding, so code casting the result for this layout must
        // use that class.
        case  LAYOUT_FEELINGITEM: {
          if ("layout/feeling_item_0".equals(tag)) {
            return new FeelingTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for feeling_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FEELINGMAINDIALOG: {
          if ("layout/feeling_main_dialog_0".equals(tag)) {
            return new FeelingMainDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for feeling_main_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FEELINGPRAYDIALOG: {
          if ("layout/feeling_pray_dialog_0".equals(tag)) {
            return new FeelingPrayDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for feeling_pray_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FEELINGSUCCESSDIALOG: {
          if ("layout/feeling_success_dialog_0".equals(tag)) {
            return new FeelingSuccessDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for feeling_success_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FEELINGTESTIMONYDIALOG: {
          if ("layout/feeling_testimony_dialog_0".equals(tag)) {
            return new FeelingTestimonyDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for feeling_testimony_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMPROFILE: {
          if ("layout/fragment_confirm_profile_0".equals(tag)) {
            return new FragmentConfirmProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_profile is invalid. Received: " + tag);
        }
        // fragment_contact_us builds ContactFormBinding. The InnerBrLookup table also holds a
        // "contactForm" name at index 4.
        case  LAYOUT_FRAGMENTCONTACTUS: {
          if ("layout/fragment_contact_us_0".equals(tag)) {
            return new ContactFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
        }
        // Numbers 120 to 122 build DonationBinding, DonationOptionsBinding and
        // DonationValueBinding, whose names drop the "fragment_" prefix of their layouts.
        // fragment_donations, at 123, builds FragmentDonationsBinding. The tag strings always keep
        // the full layout names.
        case  LAYOUT_FRAGMENTDONATIONINFO: {
          if ("layout/fragment_donation_info_0".equals(tag)) {
            return new DonationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_donation_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDONATIONPAYMENTOPTIONS: {
          if ("layout/fragment_donation_payment_options_0".equals(tag)) {
            return new DonationOptionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_donation_payment_options is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDONATIONVALUE: {
          if ("layout/fragment_donation_value_0".equals(tag)) {
            return new DonationValueBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_donation_value is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDONATIONS: {
          if ("layout/fragment_donations_0".equals(tag)) {
            return new FragmentDonationsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_donations is invalid. Received: " + tag);
        }
        // fragment_download_limit builds DownloadLimitFragmentBinding, with the words of the
        // layout name in a different order. fragment_download_list, in the next case, keeps the
        // layout order in FragmentDownloadListBinding.
        case  LAYOUT_FRAGMENTDOWNLOADLIMIT: {
          if ("layout/fragment_download_limit_0".equals(tag)) {
            return new DownloadLimitFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download_limit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOADLIST: {
          if ("layout/fragment_download_list_0".equals(tag)) {
            return new FragmentDownloadListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPRAYERREQUEST: {
          if ("layout/fragment_home_prayer_request_0".equals(tag)) {
            return new FragmentHomePrayerRequestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_prayer_request is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPRODONATIONS: {
          if ("layout/fragment_home_pro_donations_0".equals(tag)) {
            return new FragmentHomeProDonationsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_pro_donations is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWS: {
          if ("layout/fragment_news_0".equals(tag)) {
            return new FragmentNewsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILECONFIGURATION: {
          if ("layout/fragment_profile_configuration_0".equals(tag)) {
            return new FragmentProfileConfigurationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_configuration is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEEMAILANDPASSWORD: {
          if ("layout/fragment_profile_email_and_password_0".equals(tag)) {
            return new FragmentProfileEmailAndPasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_email_and_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERMSOFUSE: {
          if ("layout/fragment_terms_of_use_0".equals(tag)) {
            return new FragmentTermsOfUseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms_of_use is invalid. Received: " + tag);
        }
        case  LAYOUT_GOOGLEBUTTON: {
          if ("layout/google_button_0".equals(tag)) {
            return new TextGoogleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for google_button is invalid. Received: " + tag);
        }
        // home_activity builds HomeDrawerBinding. Code that casts the result for this layout must
        // expect that class.
        case  LAYOUT_HOMEACTIVITY: {
          if ("layout/home_activity_0".equals(tag)) {
            return new HomeDrawerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECONTENT: {
          if ("layout/home_content_0".equals(tag)) {
            return new HomeContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_content is invalid. Received: " + tag);
        }
        // home_main_fragment builds HomeMainBinding, dropping the fragment suffix.
        case  LAYOUT_HOMEMAINFRAGMENT: {
          if ("layout/home_main_fragment_0".equals(tag)) {
            return new HomeMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEMENUGRIDLARGEITEM: {
          if ("layout/home_menu_grid_large_item_0".equals(tag)) {
            return new HomeMenuGridLargeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_menu_grid_large_item is invalid. Received: " + tag);
        }
        // home_menu_grid_small_item builds CardContentBinding, while the large item just above
        // builds HomeMenuGridLargeItemBinding. The two size variants therefore do not share a
        // naming pattern.
        case  LAYOUT_HOMEMENUGRIDSMALLITEM: {
          if ("layout/home_menu_grid_small_item_0".equals(tag)) {
            return new CardContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_menu_grid_small_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEMENULINEARITEM: {
          if ("layout/home_menu_linear_item_0".equals(tag)) {
            return new HomeMenuLinearItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_menu_linear_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPROACTIVITY: {
          if ("layout/home_pro_activity_0".equals(tag)) {
            return new HomeProActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_pro_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPROCONTACTUSFRAGMENT: {
          if ("layout/home_pro_contact_us_fragment_0".equals(tag)) {
            return new HomeProContactUsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_pro_contact_us_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPRODOWNLOADSFRAGMENT: {
          if ("layout/home_pro_downloads_fragment_0".equals(tag)) {
            return new HomeProDownloadsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_pro_downloads_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPROFRAGMENT: {
          if ("layout/home_pro_fragment_0".equals(tag)) {
            return new HomeProFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_pro_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPROGRIDNEWSITEM: {
          if ("layout/home_pro_grid_news_item_0".equals(tag)) {
            return new HomeProGridNewsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_pro_grid_news_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPROHORIZONTALNEWSITEM: {
          if ("layout/home_pro_horizontal_news_item_0".equals(tag)) {
            return new HomeProHorizontalNewsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_pro_horizontal_news_item is invalid. Received: " + tag);
        }
        // home_pro_horizontal_news_see_more_item builds MaterialCardBinding. The plain horizontal
        // news item just above builds HomeProHorizontalNewsItemBinding.
        case  LAYOUT_HOMEPROHORIZONTALNEWSSEEMOREITEM: {
          if ("layout/home_pro_horizontal_news_see_more_item_0".equals(tag)) {
            return new MaterialCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_pro_horizontal_news_see_more_item is invalid. Received: " + tag);
        }
        // home_pro_live_fragment builds HomeProLiveBinding. home_pro_radio_fragment, two cases
        // below, builds HomeProBinding, which is a different class from the HomeProFragmentBinding
        // built for home_pro_fragment.
        case  LAYOUT_HOMEPROLIVEFRAGMENT: {
          if ("layout/home_pro_live_fragment_0".equals(tag)) {
            return new HomeProLiveBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_pro_live_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPRONEWSFRAGMENT: {
          if ("layout/home_pro_news_fragment_0".equals(tag)) {
            return new HomeProNewsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_pro_news_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPRORADIOFRAGMENT: {
          if ("layout/home_pro_radio_fragment_0".equals(tag)) {
            return new HomeProBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_pro_radio_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEPICKERDIALOGFRAGMENT: {
          if ("layout/image_picker_dialog_fragment_0".equals(tag)) {
            return new ImagePickerDialogFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for image_picker_dialog_fragment is invalid. Received: " + tag);
        }
        // Number 150 closes the third block: 149 / 50 = 2. A layout given 151 would be routed to
        // createFourthGroupBinding.
        case  LAYOUT_PLAYERVIEW: {
          // The tag string uses the resource name velrerix_player_view, not the constant's name.
          if ("layout/velrerix_player_view_0".equals(tag)) {
            return new PlayerViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for velrerix_player_view is invalid. Received: " + tag);
        }
    }
    // This is reached only for numbers outside 101 to 150, because every case above returns or
    // throws.
    return null;
  }

  /**
   * Handles numbers 51 to 100, the event calendar, detail, list, speaker, ticket and time schedule
   * layouts. The tag test and error handling match the other group methods. Classes for the ticket
   * purchase and ticket detail layouts often differ from their layout names, so each case's
   * constructor is the authority for what a caller receives.
   */
  public final ViewDataBinding createSecondGroupBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
        // Number 51 opens the block. event_calendar_activity, numbered 50, sits in
        // createFirstGroupBinding while this fragment layout sits here, so related layouts are
        // split between methods by number alone.
        case  LAYOUT_EVENTCALENDARFRAGMENT: {
          if ("layout/event_calendar_fragment_0".equals(tag)) {
            return new EventCalendarFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for event_calendar_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTCALENDARITEM: {
          if ("layout/event_calendar_item_0".equals(tag)) {
            return new EventCalendarItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for event_calendar_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTCALENDARMONTHITEM: {
          if ("layout/event_calendar_month_item_0".equals(tag)) {
            return new EventCalendarMonthItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for event_calendar_month_item is invalid. Received: " + tag);
        }
        // event_calendar_view_empty_list builds EventCalendarNoEventBinding. Code that casts the
        // result must use that class.
        case  LAYOUT_EVENTCALENDARVIEWEMPTYLIST: {
          if ("layout/event_calendar_view_empty_list_0".equals(tag)) {
            return new EventCalendarNoEventBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for event_calendar_view_empty_list is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTCONTACTFRAGMENT: {
          if ("layout/event_contact_fragment_0".equals(tag)) {
            return new EventContactFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for event_contact_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTDETAILACTIVITY: {
          if ("layout/event_detail_activity_0".equals(tag)) {
            return new EventDetailActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for event_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTDETAILFRAGMENT: {
          if ("layout/event_detail_fragment_0".equals(tag)) {
            return new EventDetailFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for event_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTDETAILTIMESCHEDULEACTIONITEM: {
          if ("layout/event_detail_time_schedule_action_item_0".equals(tag)) {
            return new EventDetailTimeScheduleActionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for event_detail_time_schedule_action_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTHIGHLIGHTEDFRAGMENT: {
          if ("layout/event_highlighted_fragment_0".equals(tag)) {
            return new EventHighlightedFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for event_highlighted_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTHIGHLIGHTEDITEM: {
          if ("layout/event_highlighted_item_0".equals(tag)) {
            return new EventHighlightedItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for event_highlighted_item is invalid. Received: " + tag);
        }
        // event_home_activity builds EventHomeFragmentBinding, and event_home_fragment in the next
        // case builds EventHomeFragmentBinding2. The activity layout gets the class without the
        // suffix, so a cast chosen from the layout name alone would pick the wrong one.
        case  LAYOUT_EVENTHOMEACTIVITY: {
          if ("layout/event_home_activity_0".equals(tag)) {
            return new EventHomeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for event_home_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTHOMEFRAGMENT: {
          if ("layout/event_home_fragment_0".equals(tag)) {
            return new EventHomeFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for event_home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTHOMEFRAGMENTTOOLBAR: {
          if ("layout/event_home_fragment_toolbar_0".equals(tag)) {
            return new EventHomeFragmentToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for event_home_fragment_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTLISTACTIVITY: {
          if ("layout/event_list_activity_0".equals(tag)) {
            return new EventListActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for event_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTLISTFILTERACTIVITY: {
          if ("layout/event_list_filter_activity_0".equals(tag)) {
            return new EventListFilterActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for event_list_filter_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTLISTFILTERCATEGORYITEM: {
          if ("layout/event_list_filter_category_item_0".equals(tag)) {
            return new EventListFilterCategoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for event_list_filter_category_item is invalid. Received: " + tag);
        }
        // event_list_filter_item builds EventFilterSelectableBinding.
        // event_list_filter_selectable_item, at 69, builds EventListFilterSelectableItemBinding,
        // so these two similar names map to separate classes.
        case  LAYOUT_EVENTLISTFILTERITEM: {
          if ("layout/event_list_filter_item_0".equals(tag)) {
            return new EventFilterSelectableBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for event_list_filter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTLISTFILTERONESELECTABLEITEM: {
          if ("layout/event_list_filter_one_selectable_item_0".equals(tag)) {
            return new EventListFilterOneSelectableItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for event_list_filter_one_selectable_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTLISTFILTERSELECTABLEITEM: {
          if ("layout/event_list_filter_selectable_item_0".equals(tag)) {
            return new EventListFilterSelectableItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for event_list_filter_selectable_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTLISTFILTERTOOLBAR: {
          if ("layout/event_list_filter_toolbar_0".equals(tag)) {
            return new EventListFilterToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for event_list_filter_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTLISTFRAGMENT: {
          if ("layout/event_list_fragment_0".equals(tag)) {
            return new EventListFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for event_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTREGULARITEM: {
          if ("layout/event_regular_item_0".equals(tag)) {
            return new EventRegularItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for event_regular_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTSPEAKERINFOFRAGMENT: {
          if ("layout/event_speaker_info_fragment_0".equals(tag)) {
            return new EventSpeakerInfoFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for event_speaker_info_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTSPEAKERITEM: {
          if ("layout/event_speaker_item_0".equals(tag)) {
            return new EventSpeakerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for event_speaker_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTSPEAKERSFRAGMENT: {
          if ("layout/event_speakers_fragment_0".equals(tag)) {
            return new EventSpeakersFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for event_speakers_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTTICKETBUYERINFOVIEWERROR: {
          if ("layout/event_ticket_buyer_info_view_error_0".equals(tag)) {
            return new EventTicketBuyerInfoViewErrorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for event_ticket_buyer_info_view_error is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTTICKETDETAILBUYERINFOITEM: {
          if ("layout/event_ticket_detail_buyer_info_item_0".equals(tag)) {
            return new EventTicketDetailBuyerInfoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for event_ticket_detail_buyer_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTTICKETDETAILFRAGMENT: {
          if ("layout/event_ticket_detail_fragment_0".equals(tag)) {
            return new EventTicketDetailFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for event_ticket_detail_fragment is invalid. Received: " + tag);
        }
        // event_ticket_detail_item builds EventTicketDetailBinding, and
        // event_ticket_detail_qr_code_item in the next case builds EventTicketDetailBinding2. Only
        // the numeric suffix distinguishes them. The solo QR code item, after those two, has a
        // class named after its layout.
        case  LAYOUT_EVENTTICKETDETAILITEM: {
          if ("layout/event_ticket_detail_item_0".equals(tag)) {
            return new EventTicketDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for event_ticket_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTTICKETDETAILQRCODEITEM: {
          if ("layout/event_ticket_detail_qr_code_item_0".equals(tag)) {
            return new EventTicketDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for event_ticket_detail_qr_code_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTTICKETDETAILQRCODESOLOITEM: {
          if ("layout/event_ticket_detail_qr_code_solo_item_0".equals(tag)) {
            return new EventTicketDetailQrCodeSoloItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for event_ticket_detail_qr_code_solo_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTTICKETDETAILTRANSACTIONITEM: {
          if ("layout/event_ticket_detail_transaction_item_0".equals(tag)) {
            return new EventTicketDetailTransactionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for event_ticket_detail_transaction_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTTICKETDETAILVIEWPAGER: {
          if ("layout/event_ticket_detail_view_pager_0".equals(tag)) {
            return new EventTicketDetailViewPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for event_ticket_detail_view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTTICKETPURCHASEACTIVITY: {
          if ("layout/event_ticket_purchase_activity_0".equals(tag)) {
            return new EventTicketPurchaseActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for event_ticket_purchase_activity is invalid. Received: " + tag);
        }
        // event_ticket_purchase_billet_item builds EventTicketPurchaseWithBilletItemBinding. Its
        // class name adds "With", which the layout name lacks.
        case  LAYOUT_EVENTTICKETPURCHASEBILLETITEM: {
          if ("layout/event_ticket_purchase_billet_item_0".equals(tag)) {
            return new EventTicketPurchaseWithBilletItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for event_ticket_purchase_billet_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTTICKETPURCHASEINFOFIELDSCHOICESVIEW: {
          if ("layout/event_ticket_purchase_info_fields_choices_view_0".equals(tag)) {
            return new EventTicketPurchaseInfoFieldsChoicesViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for event_ticket_purchase_info_fields_choices_view is invalid. Received: " + tag);
        }
        // event_ticket_purchase_info_fields_custom_view builds EventTicketInfoFieldsItemBinding.
        // The other info_fields layouts around it build classes that repeat their layout names.
        case  LAYOUT_EVENTTICKETPURCHASEINFOFIELDSCUSTOMVIEW: {
          if ("layout/event_ticket_purchase_info_fields_custom_view_0".equals(tag)) {
            return new EventTicketInfoFieldsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for event_ticket_purchase_info_fields_custom_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTTICKETPURCHASEINFOFIELDSEDITTEXT: {
          if ("layout/event_ticket_purchase_info_fields_edit_text_0".equals(tag)) {
            return new EventTicketPurchaseInfoFieldsEditTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for event_ticket_purchase_info_fields_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTTICKETPURCHASEINFOFIELDSEDITTEXTINTERNATIONALPHONE: {
          if ("layout/event_ticket_purchase_info_fields_edit_text_international_phone_0".equals(tag)) {
            return new EventTicketPurchaseInfoFieldsEditTextInternationalPhoneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for event_ticket_purchase_info_fields_edit_text_international_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTTICKETPURCHASEINFOFIELDSEDITTEXTWITHDATEDIALOG: {
          if ("layout/event_ticket_purchase_info_fields_edit_text_with_date_dialog_0".equals(tag)) {
            return new EventTicketPurchaseInfoFieldsEditTextWithDateDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for event_ticket_purchase_info_fields_edit_text_with_date_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTTICKETPURCHASEINFOFIELDSUPLOADVIEW: {
          if ("layout/event_ticket_purchase_info_fields_upload_view_0".equals(tag)) {
            return new EventTicketPurchaseInfoFieldsUploadViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for event_ticket_purchase_info_fields_upload_view is invalid. Received: " + tag);
        }
        // Numbers 92 to 95 build EventTicketPurchasePaymentBinding, EventTicketPurchasePixBinding,
        // EventTicketSelectTicketsBinding and EventTicketPurchaseTicketInfoBinding. Each class
        // shortens its layout name differently, so code that casts these results must use the
        // class names in these four cases.
        case  LAYOUT_EVENTTICKETPURCHASEPAYMENTFRAGMENT: {
          if ("layout/event_ticket_purchase_payment_fragment_0".equals(tag)) {
            return new EventTicketPurchasePaymentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for event_ticket_purchase_payment_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTTICKETPURCHASEPIXITEM: {
          if ("layout/event_ticket_purchase_pix_item_0".equals(tag)) {
            return new EventTicketPurchasePixBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for event_ticket_purchase_pix_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTTICKETPURCHASESELECTTICKETSFRAGMENT: {
          if ("layout/event_ticket_purchase_select_tickets_fragment_0".equals(tag)) {
            return new EventTicketSelectTicketsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for event_ticket_purchase_select_tickets_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTTICKETPURCHASETICKETINFOFRAGMENT: {
          if ("layout/event_ticket_purchase_ticket_info_fragment_0".equals(tag)) {
            return new EventTicketPurchaseTicketInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for event_ticket_purchase_ticket_info_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTTICKETPURCHASETICKETPAYMENTITEM: {
          if ("layout/event_ticket_purchase_ticket_payment_item_0".equals(tag)) {
            return new EventTicketPurchaseTicketPaymentItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for event_ticket_purchase_ticket_payment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTTICKETTYPEINFOITEM: {
          if ("layout/event_ticket_type_info_item_0".equals(tag)) {
            return new EventTicketTypeInfoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for event_ticket_type_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTTICKETTYPEITEM: {
          if ("layout/event_ticket_type_item_0".equals(tag)) {
            return new EventTicketTypeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for event_ticket_type_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTTIMESCHEDULEACTIONITEM: {
          if ("layout/event_time_schedule_action_item_0".equals(tag)) {
            return new EventTimeScheduleActionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for event_time_schedule_action_item is invalid. Received: " + tag);
        }
        // Number 100 is the last case here, since 99 / 50 = 1. The layout is
        // event_time_schedule_day_item, but the class built is EventTimeSchedulerDayItemBinding,
        // spelled with "Scheduler".
        case  LAYOUT_EVENTTIMESCHEDULEDAYITEM: {
          if ("layout/event_time_schedule_day_item_0".equals(tag)) {
            return new EventTimeSchedulerDayItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for event_time_schedule_day_item is invalid. Received: " + tag);
        }
    }
    // This is reached only for numbers outside 51 to 100.
    return null;
  }

  /**
   * Handles numbers 1 to 50, from about_the_app_activity through event_calendar_activity. It uses
   * the same tag check as the other group methods: a matching "layout/<name>_0" builds the
   * binding, a different tag throws IllegalArgumentException with the received tag in the message,
   * and a number outside the block returns null.
   */
  public final ViewDataBinding createFirstGroupBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
        case  LAYOUT_ABOUTTHEAPPACTIVITY: {
          if ("layout/about_the_app_activity_0".equals(tag)) {
            return new AboutTheAppActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for about_the_app_activity is invalid. Received: " + tag);
        }
        // activity_bank_account builds BankAccountBinding. The class name drops the "activity"
        // part of the layout name.
        case  LAYOUT_ACTIVITYBANKACCOUNT: {
          if ("layout/activity_bank_account_0".equals(tag)) {
            return new BankAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_account is invalid. Received: " + tag);
        }
        // activity_delete_account builds DeleteAccountBinding2, so code that casts this layout's
        // result must name the class with the "2" suffix.
        case  LAYOUT_ACTIVITYDELETEACCOUNT: {
          if ("layout/activity_delete_account_0".equals(tag)) {
            return new DeleteAccountBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delete_account is invalid. Received: " + tag);
        }
        // activity_login builds LoginActivityBinding, which reverses the word order of the layout
        // name.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // activity_pending_payment builds ClosedAppBinding. Nothing in the layout name points to
        // that class, so this case is the only link between them.
        case  LAYOUT_ACTIVITYPENDINGPAYMENT: {
          if ("layout/activity_pending_payment_0".equals(tag)) {
            return new ClosedAppBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pending_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILECHAT: {
          if ("layout/activity_profile_chat_0".equals(tag)) {
            return new ActivityProfileChatBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILEMENU: {
          if ("layout/activity_profile_menu_0".equals(tag)) {
            return new ActivityProfileMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMSOFUSE: {
          if ("layout/activity_terms_of_use_0".equals(tag)) {
            return new ActivityTermsOfUseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms_of_use is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYOUTUBE: {
          if ("layout/activity_youtube_0".equals(tag)) {
            return new ActivityYoutubeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_youtube is invalid. Received: " + tag);
        }
        case  LAYOUT_APPNEWSDIALOGCONTENT: {
          if ("layout/app_news_dialog_content_0".equals(tag)) {
            return new AppNewsDialogContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_news_dialog_content is invalid. Received: " + tag);
        }
        case  LAYOUT_APPNEWSDIALOGFRAGMENT: {
          if ("layout/app_news_dialog_fragment_0".equals(tag)) {
            return new AppNewsDialogFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_news_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELAYOUT: {
          if ("layout/base_layout_0".equals(tag)) {
            return new BaseLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for base_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELAYOUTNOTOOLBAR: {
          if ("layout/base_layout_no_toolbar_0".equals(tag)) {
            return new BaseLayoutNoToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for base_layout_no_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_BIBLEFRAGMENT: {
          if ("layout/bible_fragment_0".equals(tag)) {
            return new BibleFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bible_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEEMAILACTIVITY: {
          if ("layout/change_email_activity_0".equals(tag)) {
            return new ChangeEmailActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for change_email_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEEMAILFRAGMENT: {
          if ("layout/change_email_fragment_0".equals(tag)) {
            return new ChangeEmailFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for change_email_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEEMAILTOKENFRAGMENT: {
          if ("layout/change_email_token_fragment_0".equals(tag)) {
            return new ChangeEmailTokenFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for change_email_token_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSETERTIARYGROUPACTIVITY: {
          if ("layout/choose_tertiary_group_activity_0".equals(tag)) {
            return new ChooseTertiaryGroupActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_tertiary_group_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSETERTIARYGROUPITEM: {
          if ("layout/choose_tertiary_group_item_0".equals(tag)) {
            return new ChooseTertiaryGroupItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_tertiary_group_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIRMPASSWORDFRAGMENT: {
          if ("layout/confirm_password_fragment_0".equals(tag)) {
            return new ConfirmPasswordFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for confirm_password_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIRMPROFILEACTIONDIALOG: {
          if ("layout/confirm_profile_action_dialog_0".equals(tag)) {
            return new ConfirmProfileActionDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for confirm_profile_action_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMPROGRESSBAR: {
          if ("layout/custom_progress_bar_0".equals(tag)) {
            return new CustomProgressBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_progress_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDCELLACTIVITY: {
          if ("layout/dashboard_cell_activity_0".equals(tag)) {
            return new DashboardCellActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_cell_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDCELLITEM: {
          if ("layout/dashboard_cell_item_0".equals(tag)) {
            return new DashboardCellItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_cell_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DELETEACCOUNTDIALOGFRAGMENT: {
          if ("layout/delete_account_dialog_fragment_0".equals(tag)) {
            return new DeleteAccountDialogFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for delete_account_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DELETEACCOUNTDIALOGFRAGMENTSUCCESS: {
          if ("layout/delete_account_dialog_fragment_success_0".equals(tag)) {
            return new DeleteAccountDialogFragmentSuccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for delete_account_dialog_fragment_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DELETEACCOUNTRVITEM: {
          if ("layout/delete_account_rv_item_0".equals(tag)) {
            return new DeleteAccountRvItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for delete_account_rv_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DELETEACCOUNTRVITEMWITHINPUT: {
          if ("layout/delete_account_rv_item_with_input_0".equals(tag)) {
            return new DeleteAccountRvItemWithInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for delete_account_rv_item_with_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHANGEEMAILSUCCESS: {
          if ("layout/dialog_change_email_success_0".equals(tag)) {
            return new DialogChangeEmailSuccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_email_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMIGRATELOGINWITHFACEBOOK: {
          if ("layout/dialog_migrate_login_with_facebook_0".equals(tag)) {
            return new DialogMigrateLoginWithFacebookBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_migrate_login_with_facebook is invalid. Received: " + tag);
        }
        case  LAYOUT_DONATIONCREDITCARDHEADERITEM: {
          if ("layout/donation_credit_card_header_item_0".equals(tag)) {
            return new DonationCreditCardHeaderItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for donation_credit_card_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DONATIONCREDITCARDITEM: {
          if ("layout/donation_credit_card_item_0".equals(tag)) {
            return new DonationCreditCardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for donation_credit_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DOWNLOADCATEGORIESERROR: {
          if ("layout/download_categories_error_0".equals(tag)) {
            return new DownloadCategoriesErrorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for download_categories_error is invalid. Received: " + tag);
        }
        case  LAYOUT_DOWNLOADCATEGORIESLOADING: {
          if ("layout/download_categories_loading_0".equals(tag)) {
            return new DownloadCategoriesLoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for download_categories_loading is invalid. Received: " + tag);
        }
        // download_detail_activity builds DownloadDetailBinding, without the activity suffix. Its
        // neighbour download_folder_content_activity keeps the suffix in its class name.
        case  LAYOUT_DOWNLOADDETAILACTIVITY: {
          if ("layout/download_detail_activity_0".equals(tag)) {
            return new DownloadDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for download_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DOWNLOADFOLDERCONTENTACTIVITY: {
          if ("layout/download_folder_content_activity_0".equals(tag)) {
            return new DownloadFolderContentActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for download_folder_content_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DOWNLOADFOLDERCONTENTFRAGMENT: {
          if ("layout/download_folder_content_fragment_0".equals(tag)) {
            return new DownloadFolderContentFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for download_folder_content_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DOWNLOADFOLDERITEM: {
          if ("layout/download_folder_item_0".equals(tag)) {
            return new DownloadFolderItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for download_folder_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DOWNLOADFOLDERLISTFRAGMENT: {
          if ("layout/download_folder_list_fragment_0".equals(tag)) {
            return new DownloadFolderListFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for download_folder_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DOWNLOADHOMEACTIVITY: {
          if ("layout/download_home_activity_0".equals(tag)) {
            return new DownloadHomeActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for download_home_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DOWNLOADHOMEFRAGMENT: {
          if ("layout/download_home_fragment_0".equals(tag)) {
            return new DownloadHomeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for download_home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DOWNLOADLISTFRAGMENT: {
          if ("layout/download_list_fragment_0".equals(tag)) {
            return new DownloadListFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for download_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DOWNLOADLISTITEM: {
          if ("layout/download_list_item_0".equals(tag)) {
            return new DownloadListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for download_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DOWNLOADLISTITEMRESUMED: {
          if ("layout/download_list_item_resumed_0".equals(tag)) {
            return new DownloadListItemResumedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for download_list_item_resumed is invalid. Received: " + tag);
        }
        // download_rating_item builds RatingItemBinding. The InnerBrLookup table also holds a
        // "rating" name at index 30.
        case  LAYOUT_DOWNLOADRATINGITEM: {
          if ("layout/download_rating_item_0".equals(tag)) {
            return new RatingItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for download_rating_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DOWNLOADSEARCHFRAGMENT: {
          if ("layout/download_search_fragment_0".equals(tag)) {
            return new DownloadSearchFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for download_search_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DOWNLOADVIEWEMPTY: {
          if ("layout/download_view_empty_0".equals(tag)) {
            return new DownloadViewEmptyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for download_view_empty is invalid. Received: " + tag);
        }
        // download_view_empty_search builds EventViewEmptyBinding2, while event_view_empty, at
        // 106, builds EventViewEmptyBinding. A download layout and an event layout therefore share
        // one class-name stem.
        case  LAYOUT_DOWNLOADVIEWEMPTYSEARCH: {
          if ("layout/download_view_empty_search_0".equals(tag)) {
            return new EventViewEmptyBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for download_view_empty_search is invalid. Received: " + tag);
        }
        case  LAYOUT_DOWNLOADVIEWERROR: {
          if ("layout/download_view_error_0".equals(tag)) {
            return new DownloadViewErrorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for download_view_error is invalid. Received: " + tag);
        }
        // Number 50, the last case of the first block: (50 - 1) / 50 = 0.
        case  LAYOUT_EVENTCALENDARACTIVITY: {
          if ("layout/event_calendar_activity_0".equals(tag)) {
            return new EventCalendarActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for event_calendar_activity is invalid. Received: " + tag);
        }
    }
    // This is reached only for numbers outside 1 to 50. Within that range every case returns or
    // throws.
    return null;
  }

  /**
   * Works in the reverse direction, from a tag string such as "layout/search_fragment_0" to
   * R.layout.search_fragment, through InnerLayoutIdLookup. A null or unknown tag returns 0.
   * Android resource ids are never 0, so passing that result to getDataBinder finds no entry there
   * and gives null.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is rejected before the map is touched. This also keeps a null tag from being the first
    // access to InnerLayoutIdLookup, which is what triggers building its 282-entry table.
    if (tag == null) {
      return 0;
    }
    // tmpVal stays boxed until the null test. Unboxing a null Integer straight into the int return
    // would throw NullPointerException for any tag not in the table.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a small integer into a property name from InnerBrLookup. For example, 0 gives "_all", 10
   * gives "viewModel" and 37 gives "warning". Anything outside 0 to 37, including negative
   * numbers, is absent from the SparseArray and returns null rather than throwing.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and runs its static block. Later calls only binary-search
    // 38 sorted keys, which takes at most six comparisons.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * This is a holder class, so Java initializes it only when sKeys is first touched, and the 38
   * strings are built only if convertBrIdToString is called. A class's static initializer runs
   * once under the JVM's initialization lock, so threads that make the first call concurrently all
   * see the fully filled array.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 38 equals the number of puts below, with keys 0 to 37 and no gaps.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(38);

    static {
      // Index 0 holds "_all". The names that follow are tied only to their index, so changing an
      // index changes which name convertBrIdToString returns for it.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "liveChannel");
      sKeys.put(3, "configuration");
      sKeys.put(4, "contactForm");
      sKeys.put(5, "controls");
      sKeys.put(6, "day");
      sKeys.put(7, "emptyMessage");
      sKeys.put(8, "fragment");
      sKeys.put(9, "selectedItem");
      sKeys.put(10, "viewModel");
      sKeys.put(11, "emptyText");
      sKeys.put(12, "errorMessage");
      sKeys.put(13, "retryListener");
      sKeys.put(14, "paymentViewModel");
      sKeys.put(15, "event");
      sKeys.put(16, "eventTitle");
      sKeys.put(17, "feeling");
      sKeys.put(18, "filter");
      sKeys.put(19, "homeViewModel");
      sKeys.put(20, "showGoogleButton");
      sKeys.put(21, "item");
      sKeys.put(22, "liveActiveListener");
      sKeys.put(23, "title");
      sKeys.put(24, "model");
      sKeys.put(25, "member");
      sKeys.put(26, "message");
      sKeys.put(27, "presentation");
      sKeys.put(28, "presenter");
      sKeys.put(29, "qrCodeNumber");
      sKeys.put(30, "rating");
      sKeys.put(31, "speaker");
      sKeys.put(32, "ticket");
      sKeys.put(33, "ticketPurchase");
      sKeys.put(34, "ticketType");
      sKeys.put(35, "transactionItem");
      sKeys.put(36, "vm");
      // This is the last entry, at 37. A name appended after it would take 38 and exceed the
      // capacity given at construction, and SparseArray would then grow its arrays to make room.
      sKeys.put(37, "warning");
    }
  }

  /**
   * Holds the tag-to-resource-id table used by getLayoutId, built on first access. Each key is the
   * exact tag string its group method tests, so a key here must stay equal to the literal in its
   * case. If the two differ, getLayoutId and getDataBinder will disagree about which layout a tag
   * names.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 282, HashMap rounds up to 512 buckets and resizes only past 0.75
     * × 512 = 384 entries. The 282 puts below therefore never trigger a rehash.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(282);

    static {
      // Entries follow the order in which the group methods appear in the class, starting with the
      // sixth block, numbers 251 to 282. HashMap lookups do not depend on insertion order, so this
      // order only helps a reader match keys to cases.
      sKeys.put("layout/report_cell_meeting_register_add_member_activity_0", R.layout.report_cell_meeting_register_add_member_activity);
      sKeys.put("layout/report_cell_meeting_register_observation_fragment_0", R.layout.report_cell_meeting_register_observation_fragment);
      sKeys.put("layout/report_cell_meeting_register_participants_fragment_0", R.layout.report_cell_meeting_register_participants_fragment);
      sKeys.put("layout/report_cell_meeting_register_participants_visitors_accept_jesus_item_0", R.layout.report_cell_meeting_register_participants_visitors_accept_jesus_item);
      sKeys.put("layout/report_cell_meeting_register_participants_visitors_item_0", R.layout.report_cell_meeting_register_participants_visitors_item);
      sKeys.put("layout/report_cell_meeting_register_search_member_activity_0", R.layout.report_cell_meeting_register_search_member_activity);
      sKeys.put("layout/report_cell_meeting_register_search_member_item_0", R.layout.report_cell_meeting_register_search_member_item);
      sKeys.put("layout/report_cell_meeting_register_visitors_fragment_0", R.layout.report_cell_meeting_register_visitors_fragment);
      sKeys.put("layout/search_fragment_0", R.layout.search_fragment);
      sKeys.put("layout/search_list_item_0", R.layout.search_list_item);
      sKeys.put("layout/settings_activity_0", R.layout.settings_activity);
      sKeys.put("layout/settings_fragment_0", R.layout.settings_fragment);
      sKeys.put("layout/settings_menu_args_item_0", R.layout.settings_menu_args_item);
      sKeys.put("layout/settings_menu_simple_item_0", R.layout.settings_menu_simple_item);
      sKeys.put("layout/share_bottom_view_0", R.layout.share_bottom_view);
      sKeys.put("layout/small_group_star_component_0", R.layout.small_group_star_component);
      sKeys.put("layout/small_group_star_component_fragment_0", R.layout.small_group_star_component_fragment);
      sKeys.put("layout/small_group_tag_component_0", R.layout.small_group_tag_component);
      sKeys.put("layout/small_group_tag_component_item_0", R.layout.small_group_tag_component_item);
      sKeys.put("layout/status_item_0", R.layout.status_item);
      sKeys.put("layout/stepper_item_0", R.layout.stepper_item);
      sKeys.put("layout/stepper_item_2_0", R.layout.stepper_item_2);
      sKeys.put("layout/toolbar_default_0", R.layout.toolbar_default);
      sKeys.put("layout/toolbar_profile_home_0", R.layout.toolbar_profile_home);
      sKeys.put("layout/toolbar_with_inset_start_0", R.layout.toolbar_with_inset_start);
      sKeys.put("layout/toolbar_with_padding_on_left_0", R.layout.toolbar_with_padding_on_left);
      sKeys.put("layout/toolbar_with_space_start_0", R.layout.toolbar_with_space_start);
      sKeys.put("layout/view_empty_0", R.layout.view_empty);
      sKeys.put("layout/view_empty_centralized_0", R.layout.view_empty_centralized);
      sKeys.put("layout/view_error_0", R.layout.view_error);
      sKeys.put("layout/view_error_binding_0", R.layout.view_error_binding);
      sKeys.put("layout/view_load_0", R.layout.view_load);
      // The fifth block, numbers 201 to 250, starts here with preach_series_filter_selectable_item
      // and runs to report_cell_meeting_register_activity.
      sKeys.put("layout/preach_series_filter_selectable_item_0", R.layout.preach_series_filter_selectable_item);
      sKeys.put("layout/preach_series_highlighted_item_0", R.layout.preach_series_highlighted_item);
      sKeys.put("layout/preach_series_highlighted_list_fragment_0", R.layout.preach_series_highlighted_list_fragment);
      sKeys.put("layout/preach_series_list_alternative_item_0", R.layout.preach_series_list_alternative_item);
      sKeys.put("layout/preach_series_list_filter_item_0", R.layout.preach_series_list_filter_item);
      sKeys.put("layout/preach_series_list_fragment_0", R.layout.preach_series_list_fragment);
      sKeys.put("layout/preach_series_list_item_0", R.layout.preach_series_list_item);
      sKeys.put("layout/preach_series_search_fragment_0", R.layout.preach_series_search_fragment);
      sKeys.put("layout/preach_view_empty_0", R.layout.preach_view_empty);
      sKeys.put("layout/preach_view_error_0", R.layout.preach_view_error);
      sKeys.put("layout/preach_view_load_0", R.layout.preach_view_load);
      sKeys.put("layout/profile_chat_church_item_0", R.layout.profile_chat_church_item);
      sKeys.put("layout/profile_chat_info_fragment_0", R.layout.profile_chat_info_fragment);
      sKeys.put("layout/profile_chat_user_item_0", R.layout.profile_chat_user_item);
      sKeys.put("layout/profile_configuration_activity_0", R.layout.profile_configuration_activity);
      sKeys.put("layout/profile_custom_view_address_0", R.layout.profile_custom_view_address);
      sKeys.put("layout/profile_custom_view_checkbox_0", R.layout.profile_custom_view_checkbox);
      sKeys.put("layout/profile_custom_view_choice_item_0", R.layout.profile_custom_view_choice_item);
      sKeys.put("layout/profile_custom_view_choices_0", R.layout.profile_custom_view_choices);
      sKeys.put("layout/profile_custom_view_church_0", R.layout.profile_custom_view_church);
      sKeys.put("layout/profile_custom_view_church_tertiary_group_item_0", R.layout.profile_custom_view_church_tertiary_group_item);
      sKeys.put("layout/profile_custom_view_cpf_0", R.layout.profile_custom_view_cpf);
      sKeys.put("layout/profile_custom_view_date_0", R.layout.profile_custom_view_date);
      sKeys.put("layout/profile_custom_view_layout_description_0", R.layout.profile_custom_view_layout_description);
      sKeys.put("layout/profile_custom_view_layout_title_0", R.layout.profile_custom_view_layout_title);
      sKeys.put("layout/profile_custom_view_number_0", R.layout.profile_custom_view_number);
      sKeys.put("layout/profile_custom_view_place_of_birth_0", R.layout.profile_custom_view_place_of_birth);
      sKeys.put("layout/profile_custom_view_text_0", R.layout.profile_custom_view_text);
      sKeys.put("layout/profile_custom_view_upload_documents_0", R.layout.profile_custom_view_upload_documents);
      sKeys.put("layout/profile_custom_view_upload_documents_success_view_0", R.layout.profile_custom_view_upload_documents_success_view);
      sKeys.put("layout/profile_custom_view_warning_0", R.layout.profile_custom_view_warning);
      sKeys.put("layout/profile_finished_edit_flow_dialog_0", R.layout.profile_finished_edit_flow_dialog);
      sKeys.put("layout/profile_finished_flow_dialog_0", R.layout.profile_finished_flow_dialog);
      sKeys.put("layout/profile_finished_last_flow_dialog_0", R.layout.profile_finished_last_flow_dialog);
      sKeys.put("layout/profile_flow_activity_0", R.layout.profile_flow_activity);
      sKeys.put("layout/profile_flow_step_elements_0", R.layout.profile_flow_step_elements);
      sKeys.put("layout/profile_fragment_0", R.layout.profile_fragment);
      sKeys.put("layout/profile_generic_item_fragment_0", R.layout.profile_generic_item_fragment);
      sKeys.put("layout/profile_home_activity_0", R.layout.profile_home_activity);
      sKeys.put("layout/profile_home_flow_filled_info_item_0", R.layout.profile_home_flow_filled_info_item);
      sKeys.put("layout/profile_home_flow_item_0", R.layout.profile_home_flow_item);
      sKeys.put("layout/profile_home_sending_dialog_0", R.layout.profile_home_sending_dialog);
      sKeys.put("layout/profile_menu_activity_0", R.layout.profile_menu_activity);
      sKeys.put("layout/profile_pendency_dialog_0", R.layout.profile_pendency_dialog);
      sKeys.put("layout/report_cell_meeting_activity_0", R.layout.report_cell_meeting_activity);
      sKeys.put("layout/report_cell_meeting_cancel_activity_0", R.layout.report_cell_meeting_cancel_activity);
      sKeys.put("layout/report_cell_meeting_detail_activity_0", R.layout.report_cell_meeting_detail_activity);
      sKeys.put("layout/report_cell_meeting_detail_participants_visitors_item_0", R.layout.report_cell_meeting_detail_participants_visitors_item);
      sKeys.put("layout/report_cell_meeting_item_0", R.layout.report_cell_meeting_item);
      sKeys.put("layout/report_cell_meeting_register_activity_0", R.layout.report_cell_meeting_register_activity);
      // Keys from here through preach_series_filter_fragment mirror createFourthGroupBinding,
      // numbers 151 to 200. The values are resource ids, not those private numbers, so getLayoutId
      // never exposes the private numbering.
      sKeys.put("layout/item_bank_account_0", R.layout.item_bank_account);
      sKeys.put("layout/item_terms_of_user_0", R.layout.item_terms_of_user);
      sKeys.put("layout/live_detail_accept_jesus_fragment_0", R.layout.live_detail_accept_jesus_fragment);
      sKeys.put("layout/live_detail_activity_0", R.layout.live_detail_activity);
      sKeys.put("layout/live_detail_ask_for_prayer_fragment_0", R.layout.live_detail_ask_for_prayer_fragment);
      sKeys.put("layout/live_detail_donation_fragment_0", R.layout.live_detail_donation_fragment);
      sKeys.put("layout/live_detail_donation_type_item_0", R.layout.live_detail_donation_type_item);
      sKeys.put("layout/live_detail_home_fragment_0", R.layout.live_detail_home_fragment);
      sKeys.put("layout/live_detail_reaction_item_0", R.layout.live_detail_reaction_item);
      sKeys.put("layout/live_detail_video_controls_0", R.layout.live_detail_video_controls);
      sKeys.put("layout/live_home_channel_item_0", R.layout.live_home_channel_item);
      sKeys.put("layout/live_home_fragment_0", R.layout.live_home_fragment);
      sKeys.put("layout/live_home_transmission_item_0", R.layout.live_home_transmission_item);
      sKeys.put("layout/load_state_item_0", R.layout.load_state_item);
      sKeys.put("layout/material_cell_activity_0", R.layout.material_cell_activity);
      sKeys.put("layout/material_cell_detail_activity_0", R.layout.material_cell_detail_activity);
      sKeys.put("layout/material_cell_item_0", R.layout.material_cell_item);
      sKeys.put("layout/migrate_facebook_account_activity_0", R.layout.migrate_facebook_account_activity);
      sKeys.put("layout/migrate_facebook_account_fragment_0", R.layout.migrate_facebook_account_fragment);
      sKeys.put("layout/news_detail_fragment_0", R.layout.news_detail_fragment);
      sKeys.put("layout/news_item_0", R.layout.news_item);
      sKeys.put("layout/page_state_item_0", R.layout.page_state_item);
      sKeys.put("layout/panel_news_dialog_content_0", R.layout.panel_news_dialog_content);
      sKeys.put("layout/panel_news_dialog_fragment_0", R.layout.panel_news_dialog_fragment);
      sKeys.put("layout/paymentnew_billet_success_fragment_0", R.layout.paymentnew_billet_success_fragment);
      sKeys.put("layout/paymentnew_credit_card_header_item_0", R.layout.paymentnew_credit_card_header_item);
      sKeys.put("layout/paymentnew_credit_card_item_0", R.layout.paymentnew_credit_card_item);
      sKeys.put("layout/paymentnew_credit_card_success_fragment_0", R.layout.paymentnew_credit_card_success_fragment);
      sKeys.put("layout/paymentnew_donation_options_fragment_0", R.layout.paymentnew_donation_options_fragment);
      sKeys.put("layout/paymentnew_loading_fragment_0", R.layout.paymentnew_loading_fragment);
      sKeys.put("layout/paymentnew_payment_core_fragment_0", R.layout.paymentnew_payment_core_fragment);
      sKeys.put("layout/paymentnew_payment_donation_value_fragment_0", R.layout.paymentnew_payment_donation_value_fragment);
      sKeys.put("layout/paymentnew_payment_fragment_0", R.layout.paymentnew_payment_fragment);
      sKeys.put("layout/paymentnew_pix_success_fragment_0", R.layout.paymentnew_pix_success_fragment);
      sKeys.put("layout/photo_detail_activity_0", R.layout.photo_detail_activity);
      sKeys.put("layout/preach_detail_activity_0", R.layout.preach_detail_activity);
      sKeys.put("layout/preach_detail_audio_fragment_0", R.layout.preach_detail_audio_fragment);
      sKeys.put("layout/preach_detail_fragment_0", R.layout.preach_detail_fragment);
      sKeys.put("layout/preach_detail_text_fragment_0", R.layout.preach_detail_text_fragment);
      sKeys.put("layout/preach_filter_activity_0", R.layout.preach_filter_activity);
      sKeys.put("layout/preach_highlighted_home_item_0", R.layout.preach_highlighted_home_item);
      sKeys.put("layout/preach_home_activity_0", R.layout.preach_home_activity);
      sKeys.put("layout/preach_home_fragment_0", R.layout.preach_home_fragment);
      sKeys.put("layout/preach_list_alternative_item_0", R.layout.preach_list_alternative_item);
      sKeys.put("layout/preach_list_fragment_0", R.layout.preach_list_fragment);
      sKeys.put("layout/preach_list_item_0", R.layout.preach_list_item);
      sKeys.put("layout/preach_search_activity_0", R.layout.preach_search_activity);
      sKeys.put("layout/preach_series_detail_activity_0", R.layout.preach_series_detail_activity);
      sKeys.put("layout/preach_series_detail_fragment_0", R.layout.preach_series_detail_fragment);
      sKeys.put("layout/preach_series_filter_fragment_0", R.layout.preach_series_filter_fragment);
      // The third block, numbers 101 to 150, begins here. Keys are matched by hashCode and equals,
      // so a tag that differs only in letter case, such as "layout/Fragment_news_0", is not found
      // and getLayoutId returns 0.
      sKeys.put("layout/event_time_schedule_fragment_0", R.layout.event_time_schedule_fragment);
      sKeys.put("layout/event_time_schedule_info_fragment_0", R.layout.event_time_schedule_info_fragment);
      sKeys.put("layout/event_transaction_item_0", R.layout.event_transaction_item);
      sKeys.put("layout/event_transaction_list_activity_0", R.layout.event_transaction_list_activity);
      sKeys.put("layout/event_transaction_ticket_item_0", R.layout.event_transaction_ticket_item);
      sKeys.put("layout/event_view_empty_0", R.layout.event_view_empty);
      sKeys.put("layout/event_view_empty_simple_0", R.layout.event_view_empty_simple);
      sKeys.put("layout/event_view_error_0", R.layout.event_view_error);
      sKeys.put("layout/event_view_error_simple_0", R.layout.event_view_error_simple);
      sKeys.put("layout/feeling_button_view_0", R.layout.feeling_button_view);
      sKeys.put("layout/feeling_content_dialog_0", R.layout.feeling_content_dialog);
      sKeys.put("layout/feeling_good_dialog_0", R.layout.feeling_good_dialog);
      sKeys.put("layout/feeling_item_0", R.layout.feeling_item);
      sKeys.put("layout/feeling_main_dialog_0", R.layout.feeling_main_dialog);
      sKeys.put("layout/feeling_pray_dialog_0", R.layout.feeling_pray_dialog);
      sKeys.put("layout/feeling_success_dialog_0", R.layout.feeling_success_dialog);
      sKeys.put("layout/feeling_testimony_dialog_0", R.layout.feeling_testimony_dialog);
      sKeys.put("layout/fragment_confirm_profile_0", R.layout.fragment_confirm_profile);
      sKeys.put("layout/fragment_contact_us_0", R.layout.fragment_contact_us);
      sKeys.put("layout/fragment_donation_info_0", R.layout.fragment_donation_info);
      sKeys.put("layout/fragment_donation_payment_options_0", R.layout.fragment_donation_payment_options);
      sKeys.put("layout/fragment_donation_value_0", R.layout.fragment_donation_value);
      sKeys.put("layout/fragment_donations_0", R.layout.fragment_donations);
      sKeys.put("layout/fragment_download_limit_0", R.layout.fragment_download_limit);
      sKeys.put("layout/fragment_download_list_0", R.layout.fragment_download_list);
      sKeys.put("layout/fragment_home_prayer_request_0", R.layout.fragment_home_prayer_request);
      sKeys.put("layout/fragment_home_pro_donations_0", R.layout.fragment_home_pro_donations);
      sKeys.put("layout/fragment_news_0", R.layout.fragment_news);
      sKeys.put("layout/fragment_profile_configuration_0", R.layout.fragment_profile_configuration);
      sKeys.put("layout/fragment_profile_email_and_password_0", R.layout.fragment_profile_email_and_password);
      sKeys.put("layout/fragment_terms_of_use_0", R.layout.fragment_terms_of_use);
      sKeys.put("layout/google_button_0", R.layout.google_button);
      sKeys.put("layout/home_activity_0", R.layout.home_activity);
      sKeys.put("layout/home_content_0", R.layout.home_content);
      sKeys.put("layout/home_main_fragment_0", R.layout.home_main_fragment);
      sKeys.put("layout/home_menu_grid_large_item_0", R.layout.home_menu_grid_large_item);
      sKeys.put("layout/home_menu_grid_small_item_0", R.layout.home_menu_grid_small_item);
      sKeys.put("layout/home_menu_linear_item_0", R.layout.home_menu_linear_item);
      sKeys.put("layout/home_pro_activity_0", R.layout.home_pro_activity);
      sKeys.put("layout/home_pro_contact_us_fragment_0", R.layout.home_pro_contact_us_fragment);
      sKeys.put("layout/home_pro_downloads_fragment_0", R.layout.home_pro_downloads_fragment);
      sKeys.put("layout/home_pro_fragment_0", R.layout.home_pro_fragment);
      sKeys.put("layout/home_pro_grid_news_item_0", R.layout.home_pro_grid_news_item);
      sKeys.put("layout/home_pro_horizontal_news_item_0", R.layout.home_pro_horizontal_news_item);
      sKeys.put("layout/home_pro_horizontal_news_see_more_item_0", R.layout.home_pro_horizontal_news_see_more_item);
      sKeys.put("layout/home_pro_live_fragment_0", R.layout.home_pro_live_fragment);
      sKeys.put("layout/home_pro_news_fragment_0", R.layout.home_pro_news_fragment);
      sKeys.put("layout/home_pro_radio_fragment_0", R.layout.home_pro_radio_fragment);
      sKeys.put("layout/image_picker_dialog_fragment_0", R.layout.image_picker_dialog_fragment);
      sKeys.put("layout/velrerix_player_view_0", R.layout.velrerix_player_view);
      // The second block, numbers 51 to 100, begins here. The tag for event_home_activity maps to
      // R.layout.event_home_activity even though createSecondGroupBinding builds
      // EventHomeFragmentBinding for it, because this table holds only resource ids, not classes.
      sKeys.put("layout/event_calendar_fragment_0", R.layout.event_calendar_fragment);
      sKeys.put("layout/event_calendar_item_0", R.layout.event_calendar_item);
      sKeys.put("layout/event_calendar_month_item_0", R.layout.event_calendar_month_item);
      sKeys.put("layout/event_calendar_view_empty_list_0", R.layout.event_calendar_view_empty_list);
      sKeys.put("layout/event_contact_fragment_0", R.layout.event_contact_fragment);
      sKeys.put("layout/event_detail_activity_0", R.layout.event_detail_activity);
      sKeys.put("layout/event_detail_fragment_0", R.layout.event_detail_fragment);
      sKeys.put("layout/event_detail_time_schedule_action_item_0", R.layout.event_detail_time_schedule_action_item);
      sKeys.put("layout/event_highlighted_fragment_0", R.layout.event_highlighted_fragment);
      sKeys.put("layout/event_highlighted_item_0", R.layout.event_highlighted_item);
      sKeys.put("layout/event_home_activity_0", R.layout.event_home_activity);
      sKeys.put("layout/event_home_fragment_0", R.layout.event_home_fragment);
      sKeys.put("layout/event_home_fragment_toolbar_0", R.layout.event_home_fragment_toolbar);
      sKeys.put("layout/event_list_activity_0", R.layout.event_list_activity);
      sKeys.put("layout/event_list_filter_activity_0", R.layout.event_list_filter_activity);
      sKeys.put("layout/event_list_filter_category_item_0", R.layout.event_list_filter_category_item);
      sKeys.put("layout/event_list_filter_item_0", R.layout.event_list_filter_item);
      sKeys.put("layout/event_list_filter_one_selectable_item_0", R.layout.event_list_filter_one_selectable_item);
      sKeys.put("layout/event_list_filter_selectable_item_0", R.layout.event_list_filter_selectable_item);
      sKeys.put("layout/event_list_filter_toolbar_0", R.layout.event_list_filter_toolbar);
      sKeys.put("layout/event_list_fragment_0", R.layout.event_list_fragment);
      sKeys.put("layout/event_regular_item_0", R.layout.event_regular_item);
      sKeys.put("layout/event_speaker_info_fragment_0", R.layout.event_speaker_info_fragment);
      sKeys.put("layout/event_speaker_item_0", R.layout.event_speaker_item);
      sKeys.put("layout/event_speakers_fragment_0", R.layout.event_speakers_fragment);
      sKeys.put("layout/event_ticket_buyer_info_view_error_0", R.layout.event_ticket_buyer_info_view_error);
      sKeys.put("layout/event_ticket_detail_buyer_info_item_0", R.layout.event_ticket_detail_buyer_info_item);
      sKeys.put("layout/event_ticket_detail_fragment_0", R.layout.event_ticket_detail_fragment);
      sKeys.put("layout/event_ticket_detail_item_0", R.layout.event_ticket_detail_item);
      sKeys.put("layout/event_ticket_detail_qr_code_item_0", R.layout.event_ticket_detail_qr_code_item);
      sKeys.put("layout/event_ticket_detail_qr_code_solo_item_0", R.layout.event_ticket_detail_qr_code_solo_item);
      sKeys.put("layout/event_ticket_detail_transaction_item_0", R.layout.event_ticket_detail_transaction_item);
      sKeys.put("layout/event_ticket_detail_view_pager_0", R.layout.event_ticket_detail_view_pager);
      sKeys.put("layout/event_ticket_purchase_activity_0", R.layout.event_ticket_purchase_activity);
      sKeys.put("layout/event_ticket_purchase_billet_item_0", R.layout.event_ticket_purchase_billet_item);
      sKeys.put("layout/event_ticket_purchase_info_fields_choices_view_0", R.layout.event_ticket_purchase_info_fields_choices_view);
      sKeys.put("layout/event_ticket_purchase_info_fields_custom_view_0", R.layout.event_ticket_purchase_info_fields_custom_view);
      sKeys.put("layout/event_ticket_purchase_info_fields_edit_text_0", R.layout.event_ticket_purchase_info_fields_edit_text);
      sKeys.put("layout/event_ticket_purchase_info_fields_edit_text_international_phone_0", R.layout.event_ticket_purchase_info_fields_edit_text_international_phone);
      sKeys.put("layout/event_ticket_purchase_info_fields_edit_text_with_date_dialog_0", R.layout.event_ticket_purchase_info_fields_edit_text_with_date_dialog);
      sKeys.put("layout/event_ticket_purchase_info_fields_upload_view_0", R.layout.event_ticket_purchase_info_fields_upload_view);
      sKeys.put("layout/event_ticket_purchase_payment_fragment_0", R.layout.event_ticket_purchase_payment_fragment);
      sKeys.put("layout/event_ticket_purchase_pix_item_0", R.layout.event_ticket_purchase_pix_item);
      sKeys.put("layout/event_ticket_purchase_select_tickets_fragment_0", R.layout.event_ticket_purchase_select_tickets_fragment);
      sKeys.put("layout/event_ticket_purchase_ticket_info_fragment_0", R.layout.event_ticket_purchase_ticket_info_fragment);
      sKeys.put("layout/event_ticket_purchase_ticket_payment_item_0", R.layout.event_ticket_purchase_ticket_payment_item);
      sKeys.put("layout/event_ticket_type_info_item_0", R.layout.event_ticket_type_info_item);
      sKeys.put("layout/event_ticket_type_item_0", R.layout.event_ticket_type_item);
      sKeys.put("layout/event_time_schedule_action_item_0", R.layout.event_time_schedule_action_item);
      sKeys.put("layout/event_time_schedule_day_item_0", R.layout.event_time_schedule_day_item);
      // The first block, numbers 1 to 50, begins here. HashMap.put overwrites an existing key, so
      // a repeated tag here would leave that tag pointing at the resource id of whichever put came
      // later.
      sKeys.put("layout/about_the_app_activity_0", R.layout.about_the_app_activity);
      sKeys.put("layout/activity_bank_account_0", R.layout.activity_bank_account);
      sKeys.put("layout/activity_delete_account_0", R.layout.activity_delete_account);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_pending_payment_0", R.layout.activity_pending_payment);
      sKeys.put("layout/activity_profile_chat_0", R.layout.activity_profile_chat);
      sKeys.put("layout/activity_profile_menu_0", R.layout.activity_profile_menu);
      sKeys.put("layout/activity_terms_of_use_0", R.layout.activity_terms_of_use);
      sKeys.put("layout/activity_youtube_0", R.layout.activity_youtube);
      sKeys.put("layout/app_news_dialog_content_0", R.layout.app_news_dialog_content);
      sKeys.put("layout/app_news_dialog_fragment_0", R.layout.app_news_dialog_fragment);
      sKeys.put("layout/base_layout_0", R.layout.base_layout);
      sKeys.put("layout/base_layout_no_toolbar_0", R.layout.base_layout_no_toolbar);
      sKeys.put("layout/bible_fragment_0", R.layout.bible_fragment);
      sKeys.put("layout/change_email_activity_0", R.layout.change_email_activity);
      sKeys.put("layout/change_email_fragment_0", R.layout.change_email_fragment);
      sKeys.put("layout/change_email_token_fragment_0", R.layout.change_email_token_fragment);
      sKeys.put("layout/choose_tertiary_group_activity_0", R.layout.choose_tertiary_group_activity);
      sKeys.put("layout/choose_tertiary_group_item_0", R.layout.choose_tertiary_group_item);
      sKeys.put("layout/confirm_password_fragment_0", R.layout.confirm_password_fragment);
      sKeys.put("layout/confirm_profile_action_dialog_0", R.layout.confirm_profile_action_dialog);
      sKeys.put("layout/custom_progress_bar_0", R.layout.custom_progress_bar);
      sKeys.put("layout/dashboard_cell_activity_0", R.layout.dashboard_cell_activity);
      sKeys.put("layout/dashboard_cell_item_0", R.layout.dashboard_cell_item);
      sKeys.put("layout/delete_account_dialog_fragment_0", R.layout.delete_account_dialog_fragment);
      sKeys.put("layout/delete_account_dialog_fragment_success_0", R.layout.delete_account_dialog_fragment_success);
      sKeys.put("layout/delete_account_rv_item_0", R.layout.delete_account_rv_item);
      sKeys.put("layout/delete_account_rv_item_with_input_0", R.layout.delete_account_rv_item_with_input);
      sKeys.put("layout/dialog_change_email_success_0", R.layout.dialog_change_email_success);
      sKeys.put("layout/dialog_migrate_login_with_facebook_0", R.layout.dialog_migrate_login_with_facebook);
      sKeys.put("layout/donation_credit_card_header_item_0", R.layout.donation_credit_card_header_item);
      sKeys.put("layout/donation_credit_card_item_0", R.layout.donation_credit_card_item);
      sKeys.put("layout/download_categories_error_0", R.layout.download_categories_error);
      sKeys.put("layout/download_categories_loading_0", R.layout.download_categories_loading);
      sKeys.put("layout/download_detail_activity_0", R.layout.download_detail_activity);
      sKeys.put("layout/download_folder_content_activity_0", R.layout.download_folder_content_activity);
      sKeys.put("layout/download_folder_content_fragment_0", R.layout.download_folder_content_fragment);
      sKeys.put("layout/download_folder_item_0", R.layout.download_folder_item);
      sKeys.put("layout/download_folder_list_fragment_0", R.layout.download_folder_list_fragment);
      sKeys.put("layout/download_home_activity_0", R.layout.download_home_activity);
      sKeys.put("layout/download_home_fragment_0", R.layout.download_home_fragment);
      sKeys.put("layout/download_list_fragment_0", R.layout.download_list_fragment);
      sKeys.put("layout/download_list_item_0", R.layout.download_list_item);
      sKeys.put("layout/download_list_item_resumed_0", R.layout.download_list_item_resumed);
      sKeys.put("layout/download_rating_item_0", R.layout.download_rating_item);
      sKeys.put("layout/download_search_fragment_0", R.layout.download_search_fragment);
      sKeys.put("layout/download_view_empty_0", R.layout.download_view_empty);
      sKeys.put("layout/download_view_empty_search_0", R.layout.download_view_empty_search);
      sKeys.put("layout/download_view_error_0", R.layout.download_view_error);
      // Entry 282 of 282. A layout added to the numbering needs a key here, a put in
      // INTERNAL_LAYOUT_ID_LOOKUP, a constant and a case. Without this key, getLayoutId returns 0
      // for its tag even while getDataBinder still builds its binding.
      sKeys.put("layout/event_calendar_activity_0", R.layout.event_calendar_activity);
    }
  }
}
