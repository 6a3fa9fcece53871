/*
 * Keeps one shared maximum text size for a set of Fittable views. Registering a view gives it the
 * current maximum and the shared AutoFitListener. When any view has to shrink, the listener calls
 * setMaxSize, which pushes the new value to every registered view as both its maximum and its
 * current text size.
 */
package com.mobile.bizo.widget;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Manages auto-fit size for adjustable views in one place
 */
public class TextFitManager {
	public static final float DEFAULT_MAX_SIZE = 50F;
	
	float maxSize;
	
	/**
	 * A HashSet keeps each view once; registering a view again only resets its maximum and
	 * listener.
	 */
	private Set fitViews = new HashSet();
	
	private OnTextSizeChangedListener sizeListener = new AutoFitListener(this);
	
	public TextFitManager() {
		this(DEFAULT_MAX_SIZE);
	}
	
	public TextFitManager(float maxSize) {
		this.maxSize = maxSize;
	}
	
	public void register(Fittable view) {
		fitViews.add(view);
		
		view.setMaxSize(maxSize);
		view.setOnTextSizeChangedListener(sizeListener);
	}
	
	public void registerAll(Fittable... views) {
		for (Fittable view : views) {
			register(view);
		}
	}
	
	public void setMaxSize(float value) {
		maxSize = value;
		
		for (Iterator i = fitViews.iterator(); i.hasNext();) {
			Fittable view = (Fittable)i.next();
			
			view.setMaxSize(maxSize);
			
			// Apply the new maximum as the current text size
			view.setTextSize(maxSize);
		}
	}
}
