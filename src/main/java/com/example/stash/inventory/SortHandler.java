package com.example.stash.inventory;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.*;

public final class SortHandler {
	// Merges the nearest container's stacks and orders them by item id
	public static void handleSort(class_3222 player) {
		class_2338 position = NearbyContainerFinder.findNearestPosition(player);
		if (position == null) return;
		class_1263 container = (class_1263) player.method_37908().method_8321(position);
		List<class_1799> stacks = new ArrayList<>();
		for (int slot = 0; slot < container.method_5439(); slot++) {
			class_1799 stack = container.method_5441(slot);
			if (!stack.method_7960()) stacks.add(stack);
		}
		stacks.sort(Comparator.comparing(stack -> class_7923.field_41178.method_10221(stack.method_7909()).toString()));
		for (class_1799 stack : stacks) {
			DepositHandler.insert(container, stack);
		}
	}
}
