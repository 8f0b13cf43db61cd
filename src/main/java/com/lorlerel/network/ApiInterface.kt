/*
 * Declares the backend's HTTP API as a Retrofit interface and builds its client. Every method is a
 * suspend POST that returns Response<JsonObject>, so a non-2xx status does not throw here;
 * SafeApiRequest.apiRequest turns those codes into ApiException when calls are routed through it.
 * Account-specific endpoints take a header map, which SafeApiRequest.getHeader fills with the
 * stored token, while the login, OTP, password reset and registration calls carry none. The
 * companion invoke sets up the OkHttp client with logging and the connectivity interceptor, and
 * the Gson converter parses every response body into a JsonObject.
 */
package com.lorlerel.network

import com.google.gson.JsonObject
import java.util.concurrent.TimeUnit
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Retrofit generates the implementation at run time from these annotations, so the annotation
 * strings are the contract with the server: field and part names are posted exactly as written,
 * odd spellings included.
 */
interface ApiInterface {

    @FormUrlEncoded
    @POST("logout")
    suspend fun signOut(
        @HeaderMap header: Map<String, String>,
        @Field("user_id") userId: String,
        @Field("device_id") deviceId : String,
    ): Response<JsonObject>


    /**
     * Sends email and password in the same form as the device fields, with no header map, so it
     * can run before any token has been stored.
     */
    @FormUrlEncoded
    @POST("login")
    suspend fun userLogin(
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("device_id") deviceId: String,
        @Field("device_type") deviceType: String,
        @Field("device_token") deviceToken: String
    ): Response<JsonObject>

    /**
     * Takes only the phone. confirmOtpLogin sends that phone again with the otp and the same three
     * device fields as userLogin, and resendLoginOtp also takes just the phone.
     */
    @FormUrlEncoded
    @POST("login-otp")
    suspend fun loginWithOtp(
        @Field("phone") phone: String,
    ): Response<JsonObject>


    @FormUrlEncoded
    @POST("login-otp-confirm")
    suspend fun confirmOtpLogin(
        @Field("phone") phone: String,
        @Field("otp") otp: String,
        @Field("device_id") deviceId: String,
        @Field("device_type") deviceType: String,
        @Field("device_token") deviceToken: String
    ): Response<JsonObject>

    @FormUrlEncoded
    @POST("resent-login-otp")
    suspend fun resendLoginOtp(
        @Field("phone") phone: String,
    ): Response<JsonObject>

    /**
     * forgotPassword, forgotPasswordOtpConfirm, resendForgotOtp and changePassword identify the
     * account by phone alone and take no header map. changePassword resends the otp together with
     * the new password and its confirmation, which is posted as cpassword.
     */
    @FormUrlEncoded
    @POST("forgot-password")
    suspend fun forgotPassword(
        @Field("phone") phone: String,
    ): Response<JsonObject>

    @FormUrlEncoded
    @POST("forgot-password-otp-confirm")
    suspend fun forgotPasswordOtpConfirm(
        @Field("phone") phone: String,
        @Field("otp") otp: String,
    ): Response<JsonObject>

    @FormUrlEncoded
    @POST("resent-forgot-password-otp")
    suspend fun resendForgotOtp(
        @Field("phone") phone: String,
    ): Response<JsonObject>

    @FormUrlEncoded
    @POST("change-password")
    suspend fun changePassword(
        @Field("phone") phone: String,
        @Field("otp") otp: String,
        @Field("password") password: String,
        @Field("cpassword") confirmPassword: String,
    ): Response<JsonObject>

    @FormUrlEncoded
    @POST("get-kyc-document")
    suspend fun getKycDocument(
        @HeaderMap header: Map<String, String>,
        @Field("user_id") userId: String,
    ): Response<JsonObject>

    @Multipart
    @POST("update-kyc-document")
    suspend fun uploadKycDocument(
        @HeaderMap headers: Map<String, String>,
        @Part("id_number") idNumber: RequestBody,
        @Part id_doc: MultipartBody.Part?,
        @Part("aadhar_number") aadharNumber: RequestBody,
        @Part aadhar_doc: MultipartBody.Part?,
        @Part("pan_number") panNumber: RequestBody,
        @Part pan_doc: MultipartBody.Part?,
        @Part("voter_number") voterNumber: RequestBody,
        @Part voter_doc: MultipartBody.Part?,
        @Part kyc_face_recognition_file: MultipartBody.Part?
    ): Response<JsonObject>


