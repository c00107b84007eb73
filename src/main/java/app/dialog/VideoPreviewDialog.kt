/*
 * Plays one video, taken from the "videoURL" argument, inside a dialog and shows player errors as
 * toasts through VideoPlayerListener. The back key and the close icon both run pause, stop and
 * release on the player before dismissing. Because of this, playback does not continue and the
 * player is freed once the dialog goes away.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.VideoPlayerBinding
import app.player.ResizeMode
import app.player.VideoPlayerListener
import utils.showToast
import com.greensolar.app.R

class VideoPreviewDialog : DialogFragment(), View.OnClickListener, VideoPlayerListener {
    lateinit var mBinder: VideoPlayerBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A custom Dialog is returned only to hook the back key; it uses the theme set by setStyle
        // in onCreate.
        return object : Dialog(activity!!, theme) {
            override fun onBackPressed() {
                mBinder.playerView.pausePlayer()
                mBinder.playerView.stopPlayer()
                mBinder.playerView.releasePlayer()
                dismiss()
            }
        }
    }


    override fun onClick(id: View?) {
        when (id!!.id) {
            // closing dialog
            R.id.imgCloseDialogShow -> {
                mBinder.playerView.pausePlayer()
                mBinder.playerView.stopPlayer()
                mBinder.playerView.releasePlayer()
                dismiss()
            }

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.MyFragmentDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mBinder = DataBindingUtil.inflate(inflater, R.layout.dialog_video_preview, container, true)


        // setting on click for close Dialog
        mBinder.imgCloseDialogShow.setOnClickListener(this)


        if (arguments != null) {
            val arg = arguments!!
            // A missing URL becomes an empty string, which is still passed to setSource.
            val videoURL = arg.getString("videoURL", "")
            mBinder.playerView.setResizeMode(ResizeMode.FIT)
            // Registering this dialog as the player's listener is what sends playback errors to
            // showErrorMessage.
            mBinder.playerView.
                    setAndExoPlayerListener(this)
            mBinder.playerView.
                    setSource(videoURL)
        }
        return mBinder.root
    }


    /**
     * Expects a non-null message, since the !! throws on null.
     */
    override fun showErrorMessage(error: String?) {
        (activity as Context).showToast(error!!)
    }
}
