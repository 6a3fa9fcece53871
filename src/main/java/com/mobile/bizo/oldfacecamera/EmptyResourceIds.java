/*
 * Declares a final class that has no members of its own.
 */
package com.mobile.bizo.oldfacecamera;

public final class EmptyResourceIds {
}
