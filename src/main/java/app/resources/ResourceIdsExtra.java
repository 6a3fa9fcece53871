/*
 * Holds a single int compile-time constant, 2131820544, named after its value and inlined into
 * callers.
 */
package app.resources;

public final class ResourceIdsExtra {

  private ResourceIdsExtra() {}

  public static final int resourceId2131820544 = 2131820544;
}
