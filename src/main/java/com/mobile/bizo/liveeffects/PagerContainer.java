/*
 * Hosts a ViewPager as its first child so that touches anywhere in the frame, including the area
 * outside the pager's narrower bounds, reach the pager. Touches on the frame are recorded at their
 * down point, fed to a gesture detector and then forwarded to the pager. The pager's scroll state
 * sets the dragging flag, which decides whether scroll callbacks redraw the frame.
 * computePageOffset turns a tap outside the centered pager into a signed count of pages to move.
 */
package com.mobile.bizo.liveeffects;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

public class PagerContainer extends FrameLayout implements ViewPager.OnPageChangeListener {

  boolean dragging = false;
  ViewPager viewPager;
  private GestureDetector gestureDetector;
  Point touchDownPoint = new Point();

  private Point centerPoint = new Point();

  public PagerContainer(Context context) {
    super(context);
    init();
  }

  public PagerContainer(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public PagerContainer(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  private void init() {
    // Clipping is turned off so neighbouring pages drawn outside the pager's bounds stay visible.
    setClipChildren(false);
    setLayerType(LAYER_TYPE_SOFTWARE, null);
    gestureDetector = new GestureDetector(getContext(), new PagerTapListener(this));
  }

  public ViewPager getViewPager() {
      return viewPager;
  }

  @Override
  protected void onFinishInflate() {
    try {
      // The cast and listener setup run after inflation, because the child exists only then; a
      // missing or wrong child surfaces as IllegalStateException.
      viewPager = (ViewPager) getChildAt(0);
      viewPager.addOnPageChangeListener(this);
      viewPager.setOnTouchListener(new PagerTouchListener(this));
    } catch (Exception e) {
      throw new IllegalStateException("The root child of PagerContainer must be a ViewPager");
    }
    super.onFinishInflate();
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    centerPoint.x = w / 2;
    centerPoint.y = h / 2;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    // invalidate only while the pager is not idle
    if (dragging) {
        invalidate();
    }
  }

  @Override
  public void onPageSelected(int position) {
  }

  @Override
  public void onPageScrollStateChanged(int state) {
      dragging = state != ViewPager.SCROLL_STATE_IDLE;
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
      touchDownPoint.x = (int) ev.getX();
      touchDownPoint.y = (int) ev.getY();
    }
    gestureDetector.onTouchEvent(ev);
    // Forwarding every event to the pager lets swipes that start outside the pager still scroll
    // it.
    return viewPager.dispatchTouchEvent(ev);
  }

  /**
   * Counts pages from the pager's edges, assuming it is centered; both points must lie on the same
   * side. Example: frame 900, page 300 gives edges 300 and 600; down 100, up 50 yields
   * -ceil(250/300) = -1. Returns 0 for taps over the page or crossing an edge.
   */
  final int computePageOffset(float downX, float upX) {
    int pageWidth = viewPager.getWidth();
    int currentLeft = (getWidth() - pageWidth) / 2;
    if (downX < currentLeft && upX < currentLeft) {
      // left from the current page
      return -(int) Math.ceil((currentLeft - upX) / pageWidth);
    }
    int currentRight = (getWidth() + pageWidth) / 2;
    if (downX > currentRight && upX > currentRight) {
      // right from the current page
      return (int) Math.ceil((upX - currentRight) / pageWidth);
    }
    return 0;
  }
}
