/*
 * Coordinates ad loading, opening, closing and event reporting for the host app: callers ask for
 * ads by placement type, most decisions go to AdNativeBridge, and the JSON it returns is turned
 * into AdItem objects that AdManagerHub opens. Result callbacks (status changes, show, click, load
 * end, open success or failure) come back here and are passed on to the ConditionCheck monitors,
 * the slot renderers and every registered AdEventListener. A dialog counter and an activity start
 * counter, kept up to date by lifecycle callbacks, decide when shouldReopen is set so that
 * openGameAwaken can open an ad after the app returns to the foreground.
 * applicationAttachBaseContext must run before applicationOnCreate, because it fills the plugin
 * list that the later lifecycle forwarders iterate.
 */
package ad.sdk.mediation.controller;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.rfvacoy.attvwjuz.R;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.msgad.nativead.AdManager;
import com.grid.DeviceIdentity;
import com.owh.r.StringDecoder;
import com.torlevo.AdNativeBridge;

import ad.sdk.core.app.config.AdConfig;
import ad.sdk.core.app.params.ParamFiller;
import ad.sdk.core.app.state.AppState;
import app.image.base.SingletonBase;
import ad.sdk.core.common.dialog.MessageDialog;
import ad.sdk.core.common.image.ImageLoader;
import app.asset.config.AssetUtils;
import ad.sdk.core.common.util.ConfigDecoder;
import app.asset.config.Logger;
import app.asset.config.MainHandler;
import ad.sdk.core.common.util.PluginConfigReader;
import ad.sdk.mediation.nativead.NativeAd;
import ad.sdk.mediation.nativead.ShowableNativeAd;
import ad.sdk.mediation.nativead.listener.MessageShowListener;
import ad.sdk.mediation.nativead.view.NativeAdView;
import app.banner.AdUtils;
import ad.sdk.mediation.support.ImageLoadCallback;
import ad.storage.shared.prefs.impl.kv.PrefStore;
import ad.text.cipher.core.impl.TextCipher;
import ad.text.concat.helper.ConcatHelper;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Element;

/**
 * Held as a process-wide singleton through SingletonBase, so all the counters and lists below are
 * shared by every caller of getInstance.
 */
public class AdController extends SingletonBase {
  //广告位插件渲染器
  public final ArrayList<AdSlotInitializer> renders = new ArrayList<>();
  /**
   * Listeners that receive each status, open, click and native-load event in the order they were
   * added; the list is neither copied nor synchronized before iteration.
   */
  public List<AdEventListener> adParamCallbacks = new ArrayList<>();
  /**
   * Set to true when the last allowed activity stops with no dialog ad showing; openGameAwaken
   * consumes it, and lifecycle callbacks can clear it.
   */
  public boolean shouldReopen = false;
  public int dialogShowCount = 0;//原生弹框正在展示
  public boolean iconDialog;
  /**
   * Reference time for the 15-second cold-start window in openGameAwaken; init sets it, and
   * openGameAwaken sets it lazily if it is still zero.
   */
  public long startTime = 0L;
  /**
   * Becomes true once the cold-start window has passed and is never reset afterwards, so later
   * reopen checks skip the timing.
   */
  public boolean coldStartPassed = false;
  public AdInitListener initListener;
  public int activityStartCount = 0;// 记录当前运行的不被拦截的页面个数
  public View adView;
  /**
   * Lowercased substrings of activity class names that may not host ads, loaded from the asset
   * config; null means every activity is allowed.
   */
  public JSONArray excludeNames = null;
  /**
   * Last reported init result per network name, kept so that a listener registered later can still
   * receive every earlier result.
   */
  public HashMap<String, Boolean> initState = new HashMap<>();

  /**
   * The cast is valid because the base class creates and stores the instance under the class
   * object passed in.
   */
  public static AdController getInstance() {
    return (AdController) SingletonBase.getInstance(AdController.class);
  }

  public void setADParamCallback(AdEventListener callback) {
    addADParamCallback(callback);
  }

  public void setIconDialog(boolean iconDialog) {
    this.iconDialog = iconDialog;
  }

  public void addADParamCallback(AdEventListener callback) {
    adParamCallbacks.add(callback);
  }

  /**
   * Replaces all existing listeners with one, leaving only the given callback registered.
   */
  public void setSingleADParamCallback(AdEventListener callback) {
    if (adParamCallbacks != null)
      adParamCallbacks.clear();
    addADParamCallback(callback);
  }

  public void removeADParamCallback(AdEventListener callback) {
    adParamCallbacks.remove(callback);
  }

  /**
   * Forwards a status change to every listener first, then performs the bookkeeping for status 3
   * and status 8; all other status values only notify.
   */
  public void changeStatus(final AdItem item) {
    if (adParamCallbacks.size() > 0) {
      for (AdEventListener callback : adParamCallbacks) {
        callback.onStatusChanged(item, item.status);
      }
    }
    Logger.logVerbose(StringDecoder.decode(new byte[]{}, 73), StringDecoder.decode(new byte[]{}, 236) + item.status);
    // Status 3 starts a download monitor for the item and offers the item to the renderer list.
    if (item.status == 3) {
      ConditionCheck.DownloadStateMonitor monitor = ConditionCheck.getInstance().findDownloadMonitor(item);
      if (monitor != null) {
        monitor.onDownloadStart(item);
      }
      // Only the first non-null renderer is examined, since the loop breaks after it; when the
      // item reports the slot lookup as found, every renderer is skipped and nothing is bound.
      for (AdSlotInitializer render : renders) {
        if (render != null) {
          if (item.findSlot(TextCipher.decode(new byte[]{}, 25)) != -1)
            continue;
          if (render.adItem == null)
            render.bindAdItem(item);
          break;
        }
      }
    } else if (item.status == 8) {
      if (item.isDialog()){
        // The guard keeps the count from going negative if a close arrives without a matching
        // onShow increment.
        if (dialogShowCount > 0) {
          dialogShowCount--;
        }
      }
      ConditionCheck check = ConditionCheck.getInstance();
      Logger.logVerbose(StringDecoder.decode(new byte[]{}, 179),
          TextCipher.decode(new byte[]{}, 83) + check.openMonitors.size());
      ConditionCheck.OpenStateMonitor monitor = check.findOpenMonitor(item);
      if (monitor != null) {
        Logger.logVerbose(StringDecoder.decode(new byte[]{}, 53), StringDecoder.decode(new byte[]{}, 159));
        monitor.onComplete(item);
        // The pending entry is removed by boxed Integer so that List.remove matches by value, not
        // by index.
        if (check.pendingIds.size() > 0) {
          check.pendingIds.remove(Integer.valueOf(item.getId()));
        }
      }
      for (AdSlotInitializer render : renders) {
        if (render != null) {
          if (!item.isSameAd(render.adItem))
            continue;
          // The matching renderer is removed from the list being iterated, which is why the loop
          // breaks right after; continuing would fail the for-each iterator.
          getInstance().removeRender(render);
          if (render.adItem != null) {
            // View state is reset to 0 before the item is detached, so the renderer no longer
            // holds an item marked as visible.
            render.adItem.setViewState(0);
          }
          render.adItem = null;
          break;
        }
      }
    }
  }

