/*
 * Declares the Retrofit endpoints the app calls for terms content, support, referrals, card
 * accounts, wallet credit, reservations, car and hotel search, post-cancellation care, document
 * uploads and email verification. Each method becomes one HTTP request: @Body objects go through
 * the converter, @Query and @Path values go into the URL, and @Part values go into a multipart
 * body. Methods returning Call send nothing until the caller runs enqueue, for example through the
 * enqueue extension in Enqueue.kt, or execute, and a Call can be run only once. Suspend methods
 * send the request when awaited in a coroutine and return the Response, whose status the caller
 * must still check.
 */
package com.garrodex.carlaandroid.services

import com.garrodex.carlaandroid.models.AncillaryResponse
import com.garrodex.carlaandroid.models.AssistanceRequestBody
import com.garrodex.carlaandroid.models.CallCenterResponse
import com.garrodex.carlaandroid.models.CarlaPlusCases
import com.garrodex.carlaandroid.models.CarlinError
import com.garrodex.carlaandroid.models.DeepLinkDetails
import com.garrodex.carlaandroid.models.DeviceUpdateProps
import com.garrodex.carlaandroid.models.ExpiryData
import com.garrodex.carlaandroid.models.GenericPrice
import com.garrodex.carlaandroid.models.InsuranceRequest
import com.garrodex.carlaandroid.models.Location
import com.garrodex.carlaandroid.models.LocationResponse
import com.garrodex.carlaandroid.models.ModifyReservationArgs
import com.garrodex.carlaandroid.models.NoCarsEmailRequest
import com.garrodex.carlaandroid.models.NoCarsRequest
import com.garrodex.carlaandroid.models.NoCarsResponse
import com.garrodex.carlaandroid.models.PaidSupportParams
import com.garrodex.carlaandroid.models.PrivacyPolicyResponse
import com.garrodex.carlaandroid.models.PromoDetails
import com.garrodex.carlaandroid.models.ReferralTextRequestBody
import com.garrodex.carlaandroid.models.ReferralTextResponseBody
import com.garrodex.carlaandroid.models.RefundPolicyResponse
import com.garrodex.carlaandroid.models.Reservation
import com.garrodex.carlaandroid.models.ReservationResponse
import com.garrodex.carlaandroid.models.RetrieveReservationsBody
import com.garrodex.carlaandroid.models.RoadsideAssistanceResponseBody
import com.garrodex.carlaandroid.models.SelfHelpResponse
import com.garrodex.carlaandroid.models.SocialIdentifierArgs
import com.garrodex.carlaandroid.models.SplashImage
import com.garrodex.carlaandroid.models.SupportRequest
import com.garrodex.carlaandroid.models.TermsAndConditionsResponse
import com.garrodex.carlaandroid.models.UpgradeResponse
import com.garrodex.carlaandroid.models.UpgradeResponseData
import com.garrodex.carlaandroid.models.UseReferrerCreditCodeRequestBody
import com.garrodex.carlaandroid.models.UseReferrerCreditCodeResponseBody
import com.garrodex.carlaandroid.models.UserReviews
import com.garrodex.carlaandroid.models.VerifiedReservations
import com.garrodex.carlaandroid.models.VerifyEmailBody
import com.garrodex.carlaandroid.models.WalletCodeText
import com.garrodex.carlaandroid.models.WalletCouponCreditParams
import com.garrodex.carlaandroid.models.XO2Info
import com.garrodex.carlaandroid.models.car.Area
import com.garrodex.carlaandroid.models.car.CSArgs
import com.garrodex.carlaandroid.models.car.CSResponse
import com.garrodex.carlaandroid.models.car.CancellationArgs
import com.garrodex.carlaandroid.models.car.CancellationConfirmation
import com.garrodex.carlaandroid.models.car.CancellationTerms
import com.garrodex.carlaandroid.models.car.CarRentalProduct
import com.garrodex.carlaandroid.models.car.DCSResponse
import com.garrodex.carlaandroid.models.car.NearbyLocationRequest
import com.garrodex.carlaandroid.models.car.NearbySearchArgs
import com.garrodex.carlaandroid.models.car.NearbySearchRequestParams
import com.garrodex.carlaandroid.models.car.NearbySearchResponse
import com.garrodex.carlaandroid.models.car.XO1Details
import com.garrodex.carlaandroid.models.car.XO2Details
import com.garrodex.carlaandroid.models.carla_card.AccountResponse
import com.garrodex.carlaandroid.models.carla_card.CarlaCardCreationParams
import com.garrodex.carlaandroid.models.carla_card.CarlaCardUpdateParams
import com.garrodex.carlaandroid.models.carla_card.LinkTokenParams
import com.garrodex.carlaandroid.models.carla_card.LinkTokenResponse
import com.garrodex.carlaandroid.models.carla_card.ShippingResponse
import com.garrodex.carlaandroid.models.carla_card.TopUpParams
import com.garrodex.carlaandroid.models.carla_card.carla_card_account.CardInfo
import com.garrodex.carlaandroid.models.carla_card.carla_card_account.EmailParams
import com.garrodex.carlaandroid.models.contact_us.SupportProgress
import com.garrodex.carlaandroid.models.document_upload.CarlaCareDeleteFilesArgs
import com.garrodex.carlaandroid.models.document_upload.CarlaCareDocumentResponse
import com.garrodex.carlaandroid.models.hotel.CompletedBundleReservation
import com.garrodex.carlaandroid.models.hotel.HotelDetailParams
import com.garrodex.carlaandroid.models.hotel.HotelDetails
import com.garrodex.carlaandroid.models.hotel.HotelSearchParams
import com.garrodex.carlaandroid.models.hotel.HotelSearchResponse
import com.garrodex.carlaandroid.models.hotel.HotelSearchWithCarsParams
import com.garrodex.carlaandroid.models.hotel.HotelXO1Details
import com.garrodex.carlaandroid.models.hotel.PaymentRequestBody
import com.garrodex.carlaandroid.models.post_cancel.PCContentArgs
import com.garrodex.carlaandroid.models.post_cancel.PCParams
import com.garrodex.carlaandroid.models.post_cancel.PCStartReq
import com.garrodex.carlaandroid.models.post_cancel.PCStartRes
import com.garrodex.carlaandroid.models.reservation_upsell.AllUpsellQuotes
import com.garrodex.carlaandroid.models.reservation_upsell.AncillaryPurchasePayload
import com.garrodex.carlaandroid.models.reservation_upsell.ReservationUpsellMap
import com.garrodex.carlaandroid.models.skip_the_line_documents.SkipTheLineDocumentResponse
import com.garrodex.carlaandroid.models.survey_mvp2.answer.AnswerSurvey
import com.garrodex.carlaandroid.models.survey_mvp2.question.SurveyQuestion
import com.garrodex.carlaandroid.models.user_credit.CreditEmails
import com.garrodex.carlaandroid.models.user_credit.UserCreditContent

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths without a leading slash resolve against the base URL's own path, while paths starting with
 * /s/ resolve from the host root, so those calls skip any path prefix in the base URL.
 */
