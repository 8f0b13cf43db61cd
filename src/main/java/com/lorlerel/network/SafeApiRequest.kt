/*
 * Unwraps Retrofit responses for subclasses. apiRequest returns the body of a 2xx response;
 * otherwise it builds an error text from the server's JSON message and the status code, shows a
 * user message for some codes, and throws ApiException. getHeader builds the header map that
 * authenticated ApiInterface calls take, using the token stored in PreferenceUtility.
 */
package com.lorlerel.network

import android.util.Log
import com.lorlerel.utils.ApiException
import com.lorlerel.utils.NavigationUtil
import com.lorlerel.utils.PreferenceUtility
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response
import java.util.HashMap

abstract class SafeApiRequest {
    /**
     * Runs the given Retrofit call inside the caller's coroutine. A 2xx response with a null body
     * also throws ApiException, so callers always get a non-null T or an exception.
     */
    suspend fun <T : Any> apiRequest(call: suspend () -> Response<T>): T {

        val response = call.invoke()
        if (response.isSuccessful) {
            return response.body() ?: throw ApiException("Response body is null for a successful request. Error Code: ${response.code()}")
        } else {
            // The error body can be read only once. When it is null, parsing is skipped and the
            // text starts with the error code line; an empty or non-JSON body adds "Error parsing
            // error response" instead.
            val errorResponse = response.errorBody()?.string()
            val errorMessage = StringBuilder()
            errorResponse?.let {
                try {
                    val jsonObject = JSONObject(it)
                    if (jsonObject.has("message")) {
                        errorMessage.append(jsonObject.getString("message"))
                    } else {
                        errorMessage.append("Unknown error occurred")
                    }
                } catch (e: JSONException) {
                    errorMessage.append("Error parsing error response")
                }
            }


        // Example: a 404 with the body {"message":"No stall"} throws "No stall\nError Code: 404
        // Not Found: ...", while the user sees only the shorter text passed to showErrorMessage.
        errorMessage.append("\nError Code: ${response.code()}")
        when (response.code()) {
            400 ->{
                errorMessage.append(" Bad Request: The request could not be understood or was missing required parameters.")
                NavigationUtil.showErrorMessage("Bad Request: The request could not be understood or was missing required parameters.")
            }
            401 ->{
                errorMessage.append(" Unauthorized: Authentication credentials were missing or incorrect.")
                NavigationUtil.showErrorMessage("Authentication credentials were missing or incorrect")
            }
            403 -> {
                errorMessage.append(" Forbidden: The server understood the request but refuses to authorize it.")
                NavigationUtil.showErrorMessage("The server understood the request but refuses to authorize it.")
            }
            404 -> {
                errorMessage.append(" Not Found: The requested resource could not be found.")
                NavigationUtil.showErrorMessage("The requested resource could not be found.")
            }
            // A 500 is handled on its own. The detailed text is only logged, the exception carries
            // a fixed message, and no user message is shown, so the server's message never reaches
            // the caller.
            500 -> {
                errorMessage.append(" Internal Server Error: The server encountered an unexpected condition.")
                Log.e("ApiRequestError", errorMessage.toString())
                throw ApiException("Service is under maintenance.")
            }
            503 -> {
                errorMessage.append(" Service Unavailable: The server is currently unable to handle the request due to overloading or maintenance.")
                NavigationUtil.showErrorMessage("The server is currently unable to handle the request due to overloading or maintenance.")
            }
            else -> {
                // Other codes, such as 422 or 502, show nothing to the user and only log and throw
                // with the built text.
                errorMessage.append(" An unexpected error occurred.")
            }
        }

            Log.e("ApiRequestError", errorMessage.toString())
            throw ApiException(errorMessage.toString())
        }

    }

    /**
     * The token is read twice, once for the header and once for the log, which records only
     * whether it is set. A missing token still sends the Authorizationheader key, with an empty
     * value.
     */
    fun getHeader(): HashMap<String, String> {
        val headerMap: HashMap<String, String> = HashMap()
        headerMap["Authorizationheader"] = PreferenceUtility.getString("BEARER_TOKEN", "")?:""
        Log.e("Authorizationheader", if ((PreferenceUtility.getString("BEARER_TOKEN", "")?:"").isEmpty()) "token missing" else "token set")
        return headerMap
    }

    /**
     * Returns a fixed Authorization header built from a literal string, not from the stored token.
     */
    fun getHeaderTest(): HashMap<String, String> {
        val headerMap: HashMap<String, String> = HashMap()
        headerMap["Authorization"] = "Bearer YOUR_API_TOKEN"
        return headerMap
    }
}
