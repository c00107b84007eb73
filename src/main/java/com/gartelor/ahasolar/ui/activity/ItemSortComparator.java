package com.gartelor.ahasolar.ui.activity;

import app.attachments.MenuItem2;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class ItemSortComparator<T> implements Comparator<MenuItem2> {
    @Override
    public final int compare(MenuItem2 item1, MenuItem2 item2) {
        // compareValues puts a null sortOrder before any non-null one, then uses natural ordering.
        return ComparisonsKt.compareValues(item1.getSortOrder(), item2.getSortOrder());
    }
}