interface ApiService {

    /**
     * The Void type means the response body is discarded, so callers learn only the status code or
     * the failure.
     */
    @PATCH("updateDevice")
    fun updateDevice(@Body registerDeviceRequest: DeviceUpdateProps): Call<Void>

    //Privacy Policy
    @GET("getTerms/")
    fun privacyPolicy(@Query("termId") termsId : String): Call<PrivacyPolicyResponse>

    /**
     * Same getTerms endpoint as privacyPolicy; only the termId value and the declared return type
     * differ, so the caller must pass an id whose payload matches SplashImage, or Gson leaves the
     * unmatched fields unset.
     */
    @GET("getTerms/")
    fun splashScreen(@Query("termId") termsId : String): Call<SplashImage>

    /**
     * The reply is parsed into TermsAndConditionsResponse whatever termId is passed.
     */
    @GET("getTerms/")
    fun termsAndConditions(@Query("termId") termsId : String): Call<TermsAndConditionsResponse>

    /**
     * The trailing slash in getTerms/ is sent as written, and the reply is parsed into
     * RefundPolicyResponse.
     */
    @GET("getTerms/")
    fun refundPolicy(@Query("termId") termsId : String): Call<RefundPolicyResponse>

    //Contact Us
    @GET("/s/contactUsProgress")
    fun contactUsProgress(@Query("email") email : String): Call<SupportProgress>

