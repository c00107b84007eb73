// Stand-in for KeyValueBuilder of the Firebase Crashlytics Kotlin extensions
// (firebase-crashlytics-ktx): see com.google.firebase.crashlytics.FirebaseCrashlytics.
package com.google.firebase.crashlytics.ktx

import com.google.firebase.crashlytics.FirebaseCrashlytics

class KeyValueBuilder(private val crashlytics: FirebaseCrashlytics) {

    fun key(key: String, value: String) = crashlytics.setCustomKey(key, value)
}
