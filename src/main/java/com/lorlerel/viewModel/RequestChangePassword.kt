/*
 * Passes the body to repository.changePassword and returns its nullable reply.
 */
package com.lorlerel.viewModel

import com.google.gson.JsonObject

internal suspend fun AuthViewModel.requestChangePassword(jsonObject: JsonObject): JsonObject? {
    return repository.changePassword(jsonObject)
}
