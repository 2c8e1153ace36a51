/*
 * A 300 dp wide card that shows one collocation: its index and the total count, a row of tags, an
 * image built by SynthesizeBitmap over a background color, and like and dislike buttons.
 * setUseCases must run before setCollocationId, because the load goes through the nullable
 * collocationUseCase copy and is skipped silently when it is null. A loaded Collocation is stored
 * and passed to renderCollocation. That method sizes the synthesis config from the image view,
 * starts the synthesis and wires the buttons. Clicks are reported through
 * onBodyTodayItemClickManager, which the owning list sets when it creates the card.
 */
package com.zennevel.fittingroom.ui.bodyrecommend

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zennevel.fittingroom.R
import com.zennevel.fittingroom.interactor.SynthesizeBitmap
import com.zennevel.fittingroom.domain.interactor.collocation.ArticleListUseCase
import com.zennevel.fittingroom.domain.model.collocation.Collocation
import com.zennevel.fittingroom.util.DisplayUtils
import com.zennevel.fittingroom.util.ImageSynthesizer
import com.zennevel.fittingroom.view.MyImageView
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

class BodyTodayCollocationItemView : FrameLayout {

    /**
     * Stays 0 until setCollocationId runs; bind treats any value above 0 as already set.
     */
    private var collocationId: Int = 0
    /**
     * Written only in the load callback, so it holds the collocation from the last load that
     * finished.
     */
    private var collocation: Collocation? = null
    private var collocationUseCase: ArticleListUseCase? = null
    private var synthesizeBitmap: SynthesizeBitmap? = null
    /**
     * Per-card copy of the output config; renderCollocation writes the image view's width and
     * height into it before each synthesis.
     */
    private var imageSizeRequest: ImageSynthesizer.Config? = null
    /**
     * Receives like and dislike events; when it is null, a like tap only flips local state and the
     * button's selection.
     */
    var onBodyTodayItemClickManager: BodyTodayRecommendRecyclerView.OnBodyTodayItemClickListener? = null

