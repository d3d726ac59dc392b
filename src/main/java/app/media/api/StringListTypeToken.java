/*
 * Gson type token for ArrayList of String, used to deserialize string lists.
 */
package app.media.api;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public final class StringListTypeToken extends TypeToken<ArrayList<String>> {
}