    /**
     * The avatar part must already carry its form name and file name; a null avatar sends a
     * multipart request with no file.
     */
    @Multipart
    @POST("update-profile-avatar")
    suspend fun updateProfile(
        @HeaderMap headers: Map<String, String>,
        @Part avatar: MultipartBody.Part?
    ): Response<JsonObject>

    /**
     * dashboard, associate, pending-payment and previous-payment share one shape: the auth header
     * map plus a single form-encoded user_id.
     */
    @FormUrlEncoded
    @POST("dashboard")
    suspend fun getDashboard(
        @HeaderMap header: Map<String, String>,
        @Field("user_id") userId: String,
    ): Response<JsonObject>

    @FormUrlEncoded
    @POST("associate")
    suspend fun getAssociate(
        @HeaderMap header: Map<String, String>,
        @Field("user_id") userId: String,
    ): Response<JsonObject>

    /**
     * Identifies one associate by associate_id together with the owning user_id; associateDelete
     * posts the same pair.
     */
    @FormUrlEncoded
    @POST("associate/get-associate-one")
    suspend fun getAssociateOne(
        @HeaderMap header: Map<String, String>,
        @Field("user_id") userId: String,
        @Field("associate_id") associateId: String,
    ): Response<JsonObject>


    /**
     * Every part here is nullable, and a null RequestBody or file is dropped from the request
     * rather than sent empty. updateAssociate takes the same parts plus associate_id.
     */
    @Multipart
    @POST("associate/add")
    suspend fun addAssociate(
        @HeaderMap header: Map<String, String>,

        @Part("name") name: RequestBody?,
        @Part("email") email: RequestBody?,
        @Part("phone") phone: RequestBody?,
        @Part("id_number") idNumber: RequestBody?,
        @Part("aadhar_number") aadharNumber: RequestBody?,
        @Part("pan_number") panNumber: RequestBody?,
        @Part("voter_number") voterNumber: RequestBody?,
        @Part("stall_id") stallId: RequestBody?,
        @Part avatar: MultipartBody.Part?,
        @Part idDoc: MultipartBody.Part?,
        @Part aadhaarDoc: MultipartBody.Part?,
        @Part panDoc: MultipartBody.Part?,
        @Part voterDoc: MultipartBody.Part?

    ): Response<JsonObject>

    @Multipart
    @POST("associate/update")
    suspend fun updateAssociate(
        @HeaderMap header: Map<String, String>,

        @Part("associate_id") associateId: RequestBody?,
        @Part("name") name: RequestBody?,
        @Part("email") email: RequestBody?,
        @Part("phone") phone: RequestBody?,
        @Part("id_number") idNumber: RequestBody?,
        @Part("aadhar_number") aadharNumber: RequestBody?,
        @Part("pan_number") panNumber: RequestBody?,
        @Part("voter_number") voterNumber: RequestBody?,
        @Part("stall_id") stallId: RequestBody?,
        @Part avatar: MultipartBody.Part?,
        @Part idDoc: MultipartBody.Part?,
        @Part aadhaarDoc: MultipartBody.Part?,
        @Part panDoc: MultipartBody.Part?,
        @Part voterDoc: MultipartBody.Part?

    ): Response<JsonObject>



    @FormUrlEncoded
    @POST("associate/delete")
    suspend fun associateDelete(
        @HeaderMap header: Map<String, String>,
        @Field("user_id") userId: String,
        @Field("associate_id") associateId: String,
    ): Response<JsonObject>


    @FormUrlEncoded
    @POST("change-request")
    suspend fun changeRequest(
        @HeaderMap header: Map<String, String>,
        @Field("user_id") userId: String,
    ): Response<JsonObject>

    /**
     * Has no form fields or body parameters, so only the headers identify the caller.
     */
    @POST("change-request-type")
    suspend fun changeRequestType(
        @HeaderMap headers:  Map<String, String>,
    ): Response<JsonObject>

