/*
 * Maps this module's layout resources to their binding classes and back, for the data binding
 * library's binding lookup. A static SparseIntArray turns each R.layout id into a dense internal
 * id from 1 to 93. getDataBinder uses that id to pick one of two switch methods, checks that the
 * root view's tag names the same layout, and constructs the matching binding around the view.
 * getLayoutId goes the other way, from a tag string to an R.layout id through a HashMap, and
 * convertBrIdToString turns a numeric bindable-property id into its name. All tables are filled
 * once in static initializers and only read afterwards.
 */
package com.evdelio.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.databinding.AccountExistsDialogBindingImpl;
import com.evdelio.app.databinding.AddUserFragmentBindingImpl;
import com.evdelio.app.databinding.AssessmentErrorFragmentBindingImpl;
import com.evdelio.app.databinding.AssessmentFragmentBindingImpl;
import com.evdelio.app.databinding.AssessmentResultFragmentBindingImpl;
import com.evdelio.app.databinding.AssessmentResultZonesBindingImpl;
import com.evdelio.app.databinding.AssessmentZonesBindingImpl;
import com.evdelio.app.databinding.ButtonHeadsetViewBindingImpl;
import com.evdelio.app.databinding.CalendarDialogBindingImpl;
import com.evdelio.app.databinding.CheckoutFragmentBindingImpl;
import com.evdelio.app.databinding.CheckoutPaymentFragmentBindingImpl;
import com.evdelio.app.databinding.CreateProfileFragmentBindingImpl;
import com.evdelio.app.databinding.DeleteConfirmationDialogBindingImpl;
import com.evdelio.app.databinding.DeleteInformationFragmentBindingImpl;
import com.evdelio.app.databinding.DialogNewCardBindingImpl;
import com.evdelio.app.databinding.EndWorkoutDialogBindingImpl;
import com.evdelio.app.databinding.EndWorkoutDialogOldBindingImpl;
import com.evdelio.app.databinding.FilterTagBindingImpl;
import com.evdelio.app.databinding.ForgotPasswordDialogBindingImpl;
import com.evdelio.app.databinding.FragmentCreateProfileWfbBindingImpl;
import com.evdelio.app.databinding.FragmentFirstGreetingBindingImpl;
import com.evdelio.app.databinding.HomeFragmentBindingImpl;
import com.evdelio.app.databinding.InstructorDropdownBindingImpl;
import com.evdelio.app.databinding.ItemBadgeBindingImpl;
import com.evdelio.app.databinding.ItemBluetoothListBindingImpl;
import com.evdelio.app.databinding.ItemCreditCardBindingImpl;
import com.evdelio.app.databinding.ItemInstructorBindingImpl;
import com.evdelio.app.databinding.ItemMyxMediaBindingImpl;
import com.evdelio.app.databinding.ItemMyxMediaTagBindingImpl;
import com.evdelio.app.databinding.ItemProfileListBindingImpl;
import com.evdelio.app.databinding.ItemProfileListHorizontalBindingImpl;
import com.evdelio.app.databinding.ItemProfileListLoginBindingImpl;
import com.evdelio.app.databinding.ItemProfileSettingsBindingImpl;
import com.evdelio.app.databinding.ItemPurchaseHistoryBindingImpl;
import com.evdelio.app.databinding.ItemQaBindingImpl;
import com.evdelio.app.databinding.ItemQuestionBindingImpl;
import com.evdelio.app.databinding.ItemSettingsProfileListBindingImpl;
import com.evdelio.app.databinding.ItemSettingsStatsBindingImpl;
import com.evdelio.app.databinding.ItemSettingsTutorialBindingImpl;
import com.evdelio.app.databinding.ItemSubscriptionBindingImpl;
import com.evdelio.app.databinding.ItemSuggestedVideosNewBindingImpl;
import com.evdelio.app.databinding.ItemTutorialVideosNewBindingImpl;
import com.evdelio.app.databinding.ItemVideoListBindingImpl;
import com.evdelio.app.databinding.ItemWalkthroughVideoBindingImpl;
import com.evdelio.app.databinding.LoadingFragmentBindingImpl;
import com.evdelio.app.databinding.LoginFragmentBindingImpl;
import com.evdelio.app.databinding.MyxDialogFragmentBindingImpl;
import com.evdelio.app.databinding.MyxMediaFragmentBindingImpl;
import com.evdelio.app.databinding.MyxPairHeartRateDialogBindingImpl;
import com.evdelio.app.databinding.MyxScoreDialogBindingImpl;
import com.evdelio.app.databinding.MyxScoreFragmentBindingImpl;
import com.evdelio.app.databinding.NoInternetVideoDialogBindingImpl;
import com.evdelio.app.databinding.NotificationAdapterBindingImpl;
import com.evdelio.app.databinding.NowPlayingBindingImpl;
import com.evdelio.app.databinding.OnboardingActivityBindingImpl;
import com.evdelio.app.databinding.PairBluetoothFragmentBindingImpl;
import com.evdelio.app.databinding.PeakPerformanceFragmentBindingImpl;
import com.evdelio.app.databinding.PeakPerformanceWeekFragmentBindingImpl;
import com.evdelio.app.databinding.ProfilePopupBindingImpl;
import com.evdelio.app.databinding.ProfilePopupNewBindingImpl;
import com.evdelio.app.databinding.ReceiptFragmentBindingImpl;
import com.evdelio.app.databinding.SelectBluetoothDialogBindingImpl;
import com.evdelio.app.databinding.SelectHeadsetDialogBindingImpl;
import com.evdelio.app.databinding.SelectHeightDialogBindingImpl;
import com.evdelio.app.databinding.SettingsAccountFragmentBindingImpl;
import com.evdelio.app.databinding.SettingsFragmentBindingImpl;
import com.evdelio.app.databinding.SettingsPersonalFragmentBindingImpl;
import com.evdelio.app.databinding.SettingsProfileFragmentBindingImpl;
import com.evdelio.app.databinding.SettingsPurchaseHistoryBindingImpl;
import com.evdelio.app.databinding.SettingsStatsFragmentBindingImpl;
import com.evdelio.app.databinding.SettingsSupportFragmentBindingImpl;
import com.evdelio.app.databinding.SettingsTermsConditionsFragmentBindingImpl;
import com.evdelio.app.databinding.SettingsTutorialFragmentBindingImpl;
import com.evdelio.app.databinding.SpeedtestDialogBindingImpl;
import com.evdelio.app.databinding.SplashActivityBindingImpl;
import com.evdelio.app.databinding.StartWorkoutFragmentBindingImpl;
import com.evdelio.app.databinding.SubscribeFragmentBindingImpl;
import com.evdelio.app.databinding.TakePhotoFragmentBindingImpl;
import com.evdelio.app.databinding.TermsAndConditionsBindingImpl;
import com.evdelio.app.databinding.TextDialogBindingImpl;
import com.evdelio.app.databinding.TutorialPreviewDialogBindingImpl;
import com.evdelio.app.databinding.TutorialPreviewFragmentBindingImpl;
import com.evdelio.app.databinding.TutorialVideoComponentBindingImpl;
import com.evdelio.app.databinding.UserSetupFragmentBindingImpl;
import com.evdelio.app.databinding.VideoComponentsBindingImpl;
import com.evdelio.app.databinding.VideoNotificationComponentBindingImpl;
import com.evdelio.app.databinding.VideoPlayerFragmentBindingImpl;
import com.evdelio.app.databinding.ViewVideoStatsBindingImpl;
import com.evdelio.app.databinding.WalkthroughFragmentBindingImpl;
import com.evdelio.app.databinding.WeightDialogBindingImpl;
import com.evdelio.app.databinding.WelcomeFragmentBindingImpl;
import com.evdelio.app.databinding.WelcomeSetupFragmentBindingImpl;
import com.evdelio.app.databinding.YesNoAlertFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the abstract DataBinderMapper callbacks for this package's layouts. The class keeps
 * no instance state, and every lookup reads static tables, so any number of instances behave
 * identically and a fresh instance is usable at once. Each successful getDataBinder call
 * constructs a new binding object and nothing is cached here, so two calls with the same view
 * produce two distinct bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 93 with no gaps, one per layout, in the alphabetical order of the
   * layout names. The value 0 is left unused because SparseIntArray.get returns 0 for a missing
   * key, so 0 can only mean "not a layout of this module". Renumbering or inserting a constant can
   * move layouts between the two switch methods, because the method is chosen by (id - 1) / 50.
   */
  private static final int LAYOUT_ACCOUNTEXISTSDIALOG = 1;

  private static final int LAYOUT_ADDUSERFRAGMENT = 2;

  private static final int LAYOUT_ASSESSMENTERRORFRAGMENT = 3;

  private static final int LAYOUT_ASSESSMENTFRAGMENT = 4;

  private static final int LAYOUT_ASSESSMENTRESULTFRAGMENT = 5;

  private static final int LAYOUT_ASSESSMENTRESULTZONES = 6;

  private static final int LAYOUT_ASSESSMENTZONES = 7;

  private static final int LAYOUT_BUTTONHEADSETVIEW = 8;

  private static final int LAYOUT_CALENDARDIALOG = 9;

  private static final int LAYOUT_CHECKOUTFRAGMENT = 10;

  private static final int LAYOUT_CHECKOUTPAYMENTFRAGMENT = 11;

  private static final int LAYOUT_CREATEPROFILEFRAGMENT = 12;

  private static final int LAYOUT_DELETECONFIRMATIONDIALOG = 13;

  private static final int LAYOUT_DELETEINFORMATIONFRAGMENT = 14;

  private static final int LAYOUT_DIALOGNEWCARD = 15;

  private static final int LAYOUT_ENDWORKOUTDIALOG = 16;

  private static final int LAYOUT_ENDWORKOUTDIALOGOLD = 17;

  private static final int LAYOUT_FILTERTAG = 18;

  private static final int LAYOUT_FORGOTPASSWORDDIALOG = 19;

  private static final int LAYOUT_FRAGMENTCREATEPROFILEWFB = 20;

  private static final int LAYOUT_FRAGMENTFIRSTGREETING = 21;

  private static final int LAYOUT_HOMEFRAGMENT = 22;

  private static final int LAYOUT_INSTRUCTORDROPDOWN = 23;

  private static final int LAYOUT_ITEMBADGE = 24;

  private static final int LAYOUT_ITEMBLUETOOTHLIST = 25;

  private static final int LAYOUT_ITEMCREDITCARD = 26;

  private static final int LAYOUT_ITEMINSTRUCTOR = 27;

  private static final int LAYOUT_ITEMMYXMEDIA = 28;

  private static final int LAYOUT_ITEMMYXMEDIATAG = 29;

  private static final int LAYOUT_ITEMPROFILELIST = 30;

  private static final int LAYOUT_ITEMPROFILELISTHORIZONTAL = 31;

  private static final int LAYOUT_ITEMPROFILELISTLOGIN = 32;

  private static final int LAYOUT_ITEMPROFILESETTINGS = 33;

  private static final int LAYOUT_ITEMPURCHASEHISTORY = 34;

  private static final int LAYOUT_ITEMQA = 35;

  private static final int LAYOUT_ITEMQUESTION = 36;

  private static final int LAYOUT_ITEMSETTINGSPROFILELIST = 37;

  private static final int LAYOUT_ITEMSETTINGSSTATS = 38;

  private static final int LAYOUT_ITEMSETTINGSTUTORIAL = 39;

  private static final int LAYOUT_ITEMSUBSCRIPTION = 40;

  private static final int LAYOUT_ITEMSUGGESTEDVIDEOSNEW = 41;

  private static final int LAYOUT_ITEMTUTORIALVIDEOSNEW = 42;

  private static final int LAYOUT_ITEMVIDEOLIST = 43;

  private static final int LAYOUT_ITEMWALKTHROUGHVIDEO = 44;

  private static final int LAYOUT_LOADINGFRAGMENT = 45;

  private static final int LAYOUT_LOGINFRAGMENT = 46;

  private static final int LAYOUT_MYXDIALOGFRAGMENT = 47;

  private static final int LAYOUT_MYXMEDIAFRAGMENT = 48;

  private static final int LAYOUT_MYXPAIRHEARTRATEDIALOG = 49;

  /**
   * 50 is the last id served by internalGetViewDataBinding0: (50 - 1) / 50 = 49 / 50 = 0 in
   * integer division.
   */
  private static final int LAYOUT_MYXSCOREDIALOG = 50;

  /**
   * 51 is the first id of the second block: (51 - 1) / 50 = 1. This layout is therefore resolved
   * by internalGetViewDataBinding1, even though its name sorts directly after myx_score_dialog.
   */
  private static final int LAYOUT_MYXSCOREFRAGMENT = 51;

  private static final int LAYOUT_NOINTERNETVIDEODIALOG = 52;

  private static final int LAYOUT_NOTIFICATIONADAPTER = 53;

  private static final int LAYOUT_NOWPLAYING = 54;

  private static final int LAYOUT_ONBOARDINGACTIVITY = 55;

  private static final int LAYOUT_PAIRBLUETOOTHFRAGMENT = 56;

  private static final int LAYOUT_PEAKPERFORMANCEFRAGMENT = 57;

  private static final int LAYOUT_PEAKPERFORMANCEWEEKFRAGMENT = 58;

  private static final int LAYOUT_PROFILEPOPUP = 59;

  private static final int LAYOUT_PROFILEPOPUPNEW = 60;

  private static final int LAYOUT_RECEIPTFRAGMENT = 61;

  private static final int LAYOUT_SELECTBLUETOOTHDIALOG = 62;

  private static final int LAYOUT_SELECTHEADSETDIALOG = 63;

  private static final int LAYOUT_SELECTHEIGHTDIALOG = 64;

  private static final int LAYOUT_SETTINGSACCOUNTFRAGMENT = 65;

  private static final int LAYOUT_SETTINGSFRAGMENT = 66;

  private static final int LAYOUT_SETTINGSPERSONALFRAGMENT = 67;

  private static final int LAYOUT_SETTINGSPROFILEFRAGMENT = 68;

  private static final int LAYOUT_SETTINGSPURCHASEHISTORY = 69;

  private static final int LAYOUT_SETTINGSSTATSFRAGMENT = 70;

  private static final int LAYOUT_SETTINGSSUPPORTFRAGMENT = 71;

  private static final int LAYOUT_SETTINGSTERMSCONDITIONSFRAGMENT = 72;

  private static final int LAYOUT_SETTINGSTUTORIALFRAGMENT = 73;

  private static final int LAYOUT_SPEEDTESTDIALOG = 74;

  private static final int LAYOUT_SPLASHACTIVITY = 75;

  private static final int LAYOUT_STARTWORKOUTFRAGMENT = 76;

  private static final int LAYOUT_SUBSCRIBEFRAGMENT = 77;

  private static final int LAYOUT_TAKEPHOTOFRAGMENT = 78;

  private static final int LAYOUT_TERMSANDCONDITIONS = 79;

  private static final int LAYOUT_TEXTDIALOG = 80;

  private static final int LAYOUT_TUTORIALPREVIEWDIALOG = 81;

  private static final int LAYOUT_TUTORIALPREVIEWFRAGMENT = 82;

  private static final int LAYOUT_TUTORIALVIDEOCOMPONENT = 83;

  private static final int LAYOUT_USERSETUPFRAGMENT = 84;

  private static final int LAYOUT_VIDEOCOMPONENTS = 85;

  private static final int LAYOUT_VIDEONOTIFICATIONCOMPONENT = 86;

  private static final int LAYOUT_VIDEOPLAYERFRAGMENT = 87;

  private static final int LAYOUT_VIEWVIDEOSTATS = 88;

  private static final int LAYOUT_WALKTHROUGHFRAGMENT = 89;

  private static final int LAYOUT_WEIGHTDIALOG = 90;

  private static final int LAYOUT_WELCOMEFRAGMENT = 91;

  private static final int LAYOUT_WELCOMESETUPFRAGMENT = 92;

  /**
   * 93 is the highest internal id and equals the number of layouts, matching the initial
   * capacities of INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. Since (93 - 1) / 50 =
   * 1, the second block holds 43 layouts, ids 51 through 93.
   */
  private static final int LAYOUT_YESNOALERTFRAGMENT = 93;

  /**
   * Keyed by the R.layout resource id, with the internal id above as the value. Resource ids are
   * large, sparse ints, so a SparseIntArray is used instead of an array indexed by id, and each
   * lookup is a binary search over its sorted keys. The initial capacity of 93 equals the number
   * of entries put in the static block, so filling it needs no growth. A lookup for any id not put
   * here yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(93);

  static {
    // Runs once when the class is initialised, before any method can read the table. Each R.layout
    // id must appear once, because a second put with the same key replaces the earlier internal id
    // rather than adding an entry. A layout entered here also needs a case in the switch method
    // for its block, or getDataBinder returns null for it; and without a tag string in
    // InnerLayoutIdLookup, getLayoutId returns 0 for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_exists_dialog, LAYOUT_ACCOUNTEXISTSDIALOG);
    // Example of the two-step lookup: R.layout.add_user_fragment is stored with value 2.
    // getDataBinder receives 2 and computes (2 - 1) / 50 = 0, and the LAYOUT_ADDUSERFRAGMENT case
    // then accepts only the tag "layout/add_user_fragment_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_user_fragment, LAYOUT_ADDUSERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assessment_error_fragment, LAYOUT_ASSESSMENTERRORFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assessment_fragment, LAYOUT_ASSESSMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assessment_result_fragment, LAYOUT_ASSESSMENTRESULTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assessment_result_zones, LAYOUT_ASSESSMENTRESULTZONES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assessment_zones, LAYOUT_ASSESSMENTZONES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_headset_view, LAYOUT_BUTTONHEADSETVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_dialog, LAYOUT_CALENDARDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_fragment, LAYOUT_CHECKOUTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_payment_fragment, LAYOUT_CHECKOUTPAYMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_profile_fragment, LAYOUT_CREATEPROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delete_confirmation_dialog, LAYOUT_DELETECONFIRMATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delete_information_fragment, LAYOUT_DELETEINFORMATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_card, LAYOUT_DIALOGNEWCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.end_workout_dialog, LAYOUT_ENDWORKOUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.end_workout_dialog_old, LAYOUT_ENDWORKOUTDIALOGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_tag, LAYOUT_FILTERTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forgot_password_dialog, LAYOUT_FORGOTPASSWORDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_profile_wfb, LAYOUT_FRAGMENTCREATEPROFILEWFB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_first_greeting, LAYOUT_FRAGMENTFIRSTGREETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.instructor_dropdown, LAYOUT_INSTRUCTORDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_badge, LAYOUT_ITEMBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bluetooth_list, LAYOUT_ITEMBLUETOOTHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_credit_card, LAYOUT_ITEMCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_instructor, LAYOUT_ITEMINSTRUCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_myx_media, LAYOUT_ITEMMYXMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_myx_media_tag, LAYOUT_ITEMMYXMEDIATAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_list, LAYOUT_ITEMPROFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_list_horizontal, LAYOUT_ITEMPROFILELISTHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_list_login, LAYOUT_ITEMPROFILELISTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_settings, LAYOUT_ITEMPROFILESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_purchase_history, LAYOUT_ITEMPURCHASEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qa, LAYOUT_ITEMQA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question, LAYOUT_ITEMQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings_profile_list, LAYOUT_ITEMSETTINGSPROFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings_stats, LAYOUT_ITEMSETTINGSSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings_tutorial, LAYOUT_ITEMSETTINGSTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscription, LAYOUT_ITEMSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_suggested_videos_new, LAYOUT_ITEMSUGGESTEDVIDEOSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tutorial_videos_new, LAYOUT_ITEMTUTORIALVIDEOSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_list, LAYOUT_ITEMVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_walkthrough_video, LAYOUT_ITEMWALKTHROUGHVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_fragment, LAYOUT_LOADINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myx_dialog_fragment, LAYOUT_MYXDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myx_media_fragment, LAYOUT_MYXMEDIAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myx_pair_heart_rate_dialog, LAYOUT_MYXPAIRHEARTRATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myx_score_dialog, LAYOUT_MYXSCOREDIALOG);
    // myx_score_fragment maps to 51, the first internal id of the second block, while
    // myx_score_dialog just above maps to 50 and stays in the first. Neighbouring entries here can
    // therefore be served by different switch methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myx_score_fragment, LAYOUT_MYXSCOREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_internet_video_dialog, LAYOUT_NOINTERNETVIDEODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_adapter, LAYOUT_NOTIFICATIONADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.now_playing, LAYOUT_NOWPLAYING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_activity, LAYOUT_ONBOARDINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pair_bluetooth_fragment, LAYOUT_PAIRBLUETOOTHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.peak_performance_fragment, LAYOUT_PEAKPERFORMANCEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.peak_performance_week_fragment, LAYOUT_PEAKPERFORMANCEWEEKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_popup, LAYOUT_PROFILEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_popup_new, LAYOUT_PROFILEPOPUPNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.receipt_fragment, LAYOUT_RECEIPTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_bluetooth_dialog, LAYOUT_SELECTBLUETOOTHDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_headset_dialog, LAYOUT_SELECTHEADSETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_height_dialog, LAYOUT_SELECTHEIGHTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_account_fragment, LAYOUT_SETTINGSACCOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_fragment, LAYOUT_SETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_personal_fragment, LAYOUT_SETTINGSPERSONALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_profile_fragment, LAYOUT_SETTINGSPROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_purchase_history, LAYOUT_SETTINGSPURCHASEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_stats_fragment, LAYOUT_SETTINGSSTATSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_support_fragment, LAYOUT_SETTINGSSUPPORTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_terms_conditions_fragment, LAYOUT_SETTINGSTERMSCONDITIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_tutorial_fragment, LAYOUT_SETTINGSTUTORIALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.speedtest_dialog, LAYOUT_SPEEDTESTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_activity, LAYOUT_SPLASHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.start_workout_fragment, LAYOUT_STARTWORKOUTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscribe_fragment, LAYOUT_SUBSCRIBEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.take_photo_fragment, LAYOUT_TAKEPHOTOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.terms_and_conditions, LAYOUT_TERMSANDCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_dialog, LAYOUT_TEXTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tutorial_preview_dialog, LAYOUT_TUTORIALPREVIEWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tutorial_preview_fragment, LAYOUT_TUTORIALPREVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tutorial_video_component, LAYOUT_TUTORIALVIDEOCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_setup_fragment, LAYOUT_USERSETUPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_components, LAYOUT_VIDEOCOMPONENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_notification_component, LAYOUT_VIDEONOTIFICATIONCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_player_fragment, LAYOUT_VIDEOPLAYERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_video_stats, LAYOUT_VIEWVIDEOSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.walkthrough_fragment, LAYOUT_WALKTHROUGHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weight_dialog, LAYOUT_WEIGHTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welcome_fragment, LAYOUT_WELCOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welcome_setup_fragment, LAYOUT_WELCOMESETUPFRAGMENT);
    // Last entry, internal id 93. After this line the table holds 93 keys, one per distinct layout
    // resource.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yes_no_alert_fragment, LAYOUT_YESNOALERTFRAGMENT);
  }

  /**
   * Resolves a binding for a layout with a single root view. There are three outcomes: a new
   * binding object; null when the layout id belongs to no layout of this module; or an exception
   * when the view has no tag, or has a tag for another layout. The component argument is passed
   * unchanged to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into the internal id. Passing R.layout.home_fragment yields 22.
    // Passing an id from another module, or 0, yields 0, because that is the SparseIntArray
    // default for missing keys.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive internal id goes on. For 0 the method skips the tag check and returns null,
    // so a view of an unknown layout never raises an exception here.
    if(localizedLayoutId > 0) {
      // The root view's tag is compared against the one expected string in the chosen switch case.
      // It is read once here and passed to whichever switch method runs.
      final Object tag = view.getTag();
      // A view without a tag cannot match any expected tag string, so the call fails with a
      // RuntimeException instead of returning null. A known layout id with an untagged view is
      // thus reported as an error, unlike an unknown id, which just yields null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in blocks of 50 per method.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked examples: internal id 1 gives 0 / 50 = 0, id 50 gives 49 / 50 = 0, id 51 gives 50 /
      // 50 = 1, and id 93 gives 92 / 50 = 1. Subtracting 1 first keeps id 50 in the first block.
      // Without it, 50 / 50 would send id 50 to the second method, which has no case for it, and
      // the call would return null.
      if(methodIndex == 0) {
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      // Block 1 covers internal ids 51 to 93. An index of 2 would arise only for ids from 101 up,
      // since (101 - 1) / 50 = 2, and the current 93 ids never produce it.
      if(methodIndex == 1) {
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // Reached when the layout id is unknown to this mapper, and also for any block index of 2 or
    // more, which the current id range does not produce. A null result tells the caller that this
    // mapper has no binding for the layout.
    return null;
  }

  /**
   * Handles internal ids 1 through 50. Each case accepts exactly one tag string, the layout name
   * written as "layout/<name>_0", and constructs that layout's binding class around the given
   * view. Any other tag throws IllegalArgumentException, including a tag with the same layout name
   * and a suffix other than _0.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Only the chosen case compares strings, so each call tests exactly one tag string against the
    // view's tag.
    switch(internalId) {
        // Internal id 1, the lowest, reached through (1 - 1) / 50 = 0.
        case  LAYOUT_ACCOUNTEXISTSDIALOG: {
          // The string literal is the receiver of equals, so the comparison works for a tag of any
          // type; a tag object that is not a String compares unequal and leads to the exception
          // below. The tag is non-null here because getDataBinder has already rejected null.
          if ("layout/account_exists_dialog_0".equals(tag)) {
            // A new binding instance is built on every successful call; the constructor receives
            // the caller's component and the tagged root view.
            return new AccountExistsDialogBindingImpl(component, view);
          }
          // Reached when the internal id resolved to account_exists_dialog but the view's tag
          // names something else, for example "layout/add_user_fragment_0". The received tag is
          // joined by string concatenation, so its toString form appears in the message.
          throw new IllegalArgumentException("The tag for account_exists_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDUSERFRAGMENT: {
          if ("layout/add_user_fragment_0".equals(tag)) {
            return new AddUserFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_user_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ASSESSMENTERRORFRAGMENT: {
          if ("layout/assessment_error_fragment_0".equals(tag)) {
            return new AssessmentErrorFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for assessment_error_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ASSESSMENTFRAGMENT: {
          if ("layout/assessment_fragment_0".equals(tag)) {
            return new AssessmentFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for assessment_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ASSESSMENTRESULTFRAGMENT: {
          if ("layout/assessment_result_fragment_0".equals(tag)) {
            return new AssessmentResultFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for assessment_result_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ASSESSMENTRESULTZONES: {
          if ("layout/assessment_result_zones_0".equals(tag)) {
            return new AssessmentResultZonesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for assessment_result_zones is invalid. Received: " + tag);
        }
        case  LAYOUT_ASSESSMENTZONES: {
          if ("layout/assessment_zones_0".equals(tag)) {
            return new AssessmentZonesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for assessment_zones is invalid. Received: " + tag);
        }
        case  LAYOUT_BUTTONHEADSETVIEW: {
          if ("layout/button_headset_view_0".equals(tag)) {
            return new ButtonHeadsetViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for button_headset_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARDIALOG: {
          if ("layout/calendar_dialog_0".equals(tag)) {
            return new CalendarDialogBindingImpl(component, view);
          }
          // The message names the layout the id pointed to, calendar_dialog, next to the tag
          // actually found, so a mismatch between the requested layout and the inflated view shows
          // both sides.
          throw new IllegalArgumentException("The tag for calendar_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTFRAGMENT: {
          if ("layout/checkout_fragment_0".equals(tag)) {
            return new CheckoutFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTPAYMENTFRAGMENT: {
          if ("layout/checkout_payment_fragment_0".equals(tag)) {
            return new CheckoutPaymentFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_payment_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATEPROFILEFRAGMENT: {
          if ("layout/create_profile_fragment_0".equals(tag)) {
            return new CreateProfileFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_profile_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DELETECONFIRMATIONDIALOG: {
          if ("layout/delete_confirmation_dialog_0".equals(tag)) {
            return new DeleteConfirmationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for delete_confirmation_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DELETEINFORMATIONFRAGMENT: {
          if ("layout/delete_information_fragment_0".equals(tag)) {
            return new DeleteInformationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for delete_information_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWCARD: {
          if ("layout/dialog_new_card_0".equals(tag)) {
            return new DialogNewCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ENDWORKOUTDIALOG: {
          if ("layout/end_workout_dialog_0".equals(tag)) {
            return new EndWorkoutDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for end_workout_dialog is invalid. Received: " + tag);
        }
        // end_workout_dialog and end_workout_dialog_old are separate layouts, with ids 16 and 17
        // and separate binding classes. The tag "layout/end_workout_dialog_0" never matches this
        // case, because equals compares the whole string.
        case  LAYOUT_ENDWORKOUTDIALOGOLD: {
          if ("layout/end_workout_dialog_old_0".equals(tag)) {
            return new EndWorkoutDialogOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for end_workout_dialog_old is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERTAG: {
          if ("layout/filter_tag_0".equals(tag)) {
            return new FilterTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_FORGOTPASSWORDDIALOG: {
          if ("layout/forgot_password_dialog_0".equals(tag)) {
            return new ForgotPasswordDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forgot_password_dialog is invalid. Received: " + tag);
        }
        // fragment_create_profile_wfb (id 20) and create_profile_fragment (id 12) are two layouts
        // with two binding classes. A view tagged for one is rejected by the other's case.
        case  LAYOUT_FRAGMENTCREATEPROFILEWFB: {
          if ("layout/fragment_create_profile_wfb_0".equals(tag)) {
            return new FragmentCreateProfileWfbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_profile_wfb is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIRSTGREETING: {
          if ("layout/fragment_first_greeting_0".equals(tag)) {
            return new FragmentFirstGreetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_first_greeting is invalid. Received: " + tag);
        }
        // Internal id 22. A view tagged "layout/home_fragment_0" yields a HomeFragmentBindingImpl.
        // The same view passed with R.layout.login_fragment reaches case 46 instead and throws,
        // because its tag does not match that case.
        case  LAYOUT_HOMEFRAGMENT: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INSTRUCTORDROPDOWN: {
          if ("layout/instructor_dropdown_0".equals(tag)) {
            return new InstructorDropdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for instructor_dropdown is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBADGE: {
          if ("layout/item_badge_0".equals(tag)) {
            return new ItemBadgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_badge is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBLUETOOTHLIST: {
          if ("layout/item_bluetooth_list_0".equals(tag)) {
            return new ItemBluetoothListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bluetooth_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREDITCARD: {
          if ("layout/item_credit_card_0".equals(tag)) {
            return new ItemCreditCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_credit_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSTRUCTOR: {
          if ("layout/item_instructor_0".equals(tag)) {
            return new ItemInstructorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_instructor is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYXMEDIA: {
          if ("layout/item_myx_media_0".equals(tag)) {
            return new ItemMyxMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_myx_media is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYXMEDIATAG: {
          if ("layout/item_myx_media_tag_0".equals(tag)) {
            return new ItemMyxMediaTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_myx_media_tag is invalid. Received: " + tag);
        }
        // item_profile_list, item_profile_list_horizontal and item_profile_list_login are distinct
        // layouts with ids 30, 31 and 32. The prefix their tags share does not matter, because
        // each case checks the full string.
        case  LAYOUT_ITEMPROFILELIST: {
          if ("layout/item_profile_list_0".equals(tag)) {
            return new ItemProfileListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILELISTHORIZONTAL: {
          if ("layout/item_profile_list_horizontal_0".equals(tag)) {
            return new ItemProfileListHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_list_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILELISTLOGIN: {
          if ("layout/item_profile_list_login_0".equals(tag)) {
            return new ItemProfileListLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_list_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILESETTINGS: {
          if ("layout/item_profile_settings_0".equals(tag)) {
            return new ItemProfileSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPURCHASEHISTORY: {
          if ("layout/item_purchase_history_0".equals(tag)) {
            return new ItemPurchaseHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_purchase_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQA: {
          if ("layout/item_qa_0".equals(tag)) {
            return new ItemQaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_qa is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTION: {
          if ("layout/item_question_0".equals(tag)) {
            return new ItemQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGSPROFILELIST: {
          if ("layout/item_settings_profile_list_0".equals(tag)) {
            return new ItemSettingsProfileListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settings_profile_list is invalid. Received: " + tag);
        }
        // item_settings_stats (38) is handled in this first block, while settings_stats_fragment
        // (70) is handled in the second. Related names do not keep layouts in the same method,
        // because placement depends only on the numeric id.
        case  LAYOUT_ITEMSETTINGSSTATS: {
          if ("layout/item_settings_stats_0".equals(tag)) {
            return new ItemSettingsStatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settings_stats is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGSTUTORIAL: {
          if ("layout/item_settings_tutorial_0".equals(tag)) {
            return new ItemSettingsTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settings_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBSCRIPTION: {
          if ("layout/item_subscription_0".equals(tag)) {
            return new ItemSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUGGESTEDVIDEOSNEW: {
          if ("layout/item_suggested_videos_new_0".equals(tag)) {
            return new ItemSuggestedVideosNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_suggested_videos_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTUTORIALVIDEOSNEW: {
          if ("layout/item_tutorial_videos_new_0".equals(tag)) {
            return new ItemTutorialVideosNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tutorial_videos_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOLIST: {
          if ("layout/item_video_list_0".equals(tag)) {
            return new ItemVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALKTHROUGHVIDEO: {
          if ("layout/item_walkthrough_video_0".equals(tag)) {
            return new ItemWalkthroughVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_walkthrough_video is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGFRAGMENT: {
          if ("layout/loading_fragment_0".equals(tag)) {
            return new LoadingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENT: {
          if ("layout/login_fragment_0".equals(tag)) {
            return new LoginFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MYXDIALOGFRAGMENT: {
          if ("layout/myx_dialog_fragment_0".equals(tag)) {
            return new MyxDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myx_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MYXMEDIAFRAGMENT: {
          if ("layout/myx_media_fragment_0".equals(tag)) {
            return new MyxMediaFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myx_media_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MYXPAIRHEARTRATEDIALOG: {
          if ("layout/myx_pair_heart_rate_dialog_0".equals(tag)) {
            return new MyxPairHeartRateDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myx_pair_heart_rate_dialog is invalid. Received: " + tag);
        }
        // Last case of the first block, internal id 50. If ids are renumbered so that this
        // layout's id exceeds 50, its case must be in the second method, or lookups for it return
        // null.
        case  LAYOUT_MYXSCOREDIALOG: {
          if ("layout/myx_score_dialog_0".equals(tag)) {
            return new MyxScoreDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myx_score_dialog is invalid. Received: " + tag);
        }
    }
    // Returned only when internalId lies outside 1 to 50. getDataBinder routes by (id - 1) / 50
    // and so never passes such a value here.
    return null;
  }

  /**
   * Follows the pattern of internalGetViewDataBinding0 for internal ids 51 through 93. This method
   * has no cases for ids below 51, so such an id passed here yields null instead of a binding.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
        // Internal id 51, the first id routed here: (51 - 1) / 50 = 1.
        case  LAYOUT_MYXSCOREFRAGMENT: {
          if ("layout/myx_score_fragment_0".equals(tag)) {
            return new MyxScoreFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myx_score_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NOINTERNETVIDEODIALOG: {
          if ("layout/no_internet_video_dialog_0".equals(tag)) {
            return new NoInternetVideoDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_internet_video_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONADAPTER: {
          if ("layout/notification_adapter_0".equals(tag)) {
            return new NotificationAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_NOWPLAYING: {
          if ("layout/now_playing_0".equals(tag)) {
            return new NowPlayingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for now_playing is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGACTIVITY: {
          if ("layout/onboarding_activity_0".equals(tag)) {
            return new OnboardingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PAIRBLUETOOTHFRAGMENT: {
          if ("layout/pair_bluetooth_fragment_0".equals(tag)) {
            return new PairBluetoothFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pair_bluetooth_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PEAKPERFORMANCEFRAGMENT: {
          if ("layout/peak_performance_fragment_0".equals(tag)) {
            return new PeakPerformanceFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for peak_performance_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PEAKPERFORMANCEWEEKFRAGMENT: {
          if ("layout/peak_performance_week_fragment_0".equals(tag)) {
            return new PeakPerformanceWeekFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for peak_performance_week_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEPOPUP: {
          if ("layout/profile_popup_0".equals(tag)) {
            return new ProfilePopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_popup is invalid. Received: " + tag);
        }
        // profile_popup (59) and profile_popup_new (60) are separate layouts; only the exact
        // string "layout/profile_popup_new_0" selects this binding.
        case  LAYOUT_PROFILEPOPUPNEW: {
          if ("layout/profile_popup_new_0".equals(tag)) {
            return new ProfilePopupNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_popup_new is invalid. Received: " + tag);
        }
        case  LAYOUT_RECEIPTFRAGMENT: {
          if ("layout/receipt_fragment_0".equals(tag)) {
            return new ReceiptFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for receipt_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTBLUETOOTHDIALOG: {
          if ("layout/select_bluetooth_dialog_0".equals(tag)) {
            return new SelectBluetoothDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_bluetooth_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTHEADSETDIALOG: {
          if ("layout/select_headset_dialog_0".equals(tag)) {
            return new SelectHeadsetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_headset_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTHEIGHTDIALOG: {
          if ("layout/select_height_dialog_0".equals(tag)) {
            return new SelectHeightDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_height_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSACCOUNTFRAGMENT: {
          if ("layout/settings_account_fragment_0".equals(tag)) {
            return new SettingsAccountFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_account_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSFRAGMENT: {
          if ("layout/settings_fragment_0".equals(tag)) {
            return new SettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSPERSONALFRAGMENT: {
          if ("layout/settings_personal_fragment_0".equals(tag)) {
            return new SettingsPersonalFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_personal_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSPROFILEFRAGMENT: {
          if ("layout/settings_profile_fragment_0".equals(tag)) {
            return new SettingsProfileFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_profile_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSPURCHASEHISTORY: {
          if ("layout/settings_purchase_history_0".equals(tag)) {
            return new SettingsPurchaseHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_purchase_history is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSSTATSFRAGMENT: {
          if ("layout/settings_stats_fragment_0".equals(tag)) {
            return new SettingsStatsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_stats_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSSUPPORTFRAGMENT: {
          if ("layout/settings_support_fragment_0".equals(tag)) {
            return new SettingsSupportFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_support_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSTERMSCONDITIONSFRAGMENT: {
          if ("layout/settings_terms_conditions_fragment_0".equals(tag)) {
            return new SettingsTermsConditionsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_terms_conditions_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSTUTORIALFRAGMENT: {
          if ("layout/settings_tutorial_fragment_0".equals(tag)) {
            return new SettingsTutorialFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_tutorial_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SPEEDTESTDIALOG: {
          if ("layout/speedtest_dialog_0".equals(tag)) {
            return new SpeedtestDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for speedtest_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHACTIVITY: {
          if ("layout/splash_activity_0".equals(tag)) {
            return new SplashActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_STARTWORKOUTFRAGMENT: {
          if ("layout/start_workout_fragment_0".equals(tag)) {
            return new StartWorkoutFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for start_workout_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSCRIBEFRAGMENT: {
          if ("layout/subscribe_fragment_0".equals(tag)) {
            return new SubscribeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subscribe_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TAKEPHOTOFRAGMENT: {
          if ("layout/take_photo_fragment_0".equals(tag)) {
            return new TakePhotoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for take_photo_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TERMSANDCONDITIONS: {
          if ("layout/terms_and_conditions_0".equals(tag)) {
            return new TermsAndConditionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for terms_and_conditions is invalid. Received: " + tag);
        }
        case  LAYOUT_TEXTDIALOG: {
          if ("layout/text_dialog_0".equals(tag)) {
            return new TextDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for text_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_TUTORIALPREVIEWDIALOG: {
          if ("layout/tutorial_preview_dialog_0".equals(tag)) {
            return new TutorialPreviewDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tutorial_preview_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_TUTORIALPREVIEWFRAGMENT: {
          if ("layout/tutorial_preview_fragment_0".equals(tag)) {
            return new TutorialPreviewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tutorial_preview_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TUTORIALVIDEOCOMPONENT: {
          if ("layout/tutorial_video_component_0".equals(tag)) {
            return new TutorialVideoComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tutorial_video_component is invalid. Received: " + tag);
        }
        case  LAYOUT_USERSETUPFRAGMENT: {
          if ("layout/user_setup_fragment_0".equals(tag)) {
            return new UserSetupFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_setup_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCOMPONENTS: {
          if ("layout/video_components_0".equals(tag)) {
            return new VideoComponentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_components is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEONOTIFICATIONCOMPONENT: {
          if ("layout/video_notification_component_0".equals(tag)) {
            return new VideoNotificationComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_notification_component is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOPLAYERFRAGMENT: {
          if ("layout/video_player_fragment_0".equals(tag)) {
            return new VideoPlayerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_player_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVIDEOSTATS: {
          if ("layout/view_video_stats_0".equals(tag)) {
            return new ViewVideoStatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_video_stats is invalid. Received: " + tag);
        }
        case  LAYOUT_WALKTHROUGHFRAGMENT: {
          if ("layout/walkthrough_fragment_0".equals(tag)) {
            return new WalkthroughFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for walkthrough_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WEIGHTDIALOG: {
          if ("layout/weight_dialog_0".equals(tag)) {
            return new WeightDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for weight_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_WELCOMEFRAGMENT: {
          if ("layout/welcome_fragment_0".equals(tag)) {
            return new WelcomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welcome_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WELCOMESETUPFRAGMENT: {
          if ("layout/welcome_setup_fragment_0".equals(tag)) {
            return new WelcomeSetupFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welcome_setup_fragment is invalid. Received: " + tag);
        }
        // Internal id 93, the last one: (93 - 1) / 50 = 92 / 50 = 1. Any id up to 100 would still
        // be routed to this method, since the block index changes only at 101.
        case  LAYOUT_YESNOALERTFRAGMENT: {
          if ("layout/yes_no_alert_fragment_0".equals(tag)) {
            return new YesNoAlertFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yes_no_alert_fragment is invalid. Received: " + tag);
        }
    }
    // Reached only for internalId outside 51 to 93.
    return null;
  }

  /**
   * Overload for layouts given as several root views rather than one. Null or empty input returns
   * null at once, and a known layout id whose first view has no tag throws. Every other case
   * returns null, including a tagged first view of a known layout, because this overload resolves
   * no layout of this module to a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking here, before views[0] is read, keeps a null array from raising NullPointerException
    // and an empty array from raising ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: any layout id not in the table gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not touched.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Matches the single-view overload: a known layout id with an untagged first view is an
        // error and carries the same message.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload returns null from this mapper
    // whenever it returns normally.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: given the tag string on a root view, returns the
   * R.layout id of the layout it names, or 0. For example, "layout/home_fragment_0" returns
   * R.layout.home_fragment, which getDataBinder then translates to internal id 22.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value an unknown tag produces, without consulting the map.
    if (tag == null) {
      return 0;
    }
    // This read of InnerLayoutIdLookup.sKeys initialises that nested class on first use, so its
    // map is filled on the first call to this method rather than when this mapper class loads. The
    // map returns null for any string not put there, such as a tag with suffix _1 or a tag from
    // another module.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed value must be null-checked before unboxing. Returning tmpVal directly for an
    // unknown tag would throw NullPointerException during auto-unboxing to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-property id into its name through InnerBrLookup, which is initialised on the
   * first call. Ids 0 through 139 are known: 63 returns "item" and 0 returns "_all". Any other id,
   * negative or above 139, returns null, because SparseArray.get without a default returns null
   * for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No null check is applied; the null from an unknown id passes straight to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the four further mappers this one depends on: the library's base adapters, followed by
   * the com.evdelio, com.evdelio.dashboard and com.evdelio.theme mappers, in that order.
   * A new list and new mapper instances are created on every call. The capacity of 4 matches the
   * four entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evdelio.DataBinderMapperImpl());
    result.add(new com.evdelio.dashboard.DataBinderMapperImpl());
    result.add(new com.evdelio.theme.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of bindable properties keyed by numeric id. As a nested static class, its
   * initialiser runs only when sKeys is first read, which happens in convertBrIdToString; a mapper
   * that never converts ids never builds this table.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 140 equals the number of keys, 0 through 139. The keys are put in ascending order,
     * so each put lands after the last existing key in SparseArray's sorted key array.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(140);

    static {
      // Id 0 is paired with "_all" while the other ids name single properties. Listing it here
      // makes convertBrIdToString(0) return a name instead of null.
      sKeys.put(0, "_all");
      sKeys.put(1, "account");
      sKeys.put(2, "address");
      sKeys.put(3, "album");
      sKeys.put(4, "applyCouponIsProcessing");
      sKeys.put(5, "artist");
      sKeys.put(6, "artwork");
      sKeys.put(7, "background");
      sKeys.put(8, "batteryValue");
      sKeys.put(9, "bdString");
      sKeys.put(10, "btDevice");
      sKeys.put(11, "buildNumber");
      sKeys.put(12, "caloriesValue");
      sKeys.put(13, "canShowMusicFilter");
      sKeys.put(14, "canSkip");
      sKeys.put(15, "card");
      sKeys.put(16, "categoryListener");
      sKeys.put(17, "coach");
      sKeys.put(18, "conectionUnavailable");
      sKeys.put(19, "dashboardVM");
      sKeys.put(20, "deleting");
      sKeys.put(21, "devSerialNumber");
      // Names are stored exactly as written, underscores included, so convertBrIdToString(22)
      // returns "device_name" with no camel-case conversion; the same holds for ids 86 and 87.
      sKeys.put(22, "device_name");
      sKeys.put(23, "droppedFrames");
      sKeys.put(24, "durationSeconds");
      sKeys.put(25, "enabled");
      sKeys.put(26, "extra");
      sKeys.put(27, "featuredWorkout");
      sKeys.put(28, "filterListener");
      sKeys.put(29, "filteredByScenicRide");
      sKeys.put(30, "groupAll");
      sKeys.put(31, "groupFirstThree");
      sKeys.put(32, "groupFirstTwo");
      sKeys.put(33, "groupLastThree");
      sKeys.put(34, "groupLastTwo");
      sKeys.put(35, "groupMiddle");
      sKeys.put(36, "hasData");
      sKeys.put(37, "hasFilters");
      sKeys.put(38, "hasNotifications");
      sKeys.put(39, "headsetConnecting");
      sKeys.put(40, "heartRateObservable");
      sKeys.put(41, "heightString");
      sKeys.put(42, "history");
      sKeys.put(43, "hrButtonText");
      sKeys.put(44, "hrConnected");
      sKeys.put(45, "hrConnecting");
      sKeys.put(46, "hrConnectionSuccess");
      sKeys.put(47, "isAssessment");
      sKeys.put(48, "isBuffering");
      sKeys.put(49, "isConnected");
      sKeys.put(50, "isCustomWidth");
      sKeys.put(51, "isDialog");
      sKeys.put(52, "isLast");
      sKeys.put(53, "isLoading");
      sKeys.put(54, "isMiniButton");
      sKeys.put(55, "isMyxMedia");
      sKeys.put(56, "isNewsy");
      sKeys.put(57, "isNowPlaying");
      sKeys.put(58, "isScenicRide");
      sKeys.put(59, "isShowing");
      sKeys.put(60, "isSingle");
      sKeys.put(61, "isSingleButton");
      sKeys.put(62, "isToday");
      sKeys.put(63, "item");
      sKeys.put(64, "itemSelected");
      sKeys.put(65, "listener");
      sKeys.put(66, "maxHrValue");
      sKeys.put(67, "message");
      sKeys.put(68, "messageInfo");
      sKeys.put(69, "minHrValue");
      sKeys.put(70, "monthlySubscription");
      sKeys.put(71, "mustShow");
      sKeys.put(72, "needsMusic");
      sKeys.put(73, "noResults");
      sKeys.put(74, "notificationCallback");
      sKeys.put(75, "notificationMessage");
      sKeys.put(76, "notifications");
      sKeys.put(77, "onButtonClick");
      sKeys.put(78, "onItemClick");
      sKeys.put(79, "openVideoListener");
      sKeys.put(80, "peakPerformance");
      sKeys.put(81, "prefs");
      sKeys.put(82, "rangeZone1");
      sKeys.put(83, "rangeZone2");
      sKeys.put(84, "rangeZone3");
      sKeys.put(85, "scanResult");
      sKeys.put(86, "schedule_date");
      sKeys.put(87, "schedule_time");
      sKeys.put(88, "showAppBar");
      sKeys.put(89, "showBack");
      sKeys.put(90, "showBackButton");
      sKeys.put(91, "showButtons");
      sKeys.put(92, "showCategories");
      sKeys.put(93, "showCloseButton");
      sKeys.put(94, "showDate");
      sKeys.put(95, "showDelete");
      sKeys.put(96, "showDetails");
      sKeys.put(97, "showDurationFilter");
      sKeys.put(98, "showErrorMessage");
      sKeys.put(99, "showFilterTag");
      sKeys.put(100, "showFilters");
      sKeys.put(101, "showInstructorFilter");
      sKeys.put(102, "showLoading");
      sKeys.put(103, "showLoadingFilters");
      sKeys.put(104, "showLoadingTyC");
      sKeys.put(105, "showLoadingVideos");
      sKeys.put(106, "showMessage");
      sKeys.put(107, "showMonthly");
      sKeys.put(108, "showMusic");
      sKeys.put(109, "showMusicFilter");
      sKeys.put(110, "showMyxMedia");
      sKeys.put(111, "showMyxRateInvalidDescription");
      sKeys.put(112, "showNotifications");
      sKeys.put(113, "showPeakPerformance");
      sKeys.put(114, "showProfile");
      sKeys.put(115, "showScan");
      sKeys.put(116, "showShadow");
      sKeys.put(117, "showSkipSong");
      sKeys.put(118, "showTypeFilter");
      sKeys.put(119, "showWelcome");
      sKeys.put(120, "showYearly");
      sKeys.put(121, "ssid");
      sKeys.put(122, "subscription");
      sKeys.put(123, "subscriptionIsProcessing");
      sKeys.put(124, "subscriptionPlan");
      sKeys.put(125, "termsAccepted");
      sKeys.put(126, "textButton");
      sKeys.put(127, "textNegative");
      sKeys.put(128, "textPositive");
      sKeys.put(129, "title");
      sKeys.put(130, "tutorial");
      sKeys.put(131, "tutorialInfo");
      sKeys.put(132, "username");
      sKeys.put(133, "video");
      sKeys.put(134, "videoBanner");
      sKeys.put(135, "videoOnDemand");
      sKeys.put(136, "videoSize");
      sKeys.put(137, "waitingForNextSong");
      sKeys.put(138, "workout");
      // Last entry: 139 is the highest id convertBrIdToString resolves, and the 140 entries match
      // the initial capacity. SparseArray grows by itself if more keys are put, so the capacity
      // sizes only the first allocation.
      sKeys.put(139, "yearlySubscription");
    }
  }

  /**
   * Maps each accepted tag string to the R.layout id of its layout and backs getLayoutId. Like
   * InnerBrLookup, it is filled on first access to sKeys and is not modified afterwards.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(93) rounds its table up to 128 buckets, and under the default load factor of 0.75
     * that gives a resize threshold of 96. The 93 entries stay below it, so filling the map causes
     * no rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(93);

    static {
      // Each key must be the same string that the matching switch case in getDataBinder accepts.
      // If the two differ, getLayoutId returns a layout whose binding lookup then throws for that
      // same tag.
      sKeys.put("layout/account_exists_dialog_0", R.layout.account_exists_dialog);
      sKeys.put("layout/add_user_fragment_0", R.layout.add_user_fragment);
      sKeys.put("layout/assessment_error_fragment_0", R.layout.assessment_error_fragment);
      sKeys.put("layout/assessment_fragment_0", R.layout.assessment_fragment);
      sKeys.put("layout/assessment_result_fragment_0", R.layout.assessment_result_fragment);
      sKeys.put("layout/assessment_result_zones_0", R.layout.assessment_result_zones);
      sKeys.put("layout/assessment_zones_0", R.layout.assessment_zones);
      sKeys.put("layout/button_headset_view_0", R.layout.button_headset_view);
      sKeys.put("layout/calendar_dialog_0", R.layout.calendar_dialog);
      sKeys.put("layout/checkout_fragment_0", R.layout.checkout_fragment);
      sKeys.put("layout/checkout_payment_fragment_0", R.layout.checkout_payment_fragment);
      sKeys.put("layout/create_profile_fragment_0", R.layout.create_profile_fragment);
      sKeys.put("layout/delete_confirmation_dialog_0", R.layout.delete_confirmation_dialog);
      sKeys.put("layout/delete_information_fragment_0", R.layout.delete_information_fragment);
      sKeys.put("layout/dialog_new_card_0", R.layout.dialog_new_card);
      sKeys.put("layout/end_workout_dialog_0", R.layout.end_workout_dialog);
      sKeys.put("layout/end_workout_dialog_old_0", R.layout.end_workout_dialog_old);
      sKeys.put("layout/filter_tag_0", R.layout.filter_tag);
      sKeys.put("layout/forgot_password_dialog_0", R.layout.forgot_password_dialog);
      sKeys.put("layout/fragment_create_profile_wfb_0", R.layout.fragment_create_profile_wfb);
      sKeys.put("layout/fragment_first_greeting_0", R.layout.fragment_first_greeting);
      sKeys.put("layout/home_fragment_0", R.layout.home_fragment);
      sKeys.put("layout/instructor_dropdown_0", R.layout.instructor_dropdown);
      sKeys.put("layout/item_badge_0", R.layout.item_badge);
      sKeys.put("layout/item_bluetooth_list_0", R.layout.item_bluetooth_list);
      sKeys.put("layout/item_credit_card_0", R.layout.item_credit_card);
      sKeys.put("layout/item_instructor_0", R.layout.item_instructor);
      sKeys.put("layout/item_myx_media_0", R.layout.item_myx_media);
      sKeys.put("layout/item_myx_media_tag_0", R.layout.item_myx_media_tag);
      sKeys.put("layout/item_profile_list_0", R.layout.item_profile_list);
      sKeys.put("layout/item_profile_list_horizontal_0", R.layout.item_profile_list_horizontal);
      sKeys.put("layout/item_profile_list_login_0", R.layout.item_profile_list_login);
      sKeys.put("layout/item_profile_settings_0", R.layout.item_profile_settings);
      sKeys.put("layout/item_purchase_history_0", R.layout.item_purchase_history);
      sKeys.put("layout/item_qa_0", R.layout.item_qa);
      sKeys.put("layout/item_question_0", R.layout.item_question);
      sKeys.put("layout/item_settings_profile_list_0", R.layout.item_settings_profile_list);
      sKeys.put("layout/item_settings_stats_0", R.layout.item_settings_stats);
      sKeys.put("layout/item_settings_tutorial_0", R.layout.item_settings_tutorial);
      sKeys.put("layout/item_subscription_0", R.layout.item_subscription);
      sKeys.put("layout/item_suggested_videos_new_0", R.layout.item_suggested_videos_new);
      sKeys.put("layout/item_tutorial_videos_new_0", R.layout.item_tutorial_videos_new);
      sKeys.put("layout/item_video_list_0", R.layout.item_video_list);
      sKeys.put("layout/item_walkthrough_video_0", R.layout.item_walkthrough_video);
      sKeys.put("layout/loading_fragment_0", R.layout.loading_fragment);
      sKeys.put("layout/login_fragment_0", R.layout.login_fragment);
      sKeys.put("layout/myx_dialog_fragment_0", R.layout.myx_dialog_fragment);
      sKeys.put("layout/myx_media_fragment_0", R.layout.myx_media_fragment);
      sKeys.put("layout/myx_pair_heart_rate_dialog_0", R.layout.myx_pair_heart_rate_dialog);
      sKeys.put("layout/myx_score_dialog_0", R.layout.myx_score_dialog);
      sKeys.put("layout/myx_score_fragment_0", R.layout.myx_score_fragment);
      sKeys.put("layout/no_internet_video_dialog_0", R.layout.no_internet_video_dialog);
      sKeys.put("layout/notification_adapter_0", R.layout.notification_adapter);
      sKeys.put("layout/now_playing_0", R.layout.now_playing);
      sKeys.put("layout/onboarding_activity_0", R.layout.onboarding_activity);
      sKeys.put("layout/pair_bluetooth_fragment_0", R.layout.pair_bluetooth_fragment);
      sKeys.put("layout/peak_performance_fragment_0", R.layout.peak_performance_fragment);
      sKeys.put("layout/peak_performance_week_fragment_0", R.layout.peak_performance_week_fragment);
      sKeys.put("layout/profile_popup_0", R.layout.profile_popup);
      sKeys.put("layout/profile_popup_new_0", R.layout.profile_popup_new);
      sKeys.put("layout/receipt_fragment_0", R.layout.receipt_fragment);
      sKeys.put("layout/select_bluetooth_dialog_0", R.layout.select_bluetooth_dialog);
      sKeys.put("layout/select_headset_dialog_0", R.layout.select_headset_dialog);
      sKeys.put("layout/select_height_dialog_0", R.layout.select_height_dialog);
      sKeys.put("layout/settings_account_fragment_0", R.layout.settings_account_fragment);
      sKeys.put("layout/settings_fragment_0", R.layout.settings_fragment);
      sKeys.put("layout/settings_personal_fragment_0", R.layout.settings_personal_fragment);
      sKeys.put("layout/settings_profile_fragment_0", R.layout.settings_profile_fragment);
      sKeys.put("layout/settings_purchase_history_0", R.layout.settings_purchase_history);
      sKeys.put("layout/settings_stats_fragment_0", R.layout.settings_stats_fragment);
      sKeys.put("layout/settings_support_fragment_0", R.layout.settings_support_fragment);
      sKeys.put("layout/settings_terms_conditions_fragment_0", R.layout.settings_terms_conditions_fragment);
      sKeys.put("layout/settings_tutorial_fragment_0", R.layout.settings_tutorial_fragment);
      sKeys.put("layout/speedtest_dialog_0", R.layout.speedtest_dialog);
      sKeys.put("layout/splash_activity_0", R.layout.splash_activity);
      sKeys.put("layout/start_workout_fragment_0", R.layout.start_workout_fragment);
      sKeys.put("layout/subscribe_fragment_0", R.layout.subscribe_fragment);
      sKeys.put("layout/take_photo_fragment_0", R.layout.take_photo_fragment);
      sKeys.put("layout/terms_and_conditions_0", R.layout.terms_and_conditions);
      sKeys.put("layout/text_dialog_0", R.layout.text_dialog);
      sKeys.put("layout/tutorial_preview_dialog_0", R.layout.tutorial_preview_dialog);
      sKeys.put("layout/tutorial_preview_fragment_0", R.layout.tutorial_preview_fragment);
      sKeys.put("layout/tutorial_video_component_0", R.layout.tutorial_video_component);
      sKeys.put("layout/user_setup_fragment_0", R.layout.user_setup_fragment);
      sKeys.put("layout/video_components_0", R.layout.video_components);
      sKeys.put("layout/video_notification_component_0", R.layout.video_notification_component);
      sKeys.put("layout/video_player_fragment_0", R.layout.video_player_fragment);
      sKeys.put("layout/view_video_stats_0", R.layout.view_video_stats);
      sKeys.put("layout/walkthrough_fragment_0", R.layout.walkthrough_fragment);
      sKeys.put("layout/weight_dialog_0", R.layout.weight_dialog);
      sKeys.put("layout/welcome_fragment_0", R.layout.welcome_fragment);
      sKeys.put("layout/welcome_setup_fragment_0", R.layout.welcome_setup_fragment);
      // Last of the 93 entries. Its key matches the tag tested for internal id 93, and its value
      // is the R.layout id keyed to 93 in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/yes_no_alert_fragment_0", R.layout.yes_no_alert_fragment);
    }
  }
}
