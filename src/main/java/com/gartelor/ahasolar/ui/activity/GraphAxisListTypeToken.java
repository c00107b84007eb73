/*
 * Gives Gson the generic type ArrayList<GraphAxis> so payback chart JSON parses into that list.
 */
package com.gartelor.ahasolar.ui.activity;

import model.GraphAxis;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class GraphAxisListTypeToken extends TypeToken<ArrayList<GraphAxis>> {
    GraphAxisListTypeToken() {
    }
}