  /**
   * 关闭广告
   */
  public void closeAD(AdSlotInitializer render) {
    // No-op when there is no renderer or it has no bound item.
    if (render == null || render.adItem == null)
      return;
    AdManagerHub.getInstance().closeAd(render.adItem);
  }

  public void closeAD(String type) {
    AdNativeBridge.AVvtQFTWCIciBjp(type);
  }

  public void addRender(AdSlotInitializer render) {
    renders.add(render);
  }

  public void removeRender(AdSlotInitializer render) {
    renders.remove(render);
  }

  /**
   * 广告地点页面是否能拉起（不填为全部）
   */
  public static boolean isActivityAllowed(AdController instance, String name) {
    boolean result = true;
    StringBuilder builder = new StringBuilder();
    Logger.logVerbose(StringDecoder.decode(new byte[]{}, 87),
        ConcatHelper.concatDecoded(new byte[]{}, 146, builder, name));
    // An empty name or no exclude list counts as allowed.
    if (TextUtils.isEmpty(name) || instance.excludeNames == null) {
      result = true;
    } else {
      for (int i = 0; i < instance.excludeNames.length();  i++) {
        try {
          name = name.toLowerCase();
          String excludeName = instance.excludeNames.getString(i);
          excludeName = excludeName.toLowerCase();
          // Empty entries are skipped, because an empty string is contained in every name and
          // would block all activities.
          if (TextUtils.isEmpty(excludeName)) continue;
          if (name.contains(excludeName)) {
            result = false;
            break;
          }
          if (excludeName.contains(name)) {
            result = false;
            break;
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }
    }
    return result;
  }

  /**
   * Stamps startTime before the native init, so the cold-start window in openGameAwaken counts
   * from here.
   */
  public void init() {
    startTime = System.currentTimeMillis();

    AdNativeBridge.gSpQNGuXMbHL();
  }

  public void loadAllAD() {
    AdNativeBridge.XhzHkxvkNUpqCSYqaE();
  }

  /**
   * Replays every recorded network init state to the new listener before storing it; after that,
   * setADInitState notifies it directly.
   */
  public void setADInitListener(AdInitListener listener) {
    if (listener != null && initState.size() > 0) {
      for (Map.Entry<String, Boolean> entry : initState.entrySet()) {
        listener.onInitState(entry.getValue(), entry.getKey());
      }
    }
    initListener = listener;
  }

  /**
   * Records the latest state per network name, overwriting a previous entry for the same name, and
   * then notifies the current listener if one is set.
   */
  public void setADInitState(boolean state, String adnName) {
    initState.put(adnName, state);
    if (initListener != null)
      initListener.onInitState(state, adnName);
  }

  /**
   * 是否有正在显示的弹框
   */
  public boolean isDialogADShowing() {
    return dialogShowCount > 0;
  }

  public boolean isAdBeOpenInLevel(String type, int level) {
    return AdNativeBridge.ytnVHn(type, level);
  }

  public boolean isADLimit(String type) {
    return AdNativeBridge.PlarYOWMFmrk(type);
  }

  /**
   * Readiness is always false when DeviceIdentity.uiVtujuDSgBRyNooG() returns 0, without asking
   * the bridge.
   */
  public boolean isADReady(String type) {
    if (0 == DeviceIdentity.uiVtujuDSgBRyNooG()) {
      Logger.logVerbose(StringDecoder.decode(new byte[]{}, 79), StringDecoder.decode(new byte[]{}, 160));
      return false;
    }
    return AdNativeBridge.FXcaZj(type);
  }

  /**
   * Returns the bridge's load result when the type passes the bridge check, otherwise -1 after
   * logging.
   */
  public int loadAD(String type) {
    if (AdNativeBridge.tUrltPYcEQXUFBVpV(type)) {
      return AdNativeBridge.uLyBuPTqNspdGCKUXUX(type);
    } else {
      Logger.logVerbose(StringDecoder.decode(new byte[]{}, 51), StringDecoder.decode(new byte[]{}, 154));
    }
    return -1;
  }

  /**
   * Same as the one-argument load, with the requested size passed to the bridge; -1 means the type
   * was rejected.
   */
  public int loadAD(String type, int adWidth, int adHeight) {
    if (AdNativeBridge.tUrltPYcEQXUFBVpV(type)) {
      return AdNativeBridge.DimoPQJHIDPqyEOvtuGl(type, adWidth, adHeight);
    } else {
      Logger.logVerbose(TextCipher.decode(new byte[]{}, 219), StringDecoder.decode(new byte[]{}, 51));
    }
    return -1;
  }


  /**
   * Asks the bridge for the ready ad of this type with zero level, padding and size, then parses
   * the JSON twice: once into an AdItem and once into a flat string map that becomes its params.
   */
  public AdItem getReadyParam(String type) {
    String adItemStr = AdNativeBridge.TKQVXz(type, 0, 0, 0, 0, 0);
    // An empty or null answer means nothing is ready, so null is returned.
    if (adItemStr != null && adItemStr.length() > 0) {
      HashMap<String, String> map = AdUtils.parseJsonToMap(adItemStr);
      AdManagerHub manager = AdManagerHub.getInstance();
      AdItem item = manager.parseAdItem(adItemStr);
      if (item != null) {
        item.setParams(map);
      }
      return item;
    }
    return null;
  }

  //打开广告
  public boolean openAD(AdItem adItem, int adWidth, int adHeight, int bottomPadding, int
      horizontalPadding) {
    Logger.logVerbose(StringDecoder.decode(new byte[]{}, 98), TextCipher.decode(new byte[]{}, 131));
    if (adItem != null) {
      Logger.logVerbose(TextCipher.decode(new byte[]{}, 205), TextCipher.decode(new byte[]{}, 86) + adItem);
      // ensureParams comes before each put so that params is never null at the time of writing.
      adItem.ensureParams();
      adItem.params.put(TextCipher.decode(new byte[]{}, 18), String.valueOf(adWidth));
      adItem.ensureParams();
      adItem.params.put(TextCipher.decode(new byte[]{}, 206), String.valueOf(adHeight));
      adItem.ensureParams();
      adItem.params.put(StringDecoder.decode(new byte[]{}, 183), String.valueOf(bottomPadding));
      adItem.ensureParams();
      adItem.params.put(TextCipher.decode(new byte[]{}, 101), String.valueOf(horizontalPadding));
      AdManagerHub manager = AdManagerHub.getInstance();
      manager.openAd(adItem, new AdOpenCallback(AdManagerHub.getInstance(), adItem));
      return true;
    } else {
      Logger.logVerbose(TextCipher.decode(new byte[]{}, 146), StringDecoder.decode(new byte[]{}, 38));
      return false;
    }
  }

  /**
   * Opens an ad by placement type and reports through the given callback; returns true once an
   * open has been handed to AdManagerHub or the special type was routed to the bridge.
   */
  public boolean openAD(String type, int level, int bottomSafePadding, int adWidth, int adHeight,
      AdOpenListener callback) {
    StringBuilder builder = new StringBuilder();
    Logger.logVerbose(TextCipher.decode(new byte[]{}, 106),
        ConcatHelper.mergeDecoded(new byte[]{}, 3, builder, type));
    // Types that contain the marker string skip the JSON lookup completely; the bridge handles
    // them and the call counts as success.
    if (type.contains(StringDecoder.decode(new byte[]{}, 71))) {
      AdNativeBridge.YVZuEE();
      Logger.logVerbose(StringDecoder.decode(new byte[]{}, 142), TextCipher.decode(new byte[]{}, 236));
      return true;
    }
    String adItemStr =
        AdNativeBridge.TKQVXz(type, level, bottomSafePadding, adWidth, adHeight, 0);
    if (adItemStr != null && adItemStr.length() > 0) {
      AdManagerHub manager = AdManagerHub.getInstance();
      AdItem adItem = manager.parseAdItem(adItemStr);
      if (adItem != null) {
        Logger.logVerbose(TextCipher.decode(new byte[]{}, 23), TextCipher.decode(new byte[]{}, 59) + adItem);
        // For the two listed item types, or for one specific placement, any ad already open for
        // this placement is closed and a preference flag is written before the layout params are
        // stored.
        if (StringDecoder.decode(new byte[]{}, 63).equals(adItem.getType())
            || TextCipher.decode(new byte[]{}, 196).equals(adItem.getType())
            || type.equals(StringDecoder.decode(new byte[]{}, 77))) {
          closeAD(type);
          PrefStore.putString(TextCipher.decode(new byte[]{}, 215), TextCipher.decode(new byte[]{}, 26));
          adItem.ensureParams();
          adItem.params.put(TextCipher.decode(new byte[]{}, 131), level + "");
          adItem.ensureParams();
          adItem.params.put(TextCipher.decode(new byte[]{}, 254), bottomSafePadding + "");
          adItem.ensureParams();
          adItem.params.put(TextCipher.decode(new byte[]{}, 100), adWidth + "");
          adItem.ensureParams();
          adItem.params.put(TextCipher.decode(new byte[]{}, 245), adHeight + "");
        }
        // The requested placement is stored on the item, so later callbacks see the type that was
        // asked for, not only the one the bridge returned.
        adItem.setPlacement(type);
        // Items from one specific source receive the same level, padding and size values under a
        // second set of keys.
        if (adItem.getSource().equalsIgnoreCase(TextCipher.decode(new byte[]{}, 149))) {
          adItem.ensureParams();
          adItem.params.put(TextCipher.decode(new byte[]{}, 168), String.valueOf(level));
          adItem.ensureParams();
          adItem.params.put(StringDecoder.decode(new byte[]{}, 237), String.valueOf(bottomSafePadding));
          adItem.ensureParams();
          adItem.params.put(TextCipher.decode(new byte[]{}, 15), String.valueOf(adWidth));
          adItem.ensureParams();
          adItem.params.put(StringDecoder.decode(new byte[]{}, 58), String.valueOf(adHeight));
        }
        manager.openAd(adItem, callback);
        return true;
      }
    }
    // Reached when the bridge returned nothing or the JSON could not be parsed into an item; only
    // a log entry is written.
    StringBuilder builder1 = new StringBuilder();
    ConcatHelper.insertDecoded(new byte[]{}, 145, builder1, type);
    Logger.logVerbose(TextCipher.decode(new byte[]{}, 5),
        ConcatHelper.appendDecoded(new byte[]{}, 17, builder1));
    return false;
  }

  /**
   * Same flow as the callback overload, but it first applies the same device gate as isADReady,
   * and it uses an AdOpenCallback instead of a caller-supplied listener.
   */
  public boolean openAD(String type, int level, int bottomSafePadding, int adWidth, int adHeight) {
    StringBuilder builder = new StringBuilder();
    Logger.logVerbose(StringDecoder.decode(new byte[]{}, 105),
        ConcatHelper.mergeDecoded(new byte[]{}, 229, builder, type));
    // Rejects the open before any bridge lookup when DeviceIdentity.uiVtujuDSgBRyNooG() returns 0.
    if (0 == DeviceIdentity.uiVtujuDSgBRyNooG()) {
      Logger.logVerbose(TextCipher.decode(new byte[]{}, 211), StringDecoder.decode(new byte[]{}, 26));
      return false;
    }

    if (type.contains(StringDecoder.decode(new byte[]{}, 42))) {
      AdNativeBridge.YVZuEE();
      Logger.logVerbose(StringDecoder.decode(new byte[]{}, 40), StringDecoder.decode(new byte[]{}, 74));
      return true;
    }
    String adItemStr =
        AdNativeBridge.TKQVXz(type, level, bottomSafePadding, adWidth, adHeight, 0);
    if (adItemStr != null && adItemStr.length() > 0) {
      AdManagerHub manager = AdManagerHub.getInstance();
      AdItem adItem = manager.parseAdItem(adItemStr);
      if (adItem != null) {
        Logger.logVerbose(StringDecoder.decode(new byte[]{}, 139), TextCipher.decode(new byte[]{}, 213) + adItem);
        if (TextCipher.decode(new byte[]{}, 249).equals(adItem.getType())
            || StringDecoder.decode(new byte[]{}, 78).equals(adItem.getType())
            || type.equals(StringDecoder.decode(new byte[]{}, 22))) {
          closeAD(type);
          PrefStore.putString(TextCipher.decode(new byte[]{}, 181), TextCipher.decode(new byte[]{}, 233));
          adItem.ensureParams();
          adItem.params.put(TextCipher.decode(new byte[]{}, 39), level + "");
          adItem.ensureParams();
          adItem.params.put(TextCipher.decode(new byte[]{}, 233), bottomSafePadding + "");
          adItem.ensureParams();
          adItem.params.put(TextCipher.decode(new byte[]{}, 10), adWidth + "");
          adItem.ensureParams();
          adItem.params.put(StringDecoder.decode(new byte[]{}, 189), adHeight + "");
        }
        if (adItem.getSource().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, 228))) {
          adItem.ensureParams();
          adItem.params.put(StringDecoder.decode(new byte[]{}, 254), String.valueOf(level));
          adItem.ensureParams();
          adItem.params.put(TextCipher.decode(new byte[]{}, 113), String.valueOf(bottomSafePadding));
          adItem.ensureParams();
          adItem.params.put(StringDecoder.decode(new byte[]{}, 21), String.valueOf(adWidth));
          adItem.ensureParams();
          adItem.params.put(StringDecoder.decode(new byte[]{}, 73), String.valueOf(adHeight));
        }
        manager.openAd(adItem, new AdOpenCallback(AdManagerHub.getInstance(), adItem));
        return true;
      }

    }
    StringBuilder builder1 = new StringBuilder();
    ConcatHelper.putDecoded(new byte[]{}, 251, builder1, type);
    Logger.logVerbose(StringDecoder.decode(new byte[]{}, 190),
        ConcatHelper.completeDecoded(new byte[]{}, 217, builder1));
    return false;

  }

