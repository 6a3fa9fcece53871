/*
 * Extends CyclicGenericPool to remember every item passed to onHandleObtainItem, so all
 * outstanding items can be returned at once with recycleAllItems. recyclePoolItem forwards only
 * items found in usedItems. An item recycled twice, or never handed out by this pool, is ignored.
 */
package com.mobile.bizo.common;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class AllRecyclableGenericPool extends CyclicGenericPool {
    protected Set usedItems = Collections.synchronizedSet(new HashSet());

    public AllRecyclableGenericPool() {      
	  }
    
    public AllRecyclableGenericPool(int maxPoolSize) {
        super(maxPoolSize);
    }
    
    /**
     * Returns a read-only view that tracks later changes to usedItems, not a snapshot.
     */
    public synchronized Set getUsedItems() {
      return Collections.unmodifiableSet(usedItems);
	  }

    @Override
    protected void onHandleObtainItem(Object item) {
      synchronized(this) {
        usedItems.add(item);
      }
        
      super.onHandleObtainItem(item);
    }
    
    /** Recycle all items obtained from this pool
     */
    public synchronized void recycleAllItems() {      
      Iterator iter = usedItems.iterator();
      while(iter.hasNext()) {
        Object item = iter.next();        
        // Removing through the iterator before recycling avoids a ConcurrentModificationException,
        // and the direct super call skips this class's override, which would look the item up
        // again.
        iter.remove();
        super.recyclePoolItem(item); 
      }      
    }
    
    @Override
    public synchronized void recyclePoolItem(Object item) {
      if(usedItems.contains(item)) {
        usedItems.remove(item);
        super.recyclePoolItem(item);
      }
    }

}
