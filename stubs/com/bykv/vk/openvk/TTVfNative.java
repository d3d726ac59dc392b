// Stand-in for the Pangle ad SDK (its "openvk" build): its ad loader. Every load answers on the main thread through
// the caller's listener with the slot's ads (as many as the slot asks for), or with an error when the slot has no code.
package com.bykv.vk.openvk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class TTVfNative {

    public static final int ERROR_NO_CODE = 40006;

    public interface DrawVfListListener {
        default void onError(int code, String message) {
        }

        default void onDrawFeedAdLoad(List<TTVfObject> ads) {
        }
    }

    public interface NtExpressVfListener {
        default void onError(int code, String message) {
        }

        default void onNtExpressVnLoad(List<TTVfObject> ads) {
        }
    }

    public interface VfListListener {
        default void onError(int code, String message) {
        }

        default void onVfListLoad(List<TTVfObject> ads) {
        }
    }

    public interface FullScreenVideoAdListener {
        default void onError(int code, String message) {
        }

        default void onFullScreenVideoAdLoad(TTVfObject ad) {
        }
    }

    public interface RdVideoVfListener {
        default void onError(int code, String message) {
        }

        default void onRdVideoVrLoad(TTVfObject ad) {
        }
    }

    private interface Answer {
        void ads(List<TTVfObject> ads);

        void error(int code, String message);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());

    public TTVfNative(Context context) {
    }

    private void answer(final VfSlot slot, final Answer answer) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(slot.getCodeId())) {
                    answer.error(ERROR_NO_CODE, "no code id");
                    return;
                }
                List<TTVfObject> ads = new ArrayList<>();
                for (int i = 0; i < Math.max(1, slot.getAdCount()); i++) {
                    ads.add(new TTVfObject());
                }
                answer.ads(ads);
            }
        });
    }

    public void loadDrawVfList(VfSlot slot, final DrawVfListListener listener) {
        answer(slot, new Answer() {
            public void ads(List<TTVfObject> ads) { listener.onDrawFeedAdLoad(ads); }
            public void error(int code, String message) { listener.onError(code, message); }
        });
    }

    public void loadExpressDrawVf(VfSlot slot, final NtExpressVfListener listener) {
        loadNtExpress(slot, listener);
    }

    public void loadNtExpressVn(VfSlot slot, final NtExpressVfListener listener) {
        loadNtExpress(slot, listener);
    }

    public void loadBnExpressVb(VfSlot slot, final NtExpressVfListener listener) {
        loadNtExpress(slot, listener);
    }

    public void loadItExpressVi(VfSlot slot, final NtExpressVfListener listener) {
        loadNtExpress(slot, listener);
    }

    private void loadNtExpress(VfSlot slot, final NtExpressVfListener listener) {
        answer(slot, new Answer() {
            public void ads(List<TTVfObject> ads) { listener.onNtExpressVnLoad(ads); }
            public void error(int code, String message) { listener.onError(code, message); }
        });
    }

    public void loadVfList(VfSlot slot, final VfListListener listener) {
        answer(slot, new Answer() {
            public void ads(List<TTVfObject> ads) { listener.onVfListLoad(ads); }
            public void error(int code, String message) { listener.onError(code, message); }
        });
    }

    public void loadFullVideoVs(VfSlot slot, final FullScreenVideoAdListener listener) {
        answer(slot, new Answer() {
            public void ads(List<TTVfObject> ads) { listener.onFullScreenVideoAdLoad(ads.get(0)); }
            public void error(int code, String message) { listener.onError(code, message); }
        });
    }

    public void loadRdVideoVr(VfSlot slot, final RdVideoVfListener listener) {
        answer(slot, new Answer() {
            public void ads(List<TTVfObject> ads) { listener.onRdVideoVrLoad(ads.get(0)); }
            public void error(int code, String message) { listener.onError(code, message); }
        });
    }
}
