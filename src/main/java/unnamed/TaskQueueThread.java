/*
 * One background daemon thread that runs queued Task objects in the order they were added.
 * getInstance creates and starts it once under a lock. addTask queues a task and wakes the thread,
 * which otherwise waits in five-second spells while the queue is empty.
 */
package unnamed;

import com.lorvalix.singledex.SingleDex;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 异步执行任务的线程。
 * 基于ConcurrentLinkedQueue的任务处理方式。
 */
public final class TaskQueueThread extends Thread {
    /**
     * volatile, so a thread that reads a non-null instance sees it fully built for the
     * double-checked creation below.
     */
    private static volatile TaskQueueThread instance;
    private static Object LOCK = new Object();
    private ConcurrentLinkedQueue<Task> taskQueue = new ConcurrentLinkedQueue<Task>();

    /**
     * 私有构造。
     */
    private TaskQueueThread() {
    }

    /**
     * 线程run方法。
     * 不断检查ConcurrentLinkedQueue中的任务并执行。
     */
    @Override
    public final void run() {
        while (true) {
            // Tasks run while the queue's lock is held, so addTask callers block until the current
            // task ends.
            synchronized (taskQueue) {
                if (taskQueue.isEmpty()) {
                    try {
                        // The timeout makes the loop check the queue again every five seconds,
                        // even without a notify.
                        taskQueue.wait(5000L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                } else {
                    Task task = taskQueue.poll();
                    if (task != null) {
                        task.run();
                    }
                }
            }
        }
    }


    /**
     * 增加一个异步任务。
     *
     * @param task 要执行的任务
     */
    public final void addTask(Task task) {
        synchronized (taskQueue) {
            taskQueue.offer(task);
            taskQueue.notifyAll();
        }
        if (!isAlive() || isInterrupted()) {
            start();
        }
    }

    public static TaskQueueThread getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    TaskQueueThread thread = new TaskQueueThread();
                    thread.setDaemon(true);
                    thread.start();
                    // Published only after start, so no caller gets a thread that has not been
                    // started.
                    instance = thread;
                }
            }
        }
        return instance;
    }


    /**
     * 异步任务定义接口。
     */
    public interface Task {

        public void run();
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
