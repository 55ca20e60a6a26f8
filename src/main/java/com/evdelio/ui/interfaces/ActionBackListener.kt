/*
 * Declares one callback, onBackAction, for an implementer to handle back actions.
 */
package com.evdelio.ui.interfaces

interface ActionBackListener {
    fun onBackAction()
}
