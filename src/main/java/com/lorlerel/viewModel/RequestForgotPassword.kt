/*
 * Passes the body to repository.forgotPassword and returns its nullable reply.
 */
package com.lorlerel.viewModel

import com.google.gson.JsonObject

internal suspend fun AuthViewModel.requestForgotPassword(jsonObject: JsonObject): JsonObject? {
    return repository.forgotPassword(jsonObject)
}
