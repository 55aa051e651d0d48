package com.zennotor.vcc.android.view.chat.recycler

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gartenix.reactivex.android.schedulers.AndroidSchedulers
import com.gartenix.reactivex.disposables.Disposable
import com.gartenix.reactivex.subjects.PublishSubject
import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.components.chat.list.ChatMessagesList
import java.util.concurrent.TimeUnit
import zq.StringLookup

class RecyclerViewReadMessageDetector(private val chatMessagesList: ChatMessagesList,
                                               private val chatRecyclerView: RecyclerView,
                                               private val readMessageListener: ReadMessageListener) :
    RecyclerView.OnScrollListener(),
    RecyclerView.OnChildAttachStateChangeListener {

    private var topPositionOfRecyclerView = 0

    private var unreadMessagesSeparatorPosition = 0

    private val childAttachedSubject = PublishSubject.create<ChildAttached>()

    private val visibilityDisposable: Disposable

    // if from any reason detector was disables
    private var detectorIsActive: Boolean = true

    private val layoutManager = chatRecyclerView.layoutManager as LinearLayoutManager

    interface ReadMessageListener {
        fun onLastReadMessageAppear()
        fun onLastReadMessageVisible(visible: Boolean)
    }

    init {
        setupRecyclerView()
        visibilityDisposable = childAttachedSubject
            .debounce(VISIBLE_CHILDREN_ATTACHED_DEBOUNCE, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (isDesiredViewVisible()) {
                        clear()
                    } else {
                        chatRecyclerView.removeOnScrollListener(this)
                        chatRecyclerView.addOnScrollListener(this)
                        readMessageListener.onLastReadMessageVisible(false)
                    }
                }, {
                    Timber.w(it)
                })
    }

    private fun isDesiredViewVisible(): Boolean {
        val view = layoutManager.findViewByPosition(unreadMessagesSeparatorPosition) ?: return false
        val firstContainingItemRootView = layoutManager.findContainingItemView(view) ?: return false

        var isEnoughVisible = false
        if (layoutManager.isViewPartiallyVisible(firstContainingItemRootView, true, false)) {
            isEnoughVisible = viewIsVisibleEnough(view)
            Timber.d(StringLookup.get(18503) + isEnoughVisible)
        }
        return isEnoughVisible
    }

    private fun setupRecyclerView() {
        chatRecyclerView.addOnChildAttachStateChangeListener(this)

        chatRecyclerView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val rect = Rect()
                chatRecyclerView.getGlobalVisibleRect(rect)
                topPositionOfRecyclerView = rect.top
                chatRecyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * Checks whether more than [PERCENT_OF_VIEW_VISIBILITY] percent of the view lies below the top of the recycler view.
     */
    private fun viewIsVisibleEnough(view: View) =
        if (topPositionOfRecyclerView == 0 || view.height == 0) {
            false
        } else {
            val globalRect = Rect()
            val rect = Rect()
            view.getGlobalVisibleRect(globalRect)
            view.getLocalVisibleRect(rect)

            val visiblePercent = (globalRect.bottom - topPositionOfRecyclerView) * 100 / view.height
            visiblePercent > PERCENT_OF_VIEW_VISIBILITY
        }

    fun checkUnreadMessagesSeparator() {
        val positionOfUnreadMessageSeparator =
            chatMessagesList.indexOfLast { it.source == ChatMessageSource.UnreadMessages }

        if (positionOfUnreadMessageSeparator == -1) {
            finish()
        } else {
            unreadMessagesSeparatorPosition = positionOfUnreadMessageSeparator
        }
    }

    fun clear() {
        Timber.d(StringLookup.get(18504))
        detectorIsActive = false
        chatRecyclerView.removeOnScrollListener(this)
        chatRecyclerView.removeOnChildAttachStateChangeListener(this)
        visibilityDisposable.dispose()
    }

    fun finish() {
        if (detectorIsActive) {
            Timber.d(StringLookup.get(18505))
            clear()
            readMessageListener.onLastReadMessageAppear()
        }
    }

    override fun onChildViewAttachedToWindow(view: View) {
        childAttachedSubject.onNext(ChildAttached)
    }

    override fun onChildViewDetachedFromWindow(view: View) {
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val view = layoutManager.findViewByPosition(unreadMessagesSeparatorPosition) ?: return

        val findContainingItemView = layoutManager.findContainingItemView(view) ?: return
        if (!layoutManager.isViewPartiallyVisible(findContainingItemView, false, true)) {
            return
        }

        if (viewIsVisibleEnough(view)) {
            readMessageListener.onLastReadMessageAppear()
            clear()
        }
    }

    object ChildAttached

    companion object {
        private const val VISIBLE_CHILDREN_ATTACHED_DEBOUNCE = 500L
        private const val PERCENT_OF_VIEW_VISIBILITY = 50
    }
}
