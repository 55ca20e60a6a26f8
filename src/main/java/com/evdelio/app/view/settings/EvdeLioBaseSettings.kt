package com.evdelio.app.view.settings

import com.evdelio.app.view.settings.listener.SettingsMasterListener

/**
 * The listener type of the settings detail fragments: SettingsFragment hands itself to each of
 * them as their SettingsMasterListener.
 */
typealias EvdeLioBaseSettings = SettingsMasterListener
