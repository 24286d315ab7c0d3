package com.garrodex.carlaandroid.tinder;

/**
 * The swipe the next {@link CardStackView#swipe()} runs, and the three swipes the screens pick
 * from: skip (left), select (right) and save (toward the top).
 */
public class CardStackSetting {
    private static final long SWIPE_DURATION = 200;

    private final SwipeAnimationSetting skipAnimationSetting =
            new SwipeAnimationSetting(Direction.Left, SWIPE_DURATION);
    private final SwipeAnimationSetting selectAnimationSetting =
            new SwipeAnimationSetting(Direction.Right, SWIPE_DURATION);
    private final SwipeAnimationSetting swipeAnimationToTop =
            new SwipeAnimationSetting(Direction.Top, SWIPE_DURATION);
    private SwipeAnimationSetting swipeAnimationSetting = selectAnimationSetting;

    public SwipeAnimationSetting getSwipeAnimationSetting() {
        return swipeAnimationSetting;
    }

    public void setSwipeAnimationSetting(SwipeAnimationSetting swipeAnimationSetting) {
        this.swipeAnimationSetting = swipeAnimationSetting;
    }

    public SwipeAnimationSetting getSkipAnimationSetting() {
        return skipAnimationSetting;
    }

    public SwipeAnimationSetting getSelectAnimationSetting() {
        return selectAnimationSetting;
    }

    public SwipeAnimationSetting getSwipeAnimationToTop() {
        return swipeAnimationToTop;
    }
}
