package app.content.core.media.ad.loader;

import com.bytedance.sdk.dp.IDPAdListener;

/**
 * Makes the loader for an ad request: express or not, and of which canvas type.
 */
public interface AdLoaderFactory {

    AdLoader createAdLoader(boolean isExpress, int canvasType, AdRequestConfig adRequestConfig,
            IDPAdListener listener);
}
