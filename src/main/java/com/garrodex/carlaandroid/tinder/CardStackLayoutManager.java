package com.garrodex.carlaandroid.tinder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the adapter's items out as a stack: the card at the top position lies on top, the next
 * ones lie under it. A card leaves by a swipe (a drag past the threshold, or {@link
 * CardStackView#swipe()}), which moves the top position one on; {@link CardStackView#rewind()}
 * brings the previous card back.
 */
public class CardStackLayoutManager extends RecyclerView.LayoutManager {
    private static final int VISIBLE_COUNT = 3;
    private static final float SCALE_STEP = 0.04f;
    /** Share of the width a card must be dragged to be swiped away. */
    private static final float SWIPE_THRESHOLD = 0.3f;
    private static final float MAX_ROTATION = 20f;
    private static final long SETTLE_DURATION = 200;

    private final CardStackListener listener;
    private final CardStackSetting cardStackSetting = new CardStackSetting();
    private int topPosition = 0;
    private int appearedPosition = RecyclerView.NO_POSITION;
    private boolean pendingSwipe = false;
    private boolean pendingRewind = false;
    private boolean animating = false;
    private boolean dragging = false;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.listener = listener;
    }

    public CardStackSetting getCardStackSetting() {
        return cardStackSetting;
    }

    public int getTopPosition() {
        return topPosition;
    }

    /** Puts the card at topPosition on top at once, without an animation. */
    public void setTopPosition(int topPosition) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).animate().cancel();
        }
        animating = false;
        dragging = false;
        pendingSwipe = false;
        pendingRewind = false;
        this.topPosition = topPosition;
        appearedPosition = RecyclerView.NO_POSITION;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int first = Math.max(topPosition, 0);
        int end = Math.min(first + VISIBLE_COUNT, state.getItemCount());
        // The lowest card is added first, so the top card is drawn last, over the others.
        for (int position = end - 1; position >= first; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            int left = getPaddingLeft();
            int top = getPaddingTop();
            layoutDecoratedWithMargins(view, left, top,
                    left + getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin,
                    top + getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin);
            // The top card keeps its offset while it is dragged or animated.
            if (position != topPosition || !(animating || dragging)) {
                float scale = 1f - (position - first) * SCALE_STEP;
                view.setTranslationX(0f);
                view.setTranslationY(0f);
                view.setRotation(0f);
                view.setScaleX(scale);
                view.setScaleY(scale);
            }
        }
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        View top = getTopView();
        if (top == null) return;
        if (appearedPosition != topPosition) {
            appearedPosition = topPosition;
            listener.onCardAppeared(top, topPosition);
        }
        if (pendingRewind) {
            pendingRewind = false;
            enter(top);
        } else if (pendingSwipe) {
            pendingSwipe = false;
            SwipeAnimationSetting setting = cardStackSetting.getSwipeAnimationSetting();
            leave(top, setting.getDirection(), setting.getDuration());
        }
    }

    @Override
    public void onItemsChanged(RecyclerView recyclerView) {
        // After a full reload the top card may be another car, so it is announced again.
        appearedPosition = RecyclerView.NO_POSITION;
    }

    /** The view of the card on top, or null while it is not laid out. */
    View getTopView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != null && getPosition(child) == topPosition) return child;
        }
        return null;
    }

    /** Swipes the top card away as the current swipe animation setting says. */
    void swipe() {
        if (animating || dragging || topPosition < 0 || topPosition >= getItemCount()) return;
        View top = getTopView();
        if (top == null) {
            // Not laid out yet: the swipe starts once the layout has placed the card.
            pendingSwipe = true;
            requestLayout();
            return;
        }
        SwipeAnimationSetting setting = cardStackSetting.getSwipeAnimationSetting();
        leave(top, setting.getDirection(), setting.getDuration());
    }

    /** Brings the previous card back on top. */
    void rewind() {
        if (animating || topPosition <= 0) return;
        topPosition--;
        pendingSwipe = false;
        pendingRewind = true;
        requestLayout();
        listener.onCardRewound();
    }

    /** Puts the cards back at rest, for example after a drag the screen never saw end. */
    void restore() {
        if (animating) return;
        dragging = false;
        requestLayout();
    }

    boolean canDrag() {
        return !animating && getTopView() != null;
    }

    void drag(float dx, float dy) {
        View top = getTopView();
        if (top == null) return;
        dragging = true;
        top.setTranslationX(dx);
        top.setTranslationY(dy);
        top.setRotation(MAX_ROTATION * dx / getWidth());
        float ratio = Math.min(1f, Math.abs(dx) / (getWidth() * SWIPE_THRESHOLD));
        listener.onCardDragging(dx < 0 ? Direction.Left : Direction.Right, ratio);
    }

    /** Ends a drag: past the threshold the card is swiped away, else it goes back. */
    void release(float dx) {
        dragging = false;
        View top = getTopView();
        if (top == null) return;
        if (Math.abs(dx) > getWidth() * SWIPE_THRESHOLD) {
            leave(top, dx < 0 ? Direction.Left : Direction.Right, SETTLE_DURATION);
            return;
        }
        animating = true;
        top.animate().translationX(0f).translationY(0f).rotation(0f).setDuration(SETTLE_DURATION)
                .withEndAction(() -> {
                    animating = false;
                    listener.onCardCanceled();
                })
                .start();
    }

    private void leave(View view, Direction direction, long duration) {
        animating = true;
        int position = topPosition;
        listener.onCardDisappeared(view, position);
        ViewPropertyAnimator animator = view.animate().setDuration(duration);
        switch (direction) {
            case Left:
                animator.translationX(-getWidth() * 1.5f).rotation(-MAX_ROTATION);
                break;
            case Right:
                animator.translationX(getWidth() * 1.5f).rotation(MAX_ROTATION);
                break;
            case Top:
                animator.translationY(-getHeight() * 1.5f);
                break;
        }
        animator.withEndAction(() -> {
            animating = false;
            // The top position moves on before the listener hears of the swipe.
            topPosition = position + 1;
            listener.onCardSwiped(direction);
            requestLayout();
        }).start();
    }

    private void enter(View view) {
        animating = true;
        view.setTranslationX(-getWidth());
        view.setTranslationY(0f);
        view.setRotation(-MAX_ROTATION);
        view.animate().translationX(0f).rotation(0f).setDuration(SETTLE_DURATION)
                .withEndAction(() -> animating = false)
                .start();
    }
}