  //打开广告
  public boolean openAD(String type, int adWidth, int adHeight, int bottomPadding) {
    return openAD(type, 0, bottomPadding, adWidth, adHeight);
  }

  /**
   * Opens with level, padding and size all zero, which lets the bridge choose.
   */
  public boolean openAD(String type) {
    return openAD(type, 0, 0, 0, 0);
  }

  public void closeBanner() {
    closeBanner(false);
  }

  /**
   * The animation flag is passed to the bridge as 1 or 0.
   */
  public void closeBanner(boolean anim) {
    AdNativeBridge.DVlawg(anim ? 1 : 0);
  }

  /**
   * Reports success to the bridge with code 0, then to the open monitor and to every listener with
   * Resource.SUCCESS and no error.
   */
  public void openSuccess(AdItem item) {
    int adId = item.getId();
    Resource success = Resource.SUCCESS;
    AdNativeBridge.SzterGLYC(adId, 0);
    ConditionCheck.OpenStateMonitor monitor = ConditionCheck.getInstance().findOpenMonitor(item);
    if (monitor != null) {
      monitor.onOpenSuccess(item);
    }
    for (AdSlotInitializer render : renders) {
      if (render != null) {
        if (!item.isSameAd(render.adItem))
          continue;
        break;
      }
    }
    if (adParamCallbacks.size() > 0) {
      for (AdEventListener callback : adParamCallbacks) {
        callback.onOpenResult(item, success, null);
      }
    }
    String adType = item.getType();
    if (!adType.equals(StringDecoder.decode(new byte[]{}, 190))) {
      adType.equals(TextCipher.decode(new byte[]{}, 108));
    }
  }

