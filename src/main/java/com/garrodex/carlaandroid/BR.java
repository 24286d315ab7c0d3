/*
 * Assigns each bindable property name a fixed int id, so data binding code can refer to a property
 * by number, for example when reporting which property changed. The ids run from 0 to 90 with no
 * gaps or repeats. After the reserved 0, names are numbered in character-code order, which is why
 * uppercase FRC gets 1 ahead of lowercase adapter at 2, and why frc gets its own id, 26.
 */
package com.garrodex.carlaandroid;

/**
 * Holds only static constants, so callers read the fields directly and never need an instance.
 * Changing one value without changing every place that stores or compares it would send a change
 * notice to the wrong property.
 */
public class BR {
  /**
   * FRC and frc at 26 are separate ids because Java names are case sensitive, so a listener
   * watching one is not told about changes to the other.
   */
  public static final int FRC = 1;
  /**
   * Id 0 is the one data binding treats as "every property changed", so a notice that carries it
   * refreshes all bound expressions rather than just one.
   */
  public static final int _all = 0;
  public static final int adapter = 2;
  public static final int addTaxesAndFeesXo2 = 3;
  public static final int alternativeModulerDesignsForXO1AndXO2 = 4;
  public static final int amenity = 5;
  public static final int ancillaryQuote = 6;
  public static final int callCenter = 7;
  public static final int cancelArgs = 8;
  public static final int cancelVisibility = 9;
  public static final int cancellationOption = 10;
  public static final int cancellationTerms = 11;
  public static final int carBundle = 12;
  public static final int carPolicy = 13;
  public static final int carRentalProduct = 14;
  public static final int carReservation = 15;
  public static final int carSearchParams = 16;
  public static final int cardDetails = 17;
  public static final int confirmationNo = 18;
  public static final int customAlertFields = 19;
  public static final int deviceCountry = 20;
  public static final int dropOff = 21;
  public static final int dropOffDateTime = 22;
  public static final int enable = 23;
  public static final int extendedPrice = 24;
  public static final int formField = 25;
  public static final int frc = 26;
  public static final int guidedTreeMode = 27;
  public static final int hdServ = 28;
  public static final int hotelEP = 29;
  public static final int hotelName = 30;
  public static final int hotelProduct = 31;
  public static final int hotelProductParams = 32;
  public static final int hotelReservation = 33;
  public static final int hotelSearchParams = 34;
  public static final int imageFlag = 35;
  public static final int importantVisibility = 36;
  public static final int inclusion = 37;
  public static final int infoBagValue = 38;
  public static final int infoItem = 39;
  public static final int insuranceQuote = 40;
  public static final int isTypePom = 41;
  public static final int loadState = 42;
  public static final int location = 43;
  public static final int mainVM = 44;
  public static final int modificationVM = 45;
  public static final int notYetButtonText = 46;
  public static final int params = 47;
  public static final int pcParams = 48;
  public static final int peaceOfMindQuote = 49;
  public static final int pickup = 50;
  public static final int pickupDateTime = 51;
  public static final int priceBreakdownScript = 52;
  public static final int priceInfo = 53;
  public static final int priceInfoItem = 54;
  public static final int priceItem = 55;
  public static final int progress = 56;
  public static final int protectUpsellItem = 57;
  public static final int referralText = 58;
  public static final int requiredDocument = 59;
  public static final int reservation = 60;
  public static final int reservationId = 61;
  public static final int searchArgs = 62;
  public static final int selectedAmount = 63;
  public static final int shouldShow = 64;
  public static final int shouldShowDailyPrice = 65;
  public static final int shouldShowViewHotelButton = 66;
  public static final int showBNPLInfo = 67;
  public static final int showCardView = 68;
  public static final int showGPayIcon = 69;
  public static final int showNewCarDetailsIcons = 70;
  public static final int showPrepaidInfo = 71;
  public static final int showUnlimitedMileageIcon = 72;
  public static final int stationPair = 73;
  public static final int supplierDetail = 74;
  public static final int supplierUrl = 75;
  public static final int supportPrice = 76;
  public static final int tc = 77;
  public static final int tcTitle = 78;
  public static final int terms = 79;
  public static final int title = 80;
  public static final int tripProtectionQuote = 81;
  public static final int underAgeDiscounted = 82;
  public static final int upgrade = 83;
  public static final int upgradeArgs = 84;
  public static final int userDetails = 85;
  public static final int userInfo = 86;
  /**
   * vModel, viewModel and vm are three different ids and none is an alias of another, so binding
   * code must use the one that matches its layout variable's name.
   */
  public static final int vModel = 87;
  public static final int verifyReason = 88;
  public static final int viewModel = 89;
  /**
   * vm holds the highest id, 90, which makes 91 ids in all, one for each constant counting up from
   * 0.
   */
  public static final int vm = 90;
}
