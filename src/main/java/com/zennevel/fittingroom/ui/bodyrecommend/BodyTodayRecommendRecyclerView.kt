/*
 * A horizontal DiscreteScrollView that shows one BodyTodayCollocationItemView for each
 * CollocationHadSeen entry, with side items scaled down and faded. setUseCases must run before the
 * first card is created, because onCreateViewHolder force-unwraps both use cases. Assigning
 * collocationHadSeens refreshes the adapter. Each bind then resets its card, loads the collocation
 * by id and fills in the tags. A tap on a card opens it when it is centered and scrolls to it
 * otherwise; each case is reported to onBodyTodayItemClickManager.
 */
package com.zennevel.fittingroom.ui.bodyrecommend

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import com.zennevel.fittingroom.applib.BaseRecyclerAdapter
import com.zennevel.fittingroom.interactor.SynthesizeBitmap
import com.zennevel.fittingroom.domain.interactor.collocation.ArticleListUseCase
import com.zennevel.fittingroom.domain.model.collocation.Collocation
import com.zennevel.fittingroom.domain.model.collocation.CollocationHadSeen
import com.zennevel.fittingroom.model.EmptyViewHolder
import com.zennevel.fittingroom.widget.discretescrollview.Orientation
import com.zennevel.fittingroom.widget.discretescrollview.DiscreteScrollView
import com.zennevel.fittingroom.widget.discretescrollview.transform.scale.ItemTransformerBuilder

class BodyTodayRecommendRecyclerView : DiscreteScrollView {

    /**
     * click manager
     */
    var onBodyTodayItemClickManager: OnBodyTodayItemClickListener? = null

    private var touchSlop = 0
    private var adapter: CollocationAdapter? = null
    /**
     * The setter notifies the adapter, so the item count and the bound cards follow the new list;
     * a null list gives 0 items.
     */
    var collocationHadSeens: ArrayList<CollocationHadSeen>? = null
        set(dataList) {
            field = dataList
            adapter?.notifyDataSetChanged()
        }

    var getCollocation: ArticleListUseCase? = null
    var synthesizeBitmap: SynthesizeBitmap? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    fun getCollocationAdapter(): CollocationAdapter? {
        return adapter
    }

    fun setAdapter(adapter: CollocationAdapter?) {
        this.adapter = adapter
    }

    private fun initView() {
        val configuration = ViewConfiguration.get(context)
        touchSlop = configuration.scaledTouchSlop
        adapter = CollocationAdapter()
        setOrientation(com.zennevel.fittingroom.widget.discretescrollview.Orientation.HORIZONTAL)
        // The centered item is drawn at full scale and full alpha; items moving away shrink toward
        // 0.875 scale and fade toward 0.6 alpha.
        setItemTransformer(ItemTransformerBuilder()
                .setMaxScale(1f)
                .setMinScale(0.875f)
                .setMinAlpha(0.6f)
                .setMaxAlpha(1f)
                .build())
        // Calls the base setAdapter directly, because the setAdapter in this class only stores the
        // field.
        super.setAdapter(adapter)
    }

    /**
     * The synthesizer is cloned here and cloned again by each card; getCollocation is stored as is
     * and each card copies it.
     */
    fun setUseCases(getCollocation: ArticleListUseCase, synthesizeBitmap: SynthesizeBitmap) {
        this.getCollocation = getCollocation
        this.synthesizeBitmap = synthesizeBitmap.clone()
    }

    /**
     * Scrolls only when a next item exists: with 5 items and currentItem 4, 5 < 5 is false and
     * nothing happens. collocationHadSeens must be non-null.
     */
    fun scrollToNextItem() {
        if (currentItem + 1 < collocationHadSeens!!.size) {
            smoothScrollToPosition(currentItem + 1)
        }
    }

    inner class CollocationAdapter : BaseRecyclerAdapter() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemView = BodyTodayCollocationItemView(context)
            itemView.setUseCases(synthesizeBitmap!!, getCollocation!!)
            // The listener is handed over when the card is created, so a listener assigned later
            // does not reach cards that already exist.
            itemView.onBodyTodayItemClickManager = onBodyTodayItemClickManager
            return EmptyViewHolder(itemView)
        }

        override fun getItemCount(): Int {
            return if (collocationHadSeens != null) collocationHadSeens!!.size else 0
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The order is: clear the old image, cancel any old synthesis, set the 1-based index,
            // then start the load for the new id.
            val view = holder?.itemView as BodyTodayCollocationItemView
            val collocationHadSeen = collocationHadSeens?.get(position)!!
            val collocationId = collocationHadSeen.collocation_id
            view.clearImage()
            view.resetSynthesis()
            view.setIndexAndSize(position + 1, itemCount)
            view.setCollocationId(collocationId)

            val tags = collocationHadSeen.tags
            view.setTags(tags)

            // currentItem is read at tap time and compared with the bound position: equal opens
            // the collocation, a lower current item means next, and a higher one means previous.
            view.setOnClickListener {
                if (currentItem == position) {
                    onBodyTodayItemClickManager?.onCollocationClick(collocationId)
                } else if (currentItem < position) {
                    smoothScrollToPosition(position)
                    onBodyTodayItemClickManager?.onNextItemClick()
                } else {
                    smoothScrollToPosition(position)
                    onBodyTodayItemClickManager?.onPreviousItemClick()
                }
            }
        }
    }

    /**
     * Callbacks from the cards and from this list; onLikeClick receives the collocation with
     * isFavorite already flipped.
     */
    interface OnBodyTodayItemClickListener {
        fun onCollocationClick(collocationId: Int)

        fun onLikeClick(collocation: Collocation, button: View)

        fun onDislikeClick(collocationId: Int)

        fun onNextItemClick()

        fun onPreviousItemClick()
    }
}
