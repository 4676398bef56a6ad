package com.privatra.autotools.core.tool;

import io.reactivex.functions.Consumer;

/**
 * Shared Rx helpers.
 */
public final class Observers {

    private static final Consumer<Object> EMPTY_CONSUMER = o -> {
    };

    private Observers() {
    }

    /**
     * A consumer that ignores every item, for subscriptions that only care about errors.
     */
    @SuppressWarnings("unchecked")
    public static <T> Consumer<T> emptyConsumer() {
        return (Consumer<T>) EMPTY_CONSUMER;
    }
}
