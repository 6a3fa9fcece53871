package com.mobile.bizo.common;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * A pool of reusable objects. Recycled items are handed out again first; new items are created
 * until maxPoolSize items exist, after which the existing items are handed out again in turn
 * (cyclically), whether recycled or not.
 */
public abstract class CyclicGenericPool {
    public static final int DEFAULT_MAX_POOL_SIZE = 10;

    private final int maxPoolSize;
    private final List allItems = new ArrayList();
    private final LinkedList freeItems = new LinkedList();
    private int nextCyclicIndex;

    public CyclicGenericPool() {
        this(DEFAULT_MAX_POOL_SIZE);
    }

    public CyclicGenericPool(int maxPoolSize) {
        this.maxPoolSize = maxPoolSize;
    }

    protected abstract Object createPoolItem();

    public Object obtainPoolItem() {
        Object item;
        synchronized(this) {
            if(!freeItems.isEmpty()) {
                item = freeItems.removeFirst();
            } else if(allItems.size() < maxPoolSize) {
                item = createPoolItem();
                allItems.add(item);
            } else {
                item = allItems.get(nextCyclicIndex);
                nextCyclicIndex = (nextCyclicIndex + 1) % allItems.size();
            }
        }
        onHandleObtainItem(item);
        return item;
    }

    /**
     * Called for every item handed out by obtainPoolItem.
     */
    protected void onHandleObtainItem(Object item) {
    }

    public synchronized void recyclePoolItem(Object item) {
        if(allItems.contains(item) && !freeItems.contains(item))
            freeItems.add(item);
    }
}
