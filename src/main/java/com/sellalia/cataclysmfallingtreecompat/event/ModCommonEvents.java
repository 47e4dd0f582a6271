/*
 * Declares an empty class in the event package with no members.
 */
package com.sellalia.cataclysmfallingtreecompat.event;

public class ModCommonEvents {
}
