/*
 * Blocks the text-selection menu: creation empties it and declines to start, and preparation drops
 * plain-text paste.
 */
package com.gartelor.ahasolar.ui.activity

import android.os.Build
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

// Keeps the copy/paste menu off the OTP field of OtpActivity
class OtpActivityCallback : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        menu.clear()
        // Returning false cancels the action mode, so no menu appears.
        return false
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        // android.R.id.pasteAsPlainText exists only from API 23 (M) on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            menu.removeItem(android.R.id.pasteAsPlainText)
        return true
    }

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        return false
    }

    override fun onDestroyActionMode(mode: ActionMode) {}
}
