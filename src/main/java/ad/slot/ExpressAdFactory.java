/*
 * Maps an express flag and a canvas type to a concrete AdLoader built from the given request
 * config, or returns null when the pair is not supported.
 */
package ad.slot;

import com.bytedance.sdk.dp.IDPAdListener;

import app.content.core.media.ad.loader.AdLoader;
import app.content.core.media.ad.loader.AdLoaderFactory;
import app.content.core.media.ad.loader.AdRequestConfig;

public class ExpressAdFactory implements AdLoaderFactory {
    @Override
    public AdLoader createAdLoader(boolean isExpress, int canvasType, AdRequestConfig adRequestConfig, IDPAdListener iDPAdListener) {
        // Express requests accept canvas types 1, 2, 4 and 6; any other type, including 3 and 5,
        // falls through to null.
        if (isExpress) {
            if (canvasType == 1) {
                return new ActionDialog(adRequestConfig);
            } else if (canvasType == 4) {
                return new IxdaRoProvider(adRequestConfig);
            } else if (canvasType == 2) {
                return new AdItem(adRequestConfig);
            } else if (canvasType == 6) {
                return new AMapLocationSubscriber(adRequestConfig);
            }
        } else {
            // Non-express requests accept canvas types 1 through 5; 1 gives ExpressVfLoader and 4
            // gives DrawVfListLoader, and any other value falls through to null.
            if (canvasType == 1) {
                return new ExpressVfLoader(adRequestConfig);
            } else if (canvasType == 2) {
                return new AdInitListener(adRequestConfig);
            } else if (canvasType == 3) {
                return new ProgressListener(adRequestConfig);
            } else if (canvasType == 4) {
                return new DrawVfListLoader(adRequestConfig);
            } else if (canvasType == 5) {
                return new Resource(adRequestConfig);
            }
        }

        // Callers must handle null for unsupported pairs, for example isExpress true with
        // canvasType 3.
        return null;
    }
}
