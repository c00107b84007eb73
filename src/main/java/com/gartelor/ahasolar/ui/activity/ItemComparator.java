package com.gartelor.ahasolar.ui.activity;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import model.TrackStage;

/**
 * Orders stages by getSortKey. A non-TrackStage element makes the cast throw ClassCastException.
 */
public final class ItemComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((TrackStage) first).getSortKey(), ((TrackStage) second).getSortKey());
    }
}