    /**
     * All four change fields are required Strings; a caller with nothing for one of them must
     * still pass a value, and an empty string is posted as an empty field.
     */
    @FormUrlEncoded
    @POST("change-request/add")
    suspend fun changeRequestAdd(
        @HeaderMap header: Map<String, String>,
        @Field("change_type_id") changeType: String,
        @Field("change_to") changeTo: String,
        @Field("change_stall_id") changeStallId : String,
        @Field("change_associate_id") changeAssociateId : String,
    ): Response<JsonObject>

    @FormUrlEncoded
    @POST("change-request/delete")
    suspend fun changeRequestDelete(
        @HeaderMap header: Map<String, String>,
        @Field("user_id") userId: String,
        @Field("request_id") requestId: String,
    ): Response<JsonObject>
    @FormUrlEncoded
    @POST("pending-payment")
    suspend fun getPendingPayment(
        @HeaderMap header: Map<String, String>,
        @Field("user_id") userId: String,
    ): Response<JsonObject>


    @FormUrlEncoded
    @POST("previous-payment")
    suspend fun getPreviousPayment(
        @HeaderMap header: Map<String, String>,
        @Field("user_id") userId: String,
    ): Response<JsonObject>

    @FormUrlEncoded
    @POST("print-invoice")
    suspend fun getInvoice(
        @HeaderMap header: Map<String, String>,
        @Field("invoice_id") invoiceId: String,
    ): Response<JsonObject>

    /**
     * The field names mix styles (pay_month, paymentOption) and must stay exactly as written.
     */
    @FormUrlEncoded
    @POST("pay-now")
    suspend fun paymentInitiate(
        @HeaderMap headers: Map<String, String>,
        @Field("pay_month") payMonth: String,
        @Field("paymentOption") paymentOption: String,
        @Field("action") action: String,
    ): Response<JsonObject>

    @FormUrlEncoded
    @POST("payment-failed")
    suspend fun paymentFailed(
        @HeaderMap headers: Map<String, String>,
        @Field("oid") orderId: String,
    ): Response<JsonObject>

    /**
     * Both the success and failure calls key the order by oid. This one also sends the payment id
     * and signature strings given by the caller.
     */
    @FormUrlEncoded
    @POST("payment-success")
    suspend fun paymentSuccess(
        @HeaderMap headers: Map<String, String>,
        @Field("oid") orderId: String,
        @Field("rp_payment_id") rpPaymentId: String,
        @Field("rp_signature") rpSignature: String

    ): Response<JsonObject>


    @FormUrlEncoded
    @POST("stall")
    suspend fun stallList(
        @HeaderMap headers: Map<String, String>,
        @Field("status") status: String,
    ): Response<JsonObject>

    /**
     * Sends the JsonObject as a raw JSON body through the Gson converter instead of form fields,
     * with no header map.
     */
    @POST("register-trade")
    suspend fun createRegistration(
        @Body request: JsonObject
    ): Response<JsonObject>

    companion object {
        // The operator invoke lets callers write ApiInterface(interceptor, baseUrl) like a
        // constructor, and each call builds a new OkHttpClient and Retrofit instance. Retrofit
        // rejects a baseUrl that does not end with a slash, and paths such as associate/add
        // resolve relative to it.
        operator fun invoke(networkConnectionInterceptor: NetworkConnectionInterceptor, baseUrl: String): ApiInterface {


            // BASIC logs only the request line and the response status, size and time, not headers
            // or bodies, so the token header does not appear in the log.
            val loggingInterceptor = HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.BASIC
            }

            // The three timeouts apply separately to connecting, to writes and to reads, so a
            // large multipart upload can take longer than two minutes in total. Application
            // interceptors run in the order added: the logger records the request first, so an
            // offline call still shows up as a failed request when the connectivity check throws.
            val okHttpClient = OkHttpClient.Builder()
                .connectTimeout(2, TimeUnit.MINUTES)
                .writeTimeout(2, TimeUnit.MINUTES)
                .readTimeout(2, TimeUnit.MINUTES)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(networkConnectionInterceptor)
                .addInterceptor { chain ->
                    // Rebuilds the request with its own method and body before proceeding
                    val request = chain.request()
                    val original = request.newBuilder()
                    val requestBuilder = original.method(request.method, request.body)

                    chain.proceed(requestBuilder.build())
                }
                .build()

            // GsonConverterFactory parses each response into JsonObject and serialises the @Body
            // of createRegistration.
            return Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiInterface::class.java)
        }
    }


}
