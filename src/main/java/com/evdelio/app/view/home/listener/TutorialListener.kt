/*
 * Single-method callback that receives a TutorialInfo to open.
 */
package com.evdelio.app.view.home.listener

import com.evdelio.model.output.TutorialInfo

interface TutorialListener{
    fun openTutorial(tutorial: TutorialInfo)
}
