/*
 * The two view states the greeting fragment renders for its video player.
 */
package com.evdelio.app.view.onboarding.firstGreeting

sealed class FirstGreetingUiModel {
    object PreparingPlayer : FirstGreetingUiModel()
    object PlayingVideo : FirstGreetingUiModel()
}
