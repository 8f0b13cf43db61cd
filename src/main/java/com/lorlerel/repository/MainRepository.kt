package com.lorlerel.repository

import com.google.gson.JsonObject
import com.lorlerel.network.ApiInterface
import com.lorlerel.network.SafeApiRequest
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class MainRepository(private val myApi: ApiInterface) : SafeApiRequest() {

    suspend fun requestSignOut(requestBody: JsonObject): JsonObject {
        // Only an absent key falls back to the empty string. A key present with JSON null gives a
        // non-null JsonNull element, so the elvis does not apply to it.
        val deviceId = requestBody.get("deviceId")?.asString ?: ""
        val userId = requestBody.get("userId")?.asString ?: ""

        return apiRequest {
            // Sends userId before deviceId, the reverse of the order in which they are read above.
            myApi.signOut(
                getHeader(),
                userId,
                deviceId
            )
        }
    }

    suspend fun changeRequest(userId: String) : JsonObject{
        return apiRequest {
            myApi.changeRequest(
                getHeader(),
                userId
            )
        }
    }

    suspend fun getDashboard(userId: String): JsonObject {
        return apiRequest {
            myApi.getDashboard(getHeader(), userId)
        }
    }
    suspend fun getAssociate(userId: String) : JsonObject{
        return apiRequest {
            myApi.getAssociate(getHeader(), userId)
        }
    }

    suspend fun getAssociateOne(userId: String, associateId : String) : JsonObject{
        return apiRequest {
            myApi.getAssociateOne(getHeader(), userId, associateId)
        }
    }


    suspend fun associateDelete(userId: String, associateId: String): JsonObject {
        return apiRequest {
            myApi.associateDelete(getHeader(), userId, associateId)
        }
    }

    suspend fun changeRequestDelete(userId: String, requestId: String): JsonObject {
        return apiRequest {
            myApi.changeRequestDelete(getHeader(), userId, requestId)
        }
    }

    suspend fun changeRequestAdd(changeTo : String,  changeType: String, changeStallId : String, changeAssociateId : String): JsonObject {
        return apiRequest {
            // changeType is passed ahead of changeTo, which is the reverse of this method's own
            // parameter order.
            myApi.changeRequestAdd(getHeader(), changeType, changeTo, changeStallId, changeAssociateId)
        }
    }

    suspend fun getPendingPayment(userId: String): JsonObject {
        return apiRequest {
            myApi.getPendingPayment(getHeader(), userId)
        }
    }


    suspend fun getPreviousPayment(userId: String): JsonObject {
        return apiRequest {
            myApi.getPreviousPayment(getHeader(), userId)
        }
    }


    suspend fun getInvoice(invoiceId: String): JsonObject {
        return apiRequest {
            myApi.getInvoice(getHeader(), invoiceId)
        }
    }

    suspend fun getKycDocument(userId: String): JsonObject {
        return apiRequest {
            myApi.getKycDocument(getHeader(), userId)
        }
    }


    suspend fun paymentFailed(orderId: String): JsonObject {
        return apiRequest {
            myApi.paymentFailed(getHeader(),orderId)
        }
    }

    suspend fun getStallList(status: String): JsonObject {
        return apiRequest {
            myApi.stallList(getHeader(),status)
        }
    }

    suspend fun changeRequestType(): JsonObject {
        return apiRequest {
            myApi.changeRequestType(getHeader())
        }
    }


    suspend fun paymentSuccess(orderId: String, rpPaymentId : String, rpSignature: String): JsonObject {
        return apiRequest {
            myApi.paymentSuccess(getHeader(),  orderId, rpPaymentId, rpSignature)
        }
    }

    suspend fun paymentInitiate(payMonth: String): JsonObject {
        return apiRequest {
            // Only payMonth varies. The other two arguments are fixed literals sent with every
            // initiation.
            myApi.paymentInitiate(getHeader(),  payMonth, "netbanking", "payOrder")
        }
    }

    private fun toRequestBodyText(value: String): RequestBody {
        // The body carries the raw string with a text/plain media type, so an empty string becomes
        // an empty text part rather than a missing one.
        return value.toRequestBody("text/plain".toMediaTypeOrNull())
    }


    private fun getMultipartBody(file: File): MultipartBody.Part? {
        val requestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData("avatar", file.name, requestBody)
    }

    suspend fun addAssociate(
        requestBody: JsonObject,
        avatarFile: File?,
        idDocFile: File?,
        aadharFile: File?,
        panFile: File?,
        voterFile: File?
    ): JsonObject {
        // The user id body is built but not part of the request
        val userId = requestBody["user_id"]?.asString ?: ""
        val userIdBody = toRequestBodyText(userId)
        // Every text field uses the same fallback. For example, {"name":"A"} with no "email" key
        // sends name "A" and an empty email body.
        val nameBody = toRequestBodyText(requestBody["name"]?.asString ?: "")
        val emailBody = toRequestBodyText(requestBody["email"]?.asString ?: "")
        val phoneBody = toRequestBodyText(requestBody["phone"]?.asString ?: "")
        val idNumberBody = toRequestBodyText(requestBody["id_number"]?.asString ?: "")
        val aadharNumberBody = toRequestBodyText(requestBody["aadhar_number"]?.asString ?: "")
        val panNumberBody = toRequestBodyText(requestBody["pan_number"]?.asString ?: "")
        val voterNumberBody = toRequestBodyText(requestBody["voter_number"]?.asString ?: "")
        val stallIdBody = toRequestBodyText(requestBody["stall_id"]?.asString ?: "")

        // ?.let leaves a part null when its file is null, so any mix of the five documents can be
        // supplied.
        val avatarPart = avatarFile?.let { getMultipartBody(it, "avatar") }
        val idDocPart = idDocFile?.let { getMultipartBody(it, "id_doc") }
        val aadharDocPart = aadharFile?.let { getMultipartBody(it, "aadhar_doc") }
        val panDocPart = panFile?.let { getMultipartBody(it, "pan_doc") }
        val voterDocPart = voterFile?.let { getMultipartBody(it, "voter_doc") }

        return apiRequest {
            // Arguments are positional, so moving one of these lines changes which form field each
            // value fills.
            myApi.addAssociate(
                getHeader(),
                nameBody,
                emailBody,
                phoneBody,
                idNumberBody,
                aadharNumberBody,
                panNumberBody,
                voterNumberBody,
                stallIdBody,
                avatarPart,
                idDocPart,
                aadharDocPart,
                panDocPart,
                voterDocPart
            )
        }
    }

    private fun getMultipartBody(file: File, partName: String): MultipartBody.Part? {
        // asRequestBody reads the file when the request body is written, not here, so the file
        // must still exist and be readable when the call is sent. The file's own name becomes the
        // part's filename.
        val requestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData(partName, file.name, requestBody)
    }

    suspend fun updateAssociate(
        requestBody: JsonObject,
        avatarFile: File?,
        idDocFile: File?,
        aadharFile: File?,
        panFile: File?,
        voterFile: File?
    ): JsonObject {
        // The value is read from "associate_id", not from a user id key. For example,
        // {"associate_id":"42"} sends "42" as the first text part.
        val userIdBody = toRequestBodyText(requestBody["associate_id"]?.asString ?: "")
        val nameBody = toRequestBodyText(requestBody["name"]?.asString ?: "")
        val emailBody = toRequestBodyText(requestBody["email"]?.asString ?: "")
        val phoneBody = toRequestBodyText(requestBody["phone"]?.asString ?: "")
        val idNumberBody = toRequestBodyText(requestBody["id_number"]?.asString ?: "")
        val aadharNumberBody = toRequestBodyText(requestBody["aadhar_number"]?.asString ?: "")
        val panNumberBody = toRequestBodyText(requestBody["pan_number"]?.asString ?: "")
        val voterNumberBody = toRequestBodyText(requestBody["voter_number"]?.asString ?: "")
        val stallIdBody = toRequestBodyText(requestBody["stall_id"]?.asString ?: "")

        val avatarPart = avatarFile?.let { getMultipartBody(it, "avatar") }
        val idDocPart = idDocFile?.let { getMultipartBody(it, "id_doc") }
        val aadharDocPart = aadharFile?.let { getMultipartBody(it, "aadhar_doc") }
        val panDocPart = panFile?.let { getMultipartBody(it, "pan_doc") }
        val voterDocPart = voterFile?.let { getMultipartBody(it, "voter_doc") }

        return apiRequest {
            myApi.updateAssociate(
                getHeader(),
                userIdBody,
                nameBody,
                emailBody,
                phoneBody,
                idNumberBody,
                aadharNumberBody,
                panNumberBody,
                voterNumberBody,
                stallIdBody,
                avatarPart,
                idDocPart,
                aadharDocPart,
                panDocPart,
                voterDocPart
            )
        }
    }


    suspend fun updateKycDocument(requestBody: JsonObject,
                                 idDocFile: File?,
                                 aadharFile: File?,
                                 panFile: File?,
                                 voterFile: File?,
                                  kycFaceRecognitionFile: File? ): JsonObject {
        // Only the four ID numbers are read here. No name, contact or stall fields are sent with a
        // KYC update.
        val idNumberBody = toRequestBodyText(requestBody["id_number"]?.asString ?: "")
        val aadharNumberBody = toRequestBodyText(requestBody["aadhar_number"]?.asString ?: "")
        val panNumberBody = toRequestBodyText(requestBody["pan_number"]?.asString ?: "")
        val voterNumberBody = toRequestBodyText(requestBody["voter_number"]?.asString ?: "")

        val idDocPart = idDocFile?.let { getMultipartBody(it, "id_doc") }
        val aadharDocPart = aadharFile?.let { getMultipartBody(it, "aadhar_doc") }
        val panDocPart = panFile?.let { getMultipartBody(it, "pan_doc") }
        val voterDocPart = voterFile?.let { getMultipartBody(it, "voter_doc") }
        val kycFaceRecognitionPart = kycFaceRecognitionFile?.let { getMultipartBody(it, "kyc_face_recognition_file") }
        return apiRequest {
            // Each number is followed by its matching document part, unlike the associate calls,
            // which list all text parts before all files.
            myApi.uploadKycDocument(
                getHeader(),
                idNumberBody,
                idDocPart,
                aadharNumberBody,
                aadharDocPart,
                panNumberBody,
                panDocPart,
                voterNumberBody,
                voterDocPart,
                kycFaceRecognitionPart
            )
        }
    }

    suspend fun updateProfileImage( profileImageFile: File?): JsonObject {
        // A null file still makes the call, passing a null part.
        val avatarPart = profileImageFile?.let { getMultipartBody(it, "avatar") }
        return apiRequest {
            myApi.updateProfile(
                getHeader(), avatarPart
            )
        }
    }
}