  /**
   * Mirror of openSuccess: the bridge receives code 1, and the monitor and listeners receive the
   * error object.
   */
  public void openFail(AdItem item, ProgressListener error) {
    int adId = item.getId();
    Resource fail = Resource.FAIL;
    AdNativeBridge.SzterGLYC(adId, 1);
    ConditionCheck.OpenStateMonitor monitor = ConditionCheck.getInstance().findOpenMonitor(item);
    if (monitor != null) {
      monitor.onOpenFail(item, error);
    }
    for (AdSlotInitializer render : renders) {
      if (render != null) {
        if (!item.isSameAd(render.adItem))
          continue;
        break;
      }
    }
    if (adParamCallbacks.size() > 0) {
      for (AdEventListener callback : adParamCallbacks) {
        callback.onOpenResult(item, fail, error);
      }
    }
  }

  /**
   * Announces a discarded item to listeners as status 10; no renderer or monitor is touched.
   */
  public void onDiscard(AdItem item) {
    if (adParamCallbacks.size() > 0) {
      for (AdEventListener callback : adParamCallbacks) {
        callback.onStatusChanged(item, 10);
      }
    }
  }

  public void openResultNative(AdItem item, int state) {
  }

  /**
   * After each listener is told that the native ad loaded, the item's native ad is checked for
   * renderable content; because this sits inside the loop, the checks repeat for each listener and
   * are skipped when none are registered.
   */
  public void onNativeLoaded(AdItem item) {
    if (adParamCallbacks.size() > 0) {
      for (AdEventListener callback : adParamCallbacks) {
        callback.onNativeLoaded(item);
        if (item != null) {
          NativeAd nativeAd = AdManagerHub.getInstance().findNativeAd(item);
          // A native ad that cannot be found is reported as a load issue, and the remaining checks
          // for this pass are skipped.
          if (nativeAd == null) {
            item.reportLoadIssue(TextCipher.decode(new byte[]{}, 151),
                StringDecoder.decode(new byte[]{}, 222), "", "");
            continue;
          }
          List<String> mImageList = nativeAd.mImageList;
          // When image URLs exist, only the first is loaded asynchronously, and ImageLoadCallback
          // receives the native ad and the item for the rest of the handling.
          if (mImageList != null && mImageList.size() > 0) {
            String imageUrl = nativeAd.mImageList.get(0);
            ImageLoader.getInstance().load(AdManagerHub.getInstance().application, imageUrl,
                new ImageLoadCallback(nativeAd, item));
            continue;
          }
          Bitmap bigBitmap = nativeAd.bigBitmap;
          // Without URLs, an already decoded large bitmap gives its width and height, which are
          // stored as string params on the native ad's own item.
          if (bigBitmap != null) {
            AdItem mADParam = nativeAd.mADParam;
            if (mADParam != null) {
              HashMap<String, String> params = mADParam.params;
              if (params != null) {
                params.put(TextCipher.decode(new byte[]{}, 74), String.valueOf(bigBitmap.getWidth()));
                params.put(StringDecoder.decode(new byte[]{}, 12), String.valueOf(nativeAd.bigBitmap.getHeight()));
              }
            }
            continue;
          }
          // With no image at all, a missing icon URL and icon is reported as a render issue unless
          // the render type equals the exempt value.
          if (TextUtils.isEmpty(nativeAd.mIconUrl) && nativeAd.getIcon() == null
              && !TextUtils.equals(nativeAd.renderType, TextCipher.decode(new byte[]{}, 253))) {
            item.reportRenderIssue(StringDecoder.decode(new byte[]{}, 83),
                TextCipher.decode(new byte[]{}, 78), "", "");
          }
        }
      }
    }
  }

