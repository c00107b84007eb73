// Stand-in for Google Play services' OnFailureListener (Play services can't run here).
package com.google.android.gms.tasks;

public interface OnFailureListener {

    void onFailure(Exception e);
}
