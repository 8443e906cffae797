/*
 * Static cache of the history records and one highlighted record; replace parses a JSON array into
 * an unmodifiable list and passes a current StashSettingsScreen to method_1507 again so its
 * buttons are rebuilt from the new list.
 */
package com.example.stash.history;

import com.example.stash.screen.StashSettingsScreen;
import com.google.gson.Gson;

import java.util.List;

import net.minecraft.*;

public class HistoryClientData {
	private static List<TransferRecord> records = List.of();
	private static TransferRecord highlighted;
	private static int highlightTicks;

	public static void replace(String json) {
		records = List.of(new Gson().fromJson(json, TransferRecord[].class));
		class_310 client = class_310.method_1551();
		if (client.field_1755 instanceof StashSettingsScreen screen) client.method_1507(screen);
	}

	public static List<TransferRecord> records() {
		return records;
	}

	public static void highlight(TransferRecord record) {
		highlighted = record;
		highlightTicks = 200;
	}

	public static TransferRecord highlighted() {
		return highlighted;
	}

	/**
	 * True for the 200 calls after highlight, each counting down; false from then on, with the
	 * count left at 0.
	 */
	public static boolean tickHighlight() {
		return highlightTicks > 0 && highlightTicks-- > 0;
	}
}