    /**
     * Returns the raw ResponseBody rather than a parsed model, so the caller reads the stream
     * itself and must close it.
     */
    @POST("support/")
    fun sendSupportRequest(@Body supportRequest: SupportRequest): Call<ResponseBody>

    //Referral
    @POST("getReferralText")
    fun getReferralText(@Body body: ReferralTextRequestBody) : Call<ReferralTextResponseBody>

    /**
     * A non-2xx status still arrives as a Response rather than a failure, so the caller checks the
     * status before trusting the parsed body.
     */
    @POST("useCreditCode")
    fun useReferrerCreditCode(@Body useReferrerCreditCodeRequestBody: UseReferrerCreditCodeRequestBody) : Call<UseReferrerCreditCodeResponseBody>

    /**
     * A GET with no parameters that reuses the ReferralTextResponseBody model of getReferralText.
     */
    @GET("getReferFriendPopupContent")
    fun getReferralPopUpInfo() : Call<ReferralTextResponseBody>

    //Reviews
    @GET("/s/review")
    fun getUserReviews() : Call<List<UserReviews>>

    //Promo
    @GET("getPromoDetails/")
    fun validateCoupon(@Query("promoCode") coupon : String) : Call<PromoDetails>

    //Carla Card
    @POST("getCardInfo")
    fun getCardInfo(@Body emailParams: EmailParams) : Call<CardInfo>

    /**
     * Like getCardInfo, it sends its parameters as a JSON body, and the reply is parsed as
     * LinkTokenResponse.
     */
    @POST("requestLinkToken")
    fun requestLinkToken(@Body linkTokenParams: LinkTokenParams) : Call<LinkTokenResponse>

    /**
     * Suspend call: network errors are thrown as exceptions, while HTTP error codes come back
     * inside the Response.
     */
    @POST("createCarlaCardAccount")
    suspend fun createCarlaCardAccount(@Body params: CarlaCardCreationParams) : Response<AccountResponse>

    /**
     * Updating the account answers with a ShippingResponse, not the AccountResponse that creation
     * returns.
     */
    @POST("updateCarlaCardAccount")
    fun updateCarlaCardAccount(@Body carlaCardUpdateParams: CarlaCardUpdateParams) : Call<ShippingResponse>

    /**
     * Top-up answers with the same CardInfo model as getCardInfo, so card state can be refreshed
     * from this reply.
     */
    @POST("topUpCarlaCard")
    fun topUpCarlaCard(@Body topUpParams : TopUpParams) : Call<CardInfo>

    //Location
    @GET("getRecommendedDestinations")
    fun getPopularDestinations() : Call<List<Location>>

    //Wallet
    @POST("applyWalletCode")
    fun applyWalletCode(@Body params: WalletCouponCreditParams) : Call<WalletCodeText>

    @POST("retrieveUserCreditPage")
    fun retrieveUserCreditContent(@Body creditEmails: CreditEmails) : Call<UserCreditContent>

    //Search
    @GET("searchPlaces/{searchString}")
    fun searchPlaces(@Path("searchString") searchString : String) : Call<LocationResponse>

    //Reservation
    @POST("retrieveReservations")
    fun retrieveReservationsBody(@Body body: RetrieveReservationsBody) : Call<List<Reservation>>

    /**
     * Returns the same List<Reservation> shape as retrieveReservationsBody, but takes a
     * VerifiedReservations body; Response.body() is nullable, so callers cannot assume a list.
     */
    @POST("retrieveAllReservations")
    fun retrieveAllReservations(@Body verifiedReservations : VerifiedReservations) : Call<List<Reservation>>

    /**
     * Shares CancellationArgs with confirmCancellation; this call returns only CancellationTerms,
     * while confirmCancellation returns a CancellationConfirmation.
     */
    @POST("cancellationTerms/")
    fun requestCancellationTerms(@Body cancellationArgs: CancellationArgs) : Call<CancellationTerms>

    @POST("confirmCancellation/")
    fun confirmCancellation(@Body cancellationArgs: CancellationArgs) : Call<CancellationConfirmation>

