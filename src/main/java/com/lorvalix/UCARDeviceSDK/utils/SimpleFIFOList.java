package com.lorvalix.UCARDeviceSDK.utils;

import com.edog.ELibrary;

import java.util.LinkedList;

/**
 * Bounded list whose capacity is fixed at construction.
 */
public class SimpleFIFOList<T> {

	private LinkedList<T> list = new LinkedList<>();
    /**
     * Private, so outside code cannot synchronize on it and block the list's own operations.
     */
    private final Object lock = new Object();
    private final int capacity;
    private int currentSize = 0;

    static {
        ELibrary.getLibrary().i1("MjM2Nw==");
    }

    public SimpleFIFOList(int capacity){
        this.capacity = capacity;
    }

	/**
	 * Appends t; once the list holds capacity items the oldest one is dropped first.
	 */
	public void add(T t){
        synchronized (lock) {
            if (currentSize >= capacity) {
                list.removeFirst();
                currentSize--;
            }
            list.addLast(t);
            currentSize++;
        }
    }

    public boolean contains(T t) {
        synchronized (lock) {
            return list.contains(t);
        }
    }

    /**
     * A copy, oldest first, so callers can store it without holding the lock.
     */
    public LinkedList<T> getList() {
        synchronized (lock) {
            return new LinkedList<>(list);
        }
    }
}
