/*
 * Plays gift animations at the top of the screen one at a time, and queues any gift that arrives
 * while another is playing. A gift goes to a chain of four handlers. The first three report a
 * local file path, which is played as animated WebP through Fresco or as SVGA through SVGAParser;
 * the last one just moves on. Each end of playback, whether finished or failed, hides the view and
 * calls loadNextGift, which polls the queue and clears isPlaying once it is empty. Success
 * listeners are set when the view is attached and set to null when it is detached.
 */
package com.altalix.whom.ui.customviews

import android.content.Context
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.call.ui.model.gift.AnimateGiftHandler
import app.call.ui.model.gift.DelegatingGiftHandler
import app.call.ui.model.gift.GiftEffectPlayTask as GiftQueueItem
import app.call.ui.model.gift.LoopCountAnimationBackend
import app.call.ui.model.gift.SvgGiftHandler
import app.call.ui.model.gift.ThirdAnimateGiftHandler
import logging.core.Logger
import com.altalix.whom.data.model.gift.TrumpetInfo
import com.altalix.whom.data.model.pay.VPBProp
import com.altalix.whom.databinding.ViewAnimateGiftBinding
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.fresco.animation.drawable.AnimationListener
import com.facebook.imagepipeline.image.ImageInfo
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import app.svga.callback.SvgaAnimationCallback
import java.io.File
import java.io.FileInputStream
import java.util.LinkedList
import java.util.Queue

/**
 * 顶部礼物动画
 */
class AnimateGiftView @JvmOverloads constructor(context: Context, attribute: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attribute, defStyle) {

    private val binding = ViewAnimateGiftBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Fresco load listener for the WebP path. A failed load hides the view and moves the queue on,
     * the same as a finished animation.
     */
    private val controllerListener: BaseControllerListener<ImageInfo?> = object : BaseControllerListener<ImageInfo?>() {
        override fun onFailure(id: String?, throwable: Throwable?) {
            super.onFailure(id, throwable)
            Logger.log("onFailure: ${throwable?.message}")
            binding.ivAnimView.visibility = GONE
            this@AnimateGiftView.visibility = GONE
            loadNextGift()
        }

        override fun onFinalImageSet(id: String, imageInfo: ImageInfo?, animatable: Animatable?) {
            if (animatable is AnimatedDrawable2) {
                // Auto-play may already have started the drawable, so only a drawable that is not
                // yet running is wrapped and started here.
                if (animatable.isRunning) return
                //自定义循环次数
                animatable.animationBackend = LoopCountAnimationBackend(animatable.animationBackend)
                animatable.start() // 开始动画
                animatable.setAnimationListener(animationListener)
            }
        }
    }


    private val animationListener = object : AnimationListener {
        override fun onAnimationStart(drawable: Drawable) {
            binding.ivAnimView.visibility = VISIBLE
        }

        // When playback stops, the WebP view is cleared and hidden and the next queued gift is
        // started.
        override fun onAnimationStop(drawable: Drawable) {
            binding.ivAnimView.setImageURI("")
            binding.ivAnimView.visibility = GONE
            this@AnimateGiftView.visibility = GONE
            loadNextGift()
        }

        override fun onAnimationFrame(drawable: Drawable, frameNumber: Int) {

        }

        override fun onAnimationRepeat(drawable: Drawable) {

        }

        override fun onAnimationReset(drawable: Drawable) {
        }

        override fun onAnimationLoaded() {
        }

    }

    /**
     * Receives the SVGA parse result. On success the parsed entity is shown and started, and
     * svgaCallback later reports its end.
     */
    private val onSvgaParseCompletionListener = object : SVGAParser.ParseCompletion {

        override fun onError() {
            Logger.log("loadSVGAAnimation error")
            // The error path is posted so that the visibility changes and the next load run on the
            // UI thread.
            post {
                binding.svgaAnimView.visibility = GONE
                this@AnimateGiftView.visibility = GONE
                loadNextGift()
            }
        }

        override fun onComplete(videoItem: SVGAVideoEntity) {
            binding.svgaAnimView.visibility = VISIBLE
            binding.svgaAnimView.videoItem = videoItem
            binding.svgaAnimView.startAnimation()
        }
    }

    /**
     * When an SVGA animation finishes, it is stopped and hidden and the queue moves on.
     */
    private val svgaCallback = object : SvgaAnimationCallback {
        override fun onFinished() {
            binding.svgaAnimView.stopAnimation()
            binding.svgaAnimView.visibility = GONE
            this@AnimateGiftView.visibility = GONE
            loadNextGift()
        }

        override fun onStep(frame: Int, percentage: Double) {

        }

        override fun onPause() {

        }
    }

    /**
     * True from the moment play() starts a gift until loadNextGift finds the queue empty; while it
     * is true, play() only enqueues.
     */
    @Volatile
    private var isPlaying = false
    /**
     * FIFO of gifts that arrived during playback; loadNextGift takes one each time an animation
     * ends.
     */
    private val playQueue: Queue<GiftQueueItem> = LinkedList()
    //当前使用的加载器
    private val backupLoader = ThirdAnimateGiftHandler()
    private val webpLoader = AnimateGiftHandler()
    private val svgaLoader = SvgGiftHandler()
    private val finalLoader = DelegatingGiftHandler()

