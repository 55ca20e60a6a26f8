/*
 * Lists the player kinds PlayerAdapter can build; EXO is currently the only value.
 */
package com.evdelio.app.core.player

enum class PlayerType {
    EXO
}
