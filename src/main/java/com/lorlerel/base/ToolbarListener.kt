/*
 * Toolbar callbacks for back, primary and secondary actions, implemented by AbstractFragment.
 */
package com.lorlerel.base

interface ToolbarListener {
    fun onBackPressed()
    fun onPrimaryAction()
    fun onSecondaryAction()
}
