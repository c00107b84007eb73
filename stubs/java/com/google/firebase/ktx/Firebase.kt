// Stand-in for the Firebase entry point of the Kotlin extensions (firebase-common-ktx), needed by
// the Firebase Crashlytics stand-in (com.google.firebase.crashlytics.ktx).
package com.google.firebase.ktx

object Firebase
