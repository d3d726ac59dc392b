package app.asset.config;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the config files of an asset folder.
 */
public final class AssetLoader {

    private AssetLoader() {
    }

    /** @return the text of each file in the asset folder {@code folder}; an empty or missing folder gives none */
    public static List<String> listConfigEntries(Context context, String folder) throws IOException {
        List<String> entries = new ArrayList<>();
        String[] names = context.getAssets().list(folder);
        if (names == null) {
            return entries;
        }
        for (String name : names) {
            String path = folder.isEmpty() ? name : folder + "/" + name;
            try (InputStream in = context.getAssets().open(path)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                entries.add(out.toString("UTF-8"));
            } catch (IOException notAFile) {
                // a sub-folder: not a config file
            }
        }
        return entries;
    }

    /** @return the config stored under {@code name} (the splash view's config, kept in {@link KvStore}), "" when there is none */
    public static String readConfigEntry(Context context, String name) {
        if (name == null || name.isEmpty()) {
            return "";
        }
        return KvStore.getString(name, "");
    }
}
