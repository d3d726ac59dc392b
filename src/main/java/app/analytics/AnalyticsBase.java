package app.analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/**
 * 分析类基类
 */
public abstract class AnalyticsBase {
    public abstract boolean init(Context context);

    public abstract void applicationAttachBaseContext(Application application);

    public abstract void applicationOnCreate(Application application);

    public abstract void onCreate(Activity activity);

    public abstract void onResume(Activity activity);

    public abstract void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    public abstract void onPause(Activity activity);

    public abstract void onDestroy(Activity activity);

    public abstract void setOpenGLContext(GL10 gl);

    /**
     * 事件
     *
     * @param context
     * @param performanceId
     */
    public abstract void event(Context context, String performanceId);

    /**
     * 事件
     *
     * @param context
     * @param eventId
     * @param label
     */
    public abstract void event(Context context, String eventId, String label);


    /**
     * 事件附加参数
     *
     * @param context
     * @param eventId
     * @param eventParameterData
     */
    public abstract void event(Context context, String eventId, HashMap<String, String> eventParameterData);

    /**
     * 事件数值分析
     *
     * @param context   上下文
     * @param eventId   事件id
     * @param kVMap     数值分析参数
     * @param eventType 数值类型
     */
    public abstract void eventValue(Context context, String eventId, HashMap<String, String> kVMap, int eventType);


    /**
     * 自定义参数
     *
     * @param label
     */
    public void trackCustomParameter(String label) {

    }

    /**
     * 设置首次进入关卡上报事件
     *
     * @param context
     * @param levelList
     */
    public void setFirstLaunchEvent(Context context, List<String> levelList) {

    }

    /**
     * 设置debug log
     *
     * @param isDebugMode
     */
    public abstract void setDebugMode(boolean isDebugMode);

    /**
     * 设置玩家等级
     *
     * @param level
     */
    public abstract void setPlayerLevel(int level);

    /**
     * 账号登陆
     *
     * @param accountType 账号类别
     */
    public abstract void profileSignIn(String accountType);

    /**
     * 账号登陆
     *
     * @param accountType
     * @param userId
     */
    public abstract void profileSignIn(String accountType, String userId);

    /**
     * 账号设置ID
     *
     * @param id
     */
    public void setAccountId(String id) {

    }

    /**
     * 登出
     */
    public abstract void profileSignOff();


    /**
     * 充值
     *
     * @param amount      充值金额
     * @param orderId     订单号
     * @param paymentType 充值渠道
     * @param currency    币种
     * @param channel     渠道代号
     */
    public abstract void pay(double amount, String orderId, int paymentType, double currency, int channel);

    /**
     * 充值
     *
     * @param cash    现金
     * @param coin    游戏币
     * @param channel 渠道代号
     */
    public abstract void pay(double cash, double coin, int channel);

    /**
     * 消费
     *
     * @param itemId     道具ID
     * @param number     道具数目
     * @param priceCoins 道具价格
     */
    public abstract void buy(String itemId, int number, double priceCoins);

    /**
     * 使用
     *
     * @param itemId   道具ID
     * @param number   数目
     * @param coinCost 价格
     */
    public abstract void use(String itemId, int number, double coinCost);

    /**
     * 奖励
     *
     * @param coinCost 数目
     * @param level    级别
     */
    public abstract void bonus(double coinCost, int level);

    /**
     * 奖励
     *
     * @param itemId         itemId 道具ID
     * @param itemAmount     itemAmount 道具数目
     * @param coinCost       coinCost 价格
     * @param triggerEventId triggerEventId 触发事件ID
     */
    public abstract void bonus(String itemId, int itemAmount, double coinCost, int triggerEventId);

    /**
     * 开始关卡
     *
     * @param missionId
     */
    public abstract void startLevel(String missionId);

    /**
     * 完成关卡
     *
     * @param missionId
     * @param level
     */
    public abstract void finishLevel(String missionId, String level);


    public void onPageStart(String pageName) {

    }

    public void onPageEnd(String pageName) {

    }

    /**
     * 失败关卡
     *
     * @param missionId
     * @param cause
     */
    public abstract void failLevel(String missionId, String cause);
}
