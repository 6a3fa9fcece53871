/*
 * Final class with only a private empty constructor, so it cannot be instantiated or subclassed
 * and holds no data.
 */
package app.resources;

public final class NoResourceIds {

  private NoResourceIds() {
  }
}
