// Stand-in for the Umeng game analytics SDK (UMGameAgent): each call writes its event to android.util.Log; nothing is sent.
package com.umeng.analytics.game;

import android.util.Log;

public final class UMGameAgent {

    private static final String TAG = "UMGameAgent";

    private UMGameAgent() {
    }

    public static void bonus(double coin, int trigger) {
        Log.d(TAG, "bonus " + coin + " " + trigger);
    }

    public static void bonus(String item, int amount, double price, int trigger) {
        Log.d(TAG, "bonus " + item + " " + amount + " " + price + " " + trigger);
    }

    public static void buy(String item, int amount, double price) {
        Log.d(TAG, "buy " + item + " " + amount + " " + price);
    }

    public static void use(String item, int amount, double price) {
        Log.d(TAG, "use " + item + " " + amount + " " + price);
    }

    public static void pay(double money, double coin, int source) {
        Log.d(TAG, "pay " + money + " " + coin + " " + source);
    }

    public static void pay(double money, String item, int amount, double price, int source) {
        Log.d(TAG, "pay " + money + " " + item + " " + amount + " " + price + " " + source);
    }

    public static void startLevel(String level) {
        Log.d(TAG, "start level " + level);
    }

    public static void finishLevel(String level) {
        Log.d(TAG, "finish level " + level);
    }

    public static void failLevel(String level) {
        Log.d(TAG, "fail level " + level);
    }

    public static void setPlayerLevel(int level) {
        Log.d(TAG, "player level " + level);
    }
}
