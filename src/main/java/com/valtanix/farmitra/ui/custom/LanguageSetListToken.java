/*
 * A Gson type token that keeps the element type ArrayList<LanguageApiSet> despite erasure.
 */
package com.valtanix.farmitra.ui.custom;

import com.valtanix.farmitra.data.model.LanguageApiSet;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public final class LanguageSetListToken extends TypeToken<ArrayList<LanguageApiSet>> {
}
