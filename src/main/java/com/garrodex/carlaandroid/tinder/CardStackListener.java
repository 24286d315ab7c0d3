package com.garrodex.carlaandroid.tinder;

import android.view.View;

/**
 * Told by {@link CardStackLayoutManager} what happens to the card on top of the stack.
 */
public interface CardStackListener {
    /** The top card is being dragged; ratio grows from 0 to 1 as the drag reaches the swipe threshold. */
    void onCardDragging(Direction direction, float ratio);

    /** The top card left the stack; the top position already points at the next card. */
    void onCardSwiped(Direction direction);

    /** The previous card came back on top. */
    void onCardRewound();

    /** A drag ended short of the threshold and the card went back. */
    void onCardCanceled();

    /** The card at position is now on top. */
    void onCardAppeared(View view, int position);

    /** The card at position is leaving the top of the stack. */
    void onCardDisappeared(View view, int position);
}