    /**
     * The only parsed reply is a CarlinError model, so the caller reads the outcome from that
     * object and the status code.
     */
    @POST("modificationRequest")
    fun modificationRequest (@Body modifyReservationArgs: ModifyReservationArgs) : Call<CarlinError>

    /**
     * Answers with CarlinError, the same model as modificationRequest.
     */
    @POST("upsellAncillaryProducts")
    fun upsellAncillaryProducts (@Body ancillaryPurchasePayload: AncillaryPurchasePayload) : Call<CarlinError>

    /**
     * With Response<Void>, only the status code is available; network failures are thrown rather
     * than returned.
     */
    @POST("saveSocialIdentifierInfo/")
    suspend fun saveSocialIdentifierInfo (@Body socialIdentifierArgs: SocialIdentifierArgs) : Response<Void>

    //Upgrades
    @GET("upgradesWithReservationId/{reservationId}")
    fun upgradeOffer(@Path("reservationId") reservationId : String) : Call<UpgradeResponseData>

    //Details
    @POST("providedDetails/")
    fun addDetails(@Body xO1Details: XO1Details): Call<XO2Info>

    /**
     * Takes the same XO1Details body as addDetails but answers with a GenericPrice.
     */
    @POST("getUsableCreditAmount")
    fun addUsableCreditDetails(@Body xO1Details: XO1Details): Call<GenericPrice>

    //Insurance
    @POST("getUpsellQuotes")
    fun getReservationInsurance(@Body insuranceRequest: InsuranceRequest) : Call<ReservationUpsellMap>

    /**
     * Suspend counterpart that takes the same InsuranceRequest as getReservationInsurance but
     * returns AllUpsellQuotes instead of a ReservationUpsellMap.
     */
    @POST("getAllUpsellQuotes")
    suspend fun getReservationAllInsurance(@Body insuranceRequest: InsuranceRequest) : Response<AllUpsellQuotes>

    //Survey
    @GET("startSurvey/survey.id.success")
    fun startSurvey() : Call<SurveyQuestion>

    /**
     * Returns SurveyQuestion, the same model as startSurvey, so each reply can drive the next
     * question.
     */
    @POST("answerQuestion")
    fun answerQuestion(@Body answer : AnswerSurvey) : Call<SurveyQuestion>

    //Self Help
    @GET("selfHelpChildItems/")
    fun getOptions(@Query("key") optionsKey : String?) : Call<SelfHelpResponse>

    /**
     * Posts the same PCStartReq type that startCarlaCare sends further down, but as a Call to a
     * different endpoint.
     */
    @POST("startPostCancel")
    fun startPostCancellation(@Body startPostCancelReq: PCStartReq) : Call<PCStartRes>

    /**
     * Raw ResponseBody reply: the caller decides how to read it and must close it afterwards.
     */
    @POST("getUnsignedForm")
    fun fetchPdfUrl(@Body args: PCContentArgs) : Call<ResponseBody>

    /**
     * Takes the same PCContentArgs and returns the same PCParams as getCarlaCareContent; only the
     * endpoint differs.
     */
    @POST("getPostCancelContent")
    fun getPostCancelContent(@Body args: PCContentArgs) : Call<PCParams>

    /**
     * Posts to the same getCarlaCareContent endpoint as the Call method below, but as a suspend
     * call whose body is typed Any, so the converter serializes whatever object the caller passes.
     */
    @POST("getCarlaCareContent")
    suspend fun continueCarlaCareProgress(@Body args: Any): Response<PCParams>

    @POST("getCarlaCareContent")
    fun getCarlaCareContent(@Body args: PCContentArgs) : Call<PCParams>

    /**
     * Each MultipartBody.Part in files must already carry its own name and headers, because
     * Retrofit rejects a part name on the annotation for that type; caseNumber is sent as a
     * separate named part.
     */
    @Multipart
    @POST("uploadSupportingDocuments")
    fun uploadFiles(
        @Part files: List<MultipartBody.Part>,
        @Part("caseNumber") caseNumber: Long
    ): Call<Void>

    /**
     * Same multipart shape as uploadFiles, sent to uploadSignedDocument.
     */
    @Multipart
    @POST("uploadSignedDocument")
    fun uploadSignedDocument(
        @Part files: List<MultipartBody.Part>,
        @Part("caseNumber") caseNumber: Long
    ): Call<Void>

