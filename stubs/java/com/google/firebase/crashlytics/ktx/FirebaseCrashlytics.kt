// Stand-in for the Kotlin extensions of Firebase Crashlytics (firebase-crashlytics-ktx): see
// com.google.firebase.crashlytics.FirebaseCrashlytics. Only the members the app calls.
package com.google.firebase.crashlytics.ktx

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase

val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.getInstance()

fun FirebaseCrashlytics.setCustomKeys(init: KeyValueBuilder.() -> Unit) {
    KeyValueBuilder(this).init()
}
