/*
 * Extensions on AppCompatActivity for starting activities, swapping fragments, blocking touch and
 * muting system sounds. The activity-start and fragment add or replace helpers first record the
 * current Date through SharedPrefUtil.setInactiveSessionTime; the two removal helpers do not. All
 * fragment changes go through the private transact helper, which commits and then runs pending
 * transactions synchronously, so the new fragment is in place when the caller continues.
 */
package com.evdelio.core.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.evdelio.common.SharedPrefUtil
import com.evdelio.theme.R
import java.util.Date
import timber.log.Timber

fun AppCompatActivity.nextActivity(
    secondActivity: Class<*>,
    extras: Bundle = Bundle(),
    finishCurrent: Boolean = true,
    animate: Boolean = true
) {
    val intent = Intent(this, secondActivity)
    intent.putExtras(extras)
    if (!animate)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)

    // Clearing the task and starting a new one leaves the started activity alone in a fresh task,
    // so Back cannot return here.
    if (finishCurrent)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)

    SharedPrefUtil.setInactiveSessionTime(this, Date())

    startActivity(intent, null)
    if (finishCurrent) {
        finish()
        // FLAG_ACTIVITY_NO_ANIMATION only affects the opening activity, so the closing transition
        // of this one is suppressed separately with zero animation resources.
        if (!animate)
            overridePendingTransition(0, 0)
    }
}

fun AppCompatActivity.replaceFragmentInActivity(
    fragment: Fragment,
    frameId: Int,
    tag: String
) {
    SharedPrefUtil.setInactiveSessionTime(this, Date())
    // This overload adds no back stack entry and no custom animations, so Back cannot undo the
    // replacement.
    supportFragmentManager.transact {
        replace(frameId, fragment, tag)
    }
}

fun AppCompatActivity.addFragmentToActivity(
    fragment: Fragment,
    frameId: Int,
    tag: String,
    addToBackStack: Boolean
) {
    SharedPrefUtil.setInactiveSessionTime(this, Date())
    supportFragmentManager.transact {
        add(frameId, fragment, tag)
        // The back stack entry takes the fragment tag as its name so removeFragment(tag) can pop
        // it later.
        if (addToBackStack)
            addToBackStack(tag)
    }
}

fun AppCompatActivity.replaceFragmentInActivity(
    fragment: Fragment,
    frameId: Int,
    tag: String,
    addToBackStack: Boolean
) {
    SharedPrefUtil.setInactiveSessionTime(this, Date())
    supportFragmentManager.transact {
        // Animations apply only to operations added after this call, so it must precede replace;
        // the last two play when this entry is popped.
        setCustomAnimations(
            R.animator.transition_slide_in_from_right,
            R.animator.transition_fade_out,
            R.animator.transition_fade_in,
            R.animator.transition_slide_out_to_right
        )
        replace(frameId, fragment, tag)
        if (addToBackStack)
            addToBackStack(tag)
    }
}

fun AppCompatActivity.replaceFragmentInActivityNoAnimation(
    fragment: Fragment,
    frameId: Int,
    tag: String,
    addToBackStack: Boolean
) {
    SharedPrefUtil.setInactiveSessionTime(this, Date())
    supportFragmentManager.transact {
        replace(frameId, fragment, tag)
        if (addToBackStack)
            addToBackStack(tag)
    }
}

fun AppCompatActivity.removeCurrentFragment() {
    // Pops the top back stack entry synchronously; on an empty stack the call returns false, which
    // is ignored.
    supportFragmentManager.popBackStackImmediate()
}

fun AppCompatActivity.removeFragment(tag: String) {
    println(tag)
    // Pops the entry named tag together with every entry above it; if no entry has that name
    // nothing is popped.
    supportFragmentManager.popBackStackImmediate(
        tag,
        FragmentManager.POP_BACK_STACK_INCLUSIVE
    )
}

// Runs the transaction and executes it immediately; failures are only logged
private inline fun FragmentManager.transact(action: FragmentTransaction.() -> Unit) {
    runCatching {
        // commit can throw IllegalStateException once the activity state is saved, and runCatching
        // catches that too.
        beginTransaction().apply(action).commit()
        executePendingTransactions()
    }.onFailure { Timber.w(it, "Error in fragment transaction") }
}

fun Activity?.disableTouch(disable: Boolean) {
    // A null activity makes this a no-op.
    this?.let {
        if (disable) {
            // FLAG_NOT_TOUCHABLE makes the window ignore all touch input until disableTouch(false)
            // clears it.
            it.window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            it.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }
}

fun AppCompatActivity.muteSystem() {
    val audioManager = this.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    // From API 23 the stream is muted with ADJUST_MUTE and flags 0 (no volume UI or sound); a
    // SecurityException is swallowed, leaving the volume unchanged.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        try {
            audioManager.adjustStreamVolume(
                AudioManager.STREAM_SYSTEM,
                AudioManager.ADJUST_MUTE, 0
            )
        } catch (ignored: SecurityException) {
        } // noinspection deprecation
    } else {
        audioManager.setStreamMute(AudioManager.STREAM_SYSTEM, true)
    }
}

fun AppCompatActivity.unMuteSystem() {
    val audioManager = this.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    // Mirrors muteSystem, using ADJUST_UNMUTE or setStreamMute(false) depending on API level.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        try {
            audioManager.adjustStreamVolume(
                AudioManager.STREAM_SYSTEM,
                AudioManager.ADJUST_UNMUTE, 0
            )
        } catch (ignored: SecurityException) {
        } // noinspection deprecation
    } else {
        audioManager.setStreamMute(AudioManager.STREAM_SYSTEM, false)
    }
}
