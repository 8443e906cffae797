/*
 * Static in-memory map from method_5667 to each player's records in the order added; load returns
 * the live list, which shows later adds, or an empty immutable list for a player with none.
 */
package com.example.stash.history;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.*;

public class TransferHistoryStore {
	private static final Map<UUID, List<TransferRecord>> RECORDS = new HashMap<>();

	public static void add(class_3222 player, TransferRecord record) {
		RECORDS.computeIfAbsent(player.method_5667(), uuid -> new ArrayList<>()).add(record);
	}

	public static List<TransferRecord> load(class_3222 player) {
		return RECORDS.getOrDefault(player.method_5667(), List.of());
	}
}
