package com.gartelor.ahasolar.ui.activity;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import app.model.TrackStatusItem;

/**
 * Orders stages by getSortKey. A non-TrackStatusItem element makes the cast throw ClassCastException.
 */
public final class ItemComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((TrackStatusItem) first).getSortKey(), ((TrackStatusItem) second).getSortKey());
    }
}