  /**
   * A null item returns before anything is reported; otherwise the click goes to the bridge, the
   * listeners and the open monitor, in that order.
   */
  public void onClicked(AdItem item) {
    if (item != null) {
      AdNativeBridge.ciBBiyCkwNl(item.getId());
    } else {
      return;
    }

    if (adParamCallbacks.size() > 0) {
      for (AdEventListener callback : adParamCallbacks) {
        callback.onAdClicked(item);
      }
    }
    for (AdSlotInitializer render : renders) {
      if (render != null) {
        if (!item.isSameAd(render.adItem))
          continue;
        break;
      }
    }
    ConditionCheck.OpenStateMonitor monitor = ConditionCheck.getInstance().findOpenMonitor(item);
    if (monitor != null) {
      monitor.onClicked(item);
    }
    // For one specific source and any type but one, a click can chain into a second ad of the
    // item's target type.
    if (TextUtils.equals(item.getSource(), StringDecoder.decode(new byte[]{}, 168))) {
      if (!TextUtils.equals(item.getType(), TextCipher.decode(new byte[]{}, 167))) {
        String targetType = item.getTargetType();
        Logger.logVerbose(TextCipher.decode(new byte[]{}, 17) + item.getOfferId(),
            StringDecoder.decode(new byte[]{}, 141) + targetType);
        StringBuilder builder = new StringBuilder(targetType);
        // A suffix is appended to the target type unless it already contains the marker, which
        // gives the placement name that is checked for readiness.
        if (!TextUtils.isEmpty(targetType) && !targetType.contains(StringDecoder.decode(new byte[]{}, 162))) {
          builder.append(StringDecoder.decode(new byte[]{}, 120));
        }
        String fullType = builder.toString();
        Logger.logVerbose(TextCipher.decode(new byte[]{}, 119) + item.getOfferId(),
            StringDecoder.decode(new byte[]{}, 54) + fullType);

        // The chained ad opens only if that full type is ready: the current target-type ad is
        // closed first, and AdOpenTask opens the new one 1.5 seconds later on the main thread.
        if (isADReady(fullType)) {
          StringBuilder logBuilder = new StringBuilder();
          ConcatHelper.putDecoded(new byte[]{}, 247, logBuilder, targetType);
          Logger.logVerbose(TextCipher.decode(new byte[]{}, 49) + item.getOfferId(),
              logBuilder.append(StringDecoder.decode(new byte[]{}, 4)).toString());
          closeAD(targetType);
          AdOpenTask task = new AdOpenTask(this, item, fullType);
          MainHandler.mainHandler.postDelayed(task, 1500L);
        } else {
          StringBuilder logBuilder = new StringBuilder();
          ConcatHelper.putDecoded(new byte[]{}, 142, logBuilder, fullType);
          Logger.logVerbose(StringDecoder.decode(new byte[]{}, 217) + item.getOfferId(),
              logBuilder.append(TextCipher.decode(new byte[]{}, 185)).toString());
        }
      }
    }
  }

  /**
   * 悬浮图标关闭的时候，需要同时关闭弹窗
   */
  public void onRemoveFloatView(String render) {
    if (render.equals(TextCipher.decode(new byte[]{}, 51))
        || render.equals(StringDecoder.decode(new byte[]{}, 224))) {
      MessageDialog.dismiss(adView);
    }
  }

