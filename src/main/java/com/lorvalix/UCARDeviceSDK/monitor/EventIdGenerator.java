/*
 * Hands out rising event ids as strings and saves them through PreferenceStore, so ids keep rising
 * across restarts. Unless init has already set the id, the first currentEventId or nextEventId
 * call loads the saved value plus MAX_NUM. nextEventId saves the value before incrementing
 * whenever it is a multiple of MAX_NUM. Every method is synchronized on the class.
 */
package com.lorvalix.UCARDeviceSDK.monitor;

import unnamed.PreferenceStore;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public class EventIdGenerator {
    /**
     * Replaced, not updated, by init and the first load, so readers must read this field each time
     * rather than keep a reference.
     */
    private static volatile AtomicLong currentEventId = new AtomicLong(0L);
    private static AtomicBoolean isInitLoadEventId = new AtomicBoolean(false);

    /**
     * 初始化
     *
     * @param eventId 初始eventId
     */

    public static synchronized void init(long eventId) {
        // Marks the id as loaded, so later calls continue from the given value: init(5)
        // followed by nextEventId returns 6.
        currentEventId = new AtomicLong(eventId);
        isInitLoadEventId.set(true);
        //更新缓存
        PreferenceStore.putLong(CMonitorConstant.EVENT_ID_CACHE_KEY, eventId);
    }

    /**
     * 返回当前eventId
     *
     * @return 当前eventId
     */

    public static synchronized String currentEventId() {
        initLoadEventId();
        return String.valueOf(currentEventId.longValue());
    }

    /**
     * 获取下一个eventId
     *
     * @return 下一个eventId
     */

    public static synchronized String nextEventId() {
        initLoadEventId();
        //重置EventId
        if (currentEventId.longValue() == Long.MAX_VALUE) {
            currentEventId.set(0L);
        }
        //每间隔设定最大的发送量，缓存一次
        if (currentEventId.longValue() % CMonitorConstant.MAX_NUM == 0L) {
            // Example: at 30 this saves 30 and returns 31; ids 31 to 40 then go out before the
            // next save at 40.
            PreferenceStore.putLong(CMonitorConstant.EVENT_ID_CACHE_KEY, Long.valueOf(EventIdGenerator.currentEventId()));
        }
        return String.valueOf(currentEventId.incrementAndGet());
    }


    /**
     * 初始化加载 EventId
     */
    private static synchronized void initLoadEventId() {
        if (!isInitLoadEventId.get()) {
            // Adding MAX_NUM covers the ids given out since the last save: with 30 saved, at most
            // 40 was used, and loading gives 40, so the next id is 41.
            Long value = PreferenceStore.getLong(CMonitorConstant.EVENT_ID_CACHE_KEY);
            //缓存值加上一个缓存间隔，使重启后的eventId不小于上次已使用的值
            currentEventId = new AtomicLong(value.longValue() + CMonitorConstant.MAX_NUM.longValue());
            //只执行一次
            isInitLoadEventId.set(true);
        }
    }


}
