/*
 * Top-level Kotlin functions that forward to ViewUtils without a receiver. Several pairs differ
 * only in name and share one body, such as show and showView.
 */
package utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

// Plain (non-extension) forms of the ViewUtils helpers for the Kotlin screens.

fun showToast(context: Context, message: String?) = ViewUtils.showToast(context, message)

fun showPermissionDenied(activity: Activity) = ViewUtils.showPermissionDenied(activity)

fun getText(view: TextView): String = ViewUtils.getText(view)

fun getTextValue(view: TextView): String = ViewUtils.getText(view)

fun show(view: View) = ViewUtils.show(view)

fun showView(view: View) = ViewUtils.show(view)

fun hide(view: View) = ViewUtils.hide(view)

fun hideView(view: View) = ViewUtils.hide(view)

/**
 * Reaches ViewUtils.setupView, which only makes the view visible.
 */
fun applyClickStyle(view: View) = ViewUtils.setupView(view)

/**
 * Accepts any Number by widening to Double, so an Int 5 comes back as "5.00".
 */
fun formatDecimal(value: Number): String = ViewUtils.formatDouble(value.toDouble())

fun navigateTo(activity: Activity, cls: Class<*>, finish: Boolean, intent: Intent?, flags: Int) =
    ViewUtils.openActivity(activity, cls, finish, intent, flags)

fun startActivityWithIntent(activity: Activity, cls: Class<*>, finish: Boolean, intent: Intent?, flags: Int) =
    ViewUtils.openActivity(activity, cls, finish, intent, flags)

/**
 * Unlike the ViewUtils overload that takes a finish flag, this form takes the request code before
 * the intent and leaves the current screen open.
 */
fun navigateForResult(activity: Activity, cls: Class<*>, requestCode: Int, intent: Intent?) =
    ViewUtils.startActivityForResult(activity, cls, requestCode, intent)
