/*
 * Empties the nearest container, sorts its stacks by item id and re-inserts them with
 * DepositHandler.insert, which merges them: 10 stone, 40 dirt, 30 dirt become 64 dirt, 6 dirt, 10
 * stone; with no container in reach, nothing changes.
 */
package com.example.stash.inventory;

import java.util.Comparator;
import java.util.stream.IntStream;

import net.minecraft.*;

public class SortHandler {
	public static void handleSort(class_3222 player) {
		class_2338 position = NearbyContainerFinder.findNearestPosition(player);
		if (position == null) return;
		class_1263 container = (class_1263) player.method_37908().method_8321(position);
		IntStream.range(0, container.method_5439()).mapToObj(container::method_5441).filter(stack -> !stack.method_7960())
				.sorted(Comparator.comparing(stack -> class_7923.field_41178.method_10221(stack.method_7909()).toString()))
				.toList().forEach(stack -> DepositHandler.insert(container, stack));
	}
}
