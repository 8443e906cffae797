/*
 * Records the items a player moves into an open container as TransferRecords in
 * TransferHistoryStore. After register, tick runs at the end of every server tick. For each player
 * whose open handler is a class_1707, it compares per-item counts against the snapshot kept from
 * the previous tick. A player with any other handler has their snapshot dropped. capture and
 * recordStash let other code take counts before and after its own transfer and log the gains
 * directly.
 */
package com.example.stash.history;

import com.example.stash.inventory.ContainerSlots;
import com.example.stash.inventory.NearbyContainerFinder;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1263;
import net.minecraft.class_1707;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public final class TransferHistoryTracker {
	/**
	 * Holds one snapshot per player UUID, present only while that player has a class_1707 handler
	 * open.
	 */
	private static final Map<UUID, Snapshot> PREVIOUS = new HashMap<>();

	private TransferHistoryTracker() {}

	public static void register() {
		ServerTickEvents.END_SERVER_TICK.register(TransferHistoryTracker::tick);
	}

	/**
	 * Sums counts per registry id across every slot, so two stacks of 64 of one item give 128
	 * under a single key. Empty stacks are left out, so an absent key means zero.
	 */
	public static Map<String, Integer> capture(class_1263 inventory) {
		Map<String, Integer> result = new HashMap<>();
		for (int slot = 0; slot < inventory.method_5439(); slot++) {
			class_1799 stack = inventory.method_5438(slot);
			if (!stack.method_7960()) {
				result.merge(class_7923.field_41178.method_10221(stack.method_7909()).toString(), stack.method_7947(), Integer::sum);
			}
		}
		return result;
	}

	public static Map<String, Integer> capture(Iterable<class_1735> slots) {
		return counts(slots);
	}

	/**
	 * Logs one record per item whose count in after exceeds its count in before, using the
	 * difference; a null position drops the whole call. For example, after {stone: 10} with before
	 * {} gives a record of 10 stone, while items that only fell are skipped.
	 */
	public static void recordStash(class_3222 player, Map<String, Integer> before, Map<String, Integer> after, class_2338 position) {
		if (position == null) return;
		for (Map.Entry<String, Integer> entry : after.entrySet()) {
			int added = entry.getValue() - before.getOrDefault(entry.getKey(), 0);
			if (added > 0) {
				TransferHistoryStore.add(player, new TransferRecord(entry.getKey(), added, player.method_37908().method_27983().method_29177().toString(), position.method_10263(), position.method_10264(), position.method_10260(), player.method_37908().method_8510()));
			}
		}
	}

	private static void tick(MinecraftServer server) {
		for (class_3222 player : server.method_3760().method_14571()) {
			// Dropping the snapshot means that after reopening, the first tick only stores counts
			// and records nothing.
			if (!(player.field_7512 instanceof class_1707 handler)) {
				PREVIOUS.remove(player.method_5667());
				continue;
			}
			ContainerSlots.Split split = ContainerSlots.split(handler, player);
			Map<String, Integer> container = counts(split.containerSlots());
			Map<String, Integer> playerItems = counts(split.playerSlots());
			// Items held on the cursor count as the player's, so picking a stack up from the
			// player's slots is not seen as a loss until it lands in the container.
			class_1799 cursor = handler.method_34255();
			if (!cursor.method_7960()) {
				playerItems.merge(class_7923.field_41178.method_10221(cursor.method_7909()).toString(), cursor.method_7947(), Integer::sum);
			}
			// This position is stored for the next tick; records use before.position, the position
			// from when the earlier counts were taken.
			class_2338 position = NearbyContainerFinder.findNearestPosition(player);
			Snapshot now = new Snapshot(container, playerItems, position);
			// put stores this tick's snapshot and returns the previous one in one step.
			Snapshot before = PREVIOUS.put(player.method_5667(), now);
			// The first tick with a container open, or a tick following one that had no position,
			// only stores the snapshot.
			if (before == null || before.position == null) continue;
			for (Map.Entry<String, Integer> entry : container.entrySet()) {
				// Example: container stone goes from 5 to 12 (added 7) while player stone goes
				// from 20 to 17 (lost 3), which records 3. If the player gained stone, playerLost
				// is clamped to 0 and nothing is recorded.
				int added = entry.getValue() - before.container.getOrDefault(entry.getKey(), 0);
				int playerLost = before.playerItems.getOrDefault(entry.getKey(), 0) - playerItems.getOrDefault(entry.getKey(), 0);
				// Only count what the container gained and the player lost since the last tick
				int deposited = Math.min(added, Math.max(0, playerLost));
				if (deposited > 0) {
					TransferHistoryStore.add(player, new TransferRecord(entry.getKey(), deposited, player.method_37908().method_27983().method_29177().toString(), before.position.method_10263(), before.position.method_10264(), before.position.method_10260(), player.method_37908().method_8510()));
				}
			}
		}
	}

	/**
	 * Works like the inventory overload of capture but reads through the slots, letting tick count
	 * the container and player parts of one handler separately.
	 */
	private static Map<String, Integer> counts(Iterable<class_1735> slots) {
		Map<String, Integer> result = new HashMap<>();
		for (class_1735 slot : slots) {
			class_1799 stack = slot.method_7677();
			if (!stack.method_7960()) {
				result.merge(class_7923.field_41178.method_10221(stack.method_7909()).toString(), stack.method_7947(), Integer::sum);
			}
		}
		return result;
	}

	/**
	 * Holds the container counts, player counts (including the cursor) and nearest position taken
	 * in one tick.
	 */
	private record Snapshot(Map<String, Integer> container, Map<String, Integer> playerItems, class_2338 position) {}
}