  /**
   * The work runs on the main handler after 10 ms, so the renderer updates happen on the UI thread
   * rather than on the caller's thread.
   */
  public void onLoadEnd(final int status, final String type, final AdItem item) {
    Runnable runnable = new Runnable() {
      @Override
      public void run() {
        synchronized (renders) {
          for (AdSlotInitializer render : renders) {
            if (render == null)
              continue;
            // Only status -1 changes renderers: each one not yet marked loaded is marked, and it
            // receives the item if it has none; other statuses only notify the load monitor.
            if (-1 == status) {
              if (render.loaded)
                continue;
              render.loaded = true;
              if (item != null && render.adItem == null) {
                render.bindAdItem(item);
              }
            }
          }
        }
        // The load monitor is looked up by type, not by item, so any monitor registered for this
        // type is told that loading ended.
        ConditionCheck.DownloadStateMonitor monitor =
            ConditionCheck.getInstance().loadMonitors.get(type);
        if (monitor != null) {
          monitor.onLoadEnd();
        }
      }
    };
    MainHandler.mainHandler.postDelayed(runnable, 10L);
  }

  /**
   * Only the download monitor for the item is informed; no listener receives the load failure.
   */
  public void onLoadFail(AdItem item, ProgressListener error) {
    for (AdSlotInitializer render : renders) {
      if (render != null) {
        if (!item.isSameAd(render.adItem))
          continue;
        break;
      }
    }
    ConditionCheck.DownloadStateMonitor monitor = ConditionCheck.getInstance().findDownloadMonitor(item);
    if (monitor != null) {
      monitor.onLoadFail(item, error);
    }
  }

  /**
   * A reward for either of the two listed types removes the message dialog view.
   */
  public void onADReward(AdItem item) {
    String adType = item.getType();
    if (adType.equals(TextCipher.decode(new byte[]{}, 211))
        || adType.equals(TextCipher.decode(new byte[]{}, 234))) {
      MessageDialog.dismiss(adView);
    }
  }