    /**
     * The synthesis error handler only prints the stack trace, so a failed image leaves the view
     * as clearImage left it.
     */
    private object BodyTodayCollocationErrorConsumer: Consumer<Throwable> {
        @Throws(Exception::class)
        override fun accept(throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    constructor(context: Context): super(context){
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs){
        initView()
    }

    private fun initView() {
        // With attachToRoot set to true, inflate returns this card itself, so the 8 dp side
        // padding is applied to the card.
        val v = LayoutInflater.from(context).inflate(R.layout.view_body_today_collocation, this, true)
        v.setPadding(DisplayUtils.dpToPx(context, 8f), 0, DisplayUtils.dpToPx(context, 8f), 0)
        // Fixed width of 300 dp; the height wraps the inflated content.
        layoutParams = ViewGroup.LayoutParams(DisplayUtils.dpToPx(context, 300f), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * The index is shown exactly as given (the adapter passes 1-based positions); the count is
     * formatted through the size_format string resource.
     */
    fun setIndexAndSize(index: Int, itemCount: Int) {
        val textIndex = findViewById<TextView>(R.id.textIndex)!!
        textIndex.text = index.toString()
        val textSize = findViewById<TextView>(R.id.textSize)!!
        textSize.text = String.format(resources.getString(R.string.size_format), itemCount)
    }

    fun setCollocationId(collocationId: Int) {
        this@BodyTodayCollocationItemView.collocationId = collocationId
        // Both button handlers are cleared before loading, so a reused card cannot report taps
        // against its previous binding before the new collocation renders.
        findViewById<ImageView>(R.id.btnLike)!!.setOnClickListener(null)
        findViewById<ImageView>(R.id.btnDislike)!!.setOnClickListener(null)
        // The callback stores the result and then renders it; with no use case set, nothing loads
        // and the buttons stay without handlers.
        collocationUseCase?.setCollocationId(collocationId)?.execute(object: Consumer<Collocation>{
            override fun accept(collocation: Collocation) {
                this@BodyTodayCollocationItemView.collocation = collocation
                renderCollocation(collocation)
            }
        })
    }

    /**
     * The list adapter calls this once per card, when the card is created.
     */
    fun setUseCases(synthesizeBitmap: SynthesizeBitmap, getCollocation: ArticleListUseCase) {
        // This card's own copy of the output size settings.
        imageSizeRequest = ImageSynthesizer.Config(synthesizeBitmap.config)

        // Uses copies instead of the passed instances, so the size and cancel changes on this
        // card stay off the shared ones.
        this.synthesizeBitmap = synthesizeBitmap.clone()
                .setConfig(imageSizeRequest)

        // setCollocationId is called on this copy, so each card sets its own id.
        collocationUseCase = getCollocation.copy()
    }

    @SuppressLint("CheckResult")
    private fun renderCollocation(collocation: Collocation) {
        val btnLike = findViewById<ImageView>(R.id.btnLike)!!
        btnLike.isSelected = collocation.isFavorite
        val image = findViewById<MyImageView>(R.id.image)!!
        image.background = createColorDrawable(collocation.backgroundColor)
        imageSizeRequest?.let {
            it.width = findViewById<MyImageView>(R.id.image)!!.width
        }
        imageSizeRequest?.let {
            it.height = findViewById<MyImageView>(R.id.image)!!.height
        }
        // The synthesis starts only if every builder step returns a non-null value; the resulting
        // bitmap replaces the image content.
        synthesizeBitmap?.let {
            it.setConfig(imageSizeRequest)?.let {
                it.setLayerImage(collocation.image)?.let {
                    it.execute(object: Consumer<Bitmap>{
                        override fun accept(bitmap: Bitmap) {
                            findViewById<MyImageView>(R.id.image)!!.setImageBitmap(bitmap)
                        }
                    }, BodyTodayCollocationErrorConsumer)
                }
            }
        }
        // throttleFirst delivers a tap and then drops further taps for one second; taps at 0 s,
        // 0.4 s and 1.2 s deliver only 0 s and 1.2 s.
        RxView.clicks(findViewById<ImageView>(R.id.btnDislike)!!).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object: Consumer<Any>{
                    override fun accept(o: Any) {
                        onBodyTodayItemClickManager?.onDislikeClick(collocationId)
                    }
                })
        // The like tap flips isFavorite on the collocation and updates the button before notifying
        // the listener, so the listener sees the new state.
        findViewById<ImageView>(R.id.btnLike)!!.setOnClickListener(object: View.OnClickListener{
            override fun onClick(button: View) {
                collocation.isFavorite = !collocation.isFavorite
                findViewById<ImageView>(R.id.btnLike)!!.isSelected = collocation.isFavorite
                onBodyTodayItemClickManager?.onLikeClick(collocation, findViewById<ImageView>(R.id.btnLike)!!)
            }
        })
        findViewById<ImageView>(R.id.btnLike)!!.isSelected = collocation.isFavorite
    }

    /**
     * With no shape assigned, the drawable fills its whole bounds with the solid color.
     */
    private fun createColorDrawable(color: Int): ShapeDrawable {
        val roundRectShape = ShapeDrawable()
        roundRectShape.paint.color = color
        roundRectShape.paint.style = Paint.Style.FILL
        return roundRectShape
    }

    /**
     * Drops the previous bitmap so that only the background color shows until a new synthesis
     * delivers.
     */
    fun clearImage() {
        findViewById<MyImageView>(R.id.image)!!.setImageBitmap(null)
        findViewById<MyImageView>(R.id.image)!!.scaleType = ImageView.ScaleType.CENTER_INSIDE
    }

    /**
     * Cancels any running synthesis, then reapplies the synthesizer's current config to it.
     */
    fun resetSynthesis() {
        synthesizeBitmap?.cancel()
        synthesizeBitmap?.setConfig(synthesizeBitmap?.config)
    }

    /**
     * True only when a synthesizer exists and isCancel() returns false.
     */
    private fun isSynthesizing(): Boolean {
        return synthesizeBitmap != null && !synthesizeBitmap?.isCancel()!!
    }

    fun bind(index: Int, itemCount: Int) {
        // An item count of 0 leaves the previous index and size text in place.
        if (itemCount > 0) {
            setIndexAndSize(index, itemCount)
        }
        // Reload when no synthesis is running or an id is already set
        if (!isSynthesizing() || collocationId > 0) {
            setCollocationId(collocationId)
        }
    }

    fun setTags(tags: List<String>) {
        // Rebuilds the tag row from scratch; the divider is hidden when the list is empty.
        findViewById<LinearLayout>(R.id.layoutFigure)!!.removeAllViews()
        findViewById<View>(R.id.divider)!!.visibility = if (tags.isEmpty()) View.GONE else View.VISIBLE
        for (tag in tags) {
            findViewById<LinearLayout>(R.id.layoutFigure)!!.addView(createTagView(tag))
        }
    }

    private fun createTagView(tag: String): TextView {
        val textView = TextView(context)
        // maxEms of 1 limits the text width to about one em, so longer tags wrap.
        textView.maxEms = 1
        textView.setTextColor(resources.getColor(R.color.medel_text_first))
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(DisplayUtils.dpToPx(context, 5f), 0, 0, 0)
        textView.layoutParams = layoutParams
        textView.gravity = Gravity.CENTER
        // Each tag is shown with a leading "· " before its text.
        textView.text = "· $tag"
        return textView
    }
}
