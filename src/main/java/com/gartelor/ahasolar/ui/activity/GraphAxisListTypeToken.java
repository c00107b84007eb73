package com.gartelor.ahasolar.ui.activity;

import model.GraphAxis;

import db.a_2;

import java.util.ArrayList;

/**
 * The concrete type argument is kept in this class's generic superclass, where it survives
 * erasure.
 */
public final class GraphAxisListTypeToken extends a_2<ArrayList<GraphAxis>> {
    /**
     * Package-private, so only classes in this package create it.
     */
    GraphAxisListTypeToken() {
    }
}
