/*
 * Moves stacks from slots 9 to 35 of method_31548 into each nearby class_1263, nearest first, so
 * slots 0 to 8 never move; smart mode only moves items already keyed in the container's capture.
 * Each container is captured before and after for TransferHistoryTracker.
 */
package com.example.stash.inventory;

import com.example.stash.history.TransferHistoryTracker;

import java.util.Map;

import net.minecraft.*;

public class DepositHandler {
	public static void handleQuickDeposit(class_3222 player) {
		deposit(player, false);
	}

	static void deposit(class_3222 player, boolean smart) {
		for (class_2338 position : NearbyContainerFinder.findNearby(player)) {
			class_1263 container = (class_1263) player.method_37908().method_8321(position);
			Map<String, Integer> before = TransferHistoryTracker.capture(container);
			for (int slot = 9; slot < 36; slot++) {
				class_1799 stack = player.method_31548().method_5438(slot);
				if (!stack.method_7960() && (!smart || before.containsKey(class_7923.field_41178.method_10221(stack.method_7909()).toString()))) insert(container, stack);
			}
			// The tracker's tick records an open container
			if (!(player.field_7512 instanceof class_1707 handler && handler.method_7629() == container)) TransferHistoryTracker.recordStash(player, before, TransferHistoryTracker.capture(container), position);
		}
	}

	/**
	 * Tops up every matching stack first, then drops the rest whole into the first empty slot: 40
	 * into a container holding 60 of the same item gives 64 there and 36 in the next empty slot;
	 * what fits nowhere stays in the source stack.
	 */
	static void insert(class_1263 container, class_1799 stack) {
		for (int slot = 0; slot < container.method_5439(); slot++) move(stack, container.method_5438(slot));
		for (int slot = 0; slot < container.method_5439() && !stack.method_7960(); slot++) {
			if (container.method_5438(slot).method_7960()) container.method_5447(slot, stack.method_7971(stack.method_7947()));
		}
		container.method_5431();
	}

	/**
	 * Moves the lesser of what from holds and the room left below method_7914 of to, only for a
	 * pair method_31577 accepts; 30 into 60 with a limit of 64 moves 4.
	 */
	static void move(class_1799 from, class_1799 to) {
		if (class_1799.method_31577(from, to)) {
			int moved = Math.min(from.method_7947(), to.method_7914() - to.method_7947());
			to.method_7933(moved);
			from.method_7933(-moved);
		}
	}
}