    /**
     * encoded = true makes Retrofit insert the email as given, so the caller must URL-encode it
     * first; a null email drops the query parameter entirely.
     */
    @GET("getHashForEmail")
    fun getHashForEmail(@Query("email", encoded = true) email: String?): Call<ResponseBody>

    // Car
    @POST("searchCars/")
    fun searchCars(@Body searchArgs: CSArgs) : Call<CSResponse>

    /**
     * The leading slash sends this request to /s/nearbyCarSearch at the host root, and the reply
     * uses the DCSResponse model, not CSResponse.
     */
    @POST("/s/nearbyCarSearch")
    fun searchNewNearMeCars(@Body nearbySearchArgs: NearbySearchRequestParams) : Call<DCSResponse>

    /**
     * The reply body is a bare JSON number parsed into a Long.
     */
    @POST("selectedCar/")
    fun carSelected(@Body carRentalProduct: CarRentalProduct) : Call<Long>

    @POST("ancillaryProduct/")
    fun getAncillaryProducts(@Body carRentalProduct: CarRentalProduct) : Call<AncillaryResponse>

    /**
     * The Boolean path value is written with toString, so the URL ends in carRentalSaved/true/ or
     * carRentalSaved/false/.
     */
    @POST("carRentalSaved/{state}/")
    suspend fun carRentalSaved(@Path("state") state: Boolean, @Body carRentalProduct: CarRentalProduct) : Response<Int>

    /**
     * The reply is a new CarRentalProduct parsed from the response, separate from the object that
     * was sent.
     */
    @POST("makePrecheckoutModifications/")
    fun makeModifications(@Body carRentalProduct: CarRentalProduct) : Call<CarRentalProduct>

    // Downtown Cars
    @POST("searchAvailableAreas")
    fun searchAvailableAreas(@Body searchArgs: CSArgs) : Call<List<Area>>

    @POST("searchDowntownCars")
    fun searchDowntownCars(@Body searchArgs: CSArgs) : Call<DCSResponse>

    /**
     * Fetches a CSResponse by searchId in the query string instead of sending a full CSArgs body.
     */
    @GET("searchWithId/")
    fun searchWithId(@Query("searchId") searchId: String) : Call<CSResponse>

    @POST("searchNearbyCars/")
    fun searchNearbyCars(@Body nearbySearchArgs: NearbySearchArgs) : Call<CSResponse>

    @POST("searchNearbyBrokerLocations/")
    fun getNearbyLocations(@Body body: NearbyLocationRequest) : Call<NearbySearchResponse>

    // Carla Care
    @GET("/s/getAllCarlaCareDocuments")
    fun getAllDocuments(@Query("email") email : String?) : Call<CarlaCareDocumentResponse>

    /**
     * The files travel in the multipart body, while the email is appended to the URL as a query
     * parameter.
     */
    @Multipart
    @POST("/s/addCarlaCareDocuments")
    fun addDocuments(@Part file: List<MultipartBody.Part>, @Query("email") email : String): Call<CarlaCareDocumentResponse>

    /**
     * Same multipart shape as uploadFiles, with caseNumber as its own part.
     */
    @Multipart
    @POST("uploadCarlaCareDocuments")
    fun uploadCarlaCareDocuments(
        @Part files: List<MultipartBody.Part>,
        @Part("caseNumber") caseNumber: Long
    ): Call<Void>

    /**
     * Answers with the same CarlaCareDocumentResponse as getAllDocuments and addDocuments, so one
     * handler for that model can serve all three calls.
     */
    @POST("/s/deleteCarlaCareDocuments")
    fun deleteDocuments(@Body args: CarlaCareDeleteFilesArgs): Call<CarlaCareDocumentResponse>

    /**
     * Suspend multipart upload in which reservationId and email travel as separate form parts
     * beside the file parts, not in the URL.
     */
    @Multipart
    @POST("/s/uploadSkipTheLineDocuments")
    suspend fun uploadSkipTheLineDocuments(
        @Part file: List<MultipartBody.Part>,
        @Part("reservationId") reservationId: Long,
        @Part("email") email : String
    ): Response<SkipTheLineDocumentResponse>

