/*
 * Holds the int ids that name bindable data-binding variables and properties, one public constant
 * per name, numbered consecutively from 0 to 139. Layout bindings and observable models exchange
 * these ids instead of strings. Code should pass the constant, such as BR.title, to calls like
 * setVariable or notifyPropertyChanged rather than a literal number. The entry _all at 0 is the id
 * the runtime treats as "every property changed".
 */
package com.evdelio.theme;

/**
 * Contains only static final int constants. Each is a compile-time constant, so a class that
 * refers to one gets the number inlined into its own bytecode. It must be compiled against this
 * same class to agree with the layouts.
 */
public class BR {
  /**
   * Id 0 names no single property; passing it to notifyPropertyChanged marks all of an
   * observable's properties as changed at once.
   */
  public static final int _all = 0;

  public static final int account = 1;

  public static final int address = 2;

  public static final int album = 3;

  public static final int applyCouponIsProcessing = 4;

  public static final int artist = 5;

  public static final int artwork = 6;

  public static final int background = 7;

  public static final int batteryValue = 8;

  public static final int bdString = 9;

  public static final int btDevice = 10;

  public static final int buildNumber = 11;

  public static final int caloriesValue = 12;

  public static final int canShowMusicFilter = 13;

  public static final int canSkip = 14;

  public static final int card = 15;

  public static final int categoryListener = 16;

  public static final int coach = 17;

  public static final int conectionUnavailable = 18;

  public static final int dashboardVM = 19;

  public static final int deleting = 20;

  public static final int devSerialNumber = 21;

  /**
   * Snake-case names keep their underscore in the constant, matching the "device_name" string that
   * the mapper's name table stores for this property.
   */
  public static final int device_name = 22;

  public static final int droppedFrames = 23;

  public static final int durationSeconds = 24;

  public static final int enabled = 25;

  public static final int extra = 26;

  public static final int featuredWorkout = 27;

  public static final int filterListener = 28;

  public static final int filteredByScenicRide = 29;

  public static final int groupAll = 30;

  public static final int groupFirstThree = 31;

  public static final int groupFirstTwo = 32;

  public static final int groupLastThree = 33;

  public static final int groupLastTwo = 34;

  public static final int groupMiddle = 35;

  public static final int hasData = 36;

  public static final int hasFilters = 37;

  public static final int hasNotifications = 38;

  public static final int headsetConnecting = 39;

  public static final int heartRateObservable = 40;

  public static final int heightString = 41;

  public static final int history = 42;

  public static final int hrButtonText = 43;

  /**
   * hrConnected, hrConnecting and hrConnectionSuccess hold three separate ids (44 to 46), so a
   * binding can be notified of each one changing without the other two.
   */
  public static final int hrConnected = 44;

  public static final int hrConnecting = 45;

  public static final int hrConnectionSuccess = 46;

  public static final int isAssessment = 47;

  public static final int isBuffering = 48;

  public static final int isConnected = 49;

  public static final int isCustomWidth = 50;

  public static final int isDialog = 51;

  public static final int isLast = 52;

  public static final int isLoading = 53;

  public static final int isMiniButton = 54;

  public static final int isMyxMedia = 55;

  public static final int isNewsy = 56;

  public static final int isNowPlaying = 57;

  public static final int isScenicRide = 58;

  public static final int isShowing = 59;

  public static final int isSingle = 60;

  public static final int isSingleButton = 61;

  public static final int isToday = 62;

  /**
   * item (63) and itemSelected (64) are distinct ids, so a layout can bind both names, each to its
   * own variable.
   */
  public static final int item = 63;

  public static final int itemSelected = 64;

  public static final int listener = 65;

  public static final int maxHrValue = 66;

  public static final int message = 67;

  public static final int messageInfo = 68;

  public static final int minHrValue = 69;

  public static final int monthlySubscription = 70;

  public static final int mustShow = 71;

  public static final int needsMusic = 72;

  public static final int noResults = 73;

  public static final int notificationCallback = 74;

  public static final int notificationMessage = 75;

  public static final int notifications = 76;

  public static final int onButtonClick = 77;

  public static final int onItemClick = 78;

  public static final int openVideoListener = 79;

  public static final int peakPerformance = 80;

  public static final int prefs = 81;

  public static final int rangeZone1 = 82;

  public static final int rangeZone2 = 83;

  public static final int rangeZone3 = 84;

  public static final int scanResult = 85;

  /**
   * schedule_date and schedule_time are separate ids, 86 and 87, so a change to one can be
   * signalled without refreshing the other.
   */
  public static final int schedule_date = 86;

  public static final int schedule_time = 87;

  public static final int showAppBar = 88;

  public static final int showBack = 89;

  public static final int showBackButton = 90;

  public static final int showButtons = 91;

  public static final int showCategories = 92;

  public static final int showCloseButton = 93;

  public static final int showDate = 94;

  public static final int showDelete = 95;

  public static final int showDetails = 96;

  public static final int showDurationFilter = 97;

  public static final int showErrorMessage = 98;

  public static final int showFilterTag = 99;

  public static final int showFilters = 100;

  public static final int showInstructorFilter = 101;

  public static final int showLoading = 102;

  public static final int showLoadingFilters = 103;

  public static final int showLoadingTyC = 104;

  public static final int showLoadingVideos = 105;

  public static final int showMessage = 106;

  public static final int showMonthly = 107;

  public static final int showMusic = 108;

  public static final int showMusicFilter = 109;

  public static final int showMyxMedia = 110;

  public static final int showMyxRateInvalidDescription = 111;

  public static final int showNotifications = 112;

  public static final int showPeakPerformance = 113;

  public static final int showProfile = 114;

  public static final int showScan = 115;

  public static final int showShadow = 116;

  public static final int showSkipSong = 117;

  public static final int showTypeFilter = 118;

  public static final int showWelcome = 119;

  public static final int showYearly = 120;

  public static final int ssid = 121;

  public static final int subscription = 122;

  public static final int subscriptionIsProcessing = 123;

  public static final int subscriptionPlan = 124;

  public static final int termsAccepted = 125;

  public static final int textButton = 126;

  public static final int textNegative = 127;

  public static final int textPositive = 128;

  public static final int title = 129;

  public static final int tutorial = 130;

  public static final int tutorialInfo = 131;

  public static final int username = 132;

  public static final int video = 133;

  public static final int videoBanner = 134;

  public static final int videoOnDemand = 135;

  public static final int videoSize = 136;

  public static final int waitingForNextSong = 137;

  public static final int workout = 138;

  /**
   * Highest id, 139. The class holds 140 constants with no value used twice, so each id identifies
   * exactly one name.
   */
  public static final int yearlySubscription = 139;
}
