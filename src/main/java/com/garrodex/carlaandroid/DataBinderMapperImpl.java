/*
 * Maps Android layout resources to their data-binding classes and answers the binding runtime's
 * reverse lookups. A SparseIntArray turns each R.layout id into a dense local number from 1 to
 * 169. getDataBinder switches on that number, checks the root view's tag against the one string
 * accepted for that layout, and builds the matching BindingImpl around the view. Two nested holder
 * tables, filled on first use, serve the other direction: InnerLayoutIdLookup turns a root tag
 * back into an R.layout id for getLayoutId, and InnerBrLookup turns a binding-variable id into its
 * name for convertBrIdToString. collectDependencies hands back one further mapper, from the
 * androidx base-adapters library.
 */
package com.garrodex.carlaandroid;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.databinding.ActivityBookingBindingImpl;
import com.garrodex.carlaandroid.databinding.ActivityConfirmationBindingImpl;
import com.garrodex.carlaandroid.databinding.ActivityCountryCodeBindingImpl;
import com.garrodex.carlaandroid.databinding.ActivityModificationBindingImpl;
import com.garrodex.carlaandroid.databinding.ActivityNearMeBindingImpl;
import com.garrodex.carlaandroid.databinding.ActivityNoCarsRecommendedBindingImpl;
import com.garrodex.carlaandroid.databinding.ActivityResStartBindingImpl;
import com.garrodex.carlaandroid.databinding.ActivitySplashBindingImpl;
import com.garrodex.carlaandroid.databinding.AffirmAndDebitFeePaymentDesignBindingImpl;
import com.garrodex.carlaandroid.databinding.AncillaryItemBindingImpl;
import com.garrodex.carlaandroid.databinding.AncillaryItemXo2BindingImpl;
import com.garrodex.carlaandroid.databinding.BookingCarDetailsBindingImpl;
import com.garrodex.carlaandroid.databinding.CancellationBetterDealBindingImpl;
import com.garrodex.carlaandroid.databinding.CancellationConfirmationNumberBindingImpl;
import com.garrodex.carlaandroid.databinding.CancellationConfirmationNumberSupplierBindingImpl;
import com.garrodex.carlaandroid.databinding.CancellationContactUsBindingImpl;
import com.garrodex.carlaandroid.databinding.CancellationCreditCardBindingImpl;
import com.garrodex.carlaandroid.databinding.CancellationDepositBindingImpl;
import com.garrodex.carlaandroid.databinding.CancellationMissingDocumentsBindingImpl;
import com.garrodex.carlaandroid.databinding.CancellationOtherBindingImpl;
import com.garrodex.carlaandroid.databinding.CarExstraUpsellItemBindingImpl;
import com.garrodex.carlaandroid.databinding.CarReservationsSuccessBindingImpl;
import com.garrodex.carlaandroid.databinding.CardBlueInsuranceBindingImpl;
import com.garrodex.carlaandroid.databinding.CardCarReservationBindingImpl;
import com.garrodex.carlaandroid.databinding.CardChildSeatBindingImpl;
import com.garrodex.carlaandroid.databinding.CardDriverDetailsBindingImpl;
import com.garrodex.carlaandroid.databinding.CardHotelBindingImpl;
import com.garrodex.carlaandroid.databinding.CardHotelCancellationNoteBindingImpl;
import com.garrodex.carlaandroid.databinding.CardHotelInfoBindingImpl;
import com.garrodex.carlaandroid.databinding.CardHotelMapBindingImpl;
import com.garrodex.carlaandroid.databinding.CardHotelPriceDisplaysBindingImpl;
import com.garrodex.carlaandroid.databinding.CardHotelReservationBindingImpl;
import com.garrodex.carlaandroid.databinding.CardInclusionsBindingImpl;
import com.garrodex.carlaandroid.databinding.CardInsuranceBindingImpl;
import com.garrodex.carlaandroid.databinding.CardPaidSupportFeeBindingImpl;
import com.garrodex.carlaandroid.databinding.CardPaidSupportMessageBindingImpl;
import com.garrodex.carlaandroid.databinding.CardPaidSupportRationaleBindingImpl;
import com.garrodex.carlaandroid.databinding.CardPaymentBreakdownBindingImpl;
import com.garrodex.carlaandroid.databinding.CardPomBindingImpl;
import com.garrodex.carlaandroid.databinding.CardPriceDisplaysBindingImpl;
import com.garrodex.carlaandroid.databinding.CardReservationDetailsBindingImpl;
import com.garrodex.carlaandroid.databinding.CardTinderBindingImpl;
import com.garrodex.carlaandroid.databinding.CardTripProtectionBindingImpl;
import com.garrodex.carlaandroid.databinding.CardViewHotelsBindingImpl;
import com.garrodex.carlaandroid.databinding.CardViewInsuranceBindingImpl;
import com.garrodex.carlaandroid.databinding.CarlaCardAccountInfoViewBindingImpl;
import com.garrodex.carlaandroid.databinding.CarlaCardBalanceViewBindingImpl;
import com.garrodex.carlaandroid.databinding.CarlaCardFormInputsLayoutBindingImpl;
import com.garrodex.carlaandroid.databinding.CarlaCashBindingImpl;
import com.garrodex.carlaandroid.databinding.CarlaWebViewFragmentBindingImpl;
import com.garrodex.carlaandroid.databinding.ChoiceAActionLayoutBindingImpl;
import com.garrodex.carlaandroid.databinding.CustomAlertBindingImpl;
import com.garrodex.carlaandroid.databinding.CustomCodeAlertBindingImpl;
import com.garrodex.carlaandroid.databinding.CustomXo2ToXo1PopupBindingImpl;
import com.garrodex.carlaandroid.databinding.DefaultToolbarOrangeBindingImpl;
import com.garrodex.carlaandroid.databinding.DocumentLayoutBindingImpl;
import com.garrodex.carlaandroid.databinding.DoubleTextAndStartCenterImageBindingImpl;
import com.garrodex.carlaandroid.databinding.DropOffLayoutBindingImpl;
import com.garrodex.carlaandroid.databinding.FragmentCancellationConfirmBindingImpl;
import com.garrodex.carlaandroid.databinding.FragmentCancellationReasonBindingImpl;
import com.garrodex.carlaandroid.databinding.FragmentCarHomeBindingImpl;
import com.garrodex.carlaandroid.databinding.FragmentCarlaCardHomeBindingImpl;
import com.garrodex.carlaandroid.databinding.FragmentCarlaCardLoadAmountPageBindingImpl;
import com.garrodex.carlaandroid.databinding.FragmentConnectBankAccountBindingImpl;
import com.garrodex.carlaandroid.databinding.FragmentContactUsBindingImpl;
import com.garrodex.carlaandroid.databinding.FragmentContactUsOptionsBindingImpl;
import com.garrodex.carlaandroid.databinding.FragmentContactUsPostCancelBindingImpl;
import com.garrodex.carlaandroid.databinding.FragmentDatePickerBindingImpl;
import com.garrodex.carlaandroid.databinding.FragmentDocumentSignBindingImpl;
import com.garrodex.carlaandroid.databinding.FragmentDocumentUploadBindingImpl;
import com.garrodex.carlaandroid.databinding.FragmentExtraProtectionUpsellBindingImpl;
import com.garrodex.carlaandroid.databinding.FragmentFavoritesPageBindingImpl;
import com.garrodex.carlaandroid.databinding.FragmentHomeBindingImpl;
import com.garrodex.carlaandroid.databinding.FragmentHotelCarRentalDetailsSuccessBindingImpl;
import com.garrodex.carlaandroid.databinding.FragmentHotelCarouselBindingImpl;
import com.garrodex.carlaandroid.databinding.FragmentHotelCatalogBindingImpl;
import com.garrodex.carlaandroid.databinding.FragmentHotelCredentialsBindingImpl;
import com.garrodex.carlaandroid.databinding.FragmentHotelDetailsBindingImpl;
import com.garrodex.carlaandroid.databinding.FragmentHotelDetailsSuccessBindingImpl;
import com.garrodex.carlaandroid.databinding.FragmentHotelHomeBindingImpl;
import com.garrodex.carlaandroid.databinding.FragmentHotelMapBindingImpl;
import com.garrodex.carlaandroid.databinding.FragmentHotelMapSelectBindingImpl;
import com.garrodex.carlaandroid.databinding.FragmentHotelPaymentBindingImpl;
import com.garrodex.carlaandroid.databinding.FragmentHotelSuccessBindingImpl;
import com.garrodex.carlaandroid.databinding.FragmentHotelWithCarBindingImpl;
import com.garrodex.carlaandroid.databinding.FragmentInfoBagBindingImpl;
import com.garrodex.carlaandroid.databinding.FragmentLocationSearchBindingImpl;
import com.garrodex.carlaandroid.databinding.FragmentManuelBankAccountConfirmBindingImpl;
import com.garrodex.carlaandroid.databinding.FragmentPaidSupportBindingImpl;
import com.garrodex.carlaandroid.databinding.FragmentPickUpAssistantBindingImpl;
import com.garrodex.carlaandroid.databinding.FragmentPostCancelBindingImpl;
import com.garrodex.carlaandroid.databinding.FragmentPostCancelSuccessBindingImpl;
import com.garrodex.carlaandroid.databinding.FragmentPrivacyPolicyBindingImpl;
import com.garrodex.carlaandroid.databinding.FragmentPromoCodeBindingImpl;
import com.garrodex.carlaandroid.databinding.FragmentReferAFriendBindingImpl;
import com.garrodex.carlaandroid.databinding.FragmentRentalDetailsConfirmBindingImpl;
import com.garrodex.carlaandroid.databinding.FragmentRequirementsConfirmBindingImpl;
import com.garrodex.carlaandroid.databinding.FragmentReservationDetailsBindingImpl;
import com.garrodex.carlaandroid.databinding.FragmentReservationUpsellListBindingImpl;
import com.garrodex.carlaandroid.databinding.FragmentReservationsBindingImpl;
import com.garrodex.carlaandroid.databinding.FragmentReservationsCardListBindingImpl;
import com.garrodex.carlaandroid.databinding.FragmentRoadsideSuccessLayoutBindingImpl;
import com.garrodex.carlaandroid.databinding.FragmentSignatureDrawBindingImpl;
import com.garrodex.carlaandroid.databinding.FragmentSupportChildItemListBindingImpl;
import com.garrodex.carlaandroid.databinding.FragmentSupportChildListBindingImpl;
import com.garrodex.carlaandroid.databinding.FragmentSupportDetailListBindingImpl;
import com.garrodex.carlaandroid.databinding.FragmentSupportListBindingImpl;
import com.garrodex.carlaandroid.databinding.FragmentThreeDsBindingImpl;
import com.garrodex.carlaandroid.databinding.FragmentUpgradeDetailsBindingImpl;
import com.garrodex.carlaandroid.databinding.FragmentUpgradeListBindingImpl;
import com.garrodex.carlaandroid.databinding.FragmentUploadDriverLicenceBindingImpl;
import com.garrodex.carlaandroid.databinding.FragmentUserCreditBindingImpl;
import com.garrodex.carlaandroid.databinding.FragmentVerifyCodeBindingImpl;
import com.garrodex.carlaandroid.databinding.FragmentVerifyEmailBindingImpl;
import com.garrodex.carlaandroid.databinding.HomeScreenPopupBindingImpl;
import com.garrodex.carlaandroid.databinding.HotelCarPackageInfoCardBindingImpl;
import com.garrodex.carlaandroid.databinding.HotelCardCredentialsBindingImpl;
import com.garrodex.carlaandroid.databinding.HotelCardResLayoutBindingImpl;
import com.garrodex.carlaandroid.databinding.HotelSuccessViewPagerBindingImpl;
import com.garrodex.carlaandroid.databinding.ImportantInfoItemBindingImpl;
import com.garrodex.carlaandroid.databinding.InclusionItemBindingImpl;
import com.garrodex.carlaandroid.databinding.InfoBagChildItemBindingImpl;
import com.garrodex.carlaandroid.databinding.InfoBagParentItemBindingImpl;
import com.garrodex.carlaandroid.databinding.InsuranceItemsBindingImpl;
import com.garrodex.carlaandroid.databinding.ItemAmenitiesBindingImpl;
import com.garrodex.carlaandroid.databinding.ItemNoCarsRecommendedBindingImpl;
import com.garrodex.carlaandroid.databinding.ItemOfCarsWithHotelBindingImpl;
import com.garrodex.carlaandroid.databinding.ItemOfListviewLayoutBindingImpl;
import com.garrodex.carlaandroid.databinding.ItemOfSurveyBindingImpl;
import com.garrodex.carlaandroid.databinding.ItemUpgradeBindingImpl;
import com.garrodex.carlaandroid.databinding.LayoutCancellationNewBindingImpl;
import com.garrodex.carlaandroid.databinding.LayoutCancellationOldBindingImpl;
import com.garrodex.carlaandroid.databinding.LayoutPickupBindingImpl;
import com.garrodex.carlaandroid.databinding.LoadAthTransferViewBindingImpl;
import com.garrodex.carlaandroid.databinding.LoadInfoResponsePopupBindingImpl;
import com.garrodex.carlaandroid.databinding.LoadIntoWalletPayLayoutBindingImpl;
import com.garrodex.carlaandroid.databinding.LocationListItemBindingImpl;
import com.garrodex.carlaandroid.databinding.NavHeaderMainBindingImpl;
import com.garrodex.carlaandroid.databinding.NoCarBottomImageBindingImpl;
import com.garrodex.carlaandroid.databinding.OptionCheckboxBindingImpl;
import com.garrodex.carlaandroid.databinding.OptionChoiceBindingImpl;
import com.garrodex.carlaandroid.databinding.OptionFormBindingImpl;
import com.garrodex.carlaandroid.databinding.PaymentDetailItemBindingImpl;
import com.garrodex.carlaandroid.databinding.PopupCarPrepaymentInfoBindingImpl;
import com.garrodex.carlaandroid.databinding.PopupCarPriceInfoBindingImpl;
import com.garrodex.carlaandroid.databinding.PopupCarPriceInfoItemBindingImpl;
import com.garrodex.carlaandroid.databinding.PopupHotelTcBindingImpl;
import com.garrodex.carlaandroid.databinding.PopupImportantInfoBindingImpl;
import com.garrodex.carlaandroid.databinding.PopupPayAtCounterInfoBindingImpl;
import com.garrodex.carlaandroid.databinding.PopupPayWhenBookedBindingImpl;
import com.garrodex.carlaandroid.databinding.PopupSuccessBindingImpl;
import com.garrodex.carlaandroid.databinding.PopupTcBindingImpl;
import com.garrodex.carlaandroid.databinding.PopupWaitlistFeeInfoBindingImpl;
import com.garrodex.carlaandroid.databinding.PostCancelOptionItemBindingImpl;
import com.garrodex.carlaandroid.databinding.PriceBreakdownDisplaysBindingImpl;
import com.garrodex.carlaandroid.databinding.PricebreakdownAncillaryItemBindingImpl;
import com.garrodex.carlaandroid.databinding.ReferAFriendCardBindingImpl;
import com.garrodex.carlaandroid.databinding.RequiredDocumentParentBindingImpl;
import com.garrodex.carlaandroid.databinding.ReservationCardBindingImpl;
import com.garrodex.carlaandroid.databinding.RoadsideAssistanceLayoutBindingImpl;
import com.garrodex.carlaandroid.databinding.ShareYourCodeCardBindingImpl;
import com.garrodex.carlaandroid.databinding.SignmeForCarlaplusLayoutBindingImpl;
import com.garrodex.carlaandroid.databinding.SurveyPopupBindingImpl;
import com.garrodex.carlaandroid.databinding.TrackMessageCardBindingImpl;
import com.garrodex.carlaandroid.databinding.TransactionFirstInfoPopupsBindingImpl;
import com.garrodex.carlaandroid.databinding.TransferInfoPopUpBindingImpl;
import com.garrodex.carlaandroid.databinding.TransferInfoPopUpErrorBindingImpl;
import com.garrodex.carlaandroid.databinding.UpsellCarReservationBindingImpl;
import com.garrodex.carlaandroid.databinding.UserCreditActionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper base class and overrides five of its methods. The class
 * holds no instance state: every table is static, so separate instances share the same data. No
 * method writes to those tables once class initialization is over.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder treats 0 as "layout not handled here" through its > 0 test, so a constant
   * of 0 would make its layout unreachable in the switch.
   */
  private static final int LAYOUT_ACTIVITYBOOKING = 1;

  /**
   * The switch in getDataBinder needs these values as compile-time constants, which is why they
   * are static final ints. The code relies only on them being positive and distinct, and a
   * duplicate value would be rejected at compile time as a repeated case label.
   */
  private static final int LAYOUT_ACTIVITYCONFIRMATION = 2;

  /**
   * Each constant name is the layout file name upper-cased with its underscores dropped, so
   * activity_country_code becomes ACTIVITYCOUNTRYCODE. The R.layout field it pairs with in the
   * static block keeps the underscores.
   */
  private static final int LAYOUT_ACTIVITYCOUNTRYCODE = 3;

  /**
   * Values 1 through 8 are the eight layouts whose file names start with activity_, in ascending
   * order of file name. The whole run from 1 to 169 follows that same ordering.
   */
  private static final int LAYOUT_ACTIVITYMODIFICATION = 4;

  private static final int LAYOUT_ACTIVITYNEARME = 5;

  /**
   * activity_no_cars_recommended (6) and item_no_cars_recommended (126) share a stem but are
   * separate layouts, each with its own number, tag and binding class. Only the full file name,
   * prefix included, identifies one.
   */
  private static final int LAYOUT_ACTIVITYNOCARSRECOMMENDED = 6;

  private static final int LAYOUT_ACTIVITYRESSTART = 7;

  /**
   * ACTIVITYSPLASH = 8 closes the activity_ run. The next value goes to
   * affirm_and_debit_fee_payment_design because "af" sorts after "ac".
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 8;

  private static final int LAYOUT_AFFIRMANDDEBITFEEPAYMENTDESIGN = 9;

  private static final int LAYOUT_ANCILLARYITEM = 10;

  /**
   * ancillary_item_xo2 gets 11, right after ancillary_item at 10, because a name that is a prefix
   * of another sorts before it. The two are matched by different tags in the switch, so a root
   * view tagged for one cannot be bound as the other.
   */
  private static final int LAYOUT_ANCILLARYITEMXO2 = 11;

  /**
   * Under this ordering, a new layout whose name falls between ancillary_item_xo2 and
   * booking_car_details would shift every later number by one. The constants are private, so
   * nothing outside this class reads them, and only the tables in this class have to stay in step.
   */
  private static final int LAYOUT_BOOKINGCARDETAILS = 12;

  /**
   * The cancellation_ run takes 13 to 20, eight layouts. cancellation_other closes it because "o"
   * follows the "m" of cancellation_missing_documents.
   */
  private static final int LAYOUT_CANCELLATIONBETTERDEAL = 13;

  /**
   * cancellation_confirmation_number (14) precedes cancellation_confirmation_number_supplier (15)
   * by the same prefix rule that places ancillary_item before its _xo2 variant.
   */
  private static final int LAYOUT_CANCELLATIONCONFIRMATIONNUMBER = 14;

  private static final int LAYOUT_CANCELLATIONCONFIRMATIONNUMBERSUPPLIER = 15;

  private static final int LAYOUT_CANCELLATIONCONTACTUS = 16;

  private static final int LAYOUT_CANCELLATIONCREDITCARD = 17;

  private static final int LAYOUT_CANCELLATIONDEPOSIT = 18;

  private static final int LAYOUT_CANCELLATIONMISSINGDOCUMENTS = 19;

  private static final int LAYOUT_CANCELLATIONOTHER = 20;

  /**
   * The spelling EXSTRA matches the layout file car_exstra_upsell_item. The R.layout field, the
   * tag literal in the switch, the message text and the key in InnerLayoutIdLookup all repeat that
   * spelling, so renaming the layout means changing each of them together.
   */
  private static final int LAYOUT_CAREXSTRAUPSELLITEM = 21;

  /**
   * car_reservations_success (22) sorts before card_blue_insurance (23). The two names first
   * differ at the fourth character, where '_' has a lower code than 'd'.
   */
  private static final int LAYOUT_CARRESERVATIONSSUCCESS = 22;

  private static final int LAYOUT_CARDBLUEINSURANCE = 23;

  private static final int LAYOUT_CARDCARRESERVATION = 24;

  private static final int LAYOUT_CARDCHILDSEAT = 25;

  private static final int LAYOUT_CARDDRIVERDETAILS = 26;

  /**
   * card_hotel is 27. Its longer relatives card_hotel_cancellation_note, card_hotel_info,
   * card_hotel_map, card_hotel_price_displays and card_hotel_reservation follow as 28 to 32, again
   * shorter prefix first.
   */
  private static final int LAYOUT_CARDHOTEL = 27;

  private static final int LAYOUT_CARDHOTELCANCELLATIONNOTE = 28;

  private static final int LAYOUT_CARDHOTELINFO = 29;

  private static final int LAYOUT_CARDHOTELMAP = 30;

  private static final int LAYOUT_CARDHOTELPRICEDISPLAYS = 31;

  private static final int LAYOUT_CARDHOTELRESERVATION = 32;

  private static final int LAYOUT_CARDINCLUSIONS = 33;

  private static final int LAYOUT_CARDINSURANCE = 34;

  /**
   * The three card_paid_support_ layouts take 35, 36 and 37, ordered by their last word: fee,
   * message, rationale.
   */
  private static final int LAYOUT_CARDPAIDSUPPORTFEE = 35;

  private static final int LAYOUT_CARDPAIDSUPPORTMESSAGE = 36;

  private static final int LAYOUT_CARDPAIDSUPPORTRATIONALE = 37;

  private static final int LAYOUT_CARDPAYMENTBREAKDOWN = 38;

  /**
   * CARDPOM (39) maps to layout card_pom. Its only links to the rest of the class are the
   * R.layout.card_pom key at the matching put and the tag layout/card_pom_0 in the switch.
   */
  private static final int LAYOUT_CARDPOM = 39;

  private static final int LAYOUT_CARDPRICEDISPLAYS = 40;

  private static final int LAYOUT_CARDRESERVATIONDETAILS = 41;

  private static final int LAYOUT_CARDTINDER = 42;

  private static final int LAYOUT_CARDTRIPPROTECTION = 43;

  /**
   * card_view_hotels (44) and card_view_insurance (45) close the card_ run.
   */
  private static final int LAYOUT_CARDVIEWHOTELS = 44;

  private static final int LAYOUT_CARDVIEWINSURANCE = 45;

  private static final int LAYOUT_CARLACARDACCOUNTINFOVIEW = 46;

  private static final int LAYOUT_CARLACARDBALANCEVIEW = 47;

  private static final int LAYOUT_CARLACARDFORMINPUTSLAYOUT = 48;

  private static final int LAYOUT_CARLACASH = 49;

  private static final int LAYOUT_CARLAWEBVIEWFRAGMENT = 50;

  /**
   * In choice_a_action_layout, the one-letter word a merges into its neighbours once underscores
   * are dropped. Turning the constant back into a file name therefore needs the R.layout field
   * beside it, not the constant alone.
   */
  private static final int LAYOUT_CHOICEAACTIONLAYOUT = 51;

  /**
   * custom_alert (52), custom_code_alert (53) and custom_xo2_to_xo1_popup (54) are ordered on the
   * letter after "custom_": 'a', then 'c', then 'x'.
   */
  private static final int LAYOUT_CUSTOMALERT = 52;

  private static final int LAYOUT_CUSTOMCODEALERT = 53;

  /**
   * The digits stay in the constant name: CUSTOMXO2TOXO1POPUP pairs with
   * R.layout.custom_xo2_to_xo1_popup and with the binding class CustomXo2ToXo1PopupBindingImpl.
   */
  private static final int LAYOUT_CUSTOMXO2TOXO1POPUP = 54;

  /**
   * default_toolbar_orange (55), document_layout (56) and double_text_and_start_center_image (57)
   * are ordered on their first three letters: "def", "doc", "dou".
   */
  private static final int LAYOUT_DEFAULTTOOLBARORANGE = 55;

  private static final int LAYOUT_DOCUMENTLAYOUT = 56;

  private static final int LAYOUT_DOUBLETEXTANDSTARTCENTERIMAGE = 57;

  private static final int LAYOUT_DROPOFFLAYOUT = 58;

  /**
   * FRAGMENTCANCELLATIONCONFIRM opens the fragment_ run, which spans 59 to 114, fifty-six layouts
   * in all.
   */
  private static final int LAYOUT_FRAGMENTCANCELLATIONCONFIRM = 59;

  private static final int LAYOUT_FRAGMENTCANCELLATIONREASON = 60;

  private static final int LAYOUT_FRAGMENTCARHOME = 61;

  private static final int LAYOUT_FRAGMENTCARLACARDHOME = 62;

  private static final int LAYOUT_FRAGMENTCARLACARDLOADAMOUNTPAGE = 63;

  private static final int LAYOUT_FRAGMENTCONNECTBANKACCOUNT = 64;

  /**
   * fragment_contact_us (65), fragment_contact_us_options (66) and fragment_contact_us_post_cancel
   * (67) show the prefix rule across three names sharing one stem.
   */
  private static final int LAYOUT_FRAGMENTCONTACTUS = 65;

  private static final int LAYOUT_FRAGMENTCONTACTUSOPTIONS = 66;

  private static final int LAYOUT_FRAGMENTCONTACTUSPOSTCANCEL = 67;

  private static final int LAYOUT_FRAGMENTDATEPICKER = 68;

  private static final int LAYOUT_FRAGMENTDOCUMENTSIGN = 69;

  private static final int LAYOUT_FRAGMENTDOCUMENTUPLOAD = 70;

  /**
   * FRAGMENTEXTRAPROTECTIONUPSELL (71) belongs to fragment_extra_protection_upsell.
   * car_exstra_upsell_item at 21 spells its second word differently, and the two never share a
   * tag.
   */
  private static final int LAYOUT_FRAGMENTEXTRAPROTECTIONUPSELL = 71;

  private static final int LAYOUT_FRAGMENTFAVORITESPAGE = 72;

  /**
   * fragment_home is 73, while fragment_car_home (61) and fragment_hotel_home (80) sit elsewhere
   * in the run. Order comes from the whole file name, so layouts with a common ending are
   * scattered.
   */
  private static final int LAYOUT_FRAGMENTHOME = 73;

  /**
   * fragment_hotel_car_rental_details_success (74) comes before fragment_hotel_carousel (75).
   * After "fragment_hotel_car" the first name has '_' and the second 'o'.
   */
  private static final int LAYOUT_FRAGMENTHOTELCARRENTALDETAILSSUCCESS = 74;

  private static final int LAYOUT_FRAGMENTHOTELCAROUSEL = 75;

  private static final int LAYOUT_FRAGMENTHOTELCATALOG = 76;

  private static final int LAYOUT_FRAGMENTHOTELCREDENTIALS = 77;

  private static final int LAYOUT_FRAGMENTHOTELDETAILS = 78;

  private static final int LAYOUT_FRAGMENTHOTELDETAILSSUCCESS = 79;

  private static final int LAYOUT_FRAGMENTHOTELHOME = 80;

  /**
   * fragment_hotel_map (81) and fragment_hotel_map_select (82) are distinct entries. The tag of
   * the longer one never equals the shorter one's tag, because the literals are compared whole.
   */
  private static final int LAYOUT_FRAGMENTHOTELMAP = 81;

  private static final int LAYOUT_FRAGMENTHOTELMAPSELECT = 82;

  private static final int LAYOUT_FRAGMENTHOTELPAYMENT = 83;

  private static final int LAYOUT_FRAGMENTHOTELSUCCESS = 84;

  private static final int LAYOUT_FRAGMENTHOTELWITHCAR = 85;

  /**
   * fragment_info_bag (86) is separate from info_bag_child_item (122) and info_bag_parent_item
   * (123). Each has its own number and case.
   */
  private static final int LAYOUT_FRAGMENTINFOBAG = 86;

  private static final int LAYOUT_FRAGMENTLOCATIONSEARCH = 87;

  private static final int LAYOUT_FRAGMENTMANUELBANKACCOUNTCONFIRM = 88;

  private static final int LAYOUT_FRAGMENTPAIDSUPPORT = 89;

  private static final int LAYOUT_FRAGMENTPICKUPASSISTANT = 90;

  private static final int LAYOUT_FRAGMENTPOSTCANCEL = 91;

  private static final int LAYOUT_FRAGMENTPOSTCANCELSUCCESS = 92;

  private static final int LAYOUT_FRAGMENTPRIVACYPOLICY = 93;

  private static final int LAYOUT_FRAGMENTPROMOCODE = 94;

  private static final int LAYOUT_FRAGMENTREFERAFRIEND = 95;

  private static final int LAYOUT_FRAGMENTRENTALDETAILSCONFIRM = 96;

  private static final int LAYOUT_FRAGMENTREQUIREMENTSCONFIRM = 97;

  private static final int LAYOUT_FRAGMENTRESERVATIONDETAILS = 98;

  /**
   * fragment_reservation_upsell_list (99) precedes fragment_reservations (100) because, after
   * "fragment_reservation", '_' sorts before 's'. fragment_reservation_details (98) precedes both.
   */
  private static final int LAYOUT_FRAGMENTRESERVATIONUPSELLLIST = 99;

  private static final int LAYOUT_FRAGMENTRESERVATIONS = 100;

  private static final int LAYOUT_FRAGMENTRESERVATIONSCARDLIST = 101;

  private static final int LAYOUT_FRAGMENTROADSIDESUCCESSLAYOUT = 102;

  private static final int LAYOUT_FRAGMENTSIGNATUREDRAW = 103;

  /**
   * fragment_support_child_item_list (104) comes before fragment_support_child_list (105). At the
   * character after "child_", 'i' precedes 'l'.
   */
  private static final int LAYOUT_FRAGMENTSUPPORTCHILDITEMLIST = 104;

  private static final int LAYOUT_FRAGMENTSUPPORTCHILDLIST = 105;

  private static final int LAYOUT_FRAGMENTSUPPORTDETAILLIST = 106;

  private static final int LAYOUT_FRAGMENTSUPPORTLIST = 107;

  /**
   * FRAGMENTTHREEDS is fragment_three_ds with its underscores removed. Like the other constants,
   * it serves only as a switch label and as a value in the SparseIntArray.
   */
  private static final int LAYOUT_FRAGMENTTHREEDS = 108;

  private static final int LAYOUT_FRAGMENTUPGRADEDETAILS = 109;

  private static final int LAYOUT_FRAGMENTUPGRADELIST = 110;

  private static final int LAYOUT_FRAGMENTUPLOADDRIVERLICENCE = 111;

  private static final int LAYOUT_FRAGMENTUSERCREDIT = 112;

  private static final int LAYOUT_FRAGMENTVERIFYCODE = 113;

  /**
   * FRAGMENTVERIFYEMAIL = 114 closes the fragment_ run. The 55 numbers from 115 to 169 cover the
   * remaining layouts.
   */
  private static final int LAYOUT_FRAGMENTVERIFYEMAIL = 114;

  private static final int LAYOUT_HOMESCREENPOPUP = 115;

  /**
   * hotel_car_package_info_card (116) and hotel_card_credentials (117) flatten to constants that
   * look alike early on. The file names split at hotel_car_ versus hotel_card, where '_' precedes
   * 'd'.
   */
  private static final int LAYOUT_HOTELCARPACKAGEINFOCARD = 116;

  private static final int LAYOUT_HOTELCARDCREDENTIALS = 117;

  private static final int LAYOUT_HOTELCARDRESLAYOUT = 118;

  private static final int LAYOUT_HOTELSUCCESSVIEWPAGER = 119;

  /**
   * important_info_item (120) and popup_important_info (148) are unrelated entries here. The
   * shared words affect nothing, because every lookup key contains the full file name.
   */
  private static final int LAYOUT_IMPORTANTINFOITEM = 120;

  private static final int LAYOUT_INCLUSIONITEM = 121;

  private static final int LAYOUT_INFOBAGCHILDITEM = 122;

  private static final int LAYOUT_INFOBAGPARENTITEM = 123;

  private static final int LAYOUT_INSURANCEITEMS = 124;

  private static final int LAYOUT_ITEMAMENITIES = 125;

  private static final int LAYOUT_ITEMNOCARSRECOMMENDED = 126;

  private static final int LAYOUT_ITEMOFCARSWITHHOTEL = 127;

  /**
   * ITEMOFLISTVIEWLAYOUT is 128, between item_of_cars_with_hotel and item_of_survey: after
   * "item_of_", 'c' precedes 'l', which precedes 's'.
   */
  private static final int LAYOUT_ITEMOFLISTVIEWLAYOUT = 128;

  private static final int LAYOUT_ITEMOFSURVEY = 129;

  private static final int LAYOUT_ITEMUPGRADE = 130;

  /**
   * The constant has a doubled LAYOUT_LAYOUT prefix. The first LAYOUT_ belongs to the naming
   * pattern of every constant here; the second comes from the file name layout_cancellation_new.
   * Its sibling _old follows at 132 because "new" sorts before "old".
   */
  private static final int LAYOUT_LAYOUTCANCELLATIONNEW = 131;

  private static final int LAYOUT_LAYOUTCANCELLATIONOLD = 132;

  private static final int LAYOUT_LAYOUTPICKUP = 133;

  /**
   * load_ath_transfer_view, load_info_response_popup and load_into_wallet_pay_layout take 134, 135
   * and 136. "ath" sorts before "inf", and "info" before "into" because 'f' precedes 't'.
   */
  private static final int LAYOUT_LOADATHTRANSFERVIEW = 134;

  private static final int LAYOUT_LOADINFORESPONSEPOPUP = 135;

  private static final int LAYOUT_LOADINTOWALLETPAYLAYOUT = 136;

  /**
   * location_list_item (137) is followed by nav_header_main (138), where the run moves from l to
   * n.
   */
  private static final int LAYOUT_LOCATIONLISTITEM = 137;

  private static final int LAYOUT_NAVHEADERMAIN = 138;

  private static final int LAYOUT_NOCARBOTTOMIMAGE = 139;

  /**
   * The three option_ layouts sort as checkbox, choice, form, giving 140, 141 and 142. checkbox
   * and choice first differ at their third letter, where 'e' precedes 'o'.
   */
  private static final int LAYOUT_OPTIONCHECKBOX = 140;

  private static final int LAYOUT_OPTIONCHOICE = 141;

  private static final int LAYOUT_OPTIONFORM = 142;

  private static final int LAYOUT_PAYMENTDETAILITEM = 143;

  /**
   * The popup_ run covers ten layouts, 144 to 153, from popup_car_prepayment_info to
   * popup_waitlist_fee_info.
   */
  private static final int LAYOUT_POPUPCARPREPAYMENTINFO = 144;

  private static final int LAYOUT_POPUPCARPRICEINFO = 145;

  /**
   * popup_car_price_info (145) and popup_car_price_info_item (146) are two layouts. This class
   * treats the second as its own entry, with its own number, tag and binding class, not as a
   * variant of the first.
   */
  private static final int LAYOUT_POPUPCARPRICEINFOITEM = 146;

  private static final int LAYOUT_POPUPHOTELTC = 147;

  private static final int LAYOUT_POPUPIMPORTANTINFO = 148;

  private static final int LAYOUT_POPUPPAYATCOUNTERINFO = 149;

  private static final int LAYOUT_POPUPPAYWHENBOOKED = 150;

  private static final int LAYOUT_POPUPSUCCESS = 151;

  /**
   * popup_tc (152) sorts after popup_success (151) because 't' follows 's'. popup_hotel_tc (147)
   * is a separate layout earlier in the run.
   */
  private static final int LAYOUT_POPUPTC = 152;

  private static final int LAYOUT_POPUPWAITLISTFEEINFO = 153;

  private static final int LAYOUT_POSTCANCELOPTIONITEM = 154;

  /**
   * PRICEBREAKDOWNDISPLAYS (155) and PRICEBREAKDOWNANCILLARYITEM (156) share a flattened prefix,
   * yet DISPLAYS is numbered first. The order comes from the file names price_breakdown_displays
   * and pricebreakdown_ancillary_item, which differ at the sixth character, where '_' sorts before
   * 'b'. Sorting the constant names instead would reverse them.
   */
  private static final int LAYOUT_PRICEBREAKDOWNDISPLAYS = 155;

  private static final int LAYOUT_PRICEBREAKDOWNANCILLARYITEM = 156;

  /**
   * refer_a_friend_card (157) and fragment_refer_a_friend (95) are different layouts. Only the
   * full names tell them apart.
   */
  private static final int LAYOUT_REFERAFRIENDCARD = 157;

  private static final int LAYOUT_REQUIREDDOCUMENTPARENT = 158;

  private static final int LAYOUT_RESERVATIONCARD = 159;

  private static final int LAYOUT_ROADSIDEASSISTANCELAYOUT = 160;

  private static final int LAYOUT_SHAREYOURCODECARD = 161;

  private static final int LAYOUT_SIGNMEFORCARLAPLUSLAYOUT = 162;

  /**
   * survey_popup (163) sits outside the popup_ run because its name starts with survey_. It is
   * also separate from item_of_survey at 129.
   */
  private static final int LAYOUT_SURVEYPOPUP = 163;

  private static final int LAYOUT_TRACKMESSAGECARD = 164;

  /**
   * TRANSACTIONFIRSTINFOPOPUPS (165) precedes the transfer_ layouts because "transa" sorts before
   * "transf".
   */
  private static final int LAYOUT_TRANSACTIONFIRSTINFOPOPUPS = 165;

  /**
   * transfer_info_pop_up (166) precedes transfer_info_pop_up_error (167). These names spell pop_up
   * with an underscore, which keeps them out of the popup_ run.
   */
  private static final int LAYOUT_TRANSFERINFOPOPUP = 166;

  private static final int LAYOUT_TRANSFERINFOPOPUPERROR = 167;

  private static final int LAYOUT_UPSELLCARRESERVATION = 168;

  /**
   * USERCREDITACTION = 169 is the largest local number and equals the layout count. The same
   * figure is the initial capacity of both layout tables in this class.
   */
  private static final int LAYOUT_USERCREDITACTION = 169;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. SparseIntArray keeps
   * keys in a sorted array and finds them by binary search, so each get takes about log2(169),
   * roughly 8 comparisons. The 169 is only an initial capacity, sized to hold every put in the
   * static block without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(169);

  static {
    // The static block runs once, when the class is initialized and before any method here can
    // execute. The JVM's class-initialization lock makes other threads wait for it, so
    // getDataBinder never reads a half-filled table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_booking, LAYOUT_ACTIVITYBOOKING);
    // Every put pairs an R.layout field with the constant for the same file name. Swapping two
    // values would make getDataBinder check the other layout's tag, so a correctly tagged view
    // would throw IllegalArgumentException. A second put with the same key would replace the first
    // value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirmation, LAYOUT_ACTIVITYCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country_code, LAYOUT_ACTIVITYCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modification, LAYOUT_ACTIVITYMODIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_near_me, LAYOUT_ACTIVITYNEARME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_no_cars_recommended, LAYOUT_ACTIVITYNOCARSRECOMMENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_res_start, LAYOUT_ACTIVITYRESSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.affirm_and_debit_fee_payment_design, LAYOUT_AFFIRMANDDEBITFEEPAYMENTDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ancillary_item, LAYOUT_ANCILLARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ancillary_item_xo2, LAYOUT_ANCILLARYITEMXO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_car_details, LAYOUT_BOOKINGCARDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cancellation_better_deal, LAYOUT_CANCELLATIONBETTERDEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cancellation_confirmation_number, LAYOUT_CANCELLATIONCONFIRMATIONNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cancellation_confirmation_number_supplier, LAYOUT_CANCELLATIONCONFIRMATIONNUMBERSUPPLIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cancellation_contact_us, LAYOUT_CANCELLATIONCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cancellation_credit_card, LAYOUT_CANCELLATIONCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cancellation_deposit, LAYOUT_CANCELLATIONDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cancellation_missing_documents, LAYOUT_CANCELLATIONMISSINGDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cancellation_other, LAYOUT_CANCELLATIONOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_exstra_upsell_item, LAYOUT_CAREXSTRAUPSELLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_reservations_success, LAYOUT_CARRESERVATIONSSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_blue_insurance, LAYOUT_CARDBLUEINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_car_reservation, LAYOUT_CARDCARRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_child_seat, LAYOUT_CARDCHILDSEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_driver_details, LAYOUT_CARDDRIVERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_hotel, LAYOUT_CARDHOTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_hotel_cancellation_note, LAYOUT_CARDHOTELCANCELLATIONNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_hotel_info, LAYOUT_CARDHOTELINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_hotel_map, LAYOUT_CARDHOTELMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_hotel_price_displays, LAYOUT_CARDHOTELPRICEDISPLAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_hotel_reservation, LAYOUT_CARDHOTELRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_inclusions, LAYOUT_CARDINCLUSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_insurance, LAYOUT_CARDINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_paid_support_fee, LAYOUT_CARDPAIDSUPPORTFEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_paid_support_message, LAYOUT_CARDPAIDSUPPORTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_paid_support_rationale, LAYOUT_CARDPAIDSUPPORTRATIONALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_payment_breakdown, LAYOUT_CARDPAYMENTBREAKDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_pom, LAYOUT_CARDPOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_price_displays, LAYOUT_CARDPRICEDISPLAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_reservation_details, LAYOUT_CARDRESERVATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_tinder, LAYOUT_CARDTINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_trip_protection, LAYOUT_CARDTRIPPROTECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_view_hotels, LAYOUT_CARDVIEWHOTELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_view_insurance, LAYOUT_CARDVIEWINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carla_card_account_info_view, LAYOUT_CARLACARDACCOUNTINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carla_card_balance_view, LAYOUT_CARLACARDBALANCEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carla_card_form_inputs_layout, LAYOUT_CARLACARDFORMINPUTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carla_cash, LAYOUT_CARLACASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carla_web_view_fragment, LAYOUT_CARLAWEBVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choice_a_action_layout, LAYOUT_CHOICEAACTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_alert, LAYOUT_CUSTOMALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_code_alert, LAYOUT_CUSTOMCODEALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_xo2_to_xo1_popup, LAYOUT_CUSTOMXO2TOXO1POPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.default_toolbar_orange, LAYOUT_DEFAULTTOOLBARORANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.document_layout, LAYOUT_DOCUMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.double_text_and_start_center_image, LAYOUT_DOUBLETEXTANDSTARTCENTERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drop_off_layout, LAYOUT_DROPOFFLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cancellation_confirm, LAYOUT_FRAGMENTCANCELLATIONCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cancellation_reason, LAYOUT_FRAGMENTCANCELLATIONREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_home, LAYOUT_FRAGMENTCARHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_carla_card_home, LAYOUT_FRAGMENTCARLACARDHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_carla_card_load_amount_page, LAYOUT_FRAGMENTCARLACARDLOADAMOUNTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connect_bank_account, LAYOUT_FRAGMENTCONNECTBANKACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us_options, LAYOUT_FRAGMENTCONTACTUSOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us_post_cancel, LAYOUT_FRAGMENTCONTACTUSPOSTCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_date_picker, LAYOUT_FRAGMENTDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_document_sign, LAYOUT_FRAGMENTDOCUMENTSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_document_upload, LAYOUT_FRAGMENTDOCUMENTUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_extra_protection_upsell, LAYOUT_FRAGMENTEXTRAPROTECTIONUPSELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorites_page, LAYOUT_FRAGMENTFAVORITESPAGE);
    // R.layout.fragment_home maps to 73. An R.layout id with no put here gets 0 back from the
    // lookup, and getDataBinder then returns null without reading the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotel_car_rental_details_success, LAYOUT_FRAGMENTHOTELCARRENTALDETAILSSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotel_carousel, LAYOUT_FRAGMENTHOTELCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotel_catalog, LAYOUT_FRAGMENTHOTELCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotel_credentials, LAYOUT_FRAGMENTHOTELCREDENTIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotel_details, LAYOUT_FRAGMENTHOTELDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotel_details_success, LAYOUT_FRAGMENTHOTELDETAILSSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotel_home, LAYOUT_FRAGMENTHOTELHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotel_map, LAYOUT_FRAGMENTHOTELMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotel_map_select, LAYOUT_FRAGMENTHOTELMAPSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotel_payment, LAYOUT_FRAGMENTHOTELPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotel_success, LAYOUT_FRAGMENTHOTELSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotel_with_car, LAYOUT_FRAGMENTHOTELWITHCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info_bag, LAYOUT_FRAGMENTINFOBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location_search, LAYOUT_FRAGMENTLOCATIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manuel_bank_account_confirm, LAYOUT_FRAGMENTMANUELBANKACCOUNTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paid_support, LAYOUT_FRAGMENTPAIDSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pick_up_assistant, LAYOUT_FRAGMENTPICKUPASSISTANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post_cancel, LAYOUT_FRAGMENTPOSTCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post_cancel_success, LAYOUT_FRAGMENTPOSTCANCELSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_policy, LAYOUT_FRAGMENTPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promo_code, LAYOUT_FRAGMENTPROMOCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refer_a_friend, LAYOUT_FRAGMENTREFERAFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rental_details_confirm, LAYOUT_FRAGMENTRENTALDETAILSCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_requirements_confirm, LAYOUT_FRAGMENTREQUIREMENTSCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reservation_details, LAYOUT_FRAGMENTRESERVATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reservation_upsell_list, LAYOUT_FRAGMENTRESERVATIONUPSELLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reservations, LAYOUT_FRAGMENTRESERVATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reservations_card_list, LAYOUT_FRAGMENTRESERVATIONSCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_roadside_success_layout, LAYOUT_FRAGMENTROADSIDESUCCESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signature_draw, LAYOUT_FRAGMENTSIGNATUREDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support_child_item_list, LAYOUT_FRAGMENTSUPPORTCHILDITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support_child_list, LAYOUT_FRAGMENTSUPPORTCHILDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support_detail_list, LAYOUT_FRAGMENTSUPPORTDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support_list, LAYOUT_FRAGMENTSUPPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_three_ds, LAYOUT_FRAGMENTTHREEDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upgrade_details, LAYOUT_FRAGMENTUPGRADEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upgrade_list, LAYOUT_FRAGMENTUPGRADELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_driver_licence, LAYOUT_FRAGMENTUPLOADDRIVERLICENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_credit, LAYOUT_FRAGMENTUSERCREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_code, LAYOUT_FRAGMENTVERIFYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_email, LAYOUT_FRAGMENTVERIFYEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_screen_popup, LAYOUT_HOMESCREENPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hotel_car_package_info_card, LAYOUT_HOTELCARPACKAGEINFOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hotel_card_credentials, LAYOUT_HOTELCARDCREDENTIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hotel_card_res_layout, LAYOUT_HOTELCARDRESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hotel_success_view_pager, LAYOUT_HOTELSUCCESSVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.important_info_item, LAYOUT_IMPORTANTINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inclusion_item, LAYOUT_INCLUSIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_bag_child_item, LAYOUT_INFOBAGCHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_bag_parent_item, LAYOUT_INFOBAGPARENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.insurance_items, LAYOUT_INSURANCEITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_amenities, LAYOUT_ITEMAMENITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_no_cars_recommended, LAYOUT_ITEMNOCARSRECOMMENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_of_cars_with_hotel, LAYOUT_ITEMOFCARSWITHHOTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_of_listview_layout, LAYOUT_ITEMOFLISTVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_of_survey, LAYOUT_ITEMOFSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_upgrade, LAYOUT_ITEMUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cancellation_new, LAYOUT_LAYOUTCANCELLATIONNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cancellation_old, LAYOUT_LAYOUTCANCELLATIONOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pickup, LAYOUT_LAYOUTPICKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.load_ath_transfer_view, LAYOUT_LOADATHTRANSFERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.load_info_response_popup, LAYOUT_LOADINFORESPONSEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.load_into_wallet_pay_layout, LAYOUT_LOADINTOWALLETPAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_list_item, LAYOUT_LOCATIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_car_bottom_image, LAYOUT_NOCARBOTTOMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.option_checkbox, LAYOUT_OPTIONCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.option_choice, LAYOUT_OPTIONCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.option_form, LAYOUT_OPTIONFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_detail_item, LAYOUT_PAYMENTDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_car_prepayment_info, LAYOUT_POPUPCARPREPAYMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_car_price_info, LAYOUT_POPUPCARPRICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_car_price_info_item, LAYOUT_POPUPCARPRICEINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_hotel_tc, LAYOUT_POPUPHOTELTC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_important_info, LAYOUT_POPUPIMPORTANTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_pay_at_counter_info, LAYOUT_POPUPPAYATCOUNTERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_pay_when_booked, LAYOUT_POPUPPAYWHENBOOKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_success, LAYOUT_POPUPSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_tc, LAYOUT_POPUPTC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_waitlist_fee_info, LAYOUT_POPUPWAITLISTFEEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_cancel_option_item, LAYOUT_POSTCANCELOPTIONITEM);
    // These two puts differ only in where the underscore falls inside the R field name. The values
    // 155 and 156 keep them apart even though the constant names look alike.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.price_breakdown_displays, LAYOUT_PRICEBREAKDOWNDISPLAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pricebreakdown_ancillary_item, LAYOUT_PRICEBREAKDOWNANCILLARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refer_a_friend_card, LAYOUT_REFERAFRIENDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.required_document_parent, LAYOUT_REQUIREDDOCUMENTPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reservation_card, LAYOUT_RESERVATIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.roadside_assistance_layout, LAYOUT_ROADSIDEASSISTANCELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_your_code_card, LAYOUT_SHAREYOURCODECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signme_for_carlaplus_layout, LAYOUT_SIGNMEFORCARLAPLUSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.survey_popup, LAYOUT_SURVEYPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.track_message_card, LAYOUT_TRACKMESSAGECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_first_info_popups, LAYOUT_TRANSACTIONFIRSTINFOPOPUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transfer_info_pop_up, LAYOUT_TRANSFERINFOPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transfer_info_pop_up_error, LAYOUT_TRANSFERINFOPOPUPERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upsell_car_reservation, LAYOUT_UPSELLCARRESERVATION);
    // Last of 169 puts. A layout added to the switch must also be added here, or its case can
    // never be reached, because get would return 0 for its id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_credit_action, LAYOUT_USERCREDITACTION);
  }

  /**
   * Builds the binding for a single root view. layoutId is an R.layout resource id, not a local
   * number. There are three outcomes: a new binding when the id is known and the tag matches, null
   * when the id is not in the table, and an exception when the id is known but the tag is missing
   * or different.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.popup_tc yields 152, the value the switch below branches on. An id that
    // was never put into the table yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive number goes on; anything else falls to the final return null. An unknown
    // layout is therefore reported by a null result rather than an exception, and its view's tag
    // is never inspected.
    if(localizedLayoutId > 0) {
      // The tag is read as a plain Object, and the cases below compare it against String literals.
      final Object tag = view.getTag();
      // For a known layout, a null tag fails here, before the switch, so this error names no
      // layout. A tag that is present but wrong reaches its case and gets a message that does name
      // the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There are 169 cases, one per local number, and no default branch. Every value stored in
      // the table has a case, so a positive number always ends in either a return or a throw
      // inside the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBOOKING: {
          // equals on the String literal is false for anything that is not an equal String. A
          // non-String tag, an Integer for instance, therefore takes the throw below.
          if ("layout/activity_booking_0".equals(tag)) {
            // Each call constructs a new binding object around the given view. This class keeps no
            // reference to it, so repeated calls for the same view yield distinct binding objects.
            return new ActivityBookingBindingImpl(component, view);
          }
          // The message names the layout and appends the tag's string form. For example, a view
          // tagged "layout/activity_booking_1" passed with this layout id produces "The tag for
          // activity_booking is invalid. Received: layout/activity_booking_1".
          throw new IllegalArgumentException("The tag for activity_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMATION: {
          if ("layout/activity_confirmation_0".equals(tag)) {
            return new ActivityConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUNTRYCODE: {
          if ("layout/activity_country_code_0".equals(tag)) {
            // The DataBindingComponent and the view are passed to the constructor unchanged. This
            // method does not check the component for null and forwards whatever it was given.
            return new ActivityCountryCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_country_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFICATION: {
          if ("layout/activity_modification_0".equals(tag)) {
            return new ActivityModificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEARME: {
          if ("layout/activity_near_me_0".equals(tag)) {
            return new ActivityNearMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_near_me is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOCARSRECOMMENDED: {
          if ("layout/activity_no_cars_recommended_0".equals(tag)) {
            // This tag builds ActivityNoCarsRecommendedBindingImpl. The item_ layout with the same
            // stem has its own case near the end of the switch and its own binding class.
            return new ActivityNoCarsRecommendedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_no_cars_recommended is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESSTART: {
          if ("layout/activity_res_start_0".equals(tag)) {
            return new ActivityResStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_res_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_AFFIRMANDDEBITFEEPAYMENTDESIGN: {
          if ("layout/affirm_and_debit_fee_payment_design_0".equals(tag)) {
            return new AffirmAndDebitFeePaymentDesignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for affirm_and_debit_fee_payment_design is invalid. Received: " + tag);
        }
        case  LAYOUT_ANCILLARYITEM: {
          if ("layout/ancillary_item_0".equals(tag)) {
            return new AncillaryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ancillary_item is invalid. Received: " + tag);
        }
        // Case 11 accepts only "layout/ancillary_item_xo2_0". A view tagged
        // "layout/ancillary_item_0", which is valid for case 10, still throws here: the tag is
        // checked against the layout the caller named, not searched across every layout.
        case  LAYOUT_ANCILLARYITEMXO2: {
          if ("layout/ancillary_item_xo2_0".equals(tag)) {
            return new AncillaryItemXo2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ancillary_item_xo2 is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKINGCARDETAILS: {
          if ("layout/booking_car_details_0".equals(tag)) {
            return new BookingCarDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for booking_car_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CANCELLATIONBETTERDEAL: {
          if ("layout/cancellation_better_deal_0".equals(tag)) {
            // The cancellation_ cases, 13 to 20, start here. Each throw names its layout as the
            // file name is written, so a wrong tag for case 18 reports "The tag for
            // cancellation_deposit is invalid".
            return new CancellationBetterDealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cancellation_better_deal is invalid. Received: " + tag);
        }
        case  LAYOUT_CANCELLATIONCONFIRMATIONNUMBER: {
          if ("layout/cancellation_confirmation_number_0".equals(tag)) {
            return new CancellationConfirmationNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cancellation_confirmation_number is invalid. Received: " + tag);
        }
        case  LAYOUT_CANCELLATIONCONFIRMATIONNUMBERSUPPLIER: {
          // The supplier variant's tag contains cancellation_confirmation_number's tag text minus
          // its _0. Because equals compares the whole string, neither layout's tag is accepted by
          // the other's case.
          if ("layout/cancellation_confirmation_number_supplier_0".equals(tag)) {
            return new CancellationConfirmationNumberSupplierBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cancellation_confirmation_number_supplier is invalid. Received: " + tag);
        }
        case  LAYOUT_CANCELLATIONCONTACTUS: {
          if ("layout/cancellation_contact_us_0".equals(tag)) {
            return new CancellationContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cancellation_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_CANCELLATIONCREDITCARD: {
          if ("layout/cancellation_credit_card_0".equals(tag)) {
            return new CancellationCreditCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cancellation_credit_card is invalid. Received: " + tag);
        }
        case  LAYOUT_CANCELLATIONDEPOSIT: {
          if ("layout/cancellation_deposit_0".equals(tag)) {
            return new CancellationDepositBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cancellation_deposit is invalid. Received: " + tag);
        }
        case  LAYOUT_CANCELLATIONMISSINGDOCUMENTS: {
          if ("layout/cancellation_missing_documents_0".equals(tag)) {
            return new CancellationMissingDocumentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cancellation_missing_documents is invalid. Received: " + tag);
        }
        case  LAYOUT_CANCELLATIONOTHER: {
          if ("layout/cancellation_other_0".equals(tag)) {
            return new CancellationOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cancellation_other is invalid. Received: " + tag);
        }
        case  LAYOUT_CAREXSTRAUPSELLITEM: {
          if ("layout/car_exstra_upsell_item_0".equals(tag)) {
            // The call shows that each imported binding class takes a (DataBindingComponent, View)
            // constructor. The import list at the top names each class used in these cases.
            return new CarExstraUpsellItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_exstra_upsell_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CARRESERVATIONSSUCCESS: {
          if ("layout/car_reservations_success_0".equals(tag)) {
            return new CarReservationsSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_reservations_success is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDBLUEINSURANCE: {
          if ("layout/card_blue_insurance_0".equals(tag)) {
            // The card_ cases start here. The class built in each is the file name in camel case
            // with BindingImpl appended, CardBlueInsuranceBindingImpl for card_blue_insurance.
            return new CardBlueInsuranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_blue_insurance is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDCARRESERVATION: {
          if ("layout/card_car_reservation_0".equals(tag)) {
            return new CardCarReservationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_car_reservation is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDCHILDSEAT: {
          if ("layout/card_child_seat_0".equals(tag)) {
            return new CardChildSeatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_child_seat is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDDRIVERDETAILS: {
          if ("layout/card_driver_details_0".equals(tag)) {
            return new CardDriverDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_driver_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDHOTEL: {
          if ("layout/card_hotel_0".equals(tag)) {
            return new CardHotelBindingImpl(component, view);
          }
          // The message carries the layout name without the "layout/" prefix or the "_0" suffix,
          // so it reads "The tag for card_hotel is invalid. Received: " followed by the tag.
          throw new IllegalArgumentException("The tag for card_hotel is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDHOTELCANCELLATIONNOTE: {
          if ("layout/card_hotel_cancellation_note_0".equals(tag)) {
            return new CardHotelCancellationNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_hotel_cancellation_note is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDHOTELINFO: {
          if ("layout/card_hotel_info_0".equals(tag)) {
            return new CardHotelInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_hotel_info is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDHOTELMAP: {
          if ("layout/card_hotel_map_0".equals(tag)) {
            return new CardHotelMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_hotel_map is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDHOTELPRICEDISPLAYS: {
          if ("layout/card_hotel_price_displays_0".equals(tag)) {
            return new CardHotelPriceDisplaysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_hotel_price_displays is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDHOTELRESERVATION: {
          if ("layout/card_hotel_reservation_0".equals(tag)) {
            return new CardHotelReservationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_hotel_reservation is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDINCLUSIONS: {
          if ("layout/card_inclusions_0".equals(tag)) {
            return new CardInclusionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_inclusions is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDINSURANCE: {
          if ("layout/card_insurance_0".equals(tag)) {
            return new CardInsuranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_insurance is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDPAIDSUPPORTFEE: {
          if ("layout/card_paid_support_fee_0".equals(tag)) {
            return new CardPaidSupportFeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_paid_support_fee is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDPAIDSUPPORTMESSAGE: {
          if ("layout/card_paid_support_message_0".equals(tag)) {
            return new CardPaidSupportMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_paid_support_message is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDPAIDSUPPORTRATIONALE: {
          if ("layout/card_paid_support_rationale_0".equals(tag)) {
            return new CardPaidSupportRationaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_paid_support_rationale is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDPAYMENTBREAKDOWN: {
          if ("layout/card_payment_breakdown_0".equals(tag)) {
            return new CardPaymentBreakdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_payment_breakdown is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDPOM: {
          if ("layout/card_pom_0".equals(tag)) {
            return new CardPomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_pom is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDPRICEDISPLAYS: {
          if ("layout/card_price_displays_0".equals(tag)) {
            return new CardPriceDisplaysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_price_displays is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDRESERVATIONDETAILS: {
          if ("layout/card_reservation_details_0".equals(tag)) {
            return new CardReservationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_reservation_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDTINDER: {
          if ("layout/card_tinder_0".equals(tag)) {
            return new CardTinderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_tinder is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDTRIPPROTECTION: {
          if ("layout/card_trip_protection_0".equals(tag)) {
            return new CardTripProtectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_trip_protection is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDVIEWHOTELS: {
          if ("layout/card_view_hotels_0".equals(tag)) {
            return new CardViewHotelsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_view_hotels is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDVIEWINSURANCE: {
          if ("layout/card_view_insurance_0".equals(tag)) {
            return new CardViewInsuranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_view_insurance is invalid. Received: " + tag);
        }
        case  LAYOUT_CARLACARDACCOUNTINFOVIEW: {
          if ("layout/carla_card_account_info_view_0".equals(tag)) {
            return new CarlaCardAccountInfoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carla_card_account_info_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CARLACARDBALANCEVIEW: {
          if ("layout/carla_card_balance_view_0".equals(tag)) {
            return new CarlaCardBalanceViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carla_card_balance_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CARLACARDFORMINPUTSLAYOUT: {
          if ("layout/carla_card_form_inputs_layout_0".equals(tag)) {
            return new CarlaCardFormInputsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carla_card_form_inputs_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CARLACASH: {
          if ("layout/carla_cash_0".equals(tag)) {
            return new CarlaCashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carla_cash is invalid. Received: " + tag);
        }
        case  LAYOUT_CARLAWEBVIEWFRAGMENT: {
          if ("layout/carla_web_view_fragment_0".equals(tag)) {
            return new CarlaWebViewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carla_web_view_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOICEAACTIONLAYOUT: {
          if ("layout/choice_a_action_layout_0".equals(tag)) {
            return new ChoiceAActionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choice_a_action_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMALERT: {
          if ("layout/custom_alert_0".equals(tag)) {
            return new CustomAlertBindingImpl(component, view);
          }
          // A custom_code_alert view passed with the custom_alert id lands here and throws with
          // "The tag for custom_alert is invalid", even though its tag is valid for the next case.
          throw new IllegalArgumentException("The tag for custom_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMCODEALERT: {
          if ("layout/custom_code_alert_0".equals(tag)) {
            return new CustomCodeAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_code_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMXO2TOXO1POPUP: {
          if ("layout/custom_xo2_to_xo1_popup_0".equals(tag)) {
            return new CustomXo2ToXo1PopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_xo2_to_xo1_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_DEFAULTTOOLBARORANGE: {
          if ("layout/default_toolbar_orange_0".equals(tag)) {
            return new DefaultToolbarOrangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for default_toolbar_orange is invalid. Received: " + tag);
        }
        case  LAYOUT_DOCUMENTLAYOUT: {
          if ("layout/document_layout_0".equals(tag)) {
            return new DocumentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for document_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DOUBLETEXTANDSTARTCENTERIMAGE: {
          // The tag on the inflated view must equal this long literal exactly, character for
          // character. Any difference between the two turns every use of this layout through
          // getDataBinder into IllegalArgumentException.
          if ("layout/double_text_and_start_center_image_0".equals(tag)) {
            return new DoubleTextAndStartCenterImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for double_text_and_start_center_image is invalid. Received: " + tag);
        }
        case  LAYOUT_DROPOFFLAYOUT: {
          if ("layout/drop_off_layout_0".equals(tag)) {
            return new DropOffLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drop_off_layout is invalid. Received: " + tag);
        }
        // From here to the fragment_verify_email case, the fifty-six fragment_ cases repeat the
        // check-then-construct pattern with their own literal.
        case  LAYOUT_FRAGMENTCANCELLATIONCONFIRM: {
          if ("layout/fragment_cancellation_confirm_0".equals(tag)) {
            return new FragmentCancellationConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cancellation_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCANCELLATIONREASON: {
          if ("layout/fragment_cancellation_reason_0".equals(tag)) {
            return new FragmentCancellationReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cancellation_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARHOME: {
          if ("layout/fragment_car_home_0".equals(tag)) {
            return new FragmentCarHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_car_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARLACARDHOME: {
          if ("layout/fragment_carla_card_home_0".equals(tag)) {
            return new FragmentCarlaCardHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_carla_card_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARLACARDLOADAMOUNTPAGE: {
          if ("layout/fragment_carla_card_load_amount_page_0".equals(tag)) {
            return new FragmentCarlaCardLoadAmountPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_carla_card_load_amount_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONNECTBANKACCOUNT: {
          if ("layout/fragment_connect_bank_account_0".equals(tag)) {
            return new FragmentConnectBankAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_connect_bank_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTUS: {
          if ("layout/fragment_contact_us_0".equals(tag)) {
            return new FragmentContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTUSOPTIONS: {
          if ("layout/fragment_contact_us_options_0".equals(tag)) {
            return new FragmentContactUsOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_us_options is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTUSPOSTCANCEL: {
          if ("layout/fragment_contact_us_post_cancel_0".equals(tag)) {
            return new FragmentContactUsPostCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_us_post_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATEPICKER: {
          if ("layout/fragment_date_picker_0".equals(tag)) {
            return new FragmentDatePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_date_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCUMENTSIGN: {
          if ("layout/fragment_document_sign_0".equals(tag)) {
            return new FragmentDocumentSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_document_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCUMENTUPLOAD: {
          if ("layout/fragment_document_upload_0".equals(tag)) {
            return new FragmentDocumentUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_document_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXTRAPROTECTIONUPSELL: {
          if ("layout/fragment_extra_protection_upsell_0".equals(tag)) {
            return new FragmentExtraProtectionUpsellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_extra_protection_upsell is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITESPAGE: {
          if ("layout/fragment_favorites_page_0".equals(tag)) {
            return new FragmentFavoritesPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorites_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          // fragment_home's tag is the shortest in the fragment run. Because equals needs an exact
          // match, a tag such as layout/fragment_hotel_home_0 never satisfies it despite sharing
          // the _home_0 ending.
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOTELCARRENTALDETAILSSUCCESS: {
          if ("layout/fragment_hotel_car_rental_details_success_0".equals(tag)) {
            return new FragmentHotelCarRentalDetailsSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hotel_car_rental_details_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOTELCAROUSEL: {
          // This literal and the fragment_hotel_car_rental_details_success literal two cases
          // earlier first differ at one character, 'o' versus '_', after "fragment_hotel_car".
          if ("layout/fragment_hotel_carousel_0".equals(tag)) {
            return new FragmentHotelCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hotel_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOTELCATALOG: {
          if ("layout/fragment_hotel_catalog_0".equals(tag)) {
            return new FragmentHotelCatalogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hotel_catalog is invalid. Received: " + tag);
        }
        // fragment_hotel_credentials (77) and hotel_card_credentials (117) have separate cases and
        // separate binding classes despite the shared word.
        case  LAYOUT_FRAGMENTHOTELCREDENTIALS: {
          if ("layout/fragment_hotel_credentials_0".equals(tag)) {
            return new FragmentHotelCredentialsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hotel_credentials is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOTELDETAILS: {
          if ("layout/fragment_hotel_details_0".equals(tag)) {
            return new FragmentHotelDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hotel_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOTELDETAILSSUCCESS: {
          if ("layout/fragment_hotel_details_success_0".equals(tag)) {
            return new FragmentHotelDetailsSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hotel_details_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOTELHOME: {
          if ("layout/fragment_hotel_home_0".equals(tag)) {
            return new FragmentHotelHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hotel_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOTELMAP: {
          if ("layout/fragment_hotel_map_0".equals(tag)) {
            return new FragmentHotelMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hotel_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOTELMAPSELECT: {
          if ("layout/fragment_hotel_map_select_0".equals(tag)) {
            return new FragmentHotelMapSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hotel_map_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOTELPAYMENT: {
          if ("layout/fragment_hotel_payment_0".equals(tag)) {
            return new FragmentHotelPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hotel_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOTELSUCCESS: {
          if ("layout/fragment_hotel_success_0".equals(tag)) {
            return new FragmentHotelSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hotel_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOTELWITHCAR: {
          if ("layout/fragment_hotel_with_car_0".equals(tag)) {
            return new FragmentHotelWithCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hotel_with_car is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFOBAG: {
          if ("layout/fragment_info_bag_0".equals(tag)) {
            return new FragmentInfoBagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info_bag is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATIONSEARCH: {
          if ("layout/fragment_location_search_0".equals(tag)) {
            return new FragmentLocationSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANUELBANKACCOUNTCONFIRM: {
          if ("layout/fragment_manuel_bank_account_confirm_0".equals(tag)) {
            return new FragmentManuelBankAccountConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manuel_bank_account_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAIDSUPPORT: {
          if ("layout/fragment_paid_support_0".equals(tag)) {
            return new FragmentPaidSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paid_support is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPICKUPASSISTANT: {
          if ("layout/fragment_pick_up_assistant_0".equals(tag)) {
            return new FragmentPickUpAssistantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pick_up_assistant is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSTCANCEL: {
          if ("layout/fragment_post_cancel_0".equals(tag)) {
            return new FragmentPostCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_post_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSTCANCELSUCCESS: {
          if ("layout/fragment_post_cancel_success_0".equals(tag)) {
            return new FragmentPostCancelSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_post_cancel_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACYPOLICY: {
          if ("layout/fragment_privacy_policy_0".equals(tag)) {
            return new FragmentPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROMOCODE: {
          if ("layout/fragment_promo_code_0".equals(tag)) {
            return new FragmentPromoCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_promo_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFERAFRIEND: {
          if ("layout/fragment_refer_a_friend_0".equals(tag)) {
            return new FragmentReferAFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refer_a_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRENTALDETAILSCONFIRM: {
          if ("layout/fragment_rental_details_confirm_0".equals(tag)) {
            return new FragmentRentalDetailsConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rental_details_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREQUIREMENTSCONFIRM: {
          if ("layout/fragment_requirements_confirm_0".equals(tag)) {
            return new FragmentRequirementsConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_requirements_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESERVATIONDETAILS: {
          if ("layout/fragment_reservation_details_0".equals(tag)) {
            return new FragmentReservationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reservation_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESERVATIONUPSELLLIST: {
          if ("layout/fragment_reservation_upsell_list_0".equals(tag)) {
            return new FragmentReservationUpsellListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reservation_upsell_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESERVATIONS: {
          // Only layout/fragment_reservations_0 is accepted here. fragment_reservations_card_list,
          // in the next case, is another layout with its own binding class.
          if ("layout/fragment_reservations_0".equals(tag)) {
            return new FragmentReservationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reservations is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESERVATIONSCARDLIST: {
          if ("layout/fragment_reservations_card_list_0".equals(tag)) {
            return new FragmentReservationsCardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reservations_card_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROADSIDESUCCESSLAYOUT: {
          if ("layout/fragment_roadside_success_layout_0".equals(tag)) {
            return new FragmentRoadsideSuccessLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_roadside_success_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNATUREDRAW: {
          if ("layout/fragment_signature_draw_0".equals(tag)) {
            return new FragmentSignatureDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signature_draw is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPORTCHILDITEMLIST: {
          if ("layout/fragment_support_child_item_list_0".equals(tag)) {
            return new FragmentSupportChildItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_support_child_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPORTCHILDLIST: {
          if ("layout/fragment_support_child_list_0".equals(tag)) {
            return new FragmentSupportChildListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_support_child_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPORTDETAILLIST: {
          if ("layout/fragment_support_detail_list_0".equals(tag)) {
            return new FragmentSupportDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_support_detail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPORTLIST: {
          if ("layout/fragment_support_list_0".equals(tag)) {
            return new FragmentSupportListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_support_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHREEDS: {
          if ("layout/fragment_three_ds_0".equals(tag)) {
            return new FragmentThreeDsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_three_ds is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPGRADEDETAILS: {
          if ("layout/fragment_upgrade_details_0".equals(tag)) {
            return new FragmentUpgradeDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upgrade_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPGRADELIST: {
          if ("layout/fragment_upgrade_list_0".equals(tag)) {
            return new FragmentUpgradeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upgrade_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPLOADDRIVERLICENCE: {
          if ("layout/fragment_upload_driver_licence_0".equals(tag)) {
            return new FragmentUploadDriverLicenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upload_driver_licence is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERCREDIT: {
          if ("layout/fragment_user_credit_0".equals(tag)) {
            return new FragmentUserCreditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_credit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYCODE: {
          if ("layout/fragment_verify_code_0".equals(tag)) {
            return new FragmentVerifyCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYEMAIL: {
          if ("layout/fragment_verify_email_0".equals(tag)) {
            return new FragmentVerifyEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_email is invalid. Received: " + tag);
        }
        // home_screen_popup starts the last 55 cases, 115 to 169, covering every layout whose file
        // name sorts after the fragment_ run.
        case  LAYOUT_HOMESCREENPOPUP: {
          if ("layout/home_screen_popup_0".equals(tag)) {
            return new HomeScreenPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_screen_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_HOTELCARPACKAGEINFOCARD: {
          if ("layout/hotel_car_package_info_card_0".equals(tag)) {
            return new HotelCarPackageInfoCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hotel_car_package_info_card is invalid. Received: " + tag);
        }
        case  LAYOUT_HOTELCARDCREDENTIALS: {
          if ("layout/hotel_card_credentials_0".equals(tag)) {
            return new HotelCardCredentialsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hotel_card_credentials is invalid. Received: " + tag);
        }
        case  LAYOUT_HOTELCARDRESLAYOUT: {
          if ("layout/hotel_card_res_layout_0".equals(tag)) {
            return new HotelCardResLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hotel_card_res_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOTELSUCCESSVIEWPAGER: {
          if ("layout/hotel_success_view_pager_0".equals(tag)) {
            return new HotelSuccessViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hotel_success_view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_IMPORTANTINFOITEM: {
          if ("layout/important_info_item_0".equals(tag)) {
            return new ImportantInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for important_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUSIONITEM: {
          if ("layout/inclusion_item_0".equals(tag)) {
            return new InclusionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inclusion_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INFOBAGCHILDITEM: {
          if ("layout/info_bag_child_item_0".equals(tag)) {
            return new InfoBagChildItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for info_bag_child_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INFOBAGPARENTITEM: {
          if ("layout/info_bag_parent_item_0".equals(tag)) {
            return new InfoBagParentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for info_bag_parent_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INSURANCEITEMS: {
          if ("layout/insurance_items_0".equals(tag)) {
            return new InsuranceItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for insurance_items is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAMENITIES: {
          if ("layout/item_amenities_0".equals(tag)) {
            return new ItemAmenitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_amenities is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOCARSRECOMMENDED: {
          if ("layout/item_no_cars_recommended_0".equals(tag)) {
            return new ItemNoCarsRecommendedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_no_cars_recommended is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFCARSWITHHOTEL: {
          if ("layout/item_of_cars_with_hotel_0".equals(tag)) {
            return new ItemOfCarsWithHotelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_of_cars_with_hotel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFLISTVIEWLAYOUT: {
          if ("layout/item_of_listview_layout_0".equals(tag)) {
            return new ItemOfListviewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_of_listview_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFSURVEY: {
          if ("layout/item_of_survey_0".equals(tag)) {
            return new ItemOfSurveyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_of_survey is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUPGRADE: {
          if ("layout/item_upgrade_0".equals(tag)) {
            return new ItemUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCANCELLATIONNEW: {
          // The tag text reads layout/layout_cancellation_new_0. The first "layout/" is the prefix
          // shared by every literal in this switch, and the second "layout" is part of the file
          // name.
          if ("layout/layout_cancellation_new_0".equals(tag)) {
            return new LayoutCancellationNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cancellation_new is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCANCELLATIONOLD: {
          if ("layout/layout_cancellation_old_0".equals(tag)) {
            return new LayoutCancellationOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cancellation_old is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPICKUP: {
          if ("layout/layout_pickup_0".equals(tag)) {
            return new LayoutPickupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pickup is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADATHTRANSFERVIEW: {
          if ("layout/load_ath_transfer_view_0".equals(tag)) {
            return new LoadAthTransferViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for load_ath_transfer_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINFORESPONSEPOPUP: {
          if ("layout/load_info_response_popup_0".equals(tag)) {
            return new LoadInfoResponsePopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for load_info_response_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINTOWALLETPAYLAYOUT: {
          if ("layout/load_into_wallet_pay_layout_0".equals(tag)) {
            return new LoadIntoWalletPayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for load_into_wallet_pay_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONLISTITEM: {
          if ("layout/location_list_item_0".equals(tag)) {
            return new LocationListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for location_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVHEADERMAIN: {
          if ("layout/nav_header_main_0".equals(tag)) {
            return new NavHeaderMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
        }
        case  LAYOUT_NOCARBOTTOMIMAGE: {
          if ("layout/no_car_bottom_image_0".equals(tag)) {
            return new NoCarBottomImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_car_bottom_image is invalid. Received: " + tag);
        }
        case  LAYOUT_OPTIONCHECKBOX: {
          if ("layout/option_checkbox_0".equals(tag)) {
            return new OptionCheckboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for option_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_OPTIONCHOICE: {
          if ("layout/option_choice_0".equals(tag)) {
            return new OptionChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for option_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_OPTIONFORM: {
          if ("layout/option_form_0".equals(tag)) {
            return new OptionFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for option_form is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTDETAILITEM: {
          if ("layout/payment_detail_item_0".equals(tag)) {
            return new PaymentDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCARPREPAYMENTINFO: {
          if ("layout/popup_car_prepayment_info_0".equals(tag)) {
            return new PopupCarPrepaymentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_car_prepayment_info is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCARPRICEINFO: {
          if ("layout/popup_car_price_info_0".equals(tag)) {
            return new PopupCarPriceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_car_price_info is invalid. Received: " + tag);
        }
        // This case sits right after popup_car_price_info's. Passing either layout's root with the
        // other's id throws IllegalArgumentException rather than binding the other class.
        case  LAYOUT_POPUPCARPRICEINFOITEM: {
          if ("layout/popup_car_price_info_item_0".equals(tag)) {
            return new PopupCarPriceInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_car_price_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPHOTELTC: {
          if ("layout/popup_hotel_tc_0".equals(tag)) {
            return new PopupHotelTcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_hotel_tc is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPIMPORTANTINFO: {
          if ("layout/popup_important_info_0".equals(tag)) {
            return new PopupImportantInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_important_info is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPPAYATCOUNTERINFO: {
          if ("layout/popup_pay_at_counter_info_0".equals(tag)) {
            return new PopupPayAtCounterInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_pay_at_counter_info is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPPAYWHENBOOKED: {
          if ("layout/popup_pay_when_booked_0".equals(tag)) {
            return new PopupPayWhenBookedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_pay_when_booked is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSUCCESS: {
          if ("layout/popup_success_0".equals(tag)) {
            return new PopupSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_success is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPTC: {
          // popup_tc has one of the shortest literals. A view tagged layout/popup_hotel_tc_0 never
          // matches it, because comparison is by the whole string.
          if ("layout/popup_tc_0".equals(tag)) {
            return new PopupTcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_tc is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPWAITLISTFEEINFO: {
          if ("layout/popup_waitlist_fee_info_0".equals(tag)) {
            return new PopupWaitlistFeeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_waitlist_fee_info is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTCANCELOPTIONITEM: {
          if ("layout/post_cancel_option_item_0".equals(tag)) {
            return new PostCancelOptionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_cancel_option_item is invalid. Received: " + tag);
        }
        // Constant 155 selects the price_breakdown_displays tag, and 156 the
        // pricebreakdown_ancillary_item tag. The binding classes PriceBreakdownDisplaysBindingImpl
        // and PricebreakdownAncillaryItemBindingImpl keep the same split in their capitalization.
        case  LAYOUT_PRICEBREAKDOWNDISPLAYS: {
          if ("layout/price_breakdown_displays_0".equals(tag)) {
            return new PriceBreakdownDisplaysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for price_breakdown_displays is invalid. Received: " + tag);
        }
        case  LAYOUT_PRICEBREAKDOWNANCILLARYITEM: {
          if ("layout/pricebreakdown_ancillary_item_0".equals(tag)) {
            return new PricebreakdownAncillaryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pricebreakdown_ancillary_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REFERAFRIENDCARD: {
          if ("layout/refer_a_friend_card_0".equals(tag)) {
            return new ReferAFriendCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refer_a_friend_card is invalid. Received: " + tag);
        }
        case  LAYOUT_REQUIREDDOCUMENTPARENT: {
          if ("layout/required_document_parent_0".equals(tag)) {
            return new RequiredDocumentParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for required_document_parent is invalid. Received: " + tag);
        }
        // reservation_card (159) builds ReservationCardBindingImpl. card_car_reservation and
        // card_hotel_reservation, earlier in the switch, are different layouts with their own
        // cases.
        case  LAYOUT_RESERVATIONCARD: {
          if ("layout/reservation_card_0".equals(tag)) {
            return new ReservationCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reservation_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ROADSIDEASSISTANCELAYOUT: {
          if ("layout/roadside_assistance_layout_0".equals(tag)) {
            return new RoadsideAssistanceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for roadside_assistance_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREYOURCODECARD: {
          if ("layout/share_your_code_card_0".equals(tag)) {
            return new ShareYourCodeCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_your_code_card is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNMEFORCARLAPLUSLAYOUT: {
          if ("layout/signme_for_carlaplus_layout_0".equals(tag)) {
            return new SignmeForCarlaplusLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for signme_for_carlaplus_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SURVEYPOPUP: {
          if ("layout/survey_popup_0".equals(tag)) {
            return new SurveyPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for survey_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_TRACKMESSAGECARD: {
          if ("layout/track_message_card_0".equals(tag)) {
            return new TrackMessageCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for track_message_card is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONFIRSTINFOPOPUPS: {
          if ("layout/transaction_first_info_popups_0".equals(tag)) {
            return new TransactionFirstInfoPopupsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_first_info_popups is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSFERINFOPOPUP: {
          if ("layout/transfer_info_pop_up_0".equals(tag)) {
            return new TransferInfoPopUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transfer_info_pop_up is invalid. Received: " + tag);
        }
        // transfer_info_pop_up_error gets its own case and class. Its tag extends the previous
        // case's tag text, and the equality test keeps the two apart.
        case  LAYOUT_TRANSFERINFOPOPUPERROR: {
          if ("layout/transfer_info_pop_up_error_0".equals(tag)) {
            return new TransferInfoPopUpErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transfer_info_pop_up_error is invalid. Received: " + tag);
        }
        case  LAYOUT_UPSELLCARRESERVATION: {
          if ("layout/upsell_car_reservation_0".equals(tag)) {
            return new UpsellCarReservationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for upsell_car_reservation is invalid. Received: " + tag);
        }
        // Last case. After the switch, a positive number with no matching label would reach return
        // null, but the static table holds only values that have cases.
        case  LAYOUT_USERCREDITACTION: {
          if ("layout/user_credit_action_0".equals(tag)) {
            return new UserCreditActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_credit_action is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the R.layout id is absent from the table. The tag is not read on this
    // path, so a null-tagged view of an unknown layout also gets null.
    return null;
  }

  /**
   * Variant for a layout whose root is given as several views. It checks the array and the first
   * view's tag the same way the single-view method does. Since no number has a case, it then
   * returns null for every layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or zero-length array returns null before the lookup, so views[0] below is never read
    // from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same R.layout-to-local translation as the single-view method. A miss gives 0 and goes
    // straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined and later elements are not read. A null entry after
      // index 0 goes unnoticed here, while a null at index 0 fails on the getTag call.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same message as the single-view method. This is the only exception this method throws
        // itself.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no case labels, so for every positive number control leaves it at once and
      // the method returns null after the tag check.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a root view's tag string into an R.layout id.
   * That id is the value getDataBinder expects as its layoutId argument, not a local number.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once. HashMap.get would accept a null key, but no null key is ever
    // put, so that lookup could only miss.
    if (tag == null) {
      return 0;
    }
    // Keys must match exactly, case and suffix included. "layout/popup_tc_0" gives
    // R.layout.popup_tc, while "layout/popup_tc_1" or "Layout/popup_tc_0" gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing; without it, an unknown tag would throw
    // NullPointerException on conversion to int. 0 serves as the not-found answer, the same
    // sentinel the SparseIntArray returns.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name from InnerBrLookup. For example, 89 returns
   * "viewModel" and 0 returns "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it lacks, so an id outside 0 to 90, such as 91 or -1,
    // yields null. The caller receives that null unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers this one depends on. The list is built fresh on each call and holds one
   * new instance of the base-adapters library mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written fully qualified because that class has the same simple name as this one, and
    // importing it would clash with the DataBinderMapperImpl declared here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: the JVM initializes it, and so fills sKeys, only the first time sKeys is
   * touched. In this class that is the first convertBrIdToString call; getDataBinder and
   * getLayoutId never trigger it.
   */
  private static class InnerBrLookup {
    /**
     * The table holds 91 entries, ids 0 to 90 with no gaps. SparseArray sizes its key and value
     * arrays to at least the requested capacity, so the static block below fills them without
     * growing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(91);

    static {
      // Id 0 is "_all", matching the androidx data binding constant BR._all, whose value is 0.
      sKeys.put(0, "_all");
      // From id 1 upward the names run in ascending character order with capitals first. So "FRC"
      // is 1 and "adapter" 2, while the lower-case "frc" lands at 26; the two are different
      // variable names.
      sKeys.put(1, "FRC");
      sKeys.put(2, "adapter");
      sKeys.put(3, "addTaxesAndFeesXo2");
      sKeys.put(4, "alternativeModulerDesignsForXO1AndXO2");
      sKeys.put(5, "amenity");
      sKeys.put(6, "ancillaryQuote");
      sKeys.put(7, "callCenter");
      sKeys.put(8, "cancelArgs");
      sKeys.put(9, "cancelVisibility");
      sKeys.put(10, "cancellationOption");
      sKeys.put(11, "cancellationTerms");
      sKeys.put(12, "carBundle");
      sKeys.put(13, "carPolicy");
      sKeys.put(14, "carRentalProduct");
      sKeys.put(15, "carReservation");
      sKeys.put(16, "carSearchParams");
      sKeys.put(17, "cardDetails");
      sKeys.put(18, "confirmationNo");
      sKeys.put(19, "customAlertFields");
      sKeys.put(20, "deviceCountry");
      sKeys.put(21, "dropOff");
      sKeys.put(22, "dropOffDateTime");
      sKeys.put(23, "enable");
      sKeys.put(24, "extendedPrice");
      sKeys.put(25, "formField");
      // frc is distinct from FRC at id 1. SparseArray keys are the ids and the names are never
      // compared, so names that differ only in case coexist.
      sKeys.put(26, "frc");
      sKeys.put(27, "guidedTreeMode");
      sKeys.put(28, "hdServ");
      sKeys.put(29, "hotelEP");
      sKeys.put(30, "hotelName");
      sKeys.put(31, "hotelProduct");
      sKeys.put(32, "hotelProductParams");
      sKeys.put(33, "hotelReservation");
      sKeys.put(34, "hotelSearchParams");
      sKeys.put(35, "imageFlag");
      sKeys.put(36, "importantVisibility");
      sKeys.put(37, "inclusion");
      sKeys.put(38, "infoBagValue");
      sKeys.put(39, "infoItem");
      sKeys.put(40, "insuranceQuote");
      sKeys.put(41, "isTypePom");
      sKeys.put(42, "loadState");
      sKeys.put(43, "location");
      // mainVM (44) and modificationVM (45) keep their capitals. convertBrIdToString returns the
      // exact stored text.
      sKeys.put(44, "mainVM");
      sKeys.put(45, "modificationVM");
      sKeys.put(46, "notYetButtonText");
      sKeys.put(47, "params");
      sKeys.put(48, "pcParams");
      sKeys.put(49, "peaceOfMindQuote");
      sKeys.put(50, "pickup");
      sKeys.put(51, "pickupDateTime");
      sKeys.put(52, "priceBreakdownScript");
      sKeys.put(53, "priceInfo");
      sKeys.put(54, "priceInfoItem");
      sKeys.put(55, "priceItem");
      sKeys.put(56, "progress");
      sKeys.put(57, "protectUpsellItem");
      sKeys.put(58, "referralText");
      sKeys.put(59, "requiredDocument");
      // reservation (60) and reservationId (61) follow the prefix-first rule also seen in the
      // layout numbering.
      sKeys.put(60, "reservation");
      sKeys.put(61, "reservationId");
      sKeys.put(62, "searchArgs");
      sKeys.put(63, "selectedAmount");
      // The shouldShow names, 64 to 66, sort before the show names, 67 to 72, since "shou"
      // precedes "show".
      sKeys.put(64, "shouldShow");
      sKeys.put(65, "shouldShowDailyPrice");
      sKeys.put(66, "shouldShowViewHotelButton");
      sKeys.put(67, "showBNPLInfo");
      sKeys.put(68, "showCardView");
      sKeys.put(69, "showGPayIcon");
      sKeys.put(70, "showNewCarDetailsIcons");
      sKeys.put(71, "showPrepaidInfo");
      sKeys.put(72, "showUnlimitedMileageIcon");
      sKeys.put(73, "stationPair");
      sKeys.put(74, "supplierDetail");
      sKeys.put(75, "supplierUrl");
      sKeys.put(76, "supportPrice");
      sKeys.put(77, "tc");
      sKeys.put(78, "tcTitle");
      sKeys.put(79, "terms");
      sKeys.put(80, "title");
      sKeys.put(81, "tripProtectionQuote");
      sKeys.put(82, "underAgeDiscounted");
      sKeys.put(83, "upgrade");
      sKeys.put(84, "upgradeArgs");
      sKeys.put(85, "userDetails");
      sKeys.put(86, "userInfo");
      // vModel, viewModel and vm (87, 89, 90) are three separate names. The capital M puts vModel
      // ahead of verifyReason at 88.
      sKeys.put(87, "vModel");
      sKeys.put(88, "verifyReason");
      sKeys.put(89, "viewModel");
      // Highest id, 90; the table has no entry above it.
      sKeys.put(90, "vm");
    }
  }

  /**
   * Second holder class, initialized on the first getLayoutId call that gets past the null check.
   * It stores the inverse of the tag literals used in getDataBinder's switch.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, an initial capacity of 169 rounds up to a
     * 256-bucket table with a resize threshold of 192. The 169 puts below therefore never trigger
     * a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(169);

    static {
      // Keys are the same tag strings the switch compares against, and values are the same
      // R.layout fields the SparseIntArray uses as keys. Feeding getLayoutId's result back to
      // getDataBinder with the tagged view therefore reaches the case that accepts that tag.
      sKeys.put("layout/activity_booking_0", R.layout.activity_booking);
      sKeys.put("layout/activity_confirmation_0", R.layout.activity_confirmation);
      sKeys.put("layout/activity_country_code_0", R.layout.activity_country_code);
      sKeys.put("layout/activity_modification_0", R.layout.activity_modification);
      sKeys.put("layout/activity_near_me_0", R.layout.activity_near_me);
      sKeys.put("layout/activity_no_cars_recommended_0", R.layout.activity_no_cars_recommended);
      sKeys.put("layout/activity_res_start_0", R.layout.activity_res_start);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/affirm_and_debit_fee_payment_design_0", R.layout.affirm_and_debit_fee_payment_design);
      sKeys.put("layout/ancillary_item_0", R.layout.ancillary_item);
      // This key keeps the full stem before _0. HashMap compares keys with String.equals, so it is
      // never confused with layout/ancillary_item_0.
      sKeys.put("layout/ancillary_item_xo2_0", R.layout.ancillary_item_xo2);
      sKeys.put("layout/booking_car_details_0", R.layout.booking_car_details);
      sKeys.put("layout/cancellation_better_deal_0", R.layout.cancellation_better_deal);
      sKeys.put("layout/cancellation_confirmation_number_0", R.layout.cancellation_confirmation_number);
      sKeys.put("layout/cancellation_confirmation_number_supplier_0", R.layout.cancellation_confirmation_number_supplier);
      sKeys.put("layout/cancellation_contact_us_0", R.layout.cancellation_contact_us);
      sKeys.put("layout/cancellation_credit_card_0", R.layout.cancellation_credit_card);
      sKeys.put("layout/cancellation_deposit_0", R.layout.cancellation_deposit);
      sKeys.put("layout/cancellation_missing_documents_0", R.layout.cancellation_missing_documents);
      sKeys.put("layout/cancellation_other_0", R.layout.cancellation_other);
      sKeys.put("layout/car_exstra_upsell_item_0", R.layout.car_exstra_upsell_item);
      sKeys.put("layout/car_reservations_success_0", R.layout.car_reservations_success);
      sKeys.put("layout/card_blue_insurance_0", R.layout.card_blue_insurance);
      sKeys.put("layout/card_car_reservation_0", R.layout.card_car_reservation);
      sKeys.put("layout/card_child_seat_0", R.layout.card_child_seat);
      sKeys.put("layout/card_driver_details_0", R.layout.card_driver_details);
      sKeys.put("layout/card_hotel_0", R.layout.card_hotel);
      sKeys.put("layout/card_hotel_cancellation_note_0", R.layout.card_hotel_cancellation_note);
      sKeys.put("layout/card_hotel_info_0", R.layout.card_hotel_info);
      sKeys.put("layout/card_hotel_map_0", R.layout.card_hotel_map);
      sKeys.put("layout/card_hotel_price_displays_0", R.layout.card_hotel_price_displays);
      sKeys.put("layout/card_hotel_reservation_0", R.layout.card_hotel_reservation);
      sKeys.put("layout/card_inclusions_0", R.layout.card_inclusions);
      sKeys.put("layout/card_insurance_0", R.layout.card_insurance);
      sKeys.put("layout/card_paid_support_fee_0", R.layout.card_paid_support_fee);
      sKeys.put("layout/card_paid_support_message_0", R.layout.card_paid_support_message);
      sKeys.put("layout/card_paid_support_rationale_0", R.layout.card_paid_support_rationale);
      sKeys.put("layout/card_payment_breakdown_0", R.layout.card_payment_breakdown);
      sKeys.put("layout/card_pom_0", R.layout.card_pom);
      sKeys.put("layout/card_price_displays_0", R.layout.card_price_displays);
      sKeys.put("layout/card_reservation_details_0", R.layout.card_reservation_details);
      sKeys.put("layout/card_tinder_0", R.layout.card_tinder);
      sKeys.put("layout/card_trip_protection_0", R.layout.card_trip_protection);
      sKeys.put("layout/card_view_hotels_0", R.layout.card_view_hotels);
      sKeys.put("layout/card_view_insurance_0", R.layout.card_view_insurance);
      sKeys.put("layout/carla_card_account_info_view_0", R.layout.carla_card_account_info_view);
      sKeys.put("layout/carla_card_balance_view_0", R.layout.carla_card_balance_view);
      sKeys.put("layout/carla_card_form_inputs_layout_0", R.layout.carla_card_form_inputs_layout);
      sKeys.put("layout/carla_cash_0", R.layout.carla_cash);
      sKeys.put("layout/carla_web_view_fragment_0", R.layout.carla_web_view_fragment);
      sKeys.put("layout/choice_a_action_layout_0", R.layout.choice_a_action_layout);
      sKeys.put("layout/custom_alert_0", R.layout.custom_alert);
      sKeys.put("layout/custom_code_alert_0", R.layout.custom_code_alert);
      sKeys.put("layout/custom_xo2_to_xo1_popup_0", R.layout.custom_xo2_to_xo1_popup);
      sKeys.put("layout/default_toolbar_orange_0", R.layout.default_toolbar_orange);
      sKeys.put("layout/document_layout_0", R.layout.document_layout);
      sKeys.put("layout/double_text_and_start_center_image_0", R.layout.double_text_and_start_center_image);
      sKeys.put("layout/drop_off_layout_0", R.layout.drop_off_layout);
      sKeys.put("layout/fragment_cancellation_confirm_0", R.layout.fragment_cancellation_confirm);
      sKeys.put("layout/fragment_cancellation_reason_0", R.layout.fragment_cancellation_reason);
      sKeys.put("layout/fragment_car_home_0", R.layout.fragment_car_home);
      sKeys.put("layout/fragment_carla_card_home_0", R.layout.fragment_carla_card_home);
      sKeys.put("layout/fragment_carla_card_load_amount_page_0", R.layout.fragment_carla_card_load_amount_page);
      sKeys.put("layout/fragment_connect_bank_account_0", R.layout.fragment_connect_bank_account);
      sKeys.put("layout/fragment_contact_us_0", R.layout.fragment_contact_us);
      sKeys.put("layout/fragment_contact_us_options_0", R.layout.fragment_contact_us_options);
      sKeys.put("layout/fragment_contact_us_post_cancel_0", R.layout.fragment_contact_us_post_cancel);
      sKeys.put("layout/fragment_date_picker_0", R.layout.fragment_date_picker);
      sKeys.put("layout/fragment_document_sign_0", R.layout.fragment_document_sign);
      sKeys.put("layout/fragment_document_upload_0", R.layout.fragment_document_upload);
      sKeys.put("layout/fragment_extra_protection_upsell_0", R.layout.fragment_extra_protection_upsell);
      sKeys.put("layout/fragment_favorites_page_0", R.layout.fragment_favorites_page);
      // Example round trip: getLayoutId("layout/fragment_home_0") returns R.layout.fragment_home.
      // Passing that id to getDataBinder gives local number 73, whose case accepts the same string
      // and builds FragmentHomeBindingImpl.
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_hotel_car_rental_details_success_0", R.layout.fragment_hotel_car_rental_details_success);
      sKeys.put("layout/fragment_hotel_carousel_0", R.layout.fragment_hotel_carousel);
      sKeys.put("layout/fragment_hotel_catalog_0", R.layout.fragment_hotel_catalog);
      sKeys.put("layout/fragment_hotel_credentials_0", R.layout.fragment_hotel_credentials);
      sKeys.put("layout/fragment_hotel_details_0", R.layout.fragment_hotel_details);
      sKeys.put("layout/fragment_hotel_details_success_0", R.layout.fragment_hotel_details_success);
      sKeys.put("layout/fragment_hotel_home_0", R.layout.fragment_hotel_home);
      sKeys.put("layout/fragment_hotel_map_0", R.layout.fragment_hotel_map);
      sKeys.put("layout/fragment_hotel_map_select_0", R.layout.fragment_hotel_map_select);
      sKeys.put("layout/fragment_hotel_payment_0", R.layout.fragment_hotel_payment);
      sKeys.put("layout/fragment_hotel_success_0", R.layout.fragment_hotel_success);
      sKeys.put("layout/fragment_hotel_with_car_0", R.layout.fragment_hotel_with_car);
      sKeys.put("layout/fragment_info_bag_0", R.layout.fragment_info_bag);
      sKeys.put("layout/fragment_location_search_0", R.layout.fragment_location_search);
      sKeys.put("layout/fragment_manuel_bank_account_confirm_0", R.layout.fragment_manuel_bank_account_confirm);
      sKeys.put("layout/fragment_paid_support_0", R.layout.fragment_paid_support);
      sKeys.put("layout/fragment_pick_up_assistant_0", R.layout.fragment_pick_up_assistant);
      sKeys.put("layout/fragment_post_cancel_0", R.layout.fragment_post_cancel);
      sKeys.put("layout/fragment_post_cancel_success_0", R.layout.fragment_post_cancel_success);
      sKeys.put("layout/fragment_privacy_policy_0", R.layout.fragment_privacy_policy);
      sKeys.put("layout/fragment_promo_code_0", R.layout.fragment_promo_code);
      sKeys.put("layout/fragment_refer_a_friend_0", R.layout.fragment_refer_a_friend);
      sKeys.put("layout/fragment_rental_details_confirm_0", R.layout.fragment_rental_details_confirm);
      sKeys.put("layout/fragment_requirements_confirm_0", R.layout.fragment_requirements_confirm);
      sKeys.put("layout/fragment_reservation_details_0", R.layout.fragment_reservation_details);
      sKeys.put("layout/fragment_reservation_upsell_list_0", R.layout.fragment_reservation_upsell_list);
      sKeys.put("layout/fragment_reservations_0", R.layout.fragment_reservations);
      sKeys.put("layout/fragment_reservations_card_list_0", R.layout.fragment_reservations_card_list);
      sKeys.put("layout/fragment_roadside_success_layout_0", R.layout.fragment_roadside_success_layout);
      sKeys.put("layout/fragment_signature_draw_0", R.layout.fragment_signature_draw);
      sKeys.put("layout/fragment_support_child_item_list_0", R.layout.fragment_support_child_item_list);
      sKeys.put("layout/fragment_support_child_list_0", R.layout.fragment_support_child_list);
      sKeys.put("layout/fragment_support_detail_list_0", R.layout.fragment_support_detail_list);
      sKeys.put("layout/fragment_support_list_0", R.layout.fragment_support_list);
      sKeys.put("layout/fragment_three_ds_0", R.layout.fragment_three_ds);
      sKeys.put("layout/fragment_upgrade_details_0", R.layout.fragment_upgrade_details);
      sKeys.put("layout/fragment_upgrade_list_0", R.layout.fragment_upgrade_list);
      sKeys.put("layout/fragment_upload_driver_licence_0", R.layout.fragment_upload_driver_licence);
      sKeys.put("layout/fragment_user_credit_0", R.layout.fragment_user_credit);
      sKeys.put("layout/fragment_verify_code_0", R.layout.fragment_verify_code);
      sKeys.put("layout/fragment_verify_email_0", R.layout.fragment_verify_email);
      sKeys.put("layout/home_screen_popup_0", R.layout.home_screen_popup);
      sKeys.put("layout/hotel_car_package_info_card_0", R.layout.hotel_car_package_info_card);
      sKeys.put("layout/hotel_card_credentials_0", R.layout.hotel_card_credentials);
      sKeys.put("layout/hotel_card_res_layout_0", R.layout.hotel_card_res_layout);
      sKeys.put("layout/hotel_success_view_pager_0", R.layout.hotel_success_view_pager);
      sKeys.put("layout/important_info_item_0", R.layout.important_info_item);
      sKeys.put("layout/inclusion_item_0", R.layout.inclusion_item);
      sKeys.put("layout/info_bag_child_item_0", R.layout.info_bag_child_item);
      sKeys.put("layout/info_bag_parent_item_0", R.layout.info_bag_parent_item);
      sKeys.put("layout/insurance_items_0", R.layout.insurance_items);
      sKeys.put("layout/item_amenities_0", R.layout.item_amenities);
      sKeys.put("layout/item_no_cars_recommended_0", R.layout.item_no_cars_recommended);
      sKeys.put("layout/item_of_cars_with_hotel_0", R.layout.item_of_cars_with_hotel);
      sKeys.put("layout/item_of_listview_layout_0", R.layout.item_of_listview_layout);
      sKeys.put("layout/item_of_survey_0", R.layout.item_of_survey);
      sKeys.put("layout/item_upgrade_0", R.layout.item_upgrade);
      // The file name's own layout_ prefix follows the fixed layout/ tag prefix, so this key reads
      // layout/layout_cancellation_new_0.
      sKeys.put("layout/layout_cancellation_new_0", R.layout.layout_cancellation_new);
      sKeys.put("layout/layout_cancellation_old_0", R.layout.layout_cancellation_old);
      sKeys.put("layout/layout_pickup_0", R.layout.layout_pickup);
      sKeys.put("layout/load_ath_transfer_view_0", R.layout.load_ath_transfer_view);
      sKeys.put("layout/load_info_response_popup_0", R.layout.load_info_response_popup);
      sKeys.put("layout/load_into_wallet_pay_layout_0", R.layout.load_into_wallet_pay_layout);
      sKeys.put("layout/location_list_item_0", R.layout.location_list_item);
      sKeys.put("layout/nav_header_main_0", R.layout.nav_header_main);
      sKeys.put("layout/no_car_bottom_image_0", R.layout.no_car_bottom_image);
      sKeys.put("layout/option_checkbox_0", R.layout.option_checkbox);
      sKeys.put("layout/option_choice_0", R.layout.option_choice);
      sKeys.put("layout/option_form_0", R.layout.option_form);
      sKeys.put("layout/payment_detail_item_0", R.layout.payment_detail_item);
      sKeys.put("layout/popup_car_prepayment_info_0", R.layout.popup_car_prepayment_info);
      sKeys.put("layout/popup_car_price_info_0", R.layout.popup_car_price_info);
      sKeys.put("layout/popup_car_price_info_item_0", R.layout.popup_car_price_info_item);
      sKeys.put("layout/popup_hotel_tc_0", R.layout.popup_hotel_tc);
      sKeys.put("layout/popup_important_info_0", R.layout.popup_important_info);
      sKeys.put("layout/popup_pay_at_counter_info_0", R.layout.popup_pay_at_counter_info);
      sKeys.put("layout/popup_pay_when_booked_0", R.layout.popup_pay_when_booked);
      sKeys.put("layout/popup_success_0", R.layout.popup_success);
      sKeys.put("layout/popup_tc_0", R.layout.popup_tc);
      sKeys.put("layout/popup_waitlist_fee_info_0", R.layout.popup_waitlist_fee_info);
      sKeys.put("layout/post_cancel_option_item_0", R.layout.post_cancel_option_item);
      // These two keys differ only in where one underscore falls, and each maps to its own
      // R.layout field.
      sKeys.put("layout/price_breakdown_displays_0", R.layout.price_breakdown_displays);
      sKeys.put("layout/pricebreakdown_ancillary_item_0", R.layout.pricebreakdown_ancillary_item);
      sKeys.put("layout/refer_a_friend_card_0", R.layout.refer_a_friend_card);
      sKeys.put("layout/required_document_parent_0", R.layout.required_document_parent);
      sKeys.put("layout/reservation_card_0", R.layout.reservation_card);
      sKeys.put("layout/roadside_assistance_layout_0", R.layout.roadside_assistance_layout);
      sKeys.put("layout/share_your_code_card_0", R.layout.share_your_code_card);
      sKeys.put("layout/signme_for_carlaplus_layout_0", R.layout.signme_for_carlaplus_layout);
      sKeys.put("layout/survey_popup_0", R.layout.survey_popup);
      sKeys.put("layout/track_message_card_0", R.layout.track_message_card);
      sKeys.put("layout/transaction_first_info_popups_0", R.layout.transaction_first_info_popups);
      sKeys.put("layout/transfer_info_pop_up_0", R.layout.transfer_info_pop_up);
      sKeys.put("layout/transfer_info_pop_up_error_0", R.layout.transfer_info_pop_up_error);
      sKeys.put("layout/upsell_car_reservation_0", R.layout.upsell_car_reservation);
      // Last of 169 keys. A put with a key already present would replace its value, since HashMap
      // keeps one value per key. A layout added to the switch needs its key here too, or
      // getLayoutId returns 0 for its tag.
      sKeys.put("layout/user_credit_action_0", R.layout.user_credit_action);
    }
  }
}
