package com.garrodex.carlaandroid.tinder;

/**
 * Direction and duration of a swipe started by {@link CardStackView#swipe()}.
 */
public class SwipeAnimationSetting {
    private final Direction direction;
    private final long duration;

    public SwipeAnimationSetting(Direction direction, long duration) {
        this.direction = direction;
        this.duration = duration;
    }

    public Direction getDirection() {
        return direction;
    }

    public long getDuration() {
        return duration;
    }
}
