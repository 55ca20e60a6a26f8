/*
 * Gson serializes the private field by its name, giving the key refresh_token.
 */
package com.evdelio.model.input

class RefreshBody(private val refresh_token: String) {

    fun getRefresh_token(): String {
        return refresh_token
    }
}
