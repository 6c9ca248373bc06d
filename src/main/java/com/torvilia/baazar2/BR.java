/*
 * Maps each bindable property name to a fixed integer id, from 0 to 114 with no gaps or repeats.
 * The ids follow case-sensitive ASCII order of the names, with _all first. Android data binding
 * can then pass one int to notifyPropertyChanged and let bound views tell which property changed.
 * Adding or removing a name shifts the id of every later name, so code should use these constants
 * by name rather than by their numbers.
 */
package com.torvilia.baazar2;

public class BR {
  /**
   * Id 0 stands for all properties at once; a change reported with it refreshes every binding on
   * the object.
   */
  public static final int _all = 0;

  /**
   * accountNumber comes before accountingStatusTitle because uppercase N sorts below lowercase i
   * in ASCII.
   */
  public static final int accountNumber = 1;

  public static final int accountingStatusTitle = 2;

  public static final int accountingSubjectTitle = 3;

  public static final int answer = 4;

  public static final int appVersion = 5;

  public static final int appVersionVisibility = 6;

  public static final int averageGoldVal = 7;

  public static final int averageGoldValVisibility = 8;

  public static final int baazarAmount = 9;

  public static final int bankAccountType = 10;

  public static final int btnCancelTitle = 11;

  public static final int btnOkTitle = 12;

  public static final int btnSubmitTitle = 13;

  public static final int busy = 14;

  public static final int buyingByCredit = 15;

  public static final int canResendSms = 16;

  public static final int cardLayoutVisibility = 17;

  public static final int cardPart1 = 18;

  public static final int cardPart2 = 19;

  public static final int cardPart3 = 20;

  public static final int cardPart4 = 21;

  public static final int content = 22;

  public static final int creditBuyVisibility = 23;

  public static final int creditWarningText = 24;

  public static final int currentBlockedGoldInGram = 25;

  /**
   * Each String or Seperated name is a separate property with its own id, so reporting a change to
   * currentBlockedGoldInGram does not by itself report one for currentBlockedGoldInGramString.
   */
  public static final int currentBlockedGoldInGramString = 26;

  public static final int currentBlockedGoldInRial = 27;

  public static final int currentBlockedGoldInRialSeperated = 28;

  public static final int currentCreditGoldInGram = 29;

  public static final int currentCreditGoldInGramString = 30;

  public static final int currentCreditGoldInRial = 31;

  public static final int currentCreditGoldInRialSeperated = 32;

  public static final int currentGoldChangeRatio = 33;

  public static final int currentGoldChangeRatioSeperated = 34;

  public static final int currentGoldInGram = 35;

  public static final int currentGoldInGramString = 36;

  public static final int currentGoldInRial = 37;

  public static final int currentGoldInRialSeperated = 38;

  public static final int currentPassword = 39;

  /**
   * dataCount (40) precedes depositeAmount (41) because, after the shared d, a sorts below e.
   */
  public static final int dataCount = 40;

  public static final int depositeAmount = 41;

  public static final int depositeAmountSeperated = 42;

  public static final int desc = 43;

  public static final int destName = 44;

  public static final int endDate = 45;

  public static final int events = 46;

  public static final int filterDateRange = 47;

  public static final int forceNewVersionLayoutVisibility = 48;

  public static final int geramAmount = 49;

  public static final int goldCredit = 50;

  public static final int goldCreditInString = 51;

  public static final int goldToPhysicalText = 52;

  public static final int goldValue = 53;

  /**
   * imgMessageDrawable (54) sorts before isByCredit (55) because, after the shared i, m sorts
   * below s.
   */
  public static final int imgMessageDrawable = 54;

  public static final int isByCredit = 55;

  public static final int isPositive = 56;

  public static final int layoutMessageVisibility = 57;

  public static final int layoutSubmitCancelVisibility = 58;

  public static final int layoutSummeryVisibility = 59;

  public static final int layoutTransferConfirmVisibility = 60;

  public static final int layoutTransferSuccessfullVisibility = 61;

  public static final int layoutTransferVisibility = 62;

  public static final int loadMoreProgressVisibility = 63;

  public static final int minBuyGoldPrice = 64;

  public static final int minSellGoldPrice = 65;

  public static final int model = 66;

  public static final int name = 67;

  public static final int newPassword = 68;

  public static final int okButtonVisibility = 69;

  public static final int optionalNewVersionLayoutVisibility = 70;

  public static final int participated = 71;

  public static final int password = 72;

  public static final int phoneNumber = 73;

  public static final int question = 74;

  public static final int rePassword = 75;

  /**
   * rePassword takes 75, ahead of recyclerVisibility at 76, because uppercase P sorts below
   * lowercase c.
   */
  public static final int recyclerVisibility = 76;

  public static final int rememberMe = 77;

  public static final int resendRemainingTime = 78;

  public static final int rialAmount = 79;

  public static final int rialAmountSeperated = 80;

  public static final int rialBaseAmount = 81;

  public static final int rialValue = 82;

  public static final int sessionExpireTextViewVisibility = 83;

  public static final int shabaLayoutVisibility = 84;

  public static final int shebaNumber = 85;

  public static final int shopAppVersionModel = 86;

  public static final int showCurrentPassword = 87;

  public static final int showNewPassword = 88;

  public static final int showPassword = 89;

  public static final int showRePassword = 90;

  public static final int startDate = 91;

  public static final int statusString = 92;

  public static final int summery = 93;

  /**
   * title (94) falls after summery and before totalCurrentGoldAmount because, after the shared t,
   * i sorts below o.
   */
  public static final int title = 94;

  public static final int totalCurrentGoldAmount = 95;

  public static final int totalGoldSum = 96;

  public static final int totalGoldVisibility = 97;

  public static final int totalRialSum = 98;

  public static final int totalRialVisibility = 99;

  public static final int transferDetailsModel = 100;

  public static final int transferGoldRialEqual = 101;

  public static final int transferMessageVisibility = 102;

  public static final int transferResultModel = 103;

  public static final int transferSuccessfulGoldRialEqual = 104;

  public static final int userCredit = 105;

  /**
   * userCredit, userCreditInLong and userCreditInString take 105 to 107 in that order, since a
   * name that is a prefix of another sorts first.
   */
  public static final int userCreditInLong = 106;

  public static final int userCreditInString = 107;

  public static final int userGoldCredit = 108;

  public static final int userGoldCreditInLong = 109;

  public static final int userGoldCreditInString = 110;

  public static final int validationCode = 111;

  public static final int versionName = 112;

  public static final int viewModel = 113;

  /**
   * wage holds the highest id, 114, so there are 115 ids in total counting _all.
   */
  public static final int wage = 114;
}
