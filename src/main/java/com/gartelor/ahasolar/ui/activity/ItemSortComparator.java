/*
 * Orders menu items by ascending sort order for sorting the menu lists; Kotlin's compareValues
 * puts a null value before any non-null one.
 */
package com.gartelor.ahasolar.ui.activity;

import app.attachments.MenuItem2;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * The type parameter T plays no part in the comparison, which always works on MenuItem2.
 */
public final class ItemSortComparator<T> implements Comparator<MenuItem2> {
    @Override
    public final int compare(MenuItem2 first, MenuItem2 second) {
        return ComparisonsKt.compareValues(first.getSortOrder(), second.getSortOrder());
    }
}
