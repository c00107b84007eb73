// Stand-in for Google Play services' OnSuccessListener (Play services can't run here).
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {

    void onSuccess(TResult result);
}