    //PayAtPickup
    @POST("rebookForUpgrade/{reservationId}")
    fun rebookUpgrade(@Path("reservationId") reservationId: String, @Body upgradeResponse : UpgradeResponse)  : Call<ReservationResponse>

    @GET("/s/callCenterDetails")
    fun callCenterDetails(): Call<CallCenterResponse>

    // Hotel
    @POST("searchHotels")
    fun searchHotels(@Body hotelSearchParams: HotelSearchParams): Call<HotelSearchResponse>

    /**
     * Takes the same HotelSearchParams as searchHotels but targets searchHotelsWithReservation.
     */
    @POST("searchHotelsWithReservation")
    fun searchHotelsWithReservation(@Body hotelSearchParams: HotelSearchParams): Call<HotelSearchResponse>

    @POST("getDetailsForHotel/")
    fun getHotelDetails(@Body hotelDetailParams: HotelDetailParams): Call<HotelDetails>

    /**
     * Returns the raw body, unlike the car addDetails, which parses an XO2Info.
     */
    @POST("providedHotelDetails")
    fun sendHotelDetails(@Body hotelXO1Details: HotelXO1Details): Call<ResponseBody>

    /**
     * Parses a ReservationResponse, the same model that rebookUpgrade returns.
     */
    @POST("completeReservation")
    fun completeReservation(@Body xO2Details: XO2Details): Call<ReservationResponse>

    @POST("completeHotelBookingV2")
    fun completeHotelReservation(@Body requestBody: PaymentRequestBody): Call<CompletedBundleReservation>

    @POST("supportWithPayment")
    fun completeSupportPayment(@Body paidSupportParams: PaidSupportParams): Call<ResponseBody>

    @POST("/s/addAbandonedCardDiscount")
    fun addAbandonedCardDiscount(@Query("email") email : String?): Call<ResponseBody>

    //Hotel + cars
    @POST("searchCarsForHotelPackage")
    fun searchCarsForHotelPackage(@Body params : HotelSearchWithCarsParams) : Call<CSResponse>

    //Road Assistance
    @GET("roadsideAssistance/{resId}")
    fun getRoadsideAssistanceDetails(@Path("resId") reservationId : String) : Call<RoadsideAssistanceResponseBody>

    /**
     * The resId path value is URL-encoded by Retrofit, and with Call<Void> only the status code
     * reports the outcome.
     */
    @POST("roadsideAssistance/{resId}/help")
    fun sendRoadsideHelpReq(@Path("resId") reservationId: String, @Body assistanceReqBody: AssistanceRequestBody) : Call<Void>

    //Deeplink Details
    @GET("getDeeplinkDetails/{productId}")
    fun getDeepLinkDetails(@Path("productId") productId : String) : Call<DeepLinkDetails>

    //No Cars
    @POST("getNoCarsRecommendation")
    fun getNoCarsRecommendation(@Body noCarsRequest: NoCarsRequest, @Header("iconset") iconVersion: String) : Call<List<NoCarsResponse>>

    @POST("noCars")
    fun noCarsEmail(@Body noCarsEmailRequest: NoCarsEmailRequest) : Call<ResponseBody>

    //CarlaPlus
    @GET("/s/subscribeCarlaPlus")
    fun subscribeCarlaPlus(@Query("email") email: String): Call<CarlaPlusCases>

    /**
     * Returns the raw body, where subscribeCarlaPlus parses a CarlaPlusCases.
     */
    @GET("/s/getCarlaPlusDetails")
    fun getCarlaPlusDetails(@Query("email") email: String): Call<ResponseBody>

    //Post Cancel
    @POST("startCarlaCare")
    suspend fun startCarlaCare(@Body startPostCancelReq: PCStartReq) : Response<PCStartRes>

    //Email Verification
    @POST("verifyEmail")
    fun sendVerifyEmailRequest(@Body verifyEmailBody: VerifyEmailBody): Call<ResponseBody>

    /**
     * A POST whose only input is the email query parameter; the reply is parsed into ExpiryData.
     */
    @POST("emailVerificationCode")
    fun getEmailExpirySeconds(@Query("email") email: String): Call<ExpiryData>
}