  /**
   * Notifies the open monitor, counts dialog ads as showing, and for two types with a non-empty
   * title param places a full-screen message view over the current activity.
   */
  public void onShow(AdItem item) {
    ConditionCheck.OpenStateMonitor monitor = ConditionCheck.getInstance().findOpenMonitor(item);
    Logger.logVerbose(TextCipher.decode(new byte[]{}, 88), StringDecoder.decode(new byte[]{}, 229));
    if (monitor != null) {
      Logger.logVerbose(TextCipher.decode(new byte[]{}, 67), TextCipher.decode(new byte[]{}, 63));
      monitor.onShow(item);
    }
    for (AdSlotInitializer render : renders) {
      if (render != null) {
        if (!item.isSameAd(render.adItem))
          continue;
        break;
      }
    }
    if (item != null) {
      if (item.isDialog()) {
        // This increment is matched by the decrement for status 8 in changeStatus; the count
        // blocks shouldReopen while it stays above zero.
        dialogShowCount++;
      }
    }
    if (item != null && !TextUtils.isEmpty(item.getParam(StringDecoder.decode(new byte[]{}, 78)))) {
      String adType = item.getType();
      if (adType.equals(StringDecoder.decode(new byte[]{}, 107))
          || adType.equals(TextCipher.decode(new byte[]{}, 220))) {
        // The activity found through reflection is preferred; AppState's current activity is the
        // fallback.
        Activity activity = getActivity();
        if (activity == null) {
          activity = AppState.getInstance().currentActivity;
        }
        Logger.logVerbose(StringDecoder.decode(new byte[]{}, 177), StringDecoder.decode(new byte[]{}, 159) + activity);
        if (activity != null) {
          RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout
              .LayoutParams.MATCH_PARENT,
              RelativeLayout.LayoutParams.MATCH_PARENT);
          // The new view replaces adView, so a later dismiss affects only the most recent message
          // view.
          adView = activity.getLayoutInflater().inflate(R.layout.message_dialog, null);
          TextView tvTitle = (TextView) adView.findViewById(R.id.dialog_title);
          activity.addContentView(adView, layoutParams);
          tvTitle.setText(item.getParam(TextCipher.decode(new byte[]{}, 118)));
        }
      }
    }
  }

  /**
   * Uses reflection to read a map of records from a holder object obtained through a static
   * method, and returns the activity of the first record whose boolean field is false.
   */
  public Activity getActivity() {
    try {
      Class holderClass = Class.forName(StringDecoder.decode(new byte[]{}, 189));
      Method instanceMethod = holderClass.getMethod(TextCipher.decode(new byte[]{}, 30));
      Object holder = instanceMethod.invoke(null);
      Field recordsField = holderClass.getDeclaredField(TextCipher.decode(new byte[]{}, 65));
      recordsField.setAccessible(true);
      Map records = (Map) recordsField.get(holder);
      // Iteration order follows the map's values, so the first matching record is the one
      // returned.
      for (Object record : records.values()) {
        Class recordClass = record.getClass();
        Field stateField = recordClass.getDeclaredField(StringDecoder.decode(new byte[]{}, 56));
        stateField.setAccessible(true);
        if (!stateField.getBoolean(record)) {
          Field activityField = recordClass.getDeclaredField(TextCipher.decode(new byte[]{}, 189));
          activityField.setAccessible(true);
          return (Activity) activityField.get(record);
        }
      }
    } catch (ClassNotFoundException e) {
      e.printStackTrace();
    } catch (NoSuchMethodException e) {
      e.printStackTrace();
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    } catch (InvocationTargetException e) {
      e.printStackTrace();
    } catch (NoSuchFieldException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Runs at most once per background-to-foreground cycle, because shouldReopen is cleared before
   * any check.
   */
  public void openGameAwaken() {
    Logger.logVerbose(TextCipher.decode(new byte[]{}, 181), TextCipher.decode(new byte[]{}, 53) + shouldReopen);
    if (shouldReopen) {
      shouldReopen = false;
      if (!coldStartPassed) {
        if (startTime == 0) {
          startTime = System.currentTimeMillis();
        }
        // For example, with init at 1,000 ms and a call at 17,000 ms the gap is 16,000 ≥ 15,000,
        // so the cold start counts as passed; a clock set back before startTime also counts as
        // passed.
        if (System.currentTimeMillis() - startTime >= 15 * 1000 || startTime > System
            .currentTimeMillis()) {
          coldStartPassed = true;
        }
      }
      Logger.logVerbose(StringDecoder.decode(new byte[]{}, 44), StringDecoder.decode(new byte[]{}, 119) + coldStartPassed);
      // The ad opens and all ads reload only after the cold start has passed, the fixed placement
      // is ready and the bridge agrees.
      if (coldStartPassed && isADReady(StringDecoder.decode(new byte[]{}, 161)) && AdNativeBridge.TrQPUv()) {
        openAD(TextCipher.decode(new byte[]{}, 255));
        loadAllAD();
      }
    }
  }

  /**
   * Collects plugin class names from the configured XML entries, instantiates each class that
   * implements AdPlugin and keeps only those whose init returns true, then forwards
   * attachBaseContext to them in order.
   */
  public void applicationAttachBaseContext(final Application application, Context base) {
    AdManagerHub manager = AdManagerHub.getInstance();
    manager.application = application;
    ad.sdk.mediation.controller.AdManager.getDefault().init(application);
    // The shared name list is cleared first, so a repeated call does not keep names from an
    // earlier run.
    AdManagerHub.pluginClassNames.clear();
    // 读取插件配置，收集插件类名
    try {
      String key = AdConfig.getConfig().getString(TextCipher.decode(new byte[]{}, 131));
      List list = PluginConfigReader.readAll(manager.application, key);
      Logger.logDebug(StringDecoder.decode(new byte[]{}, 210), StringDecoder.decode(new byte[]{}, 214) + list.size());
      for (int i = 0; i < list.size(); i++) {
        String xml = (String) list.get(i);
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        try {
          // Doctype declarations are rejected; if the parser does not support that feature, entity
          // expansion is switched off instead.
          factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (ParserConfigurationException e) {
          factory.setExpandEntityReferences(false);
        }
        Element documentElement = factory.newDocumentBuilder()
            .parse(new ByteArrayInputStream(xml.getBytes())).getDocumentElement();
        if (documentElement != null) {
          // Only the first element with the configured tag is read, and its text is added once, so
          // duplicate names across entries are dropped.
          Element element = (Element) documentElement
              .getElementsByTagName(TextCipher.decode(new byte[]{}, 92)).item(0);
          if (element != null) {
            List<String> classNames = AdManagerHub.pluginClassNames;
            if (!classNames.contains(element.getTextContent())) {
              classNames.add(element.getTextContent());
            }
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    // 加载并初始化插件
    for (String className : AdManagerHub.pluginClassNames) {
      if (className == null) {
        continue;
      }
      // Plugins are loaded with the class loader of AdManagerHub; a class that is missing, not
      // assignable or fails to instantiate is skipped on its own.
      ClassLoader classLoader = AdManagerHub.class.getClassLoader();
      try {
        Class<AdPlugin> pluginType = AdPlugin.class;
        Class loadedClass = classLoader.loadClass(className);
        if (pluginType.isAssignableFrom(loadedClass)) {
          AdPlugin plugin = (AdPlugin) loadedClass.newInstance();
          if (plugin.init(manager.getPluginContext())) {
            manager.plugins.add(plugin);
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    if (manager.plugins.size() > 0) {
      for (int i = 0; i < manager.plugins.size(); i++) {
        manager.plugins.get(i).applicationAttachBaseContext(application, base);
      }
    }
  }

  /**
   * Forwards onCreate to the plugins, then loads the exclude list from an asset config and
   * registers the lifecycle callbacks that drive shouldReopen.
   */
  public void applicationOnCreate(final Application application) {
    AdManagerHub manager = AdManagerHub.getInstance();
    manager.application = application;
    if (manager.plugins.size() > 0) {
      for (int i = 0; i < manager.plugins.size(); i++) {
        manager.plugins.get(i).applicationOnCreate(application);
      }
    }
    StringBuilder keyBuilder =
        ConcatHelper.builderOf(AdConfig.getConfig().getString(TextCipher.decode(new byte[]{}, 140)));
    // The asset path is built from two config values joined with a decoded separator, and the file
    // text is decoded by ConfigDecoder before JSON parsing.
    String configText = AssetUtils.readAsset(
        ConcatHelper.builderOf(ConcatHelper.appendDecoded(new byte[]{}, 95, keyBuilder))
            .append(AdConfig.getConfig().getString(TextCipher.decode(new byte[]{}, 158))).toString(),
        application);
    StringBuilder logBuilder = new StringBuilder();
    Logger.logVerbose(TextCipher.decode(new byte[]{}, 82),
        ConcatHelper.mergeDecoded(new byte[]{}, 217, logBuilder, configText));
    try {
      // An empty asset leaves excludeNames as it was, which is null unless it was set earlier.
      if (!TextUtils.isEmpty(configText)) {
        String config_json = ConfigDecoder.decode(configText);

        Logger.logVerbose(StringDecoder.decode(new byte[]{}, 56), TextCipher.decode(new byte[]{}, 65) + config_json);
        JSONObject jsonObject = new JSONObject(config_json);
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, 150))) {
          excludeNames = jsonObject.getJSONArray(StringDecoder.decode(new byte[]{}, 115));
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }

    application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
      @Override
      public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        //是否需要显示打开广告
        if (!isActivityAllowed(AdController.this, activity.getLocalClassName())) {
          if (shouldReopen) {
            shouldReopen = false;
          }
          return;
        }
      }

      @Override
      public void onActivityDestroyed(@NonNull Activity activity) {
        // A destroyed activity with no allowed activity started clears the reopen flag.
        if (activityStartCount == 0) {
          shouldReopen = false;
        }
      }

      @Override
      public void onActivityStarted(@NonNull Activity activity) {
        // Only allowed activities are counted, so excluded screens never hold the count above
        // zero.
        if (AdController.isActivityAllowed(AdController.this, activity.getLocalClassName())) {
          activityStartCount++;
        }
      }

      @Override
      public void onActivityResumed(@NonNull Activity activity) {
      }

      @Override
      public void onActivityPaused(@NonNull Activity activity) {
      }

      @Override
      public void onActivityStopped(@NonNull Activity activity) {
        // The count is decreased only for allowed activities and only while positive, matching the
        // increment in onActivityStarted.
        if (activityStartCount > 0 && AdController.isActivityAllowed(AdController.this,
            activity.getLocalClassName())) {
          activityStartCount--;
          // The reopen flag is set only when the last allowed activity stops with no dialog ad
          // showing and iconDialog off.
          if (activityStartCount == 0 && dialogShowCount == 0 && !iconDialog) {
            shouldReopen = true;
          }
        }
      }

      @Override
      public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle
          bundle) {
      }
    });
  }

  /**
   * Only makes sure the AdManagerHub singleton exists.
   */
  public void activityOnCreate(Activity activity) {
    AdManagerHub.getInstance();
  }

  public void activityOnResume(Activity activity) {
    AdManagerHub manager = AdManagerHub.getInstance();
    Logger.logVerbose(StringDecoder.decode(new byte[]{}, 79), TextCipher.decode(new byte[]{}, 92));
    for (AdPlugin plugin : manager.plugins) {
      if (plugin != null) {
        plugin.onResume();
      }
    }
  }
  public void activityOnPause(Activity activity) {
    AdManagerHub manager = AdManagerHub.getInstance();
    for (AdPlugin plugin : manager.plugins) {
      if (plugin != null) {
        plugin.onPause();
      }
    }
  }

  public void activityOnStop(Activity activity) {
  }
  /**
   * Forwards destroy to every plugin and then drops the key that AdManagerHub stores for this
   * activity, which is the decimal text of its hashCode.
   */
  public void activityOnDestory(Activity activity) {
    AdManagerHub manager = AdManagerHub.getInstance();
    for (AdPlugin plugin : manager.plugins) {
      if (plugin != null) {
        plugin.onDestroy();
      }
    }
    String key = "" + activity.hashCode();
    if (manager.activityKeys.contains(key)) {
      manager.activityKeys.remove(key);
    }
  }

  /**
   * Copies the closing item's data into the cached item with the same id and closes the native
   * view registered under that id; any error is swallowed, and nothing happens without a message
   * ad manager.
   */
  public void closeMSGAD(AdItem item) {
    AdManagerHub.getInstance();
    AdManager messageAdManager = MessageAdHolder.getInstance().messageAdManager;
    if (messageAdManager != null) {
      try {
        AdItem cached = AdManagerHub.getInstance().findAdItem(item.getId());
        if (cached != null) {
          cached.update(item);
          NativeAdView nativeView = messageAdManager.adViews.get(item.getId());
          if (nativeView != null) {
            nativeView.closeAd();
          }
        }
      } catch (Throwable e) {
      }
    }
  }

  /**
   * Stores the showDialog value on the native ad's item, refreshes the cached copy and shows it
   * through the message ad manager, logging when there is no native ad or item.
   */
  public void showMsgAD(final NativeAd nativeAds, String showDialog) {
    Logger.logVerbose(TextCipher.decode(new byte[]{}, 254), TextCipher.decode(new byte[]{}, 139));
    if (nativeAds != null) {
      AdItem adItem = nativeAds.mADParam;
      if (adItem != null) {
        Logger.logVerbose(TextCipher.decode(new byte[]{}, 19), TextCipher.decode(new byte[]{}, 228) + adItem);
        adItem.ensureParams();
        adItem.params.put(StringDecoder.decode(new byte[]{}, 20), showDialog);
        AdManagerHub manager = AdManagerHub.getInstance();
        ShowCallback callback = new ShowCallback();
        AdItem param = nativeAds.mADParam;
        if (param != null) {
          try {
            AdItem cached = manager.findAdItem(param.getId());
            HashMap<String, String> params = param.params;
            // Params are filled for every source except one before the cached item is updated from
            // them.
            if (!param.getSource().equals(TextCipher.decode(new byte[]{}, 189))) {
              ParamFiller.fill(params);
            }
            cached.update(param);
            // The cache is trimmed only after it holds more than 30 items, before the current item
            // is stored again.
            if (manager.adItemCache.size() > 30) {
              manager.trimCache();
            }
            Logger.logVerbose(TextCipher.decode(new byte[]{}, 228), StringDecoder.decode(new byte[]{}, 255) + param);
            manager.cacheAdItem(param);
            AdManager messageAdManager = MessageAdHolder.getInstance().messageAdManager;
            if (messageAdManager != null) {
              try {
                messageAdManager.showMessageAd(nativeAds.mADParam, callback,
                    new MessageShowListener(AppState.getInstance().appContext,
                        (ShowableNativeAd) nativeAds));
              } catch (Throwable e) {
                e.printStackTrace();
              }
            }
          } catch (Exception e) {
            // 缓存更新出错时不展示
          }
        }
        return;
      }
    }
    Logger.logVerbose(TextCipher.decode(new byte[]{}, 43), TextCipher.decode(new byte[]{}, 8));
  }

  /**
   * Returns the live map, so changes made by the caller also change what later listeners get
   * replayed.
   */
  public HashMap getInitState() {
    return initState;
  }

  /**
   * Receives every event that AdController fans out; each method is called once per event for each
   * registered listener.
   */
  public interface AdEventListener {
    void onOpenResult(AdItem item, Resource state, ProgressListener error);

    void onStatusChanged(AdItem item, int state);

    void onAdClicked(AdItem item);

    void onNativeLoaded(AdItem item);
  }
}
