package app.fontscale.dialog;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/** Type token for a list of strings. */
public final class StringListResponse
        extends
            TypeToken<ArrayList<String>> {
}
