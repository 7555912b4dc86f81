/*
 * Logger output strategy that writes each message to Logcat, with a random one-digit prefix on the
 * tag that never repeats the previous prefix.
 */
package com.mp.litemall.utils;

import android.util.Log;

import com.orhanobut.logger.LogStrategy;

/**
 * 优化日志输出
 */
public class LogCatStrategy implements LogStrategy {

    private int last;

    @Override
    public void log(int priority, String tag, String message) {
        Log.println(priority, randomKey() + tag, message);
    }

    /**
     * 打印的key
     *
     * @return
     */
    private String randomKey() {
        int random = (int) (10 * Math.random());

        if (random == last) {
            // For example, last 9 and random 9 gives 0.
            random = (random + 1) % 10;
        }
        last = random;

        return String.valueOf(random);
    }
}
