/*
 * Holds the two string navigation arguments for the add associate form and converts them to and
 * from a Bundle or a SavedStateHandle. Each reader gives an absent key the default empty string,
 * so a missing argument reads the same as an empty one. A key that is present but holds null is
 * rejected with IllegalArgumentException. toBundle pairs with fromBundle and toSavedStateHandle
 * pairs with fromSavedStateHandle, using the same two keys.
 */
package com.lorlerel.ui.fragment.dashboard

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class AddAssociateFormFragmentArgs(
  val isEdit: String = "",
  val associateId: String = ""
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("isEdit", this.isEdit)
    result.putString("associateId", this.associateId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isEdit", this.isEdit)
    result.set("associateId", this.associateId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddAssociateFormFragmentArgs {
      // Sets the class loader on the bundle before any value is read from it.
      bundle.setClassLoader(AddAssociateFormFragmentArgs::class.java.classLoader)
      val __isEdit : String?
      if (bundle.containsKey("isEdit")) {
        __isEdit = bundle.getString("isEdit")
        if (__isEdit == null) {
          throw IllegalArgumentException("Argument \"isEdit\" is marked as non-null but was passed a null value.")
        }
      } else {
        // For example, a bundle without "isEdit" produces isEdit = "".
        __isEdit = ""
      }
      val __associateId : String?
      if (bundle.containsKey("associateId")) {
        __associateId = bundle.getString("associateId")
        if (__associateId == null) {
          throw IllegalArgumentException("Argument \"associateId\" is marked as non-null but was passed a null value.")
        }
      } else {
        __associateId = ""
      }
      return AddAssociateFormFragmentArgs(__isEdit, __associateId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddAssociateFormFragmentArgs {
      val __isEdit : String?
      if (savedStateHandle.contains("isEdit")) {
        // Follows the same absent-versus-null rule as fromBundle.
        __isEdit = savedStateHandle["isEdit"]
        if (__isEdit == null) {
          throw IllegalArgumentException("Argument \"isEdit\" is marked as non-null but was passed a null value")
        }
      } else {
        __isEdit = ""
      }
      val __associateId : String?
      if (savedStateHandle.contains("associateId")) {
        __associateId = savedStateHandle["associateId"]
        if (__associateId == null) {
          throw IllegalArgumentException("Argument \"associateId\" is marked as non-null but was passed a null value")
        }
      } else {
        __associateId = ""
      }
      return AddAssociateFormFragmentArgs(__isEdit, __associateId)
    }
  }
}
