package utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.TextView

// Extension forms of the ViewUtils helpers for the Kotlin screens. The plain forms with the same
// names live in ViewFunctions.kt: in one file they would clash on the JVM.

fun Context.showToast(message: String?) = ViewUtils.showToast(this, message)

fun Context.showMessage(message: String?) = ViewUtils.showToast(this, message)

fun TextView.text(): String = ViewUtils.getText(this)

fun TextView.textValue(): String = ViewUtils.getText(this)

fun TextView.textAsString(): String = ViewUtils.getText(this)

fun TextView.showError(message: String?) = ViewUtils.showError(this, message)

fun String.toIntValue(): Int = ViewUtils.parseInt(this)

fun <T> MutableCollection<T>.fillWith(items: Collection<T>?) = ViewUtils.replaceItems(this, items)

fun Activity.showAccessDenied() = ViewUtils.showPermissionDenied(this)

fun Activity.openActivity(cls: Class<*>, finish: Boolean, intent: Intent? = null) =
    ViewUtils.openActivity(this, cls, finish, intent, 0)

fun Activity.startActivity(cls: Class<*>, addFinish: Boolean) = ViewUtils.openActivity(this, cls, addFinish)

fun Activity.openActivityForResult(cls: Class<*>, finish: Boolean, intent: Intent, requestCode: Int) =
    ViewUtils.navigateForResult(this, cls, finish, intent, requestCode)

fun Activity.startActivityForResult(cls: Class<*>, conditionClose: Boolean, intent: Intent, requestCode: Int) =
    ViewUtils.navigateForResult(this, cls, conditionClose, intent, requestCode)