    /**
     * The next links make handleGift on backupLoader run through the chain in this order: backup,
     * webp, svga, final.
     */
    init {
        //串联加载器
        backupLoader.next = webpLoader
        webpLoader.next = svgaLoader
        svgaLoader.next = finalLoader
    }

    /**
     * 播放礼物动画
     * @param toName 被送用户名称
     */
    fun play(gift: VPBProp, fromName: String, toName: String) {
        // Gifts without an animation are dropped. They are neither queued nor announced.
        if (!gift.hasAnimation) {
            return
        }

        if (isPlaying) {
            playQueue.offer(GiftQueueItem(fromName, toName, gift)) //加入队列
        } else {
            isPlaying = true
            this.visibility = VISIBLE
            binding.ivAnimView.visibility = GONE
            binding.svgaAnimView.visibility = GONE
            // Starts the chain. Playback begins only when a handler's success listener fires.
            backupLoader.handleGift(gift)
            // Shows the sender, the receiver and the gift icon in the trumpet view alongside the
            // animation.
            val trumpetInfo = TrumpetInfo().apply {
                this.fromName = fromName
                this.toName = toName
                this.giftThumb = gift.iconUrl
            }
            binding.trumpetQueueView.handlerInfo(trumpetInfo)
        }

    }

    /**
     * 加载下个礼物
     */
    private fun loadNextGift() {
        // poll returns null on an empty queue, which ends the playing state instead of throwing.
        val item = playQueue.poll()
        if (item == null) {
            isPlaying = false
            return
        }
        // Resets visibility the same way play() does, then hands the queued gift to the chain.
        this.visibility = VISIBLE
        binding.ivAnimView.visibility = GONE
        binding.svgaAnimView.visibility = GONE
        backupLoader.handleGift(item.gift)
    }

    /**
     * 加載svga動畫資源
     */
    private fun loadSVGAAnimation(svgaImageView: SVGAImageView, file: File) {
        try {
            svgaImageView.visibility = VISIBLE
            val parser = SVGAParser(context)
            val inputStream = FileInputStream(file)
            val key = file.absolutePath
            // Decodes from the opened file, using its absolute path as the key; the result arrives
            // in onSvgaParseCompletionListener.
            parser.decodeFromInputStream(inputStream, key, onSvgaParseCompletionListener, true)
            svgaImageView.visibility = VISIBLE
            // Attaches the finish callback, so svgaCallback moves the queue on after playback.
            svgaImageView.callback = svgaCallback
        } catch (e: Exception) {
            e.printStackTrace()
            svgaImageView.visibility = GONE
            this.visibility = GONE
            loadNextGift()
        }
    }

    private fun loadWebpAnimation(simpleDraweeView: SimpleDraweeView, uri: Uri) {
        // Passing the old controller lets Fresco reuse it. Auto-play starts the animation once the
        // image is set, and controllerListener handles both success and failure.
        val controller = Fresco.newDraweeControllerBuilder()
            .setAutoPlayAnimations(true) //自动播放动画
            .setOldController(simpleDraweeView.controller)
            .setUri(uri)
            .setControllerListener(controllerListener)
            .build()
        simpleDraweeView.visibility = VISIBLE
        simpleDraweeView.controller = controller
    }

    /**
     * 加載本地動畫資源
     */
    private fun loadLocalAnimation(file: File) {
        // Posting makes the dispatch run on the UI thread, whatever thread the handler's success
        // listener was called on.
        post {
            try {
                val fileName = file.name
                // The player is chosen by file extension, ignoring case: "a.WEBP" goes to Fresco
                // and "b.svga" goes to SVGAParser.
                when {
                    fileName.endsWith(".webp", ignoreCase = true) -> {
                        loadWebpAnimation(binding.ivAnimView, Uri.fromFile(file))
                    }

                    fileName.endsWith(".svga", ignoreCase = true) -> {
                        loadSVGAAnimation(binding.svgaAnimView, file)
                    }
                }
            } catch (e: Exception) {
                Logger.logError(e)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The first three handlers report a file path string, which is played locally.
        backupLoader.setOnLoadSuccessListener {
            loadLocalAnimation(File(it))
        }
        webpLoader.setOnLoadSuccessListener {
            loadLocalAnimation(File(it))
        }
        svgaLoader.setOnLoadSuccessListener {
            loadLocalAnimation(File(it))
        }
        // A success from the last handler plays nothing and goes straight to the next queued gift.
        finalLoader.setOnLoadSuccessListener {
            loadNextGift()
        }
    }

    /**
     * Listeners are set to null before super, so the handler fields no longer point to this view's
     * lambdas.
     */
    override fun onDetachedFromWindow() {
        backupLoader.loadSuccessListener = null
        webpLoader.loadSuccessListener = null
        svgaLoader.loadSuccessListener = null
        finalLoader.loadSuccessListener = null
        super.onDetachedFromWindow()
    }

}
