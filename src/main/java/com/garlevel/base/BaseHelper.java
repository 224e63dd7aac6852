/*
 * Declares an empty package-private class that has no members.
 */
package com.garlevel.base;

class BaseHelper {
}
