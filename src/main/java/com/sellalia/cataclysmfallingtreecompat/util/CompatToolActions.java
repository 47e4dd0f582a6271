/*
 * Declares an empty class in the util package with no members.
 */
package com.sellalia.cataclysmfallingtreecompat.util;

public class CompatToolActions {
}
