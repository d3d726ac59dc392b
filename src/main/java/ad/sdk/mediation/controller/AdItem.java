package ad.sdk.mediation.controller;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * An ad request as {@link AdController} and {@link AdManagerHub} see it: the param of the mediation
 * layer with the item's own fields (its page placement, its view state, its default callback), whose
 * reports are passed on to {@link AdController}.
 */
public class AdItem extends AdController2 {

    /** Callback of an item whose load needs no listener of its own. */
    public interface DefaultCallback {
        default void onLoaded(AdItem item) {
        }

        default void onLoadFailed(AdItem item) {
        }
    }

    public DefaultCallback callback;
    public int viewState;

    public AdItem() {
    }

    public AdItem(JSONObject json) {
        super(json);
    }

    /** The platform (agent) that serves the item. */
    public String getUrl() {
        return agent;
    }

    public String getSource() {
        return agent;
    }

    /** Name of the platform adapter that serves the item, as a request's settings keep it. */
    public String adapterName() {
        return agent;
    }

    /** How the item's ad is loaded and drawn: its template type. */
    public int loadMode() {
        return getTemplateType();
    }

    public String getTargetType() {
        return valueOf(getParam("targetType"));
    }

    public String getOfferId() {
        return valueOf(getParam("offerId"));
    }

    public void setPlacement(String placement) {
        name = valueOf(placement);
    }

    public void setParams(HashMap<String, String> params) {
        if (params != null) {
            ensureParams();
            this.params.putAll(params);
        }
    }

    public void setViewState(int viewState) {
        this.viewState = viewState;
    }

    /** @return where {@code part} stands in the item's type, -1 when it does not */
    public int findSlot(String part) {
        return type.indexOf(part);
    }

    /** Whether the item opens in a dialog over the page. */
    public boolean isDialog() {
        return "1".equals(getParam(KEY_DIALOG));
    }

    public boolean isSameAd(AdItem other) {
        return other != null && other.getId() == getId();
    }

    /** Gets the item ready for a new load. */
    public void prepare() {
        failed = false;
        finished = false;
        completed = false;
        cancelled = false;
        isClosed = false;
        error = null;
        setState(STATUS_LOADING);
    }

    /** Takes over the state and params of another copy of the same item. */
    public void update(AdItem other) {
        if (other == null || other == this) {
            return;
        }
        status = other.status;
        failed = other.failed;
        finished = other.finished;
        completed = other.completed;
        cancelled = other.cancelled;
        setParams(other.params);
    }

    public void reportLoadIssue(String code, String msg, String sdkCode, String sdkMsg) {
        notifyFailure(code, msg, sdkCode, sdkMsg);
    }

    public void reportRenderIssue(String code, String msg, String sdkCode, String sdkMsg) {
        notifyFailure(code, msg, sdkCode, sdkMsg);
    }

    @Override
    protected void onEvent(int event) {
        AdController controller = AdController.getInstance();
        switch (event) {
            case STATUS_LOADED:
                if (callback != null) {
                    callback.onLoaded(this);
                }
                controller.changeStatus(this);
                controller.onLoadEnd(-1, type, this);
                break;
            case STATUS_LOAD_FAIL:
                if (callback != null) {
                    callback.onLoadFailed(this);
                }
                controller.changeStatus(this);
                controller.onLoadFail(this, error);
                break;
            case STATUS_SHOWN:
                controller.changeStatus(this);
                controller.onShow(this);
                break;
            case STATUS_OPEN_SUCCESS:
                controller.changeStatus(this);
                AdManagerHub.getInstance().onOpenResult(this, true);
                break;
            case STATUS_OPEN_FAIL:
                controller.changeStatus(this);
                AdManagerHub.getInstance().onOpenResult(this, false);
                break;
            case STATUS_CLICKED_EVENT:
                controller.onClicked(this);
                break;
            case STATUS_REWARD_EVENT:
                controller.onADReward(this);
                break;
            case STATUS_CLOSED:
                controller.changeStatus(this);
                AdManager.getDefault().releaseDoneItems();
                break;
            default:
                controller.changeStatus(this);
                break;
        }
    }
}
