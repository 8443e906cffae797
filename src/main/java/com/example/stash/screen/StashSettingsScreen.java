/*
 * Screen with a radius button and up to five record buttons taken from the end of
 * HistoryClientData's list. Building it sends a HistoryRequestPayload; when the reply's replace
 * finds this screen current it re-opens it, and method_25426 rebuilds the buttons. A record button
 * highlights that record and returns to parent.
 */
package com.example.stash.screen;

import com.example.stash.StashMod;
import com.example.stash.history.HistoryClientData;
import com.example.stash.history.TransferRecord;
import com.example.stash.network.HistoryRequestPayload;

import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.*;

public class StashSettingsScreen extends class_437 {
	private final class_437 parent;

	public StashSettingsScreen(class_437 parent) {
		super(class_2561.method_43470("Stash"));
		this.parent = parent;
		ClientPlayNetworking.send(new HistoryRequestPayload());
	}

	@Override
	protected void method_25426() {
		int x = field_22789 / 2 - 100;
		method_37063(class_4185.method_46430(class_2561.method_43470("Search radius: " + StashMod.CONFIG.radius), button -> {
			// Cycles 8, 12, 16, 4, 8, since 16 % 16 + 4 is 4; a non-negative radius always lands
			// in 4 to 19.
			StashMod.CONFIG.radius = StashMod.CONFIG.radius % 16 + 4;
			StashMod.CONFIG.save();
			// Opening this screen again rebuilds the button, so its label shows the new radius.
			field_22787.method_1507(this);
		}).method_46434(x, 40, 200, 20).method_46431());
		List<TransferRecord> records = HistoryClientData.records();
		for (int i = 0; i < Math.min(5, records.size()); i++) {
			TransferRecord record = records.get(records.size() - 1 - i);
			method_37063(class_4185.method_46430(class_2561.method_43470(record.count() + " " + record.item() + " at " + record.x() + " " + record.y() + " " + record.z()), button -> {
				HistoryClientData.highlight(record);
				method_25419();
			}).method_46434(x, 70 + i * 24, 200, 20).method_46431());
		}
	}

	@Override
	public void method_25419() {
		field_22787.method_1507(parent);
	}
}
