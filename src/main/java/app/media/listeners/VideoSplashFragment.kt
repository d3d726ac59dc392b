/*
 * Shows a full-screen splash video and then sends the user on through a link. initView writes a
 * preference and plays a random cached file, or a URI made from a prefix and the package name when
 * nothing is cached. It also attaches the prepared, completion and error listeners. initData loads
 * a remote JSON list into the activity-shared SearchHistoryRepository. Tapping the image closes
 * the activity, while tapping the button or the video runs shareApp, which opens a package-based
 * link and then finishes.
 */
package app.media.listeners

import app.live.slot.LabeledToggle
import android.net.Uri
import android.player.splash.R
import androidx.lifecycle.ViewModelProvider
import app.config8.RemoteConfig
import app.databinding6.DeepLinkLauncher
import com.google.gson.reflect.TypeToken
import app.devicecheck.common.util.AppLog2 as Logger
import app.ui.base3.BaseBindingFragment
import app.ui.base3.BaseViewModel
import app.ui.common.click.onClick as setClickAction
import app.media.api.FileCache
import app.live.flow.SearchHistoryRepository
import ui.binding.PlayerBinding
import app.storage.prefs.PrefsWriter
import app.util.text.StringAppender as BuilderCodec
import com.owh.r.StringDecoder as StringCodec
import com.google.gson.Gson
import com.owh.r.StringDecoder

class VideoSplashFragment : BaseBindingFragment() {

    override fun getViewModel(): BaseViewModel {
        // The model is scoped to the activity, so every fragment of that activity gets this same
        // SearchHistoryRepository, which the cast in initData relies on.
        return ViewModelProvider(requireActivity()).get(
            SearchHistoryRepository::class.java)}

    override fun initData() {
        try{
            // The remote config value is a JSON array of strings added to the view model
            var json = RemoteConfig.getValue(StringDecoder.decode(byteArrayOf(), 174))

            Logger.log(
                StringDecoder.decode(byteArrayOf(), 205),
                StringCodec.decode(byteArrayOf(), 44) + json
            )
            val type = object :
                TypeToken<ArrayList<String>>() {}.type

            // With a null or empty config value fromJson returns null and the loop throws, and a
            // value that is not a JSON string array makes Gson throw. Both end in the catch below,
            // so entries added before a failure stay added.
            var list = Gson().fromJson<ArrayList<String>>(json, type)

            Logger.log(
                StringCodec.decode(byteArrayOf(), 194),
                StringDecoder.decode(byteArrayOf(), 146) + list
            )
            // Entries are added in array order, and duplicates are passed on unchanged.
            for (item in list) {
                (mModel as SearchHistoryRepository).addSearchHistory(item)
            }
        }catch (ignore:Exception){
            ignore.printStackTrace()
        }
    }

    companion object {
        /** The page made for a tab by its factory (app.fragment.pages); the screen reads no arguments. */
        @JvmStatic
        fun newInstance(tab: LabeledToggle) = VideoSplashFragment()
    }

    override fun initView() {
        PrefsWriter.putKeyValue(
            StringDecoder.decode(byteArrayOf(), 59),
            StringDecoder.decode(byteArrayOf(), 195),
        )

        // Play a random cached file if any, otherwise a URI built from the package name
        var cachedFiles = FileCache.listCachedFiles()
        if (cachedFiles.isNotEmpty()){
            // random() picks uniformly, so with three cached files each has a one-in-three chance
            // per launch. It is only reached for a non-empty list, since random() throws on an
            // empty one.
            var videoPath = cachedFiles.random()
            (mBinding as PlayerBinding).videoView.setVideoPath(videoPath)
        }else{
            val prefix = StringCodec.decode(byteArrayOf(), 102)

            var packageName = requireActivity().packageName

            var videoUri = prefix + packageName

            (mBinding as PlayerBinding).videoView.setVideoURI(Uri.parse(videoUri))
        }
        (mBinding as PlayerBinding).videoView.setOnPreparedListener(PreparedPlayerListener.INSTANCE)
        (mBinding as PlayerBinding).videoView.setOnCompletionListener(PlaybackCompletionListener(this))
        (mBinding as PlayerBinding).videoView.setOnErrorListener(VideoErrorListener(this))
        (mBinding as PlayerBinding).videoView.start()



        (mBinding as PlayerBinding).imageView.setClickAction {
            // Closing through the image writes its own key-value pair, separate from the one
            // shareApp writes, before finishing.
            PrefsWriter.putKeyValue(
                StringCodec.decode(byteArrayOf(), 80),
                StringCodec.decode(byteArrayOf(), 198),
            )
            requireActivity().finish()
        }
        (mBinding as PlayerBinding).button.setClickAction { shareApp() }
        (mBinding as PlayerBinding).videoView.setClickAction { shareApp() }
    }

    override fun onResume() {
        // start() is called again on every resume so playback continues after the fragment was
        // paused.
        super.onResume()
        (mBinding as PlayerBinding).videoView.start()
    }


    fun shareApp() {
        PrefsWriter.putKeyValue(
            StringDecoder.decode(byteArrayOf(), 177),
            StringDecoder.decode(byteArrayOf(), 78),
        )

        val builder = StringBuilder()
            .append(StringCodec.decode(byteArrayOf(), 43))
            .append(requireContext().packageName)
        // appendDecoded receives the builder holding the first piece and the package name, and the
        // string it returns, not the builder, is the link opened next.
        val link = BuilderCodec.appendDecoded(byteArrayOf(), 182, builder)
        DeepLinkLauncher {}
            .open(
                link, null
            )
        // Finishing right after open() leaves the splash behind for the launched link, just as
        // ShareItemClickListener does.
        requireActivity().finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.ftf
    }
}
