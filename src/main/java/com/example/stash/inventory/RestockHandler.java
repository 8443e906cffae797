/*
 * Pulls matching items from each nearby container, nearest first, into non-empty slots 0 to 8
 * until full, skipping empty ones: 30 in a slot and 40 in the chest give 64 and 6.
 */
package com.example.stash.inventory;

import net.minecraft.*;

public class RestockHandler {
	public static void handleRestock(class_3222 player) {
		for (class_2338 position : NearbyContainerFinder.findNearby(player)) {
			class_1263 container = (class_1263) player.method_37908().method_8321(position);
			for (int hotbar = 0; hotbar < 9; hotbar++) {
				class_1799 stack = player.method_31548().method_5438(hotbar);
				for (int slot = 0; slot < container.method_5439() && !stack.method_7960(); slot++) DepositHandler.move(container.method_5438(slot), stack);
			}
			container.method_5431();
		}
	}
}
